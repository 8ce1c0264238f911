/*
 * With no fields, it reads any JSON object as empty and writes {}.
 */
package telsatix.connectedjobsite.androidsdk.model;

public class AccessPointHeartbeatRequestState {
}
