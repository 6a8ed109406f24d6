/*
 * Shows a staff member's name and photo with up to three tappable rows. A caller must call one of
 * the setContent overloads before the dialog is shown, because onCreateView reads the staff
 * object, texts, flags and listeners stored there. The photo comes from two places: cached image
 * bytes are decoded in onCreateView, then onStart passes the same image view and staff object to
 * StaffImageThread. Row one needs schedule permission and text, row two always shows, and row
 * three needs the add-hours flag.
 */
package com.syvilia.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.thread.StaffImageThread;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDialog extends BaseDialog {

    public static final String TAG = StaffDialog.class.getCanonicalName();

    /**
     * Created in onCreate, which runs before onCreateView reads the cached image through it.
     */
    private CacheHelper mCacheHelper;

    private EventUserAccountDetailsDto staff;
    private String itemOneText;
    private View.OnClickListener itemOneOnClick;
    private View.OnClickListener itemTwoOnClick;
    private View.OnClickListener itemThreeOnClick;
    private String itemThreeText;
    private boolean hasSchedulePermission;
    private boolean isViewProfile;
    private boolean addHoursPermission;
    private CircleImageView image;

    /**
     * Leaves addHoursPermission, itemThreeText and itemThreeOnClick as they were. On a fresh
     * instance they are false and null, so the third row stays hidden.
     */
    public void setContent(EventUserAccountDetailsDto staff, String itemOneText, View.OnClickListener itemOneOnClick,
                           View.OnClickListener itemTwoOnClick, boolean hasSchedulePermission, boolean isViewProfile) {
        this.staff = staff;
        this.itemOneText = itemOneText;
        this.itemOneOnClick = itemOneOnClick;
        this.itemTwoOnClick = itemTwoOnClick;
        this.hasSchedulePermission = hasSchedulePermission;
        this.isViewProfile = isViewProfile;
    }


    /**
     * Same as the six-argument overload, plus the values that control the third row.
     */
    public void setContent(EventUserAccountDetailsDto staff, String itemOneText, View.OnClickListener itemOneOnClick,
                           View.OnClickListener itemTwoOnClick, boolean hasSchedulePermission, boolean isViewProfile,
                           boolean addHoursPermission, String itemThreeText, View.OnClickListener itemThreeOnClick) {
        this.staff = staff;
        this.itemOneText = itemOneText;
        this.itemOneOnClick = itemOneOnClick;
        this.itemTwoOnClick = itemTwoOnClick;
        this.hasSchedulePermission = hasSchedulePermission;
        this.isViewProfile = isViewProfile;
        this.addHoursPermission = addHoursPermission;
        this.itemThreeText = itemThreeText;
        this.itemThreeOnClick = itemThreeOnClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        mCacheHelper = new CacheHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.staff_dialog, container, false);

        image = (CircleImageView) dialog.findViewById(R.id.user_image);
        LinearLayout itemOne = (LinearLayout) dialog.findViewById(R.id.itemOne);
        LinearLayout itemThree = (LinearLayout) dialog.findViewById(R.id.itemThree);
        TextView itemThreeTitle = (TextView) dialog.findViewById(R.id.itemThreeText);

        ((TextView) dialog.findViewById(R.id.user_name)).setText(staff.getFullName());

        // The row container itemOne and this title are looked up separately; the row's visibility
        // and the text are set together below.
        TextView title = (TextView) dialog.findViewById(R.id.itemOneMainText);
        // Both conditions must hold: a null itemOneText hides the row even when the user has
        // schedule permission.
        if (hasSchedulePermission && itemOneText != null) {
            itemOne.setVisibility(View.VISIBLE);
            title.setText(itemOneText);
            dialog.findViewById(R.id.itemOne).setOnClickListener(itemOneOnClick);
        } else {
            itemOne.setVisibility(View.GONE);
        }

        // Row two is never hidden; only its label changes, to the profile text or the
        // shift-details text.
        if (isViewProfile) {
            ((TextView) dialog.findViewById(R.id.itemTwoText)).setText(R.string.shift_role_dialog_view_profile);
        } else {
            ((TextView) dialog.findViewById(R.id.itemTwoText)).setText(R.string.view_shift_details);
        }

        dialog.findViewById(R.id.itemTwo).setOnClickListener(itemTwoOnClick);

        // Only the flag decides visibility here; itemThreeText is not checked for null, unlike the
        // first row's text.
        if (addHoursPermission) {
            itemThree.setVisibility(View.VISIBLE);
            itemThreeTitle.setText(itemThreeText);
            dialog.findViewById(R.id.itemThree).setOnClickListener(itemThreeOnClick);
        } else {
            itemThree.setVisibility(View.GONE);
        }

        // The cache is keyed by the event user account id; null means nothing is cached, so the
        // layout's default image stays until the thread below runs.
        byte[] bitmapByte = mCacheHelper.getStaffUserImage(staff.getEventUserAccountId());
        if (bitmapByte != null) {
            Log.d(TAG, " loading cached image");
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            image.setImageBitmap(bitmap);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the dialog becomes visible, so the image thread is started again
        // on every start, using the view captured in onCreateView.
        StaffImageThread.run(getActivity(), image, staff);
    }
}
