/*
 * Builds a description of a timed-text subtitle document by parsing it as XML and walking the
 * samples under its subtitleTrack element. getDescription reads the track's language, time scale
 * and box, then sums the sample durations to find sample times. Non-empty samples feed the
 * position, colour and obey tallies, and every sample feeds the line-count buckets. describe
 * marshals the result into a node tagged with a BCP-47 language. verifyContainerType runs describe
 * and then parses again after rewinding, treating a result with no time scale as the fallback
 * description.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.its.jingle.leghorn.jaxb.texml.TexmlNamespacePrefixMapper;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.ColorCountStatistic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.ColorCountStatistics;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleBox;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleCountStatistics;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleTextBox;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SampleTime;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TextLineStatistic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TextLineStatistics;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.util.XMLUtil;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Describes a TeXML subtitle track as a TexmlDescription with timing, text box, line-count, colour
 * and justification statistics. Verification succeeds when describing succeeds with more than the
 * fallback description.
 */
public class TimedTextDocumentDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
    /**
     * Matched as a substring of a sample's shared style text, so longer style strings that contain
     * it also count as white.
     */
    private static final String WHITE_COLOR_STYLE = "{color: 100%, 100%, 100%, 100%}";

    /**
     * Only TOP and BOTTOM are ever assigned, by TimedTextSampleDescription.
     */
    private enum VerticalJustification {
        TOP,
        BOTTOM,
        INVALID
    }

    /**
     * Reads position and size from the attributes of a track or defaultTextBox node, with each
     * missing or empty attribute read as 0; any present value that isn't an int throws
     * NumberFormatException, which getDescription turns into the fallback description.
     */
    private class TimedTextBox {
        private final int  x;
        private final int  y;
        private final int  width;
        private final int  height;
        /**
         * True when both width and height came out 0, meaning the size was taken from trackWidth
         * and trackHeight.
         */
        private final boolean isMainTextBox;



        protected TimedTextBox(@Nonnull Node textBox) {
            String xAttr = XMLUtil.xPathStringOrNull(textBox, "@x");
            String yAttr = XMLUtil.xPathStringOrNull(textBox, "@y");

            if ( (xAttr != null) && (!xAttr.isEmpty()) ) {
                x = Integer.parseInt(xAttr);
            }
            else {
                x = 0;
            }

            if ( (yAttr != null) && (!yAttr.isEmpty()) ) {
                y = Integer.parseInt(yAttr);
            }
            else {
                y = 0;
            }

            String widthAttr  = XMLUtil.xPathStringOrNull(textBox, "@width");
            String heightAttr = XMLUtil.xPathStringOrNull(textBox, "@height");

            int width  = 0;
            int height = 0;

            if ((widthAttr != null) && (!widthAttr.isEmpty())) {
                width = Integer.parseInt(widthAttr);
            }

            if ( (heightAttr != null) && (!heightAttr.isEmpty()) ) {
                height = Integer.parseInt(heightAttr);
            }

            // A zero or absent width and height mark the track-level box. For example, a
            // subtitleTrack with only trackWidth="1920" and trackHeight="1080" yields 1920x1080
            // with isMainTextBox true, and x and y of 0 unless given.
            if ((width == 0) && (height == 0)) {
                isMainTextBox = true;

                widthAttr  = XMLUtil.xPathStringOrNull(textBox, "@trackWidth");
                heightAttr = XMLUtil.xPathStringOrNull(textBox, "@trackHeight");

                if ((widthAttr != null) && (!widthAttr.isEmpty())) {
                    width = Integer.parseInt(widthAttr);
                }

                if ( (heightAttr != null) && (!heightAttr.isEmpty()) ) {
                    height = Integer.parseInt(heightAttr);
                }
            }
            else {
                isMainTextBox = false;
            }

            this.width =  width;
            this.height = height;
        }

        public int getY() {
            return this.y;
        }

        public int getHeight() {
            return this.height;
        }

        public boolean isMainTextBox() {
            return this.isMainTextBox;
        }

        public int getWidth() {
            return this.width;
        }

        public int getX() {
            return this.x;
        }
    }



    /**
     * Extracts a non-empty sample's display flags, shared style and default text box, and from
     * them decides whether the sample sits at the top or bottom of the track.
     */
    private class TimedTextSampleDescription {
        private final List<String> displayFlags;
        private final boolean      obey;
        private final TimedTextBox timedTextBox;
        private final String       style;
        private final VerticalJustification verticalJustification;

        /**
         * mainTextBox supplies the track height used for the top/bottom decision.
         */
        protected TimedTextSampleDescription(@Nonnull Node description, @Nonnull TimedTextBox mainTextBox) throws DescriptionException {
            final String displayFlags = XMLUtil.xPathStringOrNull(description, "@displayFlags");

            if ( (displayFlags != null) && (!displayFlags.isEmpty()) ) {
                // Whitespace around commas is dropped, so " scroll , obey " gives ["scroll",
                // "obey"]; a flag matches only if exactly "obey".
                this.displayFlags = Arrays.asList(displayFlags.trim().split("\\s*,\\s*"));
                this.obey = this.displayFlags.contains("obey");
            }
            else {
                this.displayFlags = Lists.newArrayList();
                this.obey         = false;
            }

            // A missing defaultTextBox throws, and getDescription wraps that in a new
            // DescriptionException instead of falling back.
            final Node defaultTextBox = XMLUtil.xPathNodeOrNull(description, "defaultTextBox");

            if ( defaultTextBox != null ) {
                timedTextBox = new TimedTextBox(defaultTextBox);
                style  = XMLUtil.xPathStringOrNull(description, "sharedStyles/style");

                // TOP only when obey is set and the box's bottom edge lies above half the track
                // height (integer division). With a track height of 400, a box at y=20 of height
                // 60 ends at 80, below 200, so it is TOP. Without obey every sample is BOTTOM.
                verticalJustification = (this.obey && ((mainTextBox.height / 2  ) > (timedTextBox.y + timedTextBox.height))) ?
                        VerticalJustification.TOP : VerticalJustification.BOTTOM;
            }
            else {
                throw new DescriptionException("defaultTextBox tag missing in the TeXML file for one of the sample");
            }
        }

        public boolean isObey() {
            return this.obey;
        }

        public List<String> getDisplayFlags() {
            return this.displayFlags;
        }

        public String getStyle() {
            return this.style;
        }

        public TimedTextBox getTimedTextBox() {
            return this.timedTextBox;
        }

        public VerticalJustification getVerticalJustification() {
            return this.verticalJustification;
        }
    }



    /**
     * Buckets samples by how many text lines they contain, so that getDescription can report
     * line-count statistics.
     */
    private class SampleTextLineCounter {
        /**
         * Four buckets: one, two, three, and four or more lines.
         */
        private static final int LINE_COUNT_LIMIT = 4;
        private final long[] sampleTextLineCount = new long[LINE_COUNT_LIMIT];



        /**
         * A sample of n lines goes to bucket n-1, capped at the last bucket. Three lines increment
         * index 2, and six lines increment index 3.
         */
        public void count(@Nonnull String sampleText) {
            //Count number of lines in the sample
            final int lines = countLine(sampleText);
            // A result of 0 lines, which splitting text made only of separators gives, falls into
            // the one-line bucket through the max below.
            if ( lines >= LINE_COUNT_LIMIT ) {
                ++sampleTextLineCount[LINE_COUNT_LIMIT - 1];
            }
            else {
                ++sampleTextLineCount[Math.max(lines - 1, 0)];
            }
        }


        /**
         * Empty buckets are left out, and each entry reports its bucket index plus one as the line
         * count. The last entry therefore stands for four or more lines.
         */
        @Nonnull
        private TextLineStatistics getTextLineStatistics() {
            TextLineStatistics textLineStatistics = new TextLineStatistics();
            for(int i = 0; i < LINE_COUNT_LIMIT; i++) {
                if(sampleTextLineCount[i] > 0) {
                    TextLineStatistic lineCount = new TextLineStatistic();
                    textLineStatistics.getLineCount().add(lineCount);

                    lineCount.setLines(BigInteger.valueOf(i + 1));
                    lineCount.setValue(BigInteger.valueOf(sampleTextLineCount[i]));
                }
            }

            return textLineStatistics;
        }



        /**
         * Splits on the platform's line separator, so text broken by a different separator counts
         * as one line. Trailing empty pieces are dropped by String.split, while "" still yields
         * one piece.
         */
        private int countLine(String str){
            String[] lines = str.split(System.getProperty("line.separator"));
            return lines.length;
        }
    }



    /**
     * Returns true only when the full describe path, including marshalling and the language tag,
     * succeeds and a second parse yields a real time scale. Describe failures are reported to the
     * listener if one is given; IOException propagates.
     */
    @Override
    protected boolean verifyContainerType(SeekableDataInput input, ContainerType containerType, ValidationListener listener)
            throws IOException {
        boolean success = false;

        try {
            // The first parse leaves the input past the document, so it is rewound before
            // getDescription parses it again.
            describe(input, containerType);
            // Only the fallback description has no time scale.
            input.seek(0);
            if (getDescription(input, containerType).getTimeScale() == null) {
                throw new DescriptionException("TeXML file did not parse as a timed text track");
            }
            success = true;
        }
        catch ( DescriptionException ex ) {
            // A DescriptionException thrown by getDescription without an error of its own reaches
            // this point as well.
            ValidationError ve = ex.getError();
            // The exception's own error is used when it carries one. Otherwise a ValidationError
            // is built from its message.
            if (ve == null) {
                ve = new ValidationError(ex.getMessage());
            }

            if (listener != null) {
                listener.error(ve);
            }
        }

        return success;
    }



    /**
     * Parses the whole input as XML. A number or XPath failure anywhere returns the fallback
     * description, and any other exception is wrapped in a DescriptionException. Sample times are
     * sums of durations in the track's time-scale units.
     */
    public TexmlDescription getDescription(SeekableDataInput input, ContainerType containerType) throws IOException, DescriptionException {
        final TexmlDescription  desc = new TexmlDescription();
        // The length of the whole input, taken before parsing.
        desc.setFileSize(new BigInteger(Long.toString(input.length())));

        final DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setVersion(getToolVersion());
        describerInformation.setName(getToolName());
        desc.setDescriber(describerInformation);

        try {
            final Document doc = XMLUtil.parseXML(new SeekableInputStream(input));

            
            final String texmlLang = XMLUtil.xPathStringOrNull(doc, "//subtitleTrack/@language");
            // A missing or empty language attribute becomes "und".
            final String language = ( (texmlLang != null) && (!texmlLang.isEmpty()) ) ? texmlLang : "und";
            desc.setLanguage(language);


            // A timeScale that doesn't parse as a long throws NumberFormatException and leads to
            // the fallback description.
            final BigInteger timeScale = BigInteger.valueOf(Long.valueOf(XMLUtil.xPathString(doc, "//subtitleTrack/@timeScale")));
            desc.setTimeScale(timeScale);
            
            
            // The track node has no width or height of its own in the usual case, so its size
            // comes from trackWidth and trackHeight.
            final TimedTextBox mainTimedTextBox = new TimedTextBox(XMLUtil.xPathNode(doc, "//subtitleTrack"));
            desc.setTrackTextBox(getSampleBox(mainTimedTextBox));


            // totalDuration is the running start time of the current sample. lastSampleTime keeps
            // the start of the most recent non-empty sample.
            long totalDuration          = 0;
            long sampleCount            = 0;
            long lastSampleTime         = 0;
            long topSampleCount         = 0;
            long bottomSampleCount      = 0;
            long whiteColorStyleCount   = 0;
            long otherColorStyleCount   = 0;
            boolean firstSampleTimeFound = false;
            boolean obey = false;
            SampleTextLineCounter sampleTextLineCounter = new SampleTextLineCounter();



            // Samples are visited in document order, which is what makes summed durations give
            // start times.
            final NodeList samples = XMLUtil.xPathNodeList(doc, "//subtitleTrack/sample");

            for (int i = 0; i < samples.getLength(); i++) {
                final Node sample = samples.item(i);


                // Boolean.parseBoolean gives false for a missing attribute, so forced is set only
                // once some sample is marked "true" (ignoring case), and is never cleared.
                final boolean forced = Boolean.parseBoolean(XMLUtil.xPathStringOrNull(sample, "@forced"));
                if ( forced ) {
                    desc.setForced(true);
                }


                String sampleText = null;
                sampleText = XMLUtil.xPathStringOrNull(sample, "sampleData/text");

                if ( sampleText == null ) {
                    sampleText = "";
                }

                //Add to sample data text line stats (empty samples are counted as one line)
                sampleTextLineCounter.count(sampleText);

                // Empty samples count only toward line statistics and total duration. Their
                // description is never read, so they need no defaultTextBox.
                if ( !isEmptySample(sampleText) ) {
                    final Node sampleDescription = XMLUtil.xPathNode(sample, "description");

                    final TimedTextSampleDescription currentSampleTimedTextDescription = new TimedTextSampleDescription(sampleDescription, mainTimedTextBox);

                    // Obey in any single non-empty sample sets it for the whole track.
                    if ( (!obey) && (currentSampleTimedTextDescription.isObey()) ) {
                        obey = true;
                    }
                    
                    if ( currentSampleTimedTextDescription.getVerticalJustification() == VerticalJustification.TOP ) {
                        ++topSampleCount;
                    }
                    else if ( currentSampleTimedTextDescription.getVerticalJustification() == VerticalJustification.BOTTOM ) {
                        ++bottomSampleCount;
                    }

                    // A sample with no shared style counts as other.
                    if ( (currentSampleTimedTextDescription.getStyle() != null) && currentSampleTimedTextDescription.getStyle().contains(WHITE_COLOR_STYLE) ) {
                        ++whiteColorStyleCount;
                    }
                    else {
                        ++otherColorStyleCount;
                    }

                    // The first non-empty sample supplies the first sample time and the reported
                    // default text box. Later samples' boxes are not reported.
                    if ( !firstSampleTimeFound ) {
                        desc.setFirstSampleTime(getSampleTime(timeScale, totalDuration));
                        firstSampleTimeFound = true;
                        
                        // Rebuilds the same box as the sample description's, from the same
                        // defaultTextBox node.
                        final TimedTextBox defaultTextBox = new TimedTextBox(XMLUtil.xPathNode(sampleDescription, "defaultTextBox"));
                        desc.setTextBox(getSampleTextBox(defaultTextBox));
                    }

                    ++sampleCount;
                    lastSampleTime = totalDuration;
                }

                // Every sample's duration is added, empty or not. With durations 100 (empty), 200
                // and 300, the first sample time is 100, the last sample time is 300, the duration
                // is 600 and the sample count is 2.
                totalDuration += Integer.parseInt(XMLUtil.xPathString(sample, "@duration"));
            }

            desc.setSampleDataTextStats(sampleTextLineCounter.getTextLineStatistics());
            desc.setColorCountStats(getColorCountStatistics(whiteColorStyleCount, otherColorStyleCount));
            desc.setSampleCountStats(getSampleCountStatistics(topSampleCount, bottomSampleCount, obey));
            desc.setNumberOfSamples(BigInteger.valueOf(sampleCount));
            desc.setLastSampleTime(getSampleTime(timeScale, lastSampleTime));
            desc.setDuration(getSampleTime(timeScale, totalDuration));

        }
        catch ( NumberFormatException | XPathExpressionException xpe ) {
            // The fallback has no time scale, which verifyContainerType uses to detect this path.
            xpe.printStackTrace();
            return fallbackDescribe(input, containerType);
        }
        catch ( Exception ex ) {
            // Includes the DescriptionException for a missing defaultTextBox, which is wrapped
            // rather than rethrown as is.
            throw new DescriptionException(ex);
        }

        return desc;
    }

    
    
    /**
     * The description node is labelled "Subtitle" and carries a BCP-47 tag for the track language.
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput input, ContainerType containerType) throws IOException, DescriptionException {
        final TexmlDescription texmlDescription = getDescription(input, containerType);

        final Node jaxbDescNode;

        try {
            // The prefix mapper controls the namespace prefixes used in the marshalled node.
            jaxbDescNode = JaxbMarshallingUtility.toNode(texmlDescription, new TexmlNamespacePrefixMapper());

            // add bcp-47
            String language = 
                          ( ( texmlDescription.getLanguage() != null ) && ( !texmlDescription.getLanguage().isEmpty() ) )
                        ? texmlDescription.getLanguage()
                        : "und";

            // The fallback description has no language, so it is tagged "und". A tag that
            // BCP47TagMediator rejects becomes a DescriptionException.
            return new SingleStreamContainerDescription(jaxbDescNode, "Subtitle", BCP47TagMediator.createBCP47Tag(language), containerType);
        }
        catch ( BCP47TagParseException re ) {
            throw new DescriptionException(re);
        }
    }

    
    
    /**
     * Holds only the describer name and version, with no size, time scale or statistics.
     */
    private TexmlDescription fallbackDescribe(SeekableDataInput input, ContainerType containerType) throws IOException, DescriptionException {
        TexmlDescription desc = new TexmlDescription();

        final DescriberInformation describerInformation = new DescriberInformation();
        describerInformation.setVersion(getToolVersion());
        describerInformation.setName(getToolName());
        desc.setDescriber(describerInformation);

        return desc;
    }
    

    
    /**
     * Both entries are always present, white first and then other, even when a count is zero,
     * unlike the line statistics, which leave out empty buckets.
     */
    @Nonnull
    private ColorCountStatistics getColorCountStatistics(long whiteColorStyleCount, long otherColorStyleCount) {
        ColorCountStatistics colorCountStatistics = new ColorCountStatistics();
        ColorCountStatistic whiteColorCount = new ColorCountStatistic();
        colorCountStatistics.getColorCount().add(whiteColorCount);
        whiteColorCount.setColor("white");
        whiteColorCount.setValue(BigInteger.valueOf(whiteColorStyleCount));
        ColorCountStatistic otherColorCount = new ColorCountStatistic();
        colorCountStatistics.getColorCount().add(otherColorCount);
        otherColorCount.setColor("other");
        otherColorCount.setValue(BigInteger.valueOf(otherColorStyleCount));
        return colorCountStatistics;
    }



    /**
     * Only a zero-length string is empty; whitespace-only text still counts as a sample.
     */
    private boolean isEmptySample(@Nonnull String sampleText) {
        return (sampleText.isEmpty());
    }



    @Nonnull
    private SampleCountStatistics getSampleCountStatistics(long top, long bottom, boolean obey) {
        SampleCountStatistics sampleCountStatistics = new SampleCountStatistics();
        sampleCountStatistics.setObey(obey);
        sampleCountStatistics.setTopSamples(BigInteger.valueOf(top));
        sampleCountStatistics.setBottomSamples(BigInteger.valueOf(bottom));

        return sampleCountStatistics;
    }



    /**
     * Pairs a count of time-scale units with the scale itself, so a value of 600 at a scale of 600
     * is one second.
     */
    @Nonnull
    private SampleTime getSampleTime(BigInteger timeScale, long duration) {
        SampleTime samplesDuration = new SampleTime();
        samplesDuration.setTimeScale(timeScale);
        samplesDuration.setValue(BigInteger.valueOf(duration));
        return samplesDuration;
    }



    /**
     * Reports only the size, as used for the track-level box.
     */
    @Nonnull
    private SampleBox getSampleBox(@Nonnull TimedTextBox timedTextBox) {
        SampleBox trackTextBox = new SampleBox();
        trackTextBox.setWidth(BigInteger.valueOf(timedTextBox.getWidth()));
        trackTextBox.setHeight(BigInteger.valueOf(timedTextBox.getHeight()));

        return trackTextBox;
    }



    /**
     * Reports position as well as size, as used for the first non-empty sample's default box.
     */
    @Nonnull
    private SampleTextBox getSampleTextBox(@Nonnull TimedTextBox timedTextBox) {
        SampleTextBox trackTextBox = new SampleTextBox();
        trackTextBox.setX(BigInteger.valueOf(timedTextBox.getX()));
        trackTextBox.setY(BigInteger.valueOf(timedTextBox.getY()));
        trackTextBox.setWidth(BigInteger.valueOf(timedTextBox.getWidth()));
        trackTextBox.setHeight(BigInteger.valueOf(timedTextBox.getHeight()));

        return trackTextBox;
    }



    /**
     * No schema name is kept: the getter returns null and the setter ignores its argument.
     */
    public String getSchemaName() {
        return null;
    }

    public void setSchemaName(String schemaName) {

    }

    /**
     * Also written into every description's describer information, the fallback included.
     */
    @Override
    public String getToolName() {
        return "FoghornLeghorn 3GPP TeXML Timed Text Parser";
    }

    /**
     * Comes from Configuration and is written alongside the tool name.
     */
    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

}
