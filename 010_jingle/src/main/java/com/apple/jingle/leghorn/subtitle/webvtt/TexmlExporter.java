/*
 * Writes a subtitle asset to a file as a TeXML subtitle track. export applies the asset's time
 * offset and resolves a language tag and an output sample rate. It then streams one sample element
 * per kept subtitle through a StAX writer. Gaps between one subtitle's hide time and the next
 * one's show time are filled with empty samples built by addEmptySample, and a closing empty
 * sample can be added at the end. Track size, text boxes and font sizes all come from the output
 * dimensions set beforehand, with a separate layout when the asset has top-position subtitles. The
 * sample rate comes from the asset's frame rate and multiplier, reduced to a rational with a
 * bounded denominator by a continued-fraction search.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.Rational;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.ISO639_2Code;
import com.apple.jingle.locale.LanguageTag;
import com.google.common.base.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.io.IOUtils;

/**
 * Class that writes a subtitle asset out to a file as a QuickTime TeXML
 * document.
 */

public class TexmlExporter implements SubtitlesExporter {
    /**
     * Output frame size used for the track size, text boxes and font sizes; both stay zero until
     * setOutputDimensions is called, so an export before that writes zero sizes.
     */
    private long _outputWidth = 0;
    private long _outputHeight = 0;
    /**
     * Copied into the forced attribute of every sample export writes, filler samples included.
     */
    private boolean _allForced = false;
    /**
     * Chooses in createTextBox between a box computed from the output size alone and one scaled
     * from the named region's extent.
     */
    private boolean _overideRegionInformation = true;
    /**
     * When true, export skips elements whose segments hold no text; their time then falls into the
     * gap before the next kept element and is covered by an empty filler sample.
     */
    private boolean _collapseEmptySubtitles = true;

    /**
     * When set, an empty sample of LAST_EMPTY_DURATION_IN_FRAMES is appended
     * after the last subtitle. Off by default.
     */
    private boolean _endOnEmptySubtitles = false;
    /**
     * Passed with the output rate to MediaTime, so it counts samples at that rate rather than a
     * fixed time.
     */
    private static final long LAST_EMPTY_DURATION_IN_FRAMES = 4;

    /**
     * Matches two whole numbers, each followed by %, separated by whitespace, e.g. "80% 15%"; a
     * decimal such as "80.5%" does not match.
     */
    private static final String NUMBER_TUPLE_PERCENTAGE = "([0-9]+)%\\s+([0-9]+)%";
    private static Pattern numberTuplePercentPattern = Pattern.compile(NUMBER_TUPLE_PERCENTAGE);

    /**
     * Matches two whole numbers separated by whitespace, e.g. "1000 1001", read as the numerator
     * and then the denominator of the frame rate multiplier.
     */
    private static final String FRAMERATE_MUL_REGEX = "([0-9]+)\\s+([0-9]+)";
    private static Pattern frameRateMulPattern = Pattern.compile(FRAMERATE_MUL_REGEX);

    /**
     * Fallback style shared by all exports, used when a style name does not resolve or no style is
     * set.
     */
    private static IttStyle DEFAULT_STYLE = new IttStyle();

    /**
     * Box with public fields in the units of the output dimensions; createTextBox fills it and
     * export copies the fields into defaultTextBox attributes.
     */
    public class rectangle {
        public rectangle(long x, long y, long w, long h) {
            _x = x;
            _y = y;
            _w = w;
            _h = h;
        }

        public rectangle() {
            _h = _w = _y = _x = 0;
        }

        public long _x;
        public long _y;
        public long _w;
        public long _h;
    };

    /**
     * Should precede export; the values are read again on each export, so changing them affects
     * later files only.
     */
    @Override
    public void setOutputDimensions(long w, long h) {
        _outputWidth = w;
        _outputHeight = h;
    }

    public void setAllForced(boolean enable) {
        _allForced = enable;
    }

    public void setCollapseEmptySubtitles(boolean enable) {
        _collapseEmptySubtitles = enable;
    }

    public void setEndOnEmptySubtitles(boolean enable) {
        _endOnEmptySubtitles = enable;
    }

    /**
     * compareToIgnoreCase yields 0 only on a case-insensitive match, so "Top" and "TOP" also count
     * as the top region.
     */
    private boolean isTopRegion(String regionName, ReadableAsset asset) {
        return ("top".compareToIgnoreCase(regionName) == 0);
    }

    /**
     * Returns the numbers as written before the percent signs, not fractions: " 80%  15% " is
     * trimmed and yields {80.0, 15.0}; any other form throws SubtitleConvertException.
     */
    private double[] parseNumberTuple(String s) throws SubtitleConvertException {
        Matcher m = numberTuplePercentPattern.matcher(s.trim());
        if ( !m.matches()) {
            throw new SubtitleConvertException("INvalid number format:" + s);
        }
        return new double[] { Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)) };
    }

    private rectangle createTextBox(String regionName, ReadableAsset asset)
        throws SubtitleConvertException {
        rectangle r = new rectangle();

        // With the override on, the box is a full-width band 15% of the output height with x left
        // at 0, e.g. 1920x1080 gives width 1920 and height 162.
        if (_overideRegionInformation) {
            // take the bottom 15%

            r._h = Math.round((double) _outputHeight * 0.15);
            r._w = _outputWidth;
            // With top-position subtitles the track spans the whole frame, so the band moves to
            // the bottom (y = 1080 - 162 = 918) unless the region is "top"; otherwise the track
            // itself is only the band's height and y stays 0.
            if (asset.hasTopPositionSubtitles()) {
                // translate so the region is in the bottom 15% of the video
                r._y = _outputHeight - r._h;
                // then if it is the top regions
                if (isTopRegion(regionName, asset)) {
                    r._y = 0;
                }
            }
        } else {
            // On the region path an unknown region name is an error rather than a default box.
            IttRegion region = asset.region(regionName);
            if (region == null) {
                throw new SubtitleConvertException("Undefined region:" + regionName);
            }
            double[] extendTuple = parseNumberTuple(region._style._extent);

            r._w = Math.round((double) _outputWidth * extendTuple[0]);
            r._h = Math.round((double) _outputHeight * extendTuple[1]);

            // TODO: need to adjust if we are in an top position video.
            r._x = Math.round((double) _outputWidth * extendTuple[0]);
            r._y = Math.round((double) _outputHeight * extendTuple[1]);
        }
        return r;
    }


    /**
     * Returns true whenever writing finishes. XML stream errors are rethrown as
     * SubtitleConvertException, while I/O errors and the frame-rate IllegalArgumentException
     * propagate, with the file writer closed in every case.
     */
    @Override
    public boolean export(ReadableAsset asset, File dst)
        throws SubtitleConvertException, IOException {
        if (asset == null) {
            throw new SubtitleConvertException("ReadableAsset is null");
        }

        // first decide if we need to make adjustments based on our time offsets.
        asset.applyTimeOffset();

        // Declared outside the try so the finally block can close it; if opening the file fails it
        // is still null, which closeQuietly ignores.
        BufferedWriter bw = null;
        try {
            // Encoded as UTF-8 to agree with the encoding named in the XML declaration written
            // below.
            OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(dst), "UTF-8");
            bw = new BufferedWriter(fw);

            XMLOutputFactory output = XMLOutputFactory.newInstance();
            XMLStreamWriter writer = output.createXMLStreamWriter(bw);

            // The declaration and the processing instruction must come before the root
            // subtitleTrack element, and that element's attributes must be written before any
            // child element starts.
            writer.writeStartDocument("UTF-8", "1.0");
            // write the declaration to the file.
            writer.writeProcessingInstruction("quicktime", "type=\"application/x-quicktime-sbtl\"");
            writer.writeStartElement("subtitleTrack");

            /* Default language tag to English (US) */
            LanguageTag docLangTag = null;
            // The "lang" attribute is tried first as a BCP 47 tag and then as an ISO 639-2 code;
            // parse failures are swallowed so each fallback can run, ending at en-US when neither
            // yields a tag.
            if (asset.attribute("lang") != null) {
                String langTag = "unk";
                langTag = (String) asset.attribute("lang");

                try {
                    docLangTag = BCP47TagSupport.createTag(langTag);
                } catch (BCP47TagParseException ex) {
                }
                if (docLangTag == null) {
                    try {
                        docLangTag = ISO639_2Code.getBCP47TagForISO639Tag(langTag);
                    } catch (BCP47TagParseException ex) {
                    }
                }
                if (docLangTag == null) {
                    docLangTag = BCP47TagSupport.ENGLISH_US;
                }
            } else {
                docLangTag = BCP47TagSupport.ENGLISH_US;
            }

            // computeFrameRate throws IllegalArgumentException for a multiplier that is not two
            // whole numbers, and export does not catch it.
            BigInteger docFrameRate = (BigInteger) asset.attribute("frameRate");
            String docFrameRateMultiplier = (String) asset.attribute("frameRateMultiplier");

            SampleRate outputSampleRate = computeFrameRate(docFrameRate, docFrameRateMultiplier);

            // These attributes belong to subtitleTrack, so they must be written before the first
            // sample child is started.
            writer.writeAttribute("language", docLangTag.getValue());
            writer.writeAttribute("layer", "0");

            // Top-position assets get a full-frame track; others get a band of round(height *
            // 0.15), e.g. 162 for a height of 1080, which matches the text box height from
            // createTextBox.
            if (asset.hasTopPositionSubtitles()) {
                writer.writeAttribute("trackHeight", String.valueOf(_outputHeight));
                writer.writeAttribute("trackWidth", String.valueOf(_outputWidth));
            } else {
                writer.writeAttribute("trackHeight",
                                      String.valueOf((int) Math.round(_outputHeight * 0.15)));
                writer.writeAttribute("trackWidth", String.valueOf(_outputWidth));
            }
            // Taken from the same SampleRate that every duration below is rescaled to.
            writer.writeAttribute("timeScale", String.valueOf(outputSampleRate.getIdealizedRate()));

            // now on to samples.
            if (asset.textElementCount() > 0) {
                // we need to write samples
                MediaTime lastEndTime =
                    new MediaTime(0, asset.textElement(0).showTime().getMediaTime().getRate());

                // lastEndTime starts at zero in the first element's rate, so a first element shown
                // after time zero gets a leading filler sample of that length.
                for (TextElement e: asset) {
                    if (_collapseEmptySubtitles && e.isEmpty()) {
                        continue;
                    }

                    MediaTime showTime = e.showTime().getMediaTime();

                    // Gap since the previous kept element's hide time, in the element's own time
                    // base; only a positive sample count leads to a filler sample, so touching or
                    // overlapping cues get none, and the gap is rescaled to the output rate only
                    // when the filler is written.
                    final MediaTime timeDiff = showTime.timeBySubtractingTime(lastEndTime);

                    // the time diff could be zero if our last subtitle ends at the same time as the
                    // next start
                    if (timeDiff.getSampleCount() > 0) {
                        // uh oh, we need to write an empty sample.
                        addEmptySample(writer, timeDiff.timeByScalingSampleRate(outputSampleRate),
                                       outputSampleRate, asset);
                    }

                    // Rescaled to the output rate like the gap above, so filler and text samples
                    // share one time base.
                    final MediaTime duration = e.duration().timeByScalingSampleRate(outputSampleRate);

                    writer.writeStartElement("sample");
                    // Written as the sample count times the denominator of the output rate's ratio
                    // to seconds, the same formula addEmptySample uses.
                    writer.writeAttribute("duration",
                                          String.valueOf(duration.getSampleCount() *
                                                         outputSampleRate.getRatioToSeconds()
                                                                         .denominator()));
                    writer.writeAttribute("keyFrame", "true");
                    writer.writeAttribute("forced", (_allForced ? "true" : "false"));
                    writer.writeStartElement("description");

                    // This might be something we want to extract from the a Vtt file
                    writer.writeAttribute("backgroundColor", "0%, 0%, 0%, 0%");
                    // Text samples and filler samples get the same fixed tx3g description with
                    // centered, bottom-justified text.
                    writer.writeAttribute("format", "tx3g");
                    writer.writeAttribute("horizontalJustification", "Center");
                    writer.writeAttribute("verticalJustification", "Bottom");

                    // displayFlags is written only for top-position assets.
                    if (asset.hasTopPositionSubtitles()) {
                        writer.writeAttribute("displayFlags", "obey");
                    }
                    // The box follows the first name in regions(), which is the first segment's
                    // region because names are listed in segment order.
                    rectangle defTextBox = createTextBox(e.regions()[0], asset);
                    writer.writeStartElement("defaultTextBox");
                    writer.writeAttribute("x", String.valueOf(defTextBox._x));
                    writer.writeAttribute("y", String.valueOf(defTextBox._y));
                    writer.writeAttribute("width", String.valueOf(defTextBox._w));
                    writer.writeAttribute("height", String.valueOf(defTextBox._h));
                    writer.writeEndElement(); // defaultTextBox

                    // A single font with id 1; every style string refers to it through font-table:
                    // 1.
                    writer.writeStartElement("fontTable");
                    writer.writeStartElement("font");
                    writer.writeAttribute("id", "1");
                    writer.writeAttribute("name", "Sans-Serif");
                    writer.writeEndElement(); // font
                    writer.writeEndElement(); // font table

                    // One style per unique style name, numbered by styleToIdx so the styleID on
                    // each text element below matches an id here.
                    writer.writeStartElement("sharedStyles");
                    writeStyles(writer, e, asset);
                    writer.writeEndElement(); // sharedStyles
                    writer.writeEndElement(); // description

                    writer.writeStartElement("sampleData");

                    writer.writeAttribute("targetEncoding", "utf8");

                    // Each segment becomes its own text element, in segment order.
                    for (StyledString ss: e) {
                        writeText(writer, ss, e);
                    }
                    writer.writeEndElement(); // </sampleData>
                    // done with this sample.
                    writer.writeEndElement(); // </sample>

                    // Only kept elements move lastEndTime, so the span of a skipped empty element
                    // becomes part of the next gap.
                    lastEndTime = new MediaTime(e.hideTime().getMediaTime());
                }
            }

            // The closing filler is added even when the asset has no text elements.
            if (_endOnEmptySubtitles) {
                // this always ends on an empty sample, regardless of whether empty subtitles
                // are collapsed.
                addEmptySample(writer,
                               new MediaTime(LAST_EMPTY_DURATION_IN_FRAMES, outputSampleRate),
                               outputSampleRate, asset);
            }

            // close subtitleTrack tag
            writer.writeEndElement();
            // Flushed before the finally block closes the underlying writer.
            writer.flush();
        } catch (XMLStreamException ex) {
            throw new SubtitleConvertException("There was a XmlStream problem while writing:" + dst,
                                               ex);
        } finally {
            // closeQuietly drops any error raised while closing, so it cannot replace an exception
            // already thrown in the try.
            IOUtils.closeQuietly(bw);
        }
        return true;
    }

    /**
     * styleID uses the same styleToIdx numbering as writeStyles, so it points at this element's
     * shared style; writeCharacters escapes XML special characters in the segment text.
     */
    private void writeText(XMLStreamWriter writer, StyledString ss, TextElement te)
        throws XMLStreamException {
        writer.writeStartElement("text");
        writer.writeAttribute("styleID",
                              String.valueOf(te.styleToIdx(ss.styleName())));

        writer.writeCharacters(sanitizeString(ss.export()));

        writer.writeEndElement(); // text

    }

    /**
     * Style strings are sized from the output height and keep the style's own weight and font
     * style because isBlank is false; names that do not resolve fall back to DEFAULT_STYLE.
     */
    private void writeStyles(XMLStreamWriter writer, TextElement te, ReadableAsset asset)
        throws XMLStreamException {
        for (String styleName: te.styles()) {
            writer.writeStartElement("style");
            writer.writeAttribute("id", String.valueOf(te.styleToIdx(styleName)));
            IttStyle ittStyle = asset.style(styleName);
            if (ittStyle == null) {
                ittStyle = DEFAULT_STYLE;
            }
            String styleString = buildStyleString(asset, ittStyle, _outputHeight, false);

            writer.writeCharacters(styleString); // style format{font-table: fontid} {font-size:
            // points} {font-style:
            // normal...} {font-weight:
            // normal...} {text-decoration: underliine} {color:
            // 0%,0%,0%,0%}
            writer.writeEndElement();
        }
    }

    // currently returns the text unchanged.
    static String sanitizeString(String dirty) {
        return dirty;
    }


    /**
     * Approximates value with a rational whose denominator does not exceed
     * maxDen, using continued fractions.
     */
    private Rational approximateDoubleWithRational(double value, long maxDen) {

        // allocate a matrix
        long m[][] = new long[2][2];

        // startx keeps the input for the final error comparison, while x is consumed by the
        // expansion.
        double startx = value;

        double x = value;

        // m[0][0]/m[1][0] holds the newest convergent and m[0][1]/m[1][1] the one before it,
        // starting from 1/0 and 0/1.
        m[0][0] = 1;

        m[1][1] = 1;

        m[0][1] = 0;

        m[1][0] = 0;

        // Continues only while the next denominator, the truncated x times the current denominator
        // plus the previous denominator, stays within maxDen.
        while (m[1][0] * ((long) x) + m[1][1] <= maxDen) {
            // Convergent recurrence h = a*h + h_prev for the numerator, then the same for the
            // denominator, where a is x truncated.
            long t = m[0][0] * ((long) x) + m[0][1];
            m[0][1] = m[0][0];

            m[0][0] = t;

            t = m[1][0] * ((long) x) + m[1][1];

            m[1][1] = m[1][0];

            m[1][0] = t;

            // An integer x means the expansion has ended and the newest convergent equals the
            // value.
            if (x == (long) x) {
                break;
            }

            // Continues with the reciprocal of the fractional part, e.g. 2.5 leaves 0.5 and gives
            // x = 2, which ends the loop with the convergent 5/2.
            x = 1 / (x - ((long) x));

            if (x > Integer.MAX_VALUE) {
                break;

                // prevent overflow
            }

        }

        // now check which is better.
        Rational r1 = new Rational(m[0][0], m[1][0]);

        double r1error = startx - r1.asDouble();

        // ai is the largest multiplier that keeps the denominator within maxDen, giving a
        // semiconvergent, e.g. for 2.5 with maxDen 10000, ai = (10000 - 1) / 2 = 4999, which gives
        // 24997/9999.
        long ai = (maxDen - m[1][1]) / m[1][0];

        m[0][0] = m[0][0] * ai + m[0][1];

        m[1][0] = m[1][0] * ai + m[1][1];

        Rational r2 = new Rational(m[0][0], m[1][0]);

        double r2error = startx - r2.asDouble();

        // Picks the candidate with the smaller absolute error, with ties going to r2; for 2.5, r1
        // = 5/2 is exact and wins over 24997/9999.
        if (Math.abs(r1error) < Math.abs(r2error)) {
            return r1;
        } else {
            return r2;
        }
    }

    /**
     * Example: frameRate 25 with multiplier "1 1" gives 25.0, which approximates to 25/1 and
     * returns SampleRate(25, 1/1); frameRate 30 with "1000 1001" gives 29.97..., approximated with
     * denominators up to 10000.
     */
    private SampleRate computeFrameRate(BigInteger baseRate, String rateMultiplier) {
        Matcher m = frameRateMulPattern.matcher(rateMultiplier);

        if (m.matches() == false) {
            throw new IllegalArgumentException("Illegal frame rate multiplier expression:" +
                                               rateMultiplier);
        }

        long num = Long.parseLong(m.group(1));

        long den = Long.parseLong(m.group(2));

        // The product is formed in long arithmetic and only the division is done in double.
        double floatSampleRate = (double) (baseRate.longValue() * num) / den;

        Rational rationalAprox = approximateDoubleWithRational(floatSampleRate, 10000);

        // make it be the reciprocal since that is more like we are used to
        // thinking on the time code.
        return new SampleRate(rationalAprox.numerator(), new Rational(1, rationalAprox.denominator()));
    }

    /**
     * Font size is round(trackHeight * 0.15 / 3), e.g. 54 for 1080, or round(trackHeight / 3) =
     * 360 for top-position assets; isBlank forces normal style and weight, while the color always
     * comes from the style.
     */
    private String buildStyleString(ReadableAsset asset, IttStyle style, long trackHeight,
                                    boolean isBlank) {
        String colorString = TTMLColorMapper.ColorStringToPercentString(style._color);
        int fontSize = (int) Math.round(((double) trackHeight * 0.15) / (double) 3);

        if (asset.hasTopPositionSubtitles()) {
            fontSize = (int) Math.round((double) trackHeight / (double) 3);
        }

        String fontWeight = (isBlank ? "normal" : style._fontWeight);
        String fontStyle = (isBlank ? "normal" : style._fontStyle);

        return (String.format("{font-table: 1} {font-size: %d} {font-style: %s} {font-weight: %s} {color: %s}",
                              fontSize, fontStyle, fontWeight, colorString));
    }

    /**
     * Builds a filler sample with the same structure as a text sample, but boxed by the asset's
     * default region and carrying one style with id 1 and an empty text element.
     */
    private void addEmptySample(XMLStreamWriter writer, MediaTime duration, SampleRate outputRate,
                                ReadableAsset asset)

        throws XMLStreamException, SubtitleConvertException {
        writer.writeStartElement("sample");
        writer.writeAttribute("duration",
                              String.valueOf(duration.getSampleCount() *
                                             outputRate.getRatioToSeconds().denominator()));

        writer.writeAttribute("keyFrame", "true");
        writer.writeAttribute("forced", (_allForced ? "true" : "false"));
        writer.writeStartElement("description");
        writer.writeAttribute("backgroundColor", "0%, 0%, 0%, 0%");
        writer.writeAttribute("format", "tx3g");
        writer.writeAttribute("horizontalJustification", "Center");
        writer.writeAttribute("verticalJustification", "Bottom");
        if (asset.hasTopPositionSubtitles()) {
            writer.writeAttribute("displayFlags", "obey");
        }

        // A filler has no segments, so its box comes from the asset's default region name.
        String defaultRegion = asset.getDefaultRegionName();

        rectangle defTextBox = createTextBox(defaultRegion, asset);
        writer.writeStartElement("defaultTextBox");
        writer.writeAttribute("x", String.valueOf(defTextBox._x));
        writer.writeAttribute("y", String.valueOf(defTextBox._y));
        writer.writeAttribute("width", String.valueOf(defTextBox._w));
        writer.writeAttribute("height", String.valueOf(defTextBox._h));
        writer.writeEndElement(); // defaultTextBox

        writer.writeStartElement("fontTable");
        writer.writeStartElement("font");
        writer.writeAttribute("id", "1");
        writer.writeAttribute("name", "Sans-Serif");
        writer.writeEndElement(); // font

        writer.writeEndElement(); // fontTable

        writer.writeStartElement("sharedStyles");
        writer.writeStartElement("style");
        writer.writeAttribute("id", "1");
        String styleString =
            "{font-table: 1} {font-size: 24} {font-style: normal} {font-weight: normal} {color: 100%, 100%, 100%, 100%}";

        // A non-empty "style" attribute on the asset selects the named style, or DEFAULT_STYLE if
        // it does not resolve; otherwise DEFAULT_STYLE is used, in both cases with isBlank true.
        String styleName = (String) asset.attribute("style");
        if (Strings.isNullOrEmpty(styleName) == false) {
            IttStyle namedStyle = asset.style(styleName);
            if (namedStyle == null) {
                namedStyle = DEFAULT_STYLE;
            }
            String computedStyle = buildStyleString(asset, namedStyle, _outputHeight, true);
            if (Strings.isNullOrEmpty(computedStyle) == false) {
                styleString = computedStyle;
            }
        } else {
            styleString = buildStyleString(asset, DEFAULT_STYLE, _outputHeight, true);
        }


        writer.writeCharacters(styleString); // style format{font-table: fontid} {font-size: points}
        // {font-style: normal...} {font-weight: normal...}
        // {text-decoration: underliine} {color: 0%,0%,0%,0%}
        writer.writeEndElement(); // style

        writer.writeEndElement(); // sharedStyles

        writer.writeEndElement(); // description

        writer.writeStartElement("sampleData");
        writer.writeAttribute("targetEncoding", "utf8");
        writer.writeStartElement("text");
        // Matches the single style id written above.
        writer.writeAttribute("styleID", "1");
        writer.writeCharacters("");

        writer.writeEndElement(); // text
        writer.writeEndElement(); // sampleData
        // done with this sample.
        writer.writeEndElement(); // sample
    }
}
