/*
 * Gives seekable, big-endian DataInput reads over a file served by HTTP, fetching it in chunks
 * with ranged GET requests. The constructor sends one HEAD request for the length, and readFully
 * is the only method that fetches data; the other working read methods go through it. seek and
 * readFully share the current chunk, the file offset of its first byte and the read index inside
 * it, so that filePointer equals bufferStartPoint plus bufferLocation while a chunk is held.
 */
package com.apple.jingle.leghorn.quicktime;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;

public class HttpSeekableDataInput implements SeekableDataInput {
    /**
     * Requested chunk span in bytes, 524288; HTTP byte ranges include their end offset, so a chunk
     * can hold one byte more than this.
     */
    public static final int bufferSize = 512*1024;

    private String  url;
    /**
     * Body of the last GET, or null when nothing is held and the next read must fetch.
     */
    private byte[]  buffer;
    private long    filePointer;
    private long    fileSize;
    private long    bufferStartPoint;
    private int     bufferLocation;
    private HttpClient httpClient;

    public HttpSeekableDataInput(String url) throws IOException {
        this.url = url;
        filePointer = 0;
        bufferLocation = 0;
        bufferStartPoint = 0;

        httpClient = new HttpClient();
        HeadMethod method = new HeadMethod(url);
        httpClient.executeMethod(method);

        // The content length of the HEAD response becomes the size that length() and skipBytes
        // rely on.
        fileSize = method.getResponseContentLength();
    }

    public void close() throws IOException {
    }

    
    public long getFilePointer() throws IOException {
        return filePointer;
    }

    
    public long length() throws IOException {
        return fileSize;
    }

    
    public boolean readBoolean() throws IOException {
        throw new RuntimeException("Unimplemented method");
    }

    
    public byte readByte() throws IOException {
        byte[] temp = new byte[1];
        readFully(temp);
        return temp[0];
    }

    
    public char readChar() throws IOException {
        throw new RuntimeException("Unimplemented method");
    }

    
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    
    public float readFloat() throws IOException {
        throw new RuntimeException("Unimplemented method");
    }

    
    public void readFully(byte[] bytes, int offset, int length) throws IOException {
        int totalReadLocation = 0;
        while (totalReadLocation < length) {
            // A fetch happens when no chunk is held, after a seek outside the chunk, or when the
            // read index has reached the chunk's end.
            if ((buffer == null) || ((buffer.length - bufferLocation) == 0)) {
                // fetch the next chunk of the file with a ranged GET
                GetMethod m = new GetMethod(url);
                m.setRequestHeader("Range", "bytes="+ filePointer +"-"+ (filePointer + bufferSize));
                int status = httpClient.executeMethod(m);

                buffer = m.getResponseBody();
                bufferStartPoint = filePointer;
                if (status == HttpStatus.SC_OK) {
                    // the whole file came back, so buffer[0] is file offset 0
                    bufferStartPoint = 0;
                }
                // Out of data when the server refuses the range (416), sends no body, or sends a
                // full body with a 200 that ends before filePointer; the chunk is dropped so the
                // next read tries again.
                if ((status == HttpStatus.SC_REQUESTED_RANGE_NOT_SATISFIABLE) || (buffer == null)
                        || ((filePointer - bufferStartPoint) >= buffer.length)) {
                    buffer = null;
                    throw new EOFException("No data at position " + filePointer);
                }
                // Zero after a ranged reply; after a 200 reply it equals filePointer, e.g. 1000
                // when reading from offset 1000.
                bufferLocation = (int)(filePointer - bufferStartPoint);
            }

            int readLength = 0;
            // Copy the smaller of what the caller still needs and what the chunk has left; with 9
            // bytes left and 20 wanted, 9 are copied and the loop fetches the next chunk for the
            // other 11.
            if ((length - totalReadLocation) > (buffer.length - bufferLocation)) {
                readLength = buffer.length - bufferLocation;
            } else {
                readLength = length - totalReadLocation;
            }

            System.arraycopy(buffer, bufferLocation, bytes, totalReadLocation+ offset, readLength);

            totalReadLocation += readLength;
            bufferLocation += readLength;
            filePointer += readLength;
        }
    }

    
    public void readFully(byte[] bytes) throws IOException {
        readFully(bytes, 0, bytes.length);
    }

    
    public int readInt() throws IOException {
        byte temp[] = new byte[4];
        readFully(temp);
        // BigInteger reads the bytes as big-endian two's complement, so FF FF FF FE gives -2.
        BigInteger bi = new BigInteger(temp);

        return bi.intValue();
    }

    
    public String readLine() throws IOException {
        throw new RuntimeException("Unimplemented method");
    }

    
    public long readLong() throws IOException {
        // The first int gives the high 32 bits; the second is masked so a negative low half such
        // as -1 adds 0xFFFFFFFF instead of sign-extending into the high bits.
        return (((long)readInt()) << 32) + (((long)readInt()) & 0xFFFFFFFFL);
    }

    
    public short readShort() throws IOException {
        byte temp[] = new byte[2];
        readFully(temp);
        BigInteger bi = new BigInteger(temp);

        return bi.shortValue();
    }

    
    public int readUnsignedByte() throws IOException {
        byte[] temp = new byte[1];
        readFully(temp);
        return (0xFF & temp[0]);
    }

    
    public int readUnsignedShort() throws IOException {
        byte temp[] = new byte[2];
        readFully(temp);
        // Signum 1 keeps the value non-negative, so FF FE yields 65534 rather than -2.
        return new BigInteger(1, temp).intValue();
    }

    
    public String readUTF() throws IOException {
        throw new RuntimeException("Unimplemented method");
    }

    
    /**
     * Returns 0 without moving for zero or negative counts; otherwise it moves by seek and reads
     * no bytes. At position 100 in a 150-byte file, skipping 60 reaches 160 and throws
     * EOFException.
     */
    public int skipBytes(int numBytes) throws IOException {
        if (numBytes > 0) {
            int retCount;
            long pos = getFilePointer();
            long len = length();

            long newLoc = pos + (long)numBytes;
            if (newLoc > len) {
                throw new EOFException("Trying to skip" + numBytes + "bytes. File size is "+ length() +". Current position is "+ pos);
            }

            seek(newLoc);
            retCount = (int)(newLoc - pos);
            return retCount;
        } else {
            return 0;
        }
    }

    
    public void seek(long toLocation) throws IOException {
        // keep the buffer if the new position falls inside it, otherwise refetch on the next read
        if ((buffer != null) && (toLocation > bufferStartPoint) && (toLocation < (bufferStartPoint + buffer.length))) {
            filePointer = toLocation;
            bufferLocation = (int)(filePointer - bufferStartPoint);
        } else {
            // With the chunk dropped, the next readFully sends a ranged GET starting at the new
            // filePointer.
            buffer = null;
            filePointer = toLocation;
        }
    }
}
