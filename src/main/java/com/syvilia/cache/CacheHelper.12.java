package com.syvilia.cache;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.CountryContract;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class provides methods to read and store data in the database.
 */
public class CacheHelper {

    public static final String TAG;

    private DbHelper mDbHelper;

    /**
     * Updates only an existing supervisor row and never inserts one. If the account is not yet
     * cached, zero rows change and the image is dropped. Null arguments do nothing.
     */
    public void saveUserImageForVolunteerSupervisors(Integer eventUserAccountId, byte[] userImage) {
        if (userImage != null && eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            // endTransaction in the finally block commits only when setTransactionSuccessful was
            // reached. Otherwise it rolls back.
            db.beginTransaction();
            try {
                ContentValues contentValue = CacheParser.supervisorsImageToContentValues(userImage);
                db.update("event_volunteer_supervisors", contentValue,
                        "event_user_account_id=?", new String[] {eventUserAccountId + ""});
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Like the supervisor image, the logo is written only onto an event row that already exists.
     */
    public void saveEventLogo(Integer eventId, byte[] eventLogo) {
        if (eventLogo != null && eventId != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                ContentValues contentValue = CacheParser.eventLogoToContentValues(eventLogo);
                db.update("event", contentValue,
                        "event_id=?", new String[] {eventId + ""});
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Synchronized so two refreshes cannot interleave their delete-and-insert passes. A null array
     * leaves the table untouched, while an empty array clears every cached key and commits.
     */
    public synchronized void updatePublicEventKey(JSONArray jsonArray) {

        if (jsonArray != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Every key is dropped before the new set is written, so the table holds only
                // events in this array. The delete is rolled back with everything else if the
                // transaction is not marked successful.
                db.delete("eventKey", null, null);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject yields null for entries that are not objects, and those
                    // entries are skipped.
                    JSONObject eventUserAccountJsonObj = jsonArray.optJSONObject(i);
                    if (eventUserAccountJsonObj != null) {
                        // A missing "event", "id" or "publicEventKey" throws JSONException, which
                        // skips setTransactionSuccessful. The whole batch then rolls back and the
                        // previous keys stay in place.
                        JSONObject eventJsonObj = eventUserAccountJsonObj.getJSONObject("event");
                        int eventId = eventJsonObj.getInt("id");
                        String eventKey = eventJsonObj.getString("publicEventKey");
                        // insert reports failure by returning -1 rather than throwing, so a
                        // rejected row does not stop the commit.
                        db.insert("eventKey", null,
                                CacheParser.EventKeysToContentValues(eventId, eventKey));
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Reads from event_staff. getStaffUserImage reads the separate event_staff_image table with
     * its own parser.
     */
    public byte[] getUserImage(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_staff", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                // If several rows share the account id, only the first one returned is used.
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // null means a null id, no matching row, or a query error.
            return userImage;

        }
        return null;
    }

    public byte[] getStaffUserImage(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_staff_image", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseStaffUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    //shiftSupervisor, Volunteer managers
    public byte[] getUserImageForShiftSupervisor(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_supervisor_manager", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    //Volunteer Supervisors
    public byte[] getUserImageForVolunteerSupervisors(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_volunteer_supervisors", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    /**
     * This method parses via the provided {@code eventId}
     * and retrieves the public key of the event.
     *
     * @param eventId the id of an event.
     * @return the public event key as String.
     */
    public String getEventPublicKey(Integer eventId) {
        String eventKey = null;
        if (eventId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = db.query("eventKey", new String[]{"event_key"},
                        "event_id=?", new String[]{eventId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    eventKey = CacheParser.parseEventKey(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // null when the id is null, the event has no cached key, or the query failed.
        return eventKey;
    }

    /**
     * This method parses via the provided {@code eventId}
     * and retrieves the logo of the event.
     *
     * @param eventId the id of an event.
     * @return the logo of the event as byte array.
     */
    public byte[] getEventLogo(Integer eventId) {
        // null is returned for a null id, an unknown event or a failed query.
        if (eventId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event", new String[]{"event_logo"},
                        "event_id=?", new String[]{eventId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseEventLogo(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    public void saveCountries(List<CountryTextDto> countryList) {
        if (countryList != null && countryList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Replace-all only happens for a non-empty list, so a null or empty download never
                // wipes the cached countries.
                db.delete("countries", null, null);
                for (CountryTextDto listCountry : countryList) {
                    db.insert("countries", null, CacheParser.countriesToContentValue(listCountry));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public List<CountryTextDto> getCountries() {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<CountryTextDto> listCountries = new ArrayList<CountryTextDto>();
        try {
            cursor = db.query("countries",
                    CountryContract.Countries.DEFAULT_PROJECTION, null, null, null, null, null);
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CountryTextDto oCountry = CacheParser.parseCountry(cursor);
                listCountries.add(oCountry);
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Sorting happens after the cursor is closed and on an error yields whatever rows were
        // read. Every parsed country needs a non-null name here, or compareTo throws.
        Collections.sort(listCountries, new Comparator<CountryTextDto>() {
            @Override
            public int compare(CountryTextDto cl, CountryTextDto cl1) {
                return cl.getCountryName().compareTo(cl1.getCountryName());
            }
        });
        return listCountries;
    }

    public CountryTextDto getCountry(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        // Starts as an empty DTO, so callers get a non-null object even when the id is unknown or
        // the query fails.
        CountryTextDto oCountryTextDto = new CountryTextDto();
        try {
            // A null countryId is concatenated into the text "null", which is bound as the
            // argument and matches no row.
            cursor = db.rawQuery("SELECT * FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                oCountryTextDto = CacheParser.parseCountry(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return oCountryTextDto;
    }

    public String getCountryName(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        // The empty string is returned when no row matches or the query fails, so callers cannot
        // tell the two apart.
        String country = "";
        try {
            cursor = db.rawQuery("SELECT country_name FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                country = CacheParser.parseCountryName(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return country;
    }

    public String getCountryISO(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String iso2 = "";
        try {
            cursor = db.rawQuery("SELECT country_iso_alpha2_code FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                iso2 = CacheParser.parseCountryISO2(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return iso2;
    }

    /**
     * The id comes back as a String, and "" means no country has exactly this name. A null name is
     * bound as the text "null".
     */
    public String getCountryId(String countryName) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listCountries = "";
        try {
            cursor = db.rawQuery("SELECT country_id FROM countries WHERE country_name = ?", new String[]{countryName + ""});
            if (cursor.moveToFirst()) {
                listCountries = CacheParser.parseCountryId(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listCountries;
    }

    public void saveProvinces(List<ProvinceDto> provinceList) {
        if (provinceList != null && provinceList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Same rule as countries: the province table is replaced only when the list has at
                // least one entry.
                db.delete("provinces", null, null);
                for (ProvinceDto listProvince : provinceList) {
                    db.insert("provinces", null, CacheParser.provincesToContentValue(listProvince));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * A null countryId is bound as the text "null" and returns an empty list.
     */
    public List<ProvinceTextDto> getProvinces(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<ProvinceTextDto> listProvinces = new ArrayList<ProvinceTextDto>();
        try {
            cursor = db.rawQuery("SELECT * FROM provinces WHERE country_id = ?", new String[]{countryId + ""});
            // Same empty-cursor behaviour as getCountries: no rows gives an empty list, not null.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listProvinces.add(CacheParser.parseProvince(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    public String getProvinceName(Integer provinceId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listProvinces = "";
        try {
            cursor = db.rawQuery("SELECT province_name FROM provinces WHERE province_id = ?", new String[]{provinceId + ""});
            if (cursor.moveToFirst()) {
                listProvinces = CacheParser.parseProvinceName(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    /**
     * Name matching is exact, and "" is returned when nothing matches.
     */
    public String getProvinceId(String provinceName) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listProvinces = "";
        try {
            cursor = db.rawQuery("SELECT province_id FROM provinces WHERE province_name = ?", new String[]{provinceName + ""});
            if (cursor.moveToFirst()) {
                listProvinces = CacheParser.parseProvinceId(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    public void saveDocuments(List<EventDocumentDto> documentsList, int eventId) {
        if (documentsList != null && documentsList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Only this event's documents are replaced. An empty list leaves its old documents
                // cached rather than clearing them.
                db.delete("documents", "event_id=?", new String[]{eventId + ""});
                for (EventDocumentDto listProvince : documentsList) {
                    db.insert("documents", null, CacheParser.documentToContentValue(listProvince));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

}
