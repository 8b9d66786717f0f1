/*
 * Lists the user's goods reviews or question comments in one RecyclerView under three tabs. On
 * creation, on each tab selection, and on each ON_COMMIT_GOODS_COMMENT message delivered by
 * EventBus on the main thread, it builds a fresh adapter and asks CommonDataLoader for that tab's
 * data. Positions 0 and 1 share CommentAdapter, with view mode on only for 1; position 2 uses
 * CommentOfQuestionAdapter. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.google.android.material.tabs.TabLayout;
import com.lorlanex.android.tiku.adapter.CommentAdapter;
import com.lorlanex.android.tiku.adapter.CommentOfQuestionAdapter;
import com.lorlanex.android.tiku.common.base.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.GoodsComment;
import com.lorlanex.android.tiku.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * My reviews: bought goods to review, the reviews written, and the comments on questions. A
 * review sent reloads the lists.
 */
public class MyCommentActivity extends BaseActivity {
    /**
     * Order matters: load() treats position 1 as the written reviews and 2 as question comments,
     * so reordering these changes each tab's data.
     */
    private static final String[] TABS = {"待评价", "已评价", "题目点评"};

    private RecyclerView recyclerView;
    private TabLayout tabLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCommentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_comment);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tabLayout = findViewById(R.id.tab_layout);
        for (String tab : TABS) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab reloads; tapping the current tab again does nothing.
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        EventBus.getDefault().register(this);
        // TabLayout selects the first tab added, so this first load shows position 0.
        load();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(CommonMessage message) {
        if (message.type == CommonMessage.Type.ON_COMMIT_GOODS_COMMENT) {
            load();
        }
    }

    private void load() {
        // Final so the callback can check whether this tab is still selected when its data
        // arrives.
        final int tab = tabLayout.getSelectedTabPosition();
        final AbstractBaseRecycleViewAdapter adapter;
        if (tab == 2) {
            adapter = new CommentOfQuestionAdapter(this);
        } else {
            final CommentAdapter goodsAdapter = new CommentAdapter(this);
            goodsAdapter.setViewMode(tab == 1);
            goodsAdapter.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item view's tag holds its position as an Integer; in view mode the
                    // click opens the review's detail, otherwise the screen to write one.
                    GoodsComment comment = goodsAdapter.getItem((Integer) v.getTag());
                    if (goodsAdapter.viewMode) {
                        GoodsCommentDetailActivity.start(MyCommentActivity.this, comment);
                    } else {
                        CommentCommitActivity.start(MyCommentActivity.this, comment);
                    }
                }
            });
            adapter = goodsAdapter;
        }
        recyclerView.setAdapter(adapter);
        IBaseLoadHandler handler = new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                // A response for a tab already left is dropped: selecting tab 0, then tab 2 before
                // tab 0's data arrives, discards tab 0's list.
                if (tabLayout.getSelectedTabPosition() == tab) {
                    adapter.setData((List) data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {
                // A failure shows an empty list rather than keeping stale rows.
                onDataBack(new ArrayList<>());
            }
        };
        String passport = UserHelper.getUserPassport(this);
        if (tab == 2) {
            CommonDataLoader.getInstance().loadMyQuestionComments(this, this, handler, passport);
        } else {
            CommonDataLoader.getInstance().loadGoodsComments(this, this, handler, tab == 1, passport);
        }
    }
}
