/*
 * Writes the typed text straight into the photo screen's static text view when Done is tapped,
 * then closes. It relies on the photo screen's onCreate having set that static field first.
 */
package com.miberex.firetext.instaframe.text;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.miberex.firetext.instaframe.R;
import com.miberex.firetext.instaframe.activites.PhotoActivity;

/**
 * Takes the text that is typed and puts it on the photo screen's text view.
 */
public class TextsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texts);
        // Final so the Done listener below can read the field's text at click time, not at
        // creation.
        final EditText edtText = (EditText) findViewById(R.id.edtText);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.mTextView.setText(edtText.getText().toString());
                finish();
            }
        });
    }
}
