/*
 * Builds a JavaScript-enabled WebView, Basic-auth request headers from the stored account, and
 * hours-worked URLs joined with slashes. getWebView applies setWebSettings before attaching the
 * script bridge. The header and URL helpers share no state, and callers combine them when loading
 * a page.
 */
package com.syvilia.helpers;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.syvilia.client.manager.AuthManager;
import com.syvilia.fragment.WebScreenFragment;

import java.util.HashMap;
import java.util.Map;

public class WebViewPreloadHelper {

    public static WebView getWebView(Activity activity) {
        WebView webView;

        // Built on the application context rather than on the activity itself.
        webView = new WebView(activity.getApplicationContext());
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        ((LinearLayout.LayoutParams) webView.getLayoutParams()).setMargins(0, 0, 0, 0);

        webView = setWebSettings(webView);
        // Page scripts reach this bridge as the global object actionObserver.
        webView.addJavascriptInterface(new WebScreenFragment.WebViewJavascriptInterface(), "actionObserver");

        return webView;
    }

    public static WebView setWebSettings(WebView webView) {
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Uses cached resources even when they have expired, and goes to the network only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        return webView;
    }

    /**
     * With no stored credentials the map stays empty; otherwise all three headers are set
     * together.
     */
    public static Map<String, String> getAuthHeaders(Activity activity){

        Map<String, String> headers = new HashMap<String, String>();

        AuthManager authManager = new AuthManager();
        if (authManager.hasStoredCredentials(activity)) {
            String credentials = authManager.getStoredAccount(activity).username + ":" + authManager.getStoredAccount(activity).token;
            byte[] toEncode = credentials.getBytes();
            String encoded = new String(Base64.encodeToString(toEncode, Base64.DEFAULT));
            // Base64.DEFAULT wraps its output with newlines, which would break the single-line
            // header value.
            encoded = encoded.replace("\n", "");
            encoded = "Basic " + encoded;
            headers.put("Authorization", encoded);
            headers.put("devices", "MOBILE");
            headers.put("runningdevices", "android");
        }

        return headers;

    }

    /**
     * A null id prints as null. Example: base b, ids 1,2,3,4, date d, time t gives b/1/2/3/4/d/t.
     */
    public static String getAddHoursWorkedUrl(String baseUrl, Integer accessId, Integer accessBranchId, Integer accessEventId,
                                              Integer assignedBranchId, String date, String time) {
        return baseUrl + "/" + accessId + "/" + accessBranchId + "/" + accessEventId + "/" + assignedBranchId + "/"
                + date + "/" + time;
    }

    public static String getViewHoursWorkedUrl(String baseUrl, Integer accessId, Integer accessBranchId, Integer accessEventId) {
        return baseUrl + "/" + accessId + "/" + accessBranchId + "/" + accessEventId;
    }
}
