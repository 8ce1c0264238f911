package com.dranerex.bcapi.session;

/**
 * Thrown if the current BreadCrumbSession's state is invalid.
 */
public class BreadCrumbSessionStateException extends Exception {
  public BreadCrumbSessionStateException(String message) {
    super(message);
  }

  public BreadCrumbSessionStateException(String message, Exception ex) {
    super(message, ex);
  }
}
