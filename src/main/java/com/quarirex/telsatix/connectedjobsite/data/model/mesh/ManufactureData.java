/*
 * Holds manufacturing details that Gson fills from JSON.
 */
package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

import com.google.gson.annotations.SerializedName;

/**
 *  Released to Manufacturing Date.
 */
public class ManufactureData {
    /**
     * The JSON key is date, not the field name.
     */
    @SerializedName("date")
    public String manufactureDate;  // "2014-10-20",
    @SerializedName("uniqueId")
    public String uniqueId;      //"CJSAP-DCT100-87952"
    /**
     * Without an annotation, Gson uses the field name model as its key.
     */
    public String model;
}
