package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * One permission statement within a role. It is held as a raw string, and this class parses
 * nothing.
 */
public class RolePermissionsItem   {

    /**
     * The statement is expected to begin with a brace and then grant or deny. No such check is
     * made here.
     */
    @SerializedName("statement")
    private String statement = null;

    /**
     * A Jlisp statement string to describe a valid or permitted action. Example forms, or any valid Jlisp expression:   - &#x60;{grant &#x60;and&#x60;   (action {read, write})   (resource organization:&lt;organizationid&gt;)}                ; only action and resource.&#x60;   - &#x60;{grant &#x60;and&#x60;   (identity user:&lt;account&gt;)                  ; which user can execute?   (action {read, write})           ; what can it do?   (resource organization:&lt;organization&gt;)} ; in what scope?&#x60;   - &#x60;{grant &#x60;and&#x60;   (identity group:&lt;account&gt;)                 ; which group can execute?   (action !remove)                 ; subtracting a capability   (resource organization:&lt;organization&gt;)} ; in what scope?&#x60;  pattern: &#x60;^\\{(?:(grant|deny)\\s+([^\\{\\[]*[^\\{\\[]\\s*))$&#x60;
     * @return statement
     **/
    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
