/*
 * Callback told whether a dropdown is now showing or hidden.
 */
package com.syvilia.listener;

public interface OnDropdownShowListener {
    void onDropdownShow(boolean isShowing);
}
