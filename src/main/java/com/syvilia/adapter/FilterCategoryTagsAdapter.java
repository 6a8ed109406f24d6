/*
 * Shows every tag category of the selected organisation, organisation categories first and then
 * the rest, each group in cache order. Each row has a state icon that says whether none, some or
 * all of the category's tag ids are in the shared filter's tag list. Tapping a row opens a
 * TagDialog on a copy of the filter. Only when the dialog's listener runs are the copy's tags
 * written back to the shared filter, the OnFilterListener told and the rows redrawn. Categories
 * and their tags are read from the cache once, in the constructor.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.TagDialog;
import com.syvilia.filter.RoleVenueLocationFilter;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class FilterCategoryTagsAdapter extends ArrayAdapter<CategoryTagDto> {
	
	/**
	 * These values are stored as the view tag of the state icon: none, some or all tags selected.
	 */
	public final static int EMPTY = 0;
	public final static int HALF = 1;
	public final static int FULL = 2;
	
	private Activity mActivity;
	private RoleVenueLocationFilter mFilter;
	private OnFilterListener mListener;
	
	/**
	 * colorEmpty, colorHalf and colorFull are passed to setImageResource for the state icon.
	 * colorTag is handed on to the TagDialog.
	 */
	private int colorTag;
	private int colorEmpty;
	private int colorHalf;
	private int colorFull;
	
	private CacheHelper mCacheHelper;
	
	private PreferenceHelper mPreferenceHelper;
	private List<CategoryTagDto> allCategories;
	/**
	 * Both maps are keyed by category id. Each TagDto list starts with a null entry followed by
	 * the category's tags. Each string list holds those tags' ids as text, without the null.
	 */
	private HashMap<Integer, List<TagDto>> categoryIdsWithTags;
	private HashMap<Integer, List<String>> categoryTagIdsMap;
	
	private TrackerHelper mTrackerHelper;
	
	public FilterCategoryTagsAdapter(Activity activity, List<TagDto> tags, RoleVenueLocationFilter filter, int colorTag, int colorEmpty, int colorHalf, int colorFull, OnFilterListener listener) {
		
		// The base adapter gets an empty list. getCount and getItem read allCategories instead.
		super(activity, 0, new ArrayList<CategoryTagDto>());
		mTrackerHelper = new TrackerHelper(activity);
		mCacheHelper = new CacheHelper(activity);
		mPreferenceHelper = new PreferenceHelper(activity);
		
		// Called before the fields below are assigned. It needs only mCacheHelper and
		// mPreferenceHelper, so those two must be created first.
		setDefaultList();
		
		mActivity = activity;
		mFilter = filter;
		this.colorTag = colorTag;
		this.colorEmpty = colorEmpty;
		this.colorHalf = colorHalf;
		this.colorFull = colorFull;
		mListener = listener;
	}

	@Override
	public int getCount() {
		
		if (allCategories != null) {
			return allCategories.size();
		}

		return 0;
	}

	@Override
	public CategoryTagDto getItem(int position) {
		
		if (allCategories != null) {
			// There is no bounds check: an out-of-range position throws from the list.
			return allCategories.get(position);
		}

		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on each call, so the background, icon and state never carry over
		// from another category.
		View item = inflater.inflate(R.layout.category_list_item, null);

		LinearLayout llItem = (LinearLayout) item.findViewById(R.id.item);
		ImageView icon = (ImageView) item.findViewById(R.id.itemIcon);
		TextView name = (TextView) item.findViewById(R.id.itemName);
		ImageView check = (ImageView) item.findViewById(R.id.itemState);

		final CategoryTagDto category = getItem(position);
		name.setText(category.getCategoryName());
		
		int categoryId = category.getCategoryId();
		
		if (category.getIsOrgCategory()){
			icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.university));
			icon.setColorFilter(mActivity.getResources().getColor(R.color.initlive_yellow));
		}
		else{
			icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.calendar_o));
			icon.setColorFilter(mActivity.getResources().getColor(R.color.initlive_green));
		}
		
		List<TagDto> tags = new ArrayList<TagDto>();
		final List<String> tagList;
		
		// Copies are taken so that the later sort and retainAll do not change the maps. A category
		// with no tags gets empty lists.
		if (categoryTagIdsMap.get(categoryId) != null){
			tagList = new ArrayList<String>(categoryTagIdsMap.get(categoryId));
			tags = new ArrayList<TagDto>(categoryIdsWithTags.get(categoryId));
		}
		else{
			tagList = new ArrayList<String>();
		}
		
		// Held in a final variable so that both the comparator and the click listener can use the
		// same sorted list.
		final List<TagDto> tags2 = tags;
		
		Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());

		Collections.sort(tags2, new Comparator<TagDto>() {
			
			@Override
	        public int compare(TagDto tag1, TagDto tag2) {
				// Treats the null placeholder as equal to any tag, so getTagName is never called
				// on it.
				if (tag1 == null || tag2 == null){
					return 0;
				}
	            return deCollator.compare(tag1.getTagName(), tag2.getTagName());
	        }
	    });
		
		// A category with no tags counts as FULL, because containsAll on an empty list is true.
		// With tag ids {"3","7"} and filter tags {"7","9"}, retainAll leaves ["7"], so the state
		// is HALF. With filter tags {"9"}, nothing is left and the state is EMPTY.
		if (mFilter.getTagsList().containsAll(tagList)) {
			check.setImageResource(colorFull);
			check.setTag(FULL);
		} else {
			tagList.retainAll(mFilter.getTagsList());
			
			if (tagList.size() != 0) {
				check.setImageResource(colorHalf);
				check.setTag(HALF);
			} else {
				check.setImageResource(colorEmpty);
				check.setTag(EMPTY);
			}
		}

		llItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TagDialog dialog = new TagDialog();
				
				// The dialog edits a copy, so the shared filter changes only when the listener
				// below runs.
				final RoleVenueLocationFilter filter = new RoleVenueLocationFilter(mFilter);
				dialog.setContent(category.getCategoryName(), tags2, filter, colorTag, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only the tag list is copied back from the dialog's filter. The listener
						// is told, and then every row is redrawn with its new state.
						mFilter.setTagsList(filter.getTagsList());

						if (mListener != null) {
							mListener.onFilterSet();
						}
						
						FilterCategoryTagsAdapter.this.notifyDataSetChanged();
					}
				});
				// Uses the platform fragment manager of the activity.
				dialog.show(mActivity.getFragmentManager(), "Staff Dialog");
				mTrackerHelper.sendEvent("Filter Venue", "Select A Venue", "Select a venue");
			}
		});

		// When a row is touched, its grandparent is asked not to intercept touches, so the gesture
		// stays with the list. Returning false lets the click listener still fire.
		item.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (v.getParent() != null && v.getParent().getParent() != null) {
					v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
				}

				return false;
			}
		});

		return item;
	}
	
	private void setDefaultList() {
		categoryIdsWithTags = new HashMap<Integer, List<TagDto>>();
		categoryTagIdsMap = new HashMap<Integer, List<String>>();
		
		List<CategoryTagDto> categories = mCacheHelper.getAllCategories(mPreferenceHelper.getSelectedOrg());
		allCategories = new ArrayList<CategoryTagDto>();
		
		List<CategoryTagDto> categories1 = new ArrayList<CategoryTagDto>();
		List<CategoryTagDto> categories2 = new ArrayList<CategoryTagDto>();
		
		// Organisation categories go to categories1 and the others to categories2, each keeping
		// cache order. allCategories is categories1 followed by categories2.
		for (CategoryTagDto category : categories){
			if (category.getIsOrgCategory()){
				categories1.add(category);
			}
			else{
				categories2.add(category);
			}
		}
		allCategories.addAll(categories1);
		allCategories.addAll(categories2);
		
		List<TagDto> tags = mCacheHelper.getAllTags(mPreferenceHelper.getSelectedOrg());
		
		for (TagDto tag : tags){
			int categoryId = tag.getCategory().getCategoryId();
			// The first tag seen for a category creates both lists; the TagDto list gets its
			// leading null here. Later tags of that category are appended to both.
			if (!categoryIdsWithTags.containsKey(categoryId)){
				List<TagDto> tagList = new ArrayList<TagDto>();
				tagList.add(null);
				tagList.add(tag);
				categoryIdsWithTags.put(categoryId, tagList);
				
				List<String> tagStringList = new ArrayList<String>();
				tagStringList.add(String.valueOf(tag.getTagId()));
				categoryTagIdsMap.put(categoryId, tagStringList);
			}
			else{
				categoryIdsWithTags.get(categoryId).add(tag);
				categoryTagIdsMap.get(categoryId).add(String.valueOf(tag.getTagId()));
			}
		}
		
		
		Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());

		Collections.sort(tags, new Comparator<TagDto>() {
			
			@Override
	        public int compare(TagDto tag1, TagDto tag2) {
				if (!tag1.getCategory().getCategoryName().equals(tag2.getCategory().getCategoryName())){
					return deCollator.compare(tag1.getCategory().getCategoryName(), tag2.getCategory().getCategoryName());
				}
				else{
					return deCollator.compare(tag1.getTagName(), tag2.getTagName());
				}
	        }
	    });
	}
}
