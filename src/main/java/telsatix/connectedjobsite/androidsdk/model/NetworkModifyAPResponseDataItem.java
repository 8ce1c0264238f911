/*
 * Holds one result of an AP modify request: the command group ID and the per-AP command entries
 * grouped under it, each read from the JSON key named in its annotation.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkModifyAPResponseDataItem   {

    @SerializedName("commandGroupId")
    private String commandGroupId = null;

    /**
     * Command Group ID for the results
     * @return commandGroupId
     **/
    public String getCommandGroupId() {
        return commandGroupId;
    }

    public void setCommandGroupId(String commandGroupId) {
        this.commandGroupId = commandGroupId;
    }

    @SerializedName("commandIds")
    private List<NetworkModifyAPResponseDataItemCommandIdsItem> commandIds = null;

    /**
     * Returns null, not an empty list, when the response has no commandIds key.
     */
    public List<NetworkModifyAPResponseDataItemCommandIdsItem> getCommandIds() {
        return commandIds;
    }

    public void setCommandIds(List<NetworkModifyAPResponseDataItemCommandIdsItem> commandIds) {
        this.commandIds = commandIds;
    }
}
