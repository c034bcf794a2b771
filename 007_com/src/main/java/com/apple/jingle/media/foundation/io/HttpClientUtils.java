package com.apple.jingle.media.foundation.io;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.log4j.Logger;

public class HttpClientUtils
{
    private final static Logger log = Logger.getLogger(HttpClientUtils.class);

    /**
     * Holds static helpers only and is not meant to be instantiated.
     */
    private HttpClientUtils( ) { }

    public static void setDefaultTimeoutParameters( HttpClient client )
    {
        HttpClientParams p = client.getParams();
        // Values are in milliseconds. The socket timeout bounds each wait for response data; the
        // connection timeout bounds setting up the connection.
        p.setParameter( "http.socket.timeout" ,10 * 60 * 1000 ); //10 minutes
        p.setParameter( "http.connection.timeout", 60 * 1000); //1 minute
    }
    
    /**
     * Helper for executing a {@link HttpClient} call with the given HTTP method.
     * An IOException thrown by the call is wrapped in one naming the HTTP
     * method and URI to provide more context when failures occur.
     * 
     * @param client
     *            {@link HttpClient} to use to execute
     * @param method
     *            {@link HttpMethod} to execute
     * @return integer returned code from the execution if successful
     * 
     * @see {@link HttpClient#executeMethod(HttpMethod)}
     */
    public static int _executeMethod(HttpClient client, final HttpMethod method)
        throws IOException
    {
        int code;

        try
        {
            // Any HTTP status, including error codes, is returned rather than thrown. Only
            // transport failures reach the catch.
            code = client.executeMethod(method);
        }
        catch (IOException e)
        {
            // The caught exception is kept as the cause, so the underlying failure is not lost.
            throw new IOException(String.format("Exception for http request: %s %s",
                                   method.getName(), method.getURI()),
                                  e);
        }

        return code;
    }
}
