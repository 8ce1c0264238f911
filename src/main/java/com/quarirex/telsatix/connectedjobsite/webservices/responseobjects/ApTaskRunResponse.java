package com.quarirex.telsatix.connectedjobsite.webservices.responseobjects;

import com.google.gson.annotations.SerializedName;

/**
 * This is used to store HTTP response content returned from POST /task/run
 *    result type "{"status": "queued","id": 1564082957}"
 */
public class ApTaskRunResponse {

  /**
   * A long, since sample ids such as 1564082957 are near the int limit.
   */
  @SerializedName("id")
  public long id;

  /**
   * Gson leaves this null if the server omits "status".
   */
  @SerializedName("status")
  public String status;

}
