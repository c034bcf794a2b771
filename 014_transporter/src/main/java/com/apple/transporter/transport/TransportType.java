/*
 * getTransports matches these names ignoring case, while pods are keyed by the exact name.
 */
package com.apple.transporter.transport;

/**
 * The transports a package can travel by.
 */
public enum TransportType {
	Aspera,
	Signiant,
	DAV
}
