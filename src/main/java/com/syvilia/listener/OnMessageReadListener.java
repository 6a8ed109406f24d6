/*
 * Callback that delivers a count once message reading has finished.
 */
package com.syvilia.listener;

public interface OnMessageReadListener {
    void onMessageReadFinished(int count);
}
