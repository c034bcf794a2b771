package com.apple.jingle.leghorn.mxf;

/**
 * A model (or start to one anyway) of an MXF file.
 *
 */
public class MXFFile {

}
