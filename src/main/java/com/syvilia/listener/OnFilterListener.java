/*
 * Callback with no arguments, signalling that a filter has been set.
 */
package com.syvilia.listener;

public interface OnFilterListener {
    void onFilterSet();
}
