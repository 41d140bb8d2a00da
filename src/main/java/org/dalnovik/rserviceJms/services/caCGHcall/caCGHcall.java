/*
 * Runs two R-backed analysis calls over JMS. The constructor reads the broker host, port, timeout
 * and queue name once and builds an ActiveMQ connection factory for them. Each call then opens its
 * own JMS connection, wraps it with the queue name and timeout in an RServicesConnection, and
 * passes it to a shared caCGHcallFunction that does the work.
 */
package org.dalnovik.rserviceJms.services.caCGHcall;

import java.rmi.RemoteException;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.dalnovik.packages.caCGHcall.CGHcallAssays;
import org.dalnovik.packages.caCGHcall.CGHcallParameter;
import org.dalnovik.packages.caCGHcall.DerivedCGHcallSegment;
import org.dalnovik.packages.caCGHcall.caCGHcallFunction;
import org.dalnovik.packages.rservices.RServicesConnection;

public class caCGHcall{
    private ConnectionFactory connectionFactory;
    private String queueName;
    private long timeout;
    private caCGHcallFunction mycaCGHcall;

    /** The caCGHcall constructor calls the caCGHcallProperties
	constructor and constructs the ConnectionFactory from the
	returned URL. timeout sent to RServicesConnection constructor
	each time a service is called.
    */
    public caCGHcall() throws Exception{

	caCGHcallProperties configuration= new caCGHcallProperties();
	String host = configuration.getProperty("jms.host");
	String port = configuration.getProperty("jms.port");
	String url = "tcp://" + host + ":" + port;

	// Without jms.timeout the timeout is 6000. A non-numeric value makes parseLong throw, so
	// construction fails.
	String timeoutProperty = configuration.getProperty("jms.timeout", "6000");
    	this.timeout = Long.parseLong(timeoutProperty);

	this.connectionFactory =
	    new ActiveMQConnectionFactory(url);

	this.queueName =
	      configuration.getProperty("jms.queue","BIOC");

	this.mycaCGHcall=
	      new caCGHcallFunction();
    }

    public CGHcallAssays tempFunc(double[] object) throws
	RemoteException{

	try {
	    
	    // A new connection is created on every call rather than shared between calls.
	    Connection cnn = this.
		connectionFactory.createConnection();
	    RServicesConnection rcnn =
		new RServicesConnection(cnn, this.queueName,
					this.timeout);
	    

	    return (this.mycaCGHcall.tempFunc(object, rcnn));

	} catch(Exception e) {
	    // Any failure, including connection setup, surfaces as a RemoteException that keeps only
	    // the original message, not its type or cause.
	    throw new RemoteException(e.getMessage());
	}

    }

    public DerivedCGHcallSegment caCGHcall(CGHcallAssays object,
	  CGHcallParameter parameter) throws RemoteException{

	try {

	    Connection cnn = this.
		connectionFactory.createConnection();
	    RServicesConnection rcnn =
		new RServicesConnection(cnn, this.queueName,
					this.timeout);
	    
	    return (this.mycaCGHcall.caCGHcall(object, parameter, rcnn));
	    
	} catch(Exception e) {
	    throw new RemoteException(e.getMessage());
	}
    }
}
