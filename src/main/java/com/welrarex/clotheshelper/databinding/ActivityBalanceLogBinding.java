/*
 * Binds the balance-log screen's views to two Boolean variables: one shows or hides a drop-down
 * image, and the other switches an arrow image between up and down drawables. Each setter stores
 * its value, sets a bit in the shared mDirtyFlags mask under the object's lock, and requests a
 * rebind. executeBindings later copies and clears that mask, then updates only the views whose
 * bits are set. The static inflate and bind methods create instances, and the constructor calls
 * invalidateAll so that the first pass binds every view.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welrarex.clotheshelper.R;

public class ActivityBalanceLogBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots 3–6 of the array that mapBindings fills. Slots 0–2 have no id entry
    // here and hold the root layout and the two bound images, which the constructor reads from the
    // same array.
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.center_title, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.list, 6);
  }

  // views
  public final TextView centerTitle;
  public final RecyclerView list;
  private final LinearLayout rootLayout;
  private final ImageView arrowImage;
  private final ImageView dropDownImage;
  public final BGARefreshLayout refresh;
  public final Toolbar toolBar;
  // variables
  private Boolean mDropDowned;
  private Boolean mShowTypeWindow;

  /**
   * Bit meanings: 0x1 means dropDowned changed, 0x2 means showTypeWindow changed, and 0x4 means
   * full invalidation. The field starts with all bits set until the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityBalanceLogBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The 7 is the slot count, covering indices 0 to 6 used below.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.centerTitle = (TextView) bindings[4];
    this.list = (RecyclerView) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on each bound view so that only the root keeps a tag for the check in bind.
    this.rootLayout.setTag(null);
    this.arrowImage = (ImageView) bindings[1];
    this.arrowImage.setTag(null);
    this.dropDownImage = (ImageView) bindings[2];
    this.dropDownImage.setTag(null);
    this.refresh = (BGARefreshLayout) bindings[5];
    this.toolBar = (Toolbar) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 lies inside both masks tested in executeBindings (0x5 and 0x6), so a full
        // invalidation refreshes both images even if neither setter has run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A non-zero mask means a rebind is still due, so a new instance reports true until its
      // first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, which tells the caller that this layout has no such variable.
    boolean variableSet = true;
      switch (variableId) {
        case 38 :
          // The cast throws ClassCastException if the value passed is not a Boolean.
          setDropDowned((Boolean) variable);
          break;
        case 100 :
          setShowTypeWindow((Boolean) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

    /**
     * The view does not change here. The new value takes effect only when executeBindings runs
     * after requestRebind.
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
    public void setShowTypeWindow(Boolean showTypeWindow) {
        this.mShowTypeWindow = showTypeWindow;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public Boolean getShowTypeWindow() {
        return mShowTypeWindow;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is copied and reset under the lock, so a setter that runs during the pass sets
      // fresh bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean dropDowned = mDropDowned;
    Boolean showTypeWindow = mShowTypeWindow;
    int mainDropDownImageVISIBLEGONE = 0;
    Drawable mainArrowImageArrowUpBlackArrowDownBlack = null;

    // Example: after setDropDowned(true), dirty is 0x1. Since 0x1 & 0x5 is non-zero, visibility is
    // recomputed, while 0x1 & 0x6 is zero, so the arrow is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {



            if((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so a null dropDowned hides the image with GONE.
                // Bits 0x8 and 0x10 are set only on the local copy and are not read again in this
                // method.
                if(DynamicUtil.safeUnbox(dropDowned)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read android.databinding.DynamicUtil.safeUnbox(dropDowned)
                    mainDropDownImageVISIBLEGONE = ((DynamicUtil.safeUnbox(dropDowned)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {



            // true selects arrow_up_black, and false or null selects arrow_down_black. As above,
            // bits 0x20 and 0x40 stay local.
            if((dirtyFlags & 0x6L) != 0) {
                if(DynamicUtil.safeUnbox(showTypeWindow)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read android.databinding.DynamicUtil.safeUnbox(showTypeWindow) ? @drawable/arrow_up_black : @drawable/arrow_down_black
                    mainArrowImageArrowUpBlackArrowDownBlack = DynamicUtil.safeUnbox(showTypeWindow) ? getDrawableFromResource(arrowImage, R.drawable.arrow_up_black) : getDrawableFromResource(arrowImage, R.drawable.arrow_down_black);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.arrowImage, mainArrowImageArrowUpBlackArrowDownBlack);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // GONE removes the image from layout entirely rather than just hiding it.
        this.dropDownImage.setVisibility(mainDropDownImageVISIBLEGONE);
    }
  }

  @NonNull
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ActivityBalanceLogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_balance_log, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBalanceLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, then relies on bind's tag check to confirm the view came from
      // this layout.
      return bind(inflater.inflate(R.layout.activity_balance_log, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBalanceLogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBalanceLogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // A missing or different root tag, including null, throws, so a view from another layout never
    // gets this binding.
    if (!"layout/activity_balance_log_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBalanceLogBinding(bindingComponent, view);
  }
}
