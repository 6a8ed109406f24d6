/*
 * Asks for a text value in a dialog from the edit_text_dialog layout, prefilled and typed as the
 * caller chose through setContent, which has to run before the dialog is shown. Pressing Done
 * passes the entered text to the listener, if one was given, and then dismisses the dialog.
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

public class EditTextDialog extends BaseDialog {

	public static final String TAG = EditTextDialog.class.getName();
	
	private String title;
	private String value;
	/**
	 * Input-type flags for EditText.setInputType; null keeps whatever the layout declares.
	 */
	private Integer inputType;
	private OnEditDialogDoneListener listener;
	
	public void setContent(String title, String value, Integer inputType, OnEditDialogDoneListener listener ){
		this.title = title;
		this.value = value;
		this.inputType = inputType;
		this.listener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog stays cancelable, so back or an outside touch closes it without calling the
		// listener.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.edit_text_dialog, container, false);
		
		if(title != null){
			((TextView)v.findViewById(R.id.title)).setText(title);
		}
		
		final EditText editText = (EditText)v.findViewById(R.id.content);
		if(value != null){
			editText.setText(value);
		}
		
		if(inputType != null){
			editText.setInputType(inputType);
		}
		
		// Focusing the field and requesting SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as
		// the dialog appears.
		editText.requestFocus();
		getDialog().getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		v.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					// The text is read at the moment Done is pressed, so edits made up to that
					// point are included.
					listener.onEditDialogDone(editText.getText().toString());
				}
				dismiss();
			}
		});
		
		return v;
	}
}
