/*
 * Shows one staff member's details for an event: roles, registration answers, tags, profile
 * fields, qualifications and an average rating. Most data is read synchronously from CacheHelper,
 * keyed by the staff and event ids passed in through the arguments bundle. onCreate reads those
 * ids and creates the helpers, and onCreateView binds the view fields, so the update methods can
 * only run after onCreateView. onResume redraws every section each time the fragment becomes
 * visible, so returning from the tag or note screens it launches shows current cache data. The
 * rating is fetched off the UI thread by LoadAverageRatingTask and drawn when it finishes.
 */
package com.syvilia.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.activity.AddInternalNotesActivity;
import com.syvilia.activity.AddTagsActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.TagDto;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.OrganizationAverageRatingDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;

import java.text.Collator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Create it through newInstance so the staff and event ids arrive in the arguments; all update
 * methods read those ids from the fields set in onCreate.
 */
public class StaffContactDetailFragment extends Fragment {
    /**
     * Used as the log tag by LoadAverageRatingTask.
     */
    public final static String TAG = StaffContactDetailFragment.class.getName();

    /**
     * Key for every cache lookup in this fragment, and the STAFF_ID extra sent to the activities
     * it opens.
     */
    private int staffId;
    /**
     * Compared with the event id of skills and answers to tell items of this event from
     * organization-level ones.
     */
    private int eventId;
    private LinearLayout staffQualification;
    private LinearLayout staffRole;
    private LinearLayout registrationResponses;
    private LinearLayout tagsAssignedLayout;
    private LinearLayout addTagsLayout;
    private LinearLayout ratingView;
    private TextView noQualification;
    private TextView noRole;
    private TextView noRegistrationResponses;
    private TextView noTagsAssignedView;
    private CacheHelper mCacheHelper;
    private PreferenceHelper mPreferenceHelper;
    /**
     * Holds the last non-empty list given to updateQualifications; onResume passes it back in to
     * redraw the section.
     */
    private List<EventSkillTextDto> qualifications;
    private ImageView addTagsBtn;
    private TextView staffTShirtSize;
    private TextView staffBio;
    private TextView staffBirthday;
    private TextView staffGender;
    private TextView staffAddress;
    private TextView prefLang;
    /**
     * Written by the background task and by updateAverageRating, and read in onPostExecute to draw
     * the rating.
     */
    private OrganizationAverageRatingDto averageRatingDto;

    /**
     * The Integer parameters are unboxed by putInt, so passing null throws a NullPointerException.
     */
    public static StaffContactDetailFragment newInstance(Integer staff_id, Integer event_id) {
        StaffContactDetailFragment fragment = new StaffContactDetailFragment();
        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staff_id);
        args.putInt("EVENT_ID", event_id);
        fragment.setArguments(args);
        return fragment;
    }

    public StaffContactDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize cache helper
        mCacheHelper = new CacheHelper(getActivity());
        // Initialize preference helper
        mPreferenceHelper = new PreferenceHelper(getActivity());

        // Without an arguments bundle both ids keep the int default 0; with a bundle that lacks a
        // key, that id becomes -1.
        if (getArguments() != null) {
            staffId = getArguments().getInt("STAFF_ID", -1);
            eventId = getArguments().getInt("EVENT_ID", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_staff_contact_detail, container, false);

        // These fields are read by every update method, so those methods must not be called before
        // this binding runs.
        staffQualification = (LinearLayout) view.findViewById(R.id.staffQualification);
        staffRole = (LinearLayout) view.findViewById(R.id.staffRole);
        registrationResponses = (LinearLayout) view.findViewById(R.id.registrationResponses);
        tagsAssignedLayout = (LinearLayout) view.findViewById(R.id.tagsAssigned);
        addTagsLayout = (LinearLayout) view.findViewById(R.id.addTagsLayout);
        addTagsBtn = (ImageView) view.findViewById(R.id.addTags);
        noQualification = (TextView) view.findViewById(R.id.noQualification);
        noRole = (TextView) view.findViewById(R.id.noRole);
        noRegistrationResponses = (TextView) view.findViewById(R.id.noRegistrationResponses);
        noTagsAssignedView = (TextView) view.findViewById(R.id.noTagsAssigned);

        staffTShirtSize = (TextView) view.findViewById(R.id.staffTShirtSize);
        staffBirthday = (TextView) view.findViewById(R.id.staffBirthday);
        staffBio = (TextView) view.findViewById(R.id.staffBio);
        staffGender = (TextView) view.findViewById(R.id.staffGender);
        staffAddress = (TextView) view.findViewById(R.id.staffAddress);
        prefLang = (TextView) view.findViewById(R.id.prefferedLanguage);
        ratingView = (LinearLayout) view.findViewById(R.id.ratingView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each section clears and rebuilds its container, so repeated resumes do not stack
        // duplicate rows.
        updateRoleViews();
        updateCustomQuestionAnswerViews();
        updateUserTagView();
        updateProfileViews();
        // Passes the stored field back in, so qualifications only appear after an earlier call
        // supplied a non-empty list; while the field is null the "no qualification" text shows.
        updateQualifications(qualifications);
        // The event comes from the selected-event preference, not from the eventId argument.
        EventWithCheckInDto event = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());
        // Event planners always load the rating; role managers, check-in admins and supervisors
        // load it only when the event allows that role to view others' internal notes.
        if (event != null && ((event.getIsEventPlanner()
                || (event.getIsRoleManager() && event.getAllowRoleManagersViewOthersInternalNotes())
                || (event.hasCheckinPermission()
                && event.getAllowCheckinAdminsViewOthersInternalNotes())
                || (event.hasSupervisorPermission()
                && event.getAllowSupervisorsViewOthersInternalNotes())))) {
            // A new task is created on each resume because an AsyncTask instance can run only
            // once.
            new LoadAverageRatingTask().execute();
        }
    }

    /**
     * Uses the cached event roles for the staff member when there are any, and otherwise falls
     * back to the roles of their scheduled shifts. Known English role names are matched
     * case-insensitively and replaced with localized strings; any other name is shown as it is.
     */
    public void updateRoleViews() {

        List<EventRoleDto> allRoles = mCacheHelper.getStaffEventRolesUpdated(staffId);

        if (allRoles == null || allRoles.size() == 0) {
            // Fallback path: the same role can appear on several shifts, so titles are
            // de-duplicated below.
            List<EventShiftRoleUserAccountDetailedDto> schedule = mCacheHelper.getScheduleForStaff(staffId);
            // Cleared before the schedule check so that an empty schedule leaves only the "no
            // role" text.
            staffRole.removeAllViews();
            if (schedule != null && schedule.size() != 0) {
                noRole.setVisibility(View.GONE);
                List<String> roleNameList = new ArrayList<>();
                for (EventShiftRoleUserAccountDetailedDto shiftRole : schedule) {
                    // Update the role view with role
                    String roleTitle = shiftRole.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName();
                    if (roleTitle != null) {
                        // For example, "FLOATER" or "floater" both become the R.string.floater
                        // text.
                        if (roleTitle.equalsIgnoreCase("Event Manager")) {
                            roleTitle = getString(R.string.event_manager);
                        } else if (roleTitle.equalsIgnoreCase("Shift Supervisor")) {
                            roleTitle = getString(R.string.shift_supervisor_title);
                        } else if (roleTitle.equalsIgnoreCase("Checkin Administrator")) {
                            roleTitle = getString(R.string.checkin_administrator);
                        } else if (roleTitle.equalsIgnoreCase("Floater")) {
                            roleTitle = getString(R.string.floater);
                        }
                    }
                    // De-duplication compares translated titles, so two shifts titled "Floater"
                    // yield one row.
                    if (getActivity() != null && !roleNameList.contains(roleTitle)) {
                        View roleView = getActivity().getLayoutInflater().inflate(R.layout.staff_contact_detail_item, null);
                        TextView role = (TextView) roleView.findViewById(R.id.content);
                        role.setText(roleTitle);
                        staffRole.addView(roleView);
                        roleNameList.add(roleTitle);
                    }
                }
            } else {
                // Reached only when neither the role list nor the schedule has entries.
                noRole.setVisibility(View.VISIBLE);
            }
        }
        else{
            // Primary path: one row per cached role, with no de-duplication.
            staffRole.removeAllViews();
            noRole.setVisibility(View.GONE);
            for (EventRoleDto roleDto : allRoles) {
                if (getActivity() != null) {

                    View roleView = getActivity().getLayoutInflater().inflate(R.layout.staff_contact_detail_item, null);

                    String roleTitle = roleDto.getLocalizedEventRoleText().getEventRoleName();
                    if(roleTitle != null) {
                        if (roleTitle.equalsIgnoreCase("Event Manager")) {
                            roleTitle = getString(R.string.event_manager);
                        } else if (roleTitle.equalsIgnoreCase("Shift Supervisor")) {
                            roleTitle = getString(R.string.shift_supervisor_title);
                        } else if (roleTitle.equalsIgnoreCase("Checkin Administrator")) {
                            roleTitle = getString(R.string.checkin_administrator);
                        } else if (roleTitle.equalsIgnoreCase("Floater")) {
                            roleTitle = getString(R.string.floater);
                        }
                    }

                    TextView role = (TextView) roleView.findViewById(R.id.content);
                    role.setText(roleTitle);
                    staffRole.addView(roleView);
                }
            }
        }
    }

    /**
     * Finds the event account for staffId, then the user profile by its account id; nothing
     * changes when either lookup is null. Most fields are set only when their value is non-null,
     * so a missing value keeps whatever text the view already had.
     */
    public void updateProfileViews() {

        EventUserAccountDetailsDto eventUserAccount = mCacheHelper.getStaffMember(staffId);
        UserProfileDto userProfile;
        if (eventUserAccount != null){
            userProfile = mCacheHelper.getUserProfile(eventUserAccount.getUserAccountId().intValue());
            if(userProfile !=null) {
                // Update user profile data
                if (userProfile.getTshirtSize() != null) {
                    staffTShirtSize.setText(userProfile.getTshirtSize());
                }
                // The formatter uses UTC, so the date shown is the UTC calendar date of the stored
                // instant whatever the device zone; an instant at 00:00 UTC does not show as the
                // previous day on a device west of UTC.
                DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                if (userProfile.getDateOfBirth() != null) {
                    staffBirthday.setText(dateFormat.format(userProfile.getDateOfBirth()));
                }
                if (userProfile.getPersonalProfileDetails() != null) {
                    staffBio.setText(userProfile.getPersonalProfileDetails());
                }
                // Only the exact lowercase codes "m" and "f" are mapped; any other value leaves
                // the gender text unchanged.
                if (userProfile.getGender() != null && userProfile.getGender().equals("m")) {
                    staffGender.setText(R.string.male);
                } else if (userProfile.getGender() != null && userProfile.getGender().equals("f")) {
                    staffGender.setText(R.string.female);
                }
                // Builds up to three lines: street parts joined by a space, then city, province
                // name and country, then postal code. For example "12 Main St", "Apt 4",
                // "Springfield", province "IL", country "USA", "62701" gives "12 Main St Apt
                // 4\nSpringfield IL, USA\n62701".
                String addressDetails = "";
                if (userProfile.getAddress1() != null) {
                    addressDetails = userProfile.getAddress1();
                }
                if (userProfile.getAddress2() != null && !addressDetails.isEmpty()) {
                    addressDetails += " " + userProfile.getAddress2();
                } else if (userProfile.getAddress2() != null) {
                    addressDetails += userProfile.getAddress2();
                }
                // The variable city holds the province name from the cache; it is placed after the
                // city name.
                String city = mCacheHelper.getProvinceName(userProfile.getProvinceId());
                String country = mCacheHelper.getCountryName(userProfile.getCountryId());
                String cityState = "";
                if (userProfile.getCityName() != null) {
                    cityState = userProfile.getCityName();
                }
                if (city != null && !cityState.isEmpty()) {
                    cityState += " " + city;
                } else if (city != null) {
                    cityState += city;
                }

                // The country is preceded by ", " only when something comes before it.
                if (country != null && !cityState.isEmpty()) {
                    cityState += ", " + country;
                } else if (country != null) {
                    cityState += country;
                }

                // A newline is added only when both the street part and the city part are
                // non-empty, so no line starts or ends empty.
                if (!cityState.isEmpty() && !addressDetails.isEmpty()) {
                    addressDetails += "\n" + cityState;
                } else if (!cityState.isEmpty()) {
                    addressDetails += cityState;
                }

                if (userProfile.getPostalCode() != null && !addressDetails.isEmpty()) {
                    addressDetails += "\n" + userProfile.getPostalCode();
                } else if (userProfile.getPostalCode() != null) {
                    addressDetails += userProfile.getPostalCode();
                }

                // Unlike the other fields, the address is always set, even to an empty string.
                staffAddress.setText(addressDetails);

                // Update preferred language
                if (userProfile.getPreferedLanguageCultureId() != null) {
                    // The culture id is turned into a Locale, and that Locale into display text,
                    // through LanguageHelper.
                    Locale languageLocale = LanguageHelper.getLanguageLocale(userProfile.getPreferedLanguageCultureId());
                    String displayText = LanguageHelper.getLanguageDisplayText(languageLocale);
                    prefLang.setText(displayText);
                }
            }
        }
    }

    /**
     * Clears the section, then lists skills of this event first and all other skills after them.
     * For example, with eventId 7 and skills from events 7, 3, 7, the two event-7 skills are
     * shown, then the event-3 one.
     */
    public void updateQualifications(List<EventSkillTextDto> staffQualifications) {
        staffQualification.removeAllViews();
        if (staffQualifications == null || staffQualifications.size() == 0) {
            noQualification.setVisibility(View.VISIBLE);
        } else {
            noQualification.setVisibility(View.GONE);


            List<EventSkillTextDto> orgSkills = new ArrayList<>();
            List<EventSkillTextDto> eventSkills = new ArrayList<>();

            for(EventSkillTextDto skill : staffQualifications){
                // Any skill whose event id differs from this event's is treated as
                // organization-level.
                if(eventId != skill.getEventId()){
                    orgSkills.add(skill);
                }else{
                    eventSkills.add(skill);
                }
            }
            if(eventSkills.size() >0){
                updateQualificationWithIcons(eventSkills);
            }
            if(orgSkills.size() >0) {
                updateQualificationWithIcons(orgSkills);
            }

            // Stored only on the non-empty path; onResume reuses it.
            this.qualifications = staffQualifications;
        }
    }

    /**
     * Adds one row per skill, and only while attached to an activity. The skill icon appears only
     * when the skill has a skill dto. Skills from another event switch to the yellow university
     * icon; those of this event keep the layout's default icon.
     */
    public void updateQualificationWithIcons(List<EventSkillTextDto> skills){
        for (EventSkillTextDto skill : skills) {
            if (getActivity() != null) {
                View qualificationView = getActivity().getLayoutInflater().inflate(R.layout.staff_contact_detail_item, null);
                TextView qualification = (TextView) qualificationView.findViewById(R.id.content);
                qualification.setText(skill.getEventSkillName());

                if(skill.getEventSkillDto() != null) {
                    qualificationView.findViewById(R.id.skillIcon).setVisibility(View.VISIBLE);

                    if(eventId != skill.getEventId()) {
                        ((ImageView) qualificationView.findViewById(R.id.skillIcon)).setImageResource(R.drawable.university);
                        ((ImageView) qualificationView.findViewById(R.id.skillIcon)).setColorFilter(getResources().getColor(R.color.initlive_yellow));
                    }
                    // The null check avoids unboxing a null Boolean; the hidden marker shows only
                    // for an explicit true.
                    if (skill.getEventSkillDto().getIsHidden() != null && skill.getEventSkillDto().getIsHidden()) {
                        qualificationView.findViewById(R.id.hiddenImage).setVisibility(View.VISIBLE);
                    }
                }

                staffQualification.addView(qualificationView);
            }
        }
    }

    /**
     * Rebuilds the registration answers from the cache, or shows the "no responses" text when
     * there are none. Answers with a non-zero subject question id use the sub-question layout.
     */
    public void updateCustomQuestionAnswerViews() {
        if (getActivity() != null) {
            List<CustomQuestionAnswerHelper> answers = mCacheHelper.getStaffCustomQuestionAnswers(staffId);
            registrationResponses.removeAllViews();
            if (answers == null || answers.size() == 0) {
                noRegistrationResponses.setVisibility(View.VISIBLE);
            } else {
                noRegistrationResponses.setVisibility(View.GONE);
                for (CustomQuestionAnswerHelper questionAnswerHelper : answers) {
                    if (getActivity() != null) {
                        View view = null;

                        if (questionAnswerHelper.getSubjectOfQuestionId() != 0) {
                            view = getActivity().getLayoutInflater().inflate(R.layout.sub_question_answer_item, null);
                        } else {
                            view = getActivity().getLayoutInflater().inflate(R.layout.question_answer_item, null);
                        }

                        // The organization icon applies only to top-level questions from another
                        // event; sub-questions always keep their default icon.
                        if(eventId != questionAnswerHelper.getEventId() && questionAnswerHelper.getSubjectOfQuestionId() == 0) {
                            ((ImageView) view.findViewById(R.id.questionIcon)).setImageResource(R.drawable.university);
                            ((ImageView) view.findViewById(R.id.questionIcon)).setColorFilter(getResources().getColor(R.color.initlive_yellow));
                        }

                        TextView questionTextView = (TextView) view.findViewById(R.id.question);
                        questionTextView.setText(questionAnswerHelper.getQuestionNickName());

                        // Attachment answers show a fixed "uploaded" label instead of the stored
                        // answer.
                        if (questionAnswerHelper.getQuestionType().equalsIgnoreCase("attachment-picker")) {
                            TextView answerTextView = (TextView) view.findViewById(R.id.answer);
                            answerTextView.setText(R.string.uploaded);
                        } else if (questionAnswerHelper.getQuestionType().equalsIgnoreCase("waiver-picker")) {
                            TextView answerTextView = (TextView) view.findViewById(R.id.answer);
                            String checked = questionAnswerHelper.getAnswer();

                            // Waiver answers map "true" to accepted and "false" to pending; any
                            // other value leaves the answer text as the layout set it.
                            if (checked.equalsIgnoreCase("true")) {
                                answerTextView.setText(R.string.has_accepted);
                            } else if (checked.equalsIgnoreCase("false")) {
                                answerTextView.setText(R.string.pending);
                            }
                        } else {
                            TextView answerTextView = (TextView) view.findViewById(R.id.answer);
                            answerTextView.setText(questionAnswerHelper.getAnswer());
                        }
                        registrationResponses.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Wires the add-tags control, then groups the staff member's organization and event tags by
     * category into one row per category. Tags are drawn only when the staff member is in the
     * cache.
     */
    public void updateUserTagView() {
        if (getActivity() != null) {
            addTagsLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // On release, restores the normal icon and opens AddTagsActivity for this
                    // staff member; onResume redraws the tags on return.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        addTagsBtn.setImageResource(R.drawable.add_green);
                        Intent addTagsIntent = new Intent(getActivity(), AddTagsActivity.class);
                        addTagsIntent.putExtra("STAFF_ID", staffId);
                        startActivity(addTagsIntent);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        addTagsBtn.setImageResource(R.drawable.add_green_selected);
                        return true;
                    }
                    return false;
                }
            });

            EventUserAccountDetailsDto eventUserAccount = mCacheHelper.getStaffMember(staffId);
            if (eventUserAccount != null) {
                Map<Integer, List<TagDto>> orgTags = new HashMap<>();
                Map<Integer, List<TagDto>> eventTags = new HashMap<>();
                Map<Integer, CategoryTagDto> categoryMap = new HashMap<>();

                List<CategoryTagDto> allCategories = mCacheHelper.getAllCategories(mPreferenceHelper.getSelectedOrg());
                // A Collator for the user's preferred locale gives locale-aware ordering of
                // category names.
                final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());

                // Both branches compare the category names the same way with the Collator, so
                // categories are ordered by name alone.
                Collections.sort(allCategories, new Comparator<CategoryTagDto>() {
                    @Override
                    public int compare(CategoryTagDto tag1, CategoryTagDto tag2) {
                        if(!tag1.getCategoryName().equals(tag2.getCategoryName())) {
                            return deCollator.compare(tag1.getCategoryName(), tag2.getCategoryName());
                        } else {
                            return deCollator.compare(tag1.getCategoryName(), tag2.getCategoryName());
                        }
                    }
                });
                List<Integer> orgCategoryIds = new ArrayList<>();
                List<Integer> eventCategoryIds = new ArrayList<>();

                List<TagDto> userTags = new ArrayList<>();
                // Organization tags are looked up by user account and selected org; event tags
                // also by selected event.
                List<TagDto> orgTagsList = mCacheHelper.getUserAssignedOrgTags(eventUserAccount.getUserAccountId(),mPreferenceHelper.getSelectedOrg());
                List<TagDto> eventTagsList = mCacheHelper.getUserAssignedEventTags(eventUserAccount.getUserAccountId(),mPreferenceHelper.getSelectedOrg(),mPreferenceHelper.getSelectedEvent());

                userTags.addAll(orgTagsList);
                userTags.addAll(eventTagsList);
                // With no tags of either kind, the section shows only the "no tags" text.
                if (userTags.size() == 0) {
                    tagsAssignedLayout.removeAllViews();
                    noTagsAssignedView.setVisibility(View.VISIBLE);
                } else {
                    tagsAssignedLayout.removeAllViews();
                    if (allCategories != null && allCategories.size() > 0) {
                        noTagsAssignedView.setVisibility(View.GONE);

                        // Every category is indexed by id for name lookup. A category whose event
                        // id equals the selected event counts as an event category; all others
                        // count as organization categories.
                        for (CategoryTagDto tag: allCategories) {
                            categoryMap.put(tag.getCategoryId(), tag);
                            if(tag.getEventId().equals(mPreferenceHelper.getSelectedEvent())){
                                eventCategoryIds.add(tag.getCategoryId());
                            } else{
                                orgCategoryIds.add(tag.getCategoryId());
                            }
                        }

                        // Groups the user's tags by category id into the org or event map; tags
                        // whose category is in neither list are dropped. For example, tags A and B
                        // in org category 5 and C in event category 9 give orgTags {5: [A, B]} and
                        // eventTags {9: [C]}.
                        for (TagDto t: userTags) {
                            // The new list is used only when the category has no entry yet;
                            // otherwise the existing list is extended.
                            List<TagDto> tags = new ArrayList<>();
                            if (orgCategoryIds.contains(t.getCategory().getCategoryId())) {
                                if (orgTags.containsKey(t.getCategory().getCategoryId())) {
                                    tags = orgTags.get(t.getCategory().getCategoryId());
                                }
                                tags.add(t);
                                orgTags.put(t.getCategory().getCategoryId(), tags);
                            } else if (eventCategoryIds.contains(t.getCategory().getCategoryId())) {
                                if (eventTags.containsKey(t.getCategory().getCategoryId())) {
                                    tags = eventTags.get(t.getCategory().getCategoryId());
                                }
                                tags.add(t);
                                eventTags.put(t.getCategory().getCategoryId(), tags);
                            }
                        }

                        // Happens when every assigned tag belongs to a category not in the loaded
                        // list.
                        if (orgTags.size() == 0 && eventTags.size() == 0) {
                            noTagsAssignedView.setVisibility(View.VISIBLE);
                        } else {
                            noTagsAssignedView.setVisibility(View.GONE);

                            // Organization category rows are added before event category rows.
                            updateTagsView(orgTags,categoryMap,true);
                            updateTagsView(eventTags,categoryMap,false);
                        }
                    } else {
                        noTagsAssignedView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Adds one row per map entry with the category name, an icon chosen by the flag, and the tag
     * names joined by ", ". With the maps built in updateUserTagView, every key is present in
     * categoryMap.
     */
    public void updateTagsView(Map<Integer, List<TagDto>> tags, Map<Integer, CategoryTagDto> categoryMap, Boolean isOrganizationTag){
        for (Map.Entry<Integer, List<TagDto>> entry : tags.entrySet()) {
            Integer key = entry.getKey();
            String categoryName = categoryMap.get(key).getCategoryName();
            List<TagDto> valueT = entry.getValue();
            String tagValue = "";

            // No attachment check here; the only caller runs it inside its own getActivity()
            // check.
            View tagItem = getActivity().getLayoutInflater().inflate(R.layout.category_tag_item, null);
            if(isOrganizationTag) {
                ((ImageView) tagItem.findViewById(R.id.categoryIcon)).setImageResource(R.drawable.university);
                ((ImageView) tagItem.findViewById(R.id.categoryIcon)).setColorFilter(getResources().getColor(R.color.initlive_yellow));
            }else{
                ((ImageView) tagItem.findViewById(R.id.categoryIcon)).setImageResource(R.drawable.calendar_o);
                ((ImageView) tagItem.findViewById(R.id.categoryIcon)).setColorFilter(getResources().getColor(R.color.initlive_green));
            }
            ((TextView) tagItem.findViewById(R.id.categoryName)).setText(categoryName);

            for (int i = 0; i < valueT.size(); i++) {

                // A separator goes before every name except the first, so [Red, Blue] gives "Red,
                // Blue".
                if(valueT.size()>0 && i!=0)
                {
                    tagValue += ", ";
                }
                tagValue += valueT.get(i).getTagName();
            }

            ((TextView) tagItem.findViewById(R.id.tags)).setText(tagValue);

            tagsAssignedLayout.addView(tagItem);
        }
    }

    /**
     * Clears the rating section and redraws it; when no average exists the section stays empty.
     * The add-note control uses the event's allow-internal-notes flags, not the view-others flags
     * checked in onResume.
     */
    public void updateAverageRating(OrganizationAverageRatingDto averageRating) {
        ratingView.removeAllViews();

        if (getActivity() != null) {
            View averageRatingView = getActivity().getLayoutInflater().inflate(R.layout.staff_average_rating_view, null);
            LinearLayout avgLayout = (LinearLayout) averageRatingView.findViewById(R.id.ratingLayout);
            TextView ratingValue = (TextView) averageRatingView.findViewById(R.id.ratingValue);
            final RatingBar rating = (RatingBar) averageRatingView.findViewById(R.id.rating);
            final ImageView addRatingBtn = (ImageView) averageRatingView.findViewById(R.id.addRating);
            EventWithCheckInDto eventDto = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());

            // Planners always get the add control; other roles get it only when the event allows
            // them internal notes.
            if (eventDto != null && (eventDto.getIsEventPlanner()
                    || (eventDto.getIsRoleManager() && eventDto.getAllowInternalNotesForRoleManagers())
                    || (eventDto.hasCheckinPermission() && eventDto.getAllowInternalNotesForCheckinAdmins())
                    || (eventDto.hasSupervisorPermission() && eventDto.getAllowInternalNotesForSupervisors()))) {
                addRatingBtn.setVisibility(View.VISIBLE);

                avgLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // On release, restores the icon and opens AddInternalNotesActivity for
                        // this staff member with LAYOUT_TYPE "activity".
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            addRatingBtn.setImageResource(R.drawable.add_green);
                            Intent intent = new Intent(getActivity(), AddInternalNotesActivity.class);
                            intent.putExtra("STAFF_ID", staffId);
                            intent.putExtra("LAYOUT_TYPE", "activity");
                            startActivity(intent);
                            return true;
                        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            addRatingBtn.setImageResource(R.drawable.add_green_selected);
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                addRatingBtn.setVisibility(View.GONE);
                avgLayout.setOnClickListener(null);
                avgLayout.setOnTouchListener(null);
            }

            // The rating view is only shown when a rating exists
            if (averageRating != null && averageRating.getAverageStarRating() != null) {
                // Shows one decimal in the default locale, so an average of 4.25 reads "4.3", or
                // "4,3" where a comma is the decimal mark.
                ratingValue.setText(String.format("%.1f", averageRating.getAverageStarRating()));
                // The stars show the nearest whole value: 4.25 gives 4 stars and 4.5 gives 5.
                rating.setRating(Math.round(averageRating.getAverageStarRating().floatValue()));
                ratingView.addView(averageRatingView);
            }
        }
        // Stored even when the fragment is detached and nothing was drawn.
        this.averageRatingDto = averageRating;
    }

    /**
     * Loads the average rating
     */
    public class LoadAverageRatingTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before the background fetch and only logs.
         */
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "Loading Average Rating");
        }

        /**
         * Runs off the UI thread so the service call does not block the screen; when detached it
         * leaves the field at its previous value.
         */
        @Override
        protected Void doInBackground(Void... args) {
            if (getActivity() != null) {
                averageRatingDto = ServiceHelper.getAverageRating(staffId, getActivity());
            }
            return null;
        }

        /**
         * Runs on the UI thread, where the view can be updated, and draws whatever value the field
         * now holds.
         */
        @Override
        protected void onPostExecute(Void result) {
            updateAverageRating(averageRatingDto);
        }
    }
}
