/*
 * Turns a media file, or an XML description already produced from one, into a typed MediaFile, and
 * wraps the tracks of such files in typed feature objects. The three newMediaFile overloads branch
 * on the UniformTypeIdentifier held by the MediaFileContext. The File overload runs a
 * format-specific describer or parser and usually unmarshals the resulting DOM description with
 * JAXB into a model class. The String overload unmarshals or parses the XML directly, and the Node
 * overload serializes its node and hands it to the String overload. Unreadable input often ends as
 * a NullMediaFile or a generic XML-backed file rather than an exception, while the feature
 * factories choose an implementation by the runtime class of the track and throw when none
 * matches.
 */
package com.apple.jingle.leghorn.media;

import com.apple.its.jingle.leghorn.jaxb.JAXBContextFactory;
import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.scc.SccNamespaceFilter;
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
import com.apple.jingle.leghorn.fileformat.impl.MudhornContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.CoreAudioDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.ImageDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.MPEG2StreamDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.MxfDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.PfrmJSONDescriber;
import com.apple.jingle.leghorn.fileformat.impl.types.StereoDisparityJSONDescriber;
import com.apple.jingle.leghorn.fileformat.impl.types.SubtitleDocumentDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.TimedTextDocumentDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.types.VTTDocumentDescriber;
import com.apple.jingle.leghorn.jaxb.aac.Adts;
import com.apple.jingle.leghorn.jaxb.caf.CafDescription;
import com.apple.jingle.leghorn.jaxb.dolby.DolbyContentMapping;
import com.apple.jingle.leghorn.jaxb.json.ParallaxMetadataDescription;
import com.apple.jingle.leghorn.jaxb.json.PfrmMetadataDescription;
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
import com.apple.jingle.leghorn.media.feature.misc.VttSdhFeature;
import com.apple.jingle.leghorn.media.feature.mpeg2ps.Mpeg2psAudioFeature;
import com.apple.jingle.leghorn.media.feature.mpeg2ps.Mpeg2psVideoFeature;
import com.apple.jingle.leghorn.media.feature.mxf.MxfAudioFeature;
import com.apple.jingle.leghorn.media.feature.mxf.MxfDvsFeature;
import com.apple.jingle.leghorn.media.feature.mxf.MxfVideoFeature;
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
import com.apple.jingle.leghorn.media.file.misc.AACMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.Ac3MediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.BWFAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.CoreAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.FlacAudioMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.IttMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.IttMediaTrackImpl;
import com.apple.jingle.leghorn.media.file.misc.MP3MediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.PfrmFileImpl;
import com.apple.jingle.leghorn.media.file.misc.SccMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.SccMediaTrackImpl;
import com.apple.jingle.leghorn.media.file.misc.StereoscopicDisparityFileImpl;
import com.apple.jingle.leghorn.media.file.misc.TexmlMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.WebVTTMediaFileImpl;
import com.apple.jingle.leghorn.media.file.misc.WebVTTMediaTrackImpl;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psMediaFile;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psSoundTrack;
import com.apple.jingle.leghorn.media.file.mpeg2ps.Mpeg2psVideoTrack;
import com.apple.jingle.leghorn.media.file.mxf.MXFMediaFile;
import com.apple.jingle.leghorn.media.file.mxf.MxfAudioTrack;
import com.apple.jingle.leghorn.media.file.mxf.MxfVideoTrack;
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
import java.io.Reader;
import java.io.StringReader;
import java.util.EnumMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * <h1>MediaFactory</h1> Factory methods for creating media and feature objects from their descriptor/document source file(s).
 * 
 *
 */
public class MediaFactory {

    /**
     * Swallowed exceptions are logged at info level before a fallback result is returned;
     * exceptions that are rethrown, or that send the String overload to its generic fallback, are
     * logged at error level.
     */
    private static final Logger logger = LoggerFactory.getLogger( MediaFactory.class );

    /**
     * This is the only constructor and it is private, so the class cannot be instantiated from
     * outside and is used only through its static factory methods.
     */
    private MediaFactory() {
        // no instances
    }

    /**
     * Create a {@link MediaFile} based on specified metadata, including return type and other hints, and access to the file itself.
     * 
     * @param metaData Information about the media file object to construct
     * @param file The file that will be read to retreive any other needed information
     * @return The MediaFile object
     * @throws Exception Any error descriminating against the filetype or (completing) construction
     */
    @SuppressWarnings("unchecked")
    public static @Nonnull MediaFile newMediaFile( @Nonnull MediaFileContext metaData,
                                                   @Nonnull File file ) throws Exception {
        // The UTI decides everything below: the switch branch, the ContainerType handed to the
        // describers, and the MediaFileType used for fallback results. A null UTI cannot get past
        // the enum switch, which throws NullPointerException on null.
        UniformTypeIdentifier uti = metaData.getUniformTypeIdentifier();
        // Every describer call in the switch gets this one adaptor as its ContainerType, built
        // from the UTI alone.
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor( uti );
        // An unmapped UTI gives MediaFileType.unknown. This value is used only for NullMediaFile
        // and MediaFileBackedByXmlDescriptionImpl results; the typed branches never use it.
        final MediaFileType mediaFileType = MediaFileType.lookupByUti( uti, MediaFileType.unknown );
        // Example: a context whose UTI is PUBLIC_MPEG_4_AUDIO takes the same branch as
        // COM_APPLE_QUICKTIME_MOVIE and PUBLIC_MPEG_4_VIDEO and yields a QuickTimeMediaFile, while
        // a UTI with no case of its own goes to the default branch and its generic verifier.
        switch ( uti ) {
            case PUBLIC_MPEG_4_AUDIO:
            case COM_APPLE_QUICKTIME_MOVIE:
            case PUBLIC_MPEG_4_VIDEO: {
                // The input is opened before the try, so the finally block below is the only place
                // it is closed; if opening throws, there is nothing to close.
                SeekableDataInput qtSdi = new FileSeekableDataInput( file );
                try {
                    // The validation context is keyed by the bare file name and is given to both
                    // the parser and the description generator, so both steps work against the
                    // same context.
                    QuickTimeValidationContext ctx = new QuickTimeValidationContext( file.getName() );
                    // This line does two steps in one expression. QuickTimeParser reads the file
                    // through qtSdi, then MediaDescriptionGenerator turns that parse result into a
                    // Movie description using the same context. Both steps finish before the
                    // finally block closes the input.
                    Movie doc = MediaDescriptionGenerator.generateDescription( ctx, new QuickTimeParser().parseFile( ctx, qtSdi ) );
                    return new QuickTimeMediaFile( metaData, doc );
                } finally {
                    // Runs both after the QuickTimeMediaFile has been built and when parsing
                    // throws. The returned object was built from metaData and the Movie
                    // description only, never from the input.
                    qtSdi.close();
                }
            }
            // try-with-resources closes hdrSdi on every exit, including both returns inside the
            // block.
            case COM_DOLBY_CONTENTMAPPING: {
                try (SeekableDataInput hdrSdi = new FileSeekableDataInput( file )) {
                    // The context records the input's file name, this UTI, a parser label and the
                    // configured version; both the parser and the returned media file receive it.
                    final LeghornValidationContext ctx = new LeghornValidationContextImpl( hdrSdi.getFileName(),
                            UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING,
                            "FoghornLeghorn Dolby Content Mapping Parser",
                            Configuration.getVersion() );
                    // The parser reads through a SeekableInputStream view over hdrSdi, so all
                    // reading must happen inside this block, before the input is closed.
                    final DolbyContentMappingParser dolbyContentMappingParser = new DolbyContentMappingParser( new SeekableInputStream( hdrSdi ),
                                                                                                               ctx );
                    // A file this check rejects is not treated as an error. It produces a
                    // NullMediaFile of the looked-up type instead of an exception.
                    if ( dolbyContentMappingParser.isDolbyLabsMDF() ) {
                        DolbyContentMapping dolbyContentMapping = new DolbyContentMapping();
                        // DolbyContentMap is built over the parser and then fills the empty
                        // DolbyContentMapping passed to generateDescription, so the model is
                        // populated in place before it is wrapped.
                        DolbyContentMap cm = new DolbyContentMap( dolbyContentMappingParser );

                        cm.generateDescription( dolbyContentMapping );
                        return new DolbyContentMappingMediaFile( ctx, dolbyContentMapping );
                    }
                    else {
                        return new NullMediaFile( metaData, mediaFileType );
                    }
                }
            }
            // Describes the JSON as a DOM description, then unmarshals that Node with JAXB into
            // the model class; the PFRM branch below has the same shape.
            case COM_APPLE_ITUNES_DISPARITY3D_JSON: {
                try (SeekableDataInput dispJsonSdi = new FileSeekableDataInput( file )) {
                    final LeghornValidationContext ctx = new LeghornValidationContextImpl( dispJsonSdi.getFileName(),
                            UniformTypeIdentifier.COM_APPLE_ITUNES_DISPARITY3D_JSON,
                            "FoghornLeghorn Stereo Disparity JSON Parser",
                            Configuration.getVersion() );
                    // The describer reads the JSON through dispJsonSdi and returns a
                    // ContainerDescription whose getDescriptionDocument is the DOM Node fed to
                    // JAXB.
                    ContainerDescription<Node> cd = new StereoDisparityJSONDescriber().describe( ctx, dispJsonSdi, containerType );
                    // The JAXBContext is built directly for this one class on each call, where
                    // most other branches take theirs from JAXBContextFactory.
                    JAXBContext jaxctx = JAXBContext.newInstance( ParallaxMetadataDescription.class );

                    // The cast throws ClassCastException if unmarshal returns anything other than
                    // a ParallaxMetadataDescription, for example a JAXBElement wrapper.
                    ParallaxMetadataDescription description = (ParallaxMetadataDescription) jaxctx.createUnmarshaller().unmarshal( cd.getDescriptionDocument() );
                    return new StereoscopicDisparityFileImpl( metaData, description );
                }
            }
            // Mirrors the disparity branch: the JSON describer builds a DOM description, then a
            // per-call JAXBContext unmarshals it into PfrmMetadataDescription.
            case COM_APPLE_ITUNES_PFRM_JSON: {
                try (SeekableDataInput pfrmJsonSdi = new FileSeekableDataInput( file )) {
                    final LeghornValidationContext ctx = new LeghornValidationContextImpl( pfrmJsonSdi.getFileName(),
                            UniformTypeIdentifier.COM_APPLE_ITUNES_PFRM_JSON,
                            "FoghornLeghorn PFRM JSON Parser",
                            Configuration.getVersion() );
                    ContainerDescription<Node> cd = new PfrmJSONDescriber().describe( ctx, pfrmJsonSdi, containerType );
                    JAXBContext jaxctx = JAXBContext.newInstance( PfrmMetadataDescription.class );

                    PfrmMetadataDescription description = (PfrmMetadataDescription) jaxctx.createUnmarshaller().unmarshal( cd.getDescriptionDocument() );
                    return new PfrmFileImpl( metaData, description );
                }
            }
            // The MPEG-2 input is closed in a finally block rather than by try-with-resources;
            // either way it is released on every exit, whether by return or by throw.
            case PUBLIC_MPEG_2_VIDEO: {
                SeekableDataInput mp2Sdi = new FileSeekableDataInput( file );
                try {
                    // Rewinds to byte 0 so the describer starts reading at the start of the
                    // stream.
                    mp2Sdi.seek( 0 );
					// This cast of the describer's result to ContainerDescription<Node> is
					// unchecked, and it is the warning the method's @SuppressWarnings annotation
					// covers.
					ContainerDescription<Node> cd = (ContainerDescription<Node>) new MPEG2StreamDescriberVerifier().describe( mp2Sdi, containerType );
					JAXBContext jaxbContext = JAXBContextFactory.jaxbContext( Container.class );
					Container container = (Container) jaxbContext.createUnmarshaller().unmarshal( cd.getDescriptionDocument() );
					return new Mpeg2psMediaFile( metaData, container );
				} finally {
					mp2Sdi.close();
				}
            }
            // The TX3G branch and the timed-text branch below call getDescription, which yields
            // the JAXB model directly, so there is no separate unmarshal step here.
            case COM_APPLE_QUICKTIME_TX3G: {
                try (SeekableDataInput tx3gSdi = new FileSeekableDataInput( file )) {
                    TexmlDescription texmlDescription = new TimedTextDocumentDescriberVerifier().getDescription( tx3gSdi, containerType );
                    return new TexmlMediaFileImpl( metaData, texmlDescription );
                }
            }
            case COM_APPLE_ITUNES_TIMED_TEXT: {
                try (SeekableDataInput ittSdi = new FileSeekableDataInput( file )) {
                    SubtitleDescription subtitleDocument = new SubtitleDocumentDescriberVerifier().getDescription( ittSdi, containerType );
                    return new IttMediaFileImpl( metaData, subtitleDocument );
                }
            }
            // The CoreAudio, AAC, WAV, FLAC, WVTT and JPEG describers take the file URI rather
            // than an open input, so these branches open and close no input themselves.
            case COM_APPLE_COREAUDIO_FORMAT: {
                ContainerDescription<Node> cacd = new CoreAudioDescriberVerifier().describe( file.toURI(), containerType );
                JAXBContext cafJaxbContext = JAXBContext.newInstance( CafDescription.class );
                CafDescription cafDescription = (CafDescription) cafJaxbContext.createUnmarshaller().unmarshal( cacd.getDescriptionDocument() );
                return new CoreAudioMediaFileImpl( metaData, cafDescription );
            }
            case PUBLIC_AAC_AUDIO: {
                ContainerDescription<Node> aacd = new MudhornContainerDescriberVerifier().describe( file.toURI(), containerType );
                // Goes through unmarshallAndMaybeThrow, which lets a JAXBException or a
                // ClassCastException reach the caller unchanged.
                Adts adts = unmarshallAndMaybeThrow( Adts.class, aacd.getDescriptionDocument() );
                return new AACMediaFileImpl(metaData, adts );
            }
            case COM_MICROSOFT_WAVEFORM_AUDIO: {
                // Same URI-describe-then-unmarshal pattern as CoreAudio, but the context comes
                // from JAXBContextFactory.
                ContainerDescription<Node> bwfcd = new WavDescriberVerifier().describe( file.toURI(), containerType );

                final JAXBContext jaxbContext = JAXBContextFactory.jaxbContext( StreamDescription.class );
                final StreamDescription streamDescription = (StreamDescription) jaxbContext.createUnmarshaller().unmarshal( bwfcd.getDescriptionDocument() );
                return new BWFAudioMediaFileImpl( metaData, streamDescription );
            }
            case ORG_XIPH_FLAC: {
                final ContainerDescription<Node> flaccd = new FlacDescriberVerifier().describe( file.toURI(), containerType );

                // The fully qualified name tells the FLAC StreamDescription apart from the WAV
                // StreamDescription imported at the top.
                final JAXBContext jaxbCtxt = JAXBContextFactory.jaxbContext( com.apple.jingle.leghorn.jaxb.flac.StreamDescription.class );
                final com.apple.jingle.leghorn.jaxb.flac.StreamDescription sd = (com.apple.jingle.leghorn.jaxb.flac.StreamDescription) jaxbCtxt.createUnmarshaller().unmarshal( flaccd.getDescriptionDocument() );

                return new FlacAudioMediaFileImpl( metaData, sd );
            }
            case COM_APPLE_QUICKTIME_WVTT: {
                // No JAXB model is used here: the raw description Node is handed straight to
                // WebVTTMediaFileImpl.
                ContainerDescription<Node> wvttcd = new VTTDocumentDescriber().describe( file.toURI(), containerType );
                return new WebVTTMediaFileImpl( metaData, wvttcd.getDescriptionDocument() );
            }
            // This is the only typed branch of this overload that catches describer errors. Any
            // exception is logged at info level and turned into a NullMediaFile instead of being
            // thrown.
            case PUBLIC_JPEG:
                try {
                    ContainerDescription<Node> description = new ImageDescriberVerifier().describe( file.toURI(), containerType );
                    // The generic XML-backed file keeps the description Node and the looked-up
                    // MediaFileType instead of a typed model.
                    return new MediaFileBackedByXmlDescriptionImpl( metaData, mediaFileType, description.getDescriptionDocument() );
                } catch (Exception ignored) {
                    logger.info( String.valueOf( ignored ) );
                    return new NullMediaFile( metaData, mediaFileType );
                }
            // Follows the validation-context pattern of the JSON branches, but unmarshals with a
            // context from JAXBContextFactory; try-with-resources closes mxfSdi after the return
            // value is built.
            case PUBLIC_MXF: {
                try (SeekableDataInput mxfSdi = new FileSeekableDataInput( file )) {
                    final LeghornValidationContext ctx = new LeghornValidationContextImpl( mxfSdi.getFileName(),
                            UniformTypeIdentifier.PUBLIC_MXF,
                            "FoghornLeghorn MXF Describer",
                            Configuration.getVersion() );
                    ContainerDescription<Node> mxfDescriptionNode = new MxfDescriberVerifier().describe( ctx, mxfSdi, containerType );

                    JAXBContext mxfJaxbCtx = JAXBContextFactory.jaxbContext( MxfDescription.class );
                    MxfDescription mxfDescription = (MxfDescription) mxfJaxbCtx.createUnmarshaller().unmarshal( mxfDescriptionNode.getDescriptionDocument() );

                    return new MXFMediaFile( metaData, mxfDescription );
                }
            }
            // Every UTI without its own case ends here. The default verifier describes the file,
            // and only a Node description produces an XML-backed file.
            default:
                try {
                    // Any exception from the verifier or from reading its description is caught
                    // below.
                    Object description = Verifier.getDefaultVerifier().describe( file, containerType ).getDescriptionDocument();
                    if ( description instanceof Node ) {
                        return new MediaFileBackedByXmlDescriptionImpl( metaData, mediaFileType, (Node) description );
                    } else {
                        // A description that is not a Node is printed to standard output, and
                        // control then reaches the NullMediaFile return below.
                        System.out.println( "Description is: " + description );
                    }
                } catch (Exception ignored) {
                    // The error is reported both on the standard error stream and through the
                    // logger, then replaced by a NullMediaFile.
                    ignored.printStackTrace();
                    logger.info( String.valueOf( ignored ) );
                }
                // Reached after a non-Node description or any caught exception.
                return new NullMediaFile( metaData, mediaFileType );
        }
    }

    /**
     * Create a {@link MediaFile} based on specified metadata, including return type and other hints, and its XML description.
     * 
     * @param metaData Information about the media file object to construct
     * @param sourceDescriptionXml The XML description of the media file
     * @return The MediaFile object
     */
    public static @Nonnull MediaFile newMediaFile( @Nonnull MediaFileContext metaData,
                                                   @Nonnull String sourceDescriptionXml ) throws NoSuchElementException, JAXBException, IOException {
        // Uses the same UTI dispatch as the File overload, but the input is already a serialized
        // description, so each branch only unmarshals or parses and no file is opened.
        final UniformTypeIdentifier uti = metaData.getUniformTypeIdentifier();
        // As in the File overload, an unmapped UTI gives MediaFileType.unknown, which is used only
        // for generic and null results.
        final MediaFileType mediaFileType = MediaFileType.lookupByUti( uti, MediaFileType.unknown );
        switch ( uti ) {
            case PUBLIC_MPEG_4_AUDIO:
            case COM_APPLE_QUICKTIME_MOVIE:
            case PUBLIC_MPEG_4_VIDEO:
				// JaxbMarshallingUtility.unmarshall turns the string straight into a Movie; all
				// three UTIs in this case group share this line.
				return new QuickTimeMediaFile( metaData, JaxbMarshallingUtility.unmarshall( Movie.class, sourceDescriptionXml ) );
			case COM_DOLBY_CONTENTMAPPING:
				// Each reader-based branch builds a fresh Unmarshaller from a factory context and
				// reads through a BufferedReader over the string. try-with-resources closes the
				// reader once the result is built.
				final JAXBContext dolbyContentMappingJaxbCtx = JAXBContextFactory.jaxbContext( DolbyContentMapping.class );
				final Unmarshaller dolbyContentUnmarshaller = dolbyContentMappingJaxbCtx.createUnmarshaller();
				try (BufferedReader dolbyReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
					DolbyContentMapping dolbyContentMapping = (DolbyContentMapping) dolbyContentUnmarshaller.unmarshal( dolbyReader );
					return new DolbyContentMappingMediaFile( metaData, dolbyContentMapping );
				}
            // Unmarshal errors surface as the declared JAXBException, and an unexpected root type
            // ends in ClassCastException at the cast; neither is caught in these reader branches.
            case COM_APPLE_ITUNES_DISPARITY3D_JSON:
                final JAXBContext stereoDisparityJaxbCtx = JAXBContextFactory.jaxbContext( ParallaxMetadataDescription.class );
                final Unmarshaller stereoDisparityUnmarshaller = stereoDisparityJaxbCtx.createUnmarshaller();
                try (BufferedReader stereoDisparityReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    ParallaxMetadataDescription parallaxDesc = (ParallaxMetadataDescription) stereoDisparityUnmarshaller.unmarshal( stereoDisparityReader );
                    return new StereoscopicDisparityFileImpl( metaData, parallaxDesc );
                }
            case COM_APPLE_ITUNES_PFRM_JSON:
                final JAXBContext pfrmJaxbCtx = JAXBContextFactory.jaxbContext( PfrmMetadataDescription.class );
                final Unmarshaller pfrmUnmarshaller = pfrmJaxbCtx.createUnmarshaller();
                try (BufferedReader pfrmReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    PfrmMetadataDescription pfrmDesc = (PfrmMetadataDescription) pfrmUnmarshaller.unmarshal( pfrmReader );
                    return new PfrmFileImpl( metaData, pfrmDesc );
                }
            // container is declared final outside the try and assigned exactly once inside it; the
            // return is built before the reader is closed.
            case PUBLIC_MPEG_2_VIDEO: {
                final JAXBContext jaxbContext = JAXBContextFactory.jaxbContext( Container.class );
                final Unmarshaller mpeg2ContentUnmarshaller = jaxbContext.createUnmarshaller();
                final Container container;
                try (BufferedReader mpeg2DescriptionReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    container = (Container) mpeg2ContentUnmarshaller.unmarshal( mpeg2DescriptionReader );
                    return new Mpeg2psMediaFile( metaData, container );
                }
            }
            case COM_APPLE_QUICKTIME_TX3G:
                // Delegates the whole string-to-TexmlDescription step to JaxbMarshallingUtility;
                // the timed-text case below does the same for SubtitleDescription.
                return new TexmlMediaFileImpl( metaData, JaxbMarshallingUtility.unmarshall( TexmlDescription.class, sourceDescriptionXml ) );
            case COM_APPLE_ITUNES_TIMED_TEXT: {
                return new IttMediaFileImpl( metaData, JaxbMarshallingUtility.unmarshall( SubtitleDescription.class, sourceDescriptionXml ) );
            }
            // Same reader pattern as the content-mapping branch, producing a CafDescription.
            case COM_APPLE_COREAUDIO_FORMAT: {
                final JAXBContext cafJaxbCtx = JAXBContextFactory.jaxbContext( CafDescription.class );
                final Unmarshaller cafUnmarshaller = cafJaxbCtx.createUnmarshaller();
                try (BufferedReader cafReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    final CafDescription cafDescription = (CafDescription) cafUnmarshaller.unmarshal( cafReader );
                    return new CoreAudioMediaFileImpl( metaData, cafDescription );
                }
            }
            case PUBLIC_AAC_AUDIO: {
                // Uses the String overload of unmarshallAndMaybeThrow, matching the File path's
                // use of the Node overload for the same type.
                final Adts adts = unmarshallAndMaybeThrow( Adts.class, sourceDescriptionXml );
                return new AACMediaFileImpl( metaData, adts );
            }
            // The WAV and FLAC branches create their Unmarshaller inline instead of keeping it in
            // a local, but otherwise follow the same reader pattern.
            case COM_MICROSOFT_WAVEFORM_AUDIO:
                final JAXBContext wavJaxbCtx = JAXBContextFactory.jaxbContext( StreamDescription.class );
                try (BufferedReader wavReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    final StreamDescription streamDescription = (StreamDescription) wavJaxbCtx.createUnmarshaller().unmarshal( wavReader );
                    return new BWFAudioMediaFileImpl( metaData, streamDescription );
                }
            case ORG_XIPH_FLAC:
                final JAXBContext flacJaxbCtx = JAXBContextFactory.jaxbContext( com.apple.jingle.leghorn.jaxb.flac.StreamDescription.class );
                try (BufferedReader flacReader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    final com.apple.jingle.leghorn.jaxb.flac.StreamDescription sd = (com.apple.jingle.leghorn.jaxb.flac.StreamDescription) flacJaxbCtx.createUnmarshaller().unmarshal( flacReader );

                    return new FlacAudioMediaFileImpl( metaData, sd );
                }
            // A parse failure is logged at error level, and break leaves the switch for the
            // generic fallback after it, which parses the same string once more.
            case COM_APPLE_QUICKTIME_WVTT: {
                try {
                    return new WebVTTMediaFileImpl( metaData, XMLUtil.parseXML( sourceDescriptionXml ) );
                } catch (SAXException | ParserConfigurationException e) {
                    logger.error( "Error parsing WebVTT description Document from XML String", e );
                    break;
                }
            }
            case PUBLIC_MXF: {
                final JAXBContext mxfJaxbCtx = JAXBContextFactory.jaxbContext( MxfDescription.class );
                final Unmarshaller mxfUnmarshaller = mxfJaxbCtx.createUnmarshaller();
                try (BufferedReader reader = new BufferedReader( new StringReader( sourceDescriptionXml ) )) {
                    final MxfDescription mxfDescription = (MxfDescription) mxfUnmarshaller.unmarshal( reader );
                    return new MXFMediaFile( metaData, mxfDescription );
                }
            }
            // Example: if the plain unmarshall returns null, the second call with
            // SccNamespaceFilter supplies the description instead.
            case COM_SONIC_SCENARIST_SCC: {
                // First try to unmarshall with no Namespace Filter
                SccDescription sccDescription = JaxbMarshallingUtility.unmarshall( SccDescription.class, sourceDescriptionXml );
                // The retry runs only when the first call returns null. If the first call throws,
                // the exception leaves the method and no retry is made.
                if (sccDescription == null ) {
                    // ...and if that doesn't work, try with one.
                    sccDescription = JaxbMarshallingUtility.unmarshall( SccDescription.class, sourceDescriptionXml, new SccNamespaceFilter() );
                }
                // Whichever attempt produced sccDescription, it is passed to SccMediaFileImpl
                // unchanged.
                return new SccMediaFileImpl( metaData, sccDescription );
            }
            // Mirrors WVTT: parse to a DOM Document, and on a SAX or parser-configuration error,
            // log and break to the generic fallback after the switch.
            case PUBLIC_AC3_AUDIO:
                try {
                    return new Ac3MediaFileImpl( metaData, XMLUtil.parseXML( sourceDescriptionXml) );
                } catch (SAXException | ParserConfigurationException e) {
                    logger.error( "Error parsing AC# description Document from XML String", e );
                    break;
                }
            case PUBLIC_MP3_AUDIO:
                // Turning the XML into the MP3 model is left entirely to MP3Parser.fromXMLString;
                // nothing here catches what it throws.
                return new MP3MediaFileImpl( metaData, MP3Parser.fromXMLString( sourceDescriptionXml ) );
            // PUBLIC_JPEG has no typed model and shares the default path: parse to a Document, or
            // on any exception log at info level and return a NullMediaFile. This path never
            // reaches the code after the switch.
            case PUBLIC_JPEG:
            default:
                try {
                    final Document xmlDocument = XMLUtil.parseXML( sourceDescriptionXml );
                    return new MediaFileBackedByXmlDescriptionImpl( metaData, mediaFileType, xmlDocument );
                } catch (Exception ignored) {
                    logger.info( String.valueOf( ignored ) );
                    return new NullMediaFile( metaData, mediaFileType );
                }
        }
        // Type-specific parsing failed; fall back to a generic XML-backed media file
        try {
            // Reached only through the break in the WVTT or AC3 branch, because every other case
            // returns or throws inside the switch. The same XMLUtil.parseXML call runs again, and
            // if it fails the result is a NullMediaFile.
            return new MediaFileBackedByXmlDescriptionImpl( metaData, mediaFileType, XMLUtil.parseXML( sourceDescriptionXml ) );
        } catch (Exception ignored) {
            logger.info( String.valueOf( ignored ) );
            return new NullMediaFile( metaData, mediaFileType );
        }
    }

    /**
     * Unmarshals a DOM Node into clazz through a factory context. A JAXBException propagates, and
     * Class.cast throws ClassCastException when the result is not a clazz instance, such as a
     * JAXBElement.
     */
    private static <T> T unmarshallAndMaybeThrow( Class<T> clazz, Node node ) throws JAXBException {
        final JAXBContext jc = JAXBContextFactory.jaxbContext( clazz );
        final Unmarshaller u = jc.createUnmarshaller();

        return clazz.cast( u.unmarshal( node ) );
    }

    /**
     * String form of the helper above. The StringReader wraps only the in-memory string and needs
     * no close.
     */
    private static <T> T unmarshallAndMaybeThrow( Class<T> clazz, String xml ) throws JAXBException {
        final Reader reader = new StringReader( xml );
        final JAXBContext jc = JAXBContextFactory.jaxbContext( clazz );
        final Unmarshaller u = jc.createUnmarshaller();

        return clazz.cast( u.unmarshal( reader ) );
    }

    /**
     * Create a {@link MediaFile} based on specified metadata, including return type and other hints, and its XML description.
     * 
     * @param metaData Information about the media file object to construct
     * @param sourceDescriptionXml The XML description node of the media file
     * @return The MediaFile object
     */
    public static @Nonnull MediaFile newMediaFile( @Nonnull MediaFileContext metaData,
                                                   @Nonnull Node sourceDescriptionXml ) throws TransformerException, NoSuchElementException, JAXBException, IOException {
        // Serializes the node and delegates to the String overload, so every UTI branch and
        // fallback there applies unchanged to the node form.
        String descriptionXml;
        try {
            descriptionXml = XMLUtil.nodeToString( sourceDescriptionXml );
        } catch (TransformerException e) {
            // A serialization failure is logged at error level and rethrown as is, so no MediaFile
            // is built.
            logger.error( "Cannot convert description XML Node to String", e );
            throw e;
        }
        try {
            return newMediaFile( metaData, descriptionXml );
        } catch (JAXBException e) {
            // On a JAXB failure the whole serialized XML is logged as the message before the
            // exception is rethrown, so the log shows the exact input that failed. Other
            // exceptions pass through without this log.
            logger.error( descriptionXml, e );
            throw e;
        }
    }

    /**
     * Picks the video feature by the runtime class of track, testing QtVideoTrack,
     * Mpeg2psVideoTrack and MxfVideoTrack in that order. The first match wins, and any other track
     * class gets NoSuchElementException.
     */
    public static @Nonnull MediaVideoFeature newVideoFeature( @Nonnull MediaFileContext ctx,
                                                              @Nonnull MediaScope scope,
                                                              @Nonnull MediaGrade videoGrade,
                                                              @Nonnull MediaVideoTrack track ) {
        if ( track instanceof QtVideoTrack ) {
            return new QtVideoFeature( ctx, (QtVideoTrack) track, scope, videoGrade );
        } else if ( track instanceof Mpeg2psVideoTrack ) {
            return new Mpeg2psVideoFeature( ctx, (Mpeg2psVideoTrack) track, scope, videoGrade );
        } else if ( track instanceof MxfVideoTrack ) {
            return new MxfVideoFeature( ctx, (MxfVideoTrack) track, scope, videoGrade );
        } else {
            throw new NoSuchElementException( "MediaVideoFeature[" + track + "]" );
        }
    }

    /**
     * Only a QtVideoTrack can produce a dub-card feature; any other track class gets
     * NoSuchElementException.
     */
    public static @Nonnull MediaDubCardFeature newDubCardFeature( @Nonnull MediaFileContext ctx,
                                                                  @Nonnull MediaScope scope,
                                                                  @Nonnull MediaGrade videoGrade,
                                                                  @Nonnull MediaVideoTrack track ) {
        if ( track instanceof QtVideoTrack ) {
            return new QtDubCardFeature( ctx, (QtVideoTrack) track, scope, videoGrade );
        } else {
            throw new NoSuchElementException( "MediaDubCardFeature[" + track + "]" );
        }
    }

    /**
     * Only a QtVideoTrack is accepted. hdrMappingTrack is passed through to QTHDRVideoFeature
     * without any check here.
     */
    public static @Nonnull MediaHDRVideoFeature newHDRVideoFeature( @Nonnull MediaFileContext ctx,
                                                                    @Nonnull MediaScope scope,
                                                                    @Nonnull MediaGrade videoGrade,
                                                                    @Nonnull MediaVideoTrack track,
                                                                    @Nonnull DolbyContentMappingVideoTrack hdrMappingTrack ) {
        if ( track instanceof QtVideoTrack ) {
            return new QTHDRVideoFeature( ctx, (QtVideoTrack) track, scope, videoGrade, hdrMappingTrack );
        } else {
            throw new NoSuchElementException( "MediaHDRVideoFeature[" + track + "]" );
        }
    }

    /**
     * Builds an audio feature from a channel-to-track map whose tracks must all belong to one
     * family. An EnumMap iterates in the declaration order of MediaAudioChannel, so aTrack is the
     * track of the earliest-declared channel key, and its class picks the branch.
     */
    public static @Nonnull MediaAudioFeature newAudioFeature( @Nonnull MediaFileContext ctx,
                                                              @Nonnull MediaScope scope,
                                                              @Nonnull FeatureKind featureKind,
                                                              @Nonnull MediaGrade audioGrade,
                                                              @Nonnull EnumMap<MediaAudioChannel, ? extends MediaSoundTrack> tracks ) {
        // An empty map has no first track to inspect, so it is rejected up front with
        // IllegalArgumentException.
        if ( tracks.isEmpty() ) {
            throw new IllegalArgumentException( "tracks cannot be empty" );
        }

        final MediaSoundTrack aTrack = tracks.values().iterator().next();
        if ( aTrack instanceof QtSoundTrack ) {
            // Copies the map into an EnumMap typed for QtSoundTrack, checking every entry.
            // Example: if the earliest channel holds a QtSoundTrack and a later one holds an
            // MxfAudioTrack, this branch is chosen and the loop throws IllegalStateException on
            // the MxfAudioTrack entry.
            EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap = new EnumMap<MediaAudioChannel, QtSoundTrack>( MediaAudioChannel.class );
            for ( Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet() ) {
                if ( entry.getValue() instanceof QtSoundTrack ) {
                    chTrackMap.put( entry.getKey(), (QtSoundTrack) entry.getValue() );
                } else {
                    throw new IllegalStateException( "Expecting a map of QtSoundTracks, not " + entry );
                }
            }
            // The feature's media file is taken from aTrack alone, and the channel keys are kept
            // as given in the copied map.
            return new QtAudioFeature( ctx, ((QtSoundTrack) aTrack).getMediaFile(), featureKind, chTrackMap, scope, audioGrade );
        } else if ( aTrack instanceof Mpeg2psSoundTrack ) {
            // Same check-and-copy as above, for Mpeg2psSoundTrack; the first entry of another
            // class aborts with IllegalStateException.
            EnumMap<MediaAudioChannel, Mpeg2psSoundTrack> chTrackMap = new EnumMap<MediaAudioChannel, Mpeg2psSoundTrack>( MediaAudioChannel.class );
            for ( Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet() ) {
                if ( entry.getValue() instanceof Mpeg2psSoundTrack ) {
                    chTrackMap.put( entry.getKey(), (Mpeg2psSoundTrack) entry.getValue() );
                } else {
                    throw new IllegalStateException( "Expecting a map of Mpeg2psSoundTrack, not " + entry );
                }
            }
            return new Mpeg2psAudioFeature( ctx, ((Mpeg2psSoundTrack) aTrack).getMediaFile(), featureKind, chTrackMap, scope, audioGrade );
        }
        else if (aTrack instanceof MxfAudioTrack) {
            // Same check-and-copy again, for MxfAudioTrack, with the media file taken from aTrack.
            EnumMap<MediaAudioChannel, MxfAudioTrack> chTrackMap = new EnumMap<MediaAudioChannel, MxfAudioTrack>( MediaAudioChannel.class );
            for ( Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet() ) {
                if ( entry.getValue() instanceof MxfAudioTrack ) {
                    chTrackMap.put( entry.getKey(), (MxfAudioTrack) entry.getValue() );
                } else {
                    throw new IllegalStateException( "Expecting a map of MxfAudioTrack, not " + entry );
                }
            }
            return new MxfAudioFeature( ctx, ((MxfAudioTrack) aTrack).getMediaFile(), featureKind, chTrackMap, scope, audioGrade );
        } else {
            // Reached when the first track belongs to none of the three families, even if later
            // tracks would match.
            throw new IllegalStateException( "Expecting a map of QtSoundTracks, Mpeg2psSoundTracks or MxfAudioTrack, not " + aTrack );
        }
    }

    /**
     * Same shape as newAudioFeature, but only the QtSoundTrack and MxfAudioTrack families are
     * accepted, so a map whose earliest channel holds an Mpeg2psSoundTrack ends in
     * IllegalStateException.
     */
    public static @Nonnull MediaDvsFeature newDvsFeature( @Nonnull MediaFileContext ctx,
                                                           @Nonnull MediaScope scope,
                                                           @Nonnull FeatureKind featureKind,
                                                           @Nonnull MediaGrade audioGrade,
                                                           @Nonnull EnumMap<MediaAudioChannel, ? extends MediaSoundTrack> tracks ) {
        // As in newAudioFeature, an empty map has no track to pick a family from and is rejected
        // before any lookup.
        if ( tracks.isEmpty() ) {
            throw new IllegalArgumentException( "tracks cannot be empty" );
        }

        final MediaSoundTrack aTrack = tracks.values().iterator().next();
        if ( aTrack instanceof QtSoundTrack ) {
            EnumMap<MediaAudioChannel, QtSoundTrack> chTrackMap = new EnumMap<MediaAudioChannel, QtSoundTrack>( MediaAudioChannel.class );
            for ( Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet() ) {
                if ( entry.getValue() instanceof QtSoundTrack ) {
                    chTrackMap.put( entry.getKey(), (QtSoundTrack) entry.getValue() );
                } else {
                    throw new IllegalStateException( "Expecting a map of QtSoundTracks, not " + entry );
                }
            }
            return new QtDvsFeature( ctx, ((QtSoundTrack) aTrack).getMediaFile(), featureKind, chTrackMap, scope, audioGrade );
        }
        else if (aTrack instanceof MxfAudioTrack) {
	           // Check-and-copy for MxfAudioTrack; any entry of another class aborts the whole
	           // call with IllegalStateException.
	           EnumMap<MediaAudioChannel, MxfAudioTrack> chTrackMap = new EnumMap<MediaAudioChannel, MxfAudioTrack>( MediaAudioChannel.class );
	            for ( Map.Entry<MediaAudioChannel, ? extends MediaSoundTrack> entry : tracks.entrySet() ) {
	                if ( entry.getValue() instanceof MxfAudioTrack ) {
	                    chTrackMap.put( entry.getKey(), (MxfAudioTrack) entry.getValue() );
	                } else {
	                    throw new IllegalStateException( "Expecting a map of MxfAudioTrack, not " + entry );
	                }
	            }
	            return new MxfDvsFeature( ctx, ((MxfAudioTrack) aTrack).getMediaFile(), featureKind, chTrackMap, scope, audioGrade );
        } else {
            // Reached when the earliest channel's track is neither a QtSoundTrack nor an
            // MxfAudioTrack.
            throw new IllegalStateException( "Expecting a map of QtSoundTracks, not " + aTrack );
        }
    }

    /**
     * Tests IttMediaTrackImpl, then QtSubtitleTrack. Unlike newSdhFeature there is no
     * WebVTTMediaTrackImpl case, and any unmatched class gets NoSuchElementException.
     */
    public static @Nonnull MediaSubtitleFeature newSubtitleFeature( @Nonnull MediaFileContext ctx,
                                                                    @Nonnull MediaScope scope,
                                                                    @Nonnull MediaGrade grade,
                                                                    @Nonnull MediaSubtitleTrack track ) {
        if ( track instanceof IttMediaTrackImpl ) {
            return new SubtitleFeature( ctx, (IttMediaTrackImpl) track, scope, grade );
        } else if ( track instanceof QtSubtitleTrack ) {
            return new QtSubtitleFeature( ctx, (QtSubtitleTrack) track, scope, grade );
        } else {
            throw new NoSuchElementException( "MediaSubtitleFeature[" + track + "]" );
        }
    }

    /**
     * Tests IttMediaTrackImpl, QtSubtitleTrack and WebVTTMediaTrackImpl in that order, so the
     * first matching class chooses the feature implementation.
     */
    public static @Nonnull MediaSdhFeature newSdhFeature( @Nonnull MediaFileContext ctx,
                                                           @Nonnull MediaScope scope,
                                                           @Nonnull MediaGrade grade,
                                                           @Nonnull MediaSubtitleTrack track ) {
        if ( track instanceof IttMediaTrackImpl ) {
            return new SdhFeature( ctx, (IttMediaTrackImpl) track, scope, grade );
        } else if ( track instanceof QtSubtitleTrack ) {
            return new QtSdhFeature( ctx, (QtSubtitleTrack) track, scope, grade );
        } else if ( track instanceof WebVTTMediaTrackImpl ) {
            return new VttSdhFeature( ctx, (WebVTTMediaTrackImpl) track, scope, grade );
        } else {
            throw new NoSuchElementException( "MediaSdhFeature[" + track + "]" );
        }
    }

    /**
     * Caption tracks map to SccFeature for SccMediaTrackImpl and to QtCaptionsFeature for
     * QtCaptionsTrack; any other class gets NoSuchElementException.
     */
    public static @Nonnull MediaCaptionsFeature newCaptionsFeature( @Nonnull MediaFileContext ctx,
                                                                     @Nonnull MediaScope scope,
                                                                     @Nonnull MediaGrade grade,
                                                                     @Nonnull MediaCaptionsTrack track ) {
        if ( track instanceof SccMediaTrackImpl ) {
            return new SccFeature( ctx, (SccMediaTrackImpl) track, scope, grade );
        } else if ( track instanceof QtCaptionsTrack ) {
            return new QtCaptionsFeature( ctx, (QtCaptionsTrack) track, scope, grade );
        } else {
            throw new NoSuchElementException( "MediaCaptionsFeature[" + track + "]" );
        }
    }
}
