// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by any registry):
// what the system answered. onGranted gets the granted permissions (allGranted: none was refused),
// onDenied the refused ones (doNotAskAgain: the system won't ask again for one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
