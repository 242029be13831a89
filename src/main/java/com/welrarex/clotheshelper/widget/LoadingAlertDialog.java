package com.welrarex.clotheshelper.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Modal loading indicator behind IBase.showLoading/loadingComplete. Constructing it shows it (the
 * bases only call show() from the second time on); dismiss may be called at any time, also when
 * it is not showing.
 */
public class LoadingAlertDialog extends AlertDialog {

    private Context mContext;

    public LoadingAlertDialog(Context context) {
        super(context);
        mContext = context;
        setCanceledOnTouchOutside(false);

        FrameLayout content = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setView(content);

        show();
    }

    @Override
    public void show() {
        // A page that is already closing has no window to show in.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
