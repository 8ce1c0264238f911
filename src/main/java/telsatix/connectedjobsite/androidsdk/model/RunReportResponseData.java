/*
 * Holds the data part of a run-report response as Gson binds it: a report name, a parameters
 * object and a list of result items, each under the JSON key in its annotation. Fields start null,
 * so a key missing from the JSON makes its getter return null.
 */
package telsatix.connectedjobsite.androidsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunReportResponseData {
  
  @SerializedName("reportName")
  private String reportName = null;
  
  @SerializedName("parameters")
  private RunReportResponseDataParameters parameters = null;
  
  @SerializedName("results")
  private List<RunReportResponseDataResultsItem> results = null;

  /**
   * Get reportName
   * @return reportName
  **/
  
  public String getReportName() {
    return reportName;
  }

  public void setReportName(String reportName) {
    this.reportName = reportName;
  }

  /**
   * Get parameters
   * @return parameters
  **/
  
  public RunReportResponseDataParameters getParameters() {
    return parameters;
  }

  public void setParameters(RunReportResponseDataParameters parameters) {
    this.parameters = parameters;
  }

  /**
   * Get results
   * @return results
  **/
  
  public List<RunReportResponseDataResultsItem> getResults() {
    return results;
  }

  /**
   * Stores the caller's list reference as is, so later edits to that list show through getResults.
   */
  public void setResults(List<RunReportResponseDataResultsItem> results) {
    this.results = results;
  }


  
}
