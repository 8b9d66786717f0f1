/*
 * Fills a shareable gift poster from a GiftPosterInfo and reports through the inherited
 * mOnLoadImageLisetener either a bitmap of the finished view or a failure. setShareData picks one
 * of two layouts. The custom one is used when the info carries a background image URL; the
 * standard one is built from text fields and a list of highlight rows. Both load the user avatar
 * and a QR code through Glide, with the QR address built by buildQrcodeUrl from the info's QR URL.
 * The custom path also fetches the background on an io thread, and uses pendingLoadCount and
 * loadFailed to join the two image results.
 */
package com.lorlanex.android.tiku.newgift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.edu24.data.server.newgift.entity.GiftPosterInfo;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.lorlanex.android.platform.utils.ImageUtil;
import com.lorlanex.android.tiku.common.ui.CircleImageView;
import com.lorlanex.android.platform.widgets.PriceView;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.URLUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.widgets.ShareImageContentView;
import com.yy.android.educommon.log.YLog;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewGiftShareContentView extends ShareImageContentView {


    /**
     * Views from here down to the layout_custom marker belong to the standard poster; the ones
     * after it belong to the custom poster.
     */
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.constraint_layout_examid)
    ConstraintLayout mConstraintLayoutExamid;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.iv_icon1)
    ImageView mIvIcon1;
    @BindView(R.id.iv_icon2)
    ImageView mIvIcon2;
    @BindView(R.id.tv_instro)
    TextView mTvInstro;
    @BindView(R.id.ll_advantage)
    LinearLayout mLlAdvantage;
    @BindView(R.id.constraint_layout_top)
    ConstraintLayout mConstraintLayoutTop;
    @BindView(R.id.tv_orginal_price_label)
    TextView mTvOrginalPriceLabel;
    @BindView(R.id.price_view_top_delete)
    PriceView mPriceViewTopDelete;
    @BindView(R.id.tv_bottom_text)
    TextView mTvBottomText;
    @BindView(R.id.iv_code)
    CircleImageView mIvCode;
    @BindView(R.id.constraint_layout_bottom)
    ConstraintLayout mConstraintLayoutBottom;

    //layout_custom
    @BindView(R.id.iv_avatar_custom)
    CircleImageView mIvAvatarCustom;
    @BindView(R.id.tv_username_custom)
    TextView mTvUsernameCustom;
    @BindView(R.id.tv_orginal_price_label_custom)
    TextView mTvOrginalPriceLabelCustom;
    @BindView(R.id.price_view_top_delete_custom)
    PriceView mPriceViewTopDeleteCustom;
    @BindView(R.id.tv_bottom_text_custom)
    TextView mTvBottomTextCustom;
    @BindView(R.id.tv_second_category_name)
    TextView mTvSecondCatoryName;
    @BindView(R.id.iv_code_custom)
    CircleImageView mIvCodeCustom;
    @BindView(R.id.constraint_layout_bottom_custom)
    ConstraintLayout mConstraintLayoutBottomCustom;


    /**
     * Root containers of the two poster variants; setShareData makes exactly one of them visible.
     */
    @BindView(R.id.layout_custom)
    ConstraintLayout mLayoutCustom;
    @BindView(R.id.layout_standard)
    ConstraintLayout mLayoutStandard;
    @BindView(R.id.iv_bg_custom)
    ImageView mIvBgCustom;


    /**
     * True after a custom poster has been set up and false after a standard one;
     * setLayoutBackgroud reads it to decide whether to paint the bottom area.
     */
    private boolean customPoster;
    /**
     * Number of custom-poster images (QR code and background) still awaited; each custom setup
     * resets it to 2 before any load starts.
     */
    private int pendingLoadCount;
    /**
     * Set by the first failure of a custom load, so later callbacks from the same load neither
     * show their image nor report again.
     */
    private boolean loadFailed;


    /**
     * The layout is inflated into this view first, so that ButterKnife.bind can then find every
     * bound id among its children; binding before inflating would find none.
     */
    public NewGiftShareContentView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_new_gift_share_content_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Gives the bottom strip its drawable only for the standard poster. Because customPoster is
     * only set inside setShareData, the result depends on whether this runs before or after the
     * data is applied.
     */
    @Override
    public void setLayoutBackgroud() {

        if(mConstraintLayoutBottom!=null&& !customPoster){
            mConstraintLayoutBottom.setBackground(getResources().getDrawable(R.drawable.bg_new_gift_share_bottom));
        }
    }


    /**
     * A null info does nothing and reports nothing. Exceptions thrown while the views are being
     * filled are logged and reported as onLoadFailed. Image failures that happen later arrive
     * through the Glide and Rx callbacks instead.
     */
    public void setShareData(GiftPosterInfo posterInfo) {
        if (posterInfo == null) {
            return;
        }
        try {
            // A non-empty poster URL selects the custom layout. Otherwise the standard layout is
            // shown, even when other fields are empty.
            if(!TextUtils.isEmpty(posterInfo.getUrl())){
                //自定义海报
                mLayoutCustom.setVisibility(VISIBLE);
                mLayoutStandard.setVisibility(GONE);
                setCustomPoster(posterInfo);

            } else {
                //标准
                mLayoutCustom.setVisibility(GONE);
                mLayoutStandard.setVisibility(VISIBLE);
                setStandardPoster(posterInfo);

            }

        } catch (Exception e) {
            e.printStackTrace();
            if (mOnLoadImageLisetener != null) {
                mOnLoadImageLisetener.onLoadFailed();
            }
            YLog.error(this,"XinrengiftShareConentView 异常",e);
        }

    }


    /**
     * Fills the standard layout from text fields, then loads the avatar and the QR code. Success
     * is reported only from the QR code callback, so the avatar may still be loading when the
     * snapshot is taken.
     */
    private void setStandardPoster(GiftPosterInfo posterInfo){
        if(posterInfo == null){
            return;
        }
        customPoster = false;
        mTvInstro.setText(posterInfo.getSummary());
        // Empty category and course names leave whatever text the views already hold.
        if (!TextUtils.isEmpty(posterInfo.getSecondCategoryName())) {
            mTvSecondCatoryName.setText(posterInfo.getSecondCategoryName());
        }
        if (!TextUtils.isEmpty(posterInfo.getName())) {
            mTvCourseName.setText(posterInfo.getName());

        }
        List<String> strings = posterInfo.getBrightSpotList();
        // Highlight rows are rebuilt only for a non-empty list. A null or empty list keeps the
        // rows from any earlier call; otherwise old rows are cleared first so that repeated calls
        // do not stack them.
        if (strings != null && strings.size() > 0) {
            mLlAdvantage.removeAllViews();
            for (String string : strings) {
                TextView tv = new TextView(getContext());
                tv.setText(string);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#2A2C34"));
                tv.setMaxLines(2);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DisplayUtils.dpToPx(5.0F);
                params.bottomMargin = DisplayUtils.dpToPx(5.0F);
                Drawable drawable = getResources().getDrawable(R.drawable.shape_new_gift_share_circle);
                tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv.setCompoundDrawablePadding(DisplayUtils.dpToPx(7.0F));
                mLlAdvantage.addView(tv, params);
            }
        }
        // Both price widgets are drawn struck through. The goods price is narrowed to int by the
        // cast before it is displayed.
        mTvOrginalPriceLabel.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置TextView中间横线效果
        mPriceViewTopDelete.showStrikeThrough();
        mPriceViewTopDelete.setPrice((int) posterInfo.getGoodsPrice());

        GiftPosterInfo.UserBean user = posterInfo.getUser();

        if (user != null) {
            // The avatar is requested only when a face URL exists. On failure the target receives
            // the default avatar set by error() and shows it.
            if (!TextUtils.isEmpty(user.getFaceUrl())) {
                DrawableTypeRequest<String> drawableTypeRequest = Glide.with(getContext()).load(user.getFaceUrl());
                drawableTypeRequest.error(R.mipmap.default_ic_avatar);
                drawableTypeRequest.into(new SimpleTarget<GlideDrawable>() {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mIvAvatar.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        mIvAvatar.setImageDrawable(errorDrawable);
                    }
                });
            }
            // An empty nickname from the poster falls back to the locally known user nickname.
            // With no user object, both name and avatar keep their layout defaults.
            if (TextUtils.isEmpty(user.getNickName())) {
                mTvUsername.setText(UserHelper.getNickname());

            } else {
                mTvUsername.setText(user.getNickName());

            }
        }
        String qrcodeUrl = posterInfo.getQrcodeUrl();
        // Without a QR URL the poster is reported as failed at once, and no QR request is made.
        if (TextUtils.isEmpty(qrcodeUrl)) {
            if (mOnLoadImageLisetener != null){
                mOnLoadImageLisetener.onLoadFailed();
            }
        } else {
            String url = buildQrcodeUrl(qrcodeUrl);
            DrawableRequestBuilder<String> load = Glide.with(getContext()).load(url);
            load.listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    if (mOnLoadImageLisetener != null) {
                        mOnLoadImageLisetener.onLoadFailed();
                    }
                    // Returning true marks the exception as handled, so Glide does not pass the
                    // failure on to mIvCode.
                    return true;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (mOnLoadImageLisetener != null) {
                        // The drawable is set by hand before the snapshot so that getShareBitmap
                        // captures the code. Returning false then lets Glide also deliver it to
                        // mIvCode. Without a listener nothing is set or reported here.
                        mIvCode.setImageDrawable(resource);
                        mOnLoadImageLisetener.onLoadSuccess(getShareBitmap());
                    }
                    return false;
                }
            });
            load.into(mIvCode);
        }
    }

    /**
     * Needs two images before reporting success: the QR code into mIvCodeCustom and the background
     * into mIvBgCustom. The flags are reset only after the QR URL check passes, so an empty URL
     * marks the load as failed without starting any request.
     */
    private void setCustomPoster(GiftPosterInfo posterInfo) {
        if (posterInfo == null) {
            return;
        }
        String qrcodeUrl = posterInfo.getQrcodeUrl();
        if (TextUtils.isEmpty(qrcodeUrl)) {
            loadFailed = true;
            if (mOnLoadImageLisetener != null) {
                mOnLoadImageLisetener.onLoadFailed();
            }
            return;
        }
        //二维码和背景图都加载完成后才回调成功
        pendingLoadCount = 2;
        customPoster = true;
        loadFailed = false;

        mTvOrginalPriceLabelCustom.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mPriceViewTopDeleteCustom.showStrikeThrough();
        mPriceViewTopDeleteCustom.setPrice((int) posterInfo.getGoodsPrice());
        GiftPosterInfo.UserBean user = posterInfo.getUser();

        if (user != null) {
            if (!TextUtils.isEmpty(user.getFaceUrl())) {
                DrawableTypeRequest<String> drawableTypeRequest = Glide.with(getContext()).load(user.getFaceUrl());
                drawableTypeRequest.error(R.mipmap.default_ic_avatar);
                drawableTypeRequest.into(new SimpleTarget<GlideDrawable>() {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mIvAvatarCustom.setImageDrawable(resource);

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        mIvAvatarCustom.setImageDrawable(errorDrawable);
                    }
                });
            }
            if (TextUtils.isEmpty(user.getNickName())) {
                mTvUsernameCustom.setText(UserHelper.getNickname());
            } else {
                mTvUsernameCustom.setText(user.getNickName());
            }
        }
        String url = buildQrcodeUrl(qrcodeUrl);
        DrawableRequestBuilder<String> load = Glide.with(getContext()).load(url);
        load.listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return handleLoadFailure();
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // After an earlier failure, returning true stops Glide from putting the code into
                // the view, and no second report is made.
                if (loadFailed) {
                    return true;
                }
                mIvCodeCustom.setImageDrawable(resource);
                notifyIfAllLoaded();
                return false;
            }
        });
        load.into(mIvCodeCustom);
        // Glide's blocking get() has to run off the main thread, so the fetch is subscribed on the
        // io scheduler and the result is handled on the main thread, where views may be touched. A
        // null bitmap or any exception from the fetch becomes onError, which is reported as a load
        // failure.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(getContext()).load(posterInfo.getUrl())
                            .asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    subscriber.onNext(bitmap);
                } else {
                    subscriber.onError(new RuntimeException("get poster failed"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleLoadFailure();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (loadFailed) {
                            return;
                        }
                        // The background is scaled to the screen size, and the view's layout
                        // params are set to the same width and height so that the image fills the
                        // poster.
                        int width = DisplayUtils.getScreenWidth(getContext());
                        int height = DisplayUtils.getScreenHeight(getContext());
                        Bitmap finalBitmap = ImageUtil.scaleBitmap(bitmap, width, height);
                        ViewGroup.LayoutParams vl = mIvBgCustom.getLayoutParams();
                        vl.height = height;
                        vl.width = width;
                        mIvBgCustom.setImageBitmap(finalBitmap);
                        notifyIfAllLoaded();
                    }
                });
    }

    /**
     * Reports failure only on the first call of a load and then latches loadFailed. It always
     * returns true, so that when used as a Glide listener result the failure counts as handled.
     */
    private boolean handleLoadFailure() {
        if (loadFailed) {
            return true;
        }
        loadFailed = true;
        if (mOnLoadImageLisetener != null) {
            mOnLoadImageLisetener.onLoadFailed();
        }
        return true;
    }

    /**
     * Counts finished images. With pendingLoadCount at 2, the first call lowers it to 1; the
     * second call sees 1 and reports success with a bitmap of the whole view. This works whichever
     * of the two images finishes first.
     */
    private void notifyIfAllLoaded() {
        if (pendingLoadCount <= 1) {
            if (mOnLoadImageLisetener != null) {
                mOnLoadImageLisetener.onLoadSuccess(getShareBitmap());
            }
        } else {
            pendingLoadCount--;
        }
    }

    /**
     * An empty input is returned unchanged. Otherwise it keeps only the path and the goodsId,
     * groupId and uid query values of the given URL and puts them into a new request URL.
     */
    private String buildQrcodeUrl(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        StringBuilder finalUri = new StringBuilder();
        // The requested code width is 80dp converted to pixels for this device.
        int width = DisplayUtils.dpToPx(80.0F);
        Uri path = Uri.parse(originUrl);
        String page = path.getPath();
        long goodsId = URLUtils.getLongQueryParameter(path, "goodsId");
        long groupId = URLUtils.getLongQueryParameter(path, "groupId");
        long uid = URLUtils.getLongQueryParameter(path, "uid");

        String customParams = "8333";

        // Scene is the comma-joined values. For example uid 7, goodsId 12 and groupId 3 give
        // "gs,7,12,3,8333".
        StringBuffer scene = new StringBuffer();
        scene.append("gs,")
                .append(uid).append(",")
                .append(goodsId).append(",")
                .append(groupId).append(",")
                .append(customParams);
        // The _t value is the current time in milliseconds, so two calls give different strings
        // even for the same poster.
        finalUri.append("http://api.example")
                .append("/weixin/v1/interface/getwxacodeunlimit?")
                .append("mp=").append("YOUR_MINI_PROGRAM_ID")
                .append("&_appid=").append(Manifest.getAppId(getContext().getApplicationContext()))
                .append("&_os=").append("1")
                .append("&org_id=").append("2")
                .append("&_v=").append(URLUtils.versionName())
                .append("&_t=").append(System.currentTimeMillis())
                .append("&platform=android")
                .append("&page=").append(page)
                .append("&width=").append(width)
                .append("&scene=").append(scene);
        return finalUri.toString();
    }


}
