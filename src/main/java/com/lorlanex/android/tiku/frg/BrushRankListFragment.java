/*
 * Reads the box and category ids from its arguments and asks CommonDataLoader for the ranking,
 * passing itself as the environment so the call is filed under its tag. On success it writes the
 * user's place into one text view and fills a plain list with one row per ranked user. It keeps
 * the ranking so share can build its text later; on failure it shows the DataFailType message
 * where the place would be.
 */
package com.lorlanex.android.tiku.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.BrushRankList;

import java.util.ArrayList;
import java.util.List;

/**
 * One box's question-brushing ranking, with the user's own place on top (the guide points at
 * it); the place can be shared.
 */
public class BrushRankListFragment extends AppBaseFragment {
    /** The user's own place; the first-run guide points at it. */
    public View guideAnchorView;
    private TextView myRankView;
    private ListView rankList;
    /**
     * Null until the ranking arrives; share returns early while it is null.
     */
    private BrushRankList ranks;

    /**
     * Stores the ids under box_id and category_id, the keys onCreateView reads back.
     */
    public static BrushRankListFragment newInstance(Long boxId, Long categoryId) {
        BrushRankListFragment fragment = new BrushRankListFragment();
        Bundle args = new Bundle();
        args.putLong("box_id", boxId);
        args.putLong("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_brush_rank_list, container, false);
        guideAnchorView = view.findViewById(R.id.my_rank_view);
        myRankView = view.findViewById(R.id.tv_my_rank);
        rankList = view.findViewById(R.id.lv_rank);
        // A new request starts each time the view is created, and its handler writes to the views
        // of that creation.
        CommonDataLoader.getInstance().getBrushRank(getContext(), this, getArguments().getLong("box_id"),
                getArguments().getLong("category_id"), new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        showRanks((BrushRankList) data);
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        // The failure message takes the place line; the list keeps no adapter.
                        myRankView.setText(failType.getMessage());
                    }
                });
        return view;
    }

    private void showRanks(BrushRankList ranks) {
        this.ranks = ranks;
        // A null mine means the user has no place yet and gets an invitation text; otherwise rank
        // 3 and count 120 give a line naming place 3 and 120 questions.
        myRankView.setText(ranks.mine == null ? "还没有刷题，快来挑战吧"
                : "我的排名：第" + ranks.mine.rank + "名，已刷" + ranks.mine.count + "题");
        List<String> rows = new ArrayList<>();
        // Each row is rank, name and count separated by two spaces, for example 1, a name and 500
        // followed by the question character.
        for (BrushRankList.Item item : ranks.list) {
            rows.add(item.rank + "  " + item.name + "  " + item.count + "题");
        }
        rankList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_brush_rank, rows));
    }

    /** Shares the user's place through the system share sheet; wxType is the share menu item. */
    public void share(int wxType) {
        // Nothing to share until the ranking has loaded and holds the user's own place.
        if (ranks == null || ranks.mine == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "我在刷题挑战中排名第" + ranks.mine.rank + "名，已刷" + ranks.mine.count + "题");
        // wxType only picks the chooser's title; the chooser lists whatever apps take plain text.
        startActivity(Intent.createChooser(send, wxType == R.id.share_friend_circle ? "分享到朋友圈" : "分享给微信好友"));
    }
}
