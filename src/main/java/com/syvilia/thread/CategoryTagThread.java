/*
 * Downloads organization-level and event-level tag categories with their tags, flattens them into
 * two shared static lists and stores them in the cache for the organization. run gates on a
 * SyncHelper tag keyed by organization id only, so requests for different events of one
 * organization share it. The runnable fills allCategories and allTags under the class lock through
 * parseCategoriesAndTags, writes them with CacheHelper, resets the CategoryTagItemList singleton
 * and broadcasts COMPLETED.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.CategoryTagItemList;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.TagDto;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTagThread extends BaseThread {
   public static final String TAG = "com.syvilia.thread.CategoryTagThread";

   public static final String ACTION = "com.initLive.sync.action.categoryTags";

   /**
    * Replaced with new lists on each run and filled by parseCategoriesAndTags; each TagDto holds a
    * reference to its CategoryTagDto.
    */
   public static List<CategoryTagDto> allCategories;
   public static List<TagDto> allTags;

   public static void run(Activity activity, final int organizationId, final int eventId, boolean skipIfPending) {
      final String tag = getTag(ACTION, organizationId);

      if (SyncHelper.getInstance().isProcessing(tag)) {
         sendBroadcast(activity, tag, BaseThread.SYNC_STATUS, BaseThread.CODE_STARTED);
         return;
      }

      // With skipIfPending set, a tag that SyncHelper reports as pending is skipped silently,
      // without a STARTED broadcast.
      if (skipIfPending && SyncHelper.getInstance().isPending(tag)) {
         return;
      }

      SyncHelper.getInstance().setProcessingWithPending(tag, true);
      (new Thread(getRunnable(activity, organizationId, eventId, tag))).start();
   }

   private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId, final String tag) {
      return new Runnable() {
         public void run() {

            sendBroadcast(activity, tag, BaseThread.SYNC_STATUS, BaseThread.CODE_STARTED);

            // The class lock serializes runs for different organizations, which would otherwise
            // reset and fill the same static lists at the same time.
            synchronized (CategoryTagThread.class) {
            try {
               allCategories = new ArrayList<CategoryTagDto>();
               allTags = new ArrayList<TagDto>();

               CacheHelper cacheHelper = new CacheHelper(activity);
               EventWithCheckInDto event = cacheHelper.getEvent(eventId);
               // Non-planners ask the server to exclude dynamic tag categories.
               boolean excludeDynamicTagCategories = event.getIsEventPlanner() == false;

               JSONArray categoriesOrg = ServiceHelper.getAllOrgCategories(organizationId, excludeDynamicTagCategories, activity);
               JSONArray categoriesEvent = ServiceHelper.getEventCategories(organizationId, eventId, excludeDynamicTagCategories, activity);

               // Organization categories are parsed first and marked as organization level; event
               // categories are then appended to the same lists.
               parseCategoriesAndTags(organizationId, categoriesOrg, true);
               parseCategoriesAndTags(organizationId, categoriesEvent, false);

               cacheHelper.updateOrgCategories(organizationId, allCategories, allTags);

               // Clear Cached Data for Category for next Calls
               CategoryTagItemList.getInstance().clearData();

               sendBroadcast(activity, tag, BaseThread.SYNC_STATUS, BaseThread.CODE_COMPLETED);
               SyncHelper.getInstance().setProcessingWithPending(tag, false);
            } catch (Exception e) {
               e.printStackTrace();
               sendBroadcast(activity, tag, BaseThread.SYNC_STATUS, BaseThread.CODE_COMPLETED);
               SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
            }
         }
      };
   }

   /**
    * Appends one CategoryTagDto per JSON category and one TagDto per entry in its "tags" array, so
    * the static lists must already exist. A JSONException, such as one from a missing key, ends
    * parsing silently and keeps whatever was appended before it.
    */
   public static void parseCategoriesAndTags(final int organizationId, final JSONArray categories, final Boolean isOrganizationLevel) {
      try {
         for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);

            int categoryId = category.getInt("tag_category_id");
            int eventId = category.getInt("event_id");
            String categoryType = category.getString("category_type");
            String categoryName = category.getString("category_name");
            String categoryNickname = category.getString("category_nickname");
            String categoryVisibility = category.getString("category_visibility");

            CategoryTagDto categoryTagDto = new CategoryTagDto(categoryId, organizationId, eventId, categoryName, categoryNickname, categoryType, isOrganizationLevel, categoryVisibility);
            allCategories.add(categoryTagDto);

            JSONArray tags = category.getJSONArray("tags");

            for (int k = 0; k < tags.length(); k++) {
               JSONObject tag = tags.optJSONObject(k);

               int tagId = tag.getInt("tag_id");
               String tagNickname = tag.getString("tag_name");

               TagDto TagDto = new TagDto(tagId, categoryTagDto, tagNickname);
               allTags.add(TagDto);
            }
         }
      } catch (JSONException e) {
      }
   }

}
