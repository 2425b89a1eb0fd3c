/*
 * Builds the About screen: it shows the installed version, then reads an UpdateBean cached in
 * shared preferences under "updateInfo" to decide whether a newer release is advertised. The
 * cached bean is also handed to the listener on the version row, so the displayed state and the
 * click handling both come from the same single read.
 */
package com.velvenia.neets.module.my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.module.mvp.base.BaseActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.CustomView.LetterSpacingTextView;

public class AboutActivity extends BaseActivity {

    private TextView versionText;
    private LetterSpacingTextView letterSpacingTextView;
    private RelativeLayout backLayout;
    private RelativeLayout versionLayout;
    private ImageView newVersionIcon;
    private TextView versionNameText;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_about;
    }

    @Override
    protected void initComponent() {
        backLayout = findViewById(R.id.backBtn);
        backLayout.setOnClickListener(backClickListener);

        letterSpacingTextView = findViewById(R.id.letterSpacingTextView);
        letterSpacingTextView.setSpacing(1.0f);

        versionText = findViewById(R.id.versionTextView);
        versionText.setText("V" + VersionUtil.getVersionNameSimple());


        versionLayout = findViewById(R.id.rl_version);
        newVersionIcon = findViewById(R.id.iv_new_version_icon);
        versionNameText = findViewById(R.id.tv_version_name);
        // Nothing is fetched here; the result depends on whatever was last saved under this key,
        // and a missing entry falls into the else branch.
        UpdateBean updateBean = SPUtils.getObject(this, "updateInfo", UpdateBean.class);
        if (updateBean != null && updateBean.isUpdateFlag()) {
            newVersionIcon.setVisibility(View.VISIBLE);

            versionNameText.setText("V" + updateBean.getLatest().getVersionName());
        } else {
            newVersionIcon.setVisibility(View.GONE);
            versionNameText.setText("已是最新版本");
        }

        // updateBean may still be null here when nothing was cached; the listener receives it as
        // is.
        versionLayout.setOnClickListener(new UpdateClickListener(this,updateBean));

    }

    @Override
    protected int getTintColor() {
        return Color.parseColor("#ffffff");
    }


    View.OnClickListener backClickListener = new BackClickListener(this);
}
