/*
 * Shows the first onboarding page: a description with one phrase set in bold, and two buttons.
 * Each button replaces the boarding container with the manager or staff page, using slide
 * animations and a back stack entry so that back returns here. Each resume records the screen view
 * with the tracker.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.helpers.TrackerHelper;

/**
 * Main boarding page, leading to the manager or staff page.
 */
public class BoardingMainFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = BoardingMainFragment.class.getName();

    private TrackerHelper mTrackerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTrackerHelper = new TrackerHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_boarding_main, container, false);

        // style the describing text a little
        TextView lblDescribe = (TextView) view.findViewById(R.id.lblDescribe);
        String findText = getString(R.string.boarding_describe_number_one);
        // String.split treats the phrase as a regular expression and drops trailing empty pieces.
        // Bold is applied only when exactly two pieces result: "A X B" split on "X" gives ["A ", "
        // B"]. A phrase at the very end or one that appears twice leaves the text unstyled.
        String[] texts = lblDescribe.getText().toString().split(findText);
        if (texts.length == 2) {
            // style
            SpannableString start = new SpannableString(texts[0]);
            SpannableString middle = new SpannableString(findText);
            SpannableString end = new SpannableString(texts[1]);
            // bold
            middle.setSpan(new StyleSpan(Typeface.BOLD), 0, middle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The empty strings add nothing; TextUtils.concat keeps the bold span on the middle
            // piece.
            CharSequence finalText = TextUtils.concat(start, "", middle, "", end);
            lblDescribe.setText(finalText);
        }

        // listeners
        view.findViewById(R.id.manager).setOnClickListener(this);
        view.findViewById(R.id.staff).setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackerHelper.sendScreen("Boarding Page (Main)");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.manager) {
            // The four animators cover enter, exit, pop enter and pop exit, so going back plays
            // the slide in reverse.
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.fragment_slide_in_right, R.animator.fragment_slide_out_left,
                            R.animator.fragment_slide_in_left, R.animator.fragment_slide_out_right)
                    .replace(R.id.content_boarding, new BoardingManagerFragment())
                    .addToBackStack(null).commit();
        } else if (id == R.id.staff) {
            getFragmentManager().beginTransaction().
                    setCustomAnimations(R.animator.fragment_slide_in_right, R.animator.fragment_slide_out_left,
                            R.animator.fragment_slide_in_left, R.animator.fragment_slide_out_right)
                    .replace(R.id.content_boarding, new BoardingStaffFragment())
                    .addToBackStack(null).commit();
        }
    }
}
