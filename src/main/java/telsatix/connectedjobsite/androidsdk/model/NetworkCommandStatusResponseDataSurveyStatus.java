/*
 * Holds the channel-survey part of a command status response: suggested, scanned and current
 * channel lists, a success flag and a survey time. Gson maps each field by its annotated JSON key,
 * and any key absent from the JSON leaves its field null, so readers must check each list for null
 * before iterating.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkCommandStatusResponseDataSurveyStatus   {

    @SerializedName("suggestedChannels")
    private List<NetworkCommandStatusResponseDataSurveyStatusSuggestedChannelsItem> suggestedChannels = null;

    public List<NetworkCommandStatusResponseDataSurveyStatusSuggestedChannelsItem> getSuggestedChannels() {
        return suggestedChannels;
    }

    /**
     * Stores the caller's list reference as is; passing null clears the field, and Gson's default
     * settings then omit the key when serializing.
     */
    public void setSuggestedChannels(List<NetworkCommandStatusResponseDataSurveyStatusSuggestedChannelsItem> suggestedChannels) {
        this.suggestedChannels = suggestedChannels;
    }

    @SerializedName("success")
    private Boolean success = null;

    /**
     * True if the survey was successfully completed.
     * @return success
     **/
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Because the type is Integer, a JSON number above 2147483647 or with a fraction makes Gson
     * parsing fail rather than being truncated.
     */
    @SerializedName("surveyedAt")
    private Integer surveyedAt = null;

    /**
     * Last scan time for this channel.
     * @return surveyedAt
     **/
    public Integer getSurveyedAt() {
        return surveyedAt;
    }

    public void setSurveyedAt(Integer surveyedAt) {
        this.surveyedAt = surveyedAt;
    }

    @SerializedName("scannedChannels")
    private List<NetworkCommandStatusResponseDataSurveyStatusScannedChannelsItem> scannedChannels = null;

    public List<NetworkCommandStatusResponseDataSurveyStatusScannedChannelsItem> getScannedChannels() {
        return scannedChannels;
    }

    public void setScannedChannels(List<NetworkCommandStatusResponseDataSurveyStatusScannedChannelsItem> scannedChannels) {
        this.scannedChannels = scannedChannels;
    }

    @SerializedName("currentChannels")
    private List<NetworkCommandStatusResponseDataSurveyStatusCurrentChannelsItem> currentChannels = null;

    /**
     * Each current-channel item carries only a channel number.
     */
    public List<NetworkCommandStatusResponseDataSurveyStatusCurrentChannelsItem> getCurrentChannels() {
        return currentChannels;
    }

    public void setCurrentChannels(List<NetworkCommandStatusResponseDataSurveyStatusCurrentChannelsItem> currentChannels) {
        this.currentChannels = currentChannels;
    }
}
