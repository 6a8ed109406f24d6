package com.syvilia.dialogs;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

public class BaseDialog extends DialogFragment {

    /**
     * A dialog re-created by the system (rotation, process restore) has lost the content and
     * listeners that its setContent gave it, so it is dismissed instead of coming back empty or
     * crashing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Commits while allowing state loss, so showing after the host has saved its state does not
     * throw. The dialog may then never appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // the error is only logged; the dialog is simply not shown
        }
    }
    

}
