/*
 * Shows one category of message-center messages in a swipe-to-refresh, load-more list and reports
 * unread ones as read. MessageFragmentPresenter fetches pages of 10, keyed by the id of the last
 * message received, where 0 means start over. It answers through the onGetMsgList callbacks, which
 * replace or extend the shared messages list. The nested MessageAdapter reads that list and
 * records the position of each unread row it binds in the shared selectedPositions set.
 * markSelectedRead, run when the view is destroyed, sends those ids to MyIntentService and flags
 * them read. Tapping a row with a body opens it and marks only that message read.
 */
package com.lorlanex.android.tiku.msgcenter;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.edu24.data.DataApiFactory;
import com.edu24.data.server.msgcenter.HQMessage;
import com.lorsato.common.util.TimeUtils;
import com.lorsato.common.widget.LoadMoreRecyclerView;
import com.lorlanex.android.platform.stat.StatAgent;
import com.lorlanex.android.platform.utils.DisplayUtils;
import com.lorlanex.android.platform.utils.ToastUtil;
import com.lorlanex.android.tiku.common.base.AppBaseFragment;
import com.lorlanex.android.tiku.service.MyIntentService;
import com.lorlanex.android.tiku.utils.AppRedirecter;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yy.android.educommon.log.YLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MessageFragment extends AppBaseFragment implements MessageFragmentContract.View {

    /**
     * Category read from the "args_type" argument. getTitle and the adapter's row styling both
     * branch on it: 1, 2 or anything else.
     */
    private int messageType;
    private MessageFragmentPresenter presenter;
    private SwipeRefreshLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * The adapter holds this same list object through setMessages, so it must be changed in place
     * with clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private List<HQMessage> messages = new ArrayList<>(0);
    /**
     * Paging cursor: the id of the last message of the latest non-empty page, sent with each
     * request. 0 asks for the first page and makes the next success clear existing data.
     */
    private long lastMsgId;
    /**
     * Becomes true only when a non-empty page held exactly 10 messages. Load-more requests are
     * skipped while it is false.
     */
    private boolean hasMore = false;
    /**
     * Indexes into messages of unread rows the adapter has bound, shared with the adapter.
     * markSelectedRead reads the set, and a zero-cursor reply clears it.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    private void loadMessages() {
        // Asks for up to 10 messages of this category for the current user, starting from the
        // cursor. The 10 here must match the 10 checked in onGetMsgListSuccess, or hasMore is
        // computed wrongly.
        presenter.getMsgList(UserHelper.getUserId().intValue(), UserHelper.getAuthorization(), messageType, lastMsgId, 10);
    }

    @Override
    protected String getTitle() {
        // Type 1 gets the first title. Every other type, including 0 when no arguments were
        // supplied, gets the second.
        if (messageType == 1) {
            return "消息中心通知页";
        }
        return "消息中心优惠页";
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(MessageFragmentContract.Presenter presenter) {

    }

    @Override
    public void onGetMsgListSuccess(List<HQMessage> msgs) {
        // Both indicators are stopped, whichever of refresh or load-more started the request.
        refreshLayout.setRefreshing(false);
        recyclerView.finishLoadMore();
        // A zero cursor means this page answers a refresh or the first load. The old rows and
        // their recorded positions are dropped before appending, since stale positions would point
        // at different messages in the new list.
        if (lastMsgId == 0L) {
            selectedPositions.clear();
            messages.clear();
        }
        // A null or empty page leaves the cursor and hasMore unchanged. Example: a page of 10
        // whose last id is 4711 sets lastMsgId to 4711 and hasMore to true; a following page of 7
        // sets hasMore to false.
        if (msgs != null && msgs.size() > 0) {
            messages.addAll(msgs);
            lastMsgId = msgs.get(msgs.size() - 1).id;
            hasMore = msgs.size() == 10;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMsgListFailure(Throwable throwable) {
        // Failure stops both indicators but keeps the list and cursor, so a later refresh or
        // scroll asks for the same page again.
        refreshLayout.setRefreshing(false);
        recyclerView.finishLoadMore();
        YLog.error(this, throwable);
        ToastUtil.showMessage(getContext(), throwable.getMessage());
    }

    @Override
    public void updateUserReadSuccess() {

    }

    @Override
    public void updateUserReadFailure(Throwable throwable) {
        YLog.error(this, throwable);
        ToastUtil.showMessage(getContext(), throwable.getMessage());
    }

    /**
     * The category travels in the arguments bundle under "args_type", which onCreate reads back,
     * so it survives the fragment being recreated.
     */
    public static MessageFragment newInstance(int messageType) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("args_type", messageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Collects the id of each recorded position and flags those messages read locally. It then
     * sends the ids to MyIntentService as one comma-separated string: positions 0 and 3 with ids
     * 12 and 40 give "12,40" or "40,12", since HashSet order is not fixed. Returns true if
     * anything was sent, false when no unread row had been bound.
     */
    public boolean markSelectedRead() {
        if (selectedPositions.size() > 0) {
            List<Object> readIds = new ArrayList<>(selectedPositions.size());
            for (Integer index : selectedPositions) {
                readIds.add(messages.get(index).id);
                messages.get(index).setReaded();
            }
            MyIntentService.updateMessageRead(getContext(), TextUtils.join(",", readIds));
            // Clearing the set keeps a later call from sending the same ids again. The redraw
            // hides the unread markers of the flagged messages.
            selectedPositions.clear();
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments messageType stays 0, which the adapter styles like any type other than
        // 1 and 2.
        if (getArguments() != null) {
            messageType = getArguments().getInt("args_type");
        }
        // Created here, before onCreateView can schedule the first load that uses it.
        presenter = new MessageFragmentPresenter(this, DataApiFactory.getInstance().getMsgCenterApi());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 15dp side margins and a 10dp top gap, converted to pixels on each
                // call. There is no bottom offset, so the top gap alone separates rows.
                int hPadding = DisplayUtils.dip2px(parent.getContext(), 15.0F);
                outRect.set(hPadding, DisplayUtils.dip2px(parent.getContext(), 10.0F), hPadding, 0);
            }
        });
        // The adapter receives the same set and list objects the fragment holds. Positions it
        // records while binding, and the fragment's edits to messages, are therefore seen on both
        // sides.
        adapter = new MessageAdapter(messageType, selectedPositions);
        adapter.setMessages(messages);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the reply replace the list instead of appending to
                // it.
                lastMsgId = 0;
                loadMessages();
            }
        });
        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                // No request is made while hasMore is false.
                if (hasMore) {
                    loadMessages();
                }
            }
        });
        // The first load starts 300 ms after the view is created, with the refresh spinner shown
        // as if the user had pulled. Its reply takes the same zero-cursor path as a refresh.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loadMessages();
            }
        }, 300);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the screen reports every unread message the adapter displayed as read.
        markSelectedRead();
    }

    /**
     * Renders the messages list as cards, or a single placeholder row when the list is null or
     * empty. Its viewType field holds the fragment's message category and drives row styling. It
     * is separate from the item view types 1 (placeholder) and 2 (message card) that
     * getItemViewType returns.
     */
    static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int viewType;
        private List<HQMessage> messages;
        private Set<Integer> selectedPositions;

        MessageAdapter(int viewType, Set<Integer> selectedPositions) {
            this.viewType = viewType;
            this.selectedPositions = selectedPositions;
        }

        public void setMessages(List<HQMessage> messages) {
            this.messages = messages;
        }

        @Override
        public int getItemCount() {
            // Reports one item when there is nothing to show, so the placeholder row is drawn.
            if (messages == null || messages.isEmpty()) {
                return 1;
            }
            return this.messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be the placeholder, and only when the list is empty. Every other
            // position is a message card.
            if (position == 0) {
                if (messages == null || messages.isEmpty()) {
                    return 1;
                }
                return 2;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The placeholder holder is static text and needs no binding.
            if (holder instanceof MessageViewHolder) {
                MessageViewHolder vh = (MessageViewHolder) holder;
                HQMessage msg = messages.get(position);
                // Here viewType is the category field. 1 shows the message's subTypeStr as text, 2
                // shows the ic_msg_coupon image, and anything else shows ic_msg_course. Each
                // branch sets both visibilities because a recycled holder may carry the other
                // state.
                if (viewType == 1) {
                    vh.mTypeIv.setVisibility(View.GONE);
                    vh.mTypeTv.setVisibility(View.VISIBLE);
                    vh.mTypeTv.setText(msg.subTypeStr);
                } else if (viewType == 2) {
                    vh.mTypeIv.setVisibility(View.VISIBLE);
                    vh.mTypeTv.setVisibility(View.GONE);
                    vh.mTypeIv.setImageResource(R.mipmap.ic_msg_coupon);
                } else {
                    vh.mTypeIv.setVisibility(View.VISIBLE);
                    vh.mTypeTv.setVisibility(View.GONE);
                    vh.mTypeIv.setImageResource(R.mipmap.ic_msg_course);
                }
                vh.mTitle.setText(msg.title);
                vh.mSummary.setText(msg.summary);
                // The message becomes the row's tag only when it has a body, and the click
                // listener reads that tag. Setting null matters for recycled rows that last showed
                // a message with a body; with a null tag a tap only logs statistics.
                if (msg.haveBody) {
                    vh.mDetail.setVisibility(View.VISIBLE);
                    vh.itemView.setTag(msg);
                } else {
                    vh.mDetail.setVisibility(View.GONE);
                    vh.itemView.setTag(null);
                }
                // Covers load asynchronously through Glide, cropped to fill the view. Rows without
                // a cover URL hide the image.
                if (!TextUtils.isEmpty(msg.cover)) {
                    vh.mCover.setVisibility(View.VISIBLE);
                    DrawableRequestBuilder<String> builder = Glide.with(vh.mCover.getContext()).load(msg.cover);
                    builder.centerCrop();
                    builder.into(vh.mCover);
                } else {
                    vh.mCover.setVisibility(View.GONE);
                }

                // Binding an unread message records its position for markSelectedRead, so only
                // unread rows actually shown are reported. Because a set holds the positions,
                // binding the same row again adds no duplicate.
                if (msg.isReaded()) {
                    vh.mNew.setVisibility(View.GONE);
                } else {
                    selectedPositions.add(position);
                    vh.mNew.setVisibility(View.VISIBLE);
                }
                // ctime is treated as seconds and multiplied by 1000 into the milliseconds
                // formatTime expects.
                vh.mTime.setText(formatTime(msg.ctime * 1000L));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // This parameter is the item view type from getItemViewType, not the category field it
            // shadows. 2 inflates a message card; anything else builds the empty-state placeholder
            // in code.
            if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notify, parent, false);
                return new MessageViewHolder(view);
            } else {
                // The placeholder is full-width, centred 14sp text with the empty-list image above
                // it. It sits 66dp below the top.
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_message_empty, 0, 0);
                view.setText("您还没有收到消息哦~");
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                view.setTextColor(0xFF171920);
                view.setGravity(Gravity.CENTER);
                view.setCompoundDrawablePadding(DisplayUtils.dip2px(parent.getContext(), 20.0F));
                view.setPadding(0, DisplayUtils.dip2px(parent.getContext(), 66.0F), 0, 0);
                return new EmptyViewHolder(view);
            }
        }

        /**
         * Turns a millisecond timestamp into a short label, in the default locale and time zone.
         * When TimeUtils.isToday accepts it the result is "HH:mm", such as 09:30. When isYesterday
         * accepts it, the fixed yesterday label is returned. Otherwise the result is "yyyy-MM-dd".
         */
        private String formatTime(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            if (TimeUtils.isToday(calendar)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return dateFormat.format(new Date(time));
            } else if (TimeUtils.isYesterday(calendar)) {
                return "昨天";
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                return dateFormat.format(new Date(time));
            }
        }

        static class EmptyViewHolder extends RecyclerView.ViewHolder {

            public EmptyViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        static class MessageViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_type)
            TextView mTypeTv;

            @BindView(R.id.iv_type)
            ImageView mTypeIv;

            @BindView(R.id.tv_title)
            TextView mTitle;

            @BindView(R.id.iv_cover)
            ImageView mCover;

            @BindView(R.id.tv_summary)
            TextView mSummary;

            @BindView(R.id.divider)
            View mDivider;

            @BindView(R.id.tv_detail)
            TextView mDetail;

            @BindView(R.id.iv_new)
            ImageView mNew;

            @BindView(R.id.tv_time)
            TextView mTime;

            /**
             * Binds the annotated fields through ButterKnife, then installs one click listener.
             * The listener reads the message from the row's tag instead of capturing one, so it
             * stays correct as the holder is recycled.
             */
            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        StatAgent.onEvent(v.getContext(), "My_Message_clickMessageCard");
                        HQMessage msg = (HQMessage) v.getTag();
                        // A null tag means the bound message has no body, so nothing opens and
                        // nothing is marked read.
                        if (msg != null && msg.haveBody) {
                            // bodyType 1 opens MessageDetailActivity by id, and 2 and 3 hand body
                            // to AppRedirecter. Other values stay on the page but still count as a
                            // read.
                            switch (msg.bodyType) {
                                case 1:
                                    // 消息详情
                                    MessageDetailActivity.start(v.getContext(), msg.id);
                                    break;
                                case 2:
                                case 3:
                                    AppRedirecter.redirect(v.getContext(), msg.body, null, "消息中心页", "消息详情", null);
                                    break;
                                default:
                                    // 不跳转
                                    break;
                            }
                            // Flags this message read locally and hides its marker at once,
                            // without waiting for a rebind. Only this one id is reported.
                            msg.setReaded();
                            mNew.setVisibility(View.GONE);
                            MyIntentService.updateMessageRead(v.getContext(), String.valueOf(msg.id));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }
}
