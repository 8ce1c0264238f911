/*
 * Holds one firmware-version entry of the radio power reply. Gson fills each field from the JSON
 * key in its SerializedName, and a key missing from the JSON leaves that field null. Callers must
 * check getChannels() for null before looping over it.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Radio power per channel from a minimum firmware version on.
 */
public class GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItem {
    @SerializedName("firmwareVersionMin")
    private String firmwareVersionMin = null;

    public String getFirmwareVersionMin() {
        return firmwareVersionMin;
    }

    public void setFirmwareVersionMin(String firmwareVersionMin) {
        this.firmwareVersionMin = firmwareVersionMin;
    }

    @SerializedName("channels")
    private List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem> channels = null;

    public List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem> getChannels() {
        return channels;
    }

    public void setChannels(List<GetAPFirmwareRadioPowerResponseDataCountriesItemFirmwareVersionsItemChannelsItem> channels) {
        this.channels = channels;
    }
}
