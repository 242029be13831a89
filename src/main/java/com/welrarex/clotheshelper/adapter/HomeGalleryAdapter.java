/*
 * Feeds a ViewPager a looping picture carousel: the page count is a hundred times the picture
 * list, and each page position wraps back to a picture by modulo. Each page is an inflated root
 * view, added in instantiateItem and removed in destroyItem. A tap reports the wrapped picture
 * through itemClickListener.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.databinding.ItemHomeGalleryBinding;

import java.util.List;

public class HomeGalleryAdapter extends PagerAdapter {

    private List<PicBean> pics;
    private Context mContext;
    private itemClickListener listener;

    public HomeGalleryAdapter(List<PicBean> pics, Context context) {
        this.pics = pics;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Three pictures give 300 pages; a null list gives none.
        return pics == null ? 0 : pics.size() * 100;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view as the page key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ItemHomeGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_home_gallery, container, false);
        container.addView(binding.getRoot());
        // On page 7 with three pictures, this shows pics.get(1).
        binding.setPic(pics.get(position % pics.size()));
        binding.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.itemChoose(pics.get(position % pics.size()), position % pics.size());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public itemClickListener getListener() {
        return listener;
    }

    public void setListener(itemClickListener listener) {
        this.listener = listener;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        // Only swaps the list reference; the pager is not notified here.
        this.pics = pics;
    }

    public interface itemClickListener {
        public void itemChoose(PicBean pic, int position);
    }
}
