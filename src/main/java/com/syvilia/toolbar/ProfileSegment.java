/*
 * Drives the profile header of a navigation drawer. The constructor looks up the name and email
 * texts, the round avatar, a close button and a progress bar inside the given DrawerLayout once,
 * and keeps them. The public methods later rewrite those views: the profile texts from a
 * UserProfileDto, the avatar from a Bitmap, and the progress bar's visibility.
 */
package com.syvilia.toolbar;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilia.R;
import com.syvilia.server.dto.UserProfileDto;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ProfileSegment {

    private TextView tvFullName;
    private TextView tvEmail;
    private CircleImageView ivProfile;
    private ImageButton close;
    private boolean isVisible = false;
    private SmoothProgressBar spbProgressBar;

    /**
     * The layout must contain all five view ids; a missing close button makes setOnClickListener
     * fail here.
     */
    public ProfileSegment(final DrawerLayout drawerLayout) {
        tvEmail      = (TextView)      drawerLayout.findViewById(R.id.user_email);
        tvFullName   = (TextView)      drawerLayout.findViewById(R.id.user_name);
        ivProfile    = (CircleImageView)       drawerLayout.findViewById(R.id.user_image);
        close    = (ImageButton)       drawerLayout.findViewById(R.id.segment_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every open drawer in the layout, not just the one holding this segment.
                drawerLayout.closeDrawers();
            }
        });
        spbProgressBar = (SmoothProgressBar) drawerLayout.findViewById(R.id.segment_progress_bar);
    }

    public void updateProfileSegment(UserProfileDto profile){
        tvEmail.setText(profile.getUsername().toLowerCase());
        // First and last name are joined by one space, e.g. "Ann" and "Lee" give "Ann Lee".
        tvFullName.setText(profile.getFirstname() + " " + profile.getLastname());
    }

    public void updateProfileImage(Bitmap bmp){
        ivProfile.setImageBitmap(bmp);
    }

    public void showProgress(){
        spbProgressBar.setVisibility(View.VISIBLE);
    }


    public void hideProgress(){
        spbProgressBar.setVisibility(View.GONE);
    }

    public void toggleProgress(){
        // VISIBLE becomes GONE; any other state, GONE or INVISIBLE, becomes VISIBLE.
        spbProgressBar.setVisibility(spbProgressBar.getVisibility() == View.VISIBLE? View.GONE: View.VISIBLE);
    }

}
