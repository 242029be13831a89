/*
 * Binds one SizeGroupShowBean to the item_size_group layout: the group's name goes into a title
 * text view, and the chosen size's data1 to data8 strings go into text views whose neighbouring
 * views are shown or hidden from those strings. Callers get an instance through inflate or bind,
 * then pass the bean with setGroup or setVariable, which registers a change listener, sets dirty
 * bits and requests a rebind. The binding framework later calls executeBindings, which takes and
 * clears mDirtyFlags under the object lock, reads the bean once, and writes the results into the
 * views held in the final fields. onFieldChange turns property callbacks from the bean into more
 * dirty bits, so that the next pass refreshes the views.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.util.Validation;

public class ItemSizeGroupBinding extends ViewDataBinding {

    /**
     * Stays null because no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps a view id to its slot in the array returned by mapBindings, for views that are found by
     * id rather than by tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The view with id size_list lands in slot 26, which the constructor casts to
        // MyRecyclerView and stores in sizeList.
        viewsWithIds.put(R.id.size_list, 26);
    }

    /**
     * The bean currently bound, or null; executeBindings reads it on every pass and tolerates
     * null.
     */
    private SizeGroupShowBean mGroup;
    private final android.widget.LinearLayout mboundView0;

    private final android.widget.TextView mboundView1;

    private final android.view.View mboundView10;

    private final android.widget.TextView mboundView11;

    private final android.view.View mboundView12;

    private final android.widget.TextView mboundView13;

    private final android.view.View mboundView14;

    private final android.widget.TextView mboundView15;

    private final android.view.View mboundView16;

    private final android.widget.TextView mboundView17;

    /**
     * Row whose visibility is VISIBLE only when choose is non-null and Validation.StrisNull(data5)
     * returns true; it shows data1 to data4.
     */
    private final android.widget.LinearLayout mboundView18;

    private final android.widget.TextView mboundView19;

    /**
     * Scrolling row whose visibility is VISIBLE only when choose is non-null and
     * Validation.StrNotNull(data5) returns true; it shows data1 to data8.
     */
    private final android.widget.HorizontalScrollView mboundView2;

    private final android.view.View mboundView20;

    private final android.widget.TextView mboundView21;

    private final android.view.View mboundView22;

    private final android.widget.TextView mboundView23;

    private final android.widget.TextView mboundView25;

    private final android.widget.TextView mboundView3;

    private final android.view.View mboundView4;

    private final android.widget.TextView mboundView5;

    private final android.view.View mboundView6;

    private final android.widget.TextView mboundView7;

    private final android.view.View mboundView8;

    private final android.widget.TextView mboundView9;

    /**
     * The only public bound view that executeBindings never writes to; callers fill it themselves.
     */
    public final com.welrarex.clotheshelper.widget.MyRecyclerView sizeList;

    /**
     * Taken from slot 24; its visibility follows data4, like mboundView8.
     */
    public final android.view.View view;

    /**
     * Constructed by bind once the root tag has been checked; the 1 passed to super reserves a
     * single observed-object slot, which is local field id 0 used by setGroup.
     */
    public ItemSizeGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 27 views, slots 0 to 26, from the root by tag and, for size_list, by id through
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includes, viewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the view, so that later lookups by tag cannot find it a
        // second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.HorizontalScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // sizeList keeps its tag because it was located by id, not by tag.
        this.sizeList = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[26];
        this.view = (android.view.View) bindings[24];
        this.view.setTag(null);
        // Storing the binding on the root lets the root view be mapped back to this object;
        // invalidateAll then queues the first full pass so every view is written at least once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 alone; 0x4 is inside both the 0x7 and 0x5 masks, so the
            // next pass rewrites the name and every data view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 54 is the only variable id this binding accepts; any other id returns false and
            // leaves mGroup unchanged.
            case 54:
                setGroup((com.welrarex.clotheshelper.bean.good.SizeGroupShowBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(SizeGroupShowBean Group) {
        // Attaches the property change listener to the new bean at local field id 0, so its
        // changes come back through onFieldChange.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than running
        // it here.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public SizeGroupShowBean getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field id 0 is ever registered, so any other id returns false and triggers
            // no rebind.
            case 0:
                return onChangeGroup((SizeGroupShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroup(SizeGroupShowBean Group, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole group dirty (0x1) and fieldId 18 marks choose dirty (0x2);
            // other property ids return false, so changes to them do not refresh anything.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarex.clotheshelper.bean.good.SizeGroupShowBean group = mGroup;
        java.lang.String groupName = null;
        com.welrarex.clotheshelper.bean.good.SizeShowBean groupChoose = null;
        java.lang.String groupChooseData1 = null;
        java.lang.String groupChooseData2 = null;
        java.lang.String groupChooseData3 = null;
        java.lang.String groupChooseData4 = null;
        java.lang.String groupChooseData5 = null;
        java.lang.String groupChooseData6 = null;
        java.lang.String groupChooseData7 = null;
        java.lang.String groupChooseData8 = null;
        boolean groupChooseNotNull = false;
        boolean groupChooseData5StrNotNull = false;
        boolean groupChooseData5StrIsNull = false;
        int data2Visibility = 0;
        int data3Visibility = 0;
        int data4Visibility = 0;
        int data5Visibility = 0;
        int data6Visibility = 0;
        int data7Visibility = 0;
        int data8Visibility = 0;
        int data5FilledVisibility = 0;
        int data5EmptyVisibility = 0;

        // Any of the three low bits runs the whole computation; a choose-only change (0x2)
        // therefore still recomputes every data field, but not the name.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                }
            }
            if (group != null) {
                // read group.choose
                groupChoose = group.getChoose();
            }

            // When choose is null, every dataN stays null; the nulls are still passed to the
            // Validation checks below and to setText.
            if (groupChoose != null) {
                groupChooseData5 = groupChoose.getData5();
                groupChooseData1 = groupChoose.getData1();
                groupChooseData8 = groupChoose.getData8();
                groupChooseData4 = groupChoose.getData4();
                groupChooseData7 = groupChoose.getData7();
                groupChooseData3 = groupChoose.getData3();
                groupChooseData6 = groupChoose.getData6();
                groupChooseData2 = groupChoose.getData2();
            }

            // read group.choose != null
            groupChooseNotNull = groupChoose != null ? true : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseNotNull) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            groupChooseData5StrNotNull = Validation.StrNotNull(groupChooseData5);
            boolean groupChooseData8StrNotNull = Validation.StrNotNull(groupChooseData8);
            boolean groupChooseData4StrNotNull = Validation.StrNotNull(groupChooseData4);
            boolean groupChooseData7StrNotNull = Validation.StrNotNull(groupChooseData7);
            boolean groupChooseData3StrNotNull = Validation.StrNotNull(groupChooseData3);
            boolean groupChooseData6StrNotNull = Validation.StrNotNull(groupChooseData6);
            boolean groupChooseData2StrNotNull = Validation.StrNotNull(groupChooseData2);
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData5StrNotNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData8StrNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData4StrNotNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData7StrNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData3StrNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData6StrNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseData2StrNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // read Validation.StrNotNull(group.choose.dataN) ? View.VISIBLE : View.GONE
            data5Visibility = groupChooseData5StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data8Visibility = groupChooseData8StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data4Visibility = groupChooseData4StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data7Visibility = groupChooseData7StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data3Visibility = groupChooseData3StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data6Visibility = groupChooseData6StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            data2Visibility = groupChooseData2StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read group.choose != null && Validation.StrNotNull(group.choose.data5)
            boolean groupChooseNotNullData5StrNotNull = groupChooseNotNull ? groupChooseData5StrNotNull : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseNotNullData5StrNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            data5FilledVisibility = groupChooseNotNullData5StrNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // StrisNull is called only when choose is non-null; otherwise groupChooseData5StrIsNull
        // stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read Validation.StrisNull(group.choose.data5)
            groupChooseData5StrIsNull = Validation.StrisNull(groupChooseData5);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read group.choose != null && Validation.StrisNull(group.choose.data5)
            boolean groupChooseNotNullData5StrIsNull = groupChooseNotNull ? groupChooseData5StrIsNull : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (groupChooseNotNullData5StrIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            data5EmptyVisibility = groupChooseNotNullData5StrIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The text goes through the library's TextViewBindingAdapter rather than a direct
            // setText call on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each plain View at an even slot from 4 to 16 takes the visibility of the data string
            // written just after it, so data2 governs mboundView4 and data8 governs mboundView16.
            this.mboundView10.setVisibility(data5Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, groupChooseData5);
            this.mboundView12.setVisibility(data6Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, groupChooseData6);
            this.mboundView14.setVisibility(data7Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, groupChooseData7);
            this.mboundView16.setVisibility(data8Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, groupChooseData8);
            // the short row is shown when data5 is empty, the scrolling row when it is filled
            this.mboundView18.setVisibility(data5EmptyVisibility);
            // data1 is written to both mboundView19 and mboundView3, so it appears in whichever
            // row is visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, groupChooseData1);
            this.mboundView2.setVisibility(data5FilledVisibility);
            this.mboundView20.setVisibility(data2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, groupChooseData2);
            this.mboundView22.setVisibility(data3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, groupChooseData3);
            // mboundView25 receives data4, but its own visibility is never set here; only view, at
            // slot 24, follows data4Visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, groupChooseData4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupChooseData1);
            this.mboundView4.setVisibility(data2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupChooseData2);
            this.mboundView6.setVisibility(data3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, groupChooseData3);
            this.mboundView8.setVisibility(data4Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, groupChooseData4);
            this.view.setVisibility(data4Visibility);
        }
    }

    // dirty flag bits: 0x1 group, 0x2 group.choose, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent and delegates to the overload that takes a component.
     */
    public static ItemSizeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSizeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_size_group under root through DataBindingUtil, which returns the binding
        // for the new view hierarchy.
        return android.databinding.DataBindingUtil.<ItemSizeGroupBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.item_size_group, root, attachToRoot, bindingComponent);
    }

    public static ItemSizeGroupBinding inflate(LayoutInflater inflater) {
        // Uses the default component for the overload without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSizeGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then goes through bind, so
        // the root tag check still applies.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.item_size_group, null, false), bindingComponent);
    }

    public static ItemSizeGroupBinding bind(android.view.View view) {
        // Binds an existing view with the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSizeGroupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of item_size_group, throwing a
        // RuntimeException that includes the tag it found in the message.
        if (!"layout/item_size_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSizeGroupBinding(bindingComponent, view);
    }
}
