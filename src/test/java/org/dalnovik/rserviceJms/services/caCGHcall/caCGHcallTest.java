/*
 * Tests the caCGHcall host before and after the stub R server starts.
 */
package org.dalnovik.rserviceJms.services.caCGHcall;

import static org.junit.Assert.*;

import java.rmi.RemoteException;
import org.junit.Test;
import stubs.RServer;

public class caCGHcallTest{
    @Test
    public void callsGainNormalLoss() throws Exception{
	assertThrows(RemoteException.class,
	    () -> RServer.call(new double[] {1}));
	RServer.start();
	// With the default cellularity 1, rounding gives 0.6 to 1, 0.4 to 0 and -1 to -1.
	assertArrayEquals(new int[] {1, 0, -1},
	    RServer.call(new double[] {0.6, 0.4, -1}));
    }
}
