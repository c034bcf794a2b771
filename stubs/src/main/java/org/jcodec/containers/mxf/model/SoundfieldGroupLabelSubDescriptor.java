/*
 * Stands in for the SoundfieldGroupLabelSubDescriptor set of SMPTE ST 377-4, which the jcodec 0.2.5 MXF model
 * lacks (see MCALabelSubDescriptor).
 */
package org.jcodec.containers.mxf.model;

public class SoundfieldGroupLabelSubDescriptor extends MCALabelSubDescriptor {

    public SoundfieldGroupLabelSubDescriptor(UL ul) {
        super(ul);
    }
}
