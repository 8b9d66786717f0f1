/*
 * Drives the personal "我的" page. It inflates a view binding, sends every entry row to one click
 * handler that opens the matching screen, and shows the signed-in user's avatar and nickname or a
 * login prompt. A presenter binds a WeChat sale card using the stored category id, and its success
 * or failure callbacks show or hide the card and stop the pull-to-refresh spinner. EventBus
 * messages about payments, box switches, profile edits and category changes update
 * permissionLevel. updateUserState turns that level into userState, and updateBoxTip turns
 * userState into the activation text.
 */
package com.lorlanex.android.tiku.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.tiku.teacher.R;
import com.bumptech.glide.Glide;
import com.edu24.data.server.wechatsale.entity.WechatSaleBean;
import com.edu24.data.server.wechatsale.entity.WechatSaleModule;
import com.edu24.data.server.wechatsale.response.BindWechatSaleRes;
import com.zaltenex.newclass.address.UserAddressManListActivity;
import com.zaltenex.newclass.coupon.CouponTypeListActivity;
import com.zaltenex.newclass.order.delivery.DeliveryListActivity;
import com.zaltenex.newclass.order.list.OrderGroupListActivity;
import com.lorlanex.android.account.entity.User;
import com.lorlanex.android.account.ui.userinfo.UserInfoActivity;
import com.lorlanex.android.platform.AppMessage;
import com.lorlanex.android.service.AppRouter;
import com.lorlanex.android.tiku.activity.MyCommentActivity;
import com.lorlanex.android.tiku.activity.brushquestion.ChooseUserHeaderActivity;
import com.lorlanex.android.tiku.alipay.PayWebActivity;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.message.PayMessage;
import com.lorlanex.android.tiku.databinding.FrgMineBinding;
import com.lorlanex.android.tiku.dataloader.CourseDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.msgcenter.MessageCenterActivity;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.Permission;
import com.lorlanex.android.tiku.storage.bean.PermissionTwo;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.browse.BrowseActivity;
import com.lorlanex.android.tiku.ui.exerciserecord.ExerciseRecordActivity;
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivity;
import com.lorlanex.android.tiku.ui.mycourse.MyCourseActivity;
import com.lorlanex.android.tiku.ui.report.MyReportActivity;
import com.lorlanex.android.tiku.utils.ActUtils;
import com.lorlanex.android.tiku.utils.ChannelUtils;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.wechatsale.presenter.IWechatSaleMVPView;
import com.lorlanex.android.wechatsale.presenter.WechatSalePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yy.android.educommon.log.YLog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends AppBaseFragment implements View.OnClickListener, IWechatSaleMVPView {

    private FrgMineBinding binding;

    /**
     * Delivered on the main thread by EventBus, because the fragment registers itself in onCreate.
     * Both profile-edit types lead to the same avatar and nickname refresh, and other AppMessage
     * types are ignored.
     */
    public void onEventMainThread(AppMessage message) {
        if ("account_change_header_success".equals(message.getType())) {
            // 修改头像成功
            updateUserInfo();
        } else if ("account_change_nickname_success".equals(message.getType())) {
            // 修改昵称成功
            updateUserInfo();
        }
    }

    @Override
    protected String getPageTitle() {
        return "我的";
    }

    /**
     * 1 : 未登录
     * 2 : 未激活题库
     * 3 : 已激活题库
     */
    int userState;
    /**
     * Written by loadPermissions and the box-switch messages, and read only by updateUserState,
     * which maps 0 or 1 to state 3 and 2 to state 2.
     */
    private int permissionLevel;//匿名：0 有权限：1 无权限：2

    /**
     * In this class these start at zero and only change when a comment-read message decrements
     * them.
     */
    int goodsCommentCount = 0;
    int questionCommentCount = 0;

    /**
     * Reset to false each time the view is created and set to true in onDestroyView. The
     * permission callback checks it so that a late network result does not update a view that is
     * gone.
     */
    private boolean viewDestroyed;
    private WechatSalePresenter wechatSalePresenter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    public void onInitData() {
    }

    /**
     * Runs after onCreateView, so the binding already exists when the permission result later
     * writes the tip text.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPermissions();
        onInitData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the onEventMainThread handlers receive
        // messages for the fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FrgMineBinding.inflate(inflater);
        viewDestroyed = false;
        // The null check creates the presenter once per fragment instance, so a recreated view
        // reuses the same attached presenter until onDetach in onDestroy.
        if (wechatSalePresenter == null) {
            wechatSalePresenter = new WechatSalePresenter();
            wechatSalePresenter.onAttach(this);
        }

        bindClickListeners();

        String channel = ChannelUtils.getChannel(getContext());
        String appId = Manifest.getAppId(getContext());
        // The download entry is hidden for one channel, compared in lower case, and for three
        // specific app ids.
        if (TextUtils.equals("hw", channel.toLowerCase())
                || TextUtils.equals("tk_zixue", appId)
                || TextUtils.equals("tk_mba", appId)
                || TextUtils.equals("tk_chengrengaokao", appId)) {
            binding.hqwxDownload.setVisibility(View.GONE);
        }

        binding.tvWechatsaleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the sale page only after a successful bind has stored wechatSaleBean, and
                // marks the bean as shown from this page first. The tap is tracked either way.
                if (wechatSaleBean != null && getActivity() != null) {
                    wechatSaleBean.setShowInMine(true);
                    AppRouter.openWechatSalePage(getActivity(), wechatSaleBean.getJsonString(), "我的", false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Pull-to-refresh and the first load both go through refreshData. The spinner is stopped
        // by the bind callbacks, or early in bindWechatSaleModule when no category is stored.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        refreshData();

        return binding.getRoot();
    }

    /**
     * 绑定微信售卖信息
     * 如果绑定失败，那么直接隐藏微商卡片
     */
    private void bindWechatSaleModule(boolean first){
        String productCode;
        // first=true picks the XZKSYX module, which onBindCourseAssistSuccess only uses for a tip.
        // false picks the GRZX module, which fills the card. Each module has a variant chosen by
        // the host package name.
        if (first) {
            if ("com.android.tiku.union".equals(getActivity().getPackageName())) {
                productCode = WechatSaleModule.MODULE_TK_XZKSYX.getWechatModule();
            } else {
                productCode = WechatSaleModule.MODULE_TKOTHER_XZKSYX.getWechatModule();
            }
        } else {
            if ("com.android.tiku.union".equals(getActivity().getPackageName())) {
                productCode = WechatSaleModule.MODULE_TK_GRZX.getWechatModule();
            } else {
                productCode = WechatSaleModule.MODULE_TKOTHER_GRZX.getWechatModule();
            }
        }

        if (wechatSalePresenter != null && getActivity() != null) {
            String assistId = EduPrefStore.getInstance().getCategoryId(getActivity());
            // With no stored category id no request is sent, so the spinner is stopped here
            // because no callback will come.
            if (TextUtils.isEmpty(assistId)) {
                binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            wechatSalePresenter.bindCourseAssist(UserHelper.getAuthorization(), Integer.parseInt(assistId), productCode);
        }
    }

    @Override
    public void onBindCourseAssistSuccess(BindWechatSaleRes.BindWechatSaleBean data, int bizType) {
        // 选择考试意向的模块只弹出提示，不更新我的页面的微商卡片
        if (WechatSaleModule.MODULE_TKOTHER_XZKSYX.getWechatModule().equals(data.getWechatSaleModule())
                || WechatSaleModule.MODULE_TK_XZKSYX.getWechatModule().equals(data.getWechatSaleModule())) {
            // For the two XZKSYX modules, only a first-time bind shows the tip. The method then
            // returns without stopping the spinner or touching the card.
            if (data != null && data.getWechatSaleBean() != null) {
                if (data.isFirst() && getActivity() != null) {
                    AppRouter.showWechatSaleTip(getActivity(), data.getWechatSaleBean().getJsonString(),  "选择切换考试意向");
                }
            }
            return;
        }
        // Only GRZX results reach this point. For example, ON_SWITCH_CATEGORY binds XZKSYX and
        // then GRZX, so the tip can come from the first result and the card from the second.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null && data.getWechatSaleBean() != null) {
            if (data.isFirst() && getActivity() != null) {
                AppRouter.showWechatSaleTip(getActivity(), data.getWechatSaleBean().getJsonString(), "选择切换考试意向");
            }
            // Keeping the bean lets the card's button open this same bean later.
            wechatSaleBean = data.getWechatSaleBean();
            showWechatSaleCard(data.getWechatSaleBean());
        } else {
            wechatSaleBean = null;
            hideWechatSaleCard();
        }
    }

    /**
     * Left empty because this page reacts only to bind results.
     */
    @Override
    public void onGetWechatSaleSuccess(WechatSaleBean data) {

    }

    @Override
    public void onGetWechatSaleFailed(boolean autoBind, Throwable e) {
        // A failed request hides the card and ends the refresh, but wechatSaleBean keeps its
        // previous value.
        binding.swipeRefreshLayout.setRefreshing(false);
        hideWechatSaleCard();
    }

    private void refreshData() {
        // Refresh binds only the GRZX card module, then redraws the avatar and nickname from the
        // stored user.
        bindWechatSaleModule(false);
        updateUserInfo();
    }

    /**
     * Each view registered here routes to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        binding.scan.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.message.setOnClickListener(this);

        binding.active.setOnClickListener(this);
        binding.activeDesc.setOnClickListener(this);

        binding.tvMaterial.setOnClickListener(this);
        binding.tvRecord.setOnClickListener(this);
        binding.tvFavorite.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
        binding.tvMyCourse.setOnClickListener(this);

        binding.userInfo.setOnClickListener(this);

        binding.coupon.setOnClickListener(this);
        binding.order.setOnClickListener(this);

        binding.delivery.setOnClickListener(this);
        binding.address.setOnClickListener(this);

        binding.feedback.setOnClickListener(this);

        binding.hqwxDownload.setOnClickListener(this);

        binding.report.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The message entry's id comes from a different R class than the other cases.
        switch (v.getId()) {
            case R.id.scan:
                ActUtils.toQRScanAct(getActivity(), false);
                break;
            case R.id.setting:
                ActUtils.toSettingAct(getActivity(), false);
                break;
            case com.yy.argo.R.id.message:
                MessageCenterActivity.start(getActivity());
                break;
            case R.id.coupon:
                CouponTypeListActivity.start(getActivity());
                break;
            case R.id.user_info:
                UserInfoActivity.start(getActivity());
                break;
            case R.id.active:
                PayWebActivity.start(getActivity());
                break;
            case R.id.active_desc:
                BrowseActivity.startWithUrl(getActivity(),
                        "https://mp.weixin.qq.com/s/kaUvyU7WI6cYD12M2vuZBQ");
                break;
            case R.id.address:
                UserAddressManListActivity.start(getActivity());
                break;
            case R.id.order:
                // Recomputes userState from the current login and permissionLevel before the order
                // list opens.
                updateUserState();
                OrderGroupListActivity.start(getActivity());
                break;
            case R.id.delivery:
                DeliveryListActivity.start(getActivity());
                break;
            case R.id.feedback:
                ActUtils.toFeedBackAct(getActivity(), false);
                break;
            case R.id.hqwx_download:
                BrowseActivity.startWithUrl(getActivity(),
                        "http://m.app-download.example/download/app.html?from=official");
                break;

            case R.id.tv_material:
                MaterialPackageListActivity.start(getActivity());
                break;
            case R.id.tv_record:
                ExerciseRecordActivity.start(getActivity());
                break;
            case R.id.tv_favorite:
                ActUtils.toCollectListAct(getActivity(), false);
                break;
            case R.id.tv_comment:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.tv_my_course:
                MyCourseActivity.start(getActivity());
                break;
            case R.id.avatar:
                // Blocked only for the anonymous state 1. userState is 0 until the first update,
                // and in that case the chooser still opens.
                if (userState != 1) {
                    ChooseUserHeaderActivity.start(getActivity());
                }
                break;
            case R.id.report:
                MyReportActivity.start(getActivity());
                break;
            default:
                break;
        }
        // Every tap is tracked, including ids that fall through to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Detaching pairs with onAttach in onCreateView. It runs before unregistering and before
        // super.onDestroy.
        if (wechatSalePresenter != null) {
            wechatSalePresenter.onDetach();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume deletes the question boxes that preferences list as unselected.
        clearUnselectedQuestionBoxes();
    }

    private void clearUnselectedQuestionBoxes() {
        // Wraps the stored id list in parentheses. For example, a stored "3,7" becomes "(3,7)",
        // which is appended to the delete clause with no bind arguments.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        stringBuilder.append(EduPrefStore.getInstance().getUnselectedBoxIds(getContext()));
        stringBuilder.append(")");
        String where = stringBuilder.toString();
        QuestionBoxStorage.getInstance().delete("where _id in "+where, new String[0]);
    }

    public void onEventMainThread(PayMessage msg) {
        switch (msg.type) {
            // Only the two success types reload permissions. The reload later posts
            // PAY_SUCCESS_PERMISSION_UPDATE_DONE, which falls to default here, so it does not
            // trigger another reload.
            case PAY_SUCCESS://支付成功
            case WX_PAY_SUCCESS://微信支付成功
                YLog.info("pay", "支付成功更新状态 : " + msg);
                loadPermissions();
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(CommonMessage msg) {
        switch (msg.type) {
            case ON_FRESH_USER_HEADER:
                // Recomputes state with the current permissionLevel. No permission request is
                // made.
                updateUserState();
                updateBoxTip();
                break;
            case ON_SWITCH_BOX:
                // Takes the permission of the box flagged as selected. If several are flagged the
                // last one wins, and if none is flagged or the list is null the level stays
                // unchanged.
                List<QuestionBox> questionBoxes = (List<QuestionBox>) msg.getData("questionBoxes");
                if (questionBoxes != null) {
                    for (QuestionBox questionBox : questionBoxes) {
                        if (questionBox.getIsSelected()) {
                            permissionLevel = questionBox.getPermission();
                        }
                    }
                }
                updateUserState();
                updateBoxTip();
                break;
            case ON_SWITCH_QUESTION_BOX:
                // Reads the current box from preferences instead of the message payload.
                QuestionBox box = EduPrefStore.getInstance().getCurrentQuestionBox(getContext());
                if (box != null) {
                    permissionLevel = box.getPermission();
                }
                updateUserState();
                updateBoxTip();
                break;
            case ON_READ_QUESTION_COMMENT:
                // Each read message lowers the matching counter by one.
                questionCommentCount--;
                break;
            case ON_READ_GOODS_COMMENT:
                goodsCommentCount--;
                break;
            case ON_SWITCH_CATEGORY:
                // The first call asks for the exam-intention tip module and the second for the
                // card module. Both are asynchronous and are handled by onBindCourseAssistSuccess.
                bindWechatSaleModule(true);
                bindWechatSaleModule(false);
                break;
            default:
        }
    }


    private void updateUserState() {
        // The login check comes first, so a signed-out user is always state 1 whatever the level.
        // A level other than 0, 1 or 2 leaves userState as it was.
        if (UserHelper.getUser(getContext()) == null) {//匿名
            userState = 1;
        } else if (permissionLevel == 1 || permissionLevel == 0) {
            userState = 3;
        } else if (permissionLevel == 2) {
            userState = 2;
        }
    }

    private void updateBoxTip() {
        // Redraws the profile first. Then only states 2 and 3 with a current box change the tip,
        // so any other state or a null box keeps the old text.
        updateUserInfo();
        QuestionBox box = EduPrefStore.getInstance().getCurrentQuestionBox(getContext());
        switch (userState) {
            case 2: {
                if (box != null) {
                    binding.unactiveDesc.setText("您还未激活" + box.getName() + "题库，点击激活~");
                }
                break;
            }
            case 3:
                if (box != null) {
                    binding.unactiveDesc.setText("你已经激活" + box.getName() + "题库~");
                }
                break;
        }
    }

    private void loadPermissions() {
        // A user id of 0 means anonymous, so the level is set to 0. No state or tip update follows
        // in this branch.
        if (UserHelper.getUserId(getContext()) == 0) {
            permissionLevel = 0;
        } else {
            List<QuestionBox> questionBoxList = QuestionBoxStorage.getInstance().getAll();
            StringBuilder ids = new StringBuilder();
            // Joins the stored box ids with commas and drops the trailing one. For example, boxes
            // 5 and 9 give "5,9," and then "5,9". With no boxes stored the method returns without
            // a request.
            for (QuestionBox questionBox : questionBoxList) {
                ids.append(questionBox.getId()).append(",");
            }
            if (ids.length() == 0) return;
            ids.deleteCharAt(ids.length() - 1);
            Map<String, String> params = new HashMap<>();
            final User user = UserHelper.getUser(getContext());
            params.put("token", user.getPassport());
            params.put("box_ids", ids.toString());
            CourseDataLoader.getInstance().getUserPermissions(getContext(), this, new IBaseLoadHandler() {
                @Override
                public void onDataBack(Object o) {
                    // Results that arrive after the view is destroyed, or empty results, are
                    // ignored. The update-done message is posted before the list is parsed.
                    if (viewDestroyed || o == null) return;
                    EventBus.getDefault().post(new PayMessage(PayMessage.Type.PAY_SUCCESS_PERMISSION_UPDATE_DONE));
                    List<Permission> list = (List<Permission>) o;
                    for (int i = 0; i < list.size(); i++) {
                        Permission permission = list.get(i);
                        if (permission == null) continue;
                        // Only the entry for this user whose id matches the current box id in
                        // preferences, parsed as an Integer, changes the level.
                        if (user.getId() == permission.getUserid().intValue()) {
                            if (list.get(i).getId().intValue() == Integer.valueOf(EduPrefStore.getInstance().getCurrentBoxId(getContext())).intValue()) {
                                // A non-null getPermisson result grants level 1 outright.
                                // Otherwise the PermissionTwo list decides.
                                if (permission.getPermisson() != null) {
                                    permissionLevel = 1;
                                } else {
                                    List<PermissionTwo> listPermission = permission.getPermissionTwos();
                                    // With two or more entries, only the first two are checked,
                                    // and the level is 2 only when both are false. For example,
                                    // [false, true] gives 1. A single true entry gives 1. An empty
                                    // list or a single false entry gives 2.
                                    if (listPermission.size() > 1) {
                                        if (!listPermission.get(0).getPermission() && !listPermission.get(1).getPermission()) {
                                            permissionLevel = 2;
                                        } else {
                                            permissionLevel = 1;
                                        }
                                    } else if (listPermission.size() > 0 && listPermission.get(0).getPermission()) {
                                        permissionLevel = 1;
                                    } else {
                                        permissionLevel = 2;
                                    }
                                }
                            }
                        }
                        // Logged once per list entry, including entries that did not match.
                        YLog.info(this, "update permission=" + permissionLevel);
                    }
                    // State and tip text are recomputed once, after the whole list has been read.
                    updateUserState();
                    updateBoxTip();
                }

                @Override
                public void onDataFail(DataFailType dataFailType) {
                    // A failure is only logged, and permissionLevel and userState keep their
                    // values.
                    YLog.info(this, "update permission faied : " + dataFailType.toString());
                }
            }, params);
        }
    }

    private void updateUserInfo() {
        User user = UserHelper.getUser(getContext());
        if (user != null) {
            // Glide shows the default image while the user's face loads.
            Glide.with(getContext())
                    .load(user.getFace())
                    .placeholder(R.mipmap.icon_brush_rank_user_default_img)
                    .into(binding.avatar);
            binding.username.setText(user.getNickName());
        } else {
            // Signed out, the avatar is reset to the default image and the name shows a login
            // prompt.
            binding.avatar.setImageResource(R.mipmap.icon_brush_rank_user_default_img);
            binding.username.setText("点击登录");
        }
    }

    // 显示角标
    public void showBadgeCount(int msgCount) {
        // Calls made while the fragment is not added are dropped, so the badge only changes on a
        // later call.
        if (isAdded()) {
            binding.messageCount.setVisibility(View.VISIBLE);
            binding.messageCount.setText(String.valueOf(msgCount));
        }
    }

    public void hideBadge() {
        if (isAdded()) {
            binding.messageCount.setVisibility(View.GONE);
        }
    }

    /**
     * The last bound sale bean. It is set or cleared only in onBindCourseAssistSuccess and read by
     * the card's button.
     */
    private WechatSaleBean wechatSaleBean;
    /**
     * 显示微商卡片
     */
    private void showWechatSaleCard(WechatSaleBean wechatSaleBean) {
        // The card becomes visible even for a null bean, and in that case its texts are left as
        // they were.
        binding.wechatSaleLayout.setVisibility(View.VISIBLE);
        if (wechatSaleBean != null) {
            // Group is checked before official account, and anything else is treated as an
            // advisor. The same order picks both the button label and the titles below.
            if (wechatSaleBean.isWechatGroup()) {
                binding.tvWechatsaleAdd.setText("立即加入");
            } else if (wechatSaleBean.isOfficiaAccount()) {
                binding.tvWechatsaleAdd.setText("立即获取");
            } else {
                binding.tvWechatsaleAdd.setText("立即添加");
            }

            String title;
            String subTitle;
            if (wechatSaleBean.isWechatGroup()) {
                // The group and advisor titles add a suffix to the second category name, while the
                // official-account title uses the bean's own name.
                title = wechatSaleBean.getSecondCategoryName() + "班级群";
                subTitle = "同学都已加入班级群，你也快来";
            } else if(wechatSaleBean.isOfficiaAccount()){
                title = wechatSaleBean.getName();
                subTitle = "关注公众号，掌握更多备考资讯";
            } else {
                title = wechatSaleBean.getSecondCategoryName() + "专属课程顾问";
                subTitle = "添加微信，掌握更多备考资讯";
            }

            binding.tvWechatsaleTitle.setText(title);
            binding.tvWechatsaleSubtitle.setText(subTitle);
        }
    }

    private void hideWechatSaleCard() {
        // Hiding changes only visibility, so the texts stay for the next showWechatSaleCard.
        binding.wechatSaleLayout.setVisibility(View.GONE);
    }
}
