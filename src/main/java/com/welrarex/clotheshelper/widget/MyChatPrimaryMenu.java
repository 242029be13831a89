/*
 * Lays out one horizontal input row in the constructor: a "+" that calls the base class's
 * toggleExtendMenu, a text box that takes the leftover width, and a send button. The button reads
 * the box, passes non-blank text to the base class's sendText and then empties the box.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.widget.ChatPrimaryMenuBase;

/**
 * 自定义底部布局: a "+" that shows or hides the camera and album items, the text box and the send
 * button. Sending clears the box.
 */
public class MyChatPrimaryMenu extends ChatPrimaryMenuBase {

    /**
     * Kept as a field so the send listener can read and clear the box.
     */
    private EditText inputText;

    public MyChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);

        TextView more = new TextView(context);
        more.setText("+");
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        more.setTextColor(Color.parseColor("#666666"));
        more.setGravity(Gravity.CENTER);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExtendMenu();
            }
        });
        addView(more, new LayoutParams(dp(40), dp(40)));

        inputText = new EditText(context);
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        inputText.setMaxLines(4);
        // Width 0 with weight 1 gives the box all the space left after the 40dp "+" and the
        // wrap-content button.
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        inputParams.leftMargin = pad;
        inputParams.rightMargin = pad;
        addView(inputText, inputParams);

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputText.getText().toString();
                // Whitespace-only input sends nothing and stays in the box; otherwise the
                // untrimmed text is sent, with its surrounding spaces.
                if (content.trim().length() > 0) {
                    sendText(content);
                    inputText.setText("");
                }
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels and truncates, e.g. 6dp at density 1.5 gives 9px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
