/*
 * Gathers the factory methods JAXB uses to build every bound class of this package, plus one
 * element declaration. Each create method returns a new instance made with the class's no-argument
 * constructor and shares no state with the others. The last method wraps a DolbyLabsMDFType in a
 * JAXBElement named by the registry's single QName, so that type can be marshalled and
 * unmarshalled as its own top-level element.
 */
package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DolbyLabsMDF_QNAME = new QName("http://www.dolby.com/schemas/dvmd/4_0_2", "DolbyLabsMDF");

    /**
     * JAXB creates the registry itself, so this constructor has to stay public and take no
     * arguments.
     */
    public ObjectFactory() {
    }

    public FrameType createFrameType() {
        return new FrameType();
    }

    public ShotType createShotType() {
        return new ShotType();
    }

    public TrackType createTrackType() {
        return new TrackType();
    }

    public OutputType createOutputType() {
        return new OutputType();
    }

    public DolbyLabsMDFType createDolbyLabsMDFType() {
        return new DolbyLabsMDFType();
    }

    public DolbyContentMapping createDolbyContentMapping() {
        return new DolbyContentMapping();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    /**
     * These classes form the content-mapping tree: DolbyContentMapping holds Outputs, each Output
     * holds Videos, and each Video holds Tracks. A Track holds Shots, which holds Shot entries.
     * Their list getters create empty lists on first access, so a fresh object never returns a
     * null list.
     */
    public Output createOutput() {
        return new Output();
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public Video createVideo() {
        return new Video();
    }

    public Track createTrack() {
        return new Track();
    }

    public MasteringDisplay createMasteringDisplay() {
        return new MasteringDisplay();
    }

    public TargetDisplay createTargetDisplay() {
        return new TargetDisplay();
    }

    public Shots createShots() {
        return new Shots();
    }

    public Shot createShot() {
        return new Shot();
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

    public OutputsType createOutputsType() {
        return new OutputsType();
    }

    public ExtensionPropertiesType createExtensionPropertiesType() {
        return new ExtensionPropertiesType();
    }

    public HistoryType createHistoryType() {
        return new HistoryType();
    }

    public DVGlobalDataType createDVGlobalDataType() {
        return new DVGlobalDataType();
    }

    public DVDynamicDataType createDVDynamicDataType() {
        return new DVDynamicDataType();
    }

    public ColorEncodingType createColorEncodingType() {
        return new ColorEncodingType();
    }

    public ColorPrimariesType createColorPrimariesType() {
        return new ColorPrimariesType();
    }

    public DisplayCharacteristicsType createDisplayCharacteristicsType() {
        return new DisplayCharacteristicsType();
    }

    public Level1Type createLevel1Type() {
        return new Level1Type();
    }

    public Level2Type createLevel2Type() {
        return new Level2Type();
    }

    public Level3Type createLevel3Type() {
        return new Level3Type();
    }

    public Level5Type createLevel5Type() {
        return new Level5Type();
    }

    public Level8Type createLevel8Type() {
        return new Level8Type();
    }

    public Level9Type createLevel9Type() {
        return new Level9Type();
    }

    public Level254Type createLevel254Type() {
        return new Level254Type();
    }

    /**
     * Nested static classes get their own methods, named by joining the outer and inner names; for
     * example, FrameType.PluginNode gives createFrameTypePluginNode.
     */
    public FrameType.PluginNode createFrameTypePluginNode() {
        return new FrameType.PluginNode();
    }

    public ShotType.Record createShotTypeRecord() {
        return new ShotType.Record();
    }

    public ShotType.PluginNode createShotTypePluginNode() {
        return new ShotType.PluginNode();
    }

    public TrackType.Level6 createTrackTypeLevel6() {
        return new TrackType.Level6();
    }

    public TrackType.PluginNode createTrackTypePluginNode() {
        return new TrackType.PluginNode();
    }

    public OutputType.Video createOutputTypeVideo() {
        return new OutputType.Video();
    }

    public DolbyLabsMDFType.RevisionHistory createDolbyLabsMDFTypeRevisionHistory() {
        return new DolbyLabsMDFType.RevisionHistory();
    }

    /**
     * The null scope passed to JAXBElement marks the element as global. When such a document is
     * unmarshalled, the result is a JAXBElement, and getValue returns the DolbyLabsMDFType inside
     * it.
     */
    @XmlElementDecl(namespace = "http://www.dolby.com/schemas/dvmd/4_0_2", name = "DolbyLabsMDF")
    public JAXBElement<DolbyLabsMDFType> createDolbyLabsMDF(DolbyLabsMDFType value) {
        return new JAXBElement<DolbyLabsMDFType>(_DolbyLabsMDF_QNAME, DolbyLabsMDFType.class, null, value);
    }

}
