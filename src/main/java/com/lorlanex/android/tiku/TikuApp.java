package com.lorlanex.android.tiku;

import android.app.Application;

import com.android.tiku.teacher.R;
import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.push.HQPushClient;
import com.lorlanex.android.tiku.storage.dao.CategoriesDao;
import com.lorlanex.android.tiku.storage.dao.DaoMaster;
import com.lorlanex.android.tiku.storage.dao.DaoSession;
import com.lorlanex.android.tiku.storage.dao.SelectExamRecordDao;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.utils.Manifest;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.generated.UriAnnotationInit_2d50664409f467fd6e2e09df50fc8217;
import com.sankuai.waimai.router.generated.UriAnnotationInit_tiku;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.zaltenex.newclass.order.OrderConfig;

/**
 * The application: opens the database, registers the router's routes, starts Bugly with its
 * upgrade module and the order module, and reconnects to the push service while push is on.
 */
public class TikuApp extends Application {
    private static TikuApp sInstance;
    private DaoSession mDaoSession;

    public static TikuApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "tiku.db").getWritableDatabase()).newSession();
        Router.init(new UriAnnotationInit_2d50664409f467fd6e2e09df50fc8217(), new UriAnnotationInit_tiku());
        // Bugly reports and asks for upgrades at the app's server (a setting), not at its own host.
        CrashReport.setServerUrl(DataApiFactory.getBaseUrl(this));
        Bugly.init(getApplicationContext(), getString(R.string.bugly_app_id), false);
        OrderConfig.setModuleConfig(new OrderConfig.ModuleConfig.Builder(this)
                .setAppId(Manifest.getAppId(this))
                .setClientId(getString(R.string.fql_client_id))
                .build());
        if (EduPrefStore.getInstance().isPushEnabled(this)) {
            HQPushClient.connect(this);
        }
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /** After the user signs out: nothing of theirs stays in memory. */
    public void onLogout() {
        mDaoSession.clear();
    }

    public CategoriesDao getCategoriesDao() {
        return mDaoSession.getCategoriesDao();
    }

    public SelectExamRecordDao getSelectExamRecordDao() {
        return mDaoSession.getSelectExamRecordDao();
    }
}
