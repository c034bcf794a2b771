package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.Media;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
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
 * MediaValidatorSet provides a collection of MediaValidators registered using @PerformsValidation method annotations.
 * To add a set of media validations to a profile:
 *
 * <pre>{@code
 *     public class MyMediaValidatorSet extends MediaValidatorSet
 *     {
 *         // Asset rules
 *
 *         @PerformsValidation( { "ASDF-08-20-2017" } )
 *         private void validateMediaFile( @Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results )
 *         {
 *             // etc
 *         }
 *         @PerformsValidation( { "ASDF-08-20-2017" } )
 *         private void validateAudioTrack( @Nonnull MediaTrack mediaTrack, @Nonnull ValidationResultSet results )
 *         {
 *             // etc
 *         }
 *     }
 * }</pre>
 *
 * Validation is done in two passes.  First, we call validate( MediaFile ) on all MediaValidators.  Then, we call
 * validate( MediaTrack ) on all MediaValidators.  Each call to validate( MediaFile) is performed in order.  Then,
 * each call to validate( MediaTrack ) is performed in order for each MediaTrack in the MediaFile.  In other words,
 * the order of validations is:
 *  <ol>
 *    <li>MediaValidator A.validate( MediaFile )
 *    <li>MediaValidator B.validate( MediaFile )
 *    <li>MediaValidator A.validate( MediaTrack #1 )
 *    <li>MediaValidator B.validate( MediaTrack #1 )
 *    <li>MediaValidator A.validate( MediaTrack #2 )
 *    <li>MediaValidator B.validate( MediaTrack #2 )
 *  </ol>
 *
 */
public abstract class MediaValidatorSet
{
    /**
     * Profile names are matched case-insensitively, so "HDR" and "hdr" share one list. Each list
     * keeps validators in registration order, which is also the order they run in.
     */
    private final TreeMap<String, List<MediaValidator<?>>>  validatorsByProfileName = new TreeMap<>( String.CASE_INSENSITIVE_ORDER );
    /**
     * Every registered validator appears here exactly once, even if it belongs to several
     * profiles. Only toString reads this list.
     */
    private final List<MediaValidator<?>>                   allValidators = new LinkedList<>();

    /**
     * Extracts all MediaValidator methods annotated with <code>@PerformsValidation</code>
     */
    protected MediaValidatorSet()
    {
        // Walks from the concrete subclass up through its superclasses, so subclass validators are
        // registered before inherited ones. Within one class, getDeclaredMethods returns methods
        // in no particular order.
        for ( Class<?> type = this.getClass(); type != null; type = type.getSuperclass() ) {
            // extract all MediaValidation-annotated methods from the class
            for ( Method m : type.getDeclaredMethods() ) {
                MediaValidator<?> validator = toMediaValidator( m );
                if ( null != validator ) {
                    // add the profile names to the map
                    allValidators.add( validator );
                    // The profile names are held in a case-insensitive set, so a name repeated in
                    // one annotation adds the validator to that profile only once.
                    for ( String profileName : validator.supportedProfileNames() ) {
                        List<MediaValidator<?>> validators = validatorsByProfileName.get( profileName );
                        if ( null == validators ) {
                            validators = new LinkedList<>();
                            validatorsByProfileName.put( profileName, validators );
                        }
                        validators.add( validator );
                    }
                }
            }
        }
    }

    @Override
    public String toString()
    {
        // Produces "Name[]" when there are no validators. Otherwise each validator goes on its own
        // line, followed by a final newline before the closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append( this.getClass().getSimpleName() ).append( '[' );
        boolean first = true;
        for ( MediaValidator<?> v : allValidators ) {
            sb.append( "\n" ).append( v.toString() );
            first = false;
        }
        if ( !first ) {
            sb.append( "\n" );
        }
        sb.append( "]" );
        return sb.toString();
    }

    /**
     *  Converts a method to a MediaValidator. If the method does not have a @PerformsValidation annotation, or the method
     *  does not have valid parameter types, then it returns null.
     *
     * @param m                             Method to convert to a MediaValidator
     * @return                              MediaValidator corresponding to the method, or null if the method does
     *                                      not have a valid @PerformsValidation annotation.
     */
    @SuppressWarnings("unchecked")
    @Nullable protected MediaValidator<?> toMediaValidator( @Nonnull Method m )
    {
        PerformsValidation  validation = m.getAnnotation( PerformsValidation.class );
        Class<?>[]          parameters = m.getParameterTypes();

        // A method without the annotation is skipped silently. An annotated method with a bad
        // signature is reported on stderr and then skipped.
        if ( null == validation ) {
            return null;
        }
        if ( parameters.length != 2 ) {
            System.err.println( "Found @PerformsValidation annotation on method parameter count != 2: " + m );
            return null;
        }
        // The first parameter may be any Media subtype. Its declared class decides which objects
        // the validator receives.
        if ( !Media.class.isAssignableFrom( parameters[0] ) ) {
            System.err.println( "Method with @PerformsValidation must take a Media as the first parameter: " + m );
            return null;
        }
        // The check runs the opposite way from the first parameter: the declared type must accept
        // a ValidationResultSet, so a supertype such as Object also passes.
        if ( !(parameters[1].isAssignableFrom( ValidationResultSet.class ))) {
            System.err.println( "Method with @PerformsValidation must take a ValidationResultSet as the second parameter: " + m );
            return null;
        }
        // Without this, invoke would fail on private validator methods like those in the class
        // example.
        if ( !m.isAccessible() ) {
            m.setAccessible( true );
        }
        final TreeSet<String>                   profileNames = new TreeSet<>( String.CASE_INSENSITIVE_ORDER );
        profileNames.addAll( Arrays.asList( validation.value() ) );
        final Class<? extends Media>            mediaType = (Class<? extends Media>) parameters[0];
        // The returned validator holds the Method and this set instance. Calls are made
        // reflectively on the set that created it.
        return new MediaValidator<Media>() {
            @Override
            public void validateMedia( @Nonnull Media media, @Nonnull ValidationResultSet validations )
            {
                try {
                    // The media object is passed unchanged. The dispatch in validate has already
                    // checked it with supportedMediaType().isInstance, so the reflective argument
                    // check passes.
                    m.invoke( MediaValidatorSet.this, new Object[] { media, validations } );
                }
                catch( Exception e ) {
                    validations.addResult( MediaValidationCode.ASSET_VALIDATOR_FAILURE, media.getMediaName(),
                                           new SimpleDictionary().add( "errorMessage", e.toString() ) );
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
     * Obtains the collection of MediaValidators for the profiles.
     *
     * @param profileNames                  collection of profiles to retrieve validators for
     * @return                              Set of MediaValidators for each profile, not null.
     */
    @Nonnull protected final Collection<MediaValidator<?>> getValidatorForProfiles( String... profileNames )
    {
        // Merges the profiles' lists in argument order. Duplicates are dropped, so a validator in
        // two requested profiles appears once, at its first position. Unknown profile names add
        // nothing.
        LinkedHashSet<MediaValidator<?>>    validators = new LinkedHashSet<>();
        for ( String profileName : profileNames ) {
            Collection<MediaValidator<?>> profileValidators = validatorsByProfileName.get( profileName );
            if ( null != profileValidators ) {
                validators.addAll( profileValidators );
            }
        }
        return validators;
    }

    /**
     * Validates the media file and its media tracks with all MediaValidators in the given profiles. ValidationResults
     * are added to the ValidationResultSet.
     *
     * @param mediaFile                     MediaFile to validate with all validators, not null.
     * @param results                       ValdiationResultSet for results, not null.
     * @param profileNames                  the profiles to validate for; nothing is validated if empty
     */
    public void validate( @Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results, @Nonnull String... profileNames )
    {
        // With no profile names, or only unknown ones, the collection is empty and nothing is
        // validated.
        Collection<MediaValidator<?>>   validators = getValidatorForProfiles( profileNames );

        if (( null == validators ) || validators.isEmpty() ) {
            return;
        }
        // validate the media file and the tracks
        //
        for ( MediaValidator<?> validator : validators ) {
            // First pass: only validators whose declared type accepts the file itself. A validator
            // declared for a common supertype runs in this pass and again for every track.
            if ( validator.supportedMediaType().isInstance( mediaFile ) ) {
                @SuppressWarnings({"unchecked"})
                MediaValidator<MediaFile>   fileValidator = (MediaValidator<MediaFile>) validator;
                fileValidator.validateMedia( mediaFile, results );
            }
        }
        // Second pass, track by track. All validators run on track 1 before any runs on track 2,
        // which matches the order in the class comment.
        for ( MediaTrack mediaTrack : mediaFile.getTracks() ) {
            for ( MediaValidator<?> validator : validators ) {
                if ( validator.supportedMediaType().isInstance( mediaTrack ) ) {
                    @SuppressWarnings({"unchecked"})
                    MediaValidator<MediaTrack> trackValidator = (MediaValidator<MediaTrack>) validator;
                    trackValidator.validateMedia( mediaTrack, results );
                }
            }
        }
    }

    /**
     * Validates the media track with all MediaValidators in the given profile. ValidationResults are added to the
     * ValidationResultSet.
     *
     * @param mediaTrack                    MediaTrack to validate with all validators, not null.
     * @param results                       ValdiationResultSet for results, not null.
     * @param profileName                   the profile to validate for
     */
    public void validate( @Nonnull MediaTrack mediaTrack, @Nonnull ValidationResultSet results, @Nonnull String profileName )
    {
        // Unlike the MediaFile overload, this takes a single profile, so the list needs no
        // de-duplication. The name still matches case-insensitively.
        Collection<MediaValidator<?>>   validators = validatorsByProfileName.get( profileName );

        if (( null == validators ) ) {
            return;
        }
        // validate the media track
        //
        for ( MediaValidator<?> validator : validators ) {
            if ( validator.supportedMediaType().isInstance( mediaTrack ) ) {
                @SuppressWarnings({"unchecked"})
                MediaValidator<MediaTrack> trackValidator = (MediaValidator<MediaTrack>) validator;
                trackValidator.validateMedia( mediaTrack, results );
            }
        }
    }

    /**
     * Validates the media feature with all MediaValidators in the given profile. ValidationResults are added to the
     * ValidationResultSet.
     *
     * @param mediaFeature                  MediaFeature to validate with all validators, not null.
     * @param results                       ValdiationResultSet for results, not null.
     * @param profileName                   the profile to validate for
     */
    public void validate( @Nonnull MediaFeature mediaFeature, @Nonnull ValidationResultSet results, @Nonnull String profileName )
    {
        // Uses the same dispatch as the track overload. Only validators whose first parameter
        // accepts a MediaFeature run.
        Collection<MediaValidator<?>>   validators = validatorsByProfileName.get( profileName );
        if ( null == validators ) {
            return;
        }
        // validate the media feature
        //
        for ( MediaValidator<?> validator : validators ) {
            if ( validator.supportedMediaType().isInstance( mediaFeature ) ) {
                @SuppressWarnings({"unchecked"})
                MediaValidator<MediaFeature> featureValidator = (MediaValidator<MediaFeature>) validator;
                featureValidator.validateMedia( mediaFeature, results );
            }
        }
    }

}
