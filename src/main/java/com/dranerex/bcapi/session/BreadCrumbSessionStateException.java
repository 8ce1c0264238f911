package com.dranerex.bcapi.session;

/**
 * Thrown if the current BreadCrumbSession's state is invalid.
 */
public class BreadCrumbSessionStateException extends Exception {
  public BreadCrumbSessionStateException(String record) {
    super(record);
  }

  public BreadCrumbSessionStateException(String record, Exception ex) {
    super(record, ex);
  }
}
