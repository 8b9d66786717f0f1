package com.lorlanex.android.tiku.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.adapter.HistoryRealAdapter;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.UserHelper;

import java.util.List;

/**
 * The past papers (type 2) of the box being studied. A free or bought paper opens its brief; a
 * locked one stays closed.
 */
public class HistoryRealFragment extends AppBaseFragment implements View.OnClickListener {
    protected HistoryRealAdapter adapter;
    private CryErrorPage errorPage;

    public static HistoryRealFragment newInstance() {
        return new HistoryRealFragment();
    }

    /** The paper type listed: 2 past papers. */
    protected int getPaperType() {
        return 2;
    }

    protected String getDetailTitle() {
        return "历年真题";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_history_real, container, false);
        errorPage = view.findViewById(R.id.error_page);
        QuestionBox box = EduPrefStore.getInstance().getCurrentQuestionBox(getContext());
        boolean active = box != null && box.getPermission() != null && box.getPermission() > 0;
        adapter = new HistoryRealAdapter(getContext(), active, UserHelper.getUserId(getContext()), this);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        loadPapers();
        return view;
    }

    private void loadPapers() {
        CommonDataLoader.getInstance().getPaperList(getContext(), this,
                EduPrefStore.getInstance().getCurrentBoxId(getContext()), getPaperType(), new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        List<PaperInfo> papers = (List<PaperInfo>) data;
                        if (papers == null || papers.isEmpty()) {
                            errorPage.setErrorDest(getString(R.string.common_no_content)).show(true);
                        }
                        adapter.setItems(papers);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        errorPage.setErrorDest(getString(R.string.common_no_net)).show(true);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        PaperInfo paper = (PaperInfo) v.getTag();
        if (paper.is_lock != 0) {
            Toast.makeText(getContext(), "激活题库后可做此试卷", Toast.LENGTH_SHORT).show();
            return;
        }
        ActUtils.toPaperBriefAct(getActivity(), false, paper, false, getDetailTitle());
    }
}
