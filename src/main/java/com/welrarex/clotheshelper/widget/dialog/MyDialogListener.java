package com.welrarex.clotheshelper.widget.dialog;

import android.content.DialogInterface;

/**
 * Button callbacks of StytledDialog.showIosAlert; the dialog has already closed itself when they
 * run.
 */
public abstract class MyDialogListener {

    public abstract void onFirst(DialogInterface dialog);

    public abstract void onSecond(DialogInterface dialog);

    /**
     * Only called when a third button was given.
     */
    public void onThird(DialogInterface dialog) {
    }
}
