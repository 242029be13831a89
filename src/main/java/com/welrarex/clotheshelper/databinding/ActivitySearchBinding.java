/*
 * Holds direct references to the views of the activity_search layout and exposes them as public
 * fields, and binds no data to them. The static inflate and bind methods create the binding, and
 * bind checks the root tag first. The constructor maps the view tree into a seven-slot array and
 * casts each slot into its field. One String variable can be stored and read back, but
 * executeBindings only takes and clears the dirty flags and writes to no view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.widget.CustomEditText;
import com.welrarex.clotheshelper.widget.MyRecyclerView;

public class ActivitySearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root LinearLayout, so the ids take slots 1 to 6: for example, R.id.hot_list lands in
     * bindings[5], which becomes hotList.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_cancel, 2);
        sViewsWithIds.put(R.id.input_search, 3);
        sViewsWithIds.put(R.id.hot_title, 4);
        sViewsWithIds.put(R.id.hot_list, 5);
        sViewsWithIds.put(R.id.history_list, 6);
    }

    public final MyRecyclerView historyList;
    public final MyRecyclerView hotList;
    public final TextView hotTitle;
    public final CustomEditText inputSearch;
    private final LinearLayout mboundView0;
    public final TextView searchCancel;
    public final RelativeLayout toolbar;
    // variables
    private String mContent;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 7 covers the root plus the six mapped ids, and it must be one more than the
        // largest slot index used in the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.historyList = (MyRecyclerView) bindings[6];
        this.hotList = (MyRecyclerView) bindings[5];
        this.hotTitle = (TextView) bindings[4];
        this.inputSearch = (CustomEditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared after mapping so the root carries only the binding set by setRootTag.
        this.mboundView0.setTag(null);
        this.searchCancel = (TextView) bindings[2];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so the single bit 2 replaces the -1
            // start value and stands for a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so this is true right after construction until
            // executeBindings clears the flags.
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
            // Variable id 32 is the only id this layout knows. Any other id returns false, so the
            // caller can tell that the variable does not belong here.
            case 32:
                setContent((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setContent(String Content) {
        this.mContent = Content;
    }

    public String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the local field count passed to super is
        // 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change made while binding
        // runs is then kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view. bind then checks that the root tag matches this layout.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_search, such as a root from another layout,
        // fails this check with a RuntimeException that shows the tag it found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
