package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * User can pass either &#x60;onlySerialNumbers&#x60; or &#x60;backToFront&#x60; to specify which AP(s) in the Network to perform the Network Command against. If both are supplied both will be applied the result will be a subset of the specified serial numbers that are in the specified range order.
 */
public class NetworkCommandRequest {
    /**
     * Either this list or backToFront may be set. When both are set, the result is the
     * intersection of the two selections.
     */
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
     * Null means no skipping between APs. Gson omits null fields by default, so leaving it unset
     * sends no key.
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
