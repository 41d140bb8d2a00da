/*
 * Wraps two R functions over one RServicesConnection: tempFunc sends raw numbers and wraps the
 * reply as assays, and caCGHcall sends those assays' ratios with the cellularity.
 */
package org.dalnovik.packages.caCGHcall;

import org.dalnovik.packages.rservices.RServicesConnection;

public class caCGHcallFunction{
    public CGHcallAssays tempFunc(double[] object,
	RServicesConnection rcnn) throws Exception{
	CGHcallAssays assays = new CGHcallAssays();
	assays.ratios = (double[]) rcnn.call("tempFunc", object);
	return assays;
    }

    public DerivedCGHcallSegment caCGHcall(CGHcallAssays object,
	CGHcallParameter parameter, RServicesConnection rcnn) throws Exception{
	DerivedCGHcallSegment segment = new DerivedCGHcallSegment();
	// The reply must be an int[], or the cast throws ClassCastException.
	segment.calls = (int[]) rcnn.call("caCGHcall", object.ratios,
	    parameter.cellularity);
	return segment;
    }
}
