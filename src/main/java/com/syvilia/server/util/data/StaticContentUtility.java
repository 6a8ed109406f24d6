package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.StaticContentDAOImpl;
import com.syvilia.server.domain.gen.StaticContent;

/**
 * The texts kept in static_content, among them the SQL that several DAOs run.
 */
public class StaticContentUtility {

	/**
	 * The text under the key; null for a key with no row.
	 */
	public static String getContent(String staticContentEnum) {
		return new StaticContentDAOImpl().getContent(staticContentEnum);
	}

	public static StaticContent selectStaticContent(String staticContentEnum) {
		return new StaticContentDAOImpl().selectStaticContent(staticContentEnum);
	}
}
