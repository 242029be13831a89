/*
 * Stand-in for the chat SDK's input menu (com.hyphenate.helpdesk.easeui.widget), written from the project's
 * callers: the chat screen's bottom area, made of a primary bar (set with setCustomPrimaryMenu) and a row of
 * extend-menu items (registerExtendMenuItem) that the bar shows or hides. Built in code.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatInputMenu extends LinearLayout {

    private final FrameLayout primaryMenuContainer;
    private final LinearLayout extendMenu;
    private ChatPrimaryMenuBase primaryMenu;
    private ChatInputMenuListener listener;

    public ChatInputMenu(Context context) {
        this(context, null);
    }

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryMenuContainer = new FrameLayout(context);
        addView(primaryMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenu = new LinearLayout(context);
        extendMenu.setOrientation(HORIZONTAL);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomPrimaryMenu(ChatPrimaryMenuBase primaryMenu) {
        this.primaryMenu = primaryMenu;
    }

    /**
     * Adds an item to the extend menu: an icon over a name, with the given view id; a tap hides the
     * menu and calls listener.onClick(itemId, view).
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId, int viewIdRes,
                                       final ExtendMenuItemClickListener listener) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setId(viewIdRes);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableRes);
        item.addView(icon, new LayoutParams((int) (48 * getResources().getDisplayMetrics().density),
                (int) (48 * getResources().getDisplayMetrics().density)));
        TextView name = new TextView(context);
        name.setText(nameRes);
        name.setGravity(Gravity.CENTER);
        item.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideExtendMenu();
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        extendMenu.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Puts the primary bar in place; called once the items are registered. */
    public void init() {
        primaryMenuContainer.removeAllViews();
        if (primaryMenu == null) {
            return;
        }
        primaryMenuContainer.addView(primaryMenu, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        primaryMenu.setChatPrimaryMenuListener(new ChatPrimaryMenuBase.ChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null && !TextUtils.isEmpty(content)) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onToggleExtendClicked() {
                toggleExtendMenu();
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void toggleExtendMenu() {
        extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void hideExtendMenu() {
        extendMenu.setVisibility(GONE);
    }

    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }
}
