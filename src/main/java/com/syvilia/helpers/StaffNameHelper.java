/*
 * Derives name parts from a display name split at spaces: the first token as first name,
 * everything after the first space as last name, and a one-character initial of each. Null input
 * gives "" throughout.
 */
package com.syvilia.helpers;

public class StaffNameHelper
{
    public static String getFirstName(String displayName)
    {
        if (displayName != null)
        {
            String[] tokens = displayName.split(" ");
            // The check matters for input made only of spaces: " ".split(" ") drops trailing empty
            // tokens and returns an empty array. A leading space gives "" as the first name.
            if (tokens.length > 0)
            {
                return tokens[0];
            }
        }

        return "";
    }

    public static String getFirstCharOfFirstName(String displayName)
    {
        String firstName = getFirstName(displayName);

        if (firstName.length() > 0)
        {
            return String.valueOf(firstName.charAt(0));
        }
        else
        {
            return "";
        }
    }

    public static String getLastName(String displayName)
    {
        if (displayName != null)
        {
            int spaceIndex = displayName.indexOf(' ');
            // For example, "Bob Lee Smith" gives "Lee Smith", while a name with no space such as
            // "Bob" is returned whole as the last name.
            return spaceIndex >= 0 ? displayName.substring(spaceIndex + 1) : displayName;
        }

        return "";
    }

    public static String getFirstCharOfLastName(String displayName)
    {
        String lastName = getLastName(displayName);

        if (lastName.length() > 0)
        {
            return String.valueOf(lastName.charAt(0));
        }
        else
        {
            return "";
        }
    }
}
