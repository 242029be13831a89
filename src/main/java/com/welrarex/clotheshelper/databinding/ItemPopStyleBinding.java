/*
 * Binds one style entry of a pop-up list. The style's name is shown as text, and a selected flag
 * puts a gold border on the inner layout and shows an image. Setters record their variable and a
 * dirty bit, then request a rebind. executeBindings then takes and clears the bits under the lock
 * and touches only the views tied to the bits that were set. Here bit 1 is the choose flag, bit 2
 * the style and bit 4 a full refresh, which the constructor requests. The inflate overloads and
 * bind build the object, and bind rejects a root without this layout's tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;

public class ItemPopStyleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts whole at slot 4 of the mapBindings array, behind the four tagged views that
        // expressions update.
        sViewsWithIds.put(R.id.whole, 4);
    }

    @NonNull
    public final PercentRelativeLayout whole;
    /**
     * Replaced by 4 in the constructor's invalidateAll, so the all-ones start value never reaches
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private Boolean mChoose;
    private StyleShowBean mStyle;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final PercentRelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemPopStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 covers the four bound views and whole. Only the bound views have their
        // binding tags cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (PercentRelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.whole = (PercentRelativeLayout) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 matches both mask 5 (choose) and mask 6 (style), so one pass redraws the border,
            // the image visibility and the text.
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
     * Unknown ids return false without touching state. The two known ids are the same ones the
     * setters pass to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                this.setChoose((Boolean) variable);
                break;
            case 103:
                this.setStyle((StyleShowBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setChoose(@Nullable Boolean Choose) {
        this.mChoose = Choose;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public Boolean getChoose() {
        return this.mChoose;
    }

    public void setStyle(@Nullable StyleShowBean Style) {
        // Assigned before locking. The bit set under the lock guarantees the pending pass reads
        // this reference.
        this.mStyle = Style;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Nullable
    public StyleShowBean getStyle() {
        return this.mStyle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags together keeps a concurrent setter's bit for the
            // following pass instead of dropping it.
            this.mDirtyFlags = 0L;
        }

        Boolean choose = this.mChoose;
        StyleShowBean style = this.mStyle;
        Drawable borderDrawable = null;
        int visibility = 0;
        String name = null;

        boolean chooseUnbox;
        // Mask 5 is choose bit 1 or full bit 4. safeUnbox turns a null choose into false, so it
        // counts as unselected.
        if ((dirtyFlags & 5L) != 0L) {
            chooseUnbox = DynamicUtil.safeUnbox(choose);
            if ((dirtyFlags & 5L) != 0L) {
                if (chooseUnbox) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // Selected gets the gold border drawable, and unselected gets a null background, not a
            // different border.
            if (chooseUnbox) {
                borderDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.border_gold);
            } else {
                borderDrawable = null;
            }

            if (chooseUnbox) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }

        // Mask 6 is style bit 2 or full bit 4. A null style leaves name null, and that null is
        // still written to the text view below.
        if ((dirtyFlags & 6L) != 0L && style != null) {
            name = style.getName();
        }

        // Example: setStyle alone sets the flags to 2. 2 & 5 is zero, so the border and image are
        // kept, and 2 & 6 is nonzero, so only the name is rewritten.
        if ((dirtyFlags & 5L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, borderDrawable);
            this.mboundView3.setVisibility(visibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }

    }

    @NonNull
    public static ItemPopStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPopStyleBinding) DataBindingUtil.inflate(inflater, R.layout.item_pop_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPopStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopStyleBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so a layout without the expected root tag
        // fails here as well.
        return bind(inflater.inflate(R.layout.item_pop_style, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemPopStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPopStyleBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag is present only on a root inflated from item_pop_style. Any other view throws,
        // and the message reports the tag found.
        if (!"layout/item_pop_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemPopStyleBinding(bindingComponent, view);
        }
    }
}
