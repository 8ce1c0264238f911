/*
 * Wraps the list of MeshError entries that Gson reads from the JSON key result.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeshErrorResults {
    @SerializedName("result")
    public List<MeshError> Errors;
}
