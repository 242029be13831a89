/*
 * Shows a drop-down list under an anchor view, as wide as that view, with one row of picker text
 * per item. Tapping a row hands the item and its position to the caller's listener and closes the
 * popup. showDialog builds and shows the popup, addContentView sets the height and wires up the
 * list, and ContentAdapter turns the data into rows. The listener lives in one field for the whole
 * instance, so each showDialog call replaces it for every popup that instance has opened.
 */
package com.welrarex.clotheshelper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.welrarex.clotheshelper.R;

import java.util.List;

public class PullDownDialog<T extends IPickerViewData> {

    private PullDownItemClickListener<T> pullDownItemClickListener;

    public void showDialog(View view, Context context, List<T> data, PullDownItemClickListener<T> pullDownItemClickListener) {
        this.pullDownItemClickListener = pullDownItemClickListener;
        //创建一个PopuWidow对象
        final PopupWindow mPopupWindow = new PopupWindow(view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as Back. Together with
        // outside-touchable, a touch outside the popup closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // On older platform versions PopupWindow needs a background drawable before outside
        // touches will dismiss it. A BitmapDrawable with no bitmap supplies one that draws
        // nothing.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        mPopupWindow.setAnimationStyle(R.style.pulldown_dialog);
        View contentView = View.inflate(context, R.layout.pulldialog_content, null);
        // Replaces the anchor view given to the constructor, which served only to create the
        // window at the anchor's width.
        mPopupWindow.setContentView(contentView);
        addContentView(contentView, data, context, mPopupWindow);
        mPopupWindow.showAsDropDown(view);
    }

    private void addContentView(View contentView, final List<T> data, Context context, final PopupWindow mPopupWindow) {

        // More than five items caps the height at five rows of 44sp each, so eight items show five
        // rows and scroll. Five or fewer keep WRAP_CONTENT.
        if (data.size() > 5) {
            int height = ContextUtils.sp2px(context, 44) * 5;
            mPopupWindow.setHeight(height);
        }

        ListView pullDialog_content = (ListView) contentView.findViewById(R.id.pullDialog_content);
        ContentAdapter adapter = new ContentAdapter(data, context);
        pullDialog_content.setAdapter(adapter);
        pullDialog_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the field, not a value captured when the popup was built, so the listener
                // from the most recent showDialog call receives the tap.
                if (pullDownItemClickListener != null) {
                    pullDownItemClickListener.onItemClick(view, data.get(position), position);
                }
                // The popup closes after every tap, with or without a listener.
                mPopupWindow.dismiss();
            }
        });
    }

    class ContentAdapter extends BaseAdapter {
        private List<T> data;
        private Context context;

        public ContentAdapter(List<T> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id follows the position, not the item, when the list
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View converterView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated, and its TextView cached in the tag, only
            // when no old row is passed in.
            if (converterView == null) {
                converterView = View.inflate(context, R.layout.pulldialog_item, null);
                holder = new ViewHolder();
                holder.textView = (TextView) converterView.findViewById(R.id.pullDialog_item_content);
                converterView.setTag(holder);
            } else {
                holder = (ViewHolder) converterView.getTag();
            }

            T conent = data.get(position);

            holder.textView.setText(conent.getPickerViewText());

            return converterView;
        }

        private class ViewHolder {
            TextView textView;
        }

    }

    public interface PullDownItemClickListener<T> {
        void onItemClick(View view, T type, int position);
    }

}
