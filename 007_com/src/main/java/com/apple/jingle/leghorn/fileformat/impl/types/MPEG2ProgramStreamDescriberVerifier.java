/*
 * Describes and verifies an MPEG-2 program stream by parsing the input into a ProgramStream and
 * turning that parse result into a container description. Verification reuses describe, so the
 * input counts as this type exactly when parsing and description generation finish without a
 * DescriptionException, while an IOException still reaches the caller.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.mpeg2.MPEG2DescriptionGenerator;
import com.apple.jingle.leghorn.mpeg2.ProgramStream;
import com.apple.jingle.leghorn.mpeg2.ProgramStreamValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class MPEG2ProgramStreamDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
    public ContainerDescription describe(SeekableDataInput di, ContainerType forType) throws IOException, DescriptionException
    {
        ProgramStream ps = new ProgramStream();
        // The validation context carries the input's file name, and parsing must complete before
        // the generator reads the populated stream.
        ps.parse(new ProgramStreamValidationContext(di.getFileName()), di);
        return MPEG2DescriptionGenerator.generateDescription(ps);
    }

    public boolean verifyContainerType(SeekableDataInput di, ContainerType forType, ValidationListener listener) throws IOException
    {
        boolean verified = false;
        try {
            // if there is no exception, it verified
            describe(di, forType);            
            verified = true;
        } catch (DescriptionException e) {
            verified =  false;
        }
        return verified;
    }

    public String getToolName()
    {
        return "Leghorn MPEG-2 Program Stream Parser";
    }

    public String getToolVersion()
    {
        // Reports the shared Configuration version rather than a version specific to this parser.
        return Configuration.getVersion();
    }
}
