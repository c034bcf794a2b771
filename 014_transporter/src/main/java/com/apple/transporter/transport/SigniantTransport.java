/*
 * Leaves to subclasses the engine's Transport mode, the stream count to use and its default;
 * nothing is computed here.
 */
package com.apple.transporter.transport;

import com.signiant.interactivetransfer.engine.Transport;

/**
 * A transfer by the Signiant engine: its transport mode and the number of data streams.
 */
public abstract class SigniantTransport {

	protected abstract Transport transportMode();

	protected abstract int numStreams();

	protected abstract int defaultNumStreams();
}
