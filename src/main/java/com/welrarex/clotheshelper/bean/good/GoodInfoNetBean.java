/*
 * Carries the product part of the good-detail API response as boxed numbers, booleans and strings,
 * so a field the response leaves out stays null rather than taking a default value.
 * GoodDetailShowBean's constructor reads it through GoodDetailNetBean.getProduct() and checks the
 * boxed values for null before unboxing them. It turns the id and type id into strings, the fabric
 * dosage into hundredths, the discount and luxury flags into one price type, and the
 * comma-separated app picture strings into lists. Pictures come in app, pad and pc variants, and
 * only the app ones are read there.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

/**
 * Describe: 与服装本身信息有关的bean，属于GoodDetailNetBean这一大bean的一部分
 */
public class GoodInfoNetBean extends Bean {

    private Long brandId;
    private Long makeCarftId;
    private Long supplierId;
    /**
     * GoodDetailShowBean concatenates this with an empty string, so a null id becomes the text
     * "null" there rather than a null id.
     */
    private Long id;
    private Long carftPrice;
    private Long makeCarftPrice;
    /**
     * Becomes oldPrice in GoodDetailShowBean; when null, that stays 0.
     */
    private Long tagPrice;
    /**
     * Starting value for both basePrice and initPrice in GoodDetailShowBean; when null, both stay
     * 0 and no fabric cost is taken from a real total.
     */
    private Long totalPrice;
    private Long fabricPrice;
    private Integer state;
    /**
     * Turned into a string the same way as id, so a null value becomes the text "null".
     */
    private Long typeId;

    /**
     * Copied unchanged into GoodDetailShowBean as the good's name.
     */
    private String name;
    /**
     * Comma-separated picture paths that GoodDetailShowBean splits with limit -1 into its banner
     * list, so empty pieces, such as the one after a trailing comma, are kept.
     */
    private String appPicture;
    private String padPicture;
    private String pcPicture;
    private String keywords;
    /**
     * Split into GoodDetailShowBean's detail picture list the same way as appPicture; when null,
     * that list is empty but not null.
     */
    private String detailsAppPicture;
    private String detailsPadPicture;
    private String detailsPcPicture;
    private String fabricNo;
    private String brand;
    private String makeCarftName;
    private String productSizeIds;
    private String productCode;

    /**
     * Copied unchanged into GoodDetailShowBean as the big list picture; the small app picture
     * below is handled the same way.
     */
    private String appListBigPicture;
    private String padListBigPicture;
    private String pcListBigPicture;

    private String appListSmallPicture;
    private String padListSmallPicture;
    private String pcListSmallPiciture;

    private String nationalFlag;
    private String description;

    /**
     * GoodDetailShowBean multiplies this by 100 and truncates to a long, e.g. 1.5 gives 150 and
     * 1.234 gives 123. When null, the dosage there stays 0, so nothing is subtracted from the base
     * price for fabric.
     */
    private Double fabricDosage;

    private Boolean pinkage;
    /**
     * When true, GoodDetailShowBean sets price type 1 whatever luxury holds. A true luxury gives
     * type 2 only when this is null or false, and neither flag gives type 0.
     */
    private Boolean discounts;
    private Boolean newProduct;
    private Boolean luxury;
    /**
     * A null value is treated as false when GoodDetailShowBean sets embroiderAble.
     */
    private Boolean embroid;
    private Boolean recommend;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getFabricNo() {
        return fabricNo;
    }

    public void setFabricNo(String fabricNo) {
        this.fabricNo = fabricNo;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must test for null first, as
     * GoodDetailShowBean does.
     */
    public Double getFabricDosage() {
        return fabricDosage;
    }

    public void setFabricDosage(Double fabricDosage) {
        this.fabricDosage = fabricDosage;
    }

    public Long getMakeCarftId() {
        return makeCarftId;
    }

    public void setMakeCarftId(Long makeCarftId) {
        this.makeCarftId = makeCarftId;
    }

    public String getMakeCarftName() {
        return makeCarftName;
    }

    public void setMakeCarftName(String makeCarftName) {
        this.makeCarftName = makeCarftName;
    }

    public String getProductSizeIds() {
        return productSizeIds;
    }

    public void setProductSizeIds(String productSizeIds) {
        this.productSizeIds = productSizeIds;
    }

    public Long getFabricPrice() {
        return fabricPrice;
    }

    public void setFabricPrice(Long fabricPrice) {
        this.fabricPrice = fabricPrice;
    }

    public Long getCarftPrice() {
        return carftPrice;
    }

    public void setCarftPrice(Long carftPrice) {
        this.carftPrice = carftPrice;
    }

    public Long getMakeCarftPrice() {
        return makeCarftPrice;
    }

    public void setMakeCarftPrice(Long makeCarftPrice) {
        this.makeCarftPrice = makeCarftPrice;
    }

    public Long getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(Long tagPrice) {
        this.tagPrice = tagPrice;
    }

    /**
     * Boxed and possibly null; GoodDetailShowBean unboxes it only after a null check.
     */
    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAppPicture() {
        return appPicture;
    }

    public void setAppPicture(String appPicture) {
        this.appPicture = appPicture;
    }

    public String getPadPicture() {
        return padPicture;
    }

    public void setPadPicture(String padPicture) {
        this.padPicture = padPicture;
    }

    public String getPcPicture() {
        return pcPicture;
    }

    public void setPcPicture(String pcPicture) {
        this.pcPicture = pcPicture;
    }

    public Boolean getPinkage() {
        return pinkage;
    }

    public void setPinkage(Boolean pinkage) {
        this.pinkage = pinkage;
    }

    /**
     * Boxed and possibly null; GoodDetailShowBean requires both a non-null and a true value before
     * treating the good as discounted.
     */
    public Boolean getDiscounts() {
        return discounts;
    }

    public void setDiscounts(Boolean discounts) {
        this.discounts = discounts;
    }

    public Boolean getLuxury() {
        return luxury;
    }

    public void setLuxury(Boolean luxury) {
        this.luxury = luxury;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDetailsAppPicture() {
        return detailsAppPicture;
    }

    public void setDetailsAppPicture(String detailsAppPicture) {
        this.detailsAppPicture = detailsAppPicture;
    }

    public String getDetailsPadPicture() {
        return detailsPadPicture;
    }

    public void setDetailsPadPicture(String detailsPadPicture) {
        this.detailsPadPicture = detailsPadPicture;
    }

    public String getDetailsPcPicture() {
        return detailsPcPicture;
    }

    public void setDetailsPcPicture(String detailsPcPicture) {
        this.detailsPcPicture = detailsPcPicture;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Boolean getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(Boolean newProduct) {
        this.newProduct = newProduct;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public Boolean getEmbroid() {
        return embroid;
    }

    public void setEmbroid(Boolean embroid) {
        this.embroid = embroid;
    }

    public String getAppListBigPicture() {
        return appListBigPicture;
    }

    public void setAppListBigPicture(String appListBigPicture) {
        this.appListBigPicture = appListBigPicture;
    }

    public String getPadListBigPicture() {
        return padListBigPicture;
    }

    public void setPadListBigPicture(String padListBigPicture) {
        this.padListBigPicture = padListBigPicture;
    }

    public String getPcListBigPicture() {
        return pcListBigPicture;
    }

    public void setPcListBigPicture(String pcListBigPicture) {
        this.pcListBigPicture = pcListBigPicture;
    }

    public String getAppListSmallPicture() {
        return appListSmallPicture;
    }

    public void setAppListSmallPicture(String appListSmallPicture) {
        this.appListSmallPicture = appListSmallPicture;
    }

    public String getPadListSmallPicture() {
        return padListSmallPicture;
    }

    public void setPadListSmallPicture(String padListSmallPicture) {
        this.padListSmallPicture = padListSmallPicture;
    }

    public String getPcListSmallPiciture() {
        return pcListSmallPiciture;
    }

    public void setPcListSmallPiciture(String pcListSmallPiciture) {
        this.pcListSmallPiciture = pcListSmallPiciture;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public void setNationalFlag(String nationalFlag) {
        this.nationalFlag = nationalFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
