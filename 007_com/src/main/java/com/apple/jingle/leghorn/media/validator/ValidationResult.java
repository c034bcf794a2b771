/*
 * Holds one validation finding: a severity, a validation code, the resource it concerns and its
 * parameters, stored as a read-only copy taken at construction. Equality and hashing use only the
 * level, code and resource id, so results that differ only in parameters or message count as
 * equal. Messages are built on demand by replacing ${key} tokens in a template with parameter
 * values. If a percent sign remains, String.format is then run over all parameter values in order.
 */
package com.apple.jingle.leghorn.media.validator;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.notification.MediaNotification;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable Result for the validation of a media file.
 */
public class ValidationResult implements MediaNotification<ValidationLevel, MediaValidationCode>, Serializable {

  private static final long serialVersionUID = 1L;

  @Nonnull
  private final ValidationLevel level;

  @Nonnull
  private final MediaValidationCode errorCode;

  @Nonnull
  private final String resourceId;

  @Nonnull
  private final SimpleDictionary properties;

  @Nonnull
  private final String defaultMessageTemplate;

  @Nullable
  private final String providerMessageTemplate;

  public ValidationResult(@Nonnull ValidationLevel level, @Nonnull MediaValidationCode errorCode,
      @Nonnull String resourceId, @Nonnull SimpleDictionary properties) {
    this.level = level;
    this.errorCode = errorCode;
    this.resourceId = resourceId;
    // readOnlyCopy snapshots a mutable dictionary, so later adds by the caller do not change this
    // result.
    this.properties = properties.readOnlyCopy();
    this.defaultMessageTemplate = this.errorCode.getDefaultMessageTemplate();
    this.providerMessageTemplate = this.errorCode.getProviderMessageTemplate();
  }

  public ValidationResult(@Nonnull ValidationLevel level, @Nonnull MediaValidationCode errorCode,
      @Nonnull String resourceId, @Nonnull String defaultMessageTemplate, @Nonnull SimpleDictionary properties) {
    this.level = level;
    this.errorCode = errorCode;
    this.resourceId = resourceId;
    this.properties = properties.readOnlyCopy();
    this.defaultMessageTemplate = defaultMessageTemplate;
    // An explicit default template comes with no provider template, so getProviderMessage returns
    // null for such results.
    this.providerMessageTemplate = null;
  }

  @Override
  public int hashCode() {
    return (level.hashCode() * 13) + errorCode.hashCode() + (resourceId.hashCode() * 3);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ValidationResult) {
      ValidationResult comp = (ValidationResult) obj;
      return ((level.equals(comp.level)) && (errorCode.equals(comp.errorCode)) && (resourceId.equals(comp.resourceId)));
    }
    return false;
  }

  @Nonnull
  public MediaValidationCode getRegisteredValidationCode() {
    return errorCode;
  }

  @Override
  @Nonnull
  public MediaValidationCode getMediaNotificationCode() {
    return errorCode;
  }

  @Override
  @Nonnull
  public String toString() {
    return getValidationCode();
  }

  @Nonnull
  public String getValidatedResourceId() {
    return resourceId;
  }

  @Override
  @Nonnull
  public String getMediaName() {
    return resourceId;
  }

  @Nonnull
  public ValidationLevel getValidationLevel() {
    return level;
  }

  @Override
  @Nonnull
  public ValidationLevel getMediaNotificationLevel() {
    return level;
  }

  @Nonnull
  private String expandTokensInTemplate(@Nonnull String messageTemplateToUse) {
    try {
      StringBuilder sb = new StringBuilder();
      int cursor = 0;
      int startNextToken;
      // Scans ${...} tokens from left to right, e.g. template "File ${name} bad" with name=a.mov
      // gives "File a.mov bad". A ${ without a closing brace stops the scan, and the rest of the
      // template, that token included, is copied literally.
      while ((startNextToken = messageTemplateToUse.indexOf("${", cursor)) != -1) {
        int endNextToken = messageTemplateToUse.indexOf('}', startNextToken + 2);
        if (endNextToken == -1) {
          break;
        }
        if (startNextToken > cursor) {
          sb.append(messageTemplateToUse.substring(cursor, startNextToken));
        }
        cursor = endNextToken + 1;
        String key = messageTemplateToUse.substring(startNextToken + 2, endNextToken);
        // A key absent from the parameters fails the expansion, while a key present with a null
        // value expands to nothing.
        if (!properties.containsKey(key)) {
          throw new IllegalStateException("Unexpected parameter: '" + key + "'");
        }
        String value = properties.get(key);
        if (null != value) {
          sb.append(value);
        }
      }
      if (cursor < messageTemplateToUse.length()) {
        sb.append(messageTemplateToUse.substring(cursor));
      }
      if (sb.indexOf("%") == -1) {
        return sb.toString();
      } else {
        // String.format gets every parameter value in insertion order, not just the ones not yet
        // used, so %s specifiers are filled by position from the start of the dictionary.
        return String.format(sb.toString(), properties.getValues().toArray());
      }
    } catch (Exception e) {
      // Any failure during expansion, such as an unknown key or a bad format, falls back to the
      // message parameter. Without one, the code's default message is followed by the parameters'
      // string form.
      String alternateMessage = properties.get("message");
      if (null != alternateMessage) {
        return alternateMessage;
      } else {
        return errorCode.getDefaultMessage() + properties;
      }
    }
  }

  @Override
  @Nonnull
  public String getDefaultMessage() {
    return expandTokensInTemplate(defaultMessageTemplate);
  }

  @Nullable
  public String getProviderMessage() {
    return (null != providerMessageTemplate) ? expandTokensInTemplate(providerMessageTemplate) : null;
  }

  @Nonnull
  public String getValidationCode() {
    return errorCode.getValidationCode();
  }

  @Nonnull
  public String getValidationMessage() {
    return getDefaultMessage();
  }

  @Override
  @Nonnull
  public SimpleDictionary getMediaNotificationParameterMap() {
    return properties;
  }
}
