/*
 * Properties loaded on construction from caCGHcall.properties, found beside this class.
 */
package org.dalnovik.rserviceJms.services.caCGHcall;

public class caCGHcallProperties extends java.util.Properties{
    public caCGHcallProperties() throws Exception{
	load(getClass().getResourceAsStream("caCGHcall.properties"));
    }
}
