package telsatix.connectedjobsite.androidsdk.model;

/**
 * Named by the client or a model; no member of it is read, so it holds none.
 */
public class APIdentifyRequest {
}
