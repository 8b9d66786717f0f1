/*
 * Dialog that shows a block of prize-rule text with a close icon. The one-argument constructor
 * applies the common dialog style. The layout, the content view and the close handler are all set
 * up in the constructor, so setContent can be called before showing.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.android.tiku.teacher.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MockPresentRuleDialog extends Dialog {

  private TextView contentView;

  public MockPresentRuleDialog(@NonNull Context context) {
    this(context, R.style.common_dialog);
  }

  public MockPresentRuleDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
    setContentView(R.layout.dialog_mock_present_rule);
    contentView = findViewById(R.id.text_content);

    // Closing dismisses the dialog first and then reports the click to the Sensors analytics
    // helper.
    findViewById(R.id.icon_close).setOnClickListener(view -> {
      dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });

    // A transparent window background lets the layout's own background define the dialog's visible
    // shape.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public void setContent(CharSequence content) {
    contentView.setText(content);
  }

  /**
   * Gravity is written into the window attributes before show(), so the dialog opens centred.
   */
  public void showAtCenter() {
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);
    show();
  }
}
