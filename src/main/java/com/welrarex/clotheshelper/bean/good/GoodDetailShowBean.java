/*
 * Turns the API's good-detail response into the object the detail screen binds to and passes
 * around. The GoodDetailNetBean constructor copies brand, product, fabric and size data, leaving a
 * field at its default when its part is missing. It then derives the base price by taking the
 * chosen fabric's cost out of the product's total price, attaches the rights list from
 * GoodManager, and decides from AccountsManager and AccountBean whether personal measurement data
 * applies. Afterwards the screen changes selections through setters, but only six setters notify
 * data-binding listeners, so other fields changed later do not refresh bound views on their own.
 * Equality and hashing follow the id alone.
 */
package com.welrarex.clotheshelper.bean.good;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 服装详情的各种吧beans
 */
public class GoodDetailShowBean extends BaseObservable implements Serializable {
    /**
     * String form of the product id; equals and hashCode use only this field.
     */
    private String id;
    private String typeId;
    private String goodName;

    // 面料以及面料价格
    private FabricItemShowBean initFabric;
    /**
     * Starts as the very same FabricItemShowBean object as initFabric, so changing that object
     * through either field shows in both until setChooseFabric assigns another one.
     */
    private FabricItemShowBean chooseFabric;
    /**
     * Fabric usage in hundredths of the API's unit, e.g. a dosage of 1.5 is stored as 150; it is 0
     * when the product or its dosage is missing.
     */
    private long fabricDosage;

    // 品牌logo地址以及品牌信息
    private String brandLogoPic;
    private String brandId;
    /**
     * False when the response has no brand; otherwise it is the brand's enabled-balance flag.
     */
    private boolean payByBalance;

    // 是否为折扣or奢华款服装等
    private int priceType;
    private boolean collect;

    // 上下装尺码
    private List<SizeGroupShowBean> sizeGroup;

    // 大、小照片
    private String bigGoodPic;
    private String smallGoodPic;

    // 服装基础价格以及新旧价格
    private long basePrice;
    /**
     * technologyPrice and embroiderPrice are not set by the net-bean constructor; they start at 0
     * and change only through their notifying setters.
     */
    private long technologyPrice;
    private long embroiderPrice;
    /**
     * The product's total price as received, kept unchanged while basePrice has the fabric cost
     * taken out of it.
     */
    private long initPrice;
    /**
     * Copied from the product's tag price; it is 0 when that price is absent.
     */
    private long oldPrice;

    // 服装各种信息
    private String fabricName;
    private List<String> banner;
    // 权益说明
    private List<GoodRightShowBean> rights;
    // 是否使用个人数据
    private boolean usePersonData;

    // 购买数量
    private int buyNumber = 1;

    // 详情部分图片
    private List<String> detailPath;

    // 工艺部分信息
    private List<TechnologyGroupShowBean> technologyGroups;

    // 绣花部分信息
    private boolean embroiderAble;
    /**
     * The embroidery option lists and the chosen options below are never filled by the net-bean
     * constructor; they stay null until their setters run.
     */
    private List<EmbroiderColorShowBean> embroiderColors;
    private List<EmbroiderFontShowBean> embroiderFonts;
    private List<EmbroiderLocationShowBean> embroiderLocations;
    private String embroiderContent;

    private EmbroiderColorShowBean chooseColor;
    private EmbroiderFontShowBean chooseFont;
    private EmbroiderLocationShowBean chooseLocation;

    public GoodDetailShowBean() {}

    /**
     * Carries only an id, which is enough to compare equal to, and hash like, a fully built bean
     * with the same id.
     */
    public GoodDetailShowBean(String id) {
        this.id = id;
    }

    /**
     * A null detailNetBean leaves every field at its default, including null lists. When only the
     * product is missing, banner and detailPath stay null, while rights and sizeGroup are still
     * built.
     */
    public GoodDetailShowBean(GoodDetailNetBean detailNetBean) {
        if (detailNetBean != null) {
            collect = detailNetBean.isIsCollect();
            if (detailNetBean.getFabric() != null) {
                // One FabricItemShowBean serves as both the initial and the chosen fabric; the
                // fabric brand's country name and flag are added when a fabric brand is present.
                FabricItemShowBean fabricItem = new FabricItemShowBean(detailNetBean.getFabric());
                fabricName = detailNetBean.getFabric().getDescription();
                if (detailNetBean.getFabricBrand() != null) {
                    fabricItem.setCountryName(detailNetBean.getFabricBrand().getOwnCountry());
                    fabricItem.setCountryFlag(detailNetBean.getFabricBrand().getNationalFlag());
                }
                initFabric = fabricItem;
                chooseFabric = fabricItem;
            }

            if (detailNetBean.getBrand() != null) {
                brandLogoPic = detailNetBean.getBrand().getAppPicture();
                brandId = detailNetBean.getBrand().getId() + "";
                payByBalance = detailNetBean.getBrand().isEnabledBalance();
            } else {
                payByBalance = false;
            }

            if (detailNetBean.getProduct() != null) {
                // String concatenation turns a null Long id into the text "null", so id is never
                // null once a product is present; typeId below behaves the same way.
                this.id = detailNetBean.getProduct().getId() + "";
                goodName = detailNetBean.getProduct().getName();
                if (detailNetBean.getProduct().getFabricDosage() != null) {
                    // Scales to hundredths and truncates toward zero, e.g. 1.234 becomes 123.4 and
                    // then 123.
                    fabricDosage = (long) (detailNetBean.getProduct().getFabricDosage() * 100);
                }
                typeId = detailNetBean.getProduct().getTypeId() + "";
                // 1: 折扣款, 2: 奢华款, 0: 普通款
                if (detailNetBean.getProduct().getDiscounts() != null
                        && detailNetBean.getProduct().getDiscounts()) {
                    priceType = 1;
                } else if (detailNetBean.getProduct().getLuxury() != null
                        && detailNetBean.getProduct().getLuxury()) {
                    priceType = 2;
                } else {
                    priceType = 0;
                }
                bigGoodPic = detailNetBean.getProduct().getAppListBigPicture();
                smallGoodPic = detailNetBean.getProduct().getAppListSmallPicture();
                // basePrice and initPrice start out equal; only basePrice is reduced by the fabric
                // cost further down.
                if (detailNetBean.getProduct().getTotalPrice() != null) {
                    basePrice = detailNetBean.getProduct().getTotalPrice();
                    initPrice = detailNetBean.getProduct().getTotalPrice();
                }
                if (detailNetBean.getProduct().getTagPrice() != null) {
                    oldPrice = detailNetBean.getProduct().getTagPrice();
                }
                banner = new ArrayList<>();
                if (detailNetBean.getProduct().getAppPicture() != null) {
                    // Limit -1 keeps empty pieces: "a.jpg,b.jpg," gives three entries, the last
                    // one empty, and an empty string gives one empty entry.
                    String[] split = detailNetBean.getProduct().
                            getAppPicture().split(",", -1);
                    for (int i = 0; i < split.length; ++i) {
                        banner.add(split[i]);
                    }
                }
                detailPath = new ArrayList<>();
                if (detailNetBean.getProduct().getDetailsAppPicture() != null) {
                    // Split the same way as the banner pictures, so empty pieces are kept here
                    // too.
                    String[] split = detailNetBean.getProduct().
                            getDetailsAppPicture().split(",", -1);
                    for (int i = 0; i < split.length; ++i) {
                        detailPath.add(split[i]);
                    }
                }
                if (detailNetBean.getProduct().getEmbroid() != null) {
                    embroiderAble = detailNetBean.getProduct().getEmbroid();
                } else {
                    embroiderAble = false;
                }
            }
            // Takes the chosen fabric's cost out of the total. The product of price and dosage is
            // divided by 100 with integer division, e.g. a total of 50000, a fabric price of 200
            // and a dosage of 150 give 200 × 150 / 100 = 300 and a base price of 49700. With no
            // product, both basePrice and dosage are 0, so the result stays 0.
            if (chooseFabric != null) {
                basePrice = basePrice - (chooseFabric.getPrice() * fabricDosage / 100);
            }
            rights = GoodManager.generateGoodRights();
            // Personal measurement data is used only when a user is logged in and that account
            // reports measurement data; the short-circuit means the account singleton is read only
            // after isLogin returns true.
            if (AccountsManager.isLogin() && AccountBean.getIntance().isHasMeasurementData()) {
                usePersonData = true;
            } else {
                usePersonData = false;
            }
            // Upper sizes get group id "0" and lower sizes "1". A group is added only when
            // Validation.listNotNull accepts its list, so sizeGroup holds zero, one or two groups,
            // and the lower group may sit at index 0.
            sizeGroup = new ArrayList<>();
            if (Validation.listNotNull(detailNetBean.getUpSizes())) {
                SizeGroupShowBean upSize = new SizeGroupShowBean();
                upSize.setId("0");
                upSize.setName("上装尺码");
                List<SizeShowBean> upSizeItems = new ArrayList<>();
                for (int i = 0; i < detailNetBean.getUpSizes().size(); ++i) {
                    upSizeItems.add(new SizeShowBean(detailNetBean.getUpSizes().get(i)));
                }
                upSize.setList(upSizeItems);
                sizeGroup.add(upSize);
            }
            if (Validation.listNotNull(detailNetBean.getDownSizes())) {
                SizeGroupShowBean downSize = new SizeGroupShowBean();
                downSize.setId("1");
                downSize.setName("下装尺码");
                List<SizeShowBean> downSizeItems = new ArrayList<>();
                for (int i = 0; i < detailNetBean.getDownSizes().size(); ++i) {
                    downSizeItems.add(new SizeShowBean(detailNetBean.getDownSizes().get(i)));
                }
                downSize.setList(downSizeItems);
                sizeGroup.add(downSize);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // A bean with a null id equals only itself; otherwise it equals another object of exactly
        // this class with an equal id, whatever the other fields hold.
        return this == o || !(id == null || o == null
                || getClass() != o.getClass()) && id.equals(((GoodDetailShowBean) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public FabricItemShowBean getInitFabric() {
        return initFabric;
    }

    public void setInitFabric(FabricItemShowBean initFabric) {
        this.initFabric = initFabric;
    }

    @Bindable
    public FabricItemShowBean getChooseFabric() {
        return chooseFabric;
    }

    /**
     * Stores the fabric and notifies listeners, nothing more; basePrice, which the constructor
     * derived from the initial fabric, is not recalculated here.
     */
    public void setChooseFabric(FabricItemShowBean chooseFabric) {
        this.chooseFabric = chooseFabric;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getFabricName() {
        return fabricName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
        notifyPropertyChanged(45);
    }

    public long getFabricDosage() {
        return fabricDosage;
    }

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

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    @Bindable
    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
        notifyPropertyChanged(29);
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

    public void setBasePrice(long basePrice) {
        this.basePrice = basePrice;
        notifyPropertyChanged(10);
    }

    @Bindable
    public long getTechnologyPrice() {
        return technologyPrice;
    }

    public void setTechnologyPrice(long technologyPrice) {
        this.technologyPrice = technologyPrice;
        notifyPropertyChanged(104);
    }

    @Bindable
    public long getEmbroiderPrice() {
        return embroiderPrice;
    }

    public void setEmbroiderPrice(long embroiderPrice) {
        this.embroiderPrice = embroiderPrice;
        notifyPropertyChanged(41);
    }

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

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<GoodRightShowBean> getRights() {
        return rights;
    }

    public void setRights(List<GoodRightShowBean> rights) {
        this.rights = rights;
    }

    public List<String> getDetailPath() {
        return detailPath;
    }

    public void setDetailPath(List<String> detailPath) {
        this.detailPath = detailPath;
    }

    public List<TechnologyGroupShowBean> getTechnologyGroups() {
        return technologyGroups;
    }

    public void setTechnologyGroups(List<TechnologyGroupShowBean> technologyGroups) {
        this.technologyGroups = technologyGroups;
    }

    public boolean isEmbroiderAble() {
        return embroiderAble;
    }

    public void setEmbroiderAble(boolean embroiderAble) {
        this.embroiderAble = embroiderAble;
    }

    public List<EmbroiderColorShowBean> getEmbroiderColors() {
        return embroiderColors;
    }

    public void setEmbroiderColors(List<EmbroiderColorShowBean> embroiderColors) {
        this.embroiderColors = embroiderColors;
    }

    public List<EmbroiderFontShowBean> getEmbroiderFonts() {
        return embroiderFonts;
    }

    public void setEmbroiderFonts(List<EmbroiderFontShowBean> embroiderFonts) {
        this.embroiderFonts = embroiderFonts;
    }

    public List<EmbroiderLocationShowBean> getEmbroiderLocations() {
        return embroiderLocations;
    }

    public void setEmbroiderLocations(List<EmbroiderLocationShowBean> embroiderLocations) {
        this.embroiderLocations = embroiderLocations;
    }

    public List<SizeGroupShowBean> getSizeGroup() {
        return sizeGroup;
    }

    public void setSizeGroup(List<SizeGroupShowBean> sizeGroup) {
        this.sizeGroup = sizeGroup;
    }

    public String getEmbroiderContent() {
        return embroiderContent;
    }

    public void setEmbroiderContent(String embroiderContent) {
        this.embroiderContent = embroiderContent;
    }

    public EmbroiderColorShowBean getChooseColor() {
        return chooseColor;
    }

    public void setChooseColor(EmbroiderColorShowBean chooseColor) {
        this.chooseColor = chooseColor;
    }

    public EmbroiderFontShowBean getChooseFont() {
        return chooseFont;
    }

    public void setChooseFont(EmbroiderFontShowBean chooseFont) {
        this.chooseFont = chooseFont;
    }

    public EmbroiderLocationShowBean getChooseLocation() {
        return chooseLocation;
    }

    public void setChooseLocation(EmbroiderLocationShowBean chooseLocation) {
        this.chooseLocation = chooseLocation;
    }

    public boolean isUsePersonData() {
        return usePersonData;
    }

    /**
     * Set by the constructor from login and measurement state; changing it here does not notify
     * bound views.
     */
    public void setUsePersonData(boolean usePersonData) {
        this.usePersonData = usePersonData;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }
}
