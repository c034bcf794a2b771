/*
 * Builds a Movie description of a parsed QuickTime or MP4 file and can print it as XML. run parses
 * a file from a path, the model-building generateDescription reads the first moov atom, and the
 * other overload marshals the result to UTF-8 text. Movie-level data (matrix, clock, user data,
 * ItunesMetadataAtoms and mdta metadata) is read first. Then recurseLookingForTracks descends the
 * atom tree and, for each trak, checks the required child atoms, fills shared fields in
 * processTrack and adds type-specific fields chosen by the handler subtype. A
 * TrackIterationContext carries state across tracks: chapter track IDs gathered before the walk,
 * codec labels, the running index, fragment-derived duration and frame rates, and the
 * trackId-to-atoms map handed back to the file. A QtFileCorruptException ends the walk and becomes
 * a validation alert, while failures in sample-level parsing become alerts on the context.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuicktimeNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.bitstream.avc.PictureParameterSet;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.jaxb.quicktime.AvcC;
import com.apple.jingle.leghorn.jaxb.quicktime.Channel;
import com.apple.jingle.leghorn.jaxb.quicktime.ChannelLayout;
import com.apple.jingle.leghorn.jaxb.quicktime.ChapterImageTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.ChapterTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Clap;
import com.apple.jingle.leghorn.jaxb.quicktime.Clli;
import com.apple.jingle.leghorn.jaxb.quicktime.Clock;
import com.apple.jingle.leghorn.jaxb.quicktime.Codec;
import com.apple.jingle.leghorn.jaxb.quicktime.ColorPrimary;
import com.apple.jingle.leghorn.jaxb.quicktime.ColorSpaceTextual;
import com.apple.jingle.leghorn.jaxb.quicktime.Colr;
import com.apple.jingle.leghorn.jaxb.quicktime.DataRate;
import com.apple.jingle.leghorn.jaxb.quicktime.DataSize;
import com.apple.jingle.leghorn.jaxb.quicktime.DefaultTextBox;
import com.apple.jingle.leghorn.jaxb.quicktime.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.quicktime.Dimensions;
import com.apple.jingle.leghorn.jaxb.quicktime.DmixDrc;
import com.apple.jingle.leghorn.jaxb.quicktime.Duration;
import com.apple.jingle.leghorn.jaxb.quicktime.EditList;
import com.apple.jingle.leghorn.jaxb.quicktime.ExtendedLanguage;
import com.apple.jingle.leghorn.jaxb.quicktime.ExternalReference;
import com.apple.jingle.leghorn.jaxb.quicktime.ExternalReferences;
import com.apple.jingle.leghorn.jaxb.quicktime.Fiel;
import com.apple.jingle.leghorn.jaxb.quicktime.FieldDominance;
import com.apple.jingle.leghorn.jaxb.quicktime.FontEntry;
import com.apple.jingle.leghorn.jaxb.quicktime.FontStyle;
import com.apple.jingle.leghorn.jaxb.quicktime.ForcedSubtitle;
import com.apple.jingle.leghorn.jaxb.quicktime.FrameRateMode;
import com.apple.jingle.leghorn.jaxb.quicktime.Ftab;
import com.apple.jingle.leghorn.jaxb.quicktime.Hdr10Plus;
import com.apple.jingle.leghorn.jaxb.quicktime.ItunesMetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Justification;
import com.apple.jingle.leghorn.jaxb.quicktime.Language;
import com.apple.jingle.leghorn.jaxb.quicktime.Mdcv;
import com.apple.jingle.leghorn.jaxb.quicktime.MebxMetadataKey;
import com.apple.jingle.leghorn.jaxb.quicktime.MebxMetadataKeys;
import com.apple.jingle.leghorn.jaxb.quicktime.MebxTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.NalUnits;
import com.apple.jingle.leghorn.jaxb.quicktime.NotificationList;
import com.apple.jingle.leghorn.jaxb.quicktime.ObjectFactory;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Pasp;
import com.apple.jingle.leghorn.jaxb.quicktime.PicParameterSet;
import com.apple.jingle.leghorn.jaxb.quicktime.PictureParameterSets;
import com.apple.jingle.leghorn.jaxb.quicktime.Rqdf;
import com.apple.jingle.leghorn.jaxb.quicktime.SampleRate;
import com.apple.jingle.leghorn.jaxb.quicktime.SignalColorSpace;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.TaggedCharacteristics;
import com.apple.jingle.leghorn.jaxb.quicktime.TimecodeInfo;
import com.apple.jingle.leghorn.jaxb.quicktime.TimecodeTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackLoadSettings;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackReference;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Vexu;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.VttR;
import com.apple.jingle.leghorn.jaxb.quicktime.VttResource;
import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.quicktime.atoms.DataReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.ExtendedLanguageAtom;
import com.apple.jingle.leghorn.quicktime.atoms.HandlerReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MDatAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MetaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieFragmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleDescriptionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentRunAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackGroupAssignmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackLoadSettingsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackReferenceInstanceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataAtom;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.VideoMediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.DataAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.HdlrAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.IlstAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.KeysAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.MdtaItemKey;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.MetadataItemAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.ValueAtom;
import com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms.WellKnownTypes;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataInternationalText;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListAllFAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListInternationalTextContainer;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListItunesMetaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListSelOAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataListWLOCAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.UserDataTagCAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata.ItunesIlistDataAtom;
import com.apple.jingle.leghorn.quicktime.atoms.udtatypeatoms.itunesmetadata.ItunesIlistMetadataItem;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.AlacSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.AvccSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.ColorMatrix;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.ColorPrimaries;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.ColorSpaceUtil;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.ColorTransferFunction;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.HvccSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.MetaSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SoundSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SubtitleSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VTTSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VideoSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.chanSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.dac3SampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.dec3SampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.dmixSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.esdsSampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.udc2SampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.udi2SampleDescriptionExtension;
import com.apple.jingle.leghorn.quicktime.samples.Ac3Sample;
import com.apple.jingle.leghorn.quicktime.samples.AvcOrHevcSample;
import com.apple.jingle.leghorn.quicktime.samples.Ec3Sample;
import com.apple.jingle.leghorn.quicktime.samples.Mpeg2Sample;
import com.apple.jingle.leghorn.quicktime.samples.RpuSample;
import com.apple.jingle.leghorn.quicktime.samples.TimecodeSample;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.util.VideoStats;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MediaDescriptionGenerator {
    private static final Logger lager = LoggerFactory.getLogger(MediaDescriptionGenerator.class);

    /**
     * Metadata key strings whose values are never copied into the description. Entries with such a
     * key get omitted="true" instead. Both metadata readers check against the key's string form,
     * so the match is exact and case-sensitive.
     */
    private static final Collection<String> BLACKLISTED_METADATA_TYPES = Collections.singleton("info.ixml.xml");

    // string constants
    private static final String CDATA_TAG = "<![CDATA[";
    /**
     * Together with CDATA_TAG, this prefix makes safeUserDataValue and safeMetaDataValue store a
     * value as Base64 rather than as text, so markup read from the file never appears as raw
     * markup inside the generated XML.
     */
    private static final String XML_TAG = "<?xml";

    /**
     * A single shared JAXB factory builds the JAXBElement wrappers that tag each track with its
     * element name (video, sound, chapter and so on) in the mixed track list.
     */
    private static final ObjectFactory qtObjectFactory = new ObjectFactory();

    /**
     * Describes the single file named by the first argument and prints the XML to standard output.
     * Any exception, including the out-of-bounds error when no argument is given, is printed as a
     * stack trace instead of being propagated.
     */
    public static void main(String[] args) {
        try {
            String fileArgument = args[0];
            MediaDescriptionGenerator.run(fileArgument);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parser is chosen from the file name, then the input is opened from the URI form of the
     * same path. Parsing and describing both run inside the try, so the input is closed even when
     * either throws. The XML is buffered in memory and printed only after close, so a failure
     * prints no partial document.
     */
    static void run(String filePath) throws IOException, DescriptionException, URISyntaxException {
        BaseParser parser = BaseParser.determineParserToUseBasedOnFilename(filePath);
        URI uri = ContainerContainerDescriberRunner.uriForString(filePath);

        QuickTimeValidationContext ctx = new QuickTimeValidationContext(filePath);
        // The samples are read while describing, so the input stays open until then.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            QuickTimeFile file = parser.parseFile(ctx, sdi);
            // Describing reads sample data through this same input (timecode, dialnorm,
            // colour-space, Hdr10Plus and caption checks), which is why it has to finish before
            // the input is closed.
            generateDescription(ctx, file, baos);
        } finally {
            sdi.close();
        }
        System.out.println(baos.toString());
    }

    /**
     * Marshals the Movie built by the other overload, using the QuickTime namespace prefix mapper,
     * and writes the text as UTF-8 to the given stream. The stream is flushed but not closed, so
     * closing stays with the caller.
     */
    public static void generateDescription(LeghornValidationContext ctx, QuickTimeFile file, OutputStream os) throws IOException, DescriptionException {
        Movie doc = generateDescription(ctx, file);
        String description = JaxbMarshallingUtility.toString(doc, new QuicktimeNamespacePrefixMapper());
        // control characters read from the file (vendor, compressor name) are not allowed in XML: "?" as in the describers' output
        description = description.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", "?");
        os.write(description.getBytes(Charset.forName("UTF-8")));
        os.flush();
    }

    /**
     * Builds the Movie model without writing it, in a fixed order: describer and type, container
     * checks, then for the first moov the matrix, clock, chapter references, user data, metadata,
     * tracks and the joined codec list. A QtFileCorruptException after the moov check stops
     * further filling and is turned into an alert, so the returned Movie can be partial.
     * Debug-level validations are attached as notifications at the very end, whatever happened
     * before.
     */
    public static Movie generateDescription(LeghornValidationContext ctx, QuickTimeFile file) throws IOException {
        // The input handle is taken from the parsed file, and sample reads further down go through
        // it. The data dump alert below is recorded before any check, so it is present even when
        // the description later fails.
        SeekableDataInput sdi = file.getSdi();
        // attach file dump
        ctx.addCheckAlert(MediaValidationCode.DATA_INFO, ctx.dataDump().appendTo(new SimpleDictionary()));

        final Movie movie = new Movie();

        final DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setName(ctx.getDescriptionToolName());
        describerInformation.setVersion(ctx.getDescriptionToolVersion());
        movie.setDescriber(describerInformation);
        // The file type enum's string form is lowercased for the type attribute.
        movie.setType(file.getType().toString().toLowerCase());

        // Only top-level mdat atoms are counted (false means no recursion). The alert is
        // suppressed once an error-level validation already exists, so a hard error is not
        // followed by this secondary warning. The file name falls back to an empty string when the
        // file has no input.
        if (file.findChildrenOfType(MDatAtom.class, false).size() < 1) { // warn when there is no mdat atom
            if (!ctx.hasValidations(ValidationLevel.ERROR)) {
                ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MDAT, new SimpleDictionary().add("message", "Found zero \"mdat\" atoms in " + (file.getSdi() != null ? file.getSdi().getFileName() : "") + ". Expected one or more"));
            }
        }
        // As with mdat, only top-level moov atoms count. With none, no tracks, clock or matrix are
        // produced, and the Movie carries only describer and type data.
        List<MovieAtom> possibleMoovAtoms = file.findChildrenOfType(MovieAtom.class, false);
        if (possibleMoovAtoms.size() < 1) {
            if (!ctx.hasValidations(ValidationLevel.ERROR)) {
                ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MOOVS, new SimpleDictionary().add("message", "Found zero \"moov\" atoms in " + file + ". Expected exactly one."));
            }
        } else {
            try{
                // Extra moov atoms are only logged at info level, not alerted. Everything below
                // reads the first one.
                if (possibleMoovAtoms.size() > 1) {
                    lager.info("Expected 1 moov atom but found " + possibleMoovAtoms.size() + ", continuing but using only the first moov atom in " + file);
                }

                final MovieAtom firstMovieAtom = possibleMoovAtoms.get(0);

                // The Tracks element is attached before any track exists, so a failure later in
                // this block still leaves an empty tracks element in the output.
                final Movie.Tracks movieTracks = new Movie.Tracks();
                movie.setTracks(movieTracks);

                // Creating the context looks up the movie header and throws when it is missing. A
                // moov without mvhd therefore leaves this block through the catch below before the
                // matrix, clock or any track is filled.
                final TrackIterationContext tic = new TrackIterationContext(movieTracks, file, firstMovieAtom);

                final MovieHeaderAtom mhdrAtom = firstMovieAtom.findChild(MovieHeaderAtom.class);
                if (null == mhdrAtom) {
                    ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MVHD, new SimpleDictionary());
                } else {
                    // Extract the presentation's global display matrix.
                    final com.apple.jingle.leghorn.jaxb.quicktime.Matrix movieMatrix = new com.apple.jingle.leghorn.jaxb.quicktime.Matrix();
                    movie.setMatrix(movieMatrix);
                    final com.apple.jingle.leghorn.quicktime.Matrix matrix = mhdrAtom.getMatrix();
                    movieMatrix.setIdentity(matrix.isIdentity());
                    // Only a non-identity matrix carries its nine coefficients. For the identity
                    // matrix just the identity flag is written and the coefficient fields stay
                    // unset.
                    if (!matrix.isIdentity()) {
                        movieMatrix.setA(matrix.getA());
                        movieMatrix.setB(matrix.getB());
                        movieMatrix.setU(matrix.getU());
                        movieMatrix.setC(matrix.getC());
                        movieMatrix.setD(matrix.getD());
                        movieMatrix.setV(matrix.getV());
                        movieMatrix.setTx(matrix.getTx());
                        movieMatrix.setTy(matrix.getTy());
                        movieMatrix.setW(matrix.getW());
                    }

                    // Extract the clock information from the presentation's MovieHeaderAtom into our document model
                    final Clock clock = new Clock();
                    movie.setClock(clock);
                    // Clock values are copied raw, in movie time-scale units, with no conversion.
                    // For example, a duration of 6000 with a time scale of 600 means ten seconds.
                    clock.setPosterTime(mhdrAtom.getPosterTime());
                    clock.setPreviewDuration(mhdrAtom.getPreviewDuration());
                    clock.setPreviewTime(mhdrAtom.getPreviewTime());
                    clock.setTotalDuration(mhdrAtom.getDuration());
                    clock.setTimeScale(mhdrAtom.getTimeScale());
                }

                // Chapter references are collected from every track before any track is described.
                // recurseLookingForTracks decides whether a vide or text track is a chapter track
                // by looking its ID up in knownChaptersTracks, so this pass must come first. Tref
                // instances are searched recursively and only those of type chap contribute. For
                // example, a sound track whose chap reference lists track 3 marks track 3 as a
                // chapter track, wherever track 3 sits in the file.
                for (TrackAtom trackAtom : firstMovieAtom.findChildren(TrackAtom.class)) {
                    List<TrackReferenceInstanceAtom> trefInstances = trackAtom.findChildren(TrackReferenceInstanceAtom.class,
                            Container.Searcher.Option.RECURSE);
                    for (TrackReferenceInstanceAtom trefInstance : trefInstances) {
                        if (trefInstance.getAtomType().equals("chap")) {
                            for (final Long trackId : trefInstance.getTrackReferences()) {
                                tic.knownChaptersTracks.add(trackId);
                            }
                        }
                    }
                }

                // Movie-level user data comes only from direct udta children of the moov. Both the
                // udta and imeta elements are created lazily on their first entry, so a movie
                // without such data gets no empty elements in the output.
                final List<UserDataAtom> userDataAtoms = firstMovieAtom.findChildrenOfType(UserDataAtom.class, false);
                UserDataAtoms udta = null;
                ItunesMetadataAtoms imeta = null;
                for (final QTContainerAtom userDataAtom : userDataAtoms) {
                    for (final QTContainerAtom atomFromList : userDataAtom.getChildren(QTContainerAtom.class)) {
                        // An international-text container yields one entry per contained text
                        // atom. The container's type becomes the entry type, and each text atom's
                        // own type is reported as its language.
                        if (atomFromList instanceof UserDataListInternationalTextContainer) {
                            final UserDataListInternationalTextContainer fromList = (UserDataListInternationalTextContainer) atomFromList;
                            for (final UserDataInternationalText itAtom : fromList.getInternationlTextAtomList()) {
                                if (udta == null) {
                                    udta = new UserDataAtoms();
                                    movie.setUserDataAtoms(udta);
                                }
                                final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                                udta.getUserData().add(u);
                                u.setType(atomFromList.getAtomType());
                                u.setLanguage(itAtom.getAtomType());
                                safeUserDataValue(u, itAtom.getValue());
                            }
                        } else if (atomFromList instanceof UserDataListWLOCAtom) {
                            final UserDataListWLOCAtom atom = (UserDataListWLOCAtom) atomFromList;
                            if (udta == null) {
                                udta = new UserDataAtoms();
                                movie.setUserDataAtoms(udta);
                            }
                            final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                            udta.getUserData().add(u);
                            u.setType(atom.getAtomType());
                            u.setX(BigInteger.valueOf(atom.getX()));
                            u.setY(BigInteger.valueOf(atom.getY()));

                        } else if (atomFromList instanceof UserDataListSelOAtom) {
                            // Flag-like atoms are stored as the String.valueOf form of their value
                            // and pass through safeUserDataValue just like text values.
                            if (udta == null) {
                                udta = new UserDataAtoms();
                                movie.setUserDataAtoms(udta);
                            }
                            final UserDataListSelOAtom atom = (UserDataListSelOAtom) atomFromList;
                            final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                            udta.getUserData().add(u);
                            u.setType(atom.getAtomType());
                            safeUserDataValue(u, String.valueOf(atom.getSelOValue()));
                        } else if (atomFromList instanceof UserDataListAllFAtom) {
                            if (udta == null) {
                                udta = new UserDataAtoms();
                                movie.setUserDataAtoms(udta);
                            }
                            final UserDataListAllFAtom atom = (UserDataListAllFAtom) atomFromList;
                            final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                            udta.getUserData().add(u);
                            u.setType(atom.getAtomType());
                            safeUserDataValue(u, String.valueOf(atom.getPlayAllFrames()));
                        } else if (atomFromList instanceof UserDataListItunesMetaAtom) {
                            for (final QTContainerAtom metaAtom : atomFromList.getChildren(QTContainerAtom.class)) {
                                for (final ItunesIlistMetadataItem iList : metaAtom.getChildren(ItunesIlistMetadataItem.class)) {
                                    // Items nested two levels below this atom are reported only
                                    // when shouldReport allows it. Within an item, only data atoms
                                    // whose locale is 0 become entries. An item with several
                                    // locale-0 data atoms yields one entry per data atom, all
                                    // typed with the item's meaning.
                                    if (iList.shouldReport()) {
                                        if (imeta == null) {
                                            imeta = new ItunesMetadataAtoms();
                                            movie.setItunesMetadataAtoms(imeta);
                                        }
                                        for (Object data : iList.getDatas()) {
                                            // Each element of getDatas is cast to
                                            // ItunesIlistDataAtom, so the loop relies on that list
                                            // holding only this type.
                                            if (((ItunesIlistDataAtom)data).getLocale().intValue() == 0) {
                                                final ItunesMetadataAtoms.ItunesMetadata m = new ItunesMetadataAtoms.ItunesMetadata();
                                                imeta.getItunesMetadata().add(m);
                                                m.setType(iList.getMeaning());
                                                m.setFormat(((ItunesIlistDataAtom)data).getFormat());
                                                m.setValue(((ItunesIlistDataAtom)data).getValue());
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }
                }

                // mdta-style metadata is read after user data and goes into a separate
                // metadataAtoms element.
                lookForQuicktimeMetadataAtom(firstMovieAtom, movie);

                // The walk starts at the moov itself and descends through containers. Tracks are
                // appended to the Tracks list in the order their traks are met, and the first
                // QtFileCorruptException from any track abandons all remaining tracks.
                recurseLookingForTracks(ctx, file, sdi, firstMovieAtom, tic);

                // Codec labels collected from the sound and video tracks are joined with ", ". For
                // example, labels a and b give "a, b". The labels sit in a HashSet, so duplicates
                // appear once and their order is not fixed. With no labels the string is empty.
                StringBuilder codecStringBuilder = new StringBuilder();
                for (String label : tic.codecs) {
                    codecStringBuilder.append(label).append(", ");
                }
                // The length check keeps setLength from going negative when nothing was appended;
                // with one or more labels, exactly the trailing ", " is cut.
                if (2 < codecStringBuilder.length()) codecStringBuilder.setLength(codecStringBuilder.length()-2);
                movie.setCodecs(codecStringBuilder.toString());

                // stash the discovered track map on the file
                file.setTrackAtomMap(tic.trackAtomMap);

            } catch (QtFileCorruptException e) {
                // The file is corrupt; report it as a validation alert.
                e.addCheckAlert(ctx);
            }
        }
        // Notifications are attached only when at least one debug-level validation exists. The
        // populator copies those validations into the list together with the media name.
        if (ctx.hasValidations(ValidationLevel.DEBUG)) {
            final NotificationList notificationList = new NotificationList();
            movie.setNotifications(notificationList);
            new QuicktimeNotificationPopulator(ctx.getValidations(ValidationLevel.DEBUG), notificationList, ctx.getMediaName()).populate();
        }
        return movie;
    }

    /**
     * Reads mdta-style metadata for the movie. The children of every meta atom under the moov are
     * scanned for keys, hdlr and ilst by their four-character types. When several meta atoms hold
     * the same kind, the last one met wins. Entries are produced only when the hdlr's handler type
     * is mdta.
     */
    private static void lookForQuicktimeMetadataAtom(MovieAtom firstMovieAtom, Movie movie) {
        List<MetaAtom> metaAtoms = firstMovieAtom.findChildren(MetaAtom.class);
        KeysAtom keys = null;
        HdlrAtom hdlr = null;
        IlstAtom ilst = null;
        for (QTContainerAtom matom : metaAtoms) {
            for (QTAtom atomFromList : matom.getChildren(QTAtom.class)) {
                if(atomFromList.getAtomType().equals("keys")) {
                    keys = (KeysAtom) atomFromList;
                } else if(atomFromList.getAtomType().equals("hdlr")) {
                    hdlr = (HdlrAtom) atomFromList;
                } else if(atomFromList.getAtomType().equals("ilst")) {
                    ilst = (IlstAtom) atomFromList;
                }
            }
        }

        if (hdlr != null
                && hdlr.getHandlerType().equals("mdta")){

            MetadataAtoms metaAtom = null;
            // Keys and items are matched by key number through nested loops, so every key is
            // compared with every value of every data atom of every item, and the cost grows with
            // keys times items. A match produces one entry per locale of the value. For example, a
            // value with two locales under one key gives two Metadata entries with the same type
            // and format.
            for (final MdtaItemKey itemKey : keys.getChildren(MdtaItemKey.class)) {
                for (MetadataItemAtom atom : ilst.getChildren(MetadataItemAtom.class)) {
                    for (final DataAtom dataAtom : atom.getChildren(DataAtom.class)) {
                        for (final ValueAtom valueAtom : dataAtom.getChildren(ValueAtom.class)) {
                            if (atom.getKeyNumber() == itemKey.getKeyNumber()) {
                                // Values whose set-of-types field equals 0x1C produce no entry.
                                if (valueAtom.getSetOfTypes() == 0x1C) {
                                    continue;
                                } else {
                                    for (final String s : valueAtom.getLocales()) {
                                        // The metadataAtoms element is attached only when the
                                        // first entry is made, so a movie whose keys match nothing
                                        // has no such element.
                                        if (metaAtom == null) {
                                            metaAtom = new MetadataAtoms();
                                            movie.setMetadataAtoms(metaAtom);
                                        }
                                        final MetadataAtoms.Metadata m = new MetadataAtoms.Metadata();
                                        metaAtom.getMetadata().add(m);

                                        m.setType(itemKey.getKeyValueString());
                                        // The format is the well-known type name for the value's
                                        // type code. A code that is not in the map gives a null
                                        // format.
                                        m.setFormat(WellKnownTypes.WELL_KNOWN_TYPE_MAP.get(valueAtom.getTypeAsInt()));
                                        m.setLocale(s);
                                        // Blacklisted keys and values that fail to decode both end
                                        // up with omitted="true" and no value, instead of aborting
                                        // the description.
                                        try {
                                            // blacklisted types contain XML with odd characters; mark them as omitted
                                            if (BLACKLISTED_METADATA_TYPES.contains(itemKey.getKeyValueString())) {
                                                m.setOmitted("true");
                                            } else {
                                                safeMetaDataValue(m, valueAtom.getValue());
                                            }
                                        } catch (UnsupportedEncodingException e) {
                                            m.setOmitted("true");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Track-level twin of the movie reader, with the same key/item matching and omission rules.
     * Meta atoms are taken only from direct children of the trak and the entries go to the track.
     * The entry type is built from the raw key bytes with the platform default charset, while the
     * blacklist check still uses the key's string form.
     */
    private static void lookForQuicktimeMetadataAtom(TrackAtom trackAtom, Track track) {
        // Extract any metadata atoms we have
        List<MetaAtom> metaAtoms = trackAtom.findChildrenOfType(MetaAtom.class, false);
        KeysAtom keys = null;
        HdlrAtom hdlr = null;
        IlstAtom ilst = null;
        for (QTContainerAtom matom : metaAtoms) {
            for (QTAtom atomFromList : matom.getChildren(QTAtom.class)) {
                if(atomFromList.getAtomType().equals("keys")) {
                    keys = (KeysAtom) atomFromList;
                } else if(atomFromList.getAtomType().equals("hdlr")) {
                    hdlr = (HdlrAtom) atomFromList;
                } else if(atomFromList.getAtomType().equals("ilst")) {
                    ilst = (IlstAtom) atomFromList;
                }
            }
        }

        if (hdlr != null
                && hdlr.getHandlerType().equals("mdta")){

            MetadataAtoms metaAtom = null;
            for (final MdtaItemKey itemKey : keys.getChildren(MdtaItemKey.class)) {
                for (MetadataItemAtom atom : ilst.getChildren(MetadataItemAtom.class)) {
                    for (final DataAtom dataAtom : atom.getChildren(DataAtom.class)) {
                        for (final ValueAtom valueAtom : dataAtom.getChildren(ValueAtom.class)) {
                            if (atom.getKeyNumber() == itemKey.getKeyNumber()) {
                                if (valueAtom.getSetOfTypes() == 0x1C) {
                                    continue;
                                } else {
                                    for (final String s : valueAtom.getLocales()) {
                                        if (metaAtom == null) {
                                            metaAtom = new MetadataAtoms();
                                            track.setMetadataAtoms(metaAtom);
                                        }
                                        final MetadataAtoms.Metadata m = new MetadataAtoms.Metadata();
                                        metaAtom.getMetadata().add(m);

                                        // This type comes from new String over the key bytes, so
                                        // it uses the platform default charset, unlike the
                                        // movie-level reader.
                                        m.setType(new String(itemKey.getKeyValue()));
                                        m.setFormat(WellKnownTypes.WELL_KNOWN_TYPE_MAP.get(valueAtom.getTypeAsInt()));
                                        m.setLocale(s);
                                        try {
                                            // blacklisted types contain XML with odd characters; mark them as omitted
                                            if (BLACKLISTED_METADATA_TYPES.contains(itemKey.getKeyValueString())) {
                                                m.setOmitted("true");
                                            } else {
                                                safeMetaDataValue(m, valueAtom.getValue());
                                            }

                                        } catch (UnsupportedEncodingException e) {
                                            m.setOmitted("true");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first walk that describes each trak it reaches. A trak is not searched further, and
     * any other container is handed to the list overload, which recurses into each child that is
     * an Atom. For a trak, the required atoms are checked in a fixed order (tkhd, mdia found
     * recursively, mdhd, hdlr, minf, stbl), and the first missing one throws, ending the whole
     * walk. The handler subtype then picks the model class. processTrack always runs first, then
     * the type-specific method, and the wrapped track is appended.
     */
    private static void recurseLookingForTracks(LeghornValidationContext ctx, QuickTimeFile file, SeekableDataInput sdi, Atom atom, TrackIterationContext tic)
            throws IOException, QtFileCorruptException {
        if (atom instanceof TrackAtom) {
            final TrackAtom trakAtom = (TrackAtom) atom;
            final TrackHeaderAtom tkhdAtom = trakAtom.findChild(TrackHeaderAtom.class);
            if (null == tkhdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a track header atom");
            }

            // The media atom is searched recursively inside the trak. mdhd, hdlr and minf are then
            // looked up as its direct children.
            final MediaAtom mAtom = trakAtom.findChild(MediaAtom.class, Container.Searcher.Option.RECURSE);
            if (null == mAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media atom");
            }
            final MediaHeaderAtom mdhdAtom = mAtom.findChild(MediaHeaderAtom.class);
            if (null == mdhdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media head atom");
            }

            // check for fragmented mp4
            if (tkhdAtom.getDuration() == 0 && tic.calculatedDuration == 0.0) {
                // A zero tkhd duration suggests a fragmented file. Fragment data is summed only
                // while the shared context has no calculated duration, using this track's media
                // time scale. Once one track has set it, later tracks with zero duration reuse
                // that value instead of computing their own.
                setFragmentedInfo(tic, tkhdAtom.getTrackId(), mdhdAtom.getTimeScale());
            }

            HandlerReferenceAtom hdlrAtom = mAtom.findChild(HandlerReferenceAtom.class);
            if (null == hdlrAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a handler reference atom");
            }
            final MediaInformationAtom minfAtom = mAtom.findChild(MediaInformationAtom.class);
            if (null == minfAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media information atom");
            }
            SampleTableAtom stblAtom = minfAtom.findChild(SampleTableAtom.class);
            if (null == stblAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a sample table atom");
            }
            // stsz is optional at this point. Only video, sound and chapter text tracks insist on
            // it, while the other types record a data size of zero when it is absent.
            SampleSizeAtom stszAtom = stblAtom.findChild(SampleSizeAtom.class);
            if (hdlrAtom.getSubtype().equals("vide")) {
                // A vide track referenced by a chap tref is described as a chapter image track. It
                // therefore gets no codec, dimension or frame-rate fields and adds no codec label
                // to the movie's codec list.
                if (tic.knownChaptersTracks.contains(tkhdAtom.getTrackId())) {
                    final ChapterImageTrack track = new ChapterImageTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processChapterImageTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksChapterImage(track));
                } else {
                    // Process video tracks
                    if (stszAtom == null) {
                        throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a video track with no STSZ atom!");
                    }
                    final VideoTrack track = new VideoTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processVideoTrack(ctx, track, trakAtom, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, sdi);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksVideo(track));
                }
            } else if (hdlrAtom.getSubtype().equals("soun")) {
                // Process sound tracks
                if (stszAtom == null) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a sound track with no STSZ atom!");
                }
                final SoundTrack track = new SoundTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processSoundTrack(ctx, track, trakAtom, mdhdAtom, minfAtom, stblAtom, tic, tkhdAtom, sdi);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksSound(track));
            } else if (hdlrAtom.getSubtype().equals("tmcd")
                    || hdlrAtom.getSubtype().equals("tc64")) {
                // Process timecode tracks
                final TimecodeTrack track = new TimecodeTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processTimecodeTrack(ctx, file, sdi, track, trakAtom, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksTimecode(track));
            } else if (hdlrAtom.getSubtype().equals("text")) {
                // Text tracks are split three ways, in this order: chapter tracks by ID (these
                // also require stsz), WebVTT tracks by the format of the first sample description,
                // and any other text track as an unknown track with only the shared fields.
                if (tic.knownChaptersTracks.contains(tkhdAtom.getTrackId())) {
                    if (stszAtom == null) {
                        throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a text track with no STSZ atom!");
                    }
                    // Process the track as a chapter track.  A chapter track is presumably always a text track
                    // so that is checked first.

                    final ChapterTrack track = new ChapterTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processChapterTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksChapter(track));
                } else if(isVTTTrack(mAtom)) {
                    final VttTrack track = new VttTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processWebVTTTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksWebvttSubtitle(track));
                } else {
                    // Process unknown type of text track
                    final Track track = new Track();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksUnknown(track));
                }
            } else if (hdlrAtom.getSubtype().equals("sbtl")) {
                final SubtitleTrack track = new SubtitleTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processSubtitleTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksSubtitle(track));
            } else if (hdlrAtom.getSubtype().equals("clcp")) {
                // Process caption tracks
                final OnScreenDisplayTrack track = new OnScreenDisplayTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processCaptionTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksCaption(track));
            } else if (hdlrAtom.getSubtype().equals("meta")) {
                // Process timed metadata tracks
                final MebxTrack track = new MebxTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processMebxTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksTimedMetadata(track));
            } else {
                // Process unknown tracks.
                final Track track = new Track();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksUnknown(track));
            }

        } else if (atom instanceof QTContainerAtom) {
            // Any container other than a trak is descended into, and leaf atoms that are not traks
            // are ignored.
            final QTContainerAtom qtcAtom = (QTContainerAtom) atom;
            recurseLookingForTracks(ctx, file, sdi, qtcAtom.getChildren(), tic);
        }
    }

    /**
     * Only the first sample description decides. A track whose stsd is missing or empty is never
     * treated as WebVTT, and both the wvtt and svtt formats count.
     */
    private static boolean isVTTTrack(MediaAtom mediaAtom)  {
        SampleDescriptionsAtom stsdAtom = mediaAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (stsdAtom == null) return false;
        List<SampleDescription> sampleDescriptions = stsdAtom.findChildren(SampleDescription.class);
        if (sampleDescriptions.isEmpty()) return false;
        return "wvtt".equals(sampleDescriptions.get(0).getDataFormat()) ||
                         "svtt".equals(sampleDescriptions.get(0).getDataFormat());
    }



    /**
     * Fills a WebVTT track's single sample description from the first VTT sample description found
     * recursively under stsd. The configuration extension is always read. Label, required-features
     * and resources extensions are optional and are written only when present, the last two only
     * when non-empty.
     */
    private static void processWebVTTTrack(VttTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                               SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom) throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);

        SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a webVTT track without a sample descriptions atom");
        }
        // A track routed here passed isVTTTrack, but this typed search can still come back empty,
        // and the track is then reported as corrupt.
        List<VTTSampleDescription> vttSampleDescriptions = stsdAtom.findChildren(VTTSampleDescription.class, Container.Searcher.Option.RECURSE);
        if (vttSampleDescriptions.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found webVTT track with zero video sample descriptions");
        }
        VTTSampleDescription vttSampleDescription = vttSampleDescriptions.get(0);
        com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription = new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();

        track.getSampleDescription().add(sampleDescription);
        VTTSampleDescription.vttCSampleDescriptionExtension configurationExtension = vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vttCSampleDescriptionExtension.class, false, true);
        sampleDescription.setVttConfiguration(configurationExtension.config());

        VTTSampleDescription.vlabSampleDescriptionExtension labelExtension = vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vlabSampleDescriptionExtension.class, false, false);
        if (labelExtension != null) {
            sampleDescription.setVttLabel(labelExtension.label());
        }

        VTTSampleDescription.rqdfSampleDescriptionExtension featuresExtension = vttSampleDescription.findSingleChildOfType(VTTSampleDescription.rqdfSampleDescriptionExtension.class, false, false);
        if (featuresExtension != null && featuresExtension.features().size() > 0) {
            Rqdf requiredFeatures = new Rqdf();
            sampleDescription.setVttFeatures( requiredFeatures );

            for (String ss : featuresExtension.features()) {
                requiredFeatures.getFeature().add(ss);
            }
        }
        VTTSampleDescription.vttRSampleDescriptionExtension resourcesExtension = vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vttRSampleDescriptionExtension.class, false, false);
        if (resourcesExtension != null && resourcesExtension.payloads().size() > 0) {
            VttR requiredFeatures= new VttR();
            sampleDescription.setVttResources( requiredFeatures );
            for (VTTSampleDescription.vttResourcePayload payload : resourcesExtension.payloads()) {
                // The payload size is the sum of the payload strings' lengths in characters, not
                // bytes. For example, payloads "abc" and "de" give a total of 5 and a count of 2.
                int totalPayloadSize = 0;
                for (String ss : payload.payloads()) {
                    totalPayloadSize += ss.length();
                }
                VttResource vttResource = new VttResource();
                requiredFeatures.setResource (vttResource);
                vttResource.setRole(payload.role());
                vttResource.setMimeFormat(payload.mimeFormat());
                vttResource.setMimeFormatURI(payload.mimeFormatURI());
                vttResource.setPayloadCount(BigInteger.valueOf(payload.payloads().size()));
                vttResource.setTotalPayloadSize(BigInteger.valueOf( totalPayloadSize));
            }
        }
    }

    /**
     * Chapter tracks report duration, data size as the stsz size sum, the chapter count from stts,
     * sample timing statistics and whether the samples sit back to back in the file. Unlike the
     * image variant, this method requires stts and throws without it.
     */
    private static void processChapterTrack(ChapterTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                            SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom)
            throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        // The chapter count is the total sample count in stts. For example, entries with counts 3
        // and 2 give 5 chapters.
        track.setNumberOfChapters(BigInteger.valueOf(getNumberOfChapters(mAtom)));

        SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Expecting a SampleToTimeAtom");
        }
        SampleTimeStats.addToTrack(track, sttsAtom, mdhdAtom);

        track.setColocatedSamples(hasColocatedSamples(stblAtom, track));
    }

    /**
     * Same fields as processChapterTrack except the timing statistics. There is no stts check
     * here, so a missing stts just gives zero chapters.
     */
    private static void processChapterImageTrack(ChapterImageTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                                 SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom) {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        track.setNumberOfChapters(BigInteger.valueOf(getNumberOfChapters(mAtom)));

        track.setColocatedSamples(hasColocatedSamples(stblAtom, track));
    }

    /**
     * Sums sample counts across all stts entries, with stts searched recursively under mdia.
     * Returns 0 when there is no stts, so no exception comes from here.
     */
    private static long getNumberOfChapters(MediaAtom mAtom) {
        long numberOfSamples = 0;
        final SampleToTimeAtom sttsAtom = mAtom.findChild(SampleToTimeAtom.class, Container.Searcher.Option.RECURSE);
        if (null != sttsAtom) {
            for (final SampleToTimeAtom.TableEntry tableEntry : sttsAtom.getCountToTimeTable()) {
                numberOfSamples += tableEntry.getSampleCount();
            }
        }
        return numberOfSamples;
    }

    /**
     * Caption tracks get only duration, data size and colocation here. Their dimensions were
     * filled earlier by processTrack's OnScreenDisplayTrack branch.
     */
    private static void processCaptionTrack(OnScreenDisplayTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                            SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom) {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        track.setColocatedSamples(hasColocatedSamples(stblAtom, track));
    }

    /**
     * Writes one sample description per subtitle sample description. Each gets the display flags
     * as eight hex digits, the forced-subtitle mode, default text box, justification, background
     * colour, default font style and, when present, the font table.
     */
    private static void processSubtitleTrack(SubtitleTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                             SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom) throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a subtitle track without a sample descriptions atom");
        }
        // With no subtitle sample descriptions the track simply has none listed; only a missing
        // stsd throws.
        List<SubtitleSampleDescription> subtitleSampleDescriptions = stsdAtom.findChildren(SubtitleSampleDescription.class);

        for (SubtitleSampleDescription sbtlSD : subtitleSampleDescriptions) {
            final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription = new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
            track.getSampleDescription().add(sampleDescription);

            long dispFlags = sbtlSD.getDisplayFlags();
            sampleDescription.setDisplayFlags(SubtitleSampleDescription.toHex(dispFlags, 8));
            long ALL_MASK = 0xc0000000L;
            long SOME_MASK = 0x40000000L;
            // Bits 31 and 30 together mean all subtitles are forced, and bit 30 alone means some.
            // Bit 31 alone matches neither test. For example, 0xC0000000 gives ALL, 0x40000000
            // gives SOME and 0x80000000 gives NONE.
            if ((dispFlags & ALL_MASK) == ALL_MASK) {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.ALL);
            } else if ((dispFlags & SOME_MASK) == SOME_MASK) {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.SOME);
            } else {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.NONE);
            }

            SubtitleSampleDescription.Rect rect = sbtlSD.getDefaultTextBox();
            DefaultTextBox defTB = new DefaultTextBox();
            sampleDescription.setDefaultTextBox(defTB);

            defTB.setTop(BigInteger.valueOf(rect.getTop()));
            defTB.setBottom(BigInteger.valueOf(rect.getBottom()));
            defTB.setLeft(BigInteger.valueOf(rect.getLeft()));
            defTB.setRight(BigInteger.valueOf(rect.getRight()));

            Justification just = new Justification();
            sampleDescription.setJustification(just);

            just.setHorizontal(BigInteger.valueOf(sbtlSD.getHorizontalJustification()));
            just.setVertical(BigInteger.valueOf(sbtlSD.getVerticalJustification()));

            SubtitleSampleDescription.Tx3gRBGAColor bgcolor = sbtlSD.getBackgroundColor();
            sampleDescription.setBackgroundColor(bgcolor.getHexString());

            FontStyle style = new FontStyle();
            sampleDescription.setDefaultStyle(style);

            style.setFontId(BigInteger.valueOf(sbtlSD.getFontID()));
            style.setFontFace(BigInteger.valueOf(sbtlSD.getFontFace()));
            style.setFontSize(BigInteger.valueOf(sbtlSD.getFontSize()));
            style.setFontColor(sbtlSD.getFontColor().getHexString());

            // The font table is optional. Each record becomes a FontEntry with its ID and name, in
            // table order.
            SubtitleSampleDescription.ftabSampleDescriptionExtension ftabSDE = sbtlSD.findSingleChildOfType(SubtitleSampleDescription.ftabSampleDescriptionExtension.class, false, false);
            if (ftabSDE != null) {
                // Extract the font table entries
                Ftab ftab = new Ftab();
                sampleDescription.setFtab(ftab);

                List<SubtitleSampleDescription.Tx3gFontRecord> fontEntries = ftabSDE.getFontEntries();
                for (SubtitleSampleDescription.Tx3gFontRecord fontEntry : fontEntries) {
                    FontEntry fe = new FontEntry();
                    ftab.getFont().add(fe);
                    fe.setFontId(BigInteger.valueOf(fontEntry.getFontID()));
                    fe.setName(fontEntry.getName());
                }
            }

        }
        track.setColocatedSamples(hasColocatedSamples(stblAtom, track));
    }

    /**
     * Fills the fields shared by all track kinds and must run before the type-specific method. It
     * consumes the next index from the context, so tracks are numbered from 0 in walk order. It
     * registers the track's atoms in trackAtomMap under its ID, so a repeated ID replaces the
     * earlier entry. It also writes external data references, tref links, matrix, language,
     * alternate groups, preload settings, sample description count, user data, metadata and the
     * edit list.
     */
    private static void processTrack(Track track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom, SampleSizeAtom stszAtom,
                                     TrackIterationContext tic, TrackAtom trakAtom, HandlerReferenceAtom hdlrAtom) throws QtFileCorruptException {
        track.setType(hdlrAtom.getSubtype());
        track.setIndex(BigInteger.valueOf(tic.index++));
        track.setTrackId(BigInteger.valueOf(tkhdAtom.getTrackId()));
        byte trackHeaderFlags[] = tkhdAtom.getFlags();
        // The enabled flag is the lowest bit of the last of the three tkhd flag bytes. For
        // example, flags 00 00 03 mean enabled and 00 00 02 mean disabled.
        if ((trackHeaderFlags[2] & 1) == 1) {
            track.setEnabled(true);
        } else {
            track.setEnabled(false);
        }

        // Data references are searched recursively. Self references, where the data is in the same
        // file, are skipped, and the references element is created only when the first external
        // one is found. Only alias and URL references get a file name or URL; other kinds carry
        // just their type.
        final List<DataReferenceAtom.DataReference> references = trakAtom.findChildrenOfType(DataReferenceAtom.DataReference.class, true);
        boolean referencesElementSet = false;
        ExternalReferences refs = null;
        for (DataReferenceAtom.DataReference dref : references) {
            if (!dref.isSelfReference()) {
                if (!referencesElementSet) {
                    refs = new ExternalReferences();
                    track.setReferences(refs);
                    referencesElementSet = true;
                }
                final ExternalReference ref = new ExternalReference();
                refs.getReference().add(ref);
                ref.setType(dref.getType());
                if (dref instanceof DataReferenceAtom.FileSystemAliasDataReference) {
                    ref.setFilename(((DataReferenceAtom.FileSystemAliasDataReference) dref).getFileName());
                } else if (dref instanceof DataReferenceAtom.UrlDataReference) {
                    ref.setUrl(((DataReferenceAtom.UrlDataReference) dref).getUrl());
                }
            }
        }

        // process TREF atoms on the track
        final TrackReferenceAtom trefAtom = trakAtom.findChild(TrackReferenceAtom.class);
        // A tref atom with no children adds nothing. Otherwise each instance contributes one
        // TrackReference per listed ID, typed with the instance's four-character type.
        if (trefAtom != null && trefAtom.getChildren() != null && trefAtom.getChildren().size() > 0) {
            for (TrackReferenceInstanceAtom trefInstanceAtom : trefAtom.getChildren(TrackReferenceInstanceAtom.class)) {
                for (final Long trackId : trefInstanceAtom.getTrackReferences()) {
                    // A track ID of zero in a tref list is skipped and produces no TrackReference.
                    if (trackId == 0x0) {
                        continue;
                    }
                    TrackReference tr = new TrackReference();
                    track.getTrackReference().add(tr);
                    tr.setType(trefInstanceAtom.getAtomType());
                    tr.setValue(BigInteger.valueOf(trackId));
                }
            }
        }

        // The track matrix follows the same rule as the movie matrix: coefficients are written
        // only when the matrix is not the identity.
        final com.apple.jingle.leghorn.jaxb.quicktime.Matrix trackMatrix = new com.apple.jingle.leghorn.jaxb.quicktime.Matrix();
        track.setMatrix(trackMatrix);
        final com.apple.jingle.leghorn.quicktime.Matrix m = tkhdAtom.getMatrix();
        trackMatrix.setIdentity(m.isIdentity());
        if (!m.isIdentity()) {
            trackMatrix.setA(m.getA());
            trackMatrix.setB(m.getB());
            trackMatrix.setU(m.getU());
            trackMatrix.setC(m.getC());
            trackMatrix.setD(m.getD());
            trackMatrix.setV(m.getV());
            trackMatrix.setTx(m.getTx());
            trackMatrix.setTy(m.getTy());
            trackMatrix.setW(m.getW());
        }

        final Language language = new Language();
        track.setLanguage(language);
        language.setValue(mdhdAtom.getLanguageCode());
        // The packed numeric language code is kept alongside its string form. The elng tag, when
        // present, is reported separately as the extended language.
        language.setNumeric(BigInteger.valueOf((long) mdhdAtom.getLanguage()));

        ExtendedLanguageAtom elngAtom = mAtom.findChild(ExtendedLanguageAtom.class);
        if (elngAtom != null) {
            ExtendedLanguage extendedLanguage = new ExtendedLanguage();
            track.setExtendedLanguage(extendedLanguage);
            extendedLanguage.setValue(elngAtom.getTag());
        }

        // The alternate group comes from tkhd. A tgas atom adds a separate group value, and a load
        // settings atom adds preload start, duration, flags and hints.
        track.setAlternateGroup(BigInteger.valueOf((long) tkhdAtom.getAlternateGroup()));

        TrackGroupAssignmentAtom tgas = trakAtom.findChild(TrackGroupAssignmentAtom.class);
        if (tgas != null) {
            track.setToAlternateGroup(BigInteger.valueOf(tgas.toAlternateGroup()));
        }

        TrackLoadSettingsAtom tls = trakAtom.findChild(TrackLoadSettingsAtom.class);
        if (tls != null) {
            TrackLoadSettings preload = new TrackLoadSettings();
            track.setPreload(preload);
            preload.setStartTime(BigInteger.valueOf(tls.getPreloadStartTime()));
            preload.setDuration(BigInteger.valueOf(tls.getPreloadDuration()));
            preload.setFlags(tls.getPreloadFlags());
            preload.setDefaultHints(tls.getDefaultHints());
        }


        // Caption tracks need the same three dimensions as video tracks: tkhd dimensions, encoded
        // dimensions from the last video sample description, and display dimensions corrected by
        // clap and pasp. A caption track without stsd throws. One whose stsd has no video
        // descriptions gets only the track dimensions.
        if (track instanceof OnScreenDisplayTrack) {
            // Get primary dimensions
            final OnScreenDisplayTrack osdTrack = (OnScreenDisplayTrack) track;
            Dimensions d = new Dimensions();
            osdTrack.setTrackDimensions(d);
            d.setWidth(BigInteger.valueOf((long) tkhdAtom.getWidth()));
            d.setHeight(BigInteger.valueOf((long) tkhdAtom.getHeight()));

            // Get encoded & display dimensions
            final SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
            if (null == stsdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a track without a sample descriptions atom");
            }
            final List<VideoSampleDescription> videoSampleDescriptions = stsdAtom.findChildren(VideoSampleDescription.class);
            if (!videoSampleDescriptions.isEmpty()) {

                // Use the last video sample description for the encoded and display dimensions.
                VideoSampleDescription videSD = videoSampleDescriptions.get(videoSampleDescriptions.size() - 1);

                d = new Dimensions();
                osdTrack.setEncodedDimensions(d);
                d.setWidth(BigInteger.valueOf((long) videSD.getWidth()));
                d.setHeight(BigInteger.valueOf((long) videSD.getHeight()));

                final List<VideoSampleDescription.paspSampleDescriptionExtension> paspSampleDescriptionExtensions = videSD.findChildrenOfType(VideoSampleDescription.paspSampleDescriptionExtension.class, false);
                final VideoSampleDescription.paspSampleDescriptionExtension paspSDE = paspSampleDescriptionExtensions.isEmpty() ? null : paspSampleDescriptionExtensions.get(0);
                final List<VideoSampleDescription.clapSampleDescriptionExtension> clapSampleDescriptionExtensions = videSD.findChildrenOfType(VideoSampleDescription.clapSampleDescriptionExtension.class, false);
                final VideoSampleDescription.clapSampleDescriptionExtension clapSDE = clapSampleDescriptionExtensions.isEmpty() ? null : clapSampleDescriptionExtensions.get(0);

                long tmpWidth = videSD.getWidth();
                long tmpHeight = videSD.getHeight();

                // Clean aperture replaces the encoded size first, then pixel aspect stretches only
                // the width. For example, encoded 1440x1080 with pasp 4:3 gives 1920x1080. The
                // double results are truncated by the long cast.
                if (clapSDE != null)  {
                    tmpWidth = (long) (((double)clapSDE.getApertureWidth_N() / clapSDE.getApertureWidth_D()));
                    tmpHeight = (long) (((double)clapSDE.getApertureHeight_N() / clapSDE.getApertureHeight_D()));

                }
                if (paspSDE != null) {
                    tmpWidth = (long) (tmpWidth * ((double) paspSDE.getHSpacing() / paspSDE.getVSpacing()));
                }

                d = new Dimensions();
                osdTrack.setDisplayDimensions(d);
                d.setWidth(BigInteger.valueOf(tmpWidth));
                d.setHeight(BigInteger.valueOf(tmpHeight));

            }
        }

        // sdCount counts sample descriptions of any kind and stays 0 when there is no stsd.
        int sdCount = 0;
        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null != stsdAtom) {
            final List<SampleDescription> sampleDescriptions = stsdAtom.findChildren(SampleDescription.class);
            sdCount = sampleDescriptions.size();
        }
        track.setSampleDescriptionCount(BigInteger.valueOf(sdCount));

        // The map key is the BigInteger track ID just set on the model. The entry keeps the parsed
        // atoms so that, once the map is placed on the file, a described track can be traced back
        // to its atoms.
        tic.trackAtomMap.put(track.getTrackId(), new TrackAtoms(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, trakAtom, hdlrAtom));

        // Unlike the movie level, the track's user data element is always attached, even when it
        // ends up empty. Text containers add one entry per language, tagc atoms feed the tagged
        // characteristics list instead of user data, and every other list atom is stored by its
        // string value.
        final List<UserDataAtom> userDataAtoms = trakAtom.findChildren(UserDataAtom.class);
        final UserDataAtoms udta = new UserDataAtoms();
        track.setUserDataAtoms(udta);

        for (final UserDataAtom userDataAtom : userDataAtoms) {
            for (final UserDataListAtom atomFromList : userDataAtom.getChildren(UserDataListAtom.class)) {
                if (atomFromList instanceof UserDataListInternationalTextContainer) {
                    final UserDataListInternationalTextContainer fromList = (UserDataListInternationalTextContainer) atomFromList;
                    for (final UserDataInternationalText itAtom : fromList.getInternationlTextAtomList()) {
                        final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                        udta.getUserData().add(u);
                        u.setType(atomFromList.getAtomType());
                        u.setLanguage(itAtom.getAtomType());
                        safeUserDataValue(u, itAtom.getValue());
                    }
                } else if (atomFromList instanceof UserDataTagCAtom) {
                    // The characteristics element is created on the first tagc atom, and every
                    // later one appends to the same list.
                    final UserDataTagCAtom fromList = (UserDataTagCAtom) atomFromList;
                    TaggedCharacteristics characteristics = track.getTaggedCharacteristics();
                    if (characteristics == null) {
                        characteristics = new TaggedCharacteristics();
                        track.setTaggedCharacteristics(characteristics);
                    }
                    characteristics.getCharacteristic().add(fromList.getValue());
                } else {
                    final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                    udta.getUserData().add(u);
                    u.setType(atomFromList.getAtomType());
                    safeUserDataValue(u, atomFromList.getValue());
                }
            }
        }

        lookForQuicktimeMetadataAtom(trakAtom, track);

        // The edit list is reached through a track cursor. The entry count, the number of empty
        // edits and whether the rate is normal are written as strings, followed by each edit entry
        // with its media rate, media time and track duration as read.
        EditListAtom editListAtom = trakAtom.new Cursor().getEditListAtom();
        if (editListAtom != null) {
            final EditList editList = new EditList();
            track.setEditList(editList);
            editList.setCount(Integer.toString(editListAtom.getTable().size()));
            editList.setEmpties(Integer.toString(editListAtom.numberOfEmpties()));
            editList.setNormalRate(Boolean.toString(editListAtom.isNormalRate()));
            List<EditListAtom.TableEntry> entries = editListAtom.getTable();
            if (entries != null) {
                for (EditListAtom.TableEntry atomEntry : entries) {
                    final EditList.EditListEntry entry = new EditList.EditListEntry();
                    editList.getEditListEntry().add(entry);
                    entry.setMediaRate(atomEntry.getMediaRate());
                    entry.setMediaTime(atomEntry.getMediaTime());
                    entry.setTrackDuration(atomEntry.getTrackDuration());
                }
            }
        }
    }

    /**
     * Reports whether the track's samples lie back to back in the file, each starting where the
     * previous one ended. The first sample is seeded with its own position and a length of 0, so
     * it always passes. The loop stops at the first gap or when the cursor has no more samples.
     * For example, samples at 100 (length 50) then 150 are colocated, and a next sample at 160
     * gives false. A track with no samples counts as colocated.
     */
    private static boolean hasColocatedSamples(SampleTableAtom stblAtom, Track track) {

        boolean colocated = true;
        SampleTableAtom.SampleCursor cur = stblAtom.new SampleCursor();
        long lastPosition = -1;
        long lastLength = -1;

        for (long sampleNumber = 1L; cur.gotoSample(sampleNumber); sampleNumber++) {
            final long samplePosition = cur.getSamplePosition();
            final long sampleLength = cur.getSampleLength();

            if (lastPosition == -1 && lastLength == -1) {
                lastPosition = samplePosition;
                lastLength = 0;
            }

            if (lastPosition + lastLength != samplePosition) {
                colocated = false;
                break;
            }
            lastPosition = samplePosition;
            lastLength = sampleLength;
        }

        return colocated;
    }

    /**
     * Timecode tracks get a data size, a duration and a fixed data rate of 0 Kb/s. When the data
     * reference points to the same file, they also get the starting timecode at time 0 and the
     * colocation flag. The reference is looked up recursively, and an external reference leaves
     * times and colocation unset.
     */
    private static void processTimecodeTrack(LeghornValidationContext ctx, QuickTimeFile file, SeekableDataInput sdi, TimecodeTrack track, TrackAtom trakAtom,
            TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
            SampleSizeAtom stszAtom, TrackIterationContext tic) throws IOException {
        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        long timeScale = mdhdAtom.getTimeScale();

        long totalSamples = 0;
        long weightedSamples = 0;
        SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class );
        if (sttsAtom != null) {
            for (SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
                totalSamples += te.getSampleCount();
                weightedSamples += te.getSampleCount() * te.getSampleDuration();
            }
        }

        addTrackDuration(track, tkhdAtom, tic);

        // Placeholder data rate; no measured value is available for timecode tracks
        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setValue(0.0f);
        dataRate.setUnits("Kb/s");

        final DataReferenceAtom.DataReference dref = trakAtom.findSingleChildOfType(DataReferenceAtom.DataReference.class, true, false);
        if (dref.isSelfReference()) {
            // Runtime failures while parsing the first timecode sample leave the times unset
            // without an alert. An end-of-file while reading is reported as a corrupt-file alert.
            // In both cases the colocation flag is not set.
            try {
                SMPTETimeCode firstTime = parseTimecodeValue(file, sdi, trakAtom, stblAtom, mdhdAtom);
                TimecodeInfo times = new TimecodeInfo();
                track.setTimes(times);
                times.setFormat(firstTime.getFrameRateFormatString());
                TimecodeInfo.Time time = new TimecodeInfo.Time();
                times.getTime().add(time);
                // The single reported time is labelled as position 0, the start of the track, and
                // the value is the timecode in SMPTE string form.
                time.setAt("0");
                time.setValue(firstTime.toSMPTEString());
                track.setColocatedSamples(hasColocatedSamples(stblAtom, track));
            } catch (RuntimeException e) {
                // runtime failures while parsing the timecode are ignored
            } catch(EOFException e) {
                ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("details", e.toString()));
            }
        }
    }

    /**
     * Reads the first sample of a timecode track and turns it into a SMPTE timecode at the media
     * time where playback starts. That start is the media time of the first edit when an edit list
     * has entries, otherwise 0. For example, a first edit with media time 1001 and a media time
     * scale of 30000 asks for the timecode 1001/30000 s into the media. Returns null when the
     * cursor has no first sample.
     */
    private static SMPTETimeCode parseTimecodeValue(QuickTimeFile file, SeekableDataInput sdi, TrackAtom trakAtom, SampleTableAtom stblAtom, MediaHeaderAtom mdhdAtom)
            throws IOException {
        TrackAtom.Cursor trackCursor = trakAtom.new Cursor();
        EditListAtom editListAtom = trackCursor.getEditListAtom();
        long atTime = 0l; // we want to see what value the media starts at when the track starts, so we might have to adjust our reported media position by the edit list for the track
        if (editListAtom != null) { // if the track have any edits, we want to honor them
            if (!editListAtom.getTable().isEmpty()){
                final EditListAtom.TableEntry entry = editListAtom.getTable().get(0);
                atTime += entry.getMediaTime();
            }
        }

        SMPTETimeCode firstTime = null;
        // A fresh cursor is used, so only the first sample in table order is read, whatever other
        // cursors have done.
        SampleTableAtom.SampleCursor cursor = stblAtom.new SampleCursor();
        if (cursor.nextSample()) {
            TimecodeSample firstTimeSample = new TimecodeSample();
            firstTimeSample.parseSample(file.getParser(), sdi, cursor);
            firstTime = firstTimeSample.asSMPTETimeCode(new MediaTime(atTime, mdhdAtom.getTimeScale()));
        }
        return firstTime;
    }

    /**
     * Describes a sound track from its first sound sample description. ALAC settings are copied
     * into that description first, so the channel count, bit depth and sample rate read later
     * reflect them. The codec label is added to the context before an encrypted AC-3 track has its
     * codec fields rewritten, so the collected label stays the one from before the rewrite. Bit
     * depth follows the compression ID and description version, data size follows stsz, and data
     * rate uses the tkhd duration.
     */
    private static void processSoundTrack(LeghornValidationContext ctx, SoundTrack track, TrackAtom trakAtom,
                                          MediaHeaderAtom mdhdAtom, MediaInformationAtom minfAtom, SampleTableAtom stblAtom,
                                          TrackIterationContext tic, TrackHeaderAtom tkhdAtom, SeekableDataInput sdi) throws QtFileCorruptException {
        final SampleDescriptionsAtom stsdAtom = minfAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no sample description atom");
        }
        final List<SoundSampleDescription> sounSDs = stsdAtom.findChildren(SoundSampleDescription.class);
        if (sounSDs.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with zero sample descriptions");
        }

        // Only the first sound description is described, even when stsd lists several.
        final SoundSampleDescription sounSD = sounSDs.get(0);

        processAlacSDE(sounSD);

        final Codec codec = new Codec();
        track.setCodec(codec);

        // The esds extension is searched recursively. When present it supplies the codec type
        // label. Otherwise the data format is mapped through the lookup tables, each of which
        // falls back to the format itself.
        final esdsSampleDescriptionExtension esdsAtom = sounSD.findSingleChildOfType(esdsSampleDescriptionExtension.class, true, false);

        if (esdsAtom != null) {
            codec.setType(esdsAtom.getRFC6381CodecLabel());
            codec.setValue(displayFourCCForAudioCodecFourCC(esdsAtom.getCodecFourCC()));
            codec.setName(displayNameForAudioCodecFourCC(esdsAtom.getCodecFourCC()));
        } else {
            codec.setType(displayRFC6381ForAudioCodecFourCC(sounSD.getDataFormat()));
            codec.setValue(displayFourCCForAudioCodecFourCC(sounSD.getDataFormat()));
            codec.setName(displayNameForAudioCodecFourCC(sounSD.getDataFormat()));
        }

        tic.codecs.add(codec.getType());

        // enca marks protected audio. If the description also carries an AC-3 extension, the codec
        // fields are rewritten to the ac-3 values, but the label already added to the context is
        // left as it was.
        if (sounSD.getDataFormat().equals("enca")) {
            track.setFairplayProtected(true);

            if( sounSD.containsAc3SampleDescriptionExtension() ) {
                codec.setType(displayRFC6381ForAudioCodecFourCC("ac-3"));
                codec.setValue(displayFourCCForAudioCodecFourCC("ac-3"));
                codec.setName(displayNameForAudioCodecFourCC("ac-3"));
            }
        }

        final int compressionId = sounSD.getCompressionID();
        final int sampleDescriptionVersion = sounSD.getVersion();
        track.setVersion(BigInteger.valueOf(sampleDescriptionVersion));

        // Compression ID 0 or -1 means the bit depth is read from the description. -2 means
        // compressed data, whose rate statistics come from DataRateStats. Any other ID throws.
        if (compressionId == -1 || compressionId == 0) {
            // regular sound data

            if (sampleDescriptionVersion == 0) {
                // if sample description version is zero, we always believe sample size!
                track.setBitDepth(BigInteger.valueOf( sounSD.getSampleSize() ));
            } else if (sampleDescriptionVersion == 1) {
                if( sounSD.getSamplesPerPacket() == 1 ) { // 1 as in 1:1 packets:samples. In this case there's only 1 sample per Packet
                    // For example, 2 bytes per packet gives a bit depth of 16. With more than one
                    // sample per packet, no bit depth is set.
                    track.setBitDepth( BigInteger.valueOf( sounSD.getBytesPerPacket() * 8L ) );
                }
            } else if (sampleDescriptionVersion == 2) {
                // Version 2 sets the bit depth only when the sample size is non-zero, so a zero
                // leaves it unset. Any version above 2 throws.
                BigInteger tmpBD = BigInteger.valueOf(sounSD.getSampleSize());
                if (tmpBD.longValue() != 0) {
                    track.setBitDepth( tmpBD );
                }
            } else {
                // unknown sample description version
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Encountered invalid audio sample description version of " + sampleDescriptionVersion + ", must be either 0 or 1");
            }

            // a bit depth of 0 makes no sense for AAC LC, so assume 16-bit audio
            if (track.getBitDepth() != null && track.getBitDepth().intValue() == 0 && esdsAtom != null && esdsAtom.isAacLc()) {
                track.setBitDepth(BigInteger.valueOf(16));
            }

        } else if (compressionId == -2) {
            // compressed data!
            final DataRateStats dataRateStats = new DataRateStats(trakAtom);
            // On this path no bit depth is set from the description; DataRateStats fills the
            // track's rate fields from the trak.
            dataRateStats.addToTrack(track);
        } else {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Unrecognized compressionId value of " + compressionId);
        }
        final SampleSizeAtom stszAtom = stblAtom.findChild(SampleSizeAtom.class);
        if (null == stszAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no sample size atom");
        }

        // Set the track size (in bytes)
        final long trackSizeInBytes;
        // With a global sample size of 1 in a version 1 description, stsz counts samples rather
        // than bytes, so the sum is scaled. In the bytes-per-frame case, 48000 samples at 4 bytes
        // per frame give 192000 bytes; in the other format case the sum is multiplied by bytes per
        // sample times channel count. In every other case the stsz sum is already in bytes.
        if (stszAtom.getGlobalSampleSize() == 1 && sampleDescriptionVersion == 1) {
            final DataSize dataSize = new DataSize();
            track.setDataSize(dataSize);
            dataSize.setUnits("bytes");
            if ("".equals(sounSD.getDataFormat())) {
                trackSizeInBytes = stszAtom.getSampleSizeSum() * sounSD.getBytesPerSample() * sounSD.getNumOfChannels();
            } else {
                trackSizeInBytes = stszAtom.getSampleSizeSum() * sounSD.getBytesPerFrame();
            }
            dataSize.setValue(BigInteger.valueOf(trackSizeInBytes));
        } else {
            final DataSize dataSize = new DataSize();
            track.setDataSize(dataSize);
            dataSize.setUnits("bytes");
            trackSizeInBytes = stszAtom.getSampleSizeSum();
            dataSize.setValue(BigInteger.valueOf(trackSizeInBytes));
        }

        final SampleRate sampleRate = new SampleRate();
        track.setSampleRate(sampleRate);
        sampleRate.setUnits("kilohertz");

        // Record the actual AAC SBR 2-for-1 sample rate (esds atom has the true frequency)
        if (esdsAtom != null && esdsAtom.isSbrAacLc()) {
            // For example, an esds frequency of 44100 is stored as 44.1. Otherwise the
            // description's own rate is used, also in kilohertz, so 48000 becomes 48.0.
            sampleRate.setValue(esdsAtom.getFrequency().intValue() / 1000.0f);
        } else {
            sampleRate.setValue(sounSD.getSampleRate() / 1000.0f);
        }

        final SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no Sample-To-Time atom");
        }

        long trackDurationInSamples = 0;

        for (final SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
            trackDurationInSamples = te.getSampleCount() * te.getSampleDuration();
        }

        // The data rate is kilobits (1024 bits) per second, from the byte size and the
        // tkhd-derived duration. For example, 1,024,000 bytes over 8000 ms give 1024000 / 1024 * 8
        // / 8 = 1000 Kb/s. A zero duration leaves the rate at 0.
        double durationMillis = addTrackDuration(track, tkhdAtom, tic);

        float dataRateInKilobitsPerSecond = 0;
        if (durationMillis > 0) {
            dataRateInKilobitsPerSecond = (float) (trackSizeInBytes / 1024.0 * 8.0 / (durationMillis / 1000.0));
        }
        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setUnits("Kb/s");
        dataRate.setValue(dataRateInKilobitsPerSecond);

        // udc2 and udi2 are recorded only as presence flags. A dmix extension adds its instruction
        // count and version.
        final udc2SampleDescriptionExtension udc2Atom = sounSD.findSingleChildOfType(udc2SampleDescriptionExtension.class, true, false);
        track.setUdc2(udc2Atom != null);

        final udi2SampleDescriptionExtension udi2Atom = sounSD.findSingleChildOfType(udi2SampleDescriptionExtension.class, true, false);
        track.setUdi2(udi2Atom != null);

        final dmixSampleDescriptionExtension dmixAtom = sounSD.findSingleChildOfType(dmixSampleDescriptionExtension.class, true, false);
        if (dmixAtom != null) {
            final DmixDrc dmixDrc = new DmixDrc();
            track.setDmixDrc(dmixDrc);
            dmixDrc.setInstructionCount(BigInteger.valueOf(dmixAtom.getInstructionCount()));
            dmixDrc.setVersion(BigInteger.valueOf(dmixAtom.getVersion()));
        }

        // The channel layout and dialnorm are read last. Both use the description as possibly
        // changed by processAlacSDE, and dialnorm reads the first sample from the input.
        processChannelLayoutForSoundSampleDescription(track, sounSD);

        processDialnorm(ctx, track, sounSD, stblAtom, sdi);
    }

    /**
     * Describes a timed-metadata track with its duration, data size and one sample description per
     * meta sample description found recursively. Each description lists its keys with local ID,
     * namespace, name, data type and locale. A track without stsd, or without any such
     * description, throws.
     */
    private static void processMebxTrack(MebxTrack track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                         SampleSizeAtom stszAtom, TrackIterationContext tic, TrackAtom trakAtom) throws QtFileCorruptException {

        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0));
        }

        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a metadata track without a sample descriptions atom");
        }
        final List<MetaSampleDescription> metaSampleDescriptions = stsdAtom.findChildren(MetaSampleDescription.class, Container.Searcher.Option.RECURSE);
        if (metaSampleDescriptions.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found metadata track with zero mebx sample descriptions");
        }

        for (final MetaSampleDescription metaSampleDescription : metaSampleDescriptions) {
            final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription = new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
            final MebxMetadataKeys keys = new MebxMetadataKeys();
            for (final MetaSampleDescription.MebxKey key : metaSampleDescription.getMebxKeys()) {
                final MebxMetadataKey xmlKey = new MebxMetadataKey();
                xmlKey.setLocalKeyId(BigInteger.valueOf(key.localKeyID));
                xmlKey.setNamespace(key.namespace);
                xmlKey.setKey(key.name);
                xmlKey.setDataType(key.dataType);
                xmlKey.setLocale(key.locale);

                // The setup value is written, as its toString form, only when it is non-null and
                // non-empty.
                if (key.setup != null && !key.setup.isEmpty()) {
                    xmlKey.setSetup(key.setup.toString());
                }
                keys.getMebxMetadataKey().add(xmlKey);
            }
            sampleDescription.setMebxMetadataKeys(keys);
            track.getSampleDescription().add(sampleDescription);
        }
    }

    /**
     * Reads the dialnorm from the first AC3 or EC3 sample of the track.
     * <p>
     * returns true if a dac3 or dec3 extension was found
     */
    private static boolean processDialnorm(LeghornValidationContext ctx, SoundTrack track, SoundSampleDescription sounSD, SampleTableAtom stblAtom, SeekableDataInput sdi) {
        // The AC-3 branch runs for ac-3 data, or for protected data carrying an AC-3 extension,
        // and only when a dac3 extension exists. A parse failure becomes an AC-3 dialnorm alert
        // and the method still returns true. The EC-3 branch is checked only when the AC-3 branch
        // did not return, with the same rules and its own alert code.
        if ((sounSD.getDataFormat().equals("ac-3"))
                || ((sounSD.getDataFormat().equals("enca")) && sounSD.containsAc3SampleDescriptionExtension())) {
            final dac3SampleDescriptionExtension dac3SDE = sounSD.findSingleChildOfType(dac3SampleDescriptionExtension.class, true, false);
            if (dac3SDE != null) {
                final SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
                final Ac3Sample ac3Parser = new Ac3Sample();
                try {
                    ac3Parser.parseSample(null, sdi, sampleCursor); // only the first sample is examined
                    track.setDialnorm(BigInteger.valueOf(ac3Parser.getDialnorm()));
                } catch (Exception e) {
                    ctx.addCheckAlert(MediaValidationCode.AC3_DIALNORM_INVALID, new SimpleDictionary().add("details", e.toString()));
                }
                return true;
            }
        }
        if ((sounSD.getDataFormat().equals("ec-3"))
                || ((sounSD.getDataFormat().equals("enca")) && sounSD.containsEc3SampleDescriptionExtension())) {
            final dec3SampleDescriptionExtension dec3SDE = sounSD.findSingleChildOfType(dec3SampleDescriptionExtension.class, true, false);
            if (dec3SDE != null) {
                final SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
                final Ec3Sample ec3Parser = new Ec3Sample();
                try {
                    ec3Parser.parseSample(null, sdi, sampleCursor); // only the first sample is examined
                    track.setDialnorm(BigInteger.valueOf(ec3Parser.getDialnorm()));
                } catch (Exception e) {
                    ctx.addCheckAlert(MediaValidationCode.EC3_DIALNORM_INVALID, new SimpleDictionary().add("details", e.toString()));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does its best to figure out what the track's channel layout is, handling all of the possibilities in CoreAudio.
     */
    private static void processChannelLayoutForSoundSampleDescription(SoundTrack track, SoundSampleDescription sounSD) throws QtFileCorruptException {
        // The layout element is attached before any branch, so every sound track has one, even
        // when no branch fills it. AC-3 and EC-3 data take their layout from dac3 or dec3 and
        // return early. When that extension is missing, a warning is logged and the method falls
        // through to the generic chan and esds logic below.
        final ChannelLayout channelLayout = new ChannelLayout();
        track.setChannelLayout(channelLayout);
        final chanSampleDescriptionExtension chanSDE = sounSD.findSingleChildOfType(chanSampleDescriptionExtension.class, false, false);

        if( sounSD.getDataFormat().equals("ac-3") || ((sounSD.getDataFormat().equals("enca")) && sounSD.containsAc3SampleDescriptionExtension()) ) {
            final dac3SampleDescriptionExtension dac3SDE = sounSD.findSingleChildOfType(dac3SampleDescriptionExtension.class, true, false);
            if (dac3SDE != null) {
                final dac3SampleDescriptionExtension.AudioCodingMode acmod = dac3SDE.getAudioCodingMode();
                for (final dac3SampleDescriptionExtension.Channel ac3Channel : acmod.getChannels()) {
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(ac3Channel.getPrettyName());
                    channel.setValue(ac3Channel.getQuickTimeishName());
                }
                // The LFE channel, when flagged, is appended after the coding-mode channels with
                // fixed name and value.
                if (dac3SDE.isLfe()) {
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName("LFE Screen");
                    channel.setValue("LFE");
                }

                // Lists.transform returns a live view over the channel list, so the names handed
                // on are the values of all channels added above, LFE included.
                List<String> channelQTNames = Lists.transform(channelLayout.getChannel(), new Function<Channel, String>() {
                    @Override
                    public String apply(Channel channel) {
                        return channel.getValue();
                    }
                });
                channelLayout.setName(dac3SampleDescriptionExtension.AudioCodingMode.getQuickTimeishRepresentation(channelQTNames, dac3SDE.isLfe()));
                return;
            } else {
                lager.warn("Found an AC3 track with no dac3 sample description extension.  This is probably bad.");
            }
        }
        if( sounSD.getDataFormat().equals("ec-3") || ((sounSD.getDataFormat().equals("enca")) && sounSD.containsEc3SampleDescriptionExtension()) ) {
            final dec3SampleDescriptionExtension dec3SDE = sounSD.findSingleChildOfType(dec3SampleDescriptionExtension.class, true, false);
            if (dec3SDE != null) {
                final dac3SampleDescriptionExtension.AudioCodingMode acmod = dec3SDE.getAudioCodingMode();
                for (final dac3SampleDescriptionExtension.Channel ec3Channel : acmod.getChannels()) {
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(ec3Channel.getPrettyName());
                    channel.setValue(ec3Channel.getQuickTimeishName());
                }

                // Dependent substream channels, when present, follow the main channels in the list
                // and come before the LFE entry.
                if (null != dec3SDE.getDependentChannels()) {
                    for (final dac3SampleDescriptionExtension.Channel ec3Channel : dec3SDE.getDependentChannels()) {
                        final Channel channel = new Channel();
                        channelLayout.getChannel().add(channel);
                        channel.setName(ec3Channel.getPrettyName());
                        channel.setValue(ec3Channel.getQuickTimeishName());
                    }
                }
                if (dec3SDE.isLfe()) {
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName("LFE Screen");
                    channel.setValue("LFE");
                }

                List<String> channelQTNames = Lists.transform(channelLayout.getChannel(), new Function<Channel, String>() {
                    @Override
                    public String apply(Channel channel) {
                        return channel.getValue();
                    }
                });
                channelLayout.setName(dac3SampleDescriptionExtension.AudioCodingMode.getQuickTimeishRepresentation(channelQTNames, dec3SDE.isLfe()));

                // For EAC3 also report the Atmos complexity when the stream carries Atmos
                if (dec3SDE.getIsAtmos()) {
                    track.setAtmosComplexity(BigInteger.valueOf(dec3SDE.getAtmosComplexity().get().intValue()));
                }
                return;
            } else {
                lager.warn("Found an EC3 track with no dec3 sample description extension.  This is probably bad.");
            }
        }

        // esds is searched here among direct children only, unlike the recursive esds lookup in
        // processSoundTrack.
        if (chanSDE == null) { // no chan extension: derive the layout from other information
            final esdsSampleDescriptionExtension esdsAtom = sounSD.findSingleChildOfType(esdsSampleDescriptionExtension.class, false, false);
            if (esdsAtom != null) { // ESDS atoms contain good channel data
                setupWellKnownChannelLayout(channelLayout, esdsAtom.getChannelLayout());
            } else {
                // Without chan and esds, 1 or 2 channels get a default well-known layout; the tags
                // are 100<<16|1 = 6553601 and 101<<16|2 = 6619138. Any other count becomes "N
                // Channels" with each channel labelled Mono. For example, 6 channels give "6
                // Channels" and six Mono entries, and 0 channels give "0 Channels" with none.
                if (sounSD.getNumOfChannels() == 1) { // default layout for mono
                    setupWellKnownChannelLayout(channelLayout, 100 << 16 | 1L);
                } else if (sounSD.getNumOfChannels() == 2) { // default layout for stereo
                    setupWellKnownChannelLayout(channelLayout, 101 << 16 | 2L);
                } else {
                    channelLayout.setName(sounSD.getNumOfChannels() + " Channels");
                    // report each channel as "Mono"
                    for (int i = 0; i < sounSD.getNumOfChannels(); i++) {
                        final Channel channel = new Channel();
                        channelLayout.getChannel().add(channel);
                        channel.setName("Mono");
                        channel.setValue("Mono");
                    }
                }
            }
        } else { // we have a formal channel specification from QuickTime, lets figure out what we have here!
            // The layout tag picks one of four cases. 0 means an explicit list of channel
            // descriptions, and 65536 (1<<16) means a channel bitmap. 0x930000 combined with the
            // channel count means that many discrete channels in order, for example 0x930006 for 6
            // channels. Any other tag is looked up among the well-known layouts, and a tag that
            // matches none of them leaves the layout without a name or channels.
            final long audioChannelLayoutTag = chanSDE.getAudioChannelLayoutTag();
            if (audioChannelLayoutTag == 0L) { // use channel descriptions
                channelLayout.setName("User-defined (enumerated list)");
                final List<chanSampleDescriptionExtension.AudioChannelDescription> channelDescriptions = chanSDE.getChannelDescriptions();

                // The description list must match the channel count exactly, or the track is
                // reported as corrupt. Labels unknown to CoreAudioTypes are kept as the raw
                // number, with an "Undefined channel ID #n" name.
                if (channelDescriptions.size() != sounSD.getNumOfChannels()) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "There are " + channelDescriptions.size() + " channels listed in channel descriptions array but sample description claims to contain " + sounSD.getNumOfChannels() + " channels for " + chanSDE);
                }

                for (final chanSampleDescriptionExtension.AudioChannelDescription acd : channelDescriptions) {
                    final CoreAudioTypes.ChannelLabel channelLabel = CoreAudioTypes.longToChannelLabel.get(acd.getAudioChannelLabel());
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    if (channelLabel != null) {
                        channel.setName(channelLabel.getLongLabel());
                        channel.setValue(channelLabel.getShortLabel());
                    } else {
                        channel.setValue("" + acd.getAudioChannelLabel());
                        channel.setName("Undefined channel ID #" + acd.getAudioChannelLabel());
                    }
                }
            } else if (audioChannelLayoutTag == 65536L) { // use channel bitmap
                channelLayout.setName("User-defined (bitmap)");
                int numChannelsInBitmap = 0;
                // Each bitmask entry whose mask bits are all set adds a channel, in the table's
                // order. The number found must equal the channel count, or the track is reported
                // as corrupt.
                for (final CoreAudioTypes.ChannelBitmaskToLabel bitmap : CoreAudioTypes.bitMaskToChannelLabel) {
                    if ((chanSDE.getChannelBitmap() & bitmap.getMask()) == bitmap.getMask()) {
                        final Channel channel = new Channel();
                        channelLayout.getChannel().add(channel);
                        channel.setName(bitmap.getChannelLabel().getLongLabel());
                        channel.setValue(bitmap.getChannelLabel().getShortLabel());
                        numChannelsInBitmap++;
                    }
                }

                if (numChannelsInBitmap != sounSD.getNumOfChannels()) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "There are " + numChannelsInBitmap + " channels listed in channel bitmap but sample description claims to contain " + sounSD.getNumOfChannels() + " channels.");
                }
            } else if (audioChannelLayoutTag == (0x930000L | sounSD.getNumOfChannels())) { // discrete channels in order
                channelLayout.setName("Discrete in order");
                // iterate over the number of channels, create channels with the appropriate names.
                for (int i = 0; i < sounSD.getNumOfChannels(); i++) {
                    // Channels are numbered from 0. For example, three channels give Discrete-0,
                    // Discrete-1 and Discrete-2.
                    final Channel channel = new Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName("Discrete-" + i);
                    channel.setValue("Discrete-" + i);
                }
            } else if (CoreAudioTypes.longToChannelLayout.containsKey(audioChannelLayoutTag)) {  // well-known layout tag
                setupWellKnownChannelLayout(channelLayout, audioChannelLayoutTag);
            }
        }
    }

    /**
     * Copies the channel count, bit depth and sample rate from an ALAC extension into the sound
     * description. The rest of processSoundTrack then reads these values instead of the
     * description's own fields. Only alac data that contains such an extension is changed; a
     * failed lookup logs a warning and leaves the description as it was.
     */
    private static void processAlacSDE(SoundSampleDescription sounSD) {
        if (sounSD.getDataFormat().equals("alac") && sounSD.containsAlacSampleDescriptionExtension()) {
            final AlacSampleDescriptionExtension alacSDE = sounSD.findSingleChildOfType(AlacSampleDescriptionExtension.class, true, false);
            if (alacSDE != null) {
                sounSD.setNumOfChannels(alacSDE.getNumChannels());
                sounSD.setSampleSize(alacSDE.getBitDepth());
                sounSD.setSampleRate( alacSDE.getSampleRate());
            } else {
                lager.warn("Found an ALAC track with no alac sample description extension.  This is probably bad.");
            }
        }
    }

    /**
     * Fills a layout from the well-known table: the table's name, then each channel's long and
     * short labels in table order. The tag is expected to be present in longToChannelLayout; the
     * tag-based branch above checks that with containsKey before calling.
     */
    private static void setupWellKnownChannelLayout(ChannelLayout channelLayout, Long audioChannelLayoutTag) {
        final CoreAudioTypes.ChannelLayout caChannelLayout = CoreAudioTypes.longToChannelLayout.get(audioChannelLayoutTag);
        channelLayout.setName(caChannelLayout.getName());
        for (final CoreAudioTypes.ChannelLabel channelLabel : caChannelLayout.getChannels()) {
            final Channel channel = new Channel();
            channelLayout.getChannel().add(channel);
            channel.setName(channelLabel.getLongLabel());
            channel.setValue(channelLabel.getShortLabel());
        }
    }

    /**
     * Describes a video track. It requires stsd with at least one video description, plus stts,
     * minf and vmhd, and throws when any is missing; stsz was checked by the caller. Encoded and
     * display dimensions, codec and extensions come from the last video sample description. The
     * frame rate comes from stts, or from fragment data on the shared context when stts holds no
     * timing.
     */
    private static void processVideoTrack(LeghornValidationContext ctx, VideoTrack track, TrackAtom trakAtom, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom,
                                          SampleSizeAtom stszAtom, TrackIterationContext tic, SeekableDataInput sdi) throws QtFileCorruptException {
        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));

        // Get primary dimensions
        Dimensions d = new Dimensions();
        track.setTrackDimensions(d);
        // tkhd width and height are cast to long, so any fractional part is dropped.
        d.setWidth(BigInteger.valueOf((long) tkhdAtom.getWidth()));
        d.setHeight(BigInteger.valueOf((long) tkhdAtom.getHeight()));

        // Get encoded & display dimensions
        SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a sample descriptions atom");
        }
        List<VideoSampleDescription> videoSampleDescriptions = stsdAtom.findChildren(VideoSampleDescription.class, Container.Searcher.Option.RECURSE);
        if (videoSampleDescriptions.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found video track with zero video sample descriptions");
        }

        // Use the last video sample description for the encoded and display dimensions.
        VideoSampleDescription videSD = videoSampleDescriptions.get(videoSampleDescriptions.size()-1);

        d = new Dimensions();
        track.setEncodedDimensions(d);
        d.setWidth(BigInteger.valueOf(videSD.getWidth()));
        d.setHeight(BigInteger.valueOf(videSD.getHeight()));

        // Get framerate stats
        long timeScale = mdhdAtom.getTimeScale();
        // BigDecimal.valueOf(timeScale, 3) is timeScale/1000, and the divisor gets the same scale,
        // so the factors cancel and each quotient is timeScale/sampleDuration. The 4 passed to
        // divide is the rounding mode (half up), and the result keeps the dividend's scale of
        // three decimals. For example, 30000 and 1001 give 30.000 / 1.001 = 29.970.
        BigDecimal timeScaleBd = BigDecimal.valueOf(timeScale, 3);  // set timescale scale to 3 decimal places (milliseconds)
        SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a Sample-to-Time atom");
        }

        long totalSamples = 0;
        long weightedSamples = 0;

        BigDecimal minFrameRate = BigDecimal.valueOf(0);
        BigDecimal maxFrameRate = BigDecimal.valueOf(0);
        for (SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
            totalSamples += te.getSampleCount();
            weightedSamples += te.getSampleCount() * te.getSampleDuration();

            // Entries with zero duration are left out of the minimum and maximum but still count
            // toward the totals. Zero marks an unset minimum or maximum, so the first positive
            // rate sets both.
            if (te.getSampleDuration() > 0) {
                BigDecimal instFrameRate = timeScaleBd.divide(BigDecimal.valueOf(te.getSampleDuration(), 3), 4);
                if (minFrameRate.compareTo(BigDecimal.ZERO) == 0 || minFrameRate.compareTo(instFrameRate) > 0) {
                    minFrameRate = instFrameRate;
                }
                if (maxFrameRate.compareTo(BigDecimal.ZERO) == 0 || maxFrameRate.compareTo(instFrameRate) < 0) {
                    maxFrameRate = instFrameRate;
                }
            }
        }

        // CFR is the default. It stays when neither rate branch changes it, including the alert
        // branch.
        track.setFrameRateMode(FrameRateMode.CFR);
        // Check for fragmented mp4 files
        if (totalSamples == 0 && tic.calculatedFramerate == 0.0) {
            // When stts has no samples and no fragment frame rate has been computed yet, the
            // fragments are scanned for this track, so the fallback branch below has data to use.
            setFragmentedInfo(tic, tkhdAtom.getTrackId(), mdhdAtom.getTimeScale());
        }

        if ( totalSamples > 0 && weightedSamples > 0 ) {

            // frame rate = timeScaleSeconds / ( weightedSamples / totalSamples )
            double frameRate = timeScale / ( (double)weightedSamples / totalSamples );

            // Some files have only part of the samples in the stts table while the media
            // duration covers the full length; use the media duration in that case.
            if ( weightedSamples < mdhdAtom.getDuration() ) {
                // For example, 300 samples of 1001 ticks at time scale 30000 give weighted 300300
                // and 29.97 fps. If mdhd says 600600, the media-duration version gives 30000 /
                // (600600 / 300) = 14.985 fps.
                frameRate = timeScale / ( (double)mdhdAtom.getDuration() / totalSamples );
            }

            track.setFrameRate( (float)frameRate );

            // Any difference between the fastest and slowest stts entries makes the track VFR with
            // both extremes reported. Equal extremes keep CFR and report no minimum or maximum.
            if (!maxFrameRate.equals(minFrameRate)) {
                track.setMinFrameRate( minFrameRate.floatValue());
                track.setMaxFrameRate( maxFrameRate.floatValue());
                track.setFrameRateMode(FrameRateMode.VFR);
            } else {
                track.setFrameRateMode(FrameRateMode.CFR);
            }
        } else if (tic.calculatedFramerate != 0) {
            // If the header didnt have the sample table, but we had
            // framerate information from the track fragments (mvex/moof),
            // then use that information
            track.setFrameRate((float)tic.calculatedFramerate);

            // Fragment rates are compared exactly. The context's minimum and maximum include every
            // fragment scanned so far on this context, not only this track's.
            if (tic.calculatedFramerateMin != tic.calculatedFramerateMax) {
                track.setMinFrameRate((float)tic.calculatedFramerateMin);
                track.setMaxFrameRate((float)tic.calculatedFramerateMax);
                track.setFrameRateMode(FrameRateMode.VFR);
            } else {
                track.setFrameRateMode(FrameRateMode.CFR);
            }
        } else {
            // file is broken and does not have any sample-to-time information
            ctx.addCheckAlert(MediaValidationCode.VIDEO_FRAMERATE_INVALID,
                    new SimpleDictionary()
                            .add("weightedSamples", Double.toString(weightedSamples))
                            .add("totalSamples", Long.toString(totalSamples)));
        }
        // Timing statistics are added whichever frame-rate branch was taken, including the alert
        // branch.
        SampleTimeStats.addToTrack(track, sttsAtom, mdhdAtom);

        // Get data rate stats
        DataRateStats dataRateStats = new DataRateStats(trakAtom);
        // DataRateStats derives its figures from the whole trak. The plain Kb/s data rate below is
        // computed separately from stsz and duration.
        dataRateStats.addToTrack(track);

        // Extract pixel statistics
        if (isProRes(videSD.getDataFormat())) {
            // The number of frames decoded at the head of the file defaults to 4 and can be
            // overridden by the system property. A missing or non-numeric property makes parseLong
            // throw NumberFormatException, which keeps the default.
            long headFrames = 4;

            try {
                headFrames = Long.parseLong(System.getProperty("com.apple.jingle.leghorn.fileformat.applications.videoStats.numFramesToDecode.atHead"));
            } catch (NumberFormatException e) {
            }

            VideoStats videoStats = VideoStats.createFromMP4(sdi, 0, headFrames);

            if (videoStats != null ) {
                videoStats.addToQtTrack(track);

                // An alert is raised when the lowest decoded luma value is above 64. Both that
                // value and the number of decoded frames go into the alert.
                if ( track.getVideoStatistics() != null && track.getVideoStatistics().getLumaMin().getValue() != null && track.getVideoStatistics().getLumaMin().getValue().intValue() > 64 ) {
                    ctx.addCheckAlert(MediaValidationCode.VIDEO_LUMINANCE_LEVEL_TOO_HIGH,
                            new SimpleDictionary()
                                    .add("lumaMin", track.getVideoStatistics().getLumaMin().getValue().toString())
                                    .add("headFrames", Long.toString(headFrames )));
                }

            }
        }

        double durationMillis = addTrackDuration(track, tkhdAtom, tic);

        float dataRateInKilobitsPerSecond = 0;
        if (durationMillis > 0) {
            // For example, 2,048,000 bytes over 4000 ms give 1000 * 512 * 8 / 1024 = 4000 Kb/s.
            // Float arithmetic is used, so very large sizes lose precision.
            dataRateInKilobitsPerSecond = 1000.0f * ((float) stszAtom.getSampleSizeSum() / (float) durationMillis) * 8.0f / 1024.0f;
        }
        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setUnits("Kb/s");
        dataRate.setValue(dataRateInKilobitsPerSecond);

        MediaInformationAtom minfAtom = mAtom.findChild(MediaInformationAtom.class);
        if (null == minfAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a media information atom");
        }
        VideoMediaHeaderAtom vmhdAtom = minfAtom.findChild(VideoMediaHeaderAtom.class);
        if (null == vmhdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a video media head atom");
        }
        // The graphics mode from vmhd is converted to the XML enum by GraphicsModeHelper.
        track.setGraphicsMode(GraphicsModeHelper.toXMLEnum(vmhdAtom.getGraphicsMode()));

        // Get codec info
        Codec codec = new Codec();
        track.setCodec(codec);
        // The codec value and type start as the fourCC, and the name comes from the video table,
        // falling back to the fourCC. For AVC, the type is replaced further down by the SPS codec
        // labels.
        codec.setValue(videSD.getDataFormat());
        codec.setName(MediaDescriptionGenerator.displayNameForVideoCodecFourCC(videSD.getDataFormat()));
        codec.setType(videSD.getDataFormat());

        final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription = new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
        track.setSampleDescription(sampleDescription);

        // COLR
        final List<VideoSampleDescription.colrSampleDescriptionExtension> colrs = videSD.findChildrenOfType(VideoSampleDescription.colrSampleDescriptionExtension.class, false);
        // For colr, fiel, pasp, clap, gama and vexu, the first extension is reported and every
        // other instance must equal it, otherwise the track is reported as corrupt. A description
        // that repeats an extension identically is accepted.
        VideoSampleDescription.colrSampleDescriptionExtension colrSDE = null;
        if (!colrs.isEmpty()) {
            colrSDE = colrs.get(0);
            Colr colr = new Colr();
            sampleDescription.setColr(colr);
            colr.setColorParameterType(colrSDE.getColorParameterType());
            colr.setMatrixIndex(colrSDE.getMatrixIndex());
            colr.setPrimariesIndex(colrSDE.getPrimariesIndex());
            colr.setTransferFunctionIndex(colrSDE.getTransferFunctionIndex());
            for (final VideoSampleDescription.colrSampleDescriptionExtension c : colrs) {
                if (!c.equals(colrSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + colrs.size() + " inconsistent instances of type " + VideoSampleDescription.colrSampleDescriptionExtension.class);
                }
            }

            // The textual colour space is derived from the three indexes. Primaries and transfer
            // function are read from the copied model and the matrix from the extension; both hold
            // the same values.
            final ColorSpaceTextual colorSpaceTextual = new ColorSpaceTextual();
            colorSpaceTextual.setPrimaries(ColorPrimaries.indexToDescription(colr.getPrimariesIndex()));
            colorSpaceTextual.setTransferFunction(ColorTransferFunction.indexToDescription(colr.getTransferFunctionIndex()));
            colorSpaceTextual.setMatrix(ColorMatrix.indexToDescription(colrSDE.getMatrixIndex()));
            colorSpaceTextual.setColorSpaceName(ColorSpaceUtil.colorSpaceFromTriplet(colr.getPrimariesIndex(), colr.getTransferFunctionIndex(), colrSDE.getMatrixIndex()));
            track.setColorSpaceTextual(colorSpaceTextual);

        }

        // FIEL
        final List<VideoSampleDescription.fielSampleDescriptionExtension> fiels = videSD.findChildrenOfType(VideoSampleDescription.fielSampleDescriptionExtension.class, false);
        VideoSampleDescription.fielSampleDescriptionExtension fielSDE = null;
        if (!fiels.isEmpty()) {
            fielSDE = fiels.get(0);
            int fieldCount = fielSDE.getFieldCount();
            int fieldOrdering = fielSDE.getFieldOrdering();

            // Field count 1 means progressive, 2 means interlaced and anything else unknown. The
            // raw count and ordering are also kept in the fiel element.
            if (fieldCount == 1) {
                track.setFieldDominance(FieldDominance.PROGRESSIVE);
            } else if (fieldCount == 2) {
                track.setFieldDominance(FieldDominance.INTERLACED);
            } else {
                track.setFieldDominance(FieldDominance.UNKNOWN);
            }
            final Fiel fiel = new Fiel();
            sampleDescription.setFiel(fiel);
            fiel.setFieldCount(fielSDE.getFieldCount());
            fiel.setFieldOrdering(fielSDE.getFieldOrdering());
            for (final VideoSampleDescription.fielSampleDescriptionExtension f : fiels) {
                if (!f.equals(fielSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + fiels.size() + " inconsistent instances of type " + VideoSampleDescription.fielSampleDescriptionExtension.class);
                }
            }
        } else {
            // No fiel extension: treat the video as progressive
            track.setFieldDominance(FieldDominance.PROGRESSIVE);
        }

        // PASP
        final List<VideoSampleDescription.paspSampleDescriptionExtension> pasps = videSD.findChildrenOfType(VideoSampleDescription.paspSampleDescriptionExtension.class, false);
        VideoSampleDescription.paspSampleDescriptionExtension paspSDE = null;
        if (!pasps.isEmpty()) {
            paspSDE = pasps.get(0);
            final Pasp pasp = new Pasp();
            sampleDescription.setPasp(pasp);
            pasp.setHorizontalSpacing(BigInteger.valueOf(paspSDE.getHSpacing()));
            pasp.setVerticalSpacing(BigInteger.valueOf(paspSDE.getVSpacing()));
            for (final VideoSampleDescription.paspSampleDescriptionExtension p : pasps) {
                if (!p.equals(paspSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + pasps.size() + " inconsistent instances of type " + VideoSampleDescription.paspSampleDescriptionExtension.class);
                }
            }
        }

        // CLAP
        final List<VideoSampleDescription.clapSampleDescriptionExtension> claps = videSD.findChildrenOfType(VideoSampleDescription.clapSampleDescriptionExtension.class, false);
        VideoSampleDescription.clapSampleDescriptionExtension clapSDE = null;
        if (!claps.isEmpty()) {
            clapSDE = claps.get(0);
            final Clap clap = new Clap();
            sampleDescription.setClap(clap);
            // Each clap value is numerator over denominator as a float. For example, 1888/1 gives
            // 1888.0 and a vertical offset of -3/2 gives -1.5.
            clap.setAperatureWidth(((float) clapSDE.getApertureWidth_N()) / clapSDE.getApertureWidth_D());
            clap.setAperatureHeight(((float) clapSDE.getApertureHeight_N()) / clapSDE.getApertureHeight_D());
            clap.setVerticalOffset(((float) clapSDE.getVertOff_N()) / clapSDE.getVertOff_D());
            clap.setHorizontalOffset(((float) clapSDE.getHorizOff_N()) / clapSDE.getHorizOff_D());
            for (final VideoSampleDescription.clapSampleDescriptionExtension c : claps) {
                if (!c.equals(clapSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + claps.size() + " inconsistent instances of type " + VideoSampleDescription.clapSampleDescriptionExtension.class);
                }
            }
        }

        // gama
        final List<VideoSampleDescription.gamaSampleDescriptionExtension> gamas = videSD.findChildrenOfType(VideoSampleDescription.gamaSampleDescriptionExtension.class, false);
        VideoSampleDescription.gamaSampleDescriptionExtension gamaSDE = null;
        if (!gamas.isEmpty()) {
            gamaSDE = gamas.get(0);
            sampleDescription.setGama(gamaSDE.getGama());
            for (final VideoSampleDescription.gamaSampleDescriptionExtension g : gamas) {
                if (!g.equals(gamaSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + gamas.size() + " inconsistent instances of type " + VideoSampleDescription.gamaSampleDescriptionExtension.class);
                }
            }
        }

        AvccSampleDescriptionExtension avcCSDE = videSD.findSingleChildOfType(AvccSampleDescriptionExtension.class, false, false);

        // AVCC
        if (avcCSDE != null) {
            final AvcC avcC = new AvcC();
            sampleDescription.setAvcC(avcC);
            // Profile numbers map to names, and any value not listed becomes Unknown.
            switch (avcCSDE.getProfile()) {
                case 44:
                    avcC.setProfile("CAVLC444");
                    break;
                case 66:
                    avcC.setProfile("Baseline");
                    break;
                case 77:
                    avcC.setProfile("Main");
                    break;
                case 88:
                    avcC.setProfile("Extended");
                    break;
                case 100:
                    avcC.setProfile("High");
                    break;
                case 110:
                    avcC.setProfile("High10");
                    break;
                case 122:
                    avcC.setProfile("High422");
                    break;
                case 244:
                    avcC.setProfile("High444");
                    break;
                default:
                    avcC.setProfile("Unknown");
            }
            avcC.setCompatability(BigInteger.valueOf( avcCSDE.getCompatability()));
            avcC.setLevel(avcCSDE.getLevel());
            avcC.setLumaBitdepth(BigInteger.valueOf((long) avcCSDE.getLumaBitDepth()));
            avcC.setChromaBitdepth(BigInteger.valueOf(avcCSDE.getChromabitDepth()));
            avcC.setChromaFormat(avcCSDE.getChromaFormat());
            final NalUnits nalUnits = new NalUnits();
            avcC.setNalUnits(nalUnits);
            final PictureParameterSets pictureParameterSets = new PictureParameterSets();
            nalUnits.getPictureParameterSets().add(pictureParameterSets);
            List<PictureParameterSet> ppsList = avcCSDE.getPPSList();
            for (final PictureParameterSet pps : ppsList) {
                PicParameterSet picParameterSet = new PicParameterSet();
                pictureParameterSets.getPicParameterSet().add(picParameterSet);
                picParameterSet.setEntropyCodingModeFlag(pps.entropyCodingMode() ? 1 : 0);
                picParameterSet.setPicParameterSetId(pps.pspId());
                picParameterSet.setSeqParameterSetId(pps.spsId());
            }

            avcC.setRawAvcc(avcCSDE.getRawAVCC());

            // The SPS codec labels go into the movie-wide codec set and also, joined with ", " and
            // without the trailing separator, into this track's codec type. For example, labels x
            // and y give "x, y", in set order.
            final Set<String> codecLabels = avcCSDE.getSPSCodecLabelList();
            tic.codecs.addAll(codecLabels);

            final StringBuilder codecStringBuilder = new StringBuilder();

            for (final String label : codecLabels) {
                codecStringBuilder.append(label).append(", ");
            }

            if (codecStringBuilder.length() > 2) {
                codecStringBuilder.setLength(codecStringBuilder.length() - 2);
            }

            codec.setType(codecStringBuilder.toString());

            // Luma and chroma bit depths come from avcC here. They are overwritten by hvcC values
            // when that extension is also present.
            track.setBitDepthLuma(avcC.getLumaBitdepth());
            track.setBitDepthChroma(avcC.getChromaBitdepth());
        } else {
            // Without avcC, the data format itself is the label added to the movie-wide set.
            tic.codecs.add(videSD.getDataFormat());
        }

        // hvcc
        HvccSampleDescriptionExtension hvcCSDE = videSD.findSingleChildOfType(HvccSampleDescriptionExtension.class, false, false);
        if (hvcCSDE != null) {
            if(hvcCSDE.isMultiView()) {
                track.setMultiView(true);
            }
            track.setBitDepthLuma( BigInteger.valueOf( hvcCSDE.getBitDepthLuma() ));
            track.setBitDepthChroma(BigInteger.valueOf(hvcCSDE.getBitDepthChroma()));
        }

        if (codec.getName().equals("")) {
            SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
            RpuSample rpu = new RpuSample();
            // The first sample is read through a fresh stbl cursor. A failure becomes an RPU alert
            // and leaves the signal colour space unset.
            try {
                rpu.parseSample(null, sdi, sampleCursor);
                SignalColorSpace colorSpace = new SignalColorSpace();
                track.setSignalColorSpace(colorSpace);
                colorSpace.setValue(rpu.getSignalColorSpace().getColorSpaceName());
            } catch (Exception e) {
                ctx.addCheckAlert(MediaValidationCode.DOLBYVISION_RPU_INVALID, new SimpleDictionary().add("details", e.toString()));
            }
        }

        // UUID
        final VideoSampleDescription.uuidSampleDescriptionExtension uuidSDE = videSD.findSingleChildOfType(VideoSampleDescription.uuidSampleDescriptionExtension.class, false, false);
        // The uuid extension is reported as its hex form only; no other field is taken from it.
        if (uuidSDE != null) {
            sampleDescription.setUuid(uuidSDE.getUUIDAsHex());
        }

        // vexu
        final List<VideoSampleDescription.vexuSampleDescriptionExtension> vexus = videSD.findChildrenOfType(VideoSampleDescription.vexuSampleDescriptionExtension.class, false);
        VideoSampleDescription.vexuSampleDescriptionExtension vexuSDE = null;
        if (!vexus.isEmpty()) {
            vexuSDE = vexus.get(0);
            final Vexu vexu = new Vexu();
            sampleDescription.setVexu(vexu);

            // The view flags are written only when the vexu carries stri data. The primary view
            // and projection kind are each written only when non-empty.
            if (vexuSDE.hasStri()) {
                vexu.setHasLeftView(vexuSDE.getHasLeftEyeView());
                vexu.setHasRightView(vexuSDE.getHasRightEyeView());
                vexu.setHasAdditionalViews(vexuSDE.getHasAdditionalViews());
                vexu.setViewsReversed(vexuSDE.getEyeViewsReversed());
            }
            if (!vexuSDE.getHeroEye().isEmpty()) {
                vexu.setPrimaryView(vexuSDE.getHeroEye());
            }
            if (!vexuSDE.getProjectionKind().isEmpty()) {
                vexu.setProjectionKind(vexuSDE.getProjectionKind());
            }
            for (final VideoSampleDescription.vexuSampleDescriptionExtension v : vexus) {
                if (!v.equals(vexuSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found " + vexus.size() + " inconsistent instances of type " + VideoSampleDescription.vexuSampleDescriptionExtension.class);
                }
            }
        }

        // The mdcv and clli values are copied as the integers read, with no unit conversion.
        final VideoSampleDescription.mdcvSampleDescriptionExtension mdcvDE = videSD.findSingleChildOfType(VideoSampleDescription.mdcvSampleDescriptionExtension.class, false, false);
        if (mdcvDE != null) {
            final Mdcv mdcv = new Mdcv();
            sampleDescription.setMdcv(mdcv);
            final ColorPrimary red = new ColorPrimary();
            mdcv.setRed(red);
            red.setX(BigInteger.valueOf(mdcvDE.getRedPrimaryX()));
            red.setY(BigInteger.valueOf(mdcvDE.getRedPrimaryY()));

            final ColorPrimary green = new ColorPrimary();
            mdcv.setGreen(green);
            green.setX(BigInteger.valueOf(mdcvDE.getGreenPrimaryX()));
            green.setY(BigInteger.valueOf(mdcvDE.getGreenPrimaryY()));

            final ColorPrimary blue = new ColorPrimary();
            mdcv.setBlue(blue);
            blue.setX(BigInteger.valueOf(mdcvDE.getBluePrimaryX()));
            blue.setY(BigInteger.valueOf(mdcvDE.getBluePrimaryY()));

            final ColorPrimary whitePoint = new ColorPrimary();
            mdcv.setWhitePoint(whitePoint);
            whitePoint.setX(BigInteger.valueOf(mdcvDE.getWhitePointX()));
            whitePoint.setY(BigInteger.valueOf(mdcvDE.getWhitePointY()));
            mdcv.setMaxDisplayLuminance(BigInteger.valueOf(mdcvDE.getMaxMasteringDisplayLuminance()));
            mdcv.setMinDisplayLuminance(BigInteger.valueOf(mdcvDE.getMinMasteringDisplayLuminance()));
        }

        final VideoSampleDescription.clliSampleDescriptionExtension clliDE = videSD.findSingleChildOfType(VideoSampleDescription.clliSampleDescriptionExtension.class, false, false);
        if (clliDE != null) {
            final Clli clli = new Clli();
            sampleDescription.setClli(clli);
            clli.setMaxContentLightLevel(BigInteger.valueOf(clliDE.getMaxContentLightLevel()));
            clli.setMaxFrameAverageLightLevel(BigInteger.valueOf(clliDE.getMaxFrameAverageLightLevel()));
        }

        // Record the actual display aperture resolution
        long tmpWidth = videSD.getWidth();
        // Same clap-then-pasp rule as for caption tracks: clap sets both dimensions, then pasp
        // scales the width, and the long casts truncate. For example, 720x480 with pasp 10:11
        // gives 654x480.
        long tmpHeight = videSD.getHeight();

        if (clapSDE != null) {
            tmpWidth = (long) (((double) clapSDE.getApertureWidth_N() / clapSDE.getApertureWidth_D()));
            tmpHeight = (long) (((double) clapSDE.getApertureHeight_N() / clapSDE.getApertureHeight_D()));
        }
        if (paspSDE != null) {
            tmpWidth = (long) (tmpWidth * ((double) paspSDE.getHSpacing() / paspSDE.getVSpacing()));
        }

        d = new Dimensions();
        track.setDisplayDimensions(d);
        d.setWidth(BigInteger.valueOf(tmpWidth));
        d.setHeight(BigInteger.valueOf(tmpHeight));

        track.setMaximumSampleSize(stszAtom.getMaxiumumSampleSize());

        // Parse sample data for HDR10+ metadata and closed captions.
        if (codec.getName().equals("") || codec.getValue().equals("avc1")
                || codec.getName().equals("") || codec.getValue().equals("hvc1")) {

            // Check for fragmented mp4 files
            setFragmentedInfo(tic, tkhdAtom.getTrackId(), mdhdAtom.getTimeScale());
            // The stbl cursor is used unless the file is fragmented. That needs a file and movie
            // header on the context, a non-zero movie time scale and at least one top-level moof.
            // Fragment statistics for this track are refreshed first.
            boolean isFmp4 = true;
            if ((tic.qtFile == null) || (tic.movieHeaderAtom == null)) {
                isFmp4 = false;
            }

            long timescale = tic.movieHeaderAtom.getTimeScale();
            if (timescale == 0) {
                isFmp4 = false;
            }

            List<MovieFragmentAtom> frags = tic.qtFile.findChildrenOfType(MovieFragmentAtom.class, false);
            if (frags.size() <= 0) {
                isFmp4 = false;
            }

            if (!isFmp4) {
                // A non-fragmented track is parsed once from its first samples. The same sample
                // object answers both the Hdr10Plus and the caption questions, each in its own
                // try, so a failure in one still lets the other be reported.
                SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
                AvcOrHevcSample sample = new AvcOrHevcSample();
                try {
                    sample.parseSample(null, sdi, sampleCursor,null);
                    if (sample.isHdr10Plus()) {
                        Hdr10Plus hdr10plus = new Hdr10Plus();
                        hdr10plus.setVersion(BigInteger.valueOf(sample.getVersion()));
                        hdr10plus.setProfile(sample.getProfile());
                        hdr10plus.setTargetPeak(BigInteger.valueOf(sample.getTargetPeak()));
                        hdr10plus.setNumVideoSamplesRead(BigInteger.valueOf(sample.getNumVideoSamplesRead()));
                        hdr10plus.setNumMetadataSamples(BigInteger.valueOf(sample.getNumMetadataSamples()));
                        track.setHdr10Plus(hdr10plus);
                        // A mismatch between frames with metadata and frames read is reported as
                        // an alert. The model still records both counts.
                        if (sample.getNumMetadataSamples() != sample.getNumVideoSamplesRead()) {
                            ctx.addCheckAlert(MediaValidationCode.HDR10PLUS_SEI_INVALID, new SimpleDictionary().add("details", "only " + sample.getNumMetadataSamples() + "" + sample.getNumVideoSamplesRead() + " video frames contain HDR10+ metadata"));
                        }

                    }
                } catch (Exception e) {
                    ctx.addCheckAlert(MediaValidationCode.HDR10PLUS_SEI_INVALID, new SimpleDictionary().add("details", e.toString()));
                }
                try {
                    track.setA53Cc(sample.hasActualClosedCaptions());
                } catch (Exception e) {
                    ctx.addCheckAlert(MediaValidationCode.CLOSEDCAPTIONS_SEI_INVALID, new SimpleDictionary().add("details", e.toString()));
                }
            } else {  // fmp4
                // For fragmented files, the samples are reached through a TrackFragmentRunAtom
                // cursor over the whole file, and the codec fourCC is passed to the parser. Only
                // closed captions are checked on this path, not Hdr10Plus.
                TrackFragmentRunAtom tfratom = new TrackFragmentRunAtom();
                TrackFragmentRunAtom.SampleCursor sampleCursor = tfratom.new SampleCursor(tic.qtFile, tic.qtFile.getSdi());
                AvcOrHevcSample sample = new AvcOrHevcSample();
                try {
                    sample.parseSample(null, sdi, sampleCursor, codec.getValue());
                    track.setA53Cc(sample.hasActualClosedCaptions());
                } catch (Exception e) {
                    ctx.addCheckAlert(MediaValidationCode.CLOSEDCAPTIONS_SEI_INVALID, new SimpleDictionary().add("details", e.toString()));
                }
            }
        } else if (codec.getName().equals("") || codec.getValue().equals("")) {
            // Check MPEG-2 sample data for closed captions
            SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
            // Formats handled in this branch are parsed as MPEG-2 samples and checked for closed
            // captions only.
            Mpeg2Sample sample = new Mpeg2Sample();
            try {
                sample.parseSample(null, sdi, sampleCursor);
                track.setA53Cc(sample.hasActualClosedCaptions());
            } catch (Exception e) {
                ctx.addCheckAlert(MediaValidationCode.CLOSEDCAPTIONS_SEI_INVALID, new SimpleDictionary().add("details", e.toString()));
            }
        }
    }

    /**
     * Visits each element that is an Atom and skips anything else; a null or empty list does
     * nothing. An exception from any child stops the loop and propagates.
     */
    private static void recurseLookingForTracks(LeghornValidationContext ctx, QuickTimeFile file, SeekableDataInput sdi, List<?> atoms, TrackIterationContext tic) throws IOException, QtFileCorruptException {
        if (null != atoms && atoms.size() != 0) {
            for (final Object o : atoms) {
                if (o instanceof Atom) {
                    final Atom atom = (Atom) o;
                    recurseLookingForTracks(ctx, file, sdi, atom, tic);
                }
            }
        }
    }

    /**
     * Mutable state shared by every track of one moov walk. It is created before the walk with the
     * first moov. Its constructor requires the movie header, whose time scale addTrackDuration and
     * the fragment checks read.
     */
    private static class TrackIterationContext {
        /**
         * Filled from chap tref entries before any track is described, and only read afterwards.
         */
        Set<Long> knownChaptersTracks = new HashSet<Long>(); // entries are trackIds
        Set<String> codecs = new HashSet<String>(); // entries are codec labels
        /**
         * Next track index. processTrack reads it and increments it after use, so indexes run 0,
         * 1, 2 in walk order.
         */
        long index = 0;
        Movie.Tracks tracks;
        QuickTimeFile qtFile;
        MovieAtom movieAtom;
        MovieHeaderAtom movieHeaderAtom;
        /**
         * Fragment-derived values: duration in seconds and frame rates in frames per second. All
         * are 0.0 until setFragmentedInfo computes them, and 0.0 also stands for not yet computed.
         */
        double calculatedDuration = 0.0;
        double calculatedFramerate = 0.0;
        double calculatedFramerateMin = 0.0;
        double calculatedFramerateMax = 0.0;

        Map<BigInteger,TrackAtoms> trackAtomMap = new HashMap<BigInteger,TrackAtoms>(); // Map of trackId to track atoms

        public TrackIterationContext(Movie.Tracks tracks, QuickTimeFile qtFile, MovieAtom movieAtom) throws QtFileCorruptException {
            this.tracks = tracks;
            this.qtFile = qtFile;
            this.movieAtom = movieAtom;
            this.movieHeaderAtom = movieAtom.findChild(MovieHeaderAtom.class);
            if (null == movieHeaderAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Cannot locale a movie header atom");
            }
        }
    }

    /**
     * Bundle of one track's model and its parsed atoms. It is stored in trackAtomMap by track ID
     * and handed to the file after the walk. The public fields hold the references that were
     * passed in.
     */
    public static class TrackAtoms {
        public Track track;
        public TrackHeaderAtom tkhdAtom;
        public MediaAtom mAtom;
        public MediaHeaderAtom mdhdAtom;
        public SampleTableAtom stblAtom;
        public SampleSizeAtom stszAtom;
        public TrackAtom trakAtom;
        public HandlerReferenceAtom hdlrAtom;

        public TrackAtoms(Track track, TrackHeaderAtom tkhdAtom, MediaAtom mAtom, MediaHeaderAtom mdhdAtom, SampleTableAtom stblAtom, SampleSizeAtom stszAtom, TrackAtom trakAtom, HandlerReferenceAtom hdlrAtom) {
            this.track = track;
            this.tkhdAtom = tkhdAtom;
            this.mAtom = mAtom;
            this.mdhdAtom = mdhdAtom;
            this.stblAtom = stblAtom;
            this.stszAtom = stszAtom;
            this.trakAtom = trakAtom;
            this.hdlrAtom = hdlrAtom;
        }
    }

    /**
     * Lookup tables from four-character codes to display text, filled once in the static block
     * below. Each lookup method returns the fourCC itself when the table has no entry for it.
     */
    private static Map<String, String> audioCodecDisplayNames = new HashMap<>();
    private static Map<String, String> audioFourCCDisplayNames;
    private static Map<String, String> audioFourCCRFC6381Names;

    private static Map<String, String> videoCodecDisplayNames = new HashMap<>();

    static {
        // audioFourCCDisplayNames supplies the codec value shown for a few codes, and
        // audioFourCCRFC6381Names supplies codec type labels. Both hold few entries, so most codes
        // pass through unchanged.
        audioFourCCDisplayNames = new HashMap<>();
        audioFourCCRFC6381Names = new HashMap<>();

        // audio codecs
        audioCodecDisplayNames.put("\0\0\0\0", "Uncompressed or Two's Complement (Big Endian)");
        audioFourCCDisplayNames.put("\0\0\0\0", "");
        audioCodecDisplayNames.put("NONE", "Uncompressed or Two's Complement (Big Endian)");
        audioCodecDisplayNames.put("raw ", "Uncompressed 8-bit offset binary");
        audioCodecDisplayNames.put("twos", "Uncompressed Twos complement PCM (big endian)");
        audioCodecDisplayNames.put("sowt", "Uncompressed Twos complement PCM (little endian)");
        audioCodecDisplayNames.put("MAC3", "MACE 3:1");
        audioCodecDisplayNames.put("MAC6", "MACE 6:1");
        audioCodecDisplayNames.put("ima4", "IMA 4:1");
        audioCodecDisplayNames.put("fl32", "32-bit floating point uncompressed PCM");
        audioCodecDisplayNames.put("fl64", "64-bit floating point uncompressed PCM");
        audioCodecDisplayNames.put("in24", "24-bit integer uncompressed PCM");
        audioCodecDisplayNames.put("in32", "32-bit integer uncompressed PCM");
        audioCodecDisplayNames.put("ulaw", "uLaw 2:1");
        // Some keys contain non-printable characters, so they are built from char arrays with
        // numeric elements instead of plain literals.
        audioCodecDisplayNames.put(String.valueOf(new char[]{'m', 's', 0, 2}), "Microsoft ADPCM-ACM code 2");
        audioFourCCDisplayNames.put(String.valueOf(new char[]{'m', 's', 0, 2}), "");
        audioCodecDisplayNames.put(String.valueOf(new char[]{'m', 's', 0, 0x11}), "DVI/Intel IMAADPCM-ACM code 17");
        audioFourCCDisplayNames.put(String.valueOf(new char[]{'m', 's', 0, 0x11}), "");
        audioCodecDisplayNames.put("alaw", "aLaw 2:1");
        audioCodecDisplayNames.put("dvca", "DV Audio");
        audioCodecDisplayNames.put("QDMC", "QDesign music");
        audioCodecDisplayNames.put("QDM2", "QDesign music (version 2)");
        audioCodecDisplayNames.put("Qclp", "QUALCOMM PureVoice");
        audioCodecDisplayNames.put(String.valueOf(new char[]{'m', 's', 0, 'U'}), "MPEG-1 layer 3, CBR only (pre-QT4.1)");
        audioCodecDisplayNames.put(".mp3", "MPEG-1 layer 3, CBR & VBR (QT4.1 and later)");
        audioCodecDisplayNames.put("aac ", "MPEG-4 audio");
        audioCodecDisplayNames.put("lpcm", "Uncompressed PCM");
        audioFourCCRFC6381Names.put("", "");
        audioFourCCRFC6381Names.put("", "");
        audioCodecDisplayNames.put("usac", "Unified Speech and Audio Coding");

        // video codecs
        videoCodecDisplayNames.put("cvid", "Cinepak");
        // The table maps video fourCCs to the codec name; a fourCC that is not listed is shown as
        // itself.
        videoCodecDisplayNames.put("jpeg", "JPEG");
        videoCodecDisplayNames.put("smc ", "Graphics");
        videoCodecDisplayNames.put("rle ", "Animation");
        videoCodecDisplayNames.put("rpza", "Apple video");
        videoCodecDisplayNames.put("kpcd", "Kodak Photo CD");
        videoCodecDisplayNames.put("png ", "Portable Network Graphics");
        videoCodecDisplayNames.put("mjpa", "Motion-JPEG (format A)");
        videoCodecDisplayNames.put("mjpb", "Motion-JPEG (format B)");
        videoCodecDisplayNames.put("SVQ1", "Sorenson video, version 1");
        videoCodecDisplayNames.put("SVQ3", "Sorenson video 3");
        videoCodecDisplayNames.put("mp4v", "MPEG-4 video");
        videoCodecDisplayNames.put("", "");
        videoCodecDisplayNames.put("", "");
        videoCodecDisplayNames.put("gif ", "Compuserve Graphic Interchange Format");
        videoCodecDisplayNames.put("h263", "H.263 video");
        videoCodecDisplayNames.put("tiff", "Tagged Image File Format");
        videoCodecDisplayNames.put("raw ", "Uncompressed RGB");
        videoCodecDisplayNames.put("2vuy", "Uncompressed Y'CbCr, 8-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("yuv2", "Uncompressed Y'CbCr, 8-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("v308", "Uncompressed Y'CbCr, 8-bit-per-component 4:4:4");
        videoCodecDisplayNames.put("v408", "Uncompressed Y'CbCr, 8-bit-per-component 4:4:4:4");
        videoCodecDisplayNames.put("v216", "Uncompressed Y'CbCr, 10, 12, 14, or 16-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("v410", "Uncompressed Y'CbCr, 10-bit-per-component 4:4:4");
        videoCodecDisplayNames.put("v210", "Uncompressed Y'CbCr, 10-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("", "");
        videoCodecDisplayNames.put("apch", "Apple ProRes 422 HQ");
        videoCodecDisplayNames.put("ap4h", "Apple ProRes 4444");
        videoCodecDisplayNames.put("ap4x", "Apple ProRes 4444 XQ");
    }

    private static String displayNameForVideoCodecFourCC(String fourCC) {
        if (videoCodecDisplayNames.containsKey(fourCC)) {
            return videoCodecDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    /**
     * Only the three fourCCs listed here select the pixel-statistics pass in processVideoTrack.
     */
    private static boolean isProRes(String fourCC) {
        if ( fourCC.equals("apch") || fourCC.equals("ap4h") || fourCC.equals("ap4x")) {
            return true;
        }
        return false;
    }

    private static String displayNameForAudioCodecFourCC(String fourCC) {
        if (audioCodecDisplayNames.containsKey(fourCC)) {
            return audioCodecDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    /**
     * Used for the codec value of sound tracks. The RFC 6381 variant below is used for the codec
     * type when there is no esds.
     */
    private static String displayFourCCForAudioCodecFourCC(String fourCC) {
        if (audioFourCCDisplayNames.containsKey(fourCC)) {
            return audioFourCCDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    private static String displayRFC6381ForAudioCodecFourCC(String fourCC) {
        if (audioFourCCRFC6381Names.containsKey(fourCC)) {
            return audioFourCCRFC6381Names.get(fourCC);
        }
        return fourCC;
    }

    private static boolean startsWithXMLTag(@Nonnull String value) {
        return value.startsWith(XML_TAG);
    }

    private static boolean hasCDATA(@Nonnull String value) {
        return value.contains(CDATA_TAG);
    }

    /**
     * Stores a user data value as text or, when it contains a CDATA opener or starts with an XML
     * declaration, as Base64 with the flag set. For example, "hello" is stored as is, while "<?xml
     * version..." is encoded.
     */
    static void safeUserDataValue(@Nonnull UserDataAtoms.UserData userData, @Nonnull String value) {
        // values that look like XML or contain CDATA are base64 encoded
        if (hasCDATA(value) || startsWithXMLTag(value)) {
            // The bytes are taken with the platform default charset. Base64 output is ASCII, so
            // reading it back as UTF-8 loses nothing.
            userData.setBase64(true);
            userData.setValue(new String(Base64.encodeBase64(value.getBytes()), StandardCharsets.UTF_8));
        } else {
            userData.setBase64(false);
            userData.setValue(value);
        }
    }

    /**
     * Metadata counterpart of safeUserDataValue, with the same rule and the same encoding.
     */
    static void safeMetaDataValue(@Nonnull MetadataAtoms.Metadata metadata, @Nonnull String value) {
        // values that look like XML or contain CDATA are base64 encoded
        if (hasCDATA(value) || startsWithXMLTag(value)) {
            metadata.setBase64(true);
            metadata.setValue(new String(Base64.encodeBase64(value.getBytes()), StandardCharsets.UTF_8));
        } else {
            metadata.setBase64(false);
            metadata.setValue(value);
        }
    }

    /**
     * Parses the configured version string as a float. For example, "2.5" gives 2.5f, and a
     * non-numeric version throws NumberFormatException.
     */
    private static float currentVersion() {
        return Float.parseFloat(Configuration.getVersion());
    }

    /**
     * Writes a track's duration and returns it in milliseconds. A non-zero tkhd duration is
     * converted with the movie time scale, so 6000 at 600 gives 10000 ms. A zero duration falls
     * back to the fragment-derived seconds on the context. If those are also 0, the track gets 0
     * ms and no raw track duration.
     */
    private static double addTrackDuration(Track track, TrackHeaderAtom tkhdAtom, TrackIterationContext tic) {

        double durationMillis;
        if (tkhdAtom.getDuration() != 0) {
            durationMillis = 1000.0 * tkhdAtom.getDuration() / (double) tic.movieHeaderAtom.getTimeScale();
        } else {
            durationMillis = 1000.0 * tic.calculatedDuration;
        }

        final Duration duration = new Duration();
        track.setDuration(duration);
        duration.setUnits("milliseconds");
        // Math.round rounds halves up, so 10000.5 ms gives 10001. The string and numeric
        // millisecond fields hold the same rounded value.
        duration.setValue(String.valueOf(Math.round(durationMillis)));
        // The raw track duration is the tkhd value, or the fragment seconds times the movie time
        // scale. For example, 4.004 s at 600 gives 2402.4, truncated to 2402.
        if (tkhdAtom.getDuration() != 0) {
            duration.setTrackDuration(tkhdAtom.getDuration());
        } else if (tic.calculatedDuration != 0.0) {
            duration.setTrackDuration((long) (tic.calculatedDuration * tic.movieHeaderAtom.getTimeScale()));
        }
        duration.setMilliseconds(Math.round(durationMillis));

        return durationMillis;
    }

    // Extract framerate stats from mvex/moof values of one track, whose durations are in the track's (media) time scale
    private static void setFragmentedInfo(TrackIterationContext tic, long trackId, long timescale) {
        // Does nothing without a file or movie header, or when the time scale is zero, which would
        // otherwise divide by zero. Each top-level moof contributes this track's sample count and
        // duration. A fragment with a positive duration also updates the minimum and maximum frame
        // rate, where 0.0 in the minimum means unset.
        if ((tic.qtFile == null) || (tic.movieHeaderAtom == null)) {
            return;
        }
        if (timescale == 0) {
            return;
        }

        int samples = 0;
        long rawduration = 0;
        List<MovieFragmentAtom> frags = tic.qtFile.findChildrenOfType(MovieFragmentAtom.class, false);
        for (MovieFragmentAtom atom : frags) {
            MovieFragmentAtom.FragmentInfo finfo = atom.getFragmentInfo(trackId);
            samples += finfo.samples;
            rawduration += finfo.duration;
            if (finfo.duration > 0) {
                double duration = (double) finfo.duration / timescale;
                // For example, 48 samples over 48048 ticks at time scale 24000 last 2.002 s, which
                // is about 23.976 fps.
                double framerate = finfo.samples / duration;
                tic.calculatedFramerateMin = (tic.calculatedFramerateMin == 0.0) ? framerate : Math.min(tic.calculatedFramerateMin, framerate);
                tic.calculatedFramerateMax = Math.max(tic.calculatedFramerateMax, framerate);
            }
        }

        // Totals are written only when at least one sample was found, so a file without fragments
        // leaves duration and frame rate at 0.0. For example, two such fragments give 96 samples
        // over 4.004 s, again about 23.976 fps. The minimum and maximum are never reset, so they
        // accumulate over every call on the same context.
        if (samples > 0) {
            tic.calculatedDuration = (double) rawduration / timescale;
            tic.calculatedFramerate = samples / tic.calculatedDuration;
        }
    }
}
