/*
 * Shows the developer contact screen; ButterKnife binds its views and sends taps on back and copy
 * to a single handler, which either closes the screen or copies the shown group text.
 */
package com.velvenia.neets.module.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.CustomToastView;

/**
 * 联系开发者：shows the developers' QQ group, whose number one tap copies to the clipboard.
 */
public class ContactDeveloperActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_qq_group)
    TextView qqGroupText;
    @BindView(R.id.tv_copy)
    TextView copyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_developer);
        // This must follow setContentView, since binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Whatever the group text view shows is copied, with no label, so changing the
                // number in the layout also changes what is copied.
                cm.setPrimaryClip(ClipData.newPlainText(null, qqGroupText.getText().toString()));
                CustomToastView.showToast(this, "QQ群号复制成功");
                break;
        }
    }
}
