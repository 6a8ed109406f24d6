/*
 * Callback that receives the untyped result when a check-in or check-out completes.
 */
package com.syvilia.listener;

public interface OnCheckInOutListener {
    void onCheckInOutFinished(Object result);
}
