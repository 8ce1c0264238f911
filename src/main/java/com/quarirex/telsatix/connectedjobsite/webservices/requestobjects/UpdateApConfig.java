/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.quarirex.telsatix.connectedjobsite.webservices.requestobjects;

public class UpdateApConfig {

}
