package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.StaticContentDAOImpl;
import com.syvilia.server.domain.gen.StaticContent;

public class StaticContentUtility {

	public static StaticContent selectStaticContent(String staticContentEnum) {
		return new StaticContentDAOImpl().selectStaticContent(staticContentEnum);
	}
}
