package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Runs a report by name. Parameters are sent under the key parameters.
 */
public class RunReportRequest   {

    @SerializedName("reportName")
    private String reportName = null;

    /**
     * The name of the report to run.
     * @return reportName
     **/
    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * RunReportRequestParameters has no fields, so Gson writes it as an empty object, or leaves it
     * out when null.
     */
    @SerializedName("parameters")
    private RunReportRequestParameters parameters = null;

    /**
     * Set of parameters needed to run a report by name.
     * @return parameters
     **/
    public RunReportRequestParameters getParameters() {
        return parameters;
    }

    public void setParameters(RunReportRequestParameters parameters) {
        this.parameters = parameters;
    }
}
