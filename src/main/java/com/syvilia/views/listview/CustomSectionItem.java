package com.syvilia.views.listview;

/**
 * Section header that also carries its type, "org" or "event", for the tag list.
 */
public class CustomSectionItem extends SectionItem {
	private final String type;

	public CustomSectionItem(String title, String type) {
		super(title);
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
