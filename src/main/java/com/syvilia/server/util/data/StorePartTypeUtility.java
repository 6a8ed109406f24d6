package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.StorePartTypeDAOImpl;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StorePartTypeText;

import java.util.HashSet;
import java.util.Set;

public class StorePartTypeUtility {

	public static StorePartType getStorePartType(int storePartTypeId) {
		return new StorePartTypeDAOImpl().selectStorePartType(storePartTypeId);
	}

	/**
	 * Makes text the only loaded text of its parent, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(StorePartType parent, StorePartTypeText text) {
		Set<StorePartTypeText> texts = new HashSet<StorePartTypeText>();
		texts.add(text);
		parent.setStorePartTypeTexts(texts);
	}
}
