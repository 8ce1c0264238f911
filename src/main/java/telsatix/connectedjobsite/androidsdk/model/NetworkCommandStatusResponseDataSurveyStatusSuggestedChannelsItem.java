package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A suggestion for one AP. It is kept even when change is false.
 */
public class NetworkCommandStatusResponseDataSurveyStatusSuggestedChannelsItem   {

    /**
     * False if the user enforces channels, even when a better channel exists.
     */
    @SerializedName("change")
    private Boolean change = null;

    /**
     * True if we suggest a channel change for this AP. Note, if user is enforcing channels this value will be false. False can be returned if the AP is not on a channel suggested for optimal performance.
     * @return change
     **/
    public Boolean getChange() {
        return change;
    }

    public void setChange(Boolean change) {
        this.change = change;
    }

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

    /**
     * Given as a percentage, for example 12.5 for 12.5 percent, kept as BigDecimal.
     */
    @SerializedName("improvement")
    private BigDecimal improvement = null;

    /**
     * Percentage of improvement this change would net for channel scan.
     * @return improvement
     **/
    public BigDecimal getImprovement() {
        return improvement;
    }

    public void setImprovement(BigDecimal improvement) {
        this.improvement = improvement;
    }
}
