// Stand-in for the QQ SDK's com.tencent.tauth.Tencent. Sign-in and share services are not
// rebuilt here and no QQ client is on this host: each share reports onError to its listener on
// the main thread. A test hands in a result the way QQ returns one, through the host activity's
// onActivityResult: an Intent carrying EXTRA_RESULT (RESULT_COMPLETE, RESULT_CANCEL or
// RESULT_ERROR) and, for RESULT_COMPLETE, an optional JSON EXTRA_RESPONSE. onActivityResultData
// and handleResultData hand such a result to the listener once (the extra is taken out) and
// ignore intents without it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final String EXTRA_RESULT = "com.tencent.tauth.RESULT";
    public static final String EXTRA_RESPONSE = "com.tencent.tauth.RESPONSE";
    public static final int RESULT_COMPLETE = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_ERROR = 2;
    /** Error code of a share with no QQ client to do it. */
    public static final int ERROR_NO_CLIENT = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        noClient(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        noClient(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        noClient(listener);
    }

    /**
     * Hands a QQ result in data to the listener; false when data holds none.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // requestCode and resultCode are ignored here; the SDK answers only its own request codes,
        // while this takes any intent carrying EXTRA_RESULT.
        return handleResultData(data, listener);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (data == null || !data.hasExtra(EXTRA_RESULT) || listener == null) {
            return false;
        }
        int result = data.getIntExtra(EXTRA_RESULT, RESULT_ERROR);
        data.removeExtra(EXTRA_RESULT);
        if (result == RESULT_COMPLETE) {
            String response = data.getStringExtra(EXTRA_RESPONSE);
            try {
                listener.onComplete(new JSONObject(response == null ? "{}" : response));
            } catch (JSONException e) {
                listener.onError(new UiError(RESULT_ERROR, "bad response", response));
            }
        } else if (result == RESULT_CANCEL) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(RESULT_ERROR, "share failed", null));
        }
        return true;
    }

    private static void noClient(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(new UiError(ERROR_NO_CLIENT, "QQ is not installed", null)));
    }
}
