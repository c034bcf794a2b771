/*
 * Describes and verifies QuickTime movies entirely in Java. QuickTimeParser reads the input into a
 * QuickTimeFile, MediaDescriptionGenerator turns that into a JAXB Movie, and the Movie is
 * marshalled to a DOM node. The node and Movie are wrapped in a QuickTimeJaxbContainerDescription
 * whose per-track format descriptions come from an anonymous generator. Each call creates its own
 * QuickTimeValidationContext, which collects findings during parsing. verifyContainerType inspects
 * that context after describe to decide validity and forwards its findings to the listener.
 * setupContainerDescription is public and static, and the MPEG-4 describer reuses it for its own
 * Movie.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuicktimeNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.FormatDescriptionImpl;
import com.apple.jingle.leghorn.fileformat.impl.FormatTypeImpl;
import com.apple.jingle.leghorn.fileformat.impl.QuickTimeJaxbContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.jaxb.quicktime.Channel;
import com.apple.jingle.leghorn.jaxb.quicktime.Language;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.LocaleCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;
import java.net.URI;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A Describer for Quicktime media files. This implementation is built on a pure java implementation,
 * as opposed to underlying native (QuickTime/CoreMedia) api's
 */
public class PureJavaQuicktimeDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        // The context is keyed by the input's file name and this tool's name and version, so
        // recorded validations identify their source.
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(sdi.getFileName(), getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    public ContainerDescription<Node> describe(QuickTimeValidationContext ctx,
                                               SeekableDataInput sdi, ContainerType type)
          throws IOException, DescriptionException {
        // Parsing sits outside the try, so whatever parseFile throws propagates unchanged; only
        // generation and marshalling failures below are wrapped.
        QuickTimeFile qtf = new QuickTimeParser(QuickTimeFile.Type.QuickTime).parseFile(ctx, sdi);
        try {
            Movie movie= MediaDescriptionGenerator.generateDescription(ctx, qtf);
            return setupContainerDescription( type, movie);
        } catch (ParserConfigurationException | RuntimeException | SAXException e) {
            throw new DescriptionException(e);
        }
    }

    /**
     * Given an XML {@link Movie} returns a describe Container Description
     * @param type the type of the underlying container
     * @param movie the given XML Movie to process
     * @return the container description for the movie
     */
    public static ContainerDescription<Node> setupContainerDescription( ContainerType type,  Movie movie) throws IOException, ParserConfigurationException, SAXException {
        Node nodeFromString = null;
        try {
            // The marshalled node is serialised to text and parsed again, so the description holds
            // a node produced by XMLUtil.parseXML rather than the marshaller's own node.
            nodeFromString = XMLUtil.parseXML(
                  XMLUtil.nodeToString(
                        JaxbMarshallingUtility.toNode(movie, new QuicktimeNamespacePrefixMapper())
                  )
            );
        } catch (TransformerException e) {
            //do nothing
        }

        // If serialisation failed, nodeFromString is still null and the Movie is marshalled a
        // second time, and that node is used directly.
        return containerDescriptionForJaxb(movie, (nodeFromString!=null)?nodeFromString:JaxbMarshallingUtility.toNode(movie, new QuicktimeNamespacePrefixMapper()), type);
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        try {
            // A fresh context per verification keeps validations from earlier inputs out of this
            // result.
            QuickTimeValidationContext ctx = new QuickTimeValidationContext(sdi.getFileName(), getToolName(), getToolVersion());
            describe(ctx, sdi, type);

            if(null!=listener) {
                ctx.notifyListener(listener);
            }

            // The result is the negation of hasValidations for FILE_APPEARS_CORRUPT and
            // MOV_CONTAINER_INCOMPATIBLE, so other codes sent to the listener do not affect
            // validity.
            return !ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT, MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE);
        } catch (DescriptionException e) {
            ValidationError error;
            // A DescriptionException without its own ValidationError is reported with its message
            // under FILE_APPEARS_CORRUPT, so the listener always receives a coded error.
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
        return "FoghornLeghorn Quicktime Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    /**
     * The anonymous generator maps each Track to a FormatDescription whose format type is the
     * track's type string and whose locale comes from the track's language.
     */
    private static ContainerDescription<Node> containerDescriptionForJaxb(final Movie movie, Node document, ContainerType type) {
        QuickTimeJaxbContainerDescription.FormatDescriptionGenerator formatDescriptionGenerator= new QuickTimeJaxbContainerDescription.FormatDescriptionGenerator() {
            @Override
            public FormatDescription<Node> getFormatDescriptionFromStream(Track track) {
                final FormatTypeImpl formatType= new FormatTypeImpl(track.getType());
                Language trackLanguage = track.getLanguage();
                LocaleCode localeCode=null;
                if(trackLanguage!=null) {
                    try {
                        // A track without a language gets a null locale, but a language value that
                        // is not a valid BCP 47 tag aborts the whole format description with a
                        // RuntimeException.
                        localeCode = BCP47TagMediator.createBCP47Tag(trackLanguage.getValue());
                    } catch (BCP47TagParseException e) {
                        throw new RuntimeException(e);
                    }
                }
                return new FormatDescriptionImpl(null, formatType, localeCode) {

                    @Override
                    public String getPresentableDescription() {
                        // For video, codec name avc1, dimensions 1920 by 1080 and frame rate 24
                        // give "avc1 (1920x1080), 24FPS". A missing codec or missing dimensions
                        // print as "null" because %s formats a null argument that way.
                        if(track instanceof VideoTrack) {
                            VideoTrack videoTrack=(VideoTrack)track;
                            return String.format("%s (%sx%s), %sFPS",
                                  (videoTrack.getCodec()==null)?null:videoTrack.getCodec().getName(),
                                  (videoTrack.getTrackDimensions()==null)?null:videoTrack.getTrackDimensions().getWidth(),
                                  (videoTrack.getTrackDimensions()==null)?null:videoTrack.getTrackDimensions().getHeight(),
                                  videoTrack.getFrameRate());
                        } else if(track instanceof SoundTrack) {
                            SoundTrack soundTrack=(SoundTrack)track;
                            // For sound, codec aac, bit depth 16, sample rate value 48 and channel
                            // string L give "aac, 16-bit, 48Khz, L". The Khz suffix is appended to
                            // whatever getValue returns.
                            return String.format("%s, %s-bit, %sKhz, %s",
                                  (soundTrack.getCodec()==null)?null:soundTrack.getCodec().getName(),
                                  soundTrack.getBitDepth(),
                                  (soundTrack.getSampleRate()==null)?null:soundTrack.getSampleRate().getValue(),
                                  getChannelString(soundTrack));
                        } else {
                            // Tracks that are neither video nor sound get an empty presentable
                            // description rather than null.
                            return "";
                        }
                    }
                };
            }
        };

        return new QuickTimeJaxbContainerDescription(movie, document, type, formatDescriptionGenerator);
    }

    /**
     * Exactly one channel yields that channel's value; any other count, including zero, yields the
     * layout's name. Any RuntimeException raised while reading the layout is returned as its
     * toString text, so formatting of the sound description continues.
     */
    private static String getChannelString(SoundTrack soundTrack) {
        try {
            int channelCount= 0;
            if(soundTrack.getChannelLayout()!=null) {
                channelCount= soundTrack.getChannelLayout().getChannel().size();
            }
            if(channelCount==1) {
                return soundTrack.getChannelLayout().getChannel().get(0).getValue();
            } else {
                return soundTrack.getChannelLayout().getName();
            }
        } catch (RuntimeException e) {
            return e.toString();
        }
    }

    /**
     * Command-line entry point: args[0] is turned into a URI and verified with no listener. The
     * full describer runner starts, with a new instance, only when verification passes.
     */
    public static void main(String[] args) throws Exception {
        UniformTypeIdentifier uti= UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE;
        ContainerType containerType= new UniformTypeIdentiferContainerTypeAdaptor(uti);
        URI uri= ContainerContainerDescriberRunner.uriForString(args[0], true);

        PureJavaQuicktimeDescriberVerifier describer = new PureJavaQuicktimeDescriberVerifier();
        SeekableDataInput sdi= SeekableDataInput.Factory.fromURI(uri);
        boolean valid= describer.verifyContainerType(sdi, containerType, null);

        if(!valid) {
            System.out.println("verifyContainerType failed");
        } else {
            ContainerContainerDescriberRunner.main(new PureJavaQuicktimeDescriberVerifier(), uti, args);
        }
    }

}
