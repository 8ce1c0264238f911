package com.quarirex.telsatix.connectedjobsite.webservices.responseobjects;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps "sequence" to BlinkSequence despite the differing field name.
 */
public class LEDBlinkCommandData {

  @SerializedName("sequence")
  // A character string indicating the LED blink sequence
  public String BlinkSequence;

}
