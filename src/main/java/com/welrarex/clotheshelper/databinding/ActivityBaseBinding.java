/*
 * Holds the views of the shared toolbar frame: the root llRoot, the toolBar and the container
 * RelativeLayout. toolBar and container are found by id, and only llRoot is found through its
 * binding tag. Nothing in the layout is bound by expression, so executeBindings only clears the
 * flag that the constructor or invalidateAll set. Callers reach these views through the public
 * fields, since setVariable accepts nothing.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Binds the shared frame of every toolbar screen: the root llRoot, the MyToolBar toolBar and the
 * RelativeLayout container that BaseActivity fills with the page.
 */
public class ActivityBaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take the slots after the root: toolBar at 1 and container at 2.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.welrarex.clotheshelper.widget.MyToolBar toolBar;

    /**
     * Every bit is set at first, so a pass counts as pending before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: llRoot at 0 plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root's locating tag is cleared; toolBar and container were found by id and keep
        // their tags.
        this.llRoot.setTag(null);
        this.toolBar = (com.welrarex.clotheshelper.widget.MyToolBar) bindings[1];
        // Registers this binding on the root view, so DataBindingUtil.getBinding can return it
        // from llRoot.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any non-zero value means a pass is still pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so this always answers false and never
        // forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means hasPendingBindings reports false after this
            // pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression in this layout.
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate lets the given parent supply layout parameters and attaches the
        // view only when attachToRoot is true.
        return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so parent-dependent layout parameters are dropped before
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            // The message includes the tag actually found, which is null for a view inflated from
            // another layout without a tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
