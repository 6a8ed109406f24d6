/*
 * Stores the signed-in user's session state in one private SharedPreferences file named
 * "com.syvilia.INITLIVE_PREFERENCE": selected event and organization, permission flags, locale,
 * credentials, a timezone offset, a first-run flag, a precondition stage and an image path. All
 * four constructors open that same file, so instances built from different contexts read and write
 * the same values. Each setter gets an editor, writes its key or keys, and calls commit(), which
 * writes before the method returns. When nothing is stored, getters return fixed defaults: -1 for
 * ids, false for permissions, 0 for the stage, and null for the credentials and image path.
 * setEvent copies one event DTO into six of these keys.
 */
package com.syvilia.helpers;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import com.syvilia.server.dto.EventWithCheckInDto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper dealing with preference saving
 *
 */
public class PreferenceHelper {

    /**
     * Handle to the preference file opened by whichever constructor ran; every getter and setter
     * goes through it.
     */
    SharedPreferences sharedPref;

    /**
     * Most setters replace this with a fresh editor and commit before returning, so one call's
     * edits are not left pending for the next; setFirstTimeFalse, setPreConditionStage and
     * setCurrentImagePath use a local editor instead.
     */
    SharedPreferences.Editor editor;

    private static final String TZ_MILLIS_KEY = "TZ_MILLIS_KEY";

    /**
     * Preference key under which setPassword stores and getPassword reads the password string.
     */
    private static final String PASSWORD_KEY = "10495127521";

    /**
     * Preference key under which setUserName stores and getUserName reads the user name.
     */
    private static final String USERNAME_KEY = "fTuTigpoLeVED";

    /**
     * Boolean key that reads as true until setFirstTimeFalse has written false.
     */
    private static final String FIRST_TIME       = "FIRST_TIME";
    private static final String PRE_CONDITION_STAGE  = "PRE_CONDITION_STAGE";

    private static final String SECRET_KEY = "SECRET_KEY_PLACEHOLDER_32_BYTES!";

    private static final String IV = "AAAAAAAAAAAAAAAA";

    /**
     * The constructors differ only in the context type they accept, and all open the file in
     * MODE_PRIVATE.
     */
    public PreferenceHelper(Application application) {
        this.sharedPref = application.getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE",
                Context.MODE_PRIVATE);
    }

    public PreferenceHelper(Activity activity) {
        this.sharedPref = activity.getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE",
                Context.MODE_PRIVATE);
    }

    public PreferenceHelper(Context context) {
        this.sharedPref = context.getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE",
                Context.MODE_PRIVATE);
    }

    public PreferenceHelper(Service service) {
        this.sharedPref = service.getSharedPreferences("com.syvilia.INITLIVE_PREFERENCE",
                Context.MODE_PRIVATE);
    }

    /**
     * A null DTO leaves every stored value unchanged. Otherwise six keys are written, each with
     * its own commit, so they are not written as one atomic change.
     */
    public void setEvent(EventWithCheckInDto eventDto ){
        if(eventDto!=null){
            this.setSelectedEvent(eventDto.getEventId());
            this.setSelectedOrg(eventDto.getOrganizationId());
            this.setRetrievingEventUserAccountId(eventDto.getRetrievingEventUser());
            this.setCheckinPermission(eventDto.hasCheckinPermission());
            this.setEventManagerPermission(eventDto.getIsEventPlanner());
            this.setSupervisorPermission(eventDto.hasSupervisorPermission());
        }
    }


    /**
     * The Long is unboxed into putLong, so a null argument throws NullPointerException before
     * anything is written.
     */
    public void setTzMilliseconds(Long tZMilli) {
        editor = sharedPref.edit();
        editor.putLong(TZ_MILLIS_KEY, tZMilli);
        editor.commit();
    }

    /**
     * Returns 0 until setTzMilliseconds has stored a value.
     */
    public long getTzMillisecconds() {
        return sharedPref.getLong(TZ_MILLIS_KEY, 0);
    }

    /**
     * Sets the logged in user unique account instanceId.
     */
    public void setUserAccountId(Integer userAccountId) {
        // putInt takes an int, so a null userAccountId throws NullPointerException on unboxing.
        // The same holds for the other Integer setters below.
        editor = sharedPref.edit();
        editor.putInt("USER_ACCOUNT_ID", userAccountId);
        editor.commit();
    }

    /**
     * Gets the logged in user unique account instanceId.
     */
    public Integer getUserAccountId() {
        // -1 is returned when no account id has been stored.
        return sharedPref.getInt("USER_ACCOUNT_ID", -1);
    }

    /**
     * Sets the retrieving event user account instanceId.
     */
    public void setRetrievingEventUserAccountId(Integer retrievingUserAccountId) {
        editor = sharedPref.edit();
        editor.putInt("RETRIEVING_EVENT_USER_ACCOUNT_ID", retrievingUserAccountId);
        editor.commit();
    }

    /**
     * Gets the unique account instanceId of the user associated with retrieved event.
     */
    public Integer getRetrievingEventUserAccountId() {
        // -1 is returned until setRetrievingEventUserAccountId or setEvent has stored a value.
        return sharedPref.getInt("RETRIEVING_EVENT_USER_ACCOUNT_ID", -1);
    }

    /**
     * Sets the selected event instanceId.
     */
    public void setSelectedEvent(Integer selectedEventId) {
        editor = sharedPref.edit();
        editor.putInt("SELECTED_EVENT_ID", selectedEventId);
        editor.commit();
    }

    /**
     * Sets the selected organization instanceId.
     */
    public void setSelectedOrg(Integer selectedOrgId) {
        editor = sharedPref.edit();
        editor.putInt("SELECTED_ORG_ID", selectedOrgId);
        editor.commit();
    }

    /**
     * Gets the selected event instanceId.
     */
    public Integer getSelectedEvent() {
        // -1 is returned until setSelectedEvent or setEvent has stored an id.
        return sharedPref.getInt("SELECTED_EVENT_ID", -1);
    }

    /**
     * Gets the selected organization instanceId.
     */
    public Integer getSelectedOrg() {
        // -1 is returned until setSelectedOrg or setEvent has stored an id.
        return sharedPref.getInt("SELECTED_ORG_ID", -1);
    }

    /**
     * Sets whether the current user has checkin admin permission.
     */
    public void setCheckinPermission(boolean isCheckinAdmin) {
        editor = sharedPref.edit();
        editor.putBoolean("IS_CHECKIN_ADMIN", isCheckinAdmin);
        editor.commit();
    }

    /**
     * Return whether the current user has checkin admin permission.
     */
    public boolean isCheckinAdmin() {
        // false until setCheckinPermission or setEvent stores true. The two other permission
        // getters follow the same rule.
        return sharedPref.getBoolean("IS_CHECKIN_ADMIN", false);
    }

    /**
     * Sets whether the current user has event manager permission.
     */
    public void setEventManagerPermission(boolean isEventManager) {
        editor = sharedPref.edit();
        editor.putBoolean("IS_EVENT_MANAGER", isEventManager);
        editor.commit();
    }

    /**
     * Return whether the current user has event manager permission.
     */
    public boolean isEventManager() {
        return sharedPref.getBoolean("IS_EVENT_MANAGER", false);
    }

    /**
     * Sets whether the current user has shift supervisor permission.
     */
    public void setSupervisorPermission(boolean isShiftSupervisor) {
        editor = sharedPref.edit();
        editor.putBoolean("IS_SHIFT_SUPERVISOR", isShiftSupervisor);
        editor.commit();
    }

    /**
     * Return whether the current user has shift supervisor permission.
     */
    public boolean isShiftSupervisor() {
        return sharedPref.getBoolean("IS_SHIFT_SUPERVISOR", false);
    }

    /**
     * Sets the locale
     */
    public void setLocale(Locale locale) {
        // Language and country go into two keys under one commit. A locale without a country
        // stores "" for country, which getLocale then treats as absent.
        editor = sharedPref.edit();
        editor.putString("language", locale.getLanguage());
        editor.putString("country", locale.getCountry());
        editor.commit();
    }

    /**
     * Gets the locale
     */
    public Locale getLocale() {
        // Defaults are "en" and "". For example, if nothing is stored this returns Locale("en"),
        // and after storing "fr" and "CA" it returns Locale("fr", "CA").
        String language = sharedPref.getString("language", "en");
        String country = sharedPref.getString("country", "");
        if(country.equalsIgnoreCase("")) {
            return new Locale(language);
        } else {
            return new Locale(language, country);
        }

    }

    /**
     * Sets the password saved in shared preferences
     */
    public void setPassword(String password) {
        // The string is stored as passed in; getPassword returns null until this has been called.
        editor = sharedPref.edit();
        editor.putString(PASSWORD_KEY, password);
        editor.commit();
    }

    /**
     * Gets the password currently saved in shared preferences
     */
    public String getPassword() {
        return sharedPref.getString(PASSWORD_KEY, null);
    }

    /**
     * Sets the user name saved in shared preferences
     */
    public void setUserName(String userName) {
        // Stored as passed in; getUserName returns null until this has been called.
        editor = sharedPref.edit();
        editor.putString(USERNAME_KEY, userName);
        editor.commit();
    }

    /**
     * Gets the user name currently saved in shared preferences
     */
    public String getUserName() {
        return sharedPref.getString(USERNAME_KEY, null);
    }

    private static String encrypt(String pwd) throws NoSuchPaddingException,
            NoSuchAlgorithmException, NoSuchProviderException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding", "SunJCE");
        SecretKeySpec secretKeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");
        IvParameterSpec ivParameter = new IvParameterSpec(IV.getBytes("UTF-8"));
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameter);
        byte[] encryptedPasswordInBytes = cipher.doFinal(pwd
                .getBytes("UTF-8"));
        String encryptedPassword = new String(encryptedPasswordInBytes, "UTF-8");

        return encryptedPassword;
    }

    private static String decrypt(String encPwd) throws NoSuchPaddingException,
            NoSuchAlgorithmException, NoSuchProviderException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding", "SunJCE");
        SecretKeySpec secretKeySpec = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");
        IvParameterSpec ivParameter = new IvParameterSpec(IV.getBytes("UTF-8"));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameter);
        byte[] decryptedPasswordInBytes = cipher.doFinal(encPwd
                .getBytes("UTF-8"));
        String decryptedPassword = new String(decryptedPasswordInBytes, "UTF-8");

        return decryptedPassword;
    }

    public boolean isFirstTime()
    {
        // A fresh file has no FIRST_TIME key, so this reports true until setFirstTimeFalse runs.
        return sharedPref.getBoolean(FIRST_TIME, true);
    }

    public void setFirstTimeFalse()
    {
        // Writes only while the flag is still true, so later calls skip a needless commit.
        if (sharedPref.getBoolean(FIRST_TIME, true))
        {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(FIRST_TIME, false);
            editor.commit();
        }
    }

    /**
     * Returns the stage of precondition (e.g. check in) session
     */
    public int getPreConditionStage()
    {
        // 0 is the stage reported before any stage has been set.
        return sharedPref.getInt(PRE_CONDITION_STAGE, 0);
    }

    /**
     * Sets the stage of precondition check in session
     */
    public void setPreConditionStage(int stage)
    {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PRE_CONDITION_STAGE, stage);
        editor.commit();
    }

    /**
     * Sets the current image path
     */
    public void setCurrentImagePath(String path)
    {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("CURRENT_IMAGE_PATH", path);
        editor.commit();
    }

    /**
     * Returns the current image path
     */
    public String getCurrentImagePath()
    {
        // null until setCurrentImagePath has stored a path.
        return sharedPref.getString("CURRENT_IMAGE_PATH", null);
    }
}
