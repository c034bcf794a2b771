package com.apple.jingle.media.foundation.io.multisource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpVersion;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.log4j.Logger;

public class HttpClientSource implements Source {
    //
    //  MEMBERS
    //
    protected final static Pattern CONTENT_RANGE_PATTERN = Pattern.compile("bytes ([\\d]*)-([\\d]*)/([\\d]*|\\*)");
    final private static int CONTENT_RANGE_PATTERN_START_MATCH_GROUP = 1;
    final private static int CONTENT_RANGE_PATTERN_END_MATCH_GROUP = 2;
            
    protected static final Logger LOG = Logger.getLogger(HttpClientSource.class);
    protected URL sourceURL;
    
    protected HttpClient httpClient;
    protected HttpClientParams httpClientParams;
    protected Properties headers;

    
    protected GetMethod getMethod;
    protected HeadMethod headMethod;
    
    // Configured via prepare()
    private boolean isAvailable = false;
    private boolean isPrepared = false;
    protected long length = 0;
    protected List<Header> headHeaders;
    
    // Diagnostic
    private String name = "unnamed";
    
    //
    // METHODS
    //
    public HttpClientSource(URL sourceURL) {
        this.sourceURL = sourceURL;
    }
    
    /**
     * Useful for printing to logs
     */
    public HttpClientSource(URL sourceURL, String name) {
        this(sourceURL);
        this.name = name;
    }
    
    public void setHttpClientParams(HttpClientParams params) {
        this.httpClientParams = params;
    }
    
    public void setHttpClientHeaders(Properties headers) {
        this.headers = headers;
    }
    
    /**
     * This runs once per instance. Later calls return early, so availability, length and headers
     * come from the first HEAD even when it was not 200.
     */
    public void prepare() throws IOException {
        if (isPrepared) {
            return;
        }
        
        isAvailable = false;
        length = 0;
    
        getMethod = null;
        headMethod = null;
        
        httpClient = new HttpClient();
        
        if (httpClientParams != null) {
	        httpClient.setParams(httpClientParams);
        }
        else {
	        // Socket timeout is 600000 ms (10 min) and connect timeout is 60000 ms (1 min). They
	        // apply only when no params were set.
	        httpClient.getParams().setParameter("http.socket.timeout", 600000); //10 mins
	        httpClient.getParams().setParameter("http.connection.timeout", 60000); // 1 min
        }
        headMethod = new HeadMethod(sourceURL.toString());
        attachHeaders(headMethod);
        int responseCode = this.httpClient.executeMethod(headMethod);
        
        LOG.info(this + " HEAD " + headMethod.getStatusCode() + ": " + Arrays.asList(headMethod.getResponseHeaders()));
        
        if (200 == responseCode) {
            // Valid result
            isAvailable = true;
            // Without a Content-Length, HttpClient reports -1, and isAvailable then fails for
            // every end of -1 or more.
            length = headMethod.getResponseContentLength();
            headHeaders = Arrays.asList(headMethod.getResponseHeaders());
        }
        
        if (headMethod != null) {
            headMethod.releaseConnection();
        }
        
        isPrepared = true;
    }
    
    protected void attachHeaders(HttpMethod method) {
        // The same headers go on both HEAD and GET requests.
        if (null != headers) {
            Enumeration names = headers.propertyNames();
            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                method.addRequestHeader(name, headers.getProperty(name));
            }
        }
    }
    
    /**
     * headHeaders is set only by a 200 HEAD, so this returns null after any other status.
     */
    public List<Header> headers() {
        if ( !this.isPrepared )
            throw new IllegalStateException();
        
        return headHeaders;
    }
    
    /**
     * Lazy check - assume that a rep that was available in the past continues to be available
     */
    public boolean isAvailable(long start, long end) throws IOException {
        // Relies on the HEAD result from prepare, and end is inclusive.
        return this.isAvailable && end < length;
    }
    
    public long getLength() {
        if (!isPrepared) {
            throw new IllegalStateException();
        }
        return length;
    }

    public InputStream getInputStreamWithRange(long start, long end) throws IOException {
        if (!isPrepared) {
            throw new IllegalStateException();
        }
        
        // start 0 needs no Range header, so a plain GET must answer 200.
        if (start > 0) {
            LOG.info(this + "range read: " + start + "-" + end);
            
            Header acceptRanges = headMethod.getResponseHeader("Accept-Ranges");
            // A Range request is sent only if the HEAD reply was HTTP/1.1 and advertised
            // "Accept-Ranges: bytes".
            if (HttpVersion.HTTP_1_1.equals(headMethod.getEffectiveVersion()) &&
                acceptRanges != null && "bytes".equals(acceptRanges.getValue())) {

                getMethod = new GetMethod(sourceURL.toString());
                attachHeaders(getMethod);
                // The range is open-ended: start 5000 gives "bytes=5000-". The body runs to the
                // end of the resource, which is why verifyRange accepts a larger end.
                getMethod.setRequestHeader("Range", "bytes=" + start + "-");
                
                this.httpClient.executeMethod(getMethod);
                LOG.info(this + " GET " + getMethod.getStatusCode() + ": " + Arrays.asList(getMethod.getResponseHeaders()));
                
                // A 206 whose range does not verify falls through to the full GET below.
                if (206 == getMethod.getStatusCode() && verifyRange(getMethod, start, end)) {
                    LOG.debug(this + " 206: range verified");
                    return getMethod.getResponseBodyAsStream();
                }
            }
            
            getMethod = new GetMethod(sourceURL.toString());
            attachHeaders(getMethod);
            this.httpClient.executeMethod(getMethod);
            
            // No range request, so discard bytes in body
            if (200 == getMethod.getStatusCode()) {
                LOG.info(this + " GET not ranged, skipping bytes: " + Arrays.asList(getMethod.getResponseHeaders()));
                InputStream stream = getMethod.getResponseBodyAsStream();
                long skip = start;
                while (skip > 0) {
                    skip -= stream.skip(skip);
                }
                return stream;
            } else {
                throw new IOException("Unable to retrieve via " + getMethod);
            }
        } else {
            getMethod = new GetMethod(sourceURL.toString());
            attachHeaders(getMethod);
            this.httpClient.executeMethod(getMethod);
            
            LOG.info(this + " " + getMethod.getStatusCode() + " regular GET: " + Arrays.asList(getMethod.getResponseHeaders()));
            if (200 == getMethod.getStatusCode()) {
                return getMethod.getResponseBodyAsStream();
            } else {
                throw new IOException("Unable to retrieve via " + getMethod);
            }
        }
    }
    
    /**
     * start must match exactly and the returned end must reach at least the requested end. For a
     * request of 5000..9999, "bytes 5000-19999/20000" passes and "bytes 4096-19999/20000" fails.
     */
    private boolean verifyRange(GetMethod method, long start, long end) throws IOException {
        if (null == method.getResponseHeader("Content-Range")) {
            return false;
        } else {
            Matcher m = CONTENT_RANGE_PATTERN.matcher(method.getResponseHeader("Content-Range").getValue());
            
            return m.matches() &&
                Long.parseLong(m.group(CONTENT_RANGE_PATTERN_START_MATCH_GROUP)) == start &&
                Long.parseLong(m.group(CONTENT_RANGE_PATTERN_END_MATCH_GROUP)) >= end;
        }
    }
    
    /**
     * Only the GET connection is released, because prepare already released the HEAD one.
     */
    public void release() throws IOException {
        if (null != getMethod) {
        	getMethod.releaseConnection();
        }
    }
    
    /**
     * A new seekable data input reading this source, named by the path of its URL.
     */
    public SeekableSourceDataInput openSeekableSourceDataInput() throws IOException {
        return new SeekableSourceDataInput(new SeekableSourceInputStream(sourceURL.getPath(), this));
    }

    public String toString() {
        return "HttpClientSource: " + name + " " + sourceURL;
    }
}
