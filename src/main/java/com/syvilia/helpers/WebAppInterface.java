/*
 * Exposes showToast to JavaScript in a WebView; each call shows the given text as a short toast
 * through the stored Context.
 */
package com.syvilia.helpers;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * JavascriptInterface exposed to a WebView
 */
public class WebAppInterface {
    Context mContext;

    public WebAppInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }
}
