/*
 * Turns lists of staff or user-account records into flat item lists for a sectioned list view,
 * where each SectionItem header is followed by the EntryItem rows under it. Each grouping method
 * fills a map from section key to rows plus a separate list of keys, sorts the keys, then emits
 * each header followed by its sorted rows. Keys are the first letter of a name or email, or each
 * comma-separated role, so in the role methods one person appears once per role. sectionListItems
 * and sortListItems wrap sortToListOfSectionedItems; sectionListItems adds three numbered
 * TopSectionItem headers.
 */
package com.syvilia.utility;

import com.syvilia.client.domain.Staff;
import com.syvilia.helpers.StaffNameHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.sort.SortList;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;
import com.syvilia.views.listview.TopSectionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StaffListUtility {
	
	/**
	 * Groups Staff by the upper-cased first character of the full name. The first staff without a
	 * name throws IllegalStateException, so nothing is returned for a partly named list. "bob",
	 * "Anna" and "Ben" give A: Anna, then B: Ben, bob.
	 */
	public static List<Item> sortStaffToListOfSectionedItems(final List<Staff> staffList) {
		Map< String, List<Item> > store = new HashMap<String, List<Item>>(); 
		List<String> sections = new ArrayList<String>();
		List<Item> items = new ArrayList<Item>();
		
		for(final Staff staff: staffList) {
			if(staff.getDetails().getFullName()==null||staff.getDetails().getFullName().length()<1) {
				throw new IllegalStateException("Staff id " + staff.getDetails().getEventUserAccountId()+" has no name...");
			}
			// Upper-casing in the default locale merges "a" and "A" into one section.
			String section = String.valueOf(staff.getDetails().getFullName().charAt(0)).toUpperCase(Locale.getDefault());
			// Section saved before?
			if(!sections.contains(section))
				sections.add(section);
			// List for section available?
			List<Item> tmp = store.get(section);
			// The map stores the same list object tmp refers to, so adding to tmp fills that
			// section's stored rows.
			if(tmp==null)
			{
				tmp = new ArrayList<Item>();
				store.put(section,tmp);
			}
			// Add entry to the section's list
			tmp.add(new EntryItem(staff));
		}
		
		// Keys sort by String natural order, that is by UTF-16 code, so digits come before letters
		// and an initial such as "É" comes after "Z".
		Collections.sort(sections);
		
		// Now put it all together
		for(String section: sections)
		{
			// Add section
			items.add(new SectionItem(section));
			// Sort the List for each section
			List<Item> tmp = store.get(section);
			// Sort the List by alphabetical order using a quick inner class.
		    Collections.sort(tmp, new Comparator<Item>() {
		        // The casts hold because every row in the map was added as an EntryItem. Names
		        // compare case-sensitively, so "Ben" sorts before "bob".
		        @Override public int compare(Item lhs, Item rhs) {
		        	EntryItem lhsa = (EntryItem) lhs;
		        	EntryItem rhsa = (EntryItem) rhs;
		            return (((Staff)lhsa.object).getDetails().getFullName().compareTo(((Staff)rhsa.object).getDetails().getFullName()));
		        }
		    });
			// And add all
			items.addAll(tmp);
		}
		
		return items;
	}


	/**
	 * Always emits top headers 1, 2 and 3 in that order, even when a group is null or empty, so a
	 * missing group leaves its header with no rows after it.
	 */
	public static final List<Item> sectionListItems(final List<EventUserAccountDetailsDto> admins, final List<EventUserAccountDetailsDto> superVisor,
			final List<EventUserAccountDetailsDto> staffs) {

		List<Item> listItems = new ArrayList<Item>();

		
		listItems.add(new TopSectionItem(1));
		if(admins!=null&&admins.size()>0) {
			List<Item> items = sortToListOfSectionedItems(admins);
			listItems.addAll(items);
		}
		
		listItems.add(new TopSectionItem(2));
		if(superVisor!=null&&superVisor.size()>0) {
			List<Item> items = sortToListOfSectionedItems(superVisor);
			listItems.addAll(items);
		}

		listItems.add(new TopSectionItem(3));
		if(staffs!=null&&staffs.size()>0) {
			List<Item> items = sortToListOfSectionedItems(staffs);
			listItems.addAll(items);
		}
		return listItems;
	}

	
	/**
	 * Same as one group of sectionListItems without a top header; null or empty input gives an
	 * empty list.
	 */
	public static final List<Item> sortListItems(final List<EventUserAccountDetailsDto> admins) {

		
		List<Item> listItems = new ArrayList<Item>();

		if(admins!=null&&admins.size()>0) {
			List<Item> items = sortToListOfSectionedItems(admins);
			listItems.addAll(items);
		}
		
		return listItems;
	}
	
	/**
	 * Same algorithm as sortStaffToListOfSectionedItems, applied to EventUserAccountDetailsDto,
	 * with the DTO itself stored in each EntryItem.
	 */
	public static List<Item> sortToListOfSectionedItems(final List<EventUserAccountDetailsDto> staffList) {
		Map< String, List<Item> > store = new HashMap<String, List<Item>>();
		List<String> sections = new ArrayList<String>();
		List<Item> items = new ArrayList<Item>();

		for(final EventUserAccountDetailsDto staff: staffList) {
			if(staff.getFullName()==null||staff.getFullName().length()<1) {
				throw new IllegalStateException("Staff id " + staff.getEventUserAccountId()+" has no name...");
			}
			String section = String.valueOf(staff.getFullName().charAt(0)).toUpperCase(Locale.getDefault());
			// Section saved before?
			if(!sections.contains(section))
				sections.add(section);
			// List for section available?
			List<Item> tmp = store.get(section);
			if(tmp==null)
			{
				tmp = new ArrayList<Item>();
				store.put(section,tmp);
			}
			// Add entry to the section's list
			tmp.add(new EntryItem(staff));
		}

		Collections.sort(sections);

		// Now put it all together
		for(String section: sections)
		{
			// Add section
			items.add(new SectionItem(section));
			// Sort the List for each section
			List<Item> tmp = store.get(section);
		    Collections.sort(tmp, new Comparator<Item>() {
		        @Override public int compare(Item lhs, Item rhs) {
		        	EntryItem lhsa = (EntryItem) lhs;
		        	EntryItem rhsa = (EntryItem) rhs;
		            return (((EventUserAccountDetailsDto)lhsa.object).getFullName().compareTo(((EventUserAccountDetailsDto)rhsa.object).getFullName()));
		        }
		    });
			// And add all
			items.addAll(tmp);
		}

		return items;
	}

	/**
	 * Unlike the other grouping methods, records without a name are skipped rather than throwing,
	 * and a null staffList gives an empty list. sortBy picks the section key: the first letter of
	 * the first name, of the last name or of the email. Any other value leaves the key as "", so
	 * every row falls into one section whose header is an empty string.
	 */
	public static List<Item> sortToListOfSortedItems(final List<EventUserAccountDetailsDto> staffList, final Integer sortBy) {
		Map< String, List<Item> > store = new HashMap<String, List<Item>>();
		List<String> sections = new ArrayList<String>();
		List<Item> items = new ArrayList<Item>();
        
		if (staffList != null) {
			for (final EventUserAccountDetailsDto staff : staffList) {
				if (staff.getFullName() != null && staff.getFullName().length()>0) {
					String section = "";

					if (sortBy.equals(SortList.FIRST_NAME)) {
						section = String.valueOf(StaffNameHelper.getFirstCharOfFirstName(staff.getFullName())).
										toUpperCase(Locale.getDefault());
					} else if (sortBy.equals(SortList.LAST_NAME)) {
						section = String.valueOf(StaffNameHelper.getFirstCharOfLastName(staff.getFullName())).
								toUpperCase(Locale.getDefault());
					} else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
						// Every named record needs a non-empty email here; an empty one throws
						// StringIndexOutOfBoundsException.
						section = String.valueOf(staff.getEmail().charAt(0)).
								toUpperCase(Locale.getDefault());
					}
						
					// Section saved before?
					if (!sections.contains(section))
						sections.add(section);
					// List for section available?
					List<Item> tmp = store.get(section);
					if (tmp == null) {
						tmp = new ArrayList<Item>();
						store.put(section, tmp);
					}
					// Add entry to the section's list
					tmp.add(new EntryItem(staff));
				}
			}
		}

		Collections.sort(sections);

        // Now put it all together
        for (String section : sections) {
            // Add section
            items.add(new SectionItem(section));
            // Sort the List for each section
            List<Item> tmp = store.get(section);

            // Row order within a section: for LAST_NAME, last name, then first name, then email;
            // for EMAIL_ADDRESS, email, then lower-cased full name; for FIRST_NAME and any other
            // value, lower-cased full name, then email. First and last names from StaffNameHelper
            // and emails compare case-sensitively, so "anna x" and "Anna X" tie on name under
            // FIRST_NAME and their emails decide.
            Collections.sort(tmp, new Comparator<Item>() {
                @Override
                public int compare(Item lhs, Item rhs) {
                    EntryItem lhsa = (EntryItem) lhs;
                    EntryItem rhsa = (EntryItem) rhs;
                    if (sortBy.equals(SortList.LAST_NAME)) {
                        if (!StaffNameHelper.getLastName(((EventUserAccountDetailsDto) lhsa.object).getFullName()).
                                equals(StaffNameHelper.getLastName(((EventUserAccountDetailsDto) rhsa.object).getFullName()))) {
                            return (StaffNameHelper.getLastName(((EventUserAccountDetailsDto) lhsa.object).getFullName()).
                                    compareTo(StaffNameHelper.getLastName(((EventUserAccountDetailsDto) rhsa.object).getFullName())));
                        } else {
                            if (!StaffNameHelper.getFirstName(((EventUserAccountDetailsDto) lhsa.object).getFullName()).
                                    equals(StaffNameHelper.getFirstName(((EventUserAccountDetailsDto) rhsa.object).getFullName()))) {
                                return (StaffNameHelper.getFirstName(((EventUserAccountDetailsDto) lhsa.object).getFullName()).
                                        compareTo(StaffNameHelper.getFirstName(((EventUserAccountDetailsDto) rhsa.object).getFullName())));
                            } else {
                                return(((EventUserAccountDetailsDto) lhsa.object).getEmail().
                                        compareTo(((EventUserAccountDetailsDto) rhsa.object).getEmail()));
                            }
                        }
                    } else if (sortBy.equals(SortList.EMAIL_ADDRESS)) {
                        if (!((EventUserAccountDetailsDto) lhsa.object).getEmail().equals(((EventUserAccountDetailsDto) rhsa.object).getEmail())) {
                            return(((EventUserAccountDetailsDto) lhsa.object).getEmail().
                                    compareTo(((EventUserAccountDetailsDto) rhsa.object).getEmail()));
                        } else {
                            return (((EventUserAccountDetailsDto) lhsa.object).getFullName().toLowerCase()
                                    .compareTo(((EventUserAccountDetailsDto) rhsa.object).getFullName().toLowerCase()));
                        }
                    }else {
                        if (!((EventUserAccountDetailsDto) lhsa.object).getFullName().toLowerCase().equals(((EventUserAccountDetailsDto) rhsa.object).getFullName().toLowerCase())) {
                            return(((EventUserAccountDetailsDto) lhsa.object).getFullName().toLowerCase().
                                    compareTo(((EventUserAccountDetailsDto) rhsa.object).getFullName().toLowerCase()));
                        } else {
                            return(((EventUserAccountDetailsDto) lhsa.object).getEmail().
                                    compareTo(((EventUserAccountDetailsDto) rhsa.object).getEmail()));
                        }
                    }
                }
            });

            // And add all
            items.addAll(tmp);
        }

		return items;
	}

	
	/**
	 * Each comma-separated entry of getRoleNames becomes its own section, so a person with
	 * "Bar,Door" appears under both. Staff whose role names are null are skipped, and the details
	 * must be an EventUserAccountDetailsWithRoleDto or the cast throws ClassCastException. Roles
	 * are used exactly as split: "Bar, Door" gives "Bar" and " Door", and " Door" sorts first
	 * because a space has a lower code than any letter.
	 */
	public static List<Item> sortStaffToListOfSectionedItemsByRole(final List<Staff> staffList) {
		Map< String, List<Item> > store = new HashMap<String, List<Item>>(); 
		List<String> roles = new ArrayList<String>();
		List<Item> items = new ArrayList<Item>();
		
		for(final Staff staff: staffList) {
			EventUserAccountDetailsWithRoleDto details = (EventUserAccountDetailsWithRoleDto) staff.getDetails();
			if(details.getRoleNames()==null) continue;
			for(String role: details.getRoleNames().split(",")) {
				// The name check runs only for staff with roles, so a nameless staff with null
				// roles is skipped rather than rejected.
				if(staff.getDetails().getFullName()==null||staff.getDetails().getFullName().length()<1) {
					throw new IllegalStateException("Staff id " + staff.getDetails().getEventUserAccountId()+" has no name...");
				}

				// List for role available?
				List<Item> tmp = store.get(role);
				// The key list is extended only when the map has no list for the role yet, so each
				// role is listed once without a contains scan.
				if(tmp==null)
				{
					tmp = new ArrayList<Item>();
					store.put(role,tmp);
					// new role saved
					roles.add(role);
				}
				// Add entry to the role's list
				tmp.add(new EntryItem(staff));
				
			}
		}
		
		// Case-sensitive sort, so "bar" comes after "Door".
		Collections.sort(roles);
		
		// Now put it all together
		for(String role: roles)
		{
			// Add section
			items.add(new SectionItem(role));
			// Sort the List for each section
			List<Item> tmp = store.get(role);

		    Collections.sort(tmp, new Comparator<Item>() {
		        @Override public int compare(Item lhs, Item rhs) {
		        	EntryItem lhsa = (EntryItem) lhs;
		        	EntryItem rhsa = (EntryItem) rhs;
		            return (((Staff)lhsa.object).getDetails().getFullName().compareTo(((Staff)rhsa.object).getDetails().getFullName()));
		        }
		    });
			// And add all
			items.addAll(tmp);
		}
		
		return items;
	}	

    /**
     * Same as sortStaffToListOfSectionedItemsByRole, but it reads
     * EventUserAccountDetailsWithRoleDto directly, so the details need no cast; the same null-role
     * skip, name check and role splitting apply.
     */
    public static List<Item> sortStaffSectionedItemsByRole(final List<EventUserAccountDetailsWithRoleDto> userAccounts) {
        Map< String, List<Item> > store = new HashMap<String, List<Item>>();
        List<String> roles = new ArrayList<String>();
        List<Item> items = new ArrayList<Item>();

        for(final EventUserAccountDetailsWithRoleDto user: userAccounts) {
            if (user.getRoleNames() == null) continue;
            for(String role: user.getRoleNames().split(",")){
                if(user.getFullName()==null||user.getFullName().length()<1) {
                    throw new IllegalStateException("Staff id " + user.getEventUserAccountId()+" has no name...");
                }

                // List for role available?
                List<Item> tmp = store.get(role);
                if(tmp==null)
                {
                    tmp = new ArrayList<Item>();
                    store.put(role,tmp);
                    // new role saved
                    roles.add(role);
                }
                // Add entry to the role's list
                tmp.add(new EntryItem(user));

            }
        }

		Collections.sort(roles);

		// Now put it all together
		for(String role: roles)
		{
			// Add section
			items.add(new SectionItem(role));
			// Sort the List for each section
			List<Item> tmp = store.get(role);

		    Collections.sort(tmp, new Comparator<Item>() {
		        @Override public int compare(Item lhs, Item rhs) {
		        	EntryItem lhsa = (EntryItem) lhs;
		        	EntryItem rhsa = (EntryItem) rhs;
		            // Full names compare case-sensitively, as in the other name-sorted sections.
		            return (((EventUserAccountDetailsWithRoleDto)lhsa.object).getFullName().compareTo(((EventUserAccountDetailsWithRoleDto)rhsa.object).getFullName()));
		        }
		    });
			// And add all
			items.addAll(tmp);
		}

		return items;
	}
}
