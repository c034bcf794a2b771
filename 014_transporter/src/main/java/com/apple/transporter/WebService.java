/*
 * Sends named requests to the web service as JSON and returns the decoded answer map. Each public
 * request method builds its parameters and hands them to call. call adds the credentials published
 * by the command-line options, serializes the body, logs it with the password masked, POSTs it to
 * the service address joined with the request name, and decodes the answer. I/O failures leave
 * call as UncheckedIOException, the type WebServiceInvoker retries on. The checksum flag is
 * per-instance state that stays set across requests until it is cleared.
 */
package com.apple.transporter;

import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.option.PasswordOption;
import com.apple.transporter.operation.option.ProviderNameOption;
import com.apple.transporter.operation.option.UsernameOption;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client of the web service. Each request is a JSON object POSTed to the service address plus the
 * request name, carrying the user name, password and provider given on the command line; the
 * answer is a JSON object, read with its arrays as Object[]. An answer with an "Errors" array
 * reports the service's errors.
 */
public class WebService {
	/** The setting that holds the web service address, e.g. http://localhost:8080/ */
	public static final String URL_PROPERTY = "webServiceURL";

	/**
	 * Used as both the connect timeout and the read timeout: 30 seconds each.
	 */
	private static final int TIMEOUT_MILLIS = 30000;
	/**
	 * Arrays in answers decode to Object[] instead of List, which is the type
	 * Application.doesContainSOAPError checks for.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY);

	/**
	 * Read by every call, not just the next one, and stays in effect until set to false.
	 */
	private boolean computeNextRequestChecksum;

	/**
	 * While set, requests carry the MD5 of their body in a Content-MD5 header, which the service
	 * checks.
	 */
	public void shouldComputeNextRequestChecksum(boolean compute) {
		computeNextRequestChecksum = compute;
	}

	/**
	 * The transfer pods the account may use, with the hosts of each transport.
	 */
	public Map<String, Object> lookupTransportDiagnostic() {
		// Takes the global password-hiding setting, whereas the other requests receive it as an
		// argument.
		return call("lookupTransportDiagnostic", new LinkedHashMap<String, Object>(), Application.shouldHidePassword());
	}

	/**
	 * The upload status of one item, named by idKey (apple_id or vendor_id): the latest, or every
	 * status when statusAll is set.
	 */
	public Map<String, Object> uploadStatus(String idKey, String id, boolean statusAll, boolean returnStateIDs, boolean hidePassword) {
		// LinkedHashMap keeps the insertion order, so the JSON body lists these keys in this order
		// after the credentials.
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		parameters.put("IdKey", idKey);
		parameters.put("Id", id);
		parameters.put("StatusAll", statusAll);
		parameters.put("ReturnStateIDs", returnStateIDs);
		return call("uploadStatus", parameters, hidePassword);
	}

	/**
	 * Hands the list of Apple identifiers to the service, which answers with them one by one.
	 */
	public Map<String, Object> uploadStatusAppleIds(String appleIds, boolean hidePassword) {
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		parameters.put("Ids", appleIds);
		return call("uploadStatusAppleIds", parameters, hidePassword);
	}

	public Map<String, Object> uploadStatusVendorIds(String vendorIds, boolean hidePassword) {
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		parameters.put("Ids", vendorIds);
		return call("uploadStatusVendorIds", parameters, hidePassword);
	}

	/**
	 * True when the web service answers at its address.
	 */
	public boolean performDiagnostic() {
		try {
			// A plain GET of the base address without credentials, and any status other than 200
			// counts as failure.
			HttpURLConnection connection = (HttpURLConnection) new URL(serviceAddress()).openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			int code = connection.getResponseCode();
			connection.disconnect();
			return code == HttpURLConnection.HTTP_OK;
		} catch (IOException | RuntimeException e) {
			Logger.warn("Unable to connect to the web service: " + e.getMessage());
			return false;
		}
	}

	/**
	 * True when the user given on the command line can sign in.
	 */
	public boolean performDSDiagnostic() {
		// Without a user name, no sign-in is attempted.
		if (!UsernameOption.usernameWasGiven())
			return false;
		return SignInService.signIn(System.getProperty(UsernameOption.NAME), System.getProperty(PasswordOption.NAME));
	}

	private Map<String, Object> call(String requestName, Map<String, Object> parameters, boolean hidePassword) {
		Map<String, Object> request = new LinkedHashMap<String, Object>();
		// Properties that are not set put null values, which the mapper writes as JSON null.
		request.put("Username", System.getProperty(UsernameOption.NAME));
		request.put("Password", System.getProperty(PasswordOption.NAME));
		request.put("ProviderName", System.getProperty(ProviderNameOption.NAME));
		// putAll runs after the credentials are added, so a parameter named Username, Password or
		// ProviderName would replace the credential.
		request.putAll(parameters);
		try {
			// The body is serialized before the password is masked, so the service receives the
			// real password and only the log line shows asterisks.
			byte[] body = MAPPER.writeValueAsBytes(request);
			if (hidePassword && request.get("Password") != null)
				request.put("Password", "********");
			Logger.info("Web service request " + requestName + ": " + MAPPER.writeValueAsString(request));

			String address = serviceAddress();
			HttpURLConnection connection = (HttpURLConnection) new URL(address + (address.endsWith("/") ? "" : "/") + requestName).openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			if (computeNextRequestChecksum)
				connection.setRequestProperty("Content-MD5", Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body)));
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
			// Any non-200 status becomes an IOException, so callers see it as
			// UncheckedIOException, the same as a lost connection.
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
				throw new IOException("The web service answered " + code + " to " + requestName + ".");
			try (InputStream in = connection.getInputStream()) {
				@SuppressWarnings("unchecked")
				Map<String, Object> answer = MAPPER.readValue(in, Map.class);
				return answer;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this catch only wraps the checked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	private static String serviceAddress() {
		// Read on every request, so the address can change between calls. Surrounding blanks are
		// trimmed.
		String address = System.getProperty(URL_PROPERTY);
		if (address == null || address.trim().length() == 0)
			throw new IllegalStateException("No web service address is set (the " + URL_PROPERTY + " setting).");
		return address.trim();
	}
}
