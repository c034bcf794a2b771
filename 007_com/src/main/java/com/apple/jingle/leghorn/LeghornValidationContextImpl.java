/*
 * Collects validation alerts for one media file in a ValidationResultSet and keeps a MapDataDump
 * next to them. Each alert is recorded under an asset id built from the file name, optionally
 * followed by ":offset". child() builds a context that shares the same alert set, properties and
 * skip set, but nests its dump under a label. As a result, alerts raised in any child all end up
 * in one set. The file and tool details are copied into a child when it is created.
 */
package com.apple.jingle.leghorn;

import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.ValidationWarning;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationLevelCalculator;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LeghornValidationContextImpl
implements LeghornValidationContext
{
  /**
   * Prefix of every asset id built by addCheckAlert; alerts added after setFileName use the new
   * name.
   */
  @Nonnull
  private String fileName;
  @Nonnull
  private final MediaProperties mediaProperties;
  @Nonnull
  private String toolName;
  @Nonnull
  private String toolVersion;
  @Nonnull
  protected final ValidationResultSet alerts;
  @Nonnull
  private final MapDataDump dataDump;
  @Nonnull
  private final UniformTypeIdentifier uti;
  /**
   * May be null: the shorter constructors pass null, and getSkipValidations returns it unchanged.
   */
  @Nullable
  private final Set<MediaValidationCode> skipValidations;

  public LeghornValidationContextImpl(final String fileName, UniformTypeIdentifier uti,
      final String toolName, final String toolVersion)
  {
    // Uses the shared empty media properties and the default level calculator.
    this(fileName, uti, toolName, toolVersion, MediaProperties.nullProperties,
        ValidationLevelCalculator.Common.defaultImplementation);
  }

  public LeghornValidationContextImpl(final String fileName, UniformTypeIdentifier uti,
      final String toolName, final String toolVersion, final MediaProperties mediaProperties,
      final ValidationLevelCalculator levelCalc)
  {
    // Starts with an empty alert set using the given calculator, a fresh dump and no skip set.
    this(fileName, uti, toolName, toolVersion, mediaProperties, new ValidationResultSet(levelCalc),
        new MapDataDump(), null);
  }

  /**
   * The alerts and dataDump are stored as passed in, and child() depends on this to share the
   * alert set.
   */
  public LeghornValidationContextImpl(final String fileName, UniformTypeIdentifier uti,
      final String toolName, final String toolVersion, final MediaProperties mediaProperties,
      final ValidationResultSet alerts, final MapDataDump dataDump, final Set<MediaValidationCode> skipValidations)
  {
    this.fileName = fileName;
    this.toolName = toolName;
    this.toolVersion = toolVersion;
    this.mediaProperties = mediaProperties;
    this.alerts = alerts;
    this.dataDump = dataDump;
    this.uti = uti;
    this.skipValidations = skipValidations;
  }

  /**
   * Set the media file name.
   * 
   * @param fileName Media file name
   */
  public void setFileName(final String fileName)
  {
    this.fileName = fileName;
  }

  /**
   * Set the description tool's name for presentation.
   * 
   * @param toolName Tool name
   */
  public void setToolName(final String toolName)
  {
    this.toolName = toolName;
  }

  /**
   * Set the description tool's version for presentation.
   * 
   * @param toolVersion Tool version
   */
  public void settoolVersion(final String toolVersion)
  {
    this.toolVersion = toolVersion;
  }

  @Override
  @Nonnull
  public final ValidationResult addCheckAlert(final long fileOffset,
      @Nonnull final MediaValidationCode code, @Nonnull final SimpleDictionary parameters)
  {
    // The asset id becomes "name:offset", e.g. "clip.mov:1024".
    // LeghornXmlBeansNotificationPopulator later splits a trailing ":digits" back off.
    return alerts.addResult(code, fileName + ":" + fileOffset, parameters);
  }

  @Override
  @Nonnull
  public final ValidationResult addCheckAlert(@Nonnull final MediaValidationCode code,
      @Nonnull final SimpleDictionary parameters)
  {
    return alerts.addResult(code, fileName, parameters);
  }

  @Override
  @Nonnull
  public String getDescriptionToolName()
  {
    return toolName;
  }

  @Override
  @Nonnull
  public String getDescriptionToolVersion()
  {
    return toolVersion;
  }

  @Override
  public void notifyListener(@Nonnull final ValidationListener listener)
  {
    // Takes every result at INFO level or above. Severity is tested from ERROR down, so a result
    // that counts as both ERROR and WARNING goes to error() only. Anything below WARNING goes to
    // info().
    for (final ValidationResult result : alerts.getValidations(ValidationLevel.INFO)) {
      if (result.getMediaNotificationLevel().asSevereAs(ValidationLevel.ERROR)) {
        listener.error(
            new ValidationError(result.getDefaultMessage(), result.getMediaNotificationCode()));
      } else if (result.getMediaNotificationLevel().asSevereAs(ValidationLevel.WARNING)) {
        listener.warning(
            new ValidationWarning(result.getDefaultMessage(), result.getMediaNotificationCode()));
      } else {
        listener.info(
            new ValidationInfo(result.getDefaultMessage(), result.getMediaNotificationCode()));
      }
    }
  }

  @Override
  public boolean hasValidations(@Nonnull final MediaValidationCode... codes)
  {
    return alerts.hasValidations(codes);
  }

  @Override
  public boolean hasValidations(final ValidationLevel minLevel)
  {
    return alerts.hasValidations(minLevel);
  }

  @Override
  public Collection<ValidationResult> getValidations()
  {
    return alerts.getValidations();
  }

  @Override
  public Collection<ValidationResult> getValidations(@Nonnull final ValidationLevel minLevel)
  {
    return alerts.getValidations(minLevel);
  }

  public Collection<ValidationResult> getValidations(@Nonnull final MediaValidationCode... codes)
  {
    return alerts.getValidations(codes);
  }

  @Override
  public String toString()
  {
    // The class name followed directly by the alert set's own text.
    return this.getClass().getSimpleName() + alerts;
  }

  @Override
  public MapDataDump dataDump()
  {
    return dataDump;
  }

  @Override
  public LeghornValidationContext child(@Nonnull final String childLabel)
  {
    // The alert set is shared rather than copied, so a child's alerts are visible from this
    // context too.
    return new LeghornValidationContextImpl(fileName, uti, toolName, toolVersion, mediaProperties,
        alerts, dataDump.child(childLabel), skipValidations);
  }

  
  ////////////////////////////////////////////////////////////////////////////////////////
  // MediaFileContext interface
  
  @Override
  public String getMediaName()
  {
    return fileName;
  }

  @Override
  @Nullable
  public String getMediaLocale()
  {
    // No locale is ever reported.
    return null;
  }

  @Override
  public ValidationResult addIssue(final MediaValidationCode code,
      final String assetId,
      final SimpleDictionary parameters)
  {
    // Unlike addCheckAlert, the caller supplies the asset id, so it does not have to start with
    // the file name.
    return alerts.addResult(code, assetId, parameters);
  }

  @Override
  public ValidationResult addIssue(final MediaValidationCode code,
      final ValidationLevel defaultLevel,
      final String assetId,
      final SimpleDictionary parameters)
  {
    // Passes a fallback level through to the alert set along with the code.
    return alerts.addResult(code, defaultLevel, assetId, parameters);
  }

  @Nonnull
  @Override
  public UniformTypeIdentifier getUniformTypeIdentifier()
  {
    return uti;
  }

  @Override
  public Map<String, String> getMediaAttributes()
  {
    // Always an empty map; no attributes are tracked here.
    return Collections.emptyMap();
  }

  @Nonnull
  @Override
  public MediaProperties getMediaProperties()
  {
    return this.mediaProperties;
  }
  
  @Override
  public Set<MediaValidationCode> getSkipValidations()
  {
    return skipValidations;
  }
}
