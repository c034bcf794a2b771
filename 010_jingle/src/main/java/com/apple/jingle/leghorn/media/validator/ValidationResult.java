/*
 * Holds one validation outcome (its level, code, resource id and a read-only view of message
 * parameters) and turns message templates into text. The first constructor takes both templates
 * from the code. The second takes a supplied default template and sets no provider template.
 * getDefaultMessage and getProviderMessage pass a template through expandTokensInTemplate, which
 * fills ${key} tokens from the parameters and then applies String.format when a percent sign
 * remains. Equality and hashing use only level, code and resource id.
 */
package com.apple.jingle.leghorn.media.validator;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.notification.LocalizableMediaNotification;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A single validation result: its level, code, validated resource id and message parameters.
 */
public class ValidationResult implements LocalizableMediaNotification<ValidationLevel, MediaValidationCode>, Serializable {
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
    /**
     * Set to null by the second constructor; getProviderMessage returns null whenever this is
     * null.
     */
    @Nullable
    private final String providerMessageTemplate;


    public ValidationResult(@Nonnull ValidationLevel level, @Nonnull MediaValidationCode errorCode,
                            @Nonnull String resourceId, @Nonnull SimpleDictionary properties) {
        this.level = level;
        this.errorCode = errorCode;
        this.resourceId = resourceId;
        // readOnlyCopy wraps the caller's map in an unmodifiable view rather than copying its
        // entries, so nothing can be added through this result, but entries the caller adds later
        // stay visible here.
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
        this.providerMessageTemplate = null;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields equals compares, so equal results always hash alike;
        // parameters and templates play no part.
        return level.hashCode() * 13 + errorCode.hashCode() + resourceId.hashCode() * 3;
    }
    /**
     * Two results are equal if their level, code and resource id are the same.
     *
     * Properties are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if ( obj instanceof ValidationResult) {
            ValidationResult comp = (ValidationResult)obj;
            // Results that differ only in parameters are equal, so a ValidationResultSet already
            // holding one will not add the other.
            return level.equals(comp.level) && errorCode.equals(comp.errorCode) && resourceId.equals(comp.resourceId);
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
            // Scans left to right for each ${ token; cursor marks the first template character not
            // yet copied. For example, 'Track ${id} is ${state}' with id=2 and state=bad yields
            // 'Track 2 is bad'.
            while ((startNextToken = messageTemplateToUse.indexOf("${", cursor)) != -1) {
                int endNextToken = messageTemplateToUse.indexOf('}', startNextToken + 2);
                // An unclosed ${ ends the scan, and the rest of the template from cursor, the ${
                // included, is appended literally below.
                if (endNextToken == -1) {
                    break;
                }

                if (startNextToken > cursor) {
                    String pre = messageTemplateToUse.substring(cursor, startNextToken);
                    sb.append(pre);
                }

                cursor = endNextToken + 1;

                String key = messageTemplateToUse.substring(startNextToken+2, endNextToken);
                // A token whose key is absent throws, and the catch below turns that into the
                // fallback message; a key present with a null value just drops the token.
                if (!properties.containsKey(key)) {
                    throw new IllegalStateException("Unexpected parameter: '"+ key + "'");
                }
                String value = properties.get(key);

                if (null != value) {
                    sb.append(value);
                }
            }

            if (cursor < messageTemplateToUse.length()) {
                sb.append(messageTemplateToUse.substring(cursor));
            }

            // Any '%' left after expansion, even one that came from a substituted value, makes the
            // whole text a format string fed every parameter value in the dictionary's iteration
            // order, so '%s items' with values [3] gives '3 items'.
            if (sb.indexOf("%") != -1) {
                // if there are any '%' use formatting substitutions
                return String.format(sb.toString(), properties.getValues().toArray());
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, from a missing key or a malformed format, falls back to the 'message'
            // parameter, then to the code's default message followed by the parameters' map text.
            String alternateMessage = properties.get("message");
            if (null != alternateMessage) {
                return alternateMessage;
            }
            return errorCode.getDefaultMessage() + properties;
        }
    }

    @Override @Nonnull
    public String getDefaultMessage() {
        return expandTokensInTemplate(defaultMessageTemplate);
    }

    @Nullable
    public String getProviderMessage() {
        return (null != providerMessageTemplate ? expandTokensInTemplate(providerMessageTemplate) : null );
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

    @Override @Nonnull
    public String getLocalizableMessage() {
        // Returns the template unexpanded; getDefaultMessage gives the expanded text of the same
        // template.
        return defaultMessageTemplate;
    }

    @Override @Nonnull
    public SimpleDictionary getReplacements() {
        return properties;
    }
}
