/*
 * A paged list screen of mock exam entries built on BaseLoadMoreActivity, which gets its adapter,
 * empty-state model, title and presenter from these overrides. The presenter is built with the
 * stored user id parsed to an int, and start() opens the screen.
 */
package com.lorlanex.android.tiku.ui.mockexam.mymock;

import android.content.Context;
import android.content.Intent;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.base.BaseLoadMoreActivity;
import com.lorlanex.android.tiku.base.LoadMorelAdapter;
import com.lorlanex.android.tiku.base.model.ItemNoDataAndExceptionModel;
import com.lorlanex.android.tiku.data.mockexam.bean.MockSubjectListDataBean;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.mockexam.mymock.adapter.MyMockListAdapter;
import com.lorlanex.android.tiku.ui.mockexam.mymock.model.MyMockModel;

public class MyMockListActivity extends BaseLoadMoreActivity<MyMockPresenter,
        MockSubjectListDataBean, MyMockModel> {

    @Override
    protected LoadMorelAdapter createAdapter() {
        return new MyMockListAdapter(this);
    }

    @Override
    protected ItemNoDataAndExceptionModel createNoDataModel(int res) {
        // Only code 1 gets an empty-state model with a hint and an image; any other code yields
        // null.
        if (res == 1) {
            ItemNoDataAndExceptionModel model = new ItemNoDataAndExceptionModel();
            model.noDataHint = "暂无参加的模考哦，快去参加吧";
            model.noDataImgId = R.mipmap.icon_empty_my_things;
            return model;
        }
        return null;
    }

    @Override
    protected String getTitleText() {
        return "我的模考";
    }

    @Override
    protected void onDataItemClick(MockSubjectListDataBean mockSubjectListDataBean, int i) {
        // nothing to do
    }

    @Override
    protected MyMockPresenter createPresenter() {
        // A missing or non-numeric id, e.g. "abc", makes parseInt throw; the exception is caught
        // and printed, and the presenter gets 0.
        String userId = EduPrefStore.getInstance().getUserId(this);
        int id = 0;
        try {
            id = Integer.parseInt(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MyMockPresenter(id);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMockListActivity.class);
        context.startActivity(intent);
    }
}
