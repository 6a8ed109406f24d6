/*
 * Callback that asks its implementer to show or hide progress through one flag.
 */
package com.syvilia.listener;

public interface OnProgressChangeListener {
    void onProgressChange(boolean show);
}
