/*
 * Holds the photo editor's main menu with sticker, text and collapse buttons. Views are looked up
 * in onCreateView, but listeners are attached only in onActivityCreated, after the host activity
 * is fetched, because each handler reaches into the PhotoActivity's sticker fragment, its mode
 * field or its static views. Sticker switches the editor to sticker mode, text opens a separate
 * text screen, and collapse calls the activity's hide-all panel routine.
 */
package com.miberex.firetext.instaframe.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.activites.PhotoActivity;
import com.miberex.firetext.instaframe.text.TextsActivity;

public class MainMenuFragment extends Fragment {


    private View mainView, textBtn, stickerBtn;

    /**
     * Static reference to the most recently created instance, replaced by each newInstance call.
     */
    public static MainMenuFragment fragment;

    private PhotoActivity activity;

    public static final String TAG = MainMenuFragment.class.getName();

    private View fStickerDown;


    /**
     * The activity is passed here, and read again from getActivity in onActivityCreated, so a
     * fragment that the system recreates has it too. The newest instance is also kept in the
     * static field.
     */
    public static MainMenuFragment newInstance(PhotoActivity activity) {
        fragment = new MainMenuFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Shared handler for the collapse button, attached in onActivityCreated.
     */
    View.OnClickListener stickerBackClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoActivity.hideAllTypeView();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so root layout parameters from the XML are ignored.
        mainView = inflater.inflate(R.layout.fragment_edit_image_main_menu, null);



        stickerBtn = mainView.findViewById(R.id.btn_stickers);
        textBtn = mainView.findViewById(R.id.btn_text);
        fStickerDown =mainView.findViewById(R.id.fStickerDown);


        return mainView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a PhotoActivity, or this cast throws ClassCastException.
        activity = (PhotoActivity) getActivity();

        stickerBtn.setOnClickListener(new StickerClick());

        textBtn.setOnClickListener(new TextClick());
        fStickerDown.setOnClickListener(stickerBackClick);
        activity.mStirckerFragment.getmStickerView();
    }

    // Sticker  Btn listener
    private final class StickerClick implements android.view.View.OnClickListener {

        private StickerClick() {
        }

        public void onClick(View view) {
            // 1 selects sticker mode
            activity.mode = 1;
            Log.e("STciker Logs....", "" + activity.mStirckerFragment.getmStickerView());
            // Makes the sticker view visible, then moves the bottom gallery to its second page,
            // index 1.
            activity.mStirckerFragment.getmStickerView().setVisibility(View.VISIBLE);
            PhotoActivity.bottomGallery.setCurrentItem(1);
        }
    }



    // Text  Btn listener
    private final class TextClick implements android.view.View.OnClickListener {

        private TextClick() {
        }

        public void onClick(View view) {
            // The text view is shown before the text screen starts, and panels are hidden after
            // startActivity returns, which only queues the launch.
            PhotoActivity.mTextView.setVisibility(View.VISIBLE);
            Intent i=new Intent(getActivity(),TextsActivity.class);
            startActivity(i);
            PhotoActivity.hideAllTypeView();
        }
    }




}
