package com.quarirex.telsatix.connectedjobsite.webservices.requestobjects;

import com.google.gson.annotations.SerializedName;

/**
 * Data object used to construct POST command (via Retrofit).
 */
public class ApTaskCommandData {

  /**
   * Serialized by Gson as the "action" key of the task/run body.
   */
  @SerializedName("action")
  public String action;

}
