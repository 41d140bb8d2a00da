package org.dalnovik.packages.caCGHcall;

public class CGHcallParameter{
    /** Share of tumour cells in the sample. */
    public double cellularity = 1;
}
