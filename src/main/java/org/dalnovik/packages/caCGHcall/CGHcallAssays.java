/*
 * Holds the ratio array that caCGHcallFunction.tempFunc fills from the R reply.
 */
package org.dalnovik.packages.caCGHcall;

public class CGHcallAssays{
    public double[] ratios;
}
