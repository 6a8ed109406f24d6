/*
 * Four group categories identified by Android string resource ids, so each constant can be shown
 * directly as its label.
 */
package com.syvilia.filter;

import com.syvilia.R;

public interface GroupType {
    final Integer INDIVIDUALS = R.string.individuals;
    final Integer ACCOUNT_BASED_GROUPS_MEMBERS = R.string.account_based_groups_members;
    final Integer ACCOUNT_BASED_GROUPS_LEADERS = R.string.account_based_groups_leaders;
    final Integer NUMBER_BASED_GROUPS = R.string.number_based_groups;
}
