/*
 * Describes one mesh node for drawing, with a position, device details and a single edge to
 * another node.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh.visualization;

import com.google.gson.annotations.SerializedName;

public class ApNode {
    public static class Edge {
        public int cost;
        public int id;
        public int to;
        public int rate;
        public int snr;
        /**
         * length, width and color start with drawing defaults; Gson keeps them unless the JSON
         * supplies those keys.
         */
        public int length = 300;
        public int width = 2;
        public String color = "#33cc33"; //green

    }

    @SerializedName("edge")
    public ApNode.Edge edge;
    public int channel;
    public String ip;
    public boolean isRoot;
    public String version;
    public int encapid;

    /**
     * x and y are never set here, so they stay 0.0 unless JSON or other code assigns them.
     */
    public double x;
    public double y;

}
