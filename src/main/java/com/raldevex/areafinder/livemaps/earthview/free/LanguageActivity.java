/*
 * Lets the user pick an app language from a list of rows and stores the choice before moving on to
 * HomePage. Tapping a row records its language code in mLanguageCode and moves the selected
 * highlight from the previously tapped row to this one. Both the proceed button and the on-screen
 * back button call goBack. goBack writes the code and a language-chosen flag to the
 * APP_PREFERENCES store, passes the code to MyLocaleHelper and replaces this screen with HomePage.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import timber.log.Timber;

public class LanguageActivity extends AppCompatActivity {

    private LinearLayout layout_bengali,layout_french,layout_german,layout_greek,layout_hindi,layout_indonesian,layout_italy,layout_japan;
    private LinearLayout layout_english,layout_arabic,layout_chinese,layout_urdu,layout_turkish,layout_spanish,layout_portuguese,layout_thai,layout_russian,layout_korean,layout_persian;
    private Button btn_proced;
    /**
     * The row currently highlighted, or null until the first tap; each click handler deselects it
     * before selecting its own row.
     */
    private LinearLayout previous;
    private SharedPreferences sharedPreferences;
    /**
     * The "en" start value is overwritten in onCreate with the stored code, or "" when none is
     * stored, so leaving without a tap saves back whatever was already there.
     */
    private String mLanguageCode="en";
    private SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is forced only on API levels below 26; newer devices keep their default
        // orientation behavior.
        if(Build.VERSION.SDK_INT<26){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_language);
        sharedPreferences = this.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The highlight is not restored from this stored code, so the screen opens with no row
        // selected even when a language was chosen before.
        mLanguageCode = sharedPreferences.getString("code", "");
        Timber.tag("lang").e("in lang page value %s", sharedPreferences.getString("code",""));

        layout_bengali=findViewById(R.id.layout_bengali);
        layout_french=findViewById(R.id.layout_french);
        layout_german=findViewById(R.id.layout_german);
        layout_greek=findViewById(R.id.layout_greek);
        layout_hindi=findViewById(R.id.layout_hindi);
        layout_indonesian=findViewById(R.id.layout_indonesian);
        layout_italy=findViewById(R.id.layout_italy);
        layout_japan=findViewById(R.id.layout_japan);
        layout_english=findViewById(R.id.layout_english);
        layout_arabic=findViewById(R.id.layout_arabic);
        // The chinese and turkish rows use the ids layout_chines and layout_turkey, which differ
        // from their field names.
        layout_chinese=findViewById(R.id.layout_chines);
        layout_urdu=findViewById(R.id.layout_urdu);
        layout_turkish=findViewById(R.id.layout_turkey);
        layout_spanish=findViewById(R.id.layout_spanish);
        layout_portuguese=findViewById(R.id.layout_portuguese);
        layout_thai=findViewById(R.id.layout_thai);
        layout_russian=findViewById(R.id.layout_russian);
        layout_korean=findViewById(R.id.layout_korean);
        layout_persian=findViewById(R.id.layout_persian);
        TextView default_language=findViewById(R.id.default_language);

        btn_proced=findViewById(R.id.btn_proced);
        ImageView btn_back=findViewById(R.id.btn_back);

        // Shows the device locale's language name, for example "Device Language: English" on a
        // device set to English.
        default_language.setText("Device Language: "+ Locale.getDefault().getDisplayLanguage());
        Timber.tag("language").e(String.valueOf( Locale.getDefault().getDisplayLanguage()));

        // Every row handler follows the same steps: set the code, clear the old row's selected
        // state, select this row, then switch the proceed button to its selected background.
        // Tapping Hindi and then French leaves mLanguageCode as "fr", Hindi deselected and French
        // selected. The proceed background never switches back.
        layout_bengali.setOnClickListener(view -> {
            mLanguageCode ="bn";
            if(previous!=null){
                previous.setSelected(false);
            }
             previous=layout_bengali;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_hindi.setOnClickListener(view -> {
            mLanguageCode ="hi";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_hindi;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_french.setOnClickListener(view -> {
            mLanguageCode ="fr";
            if(previous!=null){
                previous.setSelected(false);
            }
             previous=layout_french;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_german.setOnClickListener(view -> {
            mLanguageCode ="de";
            if(previous!=null){
                previous.setSelected(false);
            }
             previous=layout_german;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_greek.setOnClickListener(view -> {
            mLanguageCode ="el";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_greek;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_indonesian.setOnClickListener(view -> {
            // Indonesian uses "in", the older ISO 639 code that Java's Locale has long used for
            // Indonesian, not "id".
            mLanguageCode ="in";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_indonesian;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_italy.setOnClickListener(view -> {
            mLanguageCode ="it";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_italy;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_japan.setOnClickListener(view -> {
            mLanguageCode ="ja";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_japan;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_korean.setOnClickListener(view -> {
            mLanguageCode ="ko";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_korean;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        // English sets the same "en" the field starts with, but a tap is still needed to mark the
        // row and change the proceed background.
        layout_english.setOnClickListener(view -> {
            mLanguageCode ="en";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_english;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_arabic.setOnClickListener(view -> {
            mLanguageCode ="ar";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_arabic;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_chinese.setOnClickListener(view -> {
            mLanguageCode ="zh";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_chinese;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_urdu.setOnClickListener(view -> {
            mLanguageCode ="ur";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_urdu;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_russian.setOnClickListener(view -> {
            mLanguageCode ="ru";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_russian;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_spanish.setOnClickListener(view -> {
            mLanguageCode ="es";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_spanish;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_turkish.setOnClickListener(view -> {
            mLanguageCode ="tr";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_turkish;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_thai.setOnClickListener(view -> {
            mLanguageCode ="th";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_thai;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        layout_portuguese.setOnClickListener(view -> {
            mLanguageCode ="pt";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_portuguese;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });

        // Persian is "fa"; adding a language means a new layout field, a findViewById above and a
        // handler like these with its own code.
        layout_persian.setOnClickListener(view -> {
            mLanguageCode ="fa";
            if(previous!=null){
                previous.setSelected(false);
            }
            previous=layout_persian;
            previous.setSelected(true);
            btn_proced.setBackgroundResource(R.drawable.btn_proceed_selected);
        });


        // Proceed and back share goBack, so the back arrow also saves the current code and sets
        // the chosen flag rather than discarding the pick.
        btn_proced.setOnClickListener(view -> goBack());

        btn_back.setOnClickListener(v-> goBack());
    }


    // System back is ignored; leaving goes through the proceed or back buttons
    @Override
    public void onBackPressed() {
    }
    /**
     * Saves, applies and navigates in that order. The editor writes both keys, and the locale
     * helper gets the code read back from preferences. Then HomePage starts and this activity
     * finishes, so back from HomePage does not return here.
     */
    private void goBack(){

        editor.putBoolean("islangselected", true);
        editor.putString("code", mLanguageCode);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the getString calls right after already see the new code.
        editor.apply();
        Timber.tag("tag").e("in home page value %s", sharedPreferences.getString("code",""));
        MyLocaleHelper.setLocale(this, sharedPreferences.getString("code",""));
        startActivity(new Intent(this, HomePage.class));
        finish();
    }
}
