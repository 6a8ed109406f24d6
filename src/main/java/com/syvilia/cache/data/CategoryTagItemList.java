/*
 * Builds the tag list shown for one organization and user: a section header per category, with org
 * categories first and then event categories. Each header is followed by its tags, each marked
 * assigned or not, plus a leading select-all entry when the category type is "multiple".
 * updateItemList reads categories, tags and the user's assigned tags from CacheHelper, then calls
 * getItemsList once for org data and once for event data. getItemsList also fills the shared
 * lookup maps that callers read through the getters. The single shared instance comes from
 * getInstance, and clearData swaps every collection for a new empty one.
 */
package com.syvilia.cache.data;

import android.app.Activity;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.TagDto;
import com.syvilia.custom.TagPopupDisplayDto;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.views.listview.CustomSectionItem;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CategoryTagItemList {

	/**
	 * Created lazily by getInstance, so every caller shares this one instance and its maps.
	 */
	private static CategoryTagItemList instance = null;
	
	//contains all tags in Map format <TagId, TagDto>
	private ConcurrentHashMap<Integer,TagDto> tagMap;
	//contains data exactly as we want it to be displayed
	private List<Item> items;
	/**
	 * Category id to the ids of that category's tags, with each id listed once; tags without an id
	 * are not recorded.
	 */
	private ConcurrentHashMap<Integer, List<Integer>> allCategoryTagIdsMap;
	
	/**
	 * Category name to category. If two categories share a name, the later one replaces the
	 * earlier one.
	 */
	private ConcurrentHashMap<String, CategoryTagDto> orgCategoryMap;
	private ConcurrentHashMap<String, CategoryTagDto> eventCategoryMap;
	/**
	 * Category name to every tag seen for that category, in input order. These lists are appended
	 * to on each pass and are only reset by clearData.
	 */
	private ConcurrentHashMap<String, List<TagDto>> orgCategoryNameWithTags;
	private ConcurrentHashMap<String, List<TagDto>> eventCategoryNameWithTags;
	
	private CategoryTagItemList(){
		tagMap = new ConcurrentHashMap<Integer, TagDto>();
		items = Collections.synchronizedList(new ArrayList<Item>());
		
		allCategoryTagIdsMap = new ConcurrentHashMap<Integer, List<Integer>>();
		orgCategoryMap = new ConcurrentHashMap<String, CategoryTagDto>();
		eventCategoryMap = new ConcurrentHashMap<String, CategoryTagDto>();
		orgCategoryNameWithTags = new ConcurrentHashMap<String, List<TagDto>>();
		eventCategoryNameWithTags = new ConcurrentHashMap<String, List<TagDto>>();
	}
	
	public static synchronized CategoryTagItemList getInstance(){
		if(instance == null){
			instance = new CategoryTagItemList();
		}
		return instance;
	}
	
	public ConcurrentHashMap<Integer,TagDto> getTagMap(){
		return tagMap;
	}

	public ConcurrentHashMap<String, List<TagDto>> getOrgCategoryNameWithTags(){
		return orgCategoryNameWithTags;
	}
	
	public ConcurrentHashMap<String, List<TagDto>> getEventCategoryNameWithTags(){
		return eventCategoryNameWithTags;
	}
	
	public ConcurrentHashMap<Integer, List<Integer>> getAllCategoryMap(){
		return allCategoryTagIdsMap;
	}
	
	public ConcurrentHashMap<String, CategoryTagDto> getOrgCategoryMap(){
		return orgCategoryMap;
	}
	
	public ConcurrentHashMap<String, CategoryTagDto> getEventCategoryMap(){
		return eventCategoryMap;
	}
	
	public List<Item> getItems(){
		return items;
	}
	
	/**
	 * Fields get new empty collections rather than being cleared, so a map or list a caller
	 * obtained earlier from a getter keeps its old contents.
	 */
	public void clearData(){
		tagMap = new ConcurrentHashMap<Integer, TagDto>();
		items = Collections.synchronizedList(new ArrayList<Item>());
		
		allCategoryTagIdsMap = new ConcurrentHashMap<Integer, List<Integer>>();
		orgCategoryMap = new ConcurrentHashMap<String, CategoryTagDto>();
		
		eventCategoryMap = new ConcurrentHashMap<String, CategoryTagDto>();
		orgCategoryNameWithTags = new ConcurrentHashMap<String, List<TagDto>>();
		eventCategoryNameWithTags = new ConcurrentHashMap<String, List<TagDto>>();
	}
	
	/**
	 * orgId selects the categories and tags. The user's assigned tags come from the org and event
	 * selected in PreferenceHelper, not from orgId.
	 */
	public synchronized void updateItemList(Activity activity, int orgId, int oppLvl, int userId){
		CacheHelper cacheHelper = new CacheHelper(activity);
		PreferenceHelper prefHelper = new PreferenceHelper(activity);
		List<CategoryTagDto> categoryTags = cacheHelper.getAllCategories(orgId);	
		List<CategoryTagDto> orgCategoryList = new ArrayList<CategoryTagDto>();
		List<CategoryTagDto> eventCategoryList = new ArrayList<CategoryTagDto>();
		// Categories are split by getIsOrgCategory, and anything not flagged as org goes to the
		// event pass.
		for(CategoryTagDto category: categoryTags){
			if(category.getIsOrgCategory()){
				orgCategoryList.add(category);
			} else {
				eventCategoryList.add(category);
			}
		}
		List<TagDto> orgTagList = cacheHelper.getAllTagsAtLevel(orgId, 1);
		List<TagDto> eventTagList = cacheHelper.getAllTagsAtLevel(orgId, 0);
		
		List<TagDto> displayUserTags = new ArrayList<TagDto>();
		List<TagDto> userOrgTags = cacheHelper.getUserAssignedOrgTags(userId, prefHelper.getSelectedOrg());
		List<TagDto> userEventTags = cacheHelper.getUserAssignedEventTags(userId, prefHelper.getSelectedOrg(), prefHelper.getSelectedEvent());
		displayUserTags.addAll(userOrgTags);
		displayUserTags.addAll(userEventTags);
		
		// The assigned ids are deduplicated in order; user tags with ids 5, 7, 5 give [5, 7],
		// which is only used for contains checks.
		List<Integer> userTagIds = new ArrayList<Integer>();
		if(displayUserTags.size()>0){
			for(TagDto tag: displayUserTags){
				if(!userTagIds.contains(tag.getTagId())){
					userTagIds.add(tag.getTagId());
				}
			}
		}
		// The new list is built locally and assigned to items only at the end. Until then getItems
		// keeps returning the previous complete list.
		List<Item> tempList = Collections.synchronizedList(new ArrayList<Item>());
		List<Item> orgTagsList = getItemsList(activity, orgCategoryList, userTagIds, orgTagList, "org");
		tempList.addAll(orgTagsList);
		List<Item> eventTagsList = getItemsList(activity, eventCategoryList, userTagIds, eventTagList, "event");
		tempList.addAll(eventTagsList);
		
		Log.d("&&&&&&&&&&&&&&&&&","e" + tempList.size());
		items = tempList;
	}
	
	/**
	 * Registers each category under type, groups tag entries by category name in dataMap, then
	 * emits header and entries for each category in sorted order. Passing "org" fills the org
	 * maps, and any other type string fills the event maps.
	 */
	public List<Item> getItemsList(Activity activity, List<CategoryTagDto> categoryTags, List<Integer> userTagIds, List<TagDto> itemTagList, String type){
		List<String> categoryNameList = Collections.synchronizedList(new ArrayList<String>());
		ConcurrentHashMap<String, ArrayList<Item>> dataMap = new ConcurrentHashMap<String, ArrayList<Item>>();
		for(CategoryTagDto categoryTagDto: categoryTags){
			String categoryName = categoryTagDto.getCategoryName();
			if(type.equals("org")){
				orgCategoryMap.put(categoryName, categoryTagDto);
			} else {
				eventCategoryMap.put(categoryName, categoryTagDto);
			}
			categoryNameList.add(categoryName);
		}
		// Headers appear in String natural order, which is case-sensitive, so "Zone" sorts before
		// "area".
		Collections.sort(categoryNameList);

		for(TagDto tag: itemTagList){
			TagPopupDisplayDto tagPopupDisplay = new TagPopupDisplayDto(tag.getTagId(), tag.getCategory(), tag.getTagName());
			
			// A tag without an id still gets an entry, but is left out of tagMap and
			// allCategoryTagIdsMap.
			if(tag.getTagId() != null){
				int categoryId = tag.getCategory().getCategoryId();
				
				if(allCategoryTagIdsMap.get(categoryId) == null) {
					List<Integer> allCatTagIdList = new ArrayList<Integer>();
					allCategoryTagIdsMap.put(categoryId, allCatTagIdList);
				}
				List<Integer> catTagIdList = allCategoryTagIdsMap.get(categoryId);
				if(!catTagIdList.contains(tag.getTagId())){
					catTagIdList.add(tag.getTagId());
				}

			}
			
			if(userTagIds.contains(tag.getTagId())){
				tagPopupDisplay.setAssignedStatus(true);
			} else {
				tagPopupDisplay.setAssignedStatus(false);
			}

			// Entries are grouped under the tag's own category name. A tag whose category name is
			// not among categoryTags lands in dataMap but is never emitted, because only
			// categoryNameList keys are output.
			String categoryName = tag.getCategory().getCategoryName();
			if(tag.getTagId() != null){
				tagMap.put(tag.getTagId(), tag);
			}
			if(type.equals("org")){
				if(!orgCategoryNameWithTags.containsKey(categoryName)){
					List<TagDto> tagList = new ArrayList<TagDto>();
					tagList.add(tag);
					orgCategoryNameWithTags.put(categoryName, tagList);
				} else {
					orgCategoryNameWithTags.get(categoryName).add(tag);
				}
			} else {
				if(!eventCategoryNameWithTags.containsKey(categoryName)){
					List<TagDto> tagList = new ArrayList<TagDto>();
					tagList.add(tag);
					eventCategoryNameWithTags.put(categoryName, tagList);
				} else {
					eventCategoryNameWithTags.get(categoryName).add(tag);
				}
			}

	        ArrayList<Item> tagListForHeader = dataMap.get(categoryName);
	        if (tagListForHeader == null) {
	        	tagListForHeader = new ArrayList<Item>();
	            dataMap.put(categoryName, tagListForHeader);
	        }
	        tagListForHeader.add(new EntryItem(tagPopupDisplay));

		}
		
		List<Item> tempList = Collections.synchronizedList(new ArrayList<Item>());
		// Every category gets a header, even one with no tags in itemTagList.
		for(String key: categoryNameList){
			tempList.add(new CustomSectionItem(key, type));
			// A category with no tag in itemTagList gets an empty entry list.
			List<Item> catTagList = dataMap.get(key);
			if(catTagList == null){
				catTagList = new ArrayList<Item>();
			}
			CategoryTagDto catTagDto;
			if(type.equals("org")){
				catTagDto = orgCategoryMap.get(key);
			} else {
				catTagDto = eventCategoryMap.get(key);
			}
			if(catTagDto!=null && catTagDto.getCategoryType().equals("multiple")){
				List<TagDto> allTagsInCat = new ArrayList<TagDto>();
				if(type.equals("org")){
					allTagsInCat = orgCategoryNameWithTags.get(key);
				} else {
					allTagsInCat = eventCategoryNameWithTags.get(key);
				}
				
				// The select-all is checked only if every tag collected for the category is
				// assigned. Example: tags 5 and 7 with userTagIds [5] give false. A category with
				// no collected tags gives true.
				Boolean assigned = true;
				if(allTagsInCat != null){
					for(TagDto tag: allTagsInCat){
						if(!userTagIds.contains(tag.getTagId())){
							assigned = false;
							break;
						}
					}
				}
				
				//"select all" entry without a tag id, checked when every tag of the category is assigned
				TagPopupDisplayDto tagPopupDisplay = new TagPopupDisplayDto(null, catTagDto, activity.getString(R.string.select_all));
				tagPopupDisplay.setAssignedStatus(assigned);
				EntryItem entry = new EntryItem(tagPopupDisplay);
				catTagList.add(0, entry);
			}
	        // Entries that have ids are ordered by lowercase tag name, with ties broken by
	        // category name. Any comparison involving an id-less entry, such as select-all,
	        // returns 0.
	        Collections.sort(catTagList, new Comparator<Item>() {
	            @Override
	            public int compare(Item o1, Item o2) {
	            	TagPopupDisplayDto tag1 = (TagPopupDisplayDto)((EntryItem) o1).object;
	            	TagPopupDisplayDto tag2 = (TagPopupDisplayDto)((EntryItem) o2).object;
	            	if(tag1.getTagId() != null && tag2.getTagId() != null){
		            	if(!tag1.getTagName().toLowerCase().equals(tag2.getTagName().toLowerCase())){
			            	return tag1.getTagName().toLowerCase().compareTo(tag2.getTagName().toLowerCase());
		            	} else {
		            		return tag1.getCategory().getCategoryName().compareTo(tag2.getCategory().getCategoryName());
		            	}
	            	}
	            	return 0;
	            }
	        });
			tempList.addAll(catTagList);
		}
		
		return tempList;
	}
	
}
