/*
 * Binds one recharge-amount option in a selectable list. The item supplies the money amount and an
 * extra description, and the choose flag switches the whole cell between a gold selected style and
 * a gray unselected one. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and applies just the views tied to
 * them. Bit 1 is the item, bit 2 the choose flag and bit 4 a full refresh, which the constructor
 * starts with. mboundView1 depends on both variables: its text color follows choose, and its text
 * follows the item.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.RechargeNumberShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemRechargeNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout whole;
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    private RechargeNumberShowBean mItem;
    private Boolean mChoose;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRechargeNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots. whole is the root at slot 0, and like the other three it has its binding tag
        // cleared once captured.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.whole = (LinearLayout) bindings[0];
        this.whole.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks 5 and 6, so the first pass sets all the colors, the border, the
            // money text and the description.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for ids outside this layout with no state change. A mistyped value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                this.setChoose((Boolean) variable);
                break;
            case 66:
                this.setItem((RechargeNumberShowBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable RechargeNumberShowBean Item) {
        // Stored before locking. The bit set under the lock makes the next pass read this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public RechargeNumberShowBean getItem() {
        return this.mItem;
    }

    public void setChoose(@Nullable Boolean Choose) {
        this.mChoose = Choose;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Boolean getChoose() {
        return this.mChoose;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock lets a setter that runs during the pass keep its
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RechargeNumberShowBean item = this.mItem;
        Boolean choose = this.mChoose;
        int backgroundColor = 0;
        Drawable borderDrawable = null;
        int descriptionColor = 0;
        String extraDescription = null;
        long rechargeMoney = 0L;
        int moneyColor = 0;

        // Mask 5 is item bit 1 or full bit 4. With a null item, extraDescription stays null and
        // rechargeMoney stays 0, and both are still written below.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                extraDescription = item.getExtraDescription();
                rechargeMoney = item.getRechargeMoney();
            }
        }

        boolean chooseUnbox;
        if ((dirtyFlags & 6L) != 0L) {
            // A null choose unboxes to false, so the cell takes the unselected gray style.
            chooseUnbox = DynamicUtil.safeUnbox(choose);
            if ((dirtyFlags & 6L) != 0L) {
                if (chooseUnbox) {
                    dirtyFlags |= 1360L;
                } else {
                    dirtyFlags |= 680L;
                }
            }

            // Each of the four lookups picks a resource by the same flag. Selected gives a gold
            // panel, a gold border, white description and gold money. Unselected gives a gray-tint
            // panel, a gray border, gold description and black money.
            if (chooseUnbox) {
                backgroundColor = getColorFromResource(this.mboundView2, R.color.bg_gold);
            } else {
                backgroundColor = getColorFromResource(this.mboundView2, R.color.bg_gray_tint);
            }

            if (chooseUnbox) {
                borderDrawable = getDrawableFromResource(this.whole, R.drawable.border_gold);
            } else {
                borderDrawable = getDrawableFromResource(this.whole, R.drawable.border_gray);
            }

            if (chooseUnbox) {
                descriptionColor = getColorFromResource(this.mboundView3, R.color.txt_white);
            } else {
                descriptionColor = getColorFromResource(this.mboundView3, R.color.txt_gold);
            }

            if (chooseUnbox) {
                moneyColor = getColorFromResource(this.mboundView1, R.color.txt_gold);
            } else {
                moneyColor = getColorFromResource(this.mboundView1, R.color.txt_black);
            }
        }

        // Only colors and the border are applied here, so setChoose alone leaves the money and
        // description text as they were.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView1.setTextColor(moneyColor);
            // The color int is wrapped by convertColorToDrawable because setBackground expects a
            // drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView3.setTextColor(descriptionColor);
            ViewBindingAdapter.setBackground(this.whole, borderDrawable);
        }

        // Example: setItem alone gives flags 1. 1 & 5 is nonzero, so the money and description are
        // rewritten, while 1 & 6 is zero, so the text colors from the last choose pass remain.
        if ((dirtyFlags & 5L) != 0L) {
            BindingHelper.setMoney3(this.mboundView1, rechargeMoney);
            TextViewBindingAdapter.setText(this.mboundView3, extraDescription);
        }

    }

    @NonNull
    public static ItemRechargeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRechargeNumberBinding) DataBindingUtil.inflate(inflater, R.layout.item_recharge_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargeNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeNumberBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which repeats the tag check.
        return bind(inflater.inflate(R.layout.item_recharge_number, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemRechargeNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeNumberBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_recharge_number carries this tag. Anything else throws,
        // and the message shows the tag it held.
        if (!"layout/item_recharge_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemRechargeNumberBinding(bindingComponent, view);
        }
    }
}
