/*
 * Phone helpers built on libphonenumber's PhoneNumberUtil singleton. One method turns a region
 * code into a dialing prefix. Two others parse a number against an expected region and pack the
 * result into a PhoneNumberFormatHelper. On every path the validators return a helper instead of
 * throwing: null or blank input counts as valid, while an unparseable or invalid number keeps the
 * raw input with status false. They differ only when a valid number belongs to a different region:
 * getValidPhoneNumber clears the code, while getValidPhoneNumberUpdated keeps the region it found.
 */
package com.syvilia.utility;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.syvilia.helpers.PhoneNumberFormatHelper;

public class PhoneFormatUtility {

    /**
     * get country's international phone number code
     */
    public static String getInternationalCode(String regionCode){
        // The region code "CH" gives "+41"; a region the library does not know gives a country
        // code of 0, so the result is "+0".
        return "+" + String.valueOf(PhoneNumberUtil.getInstance().
                getCountryCodeForRegion(regionCode));
    }

    /**
     * get formatted & validate phone number
     */
    public static PhoneNumberFormatHelper getValidPhoneNumber(String mobileNumber, String countryCode){
        PhoneNumberFormatHelper phoneNumberFormatHelper = new PhoneNumberFormatHelper();

        // Null or whitespace-only input returns status true with no code and stores the input
        // unchanged as the base number.
        if(mobileNumber==null||mobileNumber.trim().isEmpty()){
            phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
            phoneNumberFormatHelper.setInternationalPhoneCode(null);
            phoneNumberFormatHelper.setFormatStatus(true);
            return phoneNumberFormatHelper;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {

            // countryCode is the default region, used only when the input has no leading +; text
            // that is not a phone number throws NumberParseException, which is handled below.
            Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(mobileNumber, countryCode);

            if (phoneUtil.isValidNumber(swissNumberProto)){
                // Keeps only the national significant number, as digits without a prefix or trunk
                // zero: "044 668 18 00" parsed for CH gives "446681800".
                String basePhoneNumber = String.valueOf(swissNumberProto.getNationalNumber());

                // Holds the region the number belongs to, such as "CH", which is compared with the
                // expected region below.
                String internationalPhoneCode = phoneUtil.getRegionCodeForNumber(swissNumberProto);
                phoneNumberFormatHelper.setBasePhoneNumber(basePhoneNumber);
                // A valid number typed with its own + prefix can belong to another region; "+33
                // ..." expected as "CH" resolves to "FR", which sets status false and clears the
                // code.
                if(internationalPhoneCode.equals(countryCode)){
                    phoneNumberFormatHelper.setFormatStatus(true);
                    phoneNumberFormatHelper.setInternationalPhoneCode(countryCode);

                } else {
                    phoneNumberFormatHelper.setFormatStatus(false);
                    phoneNumberFormatHelper.setInternationalPhoneCode(null);
                }

            } else {
                // The number parsed but is not valid for its region, so the raw input is returned
                // with status false.
                phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
                phoneNumberFormatHelper.setFormatStatus(false);
                phoneNumberFormatHelper.setInternationalPhoneCode(null);
            }

        } catch (NumberParseException e) {
            System.out.println("Error: " + e);
            phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
            phoneNumberFormatHelper.setInternationalPhoneCode(null);
            phoneNumberFormatHelper.setFormatStatus(false);
        } finally {
            System.out.println("\n***Formatting ends***");
        }

        return phoneNumberFormatHelper;
    }

    /**
     * Same flow as getValidPhoneNumber, except that a valid number always carries the region it
     * resolved to, so the caller sees the foreign region even when status is false.
     */
    public static PhoneNumberFormatHelper getValidPhoneNumberUpdated(String mobileNumber, String countryCode){
        PhoneNumberFormatHelper phoneNumberFormatHelper = new PhoneNumberFormatHelper();

        if(mobileNumber==null||mobileNumber.trim().isEmpty()){
            phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
            phoneNumberFormatHelper.setInternationalPhoneCode(null);
            phoneNumberFormatHelper.setFormatStatus(true);
            return phoneNumberFormatHelper;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {

            Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(mobileNumber, countryCode);

            if (phoneUtil.isValidNumber(swissNumberProto)){
                String basePhoneNumber = String.valueOf(swissNumberProto.getNationalNumber());

                String internationalPhoneCode = phoneUtil.getRegionCodeForNumber(swissNumberProto);

                if(countryCode.equals(internationalPhoneCode)){
                    phoneNumberFormatHelper.setFormatStatus(true);
                } else {
                    phoneNumberFormatHelper.setFormatStatus(false);
                }

                phoneNumberFormatHelper.setBasePhoneNumber(basePhoneNumber);
                phoneNumberFormatHelper.setInternationalPhoneCode(internationalPhoneCode);

            } else {
                phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
                phoneNumberFormatHelper.setFormatStatus(false);
                phoneNumberFormatHelper.setInternationalPhoneCode(null);
            }

        } catch (NumberParseException e) {
            System.out.println("Error: " + e);
            phoneNumberFormatHelper.setBasePhoneNumber(mobileNumber);
            phoneNumberFormatHelper.setInternationalPhoneCode(null);
            phoneNumberFormatHelper.setFormatStatus(false);
        } finally {
            System.out.println("\n***Formatting ends***");
        }

        return phoneNumberFormatHelper;
    }

}
