/*
 * Contract for reporting item taps with position and long-press flag.
 */
package com.miberex.firetext.instaframe.adapter;

import android.view.View;

public interface ItemClickListener {

    void onClick(View view, int position, boolean isLongClick);
}
