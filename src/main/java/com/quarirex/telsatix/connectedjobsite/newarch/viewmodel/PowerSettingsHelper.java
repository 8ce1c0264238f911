/*
 * Selects the radio power-table row for an AP by combining its firmware version with a channel.
 * getTargetFirmware sorts the known power-platform firmware versions and picks the newest one
 * whose last version component does not exceed the AP's. getPowerSettings then returns the first
 * row whose minimum firmware and channel both match that pick, or null.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPowerSettings;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PowerSettingsHelper {

    public PowerSettingsHelper()
    {

    }

    /**
     * Channel is compared as text, so channel 36 matches a row whose Channel is "36"; the first
     * matching row in list order wins.
     */
    public ApPowerSettings getPowerSettings(String firmwareVersion, String latestFirmwareVersion, List<ApPowerSettings> allPowersettings,
                                            List<String> powerPlatformFirmwares, int channel)
    {
        String platformTargetFirmwareVersion = getTargetFirmware(firmwareVersion, latestFirmwareVersion, powerPlatformFirmwares);
        String channelStr = Integer.toString(channel);

        for(ApPowerSettings setting : allPowersettings)
        {
            if(setting.MinFirmVer.equalsIgnoreCase(platformTargetFirmwareVersion) && setting.Channel.equalsIgnoreCase(channelStr))
            {
                return setting;
            }
        }
        return null;
    }

    /**
     * Example: platforms ["1.2.10", "1.2.9", "1.2.3"] and AP "1.2.9" sort to 1.2.3, 1.2.9, 1.2.10;
     * scanning from the end, 10 exceeds 9 and 9 does not, so "1.2.9" is returned. An empty list
     * returns "".
     */
    public String getTargetFirmware(String apFirmVersion, String latestFirmwareVersion, List<String> powerPlatformFirmwares)
    {
        apFirmVersion = apFirmVersion.trim();
        int fwDigit = getFirmwareLastDigit(apFirmVersion);
        String[] earlierPlatForms = new String[powerPlatformFirmwares.size()];
        int index = 0;
        Iterator<String> iterator = powerPlatformFirmwares.iterator();
        while(iterator.hasNext())
        {
            earlierPlatForms[index] = iterator.next();
            index++;
        }

        // Sorting compares the version components as numbers, so "1.2.9" comes before "1.2.10";
        // only last components are compared in the loop below.
        Arrays.sort(earlierPlatForms, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                String[] pa = a.trim().split("\\.");
                String[] pb = b.trim().split("\\.");
                for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                    int na = i < pa.length ? CJSUtil.getIntFromString(pa[i]) : 0;
                    int nb = i < pb.length ? CJSUtil.getIntFromString(pb[i]) : 0;
                    if (na != nb) return Integer.compare(na, nb);
                }
                // Numerically equal versions fall back to string order, so "1.2" (missing parts
                // count as 0) sorts before "1.2.0".
                return a.compareTo(b);
            }
        });

        // newest platform firmware whose last digit does not exceed the AP's
        for(int i = earlierPlatForms.length-1; i >=0; i--)
        {
            if(fwDigit>=getFirmwareLastDigit(earlierPlatForms[i]))
            {
                return earlierPlatForms[i];
            }
        }
        return "";
    }

    /**
     * Takes the text after the last dot, so "2.1.15" yields 15; with no dot, lastIndexOf gives -1
     * and the whole string is parsed.
     */
    public int getFirmwareLastDigit(String firmwareVersion)
    {
        String fw = firmwareVersion.substring(firmwareVersion.lastIndexOf(".") + 1);
        return CJSUtil.getIntFromString(fw);
    }
}
