/*
 * Binds a CustomizationInfoBean to the views of the activity_customization_info layout, showing a
 * garment's name, price badge, tag price, total price, fabric, embroidery text, font, color,
 * location and sizes. The bean is set through setCustomizationInfo or setVariable, which register
 * it for change notices. onFieldChange then maps each reported property id to one bit of
 * mDirtyFlags, and the queued rebind runs executeBindings. executeBindings takes and clears those
 * bits under the object lock, derives text, images and visibilities only for the sections whose
 * bits are set, and writes them into the views. The static inflate and bind methods build an
 * instance from the layout resource or from an already inflated view that carries this layout's
 * tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.cart.CustomizationInfoBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.MyRecyclerView;
import com.welrarex.clotheshelper.widget.MyScrollview;
import com.welrarex.clotheshelper.widget.RatioImageView;

/**
 * Holds one slot per mapped view: slots 0 to 30 are filled from bean data, while slots 31 and 32
 * are only exposed for the owning screen to drive directly.
 */
public class ActivityCustomizationInfoBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression and are located by resource id instead of by binding
     * tag; each value is that view's slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 31);
        sViewsWithIds.put(R.id.chooose_technology_list, 32);
    }

    /**
     * Public so the owning screen can set up the banner and the list itself; executeBindings never
     * touches either of them.
     */
    public final Banner banner;
    public final MyRecyclerView choooseTechnologyList;
    /**
     * Bean currently bound; null until a setter runs, and a null bean is rendered as the empty
     * defaults described in executeBindings.
     */
    private CustomizationInfoBean mCustomizationInfo;
    /**
     * Pending work as bits: 0x1 is the whole bean, 0x2 to 0x100 are single bean properties
     * reported through onChangeCustomizationInfo, and 0x200 is a full refresh. It starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds slot N of the array returned by mapBindings, so the number ties a
     * field to its slot and to the section masks that write it.
     */
    private final MyScrollview mboundView0;
    private final LinearLayout mboundView1;
    private final RatioImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView16;
    private final ImageView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final ImageView mboundView2;
    private final TextView mboundView20;
    private final LinearLayout mboundView21;
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final LinearLayout mboundView24;
    private final RatioImageView mboundView25;
    private final LinearLayout mboundView26;
    private final RatioImageView mboundView27;
    private final LinearLayout mboundView28;
    private final RatioImageView mboundView29;
    private final TextView mboundView3;
    private final TextView mboundView30;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public ActivityCustomizationInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, index 0, which setCustomizationInfo fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Size 33 covers the tagged slots 0 to 30 plus the two id-mapped slots 31 and 32 listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.banner = ((Banner) bindings[31]);
        this.choooseTechnologyList = ((MyRecyclerView) bindings[32]);
        this.mboundView0 = ((MyScrollview) bindings[0]);
        // Tags were only needed to locate views during mapping, so each one is cleared once its
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((RatioImageView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((TextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((TextView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((LinearLayout) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((LinearLayout) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((LinearLayout) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((ImageView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((TextView) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView19 = ((TextView) bindings[19]);
        this.mboundView19.setTag(null);
        this.mboundView2 = ((ImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView20 = ((TextView) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView21 = ((LinearLayout) bindings[21]);
        this.mboundView21.setTag(null);
        this.mboundView22 = ((LinearLayout) bindings[22]);
        this.mboundView22.setTag(null);
        this.mboundView23 = ((TextView) bindings[23]);
        this.mboundView23.setTag(null);
        this.mboundView24 = ((LinearLayout) bindings[24]);
        this.mboundView24.setTag(null);
        this.mboundView25 = ((RatioImageView) bindings[25]);
        this.mboundView25.setTag(null);
        this.mboundView26 = ((LinearLayout) bindings[26]);
        this.mboundView26.setTag(null);
        this.mboundView27 = ((RatioImageView) bindings[27]);
        this.mboundView27.setTag(null);
        this.mboundView28 = ((LinearLayout) bindings[28]);
        this.mboundView28.setTag(null);
        this.mboundView29 = ((RatioImageView) bindings[29]);
        this.mboundView29.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView30 = ((TextView) bindings[30]);
        this.mboundView30.setTag(null);

        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((ImageView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // Marks a full refresh so the first executeBindings pass fills every view even before any
        // bean is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-refresh bit 0x200; narrower bits can be
     * dropped because 0x200 is part of every section mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }

        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * True from construction until the first binding pass, and again after any setter call or
     * property change until the next pass clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    /**
     * Untyped entry point for generic binding code; 35 is the only id this layout accepts, and any
     * other id returns false so the caller knows the value was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                // The cast throws ClassCastException if a value of another type is passed for id
                // 35.
                setCustomizationInfo((CustomizationInfoBean) variable);
                return true;
        }
        return false;

    }

    /**
     * Switches observation to the new bean before storing it, so property changes from the old
     * bean stop reaching onFieldChange. Bit 0x1 is contained in every section mask, so every
     * bean-driven section recomputes on the next pass.
     */
    public void setCustomizationInfo(CustomizationInfoBean customizationInfo) {
        updateRegistration(0, customizationInfo);
        this.mCustomizationInfo = customizationInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Notifies observers of this binding object itself that the variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CustomizationInfoBean getCustomizationInfo() {
        return this.mCustomizationInfo;
    }

    /**
     * Called when an observed object reports a change; slot 0 is the only registered slot, so any
     * other slot returns false and marks nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomizationInfo((CustomizationInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a reported property id to one dirty bit, and that bit selects which sections of
     * executeBindings rerun. Example: id 21 sets 0x10, which matches mask 0x211 (fabric rows) and
     * mask 0x21F (total price), so both refresh. Ids 10, 41 and 104 only reach the total-price
     * mask 0x21F.
     */
    private boolean onChangeCustomizationInfo(CustomizationInfoBean customizationInfo, int fieldId) {
        // Id 0 is handled like a bean replacement and sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        if (fieldId == 104) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        // Values read only under mask 0x201, such as the good name, price type, tag price, edit
        // flag and sizes, have no bit of their own here, so they refresh only when id 0 arrives,
        // the bean is replaced or invalidateAll runs.
        return false;
    }

    /**
     * Works in three stages: read bean values and derive visibilities per section, resolve the
     * size rows, then write the views. Each stage is gated by a mask over the snapshot bits, so
     * sections that are not dirty keep their current view state.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a change arriving during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults describe the empty state: with a null bean every boolean stays false and every
        // number 0. That hides the info rows, both price badges, the total, the font, color,
        // location and fabric rows and both size rows.
        String locationName = null;
        SizeShowBean upSize = null;
        int personDataVisibility = 0;
        int oldPriceVisibility = 0;
        long oldPrice = 0L;
        String downSizeText = null;
        int hasSizeType = 0;
        boolean usePersonData = false;
        int colorVisibility = 0;
        String fabricPic = null;
        int priceTypeVisibility = 0;
        String fontPic = null;
        EmbroiderFontShowBean font = null;
        String downSizeName = null;
        int infoVisibility = 0;
        int totalPriceVisibility = 0;
        String fabricCountryFlag = null;
        String brandLogoPic = null;
        long fabricPrice = 0L;
        boolean isUpOnly = false;
        EmbroiderColorShowBean color = null;
        String upSizeName = null;
        String embroiderContent = null;
        String chosenFabricName = null;
        String locationPic = null;
        Drawable priceTypeDrawable = null;
        String fabricName = null;
        boolean notUsePersonData = false;
        SizeShowBean downSize = null;
        int noFabricVisibility = 0;
        int countryFlagVisibility = 0;
        boolean isUpAndDown = false;
        long totalPrice = 0L;
        EmbroiderLocationShowBean location = null;
        String ingredientName = null;
        int fabricVisibility = 0;
        boolean showsUpSize = false;
        // Read once into a local so the whole pass works on one bean; a setter call during the
        // pass sets new bits for a later pass.
        CustomizationInfoBean customizationInfo = this.mCustomizationInfo;
        int fontVisibility = 0;
        int editVisibility = 0;
        FabricItemShowBean fabric = null;
        long fabricDosage = 0L;
        String upSizeText = null;
        boolean showsDownSize = false;
        String colorPic = null;
        int locationVisibility = 0;
        long basePrice = 0L;
        long technologyPrice = 0L;
        int embroiderContentVisibility = 0;
        String goodName = null;
        boolean isDownOnly = false;
        int upSizeVisibility = 0;
        int priceType = 0;
        int downSizeVisibility = 0;
        long embroiderPrice = 0L;
        boolean editAble = false;

        // 0x3FF spans the ten stored bits. Bits above that are added only to the local copy as
        // branch markers recording which side each condition took. Only 0x800, 0x4000, 0x80000000,
        // 0x1000000000, 0x40000000000 and 0x1000000000000 are tested again in the size stage.
        if ((dirtyFlags & 0x3FFL) != 0) {
            // Header section: runs on a new bean or a full refresh and fills the values for the
            // name, badge, tag price, country flag, edit views and size labels.
            if ((dirtyFlags & 0x201L) != 0) {
                if (customizationInfo != null) {
                    oldPrice = customizationInfo.getOldPrice();
                    usePersonData = customizationInfo.isUsePersonData();
                    fabricCountryFlag = customizationInfo.getFabricCountryFlag();
                    brandLogoPic = customizationInfo.getBrandLogoPic();
                    fabricName = customizationInfo.getFabricName();
                    goodName = customizationInfo.getGoodName();
                    priceType = customizationInfo.getPriceType();
                    editAble = customizationInfo.isEditAble();
                }
                // This mask was already checked by the enclosing block, so the retest is always
                // true; each such pair only records a marker bit for the branch taken.
                if ((dirtyFlags & 0x201L) != 0) {
                    // The not-using-person-data side marks 0x4000 and 0x1000000000000, the bits
                    // that later permit reading the chosen upper and lower sizes.
                    if (usePersonData) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (editAble) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                boolean hasInfo = customizationInfo != null;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasInfo) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Strictly positive: a tag price of 0 or below hides the old-price view.
                boolean hasOldPrice = oldPrice > 0L;
                if (usePersonData) {
                    personDataVisibility = 0;
                } else {
                    personDataVisibility = 8;
                }
                notUsePersonData = !usePersonData;
                boolean hasCountryFlag = Validation.StrNotNull(fabricCountryFlag);
                // priceType 0 hides the badge, 1 shows the good_discounts drawable, and any other
                // value, for example 2, shows the good_luxurious drawable.
                boolean isNotNormalPrice = priceType != 0;
                boolean isDiscountPrice = priceType == 1;
                if (editAble) {
                    editVisibility = 0;
                } else {
                    editVisibility = 8;
                }
                if (hasInfo) {
                    infoVisibility = 0;
                } else {
                    infoVisibility = 8;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasOldPrice) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (notUsePersonData) {
                        // Only the not-using-person-data side marks 0x800 and 0x80000000, so
                        // hasSizeType is read from the bean only in that case.
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasCountryFlag) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (isNotNormalPrice) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (isDiscountPrice) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (hasOldPrice) {
                    oldPriceVisibility = 0;
                } else {
                    oldPriceVisibility = 8;
                }
                if (hasCountryFlag) {
                    countryFlagVisibility = 0;
                } else {
                    countryFlagVisibility = 8;
                }
                if (isNotNormalPrice) {
                    priceTypeVisibility = 0;
                } else {
                    priceTypeVisibility = 8;
                }
                // A drawable is loaded even when priceType is 0; the badge is then hidden by
                // priceTypeVisibility.
                if (isDiscountPrice) {
                    priceTypeDrawable = getDrawableFromResource(this.mboundView2, R.drawable.good_discounts);
                } else {
                    priceTypeDrawable = getDrawableFromResource(this.mboundView2, R.drawable.good_luxurious);
                }
            }

            // Font section: reruns on bit 0x40 or a new bean. Without a chosen font, the row is
            // hidden and fontPic stays null.
            if ((dirtyFlags & 0x241L) != 0) {
                if (customizationInfo != null) {
                    font = customizationInfo.getChooseFont();
                }
                if (font != null) {
                    fontPic = font.getPic();
                }
                boolean hasFont = font != null;
                if ((dirtyFlags & 0x241L) != 0) {
                    if (hasFont) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if (hasFont) {
                    fontVisibility = 0;
                } else {
                    fontVisibility = 8;
                }
            }

            // Color section, driven by bit 0x80; with no chosen color, colorPic stays null and the
            // row is hidden.
            if ((dirtyFlags & 0x281L) != 0) {
                if (customizationInfo != null) {
                    color = customizationInfo.getChooseColor();
                }
                boolean hasColor = color != null;
                if ((dirtyFlags & 0x281L) != 0) {
                    if (hasColor) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (color != null) {
                    colorPic = color.getPic();
                }
                if (hasColor) {
                    colorVisibility = 0;
                } else {
                    colorVisibility = 8;
                }
            }

            // Embroidery text section, driven by bit 0x20; its visibility follows
            // Validation.StrNotNull applied to the text.
            if ((dirtyFlags & 0x221L) != 0) {
                if (customizationInfo != null) {
                    embroiderContent = customizationInfo.getEmbroiderContent();
                }
                boolean hasEmbroiderContent = Validation.StrNotNull(embroiderContent);
                if ((dirtyFlags & 0x221L) != 0) {
                    if (hasEmbroiderContent) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if (hasEmbroiderContent) {
                    embroiderContentVisibility = 0;
                } else {
                    embroiderContentVisibility = 8;
                }
            }

            // Location section, driven by bit 0x100; the name and picture both stay null when no
            // location is chosen.
            if ((dirtyFlags & 0x301L) != 0) {
                if (customizationInfo != null) {
                    location = customizationInfo.getChooseLocation();
                }
                if (location != null) {
                    locationName = location.getName();
                    locationPic = location.getPic();
                }
                boolean hasLocation = location != null;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (hasLocation) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if (hasLocation) {
                    locationVisibility = 0;
                } else {
                    locationVisibility = 8;
                }
            }

            // Price section: a new bean or any of bits 0x2 to 0x10 recomputes the total. The
            // fabric row details inside it rerun only for 0x10 or a new bean.
            if ((dirtyFlags & 0x21FL) != 0) {
                if (customizationInfo != null) {
                    fabric = customizationInfo.getChooseFabric();
                    fabricDosage = customizationInfo.getFabricDosage();
                    basePrice = customizationInfo.getBasePrice();
                    technologyPrice = customizationInfo.getTechnologyPrice();
                    embroiderPrice = customizationInfo.getEmbroiderPrice();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (fabric != null) {
                        fabricPic = fabric.getFabricPic();
                        chosenFabricName = fabric.getName();
                        ingredientName = fabric.getIngredientName();
                    }
                    boolean noFabric = fabric == null;
                    boolean hasFabric = fabric != null;
                    if ((dirtyFlags & 0x211L) != 0) {
                        if (noFabric) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x211L) != 0) {
                        if (hasFabric) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    // The two fabric visibilities always end up equal: a chosen fabric gives 0
                    // (VISIBLE) to both, and no fabric gives 8 (GONE) to both, so views 14 and 16
                    // show and hide together.
                    if (noFabric) {
                        noFabricVisibility = 8;
                    } else {
                        noFabricVisibility = 0;
                    }
                    if (hasFabric) {
                        fabricVisibility = 0;
                    } else {
                        fabricVisibility = 8;
                    }
                }
                // With no fabric, fabricPrice stays 0 and the fabric term drops out of the total.
                if (fabric != null) {
                    fabricPrice = fabric.getPrice();
                }
                // total = base + technology + embroider + fabric price * dosage / 100
                totalPrice = basePrice + technologyPrice + embroiderPrice + fabricPrice * fabricDosage / 100L;
                // Example: base 10000, technology 2000, embroider 500, fabric price 333 and dosage
                // 101 give 333 * 101 / 100 = 336 after integer truncation, for a total of 12836.
                // Only a total above 0 shows view 8.
                boolean hasTotalPrice = totalPrice > 0L;
                if ((dirtyFlags & 0x21FL) != 0) {
                    if (hasTotalPrice) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (hasTotalPrice) {
                    totalPriceVisibility = 0;
                } else {
                    totalPriceVisibility = 8;
                }
            }
        }

        // Size stage: the mask joins the four markers that are set only when person data is off,
        // so none of these bean reads happen while person data is in use.
        if ((dirtyFlags & 0x1000080004800L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if (customizationInfo != null) {
                    upSize = customizationInfo.getChooseUpSize();
                }
                if (upSize != null) {
                    upSizeName = upSize.getName();
                }
            }
            if ((dirtyFlags & 0x80000800L) != 0) {
                if (customizationInfo != null) {
                    hasSizeType = customizationInfo.getHasSizeType();
                }
                // hasSizeType 3 shows both size rows, 1 shows only the upper row, 2 shows only the
                // lower row, and any other value shows neither.
                isUpAndDown = hasSizeType == 3;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (isUpAndDown) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Markers 0x1000000000 and 0x40000000000 record the not-both case, and only then
                // are the single-side checks below evaluated.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (isUpAndDown) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (customizationInfo != null) {
                    downSize = customizationInfo.getChooseDownSize();
                }
                if (downSize != null) {
                    downSizeName = downSize.getName();
                }
            }
        }

        // Person data replaces both size names with one fixed label. Otherwise the chosen size
        // name is used, and a missing size leaves a null name that string concatenation writes as
        // "null" after the prefix.
        if ((dirtyFlags & 0x201L) != 0) {
            String upSizeLabel;
            if (usePersonData) {
                upSizeLabel = "量体数据";
            } else {
                upSizeLabel = upSizeName;
            }
            String downSizeLabel;
            if (usePersonData) {
                downSizeLabel = "量体数据";
            } else {
                downSizeLabel = downSizeName;
            }
            upSizeText = "上装：" + upSizeLabel;
            downSizeText = "下装：" + downSizeLabel;
        }

        if ((dirtyFlags & 0x1000000000L) != 0) {
            isUpOnly = hasSizeType == 1;
        }

        if ((dirtyFlags & 0x40000000000L) != 0) {
            isDownOnly = hasSizeType == 2;
        }

        // Example: hasSizeType 1 gives showsUpSize true and showsDownSize false, while hasSizeType
        // 3 gives both true without consulting isUpOnly or isDownOnly.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isUpAndDown) {
                showsUpSize = true;
            } else {
                showsUpSize = isUpOnly;
            }
        }

        if ((dirtyFlags & 0x80000000L) != 0) {
            if (isUpAndDown) {
                showsDownSize = true;
            } else {
                showsDownSize = isDownOnly;
            }
        }

        // Person data forces both size rows hidden regardless of hasSizeType; view 13 is shown
        // instead through personDataVisibility.
        if ((dirtyFlags & 0x201L) != 0) {
            boolean upSizeShown;
            if (notUsePersonData) {
                upSizeShown = showsUpSize;
            } else {
                upSizeShown = false;
            }
            boolean downSizeShown;
            if (notUsePersonData) {
                downSizeShown = showsDownSize;
            } else {
                downSizeShown = false;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (upSizeShown) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (downSizeShown) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if (upSizeShown) {
                upSizeVisibility = 0;
            } else {
                upSizeVisibility = 8;
            }
            if (downSizeShown) {
                downSizeVisibility = 0;
            } else {
                downSizeVisibility = 8;
            }
        }

        // Writes the header views. Views 1, 4 and 7 share infoVisibility, so all three disappear
        // together when the bean is null. The brand logo value is passed to BindingHelper along
        // with the pic_brand drawable.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView1.setVisibility(infoVisibility);
            BindingHelper.setImgBinding(this.mboundView10, brandLogoPic, getDrawableFromResource(this.mboundView10, R.drawable.pic_brand));
            TextViewBindingAdapter.setText(this.mboundView11, upSizeText);
            this.mboundView11.setVisibility(upSizeVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, downSizeText);
            this.mboundView12.setVisibility(downSizeVisibility);
            this.mboundView13.setVisibility(personDataVisibility);
            // Views 15 and 21 share editVisibility and are shown only when the bean reports
            // isEditAble.
            this.mboundView15.setVisibility(editVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, priceTypeDrawable);
            this.mboundView2.setVisibility(priceTypeVisibility);
            this.mboundView21.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, goodName);
            this.mboundView4.setVisibility(infoVisibility);

            this.mboundView5.setVisibility(countryFlagVisibility);

            // The flag image gets the NORMAL load type, LOW priority and a null drawable, unlike
            // the other images, which pass a resource drawable.
            BindingHelper.setImgBinding(this.mboundView5, fabricCountryFlag, ImageLoaderOptions.LoadType.NORMAL, ImageLoaderOptions.Priority.LOW, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView6, fabricName);
            this.mboundView7.setVisibility(infoVisibility);

            this.mboundView9.setVisibility(oldPriceVisibility);
            BindingHelper.setOldPrice(this.mboundView9, oldPrice, "吊牌价：");
        }
        // Only a full refresh writes this text because it never varies; a bean swap alone leaves
        // the earlier text in place.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, "数据：量体数据");
        }
        // Fabric rows refresh on bit 0x10 or a new bean. fabricPrice is always recomputed on these
        // passes because mask 0x21F contains every bit of 0x211.
        if ((dirtyFlags & 0x211L) != 0) {
            this.mboundView14.setVisibility(fabricVisibility);
            this.mboundView16.setVisibility(noFabricVisibility);
            BindingHelper.setImgBinding(this.mboundView17, fabricPic, getDrawableFromResource(this.mboundView17, R.drawable.pic_main1));
            TextViewBindingAdapter.setText(this.mboundView18, chosenFabricName);
            TextViewBindingAdapter.setText(this.mboundView19, ingredientName);
            BindingHelper.setFabricPrice(this.mboundView20, fabricPrice);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mboundView22.setVisibility(embroiderContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, embroiderContent);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView24.setVisibility(fontVisibility);
            BindingHelper.setImgBinding(this.mboundView25, fontPic, getDrawableFromResource(this.mboundView25, R.drawable.pic_brand));
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView26.setVisibility(colorVisibility);
            // Only the color image uses the CIRCLE load type.
            BindingHelper.setImgBinding(this.mboundView27, colorPic, ImageLoaderOptions.LoadType.CIRCLE, ImageLoaderOptions.Priority.LOW, getDrawableFromResource(this.mboundView27, R.drawable.pic_brand));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView28.setVisibility(locationVisibility);
            BindingHelper.setImgBinding(this.mboundView29, locationPic, getDrawableFromResource(this.mboundView29, R.drawable.pic_brand));
            TextViewBindingAdapter.setText(this.mboundView30, locationName);
        }
        // Refreshes on any price bit, so a fabric change updates the fabric price view above and
        // the total here in the same pass.
        if ((dirtyFlags & 0x21FL) != 0) {
            this.mboundView8.setVisibility(totalPriceVisibility);
            BindingHelper.setHumpMoney(this.mboundView8, totalPrice);
        }
    }

    public static ActivityCustomizationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout resource, builds the binding from it and passes in the
     * given component.
     */
    public static ActivityCustomizationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCustomizationInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_customization_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomizationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, then binds it
     * through the tag check in bind.
     */
    public static ActivityCustomizationInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_customization_info, null, false), bindingComponent);
    }

    public static ActivityCustomizationInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomizationInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, throws here instead of being mapped with wrong casts.
        if (!"layout/activity_customization_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomizationInfoBinding(bindingComponent, view);
    }
}
