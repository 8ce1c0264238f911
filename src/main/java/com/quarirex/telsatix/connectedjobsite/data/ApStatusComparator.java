/*
 * Orders ApStateInfo entries so that offline units sort ahead of online ones, and units with the
 * same online state sort by display name without regard to case.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;

import java.util.Comparator;

public class ApStatusComparator implements Comparator<ApStateInfo> {


    @Override
    public int compare(ApStateInfo o1, ApStateInfo o2) {
        int result = compareIsOnline(o1.isOnline, o2.isOnline);
        if (result == 0)
            result = o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
        return result;
    }

    private int compareIsOnline(boolean o1Online, boolean o2Online) {
        // Maps true to 1 and false to 0, so an offline o1 against an online o2 gives -1 and sorts
        // first; the result is always -1, 0 or 1, so it cannot overflow.
        return ((o1Online) ? 1 : 0) - ((o2Online) ? 1 : 0);
    }
}
