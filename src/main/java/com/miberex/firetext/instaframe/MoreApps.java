/*
 * Builds a grid from the two parallel arrays in MoreappData, sets up the shared image loader and
 * shows a toast with an entry's name when it is tapped. onCreate runs the steps in order: bind the
 * grid, fill the list, configure the loader, then attach the adapter and the click listener.
 */
package com.miberex.firetext.instaframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.miberex.firetext.instaframe.adapter.MoreappAdapter;
import com.miberex.firetext.instaframe.model.MoreappBean;
import com.miberex.firetext.instaframe.model.MoreappData;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class MoreApps extends Activity
{
	/**
	 * Static, so one list is shared by every instance and rebuilt on each onCreate; the click
	 * listener reads from it by grid position.
	 */
	private static ArrayList<MoreappBean> dataValue;
	GridView moreapps_gridview;
	MoreappAdapter adapter;
	ImageLoader imgLoader;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);
		
		findById();
		dataValue = new ArrayList<MoreappBean>();
		
		// The loop is bounded by nameArray, so urlArray must be at least as long, or the pairing
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < MoreappData.nameArray.length; i++) {
			dataValue.add(new MoreappBean(MoreappData.nameArray[i], MoreappData.urlArray[i]));
		}
		initImageLoader();
		adapter = new MoreappAdapter(MoreApps.this,dataValue);
		moreapps_gridview.setAdapter(adapter);
		moreapps_gridview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Toast.makeText(getApplicationContext(), "Select :"+dataValue.get(position).getName(), Toast.LENGTH_SHORT).show();
			}
		});
		
	}
	
	
	private void findById() {
		
		moreapps_gridview = (GridView) findViewById(R.id.maImageList);
		
	}
	/**
	 * Method For Load ImageLoader Library
	 * */
	private void initImageLoader() {
		// The default options cache images in memory and on disk, decode them as RGB_565 (2 bytes
		// per pixel instead of 4) and fade each one in over 400 ms; the weak memory cache lets the
		// garbage collector reclaim bitmaps.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(
						new FadeInBitmapDisplayer(400)).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(defaultOptions).build();
		imgLoader = ImageLoader.getInstance();
		imgLoader.init(config);
	}
	
	
}
