/*
 * Declares no fields, so Gson keeps none of this object's JSON keys.
 */
package telsatix.connectedjobsite.androidsdk.model;

public class RunReportResponseDataParameters {
  
  


  
}
