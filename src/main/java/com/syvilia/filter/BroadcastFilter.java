/*
 * Lazily builds a single BroadcastFilter held in its own static field, resetting it to defaults on
 * the first getInstance call.
 */
package com.syvilia.filter;

public class BroadcastFilter extends StaffListFilter {

    private static BroadcastFilter filter = null;

    private BroadcastFilter(){
    }

    public static BroadcastFilter getInstance(){
        if (filter == null){
            filter = new BroadcastFilter();
            filter.setDefault();
        }
        return filter;
    }
}
