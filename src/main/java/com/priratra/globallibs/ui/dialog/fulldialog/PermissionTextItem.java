package com.priratra.globallibs.ui.dialog.fulldialog;

import com.priratra.globallibs.R;

/**
 * A permission the app uses, as listed on the full-screen privacy consent: its icon and why it is needed.
 */
public class PermissionTextItem {
    public static final PermissionTextItem camera =
            new PermissionTextItem(R.drawable.permission_camera, R.string.dialog_permission_text1);
    public static final PermissionTextItem phone =
            new PermissionTextItem(R.drawable.permission_phone, R.string.dialog_permission_text2);
    public static final PermissionTextItem sdcard =
            new PermissionTextItem(R.drawable.permission_sdcard, R.string.dialog_permission_text3);

    public final int icon;
    public final int text;

    public PermissionTextItem(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }
}
