/*
 * Opens the photo screen from the launcher and drives its buttons. The sticker button sets mode 1,
 * shows the sticker view and moves the pager to the sticker panel, and the down control brings the
 * pager back to page 0. The text button shows the text view and starts the text screen, whose Done
 * writes back into it. The tests read the activity's static pager and text view directly.
 */
package com.miberex.firetext.instaframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.miberex.firetext.instaframe.activites.PhotoActivity;
import com.miberex.firetext.instaframe.text.TextsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    private PhotoActivity photo;

    @Before
    public void openPhotoScreen() {
        photo = Launcher.open(PhotoActivity.class, R.id.btnPhoto);
        // Runs pending main-looper work so the pager's fragments are attached before the start
        // state is checked: sticker view and text view both hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, photo.findViewById(R.id.stickerView).getVisibility());
        assertEquals(View.GONE, PhotoActivity.mTextView.getVisibility());
    }

    @Test
    public void stickersShowTheStickerViewAndPanel() {
        photo.findViewById(R.id.btn_stickers).performClick();

        assertEquals(1, photo.mode);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.stickerView).getVisibility());
        assertEquals(1, PhotoActivity.bottomGallery.getCurrentItem());
    }

    @Test
    public void stickersStillWorkAfterTheScreenIsRecreated() {
        // recreate() destroys and rebuilds the activity, so onCreate runs again and resets the
        // static pager and text view; the sticker button must still work on the rebuilt screen.
        photo = Robolectric.buildActivity(PhotoActivity.class, Launcher.tap(R.id.btnPhoto)).setup().recreate().get();
        photo.findViewById(R.id.btn_stickers).performClick();

        assertEquals(View.VISIBLE, photo.findViewById(R.id.stickerView).getVisibility());
        assertEquals(1, PhotoActivity.bottomGallery.getCurrentItem());
    }

    @Test
    public void downGoesBackToTheMainMenu() {
        photo.findViewById(R.id.btn_stickers).performClick();
        photo.findViewById(R.id.fStickerDown).performClick();

        assertEquals(0, PhotoActivity.bottomGallery.getCurrentItem());
    }

    @Test
    public void textIsTypedOntoThePhoto() {
        photo.findViewById(R.id.btn_text).performClick();
        assertEquals(View.VISIBLE, PhotoActivity.mTextView.getVisibility());
        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(TextsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the exact intent the photo screen started, as the platform would launch it.
        TextsActivity texts = Robolectric.buildActivity(TextsActivity.class, next).setup().get();
        ((EditText) texts.findViewById(R.id.edtText)).setText("Hello");
        texts.findViewById(R.id.btnDone).performClick();

        assertEquals("Hello", PhotoActivity.mTextView.getText().toString());
        assertTrue(texts.isFinishing());
    }
}
