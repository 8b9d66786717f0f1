/*
 * Supplies banner pages to a looping pager. Each page is an ImageView that Glide loads from the
 * banner's path, with rounded corners unless they are turned off. When showDefault is set, or a
 * banner has no path, the page shows the bundled default image decoded directly and gets no click
 * handler. Clicking a loaded banner logs an analytics event if eventName is non-empty, then gives
 * the listener the banner and its real position. roundCorners is read when a page is built, while
 * eventName and the listener are read at click time.
 */
package com.lorlanex.android.tiku.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lorlanex.android.tiku.common.ui.GlideRoundTransform;
import com.lorlanex.android.tiku.common.ui.LoopPagerAdapter;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.utils.DpUtils;
import com.lorlanex.android.tiku.utils.GlobalUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ImgPagerAdapter extends LoopPagerAdapter<Banner> {

    public interface OnImageClickListener {
        void onImageClicked(View view, Banner banner, int position);
    }

    private List<Banner> banners;
    /**
     * Rounded corners are on unless setRoundCorners turns them off.
     */
    private boolean roundCorners = true;
    private boolean showDefault;
    /**
     * Event name logged on banner clicks. An empty or null value skips the logging.
     */
    private String eventName = "Homepage_banner_advertising";
    private OnImageClickListener clickListener;
    private Activity activity;

    public ImgPagerAdapter(List<Banner> banners, boolean showDefault, Activity activity) {
        super(activity, banners, null);
        // The list is also kept here because getCount reads this field rather than the base class.
        this.banners = banners;
        this.showDefault = showDefault;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        // Reports the size of the list given to the constructor.
        return banners.size();
    }

    public void setOnImageClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    protected Object onInstantiateItem(ViewGroup viewGroup, final int position, final Banner banner) {
        // The page is inflated without a parent. It is added to viewGroup below and returned as
        // the page key.
        ImageView view = (ImageView)View.inflate(activity, R.layout.item_loop_viewpager, null);

        // showDefault takes priority over any banner path.
        if (showDefault) {
            loadDefaultBanner(view, R.mipmap.bg_default_banner, 0);
        }else if(!StringUtils.isEmpty(banner.path)){
            if (roundCorners) {
                // Placeholder and error both use the default banner, so a slow or failed load
                // still shows an image.
                DrawableRequestBuilder requestBuilder = Glide.with(activity).load(banner.path)
                        .error(R.mipmap.bg_default_banner)
                        .placeholder(R.mipmap.bg_default_banner)
                        .transform(new BitmapTransformation[]{new GlideRoundTransform(activity),});
                requestBuilder.into(view);

            } else {
                DrawableRequestBuilder requestBuilder = Glide.with(activity).load(banner.path)
                        .error(R.mipmap.bg_default_banner)
                        .placeholder(R.mipmap.bg_default_banner);
                requestBuilder.into(view);
            }
            // Only pages loaded from a path get a click listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(eventName)) {
                        MobclickAgent.onEvent(activity, eventName);
                        HiidoUtil.onEvent(activity, eventName);
                    }
                    if (clickListener != null) {
                        // The pager position passes through toRealPosition before it reaches the
                        // listener.
                        clickListener.onImageClicked(v, banner, toRealPosition(position));
                    }
                    // The analytics SDK's click tracking runs after the app's own handling.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            loadDefaultBanner(view, R.mipmap.bg_default_banner, 0);
        }

        // The page must be added to the container and returned so that isViewFromObject can match
        // it.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, as returned from onInstantiateItem.
        return view == object;
    }

    private void loadDefaultBanner(ImageView imageView, int resId, int radius) {
        Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
        applyBitmap(imageView, bitmap, radius);
    }

    private void applyBitmap(ImageView imageView, Bitmap bitmap, int radius) {
        // A radius of 0 uses the bitmap as decoded. Any other radius is converted from dp to
        // pixels and used to round the corners. Both calls in this class pass 0.
        if (radius == 0) {
            imageView.setImageDrawable(new BitmapDrawable(bitmap));
        } else {
            bitmap = GlobalUtils.getRoundedCornerBitmap(bitmap, (int)DpUtils.dp2px(imageView.getResources(), radius));
            imageView.setImageDrawable(new BitmapDrawable(bitmap));
        }
    }
}
