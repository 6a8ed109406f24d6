/*
 * Callback that delivers a count once number selection has finished.
 */
package com.syvilia.listener;

public interface OnSelectNumberListener {
    void onSelectNumberFinished(int count);
}
