package com.lorlanex.android.tiku.workers;

import android.app.job.JobScheduler;
import android.content.Context;

/**
 * The periodic check that the account has not been signed in on another device.
 */
public class CheckKickoffWorker {
    public static final int JOB_ID = 1001;

    /** Stops the check, e.g. after sign-out. */
    public static void cancel(Context context) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(JOB_ID);
    }
}
