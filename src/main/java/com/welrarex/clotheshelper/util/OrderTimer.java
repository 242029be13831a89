/*
 * Counts down an order's payment window on a TextView, showing the time left through
 * ParseUtil.formatClock inside a string resource. When time runs out it shows the closed-order
 * text, makes the view clickable again and notifies an optional listener.
 */
package com.welrarex.clotheshelper.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;

public class OrderTimer extends CountDownTimer {
    private TextView text;

    public OrderTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        text = textView;
    }
    /**
     * May stay null, because onFinish checks it before calling. The field is package-visible and
     * can also be set through setListener.
     */
    TimeOverListener listener;
    @Override
    public void onTick(long millisUntilFinished) {
        text.setClickable(false);
        text.setText(text.getContext().getResources().getString(R.string.order_need_pay_hint2,ParseUtil.formatClock(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        text.setText(text.getContext().getResources().getString(R.string.order_closed_hint2));
        text.setClickable(true);
        if(listener != null) listener.timeOver();
    }

    public TimeOverListener getListener() {
        return listener;
    }

    public void setListener(TimeOverListener listener) {
        this.listener = listener;
    }

    public interface TimeOverListener{
        void timeOver();
    }

}
