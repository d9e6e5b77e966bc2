/*
 * Shows one saved image passed in by path and offers actions on it: share through a chooser, send
 * it to a fixed app package, set it as wallpaper or delete it. onCreate binds the views and wires
 * the button listeners, loads a banner ad and an interstitial ad, then decodes the image file for
 * display. Every action rebuilds a file URI from ImagePath, the path from the launching intent.
 * Deleting removes the file and its media store row and returns the caller's grid position with
 * RESULT_OK, so the opening screen can drop that entry.
 */
package com.miberex.firetext.instaframe.activites;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miberex.firetext.instaframe.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.IOException;

public class ImageShareActivity extends Activity {
	ImageView iv_image, btnShare, btnInstagram, btnWhatsapp, btnDelete,
			btnWallpaper,btnWhatspp;
	/**
	 * Path from the "ImagePath" extra; each action builds its File and URI from it.
	 */
	String ImagePath;
	Bitmap bmp;
	String shareBody;
	/**
	 * Index of the image in the caller's list, sent back unchanged in the delete result.
	 */
	int position;

	Uri selectedImageUri;

	private InterstitialAd interstitialAd;

	// ---------------------------IMAGESHARE ACTIVITY
	// FUNCTION--------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the screen on while this screen exists; onDestroy clears the flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.lay_share_image);

		findById();
		NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("190454E1D2488386E526E1AE68064059")
        .build();
		adView.loadAd(request);

		// Prepare the interstitial ad
				this.interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("190454E1D2488386E526E1AE68064059")
		        .build();

				// Begin loading your interstitial.
				interstitialAd.loadAd(adRequest);
				// Called right after the first load starts, so the interstitial shows only if that
				// load has already finished; either way ShowAds starts another request.
				ShowAds();
		
		shareBody = "https://play.google.com/store/apps/details?id="
				+ getPackageName();

		ImagePath = getIntent().getStringExtra("ImagePath");
		position = getIntent().getIntExtra("position", 0);
		// decodeFile returns null when the file is missing or cannot be decoded; the copy is then
		// skipped and the image view gets no bitmap.
		bmp = BitmapFactory.decodeFile(ImagePath);

		if (bmp != null) {
			// Replaces the decoded bitmap with a mutable ARGB_8888 copy.
			bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
		}

		iv_image.setImageBitmap(bmp);

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onBackPressed() {

		finish();
		// finish() returns at once, so ShowAds still runs and can show an interstitial as the
		// screen closes.
		ShowAds();
	}

	// ----------------AD MANAGE-------------------------
	public void ShowAds() {
		// Shows an interstitial only when one has finished loading, then always requests another,
		// so a later call may find one loaded.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("190454E1D2488386E526E1AE68064059")
        .build();
		interstitialAd.loadAd(adRequest);
	}

	// ----------------FUNCTION MANAGE-------------------------
	void findById() {
		iv_image = (ImageView) findViewById(R.id.iv_image);
		btnShare = (ImageView) findViewById(R.id.btnShare);
		btnInstagram = (ImageView) findViewById(R.id.imgInstagram);
		btnWhatsapp = (ImageView) findViewById(R.id.imgWatsapp);
		btnWhatspp=(ImageView)findViewById(R.id.btnWhatspp);
		// Listeners are attached here, so findById must run before anything can be tapped; a
		// layout without one of these ids gives a null view and a NullPointerException on
		// setOnClickListener.
		btnWhatspp.setOnClickListener(onClickWhatsapps);
		btnDelete = (ImageView) findViewById(R.id.btnDelete);

		btnShare.setOnClickListener(onClickShare);
		btnDelete.setOnClickListener(onClickDelete);
		btnInstagram.setOnClickListener(onClickInstagram);
		btnWhatsapp.setOnClickListener(onClickWhatsapp);

		btnWallpaper = (ImageView) findViewById(R.id.btnWallpaper);
		btnWallpaper.setOnClickListener(onClickWallpaper);
	}
	
	/**
	 * Method For Delete Tempory Of PIP Image
	 * */
	public void deleteTmpFile(int pos) {
		File f = new File(ImagePath);
		if (f.delete()) {
			deleteFileFromMediaStore(getApplicationContext()
					.getContentResolver(), f);
			Intent intent = new Intent();
			intent.putExtra("position", pos);
			setResult(RESULT_OK, intent);
			finish();
			Toast.makeText(getApplicationContext(), "Image Delete Successfully..",
					Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Method For Delete Image
	 * */
	public static void deleteFileFromMediaStore(
			final ContentResolver contentResolver, final File file) {
		String canonicalPath;
		try {
			canonicalPath = file.getCanonicalPath();
		} catch (IOException e) {
			canonicalPath = file.getAbsolutePath();
		}
		// The "external" files table covers all media types, not only images.
		final Uri uri = MediaStore.Files.getContentUri("external");
		final int result = contentResolver.delete(uri,
				MediaStore.Files.FileColumns.DATA + "=?",
				new String[] { canonicalPath });
		if (result == 0) {
			final String absolutePath = file.getAbsolutePath();
			if (!absolutePath.equals(canonicalPath)) {
				contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA
						+ "=?", new String[] { absolutePath });
			}
		}
	}
	// ----------------On Click listeners-------------------------
	OnClickListener onClickWhatsapps = new OnClickListener() {
		public void onClick(View v) {

			
			File imageFileToShare = new File(ImagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			// ATTACH_DATA with an image type asks the receiving app to use the image, limited to
			// the package set below.
			Intent localIntent = new Intent("android.intent.action.ATTACH_DATA");
			localIntent.setDataAndType(uri, "image/jpg");
			localIntent.putExtra("mimeType", "image/jpg");

			localIntent.setPackage("com.whatsapp");
			// Limiting the intent to one package makes the start throw ActivityNotFoundException
			// when that app is absent, and the catch turns this into a toast.
			try {
				startActivityForResult(localIntent, 200);
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getApplicationContext(),
						"Whatsapp have not been installed.",
						Toast.LENGTH_SHORT).show();
			}
		}

	};
	OnClickListener onClickWallpaper = new OnClickListener() {

		@Override
		public void onClick(View v) {

			final Dialog dialog = new Dialog(ImageShareActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_imagewallpaper);

			dialog.show();

			ImageView imgCancelDialog = (ImageView) dialog
					.findViewById(R.id.imgCancelDialog);

			TextView txtOkDialogText = (TextView) dialog
					.findViewById(R.id.txtOkDialogText);
			TextView txtCancelDialogText = (TextView) dialog
					.findViewById(R.id.txtCancelDialogText);

			imgCancelDialog.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			txtOkDialogText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

					// Loads the file through the content resolver and sets it as the wallpaper. An
					// IOException is only logged, and an image that cannot be decoded is skipped,
					// both with no toast.
					WallpaperManager m = WallpaperManager
							.getInstance(ImageShareActivity.this);
					File imageFileToShare = new File(ImagePath);
					Uri uri = Uri.fromFile(imageFileToShare);
					try {
						Bitmap selectedImage = MediaStore.Images.Media.getBitmap(
								getContentResolver(), uri);
						if (selectedImage != null) {
							m.setBitmap(selectedImage);

							Toast.makeText(getApplicationContext(),
									"Set as Wallpaper", Toast.LENGTH_LONG).show();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			});

			txtCancelDialogText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

		}
	};

	OnClickListener onClickInstagram = new OnClickListener() {
		public void onClick(View v) {

			File imageFileToShare = new File(ImagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			Intent share = new Intent(Intent.ACTION_SEND);
			// Although it goes through a chooser, the intent is limited to one package, so only
			// that app is offered; FLAG_GRANT_READ_URI_PERMISSION lets the receiver read the
			// stream.
			share.setPackage("com.instagram.android");

			share.putExtra(Intent.EXTRA_STREAM, uri);
			share.setType("image/*");
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(share, "Share image File"));
		}
	};

	OnClickListener onClickWhatsapp = new OnClickListener() {
		public void onClick(View v) {

			File imageFileToShare = new File(ImagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
			whatsappIntent.setType("text/plain");
			whatsappIntent.setType("image/*");
			whatsappIntent.setPackage("com.whatsapp");
			whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
			whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			try {
				startActivity(whatsappIntent);
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getApplicationContext(),
						"Whatsapp have not been installed.",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	OnClickListener onClickShare = new OnClickListener() {
		public void onClick(View v) {
			String appnameString = getResources().getString(R.string.app_name);
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			// The app name goes in as the subject, and shareBody, the store link for this package,
			// as the text that goes with the image.
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appnameString);
			File imageFileToShare = new File(ImagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			sharingIntent.setType("text/plain");
			sharingIntent.setType("image/*");

			sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

			startActivity(Intent.createChooser(sharingIntent, "Share Image"));
		}
	};

	/**
	 * Opens a confirmation dialog; only the OK text runs the delete, while the cancel icon and the
	 * cancel text just dismiss it.
	 */
	OnClickListener onClickDelete = new OnClickListener() {

		@Override
		public void onClick(View v) {

			final Dialog dialog = new Dialog(ImageShareActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_imagedelete);

			dialog.show();

			ImageView imgCancelDialog = (ImageView) dialog
					.findViewById(R.id.imgCancelDialog);

			TextView txtOkDialogText = (TextView) dialog
					.findViewById(R.id.txtOkDialogText);
			TextView txtCancelDialogText = (TextView) dialog
					.findViewById(R.id.txtCancelDialogText);

			imgCancelDialog.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			txtOkDialogText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// deleteTmpFile finishes only when the file was deleted, so this finish() also
					// closes the screen when it was not.
					deleteTmpFile(position);
					finish();
					// Runs after finish(), so an interstitial that is already loaded appears as
					// the screen closes.
					ShowAds();

				}
			});

			txtCancelDialogText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

		}
	};
	@Override
	protected void onDestroy() {

		// Clears the keep-screen-on flag set in onCreate.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	
	}
}
