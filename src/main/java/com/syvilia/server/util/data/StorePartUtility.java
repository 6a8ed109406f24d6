package com.syvilia.server.util.data;

import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartText;

import java.util.HashSet;
import java.util.Set;

public class StorePartUtility {

	/**
	 * Makes text the only loaded text of its parent, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(StorePart parent, StorePartText text) {
		Set<StorePartText> texts = new HashSet<StorePartText>();
		texts.add(text);
		parent.setStorePartTexts(texts);
	}
}
