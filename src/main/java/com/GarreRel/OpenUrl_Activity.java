package com.GarreRel;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page given under "OpenFileUrl" in a WebView. FanCode and GamePlayFile are this same
 * screen under their own names.
 */
public class OpenUrl_Activity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_url);

        webView = findViewById(R.id.WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("OpenFileUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history before it leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
