/** Stand-in for the R services and for the grid host that calls caCGHcall. */
package stubs;

import java.util.Arrays;
import javax.jms.*;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.dalnovik.packages.caCGHcall.CGHcallParameter;
import org.dalnovik.rserviceJms.services.caCGHcall.caCGHcall;

public class RServer{
    /**
     * Starts a non-persistent broker with a TCP connector, and a listener that answers each
     * request sent to queue BIOC.
     */
    public static void start() throws Exception{
	BrokerService broker = new BrokerService();
	broker.setPersistent(false);
	broker.addConnector("tcp://localhost:61616");
	broker.start();
	// The vm transport reaches the broker above in this JVM, whose default name is localhost.
	Connection cnn = new ActiveMQConnectionFactory("vm://localhost")
	    .createConnection();
	cnn.start();
	Session session = cnn.createSession();
	session.createConsumer(session.createQueue("BIOC"))
	    .setMessageListener(message -> {
		try {
		    // Index 0 is the function name and the rest are its arguments.
		    Object[] call = message.getBody(Object[].class);
		    double[] ratios = (double[]) call[1];
		    // For caCGHcall each ratio is divided by the cellularity in call[2] and rounded, so
		    // 0.6 / 1 gives 1. Any other name gets its ratios echoed back.
		    session.createProducer(message.getJMSReplyTo()).send(
			session.createObjectMessage(call[0].equals("caCGHcall")
			? Arrays.stream(ratios).mapToInt(ratio ->
			    (int) Math.round(ratio / (Double) call[2])).toArray()
			: ratios));
		} catch (JMSException e) {
		    // Only the error is printed, and no reply is sent.
		    e.printStackTrace();
		}
	    });
    }

    /**
     * Runs the host path: tempFunc on the raw ratios, then caCGHcall with the default cellularity.
     */
    public static int[] call(double[] ratios) throws Exception{
	caCGHcall host = new caCGHcall();
	return host.caCGHcall(host.tempFunc(ratios),
	    new CGHcallParameter()).calls;
    }

    public static void main(String[] args) throws Exception{
	start();
	System.out.println(Arrays.toString(call(Arrays.stream(args)
	    .mapToDouble(Double::parseDouble).toArray())));
	// exit ends the JVM even though the broker and listener are still running.
	System.exit(0);
    }
}
