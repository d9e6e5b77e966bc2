/*
 * Opens the More apps screen through the launcher's button and checks its grid: how many entries
 * it has, the name in the last cell against the data model, and the toast that tapping a cell
 * raises.
 */
package com.miberex.firetext.instaframe;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.miberex.firetext.instaframe.model.MoreappData;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @After
    public void stopImageLoader() {
        // Destroys the image loader's shared instance after each test, so the next test's screen
        // starts it again from scratch.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void gridListsTheAppsAndTappingOneToastsItsName() {
        MoreApps moreApps = Launcher.open(MoreApps.class, R.id.btnMoreApps);
        GridView grid = (GridView) moreApps.findViewById(R.id.maImageList);

        assertEquals(14, grid.getAdapter().getCount());
        TextView name = (TextView) grid.getAdapter().getView(13, null, grid).findViewById(R.id.txtmoreApp);
        assertEquals(MoreappData.nameArray[13], name.getText().toString());

        grid.performItemClick(null, 3, 3);
        assertEquals("Select :Republic Day", ShadowToast.getTextOfLatestToast());
    }
}
