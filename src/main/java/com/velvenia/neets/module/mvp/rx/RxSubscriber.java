/*
 * Base Subscriber that turns any failure of an Rx stream into one user-facing message string
 * passed to the subclass's _onError, while each emitted item goes straight to _onNext. onError
 * chooses the message in order: no network connection first, then an HTTP error whose body may
 * carry a server message, otherwise a generic network-error string. The dialogEnabled flag, set by
 * the constructors or showDialog and hideDialog, only gates dismissing progressDialog on error;
 * onStart and onCompleted test it but do nothing.
 */
package com.velvenia.neets.module.mvp.rx;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonParseException;
import com.velvenia.neets.R;
import com.velvenia.neets.model.error.BaseErrorResult;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.helper.ErrorHelper;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.NetWorkUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import java.io.IOException;
import java.util.ConcurrentModificationException;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * @Description:Retrofit网络请求统一错误处理
 */

public abstract class RxSubscriber<T> extends Subscriber<T> {


    private Context context;
    private String message;
    private boolean dialogEnabled = true;
    private CustomProgressDialog progressDialog;

    public RxSubscriber(Context context, String message, boolean dialogEnabled) {
        this.context = context;
        this.message = message;
        this.dialogEnabled = dialogEnabled;
    }

    public void showDialog() {
        dialogEnabled = true;
    }

    public void hideDialog() {
        dialogEnabled = false;
    }

    /**
     * Defaults to an empty message with the dialog flag off.
     */
    public RxSubscriber(Context context) {
        this(context, "", false);

    }

    public RxSubscriber(Context context, boolean dialogEnabled) {
        this(context, "", dialogEnabled);
    }


    @Override
    public void onCompleted() {

        if (dialogEnabled) {

        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);

    @Override
    public void onStart() {
        super.onStart();

        if (dialogEnabled) {

        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (dialogEnabled) {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        e.printStackTrace();
        // Connectivity is checked before the exception type, so an HttpException raised while
        // offline still reports the no_net string.
        if (!NetWorkUtils.isNetConnected(BaseApplication.getContext())) {
            _onError(BaseApplication.getContext().getString(R.string.no_net));
        } else if (e instanceof HttpException) {
            try {

                // Reading the error body can throw IOException, which falls to the catch below and
                // yields net_error.
                String string = ((HttpException) e).response().errorBody().string();

                String jsonErrorBody = GsonUtil.getInstance().toJson(string);

                if (StringUtil.isNotEmpty(jsonErrorBody)) {
                    // HTTP errors go to ErrorHelper first, and subclasses are then told through
                    // _onError, with the server's message when the body has one.
                    ErrorHelper.resolveError(context,jsonErrorBody);
                }
                // Parsed from the raw body rather than the re-serialised string; a body like
                // {"extension":{"message":"Token expired"}} yields "Token expired", while a
                // missing extension or blank message falls back to net_error.
                BaseErrorResult errorResult = GsonUtil.getInstance().fromJson(string, BaseErrorResult.class);
                if (errorResult != null && errorResult.getExtension() != null && StringUtil.isNotEmpty(errorResult.getExtension().getMessage())) {
                    _onError(errorResult.getExtension().getMessage());
                } else {
                    _onError(BaseApplication.getContext().getString(R.string.net_error));
                }

            } catch (IOException | JsonParseException ex) {
                _onError(BaseApplication.getContext().getString(R.string.net_error));
            }
        } else if (e instanceof ConcurrentModificationException) {

        } else {
            // Any exception type not handled above gets the generic net_error string.
            _onError(BaseApplication.getContext().getString(R.string.net_error));
        }


    }
}
