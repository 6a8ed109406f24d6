package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.TimezoneDAOImpl;
import com.syvilia.server.domain.gen.Timezone;

public class TimezoneUtility {

	public static Timezone selectTimezone(int timezoneId) {
		return new TimezoneDAOImpl().selectTimezone(timezoneId);
	}
}
