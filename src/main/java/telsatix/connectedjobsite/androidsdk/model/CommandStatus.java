/*
 * Holds a Boolean flag and two id strings bound by Gson to clearToSend, currentCommandGroupId and
 * currentCommandId. Nothing here links the flag to the ids, so each may be set on its own.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether commands may be sent, and the command or command group under way.
 */
public class CommandStatus {
    @SerializedName("clearToSend")
    private Boolean clearToSend = null;

    /**
     * A boxed Boolean with three states: true, false, or null when the key is absent. Testing it
     * directly in an if throws NullPointerException when it is null.
     */
    public Boolean getClearToSend() {
        return clearToSend;
    }

    public void setClearToSend(Boolean clearToSend) {
        this.clearToSend = clearToSend;
    }

    @SerializedName("currentCommandGroupId")
    private String currentCommandGroupId = null;

    public String getCurrentCommandGroupId() {
        return currentCommandGroupId;
    }

    public void setCurrentCommandGroupId(String currentCommandGroupId) {
        this.currentCommandGroupId = currentCommandGroupId;
    }

    @SerializedName("currentCommandId")
    private String currentCommandId = null;

    public String getCurrentCommandId() {
        return currentCommandId;
    }

    public void setCurrentCommandId(String currentCommandId) {
        this.currentCommandId = currentCommandId;
    }
}
