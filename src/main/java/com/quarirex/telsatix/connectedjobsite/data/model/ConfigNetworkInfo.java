/*
 * Holds network details entered in the setup form, with every text field starting empty;
 * MeshConfig reads wifiUnitName, unitPlacement and jobSite from it.
 */
package com.quarirex.telsatix.connectedjobsite.data.model;

public class ConfigNetworkInfo {
    public String jobSite = "";
    public String wifiUnitName = "";
    public String unitPlacement = "";
    public String jobsiteAddress = "";
    public String jobsiteState = "";
    public String jobsiteZip = "";
    public String jobsiteCity = "";
    public boolean isEditMode = false;
}
