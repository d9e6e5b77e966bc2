/*
 * Checks that the package's launch intent names the start screen, and that each of its three
 * buttons starts the expected screen. It uses the shared helper that builds a start screen and
 * clicks one button.
 */
package com.miberex.firetext.instaframe;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.miberex.firetext.instaframe.activites.MyCreationActivity;
import com.miberex.firetext.instaframe.activites.PhotoActivity;
import com.miberex.firetext.instaframe.activites.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensEachScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved by the package manager from the manifest's launcher entry, so this checks the
        // manifest and not only the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        assertEquals(PhotoActivity.class.getName(), Launcher.tap(R.id.btnPhoto).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(),
                Launcher.tap(R.id.btnMyCreation).getComponent().getClassName());
        assertEquals(MoreApps.class.getName(), Launcher.tap(R.id.btnMoreApps).getComponent().getClassName());
    }
}
