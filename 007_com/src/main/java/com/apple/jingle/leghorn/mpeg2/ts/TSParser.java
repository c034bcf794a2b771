/*
 * Parses a transport stream file and prints the result. main opens the file named by the first
 * argument and parses it against a program stream validation context. It closes the input even if
 * parsing throws, then prints the stream and the context. The constructor instead parses an
 * already open input into the ts field.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nonnull;
import javax.xml.transform.TransformerException;

public class TSParser {

    TransportStream ts = new TransportStream();
    SeekableDataInput sdi;

    public TSParser(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        this.ts.parse(ctx, sdi);
    }

    public static void main(String[] args) throws IOException, TransformerException {
        TransportStream ts = new TransportStream();
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(new File(args[0]).toURI());

        ProgramStreamValidationContext ctx = new ProgramStreamValidationContext(sdi.getFileName());

        try {
            ts.parse(ctx,sdi);

        } finally {
            sdi.close();
        }

        System.out.println(ts.toString());
        System.out.println(ctx.toString());
    }
}
