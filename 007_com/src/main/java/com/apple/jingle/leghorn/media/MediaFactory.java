/*
 * Builds MediaFile objects, and the feature objects attached to their tracks, choosing each
 * implementation by the uniform type identifier held in a MediaFileContext or by the runtime class
 * of a track. The File overload of newMediaFile runs a describer or parser over the file on disk
 * to produce a description, usually a DOM node. It then unmarshals that description with JAXB into
 * a typed object and wraps it. The String overload skips file access and unmarshals description
 * XML that already exists. The Node overload serializes its node and hands the text to the String
 * overload. The only shared state is the static logger, so calls need no particular order.
 */
package com.apple.jingle.leghorn.media;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.audio.FlacDescriberVerifier;
import com.apple.jingle.leghorn.audio.WavDescriberVerifier;
import com.apple.jingle.leghorn.audio.mp3.MP3Parser;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMap;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMappingParser;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.impl.types.CoreAudioDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.DolbyContentMapperDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.ImageDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.MPEG2StreamDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.MxfDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.SubtitleDocumentDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.TimedTextDocumentDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.VTTDocumentDescriber;
import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.dolby.DolbyContentMapping;
import com.apple.jingle.leghorn.jaxb.mpeg2.Container;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.scc.SccDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.media.dolbymapping.file.DolbyContentMappingMediaFile;
import com.apple.jingle.leghorn.media.dolbymapping.file.DolbyContentMappingVideoTrack;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaAudioFeature;
import com.apple.jingle.leghorn.media.feature.MediaCaptionsFeature;
import com.apple.jingle.leghorn.media.feature.MediaDubCardFeature;
import com.apple.jingle.leghorn.media.feature.MediaDvsFeature;
import com.apple.jingle.leghorn.media.feature.MediaHDRVideoFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.MediaSdhFeature;
import com.apple.jingle.leghorn.media.feature.MediaSubtitleFeature;
import com.apple.jingle.leghorn.media.feature.MediaVideoFeature;
import com.apple.jingle.leghorn.media.feature.misc.SccFeature;
import com.apple.jingle.leghorn.media.feature.misc.SdhFeature;
import com.apple.jingle.leghorn.media.feature.misc.SubtitleFeature;
import com.apple.jingle.leghorn.media.feature.mpeg2ps.Mpeg2psAudioFeature;
import com.apple.jingle.leghorn.media.feature.mpeg2ps.Mpeg2psVideoFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QTHDRVideoFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtAudioFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtCaptionsFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtDubCardFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtDvsFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtSdhFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtSubtitleFeature;
import com.apple.jingle.leghorn.media.feature.quicktime.QtVideoFeature;
import com.apple.jingle.leghorn.media.file.MediaCaptionsTrack;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescriptionImpl;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaVideoTrack;
import com.apple.jingle.leghorn.media.file.NullMediaFile;
import com.apple.jingle.leghorn.media.file.misc.Ac3MediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.BWFAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.CoreAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.FlacAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.IttMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.IttMediaTrackImpl;
import com.apple.jingle.leghorn.media.file.misc.MP3MediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.SccMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.SccMediaTrackImpl;
import com.apple.jingle.leghorn.media.file.misc.TexmlMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.WebVTTMediaFileImpl;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psMediaFile;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psSoundTrack;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psVideoTrack;
import com.apple.jingle.leghorn.media.file.mxf.MXFMediaFile;
import com.apple.jingle.leghorn.media.file.quicktime.QtCaptionsTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtSoundTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.EnumMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A holder for static factory methods only; the private constructor below means no instance is
 * ever made.
 */
public class MediaFactory {
    // CLASS PRIVATES
    private static final Logger logger = Logger.getLogger(MediaFactory.class);

    // CONSTRUCTORS
    private MediaFactory () {
        // Nothing creates instances of this class; every entry point is a static method.
        super();
    }

    /**
     * Reads the actual media file and returns a MediaFile whose implementation is picked by the
     * context's UTI. It declares Exception, so parser, I/O and JAXB failures reach the caller from
     * most branches. The PUBLIC_JPEG and default branches are the exceptions: they catch every
     * failure and return a NullMediaFile instead.
     */
    public static @Nonnull MediaFile newMediaFile (
            final @Nonnull MediaFileContext metaData,
            final @Nonnull File file
    )
            throws Exception
    {
        // The same UTI drives both the switch below and the ContainerType passed to every
        // describer, so the two always agree on the format.
        final UniformTypeIdentifier uti = metaData.getUniformTypeIdentifier();
        // Adapts the UTI to the ContainerType form that the describer and verifier APIs take as
        // their second argument.
        final ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        new XmlOptions().setLoadLineNumbers();

        // A UTI with no mapping gets MediaFileType.unknown. This value is used only when building
        // NullMediaFile or MediaFileBackedByXmlDescriptionImpl results.
        final MediaFileType mediaFileType = MediaFileType.lookupByUti(uti, MediaFileType.unknown);

        // Every case either returns or throws. The only labels that share code are the two stacked
        // labels of the first branch, so control never runs from one format's branch into another
        // here.
        switch (uti) {
            // PUBLIC_MPEG_4_VIDEO takes the same path as COM_APPLE_QUICKTIME_MOVIE: both are
            // parsed with QuickTimeParser and described as a Movie.
            case PUBLIC_MPEG_4_VIDEO:
            case COM_APPLE_QUICKTIME_MOVIE: {
                // The input is opened before the try. If opening throws, there is nothing to
                // close. Once it is open, the finally closes it whether parsing succeeds or fails.
                final SeekableDataInput qtSdi = new FileSeekableDataInput(file);
                try {
                    // The context is named after the file's short name, not its full path. The
                    // same context object is passed to both parseFile and generateDescription.
                    final QuickTimeValidationContext ctx = new
                            QuickTimeValidationContext(file.getName());

                    // The parse must finish before generateDescription turns its result into a
                    // JAXB Movie. The input has to stay open until both steps are done, which the
                    // finally below guarantees.
                    final Movie doc =
                            MediaDescriptionGenerator.generateDescription(
                                    ctx,new QuickTimeParser().parseFile(ctx, qtSdi));

                    return new QuickTimeMediaFile(metaData,doc);
                }
                finally {
                    qtSdi.close();
                }
            }

            // For the content-mapping UTI, a describer first runs over the open input, then a
            // parser reads the same input, and a description is built only if the parser accepts
            // the data.
            case COM_DOLBY_CONTENTMAPPING: {
                // The try-with-resources closes the input after either return statement below, and
                // also if any step throws.
                try (final SeekableDataInput hdrSdi = new FileSeekableDataInput(file)) {

                    // The context records the input's file name, the UTI, a fixed parser label and
                    // Configuration.getVersion(), and it is shared by the describer and the
                    // parser.
                    final LeghornValidationContext ctx = new LeghornValidationContextImpl(
                            hdrSdi.getFileName(),
                            UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING,
                            "FoghornLeghorn Dolby Content Mapping Parser",
                            Configuration.getVersion());

                    // The value this returns is not kept. Its only effect on the outcome seen here
                    // is that an exception thrown by it ends the branch before the parser is
                    // built.
                    new DolbyContentMapperDescriberVerifier().describe(
                            ctx, hdrSdi, containerType);

                    // The parser reads the same open input through a SeekableInputStream view
                    // rather than reopening the file.
                    final DolbyContentMappingParser dolbyContentMappingParser =
                            new DolbyContentMappingParser(new SeekableInputStream(hdrSdi), ctx);


                    // A description is built only when isDolbyLabsMDF reports true. Otherwise the
                    // file comes back as a NullMediaFile of the looked-up type.
                    if (dolbyContentMappingParser.isDolbyLabsMDF()) {
                        final DolbyContentMapping dolbyContentMapping = new DolbyContentMapping();
                        // DolbyContentMap pulls its data from the parser, and generateDescription
                        // fills the empty JAXB DolbyContentMapping in place.
                        DolbyContentMap cm = new DolbyContentMap(dolbyContentMappingParser);
                        cm.generateDescription(dolbyContentMapping);


                        // Unlike every other branch, this one passes the validation context ctx
                        // rather than metaData to the file constructor.
                        return new DolbyContentMappingMediaFile(ctx, dolbyContentMapping);
                    }

                    return new NullMediaFile(
                            metaData,
                            mediaFileType);
                }
            }

            // For an MPEG-2 stream, the describer produces a DOM description that JAXB maps onto a
            // Container. The input is closed in the finally.
            case PUBLIC_MPEG_2_VIDEO: {
                final SeekableDataInput mp2Sdi = new FileSeekableDataInput(file);
                try {
                    // Moves the read position to byte 0 so that the describer starts from the
                    // beginning of the stream.
                    mp2Sdi.seek(0);
                    final ContainerDescription<Node> cd =
                            new MPEG2StreamDescriberVerifier().describe(mp2Sdi, containerType);

                    // A new JAXBContext is built on every call. Each branch builds its own context
                    // for its own description class.
                    final JAXBContext jaxbContext = JAXBContext.newInstance(Container.class);
                    final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    // The cast assumes the description's root element maps directly to Container.
                    // If it does not, a ClassCastException reaches the caller.
                    final Container container = (Container) jaxbUnmarshaller.unmarshal(
                            cd.getDescriptionDocument());

                    return new Mpeg2psMediaFile(metaData, container);
                }
                finally {
                    mp2Sdi.close();
                }
            }

            // For this UTI the describer returns a typed TexmlDescription directly, so no JAXB
            // step is needed. The input closes when the try block exits.
            case COM_APPLE_QUICKTIME_TX3G: {

                try (final FileSeekableDataInput tx3gSdi = new FileSeekableDataInput(file)) {
                    final TexmlDescription texmlDescription =
                            new TimedTextDocumentDescriberVerifier().
                                    getDescription(
                                            tx3gSdi,
                                            containerType);


                    return new TexmlMediaFileImpl(metaData, texmlDescription);
                }

            }

            // This works like the TX3G branch, but the describer returns a SubtitleDescription,
            // which is wrapped as IttMediaFileImpl.
            case COM_APPLE_ITUNES_TIMED_TEXT: {

                try (final FileSeekableDataInput ittSdi = new FileSeekableDataInput(file)) {
                    final SubtitleDescription subtitleDocument =
                            new SubtitleDocumentDescriberVerifier().
                                    getDescription(
                                            ittSdi,
                                            containerType);


                    return new IttMediaFileImpl(metaData, subtitleDocument);
                }
            }

            // The core-audio describer takes the file's URI rather than an open input, so this
            // branch has nothing to close.
            case COM_APPLE_COREAUDIO_FORMAT: {
                final ContainerDescription<Node> cacd =
                        new CoreAudioDescriberVerifier()
                                .describe(file.toURI(), containerType);

                final JAXBContext cafJaxbContext = JAXBContext.newInstance(CafDescription.class);
                final Unmarshaller cafJaxbUnmarshaller = cafJaxbContext.createUnmarshaller();

                // The DOM description is unmarshalled into a CafDescription. A root element that
                // does not map to that class makes the cast throw.
                final CafDescription cafDescription = (CafDescription) cafJaxbUnmarshaller.unmarshal(
                        cacd.getDescriptionDocument());

                return new CoreAudioMediaFileImpl(
                        metaData,
                        cafDescription);

            }

            // WAV input is described from its URI and unmarshalled into the WAV StreamDescription.
            // It is wrapped as BWFAudioMediaFileImpl.
            case COM_MICROSOFT_WAVEFORM_AUDIO: {
                final ContainerDescription<Node> bwfcd =
                        new WavDescriberVerifier()
                                .describe(file.toURI(), containerType);

                final JAXBContext jaxbContext = JAXBContext.newInstance(
                        StreamDescription.class);
                final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                final StreamDescription streamDescription =
                        (StreamDescription) jaxbUnmarshaller.unmarshal(
                                bwfcd.getDescriptionDocument());


                return new BWFAudioMediaFileImpl(
                        metaData,
                        streamDescription);
            }

            // FLAC is handled like WAV. The FLAC StreamDescription is written with its full
            // package name because the import already gives the WAV StreamDescription the short
            // name.
            case ORG_XIPH_FLAC: {

                final ContainerDescription<Node> flaccd =
                        new FlacDescriberVerifier()
                                .describe(file.toURI(), containerType);

                final JAXBContext jaxbCtxt = JAXBContext.newInstance(
                        com.apple.jingle.leghorn.jaxb.flac.StreamDescription.class);
                final Unmarshaller jaxbUnmarshaller = jaxbCtxt.createUnmarshaller();

                final com.apple.jingle.leghorn.jaxb.flac.StreamDescription sd =
                        (com.apple.jingle.leghorn.jaxb.flac.StreamDescription) jaxbUnmarshaller.unmarshal(
                                flaccd.getDescriptionDocument());

                return new FlacAudioMediaFileImpl(
                        metaData,
                        sd);
            }

            // The WebVTT description is not unmarshalled. Its DOM node is passed as-is to
            // WebVTTMediaFileImpl.
            case COM_APPLE_QUICKTIME_WVTT: {

                final ContainerDescription<Node> wvttcd =
                        new VTTDocumentDescriber()
                                .describe(file.toURI(), containerType);

                return new WebVTTMediaFileImpl(metaData, wvttcd.getDescriptionDocument());
            }

            // For JPEG, any exception, whether from describing or from constructing the result, is
            // logged at info level and turns into a NullMediaFile, so this branch never throws.
            case PUBLIC_JPEG: {
                try {
                    final ContainerDescription<Node> description =
                            new ImageDescriberVerifier()
                                    .describe(file.toURI(), containerType);

                    return new MediaFileBackedByXmlDescriptionImpl(
                            metaData,
                            mediaFileType,
                            description.getDescriptionDocument());

                }
                catch (Exception ignored) {
                    logger.info(ignored);
                    return new NullMediaFile(metaData, mediaFileType);
                }
            }

            // MXF follows the same pattern as the content-mapping branch: build a context,
            // describe the open input, then unmarshal the DOM into an MxfDescription. The input is
            // closed by try-with-resources.
            case ORG_SMPTE_MXF: {
                try (final SeekableDataInput mxfSdi = new FileSeekableDataInput(file)) {

                    final LeghornValidationContext ctx = new LeghornValidationContextImpl(
                            mxfSdi.getFileName(),
                            UniformTypeIdentifier.ORG_SMPTE_MXF,
                            "FoghornLeghorn MXF Describer",
                            Configuration.getVersion());

                    final ContainerDescription<Node> mxfDescriptionNode =
                            new MxfDescriberVerifier()
                                    .describe(ctx, mxfSdi, containerType);

                    final JAXBContext mxfJaxbCtx = JAXBContext.newInstance(MxfDescription.class);
                    final Unmarshaller mxfJaxbUnmarshaller = mxfJaxbCtx.createUnmarshaller();

                    final MxfDescription mxfDescription = (MxfDescription) mxfJaxbUnmarshaller.unmarshal(
                            mxfDescriptionNode.getDescriptionDocument());


                    return new MXFMediaFile(
                            metaData,
                            mxfDescription);
                }
            }

            // Every other UTI goes to the default Verifier, which receives the File itself. Any
            // failure here ends in a NullMediaFile rather than an exception.
            default: {
                try {
                    Object description = Verifier.getDefaultVerifier().
                            describe(file, containerType).
                            getDescriptionDocument();

                    // Only a DOM Node can back MediaFileBackedByXmlDescriptionImpl. A description
                    // of any other type falls through to the NullMediaFile below.
                    if (description instanceof Node) {
                        return new MediaFileBackedByXmlDescriptionImpl(
                                metaData,
                                mediaFileType,
                                (Node)description);
                    }
                    else {
                        System.out.println ("Description is: " + description);
                    }
                }
                catch (Exception ignored) {
                    // The failure is written both to standard error and to the logger at info
                    // level, and then control continues to the NullMediaFile return.
                    ignored.printStackTrace();
                    logger.info(ignored);
                }

                return new NullMediaFile(
                        metaData,
                        mediaFileType);
            }
        }
    }

    /**
     * Rebuilds a MediaFile from description XML produced earlier, without touching the media file
     * itself. The set of UTIs it covers differs from the File overload. PUBLIC_MPEG_4_AUDIO,
     * COM_SONIC_SCENARIST_SCC, PUBLIC_AC3_AUDIO and PUBLIC_MP3_AUDIO have their own branches here,
     * while in the File overload the last three take its default path.
     */
    public static @Nonnull MediaFile newMediaFile (
            final @Nonnull MediaFileContext metaData,
            final @Nonnull String sourceDescriptionXml
    )
            throws XmlException, NoSuchElementException, JAXBException, IOException, XMLStreamException
    {
        final UniformTypeIdentifier uti = metaData.getUniformTypeIdentifier();
        // Keeping line numbers makes the parsed XmlObject remember where each element came from.
        // Only the PUBLIC_AC3_AUDIO branch uses these options.
        final XmlOptions xmlOptions = new XmlOptions().setLoadLineNumbers();
        // MediaFileType.unknown is the fallback for unmapped UTIs. It is used only by the
        // XML-backed and NullMediaFile results below.
        final MediaFileType mediaFileType = MediaFileType.lookupByUti(uti,MediaFileType.unknown);

        switch (uti) {
            // The MPEG-2 branch unmarshals the stored XML straight into a Container, with no
            // describer involved.
            case PUBLIC_MPEG_2_VIDEO: {
                final JAXBContext jaxbContext = JAXBContext.newInstance(Container.class);
                final Unmarshaller mpeg2ContentUnmarshaller = jaxbContext.createUnmarshaller();
                // Declared outside the try and starting as null so that it can be assigned inside
                // the try-with-resources and used after the reader has been closed.
                Container container = null;

                // A StringReader holds no system resource, but try-with-resources still closes it
                // even when unmarshalling throws.
                try (BufferedReader mpeg2DescriptionReader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    container = (Container) mpeg2ContentUnmarshaller.unmarshal(mpeg2DescriptionReader);
                }

                return new Mpeg2psMediaFile(
                        metaData,
                        container);
            }

            // JaxbMarshallingUtility.unmarshall takes the target class and the XML text, and
            // handles context and reader creation that the other branches spell out inline.
            case COM_APPLE_QUICKTIME_TX3G:
                return new TexmlMediaFileImpl(
                        metaData,
                        JaxbMarshallingUtility.unmarshall(
                                TexmlDescription.class,
                                sourceDescriptionXml));

            // The stored XML is unmarshalled into a SubtitleDescription for IttMediaFileImpl, the
            // same type that the File overload's describer produces for this UTI.
            case COM_APPLE_ITUNES_TIMED_TEXT:
                return new IttMediaFileImpl(
                        metaData,
                        JaxbMarshallingUtility.unmarshall(SubtitleDescription.class, sourceDescriptionXml));

            case COM_APPLE_COREAUDIO_FORMAT: {
                final JAXBContext cafJaxbCtx = JAXBContext.newInstance(CafDescription.class);
                final Unmarshaller cafUnmarshaller = cafJaxbCtx.createUnmarshaller();
                CafDescription cafDescription = null;
                try (BufferedReader cafReader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    cafDescription = (CafDescription) cafUnmarshaller.unmarshal(cafReader);
                }
                return new CoreAudioMediaFileImpl(metaData, cafDescription);
            }

            // The Unmarshaller is created inline from the context. Either way, a new context and
            // unmarshaller are made per call.
            case COM_MICROSOFT_WAVEFORM_AUDIO: {
                final JAXBContext wavJaxbCtx = JAXBContext.newInstance(StreamDescription.class);
                StreamDescription streamDescription = null;

                try (BufferedReader wavReader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    streamDescription = (StreamDescription) wavJaxbCtx.createUnmarshaller().unmarshal(wavReader);
                }
                return new BWFAudioMediaFileImpl(metaData, streamDescription);
            }

            // The FLAC description class is written with its full package name for the same reason
            // as in the File overload: the imported StreamDescription is the WAV one.
            case ORG_XIPH_FLAC: {
                final JAXBContext flacJaxbCtx = JAXBContext.newInstance(com.apple.jingle.leghorn.jaxb.flac.StreamDescription.class);
                com.apple.jingle.leghorn.jaxb.flac.StreamDescription sd = null;

                try (BufferedReader flacReader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    sd = (com.apple.jingle.leghorn.jaxb.flac.StreamDescription) flacJaxbCtx.createUnmarshaller().unmarshal(flacReader);
                }
                return new FlacAudioMediaFileImpl(metaData, sd);
            }

            // Three UTIs, including PUBLIC_MPEG_4_AUDIO, all unmarshal into a Movie and become a
            // QuickTimeMediaFile.
            case COM_APPLE_QUICKTIME_MOVIE:
            case PUBLIC_MPEG_4_AUDIO:
            case PUBLIC_MPEG_4_VIDEO:
                return new QuickTimeMediaFile(
                        metaData,
                        JaxbMarshallingUtility.unmarshall(
                                Movie.class,
                                sourceDescriptionXml));

            // Here the stored XML is unmarshalled into a DolbyContentMapping, and, unlike the File
            // overload, metaData is passed to the constructor.
            case COM_DOLBY_CONTENTMAPPING: {
                JAXBContext dolbyContentMappingJaxbCtx = JAXBContext.newInstance(DolbyContentMapping.class);
                final Unmarshaller dolbyContentUnmarshaller = dolbyContentMappingJaxbCtx.createUnmarshaller();
                DolbyContentMapping dolbyContentMapping = null;

                try (BufferedReader dolbyReader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    dolbyContentMapping = (DolbyContentMapping) dolbyContentUnmarshaller.unmarshal(dolbyReader);
                }
                return new DolbyContentMappingMediaFile(
                        metaData,
                        dolbyContentMapping);
            }

            // The stored XML becomes an SccDescription. In this class, SCC files are handled only
            // from their description, never from the file itself.
            case COM_SONIC_SCENARIST_SCC:
                return new SccMediaFileImpl(
                        metaData,
                        JaxbMarshallingUtility.unmarshall(
                                SccDescription.class,
                                sourceDescriptionXml));
            // AC3 descriptions are parsed with XMLBeans rather than JAXB, using the line-number
            // options built above. A malformed document throws XmlException to the caller.
            case PUBLIC_AC3_AUDIO:
                return new Ac3MediaFileImpl(
                        metaData,
                        XmlObject.Factory.parse(
                                sourceDescriptionXml,
                                xmlOptions));

            // MP3Parser.fromXMLString rebuilds the MP3 description from its XML text.
            case PUBLIC_MP3_AUDIO:
                return new MP3MediaFileImpl(
                        metaData,
                        MP3Parser.fromXMLString(sourceDescriptionXml));

            case ORG_SMPTE_MXF: {
                final JAXBContext mxfJaxbCtx = JAXBContext.newInstance(MxfDescription.class);
                final Unmarshaller mxfUnmarshaller = mxfJaxbCtx.createUnmarshaller();
                MxfDescription mxfDescription = null;

                try (BufferedReader reader = new BufferedReader(new StringReader(sourceDescriptionXml))) {
                    mxfDescription = (MxfDescription) mxfUnmarshaller.unmarshal(reader);
                }
                return new MXFMediaFile(metaData,mxfDescription);
            }

            // If parseXML fails with a SAX or parser-configuration error, the error is logged and
            // execution runs into the PUBLIC_JPEG block, which parses the same string again. That
            // block either returns an XML-backed file or a NullMediaFile typed with this UTI's
            // mediaFileType. Other exceptions propagate because the catch names only these two
            // types.
            case COM_APPLE_QUICKTIME_WVTT:
                try {
                    return new WebVTTMediaFileImpl(
                            metaData,
                            XMLUtil.parseXML(sourceDescriptionXml));
                }
                catch (SAXException | ParserConfigurationException e) {
                    logger.error("Error parsing WebVTT description Document from XML String", e);
                    // fall down to try other implementations to parse this file
                }

            // This block is reached both for JPEG and through fall-through from a failed WebVTT
            // parse. Any exception is logged at info level and yields a NullMediaFile.
            case PUBLIC_JPEG: {
                try {
                    return new MediaFileBackedByXmlDescriptionImpl(
                            metaData,
                            mediaFileType,
                            XMLUtil.parseXML(sourceDescriptionXml));
                } catch (Exception ignored) {
                    logger.info(ignored);
                    return new NullMediaFile(metaData, mediaFileType);
                }
            }

            // Any UTI not listed above is parsed as a plain DOM Document and wrapped generically.
            // Any failure is logged at info level and returns a NullMediaFile, so this branch
            // never throws.
            default:
                // try to parse default content type
                try {
                    Document xmlDocument = XMLUtil.parseXML(sourceDescriptionXml);

                    return new MediaFileBackedByXmlDescriptionImpl(
                                    metaData,
                                    mediaFileType,
                                    xmlDocument);

                } catch (Exception ignored) {
                    logger.info(ignored);
                    return new NullMediaFile(
                            metaData,
                            mediaFileType);
                }
        }
    }


    /**
     * Serializes the node to text and delegates to the String overload. A TransformerException is
     * wrapped in XmlException so that callers see the same exception set as the String overload.
     */
    public static @Nonnull MediaFile newMediaFile (
            final @Nonnull MediaFileContext metaData,
            final @Nonnull Node sourceDescriptionXml
    )
            throws XmlException, NoSuchElementException, JAXBException, IOException, XMLStreamException
    {
        String descriptionXml;
        try {
            descriptionXml = XMLUtil.nodeToString(sourceDescriptionXml);
        }
        catch (TransformerException e) {
            throw new XmlException(e);
        }

        try {
            return newMediaFile(metaData,descriptionXml);
        } catch (XmlException|JAXBException |XMLStreamException e) {
            // On XmlException, JAXBException or XMLStreamException, the full description text is
            // logged at error level and the same exception is rethrown unchanged. IOException and
            // NoSuchElementException pass through without being logged.
            logger.error(descriptionXml, e);
            throw e;
        }
    }

    /**
     * Picks the video feature class from the track's runtime class. QtVideoTrack is checked before
     * Mpeg2psVideoTrack. Any other track type throws NoSuchElementException with a message of the
     * form MediaVideoFeature[ followed by the track's toString and a closing bracket.
     */
    public static @Nonnull MediaVideoFeature newVideoFeature (
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade videoGrade,
            final @Nonnull MediaVideoTrack track)
    {
        if (track instanceof QtVideoTrack) {
            return new QtVideoFeature(
                    ctx,
                    (QtVideoTrack) track,
                    scope,
                    videoGrade);
        }

        if (track instanceof Mpeg2psVideoTrack) {
            return new Mpeg2psVideoFeature(
                    ctx,
                    (Mpeg2psVideoTrack) track,
                    scope,
                    videoGrade);
        }

        // The message embeds the track's toString so that the unsupported track can be identified
        // in logs.
        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaVideoFeature[").
                        append(track).
                        append("]").
                        toString());
    }

    /**
     * Only a QtVideoTrack can yield a dub-card feature. Every other track type throws
     * NoSuchElementException naming the track.
     */
    public static @Nonnull MediaDubCardFeature newDubCardFeature (
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade videoGrade,
            final @Nonnull MediaVideoTrack track)
    {
        if (track instanceof QtVideoTrack) {
            return new QtDubCardFeature(
                    ctx,
                    (QtVideoTrack) track,
                    scope,
                    videoGrade);
        }

        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaDubCardFeature[").
                        append(track).
                        append("]").
                        toString());
    }

    /**
     * Only a QtVideoTrack is accepted. The hdrMappingTrack is passed straight through to
     * QTHDRVideoFeature, and every other track type throws NoSuchElementException.
     */
    public static @Nonnull MediaHDRVideoFeature newHDRVideoFeature(
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade videoGrade,
            final @Nonnull MediaVideoTrack track,
            final @Nonnull DolbyContentMappingVideoTrack hdrMappingTrack) {

        if (track instanceof QtVideoTrack) {
            return new QTHDRVideoFeature(
                    ctx,
                    (QtVideoTrack) track,
                    scope,
                    videoGrade,
                    hdrMappingTrack);
        }

        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaHDRVideoFeature[").
                        append(track).
                        append("]").
                        toString());

    }

    /**
     * Builds one audio feature from a channel-to-track map in which every track must belong to the
     * same family. The first value decides the family. Every entry is then checked and copied into
     * a map typed for that family, and a mismatch throws IllegalStateException. For example, a map
     * holding a QtSoundTrack for its lowest-ordinal channel and an Mpeg2psSoundTrack for another
     * channel fails when the loop reaches the second entry.
     */
    public static @Nonnull MediaAudioFeature newAudioFeature(
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull FeatureKind featureKind,
            @Nonnull MediaGrade audioGrade,
            @Nonnull final EnumMap<MediaAudioChannel,? extends MediaSoundTrack> tracks)
    {
        // An empty map is rejected up front. Without this check, iterator().next() below would
        // throw NoSuchElementException instead.
        if (tracks.isEmpty()) {
            throw new IllegalArgumentException(
                    "tracks cannot be empty");
        }

        // An EnumMap iterates in the declaration order of its enum keys, so aTrack is the track of
        // the lowest-ordinal channel present, and its class chooses the branch.
        final MediaSoundTrack aTrack = tracks.values().iterator().next();
        if (aTrack instanceof QtSoundTrack) {
            // A new, narrowly typed map is filled; the caller's map is only read. Keys keep their
            // channel, so each output entry matches its input entry.
            final EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap =
                    new EnumMap<>(MediaAudioChannel.class);

            for (Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet()) {
                if (entry.getValue() instanceof QtSoundTrack) {
                    chTrackMap.put(
                            entry.getKey(),
                            (QtSoundTrack) entry.getValue());
                }
                else {

                    // A single track of another type aborts the whole call, even if earlier
                    // entries were already copied. The message includes the offending map entry.
                    throw new IllegalStateException(
                            new StringBuilder().
                                    append("Expecting a map of QtSoundTracks, not ").
                                    append(entry).toString());
                }
            }

            // The feature's media file is taken from aTrack alone, and the typed channel map
            // carries every track.
            return new QtAudioFeature(
                    ctx,
                    ((QtSoundTrack) aTrack).getMediaFile(),
                    featureKind,
                    chTrackMap,
                    scope,
                    audioGrade);
        }

        // This repeats the QtSoundTrack logic for Mpeg2psSoundTrack: the first value picks this
        // family, and every entry must match it.
        if (aTrack instanceof Mpeg2psSoundTrack) {
            final EnumMap<MediaAudioChannel, Mpeg2psSoundTrack> chTrackMap =
                    new EnumMap<>(MediaAudioChannel.class);

            for (Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet()) {
                if (entry.getValue() instanceof Mpeg2psSoundTrack) {
                    chTrackMap.put(
                            entry.getKey(),
                            (Mpeg2psSoundTrack) entry.getValue());
                }
                else {

                    throw new IllegalStateException(
                            new StringBuilder().
                                    append("Expecting a map of Mpeg2psSoundTrack, not ").
                                    append(entry).toString());
                }
            }

            return new Mpeg2psAudioFeature(
                    ctx,
                    ((Mpeg2psSoundTrack) aTrack).getMediaFile(),
                    featureKind,
                    chTrackMap,
                    scope,
                    audioGrade);
        }

        // When the first track belongs to neither supported family, the call fails with
        // IllegalStateException, not the NoSuchElementException thrown by the single-track
        // factories.
        throw new IllegalStateException(
                new StringBuilder().
                        append("Expecting a map of QtSoundTracks or Mpeg2psSoundTracks, not ").
                        append(aTrack).toString());
    }

    /**
     * Follows the same first-track and every-entry rules as newAudioFeature, but only the
     * QtSoundTrack family is accepted, and the result is a QtDvsFeature.
     */
    public static @Nonnull MediaDvsFeature newDvsFeature(
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull FeatureKind featureKind,
            @Nonnull MediaGrade audioGrade,
            @Nonnull final EnumMap<MediaAudioChannel,? extends MediaSoundTrack> tracks)
    {
        // The map is rejected before iterator().next() can throw on it.
        if (tracks.isEmpty()) {
            throw new IllegalArgumentException("tracks cannot be empty");
        }

        final MediaSoundTrack aTrack = tracks.values().iterator().next();
        if (aTrack instanceof QtSoundTrack) {
            final EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap =
                    new EnumMap<>(MediaAudioChannel.class);

            for (Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet()) {
                if (entry.getValue() instanceof QtSoundTrack) {
                    chTrackMap.put(
                            entry.getKey(),
                            (QtSoundTrack) entry.getValue());
                }
                else {

                    throw new IllegalStateException(
                            new StringBuilder().
                                    append("Expecting a map of QtSoundTracks, not ").
                                    append(entry).toString());
                }
            }

            return new QtDvsFeature(
                    ctx,
                    ((QtSoundTrack) aTrack).getMediaFile(),
                    featureKind,
                    chTrackMap,
                    scope,
                    audioGrade);
        }

        // A map whose first track is not a QtSoundTrack fails here, including a map made entirely
        // of Mpeg2psSoundTrack values.
        throw new IllegalStateException(
                new StringBuilder().
                        append("Expecting a map of QtSoundTracks, not ").
                        append(aTrack).toString());
    }

    /**
     * An IttMediaTrackImpl yields SubtitleFeature, and a QtSubtitleTrack yields QtSubtitleFeature.
     * Any other MediaSubtitleTrack throws NoSuchElementException naming the track.
     */
    public static @Nonnull MediaSubtitleFeature newSubtitleFeature (
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade grade,
            final @Nonnull MediaSubtitleTrack track)
    {
        if (track instanceof IttMediaTrackImpl) {
            return new SubtitleFeature(
                    ctx,
                    (IttMediaTrackImpl) track,
                    scope,
                    grade);
        }

        if (track instanceof QtSubtitleTrack) {
            return new QtSubtitleFeature(
                    ctx,
                    (QtSubtitleTrack) track,
                    scope,
                    grade);
        }

        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaSubtitleFeature[").
                        append(track).
                        append("]").
                        toString());
    }

    /**
     * This dispatches like newSubtitleFeature over the same two track classes, but builds the SDH
     * variants: SdhFeature or QtSdhFeature.
     */
    public static @Nonnull MediaSdhFeature newSdhFeature (
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade grade,
            final @Nonnull MediaSubtitleTrack track)
    {
        if (track instanceof IttMediaTrackImpl) {
            return new SdhFeature(
                    ctx,
                    (IttMediaTrackImpl) track,
                    scope,
                    grade);
        }

        if (track instanceof QtSubtitleTrack) {
            return new QtSdhFeature(
                    ctx,
                    (QtSubtitleTrack) track,
                    scope,
                    grade);
        }

        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaSdhFeature[").
                        append(track).
                        append("]").
                        toString());
    }

    /**
     * An SccMediaTrackImpl yields SccFeature, and a QtCaptionsTrack yields QtCaptionsFeature. Any
     * other captions track throws NoSuchElementException with its toString in the message.
     */
    public static @Nonnull MediaCaptionsFeature newCaptionsFeature(
            @Nonnull MediaFileContext ctx,
            @Nonnull MediaScope scope,
            @Nonnull MediaGrade grade,
            final @Nonnull MediaCaptionsTrack track)
    {
        if (track instanceof SccMediaTrackImpl) {
            return new SccFeature(
                    ctx,
                    (SccMediaTrackImpl) track,
                    scope,
                    grade);
        }

        if (track instanceof QtCaptionsTrack) {
            return new QtCaptionsFeature(
                    ctx,
                    (QtCaptionsTrack) track,
                    scope,
                    grade);
        }

        throw new NoSuchElementException(
                new StringBuilder().
                        append("MediaCaptionsFeature[").
                        append(track).
                        append("]").
                        toString());
    }

}
