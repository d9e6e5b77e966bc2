/*
 * Shows the launcher layout and sends each of its three buttons to its own screen. The activity
 * itself is the one click listener: it switches on the clicked view's id and starts the matching
 * activity with an explicit intent.
 */
package com.miberex.firetext.instaframe.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miberex.firetext.instaframe.MoreApps;
import com.miberex.firetext.instaframe.R;

/**
 * The launcher: opens the photo screen, My creations and More apps.
 */
public class StartActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		// All three buttons share this listener, so onClick must tell them apart by id; an id
		// outside the switch does nothing.
		findViewById(R.id.btnPhoto).setOnClickListener(this);
		findViewById(R.id.btnMyCreation).setOnClickListener(this);
		findViewById(R.id.btnMoreApps).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPhoto:
			startActivity(new Intent(this, PhotoActivity.class));
			break;
		case R.id.btnMyCreation:
			startActivity(new Intent(this, MyCreationActivity.class));
			break;
		case R.id.btnMoreApps:
			startActivity(new Intent(this, MoreApps.class));
			break;
		}
	}
}
