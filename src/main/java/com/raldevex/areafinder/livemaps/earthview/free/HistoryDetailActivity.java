/*
 * Shows one history entry whose title, text and address arrive as intent extras, closing at once
 * if any of the three is missing.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HistoryDetailActivity extends AppCompatActivity {


    String address,name,history_detail;
    TextView history_title,history_info,address_textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        history_title=findViewById(R.id.history_title);
        history_info=findViewById(R.id.history_info);
        address_textView=findViewById(R.id.address);

        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("title");
            history_detail = intent.getStringExtra("history");
             address=intent.getStringExtra("address");
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing extra or a null intent both end
        // the screen; the return keeps the setText calls below from running.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(history_detail)|| TextUtils.isEmpty(address) ) {
            finish();
            return;
        }

        history_title.setText(name);
        history_info.setText(history_detail);
        address_textView.setText(address);


    }
}
