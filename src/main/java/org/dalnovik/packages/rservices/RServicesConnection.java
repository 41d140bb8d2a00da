/*
 * Sends one R function call over JMS and waits for its reply. Each call starts the connection and
 * sends the name-and-arguments array to the named queue. The reply comes on a temporary queue. The
 * connection is closed in the finally block, whether or not an answer came.
 */
package org.dalnovik.packages.rservices;

import javax.jms.*;

public class RServicesConnection{
    private Connection cnn;
    private String queueName;
    private long timeout;

    public RServicesConnection(Connection cnn, String queueName,
	long timeout){
	this.cnn = cnn;
	this.queueName = queueName;
	this.timeout = timeout;
    }

    /** call: the R function's name, then its arguments. */
    public Object call(Object... call) throws Exception{
	try {
	    this.cnn.start();
	    Session session = this.cnn.createSession();
	    // A temporary queue lets only the reply to this request reach the consumer below.
	    Queue replyTo = session.createTemporaryQueue();
	    Message request = session.createObjectMessage(call);
	    request.setJMSReplyTo(replyTo);
	    session.createProducer(session.createQueue(this.queueName))
		.send(request);
	    Message answer =
		session.createConsumer(replyTo).receive(this.timeout);
	    // receive returns null when the timeout passes with no message, and the error names
	    // call[0], the function.
	    if (answer == null)
		throw new Exception("no answer from " + call[0]);
	    return answer.getBody(Object.class);
	} finally {
	    this.cnn.close();
	}
    }
}
