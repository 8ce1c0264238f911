package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one network. Every field starts null, so a key missing from the JSON leaves its
 * getter returning null rather than an empty list, zero or false.
 */
public class Network {

    private String accountId;


    /**
     * Get accountId
     * @return accountId
     **/
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * The JSON key keeps its upper-case spelling. The annotation maps it onto a camel-case field,
     * so the key string must not be edited to match the Java name.
     */
    @SerializedName("SSIDs")
    private List<SSID> sSIDs = null;

    /**
     * Returns the list reference itself, not a copy. It is null when the key was absent, so
     * callers must check before iterating.
     */
    public List<SSID> getSSIDs() {
        return sSIDs;
    }

    public void setSSIDs(List<SSID> sSIDs) {
        this.sSIDs = sSIDs;
    }

    @SerializedName("address")
    private NetworkAddress address = null;

    /**
     * Get address
     * @return address
     **/
    public NetworkAddress getAddress() {
        return address;
    }

    public void setAddress(NetworkAddress address) {
        this.address = address;
    }

    /**
     * The upper-case key APs is mapped explicitly, as with SSIDs. Each entry pairs an AP with its
     * status.
     */
    @SerializedName("APs")
    private List<APPlusStatus> aPs = null;

    public List<APPlusStatus> getAPs() {
        return aPs;
    }

    public void setAPs(List<APPlusStatus> aPs) {
        this.aPs = aPs;
    }

    /**
     * Holds a credential in plain text. It is serialised with everything else whenever this object
     * is written back out through Gson.
     */
    @SerializedName("joinPassword")
    private String joinPassword = null;

    /**
     * Password to allow a device to associate to the AP
     * @return joinPassword
     **/
    public String getJoinPassword() {
        return joinPassword;
    }

    public void setJoinPassword(String joinPassword) {
        this.joinPassword = joinPassword;
    }

    /**
     * The JSON key contains an underscore that a Java identifier here drops. The annotation is the
     * only link between the two spellings.
     */
    @SerializedName("channel2_4Ghz")
    private String channel24Ghz = null;

    /**
     * channel key for field 2_4Ghz
     * @return channel24Ghz
     **/
    public String getChannel24Ghz() {
        return channel24Ghz;
    }

    public void setChannel24Ghz(String channel24Ghz) {
        this.channel24Ghz = channel24Ghz;
    }

    @SerializedName("networkName")
    private String networkName = null;

    /**
     * Name of the network
     * @return networkName
     **/
    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    /**
     * This count is reported alongside the SSIDs list and is not derived from it, so the two can
     * disagree.
     */
    @SerializedName("ssidCount")
    private Integer ssidCount = null;

    /**
     * Number of SSIDs in the network
     * @return ssidCount
     **/
    public Integer getSsidCount() {
        return ssidCount;
    }

    public void setSsidCount(Integer ssidCount) {
        this.ssidCount = ssidCount;
    }

    @SerializedName("channel5Ghz")
    private String channel5Ghz = null;

    /**
     * channel key for field 5Ghz
     * @return channel5Ghz
     **/
    public String getChannel5Ghz() {
        return channel5Ghz;
    }

    public void setChannel5Ghz(String channel5Ghz) {
        this.channel5Ghz = channel5Ghz;
    }

    @SerializedName("networkKey")
    private String networkKey = null;

    /**
     * Key that provides the ability to perform system-administrator-type actions for this network.
     * @return networkKey
     **/
    public String getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }

    /**
     * A boxed Integer holds epoch values only up to 2147483647, which is seconds, not
     * milliseconds. A millisecond epoch would make Gson fail to parse it.
     */
    @SerializedName("createdAt")
    private Integer createdAt = null;

    /**
     * Time at which the network was created on the Cloud as epoch. Read only.
     * @return createdAt
     **/
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    @SerializedName("apUnitCount")
    private Integer apUnitCount = null;

    /**
     * Number of APs in the network
     * @return apUnitCount
     **/
    public Integer getApUnitCount() {
        return apUnitCount;
    }

    public void setApUnitCount(Integer apUnitCount) {
        this.apUnitCount = apUnitCount;
    }

    @SerializedName("commandStatus")
    private CommandStatus commandStatus = null;

    /**
     * Get commandStatus
     * @return commandStatus
     **/
    public CommandStatus getCommandStatus() {
        return commandStatus;
    }

    public void setCommandStatus(CommandStatus commandStatus) {
        this.commandStatus = commandStatus;
    }

    @SerializedName("locationId")
    private String locationId = null;

    /**
     * A reference to the location where the network is located.
     * @return locationId
     **/
    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    @SerializedName("networkId")
    private String networkId = null;

    /**
     * Network ID
     * @return networkId
     **/
    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    @SerializedName("clientCount")
    private Integer clientCount = null;

    /**
     * The number of clients on the network.
     * @return clientCount
     **/
    public Integer getClientCount() {
        return clientCount;
    }

    public void setClientCount(Integer clientCount) {
        this.clientCount = clientCount;
    }

    /**
     * Like joinPassword and networkKey, this is a secret sent in both directions by this model.
     */
    @SerializedName("adminPassword")
    private String adminPassword = null;

    /**
     * Administrator Password
     * @return adminPassword
     **/
    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    @SerializedName("updatedAt")
    private Integer updatedAt = null;

    /**
     * Time at which the network was last modified on the Cloud as epoch. Read only.
     * @return updatedAt
     **/
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }
}
