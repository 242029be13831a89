package com.welrarex.clotheshelper.widget.dialog;

/**
 * Item callback of StytledDialog.showBottomItemDialog; the dialog has already closed itself.
 */
public abstract class MyItemDialogListener {

    /**
     * @param text     the item's text
     * @param position its 0-based position in the list passed in
     */
    public abstract void onItemClick(String text, int position);
}
