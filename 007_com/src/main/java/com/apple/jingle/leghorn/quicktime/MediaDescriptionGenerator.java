/*
 * Builds a JAXB Movie description of a parsed movie file and writes it out as XML. The entry
 * points either print the description for a path given on the command line, or return or stream it
 * for a QuickTimeFile that is already parsed. generateDescription reads the movie-level header,
 * user data and metadata atoms from the first moov atom. It then walks the atom tree depth first
 * and hands each track atom to a processor chosen by its handler subtype. A TrackIterationContext
 * shared across that walk carries the chapter track ids, the running track index, the codec labels
 * and a track-id map that is handed back to the file, and corruption found along the way becomes a
 * validation alert on the context.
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
import com.apple.jingle.leghorn.jaxb.quicktime.ItunesMetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.Justification;
import com.apple.jingle.leghorn.jaxb.quicktime.Language;
import com.apple.jingle.leghorn.jaxb.quicktime.Mdcv;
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
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.VttR;
import com.apple.jingle.leghorn.jaxb.quicktime.VttResource;
import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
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
import com.apple.jingle.leghorn.quicktime.atoms.MovieHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleDescriptionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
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
import com.apple.jingle.leghorn.quicktime.sampledescriptions.AvccSampleDescriptionExtension;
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
import com.apple.jingle.leghorn.quicktime.samples.RpuSample;
import com.apple.jingle.leghorn.quicktime.samples.TimecodeSample;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.util.VideoStats;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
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
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * All members are static and the class holds no per-call state; everything one description needs
 * travels in the method parameters and in the TrackIterationContext created for that call.
 */
public class MediaDescriptionGenerator {

    /**
     * Used only for an info message when there are several moov atoms and for warnings when an
     * AC-3 or E-AC-3 track lacks its configuration extension.
     */
    private static Logger lager = Logger.getLogger(MediaDescriptionGenerator.class);

    // Metadata keys whose values are omitted from the description.
    private static final Collection<String> BLACKLISTED_METADATA_TYPES = Collections.singleton("info.ixml.xml");

    /**
     * Command-line entry point. The root logger is set to ERROR before BasicConfigurator adds its
     * console appender, so only errors are logged while the description goes to standard output. A
     * missing argument raises ArrayIndexOutOfBoundsException, which, like every other failure
     * here, is caught and printed instead of ending the process with an error status.
     */
    public static void main(String[] args) {
        try {
            Logger.getRootLogger().setLevel(Level.ERROR);
            BasicConfigurator.configure();

            final String fileArgument = args[0];
            MediaDescriptionGenerator.run(fileArgument);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a parser from the file name, opens the path as a seekable input, then parses and
     * describes it. The XML is printed only after the input has been closed. Because the
     * description is buffered in memory, nothing is printed when parsing or describing throws, and
     * the finally block still closes the input in that case.
     */
    static void run(final String filePath)
            throws IOException, DescriptionException, URISyntaxException {

        // The parser is picked from the file name alone, so the path string must carry the
        // extension the parser factory expects.
        final BaseParser parser = BaseParser.determineParserToUseBasedOnFilename(filePath);
        final URI uri = ContainerContainerDescriberRunner.uriForString(filePath);
        // The context collects the validation alerts raised during parsing and description, and
        // generateDescription reads it back to decide whether missing mdat or moov atoms should
        // still be reported.
        final QuickTimeValidationContext ctx = new QuickTimeValidationContext(filePath);
        // The samples are read while describing, so the input stays open until then.
        final SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Parsing sits inside the try so that a parse failure still reaches the finally block
            // that closes the input.
            final QuickTimeFile file = parser.parseFile(ctx, sdi);
            generateDescription(ctx, file, baos);
        } finally {
            sdi.close();
        }

        System.out.println(baos.toString());
    }

    /**
     * Marshals the Movie from the two-argument overload to a string with the namespace prefix
     * mapper, then writes it as UTF-8 bytes. The stream is flushed but not closed, so the caller
     * keeps ownership of it, and an IOException from the write propagates to the caller.
     */
    public static void generateDescription(
            final LeghornValidationContext ctx,
            final QuickTimeFile file,
            final OutputStream os)
            throws IOException, DescriptionException {

        Movie doc = generateDescription(ctx, file);
        String description = JaxbMarshallingUtility.toString(doc, new QuicktimeNamespacePrefixMapper());
        os.write(description.getBytes(Charset.forName("UTF-8")));
        os.flush();
    }

    /**
     * Fills the Movie in a fixed order: describer name and version, file type, container alerts,
     * movie matrix and clock, movie user data, movie metadata, then the tracks and the joined
     * codec list. Only the first moov atom is read. A QtFileCorruptException from any track stops
     * the walk and becomes an alert, but the partly filled Movie is still returned, so callers
     * must not assume every track in the file appears in it.
     */
    public static Movie generateDescription(final LeghornValidationContext ctx, final QuickTimeFile file)
            throws IOException {

        final SeekableDataInput sdi = file.getSdi();

        // The data dump alert is added before any check in this method, so it comes ahead of every
        // alert raised below.
        ctx.addCheckAlert(MediaValidationCode.DATA_INFO, ctx.dataDump().appendTo(MediaUtil.dictionary));

        final Movie movie = new Movie();
        final DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setName(ctx.getDescriptionToolName());
        describerInformation.setVersion(ctx.getDescriptionToolVersion());
        movie.setDescriber(describerInformation);
        movie.setType(file.getType().toString().toLowerCase());

        // The missing-mdat alert is skipped whenever an ERROR-level validation is already on the
        // context, so a file that has already failed is not given this extra alert.
        if (file.findChildrenOfType(MDatAtom.class, false).size() < 1) {
            if (!ctx.hasValidations(ValidationLevel.ERROR)) {
                ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MDAT,
                        MediaUtil.dictionary.add("message", "Found zero \"mdat\" atoms in " +
                                (file.getSdi() != null ? file.getSdi().getFileName() : "") + ". Expected one or more"));
            }
        }

        // The missing-moov alert follows the same suppression rule. With no moov atom no tracks
        // element is set, and the Movie holds only the describer, the type and any debug
        // notifications.
        final List<MovieAtom> possibleMoovAtoms = file.findChildrenOfType(MovieAtom.class, false);
        if (possibleMoovAtoms.size() < 1) {
            if (!ctx.hasValidations(ValidationLevel.ERROR)) {
                ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MOOVS,
                        MediaUtil.dictionary.add("message", "Found zero \"moov\" atoms in " + file + ". Expected exactly one."));
            }
        } else {

            try {
                // Several moov atoms only produce an info log line; every moov atom after the
                // first is ignored for the rest of the description.
                if (possibleMoovAtoms.size() > 1) {
                    lager.info("Expected 1 moov atom but found " + possibleMoovAtoms.size() + ", continuing but using only the first moov atom in " + file);
                }

                final MovieAtom firstMovieAtom = possibleMoovAtoms.get(0);

                final Movie.Tracks movieTracks = new Movie.Tracks();
                movie.setTracks(movieTracks);
                // The context constructor looks up the movie header itself and throws
                // QtFileCorruptException when it is absent. Such a file therefore goes straight to
                // the catch at the end of this block and gets no matrix, clock, user data or
                // tracks.
                final TrackIterationContext tic = new TrackIterationContext(movieTracks, file, firstMovieAtom);

                final MovieHeaderAtom mhdrAtom = firstMovieAtom.findChild(MovieHeaderAtom.class);
                if (null == mhdrAtom) {
                    ctx.addCheckAlert(MediaValidationCode.MOV_CONTAINER_NO_MVHD,
                            MediaUtil.dictionary);
                } else {

                    // The movie matrix element always records whether the matrix is the identity.
                    // The nine coefficients are written only when it is not, so an identity matrix
                    // is written out as the flag alone.
                    final Matrix matrix = mhdrAtom.getMatrix();
                    final com.apple.jingle.leghorn.jaxb.quicktime.Matrix movieMatrix =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Matrix();
                    movie.setMatrix(movieMatrix);

                    movieMatrix.setIdentity(matrix.isIdentity());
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

                    // Clock values are copied exactly as the movie header stores them, in the
                    // movie time scale, with no conversion to seconds or milliseconds.
                    final Clock clock = new Clock();
                    movie.setClock(clock);
                    clock.setPosterTime(mhdrAtom.getPosterTime());
                    clock.setPreviewDuration(mhdrAtom.getPreviewDuration());
                    clock.setPreviewTime(mhdrAtom.getPreviewTime());
                    clock.setTotalDuration(mhdrAtom.getDuration());
                    clock.setTimeScale(mhdrAtom.getTimeScale());
                }

                // Collect the ids of the tracks referenced as chapters, so that those
                // tracks can be described as chapter tracks further on.
                for (TrackAtom trackAtom : firstMovieAtom.findChildren(TrackAtom.class)) {
                    // RECURSE lets the search find reference instances that sit below the tref
                    // atom, and reference types other than chap are ignored. Example: a track
                    // whose chap reference lists ids 3 and 4 puts both ids into
                    // knownChaptersTracks, so when the walk reaches tracks 3 and 4 they are
                    // described as chapter text or chapter image tracks.
                    List<TrackReferenceInstanceAtom> trefInstances = trackAtom.findChildren(
                            TrackReferenceInstanceAtom.class,
                            Container.Searcher.Option.RECURSE);

                    for (TrackReferenceInstanceAtom trefInstance : trefInstances) {
                        if (trefInstance.getAtomType().equals("chap")) {
                            for (Long trackId : trefInstance.getTrackReferences()) {
                                tic.knownChaptersTracks.add(trackId);
                            }
                        }
                    }
                }

                // The movie's UserDataAtoms element is created on the first recognised entry, so a
                // movie without such entries has no element at all. List atoms of kinds not
                // handled below are passed over without any output.
                final List<UserDataAtom> userDataAtoms = firstMovieAtom.findChildrenOfType(UserDataAtom.class, false);
                UserDataAtoms udta = null;
                ItunesMetadataAtoms imeta = null;
                for (QTContainerAtom userDataAtom : userDataAtoms) {
                    for (QTContainerAtom atomFromList : userDataAtom.getChildren(QTContainerAtom.class)) {

                        if (atomFromList instanceof UserDataListInternationalTextContainer) {
                            // One entry is produced for each international text atom, with the
                            // container's atom type as the entry type and the text atom's own atom
                            // type as its language.
                            for (UserDataInternationalText itAtom : ((UserDataListInternationalTextContainer) atomFromList).getInternationlTextAtomList()) {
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
                            // The location coordinates are widened to BigInteger as the schema
                            // types require.
                            u.setX(BigInteger.valueOf(atom.getX()));
                            u.setY(BigInteger.valueOf(atom.getY()));

                        } else if (atomFromList instanceof UserDataListSelOAtom) {
                            if (udta == null) {
                                udta = new UserDataAtoms();
                                movie.setUserDataAtoms(udta);
                            }
                            final UserDataListSelOAtom atom = (UserDataListSelOAtom) atomFromList;
                            final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                            udta.getUserData().add(u);
                            u.setType(atom.getAtomType());
                            // Non-text values are turned into strings with String.valueOf and then
                            // go through the same CDATA and XML-declaration check as text values.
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
                            final UserDataListItunesMetaAtom atom = (UserDataListItunesMetaAtom) atomFromList;
                            for (QTContainerAtom metaAtom : atom.getChildren(QTContainerAtom.class)) {
                                for (ItunesIlistMetadataItem iList : metaAtom.getChildren(ItunesIlistMetadataItem.class)) {
                                    // Items whose shouldReport is false are skipped before the
                                    // metadata element is created, so a movie with only such items
                                    // gets no ItunesMetadataAtoms element.
                                    if (iList.shouldReport()) {
                                        if (imeta == null) {
                                            imeta = new ItunesMetadataAtoms();
                                            movie.setItunesMetadataAtoms(imeta);
                                        }

                                        // Only the data entries with locale 0 are reported.
                                        for (Object data : iList.getDatas()) {
                                            if (((ItunesIlistDataAtom) data).getLocale().intValue() == 0) {
                                                final ItunesMetadataAtoms.ItunesMetadata m =
                                                        new ItunesMetadataAtoms.ItunesMetadata();
                                                imeta.getItunesMetadata().add(m);
                                                m.setType(iList.getMeaning());
                                                m.setFormat(((ItunesIlistDataAtom) data).getFormat());
                                                m.setValue(((ItunesIlistDataAtom) data).getValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Movie-level metadata is read before the track walk; each track does its own
                // metadata lookup from within processTrack.
                lookForQuicktimeMetadataAtom(firstMovieAtom, movie);
                // This walk must come after the chap scan above, because the handler dispatch
                // reads knownChaptersTracks to tell chapter tracks apart from ordinary video and
                // text tracks. It starts at the moov atom and appends each described track to
                // movieTracks in the order the walk meets the atoms.
                recurseLookingForTracks(ctx, file, sdi, firstMovieAtom, tic);

                // Joins every collected label with a comma and a space, then cuts the trailing
                // separator. For labels a and b the builder holds "a, b, " and is cut to "a, b".
                // The order follows HashSet iteration, not track order, and with no labels the
                // result is an empty string.
                final StringBuilder codecStringBuilder = new StringBuilder();
                for (String label : tic.codecs) {
                    codecStringBuilder.append(label).append(", ");
                }
                if (2 < codecStringBuilder.length()) { // remove final ", "
                    codecStringBuilder.setLength(codecStringBuilder.length() - 2);
                }
                movie.setCodecs(codecStringBuilder.toString());
                // The map from track id to atoms is handed to the file, so code working on the
                // parsed file later can reach each described track's atoms by its id.
                file.setTrackAtomMap(tic.trackAtomMap);
            } catch (QtFileCorruptException e) {
                e.addCheckAlert(ctx);
            }
        }
        // Debug-level validations are copied into the Movie only when there are some, so a file
        // with none gets no notifications element.
        if (ctx.hasValidations(ValidationLevel.DEBUG)) {
            final NotificationList notificationList = new NotificationList();
            movie.setNotifications(notificationList);
            new QuicktimeNotificationPopulator(ctx.getValidations(ValidationLevel.DEBUG), notificationList,
                    ctx.getMediaName()).populate();
        }

        return movie;
    }

    /**
     * Marker that hasCDATA looks for anywhere in a value; a match sends the value through Base64.
     */
    private static final String CDATA_TAG = "<![CDATA[";

    /**
     * Prefix that startsWithXMLTag tests at the very start of a value; a match sends the value
     * through Base64.
     */
    private static final String XML_TAG = "<?xml";

    /**
     * Shared factory whose create methods wrap each track for its element kind before it is added
     * to the mixed tracks list.
     */
    private static final ObjectFactory qtObjectFactory = new ObjectFactory();

    /**
     * Gathers the keys, hdlr and ilst children of every meta atom found under the movie atom. When
     * there are several meta atoms, a later one's children replace an earlier one's. Entries are
     * produced only when the handler type is mdta. Each ilst item whose key number equals a key's
     * number gives one Metadata entry for each locale of each of its value atoms; the entry is
     * typed by the key string and given a format from the well-known-type map.
     */
    private static void lookForQuicktimeMetadataAtom(final MovieAtom firstMovieAtom, final Movie movie) {
        List<MetaAtom> metaAtoms = firstMovieAtom.findChildren(MetaAtom.class);
        KeysAtom keys = null;
        HdlrAtom hdlr = null;
        IlstAtom ilst = null;
        for (QTContainerAtom matom : metaAtoms ) {
            for (QTAtom atomFromList : matom.getChildren(QTAtom.class)) {
                // Children are told apart by their atom type string and then cast to the matching
                // class.
                if (atomFromList.getAtomType().equals("keys")) {
                    keys = (KeysAtom) atomFromList;
                } else if (atomFromList.getAtomType().equals("hdlr")) {
                    hdlr = (HdlrAtom) atomFromList;
                } else if (atomFromList.getAtomType().equals("ilst")) {
                    ilst = (IlstAtom) atomFromList;
                }
            }
        }

        if (hdlr != null && hdlr.getHandlerType().equals("mdta")) {
            MetadataAtoms metaAtom = null;
            // The loops run key first, then item, so entries come out grouped by key in key order,
            // and an item whose key number matches no key gives nothing. Example: keys 1 and 2
            // with ilst items for key 2 and then key 1 produce the key-1 entries first.
            for(MdtaItemKey itemKey : keys.getChildren(MdtaItemKey.class)) {
                for(MetadataItemAtom atom : ilst.getChildren(MetadataItemAtom.class)) {
                    for(DataAtom dataAtom : atom.getChildren(DataAtom.class)) {
                        for(ValueAtom valueAtom : dataAtom.getChildren(ValueAtom.class)) {
                            if (atom.getKeyNumber() == itemKey.getKeyNumber()) {

                                // Value atoms whose getSetOfTypes returns 28 are skipped and
                                // produce no entry for any of their locales.
                                if(valueAtom.getSetOfTypes() == 28) {
                                    continue;
                                } else {
                                    // These can have multiple locales
                                    for(String s : valueAtom.getLocales()) {

                                        // The MetadataAtoms element is attached on the first
                                        // entry, so a movie with no matching items gets none.
                                        if (metaAtom == null) {
                                            metaAtom = new MetadataAtoms();
                                            movie.setMetadataAtoms(metaAtom);
                                        }
                                        final com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms.Metadata m =
                                                new com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms.Metadata();
                                        metaAtom.getMetadata().add(m);

                                        m.setType(itemKey.getKeyValueString());
                                        m.setFormat(WellKnownTypes.WELL_KNOWN_TYPE_MAP.get(valueAtom.getTypeAsInt()));
                                        m.setLocale(s);
                                        try {
                                            // A listed key keeps its type, format and locale but
                                            // carries only the omitted flag. getValue can throw
                                            // UnsupportedEncodingException; the entry is then kept
                                            // as well and flagged omitted rather than dropped.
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
     * Track-level counterpart of the movie version, with three differences. The meta atoms are
     * found with findChildrenOfType and its flag false instead of findChildren. The results go
     * onto the Track. The entry type is built with new String over getKeyValue instead of
     * getKeyValueString, though the blacklist test still uses getKeyValueString.
     */
    private static void lookForQuicktimeMetadataAtom(final TrackAtom trackAtom, final Track track) {
        List<MetaAtom> metaAtoms = trackAtom.findChildrenOfType(MetaAtom.class, false);
        KeysAtom keys = null;
        HdlrAtom hdlr = null;
        IlstAtom ilst = null;
        for (QTContainerAtom matom : metaAtoms ) {
            for (QTAtom atomFromList : matom.getChildren(QTAtom.class)) {
                if (atomFromList.getAtomType().equals("keys")) {
                    keys = (KeysAtom) atomFromList;
                } else if (atomFromList.getAtomType().equals("hdlr")) {
                    hdlr = (HdlrAtom) atomFromList;
                } else if (atomFromList.getAtomType().equals("ilst")) {
                    ilst = (IlstAtom) atomFromList;
                }
            }
        }

        if (hdlr != null && hdlr.getHandlerType().equals("mdta")) {
            MetadataAtoms metaAtom = null;
            for(MdtaItemKey itemKey : keys.getChildren(MdtaItemKey.class)) {
                for(MetadataItemAtom atom : ilst.getChildren(MetadataItemAtom.class)) {
                    for(DataAtom dataAtom : atom.getChildren(DataAtom.class)) {
                        for(ValueAtom valueAtom : dataAtom.getChildren(ValueAtom.class)) {
                            if (atom.getKeyNumber() == itemKey.getKeyNumber()) {

                                if(valueAtom.getSetOfTypes() == 28) {
                                   continue;
                                } else {
                                    // These can have multiple locales
                                    for(String s : valueAtom.getLocales()) {

                                        if (metaAtom == null) {
                                            metaAtom = new MetadataAtoms();
                                            track.setMetadataAtoms(metaAtom);
                                        }
                                        final com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms.Metadata m =
                                                new com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms.Metadata();
                                        metaAtom.getMetadata().add(m);

                                        m.setType(new String(itemKey.getKeyValue()));
                                        m.setFormat(WellKnownTypes.WELL_KNOWN_TYPE_MAP.get(valueAtom.getTypeAsInt()));
                                        m.setLocale(s);
                                        try {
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
     * Depth-first walk over the atom tree. A track atom is described and not searched further; any
     * other container atom has its children walked through the list overload; every other atom is
     * ignored. For a track, the header, media, media header, handler, media information and sample
     * table atoms are all required, and a missing one throws QtFileCorruptException, which ends
     * the whole walk. The media atom is searched with RECURSE and the others without it.
     */
    private static void recurseLookingForTracks(
            final LeghornValidationContext ctx,
            final QuickTimeFile file,
            final SeekableDataInput sdi,
            final Atom atom,
            final TrackIterationContext tic) throws IOException, QtFileCorruptException {

        if (atom instanceof TrackAtom) {
            final TrackAtom trakAtom = (TrackAtom) atom;
            TrackHeaderAtom tkhdAtom = trakAtom.findChild(TrackHeaderAtom.class);
            if (null == tkhdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a track header atom");
            }
            MediaAtom mAtom = trakAtom.findChild(MediaAtom.class, Container.Searcher.Option.RECURSE);
            if (null == mAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media atom");
            }
            MediaHeaderAtom mdhdAtom = mAtom.findChild(MediaHeaderAtom.class);
            if (null == mdhdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media head atom");
            }
            HandlerReferenceAtom hdlrAtom = mAtom.findChild(HandlerReferenceAtom.class);
            if (null == hdlrAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a handler reference atom");
            }
            MediaInformationAtom minfAtom = mAtom.findChild(MediaInformationAtom.class);
            if (null == minfAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a media information atom");
            }
            SampleTableAtom stblAtom = minfAtom.findChild(SampleTableAtom.class);
            if (null == stblAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found track without a sample table atom");
            }
            // The sample size atom may be absent at this point. Video, sound and chapter text
            // tracks reject that; subtitle, caption and timecode tracks record a data size of 0,
            // and the other kinds carry on without it.
            SampleSizeAtom stszAtom = stblAtom.findChild(SampleSizeAtom.class);
            // Dispatch on the handler subtype: vide, soun, text, sbtl and clcp each get their own
            // processor, the two timecode subtypes share one, and any other subtype becomes a
            // generic Track. processTrack always runs first, because it assigns the running index
            // and fills the common fields before the kind-specific step adds the rest.
            if (hdlrAtom.getSubtype().equals("vide")) {
                // A video track whose id appeared in a chap reference is described as a chapter
                // image track and, unlike real video, does not need a sample size atom.
                if (tic.knownChaptersTracks.contains(tkhdAtom.getTrackId())) {
                    // Chapter Images
                    final ChapterImageTrack track = new ChapterImageTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processChapterImageTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksChapterImage(track));
                } else {
                    // Real video track
                    if (stszAtom == null) {
                        throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a video track with no STSZ atom!");
                    }
                    final VideoTrack track = new VideoTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processVideoTrack(ctx, track, trakAtom, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, sdi);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksVideo(track));
                }
            } else if (hdlrAtom.getSubtype().equals("soun")) {
                if (stszAtom == null) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a sound track with no STSZ atom!");
                }
                final SoundTrack track = new SoundTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processSoundTrack(track, trakAtom, mdhdAtom, minfAtom, stblAtom, tic, tkhdAtom);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksSound(track));
            } else if (!hdlrAtom.getSubtype().equals("tmcd") && !hdlrAtom.getSubtype().equals("tc64")) {
                if (hdlrAtom.getSubtype().equals("text")) {
                    // Text tracks are sorted in this order: a chapter reference first, then a
                    // WebVTT data format in the first sample description, and otherwise a plain
                    // text track that gets only the common fields.
                    if (tic.knownChaptersTracks.contains(tkhdAtom.getTrackId())) {
                        // Chapter Text Tracks
                        if (stszAtom == null) {
                            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Can't make sense of a text track with no STSZ atom!");
                        }
                        final ChapterTrack track = new ChapterTrack();
                        processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                        processChapterTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                        tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksChapter(track));
                    } else if(isVTTTrack(mAtom)) {
                        // WebVTT text track
                        final VttTrack track = new VttTrack();
                        processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                        processWebVTTTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                        tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksWebvttSubtitle(track));
                    } else {
                        // Plain text track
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
                    // Caption tracks use OnScreenDisplayTrack, whose three sets of dimensions are
                    // filled in inside processTrack by its instanceof check.
                    final OnScreenDisplayTrack track = new OnScreenDisplayTrack();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    processCaptionTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksCaption(track));
                } else {
                    final Track track = new Track();
                    processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                    tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksUnknown(track));
                }
            } else {
                // The timecode processor also receives the file and the input, because it reads
                // the first timecode sample from the media data.
                final TimecodeTrack track = new TimecodeTrack();
                processTrack(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic, trakAtom, hdlrAtom);
                processTimecodeTrack(file, sdi, track, trakAtom, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, tic);
                tic.tracks.getTimecodeOrSoundOrVideo().add(qtObjectFactory.createMovieTracksTimecode(track));
            }
        } else if (atom instanceof QTContainerAtom) {
            final QTContainerAtom qtcAtom = (QTContainerAtom) atom;
            recurseLookingForTracks(ctx, file, sdi, qtcAtom.getChildren(), tic);
        }

    }

    /**
     * Returns true only when the first sample description under the media's sample descriptions
     * atom has data format wvtt or svtt. A missing atom or an empty list gives false, so that text
     * track is described as plain text.
     */
    private static boolean isVTTTrack(final MediaAtom mAtom) {
        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(
                SampleDescriptionsAtom.class,
                Container.Searcher.Option.RECURSE);

        if (stsdAtom == null) {
            return false;
        }

        // Only the first sample description is looked at.
        List<SampleDescription> sampleDescriptions = stsdAtom.findChildren(SampleDescription.class);
        if (sampleDescriptions.isEmpty()) {
            return false;
        }

        // It's a vtt track if its data format is one of the types below.
        return ("wvtt".equals(sampleDescriptions.get(0).getDataFormat()) || "svtt".equals(sampleDescriptions.get(0).getDataFormat()));
    }

    /**
     * Adds the duration and one sample description built from the first VTTSampleDescription found
     * under the sample descriptions atom. The configuration extension is read without a null
     * check, while the label, required-features and resources lookups, made with the last flag
     * false, are each null-checked and skipped when absent. The features and resources elements
     * are set only when their lists are non-empty. A missing sample descriptions atom, or no VTT
     * description at all, throws.
     */
    private static void processWebVTTTrack(
            final VttTrack track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom)
            throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);
        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(
                SampleDescriptionsAtom.class,
                Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a webVTT track without a sample descriptions atom");
        }
        final List<VTTSampleDescription> vttSampleDescriptions = stsdAtom.findChildren(
                VTTSampleDescription.class,
                Container.Searcher.Option.RECURSE
                );
        if (vttSampleDescriptions.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found webVTT track with zero video sample descriptions");
        }

        final VTTSampleDescription vttSampleDescription = vttSampleDescriptions.get(0);
        final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription =
                new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
        track.getSampleDescription().add(sampleDescription);

        final VTTSampleDescription.vttCSampleDescriptionExtension configurationExtension =
                vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vttCSampleDescriptionExtension.class, false, true);
        sampleDescription.setVttConfiguration(configurationExtension.config());

        final VTTSampleDescription.vlabSampleDescriptionExtension labelExtension =
                vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vlabSampleDescriptionExtension.class, false, false);
        if (labelExtension != null) {
            sampleDescription.setVttLabel(labelExtension.label());
        }

        final VTTSampleDescription.rqdfSampleDescriptionExtension featuresExtension =
                vttSampleDescription.findSingleChildOfType(VTTSampleDescription.rqdfSampleDescriptionExtension.class, false, false);
        if (featuresExtension != null) {
            if (featuresExtension.features().size() > 0) {
                final Rqdf requiredFeatures = new Rqdf();
                sampleDescription.setVttFeatures(requiredFeatures);

                for (String ss : featuresExtension.features()) {
                    requiredFeatures.getFeature().add(ss);
                }
            }
        }

        final VTTSampleDescription.vttRSampleDescriptionExtension resourcesExtension =
                vttSampleDescription.findSingleChildOfType(VTTSampleDescription.vttRSampleDescriptionExtension.class, false, false);
        if (resourcesExtension != null) {
            if (resourcesExtension.payloads().size() > 0) {
                final VttR requiredFeatures = new VttR();
                sampleDescription.setVttResources(requiredFeatures);

                // Payload totals count characters, not bytes. Example: payload strings "ab" and
                // "cde" give a payload count of 2 and a total payload size of 5.
                for (VTTSampleDescription.vttResourcePayload payload : resourcesExtension.payloads()) {
                    int totalPayloadSize = 0;
                    for (String ss : payload.payloads()) { totalPayloadSize += ss.length(); }
                    final VttResource vttResource = new VttResource();
                    requiredFeatures.setResource(vttResource);
                    vttResource.setRole(payload.role());
                    vttResource.setMimeFormat(payload.mimeFormat());
                    vttResource.setMimeFormatURI(payload.mimeFormatURI());
                    vttResource.setPayloadCount(BigInteger.valueOf(payload.payloads().size()));
                    vttResource.setTotalPayloadSize(BigInteger.valueOf(totalPayloadSize));
                }
            }
        }
    }

    /**
     * Chapter text tracks get a duration, a data size from the sample size sum, the chapter count,
     * sample timing statistics and the colocation flag. A missing sample-to-time atom throws here,
     * even though getNumberOfChapters on its own counts zero when that atom is absent.
     */
    private static void processChapterTrack(
            final ChapterTrack track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom)
            throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);

        // Data size is the sum of the sample sizes in bytes, or 0 when there is no sample size
        // atom; the same pattern recurs in the other track processors.
        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0L));
        }

        track.setNumberOfChapters(BigInteger.valueOf(getNumberOfChapters(mAtom)));

        final SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Expecting a SampleToTimeAtom");
        }
        SampleTimeStats.addToTrack(track, sttsAtom, mdhdAtom);

        track.setColocatedSamples(hasColocatedSamples(stblAtom, (Track) track));
    }

    /**
     * Same as a chapter text track minus the timing statistics, and without requiring a
     * sample-to-time atom; with none, the chapter count is 0.
     */
    private static void processChapterImageTrack(
            final ChapterImageTrack track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom) {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0L));
        }

        track.setNumberOfChapters(BigInteger.valueOf(getNumberOfChapters(mAtom)));

        track.setColocatedSamples(hasColocatedSamples(stblAtom, (Track) track));
    }

    /**
     * Example: a table with one entry of 3 samples and one of 2 samples gives 5 chapters, whatever
     * their durations. With no sample-to-time atom anywhere below the media atom, the count is 0.
     */
    private static long getNumberOfChapters(final MediaAtom mAtom) {
        // The chapter count is the number of samples in the sample-to-time table.
        long numberOfSamples = 0L;

        final SampleToTimeAtom sttsAtom = mAtom.findChild(
                SampleToTimeAtom.class, Container.Searcher.Option.RECURSE);
        if (null != sttsAtom) {
            for (SampleToTimeAtom.TableEntry tableEntry : sttsAtom.getCountToTimeTable()) {
                numberOfSamples += tableEntry.getSampleCount();
            }
        }

        return numberOfSamples;
    }

    /**
     * Caption tracks need only the duration, the data size and the colocation flag here, because
     * processTrack has already set their dimensions.
     */
    private static void processCaptionTrack(
            final OnScreenDisplayTrack track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom) {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0L));
        }

        track.setColocatedSamples(hasColocatedSamples(stblAtom, (Track) track));
    }

    /**
     * Every subtitle sample description becomes its own SampleDescription element, in atom order.
     * Each carries display flags, forced-subtitle level, default text box, justification, colours,
     * default font style and any font table. A missing sample descriptions atom throws, while an
     * atom holding no subtitle descriptions leaves the list empty.
     */
    private static void processSubtitleTrack(
            final SubtitleTrack track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom)
            throws QtFileCorruptException {
        addTrackDuration(track, tkhdAtom, tic);

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0L));
        }

        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(
                SampleDescriptionsAtom.class,
                Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a subtitle track without a sample descriptions atom");
        }
        final List<SubtitleSampleDescription> subtitleSampleDescriptions = stsdAtom.findChildren(SubtitleSampleDescription.class);
        for (SubtitleSampleDescription sbtlSD : subtitleSampleDescriptions) {
            final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription =
                    new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
            track.getSampleDescription().add(sampleDescription);

            final long dispFlags = sbtlSD.getDisplayFlags();
            sampleDescription.setDisplayFlags(SubtitleSampleDescription.toHex(dispFlags, 8));
            final long ALL_MASK = 0xC0000000L;
            final long SOME_MASK = 0x40000000L;
            // ALL needs both of the two highest flag bits, SOME needs only the second-highest.
            // Example: 0xC0000001 gives ALL and 0x40000000 gives SOME, while 0x80000000, which has
            // only the highest bit, matches neither mask and gives NONE.
            if ((dispFlags & ALL_MASK) == ALL_MASK) {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.ALL);
            } else if ((dispFlags & SOME_MASK) == SOME_MASK) {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.SOME);
            } else {
                sampleDescription.setForcedSubtitle(ForcedSubtitle.NONE);
            }

            final SubtitleSampleDescription.Rect rect = sbtlSD.getDefaultTextBox();
            final DefaultTextBox defTB = new DefaultTextBox();
            sampleDescription.setDefaultTextBox(defTB);
            defTB.setTop(BigInteger.valueOf(rect.getTop()));
            defTB.setBottom(BigInteger.valueOf(rect.getBottom()));
            defTB.setLeft(BigInteger.valueOf(rect.getLeft()));
            defTB.setRight(BigInteger.valueOf(rect.getRight()));

            final Justification just = new Justification();
            sampleDescription.setJustification(just);
            just.setHorizontal(BigInteger.valueOf(sbtlSD.getHorizontalJustification()));
            just.setVertical(BigInteger.valueOf(sbtlSD.getVerticalJustification()));

            final SubtitleSampleDescription.Tx3gRBGAColor bgcolor = sbtlSD.getBackgroundColor();
            sampleDescription.setBackgroundColor(bgcolor.getHexString());

            final FontStyle style = new FontStyle();
            sampleDescription.setDefaultStyle(style);
            style.setFontId(BigInteger.valueOf(sbtlSD.getFontID()));
            style.setFontFace(BigInteger.valueOf(sbtlSD.getFontFace()));
            style.setFontSize(BigInteger.valueOf(sbtlSD.getFontSize()));
            style.setFontColor(sbtlSD.getFontColor().getHexString());

            final SubtitleSampleDescription.ftabSampleDescriptionExtension ftabSDE =
                    sbtlSD.findSingleChildOfType(SubtitleSampleDescription.ftabSampleDescriptionExtension.class, false, false);
            if (ftabSDE != null) {
                final Ftab ftab = new Ftab();
                sampleDescription.setFtab(ftab);
                final List<SubtitleSampleDescription.Tx3gFontRecord> fontEntries = ftabSDE.getFontEntries();
                for (SubtitleSampleDescription.Tx3gFontRecord fontEntry : fontEntries) {
                    final FontEntry fe = new FontEntry();
                    ftab.getFont().add(fe);
                    fe.setFontId(BigInteger.valueOf(fontEntry.getFontID()));
                    fe.setName(fontEntry.getName());
                }
            }
        }
        track.setColocatedSamples(hasColocatedSamples(stblAtom, (Track) track));
    }

    /**
     * Fills the fields every track kind shares: handler subtype, running index, id, enabled flag,
     * external data references, track references, matrix, language, alternate groups, preload
     * settings, sample description count, user data, metadata and edit list. Caption tracks also
     * get their dimensions here. The track is also registered in tic.trackAtomMap. The passed
     * track is changed in place, and the caller appends it to the tracks list afterwards.
     */
    private static void processTrack(
            final Track track,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final TrackAtom trakAtom,
            final HandlerReferenceAtom hdlrAtom)
            throws QtFileCorruptException {

        track.setType(hdlrAtom.getSubtype());
        // Post-increment, so tracks are numbered 0, 1, 2 and so on in the order the walk reaches
        // them, counting every kind including timecode and chapter tracks.
        track.setIndex(BigInteger.valueOf(tic.index++));
        track.setTrackId(BigInteger.valueOf(tkhdAtom.getTrackId()));

        final byte[] trackHeaderFlags = tkhdAtom.getFlags();
        // Only the lowest bit of the third flags byte decides the enabled flag. Example: flags 00
        // 00 03 give enabled and 00 00 02 give disabled.
        if ((trackHeaderFlags[2] & 0x01) == 1) {
            track.setEnabled(true);
        } else {
            track.setEnabled(false);
        }

        // Data references that point into the same file are skipped. The references element is
        // created on the first external reference, so a self-contained track has none. Only alias
        // references get a file name and only URL references get a URL; other kinds record just
        // their type.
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

        final TrackReferenceAtom trefAtom = trakAtom.findChild(TrackReferenceAtom.class);
        if (trefAtom != null && trefAtom.getChildren() != null && trefAtom.getChildren().size() > 0) {
            for (TrackReferenceInstanceAtom trefInstanceAtom : trefAtom.getChildren(TrackReferenceInstanceAtom.class)) {
                for (Long trackId : trefInstanceAtom.getTrackReferences()) {
                    // Zero ids in a reference list are dropped; every other id becomes one
                    // TrackReference tagged with its reference atom's type.
                    if (trackId != 0L) {
                        final TrackReference tr = new TrackReference();
                        track.getTrackReference().add(tr);
                        tr.setType(trefInstanceAtom.getAtomType());
                        tr.setValue(BigInteger.valueOf(trackId));
                    }
                }
            }
        }

        // The track matrix follows the movie matrix rule: the identity flag is always set, and the
        // coefficients only when the matrix is not the identity.
        final com.apple.jingle.leghorn.jaxb.quicktime.Matrix trackMatrix = new com.apple.jingle.leghorn.jaxb.quicktime.Matrix();
        track.setMatrix(trackMatrix);
        final Matrix m = tkhdAtom.getMatrix();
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
        // Both the language code string and the raw numeric value from the media header are kept.
        language.setValue(mdhdAtom.getLanguageCode());
        language.setNumeric(BigInteger.valueOf(mdhdAtom.getLanguage()));

        final ExtendedLanguageAtom elngAtom = mAtom.findChild(ExtendedLanguageAtom.class);
        if (elngAtom != null) {
            final ExtendedLanguage extendedLanguage = new ExtendedLanguage();
            track.setExtendedLanguage(extendedLanguage);
            extendedLanguage.setValue(elngAtom.getTag());
        }

        track.setAlternateGroup(BigInteger.valueOf(tkhdAtom.getAlternateGroup()));

        // The alternate group from the track header is always set; the target group from the group
        // assignment atom is set only when that atom exists.
        final TrackGroupAssignmentAtom tgas = (TrackGroupAssignmentAtom) trakAtom.findChild(TrackGroupAssignmentAtom.class);
        if (tgas != null) {
            track.setToAlternateGroup(BigInteger.valueOf(tgas.toAlternateGroup()));
        }

        final TrackLoadSettingsAtom tls = (TrackLoadSettingsAtom) trakAtom.findChild(TrackLoadSettingsAtom.class);
        if (tls != null) {
            final TrackLoadSettings preload = new TrackLoadSettings();
            track.setPreload(preload);
            preload.setStartTime(BigInteger.valueOf(tls.getPreloadStartTime()));
            preload.setDuration(BigInteger.valueOf(tls.getPreloadDuration()));
            preload.setFlags(tls.getPreloadFlags());
            preload.setDefaultHints(tls.getDefaultHints());
        }

        // Caption tracks get three sizes: the track header's width and height truncated to whole
        // numbers, the encoded size from the last video sample description, and a display size
        // derived from that description. A missing sample descriptions atom throws; when it holds
        // no video descriptions, only the track size is set.
        if (track instanceof OnScreenDisplayTrack) {
            final OnScreenDisplayTrack osdTrack = (OnScreenDisplayTrack) track;

            Dimensions d = new Dimensions();
            osdTrack.setTrackDimensions(d);
            d.setWidth(BigInteger.valueOf((long) tkhdAtom.getWidth()));
            d.setHeight(BigInteger.valueOf((long) tkhdAtom.getHeight()));

            final SampleDescriptionsAtom stsdAtom = mAtom.findChild(
                    SampleDescriptionsAtom.class,
                    Container.Searcher.Option.RECURSE);
            if (null == stsdAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a track without a sample descriptions atom");
            }
            final List<VideoSampleDescription> videoSampleDescriptions = stsdAtom.findChildren(VideoSampleDescription.class);
            if (!videoSampleDescriptions.isEmpty()) {
                final VideoSampleDescription videSD = videoSampleDescriptions.get(videoSampleDescriptions.size() - 1);

                d = new Dimensions();
                osdTrack.setEncodedDimensions(d);
                d.setWidth(BigInteger.valueOf(videSD.getWidth()));
                d.setHeight(BigInteger.valueOf(videSD.getHeight()));

                final List<VideoSampleDescription.paspSampleDescriptionExtension> paspSampleDescriptionExtensions =
                        videSD.findChildrenOfType(VideoSampleDescription.paspSampleDescriptionExtension.class, false);
                final VideoSampleDescription.paspSampleDescriptionExtension paspSDE = !paspSampleDescriptionExtensions.isEmpty() ? paspSampleDescriptionExtensions.get(0) : null;

                final List<VideoSampleDescription.clapSampleDescriptionExtension> clapSampleDescriptionExtensions =
                        videSD.findChildrenOfType(VideoSampleDescription.clapSampleDescriptionExtension.class, false);
                final VideoSampleDescription.clapSampleDescriptionExtension clapSDE = !clapSampleDescriptionExtensions.isEmpty() ? clapSampleDescriptionExtensions.get(0) : null;

                long tmpWidth = videSD.getWidth();
                long tmpHeight = videSD.getHeight();
                // Display size starts from the encoded size, is replaced by the clean aperture
                // ratios when there is a clap extension, and then has its width scaled by
                // horizontal over vertical pixel spacing. Example: aperture 1888/1 by 1062/1 with
                // spacing 4:3 gives 2517 by 1062, because the cast to long truncates 2517.33.
                if (clapSDE != null) {
                    tmpWidth = (long) ((double)clapSDE.getApertureWidth_N() / (double)clapSDE.getApertureWidth_D());
                    tmpHeight = (long) ((double) clapSDE.getApertureHeight_N() / (double)clapSDE.getApertureHeight_D());
                }
                if (paspSDE != null) {
                    tmpWidth = (long) ((double)tmpWidth * ((double)paspSDE.getHSpacing() / (double)paspSDE.getVSpacing()));
                }
                d = new Dimensions();
                osdTrack.setDisplayDimensions(d);
                d.setWidth(BigInteger.valueOf(tmpWidth));
                d.setHeight(BigInteger.valueOf(tmpHeight));
            }
        }

        // Counts sample descriptions of every kind; the count is 0 when the media has no sample
        // descriptions atom.
        int sdCount = 0;
        SampleDescriptionsAtom stsdAtom = mAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (stsdAtom != null) {
            final List<SampleDescription> sampleDescriptions =
                    stsdAtom.findChildren(SampleDescription.class);
            sdCount = sampleDescriptions.size();
        }
        track.setSampleDescriptionCount(BigInteger.valueOf(sdCount));

        // The map is keyed by track id, so when two tracks share an id only the later one stays in
        // the map.
        tic.trackAtomMap.put(track.getTrackId(),
                new TrackAtoms(track, tkhdAtom, mAtom, mdhdAtom, stblAtom, stszAtom, trakAtom, hdlrAtom));

        final List<UserDataAtom> userDataAtoms = trakAtom.findChildren(UserDataAtom.class);
        // Unlike at movie level, the track's UserDataAtoms element is set even when there is no
        // user data, so every described track carries one, possibly empty.
        final UserDataAtoms udta = new UserDataAtoms();
        track.setUserDataAtoms(udta);
        for (UserDataAtom userDataAtom : userDataAtoms) {
            for (UserDataListAtom atomFromList : userDataAtom.getChildren(UserDataListAtom.class)) {

                if (atomFromList instanceof UserDataListInternationalTextContainer) {
                    for (UserDataInternationalText itAtom : ((UserDataListInternationalTextContainer)atomFromList).getInternationlTextAtomList()) {
                        final UserDataAtoms.UserData u = new UserDataAtoms.UserData();
                        udta.getUserData().add(u);
                        u.setType(atomFromList.getAtomType());
                        u.setLanguage(itAtom.getAtomType());
                        safeUserDataValue(u, itAtom.getValue());
                    }

                } else if (atomFromList instanceof UserDataTagCAtom) {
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


        // The edit list is reached through a track cursor. The count and the number of empty edits
        // are written as strings, and each table entry is copied unchanged with its media rate,
        // media time and track duration.
        final TrackAtom.Cursor trackCursor = trakAtom.new Cursor();
        final EditListAtom editListAtom = trackCursor.getEditListAtom();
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
     * Reports whether every sample starts exactly where the previous one ends, stepping through
     * samples from number 1 until the cursor can go no further. The first sample seeds
     * lastPosition with its own position and lastLength with 0, so it always passes. Example:
     * samples at 1000 with length 500 and at 1500 with length 200 are colocated, but a third at
     * 1800 is not, because 1500 + 200 is 1700. A table with no samples returns true.
     */
    private static boolean hasColocatedSamples(
            final SampleTableAtom stblAtom,
            final Track track) {
        boolean colocated = true;
        final SampleTableAtom.SampleCursor cur = stblAtom.new SampleCursor();
        long sampleNumber = 1L;
        long lastPosition = -1L;
        long lastLength = -1L;
        while (cur.gotoSample(sampleNumber)) {
            final long samplePosition = cur.getSamplePosition();
            final long sampleLength = cur.getSampleLength();
            if (lastPosition == -1L && lastLength == -1L) {
                lastPosition = samplePosition;
                lastLength = 0L;
            }
            if (lastPosition + lastLength != samplePosition) {
                colocated = false;
                break;
            }
            lastPosition = samplePosition;
            lastLength = sampleLength;
            sampleNumber++;
        }
        return colocated;
    }

    /**
     * Timecode tracks get a data size, a duration and a data rate fixed at 0 Kb/s. When the
     * track's data lives in the same file, they also get the first timecode value at time zero,
     * which needs the file and the input because the sample bytes are parsed from the media data.
     */
    private static void processTimecodeTrack(
            final QuickTimeFile file,
            final SeekableDataInput sdi,
            final TimecodeTrack track,
            final TrackAtom trakAtom,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic)
            throws IOException {

        // Data size is the sample size sum, or 0 when the track has no sample size atom.
        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        if (stszAtom != null) {
            dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));
        } else {
            dataSize.setValue(BigInteger.valueOf(0L));
        }

        mdhdAtom.getTimeScale();

        long totalSamples = 0L;
        long weightedSamples = 0L;
        SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (sttsAtom != null) {
            for (SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
                totalSamples += te.getSampleCount();
                weightedSamples += te.getSampleCount() * te.getSampleDuration();
            }
        }

        addTrackDuration(track, tkhdAtom, tic);

        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setValue(0.0F);
        dataRate.setUnits("Kb/s");

        final DataReferenceAtom.DataReference dref =
                trakAtom.findSingleChildOfType(DataReferenceAtom.DataReference.class, true, false);

        // Only self-referenced timecode data is read; with an external reference, the times and
        // the colocation flag stay unset.
        if (dref.isSelfReference()) {
            try {
                // When the track has no samples, parseTimecodeValue returns null. The first call
                // on that value then throws NullPointerException after the empty times element is
                // already attached, and the catch below absorbs it like any other
                // RuntimeException.
                final SMPTETimeCode firstTime = parseTimecodeValue(file, sdi, trakAtom, stblAtom, mdhdAtom);

                final TimecodeInfo times = new TimecodeInfo();
                track.setTimes(times);
                times.setFormat(firstTime.getFrameRateFormatString());
                final TimecodeInfo.Time time = new TimecodeInfo.Time();
                times.getTime().add(time);
                // The single time entry is pinned at 0 and holds the value as an SMPTE string.
                time.setAt("0");
                time.setValue(firstTime.toSMPTEString());

                track.setColocatedSamples(hasColocatedSamples(stblAtom, (Track) track));
            } catch (RuntimeException e) {
                // An unreadable timecode sample leaves the times out of the description.
            }
        }
    }

    /**
     * Parses the first sample of the track as a timecode sample and converts it to an SMPTE time
     * code at the first edit's media time, expressed in the media header's time scale. Without an
     * edit list, or with an empty one, that time is 0. Returns null when the sample table gives no
     * first sample.
     */
    private static SMPTETimeCode parseTimecodeValue(
            final QuickTimeFile file,
            final SeekableDataInput sdi,
            final TrackAtom trakAtom,
            final SampleTableAtom stblAtom,
            final MediaHeaderAtom mdhdAtom)
            throws IOException {

        final TrackAtom.Cursor trackCursor = trakAtom.new Cursor();
        final EditListAtom editListAtom = trackCursor.getEditListAtom();
        long atTime = 0L;
        if (editListAtom != null && !editListAtom.getTable().isEmpty()) {
            final EditListAtom.TableEntry entry = (EditListAtom.TableEntry) editListAtom.getTable().get(0);
            // Start at the media time of the first edit.
            atTime += entry.getMediaTime();
        }

        SMPTETimeCode firstTime = null;
        final SampleTableAtom.SampleCursor cursor = stblAtom.new SampleCursor();
        if (cursor.nextSample()) {
            TimecodeSample firstTimeSample = new TimecodeSample();
            firstTimeSample.parseSample(file.getParser(), sdi, cursor);
            firstTime = firstTimeSample.asSMPTETimeCode(new MediaTime(atTime, mdhdAtom.getTimeScale()));
        }
        return firstTime;
    }

    /**
     * Describes a sound track from its first sound sample description: codec, protection, version
     * and bit depth, data size, sample rate, duration, data rate, extension flags and channel
     * layout. These all throw QtFileCorruptException: missing sample descriptions, sample size or
     * sample-to-time atoms, an unknown compression id, and a description version above 2.
     */
    private static void processSoundTrack(
            final SoundTrack track,
            final TrackAtom trakAtom,
            final MediaHeaderAtom mdhdAtom,
            final MediaInformationAtom minfAtom,
            final SampleTableAtom stblAtom,
            final TrackIterationContext tic,
            final TrackHeaderAtom tkhdAtom)
            throws QtFileCorruptException {

        SoundSampleDescription sounSD;
        int compressionId;
        float dataRateInKilobitsPerSecond = 0f;
        int sampleDescriptionVersion = 0;

        final SampleDescriptionsAtom stsdAtom = minfAtom.findChild(SampleDescriptionsAtom.class,
                Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no sample description atom");
        }
        final List<SoundSampleDescription> sounSDs = stsdAtom.findChildren(SoundSampleDescription.class);
        if (sounSDs.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with zero sample descriptions");
        }
        sounSD = sounSDs.get(0);

        final com.apple.jingle.leghorn.jaxb.quicktime.Codec codec =
                new com.apple.jingle.leghorn.jaxb.quicktime.Codec();
        track.setCodec(codec);

        // The codec comes from the esds extension when there is one, and otherwise from the sample
        // description's data format. Each display helper falls back to the raw code when its table
        // has no entry for it.
        final esdsSampleDescriptionExtension esdsAtom =
                sounSD.findSingleChildOfType(esdsSampleDescriptionExtension.class, true, false);
        if (esdsAtom != null){
            codec.setType(esdsAtom.getRFC6381CodecLabel());
            codec.setValue(displayFourCCForAudioCodecFourCC(esdsAtom.getCodecFourCC()));
            codec.setName(displayNameForAudioCodecFourCC(esdsAtom.getCodecFourCC()));
        } else {
            codec.setType(displayRFC6381ForAudioCodecFourCC(sounSD.getDataFormat()));
            codec.setValue(displayFourCCForAudioCodecFourCC(sounSD.getDataFormat()));
            codec.setName(displayNameForAudioCodecFourCC(sounSD.getDataFormat()));
        }


        // The label joins the movie-wide codec set before the enca override below, so a protected
        // AC-3 track contributes the type it had before the override.
        tic.codecs.add(codec.getType());

        // enca descriptions mark the track as protected; when an AC-3 extension is found inside,
        // the codec fields are rewritten as ac-3.
        if (sounSD.getDataFormat().equals("enca")) {
            track.setFairplayProtected(true);
            if (sounSD.containsAc3SampleDescriptionExtension()) {
                codec.setType(displayRFC6381ForAudioCodecFourCC("ac-3"));
                codec.setValue(displayFourCCForAudioCodecFourCC("ac-3"));
                codec.setName(displayNameForAudioCodecFourCC("ac-3"));
            }
        }

        compressionId = sounSD.getCompressionID();
        sampleDescriptionVersion = sounSD.getVersion();
        track.setVersion(BigInteger.valueOf(sampleDescriptionVersion));
        // Compression id 0 or -1 takes the bit depth from the description version, -2 hands the
        // track to DataRateStats, and any other value throws. For version 1 the depth is set only
        // when there is 1 sample per packet, as bytes per packet times 8; for example, 3 bytes per
        // packet give 24. Version 2 skips a sample size of 0.
        if (compressionId != -1 && compressionId != 0) {
            if (compressionId == -2) {
                final DataRateStats dataRateStats = new DataRateStats(trakAtom);
                dataRateStats.addToTrack(track);
            } else {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Unrecognized compressionId value of " + compressionId);
            }

        } else {
            if (0 == sampleDescriptionVersion) {
                track.setBitDepth(BigInteger.valueOf(sounSD.getSampleSize()));

            } else if (1 == sampleDescriptionVersion) {
                if (sounSD.getSamplesPerPacket() == 1) {
                    track.setBitDepth(BigInteger.valueOf(sounSD.getBytesPerPacket() * 8L));
                }

            } else if (2 == sampleDescriptionVersion) {
                BigInteger tmpBD = BigInteger.valueOf(sounSD.getSampleSize());
                if (tmpBD.longValue() != 0L)
                    track.setBitDepth(tmpBD);

            } else {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                        "Encountered invalid audio sample description version of " + sampleDescriptionVersion
                                + ", must be either 0 or 1");
            }
        }

        final SampleSizeAtom stszAtom = (SampleSizeAtom) stblAtom.findChild(SampleSizeAtom.class);
        if (null == stszAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no sample size atom");
        }

        long trackSizeInBytes;
        // With a global sample size of 1 in a version 1 description, the size sum is scaled: by
        // bytes per sample and channel count for one data format, otherwise by bytes per frame.
        // Example: a sum of 480000 at 4 bytes per frame gives 1920000 bytes. In every other case
        // the sum is used as the byte count directly.
        if ((stszAtom.getGlobalSampleSize() == 1) && (sampleDescriptionVersion == 1)) {
            final DataSize dataSize = new DataSize();
            track.setDataSize(dataSize);
            dataSize.setUnits("bytes");
            if ("".equals(sounSD.getDataFormat()))  {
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
        // SBR AAC-LC uses the esds frequency instead of the description's sample rate. Either
        // value is divided by 1000, so 48000 becomes 48.0 kilohertz.
        if (esdsAtom != null && esdsAtom.isSbrAacLc()) {
            sampleRate.setValue(esdsAtom.getFrequency().intValue() / 1000f);
        } else {
            sampleRate.setValue(sounSD.getSampleRate() / 1000F);
        }

        final SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found sound track with no Sample-To-Time atom");
        }
        long trackDurationInSamples = 0;
        for (SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
            trackDurationInSamples = te.getSampleCount() * te.getSampleDuration();
        }

        double durationMillis = addTrackDuration(track, tkhdAtom, tic);

        // Data rate is size in bytes over 1024, times 8, over seconds. Example: 1280000 bytes over
        // 10000 ms give 1250 × 8 / 10 = 1000 Kb/s. A zero or negative duration leaves the rate at
        // 0.
        if (durationMillis > 0.0) {
            dataRateInKilobitsPerSecond = (float) ((trackSizeInBytes / 1024.0) * 8.0 / (durationMillis / 1000.0));
        }

        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setUnits("Kb/s");
        dataRate.setValue(dataRateInKilobitsPerSecond);

        final udc2SampleDescriptionExtension udc2Atom =
                sounSD.findSingleChildOfType(udc2SampleDescriptionExtension.class, true, false);
        // udc2 and udi2 are recorded only as present or absent; nothing inside them is described.
        track.setUdc2(udc2Atom != null);

        final udi2SampleDescriptionExtension udi2Atom =
                sounSD.findSingleChildOfType(udi2SampleDescriptionExtension.class, true, false);
        track.setUdi2(udi2Atom != null);

        final dmixSampleDescriptionExtension dmixAtom =
                sounSD.findSingleChildOfType(dmixSampleDescriptionExtension.class, true, false);
        if (dmixAtom != null) {
            final DmixDrc dmixDrc = new DmixDrc();
            track.setDmixDrc(dmixDrc);
            dmixDrc.setInstructionCount(BigInteger.valueOf(dmixAtom.getInstructionCount()));
            dmixDrc.setVersion(BigInteger.valueOf(dmixAtom.getVersion()));
        }

        processChannelLayoutForSoundSampleDescription(track, sounSD);
    }

    /**
     * Builds the channel layout in priority order and returns at the first match. The order is:
     * the AC-3 config extension; the E-AC-3 config extension; with no chan extension, an esds
     * layout or a channel-count default; then the chan layout tag as an enumerated list, a bitmap,
     * discrete in order, or a well-known layout. The ChannelLayout element is attached first, so a
     * tag that matches none of these leaves it with no name and no channels.
     */
    private static void processChannelLayoutForSoundSampleDescription(final SoundTrack track, final SoundSampleDescription sounSD)
            throws QtFileCorruptException {

        final ChannelLayout channelLayout = new ChannelLayout();
        track.setChannelLayout(channelLayout);

        final chanSampleDescriptionExtension chanSDE =
                sounSD.findSingleChildOfType(chanSampleDescriptionExtension.class, false, false);

        // AC-3 covers plain ac-3 and an enca description wrapping an AC-3 extension. Channels come
        // from the audio coding mode, an LFE entry is appended when flagged, and the layout name
        // is built from the channels' short values. A missing dac3 only logs a warning and falls
        // through to the checks below.
        if (sounSD.getDataFormat().equals("ac-3")
                || (sounSD.getDataFormat().equals("enca") && sounSD.containsAc3SampleDescriptionExtension())) {
            final dac3SampleDescriptionExtension dac3SDE =
                    sounSD.findSingleChildOfType(dac3SampleDescriptionExtension.class, true, false);
            if (dac3SDE != null) {
                final dac3SampleDescriptionExtension.AudioCodingMode acmod = dac3SDE.getAudioCodingMode();
                for (dac3SampleDescriptionExtension.Channel ac3Channel : acmod.getChannels()) {
                    final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(ac3Channel.getPrettyName());
                    channel.setValue(ac3Channel.getQuickTimeishName());
                }
                if (dac3SDE.isLfe()) {
                    final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName("LFE Screen");
                    channel.setValue("LFE");
                }
                // Lists.transform returns a live view that maps each channel to its value. The
                // channel list is complete by this point, so the view covers every channel, LFE
                // included.
                List<String> channelQTNames = Lists.transform(channelLayout.getChannel(),
                        new Function<Channel, String>() {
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
        // E-AC-3 mirrors the AC-3 path, adding the dependent channels after the main ones and
        // before LFE. When getIsAtmos is true it also sets the complexity, read from the Optional
        // returned by getAtmosComplexity with get.
        if (sounSD.getDataFormat().equals("ec-3")
                || (sounSD.getDataFormat().equals("enca") && sounSD.containsEc3SampleDescriptionExtension())) {
            final dec3SampleDescriptionExtension dec3SDE =
                    sounSD.findSingleChildOfType(dec3SampleDescriptionExtension.class, true, false);
            if (dec3SDE != null) {
                final dac3SampleDescriptionExtension.AudioCodingMode acmod = dec3SDE.getAudioCodingMode();
                for (dac3SampleDescriptionExtension.Channel ec3Channel : acmod.getChannels()) {
                    final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(ec3Channel.getPrettyName());
                    channel.setValue(ec3Channel.getQuickTimeishName());
                }
                if (null != dec3SDE.getDependentChannels()) {
                    for (dac3SampleDescriptionExtension.Channel ec3Channel : dec3SDE.getDependentChannels()) {
                        final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                                new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                        channelLayout.getChannel().add(channel);
                        channel.setName(ec3Channel.getPrettyName());
                        channel.setValue(ec3Channel.getQuickTimeishName());
                    }
                }
                if (dec3SDE.isLfe()) {
                    final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName("LFE Screen");
                    channel.setValue("LFE");
                }
                List<String> channelQTNames = Lists.transform(channelLayout.getChannel(),
                        new Function<com.apple.jingle.leghorn.jaxb.quicktime.Channel, String>() {
                            @Override
                            public String apply(Channel channel) {
                                return channel.getValue();
                            }
                        });
                channelLayout.setName(dac3SampleDescriptionExtension.AudioCodingMode.getQuickTimeishRepresentation(channelQTNames, dec3SDE.isLfe()));
                if(dec3SDE.getIsAtmos()) {
                    track.setAtmosComplexity(BigInteger.valueOf(dec3SDE.getAtmosComplexity().get().intValue()));
                }
                return;
            } else {
                lager.warn("Found an EC3 track with no dec3 sample description extension.  This is probably bad.");
            }
        }

        // Without a chan extension, the layout comes from esds when it is present, and otherwise
        // from the channel count. Counts 1 and 2 use fixed well-known tags; any other count gets
        // one Mono entry per channel under a name such as 6 Channels. A count of 0 yields the name
        // 0 Channels and no entries.
        if (chanSDE == null) {
            final esdsSampleDescriptionExtension esdsAtom =
                    sounSD.findSingleChildOfType(esdsSampleDescriptionExtension.class, false, false);
            if (esdsAtom != null) {
                setupWellKnownChannelLayout(channelLayout, esdsAtom.getChannelLayout());
            } else {
                if (sounSD.getNumOfChannels() == 1) {
                    // mono layout tag
                    setupWellKnownChannelLayout(channelLayout, 6553601L);
                } else if (sounSD.getNumOfChannels() == 2) {
                    // stereo layout tag
                    setupWellKnownChannelLayout(channelLayout, 6619138L);
                } else {
                    channelLayout.setName(sounSD.getNumOfChannels() + " Channels");
                    for (int i = 0; i < sounSD.getNumOfChannels(); i++) {
                        final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                                new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                        channelLayout.getChannel().add(channel);
                        channel.setName("Mono");
                        channel.setValue("Mono");
                    }
                }
            }
            return;
        }

        final long audioChannelLayoutTag = chanSDE.getAudioChannelLayoutTag();

        if (audioChannelLayoutTag == 0L) {
            // channels are given by a list of channel descriptions
            channelLayout.setName("User-defined (enumerated list)");
            final List<chanSampleDescriptionExtension.AudioChannelDescription> channelDescriptions = chanSDE.getChannelDescriptions();
            // The number of descriptions must equal the sample description's channel count, or the
            // method throws. Labels missing from CoreAudioTypes are written as the raw number with
            // an Undefined channel ID name.
            if (channelDescriptions.size() != sounSD.getNumOfChannels()) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                        "There are " + channelDescriptions.size() + " channels listed in channel descriptions array" +
                                " but sample description claims to contain " +
                                sounSD.getNumOfChannels() + " channels for " + chanSDE);
            }
            for (chanSampleDescriptionExtension.AudioChannelDescription acd : channelDescriptions) {
                final CoreAudioTypes.ChannelLabel channelLabel = CoreAudioTypes.longToChannelLabel.get(acd.getAudioChannelLabel());
                final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                        new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                channelLayout.getChannel().add(channel);
                if (channelLabel != null) {
                    channel.setName(channelLabel.getLongLabel());
                    channel.setValue(channelLabel.getShortLabel());
                } else {
                    channel.setValue(acd.getAudioChannelLabel() + "");
                    channel.setName("Undefined channel ID #" + acd.getAudioChannelLabel());
                }
            }

            return;
        }

        if (audioChannelLayoutTag == 65536L) {
            // channels are given by a bitmap
            channelLayout.setName("User-defined (bitmap)");
            int numChannelsInBitmap = 0;
            // Each mask in bitMaskToChannelLabel whose bits are all set in the channel bitmap adds
            // one channel, in that table's order. The total must equal the channel count, or the
            // method throws.
            for (CoreAudioTypes.ChannelBitmaskToLabel bitmap : CoreAudioTypes.bitMaskToChannelLabel) {
                if ((chanSDE.getChannelBitmap() & bitmap.getMask()) == bitmap.getMask()) {
                    final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                            new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                    channelLayout.getChannel().add(channel);
                    channel.setName(bitmap.getChannelLabel().getLongLabel());
                    channel.setValue(bitmap.getChannelLabel().getShortLabel());
                    numChannelsInBitmap++;
                }
            }
            if (numChannelsInBitmap != sounSD.getNumOfChannels()) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                        "There are " + numChannelsInBitmap + " channels listed in channel bitmap" +
                                " but sample description claims to contain " +
                                sounSD.getNumOfChannels() + " channels.");
            }

            return;
        }

        // Example: with 2 channels the tag must equal 0x930002, and the channels are then named
        // Discrete-0 and Discrete-1.
        if (audioChannelLayoutTag == (0x930000L | sounSD.getNumOfChannels())) {
            // discrete-in-order layout tag with the channel count in its low bits
            channelLayout.setName("Discrete in order");
            for (int i = 0; i < sounSD.getNumOfChannels(); i++) {
                final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                        new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
                channelLayout.getChannel().add(channel);
                channel.setName("Discrete-" + i);
                channel.setValue("Discrete-" + i);
            }

            return;
        }

        // Tags known to CoreAudioTypes are expanded into named channels; any other tag falls off
        // the end, leaving the empty layout attached at the start.
        if (CoreAudioTypes.longToChannelLayout.containsKey(audioChannelLayoutTag)) {
            setupWellKnownChannelLayout(channelLayout, audioChannelLayoutTag);
            return;
        }
    }

    /**
     * Copies a layout's name and its channel labels from CoreAudioTypes, in table order. The tag
     * is expected to be a key of longToChannelLayout; the chan-tag caller checks this with
     * containsKey before calling.
     */
    private static void setupWellKnownChannelLayout(
            final ChannelLayout channelLayout,
            final Long audioChannelLayoutTag) {
        final CoreAudioTypes.ChannelLayout caChannelLayout = CoreAudioTypes.longToChannelLayout.get(audioChannelLayoutTag);
        channelLayout.setName(caChannelLayout.getName());
        for (CoreAudioTypes.ChannelLabel channelLabel : caChannelLayout.getChannels()) {
            final com.apple.jingle.leghorn.jaxb.quicktime.Channel channel =
                    new com.apple.jingle.leghorn.jaxb.quicktime.Channel();
            channelLayout.getChannel().add(channel);
            channel.setName(channelLabel.getLongLabel());
            channel.setValue(channelLabel.getShortLabel());
        }
    }

    /**
     * Describes a real video track: data size, the three sets of dimensions, frame rate and its
     * mode, timing and data-rate statistics, head-frame statistics for the codes isProRes accepts,
     * duration and data rate, graphics mode, codec, the sample description extensions, the signal
     * colour space and the maximum sample size. The caller has already rejected a missing sample
     * size atom. These throw: missing sample descriptions, video descriptions, sample-to-time,
     * media information or video media header atoms, and duplicate extensions that disagree.
     */
    private static void processVideoTrack(
            final LeghornValidationContext ctx,
            final VideoTrack track,
            final TrackAtom trakAtom,
            final TrackHeaderAtom tkhdAtom,
            final MediaAtom mAtom,
            final MediaHeaderAtom mdhdAtom,
            final SampleTableAtom stblAtom,
            final SampleSizeAtom stszAtom,
            final TrackIterationContext tic,
            final SeekableDataInput sdi)
            throws QtFileCorruptException {

        final DataSize dataSize = new DataSize();
        track.setDataSize(dataSize);
        dataSize.setUnits("bytes");
        // There is no null check because the dispatcher has already thrown for a video track
        // without a sample size atom.
        dataSize.setValue(BigInteger.valueOf(stszAtom.getSampleSizeSum()));

        Dimensions d = new Dimensions();
        track.setTrackDimensions(d);
        // The track header's width and height are truncated by the cast; for example, 1919.9
        // becomes 1919.
        d.setWidth(BigInteger.valueOf((long) tkhdAtom.getWidth()));
        d.setHeight(BigInteger.valueOf((long) tkhdAtom.getHeight()));

        final SampleDescriptionsAtom stsdAtom = mAtom.findChild(
                SampleDescriptionsAtom.class,
                Container.Searcher.Option.RECURSE);
        if (null == stsdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a sample descriptions atom");
        }
        final List<VideoSampleDescription> videoSampleDescriptions = stsdAtom.findChildren(
                VideoSampleDescription.class,
                Container.Searcher.Option.RECURSE
        );
        if (videoSampleDescriptions.size() < 1) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found video track with zero video sample descriptions");
        }
        // Take the last sample description.
        final VideoSampleDescription videSD = videoSampleDescriptions.get(videoSampleDescriptions.size() - 1);

        // The encoded size comes from the last video description's width and height; earlier
        // descriptions are ignored when there are several.
        d = new Dimensions();
        track.setEncodedDimensions(d);
        d.setWidth(BigInteger.valueOf(videSD.getWidth()));
        d.setHeight(BigInteger.valueOf(videSD.getHeight()));

        final long timeScale = mdhdAtom.getTimeScale();
        // A scale of 3 divides both the time scale and the sample durations by 1000, which cancels
        // out in the division and only sets the scale of the result. divide with rounding mode 4,
        // ROUND_HALF_UP, keeps that scale of 3. Example: time scale 30000 and duration 1001 give
        // 29.97002997, rounded to 29.970.
        BigDecimal timeScaleBd = BigDecimal.valueOf(timeScale, 3);

        final SampleToTimeAtom sttsAtom = stblAtom.findChild(SampleToTimeAtom.class);
        if (null == sttsAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a Sample-to-Time atom");
        }

        long totalSamples = 0L;
        long weightedSamples = 0L;
        BigDecimal minFrameRate = null;
        BigDecimal maxFrameRate = null;
        // Entries with a zero duration count toward the totals but are left out of the min and
        // max.
        for (SampleToTimeAtom.TableEntry te : sttsAtom.getCountToTimeTable()) {
            totalSamples += te.getSampleCount();
            weightedSamples += te.getSampleCount() * te.getSampleDuration();
            if (te.getSampleDuration() > 0L) {
                BigDecimal instFrameRate =
                        timeScaleBd.divide(BigDecimal.valueOf(te.getSampleDuration(), 3), 4);
                if (minFrameRate == null || minFrameRate.compareTo(instFrameRate) > 0) {
                    minFrameRate = instFrameRate;
                }
                if (maxFrameRate == null || maxFrameRate.compareTo(instFrameRate) < 0) {
                    maxFrameRate = instFrameRate;
                }
            }
        }
        // The average frame rate is the time scale over the mean sample duration. Example: time
        // scale 600 with one entry of 100 samples of duration 20 gives a weighted total of 2000, a
        // mean of 20 and a rate of 30. An empty table, or one whose totals are zero, raises an
        // invalid-frame-rate alert and leaves the rate unset.
        if (totalSamples <= 0L || weightedSamples <= 0L) {
            ctx.addCheckAlert(MediaValidationCode.VIDEO_FRAMERATE_INVALID,
                    MediaUtil.dictionary.add("weightedSamples", Double.toString(weightedSamples))
                            .add("totalSamples", Long.toString(totalSamples)));
        } else {
            double frameRate = timeScale / ((double) weightedSamples / (double) totalSamples);
            track.setFrameRate((float) frameRate);
        }

        // Differing min and max mark the track VFR and record both values; a single rate, or no
        // rate at all, gives CFR without min or max.
        if (maxFrameRate != null && !maxFrameRate.equals(minFrameRate)) {
            track.setMinFrameRate(minFrameRate.floatValue());
            track.setMaxFrameRate(maxFrameRate.floatValue());

            track.setFrameRateMode(FrameRateMode.VFR);
        } else {
            track.setFrameRateMode(FrameRateMode.CFR);
        }

        SampleTimeStats.addToTrack(track, sttsAtom, mdhdAtom);

        final DataRateStats dataRateStats = new DataRateStats(trakAtom);
        dataRateStats.addToTrack(track);

        // Head frames default to 4. When the system property is unset, getProperty returns null
        // and Long.parseLong throws NumberFormatException, so the default stays, as it also does
        // for a non-numeric value. The statistics are read from the start of the input and added
        // only when createFromMP4 returns an object.
        if (isProRes(videSD.getDataFormat())) {
            long headFrames = 4;
            try {
                headFrames = Long.parseLong(System.getProperty("com.apple.jingle.leghorn.fileformat.applications.videoStats.numFramesToDecode.atHead"));
            } catch (NumberFormatException e) {
                // No property to override the "4", continue using 4 as the # of frames
            }
            VideoStats videoStats = VideoStats.createFromMP4(sdi, 0L, headFrames);
            if (videoStats != null) {
                videoStats.addToQtTrack(track);
            }
        }

        double durationMillis = addTrackDuration(track, tkhdAtom, tic);

        float dataRateInKilobitsPerSecond = 0f;
        // Data rate is 1000 × bytes ÷ ms × 8 ÷ 1024. Example: 1280000 bytes over 10000 ms give
        // 1000 × 128 × 8 / 1024 = 1000 Kb/s.
        if (durationMillis > 0.0) {
            dataRateInKilobitsPerSecond = 1000F * (((float) stszAtom.getSampleSizeSum()) / ((float) durationMillis)) * 8F / 1024F;
        }

        final DataRate dataRate = new DataRate();
        track.setDataRate(dataRate);
        dataRate.setUnits("Kb/s");
        dataRate.setValue(dataRateInKilobitsPerSecond);

        final MediaInformationAtom minfAtom = mAtom.findChild(
                MediaInformationAtom.class);
        if (null == minfAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a media information atom");
        }

        final VideoMediaHeaderAtom vmhdAtom = minfAtom.findChild(VideoMediaHeaderAtom.class);
        if (null == vmhdAtom) {
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found a video track without a video media head atom");
        }

        track.setGraphicsMode(GraphicsModeHelper.toXMLEnum(vmhdAtom.getGraphicsMode()));

        // Codec value and type start as the sample description's data format, and the name is its
        // display name or the code itself. With an avcC extension, the type is replaced below by
        // the SPS codec labels.
        final Codec codec = new Codec();
        track.setCodec(codec);
        codec.setValue(videSD.getDataFormat());
        codec.setName(displayNameForVideoCodecFourCC(videSD.getDataFormat()));
        codec.setType(videSD.getDataFormat());

        final com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription sampleDescription =
                new com.apple.jingle.leghorn.jaxb.quicktime.SampleDescription();
        track.setSampleDescription(sampleDescription);

        // For colr, fiel, pasp, clap and gama, the first extension is the one reported, and every
        // other instance must equal it or the method throws QtFileCorruptException. With a single
        // instance, the loop just compares it with itself.
        VideoSampleDescription.colrSampleDescriptionExtension colrSDE = null;
        final List<VideoSampleDescription.colrSampleDescriptionExtension> colrs =
                videSD.findChildrenOfType(VideoSampleDescription.colrSampleDescriptionExtension.class, false);
        if(!colrs.isEmpty()) {
            colrSDE = colrs.get(0);
            final Colr colr = new Colr();
            sampleDescription.setColr(colr);
            colr.setColorParameterType(colrSDE.getColorParameterType());
            colr.setMatrixIndex(colrSDE.getMatrixIndex());
            colr.setPrimariesIndex(colrSDE.getPrimariesIndex());
            colr.setTransferFunctionIndex(colrSDE.getTransferFunctionIndex());
            for (VideoSampleDescription.colrSampleDescriptionExtension c : colrs) {
                if (!c.equals(colrSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "Found " + colrs.size() + " inconsistent instances of type " + VideoSampleDescription.colrSampleDescriptionExtension.class);
                }
            }
        }

        VideoSampleDescription.fielSampleDescriptionExtension fielSDE = null;
        final List<VideoSampleDescription.fielSampleDescriptionExtension> fiels =
                videSD.findChildrenOfType(VideoSampleDescription.fielSampleDescriptionExtension.class, false);
        if(!fiels.isEmpty()) {
            fielSDE = fiels.get(0);
            final int fieldCount = fielSDE.getFieldCount();
            fielSDE.getFieldOrdering();
            // A field count of one is progressive, two is interlaced, and any other count is
            // unknown; with no fiel extension at all, the track is reported as progressive.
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
            for (VideoSampleDescription.fielSampleDescriptionExtension f : fiels) {
                if (!f.equals(fielSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "Found " + fiels.size() + " inconsistent instances of type " + VideoSampleDescription.fielSampleDescriptionExtension.class);
                }
            }
        } else {
            track.setFieldDominance(FieldDominance.PROGRESSIVE);
        }

        VideoSampleDescription.paspSampleDescriptionExtension paspSDE = null;
        final List<VideoSampleDescription.paspSampleDescriptionExtension> pasps =
                videSD.findChildrenOfType(VideoSampleDescription.paspSampleDescriptionExtension.class, false);
        if(!pasps.isEmpty()) {
            paspSDE = pasps.get(0);
            final Pasp pasp = new Pasp();
            sampleDescription.setPasp(pasp);
            pasp.setHorizontalSpacing(BigInteger.valueOf(paspSDE.getHSpacing()));
            pasp.setVerticalSpacing(BigInteger.valueOf(paspSDE.getVSpacing()));
            for (VideoSampleDescription.paspSampleDescriptionExtension p : pasps) {
                if (!p.equals(paspSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "Found " + pasps.size() + " inconsistent instances of type " + VideoSampleDescription.paspSampleDescriptionExtension.class);
                }
            }
        }

        VideoSampleDescription.clapSampleDescriptionExtension clapSDE = null;
        final List<VideoSampleDescription.clapSampleDescriptionExtension> claps =
                videSD.findChildrenOfType(VideoSampleDescription.clapSampleDescriptionExtension.class, false);
        if(!claps.isEmpty()) {
            clapSDE = claps.get(0);
            final Clap clap = new Clap();
            sampleDescription.setClap(clap);
            // Each clap value is a float ratio of numerator over denominator; for example, 1888/1
            // gives 1888.0.
            clap.setAperatureWidth((float) clapSDE.getApertureWidth_N() / (float) clapSDE.getApertureWidth_D());
            clap.setAperatureHeight((float) clapSDE.getApertureHeight_N() / (float) clapSDE.getApertureHeight_D());
            clap.setVerticalOffset((float) clapSDE.getVertOff_N() / (float) clapSDE.getVertOff_D());
            clap.setHorizontalOffset((float) clapSDE.getHorizOff_N() / (float) clapSDE.getHorizOff_D());
            for (VideoSampleDescription.clapSampleDescriptionExtension c : claps) {
                if (!c.equals(clapSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "Found " + claps.size() + " inconsistent instances of type " + VideoSampleDescription.clapSampleDescriptionExtension.class);
                }
            }
        }

        VideoSampleDescription.gamaSampleDescriptionExtension gamaSDE = null;
        final List<VideoSampleDescription.gamaSampleDescriptionExtension> gamas =
                videSD.findChildrenOfType(VideoSampleDescription.gamaSampleDescriptionExtension.class, false);
        if(!gamas.isEmpty()) {
            gamaSDE = gamas.get(0);
            sampleDescription.setGama(gamaSDE.getGama());
            for (VideoSampleDescription.gamaSampleDescriptionExtension g : gamas) {
                if (!g.equals(gamaSDE)) {
                    throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT,
                            "Found " + gamas.size() + " inconsistent instances of type " + VideoSampleDescription.gamaSampleDescriptionExtension.class);
                }
            }
        }

        final AvccSampleDescriptionExtension avcCSDE =
                videSD.findSingleChildOfType(AvccSampleDescriptionExtension.class, false, false);
        if (avcCSDE != null) {
            final AvcC avcC = new AvcC();
            sampleDescription.setAvcC(avcC);
            // Profile numbers 66, 77, 88 and 100 map to Baseline, Main, Extended and High; any
            // other number becomes Unknown.
            switch (avcCSDE.getProfile()) {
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
                default:
                    avcC.setProfile("Unknown");
            }
            avcC.setCompatability(BigInteger.valueOf(avcCSDE.getCompatability()));
            avcC.setLevel(avcCSDE.getLevel());
            NalUnits nalUnits = new NalUnits();
            avcC.setNalUnits(nalUnits);
            // All PPS entries go into a single PictureParameterSets group, each with its entropy
            // coding flag as 1 or 0 and its PPS and SPS ids.
            PictureParameterSets pictureParameterSets = new PictureParameterSets();
            nalUnits.getPictureParameterSets().add(pictureParameterSets);
            List<PictureParameterSet> ppsList = avcCSDE.getPPSList();
            for (PictureParameterSet pps : ppsList) {
                final PicParameterSet picParameterSet = new PicParameterSet();
                pictureParameterSets.getPicParameterSet().add(picParameterSet);
                picParameterSet.setEntropyCodingModeFlag(pps.entropyCodingMode() ? 1 : 0);
                picParameterSet.setPicParameterSetId(pps.pspId());
                picParameterSet.setSeqParameterSetId(pps.spsId());
            }
            avcC.setRawAvcc(avcCSDE.getRawAVCC());
            // The SPS codec labels feed both the movie-wide codec set and this track's codec type,
            // joined with the same comma-and-space trimming as the movie list. Without avcC, the
            // raw data format is added to the set instead.
            Set<String> codecLabels = avcCSDE.getSPSCodecLabelList();
            tic.codecs.addAll(codecLabels);
            StringBuilder codecStringBuilder = new StringBuilder();
            for (String label : codecLabels) {
                codecStringBuilder.append(label).append(", ");
            }
            if (2 < codecStringBuilder.length()) { // remove final ", "
                codecStringBuilder.setLength(codecStringBuilder.length() - 2);
            }
            codec.setType(codecStringBuilder.toString());
        } else {
            tic.codecs.add(videSD.getDataFormat());
        }

        // Read the signal color space from the first sample's RPU.
        if (codec.getName().equals("")) {
            final SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
            RpuSample rpu = new RpuSample();
            // Reading starts from a fresh cursor at the first sample, with a null parser. Any
            // exception becomes an RPU-invalid alert that carries the exception text, and the
            // colour space is then not set.
            try {
                rpu.parseSample(null, sdi, sampleCursor);
                SignalColorSpace colorSpace = new SignalColorSpace();
                track.setSignalColorSpace(colorSpace);
                colorSpace.setValue(rpu.getSignalColorSpace().getColorSpaceName());
            } catch (Exception e) {
                ctx.addCheckAlert(MediaValidationCode.DOLBYVISION_RPU_INVALID, MediaUtil.dictionary.add("details", e.toString()));
            }
        }

        final VideoSampleDescription.uuidSampleDescriptionExtension uuidSDE =
                videSD.findSingleChildOfType(VideoSampleDescription.uuidSampleDescriptionExtension.class, false, false);
        if (uuidSDE != null) {
            sampleDescription.setUuid(uuidSDE.getUUIDAsHex());
        }

        final VideoSampleDescription.mdcvSampleDescriptionExtension mdcvDE =
                videSD.findSingleChildOfType(VideoSampleDescription.mdcvSampleDescriptionExtension.class, false, false);
        // mdcv values are copied as integers exactly as stored, with no scaling: the red, green
        // and blue primaries and the white point as x and y pairs, plus the maximum and minimum
        // luminance.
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

        final VideoSampleDescription.clliSampleDescriptionExtension clliDE =
                videSD.findSingleChildOfType(VideoSampleDescription.clliSampleDescriptionExtension.class, false, false);
        if (clliDE != null) {
            final Clli clli = new Clli();
            sampleDescription.setClli(clli);
            clli.setMaxContentLightLevel(BigInteger.valueOf(clliDE.getMaxContentLightLevel()));
            clli.setMaxFrameAverageLightLevel(BigInteger.valueOf(clliDE.getMaxFrameAverageLightLevel()));
        }

        // The display size uses the same clap-then-pasp rule as caption tracks, taking the first
        // clap and pasp extensions kept by the checks above.
        long tmpWidth = videSD.getWidth();
        long tmpHeight = videSD.getHeight();

        if (clapSDE != null) {
            tmpWidth = (long) ((double)clapSDE.getApertureWidth_N() / (double)clapSDE.getApertureWidth_D());
            tmpHeight = (long) ((double) clapSDE.getApertureHeight_N() / (double)clapSDE.getApertureHeight_D());
        }
        if (paspSDE != null) {
            tmpWidth = (long) ((double)tmpWidth * ((double)paspSDE.getHSpacing() / (double)paspSDE.getVSpacing()));
        }
        d = new Dimensions();
        track.setDisplayDimensions(d);
        d.setWidth(BigInteger.valueOf(tmpWidth));
        d.setHeight(BigInteger.valueOf(tmpHeight));

        // The maximum single sample size comes from the sample size atom that the dispatcher
        // required.
        track.setMaximumSampleSize(stszAtom.getMaxiumumSampleSize());
    }

    /**
     * Walks a list of children: a null or empty list returns at once, and entries that are not
     * Atom instances are skipped.
     */
    private static void recurseLookingForTracks(
            final LeghornValidationContext ctx,
            final QuickTimeFile file,
            final SeekableDataInput sdi,
            final List<?> atoms,
            final TrackIterationContext tic)
            throws IOException, QtFileCorruptException {

        if (atoms == null || atoms.size() == 0) {
            return;
        }
        for (Object o : atoms) {
            if (o instanceof Atom) {
                recurseLookingForTracks(ctx, file, sdi, (Atom) o, tic);
            }
        }

    }

    /**
     * Mutable state shared by one track walk. The constructor takes the movie header from the
     * movie atom and throws when it is missing, because addTrackDuration divides by that header's
     * time scale for every track.
     */
    private static class TrackIterationContext {

        public TrackIterationContext(Movie.Tracks tracks, QuickTimeFile qtFile, MovieAtom movieAtom)
                throws QtFileCorruptException {
            this.tracks = tracks;
            this.qtFile = qtFile;
            this.movieAtom = movieAtom;
            this.movieHeaderAtom = movieAtom.findChild(MovieHeaderAtom.class);
            if (null == movieHeaderAtom) {
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Cannot locale a movie header atom");
            }
        }

        /**
         * Track ids named by chap references, filled before the walk and read by the handler
         * dispatch.
         */
        Set<Long> knownChaptersTracks = new HashSet<>();
        /**
         * Codec labels from every sound and video track; since this is a set, a label shared by
         * several tracks appears only once in the movie codec string.
         */
        Set<String> codecs = new HashSet<>();
        /**
         * Next track index, read and incremented by processTrack once for each track described.
         */
        long index = 0L;
        /**
         * Destination list that each processed track is appended to after its processors return.
         */
        Movie.Tracks tracks;
        QuickTimeFile qtFile;
        MovieAtom movieAtom;
        MovieHeaderAtom movieHeaderAtom;
        /**
         * Map from track id to atoms, filled by processTrack and handed to the file when the walk
         * ends without a corruption exception.
         */
        Map<BigInteger, TrackAtoms> trackAtomMap = new HashMap<>();
    }

    /**
     * Public holder that ties a described Track to the atoms it came from, one for each entry in
     * the track-atom map. Its fields are public and mutable, and the constructor only copies the
     * references. stszAtom may be null for track kinds that allow a missing sample size atom.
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

        public TrackAtoms(
                final Track track,
                final TrackHeaderAtom tkhdAtom,
                final MediaAtom mAtom,
                final MediaHeaderAtom mdhdAtom,
                final SampleTableAtom stblAtom,
                final SampleSizeAtom stszAtom,
                final TrackAtom trakAtom,
                final HandlerReferenceAtom hdlrAtom
        ){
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
     * Code-to-name tables filled once by the static block; each lookup helper falls back to the
     * code itself when a key is missing.
     */
    private static Map<String, String> videoCodecDisplayNames = new HashMap<String, String>();
    private static Map<String, String> audioCodecDisplayNames = new HashMap<String, String>();
    private static Map<String, String> audioFourCCDisplayNames = new HashMap<String, String>();
    private static Map<String, String> audioFourCCRFC6381Names = new HashMap<String, String>();

    static {
        // audio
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
        // Codes containing non-printable characters are built from char arrays with numeric
        // members; two of them also get an entry in the display-code table.
        audioCodecDisplayNames.put(String.valueOf(new char[] {'m', 's', 0, 2}), "Microsoft ADPCM-ACM code 2");
        audioFourCCDisplayNames.put(String.valueOf(new char[] {'m', 's', 0, 2}), "");
        audioCodecDisplayNames.put(String.valueOf(new char[] {'m', 's', 0, 0x11}), "DVI/Intel IMAADPCM-ACM code 17");
        audioFourCCDisplayNames.put(String.valueOf(new char[] {'m', 's', 0, 0x11}), "");
        audioCodecDisplayNames.put("alaw", "aLaw 2:1");
        audioCodecDisplayNames.put("dvca", "DV Audio");
        audioCodecDisplayNames.put("QDMC", "QDesign music");
        audioCodecDisplayNames.put("QDM2", "QDesign music (version 2)");
        audioCodecDisplayNames.put("Qclp", "QUALCOMM PureVoice");
        audioCodecDisplayNames.put(String.valueOf(new char[] {'m', 's', 0, 'U'}), "MPEG-1 layer 3, CBR only (pre-QT4.1)");
        audioCodecDisplayNames.put(".mp3", "MPEG-1 layer 3, CBR & VBR (QT4.1 and later)");
        audioCodecDisplayNames.put("aac ", "MPEG-4 audio");
        audioCodecDisplayNames.put("lpcm", "Uncompressed PCM");
        // audio FourCC
        audioFourCCRFC6381Names.put("", "");
        audioFourCCRFC6381Names.put("", "");

        // video
        videoCodecDisplayNames.put("cvid", "Cinepak");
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
        videoCodecDisplayNames.put("2vuy", "Uncompressed Y'CbCr, " +
                "8-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("yuv2", "Uncompressed Y'CbCr, " +
                "8-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("v308", "Uncompressed Y'CbCr, " +
                "8-bit-per-component 4:4:4");
        videoCodecDisplayNames.put("v408", "Uncompressed Y'CbCr, " +
                "8-bit-per-component 4:4:4:4");
        videoCodecDisplayNames.put("v216", "Uncompressed Y'CbCr, 10, " +
                "12, 14, or 16-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("v410", "Uncompressed Y'CbCr, " +
                "10-bit-per-component 4:4:4");
        videoCodecDisplayNames.put("v210", "Uncompressed Y'CbCr, " +
                "10-bit-per-component 4:2:2");
        videoCodecDisplayNames.put("", "");
        // These three codes are the same ones isProRes accepts.
        videoCodecDisplayNames.put("apch", "Apple ProRes 422 HQ");
        videoCodecDisplayNames.put("ap4h", "Apple ProRes 4444");
        videoCodecDisplayNames.put("ap4x", "Apple ProRes 4444 XQ");
    }

    /**
     * Example: a code with an entry, such as cvid, returns its display name, while a code with
     * none, such as avc1, comes back unchanged.
     */
    private static String displayNameForVideoCodecFourCC(String fourCC) {
        if (videoCodecDisplayNames.containsKey(fourCC)) {
            return videoCodecDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    /**
     * Exact, case-sensitive match on three codes; it decides whether head-frame statistics are
     * decoded for a video track.
     */
    private static boolean isProRes(final String fourCC) {
        return fourCC.equals("apch") || fourCC.equals("ap4h") || fourCC.equals("ap4x");
    }

    private static String displayNameForAudioCodecFourCC(String fourCC) {
        if (audioCodecDisplayNames.containsKey(fourCC)) {
            return audioCodecDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    private static String displayFourCCForAudioCodecFourCC(String fourCC) {
        if (audioFourCCDisplayNames.containsKey(fourCC)) {
            return audioFourCCDisplayNames.get(fourCC);
        }
        return fourCC;
    }

    /**
     * Falls back to the code itself when it has no entry; processSoundTrack uses the result as the
     * codec type when there is no esds extension.
     */
    private static String displayRFC6381ForAudioCodecFourCC(String fourCC) {
        if (audioFourCCRFC6381Names.containsKey(fourCC)) {
            return audioFourCCRFC6381Names.get(fourCC);
        }
        return fourCC;
    }

    private static boolean startsWithXMLTag(@Nonnull String value){
        return value.startsWith(XML_TAG);
    }

    private static boolean hasCDATA(@Nonnull String value){
        return value.contains(CDATA_TAG);
    }

    /**
     * Values that contain a CDATA opening marker anywhere, or that start with an XML declaration,
     * are stored Base64-encoded with base64 set to true; all others are stored as they are with
     * base64 false. The bytes come from getBytes in the platform default charset, and the Base64
     * output, being ASCII, reads back the same under UTF-8. Example: a value starting with <?xml
     * is encoded, while one with <?xml only in the middle is not.
     */
    static void safeUserDataValue(@Nonnull UserDataAtoms.UserData userData, @Nonnull String value) {
        if(hasCDATA(value) || startsWithXMLTag(value)){
            userData.setBase64(true);
            userData.setValue(new String(Base64.encodeBase64(value.getBytes()), StandardCharsets.UTF_8));
        } else {
            userData.setBase64(false);
            userData.setValue(value);
        }
    }

    /**
     * Metadata counterpart of safeUserDataValue, with the same test and the same encoding.
     */
    static void safeMetaDataValue(@Nonnull MetadataAtoms.Metadata metadata, @Nonnull String value) {

        if(hasCDATA(value) || startsWithXMLTag(value)){
            metadata.setBase64(true);
            metadata.setValue(new String(Base64.encodeBase64(value.getBytes()), StandardCharsets.UTF_8));
        } else {
            metadata.setBase64(false);
            metadata.setValue(value);
        }
    }



    /**
     * Parses Configuration.getVersion as a float, so a version string that is not a plain number
     * throws NumberFormatException.
     */
    private static float currentVersion() {
        return Float.parseFloat(Configuration.getVersion());
    }

    /**
     * Converts the track header duration, which is in the movie time scale, into milliseconds
     * using the movie header's time scale. It stores the result rounded to whole milliseconds,
     * both as the value string and as a number, next to the raw duration, and returns the
     * unrounded value so callers can compute data rates. Example: duration 6000 at time scale 600
     * gives 10000 ms. A time scale of 0 makes the double division give infinity or NaN, which
     * Math.round turns into Long.MAX_VALUE or 0.
     */
    private static double addTrackDuration(
            final Track track,
            final TrackHeaderAtom tkhdAtom,
            final TrackIterationContext tic) {
        final double durationMillis = ((double)1000.0 * (double) tkhdAtom.getDuration()) / (double) tic.movieHeaderAtom.getTimeScale();
        final Duration duration = new Duration();
        track.setDuration(duration);
        duration.setUnits("milliseconds");
        duration.setValue(String.valueOf(Math.round(durationMillis)));
        duration.setTrackDuration(tkhdAtom.getDuration());
        duration.setMilliseconds(Math.round(durationMillis));
        return durationMillis;
    }

}
