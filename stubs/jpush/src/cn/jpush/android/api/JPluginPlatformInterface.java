// Stand-in for JPush's cn.jpush.android.api.JPluginPlatformInterface: the hook that lets JPush's
// vendor-channel plugins follow the host activity. Push services are not rebuilt here and there
// are no plugins, so the lifecycle calls have nothing to do; the app's push receivers are
// driven by the broadcasts they register for.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
