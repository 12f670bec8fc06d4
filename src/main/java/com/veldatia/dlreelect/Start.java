/*
 * Shows a four-choice ballot and, on submit, adds one to the tally for the checked option, marks
 * the vote as cast in Sreen.votes and closes the screen. onCreate finds the radio group, the four
 * radio buttons and the submit button, and wires their listeners. The submit button is revealed
 * once any option is checked. The tallies are static, so they are shared by the whole process and
 * keep their values after this screen closes. The two ad views are loaded in onCreate and are
 * paused, resumed and destroyed along with the activity.
 */
package com.veldatia.dlreelect;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Start extends ActionBarActivity {

    public RadioGroup rg = null;
    public RadioButton rb1, rb2, rb3, rb4;
    public Button submit;
    public AdView adView52, adView51;
    /**
     * Preset starting tallies, one per option in radio-button order, raised in place and lost when
     * the process ends; for example, a vote for the first option turns 45377 into 45378.
     */
    public static double count = 45377, count1 = 42943, count2 = 5286,
            count3 = 184;

    public String str;

    /**
     * The null checks let these lifecycle calls run before onCreate has found the ad views.
     */
    @Override
    public void onPause() {
        if (adView52 != null)
            adView52.pause();
        if (adView51 != null)
            adView51.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView52 != null)
            adView52.resume();
        if (adView51 != null)
            adView51.resume();
    }

    @Override
    public void onDestroy() {
        if (adView52 != null)
            adView52.destroy();
        if (adView51 != null)
            adView51.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        rg = (RadioGroup) findViewById(R.id.radioGroup);

        // No option starts checked. Because this runs before the check listener is registered, it
        // cannot trigger that listener while rb1 to rb4 are still null.
        rg.clearCheck();

        View.OnClickListener radio_listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RadioButton rb = (RadioButton) v;

                Toast.makeText(Start.this, rb.getText(), Toast.LENGTH_SHORT)
                        .show();

            }
        };
        // The listener reads rb1 to rb4, which are only assigned further down. This works because
        // checks happen only through user action after onCreate has finished.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This only ever makes submit visible. Unchecking with clear leaves the button
                // shown.
                if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked()
                        || rb4.isChecked()) {

                    submit.setVisibility(View.VISIBLE);

                }
            }
        });

        rb1 = (RadioButton) findViewById(R.id.radioButton1);
        rb1.setOnClickListener(radio_listener);

        rb2 = (RadioButton) findViewById(R.id.radioButton2);
        rb2.setOnClickListener(radio_listener);

        rb3 = (RadioButton) findViewById(R.id.radioButton3);
        rb3.setOnClickListener(radio_listener);

        rb4 = (RadioButton) findViewById(R.id.radioButton4);
        rb4.setOnClickListener(radio_listener);

        submit = (Button) findViewById(R.id.butt);

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns -1 when nothing is checked, so no case matches and the click does
                // nothing. Each choice adds one to its own tally, marks the vote as cast on the home
                // screen and closes the screen.
                switch (rg.getCheckedRadioButtonId()) {

                    case R.id.radioButton1:

                        count++;
                        // Raising votes from 0 to 1 makes later Sreen.vote calls show the
                        // already-submitted toast instead of opening this ballot again.
                        Sreen.votes++;
                        Toast.makeText(Start.this, " Thanx..Your Vote has Submitted.!",
                                Toast.LENGTH_SHORT).show();
                        finish();
                        break;

                    case R.id.radioButton2:

                        count1++;
                        Sreen.votes++;
                        Toast.makeText(Start.this, " Thanx..Your Vote has Submitted.!",
                                Toast.LENGTH_SHORT).show();
                        finish();

                        break;

                    case R.id.radioButton3:

                        count2++;
                        Sreen.votes++;
                        Toast.makeText(Start.this, " Thanx..Your Vote has Submitted.!",
                                Toast.LENGTH_SHORT).show();
                        finish();

                        break;

                    case R.id.radioButton4:

                        count3++;
                        Sreen.votes++;
                        Toast.makeText(Start.this, " Thanx..Your Vote has Submitted.!",
                                Toast.LENGTH_SHORT).show();
                        finish();

                        break;

                }

            }
        });
        // Each ad request registers the emulator as a test device.
        adView51 = (AdView) findViewById(R.id.adView51);
        adView51.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
        adView52 = (AdView) findViewById(R.id.adView52);
        adView52.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
    }

    /**
     * Unchecks every option. A submit pressed afterwards finds no checked id, matches no case and
     * counts nothing.
     */
    public void clear(View v) {
        rg.clearCheck();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Exit closes only this screen without touching any tally or Sreen.votes, so the vote
        // stays open.
        if (id == R.id.action_exit) {

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
