package com.quarirex.telsatix.connectedjobsite.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the set of network ids that need to be synced, along with methods to add/remove them.
 */
public class UnsyncNetworks {
    /**
     * Gson reads and writes this list under the JSON key "networkIds", so the field can be renamed
     * without changing the stored format.
     */
    @SerializedName("networkIds")
    private List<String> unsavedNetworks;

    public UnsyncNetworks() {
        unsavedNetworks = new ArrayList<>();
    }

    /**
     * Ignores an id already in the list, so each network id appears at most once.
     */
    public void add(String networkId) {
        if(!unsavedNetworks.contains(networkId)) {
            unsavedNetworks.add(networkId);
        }
    }

    /**
     * Removes the first matching id; an id that is absent leaves the list unchanged.
     */
    public void remove(String networkId) {
        unsavedNetworks.remove(networkId);
    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public List<String> getNetworks() {
        return unsavedNetworks;
    }
}
