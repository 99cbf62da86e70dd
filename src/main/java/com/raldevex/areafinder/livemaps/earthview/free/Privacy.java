/*
 * Shows a privacy screen. Tapping the text opens the policy page in a browser. The start button
 * saves "ischecked" as true in the "jorvan" preferences only when the checkbox is ticked, then
 * opens HomePage and finishes. Pressing back does nothing here.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

public class Privacy extends AppCompatActivity {
    AppCompatButton btn;
    TextView appCompatTextView;
    CheckBox checkBox;
    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_privacy);
        // Preference file names are case-sensitive, so "jorvan" is a separate file from the
        // "Jorvan" file the map screens read.
        sharedPreferences = getSharedPreferences("jorvan", MODE_PRIVATE);
        appCompatTextView = findViewById(R.id.textViewvisit);
        appCompatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try
                {
                    // If no app can open the link, ActivityNotFoundException is caught and the tap
                    // does nothing.
                    Uri uri = Uri.parse("https://policy.example/home");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                catch (ActivityNotFoundException e)
                {

                }
            }
        });
        checkBox = findViewById(R.id.checkBox_privacy);
        btn = findViewById(R.id.btnstart);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unticked box still goes on to HomePage; it just leaves "ischecked" unsaved.
                if (checkBox.isChecked()) {

                    editor = sharedPreferences.edit();
                    editor.putBoolean("ischecked", true);
                    editor.apply();
                }
                Intent intent = new Intent(Privacy.this, HomePage.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * The empty override swallows back presses, so this screen can only be left through the start
     * button.
     */
    @Override
    public void onBackPressed() {

    }
}
