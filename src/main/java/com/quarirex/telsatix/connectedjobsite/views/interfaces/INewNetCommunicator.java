/*
 * Declares paired getters and setters through which an implementer holds one network's
 * configuration and its SSID list for other components to read.
 */
package com.quarirex.telsatix.connectedjobsite.views.interfaces;

import com.quarirex.telsatix.connectedjobsite.data.model.ConfigNetworkInfo;
import com.quarirex.telsatix.connectedjobsite.data.model.ConfigSSID;

import java.util.List;

public interface INewNetCommunicator {
    ConfigNetworkInfo getNetworkInfo();

    void setNetworkInfo(ConfigNetworkInfo networkInfo);

    void setSsidList(List<ConfigSSID> ssidList);

    List<ConfigSSID> getSSIDList();

}
