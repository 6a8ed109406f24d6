package com.syvilia.cache;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.StaffTagContract;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.ShiftTagDto;
import com.syvilia.custom.StaffTagDto;
import com.syvilia.custom.TagDto;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tag and check-in access to the local SQLite cache. Reads never throw on SQLite errors: they log
 * and return whatever was collected, often an empty list. Each write runs in a single transaction,
 * so any SQLite or JSON failure rolls back the whole call, including its deletes.
 */
public class CacheHelper {
  public static final String TAG;

  private DbHelper mDbHelper;

  /* ******************************
  ************* TAG FUNCTIONS
  ******************************* */

  public List<TagDto> getUserAssignedEventTags(int userAccountId, int organizationId, int eventId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // The order must match the placeholders: organization, user, event.
    String[] parms = {organizationId + "", userAccountId + "", eventId + ""};
    Cursor cursor = null;
    List<TagDto> tags = new ArrayList<>();
    try {
      String query =
          "SELECT t.*, tc.* FROM staff_tags uat LEFT JOIN tags t ON t.tag_id  = uat.tag_id "
              + " LEFT JOIN org_categories tc ON tc.category_id = t.category_id"
              + " WHERE uat.organization_id = ? AND uat.user_account_id = ? AND uat.event_id = ? ";
      cursor = db.rawQuery(query, parms);
      // On an empty result, moveToFirst leaves the cursor after last, so the loop is skipped and
      // an empty list is returned.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  public List<TagDto> getUserAssignedOrgTags(int userAccountId, int organizationId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // "1" matches is_org as stored by the update methods, which write 1 for true and 0 for false.
    String[] parms = {organizationId + "", userAccountId + "", "1"};
    Cursor cursor = null;
    List<TagDto> tags = new ArrayList<>();
    try {
      String query =
          "SELECT t.*, tc.* FROM staff_tags uat LEFT JOIN tags t ON t.tag_id  = uat.tag_id "
              + " LEFT JOIN org_categories tc ON tc.category_id = t.category_id"
              + " WHERE uat.organization_id = ? AND uat.user_account_id = ? AND uat.is_org = ? ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  public List<StaffTagDto> getUserAssignedTags(int userAccountId, int organizationId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String whereClause = "user_account_id=? AND organization_id=?";
    String[] whereClauseArgs = new String[] {
        userAccountId + "", organizationId + ""
    };
    Cursor cursor = null;
    List<StaffTagDto> tags = new ArrayList<>();
    try {
      // Returns the raw staff_tags rows, not joined with tags or categories.
      cursor = db.query("staff_tags", StaffTagContract.StaffTag.DEFAULT_PROJECTION, whereClause, whereClauseArgs, null, null, null);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseStaffTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  /**
   * Get the tags by category
   */
  public List<Integer> getTagIdsByCategory(int orgId, int categoryId){
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String[] parms = {"" + orgId, "" + categoryId};
    Cursor cursor = null;
    List<Integer> results = new ArrayList<>();
    try {
      // The WHERE on c.org_id excludes tags without a category, despite the LEFT JOIN.
      String query = "SELECT  t.tag_id" +
              " FROM tags t LEFT JOIN org_categories c ON" +
              " c.category_id = t.category_id" +
              " WHERE c.org_id = ? and c.category_id = ? order by " +
              "t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagId(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Gets all the tags at level
   */
  public List<TagDto> getAllTagsAtLevel(int orgId, int isOrgCategory) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // isOrgCategory is compared to is_org_category as text-bound input. Callers pass the stored
    // integer form.
    String[] parms = {"" + orgId, "" + isOrgCategory};
    Cursor cursor = null;
    List<TagDto> results = new ArrayList<>();
    try {
      String query = "SELECT * FROM tags t LEFT JOIN " +
              "org_categories c ON" +
              " c.category_id = t.category_id" +
              " WHERE c.org_id = ? and c.is_org_category = ?" +
              " order by t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Gets all the tags for an organization
   */
  public List<TagDto> getAllTags(int orgId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String[] parms = {"" + orgId};
    Cursor cursor = null;
    List<TagDto> results = new ArrayList<>();
    try {
      // Only tags whose category belongs to orgId are returned, sorted by name.
      String query =
              "SELECT * FROM tags t LEFT JOIN " +
                      "org_categories c ON c.category_id" +
                      " = t.category_id WHERE c.org_id = ? " +
                      "order by t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }
  public void updateShiftTags(int organizationId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "organization_id=?AND event_id=? ";
      String[] whereClauseArgs = new String[] { organizationId + "", eventId + "" };
      // Clears this event's shift tags and all org-level shift tags for the organization. Every
      // entry in kvp is then inserted, with no event filter.
      db.delete("shift_tags", whereClause, whereClauseArgs);
      whereClause = "organization_id=?AND is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", "1" };
      db.delete("shift_tags", whereClause, whereClauseArgs);

      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        int eventShiftTagId = obj.getInt("event_shift_tag_id");
        int tagId = obj.getInt("tag_id");
        int eventShiftId = obj.getInt("event_shift_id");
        int tagEventId = obj.getInt("tag_event_id");
        // Booleans are stored as 1/0, which is what the "1" filters in the deletes and reads rely
        // on.
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        ContentValues cv =
            CacheParser.shiftTagDtoToContentValues(new ShiftTagDto(eventShiftTagId, tagId,
                eventShiftId, organizationId, tagEventId, isOrg));

        db.insert("shift_tags", null, cv);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  public void updateStaffTags(int organizationId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "organization_id=?AND event_id=? ";
      String[] whereClauseArgs = new String[] { organizationId + "", eventId + "" };

      // Deleting and reinserting must stay in the same transaction. Otherwise a malformed entry
      // would leave this event's tags deleted with nothing put back.
      db.delete("staff_tags", whereClause, whereClauseArgs);
      whereClause = "organization_id=?AND is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", "1" };
      db.delete("staff_tags", whereClause, whereClauseArgs);
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        int userAccountTagId = obj.getInt("user_account_tag_id");
        int tagId = obj.getInt("tag_id");
        int userAccountId = obj.getInt("user_account_id");
        int tagEventId = obj.getInt("tag_event_id");
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        // Rows for other events are dropped, but org-level rows are always kept. This matches the
        // two deletes above: only rows this call can delete are written back. For example, with
        // eventId 12, a row with tag_event_id 12 or is_org true is inserted, and a row with
        // tag_event_id 15 and is_org false is not.
        if (tagEventId == eventId || isOrg == 1) {
          ContentValues cv =
              CacheParser.StaffTagDtoToContentValues(new StaffTagDto(userAccountTagId, tagId,
                  userAccountId, organizationId, tagEventId, isOrg));

          db.insert("staff_tags", null, cv);
        }
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same replace-all as updateStaffTags, but limited to one user. The user id comes from userId,
   * not from the JSON entries.
   */
  public void updateStaffTag(int organizationId, int userId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause =
          "organization_id=? AND user_account_id=? AND "
              + "event_id=? ";
      String[] whereClauseArgs =
          new String[] { organizationId + "", userId + "", eventId + "" };

      db.delete("staff_tags", whereClause, whereClauseArgs);
      whereClause =
          "organization_id=? AND user_account_id=?  AND "
              + "is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", userId + "", "1" };
      db.delete("staff_tags", whereClause, whereClauseArgs);
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);

        int userAccountTagId = obj.getInt("user_account_tag_id");
        int tagId = obj.getInt("tag_id");
        int tagEventId = obj.getInt("tag_event_id");
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        ContentValues cv =
            CacheParser.StaffTagDtoToContentValues(new StaffTagDto(userAccountTagId, tagId,
                userId, organizationId, tagEventId, isOrg));
        db.insert("staff_tags", null, cv);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  public void updateOrgCategories(int organizationId, List<CategoryTagDto> categories,
      List<TagDto> tags) {
    if (categories == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "org_id=?";
      String[] whereClauseArgs = new String[] { organizationId + "" };
      db.delete("org_categories", whereClause, whereClauseArgs);
      whereClause = "org_id=?";
      whereClauseArgs = new String[] { organizationId + "" };
      // Categories and tags are cleared together, so tags of a removed category cannot outlive it.
      db.delete("tags", whereClause, whereClauseArgs);

      for (int i = 0; i < categories.size(); i++) {
        ContentValues values = CacheParser.CategoryTagDtoToContentValues(categories.get(i));
        db.insert("org_categories", null, values);
      }

      // tags is not null-checked, unlike categories.
      for (int i = 0; i < tags.size(); i++) {
        ContentValues values = CacheParser.TagDtoToContentValues(tags.get(i));
        db.insert("tags", null, values);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Counts users with at least one signed-in schedule row on the shift. A user with several such
   * rows still counts once. For example, ids [5, 7, 9] where 5 and 9 are signed in gives 2. An
   * empty list gives 0.
   */
  public int getStaffsClockInCount(int eventShiftId, List<Integer> usersEventId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    Cursor cursor = null;
    int count = 0;
    try {
      for (Integer id : usersEventId) {
        String query =
            "SELECT a.* FROM staffschedule a LEFT JOIN "
                + "event_shift_role b ON b.event_shift_role_id = a."
                + "shift_role_id WHERE a.event_user_id"
                + " = ? AND b.event_shift_id = ? AND a."
                + "is_signed_in = 1;";
        String params[] = new String[] { id + "", eventShiftId + "" };
        cursor = db.rawQuery(query, params);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
          count++;
        }
        // Each per-user cursor is closed before the next query reuses the variable.
        cursor.close();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * Returns null when kvp is null or no entry matches userAccountId. If several entries match, the
   * last one wins. Non-object entries are skipped.
   */
  public Boolean updateStaffCheckIn(JSONArray kvp, int userAccountId) {
    if (kvp == null) return null;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    Boolean result = null;
    try {

      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        if (obj == null) continue;
        int userEventAccountId = obj.getInt("event_user_account_id");
        boolean isCheckedIn = obj.getBoolean("is_signed_in");
        if (userEventAccountId == userAccountId) {
          result = isCheckedIn;
        }
        ContentValues cv = CacheParser.staffEventCheckInToContentValues(isCheckedIn);
        String whereClause = "event_user_account_id=?";
        String[] whereClauseArgs = new String[] { userEventAccountId + "" };

        db.update("event_staff", cv, whereClause, whereClauseArgs);
      }
      db.setTransactionSuccessful();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
    }
    return result;
  }

  /**
   * Unlike updateStaffCheckIn, this returns false rather than null when no entry matches
   * userAccountId. It returns null only for a null kvp.
   */
  public Boolean updateStaffClockIn(JSONArray kvp, int eventShiftId, int userAccountId) {
    if (kvp == null) return null;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    Boolean result = false;
    Cursor cursor = null;
    try {
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        if (obj == null) continue;
        int userEventAccountId = obj.getInt("event_user_account_id");
        boolean isClockIn = obj.getBoolean("is_signed_in");
        if (userEventAccountId == userAccountId) {
          result = isClockIn;
        }
        // The WHERE on b.event_shift_id makes this LEFT JOIN behave like an inner join. Schedule
        // rows with no matching event_shift_role are never updated.
        String query =
            "SELECT a.* FROM staffschedule a LEFT JOIN "
                + "event_shift_role b ON b.event_shift_role_id = a."
                + "shift_role_id WHERE a.event_user_id"
                + " = ? AND b.event_shift_id = ?;";
        String params[] = new String[] { userEventAccountId + "", eventShiftId + "" };
        cursor = db.rawQuery(query, params);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          int columnIndex = cursor.getColumnIndex("shift_role_id");
          // Rows with a null shift_role_id cannot be targeted by the update below, so they are
          // skipped.
          if(columnIndex != -1 && !cursor.isNull(columnIndex)){
            final int EventShiftRoleId = cursor.getInt(columnIndex);
            ContentValues cv = CacheParser.staffShiftCheckInToContentValues(isClockIn);
            String whereClause = "shift_role_id=? and event_user_id=?";
            String[] whereClauseArgs = new String[] { EventShiftRoleId + "", userEventAccountId + "" };
            // Every schedule row of this user on the shift gets the same signed-in state.
            db.update("staffschedule", cv, whereClause, whereClauseArgs);
          }
          cursor.moveToNext();
        }
        cursor.close();
      }
      db.setTransactionSuccessful();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }
}
