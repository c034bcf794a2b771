package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.MPEG4Parser;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.net.URI;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/** A describer for MPEG-4 media files. This implementation is built on a pure java implementation */
public class PureJavaMPEG4DescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    /**
     * Returns a description of a given container type.
     * @param sdi A SeekableDataInput containing a MPEG-4 media file
     * @param type A {@link ContainerType} describing the type of the underlying media
     * @return The described container
     * @throws IOException if there was trouble reading the media file
     * @throws DescriptionException if an exception was encountered while generating the description
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        // A fresh context is made for each call, so any validations it gathers are lost once the
        // description returns. Use the context overload to keep them.
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(sdi.getFileName(), getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    public ContainerDescription<Node> describe(LeghornValidationContext ctx,
                                               SeekableDataInput sdi, ContainerType type)
          throws IOException, DescriptionException {
        // Parsing runs outside the try, so runtime exceptions from parseFile propagate unwrapped.
        // Only failures in building the description become DescriptionException.
        QuickTimeFile qtf = new MPEG4Parser(QuickTimeFile.Type.MPEG4).parseFile(ctx, sdi);
        try {
            Movie movie = MediaDescriptionGenerator.generateDescription(ctx, qtf);
            // Reuses the QuickTime XML setup, since MPEG-4 parses into the same Movie model.
            return PureJavaQuicktimeDescriberVerifier.setupContainerDescription(type, movie);
        } catch (ParserConfigurationException e) {
            throw new DescriptionException(e);
        } catch (SAXException e) {
            throw new DescriptionException(e);
        } catch (RuntimeException re) {
            throw new DescriptionException(re);
        }
    }

    /**
     * Tests whether or not a given type of container can be parsed by this parser
     * @param sdi A SeekableDataInput containing a MPEG-4 media file
     * @param type A {@link ContainerType} describing the type of the underlying media
     * @param listener A {@link com.apple.jingle.leghorn.fileformat.ValidationListener} to notify in the event of validation errors
     * @return <code>true</code> if and only if this parser should be able to describe the given type of Container
     */
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        try {
            QuickTimeValidationContext ctx = new QuickTimeValidationContext(sdi.getFileName(), getToolName(), getToolVersion());
            // The returned description is ignored. It runs only to fill ctx with validations.
            describe(ctx, sdi, type);

            if(null!=listener) {
                ctx.notifyListener(listener);
            }

            // Only these two codes fail verification. Other validations still reach the listener
            // but leave the result true.
            return !ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT, MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE);
        } catch (DescriptionException e) {
            ValidationError error;
            // An exception without its own error is reported as FILE_APPEARS_CORRUPT, so the
            // listener always gets a coded error.
            if(e.getError()==null) {
                error= new ValidationError(e.getMessage(), MediaValidationCode.FILE_APPEARS_CORRUPT);
            } else {
                error = e.getError();
            }
            if(listener!=null) {
                listener.error(error);
            }

            return false;
        }
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn MPEG-4 Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    public static void main(String[] args) throws Exception {
        UniformTypeIdentifier uti = UniformTypeIdentifier.PUBLIC_MPEG_4_VIDEO;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        // args[0] must name the input. With no arguments this throws before anything is read.
        URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);

        PureJavaMPEG4DescriberVerifier describer = new PureJavaMPEG4DescriberVerifier();
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        // Verification runs first with no listener. The full description runner starts only if it
        // passes, on a new instance with the original args.
        boolean valid = describer.verifyContainerType(sdi, containerType, null);

        if(!valid) {
            System.out.println("verifyContainerType failed");
        } else {
            ContainerContainerDescriberRunner.main(new PureJavaMPEG4DescriberVerifier(), uti, args);
        }
    }
}
