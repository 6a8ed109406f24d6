/*
 * Shows a non-cancelable message dialog from the custom_dialog layout, with an optional image,
 * title and message and up to two buttons. A caller passes everything through setContent before
 * show. onCreateView then reads those fields and hides each part whose value is missing. The
 * content lives only in fields, not in the fragment's arguments, which is why BaseDialog's
 * onCreate dismisses a re-created instance.
 */
package com.syvilia.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilia.R;

public class CustomDialog extends BaseDialog {

	public static final String TAG = CustomDialog.class.getName();
	
	/**
	 * Drawable resource id passed to setImageResource; null hides the image view.
	 */
	private Integer dialogImage;
	private String dialogTitle;
	private String dialogMessage;
	private String buttonOneText;
	private String buttonTwoText;
	/**
	 * Listeners are attached as given and do not dismiss the dialog on their own.
	 */
	private View.OnClickListener buttonOneOnClick;
	private View.OnClickListener buttonTwoOnClick;
	
	public void setContent(Integer dialogImage, String dialogTitle, String dialogMessage,
			String buttonOneText, View.OnClickListener buttonOneOnClick,
			String buttonTwoText, View.OnClickListener buttonTwoOnClick){
		this.dialogImage = dialogImage;
		this.dialogTitle = dialogTitle;
		this.dialogMessage = dialogMessage;
		this.buttonOneText = buttonOneText;
		this.buttonOneOnClick = buttonOneOnClick;
		this.buttonTwoText = buttonTwoText;
		this.buttonTwoOnClick = buttonTwoOnClick;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NO_TITLE removes the platform title bar; any title shown comes from the layout's
		// own title view.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Back press and outside touches do not close it. A button listener has to dismiss it.
		setCancelable(false);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.custom_dialog, container, false);
		
		//dialog image
		if(dialogImage != null){
			((ImageView)v.findViewById(R.id.image)).setImageResource(dialogImage);
		}else {
			v.findViewById(R.id.image).setVisibility(View.GONE);
		}
		
		//dialog title
		if(dialogTitle != null){
			((TextView)v.findViewById(R.id.title)).setText(dialogTitle);
		}else{
			v.findViewById(R.id.title).setVisibility(View.GONE);
		}
		
		//separator below title or image is hidden only when both are null
		if(dialogImage == null && dialogTitle == null){
			v.findViewById(R.id.message_separator).setVisibility(View.GONE);
		}else {
			// For example, an image with a null title still shows the separator, as does a title
			// with no image.
			v.findViewById(R.id.message_separator).setVisibility(View.VISIBLE);
		}
		
		if(dialogMessage != null){
			((TextView)v.findViewById(R.id.message)).setText(dialogMessage);
		}else{
			v.findViewById(R.id.message).setVisibility(View.GONE);
		}
		
		//button one
		if(buttonOneText != null && buttonOneOnClick != null){
			TextView buttonOne = ((TextView)v.findViewById(R.id.button_one));
			buttonOne.setText(buttonOneText);
			buttonOne.setOnClickListener(buttonOneOnClick);
		}else{
			v.findViewById(R.id.button_one).setVisibility(View.GONE);
		}
		
		
		//button two
		if(buttonTwoText != null && buttonTwoOnClick != null){
			TextView buttonTwo = (TextView) v.findViewById(R.id.button_two);
			buttonTwo.setText(buttonTwoText);
			buttonTwo.setOnClickListener(buttonTwoOnClick);
		}else{
			// The divide line goes with button two, so it is hidden whenever button two is.
			v.findViewById(R.id.dialog_divide_line).setVisibility(View.GONE);
			v.findViewById(R.id.button_two).setVisibility(View.GONE);
		}
		
		return v;
	}
}
