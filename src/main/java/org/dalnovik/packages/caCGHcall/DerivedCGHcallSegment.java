/*
 * Holds the integer calls that caCGHcallFunction.caCGHcall fills from the R reply.
 */
package org.dalnovik.packages.caCGHcall;

public class DerivedCGHcallSegment{
    public int[] calls;
}
