/*
 * Binds the frg_mine layout to typed view references. inflate builds the tree from the resource
 * without attaching it during inflation, optionally adds it to a parent, then hands the root to
 * bind. bind looks up each required id in turn inside a labelled block, keeping a readable name
 * for the current lookup. A null result breaks out and raises a NullPointerException carrying that
 * name; otherwise all found views go to the private constructor. The root must be a
 * CoordinatorLayout because bind casts it, and the public final fields then stay fixed for the
 * life of the binding.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CircleImageView;

public final class FrgMineBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is typed as CoordinatorLayout because
     * bind casts the view it receives to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView active;

    @NonNull
    public final TextView activeDesc;

    @NonNull
    public final RelativeLayout address;

    /**
     * Typed as CircleImageView, so bind assigns the found view to that class. A layout with a
     * different view class at this id fails there with a ClassCastException.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout coupon;

    @NonNull
    public final RelativeLayout delivery;

    @NonNull
    public final RelativeLayout feedback;

    @NonNull
    public final RelativeLayout hqwxDownload;

    /**
     * Found through an id constant from com.yy.argo.R rather than the imported R. The lookup
     * succeeds only if the layout's view carries that same id value.
     */
    @NonNull
    public final ImageView message;

    @NonNull
    public final TextView messageCount;

    @NonNull
    public final RelativeLayout order;

    @NonNull
    public final RelativeLayout report;

    @NonNull
    public final ImageView scan;

    @NonNull
    public final ImageView setting;

    /**
     * Looked up by the swipe_refresh_layout id. Like every field here, it is non-null once bind
     * has returned.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvMyCourse;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvWechatsaleAdd;

    @NonNull
    public final TextView tvWechatsaleSubtitle;

    @NonNull
    public final TextView tvWechatsaleTitle;

    @NonNull
    public final TextView unactiveDesc;

    @NonNull
    public final RelativeLayout userInfo;

    @NonNull
    public final TextView username;

    /**
     * Last of the lookups in bind. If it alone is absent, every earlier lookup has already run
     * before the exception is thrown.
     */
    @NonNull
    public final ConstraintLayout wechatSaleLayout;

    /**
     * Private, so instances come only from bind, which has null-checked every argument beforehand.
     * It receives the views in bind's lookup order but assigns only those that have a matching
     * field.
     */
    private FrgMineBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView active,
            @NonNull TextView activeDesc, @NonNull RelativeLayout address,
            @NonNull CircleImageView avatar, @NonNull RelativeLayout coupon,
            @NonNull RelativeLayout delivery, @NonNull RelativeLayout feedback,
            @NonNull RelativeLayout hqwxDownload, @NonNull ImageView ivWechatsaleIcon,
            @NonNull ImageView message, @NonNull TextView messageCount,
            @NonNull ImageView mineHeaderImage, @NonNull RelativeLayout order,
            @NonNull LinearLayout panel1, @NonNull LinearLayout panel2,
            @NonNull LinearLayout panel3, @NonNull RelativeLayout report, @NonNull ImageView scan,
            @NonNull ImageView setting, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvComment, @NonNull TextView tvFavorite, @NonNull TextView tvMaterial,
            @NonNull TextView tvMyCourse, @NonNull TextView tvRecord,
            @NonNull TextView tvWechatsaleAdd, @NonNull TextView tvWechatsaleSubtitle,
            @NonNull TextView tvWechatsaleTitle, @NonNull TextView unactiveDesc,
            @NonNull RelativeLayout userInfo, @NonNull TextView username,
            @NonNull ConstraintLayout wechatSaleLayout) {
        this.rootView = rootView;
        this.active = active;
        this.activeDesc = activeDesc;
        this.address = address;
        this.avatar = avatar;
        this.coupon = coupon;
        this.delivery = delivery;
        this.feedback = feedback;
        this.hqwxDownload = hqwxDownload;
        this.message = message;
        this.messageCount = messageCount;
        this.order = order;
        this.report = report;
        this.scan = scan;
        this.setting = setting;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvComment = tvComment;
        this.tvFavorite = tvFavorite;
        this.tvMaterial = tvMaterial;
        this.tvMyCourse = tvMyCourse;
        this.tvRecord = tvRecord;
        this.tvWechatsaleAdd = tvWechatsaleAdd;
        this.tvWechatsaleSubtitle = tvWechatsaleSubtitle;
        this.tvWechatsaleTitle = tvWechatsaleTitle;
        this.unactiveDesc = unactiveDesc;
        this.userInfo = userInfo;
        this.username = username;
        this.wechatSaleLayout = wechatSaleLayout;
    }

    /**
     * Returns the root that bind received; no further lookup happens here.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent form. Without a parent, layout attributes on the root are not turned into
     * layout params, and the root is not attached, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while inflate still returns the
        // layout's own root instead of the parent. Attaching, if asked for, is done separately
        // below.
        View root = inflater.inflate(R.layout.frg_mine, parent, false);
        if (attachToParent) {
            // Adding the root here has the same effect as attaching during inflation, but root
            // keeps pointing at the layout's root view for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree that is already inflated. rootView must be the layout's root itself,
     * since findViewById searches only it and its descendants and the result is cast to
     * CoordinatorLayout.
     */
    @NonNull
    public static FrgMineBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by name.
        int id;
        // Set just before each findViewById, so whichever null check breaks out leaves the
        // matching name behind for the exception message.
        String missingId;
        // Breaking out of this labelled block skips the return and falls through to the throw. The
        // only normal exit is the return at the end of the block.
        missingId: {
            // Lookups run in a fixed order. With both active and avatar absent, for example, the
            // message names active, because it is checked first.
            id = R.id.active;
            missingId = "active";
            TextView active = rootView.findViewById(id);
            if (active == null) {
                break missingId;
            }

            id = R.id.active_desc;
            missingId = "activeDesc";
            TextView activeDesc = rootView.findViewById(id);
            if (activeDesc == null) {
                break missingId;
            }

            id = R.id.address;
            missingId = "address";
            RelativeLayout address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.avatar;
            missingId = "avatar";
            CircleImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.coupon;
            missingId = "coupon";
            RelativeLayout coupon = rootView.findViewById(id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.delivery;
            missingId = "delivery";
            RelativeLayout delivery = rootView.findViewById(id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.feedback;
            missingId = "feedback";
            RelativeLayout feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.hqwx_download;
            missingId = "hqwxDownload";
            RelativeLayout hqwxDownload = rootView.findViewById(id);
            if (hqwxDownload == null) {
                break missingId;
            }

            // This icon, the header image and the three panels are checked and passed on like the
            // other views, so bind fails if the layout lacks any of them, even though no field
            // keeps them.
            id = R.id.iv_wechatsale_icon;
            missingId = "ivWechatsaleIcon";
            ImageView ivWechatsaleIcon = rootView.findViewById(id);
            if (ivWechatsaleIcon == null) {
                break missingId;
            }

            // The id again comes from com.yy.argo.R. A mismatch with the layout's id gives a null
            // here and a failure naming message.
            id = com.yy.argo.R.id.message;
            missingId = "message";
            ImageView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_count;
            missingId = "messageCount";
            TextView messageCount = rootView.findViewById(id);
            if (messageCount == null) {
                break missingId;
            }

            // A missing header image stops binding here, before any of the later lookups such as
            // order or the panels run.
            id = R.id.mine_header_image;
            missingId = "mineHeaderImage";
            ImageView mineHeaderImage = rootView.findViewById(id);
            if (mineHeaderImage == null) {
                break missingId;
            }

            id = R.id.order;
            missingId = "order";
            RelativeLayout order = rootView.findViewById(id);
            if (order == null) {
                break missingId;
            }

            id = R.id.panel1;
            missingId = "panel1";
            LinearLayout panel1 = rootView.findViewById(id);
            if (panel1 == null) {
                break missingId;
            }

            id = R.id.panel2;
            missingId = "panel2";
            LinearLayout panel2 = rootView.findViewById(id);
            if (panel2 == null) {
                break missingId;
            }

            id = R.id.panel3;
            missingId = "panel3";
            LinearLayout panel3 = rootView.findViewById(id);
            if (panel3 == null) {
                break missingId;
            }

            id = R.id.report;
            missingId = "report";
            RelativeLayout report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }

            id = R.id.scan;
            missingId = "scan";
            ImageView scan = rootView.findViewById(id);
            if (scan == null) {
                break missingId;
            }

            id = R.id.setting;
            missingId = "setting";
            ImageView setting = rootView.findViewById(id);
            if (setting == null) {
                break missingId;
            }

            // Typed as SwipeRefreshLayout, so a view of another class at this id fails on
            // assignment rather than on the null check.
            id = R.id.swipe_refresh_layout;
            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            missingId = "tvComment";
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_favorite;
            missingId = "tvFavorite";
            TextView tvFavorite = rootView.findViewById(id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = R.id.tv_material;
            missingId = "tvMaterial";
            TextView tvMaterial = rootView.findViewById(id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_my_course;
            missingId = "tvMyCourse";
            TextView tvMyCourse = rootView.findViewById(id);
            if (tvMyCourse == null) {
                break missingId;
            }

            id = R.id.tv_record;
            missingId = "tvRecord";
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_wechatsale_add;
            missingId = "tvWechatsaleAdd";
            TextView tvWechatsaleAdd = rootView.findViewById(id);
            if (tvWechatsaleAdd == null) {
                break missingId;
            }

            id = R.id.tv_wechatsale_subtitle;
            missingId = "tvWechatsaleSubtitle";
            TextView tvWechatsaleSubtitle = rootView.findViewById(id);
            if (tvWechatsaleSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_wechatsale_title;
            missingId = "tvWechatsaleTitle";
            TextView tvWechatsaleTitle = rootView.findViewById(id);
            if (tvWechatsaleTitle == null) {
                break missingId;
            }

            id = R.id.unactive_desc;
            missingId = "unactiveDesc";
            TextView unactiveDesc = rootView.findViewById(id);
            if (unactiveDesc == null) {
                break missingId;
            }

            id = R.id.user_info;
            missingId = "userInfo";
            RelativeLayout userInfo = rootView.findViewById(id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.username;
            missingId = "username";
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            id = R.id.wechat_sale_layout;
            missingId = "wechatSaleLayout";
            ConstraintLayout wechatSaleLayout = rootView.findViewById(id);
            if (wechatSaleLayout == null) {
                break missingId;
            }

            // The checks above cover only child ids. A root that is not a CoordinatorLayout still
            // fails at this cast with a ClassCastException.
            return new FrgMineBinding((CoordinatorLayout) rootView, active, activeDesc, address,
                    avatar, coupon, delivery, feedback, hqwxDownload, ivWechatsaleIcon, message,
                    messageCount, mineHeaderImage, order, panel1, panel2, panel3, report, scan,
                    setting, swipeRefreshLayout, tvComment, tvFavorite, tvMaterial, tvMyCourse,
                    tvRecord, tvWechatsaleAdd, tvWechatsaleSubtitle, tvWechatsaleTitle, unactiveDesc,
                    userInfo, username, wechatSaleLayout);
        }
        // Reached only through a break. For example, a layout without swipe_refresh_layout gives
        // "Missing required view with ID: swipeRefreshLayout", which is the field-style name, not
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
