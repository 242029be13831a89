/*
 * Fills one brand row from two inputs, a FabricBrandShowBean and a Boolean choose, set through
 * typed setters or through setVariable by numeric id. Each setter stores its value, ORs in its own
 * dirty bit and asks for a rebind. executeBindings then masks the collected bits, so the name text
 * is rewritten only when the bean or everything is dirty, and the marker, text color and row
 * background only when choose or everything is. For example, setChoose(true) after the first pass
 * leaves 0x2: 0x2 & 0x5 is 0, so the text is skipped, while 0x2 & 0x6 is 2, so the colors and
 * marker change.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Binds one row of the fabric brand column: the brand name, and for the chosen row a white
 * background, gold text and a side marker. Dirty bits: 0x1 fabricBrand, 0x2 choose, 0x4
 * everything.
 */
public class ItemFabricBrandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Text view for the brand name; its color follows choose.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row root; executeBindings paints its background from choose.
     */
    @NonNull
    public final android.widget.LinearLayout whole;
    // variables
    @Nullable
    private com.welrarex.clotheshelper.bean.good.FabricBrandShowBean mFabricBrand;
    /**
     * Null is allowed and is treated as false when bound.
     */
    @Nullable
    private java.lang.Boolean mChoose;

    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFabricBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, each found through a binding tag and reset below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks, so a full pass writes every view: 0x4 & 0x5 = 4 and 0x4 &
            // 0x6 = 4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only when the id hits one of the two cases; a value of the wrong type for a
        // matched id fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setChoose((java.lang.Boolean) variable);
                break;
            case 44:
                setFabricBrand((com.welrarex.clotheshelper.bean.good.FabricBrandShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFabricBrand(@Nullable com.welrarex.clotheshelper.bean.good.FabricBrandShowBean fabricBrand) {
        this.mFabricBrand = fabricBrand;
        synchronized (this) {
            // ORed, not assigned, so a pending choose bit from an earlier call is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 44, the same id setVariable routes here.
        notifyPropertyChanged(44);
        // Schedules the pass; bits from several setter calls accumulate in mDirtyFlags until it
        // runs.
        super.requestRebind();
    }

    @Nullable
    public com.welrarex.clotheshelper.bean.good.FabricBrandShowBean getFabricBrand() {
        return mFabricBrand;
    }

    public void setChoose(@Nullable java.lang.Boolean choose) {
        this.mChoose = choose;
        synchronized (this) {
            // Bit 0x2 feeds only the 0x6 mask, so changing choose leaves the name text alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under id 18, the id setVariable maps to setChoose.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public java.lang.Boolean getChoose() {
        return mChoose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so edits inside the bean never trigger a rebind; only
        // calling setFabricBrand again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means bits set by setters during the
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the pass works on a single value of each.
        com.welrarex.clotheshelper.bean.good.FabricBrandShowBean fabricBrand = mFabricBrand;
        java.lang.Boolean choose = mChoose;
        // These defaults only reach views whose branch runs, because each write below uses the
        // same mask as the computation above it.
        java.lang.String fabricBrandBrandName = null;
        int chooseVisibility = 0;
        int chooseTextColor = 0;
        int chooseBackgroundColor = 0;
        // 0x5 is the fabricBrand bit 0x1 plus the full-pass bit 0x4. A null bean leaves the name
        // null, and that null is what setText receives.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fabricBrand != null) {
                // read fabricBrand.brandName
                fabricBrandBrandName = fabricBrand.getBrandName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null choose unboxes to false: gray row, black text, marker hidden.
            boolean chooseUnboxed = android.databinding.DynamicUtil.safeUnbox(choose);
            chooseVisibility = chooseUnboxed ? View.VISIBLE : View.INVISIBLE;
            // Colors are resolved through each view's own resources at bind time.
            chooseTextColor = chooseUnboxed ? getColorFromResource(this.mboundView2, R.color.txt_gold) : getColorFromResource(this.mboundView2, R.color.txt_black);
            chooseBackgroundColor = chooseUnboxed ? getColorFromResource(this.whole, R.color.bg_white) : getColorFromResource(this.whole, R.color.bg_gray_tint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(chooseVisibility);
            this.mboundView2.setTextColor(chooseTextColor);
            // The color int is wrapped as a drawable for the background setter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.whole, android.databinding.adapters.Converters.convertColorToDrawable(chooseBackgroundColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fabricBrandBrandName);
        }
    }

    @NonNull
    public static ItemFabricBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_fabric_brand and attaches it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemFabricBrandBinding>inflate(inflater, R.layout.item_fabric_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFabricBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.item_fabric_brand, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFabricBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFabricBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/item_fabric_brand_0".equals(view.getTag())) {
            // Also thrown for a null tag, or when bind is called a second time on a root whose tag
            // the constructor already reset.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFabricBrandBinding(bindingComponent, view);
    }
}
