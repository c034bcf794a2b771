/*
 * Base class for tracks whose element carries a data rate. The constructor looks up the file's
 * per-track data map by the element's track id. Subclasses call calcDataRate during their own
 * construction to turn a value plus a unit string into bits per second, or into a validation error
 * built from a code prefix. QtSoundTrack passes the audio data-rate base code, for example.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.DataContentTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.DataRate;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class QtDataContentTrack<XMLO extends DataContentTrack>
    extends	QuickTimeTrack<XMLO>
{
    @Nonnull
    protected final Map<String, String> trackDataMap;

    //=================================================
    public
    QtDataContentTrack(
        @Nonnull QuickTimeMediaFile   mediaFile,
        @Nonnull XMLO                 xmlObject)
    {
        super(mediaFile, xmlObject);
        // The track id is narrowed with intValue because the file's map lookup takes an int.
        this.trackDataMap = mediaFile.getTrackDataMap(xmlObject.getTrackId().intValue());
    }

    //=================================================
    @Nonnull
    protected MediaValue<BigDecimal>
    calcDataRate(
        @Nonnull DataContentTrack xmlObject,
        @Nullable String featureValidationCodePrefix)
    {
        // Both codes are looked up by adding a suffix to the caller's prefix. Only badValue is
        // checked for null below; the missing code is passed to mediaError as it is.
        MediaValidationCode missingCode =
            MediaValidationCode.
                valueOfStringCodeWithPrefix(
                    featureValidationCodePrefix,
                    ".missing");

        MediaValidationCode badValue =
            MediaValidationCode.
                valueOfStringCodeWithPrefix(
                    featureValidationCodePrefix,
                    ".invalid");

        DataRate dataRate = xmlObject.getDataRate();
        if (null != dataRate) {
            // Units are lowercased so that, for example, "Kbps" and "KB/s" match the same branch
            // as "kbps".
            String units = dataRate.getUnits().toLowerCase();
            try {
                // The float value is widened to double. The BigDecimal constructor throws
                // NumberFormatException for NaN or infinity, and the catch below turns that into
                // an invalid-value error.
                BigDecimal value = new BigDecimal(dataRate.getValue());

                // Decimal multiples use 1000 and binary ones use 1024. For example, 128 kbps gives
                // 128000, and 2 kibps gives 2048.
                if ("kbps".equals(units) || "kb/s".equals(units))
                    return MediaValueUtility.toMediaValue(value
                        .multiply(BigDecimal.valueOf(1000L)));
                
				if ("kibps".equals(units) || "kib/s".equals(units))
					return MediaValueUtility.toMediaValue(value.multiply(BigDecimal.valueOf(1024L)));
				
				if ("bps".equals(units) || "b/s".equals(units))
					return MediaValueUtility.toMediaValue(value);

                if ("mbps".equals(units) || "mb/s".equals(units))
                    return MediaValueUtility.toMediaValue(value
                        .multiply(BigDecimal.valueOf(1000000L)));
                
				if ("mibps".equals(units) || "mib/s".equals(units))
					return MediaValueUtility.toMediaValue(value.multiply(BigDecimal.valueOf(1048576L)));

                // An unrecognised unit reports the unit text as the bad value. If no invalid code
                // exists for the prefix, control falls through to the missing-value error.
                if (null != badValue) {
                    return MediaValueUtility.mediaError(
                        badValue,
                        MediaUtil.dictionary.add(
                            "value",
                            units),
                        getMediaFileMetaData());
                }
            } catch (NumberFormatException ex) {
                if (null != badValue) {
                    return MediaValueUtility.mediaError(
                        badValue,
                        MediaUtil.dictionary.add(
                            "value",
                            Float.toString(dataRate.getValue())),
                        getMediaFileMetaData());
                }
            }
        }
        // Reached when there is no data-rate element, or when an invalid value has no invalid code
        // to report it under.
        return MediaValueUtility.mediaError(missingCode, MediaUtil.dictionary, getMediaFileMetaData());
    }

}
