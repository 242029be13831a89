/*
 * Shows one tall bitmap as a vertical list of screen-high slices, so a long picture can scroll in
 * a RecyclerView. getItemCount rounds maxHeight up to whole slices, and onBindViewHolder cuts the
 * slice for each position. The last slice is shorter when the height does not divide evenly.
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrarex.clotheshelper.R;

public class LongPicAdapter extends RecyclerView.Adapter<LongPicAdapter.LongPicViewHolder> {

    private Context mContext;
    private Bitmap bitmap;
    private int maxHeight, screenHeight;

    public LongPicAdapter(Context context,Bitmap bitmap,int maxHeight,int screenHeight){
        mContext = context;
        this.bitmap = bitmap;
        this.maxHeight = maxHeight;
        this.screenHeight = screenHeight;
    }

    @Override
    public LongPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_long_pic,parent,false);
        LongPicViewHolder holder = new LongPicViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LongPicViewHolder holder, int position) {
        // With maxHeight 2500 and screenHeight 1000, position 2 starts at y 2000 and takes 2500 %
        // 1000 = 500 rows, while positions 0 and 1 take 1000 rows each.
        holder.pic.setImageBitmap(Bitmap.createBitmap(bitmap,0,screenHeight * position, bitmap.getWidth(), screenHeight * (position + 1) > maxHeight ? maxHeight%screenHeight : screenHeight));
    }

    @Override
    public int getItemCount() {
        // Ceiling division: 2500/1000 gives 2, plus 1 for the remainder, while 2000 gives exactly
        // 2.
        return (maxHeight/screenHeight) + (maxHeight%screenHeight == 0 ? 0 : 1);
    }

    public class LongPicViewHolder extends RecyclerView.ViewHolder{
        public ImageView pic;
        public LongPicViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.pic);
        }
    }
}
