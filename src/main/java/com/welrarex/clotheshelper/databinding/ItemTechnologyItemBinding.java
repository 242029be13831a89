/*
 * Binds one list item's views to a TechnologyItemShowBean and a Boolean selection flag: the bean
 * supplies an image path and a name, and the flag picks a gold or gray border and shows or hides a
 * second image. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The static inflate and bind methods build the binding, and bind first
 * checks the root view's layout tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioLinearLayout;

public class ItemTechnologyItemBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private Boolean mChoose;
	private TechnologyItemShowBean mItem;
	/**
	 * Bit 1 marks the item as changed, bit 2 the choose flag, and bit 4 a full refresh; the masks
	 * 5 and 6 used in executeBindings both include bit 4, so a full refresh updates both groups of
	 * views.
	 */
	private long mDirtyFlags = -1L;
	private final RatioLinearLayout mboundView1;
	private final ImageView mboundView2;
	private final ImageView mboundView3;
	private final TextView mboundView4;
	public final LinearLayout whole;

	public ItemTechnologyItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Collects the five bound views by index 0 to 4, matching the casts below; each view's tag
		// is cleared once it is held in a field.
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		mboundView1 = (RatioLinearLayout) bindings[1];
		mboundView1.setTag(null);
		mboundView2 = (ImageView) bindings[2];
		mboundView2.setTag(null);
		mboundView3 = (ImageView) bindings[3];
		mboundView3.setTag(null);
		mboundView4 = (TextView) bindings[4];
		mboundView4.setTag(null);
		whole = (LinearLayout) bindings[0];
		whole.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first binding pass fills every view, even if no setter is
		// ever called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs because bit 4 alone already covers both masks.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending;
			if (mDirtyFlags != 0L) {
				pending = true;
			} else {
				pending = false;
			}
			return pending;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean onVariableChanged = true;
		// The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
		// false so the caller can tell this layout does not use that variable.
		switch (variableId) {
			case 18:
				setChoose((Boolean) variable);
				break;
			case 66:
				setItem((TechnologyItemShowBean) variable);
				break;
			default:
				onVariableChanged = false;
				break;
		}
		return onVariableChanged;
	}

	public void setItem(TechnologyItemShowBean item) {
		mItem = item;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}

	public TechnologyItemShowBean getItem() {
		return mItem;
	}

	public void setChoose(Boolean choose) {
		mChoose = choose;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	public Boolean getChoose() {
		return mChoose;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the same lock the setters use, so a setter that runs during
			// this pass sets its bit again and gets another rebind instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final TechnologyItemShowBean item = mItem;
		Drawable roundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawableRoundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawable = null;
		String itemPicPath = null;
		int roundChoose0NoneAndroidVISIBLE = 0;
		final Boolean choose = mChoose;
		String itemName = null;
		boolean roundChooseUnboxing = false;
		if ((5L & dirtyFlags) != 0L) {
			// A null item leaves the path and name null, and they are passed on as null to the
			// image and text bindings.
			if (item != null) {
				itemPicPath = item.getPicPath();
				itemName = item.getName();
			}
		}
		if ((6L & dirtyFlags) != 0L) {
			// safeUnbox turns a null flag into false, so an unset choose is drawn as not chosen.
			roundChooseUnboxing = DynamicUtil.safeUnbox(choose);
			if ((6L & dirtyFlags) != 0L) {
				if (roundChooseUnboxing) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 8L;
					dirtyFlags |= 0x20L;
				}
			}
			if (roundChooseUnboxing) {
				roundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawableRoundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawable = getDrawableFromResource(mboundView1, R.drawable.border_gold);
			} else {
				roundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawableRoundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawable = getDrawableFromResource(mboundView1,
						R.drawable.border_gray);
			}
			// 0 and 8 are View.VISIBLE and View.GONE: with choose true the border is gold and
			// mboundView3 is shown; with false or null the border is gray and mboundView3 is gone.
			roundChoose0NoneAndroidVISIBLE = roundChooseUnboxing ? 0 : 8;
		}
		if ((6L & dirtyFlags) != 0L) {
			ViewBindingAdapter.setBackground(mboundView1,
					roundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawableRoundChooseUnboxingItemLogoAndroidDatabindingAdaptersViewBindingAdaptersSetBackgroundMboundView1AndroidDrawable);
			mboundView3.setVisibility(roundChoose0NoneAndroidVISIBLE);
		}
		if ((5L & dirtyFlags) != 0L) {
			// Loads the image through BindingHelper at low priority, showing the banner
			// placeholder drawable while loading or when there is no path.
			BindingHelper.setImgBinding(mboundView2, itemPicPath, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(mboundView2, R.drawable.placeholder_main_banner2));
			TextViewBindingAdapter.setText(mboundView4, itemName);
		}
	}

	public static ItemTechnologyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Goes through DataBindingUtil so it can attach to root when attachToRoot is true.
	 */
	public static ItemTechnologyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemTechnologyItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_technology_item, root,
				attachToRoot, bindingComponent);
	}

	public static ItemTechnologyItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemTechnologyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and never attaches, then binds the result.
		return bind(inflater.inflate(R.layout.item_technology_item, null, false), bindingComponent);
	}

	public static ItemTechnologyItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemTechnologyItemBinding bind(View view, DataBindingComponent bindingComponent) {
		// Rejects any view not inflated from this layout, quoting the tag it actually found.
		if (!"layout/item_technology_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemTechnologyItemBinding(bindingComponent, view);
	}
}
