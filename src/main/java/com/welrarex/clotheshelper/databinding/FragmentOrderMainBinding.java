/*
 * Binds the order fragment's layout to one nullable Integer, chooseTab, and uses it to show at
 * most one of six marker views while the others stay invisible. Inflating or binding a view runs
 * the constructor, which looks up the views and marks the whole binding dirty. setChooseTab stores
 * the value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the
 * dirty bits under the object's lock, turns the tab number into six visibilities and applies them.
 * The tab layout and view pager are exposed as public fields for the caller to wire up; no binding
 * expression here touches them.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;

public class FragmentOrderMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tablayout and viewpager are found by id and stored at slots 7 and 8 of the bindings
        // array, after the six tagged marker slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final View boundView1;
    @NonNull
    private final View boundView2;
    @NonNull
    private final View boundView3;
    @NonNull
    private final View boundView4;
    @NonNull
    private final View boundView5;
    @NonNull
    private final View boundView6;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Null is allowed and is shown like tab 0, because executeBindings unboxes it with safeUnbox.
     */
    @Nullable
    private Integer mChooseTab;
    /**
     * Bit 0x1 marks chooseTab as changed and 0x2 asks for a full rebind. The start value -1 has
     * every bit set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the number of view slots. Each cast below must match the view type at that slot in
        // the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // mapBindings locates these views by their binding tags; each tag is cleared once the view
        // has been captured.
        this.boundView0.setTag(null);
        this.boundView1 = (View) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (View) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (View) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (View) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (View) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (View) bindings[6];
        this.boundView6.setTag(null);
        this.tablayout = (TabLayout) bindings[7];
        this.viewpager = (ViewPager) bindings[8];
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the visibilities even if
        // setChooseTab is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. The bit 0x2 alone makes every update in executeBindings run,
            // since each one tests the mask 0x3.
            mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than 26, so the caller can tell that the variable is not part
     * of this layout. A value for 26 that is not an Integer throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setChooseTab((Integer) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken; the dirty bit set under the lock is what
     * makes the next executeBindings pick the value up. notifyPropertyChanged lets listeners on
     * this binding see that id 26 changed.
     */
    public void setChooseTab(@Nullable Integer ChooseTab) {
        this.mChooseTab = ChooseTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public Integer getChooseTab() {
        return mChooseTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags in one locked step, so a setter call made during the update
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chooseTabInt0Visibility = 0;
        int chooseTabInt1Visibility = 0;
        int chooseTabInt2Visibility = 0;
        int chooseTabInt3Visibility = 0;
        int chooseTabInt4Visibility = 0;
        int chooseTabInt5Visibility = 0;
        boolean chooseTabInt3 = false;
        boolean chooseTabInt1 = false;
        boolean chooseTabInt4 = false;
        boolean chooseTabInt2 = false;
        boolean chooseTabInt5 = false;
        boolean chooseTabInt0 = false;
        Integer chooseTab = mChooseTab;

        // Runs when chooseTab changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // a null tab is treated as 0
            int chooseTabValue = DynamicUtil.safeUnbox(chooseTab);

                // read chooseTab == 3
                chooseTabInt3 = (chooseTabValue) == (3);
                // read chooseTab == 1
                chooseTabInt1 = (chooseTabValue) == (1);
                // read chooseTab == 4
                chooseTabInt4 = (chooseTabValue) == (4);
                // read chooseTab == 2
                chooseTabInt2 = (chooseTabValue) == (2);
                // read chooseTab == 5
                chooseTabInt5 = (chooseTabValue) == (5);
                // read chooseTab == 0
                chooseTabInt0 = (chooseTabValue) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt3) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt1) {
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt4) {
                        dirtyFlags |= 0x200L;
            }
            else {
                        dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt2) {
                        dirtyFlags |= 0x2000L;
            }
            else {
                        dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt5) {
                        dirtyFlags |= 0x20L;
            }
            else {
                        dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(chooseTabInt0) {
                        dirtyFlags |= 0x800L;
            }
            else {
                        dirtyFlags |= 0x400L;
            }
        }
                // read chooseTab == 3 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt3Visibility = chooseTabInt3 ? View.VISIBLE : View.INVISIBLE;
                // read chooseTab == 1 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt1Visibility = chooseTabInt1 ? View.VISIBLE : View.INVISIBLE;
                // read chooseTab == 4 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt4Visibility = chooseTabInt4 ? View.VISIBLE : View.INVISIBLE;
                // read chooseTab == 2 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt2Visibility = chooseTabInt2 ? View.VISIBLE : View.INVISIBLE;
                // read chooseTab == 5 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt5Visibility = chooseTabInt5 ? View.VISIBLE : View.INVISIBLE;
                // read chooseTab == 0 ? View.VISIBLE : View.INVISIBLE
                chooseTabInt0Visibility = chooseTabInt0 ? View.VISIBLE : View.INVISIBLE;
        }

        // INVISIBLE rather than GONE, so hidden markers keep their space in the layout. Example:
        // chooseTab 2 makes boundView3 VISIBLE and the other five INVISIBLE. A null chooseTab acts
        // as 0 and shows boundView1. A value outside 0 to 5, such as 6, leaves all six INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // boundView1 to boundView6 follow tabs 0 to 5 in order.
            this.boundView1.setVisibility(chooseTabInt0Visibility);
            this.boundView2.setVisibility(chooseTabInt1Visibility);
            this.boundView3.setVisibility(chooseTabInt2Visibility);
            this.boundView4.setVisibility(chooseTabInt3Visibility);
            this.boundView5.setVisibility(chooseTabInt4Visibility);
            this.boundView6.setVisibility(chooseTabInt5Visibility);
        }
    }

    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderMainBinding) DataBindingUtil.<FragmentOrderMainBinding>inflate(inflater, R.layout.fragment_order_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result; the caller must
        // add the returned root to a container itself.
        return bind(inflater.inflate(R.layout.fragment_order_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view with another tag, or with none, throws
        // RuntimeException, and the message includes the tag that was found.
        if (!"layout/fragment_order_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderMainBinding(bindingComponent, view);
    }
}
