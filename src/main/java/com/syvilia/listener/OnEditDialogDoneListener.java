/*
 * Callback that hands back the remark text when an edit dialog finishes.
 */
package com.syvilia.listener;

public interface OnEditDialogDoneListener {
    void onEditDialogDone(String remark);
}
