/*
 * Describes one cart entry as a network data structure. It holds the product id and quantity, the
 * chosen fabric, size fields, embroidery text, price parts, and nested product, fabric, brand and
 * attribute data. It only stores values: nothing here computes or checks prices or sizes, and
 * toString comes from Bean as JSON.
 */
package com.welrarex.clotheshelper.bean.cart;

import com.welrarex.clotheshelper.bean.Bean;
import com.welrarex.clotheshelper.bean.good.BrandNetBean;
import com.welrarex.clotheshelper.bean.good.FabricItemNetBean;
import com.welrarex.clotheshelper.bean.good.GoodInfoNetBean;

import java.util.List;

/**
 * 购物车网络请求数据结构
 */
public class CartNetBean extends Bean {
    private int id;//购物车id
    /**
     * Boxed Integer, like ltSizeId, ltsId and upAndDown, so it can be null when absent, whereas
     * the primitive fields default to 0.
     */
    private Integer didCustomized;//是否定制商品
    private int proId;//商品id
    private String fabricNum;//面料编码
    /**
     * Prices are plain long integers; this class applies no unit conversion or rounding.
     */
    private long fabricPrice;//面料价格
    private long tecPrice;//工艺价格
    private long embPrice;//绣名价格
    private int number;//商品数量
    /**
     * Stored as given. It is not derived here from fabricPrice, tecPrice, embPrice or number, so
     * changing one of those does not update it.
     */
    private long totalPrice;//单个商品总价格
    /**
     * Three separate size fields exist: coatSize and staGarSize are strings, and ltSizeId is an
     * Integer. Nothing in this class decides which one applies.
     */
    private String coatSize;//上装尺码
    private Integer ltSizeId;//大码尺码
    private String staGarSize;//标准尺码
    private String embContent;//绣名内容
    private Integer ltsId;//商品对应的规格
    private Integer upAndDown;//上装或裤装
    /**
     * Nested objects are held by reference and the getters return them directly, so callers share
     * the same instances.
     */
    private GoodInfoNetBean product;//商品信息
    private FabricItemNetBean fabric;//面料信息
    private BrandNetBean brand;//品牌信息
    /**
     * The list is not created here, so getCartSubs returns null until it is set.
     */
    private List<CartAttrNetBean> cartSubs;//关联属性

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getDidCustomized() {
        return didCustomized;
    }

    public void setDidCustomized(Integer didCustomized) {
        this.didCustomized = didCustomized;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getFabricNum() {
        return fabricNum;
    }

    public void setFabricNum(String fabricNum) {
        this.fabricNum = fabricNum;
    }

    public long getFabricPrice() {
        return fabricPrice;
    }

    public void setFabricPrice(long fabricPrice) {
        this.fabricPrice = fabricPrice;
    }

    public long getTecPrice() {
        return tecPrice;
    }

    public void setTecPrice(long tecPrice) {
        this.tecPrice = tecPrice;
    }

    public long getEmbPrice() {
        return embPrice;
    }

    public void setEmbPrice(long embPrice) {
        this.embPrice = embPrice;
    }

    public String getCoatSize() {
        return coatSize;
    }

    public void setCoatSize(String coatSize) {
        this.coatSize = coatSize;
    }

    public Integer getLtSizeId() {
        return ltSizeId;
    }

    public void setLtSizeId(Integer ltSizeId) {
        this.ltSizeId = ltSizeId;
    }

    public String getStaGarSize() {
        return staGarSize;
    }

    public void setStaGarSize(String staGarSize) {
        this.staGarSize = staGarSize;
    }

    public String getEmbContent() {
        return embContent;
    }

    public void setEmbContent(String embContent) {
        this.embContent = embContent;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getLtsId() {
        return ltsId;
    }

    public void setLtsId(Integer ltsId) {
        this.ltsId = ltsId;
    }

    public Integer getUpAndDown() {
        return upAndDown;
    }

    public void setUpAndDown(Integer upAndDown) {
        this.upAndDown = upAndDown;
    }

    public GoodInfoNetBean getProduct() {
        return product;
    }

    public void setProduct(GoodInfoNetBean product) {
        this.product = product;
    }

    public FabricItemNetBean getFabric() {
        return fabric;
    }

    public void setFabric(FabricItemNetBean fabric) {
        this.fabric = fabric;
    }

    public List<CartAttrNetBean> getCartSubs() {
        return cartSubs;
    }

    public void setCartSubs(List<CartAttrNetBean> cartSubs) {
        this.cartSubs = cartSubs;
    }

    public BrandNetBean getBrand() {
        return brand;
    }

    public void setBrand(BrandNetBean brand) {
        this.brand = brand;
    }
}
