/*
 * Stands in for the transport modes of the Signiant transfer engine
 * (com.signiant.interactivetransfer.engine), which is not available.
 */
package com.signiant.interactivetransfer.engine;

public enum Transport {
	TCP
}
