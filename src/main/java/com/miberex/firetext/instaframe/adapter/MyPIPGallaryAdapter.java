/*
 * Shows image files as square thumbnails and hands taps back to the hosting creation screen. The
 * constructor copies the given paths into the adapter's own list and fixes cell size and loading
 * options once. getView loads each path through the shared image loader, and remove edits that
 * private list and refreshes. The context must be the creation activity, because taps call back
 * into it.
 */
package com.miberex.firetext.instaframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.activites.MyCreationActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

public class MyPIPGallaryAdapter extends BaseAdapter {

    ArrayList<String> data = new ArrayList<String>();
    int width = 0;
    ImageLoader imageLoader;
    DisplayImageOptions options;
    private final Context mContext;
    private LayoutInflater inflater;

    public MyPIPGallaryAdapter(Context context,
                               ArrayList<String> photos, ImageLoader imageLoader) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The paths are copied, so later changes to the caller's list do not reach the adapter.
        this.data.addAll(photos);
        this.imageLoader = imageLoader;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screen_width = dm.widthPixels;
        // Cells are square at half the screen width; for example, 1080 px gives 540 by 540, and
        // integer division drops the odd pixel.
        width = screen_width / 2;
        // Transparent placeholders while loading, memory and disk caching, power-of-two
        // downsampling and RGB_565 at two bytes per pixel keep many thumbnails light.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.color.trans).cacheInMemory(true)
                .showImageOnLoading(R.color.trans).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Drops the entry at pos from this adapter's copy and redraws; later positions shift down by
     * one.
     */
    public void remove(int pos) {
        data.remove(pos);
        notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mypip_row, null);
            ViewHolder holder = new ViewHolder();
            holder.ivThumb = (ImageView) convertView
                    .findViewById(R.id.ivImageThumb);
            convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        imageLoader.displayImage(
                Uri.parse("file://" + data.get(position))
                        .toString(), holder.ivThumb, options
        );

        // The listener is set on every call, so a recycled cell reports its current position and
        // path.
        holder.ivThumb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MyCreationActivity) mContext).callIntent(
                        position, data.get(position));
            }
        });

        return convertView;
    }

    private class ViewHolder {
        ImageView ivThumb;
    }

}
