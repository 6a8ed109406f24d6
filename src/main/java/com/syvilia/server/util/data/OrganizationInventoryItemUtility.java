package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.OrganizationInventoryItemDAOImpl;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;

import java.util.List;

public class OrganizationInventoryItemUtility {

	public static List<OrganizationInventoryItem> listOrganizationInventoryItem(OrganizationInventory organizationInventory) {
		return new OrganizationInventoryItemDAOImpl().listOrganizationInventoryItem(organizationInventory);
	}
}
