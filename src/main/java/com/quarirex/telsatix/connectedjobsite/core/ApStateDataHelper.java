/*
 * Derives per-band access point statistics from mesh state. The wireless list holds one entry per
 * radio band: index 0 is 2.4 GHz and index 1 is 5 GHz. A path describes this node's route toward
 * the mesh origin. GetApStats is the main entry point and builds one ApStats per band by filling
 * channel, activity and client count, then passing the same object through SetStatsData for
 * path-based link values and GetPeerStats for peer averages. The other methods count peers and
 * clients, test for the origin and look up a next hop's IPv4 address, and the class keeps no state
 * between calls.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.ApStats;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateInstamesh;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateWireless;

import java.util.ArrayList;
import java.util.List;

public class ApStateDataHelper {

    /**
     * Best score on the scale that SetStatsData averages; it is used for both scores when the path
     * gives no measured link.
     */
    private static final int MAX_PERF_SCORE = 10;
    /**
     * Raw rates are divided by this with integer division, so a raw 540 becomes 54.
     */
    private static final int RATE_DIV_FACTOR = 10;
    /**
     * Indexes into the wireless list, so callers that use these must pass a list with at least two
     * entries.
     */
    private static final int Band24Ghz = 0;
    private static final int Band5Ghz = 1;

    public ApStateDataHelper() {
    }

    /**************** WIRELESS PORTION ************************/
    public int GetPeersCount(List<MeshStateWireless> wirelessList) {

        // Counts distinct encapId values over every band, so a peer seen on both bands counts
        // once; contains makes this quadratic in the number of peers, and null peer lists are
        // skipped.
        List<Integer> uniquePeers = new ArrayList<>();

        for (MeshStateWireless wireless : wirelessList) {
            if (wireless.peers != null) {
                for (MeshStateWireless.Peer p : wireless.peers) {
                    if (!uniquePeers.contains(p.encapId)) {
                        uniquePeers.add(p.encapId);
                    }
                }
            }
        }
        return uniquePeers.size();
    }

    public boolean IsOrigin(MeshStateInstamesh.Path path) {
        if (path == null) {
            return false;
        }
        // A zero cost marks this node as the origin itself.
        if (path.cost == 0) {
            return true;
        }
        return false;
    }

    //get path to encapid
    public int GetPathToEncapId(MeshStateInstamesh.Path path) {
        if (path != null) {
            return path.encapid;
        } else {
            // -1 stands for no path.
            return -1;
        }
    }

    /**
     * Sums client list sizes across every band and AP without deduplicating; null lists add
     * nothing.
     */
    public int GetClientsCountAllBands(List<MeshStateWireless> wirelessList) {
        int clients = 0;
        for (MeshStateWireless wireless : wirelessList) {
            if (wireless.accessPoints != null) {
                for (MeshStateWireless.AP ap : wireless.accessPoints) {
                    if (ap.client != null) {
                        clients += ap.client.size();
                    }
                }
            }
        }
        return clients;
    }

    /**
     * Only bands 0 and 1 are searched, 2.4 GHz peers first, so when both bands hold the target the
     * 2.4 GHz address wins; a null path or no match gives an empty string.
     */
    public String GetNextTraceIp(List<MeshStateWireless> wirelessList, MeshStateInstamesh.Path path) {
        if (path != null) {
            int targetId = path.encapid;
            List<MeshStateWireless.Peer> peerList = new ArrayList<>();
            if (wirelessList.get(Band24Ghz).peers != null) {
                peerList.addAll(wirelessList.get(Band24Ghz).peers);
            }
            if (wirelessList.get(Band5Ghz).peers != null) {
                peerList.addAll(wirelessList.get(Band5Ghz).peers);
            }
            for (MeshStateWireless.Peer peer : peerList) {
                if (targetId == peer.encapId) {
                    return peer.ipv4Address;
                }
            }
        }
        return "";
    }

    /**
     * Fills the average peer RSSI and rate for one band into aps and returns the same object. Rate
     * is averaged, then scaled: rates 540 and 300 give 840 / 2 / 10 = 42.
     */
    public ApStats GetPeerStats(int bandIndex, ApStats aps, List<MeshStateWireless> wirelessList) {
        int totalRssi = 0;
        int tx = 0;
        if (wirelessList.get(bandIndex).peers != null) {
            for (MeshStateWireless.Peer p : wirelessList.get(bandIndex).peers) {
                totalRssi += p.rssi;
                tx += p.rate;
            }
            int div = wirelessList.get(bandIndex).peers.size();
            // An empty peer list divides by 1, so both averages come out 0 rather than throwing.
            if (div == 0) {
                div = 1;
            }
            aps.avgRateToPeers = tx / div / RATE_DIV_FACTOR;
            aps.avgSnr = totalRssi / div;
            aps.avgPeerSnr = aps.avgSnr;
        } else {
            // -1 marks a band with no peer list.
            aps.avgRateToPeers = -1;
            aps.avgSnr = -1;
            aps.avgPeerSnr = aps.avgSnr;
        }
        return aps;
    }

    public ApStats SetStatsData(ApStats aps, MeshStateInstamesh.Path path) {
        if (path != null) {
            int rate = 0;
            int snr = 0;

            // Measured values are used only for a non-origin path whose type is not APT_PEER;
            // otherwise fixed best-case values are set.
            if (path.cost != 0 && path.type.equalsIgnoreCase("APT_PEER") == false) {
                aps.linkSpeed = CalculateRate(path.rate);
                aps.snr = path.rssi;
                aps.costToHome = path.cost;
                snr = CJSUtil.getSNRScore(path.rssi);
                rate = CJSUtil.getRateScore(CalculateRate(path.rate));
            } else {
                aps.linkSpeed = 200;
                aps.snr = 100;
                aps.costToHome = 0;
                snr = MAX_PERF_SCORE;
                rate = MAX_PERF_SCORE;
            }
            // Integer mean truncates: scores 7 and 8 give 15 / 2 = 7.
            aps.perfScore = (snr + rate) / 2;    //score based on snr & rate
        } else {
            // -1 in every field marks no path.
            aps.linkSpeed = -1;
            aps.snr = -1;
            aps.costToHome = -1;
            aps.perfScore = -1;
        }
        return aps;
    }

    public int CalculateRate(int rate) {
        // Assigning to the parameter changes nothing outside; the result is the integer quotient,
        // so 547 gives 54.
        return rate /= RATE_DIV_FACTOR;
    }

    public List<ApStats> GetApStats(MeshStateInstamesh.Path path, List<MeshStateWireless> wirelessList) {
        ApStats aps24 = null;
        ApStats aps5 = null;
        ArrayList<ApStats> apStats = new ArrayList<ApStats>();
        // A null path yields an empty list, not two entries holding -1 values.
        if (path == null) {
            return apStats;
        }
        aps24 = new ApStats();
        aps24.channel = wirelessList.get(Band24Ghz).channel;
        aps24.isActive = IsBandActive(wirelessList.get(Band24Ghz));
        aps24.clients = GetClientsCount(wirelessList.get(Band24Ghz));
        // SetStatsData runs first and GetPeerStats second on the same object; they write different
        // fields, so neither overwrites the other.
        aps24 = GetPeerStats(Band24Ghz, SetStatsData(aps24, path), wirelessList);
        // Result order is fixed: index 0 is 2.4 GHz, index 1 is 5 GHz.
        apStats.add(aps24);

        aps5 = new ApStats();
        aps5.channel = wirelessList.get(Band5Ghz).channel;
        aps5.isActive = IsBandActive(wirelessList.get(Band5Ghz));
        aps5.clients = GetClientsCount(wirelessList.get(Band5Ghz));
        aps5 = GetPeerStats(Band5Ghz, SetStatsData(aps5, path), wirelessList);
        apStats.add(aps5);

        return apStats;
    }

    private boolean IsBandActive(MeshStateWireless wireless) {
        // Like GetClientsCount, null accessPoints means no clients; a non-null but empty
        // client list still counts as active.
        if (wireless.accessPoints == null) {
            return false;
        }
        for (MeshStateWireless.AP ap : wireless.accessPoints) {//if any AP has a client
            if (ap.client != null) {
                return true;   //then the band is active
            }
        }
        return false;   //else band is inactive
    }

    /**
     * Unlike IsBandActive, this also accepts a null band entry and returns 0 for it.
     */
    public int GetClientsCount(MeshStateWireless m) {
        int clients = 0;
        if (m == null || m.accessPoints == null) {
            return clients;
        }
        for (MeshStateWireless.AP ap : m.accessPoints) {

            if (ap.client != null) {
                clients += ap.client.size();
            }
        }
        return clients;
    }

}
