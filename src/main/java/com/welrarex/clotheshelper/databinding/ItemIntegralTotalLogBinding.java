/*
 * Binds one IntegralLogShowBean to a row of three texts: content, a signed points change and a
 * time. The setter stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, reads content, time and
 * change from the bean, adds a sign to the change and writes all three views; the time is handed
 * to BindingHelper.setTimeType. The static inflate and bind helpers create instances only after
 * checking the root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.integral.IntegralLogShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemIntegralTotalLogBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every view is reached through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    public final TextView content;
    private final RelativeLayout rootLayout;
    private final TextView changeText;
    public final TextView time;
    // variables
    private IntegralLogShowBean mLog;

    public ItemIntegralTotalLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 slots are 0 root, 1 content, 2 time and 3 changeText; the assignments below do not
        // follow slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[1];
        this.content.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        // Running invalidateAll here fills the views on the first pass even if setLog is never
        // called: the content is null, the change reads "0" and the time is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but both 0x1 and 0x2 fall inside the 0x3 mask
                // checked in executeBindings, so either one rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setLog or invalidateAll until the next binding pass clears the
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
            // Only this variable id maps to a variable here; other ids return false, and a wrong
            // type throws ClassCastException at the cast.
            case 73 :
                setLog((IntegralLogShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLog(IntegralLogShowBean Log) {
        // The reference is stored before flagging so the scheduled pass sees it; a null log is
        // allowed and resets the row to the defaults.
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public IntegralLogShowBean getLog() {
        return mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step lets a setter that runs during the
        // pass set a new bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long logTime = 0L;
        int logChange = 0;
        String changeTextJavaLangObjectNullValue = null;
        String logItemContent = null;
        IntegralLogShowBean log = mLog;
        boolean changeLogChangeIf0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null log, content stays null, time stays 0L and change stays 0.
            if (log != null) {
                // read log.ItemContent
                logItemContent = log.getItemContent();
                // read log.Time
                logTime = log.getTime();
                // read log.Change
                logChange = log.getChange();
            }
            // read (log.Change) > (0)
            changeLogChangeIf0 = (logChange) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (changeLogChangeIf0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Only strictly positive values get a plus sign: 5 gives "+5", 0 gives "0", and -3
            // gives "-3" because the minus comes from the int itself.
            if (changeLogChangeIf0) {
                // read ("+" + log.Change)
                changeTextJavaLangObjectNullValue = ("+" + logChange);
            } else {
                // read ("" + log.Change)
                changeTextJavaLangObjectNullValue = ("" + logChange);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, logItemContent);
            TextViewBindingAdapter.setText(this.changeText, changeTextJavaLangObjectNullValue);
            // The time is passed on as a raw long, and its display format is decided inside
            // BindingHelper.
            BindingHelper.setTimeType(this.time, logTime);
        }
    }

    public static ItemIntegralTotalLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralTotalLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIntegralTotalLogBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_total_log, root, attachToRoot, bindingComponent);
    }

    public static ItemIntegralTotalLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralTotalLogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and attachToRoot false, then checked and wrapped
        // by bind.
        return bind(inflater.inflate(R.layout.item_integral_total_log, null, false), bindingComponent);
    }

    public static ItemIntegralTotalLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIntegralTotalLogBinding bind(View view, DataBindingComponent bindingComponent) {
        // This rejects any root view whose tag is not this layout's marker, including an untagged
        // view.
        if (!"layout/item_integral_total_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralTotalLogBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
