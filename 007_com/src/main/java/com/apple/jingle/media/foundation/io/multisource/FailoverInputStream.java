package com.apple.jingle.media.foundation.io.multisource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Manages a prioritized list of {@link Source}s and implements {@link InputStream}
 * methods to read from the first available source of a potentially seamless logical content
 * file.
 */
public class FailoverInputStream extends InputStream {
    
    //
    // CLASSES
    //
    
    /** 
     * Implementations can be registered with a FailoverInputStream to 
     * receive events throughout the stream's operation. Useful for logging/debugging 
     * or as hooks around preparing, reading and releasing sources.
     * DefaultFailoverInputStreamEventListener provides a concrete 
     * implementation and logs all events to an internal {@link Logger}.
     * 
     * @see DefaultFailoverInputStreamEventListener
     */
    public interface FailoverInputStreamEventListener {
        public void willPrepare(FailoverInputStream fis, Source source, int retry);
        public void didPrepare(FailoverInputStream fis, Source source);
        
        public void notAvailable(FailoverInputStream fis, Source source, long start, long end);

        /**
         * start and end are inclusive byte offsets. retry counts consecutive attempts on an equal
         * source.
         */
        public void willRead(FailoverInputStream fis, Source source, int retry, long start, long end);
        public void didRead(FailoverInputStream fis, Source source, long start, long thruBytes);
        
        public void willRelease(FailoverInputStream fis, Source source, InputStream stream);
        public void didRelease(FailoverInputStream fis, Source source);
        
        public void exception(FailoverInputStream fis, Source source, long start, long end, String message, Exception e);
        
    }

    /**
     * Default implementation of {@link FailoverInputStreamEventListener} that logs every event.
     */
    public class DefaultFailoverInputStreamEventListener implements FailoverInputStreamEventListener {
        protected Logger LOG = Logger.getLogger("DefaultFailoverInputStreamEventListener");
        
        /**
         * startTime is shared across calls, so one listener instance assumes willRead and didRead
         * alternate.
         */
        private long startTime;
        
        public void willPrepare(FailoverInputStream fis, Source source, int retry) {
            LOG.info("willPrepare: fis=" + fis + "; retry=" + retry + "; source=" + source);
        }

        public void didPrepare(FailoverInputStream fis, Source source) {
            LOG.debug("didPrepare: fis=" + fis + "; source=" + source);
        }
        
        public void willRelease(FailoverInputStream fis, Source source, InputStream stream) {
            LOG.debug("willRelease: fis=" + fis + "; source=" + source + "; inputStream=" + stream);
        }
        
        public void didRelease(FailoverInputStream fis, Source source) {
            LOG.debug("didRelease: fis=" + fis + "; source=" + source);
        }
        
        public void notAvailable(FailoverInputStream fis, Source source, long start, long end) {
            LOG.info("notAvailable: fis=" + fis + "; source=" + source + "; start=" + start + "; end=" + end);
        }

        public void willRead(FailoverInputStream fis, Source source, int retry, long start, long end) {
            startTime = System.currentTimeMillis();
            LOG.info("willRead: fis=" + fis + "; retry=" + retry + "; source=" + source + "; start=" + start + "; end=" + end);
        }
        
        /**
         * The fourth argument receives totalBytesRead, not a range end.
         */
        public void didRead(FailoverInputStream fis, Source source, long start, long end) {
            long elapsed = System.currentTimeMillis() - startTime;
            double rate = -1;
            
            if (elapsed > 0) {
                // The rate is in bytes per millisecond for this source alone, measured from
                // willRead. For example, 500000 bytes in 250 ms gives 2000.0. It stays -1 when
                // less than 1 ms has elapsed.
                rate = ((double)(fis.getTotalBytesRead() - start)) / ((double)elapsed);
            }
            LOG.info("didRead: fis=" + fis + "; source=" + source + "; start=" + start + "; end=" + end + "; rate=" + rate);
        }
        
        public void exception(FailoverInputStream fis, Source source, long start, long end, String message, Exception e) {
            LOG.info("exception: fis=" + fis + "; source=" + source + "; start=" + start + "; end=" + end + "; message=" + message + "; exception=" + e);
        }
    }
    
    //
    // MEMBERS
    //
    
    protected List allSources;
    /**
     * The iterator never restarts, so each list entry is tried at most once, in list order.
     */
    protected Iterator sourceIterator;
    
    protected Source currentSource;
    protected int currentSourceRetry = 0;
    
    protected InputStream currentInputStream;
    
    protected long currentSourceStart;
    protected long currentSourceEnd;
    
    protected long minimumBytesExpected;
    
    protected long totalBytesRead;
    
    // Event listener/callback
    protected FailoverInputStreamEventListener eventListener;
    
    //
    // METHODS
    //
    
    public FailoverInputStream(List sources, long minimumExpectedBytes) {
        // At least one source is required, because reading with none would only throw
        // EOFException.
        if (null == sources || 0 == sources.size()) {
            throw new IllegalArgumentException("Must specify at least one source.");
        }
        if (minimumExpectedBytes < 0 ) {
            throw new IllegalArgumentException("Minumum expected bytes must be non-negative");
        }
        
        this.allSources = sources;
        this.sourceIterator = allSources.iterator();
        
        this.minimumBytesExpected = minimumExpectedBytes;
        
        // Default range is across min expected bytes
        this.currentSourceStart = 0;
        // The end offset is inclusive: 1000 expected bytes give the range 0..999. With 0 expected
        // bytes the end is -1, which any "end < length" check accepts when the length is 0 or
        // more.
        this.currentSourceEnd = minimumExpectedBytes - 1; // byte 0 to minExpectedBytes
        
        // Default event listener to simple logger
        this.eventListener = new DefaultFailoverInputStreamEventListener();
    }
    
    public long getTotalBytesRead() {
        return this.totalBytesRead;
    }
    
    public long getMinimumBytesExpected() {
        return this.minimumBytesExpected;
    }
    
    /**
     * Loops because the multi-byte read returns 0 after switching sources. The loop ends with a
     * byte, -1, or an EOFException once every source has been tried.
     */
    public int read() throws IOException {
        byte[] b = new byte[1];
        int bytesRead = 0;
        
        while (0 == bytesRead) {
            bytesRead = read(b, 0, 1);
        }
        
        if (-1 == bytesRead) {
            return -1;
        } else {
            // The mask keeps byte 0xFF as 255, so it is not confused with the -1 end-of-stream
            // value.
            return 0xFF & b[0];
        }
    }
    
    /**
     * Returns 0 rather than retrying when a source fails or ends early, so callers must treat 0 as
     * "read again". Returns -1 only when a source ends after at least minimumBytesExpected bytes
     * in total. Throws EOFException when no sources remain.
     */
    public int read(byte[] b, int off, int len) throws IOException {
        // Prepare a source for reading if necessary
        primeSource();
        
        int bytesRead = 0;
        try {
            bytesRead = currentInputStream.read(b, off, len);
            if (-1 != bytesRead) {
                this.totalBytesRead += bytesRead;
                return bytesRead;
            }
            // didRead fires once per source, when it ends or fails, not once per chunk.
            eventListener.didRead(this, currentSource, currentSourceStart, totalBytesRead);
            
            // No exception, but partial read
            if (totalBytesRead < minimumBytesExpected) {
                eventListener.notAvailable(this, currentSource, currentSourceStart, currentSourceEnd);
                
                // Something went wrong, try next source
                //  possibly split into 2 ranges, even though one source probably
                //  won't split into 2 ranges...leave confusion for now
                nextSource();
                
                // bytesRead is -1 here, and resetting it keeps the caller from seeing end of
                // stream before the minimum is reached.
                bytesRead = 0;
            }
        } catch (IOException e) {
            eventListener.didRead(this, currentSource, currentSourceStart, totalBytesRead);
            eventListener.exception(this, currentSource, currentSourceStart, currentSourceEnd, "read", e);
            
            // Again, something went wrong
            nextSource();
            bytesRead = 0;
        }
        return bytesRead;
    }
    
    /**
     * Closes the current source.
     */
    public void close() throws IOException {
        closeCurrentSource();
    }
    
    /**
     * mark/reset is not offered, because a source switch discards the underlying stream.
     */
    public boolean markSupported() {
        return false;
    }
    
    /**
     * If no current source exists, gets the next source.
     * 
     * @throws IOException
     */
    private void primeSource() throws IOException {
        // Every failed switch leaves currentSource null, so this keeps advancing until a source
        // opens or nextSource throws EOFException.
        while (null == currentSource) {
            nextSource();
        }
    }
    
    /**
     * Advances the internal source iterator and calls
     * {@link #switchSources(Source)} with the next {@link Source}.
     * 
     * @throws IOException if no more sources exist.
     */
    private void nextSource() throws IOException {
        if (sourceIterator.hasNext()) {
            switchSources((Source) sourceIterator.next());
        } else {
            throw new EOFException("Exhausted sources: " + this);
        }
    }
    
    /**
     * Attempts to switch to a new source.  
     * Consults {@link Source#isAvailable(long, long)} before switching.
     * 
     * @param newSource
     */
    protected void switchSources(Source newSource) throws IOException {
        // Increase retry count if source hasn't changed.
        if (newSource.equals(currentSource)) {
            // The count only grows when the next list entry equals the source that just failed.
            // Otherwise, and after primeSource has found no current source, it starts at 0.
            ++currentSourceRetry;
        } else {
            currentSourceRetry = 0;
        }
        
        // Should always close current source before switching.
        closeCurrentSource();
     
        // Flag for failure cases so we don't have to duplicate release logic
        boolean releaseSourceOnException = true; 
        
        try {
            eventListener.willPrepare(this, newSource, currentSourceRetry);
            newSource.prepare();
            eventListener.didPrepare(this, newSource);
            
            // The range starts at totalBytesRead, so the next source resumes where the previous
            // one stopped. For example, after 4000 bytes with minimumExpected 10000, the range is
            // 4000..9999.
            if (newSource.isAvailable(totalBytesRead, currentSourceEnd)) {
                eventListener.willRead(this, newSource, currentSourceRetry, totalBytesRead, currentSourceEnd);
                
                currentInputStream = newSource.getInputStreamWithRange(totalBytesRead, currentSourceEnd);
                // Fields change only after a stream is obtained, so a failed switch leaves
                // currentSource null and primeSource moves on.
                currentSource = newSource; // Exceptions thrown above, so update only on success.
                currentSourceStart = totalBytesRead;
                
                // No exception thrown, so don't release.
                releaseSourceOnException = false;
            } else {
                eventListener.notAvailable(this, newSource, totalBytesRead, currentSourceEnd);
            }
        } catch (IOException e) {
            eventListener.exception(this, currentSource, totalBytesRead, currentSourceEnd, "opening", e);
        }
        
        // New source could not be opened -- don't
        // leave it hanging open.
        if (releaseSourceOnException) {
            try {
                // No stream was obtained from this source, so null is reported.
                eventListener.willRelease(this, newSource, null);
                newSource.release();
                eventListener.didRelease(this, newSource);
            } catch (IOException e) {
                eventListener.exception(this, currentSource, totalBytesRead, currentSourceEnd, "closing", e);
            }
        }
    }
    
    /**
     * Releases the current source safely.
     */
    private void closeCurrentSource() {
        // The fields are cleared only after both close and release succeed. On an IOException they
        // stay set.
        if (null != currentSource) {
            eventListener.willRelease(this, currentSource, currentInputStream);
            try {
                // Don't skip null inputStream in case prepare() holds resources
                if (null != currentInputStream) {
                    currentInputStream.close();
                }
                currentSource.release();

                // Reset on successful release
                eventListener.didRelease(this, currentSource);
                
                currentSource = null;
                currentInputStream = null;
            } catch (IOException e) {
                eventListener.exception(this, currentSource, totalBytesRead, currentSourceEnd, "closing", e);
            }
        }
    }
    
    public String toString() {
        return "FailoverInputStream: totalBytesRead=" + this.getTotalBytesRead() + 
        "; minimumBytesExpected=" + this.getMinimumBytesExpected() + 
        "; sources.size=" + allSources.size();
    }
}
