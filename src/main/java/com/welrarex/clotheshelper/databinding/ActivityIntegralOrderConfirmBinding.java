/*
 * Fills an order confirmation screen from an AddressShowBean and an IntegralGoodShowBean, setting
 * the text, image and visibility of views in the activity_integral_order_confirm layout.
 * setAddress and setGood each set their own bit in mDirtyFlags and request a rebind; invalidateAll
 * sets a third bit that covers both. executeBindings takes and clears the bits. It then recomputes
 * the address-driven views only when mask 0x5 matches, and the good-driven views only when mask
 * 0x6 matches. The two EditText inputs and the bottom hint are located and exposed, but no
 * variable is bound to them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ActivityIntegralOrderConfirmBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take indices 13 to 15, after the root and the twelve other views at 0
        // to 12, which is why 16 is passed to mapBindings.
        sViewsWithIds.put(R.id.input_username, 13);
        sViewsWithIds.put(R.id.input_contact, 14);
        sViewsWithIds.put(R.id.bottom_hint, 15);
    }
    /**
     * 0x1 marks the address as changed, 0x2 the good, and 0x4 a full rebind. The initial -1 leaves
     * every bit set, so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    public final TextView bottomHint;
    public final EditText inputContact;
    public final EditText inputUsername;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    private AddressShowBean mAddress;
    private IntegralGoodShowBean mGood;
    
    public ActivityIntegralOrderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottomHint = (TextView) bindings[15];
        this.inputContact = (EditText) bindings[14];
        this.inputUsername = (EditText) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so this single bit refreshes the address
                // views and the good views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 routes to setAddress and id 51 to setGood; any other id returns false. A value of
        // the wrong bean type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setAddress((AddressShowBean) variable);
                break;
            case 51 :
                setGood((IntegralGoodShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setAddress(AddressShowBean Address) {
        // Null is accepted here; executeBindings treats a null address as no address, hiding the
        // address block and showing mboundView6 instead.
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public AddressShowBean getAddress() {
        return mAddress;
    }

    public void setGood(IntegralGoodShowBean Good) {
        // A null good is accepted; executeBindings then uses type 0, an integral of 0 and a null
        // picture and name.
        this.mGood = Good;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public IntegralGoodShowBean getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a setter racing with this pass
        // leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address_receiverName = null;
        int address_VISIBLEGONE = 0;
        com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean good = mGood;
        com.welrarex.clotheshelper.bean.order.AddressShowBean address = mAddress;
        java.lang.String address_contact = null;
        java.lang.String goodGoodPic = null;
        int goodTypeJavaLangStringIntJavaLangStringInt = 0;
        boolean address_null = false;
        java.lang.String goodGoodNamejavaLangStringGetResourcesGetStringRString = null;
        boolean goodTypeConst = false;
        java.lang.String goodGoodNamejavaLangString = null;
        java.lang.String javaLangStringGoodNeedIntegral = null;
        boolean goodType2 = false;
        int mboundView6VISIBLEGONE = 0;
        int goodNeedIntegral = 0;
        int goodTypeEqualsJavaLangStringIntInt1 = 0;
        int goodType2VISIBLEGONE = 0;
        java.lang.String goodNeedIntegralJavaLangString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read address == null
                address_null = (address) == (null);
            // address == null drives two opposite visibilities. The address block mboundView2
            // shows only when an address is present, and mboundView6 only when it is absent, so
            // exactly one of the two is visible.
            if((dirtyFlags & 0x5L) != 0) {
                if(address_null) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(address_null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read address == null ? View.GONE : View.VISIBLE
            address_VISIBLEGONE = ((address_null) ? (View.GONE) : (View.VISIBLE));
                // read address == null ? View.VISIBLE : View.GONE
            mboundView6VISIBLEGONE = ((address_null) ? (View.VISIBLE) : (View.GONE));
        }
        // Checked separately from the visibility step: with a null address both the receiver name
        // and the contact stay null and are passed as null to the setters below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (address != null) {
                    // read address.receiverName
                    address_receiverName = address.getReceiverName();
                    // read address.contact
                    address_contact = address.getContact();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Without a good, the locals keep their defaults: null picture and name, type 0
                // and NeedIntegral 0, which then reads as the text "0".
                if (good != null) {
                    // read good.goodPic
                    goodGoodPic = good.getGoodPic();
                    // read good.goodName
                    goodGoodNamejavaLangString = good.getGoodName();
                    // read good.type
                    goodTypeJavaLangStringIntJavaLangStringInt = good.getType();
                    // read good.NeedIntegral
                    goodNeedIntegral = good.getNeedIntegral();
                }

                        // read good.type == 1
                        goodTypeConst = goodTypeJavaLangStringIntJavaLangStringInt == 1;
                        // read good.type == 2
                        goodType2 = goodTypeJavaLangStringIntJavaLangStringInt == 2;

                        // read String.valueOf(good.NeedIntegral)
                        goodNeedIntegralJavaLangString = String.valueOf(goodNeedIntegral);
                // With type 0, from a null good or any type other than 1 or 2, both comparisons
                // are false and both type-specific blocks end up GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(goodTypeConst) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(goodType2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                        // read String.valueOf(good.NeedIntegral) + "积分"
                        javaLangStringGoodNeedIntegral = goodNeedIntegralJavaLangString + "积分";

                        // read good.type == 1 ? View.VISIBLE : View.GONE
                        goodTypeEqualsJavaLangStringIntInt1 = ((goodTypeConst) ? (View.VISIBLE) : (View.GONE));
                        // read good.type == 2 ? View.VISIBLE : View.GONE
                        goodType2VISIBLEGONE = ((goodType2) ? (View.VISIBLE) : (View.GONE));
                        // read "共计1件商品" + mboundView11.getResources().getString(R.string.space) + "实付：" + good.NeedIntegral + "积分"
                        goodGoodNamejavaLangStringGetResourcesGetStringRString = "共计1件商品" + mboundView11.getResources().getString(R.string.space) + "实付：" + goodNeedIntegralJavaLangString + "积分";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only when the address or a full rebind is dirty, so changing only the good
            // leaves these five views untouched.
            this.mboundView2.setVisibility(address_VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView3, address_receiverName);
            // The phone and address formatting is done by BindingHelper. setAddress gets the whole
            // bean, including null, rather than a single field.
            BindingHelper.setPhone(this.mboundView4, address_contact);
            BindingHelper.setAddress(this.mboundView5, address);
            this.mboundView6.setVisibility(mboundView6VISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image view is handed the picture string together with the pic_main1 drawable
            // read from this view's resources.
            BindingHelper.setImgBinding(this.mboundView8, goodGoodPic, getDrawableFromResource(this.mboundView8, R.drawable.pic_main1));
            TextViewBindingAdapter.setText(this.mboundView9, goodGoodNamejavaLangString);
            // Type 1 shows mboundView1 and type 2 shows mboundView7. Example: a good of type 2
            // sets mboundView1 to GONE and mboundView7 to VISIBLE.
            this.mboundView1.setVisibility(goodTypeEqualsJavaLangStringIntInt1);
            // mboundView10 and mboundView12 show the same string: the NeedIntegral value with a
            // fixed suffix appended, so 300 shows as "300" followed by that suffix. mboundView11
            // joins fixed literals, the R.string.space resource read through mboundView11, and the
            // same number.
            TextViewBindingAdapter.setText(this.mboundView10, javaLangStringGoodNeedIntegral);
            TextViewBindingAdapter.setText(this.mboundView11, goodGoodNamejavaLangStringGetResourcesGetStringRString);
            TextViewBindingAdapter.setText(this.mboundView12, javaLangStringGoodNeedIntegral);
            this.mboundView7.setVisibility(goodType2VISIBLEGONE);
        }
    }
    public static ActivityIntegralOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIntegralOrderConfirmBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_integral_order_confirm, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntegralOrderConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralOrderConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.activity_integral_order_confirm, null, false), bindingComponent);
    }
    public static ActivityIntegralOrderConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralOrderConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged as this layout's root, before any view
        // is cast.
        if (!"layout/activity_integral_order_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralOrderConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): good
        flag 2 (0x4L): null
        flag 3 (0x8L): good.type == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): good.type == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): address == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): address == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): good.type == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): good.type == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): address == null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): address == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
