/*
 * No fields are declared, so each result item's JSON content is dropped.
 */
package telsatix.connectedjobsite.androidsdk.model;

public class RunReportResponseDataResultsItem {
  
  


  
}
