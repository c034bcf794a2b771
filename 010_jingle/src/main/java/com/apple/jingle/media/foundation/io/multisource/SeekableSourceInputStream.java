package com.apple.jingle.media.foundation.io.multisource;

import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@link InputStream} for a seekable data source. This implementation
 * employs an anti-thrashing heuristic to resolve which buffering strategy to use based on
 * the observed efficiency, i.e. % of read input bytes consumed, of the most recent fill
 * of the input buffer.
 * <p/>
 * Many aspects of the buffer size are configurable via system properties, see the
 * individual properties documented below. In particular any buffer strategy may be
 * customized to any of the inner {@link Mode modes} in which may be scanning (lower
 * efficiency) or reading (higher efficiency), each of which can have a distinct buffer
 * length. The default algorithm then allows the user to define buffer strategies by media
 * type and then will engage the appropriate mode.
 */
@NotThreadSafe
public class SeekableSourceInputStream extends InputStream {

	/**
	 * Prefix of the system properties configuring this stream. Properties of the
	 * {@link CommonBufferStrategy} values start with this prefix and end with
	 * {@code .bufferSize}; they set the scan mode buffer length of that strategy.
	 */
	public static final String BUFFER_STRATGEY_PROPERTY_PREFIX = "com.apple.jingle.media.foundation.io.multisource.SeekableSourceInputStream.";

	
	/**
	 * Name of the default buffer size property.
	 */
	public static final String BUFFER_SIZE_PROPERTY = BUFFER_STRATGEY_PROPERTY_PREFIX + "bufferSize";
	
	/**
	 * (Optional) Number of the first buffer fills that should be recorded for the
	 * generation of media foundation stats for diagnostic purposes. Defaults to {@code 32}.
	 */
	public static final String HEAD_READ_COUNT_PROPERTY = BUFFER_STRATGEY_PROPERTY_PREFIX + "headBufferStatsToRecord";

	/**
	 * (Optional) Number of the last buffer fills that should be recorded for the
	 * generation of media foundation stats for diagnostic purposes. Defaults to {@code 32}.
	 */
	public static final String TAIL_READ_COUNT_PROPERTY = BUFFER_STRATGEY_PROPERTY_PREFIX + "tailBufferStatsToRecord";

	/**
	 * This logger must stay declared above the static fields that call readProperty, because
	 * static initializers run in textual order and readProperty logs on a bad value.
	 */
	private static final Logger log = LoggerFactory.getLogger(SeekableSourceInputStream.class);

	/**
	 * Number of the first buffer fills that should be recorded for the generation
	 * of media foundation stats.
	 */
	@Nonnegative
	public static final int maxHeadBufferReadsToRecord = readProperty(HEAD_READ_COUNT_PROPERTY, 32);

	/**
	 * Number of the last buffer fills that should be recorded for the generation
	 * of media foundation stats.
	 */
	@Nonnegative
	public static final int maxTailBufferReadsToRecord = readProperty(TAIL_READ_COUNT_PROPERTY, 32);
	

	/**
	 * An interface that for an arbitrary {@link BufferStrategy} defines the fetch
	 * size of a given buffer in a given {@link Mode}.
	 */
	@Immutable
	public interface BufferStrategy {
		
		/**
		 * Computes the default number of bytes for a buffer fill operation in a given
		 * buffer fill mode. Note that the actual fill size may be limited by factors
		 * like end of file.
		 * 
		 * @param mode Buffer fill mode 
		 * @return Default number of bytes for a fill operation
		 */
		@Nonnegative
		int getDefaultBufferLength(Mode mode);
		
	}
	
	/**
	 * Mode in which the buffer is configured to be filling. The actual selection of
	 * a mode is defined by the anti-thrashing logic.
	 */
	public enum Mode {

		/**
		 * Scan mode where efficiency is less than 90% (buffer consumed more frequently).
		 */
		scan {
			@Override
			public Mode selectMode(float bufferEfficiency) {
				// The float efficiency is widened to double for this comparison, so an efficiency
				// of exactly 0.9f counts as below the threshold and stays in scan mode.
				if (bufferEfficiency >= 0.9) {
					return Mode.read;
				}
				return Mode.scan;
			}
		},
		
		/**
		 * Read mode where efficiency is at least 90% (buffer consumed less frequently),
		 * the buffer fill is larger to amortize the buffer fill latency.
		 */
		read {
			@Override
			public Mode selectMode(float bufferEfficiency) {
				// Both modes use the same threshold, so a single fill on either side of it
				// switches the mode.
				if (bufferEfficiency < 0.9) {
					return Mode.scan;
				}
				return Mode.read;
			}
		};
		
		/**
		 * Given the efficiency of the most recent input buffer consumption, selects
		 * the next buffer mode.
		 *  
		 * @param bufferEfficiency Consumption efficiency of buffer
		 * @return Next buffer mode
		 */
		public abstract Mode selectMode(float bufferEfficiency);
		
	}
	
	/**
	 * Common buffering strategies. Each has a scan mode buffer length; the read mode
	 * length is four times that for lengths below 1MB, otherwise the same.
	 */
	public enum CommonBufferStrategy implements BufferStrategy {
		
		//
		// Strategies for media formats requiring scans of the file.
		//
		smallScans(readProperty(BUFFER_STRATGEY_PROPERTY_PREFIX + "smallScans.bufferSize", 64 * 1024)),
		mediumScans(readProperty(BUFFER_STRATGEY_PROPERTY_PREFIX + "mediumScans.bufferSize", 256 * 1024)),
		
		//
		// For most formats we read the entire file, 1MB per buffer fill. Seeks within
		// the buffered data are served from the buffer, seeks outside of it start a new
		// buffer fill.
		//
		readEntireFile(readProperty(BUFFER_SIZE_PROPERTY, 1 * 1024 * 1024));

		/**
		 * The constructor fills an entry for every Mode, so getDefaultBufferLength never unboxes a
		 * null.
		 */
		private final Map<Mode, Integer> bufferLengthByMode = new EnumMap<>(Mode.class);
		
		/**
		 * For example, 64KB in scan gives 256KB in read, 256KB gives 1MB, and 1MB or more is used
		 * unchanged in both modes.
		 */
		private CommonBufferStrategy(@Nonnegative int defaultBufferLength) {
			bufferLengthByMode.put(Mode.scan, defaultBufferLength);
			if (defaultBufferLength < 1024 * 1024) {
				bufferLengthByMode.put(Mode.read, 4 * defaultBufferLength);
			}
			else {
				bufferLengthByMode.put(Mode.read, defaultBufferLength);
			}
		}
		
		@Override
		@Nonnegative
		public int getDefaultBufferLength(SeekableSourceInputStream.Mode mode) {
			return bufferLengthByMode.get(mode);
		}
	
		/**
		 * Chooses an optimal buffering strategy for a given file name. Upper
		 * and lower heuristics are applied based on frequently encountered
		 * media formats which likely require the entire file be present.
		 * Defaults to {@link #readEntireFile} for files that either do not
		 * have extensions definitively matching mp4/mov family of formats and
		 * for files that are unknown or unparsable. 
		 * 
		 * @param fileName (Optional) file name for source
		 * @return Non-null buffer strategy
		 */
		@Nonnull
		public static BufferStrategy chooseBufferStrategy(@Nullable String fileName) {
			// A null file name skips type detection and falls through to readEntireFile.
			if (null != fileName) {
				UniformTypeIdentifier uti = UniformTypeIdentifier.byFileName(
						fileName, UniformTypeIdentifier.PUBLIC_DATA);

				switch (uti) {
					
					case PUBLIC_AC3_AUDIO:
					case COM_SONIC_SCENARIST_SCC:
					case COM_APPLE_ITUNES_TIMED_TEXT:
					case COM_APPLE_QUICKTIME_TX3G:
					case COM_APPLE_QUICKTIME_WVTT:
					case PUBLIC_MPEG_4_VIDEO:
						return CommonBufferStrategy.readEntireFile;
						
					case PUBLIC_MPEG_2_VIDEO:
						return CommonBufferStrategy.mediumScans;

					case PUBLIC_MPEG_4_AUDIO:
					case COM_APPLE_QUICKTIME_MOVIE:
					case PUBLIC_JPEG:
						return CommonBufferStrategy.smallScans;
						
					// Any type not listed above also ends up with readEntireFile.
					default: break;
				}
			}
			return CommonBufferStrategy.readEntireFile;
		}
		
	}

	
	@Nonnull
	private final Source source;

	@Nonnegative
	private final long fileSize;

	@Nonnull
	private final String fileName;
	
	@Nonnull
	private final BufferStrategy bufferStrategy;
	
	@Nonnull
	private byte[] buffer;
	
	/**
	 * Current read position within {@code buffer}.
	 */
	@Nonnegative
	private int bufferOffset;

	/**
	 * Total number of bytes in the buffer. Note that due to buffered reads
	 * this may not agree with {@code buffer.length}.
	 */
	@Nonnegative
	private int bufferLen;

	/**
	 * Offset in the file at the read position for {@code buffer[0]}.
	 */
	@Nonnegative
	private long fileOffset;

	@Nonnegative
	private long totalBytesConsumed = 0;
	
	@Nonnegative
	private long totalSeekCount = 0;
	
	@Nonnegative
	private long totalBufferReadBytes = 0;

	@Nonnegative
	private int totalBufferReadCounts = 0;
	
	@Nonnegative
	private long totalBufferReadMillis = 0;
	
	private final LinkedList<BufferFill> headBufferReads = new LinkedList<>();
	private final LinkedList<BufferFill> tailBufferReads = new LinkedList<>();
	
	private BufferFill currentBufferRead;
	
	private Mode mode = Mode.scan;

	public SeekableSourceInputStream(@Nonnull String fileName, @Nonnull Source source) throws IOException {
		this(fileName, source, CommonBufferStrategy.chooseBufferStrategy(fileName));
	}

	public SeekableSourceInputStream(@Nonnull String fileName, @Nonnull Source source,
			@Nonnull BufferStrategy bufferStrategy) throws IOException {
		this.fileName = fileName;

		// The source is prepared before getLength is called, since the length may only be known
		// after preparation.
		source.prepare();

		this.bufferStrategy = bufferStrategy;
		this.source = source;
		this.fileSize = source.getLength();

		// The initial array is capped at the file size, so a 10,000 byte file with smallScans gets
		// 10,000 bytes, not 65,536, and an empty file gets an empty array. The int cast cannot
		// overflow because the minimum never exceeds the int buffer length.
		this.buffer = new byte[(int) Math.min(bufferStrategy.getDefaultBufferLength(this.mode), fileSize)];
	}

	/**
	 * Represents a snapshot of the efficiency of a single buffer fill operation.
	 */
	public static class BufferFill {
		private final long readBytes;
		private final long readMillis;

		private final int readNo;

		private long consumeBytes;
		
		public BufferFill(int readNo, long readBytes, long readMillis) {
			this.readNo = readNo;
			this.readBytes = readBytes;
			this.readMillis = readMillis;
		}

		public void incBytesConsumed(int bytesConsumed) {
			this.consumeBytes += bytesConsumed;
		}
		
		/**
		 * Seeking back within the buffer and reading again counts those bytes twice, so efficiency
		 * can exceed 1.0 and still selects read mode.
		 */
		public float efficiency() {
			if (readBytes > 0) {
				return ((float) consumeBytes) / readBytes;
			}
			else {
				// A fill of zero bytes reports full efficiency, so it never moves the stream into
				// scan mode.
				return 1.0f;
			}
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Fill[");
			sb.append("readNo=").append(readNo);
			sb.append(",bytes=").append(readBytes);
			sb.append(",millis=").append(readMillis);
			sb.append(",consumed=").append(consumeBytes);
			sb.append("]");
			return sb.toString();
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SeekableSourceInputStream[");
		sb.append("fileName=").append(fileName);
		sb.append(",fileOffset=").append(getFilePointer());
		sb.append(",remaining=").append(remaining());
		sb.append(",available=").append(remainingBufferSize());
		sb.append(",strategy=").append(bufferStrategy);
		sb.append("]");
		return sb.toString();
	}

	public String getStats() {
		StringBuilder sb = new StringBuilder();
		sb.append("MZMediaFoundation.SeekableSource.BufferPerformance[");
		sb.append("fileName=").append(fileName);
		sb.append(",fileSize=").append(fileSize);
		sb.append(",consumedBytes=").append(totalBytesConsumed);
		sb.append(",seekCalls=").append(totalSeekCount);
		sb.append(",readBytes=").append(totalBufferReadBytes);
		sb.append(",readCount=").append(totalBufferReadCounts);
		sb.append(",readMillis=").append(totalBufferReadMillis);
		sb.append("]");
		for (BufferFill read : headBufferReads) {
			sb.append(' ').append(read);
		}
		Iterator<BufferFill> tailReads = tailBufferReads.iterator();
		if (tailBufferReads.size() > maxTailBufferReadsToRecord) {
			sb.append(" ...");
			// skip the extra oldest entry kept to mark the gap
			tailReads.next();
		}
		while (tailReads.hasNext()) {
			sb.append(' ').append(tailReads.next());
		}
		return sb.toString();
	}
	
	@Override
	public void close() throws IOException {
		// Stats are logged before the source is released, so they appear even if release throws.
		log.info(getStats());
		source.release();
	}

	@Nonnegative
	public long getFilePointer() {
		return fileOffset + bufferOffset;
	}

	@Nonnull
	public String getFileName() {
		return fileName;
	}

	@Nonnegative
	public long length() {
		return fileSize;
	}

	public void seek(@Nonnegative long pos) throws IOException {
		if (pos < 0) {
			throw new IOException("Seek position must be a non-negative value");
		}
		if (pos > fileSize) {
			throw new java.io.EOFException("Cannot seek beyond the end of the source");
		}

		/*
		 * We're not responsible for managing, nor can we make any assumptions
		 * about, synchronization or the lifecycle of source. Thus if the desired
		 * seek position lies within our current buffer just shift our relative
		 * bufferOffset. Otherwise, we discard any existing data and start a new
		 * buffer request at the desired seek location.
		 */
		if (pos >= fileOffset && pos <= fileOffset + bufferLen) {
			// A position exactly at the end of the buffered data is kept here, and the next read
			// then triggers a fill starting at that position. The cast is within int range because
			// the difference is at most bufferLen.
			bufferOffset = (int) (pos - fileOffset);
		}
		else {
			// Discarding the data keeps the array for reuse. The unconsumed bytes of the last fill
			// lower its efficiency, which steers the next fill towards scan mode.
			bufferOffset = 0;
			bufferLen = 0;
			fileOffset = pos;
		}

		// Seeks served from the buffer and seeks that discard it are counted alike.
		++totalSeekCount;
	}

	/**
	 * Gets remaining number of bytes in buffer which can be read at
	 * this point in time.
	 *
	 * @return Number of bytes remaining in the buffer
	 */
	@Nonnegative
	protected final int remainingBufferSize() {
		return bufferLen - bufferOffset;
	}

	@Override
	@Nonnegative
	public int available() {
		// Only buffered bytes are reported, so 0 can mean a fill is pending and does not mean end
		// of file.
		return remainingBufferSize();
	}

	/**
	 * Gets remaining number of bytes between current buffer read pointer
	 * and end of file.
	 * 
	 * @return Number of bytes remaining in the entire file
	 */
	@Nonnegative
	public final long remaining() {
		return length() - getFilePointer();
	}
	
	/**
	 * Populates the internal buffer with any bytes remaining in the media source
	 * while also remembering the current efficiency level, i.e. % of buffer fetched
	 * by external actors, for a subsequent call.  
	 * 
	 * @throws IOException if the source cannot be read or returns no bytes
	 */
	private void fetchBuffer() throws IOException {
		/*
		 * Only request a new buffer from the underlying source when the
		 * current one has no data remaining and the source is not at EOF.
		 */
		if (remainingBufferSize() < 1 && remaining() > 0) {
			long startTime = System.currentTimeMillis();
			try {
				// Folding the consumed offset into fileOffset makes the new fill start at the
				// current file pointer. After an out-of-buffer seek bufferOffset is already 0 and
				// fileOffset equals the seek target.
				fileOffset += bufferOffset;
				bufferOffset = 0;
				bufferLen = 0;
				
				/*
				 * Select the appropriate read mode by the anti-thrashing heuristic
				 * given the last read efficiency. Note that if there is no last
				 * read then efficiency has no information and we stay in the current
				 * mode (initially scan).
				 */
				if (currentBufferRead != null) {
					// For example, a 1MB fill of which 500KB was read gives about 0.49 and selects
					// scan mode.
					mode = mode.selectMode(currentBufferRead.efficiency());
				}
				
				// The array is only ever grown and is never shrunk here.
				int desiredBufferLen = (int) Math.min(bufferStrategy.getDefaultBufferLength(mode), fileSize);
				if (buffer.length < desiredBufferLen) {
					buffer = new byte[desiredBufferLen];
				}

				/*
				 * Figure out how much of the source we can read in this pointer.
				 * Start with the size of the buffer and then limit it in the case
				 * the remaining length of the source is shorter. Then issue
				 * a range request to the underlying source to get the bytes.
				 */
				int toRead = (int) Math.min(buffer.length, remaining());
				log.info(this + ": Filling buffer with " + toRead);
				// The range end is inclusive, hence the minus one. For example, fileOffset 0 and
				// toRead 65,536 request bytes 0 through 65,535.
				final InputStream in =
						source.getInputStreamWithRange(fileOffset, fileOffset + toRead - 1);
				try {
					int read;
					// The loop stops when toRead bytes are buffered or the stream reports end of
					// stream, so a short stream leaves bufferLen below toRead.
					while ((toRead - bufferLen) > 0 && (read = in.read(buffer, bufferLen, toRead - bufferLen)) >= 0) {
						bufferLen += read;
					}
				}
				finally {
					in.close();
				}

				/*
				 * If we weren't actually able to get any bytes at all then
				 * getting upset feels like a healthy response.
				 */
				if (remainingBufferSize() < 1) {
					// The finally block below still records this fill, with zero bytes.
					throw new IOException("Unable to fetch desired bytes");
				}
			}
			finally {
				long endTime = System.currentTimeMillis();

				long transferDuration = endTime - startTime;
				totalBufferReadMillis += transferDuration;
				totalBufferReadBytes += bufferLen;
				++totalBufferReadCounts;

				// Replaced on every fill, so read relies on fetchBuffer having run at least once
				// before it increments consumption.
				currentBufferRead = new BufferFill(totalBufferReadCounts, bufferLen, transferDuration);
				
				// The first maxHeadBufferReadsToRecord fills go to the head list, and all later
				// fills go to the tail. With the defaults, fill 33 is the first one in the tail.
				if (headBufferReads.size() < maxHeadBufferReadsToRecord) {
					headBufferReads.add(currentBufferRead);	
				}
				else {
					tailBufferReads.add(currentBufferRead);
					
					// keep one extra entry so getStats can tell that older fills were dropped
					while (tailBufferReads.size() > maxTailBufferReadsToRecord + 1) {
						tailBufferReads.removeFirst();
					}
				}
			}
		}
	}

	/**
	 * A missing property returns the default. An unparsable value is logged and also returns the
	 * default. The parsed value is not range checked.
	 */
	private static int readProperty(@Nonnull String propertyKey, int defaultValue) {
		try {
			String value = System.getProperty(propertyKey);
			if (null == value) {
				return defaultValue;
			}
			
			return Integer.parseInt(value);
		}
		catch (Exception e) {
			log.info("Encountered exception while trying to read property '{}}'", propertyKey, e);
			return defaultValue;
		}
	}

    @Override
    public int read(byte[] data, int offset, int len) throws IOException {
		// End of file returns -1 before any fill is attempted, as the InputStream contract
		// requires.
		if (remaining() < 1) {
			return -1;
		}

		fetchBuffer();

		// At most the remaining buffered bytes are returned, so a request spanning fills gets a
		// short count and callers must loop.
		int canRead = Math.min(remainingBufferSize(), len);
		System.arraycopy(buffer, bufferOffset, data, offset, canRead);
		bufferOffset += canRead;
		totalBytesConsumed += canRead;
		// Consumption drives the efficiency that selects the mode of the next fill.
		currentBufferRead.incBytesConsumed(canRead);
		return canRead;
    }

	@Override
	public int read() throws IOException {
		if (remaining() < 1) {
			return -1;} 

		fetchBuffer();

		++totalBytesConsumed;
		currentBufferRead.incBytesConsumed(1);
		// Masking keeps the result in 0 to 255, so a 0xFF byte is not mistaken for end of stream.
		return (((int) this.buffer[bufferOffset++]) & 0xFF);
	}

}
