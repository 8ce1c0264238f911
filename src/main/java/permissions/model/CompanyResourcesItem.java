package permissions.model;

import com.google.gson.annotations.SerializedName;

/**
 * How many resources of one type ("networks" or "aps") a company has.
 */
public class CompanyResourcesItem {
    /**
     * Any string is accepted; nothing here limits it to known types.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Boxed so a missing count stays null; unboxing it into an int throws NullPointerException.
     */
    @SerializedName("count")
    private Integer count = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
