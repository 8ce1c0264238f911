package com.quarirex.telsatix.connectedjobsite.data.model.mesh;

/**
 * This is the host active/running state of the APs configuration.  Most of the items
 * here would have to be configured by a command.
 */
public class MeshStateConfig {

    /// Inner Classes used ///
    public static class Active {
        /**
         * MeshStateData.getNetworkName reads networkName from here, so it needs this field and
         * active to be non-null.
         */
        public MeshStateInstamesh instamesh;
        public General general;
    }

    /**
     * This is typically a command only interface.
     */
    public static class General {
        /**
         * The sample value 80 is the usual HTTP port.
         */
        public int adminPort;   // 80
        public String name;     // "optiAP-29E7",
        public String notes;    //""
    }

    /// Configuration class member variables

    public Active active;
}
