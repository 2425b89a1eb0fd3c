// Part of the RxPermissions stand-in: a fragment with no view that asks for permissions through
// the activity and runs the waiting callback when the answer to its request comes back.
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

/**
 * Not retained across activity recreation, unlike RxPermissions' fragment, which retains itself.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<Runnable> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, Runnable onAnswer) {
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, onAnswer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Runnable onAnswer = pending.get(requestCode);
        pending.remove(requestCode);
        if (onAnswer != null) {
            onAnswer.run();
        }
    }
}
