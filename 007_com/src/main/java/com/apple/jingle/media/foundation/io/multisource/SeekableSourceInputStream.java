package com.apple.jingle.media.foundation.io.multisource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

import org.apache.log4j.Logger;

/**
 * Random access InputStream where an underlying buffer fetches
 * smaller portions of the file as needed based on last sought
 * position.
 *
 * Uses a single Source store as input.  System properties can customize
 * the size of the buffer to use when reading data.
 *
 * Has some basic performance statistics recording, and provides a getStats()
 * method that shows current performance statistics.
 */
@NotThreadSafe
public class SeekableSourceInputStream extends InputStream
{
	/**
	 * Log describing most interesting events.  Declared before the property
	 * constants so it is ready when readProperty() logs during class initialization.
	 */
	private static final Logger log = Logger.getLogger(SeekableSourceInputStream.class);
	
	@Nonnull
	private final Source source;
	
	@Nonnegative
	private final long fileSize;
	
	@Nonnull
	private final String fileName;
	
	/**
	 * Method permutates the system properties lookup to return an integer.
	 *
	 * On error, log the exception and return the default value.
	 *
	 * @param propertyName  Property to lookup.
	 * @param defaultValue  Default value if a valid property is not found.
	 *
	 * @return returns either the valid property or the default value.
	 */
	private static final int readProperty(@Nonnull final String propertyName, final int defaultValue) 
	{
		try 
		{
			// A missing property gives the default. A value that is not an integer is logged and
			// also gives the default.
			String property = System.getProperty(propertyName);
            if( null == property)
            {
            	return defaultValue;
            }
            return Integer.parseInt( property);
		}
		catch ( Exception e)
		{
			log.info("Encountered exception while trying to read property '" + propertyName + "'", e);
		}
        return defaultValue;
	}
	
	/**
	 * Default size of buffer to use when fetching chunks of the file from source store.
	 * Can be configured with:  com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.bufferSize=<value>
	 */
	public static final String BUFFER_SIZE_PROPERTY = "com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.bufferSize";
	public static final long defaultBufferLength = readProperty( BUFFER_SIZE_PROPERTY, 1024 * 1024);
	
	/**
	 * Method will capture up to headBufferStatsToRecord samples of source read performance.
	 * Can be configured with:  com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.headBufferStatsToRecord=<value>
	 */
	public static final String HEAD_READ_COUNT_PROPERTY = "com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.headBufferStatsToRecord";
	@Nonnegative
	public static final int maxHeadBufferReadsToRecord = readProperty( HEAD_READ_COUNT_PROPERTY, 32);
	
	/**
	 * Once the head samples are full, keeps samples of source read performance for
	 * only the last read calls, up to maxTailBufferReadsToRecord.
	 * Can be configured with:  com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.tailBufferStatsToRecord=<value>
	 */
	public static final String TAIL_READ_COUNT_PROPERTY = "com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.tailBufferStatsToRecord";
	@Nonnegative
	public static final int maxTailBufferReadsToRecord = readProperty( TAIL_READ_COUNT_PROPERTY, 32);
	
	private final byte[] buffer;
	
	/**
	 * buffer holds file bytes starting at fileOffset. seek and read keep 0 <= bufferOffset <=
	 * bufferLen.
	 */
	@Nonnegative private int   bufferOffset;	
	@Nonnegative private int   bufferLen;
	
	/**
	 * File offset against the file from the Source store.
	 */
	@Nonnegative private long  fileOffset;
	
	/**
	 * Internal measure of progress against the file.  Tracks total bytes the source store
	 * is actually able to supply back to a consumer.
	 */
	@Nonnegative private long totalBytesConsumed = 0;
	
	/**
	 * Basic performance statistics.
	 */
	@Nonnegative private long totalSeekCount = 0;
	@Nonnegative private long totalBufferReadBytes = 0;
	@Nonnegative private int totalBufferReadCounts = 0;
	@Nonnegative private long totalBufferReadMillis = 0;
	
	/**
	 * Walking the source store to fill the internal buffer is an expensive operation, so it's
	 * recorded so it can be reviewed later with a getStats() operation.
	 */
	private final LinkedList<BufferFill> headBufferReads = new LinkedList<BufferFill>();
	/**
	 * Fills after the first maxHeadBufferReadsToRecord go to the tail list, which is trimmed to at
	 * most maxTailBufferReadsToRecord + 1 entries.
	 */
	private final LinkedList<BufferFill> tailBufferReads = new LinkedList<BufferFill>();
	private       BufferFill currentBufferRead;
	
	/**
	 * Holds stats for a single buffer fetch.
	 */
	public static class BufferFill
	{
		private final long readBytes;
		private final long readMillis;
		private final int readNo;
		private long consumeBytes;
		
		public BufferFill( int readNo, long readBytes, long readMillis)
		{
			this.readNo     = readNo;
			this.readBytes  = readBytes;
			this.readMillis = readMillis;
		}
		
		public void incBytesConsumed(int inc )
		{
			this.consumeBytes += inc;
		}


		@Override
		public String toString()
		{
			return "Fill[readNo=" + readNo + ",bytes=" + readBytes + ",millis=" + readMillis + ",consumed=" + consumeBytes + "]";
		}
		
	}
	
	/**
	 * Standard constructor.  Binds the source store to the input stream.
	 *
	 * @param fileName  name of the file
	 * @param source    containing source supplier
	 */
	public SeekableSourceInputStream( @Nonnull final String fileName, @Nonnull final Source source) throws IOException
	{
		this.fileName = fileName;
		
        // Prepare the source before querying its length.
		source.prepare();

		this.source   = source;
		this.fileSize = source.getLength();
        // The buffer never exceeds the file. With the default of 1048576 bytes and a 300-byte
        // file, it is 300 bytes. A zero-length file gets an empty buffer, which fetchBuffer never
        // fills because remaining() is zero.
        this.buffer   = new byte[(int) Math.min( defaultBufferLength, fileSize)];
	}


	/**
	 * Returns internal state for this input stream suitable for debugging.
	 *
	 * @return String with open-ended status of current stream
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "SeekableSourceInputStream[" )
               .append( "fileName=").append( fileName)
               .append( ", fileOffset=").append( getFilePointer())
               .append( ", remaining=").append( remaining())
               .append( ", available=").append( remainingBufferSize())
               .append( "]" );
		return builder.toString();
	}

	/**
	 * Returns buffering statistics to better visualize size estimation.
	 * The backing buffer can be sized to reduce the number of seeks to a backing store
	 * and is designed to serve up mostly sequential buffer requests.  The result
	 * includes a record of aggregate buffer count, byte count and transfer time.
	 *
	 * @return Current stream buffer illustrated with a space delimited set of records.
	 */
	public String getStats()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "MZMediaFoundation.SeekableSource.BufferPerformance[" )
		       .append( "fileName=" ).append( fileName )
		       .append( ",fileSize=" ).append( fileSize )
		       .append( ",consumedBytes=" ).append( totalBytesConsumed )
		       .append( ",seekCalls=" ).append( totalSeekCount )
		       .append( ",readBytes=" ).append( totalBufferReadBytes )
		       .append( ",readCount=" ).append( totalBufferReadCounts )
		       .append( ",readMillis=" ).append( totalBufferReadMillis )
		       .append( "]" );
		
		for( BufferFill fill : headBufferReads)
		{
			builder.append( ' ' ).append( fill );
		}

		Iterator<BufferFill> iterator = tailBufferReads.iterator();
		// With more than maxTailBufferReadsToRecord fills held, "..." stands in for the oldest
		// one, so at most that many are printed.
		if( tailBufferReads.size() > maxTailBufferReadsToRecord)
		{
			builder.append( " ..." );
			iterator.next();
		}

		while( iterator.hasNext())
		{
			builder.append( ' ').append( iterator.next());
		}
		
		return builder.toString();
	}

	@Override
	public void close() throws IOException
	{
		// Stats are logged before the source is released, so they cover the whole life of the
		// stream.
		log.info( getStats());
        source.release();
	}

	/**
	 * Returns the current position in this file, where the next read will
     * occur.
	 * 
	 * @return  the offset position, measured in bytes from the
     *          beginning of the file, at which the next read or write
     *          occurs.
	 */
    public @Nonnegative long getFilePointer()
    {
    	// Buffer start plus the position inside the buffer.
    	return fileOffset + bufferOffset;
    }
    
    /**
     * Returns the file name associated with the source file.  The
     * name may be denormalized without parent or absolute path.
     * 
     * @return name
     */
    public @Nonnull String getFileName()
	{
	    return fileName;
	}
    
    /**
     * Returns the length of this file.
     * 
     * @return  the length of this file, measured in bytes.
     */
    public @Nonnegative long length() 
    {
    	return fileSize;
    }

    /**
     * Sets the file-pointer offset and resets the underlying
     * buffer as necessary.  Can only move the file offset, and will not permit
     * setting the buffer length.  However, if the fileOffset is contained within
     * the current buffer, then the bufferOffset is offset such that {@code getFilePointer()}
     * will return fileOffset.
     * 
     * @param  fileOffset  the offset position, measured in bytes from the
     *                   beginning of the file, at which to set the file
     *                   pointer.
     * @exception  IOException  if {@code fileOffset} is negative,
     *                           or if an I/O error occurs.
     * @exception  EOFException  if {@code fileOffset} is beyond
     *                           the end of the source.
     */
    public void seek(@Nonnegative final long fileOffset) throws IOException
    {
    	if (fileOffset < 0)
    	{
    		throw new IOException("Seek position must be a non-negative value");
    	}

    	// Seeking exactly to fileSize is allowed; reads from there return -1.
    	if (fileOffset > this.fileSize)
        {
            throw new EOFException("Cannot seek beyond the end of the source");
        }

    	// The end of the buffered window is inclusive, so seeking to just after the last buffered
    	// byte keeps the buffer. Example: with fileOffset 1000 and bufferLen 4096, seek(3000) sets
    	// bufferOffset to 2000, while seek(6000) empties the buffer and the next read fetches from
    	// 6000.
    	if ((fileOffset >= this.fileOffset) && (fileOffset <= this.fileOffset + this.bufferLen))
    	{
    		this.bufferOffset = (int) (fileOffset - this.fileOffset);
    	}
    	else
    	{
    		this.bufferOffset = 0;
    		this.bufferLen = 0;
    		this.fileOffset = fileOffset;
    	}

    	// Counted for getStats whether or not the buffer was kept.
    	totalSeekCount += 1;
    }
    
    /**
     * Returns the validated number of bytes 'readable' from the buffer before
     * a new buffer fetch is required.  However, this number may not accurately
     * represent the total number of bytes that can be read from the file.  A new
     * buffer may need to be fetched because remainingBufferSize returns zero, but
     * zero might also result if there really was no additional buffered data.
     *
     * @return number of bytes that can be read at this point without taking a
     * buffer read seek.
     */
    protected final @Nonnegative int remainingBufferSize()
    {
    	return (this.bufferLen - this.bufferOffset);
    }

    /**
     * Return the total number of bytes that may be read without blocking for
     * the next IO request.
     *
     * @return estimated number of byte that can be read
     */
    @Override
    public @Nonnegative int available()
    {
    	return remainingBufferSize();
    }
    
    /**
     * Return the total number of bytes between the absolute file pointer offset and 
     * the end of the source.
     * 
     * @return bytes between file pointer and end of the source.
     */
    public final @Nonnegative long remaining()
    {
    	return this.length() - this.getFilePointer();
    }
    
    private void fetchBuffer() throws IOException
    {
    	// Fetches only when the buffer is used up and file bytes remain, so a read inside the
    	// buffer never touches the source.
    	if ((remainingBufferSize() < 1) && (this.remaining() > 0 ))
    	{
    		long start = System.currentTimeMillis();
    		try
    		{
	    		// Folding bufferOffset into fileOffset makes the new window start at the current
	    		// file pointer.
	    		fileOffset += bufferOffset;
	    		bufferOffset = 0;
	    		bufferLen = 0;

                final int fillLength = (int)Math.min( buffer.length, remaining() );
                log.info( this + ": Filling buffer with " + fillLength);
                // The range end is inclusive. Example: fileOffset 2097152 and fillLength 1048576
                // request bytes 2097152 to 3145727.
                final InputStream stream = source.getInputStreamWithRange( fileOffset, fileOffset + fillLength - 1);
                try 
                {
                    int read;
                    // A single read may return fewer bytes than asked. The loop keeps reading
                    // until the window is full or the stream signals end with -1.
                    while( ((fillLength - bufferLen) > 0) && ( (read = stream.read(buffer, bufferLen, fillLength - bufferLen)) >= 0 ))
                    {
                        bufferLen += read;
                    }
                }
                finally 
                {
                    stream.close();
                }

	    		// A short fill is accepted. Only an empty fill is an error, since the caller needs
	    		// at least one byte.
	    		if( remainingBufferSize() < 1)
	    		{
		    		throw new IOException( "Unable to fetch desired bytes" );
	    		}
    		}
    		finally
    		{
	    		// Runs even when the fill fails, so failed fetches are also timed and counted,
	    		// with whatever bytes they did get.
	    		long took = System.currentTimeMillis() - start;

                this.totalBufferReadMillis += took;
	    		this.totalBufferReadBytes  += bufferLen;
	    		this.totalBufferReadCounts  += 1;
	    		this.currentBufferRead = new BufferFill( totalBufferReadCounts,
	    		                                         bufferLen,
	    		                                         took);
	    		
	    		// The first maxHeadBufferReadsToRecord fills are kept permanently; later ones go
	    		// to the tail list.
	    		if( headBufferReads.size() < maxHeadBufferReadsToRecord)
	    		{
	    			headBufferReads.add( currentBufferRead );
	    		}
	    		else
	    		{
    		        tailBufferReads.add( currentBufferRead );
    		        while( tailBufferReads.size() > (maxTailBufferReadsToRecord + 1))
    		        {
    		        	tailBufferReads.removeFirst();
    		        }
	    		}
    		}
    	}
    }
    
    @Override
	public int read(byte[] buffer, int offset, int length) throws IOException
	{
		// End of file is checked before fetching, so fetchBuffer is never asked for bytes past
		// fileSize.
		if (remaining() < 1) return -1;
		
	    fetchBuffer();
		
		// Returns at most what is left in the buffer, which can be fewer than length. Callers such
		// as DataInputStream.readFully loop until they have enough.
		int l = Math.min(remainingBufferSize(), length);
		System.arraycopy(this.buffer, this.bufferOffset, buffer, offset, l);
		this.bufferOffset += l;

		this.totalBytesConsumed += l;
		// The buffer only ever holds data after a fill, so currentBufferRead has been set by the
		// time this runs.
		currentBufferRead.incBytesConsumed( l);

		return l;
	}

	@Override
	public int read() throws IOException
	{
		if (remaining() < 1) return -1;
		
		fetchBuffer();
		
	    this.totalBytesConsumed += 1;
		currentBufferRead.incBytesConsumed( 1);

		// Masked to 0..255 as InputStream.read() requires, which keeps -1 free to mean end of
		// file.
		return (int)(this.buffer[this.bufferOffset++] & 0x000000ff);
	}
}
