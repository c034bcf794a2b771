/*
 * Builds empty instances of the mapped XML model types for JAXB and declares which element names
 * may appear inside a movie's tracks element. Each plain create method returns a fresh object, and
 * the class keeps no instance state. The static QName constants are the only shared data. The
 * scoped element methods wrap one of these names and a value into a JAXBElement. Several element
 * names use the same Java type, so the name inside the wrapper, not the value's class, decides
 * which tag a track is written as.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _MovieTracksTimecode_QNAME = new QName("", "timecode");
    private static final QName _MovieTracksSound_QNAME = new QName("", "sound");
    private static final QName _MovieTracksVideo_QNAME = new QName("", "video");
    /**
     * thumbnail and unknown both carry a Track. These two constants are therefore the only thing
     * that tells those elements apart once a value is wrapped.
     */
    private static final QName _MovieTracksThumbnail_QNAME = new QName("", "thumbnail");
    private static final QName _MovieTracksChapter_QNAME = new QName("", "chapter");
    private static final QName _MovieTracksChapterImage_QNAME = new QName("", "chapter_image");
    private static final QName _MovieTracksSubtitle_QNAME = new QName("", "subtitle");
    private static final QName _MovieTracksCaption_QNAME = new QName("", "caption");
    /**
     * The local part webvtt_subtitle has underscores while the method suffix does not, so look up
     * XML tags here rather than working them out from method names.
     */
    private static final QName _MovieTracksWebvttSubtitle_QNAME = new QName("", "webvtt_subtitle");
    private static final QName _MovieTracksUnknown_QNAME = new QName("", "unknown");
    /**
     * These last three names declare metadata containers rather than tracks. They share the
     * Movie.Tracks scope, so they are recognised inside the same parent element as the track
     * elements.
     */
    private static final QName _MovieTracksUserDataAtoms_QNAME = new QName("", "user_data_atoms");
    private static final QName _MovieTracksItunesMetadataAtoms_QNAME = new QName("", "itunes_metadata_atoms");
    private static final QName _MovieTracksMetadataAtoms_QNAME = new QName("", "metadata_atoms");

    /**
     * JAXB creates the registry reflectively, which needs this public no-argument constructor. The
     * constructor sets nothing up.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new, empty instance with every field at its default. Nothing is
     * cached or shared between calls, so a caller that needs content must fill in the object
     * itself.
     */
    public Movie createMovie() {
        return new Movie();
    }

    public EditList createEditList() {
        return new EditList();
    }

    public DataRateStatistics createDataRateStatistics() {
        return new DataRateStatistics();
    }

    public TimecodeInfo createTimecodeInfo() {
        return new TimecodeInfo();
    }

    public MetadataAtoms createMetadataAtoms() {
        return new MetadataAtoms();
    }

    public ItunesMetadataAtoms createItunesMetadataAtoms() {
        return new ItunesMetadataAtoms();
    }

    public UserDataAtoms createUserDataAtoms() {
        return new UserDataAtoms();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    public Clock createClock() {
        return new Clock();
    }

    /**
     * Nested classes get a factory method whose name joins the outer and inner class names; for
     * example, Movie.Tracks becomes createMovieTracks.
     */
    public Movie.Tracks createMovieTracks() {
        return new Movie.Tracks();
    }

    public Duration createDuration() {
        return new Duration();
    }

    public Matrix createMatrix() {
        return new Matrix();
    }

    public AlertListQT createAlertListQT() {
        return new AlertListQT();
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public ExternalReferences createExternalReferences() {
        return new ExternalReferences();
    }

    public ExternalReference createExternalReference() {
        return new ExternalReference();
    }

    /**
     * createTrack returns the base Track type, which is also the value type of the thumbnail and
     * unknown elements declared below.
     */
    public Track createTrack() {
        return new Track();
    }

    public DataContentTrack createDataContentTrack() {
        return new DataContentTrack();
    }

    public TimecodeTrack createTimecodeTrack() {
        return new TimecodeTrack();
    }

    public ChapterImageTrack createChapterImageTrack() {
        return new ChapterImageTrack();
    }

    public ChapterTrack createChapterTrack() {
        return new ChapterTrack();
    }

    public DmixDrc createDmixDrc() {
        return new DmixDrc();
    }

    public SoundTrack createSoundTrack() {
        return new SoundTrack();
    }

    public TrackLoadSettings createTrackLoadSettings() {
        return new TrackLoadSettings();
    }

    public Dimensions createDimensions() {
        return new Dimensions();
    }

    public Language createLanguage() {
        return new Language();
    }

    public ExtendedLanguage createExtendedLanguage() {
        return new ExtendedLanguage();
    }

    public TrackReference createTrackReference() {
        return new TrackReference();
    }

    public VideoTrack createVideoTrack() {
        return new VideoTrack();
    }

    public Codec createCodec() {
        return new Codec();
    }

    public CodecDetails createCodecDetails() {
        return new CodecDetails();
    }

    public ChannelLayout createChannelLayout() {
        return new ChannelLayout();
    }

    public Channel createChannel() {
        return new Channel();
    }

    public SampleDescription createSampleDescription() {
        return new SampleDescription();
    }

    public Colr createColr() {
        return new Colr();
    }

    public Rqdf createRqdf() {
        return new Rqdf();
    }

    public VttResource createVttResource() {
        return new VttResource();
    }

    public VttR createVttR() {
        return new VttR();
    }

    public Pasp createPasp() {
        return new Pasp();
    }

    public Fiel createFiel() {
        return new Fiel();
    }

    public Clap createClap() {
        return new Clap();
    }

    public AvcC createAvcC() {
        return new AvcC();
    }

    public OnScreenDisplayTrack createOnScreenDisplayTrack() {
        return new OnScreenDisplayTrack();
    }

    public SubtitleTrack createSubtitleTrack() {
        return new SubtitleTrack();
    }

    public VttTrack createVttTrack() {
        return new VttTrack();
    }

    public DefaultTextBox createDefaultTextBox() {
        return new DefaultTextBox();
    }

    public Justification createJustification() {
        return new Justification();
    }

    public FontStyle createFontStyle() {
        return new FontStyle();
    }

    public Ftab createFtab() {
        return new Ftab();
    }

    public ColorPrimary createColorPrimary() {
        return new ColorPrimary();
    }

    public Mdcv createMdcv() {
        return new Mdcv();
    }

    public Clli createClli() {
        return new Clli();
    }

    public FontEntry createFontEntry() {
        return new FontEntry();
    }

    public DurationStatistics createDurationStatistics() {
        return new DurationStatistics();
    }

    public NalUnits createNalUnits() {
        return new NalUnits();
    }

    public PictureParameterSets createPictureParameterSets() {
        return new PictureParameterSets();
    }

    public PicParameterSet createPicParameterSet() {
        return new PicParameterSet();
    }

    public TaggedCharacteristics createTaggedCharacteristics() {
        return new TaggedCharacteristics();
    }

    public AlertItemQT createAlertItemQT() {
        return new AlertItemQT();
    }

    public SampleRate createSampleRate() {
        return new SampleRate();
    }

    public DataRate createDataRate() {
        return new DataRate();
    }

    public DataSize createDataSize() {
        return new DataSize();
    }

    public TimestampedInteger createTimestampedInteger() {
        return new TimestampedInteger();
    }

    public VideoStatistics createVideoStatistics() {
        return new VideoStatistics();
    }

    public SignalColorSpace createSignalColorSpace() {
        return new SignalColorSpace();
    }

    public Dictionary createDictionary() {
        return new Dictionary();
    }

    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }

    public Notification createNotification() {
        return new Notification();
    }

    public MoviediffResult createMoviediffResult() {
        return new MoviediffResult();
    }

    public TrackTypeRes createTrackTypeRes() {
        return new TrackTypeRes();
    }

    public TrackResultList createTrackResultList() {
        return new TrackResultList();
    }

    public TrackList createTrackList() {
        return new TrackList();
    }

    public TrackRes createTrackRes() {
        return new TrackRes();
    }

    public CorrelatorList createCorrelatorList() {
        return new CorrelatorList();
    }

    public CorrelatorRes createCorrelatorRes() {
        return new CorrelatorRes();
    }

    public Argument createArgument() {
        return new Argument();
    }

    /**
     * From here the factory covers the remaining nested classes, following the same naming rule;
     * for example, UserDataAtoms.UserData becomes createUserDataAtomsUserData.
     */
    public EditList.EditListEntry createEditListEditListEntry() {
        return new EditList.EditListEntry();
    }

    public DataRateStatistics.Peak createDataRateStatisticsPeak() {
        return new DataRateStatistics.Peak();
    }

    public TimecodeInfo.Time createTimecodeInfoTime() {
        return new TimecodeInfo.Time();
    }

    public MetadataAtoms.Metadata createMetadataAtomsMetadata() {
        return new MetadataAtoms.Metadata();
    }

    public ItunesMetadataAtoms.ItunesMetadata createItunesMetadataAtomsItunesMetadata() {
        return new ItunesMetadataAtoms.ItunesMetadata();
    }

    public UserDataAtoms.UserData createUserDataAtomsUserData() {
        return new UserDataAtoms.UserData();
    }

    /**
     * The scope limits this declaration to content of Movie.Tracks, so a timecode tag elsewhere is
     * not resolved through it. The returned JAXBElement records the name, the declared type and
     * that scope alongside the value.
     */
    @XmlElementDecl(namespace = "", name = "timecode", scope = Movie.Tracks.class)
    public JAXBElement<TimecodeTrack> createMovieTracksTimecode(TimecodeTrack value) {
        // The declared type is passed explicitly. If the value's runtime class is a mapped
        // subclass of TimecodeTrack, JAXB still writes the timecode tag but adds an xsi:type
        // attribute naming the subclass.
        return new JAXBElement<TimecodeTrack>(_MovieTracksTimecode_QNAME, TimecodeTrack.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "sound", scope = Movie.Tracks.class)
    public JAXBElement<SoundTrack> createMovieTracksSound(SoundTrack value) {
        return new JAXBElement<SoundTrack>(_MovieTracksSound_QNAME, SoundTrack.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "video", scope = Movie.Tracks.class)
    public JAXBElement<VideoTrack> createMovieTracksVideo(VideoTrack value) {
        return new JAXBElement<VideoTrack>(_MovieTracksVideo_QNAME, VideoTrack.class, Movie.Tracks.class, value);
    }

    /**
     * thumbnail takes a plain Track, so any Track subclass is accepted. The caller chooses
     * thumbnail or unknown by calling the matching method, not by the class of the value.
     */
    @XmlElementDecl(namespace = "", name = "thumbnail", scope = Movie.Tracks.class)
    public JAXBElement<Track> createMovieTracksThumbnail(Track value) {
        return new JAXBElement<Track>(_MovieTracksThumbnail_QNAME, Track.class, Movie.Tracks.class, value);
    }

    /**
     * chapter and chapter_image take different value types, ChapterTrack and ChapterImageTrack, so
     * the parameter types keep the two apart at compile time.
     */
    @XmlElementDecl(namespace = "", name = "chapter", scope = Movie.Tracks.class)
    public JAXBElement<ChapterTrack> createMovieTracksChapter(ChapterTrack value) {
        return new JAXBElement<ChapterTrack>(_MovieTracksChapter_QNAME, ChapterTrack.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "chapter_image", scope = Movie.Tracks.class)
    public JAXBElement<ChapterImageTrack> createMovieTracksChapterImage(ChapterImageTrack value) {
        return new JAXBElement<ChapterImageTrack>(_MovieTracksChapterImage_QNAME, ChapterImageTrack.class, Movie.Tracks.class, value);
    }

    /**
     * subtitle wraps SubtitleTrack, while webvtt_subtitle further down wraps VttTrack. Each
     * element is tied to exactly one parameter type.
     */
    @XmlElementDecl(namespace = "", name = "subtitle", scope = Movie.Tracks.class)
    public JAXBElement<SubtitleTrack> createMovieTracksSubtitle(SubtitleTrack value) {
        return new JAXBElement<SubtitleTrack>(_MovieTracksSubtitle_QNAME, SubtitleTrack.class, Movie.Tracks.class, value);
    }

    /**
     * The caption element carries an OnScreenDisplayTrack, not a type named after captions. The
     * pairing of element and type has to be read from these declarations.
     */
    @XmlElementDecl(namespace = "", name = "caption", scope = Movie.Tracks.class)
    public JAXBElement<OnScreenDisplayTrack> createMovieTracksCaption(OnScreenDisplayTrack value) {
        return new JAXBElement<OnScreenDisplayTrack>(_MovieTracksCaption_QNAME, OnScreenDisplayTrack.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "webvtt_subtitle", scope = Movie.Tracks.class)
    public JAXBElement<VttTrack> createMovieTracksWebvttSubtitle(VttTrack value) {
        return new JAXBElement<VttTrack>(_MovieTracksWebvttSubtitle_QNAME, VttTrack.class, Movie.Tracks.class, value);
    }

    /**
     * unknown shares the Track type with thumbnail. After unmarshalling, the wrapper's getName()
     * is the reliable way to tell which of the two tags was read.
     */
    @XmlElementDecl(namespace = "", name = "unknown", scope = Movie.Tracks.class)
    public JAXBElement<Track> createMovieTracksUnknown(Track value) {
        return new JAXBElement<Track>(_MovieTracksUnknown_QNAME, Track.class, Movie.Tracks.class, value);
    }

    /**
     * The three metadata declarations follow the same pattern as the tracks: scoped to
     * Movie.Tracks, an unqualified name, and the value passed into the wrapper unchanged.
     */
    @XmlElementDecl(namespace = "", name = "user_data_atoms", scope = Movie.Tracks.class)
    public JAXBElement<UserDataAtoms> createMovieTracksUserDataAtoms(UserDataAtoms value) {
        return new JAXBElement<UserDataAtoms>(_MovieTracksUserDataAtoms_QNAME, UserDataAtoms.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "itunes_metadata_atoms", scope = Movie.Tracks.class)
    public JAXBElement<ItunesMetadataAtoms> createMovieTracksItunesMetadataAtoms(ItunesMetadataAtoms value) {
        return new JAXBElement<ItunesMetadataAtoms>(_MovieTracksItunesMetadataAtoms_QNAME, ItunesMetadataAtoms.class, Movie.Tracks.class, value);
    }

    @XmlElementDecl(namespace = "", name = "metadata_atoms", scope = Movie.Tracks.class)
    public JAXBElement<MetadataAtoms> createMovieTracksMetadataAtoms(MetadataAtoms value) {
        return new JAXBElement<MetadataAtoms>(_MovieTracksMetadataAtoms_QNAME, MetadataAtoms.class, Movie.Tracks.class, value);
    }

}
