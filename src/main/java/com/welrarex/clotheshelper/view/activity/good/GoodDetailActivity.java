/*
 * Shows the detail screen for one good. It reads the good id from the intent's "data" extra,
 * builds four tab fragments that share one request sign, and asks GoodManager for the detail.
 * Results come back as EventBus messages on the main thread and are filtered by that sign. The
 * detail event fills the binding, then starts the fabric and technology requests once each
 * fragment reports it has finished loading. The technology fragment sends choices back through
 * listeners that update prices on the bound good bean, and the bottom actions act on that same
 * bean, most of them behind a login check.
 */
package com.welrarex.clotheshelper.view.activity.good;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGAStickyNavLayout;

import com.youth.banner.loader.ImageLoader;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.FragmentPagerChooseAdapter;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultBean;
import com.welrarex.clotheshelper.control.account.AccountsManager;
import com.welrarex.clotheshelper.control.account.AccountsMessage;
import com.welrarex.clotheshelper.control.cart.CartManager;
import com.welrarex.clotheshelper.control.cart.CartMessage;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.control.notice.NoticeManager;
import com.welrarex.clotheshelper.databinding.ActivityGoodDetailBinding;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.ToastUtils;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.util.image.ImageLoaderOptions;
import com.welrarex.clotheshelper.view.activity.order.OrderConfirmActivity;
import com.welrarex.clotheshelper.view.activity.sundry.MeasurementActivity;
import com.welrarex.clotheshelper.view.fragment.dialog.GoodRightDialogFragment;
import com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment;
import com.welrarex.clotheshelper.view.fragment.dialog.SizeDialogFragment;
import com.welrarex.clotheshelper.view.fragment.good.FabricChooseFragment;
import com.welrarex.clotheshelper.view.fragment.good.GoodCommentFragment;
import com.welrarex.clotheshelper.view.fragment.good.GoodDetailFragment;
import com.welrarex.clotheshelper.view.fragment.good.TechnologyChooseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情界面
 */
public class GoodDetailActivity extends BaseActivity<ActivityGoodDetailBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Id of the good, taken from the intent's "data" extra. When it is empty the activity backs
     * out before any manager is created or any event registration happens.
     */
    private String goodId;
    /**
     * Request tag built once in initData and handed to every fragment and to each tagged manager
     * call. Events whose sign differs are ignored, so replies meant for another detail screen do
     * not change this one.
     */
    private String SIGN;
    private GoodManager goodManager;
    private CartManager cartManager;

    private GoodDetailFragment detailFragment;
    private FabricChooseFragment fabricFragment;
    private TechnologyChooseFragment technologyFragment;
    private GoodCommentFragment commentFragment;
    private BaseFragment currentFragment;
    /**
     * Tab pages in display order. Indexes match mListTitle, so pager position n selects both
     * fragment n and title n.
     */
    private List<BaseFragment> mListFrament = new ArrayList<>();
    private List<String> mListTitle = new ArrayList<>();
    FragmentPagerChooseAdapter fragmentAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The order matters. initData creates SIGN and the fragments, initManager registers for
        // events before the detail request goes out, and initView needs the fragment and title
        // lists to build the pager. If the id is missing, nothing is registered or requested and
        // back() is called.
        if (initData()){
            initManager();
            initView();
            goodManager.getGoodDetail(goodId, SIGN);
        }else {
            back();
        }
    }

    private boolean initData() {
        goodId = getIntent().getStringExtra("data");
        if (Validation.StrisNull(goodId)) {
            return false;
        } else {
            // Example: goodId "A7" read at 1234 ms gives SIGN "A71234". The time suffix keeps two
            // screens opened for the same good from sharing a tag.
            SIGN = goodId + System.currentTimeMillis();

            // Fragments and titles are added in the same order, which keeps the two lists
            // index-aligned for the pager adapter.
            initFragment();
            initTitle();
            return true;
        }
    }

    private void initFragment(){
        // Every fragment gets the shared SIGN. The fabric fragment gets no good id here; it only
        // receives the brand id once the detail arrives in event 118.
        detailFragment = new GoodDetailFragment();
        detailFragment.setGoodId(goodId);
        detailFragment.setSIGN(SIGN);
        fabricFragment = new FabricChooseFragment();
        fabricFragment.setSIGN(SIGN);
        technologyFragment = new TechnologyChooseFragment();
        technologyFragment.setGoodId(goodId);
        technologyFragment.setSIGN(SIGN);
        commentFragment = new GoodCommentFragment();
        commentFragment.setGoodId(goodId);
        commentFragment.setSIGN(SIGN);

        mListFrament.add(detailFragment);
        mListFrament.add(fabricFragment);
        mListFrament.add(technologyFragment);
        mListFrament.add(commentFragment);
    }

    private void initTitle(){
        mListTitle.add(getResources().getString(R.string.good_tab_detail));
        mListTitle.add(getResources().getString(R.string.good_tab_fabric));
        mListTitle.add(getResources().getString(R.string.good_tab_technology));
        mListTitle.add(getResources().getString(R.string.good_tab_comment));
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from initManager. It runs before super.onDestroy so no handler
        // acts on the binding while the activity is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initManager(){
        goodManager = new GoodManager();
        cartManager = new CartManager();

        // Registration happens before getGoodDetail is called in bindView, so the reply cannot
        // arrive before this activity is listening.
        EventBus.getDefault().register(this);
    }

    //查询
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage event) {
        // Types 105 and 106 match the event id against the shown good rather than the sign. Any
        // collect change for the same good id updates the bound bean, and nothing happens while
        // the good is still null.
        switch (event.getEventType()) {
            case 105:
                if (bindingView.getGood() != null && bindingView.getGood().getId().equals(event.getId()))
                    bindingView.getGood().setCollect(true);
                break;
            case 106:
                if (bindingView.getGood() != null && bindingView.getGood().getId().equals(event.getId()))
                    bindingView.getGood().setCollect(false);
                break;
            case 118:
                // Event 118 carries the good detail. Replacing the bound good refreshes every
                // binding expression, and the later cases all read the good from bindingView, so
                // they rely on this case having run first.
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()) {
                        bindingView.setGood((GoodDetailShowBean) event.getData());

                        //轮播图
                        bindingView.banner.setImages(bindingView.getGood().getBanner()).start();

                        //布料信息
                        fabricFragment.setBrandId(bindingView.getGood().getBrandId());
                        fabricFragment.setChooseItem(bindingView.getGood().getChooseFabric());
                        // The fabric list is requested only once the fragment is ready. It is sent
                        // at once if loading already finished; otherwise it is sent from the
                        // fragment's completion callback.
                        if (fabricFragment.isLoadingComplete()){
                            goodManager.getFabricBrandListByBrandId(bindingView.getGood().getBrandId(), SIGN);
                        }else {
                            fabricFragment.setListener(new FabricChooseFragment.LoadingCompleteListener() {
                                @Override
                                public void onLoadingComplete() {
                                    goodManager.getFabricBrandListByBrandId(bindingView.getGood().getBrandId(), SIGN);
                                }
                            });
                        }

                        //工艺/刺绣信息
                        technologyFragment.setEmbroiderAble(bindingView.getGood().isEmbroiderAble());
                        // The technology listener overwrites technologyPrice with whatever amount
                        // the fragment reports.
                        technologyFragment.setTechnologyChangeListener(new TechnologyChooseFragment.TechnologyMoneyChangeListener() {
                            @Override
                            public void change(long money) {
                                bindingView.getGood().setTechnologyPrice(money);
                            }
                        });
                        technologyFragment.setEmbroiderChangeListener(new TechnologyChooseFragment.EmbroiderMoneyChangeListener() {
                            @Override
                            public void change(String content, EmbroiderFontShowBean font, EmbroiderColorShowBean color, EmbroiderLocationShowBean location) {
                                // A null content sets the embroidery price to 0, whatever options
                                // are chosen. Otherwise the price is the sum of the chosen font,
                                // colour and location prices, with a null option counting as 0.
                                // Example: font 10, no colour and location 5 give 15.
                                if (content == null){
                                    bindingView.getGood().setEmbroiderPrice(0L);
                                }else {
                                    bindingView.getGood().setEmbroiderPrice(
                                            (font == null ? 0L : font.getPrice()) + (color == null ? 0L : color.getPrice()) +
                                            (location == null ? 0L : location.getPrice()));
                                }
                                // The selections are stored even when content is null, so the bean
                                // always mirrors the fragment's current choice.
                                bindingView.getGood().setEmbroiderContent(content);
                                bindingView.getGood().setChooseFont(font);
                                bindingView.getGood().setChooseColor(color);
                                bindingView.getGood().setChooseLocation(location);
                            }
                        });
                        // Uses the same deferral as the fabric request. The whole good bean is
                        // passed, so the manager sees its fields as they are when the call is
                        // made.
                        if (technologyFragment.isLoadingComplete()){
                            goodManager.getTechnologyAndEmbroider(bindingView.getGood(), SIGN);
                        }else {
                            technologyFragment.setListener(new TechnologyChooseFragment.LoadingCompleteListener() {
                                @Override
                                public void onLoadingComplete() {
                                    goodManager.getTechnologyAndEmbroider(bindingView.getGood(), SIGN);
                                }
                            });
                        }
                    }else {
                        // On failure the detail is requested again with the same sign. Each failed
                        // reply leads to another request.
                        goodManager.getGoodDetail(goodId, SIGN);
                    }
                }
                break;
            case 120:
                // Ends the loading footer that was started when onBGARefreshLayoutBeginLoadingMore
                // returned true.
                if (SIGN.equals(event.getSign()))
                    bindingView.refresh.endLoadingMore();
                break;
            case 126:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()){
                        // Event 126 stores the fabric selection. A failed reply leaves the current
                        // choice unchanged.
                        bindingView.getGood().setChooseFabric((FabricItemShowBean) event.getData());
                    }
                }
                break;
            case 124:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()){
                        // Event 124 copies the embroidery options, technology groups and
                        // technology price onto the good.
                        TechnologyAndEmbroiderResultBean data = (TechnologyAndEmbroiderResultBean) event.getData();
                        bindingView.getGood().setEmbroiderColors(data.getEmbroiderColors());
                        bindingView.getGood().setEmbroiderFonts(data.getEmbroiderFonts());
                        bindingView.getGood().setEmbroiderLocations(data.getEmbroiderLocations());
                        bindingView.getGood().setTechnologyGroups(data.getTechnologyGroups());
                        bindingView.getGood().setTechnologyPrice(data.getTechnologyPrice());
                        // The reported technology price is subtracted from basePrice, so the two
                        // are kept as separate parts. Example: base 500 with technology 80 becomes
                        // base 420.
                        bindingView.getGood().setBasePrice(bindingView.getGood().getBasePrice() - bindingView.getGood().getTechnologyPrice());
                    }
                }
                break;
            case 128:
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()){
                        // Event 128 gives the collect state from checkCollect. The payload is cast
                        // to Boolean.
                        bindingView.getGood().setCollect((Boolean) event.getData());
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartMessage event) {
        switch (event.getEventType()) {
            case 104:
                // Only cart additions tagged with this screen's sign show a toast. Success shows
                // fixed text; failure shows the message carried by the event.
                if (SIGN.equals(event.getSign())) {
                    if (event.isSuccessful()){
                        ToastUtils.showToast("添加购物车成功");
                    }else {
                        ToastUtils.showToast(event.getErrorMsg());
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //需要重新检查是否有收藏启用
    public void onEventMainThread(AccountsMessage event) {
        switch (event.getEventType()) {
            case 101:
                // Runs only after the good has loaded, because both the measurement flag and the
                // collect re-check apply to the bound good.
                if (event.isSuccessful() && bindingView.getGood() != null) {
                    bindingView.getGood().setUsePersonData(AccountBean.getIntance().isHasMeasurementData());
                    goodManager.checkCollect(goodId, SIGN);
                }
                break;
        }
    }

    private void initView() {
        bindingView.setDropDowned(false);
        // The toolbar is padded by the status bar height and made that much taller than the
        // toolbar dimension. The same total is the sticky nav's minimum header height, so the tabs
        // stop just under the toolbar.
        int top = StatusBarUtil.getStatusBarHeight(this);
        bindingView.toolBar.setPadding(0, top, 0, 0);
        // Toolbar background and title both start at alpha 0 and become visible as the header
        // scrolls away.
        bindingView.toolBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        bindingView.title.setTextColor(Color.argb(0, 23, 23, 25));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bindingView.toolBar.getLayoutParams();
        int height = (int) (top + getResources().getDimension(R.dimen.toolbar_height));
        params.height = height;
        bindingView.toolBar.setLayoutParams(params);
        bindingView.stickyNav.setMinHeaderHeight(height);
        bindingView.stickyNav.setShowHeaderListener(new BGAStickyNavLayout.ShowHeaderListener() {
            @Override
            public void headerShow(boolean show, int alreadyRoll, int headerTotal) {
                // Tells the fabric fragment whether the header is fully hidden.
                fabricFragment.setFullShowinging(!show);
                if (show){
                    // Alpha follows the scrolled fraction of the header. Example: alreadyRoll 100
                    // of headerTotal 400 gives (int)(0.25 × 255) = 63.
                    bindingView.toolBar.setBackgroundColor(Color.argb((int) (alreadyRoll * 1.0f / headerTotal * 255), 255, 255, 255));
                    bindingView.title.setTextColor(Color.argb((int) (alreadyRoll * 1.0f / headerTotal * 255), 23, 23, 25));
                    // The dropDowned flag makes the status bar text colour switch only when the
                    // state changes, not on every scroll callback.
                    if (bindingView.getDropDowned()){
                        bindingView.setDropDowned(false);
                        StatusBarUtil.setStatusTextColor(false, GoodDetailActivity.this);
                    }
                }else {
                    if (!bindingView.getDropDowned()){
                        bindingView.setDropDowned(true);
                        StatusBarUtil.setStatusTextColor(true, GoodDetailActivity.this);
                    }
                }
            }
        });

        //上拉加载更多（下拉刷新关闭）
        bindingView.refresh.setDelegate(this);
        bindingView.refresh.setPullDownRefreshEnable(false);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // An empty loading text means the footer shows no label while more comments load.
        refreshViewHolder.setLoadingMoreText("");
        bindingView.refresh.setRefreshViewHolder(refreshViewHolder);

        //轮播
        bindingView.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner path is loaded as a network image, with the banner placeholder shown
                // while it loads and again if it fails.
                com.welrarex.clotheshelper.util.image.ImageLoader.getGlideInstance(GoodDetailActivity.this).loadNetImage(imageView, (String)path,
                        ImageLoaderOptions.getInstance().errorImage(R.drawable.placeholder_main_banner1).placeholder(R.drawable.placeholder_main_banner1));
            }
        })
                .setDelayTime(5000);

        // A one-entry list gives the banner a page to start on before event 118 supplies the real
        // images.
        List<String> initPic = new ArrayList<>();
        initPic.add(new String());
        bindingView.banner.setImages(initPic).start();

        //ViewPager
        fragmentAdapter = new FragmentPagerChooseAdapter(getSupportFragmentManager(), mListFrament, mListTitle, this);
        bindingView.viewpager.setAdapter(fragmentAdapter);
        // A limit of 4 covers all four pages, so none are destroyed off-screen. Their loaded state
        // and the listeners set in event 118 survive tab switches.
        bindingView.viewpager.setOffscreenPageLimit(4);
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back works only on the first tab, so on the others a horizontal swipe
                // belongs to the pager.
                if (position == 0){
                    setSwipeBackEnable(true);
                }else {
                    setSwipeBackEnable(false);
                }

                // The page being left is scrolled to the top before currentFragment moves to the
                // new page.
                if (currentFragment != null){
                    if (currentFragment == detailFragment){
                        detailFragment.scorllToTop();
                    }
                    if (currentFragment == fabricFragment){
                        fabricFragment.scorllToTop();
                    }
                    if (currentFragment == technologyFragment){
                        technologyFragment.scorllToTop();
                    }
                    if (currentFragment == commentFragment){
                        commentFragment.scorllToTop();
                    }
                }
                currentFragment = mListFrament.get(position);
                bindingView.title.setText(mListTitle.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //TabLayout
        bindingView.tablayout.setupWithViewPager(bindingView.viewpager);
        bindingView.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The tab listener fires only on later changes, so the first tab is made bold here, and
        // currentFragment and the title are set by hand to match position 0.
        updateTabTextView(bindingView.tablayout.getTabAt(0),true);
        currentFragment = mListFrament.get(0);
        bindingView.title.setText(mListTitle.get(0));
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect){
        // Reaches the tab's private "mView" field, then that view's "mTextView", by reflection to
        // change the typeface. If either field is absent or inaccessible, the exception is printed
        // and the tab keeps its current style.
        if (isSelect){
            try {
                Field field = tab.getClass().getDeclaredField("mView");
                field.setAccessible(true);
                View view = (View) field.get(tab);

                field = view.getClass().getDeclaredField("mTextView");
                field.setAccessible(true);
                TextView tabSelect = (TextView) field.get(view);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabSelect.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                Field field = tab.getClass().getDeclaredField("mView");
                field.setAccessible(true);
                View view = (View) field.get(tab);

                field = view.getClass().getDeclaredField("mTextView");
                field.setAccessible(true);
                TextView tabNormal = (TextView) field.get(view);
                tabNormal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabNormal.setText(tab.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected boolean showToolBar() {
        // Returns false so the base toolbar is hidden; the toolbar laid out in this screen's own
        // binding is used instead.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is offered only on the comment tab, and only while that fragment says more
        // exists. Returning false on the other tabs means no loading starts.
        if (currentFragment == commentFragment){
            return commentFragment.canLoadMore();
        }else {
            return false;
        }
    }

    /**
     * Every click handler below acts only while clickAble is true, and calls preventRepeatClick
     * after acting.
     */
    public void back(View view){
        if (clickAble){
            back();
            preventRepeatClick();
        }
    }

    public void share(View view){
        if (clickAble){
            if (bindingView.getGood() != null){
                ShareDialogFragnment shareDialogFragnment = new ShareDialogFragnment();
                shareDialogFragnment.setShareData(bindingView.getGood());
                shareDialogFragnment.setShareType(1);
                shareDialogFragnment.show(getSupportFragmentManager(), "share");
            }
            preventRepeatClick();
        }
    }

    public void browseRight(View view){
        if (clickAble){
            // The dialog opens only when the good has loaded and its rights list passes
            // listNotNull. The repeat-click guard runs either way.
            if (bindingView.getGood()!= null && Validation.listNotNull(bindingView.getGood().getRights())) {
                GoodRightDialogFragment rightDialogFragment = new GoodRightDialogFragment();
                rightDialogFragment.setData(bindingView.getGood().getRights());
                rightDialogFragment.show(getSupportFragmentManager(), "right");
            }
            preventRepeatClick();
        }
    }

    public void contactService(View view){
        if (clickAble){
            // The service call is wrapped in AccountsManager's login check, and does nothing if
            // the good has not loaded.
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    if (bindingView.getGood() != null){
                        NoticeManager.openService(bindingView.getGood());
                    }
                }
            });
            preventRepeatClick();
        }
    }

    public void collect(View view){
        if (clickAble) {
            AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                @Override
                public void operation(Context context) {
                    if (bindingView.getGood() != null) {
                        // Toggles the collect state from the bean: cancel if already collected,
                        // add otherwise. These calls carry no sign.
                        if (bindingView.getGood().isCollect()) {
                            goodManager.cancelCollect(bindingView.getGood().getId());
                        } else {
                            goodManager.addCollect(bindingView.getGood().getId());
                        }
                    }
                }
            });
            preventRepeatClick();
        }
    }

    public void addToCart(View view){
        if (clickAble) {
            if (bindingView.getGood() != null) {
                // checkGoodInfoIntact returns error text. Only a null or empty result goes on to
                // the login check and the size dialog; any other text is shown as a toast.
                String errorMsg = GoodManager.checkGoodInfoIntact(bindingView.getGood());
                if (Validation.StrisNull(errorMsg)) {
                    AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                        @Override
                        public void operation(Context context) {
                            SizeDialogFragment sizeDialogFragment = new SizeDialogFragment();
                            sizeDialogFragment.setData(bindingView.getGood());
                            sizeDialogFragment.setOperateListener(new SizeDialogFragment.OperateListener() {
                                @Override
                                public void complete() {
                                    // The cart request is tagged with SIGN, so the result toast
                                    // from CartMessage 104 appears on this screen.
                                    cartManager.addToCart(bindingView.getGood(), SIGN);
                                }
                            });
                            sizeDialogFragment.show(getSupportFragmentManager(), "size");
                        }
                    });
                } else {
                    ToastUtils.showToast(errorMsg);
                }
            }
            preventRepeatClick();
        }
    }

    public void buyNow(View view){
        if (clickAble) {
            if (bindingView.getGood() != null) {
                String errorMsg = GoodManager.checkGoodInfoIntact(bindingView.getGood());
                if (Validation.StrisNull(errorMsg)) {
                    AccountsManager.needLoginOperation(this, new AccountsManager.isLoginToDo() {
                        @Override
                        public void operation(Context context) {
                            SizeDialogFragment sizeDialogFragment = new SizeDialogFragment();
                            sizeDialogFragment.setData(bindingView.getGood());
                            sizeDialogFragment.setOperateListener(new SizeDialogFragment.OperateListener() {
                                @Override
                                public void complete() {
                                    // Buy-now skips the cart. The good is wrapped as a single
                                    // CartShowBean in an ArrayList and passed as the "data" extra
                                    // through putExtra's Serializable overload.
                                    CartShowBean data = new CartShowBean(bindingView.getGood());
                                    ArrayList<CartShowBean> test = new ArrayList<>();
                                    test.add(data);
                                    Intent intent = new Intent(GoodDetailActivity.this, OrderConfirmActivity.class);
                                    intent.putExtra("data", test);
                                    startActivity(intent);
                                }
                            });
                            sizeDialogFragment.show(getSupportFragmentManager(), "size");
                        }
                    });
                } else {
                    ToastUtils.showToast(errorMsg);
                }
            }
            preventRepeatClick();
        }
    }

    public void measurement(View view){
        if (clickAble){
            startIntent(MeasurementActivity.class);
            // The measurement screen slides in from the bottom, and the current screen has no exit
            // animation.
            overridePendingTransition(R.anim.in_from_bottom, 0);
            preventRepeatClick();
        }
    }

    public void backTop(View view){
        if (clickAble) {
            // Resets the sticky layout, clears dropDowned, and scrolls every tab to the top, not
            // only the current one, so each page starts at the top when next shown.
            bindingView.stickyNav.scrollTo(0, -1);
            bindingView.setDropDowned(false);
            detailFragment.scorllToTop();
            fabricFragment.scorllToTop();
            technologyFragment.scorllToTop();
            commentFragment.scorllToTop();
            preventRepeatClick();
        }
    }
}
