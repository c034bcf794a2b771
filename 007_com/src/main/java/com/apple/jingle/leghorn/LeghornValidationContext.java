/*
 * Contract for the context that validation code works against. It records alerts, each carrying a
 * code and parameters, against the whole file or a file offset. It also answers queries over those
 * alerts by minimum level or by code, and forwards them to a listener. Beyond alerts, it exposes a
 * data dump, labelled child contexts and the media properties.
 */
package com.apple.jingle.leghorn;

import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;

import javax.annotation.Nonnull;

public interface LeghornValidationContext
extends MediaFileContext
{
  /**
   * Key paired with the default count just below.
   */
  final static String maxSampleDescriptorsToDisplayPropertyKey = "com.apple.jingle.leghorn.max_sample_descriptors_to_display";
  /**
   * Default maximum number of sample descriptors to display
   */
  final static int maxSampleDescriptorsToDisplayDefaultValue = 10;

  /**
   * Variant that also records the byte offset in the file where the problem was found.
   */
  @Nonnull
  public ValidationResult addCheckAlert(long fileOffset, @Nonnull MediaValidationCode code,
      @Nonnull SimpleDictionary parametrs);

  @Nonnull
  public ValidationResult addCheckAlert(@Nonnull MediaValidationCode code,
      @Nonnull SimpleDictionary parametrs);

  @Nonnull
  public String getDescriptionToolName();

  @Nonnull
  public String getDescriptionToolVersion();

  public boolean hasValidations(@Nonnull ValidationLevel minLevel);

  public boolean hasValidations(@Nonnull MediaValidationCode... codes);

  public Collection<ValidationResult> getValidations();

  public Collection<ValidationResult> getValidations(@Nonnull ValidationLevel minLevel);

  public Collection<ValidationResult> getValidations(@Nonnull MediaValidationCode... codes);

  public void notifyListener(@Nonnull ValidationListener listener);

  @Nonnull
  public MapDataDump dataDump();

  /**
   * Returns a context that writes its data dump under the given label.
   */
  @Nonnull
  public LeghornValidationContext child(String childLabel);

  @Nonnull
  public MediaProperties getMediaProperties();
}
