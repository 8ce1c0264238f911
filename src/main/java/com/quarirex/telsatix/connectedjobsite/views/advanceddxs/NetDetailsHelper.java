/*
 * Accumulates per-AP performance into a network rating and a client total. Each AddApPerformance
 * call asks ApStateDataHelper for the AP's stats, keeps the score of the active entry and adds the
 * client counts of the first two entries. GetNetworkRating averages the kept scores and maps the
 * result through CJSUtil. Nothing here clears the scores or the count, so they grow with every
 * call.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.ApStats;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;

import java.util.ArrayList;
import java.util.List;

public class NetDetailsHelper {
    private static final String TAG = "NetDetHelper";
    private List<ApStats> mApPerformance = new ArrayList<>();
    private int mClientsCount = 0;
    private ApStateDataHelper mApStateDataHelper = new ApStateDataHelper();

    /**
     * Takes the integer average of perfScore, so scores 7, 8 and 8 give 23/3 = 7; a null or empty
     * list gives 0.
     */
    private int getNetworkScore(List<ApStats> apPerformance){
        if(apPerformance == null) return 0;
        int tempScore = 0;
        for(ApStats cp : apPerformance){
            tempScore = tempScore + cp.perfScore;
        }
        return apPerformance.size() > 0 ? tempScore/apPerformance.size() : 0;
    }

    public String GetNetworkRating(){
        int netScore = getNetworkScore(mApPerformance);
        return CJSUtil.getRatingFromScore(netScore);
    }

    public void AddApPerformance(MeshStateData apData){
        if(apData == null) return;
        List<ApStats> apStats = mApStateDataHelper.GetApStats(apData.getTracePath(), apData.wireless);
        if(apStats.size() > 0){
            // Uses the first entry when it is marked active, otherwise the second.
            ApStats activeAp = apStats.get(0).isActive ? apStats.get(0) : apStats.get(1);
            Log.d(TAG, "Score for ap: " + apData.getSerial() + ": " + activeAp.perfScore );
            mApPerformance.add(activeAp);
            mClientsCount = mClientsCount + apStats.get(0).clients;
            mClientsCount = mClientsCount + apStats.get(1).clients;
        }
    }

    public String GetClientsCount(){
        return mClientsCount + "";
    }

    public String GetSecurityText(String securityType){
        if(securityType == null) return "";
        // Only "WPA2-PSK", compared without regard to case, gives the Personal text; every other
        // non-null value gives the Enterprise text.
        return securityType.equalsIgnoreCase("WPA2-PSK") ? "Secured using WPA2 Personal" : "Secured using WPA2 Enterprise" ;
    }
}
