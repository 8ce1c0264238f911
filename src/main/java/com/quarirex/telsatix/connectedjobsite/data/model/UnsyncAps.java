/*
 * Keeps a list of AP ids without duplicates, which Gson serializes under unsyncAps. getAps returns
 * the list itself, so changes made by callers alter this object.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnsyncAps {
    @SerializedName("unsyncAps")
    private List<String> unSyncAps = new ArrayList<>();

    public void add(String apId){
        if(!unSyncAps.contains(apId)) unSyncAps.add(apId);
    }

    public void remove(String apId){
        unSyncAps.remove(apId);
    }

    public List<String> getAps(){
        return unSyncAps;
    }
}
