/*
 * Displays one shift role from the local cache: role and shift text, venue and address, start and
 * end times, shift tags, and, for the schedule-problems tile, staffing warnings. The newInstance
 * factory stores the role id and tile name directly on fields, onCreate builds the cache and
 * preference helpers and reads the selected event id, and onCreateView binds every view field.
 * onResume then calls loadShiftDetails, which needs both earlier steps because it uses the helpers
 * and the bound views. If the fragment is built through the empty constructor, shiftRoleId stays
 * null and nothing is filled in.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.domain.Offsets;
import com.syvilia.custom.TagDto;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShiftRoleDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShiftRoleDetailsFragment extends Fragment {

    /**
     * Key for the cached role; when null, loadShiftDetails returns without touching the views.
     */
    private Integer shiftRoleId;
    /**
     * Selected event id from preferences, passed to the time formatter so shift times use that
     * event's offsets.
     */
    private Integer eventId;
    /**
     * Fetched again on every load rather than once in onCreate.
     */
    private Offsets offsets;
    /**
     * Only the value "schedule_problems" turns on the staffing warnings; any other value hides
     * them.
     */
    private String tileName;

    private CacheHelper mCacheHelper;
    private PreferenceHelper mPreferenceHelper;

    /**
     * Rebuilt from scratch on every load as a comma-separated list of tag names.
     */
    private String shiftTagNames;
    private TextView venueLocationTitle;
    private TextView timeTitle;
    private TextView tagTitle;

    private LinearLayout roleDescLayout;
    private TextView roleDescription;

    private LinearLayout scheduleProblemLayout;
    private LinearLayout notEnoughStaffScheduled;
    private LinearLayout notEnoughStaffCheckedIn;

    private LinearLayout roleAddtionalDetailsLayout;
    private TextView roleAdditionalDetails;

    /**
     * Always set to GONE when loading, because the shift description is shown under the shift
     * title instead.
     */
    private LinearLayout shiftDescLayout;
    private TextView shiftDescription;

    private TextView roleTitle;
    private TextView shiftTitle;

    private OnFragmentInteractionListener mListener;

    public ShiftRoleDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Sets fields directly rather than through an arguments Bundle, so the values exist only on
     * this instance.
     */
    public static ShiftRoleDetailsFragment newInstance(Integer shiftRoleId, String tileName) {
        ShiftRoleDetailsFragment fragment = new ShiftRoleDetailsFragment();
        fragment.shiftRoleId = shiftRoleId;
        fragment.tileName = tileName;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the helpers stay null, and loadShiftDetails also returns early in
        // that case.
        if(getActivity() == null) return;

        mCacheHelper = new CacheHelper(getActivity());
        mPreferenceHelper = new PreferenceHelper(getActivity());
        eventId = mPreferenceHelper.getSelectedEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shift_role_details, container, false);

        // These lookups must finish before onResume, because loadShiftDetails writes to these
        // fields without null checks.
        venueLocationTitle = (TextView) view.findViewById(R.id.venue_location_title);
        timeTitle = (TextView) view.findViewById(R.id.time_title);
        tagTitle = (TextView) view.findViewById(R.id.tag_names);

        roleDescription = (TextView) view.findViewById(R.id.role_desc);

        roleAdditionalDetails = (TextView) view.findViewById(R.id.role_additional_details);

        shiftDescription = (TextView) view.findViewById(R.id.shift_desc);

        roleTitle = (TextView) view.findViewById(R.id.role_title);
        shiftTitle = (TextView) view.findViewById(R.id.shift_title);

        roleDescLayout = (LinearLayout) view.findViewById(R.id.roleDescLayout);
        scheduleProblemLayout = (LinearLayout) view.findViewById(R.id.scheduleProblemLayout);
        roleAddtionalDetailsLayout = (LinearLayout) view.findViewById(R.id.roleAddtionalDetailsLayout);
        shiftDescLayout = (LinearLayout) view.findViewById(R.id.shiftDescLayout);
        notEnoughStaffScheduled = (LinearLayout) view.findViewById(R.id.not_enough_staff_scheduled);
        notEnoughStaffCheckedIn = (LinearLayout) view.findViewById(R.id.not_enough_staff_checked_in);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up cache changes made while another screen was in front.
        loadShiftDetails();
    }

    public void loadShiftDetails(){
        if(getActivity() == null) return;

        if(shiftRoleId == null) return;

        offsets = Offsets.getInstance(getActivity(), false);

        // When the role is not cached, the views keep whatever they showed before.
        EventShiftRoleDetailedDto shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
        if (shiftRole != null) {

            if (tileName.equals("schedule_problems")) {
                scheduleProblemLayout.setVisibility(View.VISIBLE);

                // Scheduled-staff warning; for example, 3 registered against a minimum of 5 shows
                // it, while 5 against 5 hides it.
                if (shiftRole.getCountUsersRegisteredForShiftRole() < shiftRole.getMinShiftRoleResources()) {
                    notEnoughStaffScheduled.setVisibility(View.VISIBLE);
                } else {
                    notEnoughStaffScheduled.setVisibility(View.GONE);
                }

                // Checked-in warning; for example, 2 signed in against 3 registered shows it,
                // while 3 against 3 hides it.
                if (shiftRole.getCountUsersSignedIntoEvent() < shiftRole.getCountUsersRegisteredForShiftRole()) {
                    notEnoughStaffCheckedIn.setVisibility(View.VISIBLE);
                } else {
                    notEnoughStaffCheckedIn.setVisibility(View.GONE);
                }
            } else {
                scheduleProblemLayout.setVisibility(View.GONE);
            }
            //get the shift details
            String shiftTitleText = getString(R.string.no_shift_title);
            // A null or empty title falls back to a localized placeholder shown in gray italics; a
            // real title is shown in dark gray with normal style.
            if(shiftRole.getEventShift().getShiftTitle() != null && !shiftRole.getEventShift().getShiftTitle().isEmpty()){
                shiftTitleText = shiftRole.getEventShift().getShiftTitle();
                shiftTitle.setTypeface(null, Typeface.NORMAL);
                shiftTitle.setTextColor(getActivity().getResources().getColor(R.color.initlive_darkgray));
            }else{
                shiftTitle.setTypeface(null, Typeface.ITALIC);
                shiftTitle.setTextColor(getActivity().getResources().getColor(R.color.initlive_gray));
            }

            // get the role details
            String eventRoleName = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleName();
            String eventRoleDescription = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleDetails();
            // Four built-in role names are matched ignoring case and replaced by localized name
            // and description strings, which overrides the cached description; any other name
            // keeps its cached text.
            if(eventRoleName != null ){
                if(eventRoleName.equalsIgnoreCase("Event Manager")){
                    eventRoleName = getString(R.string.event_manager);
                    eventRoleDescription = getString(R.string.event_manager_role_details);
                }else if(eventRoleName.equalsIgnoreCase("Shift Supervisor")){
                    eventRoleName = getString(R.string.shift_supervisor_title);
                    eventRoleDescription = getString(R.string.shift_supervisor_role_details);
                }else if(eventRoleName.equalsIgnoreCase("Checkin Administrator")){
                    eventRoleName = getString(R.string.checkin_administrator);
                    eventRoleDescription = getString(R.string.checkin_admin_role_details);
                }else if(eventRoleName.equalsIgnoreCase("Floater")){
                    eventRoleName = getString(R.string.floater);
                    eventRoleDescription = getString(R.string.floater_role_details);
                }
            }

            String eventRoleAdditionalDetails = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails();
            String eventShiftDescription = shiftRole.getEventShiftDescription();

            // Empty parts become "" so the concatenation below never prints "null".
            if(eventRoleName == null || eventRoleName.isEmpty()) eventRoleName = "";
            // Each non-empty part gets a blank line before it; for example, "Floater" with details
            // "Covers breaks" becomes "Floater\n\nCovers breaks".
            if(eventRoleDescription != null && !eventRoleDescription.isEmpty()) eventRoleDescription = "\n" + "\n" + eventRoleDescription;else eventRoleDescription = "";
            if(eventRoleAdditionalDetails != null && !eventRoleAdditionalDetails.isEmpty()) eventRoleAdditionalDetails = "\n" + "\n" + eventRoleAdditionalDetails;else eventRoleAdditionalDetails = "";

            // Name, description and additional details all go into roleTitle; the roleDescription
            // and roleAdditionalDetails views are not set here.
            roleTitle.setText(eventRoleName + eventRoleDescription + eventRoleAdditionalDetails);

            // get the date details
            String shiftDateStart = offsets.formatStartDate(eventId,
                    shiftRole.getEventShift().getDateStart().getTime(),
                    "HH:mm",
                    getActivity()).toLowerCase();

            // The end time uses the same formatter and "HH:mm" pattern as the start, and both are
            // lowercased.
            String shiftDateEnd = offsets.formatStartDate(eventId,
                    shiftRole.getEventShift().getDateEnd().getTime(),
                    "HH:mm",
                    getActivity()).toLowerCase();

            //for adress
            String eventLocationAddress = "";
            // The address block is built only when the venue has an address object; otherwise the
            // venue line carries no address.
            if(shiftRole.getEventLocation().getEventVenueDto().getAddressDto() != null) {

                String addressLine1 = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getAddress1();
                String addressLine2 = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getAddress2();
                String cityName = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getCityName();
                String postalCode = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getPostalCode();
                String countryName = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName();
                String provinceName = shiftRole.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName();

                if (addressLine1 == null || addressLine1.isEmpty()) addressLine1 = "";
                if (addressLine2 == null || addressLine2.isEmpty()) addressLine2 = "";else if (!addressLine1.isEmpty()) addressLine2 = ", " + addressLine2;
                // City and province carry a trailing ", " so they join with the following part.
                if (cityName == null || cityName.isEmpty()) cityName = "";else cityName = cityName + ", ";
                if (provinceName == null || provinceName.isEmpty()) provinceName = "";else provinceName = provinceName + ", ";
                if (countryName == null || countryName.isEmpty()) countryName = "";
                if (postalCode == null || postalCode.isEmpty()) postalCode = "";
                // Street lines and the city/province/country group are separated by a newline only
                // when both are non-empty; for example, "12 Main St", "Unit 4", "Ottawa", "ON",
                // "Canada" give "12 Main St, Unit 4\nOttawa, ON, Canada".
                eventLocationAddress = (addressLine1 + addressLine2) + ((!(addressLine1 + addressLine2).isEmpty() && !(cityName + provinceName + countryName).isEmpty()) ? "\n"+(cityName + provinceName + countryName) : (cityName + provinceName + countryName));
                // The postal code goes on its own line when anything precedes it, so the example
                // above with "K1A" ends in "\nK1A".
                eventLocationAddress = eventLocationAddress + ((!eventLocationAddress.isEmpty() && !postalCode.isEmpty()) ? "\n"+postalCode : postalCode);
            }
            // A non-empty address is set off by a blank line from the "venue - location" nickname
            // line.
            if(!eventLocationAddress.isEmpty()){
                eventLocationAddress = "\n" + "\n" + eventLocationAddress;
            }

            // get the venu and location details
            venueLocationTitle.setText(shiftRole.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()
                    + " - " + shiftRole.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname()
                    + eventLocationAddress
            );

            // Shown as a start-end range, for example "09:00 - 17:00".
            timeTitle.setText(shiftDateStart + " - " + shiftDateEnd);

            // Same blank-line prefix rule as the role texts, and the result is appended to the
            // shift title.
            if(eventShiftDescription != null && !eventShiftDescription.isEmpty()) eventShiftDescription = "\n" + "\n" + eventShiftDescription;else eventShiftDescription = "";
            shiftDescLayout.setVisibility(View.GONE);

            shiftTitle.setText(shiftTitleText + eventShiftDescription);

            // Tags are looked up by the event shift id, not by the shift role id.
            List<TagDto> shiftTags = mCacheHelper.getShiftTags(shiftRole.getEventShift().getEventShiftId());
            shiftTagNames = "";
            if(shiftTags != null && shiftTags.size() > 0){
                // The counter adds a ", " separator before every name except the first, so three
                // tags give "A, B, C".
                int count = 0;
                for(TagDto tag : shiftTags){
                    if(count > 0) shiftTagNames += ", ";
                    shiftTagNames += tag.getTagName();
                    count ++;
                }
            }

            // shiftTagNames is reset to "" above, so this always sets the text and clears old tags
            // when the shift has none.
            if(shiftTagNames != null) tagTitle.setText(shiftTagNames);
        }

    }

    /**
     * Callback type taking a Uri; the mListener field is declared with this type.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
