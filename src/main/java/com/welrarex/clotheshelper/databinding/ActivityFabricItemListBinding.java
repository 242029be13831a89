/*
 * Connects the fabric item list screen's layout to six bound values: a fabric set bean and five
 * Boolean flags. Each setter stores its value, sets its own bit in a dirty-flag mask and asks for
 * a rebind. executeBindings later takes and clears that mask under the object's lock, works out
 * text, colours, drawables and visibilities only for the groups whose bits are set, then pushes
 * them into the views. Views are found once in the constructor through mapBindings, and the public
 * static inflate and bind methods are how instances are created.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

/**
 * Holds the layout's views and the current variable values, using one long as a bit mask of what
 * still has to be pushed to the views: bit 0x1 for the fabric set, 0x2 yarn, 0x4 search, 0x8
 * style, 0x10 drop-down, 0x20 figure, and 0x40 for a full refresh.
 */
public class ActivityFabricItemListBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array; slots 0 to 16 are left for the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id refresh lands in bindings[17], which the constructor then
        // casts to BGARefreshLayout; these slot numbers must agree with the casts below and with
        // the array size of 26.
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.sticky_nav, 18);
        sViewsWithIds.put(R.id.img_brand, 19);
        sViewsWithIds.put(R.id.ll_filter, 20);
        sViewsWithIds.put(R.id.filter_style, 21);
        sViewsWithIds.put(R.id.filter_texture, 22);
        sViewsWithIds.put(R.id.filter_yarn, 23);
        sViewsWithIds.put(R.id.show_line, 24);
        sViewsWithIds.put(R.id.list, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout filterStyle;
    @NonNull
    public final android.widget.LinearLayout filterTexture;
    @NonNull
    public final android.widget.LinearLayout filterYarn;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout imgBrand;
    @NonNull
    public final android.widget.ImageView imgTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    // variables
    private com.welrarex.clotheshelper.bean.good.FabricSetShowBean mFabricSet;
    /**
     * The flags are nullable Booleans; executeBindings unboxes them with DynamicUtil.safeUnbox, so
     * a null flag behaves the same as false.
     */
    private java.lang.Boolean mShowYarnWindow;
    private java.lang.Boolean mSearchAble;
    private java.lang.Boolean mShowStyleWindow;
    private java.lang.Boolean mDropDowned;
    private java.lang.Boolean mShowFigureWindow;
    /**
     * Views that have bound expressions but no id are kept privately under their slot number, so
     * mboundView9 is bindings[9].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    @NonNull
    public final android.view.View showLine;
    @NonNull
    public final cn.bingoogolapple.refreshlayout.BGAStickyNavLayout stickyNav;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView txtSetName;

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a setter running during this pass sets
        // its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0) are what get applied when a group is dirty but its source is
        // null, for example when the fabric set is null.
        java.lang.String fabricSetTitlePic = null;
        java.lang.String itemCountCStringtingVal = null;
        int fabricSetItemCount = 0;
        java.lang.String itemCountText = null;
        java.lang.String fabricSetName = null;
        com.welrarex.clotheshelper.bean.good.FabricSetShowBean fabricSet = mFabricSet;
        int showYarnWindowTextColor = 0;
        android.graphics.drawable.Drawable showYarnWindowIcon = null;
        java.lang.Boolean showYarnWindow = mShowYarnWindow;
        int searchAbleViewVISIBLEViewGONE = 0;
        java.lang.String fabricSetBrandPic = null;
        java.lang.Boolean searchAble = mSearchAble;
        android.graphics.drawable.Drawable showStyleWindowIcon = null;
        java.lang.Boolean showStyleWindow = mShowStyleWindow;
        int showStyleWindowTextColor = 0;
        int dropDownedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable dropDownedBackIcon = null;
        int dropDownedToolBarColor = 0;
        android.graphics.drawable.Drawable dropDownedSearchIcon = null;
        java.lang.Boolean dropDowned = mDropDowned;
        int showFigureWindowTextColor = 0;
        java.lang.Boolean showFigureWindow = mShowFigureWindow;
        android.graphics.drawable.Drawable showFigureWindowIcon = null;

        // Mask 0x41 means the fabric set changed or invalidateAll ran; with a null fabric set the
        // count stays 0 and the names and pictures stay null.
        if ((dirtyFlags & 0x41L) != 0) {

                // The four getters are read only when a bean is present, and the count is turned
                // into text afterwards in every case.
                if (fabricSet != null) {
                    // read fabricSet.titlePic
                    fabricSetTitlePic = fabricSet.getTitlePic();
                    // read fabricSet.itemCount
                    fabricSetItemCount = fabricSet.getItemCount();
                    // read fabricSet.name
                    fabricSetName = fabricSet.getName();
                    // read fabricSet.brandPic
                    fabricSetBrandPic = fabricSet.getBrandPic();
                }

                // read String.valueOf(fabricSet.itemCount)
                itemCountCStringtingVal = java.lang.String.valueOf(fabricSetItemCount);

                // read String.valueOf(fabricSet.itemCount) + "款面料"
                itemCountText = itemCountCStringtingVal + "款面料";
        }
        // Mask 0x42 covers the yarn flag or a full refresh; true gives dark text and the up arrow,
        // while false or null gives the tinted text and the down arrow.
        if ((dirtyFlags & 0x42L) != 0) {

                // read ShowYarnWindow == true
                boolean showYarnWindowBoolean = DynamicUtil.safeUnbox(showYarnWindow);
            if ((dirtyFlags & 0x42L) != 0) {
                if(showYarnWindowBoolean) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read ShowYarnWindow == true ? @color/txt_black : @color/txt_black_tint2
                showYarnWindowTextColor = showYarnWindowBoolean ? getColorFromResource(mboundView9, R.color.txt_black) : getColorFromResource(mboundView9, R.color.txt_black_tint2);
                // read ShowYarnWindow == true ? @drawable/arrow_up_gray : @drawable/arrow_down_gray
                showYarnWindowIcon = showYarnWindowBoolean ? getDrawableFromResource(mboundView10, R.drawable.arrow_up_gray) : getDrawableFromResource(mboundView10, R.drawable.arrow_down_gray);
        }
        // Mask 0x44 makes the search icon VISIBLE when the search flag is true, and GONE when it
        // is false or null.
        if ((dirtyFlags & 0x44L) != 0) {

                // read SearchAble == true
                boolean searchAbleBoolean = DynamicUtil.safeUnbox(searchAble);
            if ((dirtyFlags & 0x44L) != 0) {
                if(searchAbleBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read SearchAble == true ? View.VISIBLE : View.GONE
                searchAbleViewVISIBLEViewGONE = searchAbleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x48 handles the style filter the same way as yarn, using the views in slots 5 and
        // 6.
        if ((dirtyFlags & 0x48L) != 0) {

                // read ShowStyleWindow == true
                boolean showStyleWindowBoolean = DynamicUtil.safeUnbox(showStyleWindow);
            if ((dirtyFlags & 0x48L) != 0) {
                if(showStyleWindowBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read ShowStyleWindow == true ? @drawable/arrow_up_gray : @drawable/arrow_down_gray
                showStyleWindowIcon = showStyleWindowBoolean ? getDrawableFromResource(mboundView6, R.drawable.arrow_up_gray) : getDrawableFromResource(mboundView6, R.drawable.arrow_down_gray);
                // read ShowStyleWindow == true ? @color/txt_black : @color/txt_black_tint2
                showStyleWindowTextColor = showStyleWindowBoolean ? getColorFromResource(mboundView5, R.color.txt_black) : getColorFromResource(mboundView5, R.color.txt_black_tint2);
        }
        // Mask 0x50 handles the drop-down flag. True gives the toolbar its background colour and
        // dark back and search icons, and makes slots 11 and 16 and the title visible. False or
        // null gives a transparent toolbar, white icons and hidden views.
        if ((dirtyFlags & 0x50L) != 0) {

                // read DropDowned == true
                boolean dropDownedBoolean = DynamicUtil.safeUnbox(dropDowned);
            if ((dirtyFlags & 0x50L) != 0) {
                if(dropDownedBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read DropDowned == true ? @color/toolbar_bg_color : @color/transparent
                dropDownedToolBarColor = dropDownedBoolean ? getColorFromResource(toolBar, R.color.toolbar_bg_color) : getColorFromResource(toolBar, R.color.transparent);
                // read DropDowned == true ? @drawable/ic_search_black : @drawable/ic_search_white
                dropDownedSearchIcon = dropDownedBoolean ? getDrawableFromResource(mboundView15, R.drawable.ic_search_black) : getDrawableFromResource(mboundView15, R.drawable.ic_search_white);
                // read DropDowned == true ? @drawable/ic_back : @drawable/ic_back_white
                dropDownedBackIcon = dropDownedBoolean ? getDrawableFromResource(mboundView13, R.drawable.ic_back) : getDrawableFromResource(mboundView13, R.drawable.ic_back_white);
                // read DropDowned == true ? View.VISIBLE : View.GONE
                dropDownedViewVISIBLEViewGONE = dropDownedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x60 handles the figure filter the same way as yarn, using the views in slots 7 and
        // 8.
        if ((dirtyFlags & 0x60L) != 0) {

                // read ShowFigureWindow == true
                boolean showFigureWindowBoolean = DynamicUtil.safeUnbox(showFigureWindow);
            if ((dirtyFlags & 0x60L) != 0) {
                if(showFigureWindowBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // read ShowFigureWindow == true ? @drawable/arrow_up_gray : @drawable/arrow_down_gray
                showFigureWindowIcon = showFigureWindowBoolean ? getDrawableFromResource(mboundView8, R.drawable.arrow_up_gray) : getDrawableFromResource(mboundView8, R.drawable.arrow_down_gray);
                // read ShowFigureWindow == true ? @color/txt_black : @color/txt_black_tint2
                showFigureWindowTextColor = showFigureWindowBoolean ? getColorFromResource(mboundView7, R.color.txt_black) : getColorFromResource(mboundView7, R.color.txt_black_tint2);
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Hands the title picture path and a local drawable resource to
            // BindingHelper.setImgBinding; slot 2 gets the brand picture the same way.
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.imgTitle, fabricSetTitlePic, getDrawableFromResource(imgTitle, R.drawable.pic_main1));
            com.welrarex.clotheshelper.util.BindingHelper.setImgBinding(this.mboundView2, fabricSetBrandPic, getDrawableFromResource(mboundView2, R.drawable.pic_brand));
            // With itemCount 12 the text is "12" followed by the fixed suffix; with no bean it is
            // "0" with the suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCountText);
            // The set name is written to both the toolbar title and txtSetName, so the two always
            // show the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, fabricSetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSetName, fabricSetName);
        }
        // The apply blocks repeat the masks from the compute blocks, so each view is touched only
        // when its own inputs or a full refresh are pending.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, showYarnWindowIcon);
            this.mboundView9.setTextColor(showYarnWindowTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The search icon in slot 15 has its visibility set by the search flag, and its
            // drawable set by the drop-down flag below.
            this.mboundView15.setVisibility(searchAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, showStyleWindowIcon);
            this.mboundView5.setTextColor(showStyleWindowTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One visibility value drives slot 11, slot 16 and the title, so these three always
            // appear and disappear together.
            this.mboundView11.setVisibility(dropDownedViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, dropDownedBackIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, dropDownedSearchIcon);
            this.mboundView16.setVisibility(dropDownedViewVISIBLEViewGONE);
            this.title.setVisibility(dropDownedViewVISIBLEViewGONE);
            // The colour int is wrapped by Converters.convertColorToDrawable because setBackground
            // takes a Drawable, not a colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(dropDownedToolBarColor));
        }
        // This is the last group; bits not covered by any mask have no effect on the views in this
        // pass.
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, showFigureWindowIcon);
            this.mboundView7.setTextColor(showFigureWindowTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means no observable fields are tracked, which is also why
     * onFieldChange can ignore every call.
     */
    public ActivityFabricItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view tree once and fills 26 slots; the tagged views go to slots 0 to 16
        // and the id-mapped ones to the slots in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.filterStyle = (android.widget.LinearLayout) bindings[21];
        this.filterTexture = (android.widget.LinearLayout) bindings[22];
        this.filterYarn = (android.widget.LinearLayout) bindings[23];
        this.imgBrand = (com.zhy.android.percent.support.PercentLinearLayout) bindings[19];
        this.imgTitle = (android.widget.ImageView) bindings[1];
        // Each bound view has its tag cleared after lookup, so the layout's binding tags do not
        // stay on the views.
        this.imgTitle.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[25];
        this.llFilter = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[17];
        this.showLine = (android.view.View) bindings[24];
        this.stickyNav = (cn.bingoogolapple.refreshlayout.BGAStickyNavLayout) bindings[18];
        this.title = (android.widget.TextView) bindings[14];
        this.title.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[12];
        this.toolBar.setTag(null);
        this.txtSetName = (android.widget.TextView) bindings[3];
        this.txtSetName.setTag(null);
        // Marks the root view with this binding, which lets DataBindingUtil find an existing
        // binding for the same view later.
        setRootTag(root);
        // The field initializer set every bit, but this call replaces the mask with 0x40, and that
        // single bit is enough because every group mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every group still rebinds, because every mask from 0x41 to
                // 0x60 contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules a rebind instead of applying the values now, so several setter calls in a row
        // lead to one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a variable bit set during a pass that is still running,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by binding variable id to the typed setter. A value of the wrong type fails
        // the cast with a ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (46 == variableId) {
            setFabricSet((com.welrarex.clotheshelper.bean.good.FabricSetShowBean) variable);
        }
        else if (101 == variableId) {
            setShowYarnWindow((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setSearchAble((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setShowStyleWindow((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setDropDowned((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setShowFigureWindow((java.lang.Boolean) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFabricSet(@Nullable com.welrarex.clotheshelper.bean.good.FabricSetShowBean FabricSet) {
        // The value is stored before the bit is set, so the pass that sees the bit also sees the
        // new value.
        this.mFabricSet = FabricSet;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass recomputes just the header, count and name
            // group and not the filter or toolbar groups.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding under the same id that
        // setVariable uses for this variable.
        notifyPropertyChanged(46);
        // Changes made inside the bean after this call are not observed, so setFabricSet has to be
        // called again to show them.
        super.requestRebind();
    }
    @Nullable
    public com.welrarex.clotheshelper.bean.good.FabricSetShowBean getFabricSet() {
        return mFabricSet;
    }
    public void setShowYarnWindow(@Nullable java.lang.Boolean ShowYarnWindow) {
        this.mShowYarnWindow = ShowYarnWindow;
        synchronized(this) {
            // Bit 0x2 refreshes only the yarn arrow and text colour, in slots 9 and 10.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowYarnWindow() {
        return mShowYarnWindow;
    }
    public void setSearchAble(@Nullable java.lang.Boolean SearchAble) {
        // Bit 0x4 refreshes only the visibility of the search icon.
        this.mSearchAble = SearchAble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getSearchAble() {
        return mSearchAble;
    }
    public void setShowStyleWindow(@Nullable java.lang.Boolean ShowStyleWindow) {
        // Bit 0x8 refreshes only the style arrow and text colour, in slots 5 and 6.
        this.mShowStyleWindow = ShowStyleWindow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowStyleWindow() {
        return mShowStyleWindow;
    }
    public void setDropDowned(@Nullable java.lang.Boolean DropDowned) {
        // Bit 0x10 refreshes the toolbar colour, both icons and the three views whose visibility
        // follows the drop-down flag.
        this.mDropDowned = DropDowned;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getDropDowned() {
        return mDropDowned;
    }
    public void setShowFigureWindow(@Nullable java.lang.Boolean ShowFigureWindow) {
        // Bit 0x20 refreshes only the figure arrow and text colour, in slots 7 and 8.
        this.mShowFigureWindow = ShowFigureWindow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getShowFigureWindow() {
        return mShowFigureWindow;
    }

    /**
     * No observable objects are registered, so there is never a field change to act on and the
     * method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public static ActivityFabricItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFabricItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it build this binding from the layout resource,
        // and the result is cast back to this type.
        return (ActivityFabricItemListBinding)DataBindingUtil.<ActivityFabricItemListBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.activity_fabric_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFabricItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFabricItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and then checks and wraps the root view through bind.
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.activity_fabric_item_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFabricItemListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFabricItemListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag string; any other tag, or no tag at all,
        // throws a RuntimeException instead of building a binding on the wrong views.
        if (!"layout/activity_fabric_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call makes a new binding, which looks up its views and schedules a full refresh
        // from its constructor.
        return new ActivityFabricItemListBinding(bindingComponent, view);
    }
}
