/*
 * Plain record linking an access point id and serial number to a network id.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service.model;

public class NetworkApSync {

  public String ApId;
  public String NetworkId;
  public String SerialNumber;


}
