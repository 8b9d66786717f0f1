/*
 * Shows the signed-in user's stored announcements in a list and opens one in
 * AnnounceDetailActivity when it is tapped. onCreate binds the views and calls loadAnnounces,
 * which reads the list for the current user id from AnnounceStorage and then either installs an
 * AnnounceAdapter or shows the error page with the no-content text. A tap on an unread item marks
 * it read, saves it through the DAO session and posts an ON_READ_ANNOUNCE event before starting
 * the detail screen. When that screen returns, the adapter is told to redraw. announceList is
 * shared by loading and clicking, and the tapped position indexes straight into it.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.adapter.AnnounceAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.lorlanex.android.tiku.storage.AnnounceStorage;
import com.lorlanex.android.tiku.storage.bean.Announce;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnnounceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.notification_list)
    ListView         notification_list;
    @BindView(R.id.tv_arrow_title)
    TextView         tv_arrow_title;
    @BindView(R.id.tv_middle_title)
    TextView tv_middle_title;

    @BindView(R.id.error_page) CryErrorPage mErrorPage;
    /**
     * This is the same list the adapter is built from, so the position passed to onItemClick maps
     * directly to an element here.
     */
    private List<Announce> announceList;
    private AnnounceAdapter announceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_announce);
        ButterKnife.bind(this);
        tv_middle_title.setText("公告");
        tv_arrow_title.setOnClickListener(this);
        loadAnnounces();
        notification_list.setOnItemClickListener(this);
    }

    private void loadAnnounces() {
        announceList = AnnounceStorage.getInstance().getAnnounceList(UserHelper.getUserId(this));
        // Null and empty are handled the same way: no adapter is set, so announceAdapter stays
        // null and the error page is shown instead of the list.
        if (announceList != null && announceList.size() > 0) {
            announceAdapter = new AnnounceAdapter(announceList);
            notification_list.setAdapter(announceAdapter);
        } else {
            mErrorPage.setErrorDest(getString(R.string.common_no_content)).show(true);
        }
    }

    private void openDetail(Announce announce) {
        Intent intent = new Intent(this, AnnounceDetailActivity.class);
        intent.putExtra("title", announce.getTitle());
        // push_time is passed to Date as milliseconds since the epoch and formatted in the default
        // locale's date-time style, so the detail screen receives ready-made text rather than the
        // raw number.
        intent.putExtra("pushtime",
                SimpleDateFormat.getDateTimeInstance().format(new Date(announce.getPush_time())));
        intent.putExtra("content", announce.getContent());
        startActivityForResult(intent, 1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for any result, whatever the request and result codes are, so the rows redraw
        // after the read flag set in onItemClick.
        announceAdapter.notifyDataSetChanged();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_arrow_title) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Announce announce = announceList.get(position);
        // A null is_read counts as unread. Only unread items are written back and announced, so
        // reopening an item that is already read sends no second event.
        if (announce.getIs_read() == null || !announce.getIs_read()) {
            announce.setIs_read(true);
            TikuApp.getInstance().getDaoSession().update(announce);
            EventBus.getDefault().post(new CommonMessage(CommonMessage.Type.ON_READ_ANNOUNCE));
        }
        openDetail(announce);
        // Tracking runs after the detail screen has been started.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
