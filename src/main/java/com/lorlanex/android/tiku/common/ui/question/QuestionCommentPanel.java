/*
 * Builds a vertical page from three parts in this order: a head layout chosen by the subclass, a
 * hidden header text, and a container for comment rows. showQuestionComment fetches the comments
 * for getQuestionId() through QuestionDataLoader, turns each one into a row with
 * QuestionCommentAdapter, and shows the header only when at least one row exists. When a row
 * reports a like, the like goes to the same loader, and a success reloads the whole list. Both
 * calls pass mEnvironment, which a subclass sets (QuestionPanel does this in setiEnvironment).
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlanex.android.tiku.dataloader.QuestionDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

import java.util.List;

/**
 * A question page: the head view that a subclass names, then the comments that users wrote on the
 * question, loaded from the server; liking a comment is sent there too.
 */
public abstract class QuestionCommentPanel extends LinearLayout implements IThemable {
    /** What a comment row asks its panel to do. */
    public interface ItemEventListener {
        /**
         * Rows call this with the comment that was tapped; the panel sends only its id.
         */
        void OnCommentLike(QuestionComment comment);
    }

    protected TextView commentHeader;
    /** The screen whose loads these are: they end with it. */
    protected IEnvironment mEnvironment;
    private final LinearLayout commentList;
    private final QuestionCommentAdapter mCommentAdapter;

    public QuestionCommentPanel(Context context) {
        this(context, null);
    }

    public QuestionCommentPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionCommentPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // This virtual call runs during construction, before any subclass field initialisers. An
        // override must therefore return a fixed layout id and must not read instance state.
        LayoutInflater.from(context).inflate(getHeadViewLayoutId(), this, true);
        commentHeader = new TextView(context);
        commentHeader.setText("用户评论");
        // The header stays hidden until a load returns at least one comment.
        commentHeader.setVisibility(GONE);
        addView(commentHeader);
        commentList = new LinearLayout(context);
        commentList.setOrientation(VERTICAL);
        addView(commentList);
        // The adapter is never attached to a list view; it only builds row views, which are added
        // to commentList by hand.
        mCommentAdapter = new QuestionCommentAdapter(context);
        mCommentAdapter.setItemEventListener(new ItemEventListener() {
            @Override
            public void OnCommentLike(QuestionComment comment) {
                // Only the comment's id is sent with the like.
                QuestionDataLoader.getInstance().likeQuestionComment(getContext(), mEnvironment, comment.id, new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        // After a like, the whole list is fetched and rebuilt rather than updating
                        // the single row, so the new like counts come from the server.
                        showQuestionComment();
                    }

                    // A failed like leaves the rows as they were.
                    @Override
                    public void onDataFail(DataFailType failType) {
                    }
                });
            }
        });
    }

    /**
     * This id is inflated at the top of the panel from the constructor, so it has to be available
     * before the subclass is fully built.
     */
    protected abstract int getHeadViewLayoutId();

    /**
     * Each call to showQuestionComment reads this again, so it always loads for the question shown
     * at that moment.
     */
    protected abstract long getQuestionId();

    /** Loads the question's comments and shows them under the head view. */
    public void showQuestionComment() {
        QuestionDataLoader.getInstance().loadQuestionComments(getContext(), mEnvironment, getQuestionId(), new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                // The loader's result for this call is cast straight to a list of comments.
                mCommentAdapter.setData((List<QuestionComment>) data);
                // Existing rows are cleared first, so repeated loads (one follows every like) do
                // not stack duplicate rows.
                commentList.removeAllViews();
                for (int i = 0; i < mCommentAdapter.getCount(); i++) {
                    // Passing a null convertView means each row is built fresh; no views are
                    // recycled.
                    commentList.addView(mCommentAdapter.getView(i, null, commentList));
                }
                commentHeader.setVisibility(mCommentAdapter.getCount() > 0 ? VISIBLE : GONE);
            }

            // A failed load keeps the previous rows and header as they were.
            @Override
            public void onDataFail(DataFailType failType) {
            }
        });
    }

    @Override
    public void applyTheme() {
        // Only the header text is recoloured here, using a colour from the app's resources.
        getThemePlugin().applyTextColor(commentHeader, com.android.tiku.teacher.R.color.question_paragraph_title_color);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }
}
