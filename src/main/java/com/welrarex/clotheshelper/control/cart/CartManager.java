/*
 * Turns cart actions into requests through CreateRetrofit and reports every outcome by posting a
 * CartMessage on the default EventBus instead of returning a value, so callers learn results only
 * by subscribing. Network results arrive through NetCallBack: onSuccess posts a successful message
 * and onMessage posts a failed one carrying the server text. Choice changes, clearing and
 * customization edits not tied to the cart post at once without a request. When built with a page,
 * every post also decrements a shared loading counter and tells the page loading is complete once
 * the counter drops to zero or below; startLoad is the matching increment.
 */
package com.welrarex.clotheshelper.control.cart;

import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.cart.CartNetBean;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.cart.ChangeTechnologyResultBean;
import com.welrarex.clotheshelper.bean.cart.CustomizationInfoBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welrarex.clotheshelper.control.cart.CartMessage.*;

public class CartManager {
    /**
     * Null after the no-argument constructor, in which case posts skip all loading callbacks.
     */
    private IBase page;
    /**
     * Counts loads started by startLoad that have not yet posted a message.
     */
    private int pageload = 0;


    public CartManager(IBase page) {
        this.page = page;
    }

    public CartManager() {
    }

    /**
     * Posts the given list as data with no request, so subscribers see the new selection right
     * away.
     */
    public void notifyCartChooseChange(List<CartShowBean> carts){
        sendCartMessage(true,CART_CHOOSE_CHANGE,NOERROR,null,carts);
    }

    /**
     * Posts CHOOSE_CLEAR with null data and no request.
     */
    public void clearChoose() {
        sendCartMessage(true, CHOOSE_CLEAR, NOERROR, null);
    }

    /**
     * Fetches the cart and posts GET_CART. An empty result and a server message both use
     * ERROR_NO_DATA; they differ only in errorMsg, which is null for the empty case and the server
     * text otherwise.
     */
    public void getCart(){
        CreateRetrofit.getInstance().getCartItems(new NetCallBack<NetBean<List<CartNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<CartNetBean>> listNetBean) {
                if(Validation.listIsNull(listNetBean.getResult())){
                    //没有数据哦
                    sendCartMessage(false,GET_CART,ERROR_NO_DATA,null);
                }else {
                    //有哟，进行转化
                    List<CartShowBean> result = new ArrayList<>();
                    // Wraps each CartNetBean in a CartShowBean, keeping the server order.
                    for(int i = 0;i < listNetBean.getResult().size();i++){
                        result.add(new CartShowBean(listNetBean.getResult().get(i)));
                    }
                    sendCartMessage(true,GET_CART,NOERROR,null,result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                //获取失败
                sendCartMessage(false,GET_CART,ERROR_NO_DATA,message);
            }
        });
    }

    /**
     * Flattens the good's current selections into the string parameters of the add request and
     * posts ADD_TO_CART with the caller's sign and null data. A null good posts a failure at once
     * with ERROR_LACK_PARM and a fixed message, and no request is sent.
     */
    public void addToCart(GoodDetailShowBean finalGood, String sign){
        if(finalGood != null){
            //添加至购物车
            //准备参数
            //面料编号
            String fabricId;
            // No chosen fabric sends an empty string. Otherwise the fabric's name, not an id, goes
            // out as fabricId.
            if (finalGood.getChooseFabric() == null) {
                fabricId = "";
            } else {
                fabricId = finalGood.getChooseFabric().getName();
            }
            //工艺参数
            StringBuffer craftIds = new StringBuffer();
            // Groups without a chosen option are skipped, so choices 3, none and 7 give "3,7" and
            // no choices give "".
            if (Validation.listNotNull(finalGood.getTechnologyGroups())) {
                for (int i = 0; i < finalGood.getTechnologyGroups().size(); i++) {
                    if (finalGood.getTechnologyGroups().get(i).getChoose() != null) {
                        if (craftIds.length() > 0) {
                            craftIds.append(",");
                        }
                        craftIds.append(finalGood.getTechnologyGroups().get(i).getChoose().getId());
                    }
                }
            }
            //绣垫参数
            String embContent = "";
            String embroidIds = "";
            // Embroidery ids are only sent when there is embroidery content; otherwise embContent
            // and embroidIds both stay empty.
            if (Validation.StrisNull(finalGood.getEmbroiderContent())) {

            } else {
                embContent = finalGood.getEmbroiderContent();
                embroidIds = "";
                // Color and font each add an id plus a comma, and location adds only its id. Color
                // 5, font 2, location 9 gives "5,2,9"; color 5 alone gives "5,", which the trim
                // below turns into "5".
                embroidIds = embroidIds
                        + (finalGood.getChooseColor() == null ? "" : (finalGood.getChooseColor().getId() + ","));
                embroidIds = embroidIds + (finalGood.getChooseFont() == null ? "" : (finalGood.getChooseFont().getId() + ","));
                embroidIds = embroidIds
                        + (finalGood.getChooseLocation() == null ? "" : finalGood.getChooseLocation().getId());
                if (embroidIds.endsWith(",")) {
                    embroidIds = embroidIds.substring(0, embroidIds.length() - 1);
                }
            }
            //尺寸参数
            String coatId = "";// 上衣
            String trouserId = "";
            String coatTrousersId = "";
            // With personal data, only trouserId is set, to the account's measurement id. In the
            // other branch trouserId stays empty.
            if (finalGood.isUsePersonData()) {
                //使用人像数据
                trouserId = AccountBean.getIntance().getMeasurementId();
            } else {
                // Size group "0" fills coatId and group "1" fills coatTrousersId; other group ids
                // are ignored. getSizeGroup() must not be null here, and groups "0" and "1" must
                // have a choice, since getChoose() is dereferenced without a check.
                for (int i = 0; i < finalGood.getSizeGroup().size(); i++) {
                    switch (finalGood.getSizeGroup().get(i).getId()) {
                        case "0"://上衣
                            coatId = finalGood.getSizeGroup().get(i).getChoose().getId();
                            break;
                        case "1"://下装
                            coatTrousersId = finalGood.getSizeGroup().get(i).getChoose().getId();
                            break;
                    }
                }
            }
            CreateRetrofit.getInstance().addToCart(finalGood.getId(), fabricId, craftIds.toString(), embroidIds, coatId, trouserId, coatTrousersId,
                    embContent, finalGood.getBuyNumber(), new NetCallBack<NetBean>() {
                        @Override
                        protected void onSuccess(NetBean netBean) {
                            //添加成功
                            sendCartMessage(true,ADD_TO_CART,NOERROR,null,null,sign);
                        }

                        @Override
                        protected void onMessage(String message) {
                            super.onMessage(message);
                            //添加失败
                            sendCartMessage(false,ADD_TO_CART,ERROR_LACK_PARM,message,null,sign);
                        }
                    });
        }else {
            //不存在商品信息
            sendCartMessage(false,ADD_TO_CART,ERROR_LACK_PARM,"添加失败",null,sign);
        }
    }

    /**
     * A null item sends no request and posts nothing.
     */
    public void deleteFromCart(CartShowBean item){
        if(item != null){
            List<CartShowBean> beans = new ArrayList<>();
            beans.add(item);
            deleteFromCart(beans);
        }
    }

    /**
     * Joins the item ids with commas, with none after the last, so ids a, b, c become "a,b,c". A
     * null list becomes empty, and the request is then sent with "".
     */
    public void deleteFromCart(List<CartShowBean> items){
        if(items == null){
            items = new ArrayList<>();
        }
        StringBuffer deleteContent = new StringBuffer();
        for(int i = 0;i < items.size();i++){
            if(i == items.size()-1){
                deleteContent.append(items.get(i).getId());
            }else {
                deleteContent.append(items.get(i).getId()).append(",");
            }
        }
        // items is reassigned above, so it cannot be captured by the anonymous callback; this copy
        // is effectively final. On success the same list is posted back as data, so subscribers
        // know which rows were removed.
        List<CartShowBean> finalItems = items;
        CreateRetrofit.getInstance().deleteFromCart(deleteContent.toString(), new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                //执行成功
                sendCartMessage(true,DELETE_FROM_CART,NOERROR,null, finalItems);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                //失败
                sendCartMessage(false,DELETE_FROM_CART,NOERROR,message);
            }
        });
    }

    /**
     * A null info posts a failure with ERROR_LACK_PARM and no text. A cart customization is
     * changed on the server first, and the fabric is posted only after success. Otherwise it is
     * posted at once. In the cart branch item must be non-null, since item.getName() is read
     * before the request.
     */
    public void changeCustomizationFabric(CustomizationInfoBean info, FabricItemShowBean item, String SIGN){
        // Read before the branch so both callbacks can capture it. The success posts use the
        // String-id overload, so the message's id carries the customization id.
        String customizationId = info != null ? info.getId() : null;
        if(info != null){
            if(info.isFromCart()){
                //购物车的定制，需要后台修改后修改本地数据
                CreateRetrofit.getInstance().changeCartFabric(customizationId, item.getName(), new NetCallBack<NetBean>() {
                    @Override
                    protected void onSuccess(NetBean netBean) {
                        //修改成功
                        sendCartMessage(true,CHANGE_FABRIC,NOERROR,null,item,SIGN,customizationId);
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendCartMessage(false,CHANGE_FABRIC,ERROR_LACK_PARM,message,null,SIGN);
                    }
                });
            }else {
                //商品详情里的定制，直接修改本地数据
                sendCartMessage(true,CHANGE_FABRIC,NOERROR,null,item,SIGN,customizationId);
            }
        }else {
            sendCartMessage(false,CHANGE_FABRIC,ERROR_LACK_PARM,null,null,SIGN);
        }
    }

    /**
     * Embroidery is checked only when embroiderContent is not empty. Each has flag marks that
     * option as required, and the first missing one in the order font, color, location posts a
     * failure with a fixed message and returns before any request. After the checks, the
     * selections are bundled into a ChangeTechnologyResultBean. That bundle is sent to the server
     * when formCart is true and posted directly otherwise.
     */
    public void changeTechnologyAndEmbroider(List<TechnologyGroupShowBean> technology, String embroiderContent,
                                             EmbroiderFontShowBean font, boolean hasFont,
                                             EmbroiderColorShowBean color, boolean hasColor,
                                             EmbroiderLocationShowBean location, boolean hasLocation,
                                             String id, boolean formCart, String SIGN){

        //检查绣垫参数
        if(Validation.StrNotNull(embroiderContent)){
            ///有绣垫内容，需要判断绣垫其他是否都选择了
            if(hasFont && font == null){
                //没有选择字体
                sendCartMessage(false,CHANGE_TECHNOLOGY,ERROR_LACK_PARM,"请选择刺绣字体",null,SIGN);
                return;
            }
            if(hasColor && color == null){
                //没有选择颜色
                sendCartMessage(false,CHANGE_TECHNOLOGY,ERROR_LACK_PARM,"请选择刺绣颜色",null,SIGN);
                return;
            }
            if(hasLocation && location == null){
                //没有选择位置
                sendCartMessage(false,CHANGE_TECHNOLOGY,ERROR_LACK_PARM,"请选择刺绣位置",null,SIGN);
                return;
            }
        }
        //检查通过，开始整理数据并转化为需要的数据
        ChangeTechnologyResultBean result = new ChangeTechnologyResultBean(technology,embroiderContent,font,color,location,id);

        if(formCart){
            //从购物车合成的定制，需要后台修改后修改本地数据
            CreateRetrofit.getInstance().changeCartTechnology(result.getId(), result.getTechnologyParm(), result.getEmbroiderParm(),
                    result.getEmbroiderContent(), new NetCallBack<NetBean>() {
                        @Override
                        protected void onSuccess(NetBean netBean) {
                            //修改成功
                            sendCartMessage(true,CHANGE_TECHNOLOGY,NOERROR,null,result,SIGN);
                        }

                        @Override
                        protected void onMessage(String message) {
                            super.onMessage(message);
                            //修改失败
                            sendCartMessage(false,CHANGE_TECHNOLOGY,ERROR_LACK_PARM,message,null,SIGN);
                        }
                    });
        }else {
            //不是购物车合成的定制，直接修改本地数据
            sendCartMessage(true,CHANGE_TECHNOLOGY,NOERROR,null,result,SIGN);
        }
    }

    /**
     * Only this overload uses "" as errorMsg; the others pass what they receive, often null.
     */
    private void sendCartMessage(int eventType) {
        sendCartMessage(true, eventType, NOERROR, "");
    }

    /**
     * These overloads fill defaults in turn: null data, then null sign, then position 0. Every
     * chain ends in one of the two posting methods below.
     */
    private void sendCartMessage(boolean successful, int eventType, int erorCode, String errorMsg) {
        sendCartMessage(successful, eventType, erorCode, errorMsg, null);
    }

    private void sendCartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data) {
        sendCartMessage(successful, eventType, erorCode, errorMsg, data, null);
    }

    private void sendCartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign) {
        sendCartMessage(successful, eventType, erorCode, errorMsg, data, sign, 0);
    }

    /**
     * Runs the loading bookkeeping on every post, including posts with no matching startLoad.
     * Because the check is <= 0, the page is told loading is complete even once the counter goes
     * negative.
     */
    private void sendCartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, int position) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new CartMessage(successful, eventType, erorCode, errorMsg, data, sign, position));
    }

    /**
     * Same as the position overload, but the message carries id instead, and its position stays 0.
     */
    private void sendCartMessage(boolean successful, int eventType, int erorCode, String errorMsg, Object data, Object sign, String id) {
        if (page != null) {
            pageload--;
            if (pageload <= 0) {
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new CartMessage(successful, eventType, erorCode, errorMsg, data, sign, id));
    }

    /**
     * Each call should be matched by exactly one posted message, so the counter returns to zero
     * and loadingComplete fires when the last pending load reports.
     */
    private void startLoad() {
        if (page != null) {
            pageload++;
            page.showLoading();
        }
    }
}
