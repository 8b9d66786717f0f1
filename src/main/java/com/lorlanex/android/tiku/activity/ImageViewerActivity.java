/*
 * Shows one image full screen: Glide loads the "uri" extra into a black ImageView, scaled to fit,
 * and a tap on the image finishes the activity.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * One image, whole screen; a tap closes it.
 */
public class ImageViewerActivity extends BaseActivity {

    /**
     * The "uri" key must match the one read in onCreate, or the viewer loads nothing from this
     * intent.
     */
    public static Intent createIntent(Context context, String uri) {
        return new Intent(context, ImageViewerActivity.class).putExtra("uri", uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(0xFF000000);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("uri")).fitCenter().into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
