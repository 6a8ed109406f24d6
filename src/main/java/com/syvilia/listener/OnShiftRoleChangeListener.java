/*
 * Reports the current and replacement role counts, and the loading state of each staff list.
 */
package com.syvilia.listener;

public interface OnShiftRoleChangeListener {
    void onIndicatorCountChange(int currentRoleCount, int replacementRoleCount);
    void onLoadingCurrentStaffList(boolean isLoading);
    void onLoadingReplacementStaffList(boolean isLoading);
}
