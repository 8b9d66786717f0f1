/*
 * Shows one offline course: its validity period, a two-tab pager of lesson lists (tab 0 the new
 * lessons, tab 1 the old ones) and the video player inherited from the base class. onCreate reads
 * the intent extras, binds views and requests the lesson lists. When they arrive, the pager gets
 * its adapter, a TimeKeeper is built for the current lessonId and attached to the video view, a
 * TimeKeeperService is bound, and the last-learned lesson, if any, is selected in its tab. Tapping
 * a row or the study button queues one whole list through playLessons, which saves the outgoing
 * lesson's position and loads the record for the incoming one. Positions are also saved on pause.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.message.BaseMessage;
import com.lorlanex.android.tiku.common.message.VideoUploadMessage;
import com.lorlanex.android.tiku.common.ui.ijk.TimeKeeper;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.DBLesson;
import com.lorlanex.android.tiku.model.LastLearnLesson;
import com.lorlanex.android.tiku.model.LessonAllListRes;
import com.lorlanex.android.tiku.service.TimeKeeperService;
import com.lorlanex.android.tiku.storage.TimeKeeperStorage;
import com.lorlanex.android.tiku.storage.bean.TimeKeeperBean;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.widgets.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CourseDetailActivity extends BaseCoursePlayActivity implements View.OnClickListener{
    
    private int courseId;
    private String imageUrl;
    private String courseName;
    private int detailId;
    /**
     * Milliseconds since the epoch from the intent, formatted into the validity line by bindViews.
     */
    private long startTime;
    private long endTime;

    private TextView arrowTitleView;
    private TextView courseNameView;
    private TextView validTimeView;
    private ImageView courseImage;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LoadingLayout loadingLayout;
    private MyFragmentPagerAdapter pagerAdapter;
    private View lastStudyRecordView;
    private TextView tipsText;
    private TextView studyButton;
    private View detailView;
    private View replayView;

    /**
     * Null until the first successful load. hasLastLearnLesson, findLessonById, playLessonById and
     * the study click all dereference it.
     */
    private LessonAllListRes lessonList;
    private CourseFolderFragment newLessonsFragment;
    private CourseFolderFragment oldLessonsFragment;
    private TimeKeeper timeKeeper;
    /**
     * Id of the lesson whose record the keeper holds. It stays 0 until a lesson is played, and
     * loadKeeperBean treats 0 as having no stored record.
     */
    private int lessonId;
    /**
     * Which list the current queue came from, so onPlayItemChange highlights rows in the matching
     * tab.
     */
    private boolean playingNewLessons = true;
    private TimeKeeperBean keeperBean;
    private ServiceConnection serviceConnection;
    private TimeKeeperService timeKeeperService;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Shared by both list fragments. A row tap queues the whole list it was given, starting at the
     * tapped row from position 0.
     */
    private CourseFolderFragment.EventListener eventListener = new CourseFolderFragment.EventListener() {

        @Override
        public void onItemClick(List<DBLesson> lessons, int position) {
            showVideoPlayer();
            playLessons(lessons, position, 0);
        }
    };

    /**
     * Never returns null. It looks up the stored record by lessonId and user id, and when lessonId
     * is 0 or nothing is stored it builds a zeroed record tagged with the current lesson and
     * course ids.
     */
    private TimeKeeperBean loadKeeperBean() {
        TimeKeeperBean bean = null;
        if (lessonId != 0) {
            bean = TimeKeeperStorage.getInstance().getTimeKeeperBean(lessonId, UserHelper.getUserId(this));
        }
        if (bean == null) {
            bean = new TimeKeeperBean();
            bean.setCompleted(0);
            bean.setCurrent_time(0);
            bean.setCurrent_position(0);
            bean.setTotal_play_time(0);
            bean.setLesson_id(lessonId);
            bean.setCourse_id(courseId);
        }
        return bean;
    }

    /**
     * Null-safe walk down to the last lesson; a lesson_id of 0 counts as no record. It still
     * requires lessonList to be loaded.
     */
    private boolean hasLastLearnLesson() {
        return lessonList.data.lastLearnLesson != null
                && lessonList.data.lastLearnLesson.lastLesson != null
                && lessonList.data.lastLearnLesson.lastLesson.lesson_id != 0;
    }

    private void bindTimeKeeperService() {
        // On connect, posts the keeper and lessonId as they are at that moment on the default
        // EventBus. A lessonId changed later reaches the service through setLessonId in
        // playLessons instead.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                timeKeeperService = ((TimeKeeperService.KeeperInner) service).getService();
                BaseMessage message = new VideoUploadMessage(VideoUploadMessage.Type.VIDEO_ACTIVITY_PASS_DATA);
                message.put("timekeeper", timeKeeper);

                message.put("lid", lessonId);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        this.bindService(new Intent(this, TimeKeeperService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void bindViews() {
        tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
        courseImage = (ImageView) this.findViewById(R.id.course_image);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        courseNameView = (TextView) this.findViewById(R.id.course_name);
        detailView = this.findViewById(R.id.content_detail_view);
        validTimeView = (TextView) findViewById(R.id.text_course_time);
        // Must run after onCreate has read startTime and endTime. With the format above, each end
        // of the range prints as year, month and day digits with Chinese unit characters.
        validTimeView.setText("有效期：" + dateFormat.format(startTime) + "-" + dateFormat.format(endTime));
        lastStudyRecordView = this.findViewById(R.id.last_study_record_view);
        tipsText = (TextView) this.findViewById(R.id.text_tips);
        studyButton = (TextView) this.findViewById(R.id.text_study);
        studyButton.setOnClickListener(this);
        arrowTitleView = (TextView) findViewById(R.id.tv_arrow_title);
        arrowTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        replayView = findViewById(R.id.replay_view);
        replayView.setOnClickListener(this);
    }

    private void loadLessonList() {

        // Also run by the loading layout's reload callback after a failure.
        CommonDataLoader.getInstance().loadLessonAllList(this, this, new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object object) {
                        LessonAllListRes.AllListData allListData = (LessonAllListRes.AllListData) object;
                        lessonList = new LessonAllListRes();
                        lessonList.data = allListData;
                        // The adapter is set only after lessonList is assigned, because getItem
                        // for tab 1 calls lessonList.hasOldLesson() directly.
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setupWithViewPager(viewPager);
                        loadingLayout.setVisibility(View.GONE);
                        lastStudyRecordView.setVisibility(View.VISIBLE);

                        // The time keeper is set up before the last-learned lesson is looked for,
                        // as the search below returns once it finds it in either list: every
                        // pause saves the position of the lesson playing through it.
                        keeperBean = loadKeeperBean();
                        // Replaces any earlier keeper; the video view is handed the new one
                        // straight away.
                        timeKeeper = new TimeKeeper(getApplicationContext(), 2, keeperBean);
                        videoView.setTimeKeeper(timeKeeper);
                        bindTimeKeeperService();
                        if (hasLastLearnLesson()) {
                            tipsText.setText(lessonList.data.lastLearnLesson.lastLesson.title);
                            studyButton.setText(getString(R.string.study_continue));
                            // findLessonById returns null when the recorded lesson is in neither
                            // list, which falls to the no-study branch below.
                            DBLesson lesson = findLessonById(lessonList.data.lastLearnLesson.lastLesson.lesson_id);
                            if (lesson != null) {
                                // New lessons are searched first and win ties; a match selects the
                                // row in tab 0. The fragment can still be null if the pager has
                                // not built it yet, in which case only the tab changes. Nothing
                                // starts playing here.
                                for (int i = 0; i < lessonList.data.newLessons.size(); i++) {
                                    if (lessonList.data.newLessons.get(i).getLesson_id() == lesson.getLesson_id()) {
                                        if (newLessonsFragment != null) {
                                            newLessonsFragment.setSelectedPosition(i);
                                        }
                                        viewPager.setCurrentItem(0);
                                        return;
                                    }
                                }
                                // Reached only when the lesson is not among the new ones; a match
                                // selects tab 1.
                                for (int i = 0; i < lessonList.data.oldLessons.size(); i++) {
                                    if (lessonList.data.oldLessons.get(i).getLesson_id() == lesson.getLesson_id()) {
                                        if (oldLessonsFragment != null) {
                                            oldLessonsFragment.setSelectedPosition(i);
                                        }
                                        viewPager.setCurrentItem(1);
                                        return;
                                    }
                                }
                            } else {
                                // 说明全部都删除或者由于其它原因播放记录没有
                                tipsText.setText(getString(R.string.no_study));
                                studyButton.setText(getString(R.string.start_study));
                            }
                        } else {
                            tipsText.setText(getString(R.string.no_study));
                            studyButton.setText(getString(R.string.start_study));
                        }
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        // An empty result shows the empty-course tip; every other failure shows
                        // the error state, whose reload calls loadLessonList again.
                        if (failType == DataFailType.DATA_EMPTY) {
                            showEmptyView();
                        } else {
                            showErrorView();
                        }
                    }
                },
                UserHelper.getUserPassport(this),
                courseId);
    }

    /**
     * Does nothing before the first load, because timeKeeper is still null. Otherwise it swaps in
     * the record for the current lessonId.
     */
    private void updateKeeperBean() {
        if (timeKeeper != null) {
            keeperBean = loadKeeperBean();
            timeKeeper.setTimeKeeperBean(keeperBean);
        }
    }

    private void showEmptyView() {
        // The empty tip is set before the state switch, so the layout shows it on entering that
        // state.
        loadingLayout.setEmptyTip(R.mipmap.icon_empty_course, R.string.no_offline_course);
        loadingLayout.setState(3);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        loadingLayout.setState(2);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the player behind the replay overlay; tapping the overlay restores the player and
     * replays through the controller.
     */
    private void showReplayView() {
        replayView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        mediaController.setVisibility(View.INVISIBLE);
    }

    /**
     * Also hides the course image and the last-study bar, which are not shown again anywhere here.
     */
    private void showVideoPlayer() {
        videoView.setVisibility(View.VISIBLE);
        mediaController.setVisibility(View.VISIBLE);
        courseImage.setVisibility(View.INVISIBLE);
        lastStudyRecordView.setVisibility(View.GONE);
        replayView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        loadingLayout.setState(1);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onEnterLandscape() {
        super.onEnterLandscape();
        // In landscape the detail area is removed so the player can take the screen, and the
        // course name moves into the title bar.
        detailView.setVisibility(View.GONE);
        arrowTitleView.setText(courseName);
    }

    @Override
    protected void onExitLandscape() {
        super.onExitLandscape();
        detailView.setVisibility(View.VISIBLE);
        arrowTitleView.setText("");
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.act_offline_course_detail);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With a last-lesson record, the study button resumes that lesson at its watch time.
        // Otherwise it plays the new-lessons list from its first item at position 0 and selects
        // that row.
        switch (v.getId()) {
            case R.id.replay_view:
                showVideoPlayer();
                playController.replay();
                break;
            case R.id.text_study:
                if (hasLastLearnLesson()) {
                    showVideoPlayer();
                    LastLearnLesson.LastLesson lastLesson = lessonList.data.lastLearnLesson.lastLesson;
                    playLessonById(lastLesson.lesson_id, lastLesson.getWatchTime());
                } else {
                    showVideoPlayer();
                    playLessons(lessonList.data.newLessons, 0, 0);
                    if(newLessonsFragment != null) {
                        newLessonsFragment.setSelectedPosition(0);
                    }
                    viewPager.setCurrentItem(0);
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        super.onCompletion(mp);
        // Advances the queue while the controller has a next item. Otherwise, if the finished item
        // was the last one, the replay overlay appears: with 3 items, finishing index 2 checks 2
        // == 3 - 1.
        if (playController.hasNext()) {
            playController.playNext();
        } else {
            if (playController.getCurrentIndex() == playController.getPlayItemCount() - 1) {
                showReplayView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already set the layout and bound the player views, so videoView and
        // mediaController are non-null below.
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("courseId", 0);
        imageUrl = getIntent().getStringExtra("imageUrl");
        courseName = getIntent().getStringExtra("courseName");
        getIntent().getIntExtra("goodsId", 0);
        detailId = getIntent().getIntExtra("detailId", detailId);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);

        // Must follow the startTime and endTime reads, since bindViews formats them.
        bindViews();

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        courseNameView = ((TextView) findViewById(R.id.course_name));
        courseNameView.setText(TextUtils.isEmpty(courseName) ? "" : courseName);
        // The player stays hidden until a lesson is chosen; showVideoPlayer reveals it.
        videoView.setVisibility(View.GONE);
        mediaController.setVisibility(View.GONE);

        loadingLayout = (LoadingLayout) this.findViewById(R.id.loading_view);
        loadingLayout.setLoadingLayoutListener(new LoadingLayout.OnLoadingLayoutListener() {
            @Override
            public void onReLoad(LoadingLayout loadingLayout) {
                loadLessonList();
            }
        });
        // Shows the loading state before the request, so the user sees progress until onDataBack
        // or onDataFail replaces it.
        showLoadingView();
        loadLessonList();

        MobclickAgent.onEvent(this, "Tiku_wodekecheng_lubokexiangqin");
        HiidoUtil.onEvent(this, "Tiku_wodekecheng_lubokexiangqin");
    }

    @Override
    protected void onDestroy() {
        // Playback stops and the keeper and service are released before super.onDestroy, which
        // unregisters the base class's rotation observer.
        if(videoView != null) {
            videoView.stopPlayback();
        }
        if(timeKeeper != null){
            timeKeeper.onDestory();
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            timeKeeperService = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current lesson's position and then asks the bound service, if connected, to
        // save its record. Both are skipped quietly before the first load.
        saveKeeperPosition(videoView.getCurrentPosition());
        if (timeKeeperService != null) {
            timeKeeperService.saveRecord();
        }
    }

    @Override
    public void onPlayItemChange(PlayItem playItem, int position) {
        super.onPlayItemChange(playItem, position);
        // This highlights the row on the page of the list the queue came from.
        CourseFolderFragment playingFragment = playingNewLessons ? newLessonsFragment : oldLessonsFragment;
        // The queue position maps straight onto the list row because playLessons builds one play
        // item per lesson, in list order.
        if (playingFragment != null) {
            playingFragment.setSelectedPosition(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onUrlEmpty() {
        // An item with no URL is skipped by moving to the next one; if it is the last item,
        // nothing more plays.
        if (playController.hasNext()) {
            playController.playNext();
        }
    }

    /**
     * Linear search, new lessons first; returns null when the id is in neither list.
     */
    private DBLesson findLessonById(int lessonId) {
        for (DBLesson lesson : lessonList.data.newLessons) {
            if (lesson.getLesson_id() == lessonId) {
                return lesson;
            }
        }

        for (DBLesson lesson : lessonList.data.oldLessons) {
            if (lesson.getLesson_id() == lessonId) {
                return lesson;
            }
        }

        return null;
    }

    /**
     * Launcher whose extra keys match the ones onCreate reads. startTime and endTime are
     * milliseconds since the epoch.
     */
    public static void start(Context context, int courseId,
                             String courseName, String imageUrl, long startTime, long endTime) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    /**
     * Whole-list queue starting at the match. For an id at index 3 of oldLessons, it plays
     * oldLessons from 3 at the given position, selects row 3 and switches to tab 1. An id in
     * neither list plays nothing.
     */
    private void playLessonById(int lessonId, long position) {
        for (int i = 0; i < lessonList.data.newLessons.size(); i++) {
            if (lessonList.data.newLessons.get(i).getLesson_id() == lessonId) {
                playLessons(lessonList.data.newLessons, i, position);
                if(newLessonsFragment != null) {
                    newLessonsFragment.setSelectedPosition(i);
                }
                viewPager.setCurrentItem(0);
                return;
            }
        }

        for (int i = 0; i < lessonList.data.oldLessons.size(); i++) {
            if (lessonList.data.oldLessons.get(i).getLesson_id() == lessonId) {
                playLessons(lessonList.data.oldLessons, i, position);
                if(oldLessonsFragment != null) {
                    oldLessonsFragment.setSelectedPosition(i);
                }
                viewPager.setCurrentItem(1);
                return;
            }
        }
    }

    private void playLessons(List<DBLesson> lessons, int playIndex, long startTimeMs) {
        // A null or empty list returns before any record is saved or switched.
        if (lessons == null || lessons.size() == 0){
            return;
        }
        ArrayList<PlayItem> playItems = new ArrayList<PlayItem>();
        // One item per lesson, in order, carrying all three quality URLs, so a queue index equals
        // the list index.
        for (int i = 0; i < lessons.size(); i++) {
            DBLesson lesson = lessons.get(i);

            PlayItem playItem = new PlayItem();
            playItem.hdUrl = lesson.getHd_url();
            playItem.mdUrl = lesson.getMd_url();
            playItem.sdUrl = lesson.getSd_url();
            playItems.add(playItem);
        }

        // The save runs before this.lessonId is updated below, so it acts on the previous
        // lesson's record; the reload then acts on the new lesson's record.
        saveKeeperPosition(videoView.getCurrentPosition());

        // playIndex must lie within the list, or get throws before anything is queued.
        int lessonId = lessons.get(playIndex).getLesson_id();
        this.lessonId = lessonId;
        updateKeeperBean();
        // A reference comparison: true only when the caller passed the very object held in
        // lessonList.data.newLessons.
        playingNewLessons = lessons == lessonList.data.newLessons;
        // 服务可能尚未绑定成功
        if (timeKeeperService != null) {
            timeKeeperService.setLessonId(lessonId);
        }
        playController.setPlayItems(playItems);
        // The queue is replaced before playback starts at the requested index and offset in
        // milliseconds.
        playController.play(playIndex, startTimeMs);
    }

    /**
     * Does nothing before the first load. Otherwise it takes the keeper's current record,
     * including anything the keeper changed, stamps the position and stores it under the current
     * user id.
     */
    private void saveKeeperPosition(long position) {
        if (timeKeeper != null) {
            keeperBean = timeKeeper.getTimeKeeperBean();
            keeperBean.setCurrent_position(position);
            TimeKeeperStorage.getInstance().saveTimeKeeperBean(keeperBean, UserHelper.getUserId(this));
        }
    }

    /**
     * Creates fresh fragments on demand and keeps them in fields, so other methods can select rows
     * in them.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Tab 0 gets the new lessons, or null when lessonList reports none; before a load, the
            // lesson list is left unset.
            if(position == 0) {
                newLessonsFragment = CourseFolderFragment.newInstance(courseId);
                newLessonsFragment.setNewLesson(true);
                newLessonsFragment.setEventListener(eventListener);
                if(lessonList != null) {
                    newLessonsFragment.setLessons(lessonList.hasNewLesson() ? lessonList.data.newLessons : null);
                }
                return  newLessonsFragment;
            } else {
                // Tab 1 reads lessonList without a null check, which is why the adapter is
                // attached only once data has arrived.
                oldLessonsFragment = CourseFolderFragment.newInstance(courseId);
                oldLessonsFragment.setNewLesson(false);
                oldLessonsFragment.setEventListener(eventListener);
                if (oldLessonsFragment != null) {
                    oldLessonsFragment.setLessons(lessonList.hasOldLesson() ? lessonList.data.oldLessons : null);
                }
                return oldLessonsFragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "  最新版  ";
            } else {
                return "  赠送版  ";
            }
        }

        @Override
        public int getCount() {
            // Always two tabs; the titles above label tab 0 as the newest edition and tab 1 as the
            // bonus edition.
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as stale, so any data-set change
            // rebuilds both fragments through getItem.
            return POSITION_NONE;
        }
    }
}
