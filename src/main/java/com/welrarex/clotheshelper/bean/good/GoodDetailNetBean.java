/*
 * Holds the good-detail API response in separate parts: brand, product info, fabric brand, fabric
 * item, upper and lower size lists, and the collected flag. It only stores values;
 * GoodDetailShowBean's constructor checks each part for null before reading it to build the
 * screen's data, so any part may be absent.
 */
package com.welrarex.clotheshelper.bean.good;

import com.welrarex.clotheshelper.bean.Bean;

import java.util.List;

/**
 * Describe: 服装详情部分数据，从Api中获取的网络bean
 */
public class GoodDetailNetBean extends Bean {

    private BrandNetBean brand;
    private GoodInfoNetBean product;
    private FabricBrandNetBean fabricBrand;
    private FabricItemNetBean fabric;
    /**
     * Either size list may be null; each becomes a size group in GoodDetailShowBean only when
     * Validation.listNotNull accepts it.
     */
    private List<SizeNetBean> downSizes;
    private List<SizeNetBean> upSizes;

    /**
     * A primitive, so a value the response leaves out reads as false.
     */
    private boolean isCollect;

    public GoodInfoNetBean getProduct() {
        return product;
    }

    public void setProduct(GoodInfoNetBean product) {
        this.product = product;
    }

    public FabricBrandNetBean getFabricBrand() {
        return fabricBrand;
    }

    public void setFabricBrand(FabricBrandNetBean fabricBrand) {
        this.fabricBrand = fabricBrand;
    }

    public FabricItemNetBean getFabric() {
        return fabric;
    }

    public void setFabric(FabricItemNetBean fabric) {
        this.fabric = fabric;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public List<SizeNetBean> getDownSizes() {
        return downSizes;
    }

    public void setDownSizes(List<SizeNetBean> downSizes) {
        this.downSizes = downSizes;
    }

    public List<SizeNetBean> getUpSizes() {
        return upSizes;
    }

    public void setUpSizes(List<SizeNetBean> upSizes) {
        this.upSizes = upSizes;
    }

    public BrandNetBean getBrand() {
        return brand;
    }

    public void setBrand(BrandNetBean brand) {
        this.brand = brand;
    }
}
