package com.miberex.firetext.instaframe.sticker;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The sticker panel, page 1 of the photo screen's bottom pager. The sticker view it controls
 * lies on the photo area and is handed in by the activity.
 */
public class StirckerFragment extends Fragment {

    private View mStickerView;

    public static StirckerFragment newInstance(View stickerView) {
        StirckerFragment fragment = new StirckerFragment();
        fragment.mStickerView = stickerView;
        return fragment;
    }

    public View getmStickerView() {
        return mStickerView;
    }
}
