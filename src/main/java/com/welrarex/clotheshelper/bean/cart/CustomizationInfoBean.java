/*
 * Holds one customised garment's choices (fabric, processes, embroidery, sizes, quantity) together
 * with its price parts, built from one of three sources: an order line, a cart entry, or the
 * choices made on a goods-detail screen. Each constructor maps its source into the same fields,
 * deriving a price-type code, a size-type code and a base price along the way, so later code can
 * read every item the same way whatever its origin. The bean extends the data-binding
 * BaseObservable; only the getters marked @Bindable have setters that fire notifyPropertyChanged,
 * so only those properties refresh bound views when changed. It is also Serializable.
 */
package com.welrarex.clotheshelper.bean.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.welrarex.clotheshelper.BR;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderAttrNetBean;
import com.welrarex.clotheshelper.bean.order.OrderNormalItemNetBean;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Passing null to any constructor leaves every field at its Java default, except buyNumber, which
 * stays 1.
 */
public class CustomizationInfoBean extends BaseObservable implements Serializable {
    private String id;  //项目ID（从购物车或者订单中点击该项目时传入）
    private String goodId;      //服装版型ID
    private String goodName;    //服装名称
    private boolean fromCart;    //该定制项目是否来自购物车    true=购物车 false=商品详情或订单
    private boolean editAble;    //项目信息是否可编辑          true=可编辑  false=不可编辑

    private FabricItemShowBean chooseFabric;
    private String fabricName;
    private String fabricCountryFlag;
    /**
     * Stored in hundredths: 100 stands for a factor of 1, and a cart product dosage of 1.5 becomes
     * 150.
     */
    private long fabricDosage;
    private String typeId;
    /**
     * 1 when the source is flagged as discounted, otherwise 2 when flagged as luxury, otherwise 0;
     * the goods-detail constructor copies the code as given.
     */
    private int priceType;
    private String bigGoodPic;
    private String smallGoodPic;
    /**
     * Filled from the source's tag price; the order constructor falls back to 0 when that is
     * missing.
     */
    private long oldPrice;
    /**
     * Picture addresses split from a comma-separated string in the order and cart constructors;
     * empty entries are kept.
     */
    private List<String> banner;

    //功能性差异
    private String brandId;
    private String brandLogoPic;
    private boolean embroiderAble;
    private boolean payByBalance;

    //价格
    private long basePrice;
    private long technologyPrice;
    private long embroiderPrice;
    /**
     * The full amount read from the source (order amount or cart total); basePrice is derived from
     * it by subtracting the other price parts.
     */
    private long initPrice;

    //已选择部分
    private List<TechnologyItemShowBean> chooseTechnology;

    private String embroiderContent;
    private EmbroiderColorShowBean chooseColor;
    private EmbroiderFontShowBean chooseFont;
    private EmbroiderLocationShowBean chooseLocation;

    private SizeShowBean chooseUpSize;
    private SizeShowBean chooseDownSize;

    /**
     * 1 when only an up size applies, 2 when only a down size applies, 3 when both apply; the
     * goods-detail constructor uses 0 when neither group exists.
     */
    private int hasSizeType;
    private boolean usePersonData;

    //下单部分
    private int buyNumber = 1;

    /**
     * Leaves every field at its default so callers can fill it through the setters.
     */
    public CustomizationInfoBean() {

    }

    /**
     * Rebuilds a read-only item from an order line: not from the cart and not editable, with
     * brandId and typeId set to empty strings, payment by balance off and embroidery always
     * allowed.
     */
    public CustomizationInfoBean(OrderNormalItemNetBean orderNormalItemNetBean) {
        if (orderNormalItemNetBean != null) {
            this.id = orderNormalItemNetBean.getId() + "";
            this.goodId = orderNormalItemNetBean.getProId() + "";
            this.goodName = orderNormalItemNetBean.getGarName();
            this.fromCart = false;
            this.editAble = false;

            this.fabricName = orderNormalItemNetBean.getFabricNum();
            this.chooseFabric = new FabricItemShowBean();
            chooseFabric.setName(orderNormalItemNetBean.getFabricNum());
            chooseFabric.setDescription(orderNormalItemNetBean.getFabricComposition());
            chooseFabric.setPrice(orderNormalItemNetBean.getFabricPrice());
            chooseFabric.setFabricPic(orderNormalItemNetBean.getFabricPicture());
            chooseFabric.setBrandName(orderNormalItemNetBean.getFabricBind());

            this.fabricCountryFlag = orderNormalItemNetBean.getOldNationalFlag();
            // The order line carries no dosage, so a factor of 1 is used; this matches the
            // base-price step below, which subtracts the fabric price unscaled.
            this.fabricDosage = 100;
            this.brandLogoPic = orderNormalItemNetBean.getBrandSign();
            this.brandId = "";
            this.typeId = "";

            // A null Boolean counts as false, and the discount flag wins over the luxury flag when
            // both are true.
            if (orderNormalItemNetBean.getDiscounts() != null && orderNormalItemNetBean.getDiscounts()) {
                priceType = 1;
            } else {
                if (orderNormalItemNetBean.getLuxury() != null && orderNormalItemNetBean.getLuxury()) {
                    priceType = 2;
                } else {
                    priceType = 0;
                }
            }

            bigGoodPic = orderNormalItemNetBean.getProListBigPicture();
            smallGoodPic = orderNormalItemNetBean.getProListSmallPicture();
            payByBalance = false;

            technologyPrice = orderNormalItemNetBean.getTecPrice();
            embroiderPrice = orderNormalItemNetBean.getEmbPrice();
            initPrice = orderNormalItemNetBean.getOrderAmount();
            // The base is what is left of the order amount after the process, embroidery and
            // fabric prices; for example, an amount of 10000 with process 500, embroidery 300 and
            // fabric 2000 gives 7200. It must run after chooseFabric has its price set.
            basePrice = initPrice - technologyPrice - embroiderPrice - chooseFabric.getPrice();
            // A missing tag price yields 0 instead of unboxing null.
            oldPrice = orderNormalItemNetBean.getTagPrice() != null ? orderNormalItemNetBean.getTagPrice().longValue() : 0L;
            this.banner = new ArrayList<>();
            if (orderNormalItemNetBean.getProPicture() != null) {
                // The -1 limit keeps trailing empty strings, so "a.jpg,b.jpg," gives three
                // entries, the last one empty.
                String[] strings = orderNormalItemNetBean.getProPicture().split(",", -1);
                for (int i = 0; i < strings.length; i++) {
                    banner.add(strings[i]);
                }
            }
            this.embroiderAble = true;

            this.chooseTechnology = new ArrayList<>();
            // Each sub-item is sorted by its type string: "1" becomes a chosen process, "2"
            // becomes one embroidery attribute, and any other value is skipped.
            if (Validation.listNotNull(orderNormalItemNetBean.getOrderItemSub())) {
                for (int i = 0; i < orderNormalItemNetBean.getOrderItemSub().size(); i++) {
                    if ("1".equals(orderNormalItemNetBean.getOrderItemSub().get(i).getEmbType())) {
                        chooseTechnology.add(new TechnologyItemShowBean(orderNormalItemNetBean.getOrderItemSub().get(i)));
                    } else if ("2".equals(orderNormalItemNetBean.getOrderItemSub().get(i).getEmbType())) {
                        // Attribute id 1 is the font, 2 the colour and 3 the location; a later
                        // sub-item with the same id replaces an earlier one.
                        switch (orderNormalItemNetBean.getOrderItemSub().get(i).getEmbAttId()) {
                        case 1:
                            chooseFont= new EmbroiderFontShowBean(orderNormalItemNetBean.getOrderItemSub().get(i));
                            break;
                        case 2:
                            chooseColor = new EmbroiderColorShowBean(orderNormalItemNetBean.getOrderItemSub().get(i));
                            break;
                        case 3:
                            chooseLocation = new EmbroiderLocationShowBean(orderNormalItemNetBean.getOrderItemSub().get(i));
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
            this.embroiderContent = orderNormalItemNetBean.getEmbroideryContent();

            // The sizes arrive as non-string values and are turned into names with + "", which is
            // only done when they are present.
            if (orderNormalItemNetBean.getProUpSize() != null) {
                this.chooseUpSize = new SizeShowBean();
                chooseUpSize.setName(orderNormalItemNetBean.getProUpSize() + "");
            }
            if (orderNormalItemNetBean.getProDownSize() != null) {
                this.chooseDownSize = new SizeShowBean();
                chooseDownSize.setName(orderNormalItemNetBean.getProDownSize() + "");
            }
            // Both sizes present gives 3, only the up size 1, only the down size 2; when neither
            // is present it also falls back to 3.
            if (chooseUpSize != null && Validation.StrNotNull(chooseUpSize.getName())) {
                if (chooseDownSize != null && Validation.StrNotNull(chooseDownSize.getName())) {
                    hasSizeType = 3;
                } else {
                    hasSizeType = 1;
                }
            } else {
                if (chooseDownSize != null && Validation.StrNotNull(chooseDownSize.getName())) {
                    hasSizeType = 2;
                } else {
                    hasSizeType = 3;
                }
            }
            // A present id on the order line is taken to mean the item uses personal data.
            if (orderNormalItemNetBean.getLtNumId() != null) {
                usePersonData = true;
            } else {
                usePersonData = false;
            }
            buyNumber = orderNormalItemNetBean.getProDetailNum();
            // When the list check reports no entries, one empty-string entry is added so the list
            // is never left empty after this constructor.
            if (Validation.listIsNull(this.banner)) {
                this.banner.add("");
            }
        }
    }

    /**
     * Rebuilds an editable cart entry. Product-derived fields (name, pictures, dosage, flags,
     * banner) are only set when the entry has a product, and brand fields only when it has a
     * brand; otherwise they keep their defaults.
     */
    public CustomizationInfoBean(CartNetBean cartNetBean) {
        if (cartNetBean != null) {
            this.id = cartNetBean.getId() + "";
            this.goodId = cartNetBean.getProId() + "";
            this.fromCart = true;
            this.editAble = true;

            // Wraps the cart's fabric data in a display bean; the fabric price used for the base
            // price below comes from the cart entry itself.
            this.chooseFabric = new FabricItemShowBean(cartNetBean.getFabric());
            this.technologyPrice = cartNetBean.getTecPrice();
            this.embroiderPrice = cartNetBean.getEmbPrice();
            this.initPrice = cartNetBean.getTotalPrice();

            if (cartNetBean.getProduct() != null) {
                this.goodName = cartNetBean.getProduct().getName();
                this.fabricName = cartNetBean.getProduct().getDescription();
                this.fabricCountryFlag = cartNetBean.getProduct().getNationalFlag();
                if (cartNetBean.getProduct().getFabricDosage() == null) {
                    this.fabricDosage = 0;
                } else {
                    // The dosage is scaled to hundredths and the cast truncates toward zero, so
                    // 1.5 becomes 150 and any fraction of a hundredth is dropped.
                    this.fabricDosage = (long) (cartNetBean.getProduct().getFabricDosage() * 100);
                }
                if (cartNetBean.getProduct().getTypeId() == null) {
                    this.typeId = "";
                } else {
                    this.typeId = cartNetBean.getProduct().getTypeId() + "";
                }

                // A null Boolean counts as false, and the discount flag takes precedence over the
                // luxury flag.
                if (cartNetBean.getProduct().getDiscounts() != null && cartNetBean.getProduct().getDiscounts()) {
                    priceType = 1;
                } else {
                    if (cartNetBean.getProduct().getLuxury() != null && cartNetBean.getProduct().getLuxury()) {
                        priceType = 2;
                    } else {
                        priceType = 0;
                    }
                }

                this.bigGoodPic = cartNetBean.getProduct().getAppListBigPicture();
                this.smallGoodPic = cartNetBean.getProduct().getAppListSmallPicture();
                this.oldPrice = cartNetBean.getProduct().getTagPrice();
                // The banner list only exists when the product does, so a cart entry without a
                // product leaves it null.
                this.banner = new ArrayList<>();
                if (cartNetBean.getProduct().getAppPicture() != null) {
                    String[] strings = cartNetBean.getProduct().getAppPicture().split(",", -1);
                    for (int i = 0; i < strings.length; i++) {
                        banner.add(strings[i]);
                    }
                }
                if (cartNetBean.getProduct().getEmbroid() != null) {
                    this.embroiderAble = cartNetBean.getProduct().getEmbroid();
                } else {
                    this.embroiderAble = false;
                }
            }

            // Subtracts process, embroidery and the dosage-scaled fabric price from the total; for
            // example, total 10000, process 500, embroidery 300, fabric 2000 at dosage 150 gives
            // 2000*150/100 = 3000 and a base of 6200. Without a product the dosage is 0 and no
            // fabric cost is subtracted.
            basePrice = this.initPrice - this.technologyPrice - this.embroiderPrice - cartNetBean.getFabricPrice() * fabricDosage / 100;

            // Without a brand, brandId and brandLogoPic stay null and payment by balance stays
            // off.
            if (cartNetBean.getBrand() != null) {
                this.brandLogoPic = cartNetBean.getBrand().getAppPicture();
                this.brandId = cartNetBean.getBrand().getId() + "";
                this.payByBalance = cartNetBean.getBrand().isEnabledBalance();
            }

            this.chooseTechnology = new ArrayList<>();
            this.embroiderContent = cartNetBean.getEmbContent();

            if (Validation.listNotNull(cartNetBean.getCartSubs())) {
                for (int i = 0; i < cartNetBean.getCartSubs().size(); i++) {
                    // Type 1 marks a chosen process; every other type is read as an embroidery
                    // attribute.
                    if (cartNetBean.getCartSubs().get(i).getType() == 1) {
                        chooseTechnology.add(new TechnologyItemShowBean(cartNetBean.getCartSubs().get(i)));
                    } else {
                        // Attribute id 1 is the font, 2 the colour and 3 the location; other ids
                        // are ignored, and a later entry with the same id replaces an earlier one.
                        switch (cartNetBean.getCartSubs().get(i).getTecEmbAttrId()) {
                        case 1:
                            chooseFont = new EmbroiderFontShowBean(cartNetBean.getCartSubs().get(i));
                            break;
                        case 2:
                            chooseColor = new EmbroiderColorShowBean(cartNetBean.getCartSubs().get(i));
                            break;
                        case 3:
                            chooseLocation = new EmbroiderLocationShowBean(cartNetBean.getCartSubs().get(i));
                            break;
                        }
                    }
                }
            }
            if (cartNetBean.getCoatSize() != null) {
                chooseUpSize = new SizeShowBean();
                chooseUpSize.setName(cartNetBean.getCoatSize());
            }
            if (cartNetBean.getStaGarSize() != null) {
                chooseDownSize = new SizeShowBean();
                chooseDownSize.setName(cartNetBean.getStaGarSize());
            }
            // Takes the size-type code straight from the cart: 1 and 2 are kept, while null or any
            // other value becomes 3.
            if (cartNetBean.getUpAndDown() == null) {
                hasSizeType = 3;
            } else if (cartNetBean.getUpAndDown() == 1) {
                hasSizeType = 1;
            } else if (cartNetBean.getUpAndDown() == 2) {
                hasSizeType = 2;
            } else {
                hasSizeType = 3;
            }
            // A present size id means the item uses personal data.
            if (cartNetBean.getLtSizeId() == null) {
                this.usePersonData = false;
            } else {
                this.usePersonData = true;
            }
            buyNumber = cartNetBean.getNumber();
        }
    }

    /**
     * Builds an item from the current goods-detail screen state: not from the cart and not
     * editable, with prices, pictures, flags and embroidery choices copied over directly.
     */
    public CustomizationInfoBean(GoodDetailShowBean goodDetailShowBean) {
        if (goodDetailShowBean != null) {
            // The item has no server id yet, so one is made from "good" and the current time in
            // milliseconds; two beans built in the same millisecond get the same id.
            this.id = "good" + System.currentTimeMillis();
            this.goodId = goodDetailShowBean.getId();
            this.goodName = goodDetailShowBean.getGoodName();
            this.fromCart = false;
            this.editAble = false;

            this.chooseFabric = goodDetailShowBean.getChooseFabric();
            this.fabricName = goodDetailShowBean.getFabricName();
            this.fabricCountryFlag = goodDetailShowBean.getInitFabric().getCountryFlag();
            this.fabricDosage = goodDetailShowBean.getFabricDosage();
            this.brandLogoPic = goodDetailShowBean.getBrandLogoPic();
            this.brandId = goodDetailShowBean.getBrandId();
            this.typeId = goodDetailShowBean.getTypeId();
            this.priceType = goodDetailShowBean.getPriceType();
            this.bigGoodPic = goodDetailShowBean.getBigGoodPic();
            this.smallGoodPic = goodDetailShowBean.getSmallGoodPic();
            this.payByBalance = goodDetailShowBean.isPayByBalance();

            this.basePrice = goodDetailShowBean.getBasePrice();
            this.technologyPrice = goodDetailShowBean.getTechnologyPrice();
            this.embroiderPrice = goodDetailShowBean.getEmbroiderPrice();
            this.initPrice = goodDetailShowBean.getInitPrice();
            this.oldPrice = goodDetailShowBean.getOldPrice();
            this.banner = goodDetailShowBean.getBanner();
            this.embroiderAble = goodDetailShowBean.isEmbroiderAble();

            this.chooseTechnology = new ArrayList<>();
            // Each process group contributes its chosen item, in group order.
            if (Validation.listNotNull(goodDetailShowBean.getTechnologyGroups())) {
                for (int i = 0; i < goodDetailShowBean.getTechnologyGroups().size(); i++) {
                    chooseTechnology.add(((TechnologyGroupShowBean) goodDetailShowBean.getTechnologyGroups().get(i)).getChoose());
                }
            }
            this.embroiderContent = goodDetailShowBean.getEmbroiderContent();
            this.chooseColor = goodDetailShowBean.getChooseColor();
            this.chooseFont = goodDetailShowBean.getChooseFont();
            this.chooseLocation = goodDetailShowBean.getChooseLocation();

            boolean hasUpSize = false;
            boolean hasDownSize = false;
            if (Validation.listNotNull(goodDetailShowBean.getSizeGroup())) {
                for (int i = 0; i < goodDetailShowBean.getSizeGroup().size(); i++) {
                    // Size group id "0" supplies the up size and "1" the down size; other groups
                    // are skipped, and a later group with the same id replaces the earlier choice.
                    switch (((SizeGroupShowBean) goodDetailShowBean.getSizeGroup().get(i)).getId()) {
                        case "0":
                            hasUpSize = true;
                            chooseUpSize = ((SizeGroupShowBean) goodDetailShowBean.getSizeGroup().get(i)).getChoose();
                            break;
                        case "1":
                            hasDownSize = true;
                            chooseDownSize = ((SizeGroupShowBean) goodDetailShowBean.getSizeGroup().get(i)).getChoose();
                            break;
                        default:
                            break;
                    }
                }
            }
            // Unlike the order and cart constructors, having neither size group gives 0 here.
            if (hasUpSize && hasDownSize) {
                hasSizeType = 3;
            } else if (hasUpSize) {
                hasSizeType = 1;
            } else if (hasDownSize) {
                hasSizeType = 2;
            } else {
                hasSizeType = 0;
            }
            this.usePersonData = goodDetailShowBean.isUsePersonData();

            buyNumber = goodDetailShowBean.getBuyNumber();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public boolean isFromCart() {
        return fromCart;
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Bindable
    public FabricItemShowBean getChooseFabric() {
        return chooseFabric;
    }

    /**
     * Notifies BR.chooseFabric so views bound to the fabric refresh; fabricName and the price
     * parts are not recalculated.
     */
    public void setChooseFabric(FabricItemShowBean chooseFabric) {
        this.chooseFabric = chooseFabric;
        notifyPropertyChanged(BR.chooseFabric);
    }

    public String getFabricName() {
        return fabricName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public String getFabricCountryFlag() {
        return fabricCountryFlag;
    }

    public void setFabricCountryFlag(String fabricCountryFlag) {
        this.fabricCountryFlag = fabricCountryFlag;
    }

    public long getFabricDosage() {
        return fabricDosage;
    }

    /**
     * Expects hundredths, the same scale the constructors use.
     */
    public void setFabricDosage(long fabricDosage) {
        this.fabricDosage = fabricDosage;
    }

    public String getBrandLogoPic() {
        return brandLogoPic;
    }

    public void setBrandLogoPic(String brandLogoPic) {
        this.brandLogoPic = brandLogoPic;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns 0, 1 or 2 as derived in the constructors.
     */
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getBigGoodPic() {
        return bigGoodPic;
    }

    public void setBigGoodPic(String bigGoodPic) {
        this.bigGoodPic = bigGoodPic;
    }

    public String getSmallGoodPic() {
        return smallGoodPic;
    }

    public void setSmallGoodPic(String smallGoodPic) {
        this.smallGoodPic = smallGoodPic;
    }

    public boolean isPayByBalance() {
        return payByBalance;
    }

    public void setPayByBalance(boolean payByBalance) {
        this.payByBalance = payByBalance;
    }

    @Bindable
    public long getBasePrice() {
        return basePrice;
    }

    /**
     * Fires a binding notification but leaves initPrice untouched, so the stored total does not
     * follow changes to the parts.
     */
    public void setBasePrice(long basePrice) {
        this.basePrice = basePrice;
        notifyPropertyChanged(BR.basePrice);
    }

    @Bindable
    public long getTechnologyPrice() {
        return technologyPrice;
    }

    public void setTechnologyPrice(long technologyPrice) {
        this.technologyPrice = technologyPrice;
        notifyPropertyChanged(BR.technologyPrice);
    }

    @Bindable
    public long getEmbroiderPrice() {
        return embroiderPrice;
    }

    public void setEmbroiderPrice(long embroiderPrice) {
        this.embroiderPrice = embroiderPrice;
        notifyPropertyChanged(BR.embroiderPrice);
    }

    /**
     * No binding notification is fired for this property when it is set.
     */
    public long getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(long initPrice) {
        this.initPrice = initPrice;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Can be null for a cart entry built without a product, or whatever the detail screen
     * supplied.
     */
    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public boolean isEmbroiderAble() {
        return embroiderAble;
    }

    public void setEmbroiderAble(boolean embroiderAble) {
        this.embroiderAble = embroiderAble;
    }

    public List<TechnologyItemShowBean> getChooseTechnology() {
        return chooseTechnology;
    }

    /**
     * Replaces the list without a binding notification and without updating technologyPrice.
     */
    public void setChooseTechnology(List<TechnologyItemShowBean> chooseTechnology) {
        this.chooseTechnology = chooseTechnology;
    }

    @Bindable
    public String getEmbroiderContent() {
        return embroiderContent;
    }

    public void setEmbroiderContent(String embroiderContent) {
        this.embroiderContent = embroiderContent;
        notifyPropertyChanged(BR.embroiderContent);
    }

    @Bindable
    public EmbroiderColorShowBean getChooseColor() {
        return chooseColor;
    }

    /**
     * Notifies BR.chooseColor; embroiderPrice is not recalculated.
     */
    public void setChooseColor(EmbroiderColorShowBean chooseColor) {
        this.chooseColor = chooseColor;
        notifyPropertyChanged(BR.chooseColor);
    }

    @Bindable
    public EmbroiderFontShowBean getChooseFont() {
        return chooseFont;
    }

    public void setChooseFont(EmbroiderFontShowBean chooseFont) {
        this.chooseFont = chooseFont;
        notifyPropertyChanged(BR.chooseFont);
    }

    @Bindable
    public EmbroiderLocationShowBean getChooseLocation() {
        return chooseLocation;
    }

    public void setChooseLocation(EmbroiderLocationShowBean chooseLocation) {
        this.chooseLocation = chooseLocation;
        notifyPropertyChanged(BR.chooseLocation);
    }

    public SizeShowBean getChooseUpSize() {
        return chooseUpSize;
    }

    /**
     * Does not change hasSizeType, so callers that add or remove a size must set it themselves.
     */
    public void setChooseUpSize(SizeShowBean chooseUpSize) {
        this.chooseUpSize = chooseUpSize;
    }

    public SizeShowBean getChooseDownSize() {
        return chooseDownSize;
    }

    public void setChooseDownSize(SizeShowBean chooseDownSize) {
        this.chooseDownSize = chooseDownSize;
    }

    public int getHasSizeType() {
        return hasSizeType;
    }

    /**
     * Expects the codes used by the constructors: 0, 1, 2 or 3.
     */
    public void setHasSizeType(int hasSizeType) {
        this.hasSizeType = hasSizeType;
    }

    public boolean isUsePersonData() {
        return usePersonData;
    }

    public void setUsePersonData(boolean usePersonData) {
        this.usePersonData = usePersonData;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    /**
     * Stores the quantity as given; prices are held per item and are not multiplied here.
     */
    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }
}
