/*
 * Shows CategoryTagItemList's items as category headers followed by tag rows with checkboxes;
 * every row uses one layout and toggles its header and content parts. The constructor greys out,
 * per single-type category, the tags other than the assigned one. The filter narrows the shown
 * list without touching the full one. updateList rereads the cached list after a sync and
 * reapplies selectedTagIds and unSelectedTagIds, which the owner fills through the getters and
 * setters. Row clicks go to the listener passed in.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.cache.data.CategoryTagItemList;
import com.syvilia.custom.TagDto;
import com.syvilia.custom.TagPopupDisplayDto;
import com.syvilia.views.listview.CustomSectionItem;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tag list of the Add Tags page: a header per category followed by its tags, read from
 * CategoryTagItemList. It keeps the ids the user assigned and unassigned since the page opened,
 * and per "single" category the tags greyed out because another tag of it is assigned.
 */
public class AddTagListAdapter extends RecyclerView.Adapter<AddTagListAdapter.AddTagViewHolder> implements Filterable {

    /**
     * Used only for resources while binding.
     */
    private Activity mActivity;
    private View.OnClickListener onClickListener;
    private List<Item> items;
    /**
     * The list actually shown; positions passed to binding index this list, not items.
     */
    private List<Item> filteredItems;
    /**
     * Tag ids checked since the page opened; here only updateList reads them, to carry choices
     * across a sync.
     */
    private List<Integer> selectedTagIds = new ArrayList<>();
    private List<Integer> unSelectedTagIds = new ArrayList<>();
    /**
     * Category id to the tag ids drawn in gray; only single-type categories with an assigned tag
     * get an entry.
     */
    private HashMap<Integer, List<Integer>> disabledCatTagIds = new HashMap<>();

    public AddTagListAdapter(Activity activity, Integer orgId, Integer eventId, View.OnClickListener onClickListener, List<TagDto> assignedTags) {
        mActivity = activity;
        this.onClickListener = onClickListener;
        // Both fields start as the same list; a published filter later gives filteredItems a new
        // list and leaves items whole.
        this.filteredItems = this.items = CategoryTagItemList.getInstance().getItems();

        // An assigned tag of a "single" category disables the other tags of that category.
        for (TagDto tag : assignedTags) {
            Integer categoryId = tag.getCategory().getCategoryId();
            List<Integer> categoryTagIds = CategoryTagItemList.getInstance().getAllCategoryMap().get(categoryId);
            if ("single".equals(tag.getCategory().getCategoryType()) && categoryTagIds != null) {
                // A copy, so removing the assigned id does not change the list held in
                // CategoryTagItemList. Example: category tags 4, 7, 9 with 7 assigned leaves 4 and
                // 9 disabled.
                List<Integer> others = new ArrayList<>(categoryTagIds);
                others.remove(tag.getTagId());
                // When two assigned tags share a single-type category, the later one's list
                // replaces the earlier.
                disabledCatTagIds.put(categoryId, others);
            }
        }
    }

    @Override
    public AddTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row's root is item_layout; the fragment finds the row through its layout position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_tag_list_item, parent, false);
        // Header rows and tag rows get the same listener; the listener tells them apart.
        view.setOnClickListener(onClickListener);
        return new AddTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddTagViewHolder holder, int position) {
        // After filtering, a position refers to the narrowed list, so the same tag can sit at a
        // different position than in items.
        Item item = filteredItems.get(position);
        View header = holder.itemView.findViewById(R.id.header);
        View content = holder.itemView.findViewById(R.id.content);

        // Rows are recycled between headers and tags, so each branch sets both visibilities.
        if (item.isSection()) {
            CustomSectionItem section = (CustomSectionItem) item;
            header.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            ((TextView) holder.itemView.findViewById(R.id.headerTitle)).setText(section.getTitle());
            ImageView icon = (ImageView) holder.itemView.findViewById(R.id.categoryIcon);
            // Organisation categories and event categories get the icons of the tag filter.
            if ("org".equals(section.getType())) {
                icon.setImageResource(R.drawable.university);
                icon.setColorFilter(mActivity.getResources().getColor(R.color.initlive_yellow));
            } else {
                icon.setImageResource(R.drawable.calendar_o);
                icon.setColorFilter(mActivity.getResources().getColor(R.color.initlive_green));
            }
        } else {
            TagPopupDisplayDto tag = (TagPopupDisplayDto) ((EntryItem) item).object;
            header.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            TextView name = (TextView) holder.itemView.findViewById(R.id.itemName);
            name.setText(tag.getTagName());
            ((CheckBox) holder.itemView.findViewById(R.id.itemCheck)).setChecked(Boolean.TRUE.equals(tag.getAssignedStatus()));
            // A null assigned status shows unchecked; the checkbox is set before the gray check
            // below.
            List<Integer> disabled = disabledCatTagIds.get(tag.getCategory().getCategoryId());
            // Only the text colour marks a disabled tag here.
            boolean isDisabled = disabled != null && disabled.contains(tag.getTagId());
            name.setTextColor(mActivity.getResources().getColor(isDisabled ? R.color.initlive_gray : R.color.initlive_black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    /**
     * Keeps the tags whose name contains the text, ignoring case, each with its category header
     * and the category's select-all entry. An empty text shows the whole list.
     */
    @Override
    public Filter getFilter() {
        // Each call builds a new Filter that reads items, so it always filters the full list
        // rather than the last result.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Null or empty text restores the full list.
                if (constraint == null || constraint.toString().isEmpty()) {
                    results.values = items;
                    return results;
                }
                // Both the text and each tag name are lowercased, so the match ignores case.
                String text = constraint.toString().toLowerCase();
                List<Item> filtered = new ArrayList<>();
                // Holds the current header and its kept entries until it is known whether any tag
                // of the category matched.
                List<Item> category = new ArrayList<>();
                boolean matched = false;
                for (Item item : items) {
                    if (item.isSection()) {
                        // The previous category is added only if one of its tags matched.
                        if (matched) {
                            filtered.addAll(category);
                        }
                        category = new ArrayList<>();
                        category.add(item);
                        matched = false;
                    } else {
                        TagPopupDisplayDto tag = (TagPopupDisplayDto) ((EntryItem) item).object;
                        // An entry with a null tag id is the select-all entry; it is kept with its
                        // category but does not make the category match on its own.
                        if (tag.getTagId() == null) {
                            category.add(item);
                        } else if (tag.getTagName().toLowerCase().contains(text)) {
                            category.add(item);
                            matched = true;
                        }
                    }
                }
                // The last category has no following header to flush it, so it is added here.
                if (matched) {
                    filtered.addAll(category);
                }
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and redraws every row, since positions may all have
                // shifted.
                filteredItems = (List<Item>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public List<Item> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Rereads the list after a sync, without notifying. Choices not saved yet are applied to the
     * new entries again.
     */
    public void updateList() {
        // Also drops any active filter; no notify is sent, so the caller must refresh the view.
        filteredItems = items = CategoryTagItemList.getInstance().getItems();
        for (Item item : items) {
            if (!item.isSection()) {
                TagPopupDisplayDto tag = (TagPopupDisplayDto) ((EntryItem) item).object;
                // An id in both lists ends up assigned, since the selected list is checked first.
                if (selectedTagIds.contains(tag.getTagId())) {
                    tag.setAssignedStatus(true);
                } else if (unSelectedTagIds.contains(tag.getTagId())) {
                    tag.setAssignedStatus(false);
                }
            }
        }
    }

    /**
     * Returns the live list, so changes through it are what updateList reapplies.
     */
    public List<Integer> getSelectedTagIds() {
        return selectedTagIds;
    }

    public void setSelectedTagIds(List<Integer> selectedTagIds) {
        this.selectedTagIds = selectedTagIds;
    }

    public List<Integer> getUnSelectedTagIds() {
        return unSelectedTagIds;
    }

    public void setUnSelectedTagIds(List<Integer> unSelectedTagIds) {
        this.unSelectedTagIds = unSelectedTagIds;
    }

    /**
     * The live map; changes made by the caller show on the next bind.
     */
    public HashMap<Integer, List<Integer>> getDisabledCatTagIds() {
        return disabledCatTagIds;
    }

    static class AddTagViewHolder extends RecyclerView.ViewHolder {
        AddTagViewHolder(View itemView) {
            super(itemView);
        }
    }
}
