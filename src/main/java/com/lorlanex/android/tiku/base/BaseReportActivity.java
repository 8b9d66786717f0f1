/*
 * Gives report screens a fixed start-up order: read extras, set the subclass layout, optionally
 * bind views, wire the share icon, attach any presenter, then request the report. The show methods
 * switch between the report's scroll view and a single status text. The share icon opens a
 * two-choice dialog. Either choice renders the subclass's share view to a PNG in the cache folder
 * and opens a chooser to send it.
 */
package com.lorlanex.android.tiku.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.mvp.MvpPresenter;
import com.lorlanex.android.platform.mvp.MvpView;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.widgets.CustomScrollView;
import com.lorlanex.android.tiku.widgets.ShareImageContentView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the report screens: reads the extras, binds the layout, asks for the report and shows
 * it, an error or an empty state; the share icon draws the report's share view to an image and
 * hands it to a share target.
 */
public abstract class BaseReportActivity<P extends MvpPresenter> extends BaseActivity implements MvpView {
    /**
     * Intent extra holding the category id; readIntentExtras falls back to 0 when it is absent.
     */
    protected static final String EXTRA_CATEGORY_ID = "extra_category_id";

    protected P presenter;
    protected int categoryId;
    /** Set by subclasses whose views are bound in onCreate, before super.onCreate. */
    protected boolean bindViewsOnCreate;
    protected ImageView shareIcon;
    TextView statusView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void requestReport();

    protected abstract CustomScrollView getScrollView();

    protected abstract ShareImageContentView createShareView(boolean showQRCode);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout and presenter hooks run, so overrides of getLayoutId
        // or createPresenter can use categoryId.
        readIntentExtras();
        setContentView(getLayoutId());
        if (bindViewsOnCreate) {
            unbinder = ButterKnife.bind(this);
        }
        // shareIcon must already be assigned here, through the binding above or by the subclass,
        // or this line throws.
        shareIcon.setImageResource(getShareIconRes());
        shareIcon.setOnClickListener(v -> showShareDialog());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onAttach(this);
        }
        // Runs last, after the presenter is attached, so the request can go through it.
        requestReport();
    }

    protected void readIntentExtras() {
        categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);
    }

    protected int getShareIconRes() {
        return R.mipmap.mock_ic_share;
    }

    protected int getShareIconResForDialog() {
        return R.mipmap.mock_ic_share;
    }

    private void showShareDialog() {
        // Item 0 shares to a friend and item 1 to moments. Both send the same image and differ
        // only in the chooser title.
        new AlertDialog.Builder(this).setIcon(getShareIconResForDialog())
                .setItems(new CharSequence[]{getString(R.string.mock_share_to_friend), getString(R.string.mock_share_to_moments)},
                        (dialog, which) -> onShare(which == 0))
                .show();
    }

    /** Draws the share view and offers the image, through the app's file provider, to the apps that take one. */
    protected void onShare(boolean shareToFriend) {
        Bitmap bitmap = createShareView(true).getShareBitmap();
        // Uses a fixed name in the cache folder, so each share overwrites the previous image.
        File file = new File(getCacheDir(), "share_report.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If writing fails, the share is dropped without any message.
            return;
        }
        // getUriForFile needs a provider declared under the package name plus .fileprovider whose
        // paths cover the cache folder, or it throws. The read-grant flag lets the chosen app open
        // the URI.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        startActivity(Intent.createChooser(send, getString(shareToFriend ? R.string.mock_share_to_friend
                : R.string.mock_share_to_moments)));
    }

    protected void showContentView() {
        statusView.setVisibility(View.GONE);
        getScrollView().setVisibility(View.VISIBLE);
    }

    protected void showErrorView() {
        showStatus(R.string.mock_report_load_failed);
    }

    protected void showEmptyView() {
        showStatus(R.string.mock_report_empty);
    }

    private void showStatus(int text) {
        getScrollView().setVisibility(View.GONE);
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // The presenter may be null because createPresenter may return null, and the unbinder is
        // null when views were not bound in onCreate.
        if (presenter != null) {
            presenter.onDetach();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
