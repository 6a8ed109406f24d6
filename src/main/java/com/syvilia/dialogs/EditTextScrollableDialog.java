/*
 * Follows the EditTextDialog flow with the edit_text_scrollable_dialog layout and no input-type
 * option. setContent stores title, prefill and listener before show; onCreateView fills the field
 * and opens the keyboard, and Done reports the text and then dismisses.
 */
package com.syvilia.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.listener.OnEditDialogDoneListener;

public class EditTextScrollableDialog extends BaseDialog {

	public static final String TAG = EditTextScrollableDialog.class.getName();
	
	private String title;
	private String value;
	private OnEditDialogDoneListener listener;
	
	public void setContent(String title, String value, OnEditDialogDoneListener listener ){
		this.title = title;
		this.value = value;
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.edit_text_scrollable_dialog, container, false);
		
		if(title != null){
			((TextView)v.findViewById(R.id.title)).setText(title);
		}
		
		final EditText editText = (EditText)v.findViewById(R.id.content);
		// A null value leaves the field as the layout defines it, while an empty string sets it to
		// empty text.
		if(value != null){
			editText.setText(value);
		}
		
		// Focus plus SOFT_INPUT_STATE_VISIBLE makes the keyboard appear with the dialog.
		editText.requestFocus();
		getDialog().getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		v.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; with none, Done only closes the dialog and the typed
				// text is dropped.
				if(listener != null){
					listener.onEditDialogDone(editText.getText().toString());
				}
				dismiss();
			}
		});
		
		return v;
	}
}
