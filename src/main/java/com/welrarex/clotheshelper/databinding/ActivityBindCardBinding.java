/*
 * Binds the card-binding screen's background image to the bindCardBg of an AppInfoCacheBean that
 * the binding listens to. setAppInfo registers that bean as observed field 0. Change notifications
 * from the bean arrive through onFieldChange, which sets dirty bits just as the setter does.
 * executeBindings copies and clears the bits, reads the background from the bean, and passes it
 * with a fallback drawable to BindingHelper. The inflate and bind methods build instances after
 * checking the root tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.widget.CustomEditText;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ActivityBindCardBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.input_card_number, 2);
    sViewsWithIds.put(R.id.input_password, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
  }

  // views
  public final Button btnSubmit;
  public final CustomEditText inputCardNumber;
  public final CustomEditText inputPassword;
  private final LinearLayout rootLayout;
  private final RatioImageView bgImage;
  // variables
  private AppInfoCacheBean mAppInfo;

  /**
   * Bit meanings: 0x1 means the bean was replaced or fully changed, 0x2 means property 12 changed,
   * and 0x4 means full invalidation. Mask 0x7 therefore catches any of them.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindCardBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed fields, matching the single slot 0 that setAppInfo
    // registers.
    super(bindingComponent, root, 1);
    // Five slots: 0 is the root, 1 is the background image, and 2–4 are the id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnSubmit = (Button) bindings[4];
    this.inputCardNumber = (CustomEditText) bindings[2];
    this.inputPassword = (CustomEditText) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bgImage = (RatioImageView) bindings[1];
    this.bgImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
        case 6 :
          setAppInfo((AppInfoCacheBean) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setAppInfo(AppInfoCacheBean appInfo) {
    // Registers slot 0 before storing the bean, moving the listener from any previous bean to the
    // new one. Passing null drops it.
    updateRegistration(0, appInfo);
        this.mAppInfo = appInfo;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
  }
  public AppInfoCacheBean getAppInfo() {
    return mAppInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists, so any other localFieldId returns false and requests no rebind.
        return onChangeAppInfo((AppInfoCacheBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppInfo(AppInfoCacheBean appInfo, int fieldId) {
    switch (fieldId) {
      // fieldId 0 signals that the whole object changed and is treated like replacement (0x1).
      // Property 12 sets 0x2. Any other property returns false, so no rebind happens for it.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 12: {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PicBean appInfoBindCardBg = null;
    AppInfoCacheBean appInfo = mAppInfo;

    // Example: the bean notifies property 12, so dirty is 0x2. Since 0x2 & 0x7 is non-zero, the
    // background is read again.
    if ((dirtyFlags & 0x7L) != 0) {



        // With a null bean, appInfoBindCardBg stays null and is still passed on below.
        if (appInfo != null) {
          // read appInfo.bindCardBg
          appInfoBindCardBg = appInfo.getBindCardBg();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the bean's PicBean, which may be null, together with pic_main1 as the fallback
        // drawable. A fresh drawable is fetched on every pass.
        BindingHelper.setImgBinding(this.bgImage, appInfoBindCardBg, getDrawableFromResource(bgImage, R.drawable.pic_main1));
    }
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ActivityBindCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.activity_bind_card, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBindCardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a root whose tag is missing or belongs to another layout by throwing
    // RuntimeException.
    if (!"layout/activity_bind_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBindCardBinding(bindingComponent, view);
  }
}
