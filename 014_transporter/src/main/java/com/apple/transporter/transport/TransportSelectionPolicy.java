/*
 * Used as a cursor: while hasMoreTransportPods is true, check canPerformDiagnostic, run
 * performDiagnostic, then call next; the middle two act on the current pod.
 */
package com.apple.transporter.transport;

/**
 * Walks the transfer pods available for one transport.
 */
public abstract class TransportSelectionPolicy {

	public abstract boolean hasMoreTransportPods();

	/**
	 * True when the current pod has hosts for the transport.
	 */
	public abstract boolean canPerformDiagnostic();

	/**
	 * Connects to each host of the current pod; true when all could be reached.
	 */
	public abstract boolean performDiagnostic(boolean logResults);

	public abstract void next();
}
