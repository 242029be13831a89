/*
 * Counts down on a TextView, showing the whole seconds left and keeping the view unclickable. When
 * time runs out it shows the resend-code text and makes the view clickable again.
 */
package com.welrarex.clotheshelper.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;

public class MyCountDownTimer extends CountDownTimer {
    private TextView text;

    /**
     * @param millisInFuture
     *            总共时间
     * @param countDownInterval
     *            间隔时间
     * @param textView
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        text = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        text.setClickable(false);
        // Integer division drops the fraction, so 59,999 ms left shows "59s" and the last tick can
        // show "0s".
        text.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        text.setText(text.getContext().getResources().getString( R.string.verification_code_get_repeat));
        text.setClickable(true);
    }

}
