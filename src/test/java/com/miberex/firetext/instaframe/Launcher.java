package com.miberex.firetext.instaframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.miberex.firetext.instaframe.activites.StartActivity;

import org.robolectric.Robolectric;

/** Opens a screen as a user does: the launcher starts, and one of its buttons is tapped. */
final class Launcher {

    static Intent tap(int buttonId) {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(buttonId).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, int buttonId) {
        return Robolectric.buildActivity(screen, tap(buttonId)).setup().get();
    }
}
