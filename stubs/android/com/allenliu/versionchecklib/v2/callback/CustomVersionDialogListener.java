package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Stand-in for the AllenVersionChecker library (com.allenliu.versionchecklib), which no registry
 * here serves: builds the dialog that offers the download. Its layout holds the buttons
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
