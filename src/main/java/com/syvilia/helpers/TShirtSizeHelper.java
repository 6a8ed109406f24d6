/*
 * Converts between fixed English size keys, from "X-Small" to "XXX-Large", and their labels in
 * string resources. getTShirtSizeTextByKey maps a key to its label. getKeyByTShirtSize maps back
 * and accepts either the resource label or the key itself. Input that matches nothing gives "".
 */
package com.syvilia.helpers;

import android.content.res.Resources;

import com.syvilia.R;

public class TShirtSizeHelper
{
    public static String getTShirtSizeTextByKey(Resources res, String key)
    {
        // A switch on a String throws NullPointerException for a null key, so callers must pass a
        // non-null value.
        switch (key)
        {
            case "X-Small":
                return res.getString(R.string.x_small);
            case "Small":
                return res.getString(R.string.small);
            case "Medium":
                return res.getString(R.string.medium);
            case "Large":
                return res.getString(R.string.large);
            case "X-Large":
                return res.getString(R.string.x_large);
            case "XX-Large":
                return res.getString(R.string.xx_large);
            case "XXX-Large":
                return res.getString(R.string.xxx_large);
        }

        return "";
    }

    public static String getKeyByTShirtSize(Resources res, String tshirtSizeText)
    {
        // Sizes are tested in order from X-Small, and the first label or key that matches wins. A
        // null tshirtSizeText throws NullPointerException at the first equals call.
        if (tshirtSizeText.equals(res.getString(R.string.x_small)) || tshirtSizeText.equals("X-Small"))
        {
            return "X-Small";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.small)) || tshirtSizeText.equals("Small"))
        {
            return "Small";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.medium)) || tshirtSizeText.equals("Medium"))
        {
            return "Medium";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.large)) || tshirtSizeText.equals("Large"))
        {
            return "Large";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.x_large)) || tshirtSizeText.equals("X-Large"))
        {
            return "X-Large";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.xx_large)) || tshirtSizeText.equals("XX-Large"))
        {
            return "XX-Large";
        }
        else if (tshirtSizeText.equals(res.getString(R.string.xxx_large)) || tshirtSizeText.equals("XXX-Large"))
        {
            return "XXX-Large";
        }
        else
        {
            return "";
        }
    }
}
