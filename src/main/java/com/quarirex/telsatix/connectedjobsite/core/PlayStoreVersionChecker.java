package com.quarirex.telsatix.connectedjobsite.core;

import android.util.Log;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the version shown on the store listing of a package. Blocking, so call it off the main
 * thread.
 */
public class PlayStoreVersionChecker {
    private static final String TAG = "PlayStoreVersion";
    private static final String LISTING_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * Group 1 is the text between the softwareVersion element's > and the next <.
     */
    private static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\">([^<]*)<");

    /**
     * Returns "" when the listing cannot be read or shows no version.
     */
    public String getVersion(String packageName) {
        // The URL goes through ServerSetting, so the property can redirect it; try-with-resources
        // closes the stream.
        try (Scanner page = new Scanner(new URL(ServerSetting.url(LISTING_URL + packageName)).openStream(), "UTF-8")) {
            // \A makes the whole page one token; an empty page gives "" and so no match.
            Matcher m = VERSION.matcher(page.useDelimiter("\\A").hasNext() ? page.next() : "");
            if (m.find()) {
                return m.group(1).trim();
            }
        } catch (Exception e) {
            Log.d(TAG, "Failed to read store version: " + e);
        }
        return "";
    }
}
