package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import com.quarirex.telsatix.connectedjobsite.core.ApStateDataHelper;
import com.quarirex.telsatix.connectedjobsite.data.ApTraceData;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.ApStats;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateInstamesh;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds list of Mesh state data into list of AP trace data
 */
public class MapTraceHelper {

    private ApStateDataHelper mApStateDataHelper;
    public MapTraceHelper() {
        mApStateDataHelper = new ApStateDataHelper();
    }

    public List<ApTraceData> GetOffsiteMapTrace(List<ApPath> apPaths) {
        List<ApTraceData> traces = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (apPaths == null || apPaths.size() <= 0 || apPaths == null) {
            return traces; //empty list
        }

        for (ApPath path : apPaths) {
            ApTraceData traceData = new ApTraceData();

            String serial = path.from;
            traceData.serial = path.from;
            // A zero cost marks a wired AP. It gets fixed values (rate 200, snr 100, top score 10)
            // and no band label.
            if (path.cost == 0) { //it's a wired AP
                traceData.rate = 200;
                traceData.snr = 100;
                traceData.perfScore = 10;
                traceData.color = CJSUtil.getColorFromPerfScore(traceData.perfScore);
                traceData.performance = CJSUtil.getRatingFromScore(traceData.perfScore);
                traces.add(traceData);
                continue;
            }

            // Channels 1–14 are the 2.4 GHz band; anything above is labelled 5 GHz.
            traceData.bandLabel = path.channel <= 14 ? "2.4Ghz" : "5 Ghz";
            //map to Mbps...
            traceData.rate = path.rate / 10;
            traceData.snr = path.rssi;

            //work out unit connection quaility/perf level by rate & SNR...
            int score = CJSUtil.getSNRScore(path.rssi);
            score += CJSUtil.getRateScore(path.rate / 10);
            // The SNR score and rate score are averaged with integer division, e.g. scores of 7
            // and 4 give 5.
            score = score / 2; //average of both scores
            traceData.performance = CJSUtil.getRatingFromScore(score);
            traceData.color = CJSUtil.getColorFromPerfScore(score);
            traceData.perfScore = score;
            traces.add(traceData);
        }

        return traces;
    }

    /**
     * creates a list of all AP's from current trace path to root (Internet)
     * @param meshStates mesh state of each AP on the trace path
     */
    public ArrayList<ApTraceData> BuildMapTraceData(List<MeshStateData> meshStates) {
        ArrayList<ApTraceData> traceData = new ArrayList<>();
        if (meshStates == null) {
            return traceData;
        }

        ApStats stats = null;
        String bandLabel = null;
        for (MeshStateData state : meshStates) {
            ApTraceData data = new ApTraceData();
            List<ApStats> tracedApStats = mApStateDataHelper.GetApStats(state.getTracePath(),
                    state.wireless);
            // APs with no radio stats are left out, so the result can be shorter than meshStates.
            if (tracedApStats == null || tracedApStats.isEmpty()) {
                continue;
            }

            //NOTE: this code isn't completely correct: we are assuming only two radios per AP
            stats = tracedApStats.get(0); //default to 2.4 GHz
            if (!stats.isActive) {
                stats = tracedApStats.get(1); //grab 5 GHz
            }

            //we are assuming only 2
            bandLabel = tracedApStats.get(0).isActive ? "2.4 Ghz" : "5 Ghz";

            data.bandLabel = bandLabel;
            data.rate = stats.linkSpeed;
            data.snr = stats.snr;
            int perfScore = stats.perfScore;

            MeshStateInstamesh.Path matchingApPath = state.getTracePath();
            // Wired links are forced to the top score of 10 whatever the radio stats say, though
            // rate and SNR still come from the radio.
            if (matchingApPath.cost == 0 || CJSUtil.isWiredPeer(matchingApPath)) {
                perfScore = 10;
                data.isWiredUnit = true;
            }
            data.color = CJSUtil.getColorFromPerfScore(perfScore);
            data.performance = CJSUtil.getRatingFromScore(perfScore);
            data.name = state.getSerial();
            data.serial = data.name;
            data.perfScore = perfScore;

            traceData.add(data);
        }

        return traceData;
    }
}
