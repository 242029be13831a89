/*
 * Connects a category screen layout to four bound values: a click handler and three Boolean flags.
 * Each setter stores its value, sets one dirty bit under a lock and asks for a rebind.
 * executeBindings later takes and clears all pending bits at once, then updates only the views
 * tied to those bits. The flags control whether the brand list, the refresh layout, the style list
 * and an image are shown, and the handler supplies the image's click action.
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
import com.welrarex.clotheshelper.view.fragment.main.CategoryFragment;

public class FragmentMainCategoryBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no bound expression are found through this map and placed in slots 5
   * to 7 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_padding, 5);
    sViewsWithIds.put(R.id.type_list, 6);
    sViewsWithIds.put(R.id.good_list, 7);
  }
  // views
  public final android.support.v7.widget.RecyclerView brandList;
  public final android.support.v7.widget.RecyclerView goodList;
  public final cn.bingoogolapple.refreshlayout.BGARefreshLayout goodRefresh;
  private final android.widget.LinearLayout mboundView0;
  /**
   * The image at slot 4 has both its click listener and its visibility bound.
   */
  private final android.widget.ImageView mboundView4;
  public final android.support.v7.widget.RecyclerView styleList;
  public final android.view.View topPadding;
  public final android.support.v7.widget.RecyclerView typeList;
  // variables
  private CategoryFragment.CategoryHandler mHandler;
  private Boolean mDropDowned;
  private Boolean mHasStyle;
  private Boolean mShowBrand;
  /**
   * Kept between rebinds so that a new handler reuses the same listener object instead of creating
   * another one.
   */
  private OnClickListenerImpl mHandlerBackTopOnClickListener;

  public FragmentMainCategoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills an 8-slot array: slots 0 to 4 are the tagged views, and slots 5 to 7 come from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.brandList = (android.support.v7.widget.RecyclerView) bindings[3];
    // Clears the marker tag left on the bound view so it can hold other tags after binding.
    this.brandList.setTag(null);
    this.goodList = (android.support.v7.widget.RecyclerView) bindings[7];
    this.goodRefresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[2];
    this.goodRefresh.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.styleList = (android.support.v7.widget.RecyclerView) bindings[1];
    this.styleList.setTag(null);
    this.topPadding = (android.view.View) bindings[5];
    this.typeList = (android.support.v7.widget.RecyclerView) bindings[6];
    setRootTag(root);
    // Starts with a full rebind so every bound view gets its first value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 stands for "everything". Each mask in executeBindings includes it, so all four
        // blocks run on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any setter or invalidateAll has marked work that executeBindings has not yet
      // consumed.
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
      case 55 :
        setHandler((CategoryFragment.CategoryHandler) variable);
        break;
      case 38 :
        setDropDowned((Boolean) variable);
        break;
      case 59 :
        setHasStyle((Boolean) variable);
        break;
      case 96 :
        setShowBrand((Boolean) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the field, mark its bit (handler 0x1, dropDowned
   * 0x2, hasStyle 0x4, showBrand 0x8), notify listeners, and request a rebind.
   */
  public void setHandler(CategoryFragment.CategoryHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  public CategoryFragment.CategoryHandler getHandler() {
    return mHandler;
  }
  public void setDropDowned(Boolean dropDowned) {
    this.mDropDowned = dropDowned;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  public Boolean getDropDowned() {
    return mDropDowned;
  }
  public void setHasStyle(Boolean hasStyle) {
    this.mHasStyle = hasStyle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  public Boolean getHasStyle() {
    return mHasStyle;
  }
  public void setShowBrand(Boolean showBrand) {
    this.mShowBrand = showBrand;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  public Boolean getShowBrand() {
    return mShowBrand;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the bits in one locked step, so a setter called during this pass marks a
      // new bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int showBrandGoneVisibility = 0;
    com.welrarex.clotheshelper.view.fragment.main.CategoryFragment.CategoryHandler handler = mHandler;
    android.view.View.OnClickListener handlerBackTopOnClickListener = null;
    int showBrandVisibility = 0;
    java.lang.Boolean dropDowned = mDropDowned;
    java.lang.Boolean hasStyle = mHasStyle;
    java.lang.Boolean showBrand = mShowBrand;
    int hasStyleVisibility = 0;
    int dropDownedVisibility = 0;

    // Mask 0x11 means the handler changed or all values are invalid. With a null handler, the
    // listener stays null.
    if ((dirtyFlags & 0x11L) != 0 && handler != null) {
        // read handler::backTop, reusing the cached listener
        OnClickListenerImpl handlerBackTopOnClickListener1;
        if (mHandlerBackTopOnClickListener == null) {
            handlerBackTopOnClickListener1 = new OnClickListenerImpl();
            mHandlerBackTopOnClickListener = handlerBackTopOnClickListener1;
        } else {
            handlerBackTopOnClickListener1 = mHandlerBackTopOnClickListener;
        }
        // setValue returns the same object for a non-null handler, so the image clicks through to
        // this handler.
        handlerBackTopOnClickListener = handlerBackTopOnClickListener1.setValue(handler);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // read android.databinding.DynamicUtil.safeUnbox(dropDowned)
        boolean dropDownedUnboxed = DynamicUtil.safeUnbox(dropDowned);
        if((dirtyFlags & 0x12L) != 0) {
            if(dropDownedUnboxed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // read android.databinding.DynamicUtil.safeUnbox(dropDowned) ? View.VISIBLE : View.GONE
        dropDownedVisibility = dropDownedUnboxed ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // read android.databinding.DynamicUtil.safeUnbox(hasStyle)
        boolean hasStyleUnboxed = DynamicUtil.safeUnbox(hasStyle);
        if((dirtyFlags & 0x14L) != 0) {
            if(hasStyleUnboxed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read android.databinding.DynamicUtil.safeUnbox(hasStyle) ? View.VISIBLE : View.GONE
        hasStyleVisibility = hasStyleUnboxed ? View.VISIBLE : View.GONE;
    }
    // For example, showBrand true gives brandList VISIBLE and goodRefresh GONE, while false or
    // null gives the reverse, so exactly one of them is shown.
    if ((dirtyFlags & 0x18L) != 0) {
        // read android.databinding.DynamicUtil.safeUnbox(showBrand)
        boolean showBrandAndroidDatabindingDynamicUtilSafeUnboxShowBrand = android.databinding.DynamicUtil.safeUnbox(showBrand);
        if((dirtyFlags & 0x18L) != 0) {
            if(showBrandAndroidDatabindingDynamicUtilSafeUnboxShowBrand) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // read android.databinding.DynamicUtil.safeUnbox(showBrand) ? View.GONE : View.VISIBLE
        showBrandGoneVisibility = ((showBrandAndroidDatabindingDynamicUtilSafeUnboxShowBrand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read android.databinding.DynamicUtil.safeUnbox(showBrand) ? View.VISIBLE : View.GONE
        showBrandVisibility = ((showBrandAndroidDatabindingDynamicUtilSafeUnboxShowBrand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are changed only for bits that were set, which leaves views tied to unchanged values
    // untouched.
    if ((dirtyFlags & 0x18L) != 0) {
        this.brandList.setVisibility(showBrandVisibility);
        this.goodRefresh.setVisibility(showBrandGoneVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // A null listener here removes any earlier click action from the image.
        this.mboundView4.setOnClickListener(handlerBackTopOnClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView4.setVisibility(dropDownedVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.styleList.setVisibility(hasStyleVisibility);
    }
  }

  public static FragmentMainCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMainCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentMainCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, root,
        attachToRoot, bindingComponent);
  }
  public static FragmentMainCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMainCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return bind(inflater.inflate(R.layout.fragment_main_category, null, false), bindingComponent);
  }
  public static FragmentMainCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMainCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's marker tag. Any other view is rejected before the slots
    // are read.
    if (!"layout/fragment_main_category_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMainCategoryBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CategoryFragment.CategoryHandler value;
        /**
         * Rebinds the listener to a new handler. A null handler yields null so the click is
         * cleared rather than pointing at nothing.
         */
        public OnClickListenerImpl setValue(CategoryFragment.CategoryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's backTop.
            this.value.backTop(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): dropDowned
      flag 2 (0x4L): hasStyle
      flag 3 (0x8L): showBrand
      flag 4 (0x10L): null
    flag mapping end*/
}
