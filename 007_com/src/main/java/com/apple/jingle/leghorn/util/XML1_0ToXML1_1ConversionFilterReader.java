/*
 * On the first read, the head of the document, up to its first '>', is pulled from the wrapped
 * reader, rewritten, and queued in pending. Every later chunk from the wrapped reader is escaped
 * into pending by append, and read(char[],int,int) drains pending into the caller's buffer. The
 * declarationRead flag makes the rewrite happen once, whichever read method is called first.
 */
package com.apple.jingle.leghorn.util;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an XML 1.0 document as XML 1.1, so that a document holding control characters, which XML
 * 1.0 forbids, can still be parsed: the XML declaration gets version 1.1 (a document without one
 * gets one), and each control character is written as the character reference that XML 1.1
 * allows in its place.
 */
public class XML1_0ToXML1_1ConversionFilterReader extends FilterReader {
    /**
     * Group 1 keeps the text up to the opening quote and group 2 the closing quote, so "<?xml
     * version='1.0'" becomes "<?xml version='1.1'" with its quote style kept. The ^ anchor makes
     * it match only at the start of the head.
     */
    private static final Pattern VERSION_1_0 = Pattern.compile("^(<\\?xml\\s+version\\s*=\\s*[\"'])1\\.0([\"'])");

    /**
     * Converted characters not yet handed out; it may hold more than one read asks for, and the
     * rest waits for the next call.
     */
    private final StringBuilder pending = new StringBuilder();
    private boolean declarationRead = false;

    public XML1_0ToXML1_1ConversionFilterReader(Reader in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        char[] c = new char[1];
        return read(c, 0, 1) == -1 ? -1 : c[0];
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (!declarationRead) {
            declarationRead = true;
            readDeclaration();
        }
        // At least one char, so a request with len 0 still reads from the wrapped reader instead
        // of looping on zero-length reads.
        char[] buffer = new char[Math.max(len, 1)];
        // End of input is passed on only once pending is empty, so queued text is never lost.
        while (pending.length() == 0) {
            int n = in.read(buffer, 0, buffer.length);
            if (n == -1) {
                return -1;
            }
            append(buffer, 0, n);
        }
        // With 10 chars pending and len 4, this returns 4 and keeps 6 for later.
        int count = Math.min(len, pending.length());
        pending.getChars(0, count, cbuf, off);
        pending.delete(0, count);
        return count;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void readDeclaration() throws IOException {
        // The declaration ends at the first '>'; 200 characters are more than any declaration needs.
        StringBuilder head = new StringBuilder();
        int c;
        while (head.length() < 200 && (c = in.read()) != -1) {
            head.append((char) c);
            if (c == '>') {
                break;
            }
        }
        // A leading byte order mark is dropped so that ^ can match "<?xml"; it is not passed on.
        if (head.length() > 0 && head.charAt(0) == '\uFEFF') {
            head.deleteCharAt(0);
        }
        Matcher matcher = VERSION_1_0.matcher(head);
        String text;
        if (matcher.find()) {
            // The pattern has only two groups, so Java reads "$11" as group 1 followed by the
            // digit 1, which gives group 1, then "1.1", then group 2.
            text = matcher.replaceFirst("$11.1$2");
        } else if (head.toString().startsWith("<?xml")) {
            text = head.toString();
        } else {
            // A head that is not a declaration, such as "<root>", is kept after the added
            // declaration, so no input is dropped.
            text = "<?xml version=\"1.1\"?>" + head;
        }
        append(text.toCharArray(), 0, text.length());
    }

    private void append(char[] chars, int off, int len) {
        for (int i = off; i < off + len; i++) {
            char c = chars[i];
            // This covers C0 controls other than tab, LF and CR, and 0x7F to 0x9F other than 0x85:
            // 0x01 becomes "&#x1;" and 0x80 becomes "&#x80;".
            boolean control = (c < 0x20 && c != '\t' && c != '\n' && c != '\r') || (c >= 0x7F && c <= 0x9F && c != 0x85);
            if (control) {
                pending.append("&#x").append(Integer.toHexString(c)).append(';');
            } else {
                pending.append(c);
            }
        }
    }
}
