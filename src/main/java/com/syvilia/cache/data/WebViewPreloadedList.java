/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvilia.cache.data;

public class WebViewPreloadedList {
	
}
