/*
 * Binds a six-slot PIN entry dialog layout to two inputs: an Integer count of entered digits and a
 * PasswordHandler that receives clicks. The static inflate and bind methods produce an instance.
 * Its constructor picks twenty views out of the inflated tree and schedules a first full bind. The
 * setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, shows one indicator per entered digit, and attaches three
 * reused click listeners that forward to the handler; bit 0x1 marks the count, 0x2 the handler and
 * 0x4 everything.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.welrarex.clotheshelper.R;

public class FragmentDialogPayPasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views, and only
     * the twenty indexed views are collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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
    // variables
    private java.lang.Integer mInputNumber;
    /**
     * Receives keyBoard, forget and close calls through the listener objects below; when it is
     * null, the next bind leaves every clickable view with no listener.
     */
    private com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler mHandler;
    // listeners
    private OnClickListenerImpl mKeyBoardListener;
    /**
     * These listener objects are created on first need and then reused on every later bind; only
     * the handler reference inside them is swapped.
     */
    private OnClickListenerImpl1 mForgetListener;
    private OnClickListenerImpl2 mCloseListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views reached only through their binding index: view 1 takes the close listener, views 2 to
     * 7 are the digit indicators, and view 8 takes the forget listener.
     */
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.RelativeLayout mboundView8;

    public FragmentDialogPayPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has one slot per indexed view, 0 to 19. The casts below must match the
        // layout's view types or they throw ClassCastException. Keys 1 to 9 sit at indices 9 to
        // 17, key 0 at 18 and back at 19, so the index order doesn't follow digit order.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.keyBoard0 = (android.widget.RelativeLayout) bindings[18];
        this.keyBoard0.setTag(null);
        this.keyBoard1 = (android.widget.RelativeLayout) bindings[9];
        this.keyBoard1.setTag(null);
        this.keyBoard2 = (android.widget.RelativeLayout) bindings[10];
        this.keyBoard2.setTag(null);
        this.keyBoard3 = (android.widget.RelativeLayout) bindings[11];
        this.keyBoard3.setTag(null);
        this.keyBoard4 = (android.widget.RelativeLayout) bindings[12];
        this.keyBoard4.setTag(null);
        this.keyBoard5 = (android.widget.RelativeLayout) bindings[13];
        this.keyBoard5.setTag(null);
        this.keyBoard6 = (android.widget.RelativeLayout) bindings[14];
        this.keyBoard6.setTag(null);
        this.keyBoard7 = (android.widget.RelativeLayout) bindings[15];
        this.keyBoard7.setTag(null);
        this.keyBoard8 = (android.widget.RelativeLayout) bindings[16];
        this.keyBoard8.setTag(null);
        this.keyBoard9 = (android.widget.RelativeLayout) bindings[17];
        this.keyBoard9.setTag(null);
        this.keyBoardBack = (android.widget.RelativeLayout) bindings[19];
        this.keyBoardBack.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so indicators and listeners are set
        // up even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. The value 0x4 alone falls inside both
                // the 0x5 and 0x6 masks in executeBindings, so every section reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left over since the last executeBindings means the views lag behind the
            // current variable values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 62 routes to setInputNumber and 55 to setHandler. Any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (62 == variableId) {
            setInputNumber((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setHandler((com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputNumber(java.lang.Integer InputNumber) {
        this.mInputNumber = InputNumber;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute indicator visibility only; the
            // listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 62 are notified, then a rebind is scheduled. Several setter calls made
        // before it runs are handled in one pass, because their bits accumulate.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public java.lang.Integer getInputNumber() {
        return mInputNumber;
    }
    public void setHandler(com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listeners only; the indicator
            // visibility is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter running during the bind
            // either lands before this snapshot or sets a fresh bit that drives another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxInputNumber = 0;
        java.lang.Integer inputNumber = mInputNumber;
        com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler handler = mHandler;
        boolean inputNumberGt0 = false;
        boolean inputNumberGt1 = false;
        boolean inputNumberGt2 = false;
        boolean inputNumberGt3 = false;
        boolean inputNumberGt4 = false;
        boolean inputNumberGt5 = false;

        android.view.View.OnClickListener keyBoardListener1 = null;
        android.view.View.OnClickListener forgetListener = null;
        android.view.View.OnClickListener closeListener = null;
        int inputNumberGt1AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int inputNumberGt0AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int inputNumberGt4AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int inputNumberGt3AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int inputNumberGt2AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int inputNumberGt5AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;

        // Mask 0x5 means the count changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null inputNumber counts as 0
                safeUnboxInputNumber = DynamicUtil.safeUnbox(inputNumber);

                // Indicator slot n, counting from 0, shows when more than n digits are entered.
                // For example, a count of 3 makes Gt0, Gt1 and Gt2 true and Gt3 to Gt5 false, so
                // views 2 to 4 turn VISIBLE and views 5 to 7 INVISIBLE. A count above 5 shows all
                // six, and a count of 0 or less shows none.
                inputNumberGt4 = (safeUnboxInputNumber) > (4);
                inputNumberGt3 = (safeUnboxInputNumber) > (3);
                inputNumberGt2 = (safeUnboxInputNumber) > (2);
                inputNumberGt1 = (safeUnboxInputNumber) > (1);
                inputNumberGt5 = (safeUnboxInputNumber) > (5);
                inputNumberGt0 = (safeUnboxInputNumber) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt5) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(inputNumberGt4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // INVISIBLE rather than GONE keeps each slot's layout space, so the row doesn't
                // shift as digits are typed or removed.
                inputNumberGt1AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                inputNumberGt0AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                inputNumberGt3AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                inputNumberGt2AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                inputNumberGt5AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                inputNumberGt4AndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((inputNumberGt4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 means the handler changed or a full refresh was requested. With a null handler
        // this block is skipped and the three local listeners stay null.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
                if (mKeyBoardListener == null) {
                    mKeyBoardListener = new OnClickListenerImpl();
                }
                // The return value of setValue is ignored here. The handler is non-null at this
                // point, so the reused listener itself is what gets attached.
                mKeyBoardListener.setValue(handler);
                keyBoardListener1 = mKeyBoardListener;
                if (mForgetListener == null) {
                    mForgetListener = new OnClickListenerImpl1();
                }
                mForgetListener.setValue(handler);
                forgetListener = mForgetListener;
                if (mCloseListener == null) {
                    mCloseListener = new OnClickListenerImpl2();
                }
                mCloseListener.setValue(handler);
                closeListener = mCloseListener;
        }
        // This block runs even when the handler is null. Clearing the handler therefore removes
        // the listeners from all thirteen views rather than leaving the old ones in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // All eleven keypad views share one listener. The clicked View is passed through to
            // keyBoard, and that View is the only thing here that tells one key from another.
            this.keyBoard0.setOnClickListener(keyBoardListener1);
            this.keyBoard1.setOnClickListener(keyBoardListener1);
            this.keyBoard2.setOnClickListener(keyBoardListener1);
            this.keyBoard3.setOnClickListener(keyBoardListener1);
            this.keyBoard4.setOnClickListener(keyBoardListener1);
            this.keyBoard5.setOnClickListener(keyBoardListener1);
            this.keyBoard6.setOnClickListener(keyBoardListener1);
            this.keyBoard7.setOnClickListener(keyBoardListener1);
            this.keyBoard8.setOnClickListener(keyBoardListener1);
            this.keyBoard9.setOnClickListener(keyBoardListener1);
            this.keyBoardBack.setOnClickListener(keyBoardListener1);
            this.mboundView1.setOnClickListener(closeListener);
            this.mboundView8.setOnClickListener(forgetListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The six indicators follow entry order: view 2 shows for the first digit and view 7
            // for the sixth.
            this.mboundView2.setVisibility(inputNumberGt0AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView3.setVisibility(inputNumberGt1AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView4.setVisibility(inputNumberGt2AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView5.setVisibility(inputNumberGt3AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView6.setVisibility(inputNumberGt4AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.mboundView7.setVisibility(inputNumberGt5AndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this directly, so it must be set before the listener is attached, as
         * executeBindings does.
         */
        private com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value;
        public OnClickListenerImpl setValue(com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result could serve directly as an optional
            // listener; executeBindings doesn't use the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.keyBoard(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to forget and is attached to view 8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value;
        public OnClickListenerImpl1 setValue(com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forget(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to close; attached to view 1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value;
        public OnClickListenerImpl2 setValue(com.welrarex.clotheshelper.view.fragment.dialog.PayPasswordDialogFragment.PasswordHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    /**
     * Inflates the layout under root using the default binding component. When attachToRoot is
     * true, the view is added to root.
     */
    public static FragmentDialogPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_dialog_pay_password and builds this binding from the
        // inflated view.
        return (FragmentDialogPayPasswordBinding)android.databinding.DataBindingUtil.<FragmentDialogPayPasswordBinding>inflate(inflater, R.layout.fragment_dialog_pay_password, root, attachToRoot, bindingComponent);
    }
    public static FragmentDialogPayPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, then goes through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_dialog_pay_password, null, false), bindingComponent);
    }
    public static FragmentDialogPayPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPayPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws
        // before construction, so the wrong layout never reaches the casts in the constructor.
        if (!"layout/fragment_dialog_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogPayPasswordBinding(bindingComponent, view);
    }
}
