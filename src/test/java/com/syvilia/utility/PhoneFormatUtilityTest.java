/*
 * Checks that PhoneFormatUtility.getInternationalCode gives "+1" for the region code CA and "+0"
 * for ZZ.
 */
package com.syvilia.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneFormatUtilityTest {

    @Test
    public void countryPickerShowsTheRegionsDialingCode() {
        assertEquals("+1", PhoneFormatUtility.getInternationalCode("CA"));
        assertEquals("+0", PhoneFormatUtility.getInternationalCode("ZZ"));
    }
}
