/*
 * Binds the size dialog layout, eleven mapped views, to five variables: an account, a handler, a
 * listener, a quantity and a measurement flag. Each setter stores its value, sets a dirty bit and
 * calls requestRebind. executeBindings later takes the bits under the object lock, clears them and
 * updates only the views whose bits were set. The account is also observed in slot 0, so its own
 * property changes arrive as dirty bits through onFieldChange and onChangeAccount. Five
 * click-listener classes are cached in fields, reused on every pass and forward clicks on row
 * views to the current handler.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.view.fragment.dialog.SizeDialogFragment;

public class FragmentDialogSizeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout ids that carry no binding expression to slots 9 and 10 of the array built by
     * mapBindings, so the constructor can expose them as sizeGroupList and btn.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FragmentDialogSizeBinding.sViewsWithIds.put(R.id.size_group_list, 9);
        FragmentDialogSizeBinding.sViewsWithIds.put(R.id.btn, 10);
    }

    public final Button btn;
    private AccountBean mAccount;
    /**
     * Pending-update bit set, read and written only inside synchronized blocks; any non-zero value
     * means the views are behind the variables.
     */
    private long mDirtyFlags;
    private SizeDialogFragment.SizeHandler mHandler;
    /**
     * Listener objects are created lazily on the first pass that has a handler and then kept, so
     * later passes only swap the handler inside them.
     */
    private FragmentDialogSizeBinding.OnClickListenerImpl mHandlerAddNumberAndroidViewViewOnClickListener;
    private FragmentDialogSizeBinding.OnClickListenerImpl3 mHandlerCloseAndroidViewViewOnClickListener;
    private FragmentDialogSizeBinding.OnClickListenerImpl1 mHandlerMeasurementAndroidViewViewOnClickListener;
    private FragmentDialogSizeBinding.OnClickListenerImpl2 mHandlerReduceNumberAndroidViewViewOnClickListener;
    private FragmentDialogSizeBinding.OnClickListenerImpl4 mHandlerUsePersonDataAndroidViewViewOnClickListener;
    private SizeDialogFragment.OperateListener mListener;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView8;
    private Integer mNumber;
    private Boolean mUseMeasurementData;
    public final RecyclerView sizeGroupList;

    public FragmentDialogSizeBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 1 reserves one observed-field slot, which setAccount fills with the account
        // through updateRegistration(0, ...).
        super(bindingComponent, view, 1);
        // All bits are set until invalidateAll below replaces them with the single 0x40
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        // Builds an array of eleven views: indexes 0 to 8 for views with binding expressions, 9
        // and 10 from sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, FragmentDialogSizeBinding.sIncludes, FragmentDialogSizeBinding.sViewsWithIds);
        this.btn = (Button) mapBindings[10];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The binding tags on mapped views are cleared once they have been found; only the root
        // keeps a tag, through setRootTag.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) mapBindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) mapBindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) mapBindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) mapBindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) mapBindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (RelativeLayout) mapBindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (RelativeLayout) mapBindings[8];
        this.mboundView8.setTag((Object) null);
        this.sizeGroupList = (RecyclerView) mapBindings[9];
        this.setRootTag(view);
        // Marks everything dirty and schedules the first pass, so a fresh binding shows defaults
        // even if no setter is ever called.
        this.invalidateAll();
    }

    public static FragmentDialogSizeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogSizeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Refuses any view whose root tag is not this layout's marker, so a binding is never
        // attached to a different layout.
        if (!"layout/fragment_dialog_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogSizeBinding(dataBindingComponent, view);
    }

    public static FragmentDialogSizeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogSizeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(layoutInflater.inflate(R.layout.fragment_dialog_size, (ViewGroup) null, false), dataBindingComponent);
    }

    public static FragmentDialogSizeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogSizeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (FragmentDialogSizeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dialog_size, viewGroup, b, dataBindingComponent);
    }

    /**
     * Turns change notices from the observed account into dirty bits; the true result asks the
     * framework to schedule a rebind, false ignores the notice.
     */
    private boolean onChangeAccount(final AccountBean accountBean, final int n) {
        switch (n) {
            default:
                return false;
            // Id 0 marks the whole account as changed and sets 0x1, the same bit setAccount sets.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            // Id 57 sets 0x20, which only the 0x61 mask reads, so this change refreshes the two
            // visibility rows and nothing else.
            case 57:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits in one locked step; a setter called during the pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read into locals once, so every view in this pass sees the same value even if
        // a setter runs meanwhile.
        final Boolean mUseMeasurementData = this.mUseMeasurementData;
        final SizeDialogFragment.SizeHandler mHandler = this.mHandler;
        final AccountBean mAccount = this.mAccount;
        final Integer mNumber = this.mNumber;
        OnClickListenerImpl addNumberListener = null;
        OnClickListenerImpl1 measurementListener = null;
        OnClickListenerImpl2 reduceNumberListener = null;
        OnClickListenerImpl3 closeListener = null;
        OnClickListenerImpl4 usePersonDataListener = null;
        boolean hasMeasurementData = false;
        int personDataVisibility = 0;
        int measurementVisibility = 0;
        String value = null;
        Drawable icChooseMboundView5AndroidDrawableIcChooseNot = null;

        // Dirty bits: 0x1/0x20 account, 0x4 useMeasurementData, 0x8 handler, 0x10 number, 0x40 everything
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            // A null Boolean unboxes to false, so an unset flag shows the ic_choose_not image.
            final boolean safeUnbox = DynamicUtil.safeUnbox(mUseMeasurementData);
            if ((mDirtyFlags & 0x44L) != 0x0L) {
                if (safeUnbox) {
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
            if (safeUnbox) {
                icChooseMboundView5AndroidDrawableIcChooseNot = this.getDrawableFromResource(this.mboundView5, R.drawable.ic_choose);
            }
            else {
                icChooseMboundView5AndroidDrawableIcChooseNot = this.getDrawableFromResource(this.mboundView5, R.drawable.ic_choose_not);
            }
        }
        // With a null handler this block is skipped and all five listener locals stay null. The
        // 0x48 block below then sets null listeners, which removes the click handling from those
        // five views.
        if ((mDirtyFlags & 0x48L) != 0x0L && mHandler != null) {
            OnClickListenerImpl onClickListenerImpl;
            if (this.mHandlerAddNumberAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mHandlerAddNumberAndroidViewViewOnClickListener = onClickListenerImpl;
            }
            else {
                onClickListenerImpl = this.mHandlerAddNumberAndroidViewViewOnClickListener;
            }
            // setValue returns null for a null handler, otherwise the same cached instance now
            // pointing at mHandler.
            addNumberListener = onClickListenerImpl.setValue(mHandler);
            OnClickListenerImpl1 onClickListenerImpl1;
            if (this.mHandlerMeasurementAndroidViewViewOnClickListener == null) {
                onClickListenerImpl1 = new OnClickListenerImpl1();
                this.mHandlerMeasurementAndroidViewViewOnClickListener = onClickListenerImpl1;
            }
            else {
                onClickListenerImpl1 = this.mHandlerMeasurementAndroidViewViewOnClickListener;
            }
            measurementListener = onClickListenerImpl1.setValue(mHandler);
            OnClickListenerImpl2 onClickListenerImpl2;
            if (this.mHandlerReduceNumberAndroidViewViewOnClickListener == null) {
                onClickListenerImpl2 = new OnClickListenerImpl2();
                this.mHandlerReduceNumberAndroidViewViewOnClickListener = onClickListenerImpl2;
            }
            else {
                onClickListenerImpl2 = this.mHandlerReduceNumberAndroidViewViewOnClickListener;
            }
            reduceNumberListener = onClickListenerImpl2.setValue(mHandler);
            OnClickListenerImpl3 onClickListenerImpl3;
            if (this.mHandlerCloseAndroidViewViewOnClickListener == null) {
                onClickListenerImpl3 = new OnClickListenerImpl3();
                this.mHandlerCloseAndroidViewViewOnClickListener = onClickListenerImpl3;
            }
            else {
                onClickListenerImpl3 = this.mHandlerCloseAndroidViewViewOnClickListener;
            }
            closeListener = onClickListenerImpl3.setValue(mHandler);
            OnClickListenerImpl4 onClickListenerImpl4;
            if (this.mHandlerUsePersonDataAndroidViewViewOnClickListener == null) {
                onClickListenerImpl4 = new OnClickListenerImpl4();
                this.mHandlerUsePersonDataAndroidViewViewOnClickListener = onClickListenerImpl4;
            }
            else {
                onClickListenerImpl4 = this.mHandlerUsePersonDataAndroidViewViewOnClickListener;
            }
            usePersonDataListener = onClickListenerImpl4.setValue(mHandler);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            // A null account leaves hasMeasurementData false, which shows mboundView2 and hides
            // mboundView4.
            if (mAccount != null) {
                hasMeasurementData = mAccount.isHasMeasurementData();
            }
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                if (hasMeasurementData) {
                    mDirtyFlags = mDirtyFlags | 0x100L | 0x400L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x80L | 0x200L;
                }
            }
            // The two rows are exclusive: with measurement data, mboundView4 is VISIBLE and
            // mboundView2 GONE; without it, the reverse.
            if (hasMeasurementData) {
                personDataVisibility = View.VISIBLE;
                measurementVisibility = View.GONE;
            }
            else {
                personDataVisibility = View.GONE;
                measurementVisibility = View.VISIBLE;
            }
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            // A null Integer unboxes to 0, so the counter reads "0"; setNumber(3) sets only 0x10,
            // so this pass changes just mboundView7 to "3".
            value = String.valueOf(DynamicUtil.safeUnbox(mNumber));
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            // Close is on mboundView1, measurement on mboundView3, using person data on
            // mboundView4, reduce on mboundView6 and add on mboundView8.
            this.mboundView1.setOnClickListener((View.OnClickListener)closeListener);
            this.mboundView3.setOnClickListener((View.OnClickListener)measurementListener);
            this.mboundView4.setOnClickListener((View.OnClickListener)usePersonDataListener);
            this.mboundView6.setOnClickListener((View.OnClickListener)reduceNumberListener);
            this.mboundView8.setOnClickListener((View.OnClickListener)addNumberListener);
        }
        // Views are written only after all values are computed, and each write group uses the same
        // mask as the computation that fed it.
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.mboundView2.setVisibility(measurementVisibility);
            this.mboundView4.setVisibility(personDataVisibility);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, icChooseMboundView5AndroidDrawableIcChooseNot);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView7, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the first setter or notice until executeBindings clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which meets every mask in executeBindings (0x44, 0x48, 0x50, 0x61), so
            // the next pass rewrites every bound view.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 0:
                // Slot 0 is the only observed field, the account, so every other slot returns
                // false and causes no rebind.
                return this.onChangeAccount((AccountBean)o, n2);
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // The result is true only for the five handled ids, so a caller can tell that any other
        // variable id does not belong to this layout.
        boolean b = true;
        switch (n) {
            default:
                b = false;
                break;
            case 55:
                this.setHandler((SizeDialogFragment.SizeHandler)o);
                break;
            case 81:
                this.setNumber((Integer)o);
                break;
            // Id 69 stores the listener through setListener, which touches no view.
            case 69:
                this.setListener((SizeDialogFragment.OperateListener)o);
                break;
            case 108:
                this.setUseMeasurementData((Boolean)o);
                break;
            case 1:
                this.setAccount((AccountBean)o);
                break;
        }
        return b;
    }

    public AccountBean getAccount() {
        return this.mAccount;
    }

    public SizeDialogFragment.SizeHandler getHandler() {
        return this.mHandler;
    }

    public SizeDialogFragment.OperateListener getListener() {
        return this.mListener;
    }

    public Integer getNumber() {
        return this.mNumber;
    }

    public Boolean getUseMeasurementData() {
        return this.mUseMeasurementData;
    }

    public void setAccount(final AccountBean mAccount) {
        // Moves the observation from the previous account to this one, so later property changes
        // of the new account reach onFieldChange as slot 0.
        this.updateRegistration(0, mAccount);
        this.mAccount = mAccount;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings
        // to pick up bit 0x1.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    public void setHandler(final SizeDialogFragment.SizeHandler mHandler) {
        this.mHandler = mHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public void setListener(final SizeDialogFragment.OperateListener mListener) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mListener = mListener;
    }

    public void setNumber(final Integer mNumber) {
        this.mNumber = mNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    public void setUseMeasurementData(final Boolean mUseMeasurementData) {
        this.mUseMeasurementData = mUseMeasurementData;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(108);
        this.requestRebind();
    }

    /**
     * Each listener class holds one handler and forwards its click, with the clicked view, to a
     * single handler method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private SizeDialogFragment.SizeHandler value;

        public void onClick(final View view) {
            // value is never null here when the listener was attached by executeBindings, because
            // setValue returns null for a null handler and a null listener is set instead.
            this.value.addNumber(view);
        }

        /**
         * Mutates and returns the cached instance, so the view keeps the same listener object
         * across passes while its handler changes.
         */
        public OnClickListenerImpl setValue(final SizeDialogFragment.SizeHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private SizeDialogFragment.SizeHandler value;

        public void onClick(final View view) {
            this.value.measurement(view);
        }

        public OnClickListenerImpl1 setValue(final SizeDialogFragment.SizeHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private SizeDialogFragment.SizeHandler value;

        public void onClick(final View view) {
            this.value.reduceNumber(view);
        }

        public OnClickListenerImpl2 setValue(final SizeDialogFragment.SizeHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private SizeDialogFragment.SizeHandler value;

        public void onClick(final View view) {
            this.value.close(view);
        }

        public OnClickListenerImpl3 setValue(final SizeDialogFragment.SizeHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener
    {
        private SizeDialogFragment.SizeHandler value;

        public void onClick(final View view) {
            this.value.usePersonData(view);
        }

        public OnClickListenerImpl4 setValue(final SizeDialogFragment.SizeHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
