/*
 * Runs connectivity checks and prints a TEST RESULT line for the web service, for authentication
 * and for each selected transport. When a username was given, it fetches a pod configuration from
 * the web service and tests each transport pod by pod. Without a username, or when that response
 * has no pods, it checks each transport's hosts directly. The returned result depends on the web
 * service call and the transport tests, never on the authentication test.
 */
package com.apple.transporter.operation;

import com.apple.transporter.Application;
import com.apple.transporter.WebService;
import com.apple.transporter.WebServiceInvoker;
import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.option.BaseOption;
import com.apple.transporter.operation.option.NumericOption;
import com.apple.transporter.operation.option.OptionHelper;
import com.apple.transporter.operation.option.TransportOption;
import com.apple.transporter.operation.option.UsernameOption;
import com.apple.transporter.transport.TransportByPodPolicy;
import com.apple.transporter.transport.TransportSelectionPolicy;
import com.apple.transporter.transport.TransportType;
import com.apple.transporter.transport.UnknownTransportException;
import com.apple.transporter.util.TransportUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.cli.Options;

public class Diagnostic extends Operation {
	public static final String MODE_VALUE = "diagnostic";

	public Diagnostic(WebService pService) {
		super(pService);
	}

	/**
	 * The unauthenticated path is told to test the web service and authentication itself, because
	 * nothing has tested them yet on this route.
	 */
	@Override
	public boolean execute() {
		Logger.info("Diagnostic mode selected.");

		if (UsernameOption.usernameWasGiven()) {
			return authenticatedDiagnostic();
		} else {
			return unauthenticatedDiagnostic(true);
		}
	}

	/**
	 * Fetches the transport diagnostic configuration through a retried web service call, then
	 * tests authentication and every transport against the pods in that response. Returns false
	 * when the call yields null, a SOAP error or an exception, or when the transport value is
	 * invalid. Otherwise it returns true only if every transport test passed.
	 */
	private boolean authenticatedDiagnostic() {

		boolean webServiceSuccess = false;
		Map<String, Object> webServiceResponse;

		try {
			// Checksumming is on only around this one lookup. The finally block switches it off
			// again even when the call throws or returns early.
			service.shouldComputeNextRequestChecksum(true);
			webServiceResponse = WebServiceInvoker.invokeWithRetry(new WebServiceInvoker.Invocation<Map<String, Object>>() {
				@Override
				public Map<String, Object> invoke() {
					return service.lookupTransportDiagnostic();
				}
			});
			service.shouldComputeNextRequestChecksum(false);

			// A null response ends the diagnostic with false before any transport is tested.
			if (webServiceResponse == null) {
				Application.logUnnecessaryError("Unable to perform diagnostic.");
				return false;
			}

			if (Application.doesContainSOAPError(webServiceResponse)) {
				Application.logUnnecessaryError("An error occurred while performing diagnostic.");
				Application.displaySOAPErrorMessages(webServiceResponse);
				return false;
			}

			webServiceSuccess = true;
		} catch (Throwable t) {
			Logger.error("Error occurred while performing diagnostic.", t);
			return false;
		} finally {
			service.shouldComputeNextRequestChecksum(false);

			// Prints the failure line on every early exit above: a null response, a SOAP error or
			// a thrown exception.
			if (!webServiceSuccess) {
				Logger.essential("\t\t\t\t\t\tTEST RESULT: The web service test failed.");
			}
		}

		Logger.essential("\t\t\t\t\t\tTEST RESULT: The web service test succeeded. Able to connect to web service.");

		// Without pods there is nothing for the pod policy to walk, so the host-only checks run
		// instead. Passing false skips retesting the web service, which has already passed, and
		// the authentication test is not run on this path.
		if (!TransportByPodPolicy.webServiceResponseHasPods(webServiceResponse)) {
			Logger.warn("Unable to obtain diagnostic mode configuration from the web service.");
			return unauthenticatedDiagnostic(false);
		}

		// The authentication outcome is printed but does not change the returned result.
		if (!service.performDSDiagnostic()) {
			Logger.essential("\t\t\t\t\t\tTEST RESULT: The authentication test failed.");
		} else {
			Logger.essential("\t\t\t\t\t\tTEST RESULT: The authentication test succeeded. Able to connect to service.");
		}

		// let's just look at host connectivity
		boolean allSuccess = true;

		// we don't want to have the auto-retry logic active for
		// diagnostic.
		String signiantRetries = System.getProperty("signiantRetries");
		// The originals are saved so the finally block can restore them, or remove them if they
		// were unset. This keeps the zero values from outlasting this diagnostic.
		String signiantRestarts = System.getProperty("signiantRestarts");

		try {
			System.setProperty("signiantRetries", "0");
			System.setProperty("signiantRestarts", "0");

			List<TransportType> transportNames;
			try {
				// An invalid transport ends the run with false, and the enclosing finally still
				// restores both properties.
				transportNames = TransportUtil.getTransports();
			} catch (UnknownTransportException e) {
				Logger.error("Please specify a valid transport value.");
				return false;
			}

			for (TransportType transportName : transportNames) {
				Logger.info("Performing " + transportName + " diagnostic test ...");
				TransportSelectionPolicy policy = new TransportByPodPolicy(service, transportName, webServiceResponse);

				Logger.essential(" ");
				// success turns false only when a diagnostic that actually ran fails. atLeastOne
				// records whether any pod could run one at all.
				boolean success = true;
				boolean atLeastOne = false;
				while (policy.hasMoreTransportPods()) {
					if (policy.canPerformDiagnostic()) {
						atLeastOne = true;
						if (!policy.performDiagnostic(true)) {
							success = false;
						}
					}

					// Advances on every pass, including passes over pods that cannot run a
					// diagnostic.
					policy.next();
				}

				if (!atLeastOne) {
					Logger.error("Unable to obtain diagnostic mode configuration from local or remote sources.");
				}

				Logger.info("Done performing transport diagnostic test.");
				if (success) {
					Logger.essential("\t\t\t\t\t\tTEST RESULT: The transport test succeeded.  Able to connect to the host(s).");
				} else {
					Logger.essential("\t\t\t\t\t\tTEST RESULT: Could not connect to at least one host.");
					// One failing transport makes the whole result false, but the remaining
					// transports are still tested.
					allSuccess = false;
				}
			}
		} finally {
			// restore the property setttings
			if (signiantRetries == null) {
				System.getProperties().remove("signiantRetries");
			} else {
				System.setProperty("signiantRetries", signiantRetries);
			}
			if (signiantRestarts == null) {
				System.getProperties().remove("signiantRestarts");
			} else {
				System.setProperty("signiantRestarts", signiantRestarts);
			}
		}

		return allSuccess;
	}

	/**
	 * testWebService is true when called from execute and false on the fallback from the
	 * authenticated path. Only the transport checks decide the result, and an invalid transport
	 * value returns false.
	 */
	private boolean unauthenticatedDiagnostic(boolean testWebService) {
		if (testWebService) {
			Logger.warn("Please use diagnostic mode with a username and password for the most accurate diagnostic.");
			if (service.performDiagnostic()) {
				Logger.essential("\t\t\t\t\t\tTEST RESULT: The web service test succeeded. Able to connect to web service.");
			} else {
				Logger.essential("\t\t\t\t\t\tTEST RESULT: The web service test failed.");
			}

			if (service.performDSDiagnostic()) {
				Logger.essential("\t\t\t\t\t\tTEST RESULT: The authentication test succeeded. Able to connect to service.");
			} else {
				Logger.essential("\t\t\t\t\t\tTEST RESULT: The authentication test failed.");
			}
		}

		// for lack of a better IQ, let's just try each host address to ensure
		// its
		// up.
		boolean allSuccess = true;

		try {
			List<TransportType> transportNames = TransportUtil.getTransports();

			for (TransportType transportName : transportNames) {
				Logger.essential(" ");
				if (TransportUtil.performUnauthenticatedDiagnostic(transportName, true)) {
					Logger.essential("\t\t\t\t\t\tTEST RESULT: The transport test succeeded.  Able to connect to the host(s).");
				} else {
					Logger.essential("\t\t\t\t\t\tTEST RESULT: Could not connect to at least one host.");
					allSuccess = false;
				}
			}

			return allSuccess;
		} catch (UnknownTransportException e) {
			Logger.error("Please specify a valid transport value.");
			return false;
		}
	}

	@Override
	public Options getOptions(boolean includeHidden, @SuppressWarnings("unused") String modeValue) {
		Options options = new Options();

		OptionHelper.addAuthenticationOptions(options, false, false);

		options.addOption(new TransportOption(TransportOption.Variant.Diagnostic));

		// The three hidden options are added only when includeHidden is set.
		if (includeHidden) {
			options.addOption(new BaseOption("diagnosticHost", true));
			options.addOption(new NumericOption("diagnosticPort"));
			options.addOption(new BaseOption("relay", true));
		}

		return options;
	}
}
