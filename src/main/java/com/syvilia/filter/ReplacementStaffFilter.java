/*
 * Keeps one lazily created ReplacementStaffFilter in its own static field, separate from other
 * filter singletons, and resets it to defaults on first use.
 */
package com.syvilia.filter;

public class ReplacementStaffFilter extends StaffListFilter {

    private static ReplacementStaffFilter filter = null;

    protected ReplacementStaffFilter(){
    }

    public static ReplacementStaffFilter getInstance(){
        if (filter == null){
            filter = new ReplacementStaffFilter();
            filter.setDefault();
        }
        return filter;
    }
}
