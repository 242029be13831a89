/*
 * Shows a product's craft options and embroidery choices (font, color, location, text) in a
 * scrolling form, and reports price and selection changes to its host. bindView registers with
 * EventBus and builds four RecyclerView adapters plus a text watcher. Data arrives later as a
 * GoodMessage of type 124 whose sign matches SIGN; it fills the lists, hides empty embroidery
 * sections and sets the baseline craft price. Craft adapter deltas are summed into technologyMoney
 * and pushed as a running total. Embroidery clicks and text edits push the current text and the
 * three adapters' choices.
 */
package com.welrarex.clotheshelper.view.fragment.good;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.EmbroiderColorAdapter;
import com.welrarex.clotheshelper.adapter.EmbroiderFontAdapter;
import com.welrarex.clotheshelper.adapter.EmbroiderLocationAdapter;
import com.welrarex.clotheshelper.adapter.TechnologyGroupAdapter;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.base.BaseFragment;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyAndEmbroiderResultBean;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.FragmentGoodTechnologyBinding;
import com.welrarex.clotheshelper.util.Validation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TechnologyChooseFragment extends BaseFragment<FragmentGoodTechnologyBinding> {

    private TechnologyGroupAdapter technologyGroupAdapter; //普通工艺适配器
    private EmbroiderFontAdapter embroiderFontAdapter;
    private EmbroiderColorAdapter embroiderColorAdapter;
    private EmbroiderLocationAdapter embroiderLocationAdapter;


    /**
     * Set true once initView finishes wiring, so a host that registers its listener late can check
     * whether onLoadingComplete already fired.
     */
    private boolean isLoadingComplete = false;
    private String goodId;
    /**
     * Tag compared with each GoodMessage's sign so only data meant for this fragment is applied.
     * It must be non-null before a type 124 event arrives, since equals is called on it.
     */
    private String SIGN;
    private LoadingCompleteListener listener; //联动用接口

    private TechnologyMoneyChangeListener technologyChangeListener;
    private EmbroiderMoneyChangeListener embroiderChangeListener;

    /**
     * Running craft price. It is reset to the server's technology price on each matching 124
     * event, then moved by each delta from the craft adapter. Example: baseline 100, a +30 change
     * reports 130, and a later -30 reports 100 again.
     */
    private long technologyMoney = 0;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_good_technology;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initManager();
        initView();
    }

    private void initManager() {
        // Registered here and unregistered in onDestroy, so events are delivered from view binding
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        //普通工艺列表
        technologyGroupAdapter = new TechnologyGroupAdapter(mContext);
        technologyGroupAdapter.setTechnologyChangeListener(new TechnologyGroupAdapter.TechnologyItemChangeListener() {
            @Override
            public void technologyChange(long change) {
                technologyMoney = technologyMoney + change;
                if (technologyChangeListener != null) {
                    // The listener receives the accumulated total, not the single delta passed to
                    // this callback.
                    technologyChangeListener.change(technologyMoney);
                }
            }
        });
        bindingView.technologyGroupList.setAdapter(technologyGroupAdapter);
        bindingView.technologyGroupList.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) bindingView.technologyGroupList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Along with turning off change animations, a zero change duration makes rows that are
        // rebound after a selection redraw at once rather than cross-fade. The cast before it only
        // holds while the list keeps a SimpleItemAnimator-based animator.
        bindingView.technologyGroupList.getItemAnimator().setChangeDuration(0);

        //刺绣字体
        embroiderFontAdapter = new EmbroiderFontAdapter(mContext);
        embroiderFontAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // Clicks are forwarded only while the base class's clickAble flag is true, and
                // preventRepeatClick is called after forwarding. The text sent is the trimmed
                // field content, which can be empty here, unlike in the text watcher.
                if (clickAble) {
                    if (embroiderChangeListener != null) {
                        embroiderChangeListener.change(
                                bindingView.embroiderContent.getText().toString().trim(),
                                embroiderFontAdapter.getChoose(),
                                embroiderColorAdapter.getChoose(),
                                embroiderLocationAdapter.getChoose());
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.embroiderFontList.setAdapter(embroiderFontAdapter);
        // Fonts use three columns; colors use seven and locations three.
        bindingView.embroiderFontList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((SimpleItemAnimator) bindingView.embroiderFontList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        bindingView.embroiderFontList.getItemAnimator().setChangeDuration(0);
        //刺绣颜色
        embroiderColorAdapter = new EmbroiderColorAdapter(mContext);
        embroiderColorAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // Same forwarding as the font list: the current text plus all three adapters'
                // choices, no matter which list was tapped.
                if (clickAble){
                    if (embroiderChangeListener != null) {
                        embroiderChangeListener.change(
                                bindingView.embroiderContent.getText().toString().trim(),
                                embroiderFontAdapter.getChoose(),
                                embroiderColorAdapter.getChoose(),
                                embroiderLocationAdapter.getChoose());
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.embroiderColorList.setAdapter(embroiderColorAdapter);
        bindingView.embroiderColorList.setLayoutManager(new GridLayoutManager(mContext, 7));
        ((SimpleItemAnimator) bindingView.embroiderColorList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        bindingView.embroiderColorList.getItemAnimator().setChangeDuration(0);
        //刺绣位置
        embroiderLocationAdapter = new EmbroiderLocationAdapter(mContext);
        embroiderLocationAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // Same forwarding again, so a tap on any of the three lists reports the complete
                // current embroidery selection.
                if (clickAble) {
                    if (embroiderChangeListener != null) {
                        embroiderChangeListener.change(
                                bindingView.embroiderContent.getText().toString().trim(),
                                embroiderFontAdapter.getChoose(),
                                embroiderColorAdapter.getChoose(),
                                embroiderLocationAdapter.getChoose());
                    }
                    preventRepeatClick();
                }
            }
        });
        bindingView.embroiderLocationList.setAdapter(embroiderLocationAdapter);
        bindingView.embroiderLocationList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((SimpleItemAnimator) bindingView.embroiderLocationList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        bindingView.embroiderLocationList.getItemAnimator().setChangeDuration(0);
        //刺绣内容
        bindingView.embroiderContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. For example, "  " trims to length 0, so
                // the listener receives four nulls even if a font, color and location are chosen.
                if (s.toString().trim().length() > 0) {
                    if (embroiderChangeListener != null) {
                        embroiderChangeListener.change(
                                s.toString().trim(),
                                embroiderFontAdapter.getChoose(),
                                embroiderColorAdapter.getChoose(),
                                embroiderLocationAdapter.getChoose());
                    }
                } else if (embroiderChangeListener != null) {
                    embroiderChangeListener.change(
                            null,
                            null,
                            null,
                            null);
                }
            }
        });
        // The flag and callback come last, so a host reacting to onLoadingComplete finds every
        // adapter and listener in place. A listener set after this point is not called, so hosts
        // should check isLoadingComplete().
        isLoadingComplete = true;
        if (listener != null) {
            listener.onLoadingComplete();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage message) {
        switch (message.getEventType()) {
            case 124: //工艺与刺绣数据
                if (SIGN.equals(message.getSign())) {
                    TechnologyAndEmbroiderResultBean result = (TechnologyAndEmbroiderResultBean) message.getData();
                    // Craft groups are refreshed whenever a result exists, independent of the
                    // embroidery flag.
                    if (technologyGroupAdapter != null && result != null) {
                        technologyGroupAdapter.refreshDatas(result.getTechnologyGroups());
                    }
                    // Embroidery lists are filled only when a result exists and embroidery is
                    // enabled in the binding. Otherwise, including a null result, embroidery is
                    // switched off. A list with no entries has its title and list hidden instead
                    // of being refreshed.
                    if (result != null && bindingView.getEmbroiderAble()) {
                        if (Validation.listNotNull(result.getEmbroiderFonts())) {
                            if (embroiderFontAdapter != null) {
                                embroiderFontAdapter.refreshDatas(result.getEmbroiderFonts());
                            }
                        } else {
                            bindingView.embroiderFontTitle.setVisibility(View.GONE);
                            bindingView.embroiderFontList.setVisibility(View.GONE);
                        }
                        if (Validation.listNotNull(result.getEmbroiderColors())) {
                            if (embroiderColorAdapter != null) {
                                embroiderColorAdapter.refreshDatas(result.getEmbroiderColors());
                            }
                        } else {
                            bindingView.embroiderColorTitle.setVisibility(View.GONE);
                            bindingView.embroiderColorList.setVisibility(View.GONE);
                        }
                        if (Validation.listNotNull(result.getEmbroiderLocations())) {
                            if (embroiderLocationAdapter != null) {
                                embroiderLocationAdapter.refreshDatas(result.getEmbroiderLocations());
                            }
                        } else {
                            bindingView.embroiderLocationTitle.setVisibility(View.GONE);
                            bindingView.embroiderLocationList.setVisibility(View.GONE);
                        }
                    } else {
                        bindingView.setEmbroiderAble(false);
                    }
                    if (result != null) {
                        // Overwrites any accumulated deltas with the server total. This new
                        // baseline is not pushed to technologyChangeListener here; it only becomes
                        // the start for later deltas.
                        technologyMoney = result.getTechnologyPrice();
                    }
                    // Runs after every matching 124 event, whether or not the result was null.
                    scorllToTop();
                }
                break;

            default:
                break;
        }
    }

    public void scorllToTop() {
        bindingView.scroll.smoothScrollTo(0, 0);
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    public boolean isLoadingComplete() {
        return isLoadingComplete;
    }

    public void setLoadingComplete(boolean loadingComplete) {
        isLoadingComplete = loadingComplete;
    }

    public LoadingCompleteListener getListener() {
        return listener;
    }

    public void setListener(LoadingCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the binding variable, so it is valid only after the view is bound; the same holds for
     * the setter below.
     */
    public boolean isEmbroiderAble() {
        return bindingView.getEmbroiderAble();
    }

    public void setEmbroiderAble(boolean embroiderAble) {
        // Toggling this before data arrives decides whether the next 124 event fills the
        // embroidery lists or disables them.
        bindingView.setEmbroiderAble(embroiderAble);
    }

    public void setTechnologyChangeListener(TechnologyMoneyChangeListener technologyChangeListener) {
        this.technologyChangeListener = technologyChangeListener;
    }

    public void setEmbroiderChangeListener(EmbroiderMoneyChangeListener embroiderChangeListener) {
        this.embroiderChangeListener = embroiderChangeListener;
    }

    public interface TechnologyMoneyChangeListener {
        /**
         * money is the running craft total built from the server baseline plus deltas, not one
         * change.
         */
        void change(long money);
    }

    public interface EmbroiderMoneyChangeListener {
        /**
         * All four arguments are null when the trimmed embroidery text is empty. Otherwise content
         * is the trimmed text and the other three come from each adapter's getChoose().
         */
        void change(String content,
                    EmbroiderFontShowBean font,
                    EmbroiderColorShowBean color,
                    EmbroiderLocationShowBean location);
    }

    public interface LoadingCompleteListener {
        /**
         * Invoked at the end of initView, and only if a listener was already set by then.
         */
        void onLoadingComplete();
    }
}
