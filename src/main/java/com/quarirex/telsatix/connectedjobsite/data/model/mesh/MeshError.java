/*
 * One error entry; Gson maps the lowercase description and status keys onto capitalized fields.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import com.google.gson.annotations.SerializedName;

public class MeshError {
    @SerializedName("description")
    public String Description;
    @SerializedName("status")
    public String Status;
}
