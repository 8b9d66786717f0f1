// Stand-in for the camera scanner (a device): the code a scan would read is typed in, and the
// screen hands it on as the scanner does, by the code's qId or kId to the QR solution screen it is
// for (QRSolutionActivity / QRSolutionKnowledgeActivity), through that screen's extras.
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QRScanActivity extends BaseActivity {
    /** A question's code carries qId=ID, a knowledge point's kId=ID (e.g. "...?qId=9001"). */
    private static final Pattern CODE = Pattern.compile("\\b([qk]Id)=(\\d+)");

    public static void start(Context context) {
        context.startActivity(new Intent(context, QRScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qr_scan);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_qr_scan);
        findViewById(R.id.btn_qr_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanned(((EditText) findViewById(R.id.et_qr_code)).getText().toString());
            }
        });
    }

    private void onScanned(String code) {
        Matcher matcher = CODE.matcher(code);
        if (!matcher.find()) {
            ToastUtils.showShort(this, R.string.qr_scan_unknown);
            return;
        }
        Class<?> screen = matcher.group(1).equals("qId") ? QRSolutionActivity.class : QRSolutionKnowledgeActivity.class;
        startActivity(new Intent(this, screen).putExtra(matcher.group(1), Long.parseLong(matcher.group(2))));
    }
}
