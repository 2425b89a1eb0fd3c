// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions: runtime permissions over
// rxjava2. requestEach checks each permission with the platform; when some are not granted it
// asks for them with the activity's requestPermissions (through a fragment with no view, which
// receives the answer), and once answered emits one Permission per asked permission, in the order
// asked, each granted as the platform's check then says, and completes.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            // A plain Activity is never asked here and gets the current answers at once, unlike
            // RxPermissions, which asks through any activity.
            if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
                emitAnswers(emitter, permissions);
                return;
            }
            requestFragment((FragmentActivity) activity)
                    .request(missing.toArray(new String[0]), () -> emitAnswers(emitter, permissions));
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void emitAnswers(ObservableEmitter<Permission> emitter, String[] permissions) {
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            emitter.onNext(new Permission(granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        emitter.onComplete();
    }

    private static RxPermissionsFragment requestFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
