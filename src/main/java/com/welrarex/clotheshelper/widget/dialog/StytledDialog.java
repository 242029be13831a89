/*
 * Builds and shows two kinds of styled dialog in code, with no layout files: a standard
 * AlertDialog with one to three optional buttons, and a plain Dialog docked to the bottom of the
 * screen. The bottom dialog is a vertical stack made of a rounded white group of item rows, split
 * by thin lines, and an optional rounded bottom button. Sizes are given in dp and turned into
 * pixels by dp, so the look keeps the same proportions on any screen density. Each show method
 * creates its dialog, shows it and returns it, so the caller can dismiss it later.
 */
package com.welrarex.clotheshelper.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Ready-made dialogs: an alert with up to three buttons and a bottom sheet of items with a bottom
 * button. Each closes itself before its listener runs.
 */
public class StytledDialog {

    /**
     * Alert with title, message and the buttons whose text is not null: first calls onFirst,
     * second onSecond, third onThird.
     */
    public static Dialog showIosAlert(Activity activity, String title, String msg, String firstTxt, String secondTxt,
                                      String thirdTxt, boolean cancelable, boolean outsideTouchable,
                                      final MyDialogListener listener) {
        // Cancelable governs the back key only; touching outside the dialog is set apart after
        // create().
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable);
        // A null text leaves its button out entirely, so passing null for all three gives a dialog
        // with no buttons at all.
        if (firstTxt != null) {
            builder.setPositiveButton(firstTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onFirst(dialog);
                }
            });
        }
        if (secondTxt != null) {
            builder.setNegativeButton(secondTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onSecond(dialog);
                }
            });
        }
        if (thirdTxt != null) {
            // The third button is the neutral one, so where it appears depends on the platform's
            // AlertDialog button order, not on the argument order.
            builder.setNeutralButton(thirdTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onThird(dialog);
                }
            });
        }
        AlertDialog dialog = builder.create();
        // This needs the created dialog, not the builder, which is why it comes after create().
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.show();
        return dialog;
    }

    /**
     * Sheet at the bottom of the screen listing the items, with bottomTxt (e.g. "取消") below them;
     * the bottom button only closes the sheet.
     */
    public static Dialog showBottomItemDialog(Activity activity, final List<String> items, String bottomTxt,
                                              boolean cancelable, boolean outsideTouchable,
                                              final MyItemDialogListener listener) {
        // The dialog is final so the click listeners below can dismiss it.
        final Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView further down, or the platform
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);

        // At xhdpi (density 2) this is 20 px; at density 1.5 it is 15 px.
        int margin = dp(activity, 10);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // No top padding, so the sheet sits flush against whatever is above it, while the sides
        // and bottom keep a gap from the screen edges.
        root.setPadding(margin, 0, margin, margin);

        LinearLayout itemGroup = new LinearLayout(activity);
        itemGroup.setOrientation(LinearLayout.VERTICAL);
        // A null or empty item list still adds this group, as an empty rounded box.
        itemGroup.setBackground(roundWhite(activity));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Dividers go only between rows: three items give two lines. Their height is 1
                // pixel, not 1 dp, so they stay a hairline on every density.
                if (i > 0) {
                    View line = new View(activity);
                    line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    itemGroup.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                // A fresh final copy of i for the anonymous listener, so each row reports its own
                // index.
                final int position = i;
                TextView item = createButton(activity, items.get(i), Color.parseColor("#171719"));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first means a listener that opens another dialog finds this
                        // one already gone.
                        dialog.dismiss();
                        if (listener != null) listener.onItemClick(items.get(position), position);
                    }
                });
                itemGroup.addView(item);
            }
        }
        root.addView(itemGroup);

        if (bottomTxt != null) {
            TextView bottom = createButton(activity, bottomTxt, Color.parseColor("#999999"));
            // Its own rounded background makes the bottom button a separate card from the items
            // group.
            bottom.setBackground(roundWhite(activity));
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No callback is called for it: a caller cannot tell this tap from a cancel.
                    dialog.dismiss();
                }
            });
            // The cast works because createButton always sets LinearLayout.LayoutParams; the
            // margin puts a gap of the same width as the side padding between the two cards.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottom.getLayoutParams();
            params.topMargin = margin;
            root.addView(bottom, params);
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the white cards show;
            // with the default background, square corners would show behind them.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so that the width fills the screen instead of the dialog's
            // default width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static TextView createButton(Activity activity, String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(activity, 50)));
        return button;
    }

    private static GradientDrawable roundWhite(Activity activity) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(activity, 8));
        return drawable;
    }

    private static int dp(Activity activity, float value) {
        // The cast truncates: 10 dp at density 1.5 gives 15, and 0.5 dp at density 1 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
