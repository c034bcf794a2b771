package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _MovieTracksTimecode_QNAME = new QName("", "timecode");
    private final static QName _MovieTracksSound_QNAME = new QName("", "sound");
    private final static QName _MovieTracksVideo_QNAME = new QName("", "video");
    private final static QName _MovieTracksThumbnail_QNAME = new QName("", "thumbnail");
    private final static QName _MovieTracksChapter_QNAME = new QName("", "chapter");
    private final static QName _MovieTracksChapterImage_QNAME = new QName("", "chapter_image");
    private final static QName _MovieTracksSubtitle_QNAME = new QName("", "subtitle");
    private final static QName _MovieTracksCaption_QNAME = new QName("", "caption");
    private final static QName _MovieTracksWebvttSubtitle_QNAME = new QName("", "webvtt_subtitle");
    private final static QName _MovieTracksTimedMetadata_QNAME = new QName("", "timed_metadata");
    private final static QName _MovieTracksUnknown_QNAME = new QName("", "unknown");
    private final static QName _MovieTracksUserDataAtoms_QNAME = new QName("", "user_data_atoms");
    private final static QName _MovieTracksItunesMetadataAtoms_QNAME = new QName("", "itunes_metadata_atoms");
    private final static QName _MovieTracksMetadataAtoms_QNAME = new QName("", "metadata_atoms");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.quicktime
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Movie }
     * 
     */
    public Movie createMovie() {
        // Each plain create method returns a fresh, empty instance. List properties start null and
        // are filled lazily by their getters, and scalar fields stay null until set.
        return new Movie();
    }

    /**
     * Create an instance of {@link EditList }
     * 
     */
    public EditList createEditList() {
        return new EditList();
    }

    /**
     * Create an instance of {@link DataRateStatistics }
     * 
     */
    public DataRateStatistics createDataRateStatistics() {
        return new DataRateStatistics();
    }

    /**
     * Create an instance of {@link TimecodeInfo }
     * 
     */
    public TimecodeInfo createTimecodeInfo() {
        return new TimecodeInfo();
    }

    /**
     * Create an instance of {@link MetadataAtoms }
     * 
     */
    public MetadataAtoms createMetadataAtoms() {
        return new MetadataAtoms();
    }

    /**
     * Create an instance of {@link ItunesMetadataAtoms }
     * 
     */
    public ItunesMetadataAtoms createItunesMetadataAtoms() {
        return new ItunesMetadataAtoms();
    }

    /**
     * Create an instance of {@link UserDataAtoms }
     * 
     */
    public UserDataAtoms createUserDataAtoms() {
        return new UserDataAtoms();
    }

    /**
     * Create an instance of {@link DescriberInformation }
     * 
     */
    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    /**
     * Create an instance of {@link Clock }
     * 
     */
    public Clock createClock() {
        return new Clock();
    }

    /**
     * Create an instance of {@link Movie.Tracks }
     * 
     */
    public Movie.Tracks createMovieTracks() {
        // Tracks is nested in Movie, so it is built through the outer class name. The element
        // declarations below are scoped to it.
        return new Movie.Tracks();
    }

    /**
     * Create an instance of {@link Duration }
     * 
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link Matrix }
     * 
     */
    public Matrix createMatrix() {
        return new Matrix();
    }

    /**
     * Create an instance of {@link AlertListQT }
     * 
     */
    public AlertListQT createAlertListQT() {
        return new AlertListQT();
    }

    /**
     * Create an instance of {@link NotificationList }
     * 
     */
    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    /**
     * Create an instance of {@link ExternalReferences }
     * 
     */
    public ExternalReferences createExternalReferences() {
        return new ExternalReferences();
    }

    /**
     * Create an instance of {@link ExternalReference }
     * 
     */
    public ExternalReference createExternalReference() {
        return new ExternalReference();
    }

    /**
     * Create an instance of {@link Track }
     * 
     */
    public Track createTrack() {
        return new Track();
    }

    /**
     * Create an instance of {@link DataContentTrack }
     * 
     */
    public DataContentTrack createDataContentTrack() {
        return new DataContentTrack();
    }

    /**
     * Create an instance of {@link TimecodeTrack }
     * 
     */
    public TimecodeTrack createTimecodeTrack() {
        return new TimecodeTrack();
    }

    /**
     * Create an instance of {@link ChapterImageTrack }
     * 
     */
    public ChapterImageTrack createChapterImageTrack() {
        return new ChapterImageTrack();
    }

    /**
     * Create an instance of {@link ChapterTrack }
     * 
     */
    public ChapterTrack createChapterTrack() {
        return new ChapterTrack();
    }

    /**
     * Create an instance of {@link DmixDrc }
     * 
     */
    public DmixDrc createDmixDrc() {
        return new DmixDrc();
    }

    /**
     * Create an instance of {@link SoundTrack }
     * 
     */
    public SoundTrack createSoundTrack() {
        return new SoundTrack();
    }

    /**
     * Create an instance of {@link TrackLoadSettings }
     * 
     */
    public TrackLoadSettings createTrackLoadSettings() {
        return new TrackLoadSettings();
    }

    /**
     * Create an instance of {@link Dimensions }
     * 
     */
    public Dimensions createDimensions() {
        return new Dimensions();
    }

    /**
     * Create an instance of {@link Language }
     * 
     */
    public Language createLanguage() {
        return new Language();
    }

    /**
     * Create an instance of {@link ExtendedLanguage }
     * 
     */
    public ExtendedLanguage createExtendedLanguage() {
        return new ExtendedLanguage();
    }

    /**
     * Create an instance of {@link TrackReference }
     * 
     */
    public TrackReference createTrackReference() {
        return new TrackReference();
    }

    /**
     * Create an instance of {@link VideoTrack }
     * 
     */
    public VideoTrack createVideoTrack() {
        return new VideoTrack();
    }

    /**
     * Create an instance of {@link Codec }
     * 
     */
    public Codec createCodec() {
        return new Codec();
    }

    /**
     * Create an instance of {@link CodecDetails }
     * 
     */
    public CodecDetails createCodecDetails() {
        return new CodecDetails();
    }

    /**
     * Create an instance of {@link ChannelLayout }
     * 
     */
    public ChannelLayout createChannelLayout() {
        return new ChannelLayout();
    }

    /**
     * Create an instance of {@link Channel }
     * 
     */
    public Channel createChannel() {
        return new Channel();
    }

    /**
     * Create an instance of {@link MebxMetadataKey }
     * 
     */
    public MebxMetadataKey createMebxMetadataKey() {
        return new MebxMetadataKey();
    }

    /**
     * Create an instance of {@link MebxMetadataKeys }
     * 
     */
    public MebxMetadataKeys createMebxMetadataKeys() {
        return new MebxMetadataKeys();
    }

    /**
     * Create an instance of {@link SampleDescription }
     * 
     */
    public SampleDescription createSampleDescription() {
        return new SampleDescription();
    }

    /**
     * Create an instance of {@link Colr }
     * 
     */
    public Colr createColr() {
        return new Colr();
    }

    /**
     * Create an instance of {@link ColorSpaceTextual }
     * 
     */
    public ColorSpaceTextual createColorSpaceTextual() {
        return new ColorSpaceTextual();
    }

    /**
     * Create an instance of {@link Rqdf }
     * 
     */
    public Rqdf createRqdf() {
        return new Rqdf();
    }

    /**
     * Create an instance of {@link VttResource }
     * 
     */
    public VttResource createVttResource() {
        return new VttResource();
    }

    /**
     * Create an instance of {@link VttR }
     * 
     */
    public VttR createVttR() {
        return new VttR();
    }

    /**
     * Create an instance of {@link Pasp }
     * 
     */
    public Pasp createPasp() {
        return new Pasp();
    }

    /**
     * Create an instance of {@link Fiel }
     * 
     */
    public Fiel createFiel() {
        return new Fiel();
    }

    /**
     * Create an instance of {@link Clap }
     * 
     */
    public Clap createClap() {
        return new Clap();
    }

    /**
     * Create an instance of {@link AvcC }
     * 
     */
    public AvcC createAvcC() {
        return new AvcC();
    }

    /**
     * Create an instance of {@link OnScreenDisplayTrack }
     * 
     */
    public OnScreenDisplayTrack createOnScreenDisplayTrack() {
        return new OnScreenDisplayTrack();
    }

    /**
     * Create an instance of {@link SubtitleTrack }
     * 
     */
    public SubtitleTrack createSubtitleTrack() {
        return new SubtitleTrack();
    }

    /**
     * Create an instance of {@link VttTrack }
     * 
     */
    public VttTrack createVttTrack() {
        return new VttTrack();
    }

    /**
     * Create an instance of {@link MebxTrack }
     * 
     */
    public MebxTrack createMebxTrack() {
        return new MebxTrack();
    }

    /**
     * Create an instance of {@link DefaultTextBox }
     * 
     */
    public DefaultTextBox createDefaultTextBox() {
        return new DefaultTextBox();
    }

    /**
     * Create an instance of {@link Justification }
     * 
     */
    public Justification createJustification() {
        return new Justification();
    }

    /**
     * Create an instance of {@link FontStyle }
     * 
     */
    public FontStyle createFontStyle() {
        return new FontStyle();
    }

    /**
     * Create an instance of {@link Ftab }
     * 
     */
    public Ftab createFtab() {
        return new Ftab();
    }

    /**
     * Create an instance of {@link Vexu }
     * 
     */
    public Vexu createVexu() {
        return new Vexu();
    }

    /**
     * Create an instance of {@link ColorPrimary }
     * 
     */
    public ColorPrimary createColorPrimary() {
        return new ColorPrimary();
    }

    /**
     * Create an instance of {@link Mdcv }
     * 
     */
    public Mdcv createMdcv() {
        return new Mdcv();
    }

    /**
     * Create an instance of {@link Clli }
     * 
     */
    public Clli createClli() {
        return new Clli();
    }

    /**
     * Create an instance of {@link FontEntry }
     * 
     */
    public FontEntry createFontEntry() {
        return new FontEntry();
    }

    /**
     * Create an instance of {@link DurationStatistics }
     * 
     */
    public DurationStatistics createDurationStatistics() {
        return new DurationStatistics();
    }

    /**
     * Create an instance of {@link NalUnits }
     * 
     */
    public NalUnits createNalUnits() {
        return new NalUnits();
    }

    /**
     * Create an instance of {@link PictureParameterSets }
     * 
     */
    public PictureParameterSets createPictureParameterSets() {
        return new PictureParameterSets();
    }

    /**
     * Create an instance of {@link PicParameterSet }
     * 
     */
    public PicParameterSet createPicParameterSet() {
        return new PicParameterSet();
    }

    /**
     * Create an instance of {@link TaggedCharacteristics }
     * 
     */
    public TaggedCharacteristics createTaggedCharacteristics() {
        return new TaggedCharacteristics();
    }

    /**
     * Create an instance of {@link AlertItemQT }
     * 
     */
    public AlertItemQT createAlertItemQT() {
        return new AlertItemQT();
    }

    /**
     * Create an instance of {@link SampleRate }
     * 
     */
    public SampleRate createSampleRate() {
        return new SampleRate();
    }

    /**
     * Create an instance of {@link DataRate }
     * 
     */
    public DataRate createDataRate() {
        return new DataRate();
    }

    /**
     * Create an instance of {@link DataSize }
     * 
     */
    public DataSize createDataSize() {
        return new DataSize();
    }

    /**
     * Create an instance of {@link TimestampedInteger }
     * 
     */
    public TimestampedInteger createTimestampedInteger() {
        return new TimestampedInteger();
    }

    /**
     * Create an instance of {@link VideoStatistics }
     * 
     */
    public VideoStatistics createVideoStatistics() {
        return new VideoStatistics();
    }

    /**
     * Create an instance of {@link SignalColorSpace }
     * 
     */
    public SignalColorSpace createSignalColorSpace() {
        return new SignalColorSpace();
    }

    /**
     * Create an instance of {@link Hdr10Plus }
     * 
     */
    public Hdr10Plus createHdr10Plus() {
        return new Hdr10Plus();
    }

    /**
     * Create an instance of {@link Dictionary }
     * 
     */
    public Dictionary createDictionary() {
        return new Dictionary();
    }

    /**
     * Create an instance of {@link DictionaryEntry }
     * 
     */
    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }

    /**
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
        return new Notification();
    }

    /**
     * Create an instance of {@link MoviediffResult }
     * 
     */
    public MoviediffResult createMoviediffResult() {
        return new MoviediffResult();
    }

    /**
     * Create an instance of {@link TrackTypeRes }
     * 
     */
    public TrackTypeRes createTrackTypeRes() {
        return new TrackTypeRes();
    }

    /**
     * Create an instance of {@link TrackResultList }
     * 
     */
    public TrackResultList createTrackResultList() {
        return new TrackResultList();
    }

    /**
     * Create an instance of {@link TrackList }
     * 
     */
    public TrackList createTrackList() {
        return new TrackList();
    }

    /**
     * Create an instance of {@link TrackRes }
     * 
     */
    public TrackRes createTrackRes() {
        return new TrackRes();
    }

    /**
     * Create an instance of {@link CorrelatorList }
     * 
     */
    public CorrelatorList createCorrelatorList() {
        return new CorrelatorList();
    }

    /**
     * Create an instance of {@link CorrelatorRes }
     * 
     */
    public CorrelatorRes createCorrelatorRes() {
        return new CorrelatorRes();
    }

    /**
     * Create an instance of {@link Argument }
     * 
     */
    public Argument createArgument() {
        return new Argument();
    }

    /**
     * Create an instance of {@link EditList.EditListEntry }
     * 
     */
    public EditList.EditListEntry createEditListEditListEntry() {
        // Nested types get factory methods named after the outer class plus the inner one, so the
        // nesting is visible in every method name.
        return new EditList.EditListEntry();
    }

    /**
     * Create an instance of {@link DataRateStatistics.Peak }
     * 
     */
    public DataRateStatistics.Peak createDataRateStatisticsPeak() {
        return new DataRateStatistics.Peak();
    }

    /**
     * Create an instance of {@link TimecodeInfo.Time }
     * 
     */
    public TimecodeInfo.Time createTimecodeInfoTime() {
        return new TimecodeInfo.Time();
    }

    /**
     * Create an instance of {@link MetadataAtoms.Metadata }
     * 
     */
    public MetadataAtoms.Metadata createMetadataAtomsMetadata() {
        return new MetadataAtoms.Metadata();
    }

    /**
     * Create an instance of {@link ItunesMetadataAtoms.ItunesMetadata }
     * 
     */
    public ItunesMetadataAtoms.ItunesMetadata createItunesMetadataAtomsItunesMetadata() {
        return new ItunesMetadataAtoms.ItunesMetadata();
    }

    /**
     * Create an instance of {@link UserDataAtoms.UserData }
     * 
     */
    public UserDataAtoms.UserData createUserDataAtomsUserData() {
        return new UserDataAtoms.UserData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimecodeTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "timecode", scope = Movie.Tracks.class)
    public JAXBElement<TimecodeTrack> createMovieTracksTimecode(TimecodeTrack value) {
        // The wrapper carries the element name separately from the value. This lets one Java type
        // be written under different tags. The scope of Movie.Tracks means this declaration
        // applies only to children of that element, not to a top-level timecode element. A null
        // value is accepted, and the wrapper then reports itself as nil.
        return new JAXBElement<TimecodeTrack>(_MovieTracksTimecode_QNAME, TimecodeTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoundTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sound", scope = Movie.Tracks.class)
    public JAXBElement<SoundTrack> createMovieTracksSound(SoundTrack value) {
        return new JAXBElement<SoundTrack>(_MovieTracksSound_QNAME, SoundTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VideoTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "video", scope = Movie.Tracks.class)
    public JAXBElement<VideoTrack> createMovieTracksVideo(VideoTrack value) {
        return new JAXBElement<VideoTrack>(_MovieTracksVideo_QNAME, VideoTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Track }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "thumbnail", scope = Movie.Tracks.class)
    public JAXBElement<Track> createMovieTracksThumbnail(Track value) {
        // Both thumbnail and unknown hold a plain Track. When reading a Tracks list, only
        // getName() on the wrapper tells these two apart, not the value's class.
        return new JAXBElement<Track>(_MovieTracksThumbnail_QNAME, Track.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChapterTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "chapter", scope = Movie.Tracks.class)
    public JAXBElement<ChapterTrack> createMovieTracksChapter(ChapterTrack value) {
        return new JAXBElement<ChapterTrack>(_MovieTracksChapter_QNAME, ChapterTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChapterImageTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "chapter_image", scope = Movie.Tracks.class)
    public JAXBElement<ChapterImageTrack> createMovieTracksChapterImage(ChapterImageTrack value) {
        return new JAXBElement<ChapterImageTrack>(_MovieTracksChapterImage_QNAME, ChapterImageTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubtitleTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "subtitle", scope = Movie.Tracks.class)
    public JAXBElement<SubtitleTrack> createMovieTracksSubtitle(SubtitleTrack value) {
        return new JAXBElement<SubtitleTrack>(_MovieTracksSubtitle_QNAME, SubtitleTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OnScreenDisplayTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "caption", scope = Movie.Tracks.class)
    public JAXBElement<OnScreenDisplayTrack> createMovieTracksCaption(OnScreenDisplayTrack value) {
        // The caption element binds to OnScreenDisplayTrack, not to a caption-specific class. A
        // caption therefore shares the three dimension fields with subtitle and chapter image
        // tracks.
        return new JAXBElement<OnScreenDisplayTrack>(_MovieTracksCaption_QNAME, OnScreenDisplayTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VttTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "webvtt_subtitle", scope = Movie.Tracks.class)
    public JAXBElement<VttTrack> createMovieTracksWebvttSubtitle(VttTrack value) {
        // The webvtt_subtitle element binds to VttTrack, which is a different class from the
        // SubtitleTrack used by the subtitle element.
        return new JAXBElement<VttTrack>(_MovieTracksWebvttSubtitle_QNAME, VttTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MebxTrack }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "timed_metadata", scope = Movie.Tracks.class)
    public JAXBElement<MebxTrack> createMovieTracksTimedMetadata(MebxTrack value) {
        // The timed_metadata element binds to MebxTrack. The element name and the class name
        // differ, so searching the code by one does not find the other.
        return new JAXBElement<MebxTrack>(_MovieTracksTimedMetadata_QNAME, MebxTrack.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Track }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "unknown", scope = Movie.Tracks.class)
    public JAXBElement<Track> createMovieTracksUnknown(Track value) {
        // This declaration reuses Track with the unknown tag. Wrapping a Track through
        // createMovieTracksThumbnail instead writes a thumbnail element with identical content.
        return new JAXBElement<Track>(_MovieTracksUnknown_QNAME, Track.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserDataAtoms }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "user_data_atoms", scope = Movie.Tracks.class)
    public JAXBElement<UserDataAtoms> createMovieTracksUserDataAtoms(UserDataAtoms value) {
        // The metadata atom containers are declared in the same Tracks scope as the tracks. A
        // Tracks list can therefore mix track and atom elements, and code that walks it must not
        // assume every value is a Track.
        return new JAXBElement<UserDataAtoms>(_MovieTracksUserDataAtoms_QNAME, UserDataAtoms.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItunesMetadataAtoms }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "itunes_metadata_atoms", scope = Movie.Tracks.class)
    public JAXBElement<ItunesMetadataAtoms> createMovieTracksItunesMetadataAtoms(ItunesMetadataAtoms value) {
        return new JAXBElement<ItunesMetadataAtoms>(_MovieTracksItunesMetadataAtoms_QNAME, ItunesMetadataAtoms.class, Movie.Tracks.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetadataAtoms }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "metadata_atoms", scope = Movie.Tracks.class)
    public JAXBElement<MetadataAtoms> createMovieTracksMetadataAtoms(MetadataAtoms value) {
        // The QName constant and the @XmlElementDecl name are kept in step by hand. Renaming one
        // without the other breaks the round trip for metadata_atoms.
        return new JAXBElement<MetadataAtoms>(_MovieTracksMetadataAtoms_QNAME, MetadataAtoms.class, Movie.Tracks.class, value);
    }

}
