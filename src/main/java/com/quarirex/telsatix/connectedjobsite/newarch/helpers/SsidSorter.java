/*
 * Reorders SSID lists so that each entry sits at the index given by its Order field, rewriting the
 * given list in place and returning that same list.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSID;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.LocalSSIDSync;

import java.util.Arrays;
import java.util.List;

public class SsidSorter {

    public List<LocalSSID> sort(List<LocalSSID> ssids) {
        if (ssids == null)
            return ssids;
        LocalSSID outputArray[] = new LocalSSID[ssids.size()];
        for (LocalSSID ssid : ssids) {
            // Order must run from 0 to size minus 1 with no repeats, so Orders 2, 0, 1 end up at
            // positions 0, 1, 2. An Order of size or more throws ArrayIndexOutOfBoundsException,
            // and a repeated Order leaves a null slot.
            outputArray[ssid.Order] = ssid;
        }
        ssids.clear();
        ssids.addAll(Arrays.asList(outputArray));
        return ssids;
    }

    /**
     * Places sync records by Order the same way, under the same range rule.
     */
    public List<LocalSSIDSync> sortSyncSsid(List<LocalSSIDSync> ssids) {
        if (ssids == null)
            return ssids;
        LocalSSIDSync outputArray[] = new LocalSSIDSync[ssids.size()];
        for (LocalSSIDSync ssid : ssids) {
            outputArray[ssid.Order] = ssid;
        }
        ssids.clear();
        ssids.addAll(Arrays.asList(outputArray));
        return ssids;
    }
}
