/*
 * Hosts a shared, reused WebView inside a toolbar screen that has back, forward and refresh items
 * in a dropdown. Most state lives in static fields so that the static changePageStatus and the
 * static JavaScript bridge class can reach it. The state covers the WebView, the toolbar, the
 * dropdown items, the activity, the start URL, the context and the direction. newInstance and
 * onCreate fill those statics. onCreateView attaches the WebView, installs a client and picks a
 * cache mode by direction. It then loads the start URL directly, or calls autoLogin to load an
 * autologin page when no loaded-URL set exists or the cache directory is empty. After each
 * finished page, updateUrls records autologin URLs in WebViewInstance and the navigation items are
 * refreshed. A context of "#toolbar" makes leaving the screen finish the activity instead of
 * popping the back stack.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.syvilia.R;
import com.syvilia.activity.EventListActivity;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.constants.Constants;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.toolbar.ToolbarHelper;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WebScreenFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WebScreenFragment extends Fragment implements View.OnClickListener {
    /**
     * The same WebView that WebViewInstance hands out; it is held statically for changePageStatus
     * and is nulled in onDestroy without being destroyed.
     */
    public static WebView webView;
    private static Integer userId;
    private static ToolbarHelper mToolbarHelper;
    private static View goBack;
    private static View goForward;
    /**
     * Used by the static JavaScript bridge and isCacheAvailable; onDestroy nulls it, and the
     * bridge then returns early.
     */
    private static Activity wActivity;
    private PreferenceHelper sharedPrefs;

    // Global variables
    private String title;
    /**
     * The start URL; back navigation treats a page equal to it as the bottom of history.
     */
    private static String url;
    /**
     * A value of "#toolbar" means closing the screen finishes the whole activity.
     */
    private static String urlContext;
    /**
     * Picks the cache mode, whether history is wiped after a load, the autologin page, and whether
     * the page is blanked on destroy.
     */
    private static String urlDirection;
    private WebViewInstance webViewInstance;

    // the fragment initialization parameters
    private static final String TITLE = "TITLE";
    private static final String URL = "URL";
    private static final String CONTEXT = "CONTEXT";
    private static final String DIRECTION = "DIRECTION";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title
     * @param url
     * @return A new instance of fragment WebFragment.
     */
    public static WebScreenFragment newInstance(String title, String url, String context, String direction) {
        // Besides the arguments, the context and direction are written straight into the statics;
        // onCreate later sets them again from the arguments, which also covers recreation.
        WebScreenFragment fragment = new WebScreenFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        args.putString(CONTEXT, context);
        args.putString(DIRECTION, direction);
        urlContext = context;
        urlDirection = direction;

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required empty public constructor
     */
    public WebScreenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("*************************");
        // Grab the arguments
        if (getArguments() != null) {
            title = getArguments().getString(TITLE, "");
            url = getArguments().getString(URL, "");
            // Unlike title and url these have no default, so callers must always pass context and
            // direction; the many equals calls on them require non-null values.
            urlContext = getArguments().getString(CONTEXT);
            urlDirection = getArguments().getString(DIRECTION);
            System.out.println("WebView Url Hit 1" + url);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialise and inflate the view
        View view = inflater.inflate(R.layout.fragment_web_screen, container, false);
        wActivity = getActivity();
        sharedPrefs = new PreferenceHelper(getActivity());
        userId = sharedPrefs.getUserAccountId();
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        System.out.println("WebView Url Hit 2" + url);
        mToolbarHelper.setTitle(title);
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.setDropdownMenu(getActivity());

        // The WebView may still show a page from another screen and still sit in an old layout.
        webViewInstance = WebViewInstance.getInstance(getActivity());

        // Reuse the shared webview
        webView = webViewInstance.getWebView();
        // Dropping history left by an earlier screen keeps back navigation from returning to that
        // screen's pages.
        webView.clearHistory();
        if (webView != null && webView.getUrl() != null) {
            if (!webView.getUrl().equals(url)) {
                System.out.println("WebView diff url - view cleared - webview current url : " + webView.getUrl() + " new url : " + url);
                // JavaScript is switched off here for a WebView coming from a different URL, and
                // is switched back on further down before the new load.
                webView.getSettings().setJavaScriptEnabled(false);
            }
        }

        LinearLayout baseLayout = view.findViewById(R.id.mainWebLayout);
        // A View can have only one parent; adding it without first detaching it from the old
        // layout would throw IllegalStateException.
        if (((ViewGroup) webView.getParent()) != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        baseLayout.addView(webView);

        // The back and forward items are kept in statics so that changePageStatus can enable or
        // grey them out later.
        goBack = mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_grey_icon, R.string.page_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageGoBack();
            }
        });
        goForward = mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.forward_grey_icon, R.string.page_forward, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageGoForward();
            }
        });

        // Sets the initial item state from the history just cleared, so both items normally start
        // disabled.
        changePageStatus();

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageGoRefresh();
            }
        });

        // One dialog per view creation: shown on each page start, dismissed on finish or error,
        // and the user may cancel it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        // Chrome remote debugging of the page is turned on only for debuggable builds.
        if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The client is replaced each time the view is created, so callbacks use this fragment's
        // dialog rather than one from an earlier screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (getActivity() != null) {
                    System.out.println("WebView Progress on Page start" + url);
                    progressDialog.show();
                    progressDialog.setMessage(getString(R.string.loading_web_view));
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                try {
                    if (getActivity() != null) {
                        System.out.println("WebView Progress on Page fail" + url + " failingUrl : " + failingUrl);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getActivity() != null) {
                    progressDialog.dismiss();
                    System.out.println("WebView Progress on Page finish" + WebScreenFragment.url);
                }

                WebBackForwardList urlList = view.copyBackForwardList();
                // && binds tighter than ||, so history is cleared when it holds exactly two
                // entries with about:blank first, or whenever direction is "#addHours" or
                // "#viewHours", whatever the list holds. Example: [about:blank, page] is cleared,
                // so back cannot return to the blank page.
                if (urlList != null && urlList.getSize() == 2 && urlList.getItemAtIndex(0).getUrl().equals("about:blank")
                        || urlDirection.equals("#addHours") || urlDirection.equals("#viewHours")) {
                    System.out.println("WebView urlList[0]" + urlList.getItemAtIndex(0).getUrl());
                    view.clearHistory();
                }

                // The URL is recorded first, then the navigation items are updated against the
                // history state left after the possible clear.
                updateUrls(url);
                changePageStatus();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts under webapp.example stay in this WebView; any other URL is handed to an
                // external app through ACTION_VIEW. If no app can take it, that is only logged,
                // and true is returned either way.
                if (isWebAppHost(url)) {
                    view.loadUrl(url);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.i("WebView :", "No activity found for url");
                    }
                }
                return true;
            }

        });

        webView.getSettings().setDomStorageEnabled(true);

        // The hours screens always fetch from the network; the others use cached content even when
        // it has expired and go to the network only on a cache miss.
        if (urlDirection.equals("#addHours") || urlDirection.equals("#viewHours") || urlDirection.equals("#service_time")) {
            System.out.println("WebView AddHoursHit 3" + url);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Hardware layers are used on KitKat (API 19) and later, software layers before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        // Page script calls actionObserver.showToast(type) to go home or close the screen.
        webView.addJavascriptInterface(new WebViewJavascriptInterface(), "actionObserver");
        Map<String, String> headers = WebViewPreloadHelper.getAuthHeaders(getActivity());
        // The URL loads directly only when WebViewInstance already has a loaded-URL set and the
        // app cache directory holds at least one file. Otherwise autoLogin loads an autologin page
        // instead of the requested URL.
        if (webViewInstance.getLoadedUrls() != null && isCacheAvailable()) {
            webView.loadUrl(url, headers);
        } else {
            autoLogin();
        }

        view.setFocusableInTouchMode(true);
        view.requestFocus();

        return view;
    }

    /**
     * Matches case-insensitively: "webapp.example" and "a.WebApp.example" pass, while
     * "xwebapp.example" fails because of the leading dot. A null URL or one without a host returns
     * false.
     */
    private static boolean isWebAppHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("webapp.example") || host.endsWith(".webapp.example");
    }

    /**
     * Checks only that the app's cache directory exists and contains at least one entry, not what
     * those entries are.
     */
    private boolean isCacheAvailable() {
        boolean cacheAvailable = false;
        File file = wActivity.getCacheDir();
        if (file.exists()) {
            Log.i("WebView :", "Cache Available");
            File[] fileList = file.listFiles();
            if (fileList.length > 0) {
                cacheAvailable = true;
            }
        } else {
            cacheAvailable = false;
            Log.i("WebView :", "Cache Not Available");
        }
        return cacheAvailable;
    }

    /**
     * Only URLs containing the autologin path are added, but a set, possibly empty, is passed back
     * to WebViewInstance after every finished page.
     */
    public void updateUrls(String url) {
        // WebView Connection and loaded URLs
        Set<String> followingLoadedUrls = webViewInstance.getLoadedUrls();
        if (followingLoadedUrls == null) {
            followingLoadedUrls = new HashSet<>();
        }
        if (url.contains("web-admin/app/#/autologin")) {
            followingLoadedUrls.add(url);
        }
        webViewInstance.setLoadedUrls(followingLoadedUrls);
        Log.i("WebView :", "loaded url added");
    }

    /**
     * Forward is enabled whenever history allows it. Back is enabled only if history allows it and
     * the current page is not the start URL, so the user cannot step back past the screen's first
     * page.
     */
    public static void changePageStatus() {
        if (webView != null) {
            if (webView.canGoForward())
                mToolbarHelper.changeClickableStatus(goForward, R.drawable.forward_grey_icon, true, "#666666");
            else
                mToolbarHelper.changeClickableStatus(goForward, R.drawable.forward_grey_icon_light, false, "#CCCCCC");
            if (webView.canGoBack() && !webView.getUrl().equals(url))
                mToolbarHelper.changeClickableStatus(goBack, R.drawable.back_grey_icon, true, "#666666");
            else
                mToolbarHelper.changeClickableStatus(goBack, R.drawable.back_grey_light_icon, false, "#CCCCCC");
        }

    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's back button id is handled; other views routed here are ignored.
        if (view.getId() == R.id.btnBack) {
            goBackToPreviousScreen();
        }
    }

    /**
     * Steps back inside the page first; only at the start URL or with no history does it leave the
     * screen, by finishing the activity for "#toolbar" or popping the back stack otherwise.
     */
    public void onBackPressed() {
        mToolbarHelper.dismissDropdown();
        String CurrentUrl = webView.getUrl();
        if (webView.canGoBack() && !CurrentUrl.equals(url)) {
            webView.goBack();
            changePageStatus();
        } else if (urlContext.equals("#toolbar")) {
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Leaves the screen without touching page history, falling back to finishing the activity when
     * no fragment manager is available.
     */
    public void goBackToPreviousScreen() {
        if (urlContext.equals("#toolbar")) {
            getActivity().finish();
        } else {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }


    /**
     * Applies the same start-URL limit as onBackPressed but never leaves the screen.
     */
    public void pageGoBack() {
        mToolbarHelper.dismissDropdown();
        String CurrentUrl = webView.getUrl();
        if (webView.canGoBack() && !CurrentUrl.equals(url)) {
            webView.goBack();
            changePageStatus();
        }
    }

    public void pageGoForward() {
        if (webView.canGoForward()) {
            mToolbarHelper.dismissDropdown();
            webView.goForward();
            changePageStatus();
        }
    }

    /**
     * LOAD_NO_CACHE stays set on the shared WebView's settings until the next onCreateView picks a
     * mode again. Without a loaded-URL set or cache files, refresh goes through autologin instead
     * of reloading.
     */
    public void pageGoRefresh() {
        mToolbarHelper.dismissDropdown();
        // Bypass the cache so it reloads from the server
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (webViewInstance.getLoadedUrls() != null && isCacheAvailable()) {
            webView.reload();
        } else {
            autoLogin();
        }
    }

    /**
     * The target is baseURL plus a path picked by direction: "#myshifthistory" gives shifts,
     * "#service_time" gives hours, and any other value gives the opportunity search.
     */
    public void autoLogin() {
        // Load with auth headers
        Map<String, String> headers = WebViewPreloadHelper.getAuthHeaders(getActivity());
        System.out.println("WebView Loaded URls empty : current url" + url);
        if (urlDirection.equals("#myshifthistory")) {
            webView.loadUrl(InitLiveServiceChannel.baseURL + Constants.MY_SHIFTS_AUTOLOGIN_URL, headers);
        } else if (urlDirection.equals("#service_time")) {
            webView.loadUrl(InitLiveServiceChannel.baseURL + Constants.MY_HOURS_AUTOLOGIN_URL, headers);
        } else {
            webView.loadUrl(InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_AUTOLOGIN_URL, headers);
        }
    }

    /**
     * The WebView is cleared but not destroyed, since it is shared. The hours screens load
     * about:blank so their page does not show when the WebView is reused. Nulling the statics
     * afterwards makes the JavaScript bridge return early and lets the activity be released.
     */
    @Override
    public void onDestroy() {
        // Perform the destroy
        if (webView != null) {
            if (urlDirection.equals("#addHours") || urlDirection.equals("#viewHours")) {
                webView.loadUrl("about:blank");
            }
            webView.clearHistory();
            webView.removeAllViews();
        }
        super.onDestroy();
        webView = null;
        wActivity = null;
        mToolbarHelper = null;
        goBack = null;
        goForward = null;
    }

    /**
     * Being a static nested class, it reaches the screen only through the static fields. "GO_HOME"
     * opens EventListActivity with RELOAD set to true and an upward slide; any other type closes
     * the screen.
     */
    public static class WebViewJavascriptInterface {
        @JavascriptInterface
        public void showToast(String type) {
            if (wActivity == null) {
                return;
            }
            if (type.equals("GO_HOME")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("RELOAD", true);
                Log.i("Reload required 4", "Reload required");
                ActivityLauncherHelper.startActivityWithAnim(wActivity, EventListActivity.class, R.anim.anim_in_up, R.anim.anim_out_up, bundle);
            } else {
                goBackToPreviousScreen();
            }
        }

        /**
         * Same "#toolbar" rule as the fragment's own method, but it works through the stored
         * activity's fragment manager, since there is no fragment instance here.
         */
        public void goBackToPreviousScreen() {
            if (urlContext.equals("#toolbar")) {
                wActivity.finish();
            } else {
                wActivity.getFragmentManager().popBackStack();
            }
        }
    }
}
