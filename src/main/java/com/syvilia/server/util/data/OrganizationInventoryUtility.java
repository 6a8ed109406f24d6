package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.OrganizationInventoryDAOImpl;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;

import java.util.List;

public class OrganizationInventoryUtility {

	public static List<OrganizationInventory> listAllActive(Organization organization) {
		return new OrganizationInventoryDAOImpl().listAllActive(organization);
	}
}
