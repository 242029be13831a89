/*
 * Binds one IntegralGoodShowBean to an item view that holds an image, a name text and a
 * required-points text. The static inflate and bind helpers create the instance, and the
 * constructor pulls the views out of the inflated tree. Setting the bean marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads the bean's name, picture and point count, and writes them into the views. The dirty bits
 * are the only state shared by the setter, invalidateAll, hasPendingBindings and the binding pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemIntegralGoodBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // whole has an id but no binding expression, so it is registered here at slot 4 by id
        // instead of being found by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whole, 4);
    }
    // views
    public final RatioImageView img;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView integralText;
    public final LinearLayout whole;
    // variables
    private IntegralGoodShowBean mIntegralGood;

    public ItemIntegralGoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 to 3 are the tagged image
        // and texts, and slot 4 is the id-only view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (RatioImageView) bindings[1];
        this.img.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.integralText = (TextView) bindings[3];
        this.integralText.setTag(null);
        // No setTag(null) follows, because whole was found through its id rather than a binding
        // tag.
        this.whole = (LinearLayout) bindings[4];
        // invalidateAll runs last, so the first pass happens even if no bean is ever set; the
        // views then get a null name and picture and "0" followed by the suffix.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; both bits fall
                // inside the 0x3 mask, so the next pass still rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false so the caller can tell
            // the variable is not part of this layout, and a value of the wrong type throws
            // ClassCastException at the cast.
            case 63 :
                setIntegralGood((IntegralGoodShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIntegralGood(IntegralGoodShowBean IntegralGood) {
        // The reference is stored before the bit is set, so the pass scheduled by requestRebind
        // reads the new bean; null is accepted and blanks the views.
        this.mIntegralGood = IntegralGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public IntegralGoodShowBean getIntegralGood() {
        return mIntegralGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter that runs after this
        // point sets a fresh bit and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integralGoodNeedIntegral = 0;
        String integralGoodGoodName = null;
        String integralGoodNeedIntegralJavaLangObjectNullValue = null;
        String integralGoodNeedIntegralJavaLangObjectNullavalueIntegerToStringIntegralGoodNeedIntegral = null;
        String integralGoodGoodPic = null;
        IntegralGoodShowBean integralGood = mIntegralGood;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three locals keep their defaults. For example, NeedIntegral 150
            // gives "150" followed by the fixed suffix literal, while a null bean gives "0" plus
            // that suffix because the int stays 0.
            if (integralGood != null) {
                // read integralGood.GoodName
                integralGoodGoodName = integralGood.getGoodName();
                // read integralGood.GoodPic
                integralGoodGoodPic = integralGood.getGoodPic();
                // read integralGood.NeedIntegral
                integralGoodNeedIntegral = integralGood.getNeedIntegral();
            }
            // read ("" + integralGood.NeedIntegral)
            integralGoodNeedIntegralJavaLangObjectNullValue = ("" + integralGoodNeedIntegral);
            // read ("" + integralGood.NeedIntegral) + ("积分")
            integralGoodNeedIntegralJavaLangObjectNullavalueIntegerToStringIntegralGoodNeedIntegral = (integralGoodNeedIntegralJavaLangObjectNullValue) + ("积分");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The picture string goes to BindingHelper with the NORMAL load type, LOW priority and
            // a placeholder drawable resolved through the image view.
            BindingHelper.setImgBinding(this.img, integralGoodGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.img, R.drawable.placeholder_main_banner2));
            TextViewBindingAdapter.setText(this.nameText, integralGoodGoodName);
            TextViewBindingAdapter.setText(this.integralText, integralGoodNeedIntegralJavaLangObjectNullavalueIntegerToStringIntegralGoodNeedIntegral);
        }
    }

    public static ItemIntegralGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; with attachToRoot true, the
        // new view is also added to root.
        return (ItemIntegralGoodBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_good, root, attachToRoot, bindingComponent);
    }

    public static ItemIntegralGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralGoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so no parent layout params apply, and it then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_integral_good, null, false), bindingComponent);
    }

    public static ItemIntegralGoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralGoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does an untagged view, because
        // equals(null) is false.
        if (!"layout/item_integral_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralGoodBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralGood
        flag 1 (0x2L): null
    flag mapping end*/
}
