/*
 * Shows one web page in a toolbar screen whose title and start URL arrive through the arguments
 * Bundle built by newInstance and read in onCreate. onCreateView builds a fresh WebView in code
 * and adds it to the layout. It also installs a client that sends every navigation back through
 * loadWebView, and pops the fragment when a load fails. onResume starts each load, and onDestroy
 * tears the WebView down. loadWebView registers a JavaScript close hook before every load. For
 * admin-app URLs it also enables HTML5 storage and may add a Basic Authorization header.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WebPageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WebPageFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {
    public static final String TAG = WebPageFragment.class.getName();
    private WebView webView;
    private ToolbarHelper mToolbarHelper;

    // Global variables
    private String title;
    private String url;

    // the fragment initialization parameters
    private static final String TITLE = "TITLE";
    /**
     * Bundle keys shared by newInstance and onCreate; a change to one must be made in both places.
     */
    private static final String URL = "URL";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title
     * @param url
     * @return A new instance of fragment such web screen.
     */
    public static WebPageFragment newInstance(String title, String url) {
        // The values travel in the arguments Bundle rather than in fields, so they are still
        // available when the framework recreates the fragment through the empty constructor.
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required empty public constructor
     */
    public WebPageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Grab the arguments
        if (getArguments() != null) {
            // The "" default applies only to a missing key; without any arguments, title and url
            // stay null.
            title = getArguments().getString(TITLE, "");
            url = getArguments().getString(URL, "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Initialise and inflate the view
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        // The toolbar's back button is routed to this fragment's onClick, which pops the back
        // stack.
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(title);
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.hideMenuBtn();

        // Create the webviews
        webView = new WebView(getActivity().getApplicationContext());
        // The WebView is built in code from the application context rather than declared in the
        // layout, and it renders with a software layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Set the layout params in context
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes raw pixels, so the 38 px side inset looks narrower on denser screens.
        webParams.setMargins(38, 0, 38, 0);
        webView.setLayoutParams(webParams);

        // Locate the layout and add the webviews
        LinearLayout baseLayout = view.findViewById(R.id.mainWebLayout);
        baseLayout.addView(webView);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        //tell the webview to override loading of url on this webviewClient.
        webView.setWebViewClient(new WebViewClient() {

            // Returning true after loadWebView keeps the WebView from following any link itself,
            // so each navigation again gets the JavaScript hook, the HTML5 settings and, where it
            // applies, the Authorization header.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadWebView(view, url);

                return true;
            }

            // Any load error shows a toast with the error description, stops the toolbar progress
            // and closes the screen; the activity check skips the toast once the fragment is
            // detached.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (getActivity() != null) {
                    // Show connection error using toast
                    Toast.makeText(getActivity(), getString(R.string.connection_error_title) + " " + description, Toast.LENGTH_SHORT).show();
                }

                // Stop the progress indicator
                mToolbarHelper.stopProgress();

                // Navigate to the previous screen
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stop the progress indicator
                mToolbarHelper.stopProgress();
            }
        });

        // The root view must hold focus in touch mode to receive key events, otherwise onKey never
        // sees the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field url is loaded on every resume, so returning to this screen shows the start
        // page again rather than the last followed link. resumeTimers is paired with pauseTimers
        // in onDestroy.
        loadWebView(webView, url);
        webView.resumeTimers();
        mToolbarHelper.startProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Web view off
        if (webView != null) {
            webView.removeAllViews();
            webView.pauseTimers();
            webView.destroy();
        }
        // The field is cleared after destroy so that nothing later touches the released WebView.
        webView = null;
    }

    /**
     * This listener is only registered on the toolbar back button, so every click closes the
     * screen.
     */
    @Override
    public void onClick(View view) {
        // Go back
        getFragmentManager().popBackStack();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-up of back is acted on, so one press pops once; the key-down falls through
        // and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Handle the back button
            getFragmentManager().popBackStack();

            return true;
        }

        return false;
    }

    /**
     * Called from onResume with the start URL and from shouldOverrideUrlLoading with each followed
     * link. It re-registers the JavaScript object before every load, so it is always present for
     * the next page.
     */
    private void loadWebView(WebView view, String url) {
        WebSettings webSettings = view.getSettings();
        webSettings.setJavaScriptEnabled(true); //maybe security threats.
        // Page script reaches this object as ok.performClick(); calling it shows a "Closed" toast
        // and pops this fragment.
        view.addJavascriptInterface(new Object() { // define new object in place
                    @JavascriptInterface
                    public void performClick() {
                        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                    }
                },
                "ok");

        webSettings.setAllowFileAccess(true);
        try {
            // Only URLs whose text contains "/web-admin/app/" get HTML5 storage and the credential
            // check; every other URL loads with no extra headers.
            if (url.contains("/web-admin/app/")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    Log.d(TAG, "Enabling HTML5-Features");
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    // Database and app-cache paths are built from the package name under
                    // /data/data.
                    webSettings.setDatabasePath("/data/data/" + getActivity().getPackageName() + "/databases/");
                    // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB app-cache limit.
                    webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
                    webSettings.setAppCachePath("/data/data/" + getActivity().getPackageName() + "/cache/");
                    webSettings.setAppCacheEnabled(true);
                    Log.d(TAG, "Enabled HTML5-Features");
                }

                // Load with auth headers
                Map<String, String> headers = new HashMap<String, String>();
                AuthManager authManager = new AuthManager();
                String host = Uri.parse(url).getHost();
                // Credentials are attached only when some are stored and the URL's host matches
                // the host of InitLiveServiceChannel.baseURL, ignoring case; a URL without a host
                // loads without the header.
                if (authManager.hasStoredCredentials(getActivity())
                        && host != null && host.equalsIgnoreCase(Uri.parse(InitLiveServiceChannel.baseURL).getHost())) {
                    String auth = authManager.getStoredAccount(getActivity()).username + ":" + authManager.getStoredAccount(getActivity()).token;
                    // Base64.DEFAULT ends its output with a newline, which would break the header
                    // value, so newlines are removed. Example: username "u" and token "t" give
                    // "u:t", then "dTp0", then "Basic dTp0".
                    auth = "Basic " + new String(Base64.encodeToString(auth.getBytes(), Base64.DEFAULT)).replace("\n", "");
                    headers.put("Authorization", auth);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
            } else {
                view.loadUrl(url);
            }
        } catch (Exception e) {
            // Any exception thrown while configuring or loading is logged and swallowed, so the
            // WebView keeps whatever it showed before.
            Log.e(TAG, "Reflection fail", e);
        }
    }
}
