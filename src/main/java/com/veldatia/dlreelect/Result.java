/*
 * Lists each party's tally from Start's static counters, with its share of their sum, in one text
 * view.
 */
package com.veldatia.dlreelect;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

public class Result extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Read when the screen opens, so the tallies are as Start has left them.
        double[] counts = {Start.count, Start.count1, Start.count2, Start.count3};
        int[] names = {R.string.aap, R.string.bjp, R.string.congress, R.string.others};
        // With tallies 1, 1, 1 and 2 the sum is 5, so the first line reads 1 vote at 20.0% and the
        // last 2 at 40.0%; names and counts pair by index.
        double total = counts[0] + counts[1] + counts[2] + counts[3];
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < counts.length; k++)
            text.append(getString(R.string.result_line, getString(names[k]), counts[k],
                    100 * counts[k] / total));
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
