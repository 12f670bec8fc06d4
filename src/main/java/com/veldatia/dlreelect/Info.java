/*
 * Shows the fixed info layout; the screen keeps no state and reads nothing when it opens.
 */
package com.veldatia.dlreelect;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class Info extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
