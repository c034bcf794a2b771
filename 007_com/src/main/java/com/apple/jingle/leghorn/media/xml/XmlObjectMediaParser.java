/*
 * Wraps one XmlObject node and reads typed media values out of it through XPath-style path
 * queries, pairing each result with any validation issue it raises. Simple string readers feed the
 * toMedia* converters, which parse text into booleans, decimals, enums, dimensions, data rates,
 * sizes and durations and then scale it through the private unit tables. When a value cannot be
 * read, a validation code is built from the caller's prefix plus ".missing" or ".invalid" and
 * recorded against the shared MediaFileContext under this parser's name. Child parsers share that
 * context and name, so issues from nested elements land in the same place.
 */
package com.apple.jingle.leghorn.media.xml;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.leghorn.jaxb.quicktime.Duration;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueError;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.beans.Dictionary;
import com.apple.jingle.leghorn.media.beans.DictionaryEntry;
import com.apple.jingle.leghorn.media.beans.Notification;
import com.apple.jingle.leghorn.media.beans.NotificationList;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each instance is bound to one node; every instance query method evaluates its path relative to
 * that node, while the static helpers take the node as an argument.
 */
@Deprecated
public class XmlObjectMediaParser {
    /**
     * Node that every instance path query is evaluated against; child parsers hold one of its
     * matches here.
     */
    @Nonnull
    protected final XmlObject xmlObject;
    /**
     * Sink for every issue raised by this parser and by all child parsers created from it.
     */
    @Nonnull
    protected final MediaFileContext     metaFile;
    /**
     * Passed to the context with every issue so the issue can be attributed; copied unchanged into
     * child parsers.
     */
    @Nonnull
    protected final String               name;

    /**
     * Dictionary key under which the offending raw text is stored in ".invalid" issues.
     */
    private final static String VALUE = "value";

    public XmlObjectMediaParser(@Nonnull MediaFileContext metaFile, @Nonnull String name, @Nonnull XmlObject xmlObject) {
        // These checks run only when assertions are enabled; otherwise null arguments are stored
        // as given.
        assert null != name;
        assert null != xmlObject;
        assert null != metaFile;
        this.name = name;
        this.xmlObject = xmlObject;
        this.metaFile = metaFile;
    }
    public String toString() {
        // Serialises the whole wrapped node, so the string can be large for big subtrees.
        return "Parser[" + xmlObject.xmlText() + "]";
    }

    @Nonnull
    public MediaFileContext mediaFileCtx() { return metaFile; }

    @Nullable
    public XmlObjectMediaParser child(String elementName) {
        // Only the first match is wrapped; later matches are ignored.
        XmlObject[] children = xmlObject.selectPath(elementName);
        if (null == children || children.length < 1) {
            return null;
        }
        return new XmlObjectMediaParser(metaFile, name, children[0]);
    }
    @Nullable
    public Collection<XmlObjectMediaParser> children(String elementName) {
        // Returns an empty list rather than null when nothing matches, despite the nullable
        // annotation.
        XmlObject[] children = xmlObject.selectPath(elementName);
        if (null == children || children.length < 1) {
            return Collections.emptyList();
        }
        ArrayList<XmlObjectMediaParser> xmlChidren = new ArrayList<>();
        for (XmlObject c : children) {
            xmlChidren.add(new XmlObjectMediaParser(metaFile, name, c));
        }
        return xmlChidren;
    }

    @Nonnull
    public final ValidationResult addIssue(@Nonnull MediaValidationCode code, @Nonnull SimpleDictionary parameters) {
        // The issue is recorded under this parser's name and the code's own level; the returned
        // result is what toMediaError wraps.
        return metaFile.addIssue(code, name, parameters);
    }

    @Nonnull
    public final ValidationResult addIssue(@Nonnull MediaValidationCode code,
                                           @Nonnull ValidationLevel defaultLevel,
                                           @Nonnull SimpleDictionary parameters) {
        // Same as the overload above, but lets the caller supply the level to use when none is
        // configured for the code.
        return metaFile.addIssue(code, defaultLevel, name, parameters);
    }

    @Nonnull
    public final XmlObject getXmlObject() {
        return xmlObject;
    }

    @Nonnull
    public final <T> MediaValue<T> toMediaValue(@Nullable T object) {
        return new MediaValueImpl<T>(object);
    }

    @Nonnull
    public final <T> MediaValue<T> toMediaError(@Nullable MediaValidationCode validationCode,
                                                @Nonnull SimpleDictionary parms) {
        // A null code means no ".missing" or ".invalid" code resolved for the caller's prefix; the
        // caller then gets a value holding null and no issue is recorded.
        if (null == validationCode) {
            return toMediaValue(null);
        }
        return new MediaValueError<>(addIssue(validationCode, parms));
    }

    public final static int toXmlObjectCount(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        return toXmlObjects(xmlObject, xmlPath).length;
    }

    @Nonnull
    public final static XmlObject[] toXmlObjects(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        // Path results come from XmlBeans selectPath, so the path is interpreted relative to the
        // given node.
        return xmlObject.selectPath(xmlPath);
    }

    @Nonnull
    public final XmlObject[] toXmlObjects(@Nonnull String xmlPath) {
        return toXmlObjects(xmlObject, xmlPath);
    }

    @Nullable
    public final XmlObject toXmlObject(@Nonnull String xmlPath) {
        return toXmlObject(xmlObject, xmlPath);
    }

    @Nullable
    public final static XmlObject toXmlObject(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        XmlObject[] xmlObjects = xmlObject.selectPath(xmlPath);
        // Extra matches are ignored; callers that need all of them use toXmlObjects or
        // toXmlStrings.
        return xmlObjects.length > 0
               ? xmlObjects[0]
               : null;
    }

    @Nonnull
    public final static String toXmlString(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        // Unlike the instance toXmlString, this static form returns an empty string rather than
        // null when the path has no match.
        XmlObject xml = toXmlObject(xmlObject, xmlPath);
        return (xml != null)
               ? xml.newCursor().getTextValue()
               : "";
    }

    @Nonnull
    public final static String toXmlAttrString(@Nonnull XmlObject xmlObject, @Nonnull String attribute) {
        // QName.valueOf accepts either a plain local name or the "{namespaceURI}localPart" form,
        // so namespaced attributes must be given in braces.
        XmlObject xmlAttr = xmlObject.selectAttribute(QName.valueOf(attribute));
        return (xmlAttr != null)
               ? xmlAttr.newCursor().getTextValue()
               : "";
    }

    @Nonnull
    public final static String toXmlAttrString(@Nonnull XmlObject xmlObject,
                                               @Nonnull String xmlPath,
                                               @Nonnull String attribute) {
        // The attribute is read only from the first node the path matches; no match gives an empty
        // string.
        XmlObject xObj = toXmlObject(xmlObject, xmlPath);
        if (xObj != null) {
            return toXmlAttrString(xObj, attribute);
        }
        return "";
    }

    @Nonnull
    public final List<String> toXmlStrings(@Nonnull String xmlPath) {
        // One entry per match in document order; an empty list when nothing matches.
        List<String> values = new ArrayList<>();
        for (XmlObject xml : xmlObject.selectPath(xmlPath)) {
            values.add(
                (xml != null) ? xml.newCursor().getTextValue()
                                             : "");
        }
        return values;
    }

    @Nonnull
    public final static List<String> toXmlStrings(@Nonnull XmlObject xmlObject, @Nonnull String xmlPath) {
        List<String> values = Lists.newArrayList();
        for (XmlObject xml : xmlObject.selectPath(xmlPath)) {
            values.add(
                (xml != null) ? xml.newCursor().getTextValue()
                                             : "");
        }
        return values;
    }

    @Nonnull
    public String toXmlStringWithDefault(String xmlPath, String defaultValue) {
        // toXmlString returns null only when the path has no match, so an element present with
        // empty text yields "" rather than the default.
        String value = toXmlString(xmlPath);
        return (value != null) ? value : defaultValue;
    }

    @Nullable
    public String toXmlString(@Nonnull String xmlPath) {
        XmlObject[] results = xmlObject.selectPath(xmlPath);
        // Returns null for no match, which the toMedia* methods treat as the missing case.
        if (results.length > 0) return results[0].newCursor().getTextValue(); else return null;
    }

    @Nonnull
    public MediaValue<String> toMediaString(@Nonnull String xmlPath,
                                            @Nullable String featureValidationCodePrefix) {
        String value = toXmlString(xmlPath);
        if (null != value) {
            return toMediaValue(value);
        }

        // Any text, including an empty string, counts as present; only an unmatched path reaches
        // this point.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public final MediaValue<Boolean> toMediaBoolean(@Nonnull String xmlPath,
                                                    @Nullable String featureValidationCodePrefix) {
        String value = toXmlString(xmlPath);
        // Comparison ignores case, so "TRUE" and "False" are accepted; a null value fails both
        // checks and falls to the missing branch.
        if ("true".equalsIgnoreCase(value)) {
            return toMediaValue(Boolean.TRUE);
        } else if ("false".equalsIgnoreCase(value)) {
            return toMediaValue(Boolean.FALSE);
        } else if (null != value) {
            MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
            // If the prefix has no ".invalid" code, unparsable text drops through and is reported
            // with the ".missing" code instead.
            if (null != invalidCode) {
                return toMediaError(invalidCode,
                                    MediaUtil.dictionary
                                        .add(VALUE, value));
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<BigDecimal> toMediaDecimal(@Nonnull String xmlPath,
                                                 @Nullable String featureValidationCodePrefix) {
        String value = toXmlString(xmlPath);
        if (null != value) {
            try {
                // BigDecimal accepts forms such as "12.50" or "1E3" but rejects surrounding
                // whitespace and an empty string, which then go to the invalid branch.
                return toMediaValue(new BigDecimal(value));

            } catch (NumberFormatException e) {
                MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix ,
                                                                                                  ".invalid");
                if (null != invalidCode) {
                    return toMediaError(invalidCode,
                                        MediaUtil.dictionary
                                            .add(VALUE, value));
                }
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public <T extends Enum<T>> MediaValue<T> toMediaEnum(@Nonnull Class<T> enumType,
                                                          @Nonnull String xmlPath,
                                                          @Nullable String featureValidationCodePrefix) {
        final String str = toXmlString(xmlPath);
        if (null != str) {
            try {
                // The text is upper-cased before lookup, so "interlaced" resolves to a constant
                // named INTERLACED; an unknown name throws IllegalArgumentException and is
                // reported as invalid.
                return toMediaValue(Enum.valueOf(enumType, str.toUpperCase()));
            } catch (Exception e) {
                MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
                if (null != invalidCode) {
                    return toMediaError(invalidCode,
                                        MediaUtil.dictionary
                                            .add(VALUE, str));
                }
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<FrameGeometry.Dimensions> toMediaDim(@Nonnull String xXmlPath,
                                                           @Nonnull String yXmlPath,
                                                           @Nullable String featureValidationCodePrefix) {
        String x = toXmlString(xXmlPath);
        String y = toXmlString(yXmlPath);
        // Both width and height must be present; if either path is unmatched the result is
        // missing.
        if (null != x && null != y) {
            try {
                // Only whole numbers parse, so "1920" and "1080" give Dimensions(1920, 1080),
                // while "1920.0" fails and is reported as "1920.0x1080".
                long xValue = Long.parseLong(x);
                long yValue = Long.parseLong(y);
                return toMediaValue(new FrameGeometry.Dimensions(xValue, yValue));
            } catch (Exception e) {
                MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
                if (null != invalidCode) {
                    return toMediaError(invalidCode,
                                        MediaUtil.dictionary
                                            .add("dimensions", x + "x" + y));
                }
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<BigDecimal> toMediaDataRate(@Nonnull String valueXmlPath,
                                                  @Nonnull String unitsXmlPath,
                                                  @Nullable String featureValidationCodePrefix) {
        // Both codes are resolved up front because either may be returned from several branches
        // below.
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
        String dataRate = toXmlString(valueXmlPath);
        String units = toXmlString(unitsXmlPath);
        if (null != dataRate && null != units) {
            try {
                BigDecimal value = new BigDecimal(dataRate);
                // Units are matched case-insensitively; for example "1.5" with "Mbps" becomes 1.5
                // × 1000000 = 1500000 bits per second.
                long bitRateUnit = bitRateUnitValue(units);
                // A zero factor means the units string was not recognised, which is reported as
                // invalid with value and units joined by a space.
                if (bitRateUnit > 0) {
                    return toMediaValue(value.multiply(BigDecimal.valueOf(bitRateUnit)));
                }
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, dataRate + " " + units));
                }
            } catch (NumberFormatException e) {
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, dataRate + " " + units));
                }
            }
        }
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<BigDecimal> toMediaDataSize(@Nonnull String valueXmlPath,
                                                  @Nonnull String unitsXmlPath,
                                                  @Nullable String featureValidationCodePrefix) {
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
        String dataSize = toXmlString(valueXmlPath);
        String units = toXmlString(unitsXmlPath);
        if (null != dataSize && null != units) {
            try {
                BigDecimal value = new BigDecimal(dataSize);
                // For example "2" with "GiB" becomes 2 × 1073741824 = 2147483648 bytes; an unknown
                // unit gives a factor of zero and is reported as invalid.
                long dataSizeUnit = dataSizeUnitValue(units);
                if (dataSizeUnit > 0) {
                    return toMediaValue(value.multiply(BigDecimal.valueOf(dataSizeUnit)));
                }
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, dataSize + " " + units));
                }
            } catch (Exception e) {
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, dataSize + " " + units));
                }
            }
        }
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<MediaTime> toMediaDuration(@Nullable Duration duration,
                                                 @Nullable String featureValidationCodePrefix) {
        // An explicit milliseconds field takes priority over the value and units pair.
        if (null != duration) {
            if (duration.getMilliseconds() != null) {
                // The millisecond count is paired with 1000, the same second argument every other
                // duration path here uses for values counted in milliseconds.
                return toMediaValue(new MediaTime(duration.getMilliseconds().longValue(), 1000L));
            } else {
                MediaValue<MediaTime> mediaTimeMediaValue = getMediaTimeMediaValue(duration,
                                                                                   featureValidationCodePrefix);
                // A null result means the duration had no value, or it was bad and no ".invalid"
                // code resolved; both fall through to the missing code.
                if (mediaTimeMediaValue != null) {
                    return mediaTimeMediaValue;
                }
            }
        }

        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix,
                                                                                          ".missing");
        return toMediaError(missingCode,
                            MediaUtil.dictionary);
    }

    @Nonnull
    public MediaValue<MediaTime> toMediaDuration(@Nonnull String valueXmlPath,
                                                 @Nonnull String unitsXmlPath,
                                                 @Nullable String featureValidationCodePrefix) {
        MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".missing");
        MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
        String duration = toXmlString(valueXmlPath);
        String units = toXmlString(unitsXmlPath);
        if (null != duration && null != units) {
            try {
                // The value may be fractional; it is rounded to the nearest whole millisecond
                // below.
                double value = Double.parseDouble(duration);
                // Only milliseconds and seconds are accepted here, in long or short form and
                // ignoring case; minutes or hours are reported as invalid.
                if ("milliseconds".equalsIgnoreCase(units) || "ms".equalsIgnoreCase(units)) {
                    return toMediaValue(new MediaTime(Math.round(value),
                                                      1000L));
                } else if ("seconds".equalsIgnoreCase(units) || "s".equalsIgnoreCase(units)) {
                    // For example "2.5" seconds becomes Math.round(2500.0) = 2500 milliseconds,
                    // and "0.4" ms rounds to 0.
                    return toMediaValue(new MediaTime(Math.round(value * 1000.0),
                                                      1000L));
                }
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, duration + " " + units));
                }
            } catch (NumberFormatException e) {
                if (null != badValue) {
                    return toMediaError(badValue,
                                        MediaUtil.dictionary
                                            .add(VALUE, duration + " " + units));
                }
            }
        }
        return toMediaError(missingCode, MediaUtil.dictionary);
    }

    public boolean toXmlBoolean(@Nonnull String xmlPath) {
        String value = toXmlString(xmlPath);
        // An absent path or any text other than "true", ignoring case, yields false; unlike
        // toMediaBoolean, nothing is reported.
        return "true".equalsIgnoreCase(value);
    }

    @Nullable
    public final String getNodeValue(@Nonnull String nodeName) {
        return getNodeValue(nodeName, 0);
    }

    @Nullable
    public final String getNodeValue(@Nonnull String nodeName, int index) {
        try {
            // Matches descendants by local name in any namespace, in document order, so the index
            // picks the n-th such element anywhere below this node.
            Node n = ((Element) xmlObject.getDomNode()).getElementsByTagNameNS("*", nodeName).item(index);
            // Reads only the first child node's value, which is the text when the element starts
            // with text.
            return n.getChildNodes().item(0).getNodeValue();
        } catch (Exception e){
            return null;
        }
    }

    public void processNotificationList(@Nullable NotificationList notificationList,
                                        @Nonnull MediaValidationCode defaultCode) {
        if (notificationList == null) {
            return;
        }
        for (Notification item : notificationList.getNotificationArray()) {
            // A notification whose code is not a known validation code is recorded under the
            // caller's default code instead of being dropped.
            MediaValidationCode itemCode = MediaValidationCode.valueOfStringCode(item.getCode());
            MediaValidationCode validationCode = itemCode != null ? itemCode : defaultCode;
            // A recognised code keeps its own default level; for an unrecognised one, the
            // notification's level string is parsed, falling back to the default code's level.
            ValidationLevel defaultLevel = itemCode != null ? validationCode.getDefaultLevel() : ValidationLevel.valueOfString(item.getLevel(),
                                                                                                                               defaultCode.getDefaultLevel());
            Dictionary dictionary = item.getParameters();
            // The result of each add is reassigned, so every entry is chained onto what the
            // previous add returned before the issue is recorded.
            SimpleDictionary parameters = MediaUtil.dictionary;
            for (DictionaryEntry entry : dictionary.getEntryArray()) {
                parameters = parameters.add(entry.getKey(), entry.getStringValue());
            }
            addIssue(validationCode, defaultLevel, parameters);
        }
    }

    public final static double toXmlDuration(@Nullable XmlObject xmlObject, @Nonnull String xmlAttr) {
        if (xmlObject != null) {
            String durationMilliAttr = toXmlAttrString(xmlObject, xmlAttr);
            // A non-blank attribute wins over the element text; whichever is chosen must parse as
            // a double, and a NumberFormatException from either parse propagates to the caller.
            return (StringUtils.isNotBlank(durationMilliAttr)) ? Double.parseDouble(durationMilliAttr) : Double.parseDouble(xmlObject.newCursor().getTextValue());
        }
        // A null node reads as zero rather than as an error.
        return 0.0;
    }

    /**
     * Returns null for "treat as missing", so its caller can fall back to the ".missing" code.
     */
    private MediaValue<MediaTime> getMediaTimeMediaValue(@Nonnull Duration duration,
                                                         @Nullable String featureValidationCodePrefix) {
        MediaValidationCode invalidCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix , ".invalid");
        String durationValue = duration.getValue();
        String durationUnits = duration.getUnits();
        if (null != durationValue) {
            try {
                // A duration with no units is taken as milliseconds.
                long durationUnitInMilliseconds = (null == durationUnits)
                                                  ? 1
                                                  : timeUnitInMillisecondsValue(durationUnits);
                if (durationUnitInMilliseconds > 0) {
                    // For example "2.5" with "min" gives 2.5 × 60000 = 150000; longValue drops any
                    // fraction, so "1.7" ms becomes 1.
                    return toMediaValue(new MediaTime(new BigDecimal(durationValue).multiply(BigDecimal.valueOf(durationUnitInMilliseconds)).longValue(),
                            1000L));
                }
                // A null result here, with an unknown unit and no ".invalid" code, makes the
                // caller report the duration as missing.
                if (null == invalidCode) {
                    return null;
                }
                return toMediaError(invalidCode,
                        MediaUtil.dictionary
                                .add(VALUE, durationValue + " " + durationUnits));
            } catch (Exception e) {
                if (null != invalidCode) {
                    // This issue records only the raw value, not the units, unlike the
                    // unknown-unit issue above.
                    return toMediaError(invalidCode,
                            MediaUtil.dictionary
                                    .add(VALUE, durationValue));

                }
            }
        }
        return null;
    }

    /**
     * Returns a multiplier into bits per second, or 0 for an unknown unit; callers treat 0 as
     * invalid.
     */
    private long bitRateUnitValue(@Nonnull String units) {
        // Convert to bits per second
        switch (units.toLowerCase()) {
            case "bps":
            case "b/s":
                return 1;

            case "kbps":
            case "kb/s":
                return 1000;

            case "kibps":
            case "kib/s":
                return 1024;

            case "mbps":
            case "mb/s":
                return 1000000;

            case "mibps":
            case "mib/s":
                // The binary factors are int products that stay within int range; only the tebibit
                // case widens to long through its final 1024L.
                return 1024*1024;

            case "gbps":
            case "gb/s":
                return 1000000000;

            case "gibps":
            case "gib/s":
                return 1024*1024*1024;

            case "tbps":
            case "tb/s":
                return 1_000_000_000_000L;

            case "tibps":
            case "tib/s":
                return 1024*1024*1024*1024L;

            case "bytespersecond":
                // Bytes per second are multiplied by 8 to give bits per second.
                return 8;
        }
        return 0;
    }

    /**
     * Returns a multiplier into bytes, or 0 for an unknown unit; the input is lower-cased first,
     * so "MB" and "mb" both mean 1000000.
     */
    private long dataSizeUnitValue(@Nonnull String units) {
        // Convert to bytes
        switch (units.toLowerCase()) {
            case "b":
            case "bytes":
                return 1;

            case "kb":
            case "kbytes":
            case "kilobytes":
                return 1000;

            case "kib":
            case "kibytes":
            case "kibibytes":
                return 1024;

            case "mb":
            case "mbytes":
            case "megabytes":
            case "megs":
                return 1000000;

            // Plain "mi" is accepted as mebibytes alongside the longer spellings.
            case "mi":
            case "mib":
            case "mibytes":
            case "mebibytes":
                return 1024*1024;

            case "gb":
            case "gbytes":
            case "gigabytes":
            case "gigs":
                return 1000000000;

            case "gib":
            case "gibytes":
            case "gibibytes":
                return 1024*1024*1024;

            case "tb":
            case "tbytes":
            case "terabytes":
                return 1_000_000_000_000L;

            case "pb":
            case "pbytes":
            case "petabytes":
                return 1_000_000_000_000_000L;
        }
        return 0;
    }

    /**
     * Returns how many milliseconds one unit spans, or 0 for an unknown unit; "m" means minutes
     * here, never metres or months.
     */
    private long timeUnitInMillisecondsValue(@Nonnull String units) {
        switch (units.toLowerCase()) {
            case "ms":
            case "msec":
            case "millisec":
            case "milliseconds":
                return 1;

            case "s":
            case "sec":
            case "seconds":
                return 1000;

            case "m":
            case "min":
            case "minutes":
                return 60*1000;

            case "h":
            case "hr":
            case "hours":
                return 60*60*1000;

            case "d":
            case "days":
                // A day is 86400000 milliseconds, which still fits in an int before it widens to
                // the long return type.
                return 24*60*60*1000;
        }
        return 0;
    }
}
