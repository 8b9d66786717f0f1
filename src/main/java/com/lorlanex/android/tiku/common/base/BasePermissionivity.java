package com.lorlanex.android.tiku.common.base;

import android.content.Intent;
import android.net.Uri;

import com.android.tiku.teacher.R;

/**
 * A screen that can call a phone number: the dialler opens with the number filled in.
 */
public class BasePermissionivity extends BaseActivity {

    /** Calls the customer service hotline. */
    protected void callServicePhone() {
        callPhone(getString(R.string.service_phone));
    }

    protected void callPhone(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
