/*
 * Three VTT version constants, V1 to V3, in declaration order.
 */
package com.apple.jingle.g5;

public enum VTTVersion{
    V1,V2,V3
}
