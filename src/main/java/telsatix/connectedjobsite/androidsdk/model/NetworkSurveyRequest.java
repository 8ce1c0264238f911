package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has the same selection fields and the same combining rule as NetworkCommandRequest.
 */
public class NetworkSurveyRequest {
    @SerializedName("onlySerialNumbers")
    private List<String> onlySerialNumbers = null;

    /**
     * Apply the command to only the same list as given in response to this \n*   initMetaModelDataRequest. The same list should be returned for a\n*   given set of filter parameters.  Note that changes to the metadata\n*   could effect this data, so clients should use this input promptly\n*   following this data request to ensure repeatable results.
     * @return onlySerialNumbers
     **/
    public List<String> getOnlySerialNumbers() {
        return onlySerialNumbers;
    }

    public void setOnlySerialNumbers(List<String> onlySerialNumbers) {
        this.onlySerialNumbers = onlySerialNumbers;
    }

    /**
     * The number of APs to skip between executions. Null means no skipping.
     */
    @SerializedName("backToFront")
    private Integer backToFront = null;

    /**
     * The number of APs to skip over between each execution of the command. Leave empty if no skips.
     * @return backToFront
     **/
    public Integer getBackToFront() {
        return backToFront;
    }

    public void setBackToFront(Integer backToFront) {
        this.backToFront = backToFront;
    }
}
