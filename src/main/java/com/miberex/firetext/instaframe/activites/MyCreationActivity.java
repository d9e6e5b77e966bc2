/*
 * Lists the JPG images saved in a folder named after the app on external storage and shows them in
 * a grid, or an empty view when there are none. onCreate binds the views, loads the ads,
 * configures the shared image loader and starts loadPipImage, which scans the folder off the main
 * thread and builds the adapter in onPostExecute. callIntent opens ImageShareActivity for one
 * image. When that screen deletes the image, it returns the position, and onActivityResult removes
 * that entry from the adapter and switches between the grid and the empty view.
 */
package com.miberex.firetext.instaframe.activites;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.adapter.MyPIPGallaryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends Activity {

	GridView gdImageList;
	MyPIPGallaryAdapter imageadapter;
	ArrayList<String> imgList;
	/**
	 * Request code for the share screen; onActivityResult acts only on results with this code.
	 */
	public static final int RESULT_FROM_DELETE_PIP = 1;
	LinearLayout lyNoImage, lyShowImage;
	private InterstitialAd interstitialAd;

	ImageLoader imgLoader;

	boolean isAddShow = false;

	// ------------------------------ONCREATE FUNCTION--------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_pip);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		findById();
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequestbanner = new AdRequest.Builder()
.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("190454E1D2488386E526E1AE68064059").build();
		adView.loadAd(adRequestbanner);

		// --------------------------AD INITIALIZATION-------------------
		// Prepare the interstitial ad
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId(getString(R.string.interstitial_full_screen));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("190454E1D2488386E526E1AE68064059")
        .build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		// Each ShowAds call shows the interstitial only if one has finished loading, then starts
		// another request.
		ShowAds();
		// -------------------------------DEFAULT
		// SETTINGS-------------------------
		ShowAds();
		// Must run before loadPipImage starts, because its onPostExecute hands imgLoader to the
		// adapter.
		initImageLoader();

		// -------------------------LOAD IMAGE FROM EXTERNAL STORE--------------
		new loadPipImage().execute();

	}

	// --------------------------------AD INITALIZATION
	// METHOD---------------------------------------------------
	public void ShowAds() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("190454E1D2488386E526E1AE68064059")
        .build();
		interstitialAd.loadAd(adRequest);

	}

	/**
	 * Opens the selected image in the share screen, from where it can be deleted.
	 * 
	 * @param pos
	 * 
	 * @param ImagePath
	 * */
	public void callIntent(int pos, String ImagePath) {

		isAddShow = false;

		Intent intent = new Intent(getApplicationContext(),
				ImageShareActivity.class);
		// Concatenating with "" always yields a String, the text "null" if ImagePath is null.
		intent.putExtra("ImagePath", "" + ImagePath);
		intent.putExtra("position", pos);
		intent.putExtra("isAddShow", isAddShow);
		// Started for a result, so a delete on the share screen comes back to onActivityResult
		// with request code RESULT_FROM_DELETE_PIP.
		startActivityForResult(intent, RESULT_FROM_DELETE_PIP);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		ShowAds();

	}

	/**
	 * This Method called when the share screen returns after an image was deleted.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RESULT_FROM_DELETE_PIP:
				// pos is the index sent by callIntent: deleting the image at index 2 returns 2 and
				// removes entry 2 from the adapter. data is not null here, because the share
				// screen sets RESULT_OK only together with a result intent.
				int pos = data.getIntExtra("position", 0);
				imageadapter.remove(pos);

				isAddShow = false;

				if (imageadapter.isEmpty()) {
					lyShowImage.setVisibility(View.GONE);
					lyNoImage.setVisibility(View.VISIBLE);
				} else {
					lyShowImage.setVisibility(View.VISIBLE);
					lyNoImage.setVisibility(View.GONE);
				}

				break;

			}
		}

	}

	/**
	 * Method For Load ImageLoader Library
	 * */
	private void initImageLoader() {
		Log.d("test", "init image loader");
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(400)).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(defaultOptions).build();
		imgLoader = ImageLoader.getInstance();
		imgLoader.init(config);
	}

	/**
	 * Class For Load Pip Image and show the empty view if no image is found
	 * in the folder.
	 * 
	 * */

	class loadPipImage extends AsyncTask<Void, Void, Boolean> {

		Cursor ecursor = null;

		ProgressDialog pd = null;

		/**
		 * Before starting background thread Show Progress Bar Dialog
		 * */

		@Override
		protected void onPreExecute() {
			// Skips the dialog if the activity is already closing, which is why onPostExecute
			// checks pd for null.
			if(!MyCreationActivity.this.isFinishing()){
			pd = new ProgressDialog(MyCreationActivity.this);
			pd.setMessage("Loading...");
			pd.setCancelable(false);
			pd.show();}

		}

		@Override
		protected Boolean doInBackground(Void... arg0) {

			// The folder is the external storage root joined with the app_name string resource.
			final String path = Environment.getExternalStorageDirectory()
					.getPath()
					+ "/"
					+ getResources().getString(R.string.app_name);

			// A new list on each run; it is filled on the worker thread and read in onPostExecute
			// on the main thread only after the task completes.
			imgList = new ArrayList<String>();

			File directory = new File(path);

			if (directory.exists()) {

				String[] FileList = directory.list();

				// list() returns null when the folder cannot be read
				if (FileList != null) {
				for (String file : FileList) {

					File imageFile = new File(directory.getPath() + "/" + file);
					// Keeps names ending in "jpg": a.jpg is kept, while a.jpeg and a.png are
					// skipped; the match is case-sensitive, so a.JPG is skipped too.
					if (imageFile.getName().endsWith("jpg")) {

						imgList.add(imageFile.getPath());

					}

				}
				}
			}
			// onPostExecute decides what to show from imgList, not from this value.
			return true;

		}

		protected void onPostExecute(Boolean result) {

			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}

			if (imgList.isEmpty()) {
				lyShowImage.setVisibility(View.GONE);
				lyNoImage.setVisibility(View.VISIBLE);
			} else {
				lyShowImage.setVisibility(View.VISIBLE);
				lyNoImage.setVisibility(View.GONE);
			}

			// The adapter keeps its own copy of imgList, so the empty check in onActivityResult
			// reads the adapter.
			imageadapter = new MyPIPGallaryAdapter(
					MyCreationActivity.this, imgList, imgLoader);

			gdImageList.setAdapter(imageadapter);
		}
	}

	/**
	 * This Method called when back button is pressed.
	 */

	@Override
	public void onBackPressed() {
		// Back always starts StartActivity and closes this screen, rather than returning to the
		// screen below it.
		Intent newIntent = new Intent(MyCreationActivity.this,
				StartActivity.class);
		startActivity(newIntent);
		finish();

	}

	// ---------------------------FINDBYID FUNCTION--------------------
	void findById() {
		gdImageList = (GridView) findViewById(R.id.gdImageList);
		lyNoImage = (LinearLayout) findViewById(R.id.lyNoImage);
		lyShowImage = (LinearLayout) findViewById(R.id.lyShowImage);
	}

	// ---------------DESTROY FUNCTION-------------------------
	@Override
	protected void onDestroy() {
		getWindow()
				.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		if (imgLoader != null) {
			// Clears the disk and memory caches of the ImageLoader singleton, so images cached
			// through the shared instance by any screen are dropped.
			imgLoader.clearDiscCache();
			imgLoader.clearMemoryCache();
		}
		super.onDestroy();
	}

}
