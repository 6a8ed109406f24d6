/*
 * Shows the profile fields an event requires of the user, lets them be filled in, checks them, and
 * uploads the updated profile before opening the dashboard that fits the user's role in the event.
 * newInstance hands over the event, its access requirements and the user profile, and each
 * onResume calls updateViews. updateViews builds a map from string resource ids to display text
 * for every field the requirement flags turn on, and passes it to a ProfileSegment whose views
 * fill the container. Pressing save runs checkValid over that same map; if it passes,
 * UpdateProfileTask copies the map values back into the profile on a background thread and uploads
 * it. The segments map is the state shared by display, validation and upload, so updateViews must
 * build it before either of the others reads it.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TShirtSizeHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.segments.ProfileSegment;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The fragment to display the event's profile requirements
 */
public class ProfileRequirementsFragment extends Fragment implements View.OnClickListener {

    /**
     * Public constant holding the fully qualified class name, available as a tag for this
     * fragment.
     */
    public final static String TAG = "com.syvilia.fragment.ProfileRequirementsFragment";

    /**
     * Created in onCreateView and used by updateViews for nationality names and by onPostExecute
     * to cache the uploaded profile, so neither may run before the view exists.
     */
    private CacheHelper mCacheHelper;
    private ToolbarHelper mToolbarHelper;

    // views
    private LinearLayout profileSegmentView;

    // segments
    private HashMap<Integer,String> segments;
    /**
     * Built from the segments map on every updateViews call; only its views are read here.
     */
    private ProfileSegment profileSegment;

    private TextView save;
    private TextView cancel;

    // objects
    private EventWithCheckInDto event;
    /**
     * Source of the requirement flags; when it is null, updateViews draws nothing and checkValid
     * always fails, so save does nothing.
     */
    private EventUserAccessRequirementsDto eventAccessRequirements;
    private EventProfileRequirementDto profileRequirement;
    private UserProfileDto userProfile;

    // screen tracker
    private TrackerHelper mTrackerHelper;

    /**
     * The three values are stored straight into fields rather than a Bundle of arguments, so they
     * are only present on the instance built here; the null checks in onResume, updateViews and
     * checkValid cover the case where they are missing.
     */
    public static ProfileRequirementsFragment newInstance(EventWithCheckInDto event,
                                                          EventUserAccessRequirementsDto eventAccessRequirements,
                                                          UserProfileDto userProfile){
        ProfileRequirementsFragment profileRequirementsFragment = new ProfileRequirementsFragment();
        profileRequirementsFragment.event = event;
        profileRequirementsFragment.eventAccessRequirements = eventAccessRequirements;
        profileRequirementsFragment.userProfile = userProfile;

        return profileRequirementsFragment;
    }

    /**
     * The tracker is created here because onResume, which runs after onCreate, sends the screen
     * name through it.
     */
    @Override
    public void onCreate(Bundle savedState){
        super.onCreate(savedState);

        // Start tracker
        mTrackerHelper = new TrackerHelper(getActivity());
    }

    /**
     * Inflates the layout and binds the container and both buttons, with this fragment as their
     * single click listener; updateViews and enableViews depend on these fields being set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState){
        View v = inflater.inflate(R.layout.fragment_profile_requirements, container, false);

        // Setup toolbar
        mToolbarHelper = new ToolbarHelper(v, getActivity());
        // Both toolbar buttons are hidden, so this screen can only be left through cancel or a
        // successful save.
        mToolbarHelper.hideMenuBtn();
        mToolbarHelper.hideBackBtn();

        // cache helper for some data
        mCacheHelper = new CacheHelper(getActivity());

        // layouts
        profileSegmentView = (LinearLayout)v.findViewById(R.id.profileSegment);

        // buttons
        save = (TextView)v.findViewById(R.id.save);
        cancel = (TextView)v.findViewById(R.id.cancel);

        // The save label gets a trailing ellipsis, so a label such as "Save and continue" is shown
        // as "Save and continue...".
        save.setText(getString(R.string.save_continue) + "...");

        save.setOnClickListener(this);
        cancel.setOnClickListener(this);

        return v;
    }

    /**
     * Each resume sets the toolbar title to the cached event name when an event is present, then
     * rebuilds the map and views from the current userProfile.
     */
    @Override
    public void onResume(){
        super.onResume();

        // set the event name to the toolbar
        if(event != null){
            CacheHelper cacheHelper = new CacheHelper(getActivity());
            mToolbarHelper.setTitle(cacheHelper.getEventName(event.getEventId()));
        }

        // updateViews starts with a fresh map, so what is shown after each resume comes from
        // userProfile alone.
        updateViews();

        // Send screen to tracking
        mTrackerHelper.sendScreen("Profile Requirements");
    }

    /**
     * Dispatches on the clicked view's id; ids other than cancel and save are ignored.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.cancel:
                // Cancel pops the back stack without saving anything.
                getFragmentManager().popBackStack();
                break;

            case R.id.save:
                // The upload starts only when every required field has a value; checkValid itself
                // shows a toast naming the first missing field.
                if(checkValid()){
                    new UpdateProfileTask().execute();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Starts or stops the toolbar progress indicator while the upload runs.
     */
    private void showProgress(boolean show){
        if(show){
            mToolbarHelper.startProgress();
        }else{
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Save and cancel are disabled together while the upload runs, so neither can be pressed again
     * until onPostExecute re-enables them.
     */
    private void enableViews(boolean flag){
        save.setEnabled(flag);
        cancel.setEnabled(flag);
    }

    /**
     * Clears the container, then rebuilds the segments map from userProfile and repopulates the
     * container from a new ProfileSegment. Each key is a string resource id that doubles as the
     * field label, and each value is display text, with "" standing for a missing value.
     * checkValid and UpdateProfileTask depend on a key being present exactly when its requirement
     * flag is on.
     */
    private void updateViews(){
        // remove all views first
        profileSegmentView.removeAllViews();

        // A new map replaces the old one, so keys from an earlier pass whose flags are now off do
        // not remain.
        segments = new HashMap<>();

        // With no requirements nothing is added, and the container stays empty.
        if(eventAccessRequirements != null){
            profileRequirement = eventAccessRequirements.getEventProfileRequirementDto();
            // When the profile is null the map stays empty, but a ProfileSegment is still built
            // from it below.
            if(userProfile != null){
                if(NotNullAndTrue(profileRequirement.getRequestFullName())){
                    segments.put(R.string.first_name,
                            userProfile.getFirstname() == null ? "" : userProfile.getFirstname());
                    segments.put(R.string.last_name,
                            userProfile.getLastname() == null ? "" : userProfile.getLastname());
                }

                if(NotNullAndTrue(profileRequirement.getRequestBio())){
                    segments.put(R.string.bio,
                            userProfile.getPersonalProfileDetails() == null ? "" : userProfile.getPersonalProfileDetails());
                }

                if(NotNullAndTrue(profileRequirement.getRequestDateOfBirth())){
                    // The date is formatted in UTC with the default locale, so a birth date stored
                    // as midnight UTC shows as, for example, "Mar 05, 1990". UpdateProfileTask
                    // parses it back with the same pattern, locale and zone to get the same
                    // instant.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                    segments.put(R.string.birthday,
                            userProfile.getDateOfBirth() == null ? "" : dateFormat.format(userProfile.getDateOfBirth()));
                }

                if(NotNullAndTrue(profileRequirement.getRequestGender())){
                    segments.put(R.string.gender,
                            userProfile.getGender() == null ? "" : userProfile.getGender());
                }

                if(NotNullAndTrue(profileRequirement.getRequestTshirtSize())){
                    // The stored size key is turned into its display text here, and
                    // UpdateProfileTask turns that text back into the key.
                    segments.put(R.string.t_shirt_size,
                            userProfile.getTshirtSize() == null ? "" : TShirtSizeHelper.getTShirtSizeTextByKey(getResources(), userProfile.getTshirtSize()));
                }

                if(NotNullAndTrue(profileRequirement.getRequestNationality())){
                    // The nationality is shown as a country name looked up in the cache;
                    // UpdateProfileTask maps the name back to an id.
                    segments.put(R.string.nationality,
                            userProfile.getNationalityCountryId() == null ? "" : mCacheHelper.getCountryName(userProfile.getNationalityCountryId()));
                }

                if(NotNullAndTrue(profileRequirement.getRequestEmergencyContactPhone())){
                    // This flag controls the mobile phone row, whose three parts are joined as
                    // prefix, number, extension with no separator.
                    String extension = userProfile.getMobilePhoneExtension() == null ? "" : userProfile.getMobilePhoneExtension();
                    String contactPrefix = userProfile.getMobilePhonePrefix() == null ? "" : userProfile.getMobilePhonePrefix();
                    String phoneNumber = userProfile.getMobilePhone() == null ? "" : userProfile.getMobilePhone();

                    // For example, prefix "+1", number "5551234" and no extension give
                    // "+15551234". On save the whole string goes into the phone field and the
                    // prefix and extension are cleared, so the prefix is not added a second time
                    // on the next display.
                    segments.put(R.string.phone_number, contactPrefix + phoneNumber + extension);
                }

                if(NotNullAndTrue(profileRequirement.getRequestEmergencyContactName())){
                    segments.put(R.string.emergency_contact_name,
                            userProfile.getEmergencyContactName() == null ? "" : userProfile.getEmergencyContactName());

                    // The emergency number is joined the same way as the mobile number: prefix,
                    // then number, then extension.
                    String extension = userProfile.getEmergencyPhoneExtension() == null ? "" : userProfile.getEmergencyPhoneExtension();
                    String contactPrefix = userProfile.getEmergencyPhonePrefix() == null ? "" : userProfile.getEmergencyPhonePrefix();
                    String phoneNumber = userProfile.getEmergencyContactPhone() == null ? "" : userProfile.getEmergencyContactPhone();

                    segments.put(R.string.emergency_contact_number, contactPrefix + phoneNumber + extension);
                }

                // One flag adds five rows: street, country, province, city and postal code.
                // Country and province are shown as names looked up in the cache.
                if(NotNullAndTrue(profileRequirement.getRequestAddress())){
                    CacheHelper cacheHelper = new CacheHelper(getActivity());

                    String street = userProfile.getAddress1() == null ? "" : userProfile.getAddress1();
                    // A space is added before the second street line only when it is present. The
                    // combined text is written back into address1, and address2 is cleared.
                    String street2 = userProfile.getAddress2() == null ? "" : " " + userProfile.getAddress2();

                    segments.put(R.string.street, street+street2);
                    segments.put(R.string.country,
                            userProfile.getCountryId() == null ? "" : cacheHelper.getCountryName(userProfile.getCountryId()));
                    segments.put(R.string.province,
                            userProfile.getProvinceId() == null ? "" : cacheHelper.getProvinceName(userProfile.getProvinceId()));
                    segments.put(R.string.city, userProfile.getCityName() == null ? "" : userProfile.getCityName());
                    segments.put(R.string.postal_zip_code,
                            userProfile.getPostalCode() == null ? "" : userProfile.getPostalCode());
                }
            }

            // The map was assigned above, so the segment is built every time there are
            // requirements, even when no rows were added.
            if(segments != null) {
                profileSegment = new ProfileSegment(getActivity(), segments);
                List<View> subViews = profileSegment.getSegmentViews();

                // Views are added at index i, so they appear in the order the segment returns
                // them.
                for(int i=0; i<subViews.size(); i++){
                    View target = subViews.get(i);

                    // A view that still has a parent, for example from an earlier updateViews
                    // pass, is detached first, because Android's addView throws if the child
                    // already belongs to another parent.
                    ViewGroup parent = (ViewGroup)target.getParent();
                    if(parent != null){
                        parent.removeView(target);
                    }

                    profileSegmentView.addView(target, i);
                }
            }
        }
    }

    /**
     * Checks the required fields in a fixed order: name, bio, birthday, gender, T-shirt size,
     * nationality, phone, emergency contact, then address. It stops at the first empty value,
     * shows a toast of the "please complete" text followed by that field's label, and returns
     * false. It reads values with get(...).equals(""), which depends on updateViews having put a
     * key under each flag that is on.
     */
    private boolean checkValid(){
        // With no requirements or no profile there is nothing to check against, so save is refused
        // without a message.
        if(eventAccessRequirements == null || userProfile == null){
            return false;
        }
        EventProfileRequirementDto requirementDto = eventAccessRequirements.getEventProfileRequirementDto();
        // This reads the requirement object again, but the flags it checks are the ones
        // updateViews used to decide which keys exist.
        if(NotNullAndTrue(requirementDto.getRequestFullName())){
            if(segments.get(R.string.first_name).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.first_name),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if(segments.get(R.string.last_name).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.last_name),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestBio())){
            if(segments.get(R.string.bio).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.bio),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestDateOfBirth())){
            if(segments.get(R.string.birthday).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.birthday),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestGender())){
            if(segments.get(R.string.gender).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.gender),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestTshirtSize())){
            if(segments.get(R.string.t_shirt_size).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.t_shirt_size),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestNationality())){
            if(segments.get(R.string.nationality).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.nationality),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The two phone checks are guarded against a missing key and are skipped when there is no
        // entry. The other checks call equals directly on the value.
        if(NotNullAndTrue(requirementDto.getRequestEmergencyContactPhone())){
            if(segments.get(R.string.phone_number) != null){
                if(segments.get(R.string.phone_number).equals("")){
                    Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.phone_number),
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestEmergencyContactName())){
            if(segments.get(R.string.emergency_contact_name).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form) + " " + getString(R.string.emergency_contact_name),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            // The emergency number is checked only after the contact name, and only when its key
            // is present.
            if(segments.get(R.string.emergency_contact_number) != null){
                if (segments.get(R.string.emergency_contact_number).equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.please_complete_form) + " " + getString(R.string.emergency_contact_number),
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        if(NotNullAndTrue(requirementDto.getRequestAddress())){
            if(segments.get(R.string.street).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.street),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if(segments.get(R.string.country).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.country),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            // The province is required only if the chosen country has provinces, so the country
            // name is mapped back to an id to look up that list.
            CacheHelper cacheHelper = new CacheHelper(getActivity());
            List<ProvinceTextDto> provinces = new ArrayList<>();
            String countryId = cacheHelper.getCountryId(segments.get(R.string.country));

            // If the id is not a number, for example "", Integer.valueOf throws. The exception is
            // caught, the list stays empty, and the province check below is skipped.
            try {
                provinces = cacheHelper.getProvinces(Integer.valueOf(countryId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // For example, a country with provinces and an empty province fails here, while a
            // country with no cached provinces passes with the province left empty.
            if(segments.get(R.string.province).equals("") && provinces.size() > 0){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.province),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if(segments.get(R.string.city).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.city),
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if(segments.get(R.string.postal_zip_code).equals("")){
                Toast.makeText(getActivity(), getString(R.string.please_complete_form)+" "+getString(R.string.postal_zip_code),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Treats a missing flag the same as false, so only an explicit true turns a field on.
     */
    private boolean NotNullAndTrue(Boolean value){
        return !(value == null || !value);
    }

    /**
     * Runs the save in three steps: on the UI thread it shows progress and locks the buttons, in
     * the background it writes the map into the profile and uploads it, and back on the UI thread
     * it reports the outcome and unlocks the buttons.
     */
    class UpdateProfileTask extends AsyncTask<Void,Void,Boolean>{
        @Override
        protected void onPreExecute(){
            showProgress(true);
            enableViews(false);
        }

        /**
         * Copies each map entry that is present into userProfile in place, turning display text
         * back into stored values, then uploads the profile. It returns true only when the service
         * hands back a profile.
         */
        @Override
        protected Boolean doInBackground(Void... voids){
            // When the profile is null no fields are copied, but the upload call below still runs
            // with the null profile.
            if(userProfile != null){
                if(segments.containsKey(R.string.first_name)){
                    userProfile.setFirstname(segments.get(R.string.first_name));
                }

                if(segments.containsKey(R.string.last_name)){
                    userProfile.setLastname(segments.get(R.string.last_name));
                }

                if(segments.containsKey(R.string.bio)){
                    userProfile.setPersonalProfileDetails(segments.get(R.string.bio));
                }

                // The birthday is parsed with the same pattern, locale and zone used to display
                // it. Text that does not parse, such as "", throws ParseException, which is
                // caught, and the existing birth date is kept.
                if(segments.containsKey(R.string.birthday)){
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                        userProfile.setDateOfBirth(dateFormat.parse(segments.get(R.string.birthday)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                if(segments.containsKey(R.string.gender)){
                    userProfile.setGender(segments.get(R.string.gender));
                }

                if(segments.containsKey(R.string.t_shirt_size)){
                    userProfile.setTshirtSize(TShirtSizeHelper.getKeyByTShirtSize(getResources(), segments.get(R.string.t_shirt_size)));
                }

                // The country name is mapped back to an id string; an empty id clears the
                // nationality, and any other value is parsed as an integer.
                if(segments.containsKey(R.string.nationality)){
                    CacheHelper cacheHelper = new CacheHelper(getActivity());
                    String nationalityValue = segments.get(R.string.nationality);
                    String countryId = cacheHelper.getCountryId(nationalityValue);
                    userProfile.setNationalityCountryId(countryId.equals("") ? null : Integer.valueOf(countryId));
                }

                // The whole joined string becomes the mobile phone, and prefix, country and
                // extension are cleared, because they are already part of that string.
                if(segments.containsKey(R.string.phone_number)){
                    String phoneNumberString = segments.get(R.string.phone_number);

                    userProfile.setMobilePhone(phoneNumberString);
                    userProfile.setMobilePhonePrefix(null);
                    userProfile.setMobileContactCountryId(null);
                    userProfile.setMobilePhoneExtension(null);
                }

                if(segments.containsKey(R.string.emergency_contact_name)){
                    userProfile.setEmergencyContactName(segments.get(R.string.emergency_contact_name));
                }

                // The emergency number is stored the same way as the mobile number: the full
                // string goes into the phone field and the other three parts are cleared.
                if(segments.containsKey(R.string.emergency_contact_number)){
                    String emergencyNumberString = segments.get(R.string.emergency_contact_number);

                    userProfile.setEmergencyContactPhone(emergencyNumberString);
                    userProfile.setEmergencyPhonePrefix(null);
                    userProfile.setEmergencyContactCountryId(null);
                    userProfile.setEmergencyPhoneExtension(null);
                }

                if(segments.containsKey(R.string.street)){
                    userProfile.setAddress1(segments.get(R.string.street));
                    // The combined text already contains the second street line.
                    userProfile.setAddress2(null);
                }

                // Country and province are stored by id, looked up from the displayed names, and
                // an empty id clears the field. Both rows exist whenever the address flag is on.
                if(segments.containsKey(R.string.country)){
                    CacheHelper cacheHelper = new CacheHelper(getActivity());
                    String countryValue = segments.get(R.string.country);
                    String countryId = cacheHelper.getCountryId(countryValue);

                    userProfile.setCountryId(countryId.equals("") ? null : Integer.valueOf(countryId));
                }

                if(segments.containsKey(R.string.province)){
                    CacheHelper cacheHelper = new CacheHelper(getActivity());
                    String provinceValue = segments.get(R.string.province);
                    String provinceId = cacheHelper.getProvinceId(provinceValue);

                    userProfile.setProvinceId(provinceId.equals("") ? null : Integer.valueOf(provinceId));
                }

                if(segments.containsKey(R.string.city)){
                    userProfile.setCityName(segments.get(R.string.city));
                }

                if(segments.containsKey(R.string.postal_zip_code)){
                    userProfile.setPostalCode(segments.get(R.string.postal_zip_code));
                }
            }

            // update the profile
            UserProfileDto uploadedProfile = ServiceHelper.uploadAndReceiveUserProfile(userProfile, getActivity());

            // check the success
            if(uploadedProfile != null){
                // The server's copy replaces the local one, so the cache and the rebuilt views
                // below show what was actually saved.
                userProfile = uploadedProfile;
                return true;
            }else{
                return false;
            }
        }

        /**
         * Runs on the UI thread after the upload. If the fragment has been detached, getActivity
         * returns null and the messages and navigation are skipped, but progress is still stopped
         * and the buttons re-enabled.
         */
        @Override
        protected void onPostExecute(Boolean success){
            if(getActivity() != null) {
                if (success) {
                    // The profile is cached before the views are rebuilt from it.
                    mCacheHelper.saveUserProfile(userProfile);

                    // reload the views
                    updateViews();

                    Toast.makeText(getActivity(), R.string.edit_profile_upload_success, Toast.LENGTH_SHORT).show();

                    // The dashboard is chosen by role in priority order: an event planner gets the
                    // main dashboard, otherwise a user with supervisor permission gets the
                    // supervisor dashboard, and everyone else gets the volunteer dashboard.
                    if(event.getIsEventPlanner()){
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(), DashBoardActivity.class,
                                R.anim.anim_in_up, R.anim.anim_out_up);
                    }else if(event.hasSupervisorPermission()) {
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class,
                                R.anim.anim_in_up, R.anim.anim_out_up);
                    }else{
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(), VolunteerDashBoardActivity.class,
                                R.anim.anim_in_up, R.anim.anim_out_up);
                    }

                    // The event is stored in preferences after the dashboard activity has been
                    // started.
                    PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());
                    preferenceHelper.setEvent(event);
                } else {
                    Toast.makeText(getActivity(), R.string.edit_profile_upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            // This runs on both success and failure, so the progress indicator is stopped and the
            // buttons are unlocked either way.
            showProgress(false);
            enableViews(true);
        }
    }
}
