/*
 * Runs a product search screen that keeps a search history in Hawk under the "history" key as a
 * JSON list of strings and also shows hot search words. bindView loads the history, registers with
 * EventBus and wires the views. Every onResume asks GoodManager for hot words, which arrive as a
 * GoodMessage and fill the hot list. Clicking a history or hot tag, pressing the keyboard search
 * action, or tapping the left drawable updates and saves the history, then opens GoodListActivity
 * with the term.
 */
package com.welrarex.clotheshelper.view.activity.sundry;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.adapter.SearchAdapter;
import com.welrarex.clotheshelper.adapter.layoutManager.FlowLayoutManager;
import com.welrarex.clotheshelper.base.BaseActivity;
import com.welrarex.clotheshelper.base.BaseAdapter;
import com.welrarex.clotheshelper.control.good.GoodManager;
import com.welrarex.clotheshelper.control.good.GoodMessage;
import com.welrarex.clotheshelper.databinding.ActivitySearchBinding;
import com.welrarex.clotheshelper.util.GSONUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.Validation;
import com.welrarex.clotheshelper.view.activity.good.GoodListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Both lists use SearchAdapter. The history adapter is built from the history list; the hot
     * adapter starts empty until hot words load.
     */
    private SearchAdapter hotSearchAdapter;
    private SearchAdapter historySearchAdapter;
    /**
     * Terms that are reused move to the front and new terms are appended to the end. The list is
     * written back to Hawk after each change.
     */
    private List<String> history;
    private GoodManager goodManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initData();

        initManager();

        initView();
    }

    private void initData() {
        // Hawk returns the stored JSON string, and on first run nothing is stored. When
        // Validation.listIsNull flags the parsed result, a new empty ArrayList is used, so later
        // add and remove calls have a list to work on.
        String historyJson = Hawk.get("history");

        history = (List<String>) GSONUtils.parseJson(new
                TypeToken<List<String>>() {
                }.getType(), historyJson);

        if (Validation.listIsNull(history))
            history = new ArrayList<>();
    }

    private void initManager() {
        goodManager = new GoodManager();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so hot words are fetched again each time the user returns from the
        // results screen.
        goodManager.getHotSearch();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodMessage msg) {
        switch (msg.getEventType()) {
            // hot search words loaded
            case 129:
                // The hot list and its title become visible only after a successful load; on
                // failure they keep the visibility the layout gave them.
                if (msg.isSuccessful()) {
                    bindingView.hotList.setVisibility(View.VISIBLE);
                    bindingView.hotTitle.setVisibility(View.VISIBLE);
                    hotSearchAdapter.refreshDatas((List) msg.getData());
                }
                break;
        }
    }

    private void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindingView.toolbar.getLayoutParams();
        // The activity's own toolbar is turned off, so the search bar is pushed down by the status
        // bar height to start below it.
        params.setMargins(0, statusBarHeight, 0, 0);
        bindingView.toolbar.setLayoutParams(params);

        historySearchAdapter = new SearchAdapter(this, history);
        historySearchAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                String name = data.toString();
                bindingView.inputSearch.setText(name);
                bindingView.inputSearch.setSelection(name.length());
                // Under the update rule, an existing term moves to the front and a new term goes
                // to the end. Example: with history [a, b, c], clicking c gives [c, a, b],
                // clicking a changes nothing, and clicking d gives [a, b, c, d]. Each change is
                // saved to Hawk before the adapter is notified.
                if (history.contains(name)) {
                    if (!history.get(0).equals(name)) {
                        history.remove(name);
                        history.add(0, name);
                        Hawk.put("history", GSONUtils.toJson(history));
                        historySearchAdapter.notifyDataSetChanged();
                    }
                } else {
                    history.add(name);
                    Hawk.put("history", GSONUtils.toJson(history));
                    historySearchAdapter.notifyDataSetChanged();
                }

                searchContent(name);
            }
        });
        bindingView.historyList.setAdapter(historySearchAdapter);
        FlowLayoutManager historyFlowLayoutManager = new FlowLayoutManager();
        historyFlowLayoutManager.setAutoMeasureEnabled(true);
        bindingView.historyList.setLayoutManager(historyFlowLayoutManager);

        hotSearchAdapter = new SearchAdapter(this);
        hotSearchAdapter.setClcikListener(new BaseAdapter.ClcikListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                String name = data.toString();
                bindingView.inputSearch.setText(name);
                bindingView.inputSearch.setSelection(name.length());
                // Applies the same history update as the history-list click to a tapped hot word.
                if (history.contains(name)) {
                    if (!history.get(0).equals(name)) {
                        history.remove(name);
                        history.add(0, name);
                        Hawk.put("history", GSONUtils.toJson(history));
                        historySearchAdapter.notifyDataSetChanged();
                    }
                } else {
                    history.add(name);
                    Hawk.put("history", GSONUtils.toJson(history));
                    historySearchAdapter.notifyDataSetChanged();
                }

                searchContent(name);
            }
        });
        bindingView.hotList.setAdapter(hotSearchAdapter);
        FlowLayoutManager hotFlowLayoutManager = new FlowLayoutManager();
        hotFlowLayoutManager.setAutoMeasureEnabled(true);
        bindingView.hotList.setLayoutManager(hotFlowLayoutManager);

        bindingView.inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = bindingView.inputSearch.getText().toString().trim();

                    // Blank or whitespace-only input is swallowed: the action is consumed, but
                    // nothing is saved or searched.
                    if (!Validation.StrNotNull(searchContent))
                        return true;

                    if (history.contains(searchContent)) {
                        if (!history.get(0).equals(searchContent)) {
                            history.remove(searchContent);
                            history.add(0, searchContent);
                            Hawk.put("history", GSONUtils.toJson(history));
                            historySearchAdapter.notifyDataSetChanged();
                        }
                    } else {
                        history.add(searchContent);
                        Hawk.put("history", GSONUtils.toJson(history));
                        historySearchAdapter.notifyDataSetChanged();
                    }

                    searchContent(searchContent);

                    return true;
                }
                // Any other editor action returns false so the default handling runs.
                return false;
            }
        });
        // touching the left drawable starts the search
        bindingView.inputSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTotalPaddingLeft includes the left compound drawable, so this branch covers
                // touches on the drawable. All events there are consumed, while touches elsewhere
                // return false so normal text editing still works.
                if(event.getX()<bindingView.inputSearch.getTotalPaddingLeft()){
                    if(event.getAction()== MotionEvent.ACTION_UP) {
                        String searchContent = bindingView.inputSearch.getText().toString().trim();

                        if (!Validation.StrNotNull(searchContent))
                            return true;

                        // Unlike the other search paths, this one does not move an existing term
                        // to the front; it only appends a new term.
                        if (!history.contains(searchContent)) {
                            history.add(searchContent);
                            Hawk.put("history", GSONUtils.toJson(history));
                            historySearchAdapter.notifyDataSetChanged();
                        }

                        searchContent(searchContent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void cancel(View view) {
        if (clickAble) {
            // Cancel works in two steps: with text present it clears the field, and with an empty
            // field it leaves the screen.
            if (Validation.StrisNull(bindingView.inputSearch.getText().toString()))
                back();
            else
                bindingView.inputSearch.setText("");

            preventRepeatClick();
        }
    }

    public void clearHistory(View view) {
        if (clickAble) {
            // Empties the list in place and stores the empty JSON list, so the cleared state is
            // what Hawk returns next time.
            history.clear();
            Hawk.put("history", GSONUtils.toJson(history));
            historySearchAdapter.notifyDataSetChanged();
            preventRepeatClick();
        }
    }

    /**
     * GoodListActivity receives the term as the "searchContent" extra and a fixed result-page
     * title as "title".
     */
    public void searchContent(String content) {
        Intent intent = new Intent(this, GoodListActivity.class);
        intent.putExtra("searchContent", content);
        intent.putExtra("title", "搜索结果");
        startActivity(intent);
    }
}
