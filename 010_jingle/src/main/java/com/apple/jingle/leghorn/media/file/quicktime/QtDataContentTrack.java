/*
 * Base for QuickTime tracks that carry data content. At construction it fetches that track's
 * key/value map from the owning file using the track id. It also offers calcDataRate, which
 * normalises a declared data rate to bits per second. When the rate is missing, malformed or in an
 * unknown unit, calcDataRate returns a validation error whose code is built from a caller-chosen
 * prefix.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.DataContentTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.DataRate;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class QtDataContentTrack<XMLO extends DataContentTrack> extends QuickTimeTrack<XMLO> {

    @Nonnull
    protected final Map<String,String> trackDataMap;

    public QtDataContentTrack(@Nonnull QuickTimeMediaFile mediaFile, @Nonnull XMLO xmlObject) {
        super(mediaFile, xmlObject);
        // The track id is narrowed with intValue before the per-track map is looked up.
        trackDataMap = mediaFile.getTrackDataMap(xmlObject.getTrackId().intValue());
    }

    @Nonnull
    protected MediaValue<BigDecimal> calcDataRate(@Nonnull DataContentTrack xmlObject, @Nullable String featureValidationCodePrefix) {
        // Both codes are the caller's prefix plus a suffix. When the ".invalid" code resolves to
        // null, bad input falls through to the ".missing" error at the end.
        final MediaValidationCode missingCode = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".missing");
        final MediaValidationCode badValue = MediaValidationCode.valueOfStringCodeWithPrefix(featureValidationCodePrefix, ".invalid");

        DataRate dataRate = xmlObject.getDataRate();
        if (null != dataRate) {
            // Units are lower-cased so spellings such as "Kbps" or "KB/s" match the comparisons
            // below.
            String units = dataRate.getUnits().toLowerCase();
            try {
                // A NaN or infinite value makes the BigDecimal constructor throw
                // NumberFormatException, which is handled below.
                java.math.BigDecimal value = new java.math.BigDecimal(dataRate.getValue());
                if ("kbps".equals(units) || "kb/s".equals(units)) {
                    // Decimal kilo, for example 2.5 kbps becomes 2500.
                    return MediaValueUtility.<java.math.BigDecimal>toMediaValue(value.multiply(BigDecimal.valueOf(1000)));
                } else if ("kibps".equals(units) || "kib/s".equals(units)) {
                    // Binary kilo, for example 2 kibps becomes 2048.
                    return MediaValueUtility.<java.math.BigDecimal>toMediaValue(value.multiply(BigDecimal.valueOf(1024)));
                } else if ("bps".equals(units) || "b/s".equals(units)) {
                    return MediaValueUtility.<java.math.BigDecimal>toMediaValue(value);
                } else if ("mbps".equals(units) || "mb/s".equals(units)) {
                    // Mega uses 1000 * 1000L = 1,000,000, so 8 mbps becomes 8,000,000.
                    return MediaValueUtility.<java.math.BigDecimal>toMediaValue(value.multiply(BigDecimal.valueOf(1000 * 1000L)));
                } else if ("mibps".equals(units) || "mib/s".equals(units)) {
                    // Binary mega uses 1024 * 1024L = 1,048,576.
                    return MediaValueUtility.<java.math.BigDecimal>toMediaValue(value.multiply(BigDecimal.valueOf(1024 * 1024L)));
                } else {
                    // An unrecognised unit is reported with the lower-cased unit string as
                    // "value".
                    if (null != badValue) {
                        return MediaValueUtility.mediaError(badValue, new SimpleDictionary().add("value", units), getMediaFileMetaData());
                    }
                }
            } catch (NumberFormatException e) {
                if (null != badValue) {
                    return MediaValueUtility.mediaError(badValue, new SimpleDictionary().add("value", Float.toString(dataRate.getValue())), getMediaFileMetaData());
                }
            }
        }
        // Reached when there is no data rate, or when the invalid code was unavailable for bad
        // input.
        return MediaValueUtility.mediaError(missingCode, new SimpleDictionary(), getMediaFileMetaData());
    }

}
