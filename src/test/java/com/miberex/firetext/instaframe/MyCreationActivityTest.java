/*
 * Seeds the storage folder that the creations screen lists, opens that screen from the launcher,
 * and tests its grid and the share screen a thumbnail opens. The helpers chain together:
 * tapThumbnail clicks a freshly built cell, openShare launches the share screen from the intent
 * that click produced, chosen unwraps a chooser intent, and confirm taps a button and returns the
 * newest dialog. The creations field is shared by all helpers and is replaced when a test reopens
 * the screen.
 */
package com.miberex.firetext.instaframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.miberex.firetext.instaframe.activites.ImageShareActivity;
import com.miberex.firetext.instaframe.activites.MyCreationActivity;
import com.miberex.firetext.instaframe.activites.StartActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** My creations and the image share screen that a thumbnail opens. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private File folder;
    private MyCreationActivity creations;

    @Before
    public void saveTwoJpgsAndAPng() throws IOException {
        // Runs AsyncTasks inline on the calling thread, so background loading the screen starts
        // has finished by the time the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // This must match the folder the creations screen lists, or the grid would be empty.
        folder = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Every file gets the JPEG bytes of an 8×8 bitmap whatever its extension. The
                // count of 2 in the first test shows the screen leaves out the .png name.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        creations = openCreations();
    }

    @After
    public void stopImageLoader() {
        ImageLoader.getInstance().destroy();
    }

    private static MyCreationActivity openCreations() {
        MyCreationActivity activity = Launcher.open(MyCreationActivity.class, R.id.btnMyCreation);
        // Drains the main looper so work the screen posted while being created has run before
        // tests read the grid.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private GridView grid() {
        return (GridView) creations.findViewById(R.id.gdImageList);
    }

    private Intent tapThumbnail(int position) {
        // Clicks a freshly built cell, so the adapter must put its click listener on the cell view
        // itself rather than relying on the grid's item click.
        grid().getAdapter().getView(position, null, grid()).performClick();
        return shadowOf(creations).getNextStartedActivity();
    }

    private ImageShareActivity openShare(int position) {
        return Robolectric.buildActivity(ImageShareActivity.class, tapThumbnail(position)).setup().get();
    }

    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Dialog confirm(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheJpgsAndTappingOneOpensItsShareScreen() {
        assertEquals(2, grid().getAdapter().getCount());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.lyShowImage).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.lyNoImage).getVisibility());

        Intent share = tapThumbnail(1);
        assertEquals(ImageShareActivity.class.getName(), share.getComponent().getClassName());
        // Position 1 is the second listed path. The share intent carries both the path and the
        // index, and the delete flow hands the index back.
        assertEquals(grid().getAdapter().getItem(1), share.getStringExtra("ImagePath"));
        assertEquals(1, share.getIntExtra("position", -1));
    }

    @Test
    public void aRecycledThumbnailIsClearedBeforeItsNewImageLoads() {
        View cell = grid().getAdapter().getView(0, null, grid());
        ImageView thumb = (ImageView) cell.findViewById(R.id.ivImageThumb);
        Drawable old = new ColorDrawable(Color.RED);
        thumb.setImageDrawable(old);

        // Passing the cell back as convertView for another position must replace the old drawable
        // at once, so a recycled cell never shows the previous image while the new one loads.
        grid().getAdapter().getView(1, cell, grid());

        assertNotSame(old, thumb.getDrawable());
    }

    @Test
    public void emptyFolderShowsTheNoImageView() {
        // Removes all three files and reopens the screen, because the list is read when the screen
        // is created.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        creations = openCreations();

        assertEquals(View.VISIBLE, creations.findViewById(R.id.lyNoImage).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.lyShowImage).getVisibility());
    }

    @Test
    public void backOpensStart() {
        // Back does more than finish: it also starts the start screen.
        creations.onBackPressed();

        assertEquals(StartActivity.class.getName(),
                shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
        assertTrue(creations.isFinishing());
    }

    @Test
    public void shareSendsTheImageWithTheStoreLinkAndAppName() {
        ImageShareActivity share = openShare(0);
        assertNotNull(((ImageView) share.findViewById(R.id.iv_image)).getDrawable());
        share.findViewById(R.id.btnShare).performClick();

        Intent send = chosen(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a file URI built from the listed path.
        assertEquals(Uri.fromFile(new File((String) grid().getAdapter().getItem(0))),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=com.miberex.firetext.instaframe",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Photo Frames", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareScreenOpensOnAnImageThatCannotBeDecoded() throws IOException {
        // Makes Robolectric's bitmap factory return null for undecodable bytes instead of a
        // placeholder, so the share screen meets a real decode failure.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Overwrites the first listed file in place, so the path the grid hands over stays the
        // same.
        try (FileOutputStream out = new FileOutputStream((String) grid().getAdapter().getItem(0))) {
            out.write("not an image".getBytes());
        }

        assertFalse(openShare(0).isFinishing());
    }

    @Test
    public void instagramChooserIsLimitedToInstagram() {
        ImageShareActivity share = openShare(0);
        share.findViewById(R.id.imgInstagram).performClick();

        assertEquals("com.instagram.android", chosen(share).getPackage());
    }

    @Test
    public void whatsappControlsSendToWhatsappOrToastWhenMissing() {
        ImageShareActivity share = openShare(0);
        share.findViewById(R.id.imgWatsapp).performClick();
        // The image control sends the file with ACTION_SEND, while the other button attaches it
        // with ACTION_ATTACH_DATA; both intents are pinned to the same package.
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        share.findViewById(R.id.btnWhatspp).performClick();
        Intent attach = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("com.whatsapp", attach.getPackage());

        // From here startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as on a device without that app. Both controls must catch it and show the toast
        // instead.
        shadowOf(share.getApplication()).checkActivities(true);
        for (int control : new int[] {R.id.imgWatsapp, R.id.btnWhatspp}) {
            ShadowToast.reset();
            share.findViewById(control).performClick();
            assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wallpaperIsSetOnlyOnOk() {
        ImageShareActivity share = openShare(0);
        // Both the close icon and the cancel text must dismiss the dialog without touching the
        // wallpaper.
        for (int close : new int[] {R.id.imgCancelDialog, R.id.txtCancelDialogText}) {
            Dialog dialog = confirm(share, R.id.btnWallpaper);
            dialog.findViewById(close).performClick();
            assertFalse(dialog.isShowing());
        }
        // No system bitmap on the shadow wallpaper manager shows that neither cancel set one.
        assertEquals(null, shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        confirm(share, R.id.btnWallpaper).findViewById(R.id.txtOkDialogText).performClick();

        assertNotNull(shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Set as Wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingEveryImageLeavesTheNoImageView() {
        // Registers the recording provider under the media authority, so the screen's MediaStore
        // delete lands in it and passes the file path as the first selection argument.
        Robolectric.buildContentProvider(MediaStoreRows.class).create("media");
        // Deletes from the last position down, so every remaining index stays valid: with two
        // images, position 1 goes first, then position 0.
        for (int left = 2; left > 0; left--) {
            ImageShareActivity share = openShare(left - 1);
            File image = new File(share.getIntent().getStringExtra("ImagePath"));
            confirm(share, R.id.btnDelete).findViewById(R.id.txtOkDialogText).performClick();

            assertFalse(image.exists());
            assertTrue(MediaStoreRows.deleted.contains(image.getPath()));
            assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
            assertEquals(left - 1, shadowOf(share).getResultIntent().getIntExtra("position", -1));
            // Hands the result to the creations screen as onActivityResult would. The screen must
            // drop that row, and when none are left it must switch to the no-image view.
            shadowOf(creations).receiveResult(share.getIntent(), Activity.RESULT_OK, shadowOf(share).getResultIntent());
            assertEquals(left - 1, grid().getAdapter().getCount());
        }
        assertEquals(View.VISIBLE, creations.findViewById(R.id.lyNoImage).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.lyShowImage).getVisibility());
    }

    /** The MediaStore rows that the delete removes. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Static so the test can read it without a provider reference. Nothing here clears it, so
         * it keeps growing across tests run in the same process.
         */
        static final List<String> deleted = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deleted.add(selectionArgs[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
