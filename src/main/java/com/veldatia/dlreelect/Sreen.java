package com.veldatia.dlreelect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sreen extends ActionBarActivity {
    public AdView adView72, adView71;
    public Button button;

    @Override
    public void onPause() {
        // The null checks guard fields that are assigned only in onCreate. Ads pause before the
        // superclass call here and resume after it in onResume.
        if (adView72 != null)
            adView72.pause();
        if (adView71 != null)
            adView71.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView72 != null)
            adView72.resume();
        if (adView71 != null)
            adView71.resume();
    }

    @Override
    public void onDestroy() {
        if (adView72 != null)
            adView72.destroy();
        if (adView71 != null)
            adView71.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sreen);
        button = (Button) findViewById(R.id.buttonUrl);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Voter.class));
            }
        });
        // Both ad views are looked up only after setContentView, because findViewById returns null
        // before a layout is set.
        adView71 = (AdView) findViewById(R.id.adView71);
        adView71.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
        adView72 = (AdView) findViewById(R.id.adView72);
        adView72.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sreen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.action_exit) {

            finish();
        }
        // The exit item still reaches the superclass, whose return value decides whether the click
        // counts as handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so every Sreen instance shares it and it keeps its value until the process ends.
     */
    public static int votes = 0;

    /**
     * Public with a single View argument, the signature a layout onClick attribute needs. result1,
     * previous and info follow the same rule.
     */
    public void vote(View v) {
        // Zero means no vote has been submitted yet. Start raises it on submit, so backing out
        // of the ballot leaves the vote open and later calls after a vote show the second toast.
        if (votes == 0) {

            Toast.makeText(this, "You can Vote only Once", Toast.LENGTH_SHORT)
                    .show();
            startActivity(new Intent(Sreen.this, Start.class));

        } else {
            Toast.makeText(this, "Already you have Submitted your Vote",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void result1(View v) {
        startActivity(new Intent(Sreen.this, Result.class));

    }

    public void previous(View v) {
        startActivity(new Intent(Sreen.this, Previous.class));

    }

    public void info(View v) {
        startActivity(new Intent(Sreen.this, Info.class));
    }
}
