/*
 * Binds a technology group to the item_technology_group layout. The group name goes into one
 * TextView, and the group's current choice is handed to BindingHelper.setModifyMoney for a second
 * TextView. The recycler view technologyItemList is only exposed for callers to fill. Unlike the
 * item bindings, this one observes the group itself: setGroup registers a listener, so property
 * events from the bean set dirty bits and trigger rebinds without another setGroup call. Bit 0x1
 * covers a new group or all of its properties, 0x2 covers its choose property and 0x4 a full
 * refresh.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

public class ItemTechnologyGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // technologyItemList is located by id into slot 3. Its tag is not cleared, and
        // executeBindings never binds anything to it.
        sViewsWithIds.put(R.id.technology_item_list, 3);
    }

    private TechnologyGroupShowBean mGroup;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final MyRecyclerView technologyItemList;

    public ItemTechnologyGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setGroup uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.technologyItemList = (MyRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 54 :
                setGroup((TechnologyGroupShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroup(TechnologyGroupShowBean Group) {
        // Registering before storing moves the listener from any earlier group to the new one, so
        // events from the old group stop reaching this binding.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public TechnologyGroupShowBean getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the group registered in setGroup. Any other field id returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((TechnologyGroupShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(TechnologyGroupShowBean Group, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification for all properties, so it is treated like a new
            // group, and both the name and the choice are reread.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only the choose property changed. Bit 0x2 limits the next pass to the money text and
            // leaves the name text alone.
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TechnologyGroupShowBean Group = mGroup;
        java.lang.String groupName = null;
        com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean groupChoose = null;


        // 0x7 matches any pending bit. The name is reread only under 0x5, but the choice under any
        // bit. Example: an event for property 18 leaves flags 0x2, so only setModifyMoney runs,
        // with the new choice.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (Group != null) {
                    // read group.name
                    groupName = Group.getName();
                }
            }

                // A null group leaves groupChoose null, and that null is still passed to
                // setModifyMoney.
                if (Group != null) {
                    // read group.choose
                    groupChoose = Group.getChoose();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.welrarex.clotheshelper.util.BindingHelper.setModifyMoney(this.mboundView2, groupChoose);
        }
}
    public static ItemTechnologyGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTechnologyGroupBinding)DataBindingUtil.<ItemTechnologyGroupBinding>inflate(inflater, R.layout.item_technology_group, root, attachToRoot, bindingComponent);
    }
    public static ItemTechnologyGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_technology_group, null, false), bindingComponent);
    }
    public static ItemTechnologyGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTechnologyGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_technology_group, reporting the tag it found.
        if (!"layout/item_technology_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTechnologyGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): group.choose
    flag mapping end*/
}
