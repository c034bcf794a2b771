package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A set of MediaValidator operations.
 */
public abstract class MediaValidatorSet {
    // By validation profile
    private final TreeMap<String, List<MediaValidator<?>>> validatorsByProfileName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<MediaValidator<?>> allValidators = new LinkedList<>();

    /**
     * Create a validator set from a class's methods.
     *
     */
    protected MediaValidatorSet() {
        // Walk from this class up through its superclasses, so subclass methods
        // are collected before superclass methods.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            // Each annotated method becomes one validator instance. The same instance is added to
            // the list of every profile it names, so one method can be shared across profiles.
            for (Method m : type.getDeclaredMethods()) {
                MediaValidator<?> validator = toMediaValidator(m);
                if (null != validator) {
                    allValidators.add(validator);
                    // Register the validator under each of its profile names
                    for (String profileName : validator.supportedProfileNames()) {
                        List<MediaValidator<?>> validators = validatorsByProfileName.get(profileName);
                        if (null == validators) {
                            validators = new LinkedList<>();
                            validatorsByProfileName.put(profileName, validators);
                        }
                        validators.add(validator);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        boolean first = true;
        StringBuilder sb = new StringBuilder()
                .append(getClass().getSimpleName())
                .append('[');
        for (MediaValidator<?> v : allValidators) {
            sb.append("\n").append(v.toString());
            first = false;
        }
        // The closing newline is added only when at least one validator was printed. An empty set
        // prints "Name[]", and two validators print "Name[\nv1\nv2\n]".
        if (!first) {
            sb.append("\n");
        }
        return sb.append("]").toString();
    }

    /**
     * Convert a class method into a MediaValidator. This will return null if
     * no {@code @PerformsValidation} annotation was present.
     * <p><b>Errors are sent to STDERR.</b>
     *
     * @param m Method to convert
     * @return A {@link MediaValidator} or null
     */
    @Nullable
    protected MediaValidator<?> toMediaValidator(final @Nonnull Method m) {
        PerformsValidation validation = m.getAnnotation(PerformsValidation.class);
        Class<?> parameters[] = m.getParameterTypes();
        if (null == validation) {
            return null; // not a validator
        }
        if (parameters.length != 2) {
            System.err.println("Found @PerformsValidation annotation on method parameter count != 2: " + m);
            return null;
        }
        // The first parameter's type decides which Media objects the validator accepts.
        if (!Media.class.isAssignableFrom(parameters[0])) {
            System.err.println("Method with @PerformsValidation must take a Media as the first parameter: " + m);
            return null;
        }
        // The direction is reversed on purpose: the declared second parameter must be
        // ValidationResultSet or one of its supertypes, because a ValidationResultSet is what gets
        // passed in.
        if (!(parameters[1].isAssignableFrom(ValidationResultSet.class))) {
            System.err.println("Method with @PerformsValidation must take a ValidationResultSet as the second parameter: " + m);
            return null;
        }
        if (!m.isAccessible()) {
            // This lets private validator methods declared in subclasses be called through
            // reflection.
            m.setAccessible(true); /* use setAccessible to get around the privileges */
        }
        // Profile names are matched case-insensitively, so "Main" and "main" on one annotation
        // collapse to a single profile entry.
        final TreeSet<String> profileNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        profileNames.addAll(Arrays.asList(validation.value()));
        @SuppressWarnings("unchecked")
        final Class<? extends Media> mediaType = (Class<? extends Media>) parameters[0];
        // The types in the method declaration will determine if this instance applies.
        return new MediaValidator<Media>() {
            @Override
            public void validateMedia(@Nonnull Media media, @Nonnull ValidationResultSet validations) {
                try {
                    // The method runs on this set instance and its return value is dropped. Any
                    // exception thrown by the method itself reaches the catch wrapped in an
                    // InvocationTargetException.
                    m.invoke(MediaValidatorSet.this, media, validations);
                } catch (Exception e) {
                    // For validation method failures, add an error.
                    // Do not punt the validation because we might
                    // be able to get some additional feedback later on.
                    validations.addResult(MediaValidationCode.ASSET_VALIDATOR_FAILURE, media.getMediaName(),
                            MediaUtil.dictionary
                                    .add("errorMessage", e.toString()));
                }
            }

            @Override
            public Class<? extends Media> supportedMediaType() {
                return mediaType;
            }

            @Override
            public Set<String> supportedProfileNames() {
                return profileNames;
            }

            @Override
            public String toString() {
                return m.getName() + "[" + supportedMediaType().getSimpleName() + " for " + profileNames + "]";
            }
        };
    }

    /**
     * Return the validators for the given profile identifiers.
     *
     * @param profileNames The names of validation profiles
     * @return An ordered collection of validators for the named validation profiles
     */
    @Nonnull
    protected final Collection<MediaValidator<?>> getValidatorForProfiles(String... profileNames) {
        // the validators might be overlapping so keep things unique.
        LinkedHashSet<MediaValidator<?>> validators = new LinkedHashSet<>();
        for (String profileName : profileNames) {
            // Profile names must be non-null, because the case-insensitive comparator fails on a
            // null key. Unknown names are skipped, so no names or only unknown names give an empty
            // set.
            Collection<MediaValidator<?>> profileValidators = this.validatorsByProfileName.get(profileName);
            if (null != profileValidators) {
                // A validator listed under several requested profiles is kept once, at its first
                // position. Order follows the argument order, then registration order.
                validators.addAll(profileValidators);
            }
        }
        return validators;
    }

    /**
     * Apply all needed validation operations for the given Media Asset and profile.
     *
     * @param mediaFile     The Media Asset to validate
     * @param results       The set of validation results
     * @param profileNames The profile names to validate against
     */
    public void validate(@Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results, @Nonnull String... profileNames) {
        Collection<MediaValidator<?>> validators = getValidatorForProfiles(profileNames);
        if ((null == validators) || validators.isEmpty()) {
            return;
        }
        // Each method validates a logical "type"
        for (MediaValidator<?> validator : validators) {
            // A validator runs only when the file is an instance of its declared first parameter
            // type. A validator declared on a common supertype, such as Media, runs once for the
            // file and again for each track.
            if (validator.supportedMediaType().isInstance(mediaFile)) {
                // No need to assert since we just tested it
                @SuppressWarnings("unchecked")
                MediaValidator<MediaFile> fileValidator = (MediaValidator<MediaFile>) validator;
                fileValidator.validateMedia(mediaFile, results);
            }
        }
        // File-level validators all run before any track is checked. Tracks are visited in
        // getTracks order, and each track runs every matching validator.
        for (MediaTrack mediaTrack : mediaFile.getTracks()) {
            for (MediaValidator<?> validator : validators) {
                if (validator.supportedMediaType().isInstance(mediaTrack)) {
                    // No need to assert since we just tested it
                    @SuppressWarnings("unchecked")
                    MediaValidator<MediaTrack> trackValidator = (MediaValidator<MediaTrack>) validator;
                    trackValidator.validateMedia(mediaTrack, results);
                }
            }
        }
    }

    /**
     * Apply all needed validation operations for the given {@link MediaTrack} and profile.
     *
     * @param mediaTrack  The {@link MediaTrack} to validate
     * @param results     The set of validation results
     * @param profileName The profile name to validate against
     */
    public void validate(@Nonnull MediaTrack mediaTrack, @Nonnull ValidationResultSet results, @Nonnull String profileName) {
        // This overload looks up a single profile, with the same case-insensitive matching. An
        // unknown name does nothing and records no result.
        Collection<MediaValidator<?>> validators = this.validatorsByProfileName.get(profileName);
        if (null == validators) {
            return;
        }
        // Each method validates a logical "type"
        for (MediaValidator<?> validator : validators) {
            if (validator.supportedMediaType().isInstance(mediaTrack)) {
                // No need to assert since we just tested it
                @SuppressWarnings("unchecked")
                MediaValidator<MediaTrack> trackValidator = (MediaValidator<MediaTrack>) validator;
                trackValidator.validateMedia(mediaTrack, results);
            }
        }
    }

    /**
     * Apply all needed validation operations for the given {@link MediaFeature} and profile.
     *
     * @param mediaFeature The {@link MediaFeature} to validate
     * @param results         The set of validation results
     * @param profileName    The profile name to validate against
     */
    public void validate(@Nonnull MediaFeature mediaFeature, @Nonnull ValidationResultSet results, @Nonnull String profileName) {
        Collection<MediaValidator<?>> validators = this.validatorsByProfileName.get(profileName);
        if (null == validators) {
            return;
        }
        // Each method validates a logical "type"
        for (MediaValidator<?> validator : validators) {
            if (validator.supportedMediaType().isInstance(mediaFeature)) {
                // No need to assert since we just tested it
                @SuppressWarnings("unchecked")
                MediaValidator<MediaFeature> featureValidator = (MediaValidator<MediaFeature>) validator;
                featureValidator.validateMedia(mediaFeature, results);
            }
        }
    }
}
