/*
 * Stands in for the AudioChannelLabelSubDescriptor set of SMPTE ST 377-4, which the jcodec 0.2.5 MXF model
 * lacks (see MCALabelSubDescriptor).
 */
package org.jcodec.containers.mxf.model;

public class AudioChannelLabelSubDescriptor extends MCALabelSubDescriptor {

    public AudioChannelLabelSubDescriptor(UL ul) {
        super(ul);
    }
}
