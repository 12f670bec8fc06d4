/*
 * Shows the voter-list web page, whose address comes from a string resource, inside this screen's
 * WebView.
 */
package com.veldatia.dlreelect;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Voter extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter);
        WebView web = (WebView) findViewById(R.id.webView);
        // Keeps the page's links and redirects in this screen.
        web.setWebViewClient(new WebViewClient());
        // Loaded after the client is set, so even the first redirect stays in the WebView.
        web.loadUrl(getString(R.string.voter_url));
    }
}
