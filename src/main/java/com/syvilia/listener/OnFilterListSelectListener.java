/*
 * Callback pair that reports filter id lists as they are selected or unselected.
 */
package com.syvilia.listener;

import java.util.List;

public interface OnFilterListSelectListener {
    void onSelected(List<String> filterIds);
    void onUnSelected(List<String> filterIds);
}
