/*
 * Binds one balance-log entry onto a row of three icons and three text views. A caller builds the
 * binding through a static inflate or bind method, then hands in a BalanceLogShowBean with setLog
 * or setVariable. Each of those calls sets a dirty bit and schedules a rebind. executeBindings
 * later reads the bean and writes every view. The dirty-flag field is the state shared between the
 * setters and the binding pass, and each read or write of it inside this class holds the instance
 * lock.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.account.BalanceLogShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;

public class ItemBalanceLogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new log and bit 2 a full refresh. executeBindings reacts to either one through
     * its mask of 3.
     */
    private long mDirtyFlags;
    @Nullable
    private BalanceLogShowBean mLog;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView rechargeIcon;
    @NonNull
    private final ImageView consumeIcon;
    @NonNull
    private final ImageView bindCardIcon;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView moneyText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBalanceLogBinding(DataBindingComponent bindingComponent,View root) {
        super(bindingComponent,root,0);
        // All bits are set at first, then invalidateAll below narrows the value to 2, so the row
        // counts as pending from the start.
        this.mDirtyFlags = -1;
        // Seven views are mapped from the root. Each index matches the cast that follows it. There
        // are no included layouts and no id-only views, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent,root,7,sIncludes,sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.rechargeIcon = (ImageView)bindings[1];
        this.rechargeIcon.setTag(null);
        this.consumeIcon = (ImageView)bindings[2];
        this.consumeIcon.setTag(null);
        this.bindCardIcon = (ImageView)bindings[3];
        this.bindCardIcon.setTag(null);
        this.descriptionText = (TextView)bindings[4];
        this.descriptionText.setTag(null);
        this.timeText = (TextView)bindings[5];
        this.timeText.setTag(null);
        this.moneyText = (TextView)bindings[6];
        this.moneyText.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass even if setLog is never called. With no log, all three icons end
        // up GONE.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit rather than adding to them.
            // executeBindings treats 2 the same as a log change.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId,Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 73 is accepted. Any other id leaves the binding untouched and
            // returns false, so the caller can tell it was ignored.
            case 73:
                this.setLog((BalanceLogShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLog(@Nullable BalanceLogShowBean Log) {
        // The bean is kept by reference. onFieldChange observes nothing, so later edits inside the
        // bean reach the views only after another setLog or invalidateAll.
        this.mLog = Log;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules
        // executeBindings instead of updating the views now.
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public BalanceLogShowBean getLog() {
        return this.mLog;
    }

    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        // No fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        int rechargeIconVisibility = 0;
        int consumeIconVisibility = 0;
        int bindCardIconVisibility = 0;
        String logDescription = null;
        long logTime = 0;
        long logMoney = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setLog made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BalanceLogShowBean Log = this.mLog;
        int logType = 0;
        boolean isRecharge = false;
        boolean isBindCard = false;
        // A new log or a full refresh recomputes every value. With a null log the type stays 0,
        // the description stays null, and time and money stay 0.
        if ((dirtyFlags & 3) != 0) {
            if (Log != null) {
                logMoney = Log.getMoney();
                logType = Log.getType();
                logDescription = Log.getDescription();
                logTime = Log.getTime();
            }
            // The type picks at most one icon. For example, type 3 makes the consume icon VISIBLE
            // and the other two GONE. Any type other than 2, 3 or 4 hides all three.
            isRecharge = logType == 2;
            isBindCard = logType == 4;
            boolean isConsume = logType == 3;
            if ((dirtyFlags & 3) != 0) {
                if (isRecharge) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isBindCard) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isConsume) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            rechargeIconVisibility = isRecharge ? View.VISIBLE : View.GONE;
            bindCardIconVisibility = isBindCard ? View.VISIBLE : View.GONE;
            consumeIconVisibility = isConsume ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.rechargeIcon.setVisibility(rechargeIconVisibility);
            this.consumeIcon.setVisibility(consumeIconVisibility);
            this.bindCardIcon.setVisibility(bindCardIconVisibility);
            // The description goes straight to its text view, while BindingHelper formats the time
            // and the money. The time helper is given the pattern string shown.
            TextViewBindingAdapter.setText(this.descriptionText,logDescription);
            BindingHelper.setTimeType(this.timeText,logTime,"MM_dd HH:mm");
            BindingHelper.setLogMoney(this.moneyText,logMoney);
        }
    }

    @NonNull
    public static ItemBalanceLogBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceLogBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,DataBindingComponent bindingComponent) {
        return (ItemBalanceLogBinding)DataBindingUtil.<ItemBalanceLogBinding>inflate(inflater,R.layout.item_balance_log,root,attachToRoot,bindingComponent);
    }

    @NonNull
    public static ItemBalanceLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceLogBinding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_balance_log,null,false),bindingComponent);
    }

    @NonNull
    public static ItemBalanceLogBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceLogBinding bind(@NonNull View view,DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws, and the message
        // includes the tag that was found.
        if ("layout/item_balance_log_0".equals(view.getTag())) {
            return new ItemBalanceLogBinding(bindingComponent,view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
