/*
 * Binds a CardGoodShowBean onto an image, a name and a price inside a linear layout. A caller
 * creates the binding with inflate or bind, then supplies the bean through setCardGood or
 * setVariable. Each of those calls sets a dirty bit and schedules executeBindings. That pass reads
 * the name, picture and price from the bean. It hands the picture and price to BindingHelper and
 * sets the name text directly. The image and the root layout are public for callers to reach,
 * while both text views are private.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.util.BindingHelper;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.widget.RatioImageView;

public class ItemCardGoodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new good and bit 2 a full refresh. executeBindings acts when either is set,
     * through its mask of 3.
     */
    private long mDirtyFlags;
    @Nullable
    private CardGoodShowBean mCardGood;
    @NonNull
    public final RatioImageView img;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    public final LinearLayout whole;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCardGoodBinding(DataBindingComponent bindingComponent,View root) {
        super(bindingComponent,root,0);
        this.mDirtyFlags = -1;
        // Four views are mapped: index 0 is the root layout kept as whole, 1 the image, 2 the name
        // and 3 the price.
        final Object[] bindings = mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds);
        this.img = (RatioImageView)bindings[1];
        this.img.setTag(null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView)bindings[3];
        this.priceText.setTag(null);
        this.whole = (LinearLayout)bindings[0];
        this.whole.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass, so the row is written even before any good is supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which leads to the same full
            // rewrite as a new good.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a binding pass has taken and cleared the flags.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId,Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 17 is accepted. Any other id returns false and leaves the stored good
            // unchanged.
            case 17:
                this.setCardGood((CardGoodShowBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCardGood(@Nullable CardGoodShowBean CardGood) {
        // Kept by reference. Because onFieldChange observes nothing, later edits inside the bean
        // show only after setCardGood or invalidateAll is called again.
        this.mCardGood = CardGood;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear the same id that setVariable matches, and the view update is deferred to
        // the scheduled pass.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public CardGoodShowBean getCardGood() {
        return this.mCardGood;
    }

    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String cardGoodGoodName = null;
        String cardGoodGoodPic = null;
        long cardGoodPrice = 0;
        synchronized (this) {
            // Clearing under the lock lets a setCardGood arriving mid-pass set new bits and
            // schedule a further pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardGoodShowBean CardGood = this.mCardGood;
        // With a null good, the name and picture stay null and the price stays 0. Those defaults
        // are still written below, so the name text receives null.
        if ((dirtyFlags & 3) != 0) {
            if (CardGood != null) {
                cardGoodGoodName = CardGood.getGoodName();
                cardGoodGoodPic = CardGood.getGoodPic();
                cardGoodPrice = CardGood.getPrice();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The image helper gets the picture with a drawable resource, a NORMAL load type and
            // LOW priority. The price is passed to BindingHelper.setMoney as a long rather than
            // set as text here.
            BindingHelper.setImgBinding(this.img,cardGoodGoodPic, ImageLoaderOptions.LoadType.NORMAL,ImageLoaderOptions.Priority.LOW,getDrawableFromResource(this.img,R.drawable.placeholder_main_banner2));
            TextViewBindingAdapter.setText(this.nameText,cardGoodGoodName);
            BindingHelper.setMoney(this.priceText,cardGoodPrice);
        }
    }

    @NonNull
    public static ItemCardGoodBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardGoodBinding inflate(LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the optional parent and create the binding
        // in one step.
        return (ItemCardGoodBinding)DataBindingUtil.<ItemCardGoodBinding>inflate(inflater,R.layout.item_card_good,root,attachToRoot,bindingComponent);
    }

    @NonNull
    public static ItemCardGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardGoodBinding inflate(LayoutInflater inflater,DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind, so the root tag is verified before
        // construction.
        return bind(inflater.inflate(R.layout.item_card_good,null,false),bindingComponent);
    }

    @NonNull
    public static ItemCardGoodBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCardGoodBinding bind(@NonNull View view,DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes binding impossible, so it throws with the tag
        // that was found.
        if ("layout/item_card_good_0".equals(view.getTag())) {
            return new ItemCardGoodBinding(bindingComponent,view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
