/*
 * Stands in for the remote web service of the transfer client, which cannot be had: a small HTTP
 * server on this machine's loopback address that answers WebService's requests from a JSON data
 * file it holds: {"uploads": [status records, each with apple_id, vendor_id and created],
 * "pods": [{"Name": ..., "<transport>": ["host:port", ...]}]}. It signs no one in: the user name
 * and password sent along are not looked at (sign-in is SignInService's).
 * Run: java com.apple.transporter.LocalWebService DATA_FILE  (port from -DwebServicePort, default
 * any free one); the client is pointed at it with -DwebServiceURL=http://localhost:PORT/
 */
package com.apple.transporter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalWebService {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final HttpServer server;
	private final List<Map<String, Object>> uploads;
	private final List<Object> pods;

	@SuppressWarnings("unchecked")
	public LocalWebService(int port, File dataFile) throws IOException {
		Map<String, Object> data = MAPPER.readValue(dataFile, Map.class);
		uploads = data.containsKey("uploads") ? (List<Map<String, Object>>) data.get("uploads") : Collections.<Map<String, Object>>emptyList();
		pods = data.containsKey("pods") ? (List<Object>) data.get("pods") : Collections.emptyList();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		LocalWebService service = new LocalWebService(Integer.getInteger("webServicePort", 0), new File(args[0]));
		System.out.println("Web service listening at http://localhost:" + service.getPort() + "/");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String requestName = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
		if (requestName.isEmpty()) {
			send(exchange, 200, "text/plain", "OK".getBytes("UTF-8"));
			return;
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		@SuppressWarnings("unchecked")
		Map<String, Object> request = body.length == 0 ? new LinkedHashMap<String, Object>() : MAPPER.readValue(body, Map.class);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		String checksum = exchange.getRequestHeaders().getFirst("Content-MD5");
		if (checksum != null && !checksum.equals(md5(body))) {
			answer.put("Errors", Arrays.asList("The request checksum does not match its content."));
		} else if (requestName.equals("uploadStatus")) {
			answer = uploadStatus(request);
		} else if (requestName.equals("uploadStatusAppleIds")) {
			answer.put("AppleIds", ids(request));
		} else if (requestName.equals("uploadStatusVendorIds")) {
			answer.put("VendorIds", ids(request));
		} else if (requestName.equals("lookupTransportDiagnostic")) {
			answer.put("Pods", pods);
		} else {
			send(exchange, 404, "text/plain", ("No request " + requestName).getBytes("UTF-8"));
			return;
		}
		send(exchange, 200, "application/json", MAPPER.writeValueAsBytes(answer));
	}

	/**
	 * The statuses of the item, newest first: the latest only unless StatusAll; state_id only with
	 * ReturnStateIDs.
	 */
	private Map<String, Object> uploadStatus(Map<String, Object> request) {
		String idKey = String.valueOf(request.get("IdKey"));
		String id = String.valueOf(request.get("Id"));
		List<Map<String, Object>> statuses = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> upload : uploads) {
			if (id.equals(String.valueOf(upload.get(idKey)))) {
				Map<String, Object> status = new LinkedHashMap<String, Object>(upload);
				if (!Boolean.TRUE.equals(request.get("ReturnStateIDs")))
					status.remove("state_id");
				statuses.add(status);
			}
		}
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		if (statuses.isEmpty() || !(idKey.equals("apple_id") || idKey.equals("vendor_id"))) {
			answer.put("Errors", Arrays.asList("No upload was found for " + idKey + " " + id + "."));
			return answer;
		}
		statuses.sort(Comparator.comparing((Map<String, Object> status) -> String.valueOf(status.get("created"))).reversed());
		answer.put("Status", Boolean.TRUE.equals(request.get("StatusAll")) ? statuses : statuses.subList(0, 1));
		return answer;
	}

	private static List<String> ids(Map<String, Object> request) {
		List<String> ids = new ArrayList<String>();
		for (String id : String.valueOf(request.get("Ids")).split("[,\\s]+"))
			if (!id.isEmpty())
				ids.add(id);
		return ids;
	}

	private static String md5(byte[] body) {
		try {
			return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void send(HttpExchange exchange, int code, String contentType, byte[] content) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(code, content.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(content);
		}
	}
}
