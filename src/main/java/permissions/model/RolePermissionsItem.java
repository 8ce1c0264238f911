/*
 * Holds one permission of a role as a single statement string, read from the JSON key statement.
 */
package permissions.model;

import com.google.gson.annotations.SerializedName;

public class RolePermissionsItem {
    @SerializedName("statement")
    private String statement = null;

    /**
     * statement
     */
    public String getStatement() {
        return statement;
    }
    public void setStatement(String statement) {
        this.statement = statement;
    }

}
