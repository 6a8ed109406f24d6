package com.syvilia.server.util.data;

import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;

import java.util.HashSet;
import java.util.Set;

public class StorePackageUtility {

	/**
	 * Makes text the only loaded text of its parent, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(StorePackage parent, StorePackageText text) {
		Set<StorePackageText> texts = new HashSet<StorePackageText>();
		texts.add(text);
		parent.setStorePackageTexts(texts);
	}
}
