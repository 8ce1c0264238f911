/*
 * Wraps a single channel number from a survey's current-channels list; the Integer stays null when
 * the JSON entry has no channel key.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

public class NetworkCommandStatusResponseDataSurveyStatusCurrentChannelsItem   {

    @SerializedName("channel")
    private Integer channel = null;

    /**
     * Channel number for this AP.
     * @return channel
     **/
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }
}
