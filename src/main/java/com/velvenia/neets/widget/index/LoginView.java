/*
 * A custom view whose layout holds one image, and clicks on that image reach the callback given to
 * setLoginListener through LoginClickListener. setImage and the click wiring both depend on
 * initView having assigned loginImage first.
 */
package com.velvenia.neets.widget.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.mvp.base.BaseCustomView;

public class LoginView extends BaseCustomView {

    public interface loginListener {
        void Login();
    }

    /**
     * Package-private so LoginClickListener reads it at click time, which means a listener set
     * after the view is built still takes effect.
     */
    loginListener loginListener;
    private ImageView loginImage;

    public LoginView(Context context, AttributeSet attrs) {
         super(context,attrs);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_index_login;
    }

    @Override
    protected void initView(View view, TypedArray array) {
        loginImage = (ImageView) view.findViewById(R.id.login_linear);

        loginImage.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * If initView has not yet assigned loginImage, this call throws a NullPointerException.
     */
    public void setImage(int image){
        loginImage.setBackgroundResource(image);
    }

    public void setLoginListener(loginListener loginListener){
        this.loginListener = loginListener;
    }

}
