/*
 * Parses property-list text from a stream, reader or file into an object of the caller's chosen
 * type, handing the grammar to PlistParserJavaCC and passing it the normalizer form fixed at
 * construction. The stream and file paths size the parser's buffer from the input length through
 * bufferSize, while the reader path passes no buffer size.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.util.javacc.ParseException;
import com.apple.jingle.leghorn.util.javacc.PlistParserJavaCC;
import com.apple.jingle.leghorn.util.javacc.TokenMgrError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.text.Normalizer;

import org.apache.log4j.Logger;

public class PlistParser {

    public final Normalizer.Form normalizerForm;

    private final Logger LOGGER = Logger.getLogger(PlistParser.class);

    public PlistParser() {
        this((Normalizer.Form)null);
    }

    public PlistParser(Normalizer.Form normalizerForm) {
        this.normalizerForm = normalizerForm;
    }

    public <T> T parse(InputStream stream) throws IOException, ParseException {
        try {
            if(stream.markSupported()) {
                // The mark's read limit is the byte count available at this moment; nothing in
                // this class calls reset.
                stream.mark(stream.available());
            }
            return this.<T>parseXml(stream, stream.available(), "UTF8", this.normalizerForm);
        } catch (IOException | ParseException | TokenMgrError ex) {
            throw ex;
        }
    }

    private <T> T parseXml(InputStream stream, int available, String encoding, Normalizer.Form normalizerForm)
            throws IOException, ParseException {
        int bufferSize = this.bufferSize(available);
        PlistParserJavaCC parser = new PlistParserJavaCC(stream, encoding, bufferSize);
        parser.setNormalizerForm(normalizerForm);
        // The cast is unchecked, so a mismatch between the parsed value and T only shows up as a
        // ClassCastException where the caller uses the result.
        return (T) parser.parse();
    }

    public <T> T parse(Reader reader) throws IOException, ParseException {
        return this.<T>parseXml(reader);
    }

    private <T> T parseXml(Reader reader) throws ParseException {
        PlistParserJavaCC parser = new PlistParserJavaCC(reader);
        parser.setNormalizerForm(normalizerForm);
        return (T) parser.parse();
    }

    public <T> T parse(File file) throws IOException, ParseException {
        try {
            return parseXml(file);
        } catch (IOException | ParseException | TokenMgrError ex) {
            throw ex;
        }
    }

    private <T> T parseXml(File file) throws IOException, ParseException {
        // try-with-resources closes the file stream once parsing ends, whereas the InputStream
        // overload leaves closing to its caller.
        try (FileInputStream stream = new FileInputStream(file)) {
            return this.<T>parseXml(stream, Long.valueOf(file.length()).intValue(), "UTF-8", this.normalizerForm);
        }
    }

    protected int bufferSize(int proposedBufferSize) {
        // Clamps the size hint to between 4096 and 20971520 bytes: a hint of 0 gives 4096, a
        // 100000-byte input gives 100000, and anything above 20 MiB is capped at 20971520.
        int minimumBufferSize = Math.max(4096, proposedBufferSize);
        return Math.min(minimumBufferSize, 20971520);
    }
}
