package com.miberex.firetext.instaframe.activites;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.sticker.MainMenuFragment;
import com.miberex.firetext.instaframe.sticker.StirckerFragment;

/**
 * The photo screen: the photo area holds the sticker view and the text, and the bottom pager
 * holds the main menu (page 0) and the sticker panel (page 1).
 */
public class PhotoActivity extends FragmentActivity {

    public static ViewPager bottomGallery;

    public static TextView mTextView;

    public StirckerFragment mStirckerFragment;

    public int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        mTextView = (TextView) findViewById(R.id.mTextView);
        mStirckerFragment = StirckerFragment.newInstance(findViewById(R.id.stickerView));
        final Fragment[] pages = {MainMenuFragment.newInstance(this), mStirckerFragment};
        bottomGallery = (ViewPager) findViewById(R.id.bottomGallery);
        bottomGallery.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    /**
     * Closes every open tool panel: the pager goes back to the main menu.
     */
    public static void hideAllTypeView() {
        bottomGallery.setCurrentItem(0);
    }
}
