/*
 * Callbacks marking the start of a group check-in or check-out, and its finish with the selected
 * object.
 */
package com.syvilia.listener;

public interface OnVolunteerGroupCheckInListener {
    void onCheckInOutFinished(Object selectedObject);
    void onCheckInOutStart();
}
