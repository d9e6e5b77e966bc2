/*
 * Backs a list view with app entries and shows only each entry's name. The list passed in is kept
 * by reference, not copied, so callers who change it must notify the adapter.
 */
package com.miberex.firetext.instaframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.model.MoreappBean;

import java.util.ArrayList;

public class MoreappAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<MoreappBean> mDatavalue;

    public MoreappAdapter(Context context, ArrayList<MoreappBean> dataValue) {
        mContext = context;
        mDatavalue = dataValue;
    }

    @Override
    public int getCount() {
        return mDatavalue.size();
    }

    @Override
    public Object getItem(int position) {

        return mDatavalue.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // Inflate only when no recycled row is offered; passing null as the parent means the
        // layout's root layout parameters are not applied.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.moreappsitem, null);
        } else {
            grid = convertView;
        }
        // Set the name on every call so recycled rows show the current item
        TextView textView = (TextView) grid.findViewById(R.id.txtmoreApp);
        textView.setText(mDatavalue.get(position).getName());

        return grid;
    }

}
