package telsatix.connectedjobsite.androidsdk.model;

/**
 * Set of parameters needed to run a report by name.
 */
public class RunReportRequestParameters   {

}
