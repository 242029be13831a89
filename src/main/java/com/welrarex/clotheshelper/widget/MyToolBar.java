/*
 * Custom support Toolbar that inflates one layout holding a left part (text and icon), a center
 * title, a search box, a right part (text and icon), and a spacer for the status bar. The
 * three-argument constructor builds and wires the child views once through initView, then applies
 * the XML attributes: search mode, status-bar spacing, side texts and icons, and the center title.
 * Taps on either side part go through onClick to LeftListener or RightListener. The search box
 * sends its content to SearchListener on the keyboard search action or on a tap on its left icon,
 * and openSearchMode and closeSearchMode swap the center title for the search box.
 */
package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.util.AppUtils;
import com.welrarex.clotheshelper.util.ContextUtils;
import com.welrarex.clotheshelper.util.StatusBarUtil;
import com.welrarex.clotheshelper.util.Validation;

public class MyToolBar extends Toolbar implements View.OnClickListener{

    private LayoutInflater mInflater;
    private View mView;
    private LinearLayout left_part;
    private TextView left_text;
    private ImageView left_iamge;

    private LinearLayout center_part;
    private TextView center_title;

    private LinearLayout right_part;
    private TextView right_text;
    private ImageView right_iamge;
    /**
     * Search input whose current text is passed to SearchListener.confirm.
     */
    private EditText saerch;
    private Context mContext;
    private LinearLayout status_bar_height;
    private LeftListener leftListener;//菜单左边的点击事件
    private RightListener rightListener;//菜单右边的点击事件
    private SearchListener searchListener;//搜索的时候使用到的键盘回车按钮监听
    /**
     * Set only from attribute index 0 in the constructor; closeSearchMode reads it to decide
     * whether the title may come back.
     */
    private boolean searchMode=false;//是否是搜索模式
    private boolean topSpace=true;//顶部是否留出状态栏高度的空间


    public MyToolBar(Context context) {
        this(context, null);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before the attributes are read, because applying them writes into the
     * inflated child views.
     */
    public MyToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
        if (attrs != null) {
            //读取 MyToolBar 的自定义属性
            TintTypedArray array = TintTypedArray.obtainStyledAttributes(getContext(), attrs,
                    R.styleable.MyToolBar, defStyleAttr, 0);
            // Indices here are positions in R.styleable.MyToolBar: 0 search mode, 1 and 2 left
            // text and icon, 3 and 4 right text and icon, 6 center title, 7 top spacing.
            searchMode=array.getBoolean(0,false);
                if(searchMode){
                    openSearchMode();
                }
            // When the attribute is absent the spacer default depends on API level: false from
            // Lollipop on, true below it.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
                topSpace=array.getBoolean(7,false);
            }else{

                topSpace=array.getBoolean(7,true);

            }

           // The spacer is shown and given the status bar height, so a 72 px status bar gives a 72
           // px spacer above the toolbar content.
           if(topSpace){
               status_bar_height.setVisibility(View.VISIBLE);
               int statue_height = StatusBarUtil.getStatusBarHeight(mContext);
               LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status_bar_height.getLayoutParams();
               layoutParams.height = statue_height;
               status_bar_height.setLayoutParams(layoutParams);
           }


            //从结果中获取数据，然后应用到 view 中，
            CharSequence leftTxt = array.getText(1);
            setLeftTxt(leftTxt);
            // With no drawable the icon view keeps whatever visibility the layout gives it.
            Drawable leftIcon = array.getDrawable(2);
            if(leftIcon!=null){
                left_iamge.setVisibility(View.VISIBLE);
                left_iamge.setImageDrawable(leftIcon);
            }
            CharSequence rughtTxt = array.getText(3);
            setRightTxt(rughtTxt);
            Drawable rughtIcon = array.getDrawable(4);
            if(rughtIcon!=null){
                right_iamge.setVisibility(View.VISIBLE);
                right_iamge.setImageDrawable(rughtIcon);
            }
            CharSequence centerTitle = array.getText(6);
            setCenterTitle(centerTitle);
            // Recycled only after every index has been read, since the array cannot be used
            // afterward.
            array.recycle();

        }



          }

    /**
     * The null check on mView makes inflation and addView happen only once.
     */
    private void initView() {
        if(mView ==null) {
            mInflater = LayoutInflater.from(getContext());
            // Inflated without a parent, so the toolbar's own layout params are supplied later at
            // addView.
            mView = mInflater.inflate(R.layout.widget_toolbar, null);
            left_part = (LinearLayout) mView.findViewById(R.id.left_part);
            left_text = (TextView) mView.findViewById(R.id.left_text);
            left_iamge = (ImageView) mView.findViewById(R.id.left_iamge);
            center_part = (LinearLayout) mView.findViewById(R.id.center_part);
            center_title = (TextView) mView.findViewById(R.id.center_title);
            right_part = (LinearLayout) mView.findViewById(R.id.right_part);
            right_text = (TextView) mView.findViewById(R.id.right_text);
            right_iamge = (ImageView) mView.findViewById(R.id.right_iamge);
            saerch = (EditText) mView.findViewById(R.id.saerch);
            left_part.setOnClickListener(this);
            right_part.setOnClickListener(this);
            status_bar_height = (LinearLayout) findViewById(R.id.status_bar_height);




            // getTotalPaddingLeft includes the width of a left compound drawable, so a touch left
            // of it lands on the icon. Every event there is consumed so the text box never
            // receives it, and confirm fires only on ACTION_UP.
            saerch.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    //点击输入框左侧图标时触发搜索
                    if(event.getX() < saerch.getTotalPaddingLeft()) {
                        if(event.getAction() == MotionEvent.ACTION_UP){
                            if(searchListener!=null){
                                searchListener.confirm(saerch,saerch.getText().toString());
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
            saerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action calls confirm; any other action returns
                    // false so the default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if(searchListener!=null){
                            searchListener.confirm(saerch,saerch.getText().toString());
                        }
                        return true;
                    }
                    return false;
                }

            });

            // Width is 70% of screen width, truncated to int: a 1080 px screen gives 756 px.
            int searchWidth = (int) (ContextUtils.getSreenWidth(mContext)*0.7);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(searchWidth, AppUtils.getResource().getDimensionPixelSize(R.dimen.toolbar_search_height));
            saerch.setLayoutParams(layoutParams);

            // Looks up the spacer inside the inflated layout; the constructor sizes it afterward
            // when topSpace is set.
            status_bar_height= (LinearLayout) mView.findViewById(R.id.status_bar_height);

            // Added as a full-width child, horizontally centered in the toolbar.
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView, lp);
        }

    }


    /**
     * Null leaves the current text and visibility untouched; any non-null text, even empty, makes
     * the view visible.
     */
    public void setLeftTxt(CharSequence leftTxt){
        if(leftTxt!=null){
            left_text.setVisibility(View.VISIBLE);
            left_text.setText(leftTxt);
        }


    }

    /**
     * Shows the icon whatever its earlier visibility, using the given drawable resource id.
     */
    public void setleftIcon(int res){
            left_iamge.setVisibility(View.VISIBLE);
            left_iamge.setImageResource(res);
    }
    public void setRightTxt(CharSequence rughtTxt){
        if(rughtTxt!=null){
            right_text.setVisibility(View.VISIBLE);
            right_text.setText(rughtTxt);
        }

    }
    public void setRightIcon(int res){
            right_iamge.setVisibility(View.VISIBLE);
            right_iamge.setImageResource(res);
    }
    /**
     * Unlike the side text setters, this makes the title visible even when the text is null.
     */
    public void setCenterTitle(CharSequence centerTitle){
        center_title.setVisibility(View.VISIBLE);
        center_title.setText(centerTitle);

    }



    /**
     * GONE removes the center part from layout so the search box takes its space.
     */
    public void openSearchMode(){
            center_part.setVisibility(View.GONE);
            saerch.setVisibility(View.VISIBLE);


    }
    /**
     * Restores the title only when search mode was not enabled from XML, so a toolbar declared in
     * search mode keeps its search box.
     */
    public void closeSearchMode(){
            if(!searchMode){
                center_part.setVisibility(View.VISIBLE);
                saerch.setVisibility(View.GONE);
            }
    }
    public void clearSearchContent(){
        saerch.setText("");
    }

    public interface LeftListener{
        void onclick(View view);
    }

    public interface RightListener{
        void onclick(View v);
    }

    public interface RadioChooseListener{
        void first(RadioGroup group);
        void second(RadioGroup group);

    }
    public interface SearchListener{
        void confirm(View v,String content);
    }
    @Override
    public void onClick(View v) {
        // A listener fires only if its side shows something: visible text that passes
        // Validation.StrNotNull, or a visible icon. A blank side ignores taps even with a listener
        // set.
        switch (v.getId()){

            case R.id.left_part:
                if(leftListener!=null){
                    if((left_text.getVisibility()==View.VISIBLE&& Validation.StrNotNull(left_text.getText().toString()))||left_iamge.getVisibility()==VISIBLE){
                      leftListener.onclick(v);
                    }

                }
                break;
            case R.id.right_part:
                if(rightListener!=null){
                    if((right_text.getVisibility()==View.VISIBLE&&Validation.StrNotNull(right_text.getText().toString()))||right_iamge.getVisibility()==VISIBLE) {
                        rightListener.onclick(v);
                    }
                }
                break;

        }


    }

    public void setSearchListener(SearchListener searchListener) {
            this.searchListener = searchListener;
    }
    public void setLeftListener(LeftListener listener){
        this.leftListener=listener;
    }
    public void setRightListener(RightListener listener){
        this.rightListener=listener;
    }

    public void setSearchContent(String content){
        saerch.setText(content);
    }

    public boolean isTopSpace() {
        return topSpace;
    }

    /**
     * Only stores the flag; the spacer is sized once in the constructor and is not changed here.
     */
    public void setTopSpace(boolean topSpace) {
        this.topSpace = topSpace;
    }
}
