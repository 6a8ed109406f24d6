/*
 * Keeps one WebView built by WebViewPreloadHelper, a set of loaded URLs and an initial-load flag,
 * all in static fields. getInstance builds the WebView from the first Activity passed, and later
 * activities are ignored.
 */
package com.syvilia.cache.data;

import android.app.Activity;
import android.webkit.WebView;

import com.syvilia.helpers.WebViewPreloadHelper;

import java.util.Set;

public class WebViewInstance {
	
	private static WebViewInstance instance;
	private static WebView webView;
	private static Set<String> loadedUrls;
	private static Boolean webviewInitialLoadStatus;
	
	private WebViewInstance(Activity activity) {
		webView = WebViewPreloadHelper.getWebView(activity);
	}
	
	public static WebViewInstance getInstance(Activity activity) {
		if (instance == null) {
			instance = new WebViewInstance(activity);
		}
		return instance;
	}
	
	public WebView getWebView() {
		return webView;
	}
	
	public void setWebviewInitialLoadStatus(Boolean status) {
		webviewInitialLoadStatus = status;
	}
	
	public Boolean getWebviewInitialLoadStatus() {
		return webviewInitialLoadStatus;
	}

	public Set<String> getLoadedUrls() {
		return loadedUrls;
	}

	public void setLoadedUrls(Set<String> loadedUrls) {
		WebViewInstance.loadedUrls = loadedUrls;
	}
	
	/**
	 * Nulls the WebView, URL set and instance so the next getInstance builds a new WebView. The
	 * initial-load flag keeps its value.
	 */
	public static void clearWebViewInstance() {
		if (webView != null) {
			webView = null;
		}
		if (loadedUrls != null) {
			loadedUrls = null;
		}
		if (instance != null) {
			instance = null;
		}
	}
	
}
