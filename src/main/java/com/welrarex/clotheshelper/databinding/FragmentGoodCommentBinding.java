/*
 * Binds the comment-list layout, whose single view, the root RecyclerView, is exposed as
 * commentList. It has no variables and no observed fields, so its dirty-flag cycle only tracks
 * whether the first pass has run: invalidateAll sets one bit and executeBindings clears it. The
 * static bind and inflate methods resolve to the constructor through the same layout-tag check.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class FragmentGoodCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView commentList;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentGoodCommentBinding(final DataBindingComponent bindingComponent, final View view) {
        // 0 observed-field slots: nothing in this layout is watched for property changes.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The array holds one view, and index 0 is the root itself, so commentList and the view
        // passed in are the same view.
        this.commentList = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, FragmentGoodCommentBinding.sIncludes, FragmentGoodCommentBinding.sViewsWithIds)[0];
        this.commentList.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static FragmentGoodCommentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodCommentBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if (!"layout/fragment_good_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodCommentBinding(dataBindingComponent, view);
    }

    public static FragmentGoodCommentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodCommentBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.fragment_good_comment, (ViewGroup) null, false), dataBindingComponent);
    }

    public static FragmentGoodCommentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodCommentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (FragmentGoodCommentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_good_comment, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // No view depends on any value, so the pass only clears the bits, and
            // hasPendingBindings then returns false.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to record that one pass is still due, because executeBindings
            // has no masks to check.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, because nothing is registered for observation, so no change notice can
        // cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every variable id is refused with false, since the layout declares no variables to set.
        return false;
    }
}
