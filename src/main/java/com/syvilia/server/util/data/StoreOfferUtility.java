package com.syvilia.server.util.data;

import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;

import java.util.HashSet;
import java.util.Set;

public class StoreOfferUtility {

	/**
	 * Makes text the only loaded text of its parent, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(StoreOffer parent, StoreOfferText text) {
		Set<StoreOfferText> texts = new HashSet<StoreOfferText>();
		texts.add(text);
		parent.setStoreOfferTexts(texts);
	}
}
