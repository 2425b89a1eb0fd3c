// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission: the answer for one asked
// permission.
package com.tbruyelle.rxpermissions2;

public class Permission {

    /**
     * No name field, unlike RxPermissions' Permission.
     */
    public final boolean granted;
    /** Whether the app may explain and ask again (the user did not refuse for good). */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
