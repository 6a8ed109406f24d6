/*
 * Callback with no arguments that asks its implementer to refresh its sorted list.
 */
package com.syvilia.listener;

public interface OnRefreshSortListListener {
    void refreshSortedList();
}
