/*
 * Plain data carrier for a user's basic measurement record: ids, photo, back and side picture
 * URLs, a fitting brand and sizes, and height, weight and age. It has no logic; every member is a
 * field with a plain getter and setter. The record is filled and read as is, with no validation of
 * ranges or of missing values.
 */
package com.welrarex.clotheshelper.bean.sundry;

/**
 * 测量信息基本信息实体类
 */

public class MeasurementBaseNetBean {

    private int id;//测量信息唯一id（作用不清）

    private int userId;//用户唯一id

    private int ltsId;//程序唯一id

    private String userPhotoUrl;//用户头像url

    private String fittingBrand;//合身品牌名

    private String fittingSizeUpId;//合身上衣名称(字符串)

    private String fittingSizeDownId;//合身下衣名称（字符串）

    /**
     * Height, weight and age are boxed Integer values so they can be null when they are not
     * supplied, unlike the int ids, which default to 0; unboxing a null value into an int throws.
     */
    private Integer userHeight;//用户身高

    private Integer userWeight;//用户体重

    private String userBackUrl;//背面图片

    private String userSideUrl;//侧面图片

    private Integer userAge;//年龄

    private int waitId;//等待数据id（作用不清）

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getLtsId() {
        return ltsId;
    }

    public void setLtsId(int ltsId) {
        this.ltsId = ltsId;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public String getFittingBrand() {
        return fittingBrand;
    }

    public void setFittingBrand(String fittingBrand) {
        this.fittingBrand = fittingBrand;
    }

    public String getFittingSizeUpId() {
        return fittingSizeUpId;
    }

    public void setFittingSizeUpId(String fittingSizeUpId) {
        this.fittingSizeUpId = fittingSizeUpId;
    }

    public String getFittingSizeDownId() {
        return fittingSizeDownId;
    }

    public void setFittingSizeDownId(String fittingSizeDownId) {
        this.fittingSizeDownId = fittingSizeDownId;
    }

    /**
     * May return null, so check before using the value as an int.
     */
    public Integer getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(Integer userHeight) {
        this.userHeight = userHeight;
    }

    public Integer getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(Integer userWeight) {
        this.userWeight = userWeight;
    }

    public String getUserBackUrl() {
        return userBackUrl;
    }

    public void setUserBackUrl(String userBackUrl) {
        this.userBackUrl = userBackUrl;
    }

    public String getUserSideUrl() {
        return userSideUrl;
    }

    public void setUserSideUrl(String userSideUrl) {
        this.userSideUrl = userSideUrl;
    }

    /**
     * May return null, like height and weight.
     */
    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public int getWaitId() {
        return waitId;
    }

    public void setWaitId(int waitId) {
        this.waitId = waitId;
    }
}
