/*
 * Declares no fields, so Gson discards every key of a commandAttributes object.
 */
package telsatix.connectedjobsite.androidsdk.model;

public class AccessPointCommandCommandAttributes {
}
