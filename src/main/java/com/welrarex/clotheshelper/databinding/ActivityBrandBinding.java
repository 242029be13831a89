/*
 * Binds the brand screen's layout and ties one Boolean variable, dropDowned, to the visibility of
 * a drop-down image. The setter records bit 0x1 in mDirtyFlags under the lock and requests a
 * rebind. executeBindings copies and clears the mask and sets visibility when the bit or the
 * full-invalidate bit is present. The constructor maps views from slots and calls invalidateAll so
 * that the image is set on the first pass.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welrarex.clotheshelper.R;

public class ActivityBrandBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 2 and 3. Slots 0 and 1 hold the root layout and the drop-down image.
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.list, 3);
  }

  // views
  public final RecyclerView list;
  private final RelativeLayout rootLayout;
  private final ImageView dropDownImage;
  public final BGARefreshLayout refresh;
  // variables
  private Boolean mDropDowned;

  /**
   * Bit meanings: 0x1 means dropDowned changed and 0x2 means full invalidation. The field starts
   * at -1 (all bits set) until the constructor resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrandBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.list = (RecyclerView) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dropDownImage = (ImageView) bindings[1];
    this.dropDownImage.setTag(null);
    this.refresh = (BGARefreshLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 falls inside the 0x3 mask, so a full invalidation recomputes the visibility even if
        // dropDowned was never set.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 38 is handled. Any other id returns false, and a non-Boolean value for 38 throws
      // ClassCastException.
      switch (variableId) {
        case 38 :
          setDropDowned((Boolean) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

    /**
     * Stores the value, marks bit 0x1, notifies observers of property 38, and schedules a rebind.
     * The image updates only when executeBindings runs.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and resetting under the lock lets a concurrent setter set a new bit for the next
      // pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean dropDowned = mDropDowned;
    int mainDropDownImageVISIBLEGONE = 0;

    // Example: after setDropDowned(false), dirty is 0x1, and 0x1 & 0x3 is non-zero, so the
    // visibility becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox reads null as false, hiding the image. Bits 0x4 and 0x8 are set only
                // on the local copy and are not read later.
                if(DynamicUtil.safeUnbox(dropDowned)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read android.databinding.DynamicUtil.safeUnbox(dropDowned)
                    mainDropDownImageVISIBLEGONE = ((DynamicUtil.safeUnbox(dropDowned)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // VISIBLE shows the image, while GONE also removes the space it takes up in the layout.
        this.dropDownImage.setVisibility(mainDropDownImageVISIBLEGONE);
    }
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ActivityBrandBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_brand, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent, and bind then verifies the root tag.
      return bind(inflater.inflate(R.layout.activity_brand, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBrandBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBrandBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing or different tag throws RuntimeException, so only this layout's root can be bound.
    if (!"layout/activity_brand_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBrandBinding(bindingComponent, view);
  }
}
