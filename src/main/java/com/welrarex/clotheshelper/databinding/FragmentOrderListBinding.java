/*
 * Connects an order list layout to an empty-state flag and a dropped-down flag. It also stores a
 * page type that does not feed into any view. Setters mark dirty bits under a lock and request a
 * rebind, and executeBindings consumes those bits to update three views. The empty flag switches
 * between the refresh layout and the empty placeholder. The back-to-top image shows only when the
 * list is not empty and is dropped down.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class FragmentOrderListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These five views have ids but no bound expression, and they go into slots 4 to 8.
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.center, 5);
    sViewsWithIds.put(R.id.hint2, 6);
    sViewsWithIds.put(R.id.hint1, 7);
    sViewsWithIds.put(R.id.btn_empty, 8);
  }
  // views
  public final android.widget.ImageView backTop;
  public final android.widget.Button btnEmpty;
  public final android.view.View center;
  public final android.widget.RelativeLayout empty;
  public final android.widget.TextView hint1;
  public final android.widget.TextView hint2;
  public final android.support.v7.widget.RecyclerView list;
  private final android.widget.RelativeLayout mboundView0;
  public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
  // variables
  private Integer mPageType;
  private Boolean mDropDowned;
  private Boolean mEmpty;

  public FragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills 9 slots: 0 to 3 are tagged bound views, and 4 to 8 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.backTop = (android.widget.ImageView) bindings[2];
    this.backTop.setTag(null);
    this.btnEmpty = (android.widget.Button) bindings[8];
    this.center = (android.view.View) bindings[5];
    this.empty = (android.widget.RelativeLayout) bindings[3];
    this.empty.setTag(null);
    this.hint1 = (android.widget.TextView) bindings[7];
    this.hint2 = (android.widget.TextView) bindings[6];
    this.list = (android.support.v7.widget.RecyclerView) bindings[4];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[1];
    this.refresh.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means "everything", and it is part of both masks used in executeBindings.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 83 :
        setPageType((Integer) variable);
        break;
      case 38 :
        setDropDowned((Boolean) variable);
        break;
      case 42 :
        setEmpty((Boolean) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Only stores the value. No dirty bit is set and no rebind is requested, so a change here never
   * reaches a view on its own.
   */
  public void setPageType(Integer pageType) {
    this.mPageType = pageType;
  }
  public Integer getPageType() {
    return mPageType;
  }
  /**
   * Marks bit 0x1, which takes part only in the 0xb mask for the back-to-top image.
   */
  public void setDropDowned(Boolean dropDowned) {
    this.mDropDowned = dropDowned;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  public Boolean getDropDowned() {
    return mDropDowned;
  }
  /**
   * Marks bit 0x2, which drives the empty placeholder, the refresh layout and the back-to-top
   * image.
   */
  public void setEmpty(Boolean empty) {
    this.mEmpty = empty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  public Boolean getEmpty() {
    return mEmpty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits in one locked step, so setter calls during the pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int backTopVisibility = 0;
    int refreshVisibility = 0;
    boolean notEmpty = false;
    int emptyVisibility = 0;
    java.lang.Boolean dropDowned = mDropDowned;
    java.lang.Boolean empty = mEmpty;

    // Runs when either flag changed (0xb), because notEmpty is needed below even if only
    // dropDowned changed. A null empty counts as false.
    if ((dirtyFlags & 0xbL) != 0) {
        // read android.databinding.DynamicUtil.safeUnbox(empty)
        boolean emptyUnboxed = DynamicUtil.safeUnbox(empty);
        if((dirtyFlags & 0xaL) != 0) {
            if(emptyUnboxed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        // Only an empty change or a full rebind (0xa) recomputes these. For example, empty true
        // gives refresh GONE and the placeholder VISIBLE.
        if((dirtyFlags & 0xaL) != 0) {
            refreshVisibility = emptyUnboxed ? View.GONE : View.VISIBLE;
            emptyVisibility = emptyUnboxed ? View.VISIBLE : View.GONE;
        }
        // read !android.databinding.DynamicUtil.safeUnbox(empty)
        notEmpty = !emptyUnboxed;
        if((dirtyFlags & 0xbL) != 0) {
            if(notEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // the back-to-top button shows only for a non-empty, dropped-down list
        boolean showBackTop = notEmpty ? DynamicUtil.safeUnbox(dropDowned) : false;
        if((dirtyFlags & 0xbL) != 0) {
            if(showBackTop) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        backTopVisibility = showBackTop ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Updated on any flag change, because its visibility depends on both flags.
        this.backTop.setVisibility(backTopVisibility);
    }
    // Skipped when only dropDowned changed, so the placeholder and refresh layout keep their
    // current state.
    if ((dirtyFlags & 0xaL) != 0) {
        this.empty.setVisibility(emptyVisibility);
        this.refresh.setVisibility(refreshVisibility);
    }
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, root,
        attachToRoot, bindingComponent);
  }
  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller attaches the root.
    return bind(inflater.inflate(R.layout.fragment_order_list, null, false), bindingComponent);
  }
  public static FragmentOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view that lacks this layout's marker tag before its slots are read.
    if (!"layout/fragment_order_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOrderListBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dropDowned
      flag 1 (0x2L): empty
      flag 3 (0x8L): null
    flag mapping end*/
}
