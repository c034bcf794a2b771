/*
 * Helpers for a commons-httpclient HttpClient: one applies default timeouts, and the other runs a
 * method and adds its name and URI to any IOException.
 */
package com.apple.jingle.media.foundation.io;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.params.HttpClientParams;

/**
 * <p>
 * HttpClient utilities.
 * </p>
 *
 */
public class HttpClientUtils {

    private HttpClientUtils() {}

    public static void setDefaultTimeoutParameters(final HttpClient httpClient) {

        final HttpClientParams params = httpClient.getParams();
        // Values are in milliseconds: a socket read timeout of 600000 is ten minutes, and a
        // connection timeout of 60000 is one minute.
        params.setParameter("http.socket.timeout", 600000);
        params.setParameter("http.connection.timeout", 60000);
        params.setParameter("Connection", "close");
    }

    public static int _executeMethod(final HttpClient httpClient,
                                     final HttpMethod httpMethod)
            throws IOException {

        try {
            // Returns the HTTP status code from executeMethod.
            return httpClient.executeMethod(httpMethod);

        } catch (final IOException e) {
            // rethrow with the request method and URI attached
            throw new IOException(String.format("Exception for http request: %s %s",
                    httpMethod.getName(), httpMethod.getURI()), e);
        }
    }
}
