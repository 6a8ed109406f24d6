/*
 * Callback with no arguments, signalling that a search has finished.
 */
package com.syvilia.listener;

public interface OnSearchListener {
    void onSearchFinished();
}
