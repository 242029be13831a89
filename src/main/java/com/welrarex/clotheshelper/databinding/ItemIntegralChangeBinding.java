/*
 * Binds one list-item layout to two variables, a Boolean top flag and an IntegralGoodShowBean, and
 * pushes their values into its views. Setters store a value, OR its dirty bit into mDirtyFlags
 * under the object lock and request a rebind. Later, executeBindings snapshots and clears those
 * bits, derives texts, a colour and visibilities, and writes only the view groups whose inputs
 * changed. Bit 0x1 tracks top, 0x2 the bean and 0x4 a full invalidation; higher bits are set on a
 * local copy during a pass to record which branch values are needed. Instances come from the
 * static inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;

public class ItemIntegralChangeBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // service has an id but no binding expression, so it is mapped to slot 8 here; for the
        // same reason the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service, 8);
    }
    // views
    public final android.widget.Button btnConfirm;
    /**
     * Slot numbers of these views match the bindings[] indices read in the constructor, with whole
     * as the root in slot 0.
     */
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    public final android.widget.LinearLayout service;
    public final android.widget.LinearLayout whole;
    // variables
    private Boolean mTop;
    /**
     * Both variables are read only in executeBindings, so assigning them other than through the
     * setters changes nothing on screen.
     */
    private IntegralGoodShowBean mIntegralGood;

    /**
     * Collects the 9 view slots from root, clears the tag on each bound view, tags root with this
     * binding and then invalidates so the first pass writes every view.
     */
    public ItemIntegralChangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[7];
        this.btnConfirm.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.service = (android.widget.LinearLayout) bindings[8];
        this.whole = (android.widget.LinearLayout) bindings[0];
        this.whole.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer at this point; invalidateAll
        // replaces that with 0x4, which both the 0x5 and 0x6 masks match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since the 0x4 bit alone selects every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can try other handlers; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 106 /* top */ :
                setTop((Boolean) variable);
                break;
            case 63 /* integralGood */ :
                setIntegralGood((IntegralGoodShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes it to false, which hides mboundView1.
     */
    public void setTop(Boolean top) {
        this.mTop = top;
        synchronized(this) {
            // OR keeps bits from other pending changes, so one pass can handle top and the bean
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106 /* top */);
        super.requestRebind();
    }
    public Boolean getTop() {
        return mTop;
    }
    /**
     * Null is accepted; the pass then falls back to zero status, type and points and null name and
     * picture.
     */
    public void setIntegralGood(IntegralGoodShowBean integralGood) {
        this.mIntegralGood = integralGood;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63 /* integralGood */);
        super.requestRebind();
    }
    public IntegralGoodShowBean getIntegralGood() {
        return mIntegralGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so changes made inside the bean show
        // only after setIntegralGood is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean top = mTop;
        com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean integralGood = mIntegralGood;
        int mboundView1top = 0;
        java.lang.String integralGoodGoodPic = null;
        java.lang.String integralGoodGoodName = null;
        int integralGoodOrderStatus = 0;
        int integralGoodType = 0;
        int integralGoodNeedIntegral = 0;
        boolean integralGoodOrderStatusInt3 = false;
        boolean integralGoodTypeInt1 = false;
        boolean integralGoodOrderStatusInt1 = false;
        boolean integralGoodOrderStatusInt2 = false;
        int mboundView2TextColor = 0;
        int mboundView6Visibility = 0;
        int btnConfirmVisibility = 0;
        java.lang.String integralGoodNeedIntegralMboundView5JavaLangString = null;
        java.lang.String usageStatusText = null;
        java.lang.String receiveStatusText = null;
        java.lang.String deliveryStatusText = null;
        java.lang.String mboundView2String = null;

        // 0x5 matches a top change or a full invalidation; for example top null gives false from
        // safeUnbox and so GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean topValue = DynamicUtil.safeUnbox(top);
            if((dirtyFlags & 0x5L) != 0) {
                if(topValue) {
                        // These bits only record which way the choice went, on the local copy.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read top ? VISIBLE : GONE
                mboundView1top = ((topValue) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 matches a bean change or a full invalidation; a null bean leaves orderStatus, type
        // and needIntegral at 0, so it shows as status 0, type 0 and "0积分".
        if ((dirtyFlags & 0x6L) != 0) {

                if (integralGood != null) {
                    // read integralGood.orderStatus
                    integralGoodOrderStatus = integralGood.getOrderStatus();
                    // read integralGood.type
                    integralGoodType = integralGood.getType();
                    // read integralGood.goodName
                    integralGoodGoodName = integralGood.getGoodName();
                    // read integralGood.needIntegral
                    integralGoodNeedIntegral = integralGood.getNeedIntegral();
                    // read integralGood.goodPic
                    integralGoodGoodPic = integralGood.getGoodPic();
                }
                // read (integralGood.orderStatus) == (3), order confirmed
                integralGoodOrderStatusInt3 = (integralGoodOrderStatus) == (3);
                boolean integralGoodOrderStatusNotInt3 = (integralGoodOrderStatus) != (3);
                // read (integralGood.type) == (1), physical good
                integralGoodTypeInt1 = (integralGoodType) == (1);
                // needIntegral 250 becomes "250", later suffixed with "积分".
                java.lang.String integralGoodNeedIntegralString = String.valueOf(integralGoodNeedIntegral);
            if((dirtyFlags & 0x2000L) != 0) {
                if(integralGoodOrderStatusInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Branch markers for the status-3 tests; the texts below use the booleans directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(integralGoodOrderStatusInt3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(integralGoodOrderStatusNotInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Type 1 sets 0x1000 and 0x4000 so the status-2 test and delivery text are computed
            // later; any other type sets 0x2000 so the usage text is computed instead.
            if((dirtyFlags & 0x6L) != 0) {
                if(integralGoodTypeInt1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (integralGood.orderStatus) == (3) ? @color/txt_black : @color/txt_orange
                mboundView2TextColor = ((integralGoodOrderStatusInt3) ? (getColorFromResource(mboundView2, R.color.txt_black)) : (getColorFromResource(mboundView2, R.color.txt_orange)));
                // read (integralGood.orderStatus) != (3) ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((integralGoodOrderStatusNotInt3) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(integralGood.needIntegral) + "积分"
                integralGoodNeedIntegralMboundView5JavaLangString = (integralGoodNeedIntegralString) + ("积分");
        }
        // Reached only when type is not 1; status 3 gives "已使用", any other status "待使用".
        if ((dirtyFlags & 0x2000L) != 0) {

                // read (integralGood.orderStatus) == (3) ? "已使用" : "待使用"
                usageStatusText = ((integralGoodOrderStatusInt3) ? ("已使用") : ("待使用"));
        }
        // 0x5000 is set only when type is 1; orderStatus is read from the bean again here.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (integralGood != null) {
                    // read integralGood.orderStatus
                    integralGoodOrderStatus = integralGood.getOrderStatus();
                }
            // Status 1 sets 0x40000; any other status sets 0x20000, which later selects
            // receiveStatusText.
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read (integralGood.orderStatus) == (1), not yet shipped
                    integralGoodOrderStatusInt1 = (integralGoodOrderStatus) == (1);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(integralGoodOrderStatusInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Computes the status-2 test that the confirm button needs.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read (integralGood.orderStatus) == (2), in transit
                    integralGoodOrderStatusInt2 = (integralGoodOrderStatus) == (2);
                // 0x20000 is already set when status is not 1, so this marker is recorded in the
                // same pass.
                if((dirtyFlags & 0x20000L) != 0) {
                    if(integralGoodOrderStatusInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Example: type 1 with status 2 gives true and VISIBLE; for other types the status-2 test
        // never ran, the ternary gives false and the button is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (integralGood.type) == (1) ? (integralGood.orderStatus) == (2) : false
                boolean btnConfirmShown = ((integralGoodTypeInt1) ? (integralGoodOrderStatusInt2) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(btnConfirmShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                btnConfirmVisibility = ((btnConfirmShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for type 1 with status other than 1; status 2 gives "待收货", any other "已签收".
        if ((dirtyFlags & 0x20000L) != 0) {

                // read (integralGood.orderStatus) == (2)
                integralGoodOrderStatusInt2 = (integralGoodOrderStatus) == (2);
            if((dirtyFlags & 0x20000L) != 0) {
                if(integralGoodOrderStatusInt2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read (integralGood.orderStatus) == (2) ? "待收货" : "已签收"
                receiveStatusText = ((integralGoodOrderStatusInt2) ? ("待收货") : ("已签收"));
        }
        // Example: type 1 and status 1 gives "未发货"; type 1 and status 2 falls through to "待收货".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (integralGood.orderStatus) == (1) ? "未发货" : receiveStatusText
                deliveryStatusText = ((integralGoodOrderStatusInt1) ? ("未发货") : (receiveStatusText));
        }
        // For type 1 with status 1, receiveStatusText stays null, but deliveryStatusText does not
        // use it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (integralGood.type) == (1) ? deliveryStatusText : usageStatusText
                mboundView2String = ((integralGoodTypeInt1) ? (deliveryStatusText) : (usageStatusText));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All bean-driven views are written together whenever 0x6 matched, even if only one
            // derived value differs.
            this.btnConfirm.setVisibility(btnConfirmVisibility);
            this.mboundView2.setTextColor(mboundView2TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2String);
            // Passes the picture string with NORMAL load type, LOW priority and a placeholder
            // drawable taken from resources.
            BindingHelper.setImgBinding(this.mboundView3, integralGoodGoodPic, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.mboundView3, R.drawable.placeholder_main_banner2));
            TextViewBindingAdapter.setText(this.mboundView4, integralGoodGoodName);
            TextViewBindingAdapter.setText(this.mboundView5, integralGoodNeedIntegralMboundView5JavaLangString);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // mboundView1 depends only on top, so a bean change alone leaves it untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1top);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component; root is passed so the layout can be attached to it when
     * attachToRoot is true.
     */
    public static ItemIntegralChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIntegralChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to this binding class.
        return (ItemIntegralChangeBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_change, root, attachToRoot, bindingComponent);
    }
    public static ItemIntegralChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static ItemIntegralChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_integral_change, null, false), bindingComponent);
    }
    public static ItemIntegralChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIntegralChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry "layout/item_integral_change_0"; any other view, including one from
        // a different layout, throws here before construction.
        if (!"layout/item_integral_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralChangeBinding(bindingComponent, view);
    }
}
