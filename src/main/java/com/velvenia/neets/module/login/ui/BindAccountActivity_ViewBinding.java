/*
 * Binds BindAccountActivity's views and clicks. The constructor finds each required view under the
 * source view and stores it in the activity's field. For the five clickable views it also keeps a
 * private reference and installs a listener that ends in onViewClicked. unbind undoes all of this
 * once, clearing the activity fields and detaching the listeners; a second call throws.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    private BindAccountActivity target;
    private View viewBack;
    private View viewRelativePhone;
    private View viewWechatBind;
    private View viewQQBind;
    private View viewWeiboBind;

    @UiThread
    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
        this.target = target;
        // findRequiredView fails when the id is missing. The description string names the field
        // and method for that failure's message.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.viewBack = view;
        view.setOnClickListener(new BindAccountBackClickListener(this, target));
        // tvPhone needs only a field and no listener, so it is found and cast in one call and no
        // View reference is kept.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_phone, "field 'relativePhone' and method 'onViewClicked'");
        target.relativePhone = Utils.castView(view, R.id.relative_phone, "field 'relativePhone'", RelativeLayout.class);
        this.viewRelativePhone = view;
        view.setOnClickListener(new BindAccountPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_wechat_bind, "field 'btnWechatBind' and method 'onViewClicked'");
        target.btnWechatBind = Utils.castView(view, R.id.btn_wechat_bind, "field 'btnWechatBind'", Button.class);
        this.viewWechatBind = view;
        view.setOnClickListener(new BindAccountWechatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_QQ_bind, "field 'btnQQBind' and method 'onViewClicked'");
        target.btnQQBind = Utils.castView(view, R.id.btn_QQ_bind, "field 'btnQQBind'", Button.class);
        this.viewQQBind = view;
        view.setOnClickListener(new BindAccountQQClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_weibo_bind, "field 'btnWeiboBind' and method 'onViewClicked'");
        target.btnWeiboBind = Utils.castView(view, R.id.btn_weibo_bind, "field 'btnWeiboBind'", Button.class);
        this.viewWeiboBind = view;
        view.setOnClickListener(new BindAccountWeiboClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAccountActivity target = this.target;
        // target is nulled on the first unbind, so any later call lands here and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.tvPhone = null;
        target.relativePhone = null;
        target.btnWechatBind = null;
        target.btnQQBind = null;
        target.btnWeiboBind = null;
        // Detaching each listener drops the listener objects, which hold both this binding and the
        // activity.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewRelativePhone.setOnClickListener(null);
        this.viewRelativePhone = null;
        this.viewWechatBind.setOnClickListener(null);
        this.viewWechatBind = null;
        this.viewQQBind.setOnClickListener(null);
        this.viewQQBind = null;
        this.viewWeiboBind.setOnClickListener(null);
        this.viewWeiboBind = null;
    }
}
