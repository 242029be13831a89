/*
 * Fetches goods, collections, fabrics, comments, categories and search data from the backend, and
 * turns each network bean into the matching show bean for the screens. Most public methods start
 * one asynchronous request through the CreateRetrofit singleton. Its NetCallBack converts the
 * result and reports the outcome by calling sendGoodMessage, which posts a GoodMessage on the
 * default EventBus. Listeners tell replies apart by the numeric event type and by the optional
 * sign or id that the caller passes in and gets back unchanged. An optional IBase page and a
 * counter of pending loads drive its loading indicator. Static helpers build fixed benefit and
 * price-filter lists and check that embroidery choices are complete, without any network call.
 */
package com.welrarex.clotheshelper.control.good;

import com.welrarex.clotheshelper.base.IBase;
import com.welrarex.clotheshelper.bean.good.BrandNetBean;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.bean.good.CardGoodNetBean;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.bean.good.CollectNetBean;
import com.welrarex.clotheshelper.bean.good.FabricBrandNetBean;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemNetBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.FabricSetResult;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.bean.good.FilterShowBean;
import com.welrarex.clotheshelper.bean.good.GoodCommentNetBean;
import com.welrarex.clotheshelper.bean.good.GoodCommentShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailNetBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.GoodListNetBean;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.bean.good.PriceFilterShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultNetBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.bean.good.TypeNetBean;
import com.welrarex.clotheshelper.bean.good.TypeShowBean;
import com.welrarex.clotheshelper.bean.sundry.DivisionPageBean;
import com.welrarex.clotheshelper.net.CreateRetrofit;
import com.welrarex.clotheshelper.net.NetBean;
import com.welrarex.clotheshelper.net.NetCallBack;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no data caches; the only mutable state is the optional page and its pending-load counter,
 * so one instance can serve several requests at once, each answered independently on the EventBus.
 */
public class GoodManager {

    /*商品列表分页大小*/
    public static final int GOOD_LIST_PAGE_SIZE = 10;
    /*收藏列表分页大小*/
    public static final int COLLECT_SIZE = 10;
    /*评价列表分页大小*/
    public static final int GOOD_COMMENT_SIZE = 10;
    /*面料列表分页大小*/
    public static final int FABRIC_ITEM_SIZE =10;

    /**
     * Optional screen that is told to show and hide loading; when it is null, sendGoodMessage and
     * startLoad skip all loading calls, and the pageload counter below is neither increased nor
     * decreased.
     */
    private IBase page;
    /*加载的页面数*/
    private int pageload = 0;

    /**
     * Builds a manager with no page, so results are only posted as events and no loading indicator
     * is driven.
     */
    public GoodManager(){

    }

    /**
     * Binds the manager to a screen; every later sendGoodMessage call decreases pageload and hides
     * loading once it reaches zero or below.
     */
    public GoodManager(IBase page){
        this.page = page;
    }

    /*
    *刷新首页商品
    * */
    public void getHomeGoodRefresh(){
        // Passes empty type, style, brand and search strings with page 1 and GOOD_LIST_PAGE_SIZE,
        // so the same endpoint used by the filtered list serves the home feed.
        CreateRetrofit.getInstance().getGoodListByType("","","","",1,GOOD_LIST_PAGE_SIZE,
                new NetCallBack<NetBean<List<GoodListNetBean>>>(){
                    @Override
                    protected void onSuccess(NetBean<List<GoodListNetBean>> netBean) {
                        // An empty or null list posts event 101 as failed with null data and no
                        // message, so listeners must not expect a list object on this path.
                        if(Validation.listIsNull(netBean.getResult())){
                            sendGoodMessage(false,101,204,null,null);
                        }else{
                            List<GoodListShowBean> result = new ArrayList<>();
                            for (int i=0;i<netBean.getResult().size();i++){
                                result.add(new GoodListShowBean(netBean.getResult().get(i)));
                            }
                            // Posts the converted page first, then checks its size: with 7 items,
                            // 7 < 10, so a second event 102 follows to tell the load-more side
                            // that no further page exists.
                            sendGoodMessage(true,101,200,null,result);
                            //如果结果集不够最大值 那么结束
                            if(result.size()<GOOD_LIST_PAGE_SIZE){
                                sendGoodMessage(false,102,204,null,null);
                            }
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        // The base callback runs first; the failure event then carries the server
                        // message under the refresh event type 101.
                        super.onMessage(message);
                        sendGoodMessage(false, 101,204,message,null);
                    }
                });
    }
    /*
    * 加载更多首页商品
    * */
    public void getHomeGoodLoadmore(int page){
        // The caller owns the page counter and passes the page number to load; this method does
        // not track which page comes next.
        CreateRetrofit.getInstance().getGoodListByType("","","","",page,GOOD_LIST_PAGE_SIZE,
                new NetCallBack<NetBean<List<GoodListNetBean>>>() {
                    @Override
                    protected void onSuccess(NetBean<List<GoodListNetBean>> netBean) {
                        // An empty page is reported under 102 with the same failed flag used as
                        // the end marker, so a listener treats it as the end of the list.
                        if(Validation.listIsNull(netBean.getResult())){
                            sendGoodMessage(false,102,204,null,null);
                        }else{
                            List<GoodListShowBean> result = new ArrayList<>();
                            for (int i=0;i<netBean.getResult().size();i++){
                                result.add(new GoodListShowBean(netBean.getResult().get(i)));
                            }
                            sendGoodMessage(true, 102, 200, null, result);
                            // A full page of exactly 10 posts only the data event; with 4 items, a
                            // data event and then a failed 102 end marker are posted back to back.
                            if(result.size()<GOOD_LIST_PAGE_SIZE){
                                sendGoodMessage(false, 102, 204, null, null);
                            }
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false, 102, 204, message, null);
                    }
                });
    }

    /*获取收藏列表刷新*/
    public void getCollectRefresh(){
        // Asks for page 1 of the collection with COLLECT_SIZE; unlike the home feed, the end of
        // data is judged by the server's next-page flag rather than by counting items.
        CreateRetrofit.getInstance().getCollect(1,COLLECT_SIZE, new NetCallBack<NetBean<DivisionPageBean<CollectNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<CollectNetBean>> divisionPageBeanNetBean) {
                // A null response, null result or a getSize() of zero all count as empty and post
                // event 103 as failed with null data.
                if(divisionPageBeanNetBean==null||divisionPageBeanNetBean.getResult()==null||divisionPageBeanNetBean.getResult().getSize()==0){
                    sendGoodMessage(false,103,204,null,null);
                }else{
                    //拿成功的结果了
                    List<GoodListShowBean> result = new ArrayList<>();
                    // Each CollectNetBean is wrapped in a GoodListShowBean, so the collection
                    // screen reuses the goods list item type.
                    for(int i=0;i<divisionPageBeanNetBean.getResult().getList().size();i++){
                        result.add(new GoodListShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendGoodMessage(true, 103, 200, null,result);
                    //没有下一页 说明已经加载完毕
                    if(!divisionPageBeanNetBean.getResult().isHasNextPage()){
                        sendGoodMessage(false, 104, 204, null, null);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false, 103, 204, message, null);
            }
        });
    }
    /**获取收藏列表加载更多*/
    public void getCollectLoadMore(int page){
        // Same handling as the refresh above, but every outcome, including data, is reported under
        // event 104.
        CreateRetrofit.getInstance().getCollect(page,COLLECT_SIZE, new NetCallBack<NetBean<DivisionPageBean<CollectNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<CollectNetBean>> divisionPageBeanNetBean) {
                // An empty page ends loading more: a failed 104 with null data.
                if(divisionPageBeanNetBean==null||divisionPageBeanNetBean.getResult()==null||divisionPageBeanNetBean.getResult().getSize()==0){
                    sendGoodMessage(false,104,204,null,null);
                }else{
                    //拿成功的结果了
                    List<GoodListShowBean> result = new ArrayList<>();
                    for(int i=0;i<divisionPageBeanNetBean.getResult().getList().size();i++){
                        result.add(new GoodListShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendGoodMessage(true, 104, 200, null, result);
                    //没有下一页 说明已经加载完毕
                    if(!divisionPageBeanNetBean.getResult().isHasNextPage()){
                        // A last page that still holds items posts two 104 events: first the data
                        // marked successful, then a failed one with null data as the end marker.
                        sendGoodMessage(false,104,204,null,null);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,104,204,message,null);
            }
        });
    }

    /*添加收藏*/
    public void addCollect(final String id){
        // Sends true to changeCollectStatus to add; the goods id is passed through the String-id
        // overload, so the listener can match the reply to the item that was toggled.
        CreateRetrofit.getInstance().changeCollectStatus(id,true, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendGoodMessage(true, 105, 200, null, null, null, id);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // A failed add reports code 202 with the server message under event 105, still
                // carrying the id.
                sendGoodMessage(false, 105, 202, message, null, null, id);
            }
        });
    }
    /*取消收藏*/
    public void cancelCollect(final String id){
        // Same as addCollect but with false, reported under event 106.
        CreateRetrofit.getInstance().changeCollectStatus(id, false, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                sendGoodMessage(true, 106, 200, null, null, null, id);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false, 106, 202, message, null, null, id);
            }
        });
    }
    /*
    * 收藏页面取消收藏 直接要对下一条收藏进行新增 所以传入当前收藏总数
    * */
    public void cancelCollect(final String id, final int totalCount){
        // After the removal succeeds, a second request asks for page totalCount with page size 1,
        // so each page holds one item and page totalCount is the totalCount-th collected item:
        // with 10 items shown and one removed, page 10 returns the first item not yet shown, which
        // refills the list.
        CreateRetrofit.getInstance().changeCollectStatus(id,false, new NetCallBack<NetBean>() {
            @Override
            protected void onSuccess(NetBean netBean) {
                /*每页一条 第totalCount页就是需要补上的那一条*/
                CreateRetrofit.getInstance().getCollect(totalCount, 1, new NetCallBack<NetBean<DivisionPageBean<CollectNetBean>>>() {
                    @Override
                    protected void onSuccess(NetBean<DivisionPageBean<CollectNetBean>> divisionPageBeanNetBean) {
                        // An empty refill still posts event 127 as successful, since the removal
                        // already succeeded; when an item is found, its first list entry is sent
                        // as a single GoodListShowBean in the data slot rather than as a list.
                        if(divisionPageBeanNetBean==null||divisionPageBeanNetBean.getResult()==null||divisionPageBeanNetBean.getResult().getSize()==0){
                           sendGoodMessage(true, 127, 204, null, null,null,id);
                        }else{
                            //拿成功的结果了
                            sendGoodMessage(true,127,204,null,
                                    new GoodListShowBean(divisionPageBeanNetBean.getResult().getList().get(0)),null,id);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        // A failed refill also reports success for the removal, with null data and
                        // no message, so the listener only removes the item and adds nothing.
                        sendGoodMessage(true, 127, 204, null,null,null,id);
                    }
                });
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Only a failed removal posts 127 as failed, with code 202, the server message and
                // the id.
                sendGoodMessage(false, 127, 202, message, null,null,id);
            }
        });
    }


    /**
     * 判断该商品是否已经收藏
     * @param goodId 商品Id
     * @param SIGN 标识
     */
    public void checkCollect(String goodId, final String SIGN) {
        // The caller's SIGN travels back as the sign argument, so several screens can check
        // collection state at once and each picks out its own reply.
        CreateRetrofit.getInstance().checkCollect(goodId, new NetCallBack<NetBean<Boolean>>() {
            @Override
            protected void onSuccess(NetBean<Boolean> booleanNetBean) {
                /*结果为空时视为未收藏*/
                sendGoodMessage(true,128,200,null,
                        booleanNetBean.getResult()==null?false:booleanNetBean.getResult(),SIGN);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // A failed check posts code 202 with null data, so listeners must not read the
                // data as a Boolean on this path.
                sendGoodMessage(false,128,202,message,null,SIGN);
            }
        });
    }

    /*获取与会员卡关联的商品列表*/
    public void getCardGoodList(){
        // Takes no sign, so every listener of event 107 receives the card goods list.
        CreateRetrofit.getInstance().getCardGoodList(new NetCallBack<NetBean<List<CardGoodNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<CardGoodNetBean>> listNetBean) {
                // The four-argument overload is used here, so the empty case posts null data and
                // no sign.
                if(Validation.listIsNull(listNetBean.getResult())){
                    sendGoodMessage(false,107,204,null);
                }else{
                    List<CardGoodShowBean> result = new ArrayList<>();
                    for (int i=0;i<listNetBean.getResult().size();i++){
                        result.add(new CardGoodShowBean(listNetBean.getResult().get(i)));
                    }
                    // The whole list is converted in order before one event 107 carries it.
                    sendGoodMessage(true,107,200,null,result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,107,204,message);
            }
        });
    }

    /*获取商品的品牌*/
    public void getBrandList() {
        // Loads goods brands and posts them under event 108, with no sign and no paging.
        CreateRetrofit.getInstance().getBrandList(new NetCallBack<NetBean<List<BrandNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<BrandNetBean>> listNetBean) {
                // An empty or null brand list posts a failed 108 with null data.
                if(Validation.listIsNull(listNetBean.getResult())){
                    sendGoodMessage(false,108,204,null);
                }else{
                    List<BrandShowBean> result = new ArrayList<>();
                    for (int i=0;i<listNetBean.getResult().size();i++){
                        result.add(new BrandShowBean(listNetBean.getResult().get(i)));
                    }
                    sendGoodMessage(true,108,200,null,result);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,108,204,message);
            }
        });
    }
    /*获取面料品牌*/
    public void getFabricBrandList(final String Sign) {
        // The list comes back under event 109 together with the caller's sign; the success case
        // also carries code 204, so listeners should test the successful flag rather than the
        // code.
        CreateRetrofit.getInstance().getFabricBrandList(new NetCallBack<NetBean<List<FabricBrandNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<FabricBrandNetBean>> listNetBean) {
                if(Validation.listIsNull(listNetBean.getResult())){
                    sendGoodMessage(false,109,204,null,null,Sign);
                }else{
                    List<FabricBrandShowBean> result = new ArrayList<>();
                    for (int i=0;i<listNetBean.getResult().size();i++){
                        result.add(new FabricBrandShowBean(listNetBean.getResult().get(i)));
                    }
                    sendGoodMessage(true,109,204,null,result,Sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,109,204,message,null,Sign);
            }
        });
    }
    /*通过品牌ID获取面料品牌列表*/
    public void getFabricBrandListByBrandId(String brandId,final String Sign) {
        // Filters fabric brands by brandId but reports under the same event 109 as
        // getFabricBrandList, so a listener can tell the two apart only by the sign it passed.
        CreateRetrofit.getInstance().getFabricBrandListByBrandId(brandId,new NetCallBack<NetBean<List<FabricBrandNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<FabricBrandNetBean>> listNetBean) {
                if(Validation.listIsNull(listNetBean.getResult())){
                    sendGoodMessage(false,109,204,null,null,Sign);
                }else{
                    List<FabricBrandShowBean> result = new ArrayList<>();
                    for (int i=0;i<listNetBean.getResult().size();i++){
                        result.add(new FabricBrandShowBean(listNetBean.getResult().get(i)));
                    }
                    sendGoodMessage(true,109,204,null,result,Sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,109,204,message,null,Sign);
            }
        });
    }
    /*通过品牌ID去获取所有这个品牌下系列以及筛选的条件*/
    public void getFabricSet(final String brandId,
                             final String setTitlePic,
                             final String brandPic,
                             final String url,
                             final String sign) {
        // One request returns series and three filter lists; brandId, setTitlePic, brandPic and
        // url are not sent to the server but are copied into every series show bean.
        CreateRetrofit.getInstance().getFabricSets(brandId,new NetCallBack<NetBean<FabricSetResult>>() {
            @Override
            protected void onSuccess(NetBean<FabricSetResult> netBean) {
                // Only a null result is treated as empty; a result whose lists are all empty still
                // posts success events holding only the default entries.
                if(netBean.getResult()==null){
                    sendGoodMessage(false,110,204,null,null,sign);
                }else{
                    List<FabricSetShowBean> result = new ArrayList<>();
                    ArrayList<FilterShowBean> styleResult = new ArrayList<>();
                    ArrayList<FilterShowBean> figureResult = new ArrayList<>();
                    ArrayList<FilterShowBean> yarnResult = new ArrayList<>();
                    // Each filter list starts with a "全部" entry whose id is the empty string, so
                    // choosing it later passes "" to getFabricItems just as a null filter does.
                    FabricSetResult netResult = netBean.getResult();
                    /*面料三大筛选添加全部项*/
                    styleResult.add(new FilterShowBean("全部", ""));
                    figureResult.add(new FilterShowBean("全部", ""));
                    yarnResult.add(new FilterShowBean("全部", ""));
                    //添加面料系列信息
                    if(Validation.listNotNull(netResult.getList())){
                        // Series are converted only when the list is present; a missing list
                        // leaves result empty but it is still posted.
                        for (int i=0;i<netResult.getList().size();i++){
                            result.add(new FabricSetShowBean(netResult.getList().get(i),setTitlePic,brandPic,url,brandId));
                        }
                    }
                    //添加颜色筛选信息
                    if(Validation.listNotNull(netResult.getColour())){
                        // The server's colour values fill the list named styleResult, which is
                        // posted as event 121 and later passed to getFabricItems as the style
                        // filter.
                        for (int i=0;i<netResult.getColour().size();i++){
                            styleResult.add(new FilterShowBean(netResult.getColour().get(i)));
                        }
                    }
                    //添加花色筛选信息
                    if(Validation.listNotNull(netResult.getFigure())){
                        for (int i=0;i<netResult.getFigure().size();i++){
                            figureResult.add(new FilterShowBean(netResult.getFigure().get(i)));
                        }
                    }
                    //添加纱支筛选信息
                    if(Validation.listNotNull(netResult.getYarn())){
                        for (int i=0;i<netResult.getYarn().size();i++){
                            yarnResult.add(new FilterShowBean(netResult.getYarn().get(i)));
                        }
                    }
                    // Four events are posted in a fixed order: series under 110, then the colour,
                    // figure and yarn filter lists under 121, 122 and 123, each with the same
                    // sign.
                    sendGoodMessage(true,110,204,null,result,sign);
                    sendGoodMessage(true,121,204,null,styleResult,sign);
                    sendGoodMessage(true,122,204,null,figureResult,sign);
                    sendGoodMessage(true,123,204,null,yarnResult,sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,110,204,message,null,sign);
            }
        });
    }
    /*刷新获取面料*/
    public void getFabricItemRefresh(FabricSetShowBean fabricSet,
                                     FilterShowBean style,
                                     FilterShowBean figure,
                                     FilterShowBean yarn,
                                     PriceFilterShowBean price,
                                     final String sign) {
        // Every id defaults to the empty string, so any null argument is sent as "" instead of
        // null.
        String fabricBrandId="";
        String seriesId="";
        String ownTypeId="";
        String styleId="";
        String figureId="";
        String yarnId="";
        // The chosen series supplies both the fabric brand id and the series id; with no series,
        // both stay empty.
        if(fabricSet!=null){
            fabricBrandId = fabricSet.getBrandId();
            seriesId = fabricSet.getId();
        }
        // A null style and the "全部" entry both give an empty style id; the same holds for figure
        // and yarn below.
        if(style!=null){
            styleId = style.getId();
        }
        if(figure!=null){
            figureId = figure.getId();
        }
        if(yarn!=null){
            yarnId = yarn.getId();
        }
        if(price!=null){
            price.getMin();
            price.getMax();
        }
        // Always asks for page 1 with FABRIC_ITEM_SIZE; ownTypeId is sent as its empty default.
        CreateRetrofit.getInstance().getFabricItems(fabricBrandId,seriesId,ownTypeId,styleId,
                figureId,yarnId,1,FABRIC_ITEM_SIZE,new NetCallBack<NetBean<List<FabricItemNetBean>>>(){
                    @Override
                    protected void onSuccess(NetBean<List<FabricItemNetBean>> fabricSetResultNetBean) {
                        // An empty first page posts event 111 as failed with null data and the
                        // caller's sign.
                        if(Validation.listIsNull(fabricSetResultNetBean.getResult())){
                            sendGoodMessage(false,111,204,null,null,sign);
                        }else{
                            List<FabricItemShowBean> result = new ArrayList<>();
                            for (int i=0;i<fabricSetResultNetBean.getResult().size();i++){
                                result.add(new FabricItemShowBean(fabricSetResultNetBean.getResult().get(i)));
                            }
                            sendGoodMessage(true,111,200,null,result,sign);
                            //如果结果集不够最大值 那么结束
                            if(result.size()<FABRIC_ITEM_SIZE){
                                // A first page shorter than FABRIC_ITEM_SIZE is followed by a
                                // failed 112 end marker, e.g. 6 items post 111 with data and then
                                // 112 with null.
                                sendGoodMessage(false,112,204,null,null,sign);
                            }
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false, 111,204,message,null,sign);
                    }
                });
    }
    /*加载更多面料*/
    public void getFabricItemLoadMore(FabricSetShowBean fabricSet,
                                      FilterShowBean style,
                                      FilterShowBean figure,
                                      FilterShowBean yarn,
                                      PriceFilterShowBean price,
                                      int page,
                                      final String sign) {
        // Builds the same filter ids as the refresh, so the caller must pass the same filters it
        // used for page 1 to keep pages consistent.
        String fabricBrandId="";
        String seriesId="";
        String ownTypeId="";
        String styleId="";
        String figureId="";
        String yarnId="";
        if(fabricSet!=null){
            fabricBrandId = fabricSet.getBrandId();
            seriesId = fabricSet.getId();
        }
        if(style!=null){
            styleId = style.getId();
        }
        if(figure!=null){
            figureId = figure.getId();
        }
        if(yarn!=null){
            yarnId = yarn.getId();
        }
        if(price!=null){
            price.getMin();
            price.getMax();
        }
        // Same query with the caller's page number, reported under event 112.
        CreateRetrofit.getInstance().getFabricItems(fabricBrandId,seriesId,ownTypeId,styleId,
                figureId,yarnId,page,FABRIC_ITEM_SIZE,new NetCallBack<NetBean<List<FabricItemNetBean>>>(){
                    @Override
                    protected void onSuccess(NetBean<List<FabricItemNetBean>> fabricSetResultNetBean) {
                        // An empty page posts a failed 112, which is what ends loading more on
                        // this path.
                        if(Validation.listIsNull(fabricSetResultNetBean.getResult())){
                            sendGoodMessage(false,112,204,null,null,sign);
                        }else{
                            List<FabricItemShowBean> result = new ArrayList<>();
                            for (int i=0;i<fabricSetResultNetBean.getResult().size();i++){
                                result.add(new FabricItemShowBean(fabricSetResultNetBean.getResult().get(i)));
                            }
                            // Here a short page posts only its data; the end is reported when a
                            // later request returns an empty page.
                            sendGoodMessage(true,112,200,null,result,sign);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false, 112,204,message,null,sign);
                    }
                });
    }
    //选择了一个面料
    public void chooseFabric(FabricItemShowBean item,String sign){
        // Makes no request; it only sends the chosen fabric to listeners as event 126 so other
        // screens can react to the choice.
        sendGoodMessage(true, 126,200,null,item,sign);
    }

    /*
    * type可能是商品的大分类 也可能是商品的所有分类
    * */
    public void getGoodRefresh(String typeId, List<String> chooseBrand, final List<String> chooseStyle, String searchContent,final String sign) {
        // Brand ids are joined with commas and no trailing comma: ["a","b","c"] becomes "a,b,c",
        // and a null or empty list gives "".
        StringBuffer brandId = new StringBuffer();
        /*处理品牌*/
        if(Validation.listNotNull(chooseBrand)){
            for (int i=0;i<chooseBrand.size();i++){
                brandId.append(chooseBrand.get(i));
                // The comma is skipped after the last index, so a single brand ["a"] gives just
                // "a".
                if(i!=chooseBrand.size()-1){
                    brandId.append(",");
                }
            }
        }
        /*处理风格*/
        StringBuffer styleId = new StringBuffer();
        // Style ids are joined the same way into their own buffer.
        if(Validation.listNotNull(chooseStyle)){
            for (int i=0;i<chooseStyle.size();i++){
                styleId.append(chooseStyle.get(i));
                if(i!=chooseStyle.size()-1){
                    styleId.append(",");
                }
            }
        }
        // Sends the type, the joined style string, the joined brand string, and the search text
        // with null turned into "", on page 1.
        CreateRetrofit.getInstance().getGoodListByType(typeId,styleId.toString(),brandId.toString(),
                searchContent!=null?searchContent:"",1,GOOD_LIST_PAGE_SIZE,
                new NetCallBack<NetBean<List<GoodListNetBean>>>(){
                    @Override
                    protected void onSuccess(NetBean<List<GoodListNetBean>> netBean) {
                        if(Validation.listIsNull(netBean.getResult())){
                            // An empty first page posts a failed 113 with the caller's sign.
                            sendGoodMessage(false,113,204,null,null,sign);
                        }else{
                            List<GoodListShowBean> result = new ArrayList<>();
                            for (int i=0;i<netBean.getResult().size();i++){
                                result.add(new GoodListShowBean(netBean.getResult().get(i)));
                            }
                            sendGoodMessage(true,113,200,null,result,sign);
                            //如果结果集不够最大值 那么结束
                            if(result.size()<GOOD_LIST_PAGE_SIZE){
                                // A short first page is followed by a failed 114, the load-more
                                // event type, so the load-more side stops before it asks.
                                sendGoodMessage(false,114,204,null,null,sign);
                            }
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false, 113,204,message,null,sign);
                    }
                });
    }

    /**
     * 加载商品
     * @param page   页码
     * @param typeId 分类
     * @param chooseBrand 品牌
     * @param chooseStyle 风格
     * @param searchContent 搜索内容
     * @param sign 标识
     */
    public void getGoodLoadMore(int page, String typeId, List<String> chooseBrand, List<String> chooseStyle, String searchContent, final String sign) {
        // Joins brands and styles exactly as getGoodRefresh does, so both calls must get the same
        // filters for pages to belong to one query.
        StringBuffer brandId = new StringBuffer();
        /*处理品牌*/
        if(Validation.listNotNull(chooseBrand)){
            for (int i=0;i<chooseBrand.size();i++){
                brandId.append(chooseBrand.get(i));
                if(i!=chooseBrand.size()-1){
                    brandId.append(",");
                }
            }
        }
        /*处理风格*/
        StringBuffer styleId = new StringBuffer();
        if(Validation.listNotNull(chooseStyle)){
            for (int i=0;i<chooseStyle.size();i++){
                styleId.append(chooseStyle.get(i));
                if(i!=chooseStyle.size()-1){
                    styleId.append(",");
                }
            }
        }
        CreateRetrofit.getInstance().getGoodListByType(typeId,styleId.toString(),brandId.toString(),
                searchContent!=null?searchContent:"",page,GOOD_LIST_PAGE_SIZE,
                new NetCallBack<NetBean<List<GoodListNetBean>>>() {
                    @Override
                    protected void onSuccess(NetBean<List<GoodListNetBean>> netBean) {
                        if(Validation.listIsNull(netBean.getResult())){
                            // An empty page ends loading more with a failed 114.
                            sendGoodMessage(false,114,204,null,null,sign);
                        }else{
                            List<GoodListShowBean> result = new ArrayList<>();
                            for (int i=0;i<netBean.getResult().size();i++){
                                result.add(new GoodListShowBean(netBean.getResult().get(i)));
                            }
                            sendGoodMessage(true, 114, 200, null, result,sign);
                            // A short page posts 114 twice: first successful with the items, then
                            // failed with null data as the end marker.
                            if(result.size()<GOOD_LIST_PAGE_SIZE){
                                sendGoodMessage(false, 114, 204, null, null,sign);
                            }
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false, 114, 204, message, null,sign);
                    }
                });
    }

    /**
     * 获取商品分类
     * @param sign 标识
     */
    public void getGoodType(final String sign) {
        // Loads the goods categories once, with no paging, and posts them under event 115.
        CreateRetrofit.getInstance().getGoodType(new NetCallBack<NetBean<List<TypeNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<List<TypeNetBean>> listNetBean) {
                // This checks for a non-empty list first; an empty or null list posts a failed 115
                // with code 204.
                if(Validation.listNotNull(listNetBean.getResult())){
                    List<TypeShowBean> result = new ArrayList<>();
                    for (int i=0;i<listNetBean.getResult().size();i++){
                        result.add(new TypeShowBean(listNetBean.getResult().get(i)));
                    }
                    sendGoodMessage(true,115,200,null,result,sign);
                }else{
                    sendGoodMessage(false,115,204,null,null,sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Server failures use code 203 here, unlike the 204 used by the list loaders.
                sendGoodMessage(false,115,203,message,null,sign);
            }
        });
    }
    /**
     * 获取商品详情
     * @param goodId 商品Id
     * @param sign 标识 随意
     */
    public void getGoodDetail(String goodId,final String sign){
        // Loads one good by id and posts a single GoodDetailShowBean, not a list, under event 118.
        CreateRetrofit.getInstance().getGoodDetail(goodId, new NetCallBack<NetBean<GoodDetailNetBean>>() {
            @Override
            protected void onSuccess(NetBean<GoodDetailNetBean> goodDetailNetBeanNetBean) {
                // A null response or null result posts a failed 118 with null data.
                if(goodDetailNetBeanNetBean==null||goodDetailNetBeanNetBean.getResult()==null){
                    sendGoodMessage(false,118,204,null,null,sign);
                }else{
                    sendGoodMessage(true, 118,204,null,
                            new GoodDetailShowBean(goodDetailNetBeanNetBean.getResult()),sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // Failures carry code 203 and the server message.
                sendGoodMessage(false,118,203,message,null,sign);
            }
        });
    }
    /*
     * 获取刺绣和工艺资源 随后组装成为页面需要的数据
     * */
    public void getTechnologyAndEmbroider(GoodDetailShowBean showBean,final String sign){
        // Reads id, brand id and type id from showBean, so showBean must not be null; the reply is
        // wrapped in a TechnologyAndEmbroiderResultBean and posted under event 124.
        CreateRetrofit.getInstance().getTechnologyAndEmbroider(showBean.getId(),showBean.getBrandId(),showBean.getTypeId(),
                new NetCallBack<NetBean<TechnologyAndEmbroiderResultNetBean>>(){
            @Override
            protected void onSuccess(NetBean<TechnologyAndEmbroiderResultNetBean> technologyAndEmbroiderResultNetBeanNetBean) {
                if(technologyAndEmbroiderResultNetBeanNetBean==null||technologyAndEmbroiderResultNetBeanNetBean.getResult()==null){
                    // A missing response or result posts a failed 124 with code 203 and no
                    // message.
                    sendGoodMessage(false,124,203,null,null,sign);
                }else{
                    sendGoodMessage(true,124,200,null,
                            new TechnologyAndEmbroiderResultBean(technologyAndEmbroiderResultNetBeanNetBean.getResult()),sign);
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false,124,203,message,null,sign);
            }
        });

    }
    /*
    * 获取刺绣和工艺资源 直接返回网络结果 不组装数据
    *
    * */
    public void getTechnologyAndEmbroider(String goodId,String brandId,String typeId,final String sign){
        // Takes the three ids directly and posts the raw TechnologyAndEmbroiderResultNetBean under
        // event 125, so the caller can keep it and rebuild the view data later without another
        // request.
        CreateRetrofit.getInstance().getTechnologyAndEmbroider(goodId,brandId,typeId,
                new NetCallBack<NetBean<TechnologyAndEmbroiderResultNetBean>>(){
                    @Override
                    protected void onSuccess(NetBean<TechnologyAndEmbroiderResultNetBean> technologyAndEmbroiderResultNetBeanNetBean) {
                        if(technologyAndEmbroiderResultNetBeanNetBean==null||technologyAndEmbroiderResultNetBeanNetBean.getResult()==null){
                            // Missing data posts a failed 125 with code 203.
                            sendGoodMessage(false,125,203,null,null,sign);
                        }else{
                            sendGoodMessage(true,125,200,null,
                                    technologyAndEmbroiderResultNetBeanNetBean.getResult(),sign);
                        }
                    }

                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        sendGoodMessage(false,125,203,message,null,sign);
                    }
                });
    }
    /*
   * 用已获取的刺绣和工艺资源以及已选的工艺 组装成为页面需要的数据
   *
   * */
    public void getTechnologyAndEmbroider(TechnologyAndEmbroiderResultNetBean netBean,ArrayList<TechnologyItemShowBean> chooseTechnology,String sign){
                // Makes no request: it builds the view data from a net bean obtained earlier, plus
                // the chosen technologies, and posts it at once under the same event 124 as the
                // first overload, so listeners handle both the same way.
                sendGoodMessage(true,124,200,null,
                        new TechnologyAndEmbroiderResultBean(netBean,chooseTechnology),sign);
    }
    /*一件商品的所有评价*/
    public void getGoodCommentsRefresh(String goodId,final String sign){
        // Asks for page 1 of the comments with GOOD_COMMENT_SIZE; the end is judged by the
        // server's next-page flag.
        CreateRetrofit.getInstance().getGoodComments(goodId,1, GOOD_COMMENT_SIZE, new NetCallBack<NetBean<DivisionPageBean<GoodCommentNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<GoodCommentNetBean>> divisionPageBeanNetBean) {
                // A null response, null result or getSize() of zero posts a failed 119 with null
                // data.
                if(divisionPageBeanNetBean==null||divisionPageBeanNetBean.getResult()==null||divisionPageBeanNetBean.getResult().getSize()==0){
                    sendGoodMessage(false,119,204,null,null,sign);
                }else{
                    //拿成功的结果了
                    List<GoodCommentShowBean> result = new ArrayList<>();
                    for(int i=0;i<divisionPageBeanNetBean.getResult().getList().size();i++){
                        result.add(new GoodCommentShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendGoodMessage(true, 119, 200, null,result,sign);
                    //没有下一页 说明已经加载完毕
                    if(!divisionPageBeanNetBean.getResult().isHasNextPage()){
                        // With no next page, a failed 120 end marker follows the data so the
                        // load-more side stops.
                        sendGoodMessage(false, 120, 204, null, null,sign);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false, 119, 204, message, null,sign);
            }
        });
    }
    /*一件商品的所有评价*/
    public void getGoodCommentsLoadMore(int page,String goodId,final String sign){
        // Loads the given comments page and reports every outcome under event 120.
        CreateRetrofit.getInstance().getGoodComments(goodId,page, GOOD_COMMENT_SIZE, new NetCallBack<NetBean<DivisionPageBean<GoodCommentNetBean>>>() {
            @Override
            protected void onSuccess(NetBean<DivisionPageBean<GoodCommentNetBean>> divisionPageBeanNetBean) {
                if(divisionPageBeanNetBean==null||divisionPageBeanNetBean.getResult()==null||divisionPageBeanNetBean.getResult().getSize()==0){
                    // An empty page posts a failed 120, which ends loading more.
                    sendGoodMessage(false,120,204,null,null,sign);
                }else{
                    //拿成功的结果了
                    List<GoodCommentShowBean> result = new ArrayList<>();
                    for(int i=0;i<divisionPageBeanNetBean.getResult().getList().size();i++){
                        result.add(new GoodCommentShowBean(divisionPageBeanNetBean.getResult().getList().get(i)));
                    }
                    sendGoodMessage(true, 120, 200, null,result,sign);
                    //没有下一页 说明已经加载完毕
                    if(!divisionPageBeanNetBean.getResult().isHasNextPage()){
                        // The last page that still holds items posts both a successful 120 with
                        // data and a failed 120 end marker.
                        sendGoodMessage(false, 120, 204, null, null,sign);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false, 120, 204, message, null,sign);
            }
        });
    }
    /**
     * 获取热门搜索
     */
    public void getHotSearch() {
        // Loads the hot search terms with no sign or paging and posts them under event 129.
        CreateRetrofit.getInstance().getHotSearch(new NetCallBack<NetBean<List<String>>>() {
            @Override
            protected void onSuccess(NetBean<List<String>> netBean) {
                // Both a null response and an empty list post a failed 129 before any filtering.
                if (netBean == null || Validation.listIsNull(netBean.getResult())) {
                    sendGoodMessage(false, 129, 204, null, null);
                } else {
                    List<String> result = netBean.getResult();
                    // Walks from the last index down so that removing an entry does not shift the
                    // ones still to be checked; for ["a","","b"], index 1 is removed and "a" and
                    // "b" remain.
                    for (int i = result.size() - 1; i >= 0; i--) {
                        if (Validation.StrisNull(result.get(i))) {
                            result.remove(i);
                        }
                    }
                    // If every term was blank, the list is now empty and a failed 129 is posted
                    // instead of an empty list.
                    if (Validation.listIsNull(result)) {
                        sendGoodMessage(false, 129, 204, null,null);
                    } else {
                        sendGoodMessage(true, 129, 200, null, result);
                    }
                }
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                sendGoodMessage(false, 129, 204, message,null);
            }
        });
    }


    /**
     * Looks up one fabric by its number and posts one FabricItemShowBean, not a list, under event
     * 130.
     */
    public void searchFabric(String number,final String sign){
        if(Validation.StrisNull(number)){
            // A blank number sends no request; a failed 130 with code 202 is posted, and the
            // prompt text goes in the data slot, not in the error message.
            sendGoodMessage(false, 130, 202, null,"请输入搜索内容",sign);
        }else{
            CreateRetrofit.getInstance().searchFabric(number, new NetCallBack<NetBean<FabricItemNetBean>>() {
                @Override
                protected void onSuccess(NetBean<FabricItemNetBean> netBean) {
                    if(netBean==null||netBean.getResult()==null){
                        // A missing result posts a failed 130 with code 204 and null data.
                        sendGoodMessage(false, 130, 204, null,null,sign);
                    }else{
                        sendGoodMessage(true, 130, 200, null,new FabricItemShowBean(netBean.getResult()),sign);
                    }
                }

                @Override
                protected void onMessage(String message) {
                    super.onMessage(message);
                    sendGoodMessage(false, 130, 204, message,null,sign);
                }
            });
        }
    }
    /*
    * 校验商品的信息是否完整 如果某方面必选但是用户未选 返回一个原因
    * */
    public static String checkGoodInfoIntact(GoodDetailShowBean info){
        // Returns null when the info passes the checks, or the first reason to show; a null info
        // gives a generic error text.
        String result = null;
        if(info==null){
            return "未知错误";
        }else{
            //刺绣已填写
            if(Validation.StrNotNull(info.getEmbroiderContent())){
                //必选项是否完整
                if(Validation.listNotNull(info.getEmbroiderFonts())&&info.getChooseFont()==null){
                    // Checks run only when embroidery text is present, in the order font, colour,
                    // location; each applies only when that option list is non-empty, so a good
                    // that offers no fonts never asks for one.
                    return "请选择刺绣字体";
                }
                if(Validation.listNotNull(info.getEmbroiderColors())&&info.getChooseColor()==null){
                    return "请选择刺绣颜色";
                }
                if(Validation.listNotNull(info.getEmbroiderLocations())&&info.getChooseLocation()==null){
                    return "请选择刺绣位置";
                }
            }
        }
        // Reached when nothing is missing, including when no embroidery text was entered; result
        // is still null here.
        return result;
    }
    /*构造商品的权益介绍信息*/
    public static ArrayList<GoodRightShowBean> generateGoodRights(){
        // Builds a new list on every call with six fixed benefits, ids "1" to "6", in display
        // order, so callers may change it freely.
        ArrayList<GoodRightShowBean> result = new ArrayList<>();
        result.add(new GoodRightShowBean("1","免费上门量体","美女着装顾问免费上门量体,采集26个身体数据"));
        result.add(new GoodRightShowBean("2","面对面搭配建议","美女着装顾问面对面免费搭配建议"));
        result.add(new GoodRightShowBean("3","100%合身保证","严格测量制作,100%合身保证"));
        result.add(new GoodRightShowBean("4","一人一版定制","根据个人穿着习惯以及偏好,自由选择定制细节"));
        result.add(new GoodRightShowBean("5","千款面料任选","数千款国际大牌同等面料可选,并采取相同辅料"));
        result.add(new GoodRightShowBean("6","10天快速发货","量体完成到发货,10天内快速发货"));
        return result;
    }
    /*
    * 构造价格筛选信息 不限 0-1000 1000-2000 2000-4000
    * */
    public static ArrayList<PriceFilterShowBean> generatePriceFilter(){
        // Builds a new list of four price ranges on every call; each holds a label, an id, a
        // minimum and a maximum.
        ArrayList<PriceFilterShowBean> result = new ArrayList<>();
        // The "不限" entry spans 0 to Long.MAX_VALUE, so any price falls inside it.
        result.add(new PriceFilterShowBean("不限","1",0L,Long.MAX_VALUE));
        // The bounds are 100 times the figures in the labels: "0~1000" spans 0 to 100000 and
        // "2000~4000" spans 200000 to 400000.
        result.add(new PriceFilterShowBean("0~1000","2",0L,100000L));
        result.add(new PriceFilterShowBean("1000~2000","3",100000L,200000L));
        result.add(new PriceFilterShowBean("2000~4000","4",200000L,400000L));
        return result;
    }
    /**
     * Posts a successful event with code 200 and an empty error text; like every overload, it ends
     * up updating the loading counter.
     */
    private void sendGoodMessage(int eventType){
        sendGoodMessage(true,eventType,200,"");
    }

    /**
     * Adds null data and passes the call on; each overload below fills one more argument with a
     * default.
     */
    private void sendGoodMessage(boolean successful, int eventType,int erorCode,String errorMsg){
        sendGoodMessage(successful,eventType,erorCode,errorMsg,null);
    }

    /**
     * Adds a null sign and passes the call on.
     */
    private void sendGoodMessage(boolean successful, int eventType,int erorCode,String errorMsg,Object data){
        sendGoodMessage(successful,eventType,erorCode,errorMsg,data,null);
    }

    /**
     * Adds position 0 and passes the call on to the full form.
     */
    private void sendGoodMessage(boolean successful, int eventType,int erorCode,String errorMsg,Object data,Object sign){
        sendGoodMessage(successful,eventType,erorCode,errorMsg,data,sign,0);
    }

    private void sendGoodMessage(boolean successful, int eventType,int erorCode,String errorMsg,Object data,Object sign,int position){
        // Each posted event counts as one finished load: pageload drops by one, and the page is
        // told loading is complete once no loads remain, at zero or below.
        if(page!=null){
            pageload--;
            if(pageload<=0){
                page.loadingComplete();
            }
        }
        // Listeners receive a new GoodMessage on the default EventBus, built from the successful
        // flag, event type, code, message, data, sign and position.
        EventBus.getDefault().post(new GoodMessage(successful,eventType,erorCode,errorMsg,data,sign,position));
    }
    /**
     * Same counter handling as the position form, but the last argument is a String id, so
     * collection events can name the goods they concern.
     */
    private void sendGoodMessage(boolean successful, int eventType,int erorCode,String errorMsg,Object data,Object sign,String id){
        if(page!=null){
            pageload--;
            if(pageload<=0){
                page.loadingComplete();
            }
        }
        EventBus.getDefault().post(new GoodMessage(successful,eventType,erorCode,errorMsg,data,sign,id));
    }

    /**
     * Increases the pending-load count and shows loading on the page; each increase is balanced by
     * the decrease in sendGoodMessage, so the page hides loading only after the last pending event
     * has been posted.
     */
    private void startLoad(){
        if(page!=null){
            pageload++;
            page.showLoading();
        }
    }
}
