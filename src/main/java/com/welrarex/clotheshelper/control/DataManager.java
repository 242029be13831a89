/*
 * Loads province, city and district data into three static, index-aligned lists and builds a
 * three-level picker over them. initDate warms two singletons and then parses area.txt on a
 * background thread. generatePickViewer hands the same lists to an OptionsPickerView and maps the
 * chosen indices back to beans. The picker only shows data once initDate's thread has filled the
 * lists.
 */
package com.welrarex.clotheshelper.control;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.welrarex.clotheshelper.application.App;
import com.welrarex.clotheshelper.bean.account.AccountBean;
import com.welrarex.clotheshelper.bean.sundry.AppInfoCacheBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.util.GetJsonDataUtil;
import com.welrarex.clotheshelper.util.Validation;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    /**
     * options1Items[i] is a level-1 area, options2Items[i][j] is one of its level-2 children, and
     * options3Items[i][j][k] is a level-3 child of that. This alignment lets any index triple
     * returned by the picker resolve at every level.
     */
    public static List<AreaBean> options1Items = new ArrayList<>();
    public static List<List<AreaBean>> options2Items = new ArrayList<>();
    public static List<List<List<AreaBean>>> options3Items = new ArrayList<>();


    public static void initDate() {
        AppInfoCacheBean.getIntance();//缓存
        AccountBean.getIntance();//缓存

        new Thread(){
            @Override
            public void run() {
                //获取省市联级选择
                GetJsonDataUtil gsonUtil = new GetJsonDataUtil();

                // Parsing is skipped when level 1 already has entries, so a repeat call adds no
                // duplicates.
                if (Validation.listIsNull(options1Items)) {
                    String JsonData = gsonUtil.getJson(App.getInstance(), "area.txt");
                    Gson gson = new Gson();
                    ArrayList<AreaBean> areaBeans = gson.fromJson(JsonData, new TypeToken<List<AreaBean>>() {
                    }.getType());
                    for (int i = 0; i < areaBeans.size(); i++) {
                        AreaBean areaLv1 = areaBeans.get(i);
                        // The inner lists for index i are created first, and the level-1 bean is
                        // appended at the end of the iteration, which keeps the three lists in
                        // step.
                        options2Items.add(new ArrayList<>());
                        options3Items.add(new ArrayList<>());
                        //解析1级
                        List<AreaBean> lv2s = areaLv1.getAreas();
                        if (lv2s==null){lv2s = new ArrayList<>();}
                        // An area with no children gets a copy of itself as its only child. For
                        // example, a level-1 area with no areas shows its own name again at levels
                        // 2 and 3.
                        if (lv2s.size()==0)lv2s.add(new AreaBean(areaLv1.getName(),areaLv1.getCode()));
                        //解析2级
                        for (int j = 0; j < lv2s.size(); j++) {
                            AreaBean areaLv2 = lv2s.get(j);
                            options3Items.get(i).add(new ArrayList<>());
                            //解析3级
                            List<AreaBean> lv3s = areaLv2.getAreas();
                            if (lv3s==null){lv3s = new ArrayList<>();}
                            if (lv3s.size()==0)lv3s.add(new AreaBean(areaLv2.getName(),areaLv2.getCode()));

                            // Levels 1 and 2 store new beans holding only name and code, while
                            // level 3 keeps the parsed beans as they are.
                            options2Items.get(i).add(new AreaBean(areaLv2.getName(),areaLv2.getCode()));
                            options3Items.get(i).get(j).addAll(lv3s);
                        }
                        options1Items.add(new AreaBean(areaLv1.getName(),areaLv1.getCode()));
                    }
                }

                Logger.d("省市联动数据加载完毕");


            }
        }.start();

    }



    /**
     * The listener receives the beans at the three selected indices; with a null listener, a
     * selection does nothing.
     */
    public static OptionsPickerView generatePickViewer(Context context,LocationListener listener){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener!=null){
                    listener.choose(options1Items.get(options1),options2Items.get(options1).get(options2),options3Items.get(options1).get(options2).get(options3),v);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        return pvOptions;
    }


    public interface LocationListener{
        void choose(AreaBean lv1, AreaBean lv2, AreaBean lv3, View view);
    }
}
