/*
 * Helpers for the transport diagnostic: getTransports turns the -t property into the transports to
 * test, performUnauthenticatedDiagnostic finds one host and port without the web service, and
 * canConnect is the socket probe that both it and TransportByPodPolicy use. validateDirectoryPath
 * checks a directory path.
 */
package com.apple.transporter.util;

import com.apple.transporter.WebService;
import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.option.TransportOption;
import com.apple.transporter.transport.TransportType;
import com.apple.transporter.transport.UnknownTransportException;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

public class TransportUtil {
	/**
	 * Ten seconds per connection attempt.
	 */
	private static final int CONNECT_TIMEOUT_MILLIS = 10000;

	/**
	 * The transport named by -t, or every transport when none was named.
	 */
	public static List<TransportType> getTransports() throws UnknownTransportException {
		String name = System.getProperty(TransportOption.NAME);
		if (name == null || name.trim().length() == 0)
			return Arrays.asList(TransportType.values());
		// The value is trimmed and compared ignoring case, so ' dav ' selects DAV; the result is
		// then a one-element list.
		for (TransportType transportType : TransportType.values())
			if (transportType.name().equalsIgnoreCase(name.trim()))
				return Arrays.asList(transportType);
		throw new UnknownTransportException("Unknown transport: " + name);
	}

	/**
	 * Without the web service's pods the host known is -diagnosticHost and -diagnosticPort, each
	 * defaulting to that of the web service address.
	 */
	public static boolean performUnauthenticatedDiagnostic(TransportType transportType, boolean logResults) {
		String host = System.getProperty("diagnosticHost");
		String port = System.getProperty("diagnosticPort");
		String address = System.getProperty(WebService.URL_PROPERTY);
		// The address is parsed only when a property is missing, and an explicit diagnosticHost or
		// diagnosticPort is kept.
		if (address != null && (host == null || port == null)) {
			URI uri = URI.create(address.trim());
			if (host == null)
				host = uri.getHost();
			// With no port in the address, https gives 443 and every other scheme gives 80.
			if (port == null)
				port = String.valueOf(uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80);
		}
		if (host == null || port == null) {
			Logger.error("Unable to obtain diagnostic mode configuration from local or remote sources.");
			return false;
		}
		Logger.info("Performing " + transportType + " diagnostic test ...");
		return canConnect(host, Integer.parseInt(port), logResults);
	}

	/**
	 * True when a connection to the host can be opened.
	 */
	public static boolean canConnect(String host, int port, boolean logResults) {
		String result;
		boolean connected;
		// try-with-resources closes the socket at once, so the connection serves only as a
		// reachability probe.
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
			result = "Able to connect to " + host + ":" + port + ".";
			connected = true;
		} catch (IOException e) {
			result = "Unable to connect to " + host + ":" + port + " (" + e.getMessage() + ").";
			connected = false;
		}
		// logResults raises the result line from info to essential output.
		if (logResults)
			Logger.essential(result);
		else
			Logger.info(result);
		return connected;
	}

	/**
	 * True when the path names a writable directory; a missing one is made when create is set.
	 */
	public static boolean validateDirectoryPath(String path, boolean create) {
		if (path == null || path.trim().length() == 0)
			return false;
		File directory = new File(path);
		// The result of mkdirs is not read; the check below decides the answer either way.
		if (!directory.exists() && create)
			directory.mkdirs();
		return directory.isDirectory() && directory.canWrite();
	}
}
