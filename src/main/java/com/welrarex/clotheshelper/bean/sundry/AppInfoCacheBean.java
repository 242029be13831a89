/*
 * Keeps one shared, observable cache of the app's display pictures, mirrored in Hawk storage under
 * keys that match the field names. getIntance creates the instance on its first call and loads
 * every field from Hawk. Each setter stores the value in memory and writes it back to Hawk, and
 * the single-picture setters also notify data binding observers when the shown picture changes.
 * The list getters never return null; they fall back to a placeholder list instead. clear resets
 * everything through the setters, so Hawk is overwritten as well.
 */
package com.welrarex.clotheshelper.bean.sundry;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.orhanobut.hawk.Hawk;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品信息缓存实体类
 */

public class AppInfoCacheBean extends BaseObservable implements Serializable {

    private List<PicBean> homeBannerPics;
    private PicBean homeDivisionPic1;
    private PicBean homeDivisionPic2;
    private List<PicBean> homeGalleryPics;
    private PicBean bindCardBg;
    private List<PicBean> integralShallBannerPics;
    private List<PicBean> cardShallBannerPics;
    private PicBean measurementBg;
    /**
     * Created lazily; both getIntance and clear may create it.
     */
    private static AppInfoCacheBean instance;

    private AppInfoCacheBean() {
    }

    /**
     * Only the first call reads Hawk; later calls return the cached object without reading storage
     * again.
     */
    public static AppInfoCacheBean getIntance() {
        if (instance == null) {
            instance = new AppInfoCacheBean();
            instance.homeDivisionPic1 = Hawk.get("homeDivisionPic1");
            instance.homeDivisionPic2 = Hawk.get("homeDivisionPic2");
            instance.homeBannerPics = Hawk.get("homeBannerPics");
            instance.homeGalleryPics = Hawk.get("homeGalleryPics");
            instance.bindCardBg = Hawk.get("bindCardBg");
            instance.integralShallBannerPics = Hawk.get("integralShallBannerPics");
            instance.cardShallBannerPics = Hawk.get("cardShallBannerPics");
            instance.measurementBg = Hawk.get("measurementBg");
        }
        return instance;
    }

    public static void clear() {
        if (instance != null) {
            // Going through the setters writes null to Hawk under every key and fires change
            // notifications for any pictures that were set.
            instance.setHomeDivisionPic1(null);
            instance.setHomeDivisionPic2(null);
            instance.setHomeBannerPics(null);
            instance.setHomeGalleryPics(null);
            instance.setBindCardBg(null);
            instance.setIntegralShallBannerPics(null);
            instance.setCardShallBannerPics(null);
            instance.setMeasurementBg(null);
        } else {
            // A blank instance is created here without reading Hawk, and because getIntance then
            // finds it non-null, the stored values are never loaded into it.
            instance = new AppInfoCacheBean();
        }
    }

    /**
     * Reports a change when exactly one side is null, or when both are present with different net
     * paths; two nulls count as unchanged. For example, an old path a.jpg and a new path a.jpg
     * give false, so setting the same picture again triggers no refresh.
     */
    private boolean comparePicShowChange(PicBean oldPic, PicBean newPic) {
        boolean change = false;
        if (!(oldPic == null && newPic == null)) {
            if (oldPic == null || newPic == null) {
                change = true;
            } else {
                if (!oldPic.getNetPath().equals(newPic.getNetPath())) {
                    change = true;
                }
            }
        }

        return change;
    }

    @Bindable
    public PicBean getHomeDivisionPic1() {
        return homeDivisionPic1;
    }

    public void setHomeDivisionPic1(PicBean homeDivisionPic1) {
        // The comparison must run before the field is overwritten because it needs the old
        // picture; Hawk is written even when nothing changed.
        boolean change = comparePicShowChange(this.homeDivisionPic1, homeDivisionPic1);
        this.homeDivisionPic1 = homeDivisionPic1;
        Hawk.put("homeDivisionPic1", homeDivisionPic1);
        if (change)
            notifyPropertyChanged(60);
    }

    @Bindable
    public PicBean getHomeDivisionPic2() {
        return homeDivisionPic2;
    }

    public void setHomeDivisionPic2(PicBean homeDivisionPic2) {
        boolean change = comparePicShowChange(this.homeDivisionPic2, homeDivisionPic2);
        this.homeDivisionPic2 = homeDivisionPic2;
        Hawk.put("homeDivisionPic2", homeDivisionPic2);
        if (change)
            notifyPropertyChanged(61);
    }

    /**
     * When the stored list fails Validation.listNotNull, a one-item list holding an empty PicBean
     * replaces it in memory only, not in Hawk, so callers always get at least one entry.
     */
    public List<PicBean> getHomeBannerPics() {
        if (Validation.listNotNull(homeBannerPics))
            return homeBannerPics;
        else{
            homeBannerPics = new ArrayList<>();
            homeBannerPics.add(new PicBean());
            return homeBannerPics;
        }
    }

    /**
     * Stores the list and writes it to Hawk but fires no binding notification, unlike the
     * single-picture setters.
     */
    public void setHomeBannerPics(List<PicBean> homeBannerPics) {
        this.homeBannerPics = homeBannerPics;
        Hawk.put("homeBannerPics", homeBannerPics);
    }

    /**
     * Uses the same placeholder rule as getHomeBannerPics, and the placeholder is not persisted.
     */
    public List<PicBean> getHomeGalleryPics() {
        if (Validation.listNotNull(homeGalleryPics))
            return homeGalleryPics;
        else{
            homeGalleryPics = new ArrayList<>();
            homeGalleryPics.add(new PicBean());
            return homeGalleryPics;
        }
    }

    public void setHomeGalleryPics(List<PicBean> homeGalleryPics) {
        this.homeGalleryPics = homeGalleryPics;
        Hawk.put("homeGalleryPics", homeGalleryPics);
    }

    @Bindable
    public PicBean getBindCardBg() {
        return bindCardBg;
    }

    public void setBindCardBg(PicBean bindCardBg) {
        boolean change = comparePicShowChange(this.bindCardBg, bindCardBg);
        this.bindCardBg = bindCardBg;
        Hawk.put("bindCardBg", bindCardBg);
        if (change)
            notifyPropertyChanged(12);
    }

    /**
     * Uses the same placeholder rule; a null or rejected list becomes one empty PicBean.
     */
    public List<PicBean> getIntegralShallBannerPics() {
        if (Validation.listNotNull(integralShallBannerPics))
            return integralShallBannerPics;
        else{
            integralShallBannerPics = new ArrayList<>();
            integralShallBannerPics.add(new PicBean());
            return integralShallBannerPics;
        }
    }

    public void setIntegralShallBannerPics(List<PicBean> integralShallBannerPics) {
        this.integralShallBannerPics = integralShallBannerPics;
        Hawk.put("integralShallBannerPics", integralShallBannerPics);
    }

    public List<PicBean> getCardShallBannerPics() {
        if (Validation.listNotNull(cardShallBannerPics))
            return cardShallBannerPics;
        else{
            cardShallBannerPics = new ArrayList<>();
            cardShallBannerPics.add(new PicBean());
            return cardShallBannerPics;
        }
    }

    public void setCardShallBannerPics(List<PicBean> cardShallBannerPics) {
        this.cardShallBannerPics = cardShallBannerPics;
        Hawk.put("cardShallBannerPics", cardShallBannerPics);
    }

    @Bindable
    public PicBean getMeasurementBg() {
        return measurementBg;
    }

    /**
     * Notifies observers only when comparePicShowChange reports a different picture, but always
     * writes to Hawk.
     */
    public void setMeasurementBg(PicBean measurementBg) {
        boolean change = comparePicShowChange(this.measurementBg, measurementBg);
        this.measurementBg = measurementBg;
        Hawk.put("measurementBg", measurementBg);
        if (change)
            notifyPropertyChanged(77);
    }
}
