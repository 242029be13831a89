/*
 * Shows how many digits of a pay password have been entered. Six indicator TextViews
 * (`mboundView1` to `mboundView6`) are made visible one by one as `inputNumber` grows, and the
 * eleven keypad RelativeLayouts are exposed for the caller to attach listeners. `setInputNumber`
 * stores the value, sets dirty bit 0x1 and requests a rebind. `inputNumber` is a plain Integer
 * with no change tracking, so only a new call to `setInputNumber` or `invalidateAll` updates the
 * indicators. `executeBindings` takes a snapshot of the flags, computes six threshold tests and
 * applies the matching visibility to each indicator.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.welrarex.clotheshelper.R;

public class ActivityPayPassword2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The keypad occupies slots 7 to 17: digits 1 to 9 at 7 to 15, digit 0 at 16 and the back
        // key at 17.
        sViewsWithIds.put(R.id.key_board_1, 7);
        sViewsWithIds.put(R.id.key_board_2, 8);
        sViewsWithIds.put(R.id.key_board_3, 9);
        sViewsWithIds.put(R.id.key_board_4, 10);
        sViewsWithIds.put(R.id.key_board_5, 11);
        sViewsWithIds.put(R.id.key_board_6, 12);
        sViewsWithIds.put(R.id.key_board_7, 13);
        sViewsWithIds.put(R.id.key_board_8, 14);
        sViewsWithIds.put(R.id.key_board_9, 15);
        sViewsWithIds.put(R.id.key_board_0, 16);
        sViewsWithIds.put(R.id.key_board_back, 17);
    }
    public final android.widget.RelativeLayout keyBoard0;
    public final android.widget.RelativeLayout keyBoard1;
    public final android.widget.RelativeLayout keyBoard2;
    public final android.widget.RelativeLayout keyBoard3;
    public final android.widget.RelativeLayout keyBoard4;
    public final android.widget.RelativeLayout keyBoard5;
    public final android.widget.RelativeLayout keyBoard6;
    public final android.widget.RelativeLayout keyBoard7;
    public final android.widget.RelativeLayout keyBoard8;
    public final android.widget.RelativeLayout keyBoard9;
    public final android.widget.RelativeLayout keyBoardBack;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    /**
     * Indicators 1 to 6; their visibility is driven only by `inputNumber`.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * May be null; `executeBindings` treats null as 0.
     */
    private Integer mInputNumber;

    private long mDirtyFlags = -1L;
    public ActivityPayPassword2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because an Integer cannot report its own changes.
        super(bindingComponent, root, 0);
        // 18 slots: 0 is the root, 1 to 6 are the indicators, and 7 to 17 are the keys.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.keyBoard0 = (android.widget.RelativeLayout) bindings[16];
        this.keyBoard1 = (android.widget.RelativeLayout) bindings[7];
        this.keyBoard2 = (android.widget.RelativeLayout) bindings[8];
        this.keyBoard3 = (android.widget.RelativeLayout) bindings[9];
        this.keyBoard4 = (android.widget.RelativeLayout) bindings[10];
        this.keyBoard5 = (android.widget.RelativeLayout) bindings[11];
        this.keyBoard6 = (android.widget.RelativeLayout) bindings[12];
        this.keyBoard7 = (android.widget.RelativeLayout) bindings[13];
        this.keyBoard8 = (android.widget.RelativeLayout) bindings[14];
        this.keyBoard9 = (android.widget.RelativeLayout) bindings[15];
        this.keyBoardBack = (android.widget.RelativeLayout) bindings[17];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 (the invalidate-all bit), which the 0x3 mask in `executeBindings`
                // also accepts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // inputNumber variable id
            case 62 :
                // A null value is accepted; a non-Integer throws ClassCastException.
                setInputNumber((Integer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the account setter in the other binding, this setter registers no listener, because
     * there is nothing to observe on an Integer.
     */
    public void setInputNumber(Integer InputNumber) {
        this.mInputNumber = InputNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public Integer getInputNumber() {
        return mInputNumber;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a value set during this pass requests a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inputNumberInt0 = false;
        // Works from a local copy so a concurrent `setInputNumber` cannot change the value
        // part-way through this pass.
        java.lang.Integer inputNumber = mInputNumber;
        boolean inputNumberInt1 = false;
        boolean inputNumberInt2 = false;
        boolean inputNumberInt3 = false;
        boolean inputNumberInt4 = false;
        boolean inputNumberInt5 = false;

        // Each indicator n is shown when `inputNumber` > n-1. For example, 3 makes the tests for
        // >0, >1 and >2 true and the rest false, so three indicators show. Values of 0 or below
        // show none, and values of 6 or more show all six.
        if ((dirtyFlags & 0x3L) != 0) {

                    // a null inputNumber counts as 0
                    int androidDatabindingDynamicUtilSafeUnboxInputNumber = DynamicUtil.safeUnbox(inputNumber);
                    // read inputNumber > 1
                    inputNumberInt1 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (1)) ? (true) : (false));
                    // read inputNumber > 0
                    inputNumberInt0 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (0)) ? (true) : (false));
                    // read inputNumber > 3
                    inputNumberInt3 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (3)) ? (true) : (false));
                    // read inputNumber > 2
                    inputNumberInt2 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (2)) ? (true) : (false));
                    // read inputNumber > 5
                    inputNumberInt5 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (5)) ? (true) : (false));
                    // read inputNumber > 4
                    inputNumberInt4 = (((androidDatabindingDynamicUtilSafeUnboxInputNumber) > (4)) ? (true) : (false));
        }
        int inputNumberInt2ViewVISIBLEViewINVISIBLE = 0;
        int inputNumberInt1ViewVISIBLEViewINVISIBLE = 0;
        int inputNumberInt0ViewVISIBLEViewINVISIBLE = 0;
        int inputNumberInt3ViewVISIBLEViewINVISIBLE = 0;
        int inputNumberInt5ViewVISIBLEViewINVISIBLE = 0;
        int inputNumberInt4ViewVISIBLEViewINVISIBLE = 0;
        // These blocks record in the local `dirtyFlags` which side of each test was taken (pairs
        // 0x40/0x80 for >0, 0x1000/0x2000 for >1, and so on). The later checks test only the 0x3
        // mask, so these bits do not change which views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt1) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt3) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt2) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt5) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (inputNumberInt4) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

            // Runs on every pass; when neither 0x3 bit is set, the booleans keep their false
            // defaults, but the results are then not applied. INVISIBLE rather than GONE keeps
            // each hidden indicator's space, so the visible ones do not shift.
            inputNumberInt2ViewVISIBLEViewINVISIBLE = inputNumberInt2 ? View.VISIBLE : View.INVISIBLE;
            inputNumberInt1ViewVISIBLEViewINVISIBLE = inputNumberInt1 ? View.VISIBLE : View.INVISIBLE;
            inputNumberInt0ViewVISIBLEViewINVISIBLE = inputNumberInt0 ? View.VISIBLE : View.INVISIBLE;
            inputNumberInt3ViewVISIBLEViewINVISIBLE = inputNumberInt3 ? View.VISIBLE : View.INVISIBLE;
            inputNumberInt5ViewVISIBLEViewINVISIBLE = inputNumberInt5 ? View.VISIBLE : View.INVISIBLE;
            inputNumberInt4ViewVISIBLEViewINVISIBLE = inputNumberInt4 ? View.VISIBLE : View.INVISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {

            // Indicator order follows the thresholds: `mboundView1` uses >0 and each later view
            // uses the next threshold, up to `mboundView6` with >5.
            this.mboundView1.setVisibility(inputNumberInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(inputNumberInt1ViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(inputNumberInt2ViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(inputNumberInt3ViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(inputNumberInt4ViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(inputNumberInt5ViewVISIBLEViewINVISIBLE);
        }
    }
    public static ActivityPayPassword2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayPassword2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_pay_password_2, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayPassword2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword2Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then `bind` checks the root's tag before building the binding.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_pay_password_2, null, false), bindingComponent);
    }
    public static ActivityPayPassword2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayPassword2Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_pay_password_2 carries this tag; any other view, or a view
        // with no tag, throws.
        if (!"layout/activity_pay_password_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPassword2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inputNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
