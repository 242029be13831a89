/*
 * Loads home-screen, FAQ, feedback, location, measurement, article, report and counselor data, and
 * turns each result into a SundryMessage posted on the default EventBus instead of returning it.
 * Each public request either calls a CreateRetrofit endpoint with a NetCallBack, whose onSuccess
 * and onMessage both end in a sendSundryMessage overload, or builds its data locally and posts it
 * at once. The overloads chain down to the seven-argument forms, which handle the loading count
 * for an attached page before posting. Banner and gallery results are cached in AppInfoCacheBean
 * and replayed when the server returns nothing or fails, and the geocoded location is cached in a
 * static field. Location and article loading run on new threads, so those messages are posted from
 * a background thread.
 */
package com.welrarex.clotheshelper.control.sundry;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import com.luck.picture.lib.permissions.RxPermissions;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.good.StyleNetBean;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.CounselorBean;
import com.welrarex.clotheshelper.bean.sundry.FaqShowBean;
import com.welrarex.clotheshelper.bean.sundry.HomeBannerNetBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.MeasurementReportNetBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean;
import com.welrarex.clotheshelper.bean.sundry.TimeScopeBean;
import com.welrarex.clotheshelper.bean.sundry.TimeSpotBean;
import com.welrarex.clotheshelper.debug.DebugUtil;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SundryManager {

    /**
     * Raised by startLoad and lowered by every post made while page is set; loadingComplete fires
     * whenever it is zero or below, so two startLoad calls followed by one post leave it at 1 and
     * keep the loading view up.
     */
    private int pageload = 0;
    /**
     * Optional screen callback, null with the no-argument constructor, in which case posts skip
     * the loading bookkeeping.
     */
    private IBase page;
    /**
     * Static, so a location geocoded through one instance is seen by all of them. It starts as
     * null and is set only after a successful reverse geocode.
     */
    private static LocationBean nowLocation;//试着加载定位地址信息

    public SundryManager(IBase page) {
        this.page = page;
    }

    public SundryManager() {

    }

    //获取首页轮播图
    public void getHomeBanner() {
        // An empty or null server list falls back to the cached banner pictures, so success is
        // posted even when nothing new arrived; a non-empty list is wrapped as one PicBean per
        // entry, posted, and then stored as the cache.
        CreateRetrofit.getInstance().getHomeBanner(new NetCallBack<NetBean<List<HomeBannerNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<HomeBannerNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult())) {
                    sendSundryMessage(true, SundryMessage.GET_HOME_BANNER, SundryMessage.NOERROR, null, AppInfoCacheBean.getIntance().getHomeBannerPics());
                } else {
                    List<PicBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        result.add(new PicBean(listNetBean.getResult().get(i)));
                    }
                    sendSundryMessage(true, SundryMessage.GET_HOME_BANNER, SundryMessage.NOERROR, null, result);
                    // Written after posting; the next empty or failed response will replay this
                    // list.
                    AppInfoCacheBean.getIntance().setHomeBannerPics(result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Failures are also reported as success with NOERROR and carry whatever the cache
                // currently holds.
                sendSundryMessage(true, SundryMessage.GET_HOME_BANNER, SundryMessage.NOERROR, null, AppInfoCacheBean.getIntance().getHomeBannerPics());
            }
        });
    }

    //获取首页穿搭风格
    public void getHomeGallery() {
        CreateRetrofit.getInstance().getHomeGallery(new NetCallBack<NetBean<List<StyleNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<StyleNetBean>> listNetBean) {
                if (Validation.listIsNull(listNetBean.getResult())) {
                    sendSundryMessage(true, SundryMessage.GET_HOME_GALLERY, SundryMessage.NOERROR, null, AppInfoCacheBean.getIntance().getHomeGalleryPics());
                } else {
                    List<PicBean> result = new ArrayList<>();
                    for (int i = 0; i < listNetBean.getResult().size(); i++) {
                        // Only pictures whose isEditAble is true are kept; the modulo leaves i
                        // unchanged because i is always below size.
                        PicBean picBean = new PicBean(listNetBean.getResult().get(i % listNetBean.getResult().size()));
                        if (picBean.isEditAble()) {
                            result.add(picBean);
                        }
                    }
                    // With 2 or 3 kept pictures the list is doubled, so 3 becomes 6; a single
                    // picture, or 4 or more, is left as it is.
                    if (result.size() > 1 && result.size() < 4) {//比较坑爹的首页最后一个二级buy图片设计，如果只有2个以上少数据的情况，直接复制一份
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            PicBean picBean = new PicBean(listNetBean.getResult().get(i));
                            result.add(picBean);
                        }
                    } else if (result.size() == 0) {
                        sendSundryMessage(true, SundryMessage.GET_HOME_GALLERY, SundryMessage.NOERROR, null, AppInfoCacheBean.getIntance().getHomeGalleryPics());
                        return;
                    }
                    sendSundryMessage(true, SundryMessage.GET_HOME_GALLERY, SundryMessage.NOERROR, null, result);
                    AppInfoCacheBean.getIntance().setHomeGalleryPics(result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendSundryMessage(true, SundryMessage.GET_HOME_GALLERY, SundryMessage.NOERROR, null, AppInfoCacheBean.getIntance().getHomeGalleryPics());
            }
        });
    }

    //    获取常见问题列表
    public void getFaqList() {
        CreateRetrofit.getInstance().getFaqList(new NetCallBack<NetBean<List<FaqShowBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<FaqShowBean>> listNetBean) {
                // There is no cache fallback here: a null wrapper or an empty list is a failure
                // with ERROR_NO_DATA and no message text.
                if (listNetBean == null || Validation.listIsNull(listNetBean.getResult())) {
                    sendSundryMessage(false, SundryMessage.FAQ_LIST, SundryMessage.ERROR_NO_DATA, null);
                    return;
                }
                sendSundryMessage(true, SundryMessage.FAQ_LIST, SundryMessage.NOERROR, null, listNetBean.getResult());
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // The server or network message is passed through as errorMsg.
                sendSundryMessage(false, SundryMessage.FAQ_LIST, SundryMessage.ERROR_NO_DATA, message);
            }
        });
    }

    //获取积分横条
    public void getIntegralBanner() {
        // Posts at once on the caller's thread with no network call.
        sendSundryMessage(true, SundryMessage.GET_INTEGRAL_BANNER, SundryMessage.NOERROR, null, DebugUtil.generateHomeBanner());
    }

    //获取卡券横条
    public void getCardBanner() {
        sendSundryMessage(true, SundryMessage.GET_CARD_BANNER, SundryMessage.NOERROR, null, DebugUtil.generateHomeBanner());
    }

    //提交用户反馈
    public void feedBack(String content, String contact) {
        // Content that Validation.StrisNull flags is rejected locally with ERROR_LACK_PARM and a
        // prompt, so no request is made; contact is not checked.
        if (Validation.StrisNull(content)) {
            sendSundryMessage(false, SundryMessage.FEEDBACK, SundryMessage.ERROR_LACK_PARM, "请输入反馈内容");
        } else {
            CreateRetrofit.getInstance().feedBack(content, contact, new NetCallBack<NetBean>() {
                @Override
                protected void onSuccess(NetBean netBean) {
                    sendSundryMessage(true, SundryMessage.FEEDBACK, SundryMessage.NOERROR, null);
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendSundryMessage(false, SundryMessage.FEEDBACK, SundryMessage.ERROR_NO_DATA, message);
                }
            });
        }
    }

    //获取定位地址，没有缓存时重新定位
    public void getLocation(Activity activity, String sign) {
        // Only the cached path passes sign through; a refresh posts its result with a null sign.
        if (nowLocation == null) {
            refreshLocation(activity);
        } else {
            sendSundryMessage(true, SundryMessage.GET_LOCATION, SundryMessage.NOERROR, null, nowLocation, sign);
        }
    }

    //试着加载定位信息
    public void refreshLocation(final Activity activity) {
        // Asks for both location permissions through RxPermissions; the Boolean in accept reports
        // the combined grant result.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            // The location lookup and geocoding block, so they run on a new
                            // thread, and every outcome below is posted from that thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    LocationManager locationManager = (LocationManager) App.getInstance().getSystemService(App.LOCATION_SERVICE);
                                    List<String> providers = locationManager.getProviders(true);
                                    String locationProvider;
                                    // GPS is preferred over network when both providers are
                                    // enabled; with neither, a failure is posted.
                                    if (providers.contains(LocationManager.GPS_PROVIDER)) {
                                        //如果是GPS
                                        locationProvider = LocationManager.GPS_PROVIDER;
                                    } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                                        //如果是Network
                                        locationProvider = LocationManager.NETWORK_PROVIDER;
                                    } else {
                                        sendSundryMessage(false, SundryMessage.GET_LOCATION, SundryMessage.ERROR_NO_DATA, null);
                                        return;
                                    }
                                    // Fails only when both fine and coarse permission are missing;
                                    // either one alone is enough to continue.
                                    if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                                            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        sendSundryMessage(false, SundryMessage.GET_LOCATION, SundryMessage.ERROR_NO_DATA, null);
                                        return;
                                    }
                                    // Reads the provider's last cached fix rather than asking for
                                    // a new one, so this can be null if the provider has no fix
                                    // yet.
                                    Location location = locationManager.getLastKnownLocation(locationProvider);
                                    if (location == null) {
                                        sendSundryMessage(false, SundryMessage.GET_LOCATION, SundryMessage.ERROR_NO_DATA, null);
                                        return;
                                    }
                                    double lat = location.getLatitude();
                                    double lon = location.getLongitude();
                                    Geocoder geocoder = new Geocoder(App.getInstance());
                                    List<Address> addList;
                                    try {
                                        // Asks for at most one address; an IOException from a
                                        // network or service failure becomes ERROR_NO_DATA.
                                        addList = geocoder.getFromLocation(lat, lon, 1);
                                    } catch (IOException e) {
                                        sendSundryMessage(false, SundryMessage.GET_LOCATION, SundryMessage.ERROR_NO_DATA, null);
                                        return;
                                    }
                                    if (Validation.listNotNull(addList)) {
                                        Address address = addList.get(0);
                                        // Province, city and district come from admin area,
                                        // locality and sub-locality, and any of these may be null
                                        // in the returned Address.
                                        AreaBean province = new AreaBean(address.getAdminArea());
                                        AreaBean city = new AreaBean(address.getLocality());
                                        AreaBean area = new AreaBean(address.getSubLocality());
                                        // The static cache is replaced only here, after a
                                        // successful geocode, so failures keep any earlier value.
                                        nowLocation = new LocationBean();
                                        nowLocation.setProvince(province);
                                        nowLocation.setCity(city);
                                        nowLocation.setArea(area);
                                        nowLocation.setLat(lat);
                                        nowLocation.setLon(lon);
                                        sendSundryMessage(true, SundryMessage.GET_LOCATION, SundryMessage.NOERROR, null, nowLocation);
                                    } else {
                                        sendSundryMessage(false, SundryMessage.GET_LOCATION, SundryMessage.ERROR_NO_DATA, null);
                                    }
                                }
                            }.start();
                        } else {
                            // Denial only shows a toast and posts no event, so subscribers waiting
                            // for GET_LOCATION receive nothing.
                            ToastUtils.showToast("为了更好的为您服务，请开放定位权限");
                        }
                    }
                });
    }

    //获取预约上门时间段
    public void getMeasurementTimeScope() {
        // Three fixed slots with ids 1 to 3, posted synchronously.
        List<TimeScopeBean> list = new ArrayList<>();
        list.add(new TimeScopeBean("1", "09:00~12:00"));
        list.add(new TimeScopeBean("2", "14:00~17:00"));
        list.add(new TimeScopeBean("3", "17:00~20:00"));
        sendSundryMessage(true, SundryMessage.GET_MEASUREMENT_TIME_SCOPE, SundryMessage.NOERROR, null, list);
    }

    //提交预约上门测量信息
    public void submitMeasurementInfo(String name, String phone, LocationBean nowLocation, String addressDetail, long date, TimeSpotBean hour, TimeSpotBean minute, String remark) {
        // Checks run in the order name, phone, region, address, and only the first one missing is
        // reported.
        if (Validation.StrisNull(name)) {
            sendSundryMessage(false, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.ERROR_LACK_PARM, "请输入您的姓名");
        } else if (Validation.StrisNull(phone)) {
            sendSundryMessage(false, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.ERROR_LACK_PARM, "请输入您的手机号");
        } else if (nowLocation == null || nowLocation.getProvince() == null) {
            sendSundryMessage(false, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.ERROR_LACK_PARM, "请选择您所在的城市");
        } else if (Validation.StrisNull(addressDetail)) {
            sendSundryMessage(false, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.ERROR_LACK_PARM, "请输入您的详细地址");
        } else {
            // A missing remark is sent as an empty string.
            if (Validation.StrisNull(remark)) {
                remark = "";
            }
            // Keeps the day from date and overrides only hour and minute, so seconds and
            // milliseconds from date survive; a date at 10:15:30 with hour 14 and minute 0 gives
            // 14:00:30 that day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
            calendar.set(Calendar.MINUTE, minute.getValue());
            long time = calendar.getTimeInMillis();
            CreateRetrofit.getInstance().measurement(name, phone, time, nowLocation.getProvince().getName(),
                    nowLocation.getCity().getName(), nowLocation.getArea().getName(), addressDetail, remark, new NetCallBack<NetBean>() {
                        @Override
                        protected void onSuccess(NetBean netBean) {
                            sendSundryMessage(true, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.NOERROR, null);
                        }

                        @Override
                        protected void onMessage(String message) {
                            super.onMessage(message);
                            sendSundryMessage(false, SundryMessage.SUBMIT_MEASUREMENT, SundryMessage.NOERROR, message);
                        }
                    });
        }
    }

    public static void share(Object shareData, int shareType, int shareChannel) {
        ToastUtils.showToast("分享");
    }

    //获取资讯类型
    public void getArticlesType() {
        sendSundryMessage(true, SundryMessage.GET_ARTICLE_TYPE, SundryMessage.NOERROR, null, DebugUtil.generateArticleTypes());
    }

    //刷新资讯列表
    public void getArticlesRefresh(final String chooseType) {
        // Waits 100 ms on a new thread before posting, so the event always arrives asynchronously.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                sendSundryMessage(true, SundryMessage.GET_ARTICLE_LIST_REFRESH, SundryMessage.ERROR_NO_DATA, null, DebugUtil.generateArticles());
            }
        }.start();
    }

    //新加载资讯列表
    public void getArticlesLoadMore(final int page, final String chooseType) {
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Pages below 5 get a list; page 5 and above get a failure with no data.
                if (page < 5) {
                    sendSundryMessage(true, SundryMessage.GET_ARTICLE_LIST_LOADMORE, SundryMessage.ERROR_NO_DATA, null, DebugUtil.generateArticles());
                } else {
                    sendSundryMessage(false, SundryMessage.GET_ARTICLE_LIST_LOADMORE, SundryMessage.ERROR_NO_DATA, null);
                }
            }
        }.start();
    }

    //获取测量报告
    public void getReport() {
        CreateRetrofit.getInstance().getMeasurementReport(new NetCallBack<NetBean<MeasurementReportNetBean>>() {
            @Override
            protected void onSuccess(NetBean<MeasurementReportNetBean> measurementReportNetBeanNetBean) {
                // A null wrapper or result is ERROR_NO_DATA; otherwise the server model is
                // converted by generateLocalReport before posting.
                if (measurementReportNetBeanNetBean != null && measurementReportNetBeanNetBean.getResult() != null) {
                    List<ReportTypeShowBean> result = measurementReportNetBeanNetBean.getResult().generateLocalReport();
                    sendSundryMessage(true, SundryMessage.GET_REPORT, SundryMessage.NOERROR, null, result);
                } else {
                    sendSundryMessage(false, SundryMessage.GET_REPORT, SundryMessage.ERROR_NO_DATA, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Failures are tagged ERROR_WRONG_PARM here, unlike FAQ and feedback, which use
                // ERROR_NO_DATA.
                sendSundryMessage(false, SundryMessage.GET_REPORT, SundryMessage.ERROR_WRONG_PARM, message);
            }
        });
    }

    //获取顾问
    public void getCounselor() {
        CreateRetrofit.getInstance().getCounselor(new NetCallBack<NetBean<CounselorBean>>() {
            @Override
            protected void onSuccess(NetBean<CounselorBean> counselorBeanNetBean) {
                // Posts the CounselorBean as it came from the server, with no conversion.
                if (counselorBeanNetBean != null && counselorBeanNetBean.getResult() != null) {
                    sendSundryMessage(true, SundryMessage.GET_COUNSELOR, SundryMessage.NOERROR, null, counselorBeanNetBean.getResult());
                } else {
                    sendSundryMessage(false, SundryMessage.GET_COUNSELOR, SundryMessage.ERROR_NO_DATA, null);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendSundryMessage(false, SundryMessage.GET_COUNSELOR, SundryMessage.ERROR_WRONG_PARM, message);
            }
        });
    }

    /**
     * These overloads each add one default (null data, null sign, position 0) and end in the
     * seven-argument form; this one also uses an empty errorMsg.
     */
    private void sendSundryMessage(int eventType) {
        sendSundryMessage(true, eventType, SundryMessage.NOERROR, "");
    }

    private void sendSundryMessage(boolean successful, int eventType, int erorCode, String errorMsg) {
        sendSundryMessage(successful, eventType, erorCode, errorMsg, null);
    }

    private void sendSundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        sendSundryMessage(successful, eventType, erorCode, errorMsg, data, null);
    }

    private void sendSundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        sendSundryMessage(successful, eventType, erorCode, errorMsg, data, sign, 0);
    }

    /**
     * Every post made while page is set lowers pageload and calls loadingComplete at zero or
     * below, whether or not startLoad ran first.
     */
    private void sendSundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        // Posts on the calling thread, which for location and article requests is a background
        // thread.
        EventBus.getDefault().post(new SundryMessage(successful, eventType, erorCode, errorMsg, data, sign, position));
    }

    /**
     * Same bookkeeping as above, but it carries an id instead of a position, so position stays 0.
     */
    private void sendSundryMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new SundryMessage(successful, eventType, erorCode, errorMsg, data, sign, id));
    }

    /**
     * Pairs with the decrement in the post methods; call it once for each request that will post
     * once.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }
}
