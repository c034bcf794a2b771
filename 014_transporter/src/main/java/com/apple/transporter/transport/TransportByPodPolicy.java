/*
 * Steps through the pods one at a time with index as the cursor, and for the current pod tries a
 * socket connection to each host listed under transportType's name.
 */
package com.apple.transporter.transport;

import com.apple.transporter.WebService;
import com.apple.transporter.log.Logger;
import com.apple.transporter.util.TransportUtil;

import java.util.Map;

/**
 * Walks the pods of the web service's diagnostic answer: "Pods" is an array of pods, each with a
 * "Name" and, under each transport's name, an array of its hosts as host:port.
 */
public class TransportByPodPolicy extends TransportSelectionPolicy {
	private static final String PODS_KEY = "Pods";

	private final TransportType transportType;
	/**
	 * The Pods value must be an Object[] or the cast fails; webServiceResponseHasPods checks that
	 * it is one and not empty.
	 */
	private final Object[] pods;
	/**
	 * Starts at 0 and only next advances it; hasMoreTransportPods turns false once it reaches
	 * pods.length.
	 */
	private int index;

	public TransportByPodPolicy(WebService service, TransportType transportType, Map<String, Object> webServiceResponse) {
		this.transportType = transportType;
		this.pods = (Object[]) webServiceResponse.get(PODS_KEY);
	}

	public static boolean webServiceResponseHasPods(Map<String, Object> webServiceResponse) {
		Object pods = webServiceResponse.get(PODS_KEY);
		return pods instanceof Object[] && ((Object[]) pods).length > 0;
	}

	@Override
	public boolean hasMoreTransportPods() {
		return index < pods.length;
	}

	@Override
	public boolean canPerformDiagnostic() {
		return hosts().length > 0;
	}

	@Override
	public boolean performDiagnostic(boolean logResults) {
		Logger.info("Testing the " + transportType + " hosts of pod " + ((Map<?, ?>) pods[index]).get("Name") + ".");
		boolean success = true;
		for (Object host : hosts()) {
			String address = host.toString();
			int colon = address.lastIndexOf(':');
			// success is only ever cleared, so every host is tried even after one fails.
			if (!TransportUtil.canConnect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)), logResults))
				success = false;
		}
		return success;
	}

	@Override
	public void next() {
		index++;
	}

	private Object[] hosts() {
		Object hosts = ((Map<?, ?>) pods[index]).get(transportType.name());
		// A pod without the transport's key, or with a value that is not an array, counts as
		// having no hosts.
		return hosts instanceof Object[] ? (Object[]) hosts : new Object[0];
	}
}
