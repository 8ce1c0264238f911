/*
 * Builds ApDetailsData display summaries for one access point from two sources. GetOffsiteData
 * uses a heartbeat and an optional path list, and GetOnsiteDetailsData uses mesh state entries,
 * where entry 0 describes the unit itself and the list length gives the hop count. Values that are
 * not available become "N/A". The performance score is the worst per-hop score from
 * CalculatePathScore, or 10 when the unit has a wired peer connection.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.ApDetailsData;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateInstamesh;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApHeartBeat;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;

import java.util.ArrayList;
import java.util.List;

public class ApDetailsHelper {

    private static final String TAG = "ApDetHlpr";

    private ApStateDataHelper mApStateDataHelper = new ApStateDataHelper();

    /**
     * Counts hops as the number of paths, except that a single path whose source serial equals its
     * destination counts as 0. One path to another unit gives 1, three paths give 3, and an empty
     * list gives 0. The list must not be null, and GetOffsiteData checks that before calling.
     */
    public int getHopsCount(List<ApPath> paths) {
        if (paths.size() == 1) {
            ApPath apPath = paths.get(0);
            if (apPath.SourceApSerial.equalsIgnoreCase(apPath.to)) {
                return 0;
            }
            return paths.size();
        }
        return paths.size();
    }

    /**
     * A null heartbeat sets every display string to "N/A" but leaves perfScore, isOnline and
     * lastUpdate unset. An offline heartbeat first fills every value, then blanks all of them
     * except lastUpdate and isWiredPeer.
     */
    public ApDetailsData GetOffsiteData(ApHeartBeat heartBeat, List<ApPath> paths) {
        ApDetailsData data = new ApDetailsData();
        data.isOffsite = true;
        data.isWiredPeer = false;
        if (heartBeat != null) {
            data.upTime = CJSUtil.getUptimeString(heartBeat.getuptime());
            data.peers = "" + heartBeat.numPeers;
            data.clients = "" + heartBeat.numClients;
            data.isWiredPeer = heartBeat.hasWiredConnection;
            if (paths != null) {
                data.hops = "" + getHopsCount(paths);
            } else {
                data.hops = "N/A";
            }
            // If reading or rating the score throws, -1 is used; the rating is computed again
            // after the try so that perfString matches whichever score was kept.
            try {
                data.perfScore = heartBeat.performanceScore;
                data.perfString = CJSUtil.getRatingFromScore(data.perfScore);
            } catch (Exception e) {
                Log.d(TAG, "Failed to get rating score: " + e.getMessage());
                data.perfScore = -1;
            }
            data.perfString = CJSUtil.getRatingFromScore(data.perfScore);
            data.isOnline = !heartBeat.isOffline;
            data.lastUpdate = CJSUtil.convertUTCToLocalTimeString(heartBeat.statusTimestamp);
            if (!data.isOnline) {
                data.hops = "N/A";
                data.upTime = "N/A";
                data.peers = "N/A";
                data.clients = "N/A";
                data.perfString = "N/A";
                data.perfScore = -1;
            }
        } else {
            data.hops = "N/A";
            data.upTime = "N/A";
            data.peers = "N/A";
            data.clients = "N/A";
            data.perfString = "N/A";
        }
        return data;
    }

    /**
     * Returns null for an empty list. Otherwise clients, peers and uptime come from entry 0, and
     * hops is the list size minus one, so 3 entries give "2". A wired peer scores 10 without
     * looking at the paths.
     */
    public ApDetailsData GetOnsiteDetailsData(List<MeshStateData> apStateList) {
        if (apStateList.size() > 0) {
            ApDetailsData data = new ApDetailsData();
            data.isOnline = true;
            data.clients = "" + mApStateDataHelper.GetClientsCountAllBands(apStateList.get(0).wireless);
            data.peers = "" + mApStateDataHelper.GetPeersCount(apStateList.get(0).wireless);
            data.upTime = CJSUtil.getUptimeString((int) apStateList.get(0).system.uptime);
            data.hops = ""+(apStateList.size()-1);
            data.isWiredPeer = isWiredPeer(apStateList.get(0));
            if (data.isWiredPeer) {
                data.perfScore = 10; // full blast
                data.perfString = CJSUtil.getRatingFromScore(data.perfScore);
            } else {
                data.perfScore = CalculatePathScore(getPathsFromApStates(apStateList));
                data.perfString = CJSUtil.getRatingFromScore(data.perfScore);
            }
            data.isOrigin = isOriginUnit(apStateList.get(0).getTracePath());
            return data;
        }
        return null;
    }

    private List<MeshStateInstamesh.Path> getPathsFromApStates(List<MeshStateData> apStateList) {
        List<MeshStateInstamesh.Path> paths = new ArrayList<>();
        for (MeshStateData data : apStateList) {
            paths.add(data.getTracePath());
        }
        return paths;
    }

    /**
     * A null trace path counts as not wired; the "APT_PEER" type is matched case-insensitively.
     */
    private boolean isWiredPeer(MeshStateData ap) {
        MeshStateInstamesh.Path connectionPath = ap.getTracePath();
        if (connectionPath != null && connectionPath.type.equalsIgnoreCase("APT_PEER")) {
            return true;
        }
        return false;
    }

    /**
     * The origin unit is the one whose trace path has cost 0.
     */
    private boolean isOriginUnit(MeshStateInstamesh.Path connectionPath) {
        return connectionPath != null && connectionPath.cost == 0;
    }

    /**
     * Returns the lowest per-hop score. Each hop with a non-null path and non-zero cost scores the
     * integer mean of a rate score (rate divided by 10) and an SNR score from rssi, and APT_PEER
     * hops count as 10 and 10. Example: hop scores (7+4)/2 = 5 and (9+8)/2 = 8 give 5. An empty
     * list, or one where every entry is skipped, gives 10.
     */
    public int CalculatePathScore(List<MeshStateInstamesh.Path> paths) {
        if (paths.size() == 0) {
            return 10;
        }
        int cost, avgRate = 0, avgRSSI = 0, avgScore = 0, worstScore = 10;
        for (MeshStateInstamesh.Path path : paths) {
            if (path != null && path.cost != 0) {
                cost = path.cost;
                avgRate += path.rate / 10;
                avgRSSI += path.rssi;
                int rateScore = CJSUtil.getRateScore(path.rate / 10);
                int snrScore = CJSUtil.getSNRScore(path.rssi);
                if (path.type.equalsIgnoreCase("APT_PEER")) {
                    rateScore = 10;
                    snrScore = 10;
                }
                int score = (rateScore + snrScore) / 2;
                if (score < worstScore) {
                    worstScore = score;
                }
                avgScore += score;
            }
        }
        int pathCount = paths.size() > 0 ? paths.size() : 1; // prevent divide by 0
        avgRate = avgRate / pathCount;
        avgRSSI = avgRSSI / pathCount;
        avgScore = avgScore / pathCount;
        return worstScore;
    }
}
