package com.syvilia.server.util.data;

import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartSubtypeText;

import java.util.HashSet;
import java.util.Set;

public class StorePartSubtypeUtility {

	/**
	 * Makes text the only loaded text of its parent, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(StorePartSubtype parent, StorePartSubtypeText text) {
		Set<StorePartSubtypeText> texts = new HashSet<StorePartSubtypeText>();
		texts.add(text);
		parent.setStorePartSubtypeTexts(texts);
	}
}
