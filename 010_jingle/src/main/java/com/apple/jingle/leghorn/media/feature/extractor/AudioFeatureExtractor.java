/*
 * Works out which audio formats (stereo, 5.1, 7.1, mono) a media file's sound tracks carry for
 * each locale, and turns the matching channel maps into audio features. The constructors gather
 * the file's audio tracks and pass them to the base class, together with an optional context and
 * the subscription-video and mono flags. The checkChannelMaps override fills in each
 * AudioFeatureInfo's detectedFormats and validChannelMap. It reads them from the audio layout
 * parser's locale/intent/format triples when a parser is present, and from channel counts when it
 * is not. createFeatures builds features from the per-locale stereo and surround maps, and the
 * query methods at the end look only at the parser's triples.
 */
package com.apple.jingle.leghorn.media.feature.extractor;

import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.feature.AudioFormat;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaAudioChannel;
import com.apple.jingle.leghorn.media.feature.MediaAudioFeature;
import com.apple.jingle.leghorn.media.feature.MediaScope;
import com.apple.jingle.leghorn.media.feature.SourceAudioGrade;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Audio-specific extractor whose channel-map state (localeFeatures, validChannelMap,
 * audioLayoutParser, overrideMono, isSubscriptionVideo) is inherited and used here but declared in
 * FeatureExtractorBase.
 */
public class AudioFeatureExtractor extends FeatureExtractorBase {

    public AudioFeatureExtractor(@Nonnull final MediaFile mediaFile) {
        // Only tracks of kind AUDIO that are MediaSoundTrack instances are collected; the other
        // defaults follow from the list constructors this delegates to.
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO));
    }

    public AudioFeatureExtractor(@Nonnull final MediaFile mediaFile, boolean isSubscriptionVideo) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO), isSubscriptionVideo);
    }

    public AudioFeatureExtractor(@Nonnull final MediaFile mediaFile, boolean isSubscriptionVideo, boolean allowMono) {
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO), isSubscriptionVideo, allowMono);
    }

    public AudioFeatureExtractor(@Nonnull final MediaFile mediaFile, @Nonnull final MediaFileContext ctx, boolean isSubscriptionVideo, boolean allowMono) {
        // Same as the MediaFile constructors above, but keeps the supplied context rather than
        // ending up with a null one.
        this(mediaFile.getTracks(MediaSoundTrack.class, MediaTrackKind.AUDIO), ctx, isSubscriptionVideo, allowMono);
    }

    @Deprecated
    public AudioFeatureExtractor(@Nonnull final MediaSoundTrack audioTrack) {
        // Wraps the single track in an immutable one-element list, then falls back to the
        // defaults: not subscription video, mono not allowed.
        this(Collections.singletonList(audioTrack));
     }

    public AudioFeatureExtractor(@Nonnull final List<MediaSoundTrack> audioTracks) {
        this(audioTracks, false);
    }

    public AudioFeatureExtractor(@Nonnull final List<MediaSoundTrack> audioTracks, boolean isSubscriptionVideo) { this(audioTracks, isSubscriptionVideo, false); }

    /**
     * All list-based constructors without a context end here and hand the base class a null
     * context.
     */
    public AudioFeatureExtractor(@Nonnull final List<MediaSoundTrack> audioTracks, boolean isSubscriptionVideo, boolean allowMono){super(audioTracks, null, isSubscriptionVideo, allowMono); }

    public AudioFeatureExtractor(@Nonnull final List<MediaSoundTrack> audioTracks, @Nonnull final MediaFileContext ctx, boolean isSubscriptionVideo, boolean allowMono){ super(audioTracks, ctx, isSubscriptionVideo, allowMono); }

    @Override
    protected void checkChannelMaps(AudioFeatureInfo extractor, @Nullable  LocaleCode locale){
        //if there is a xml layout file then we follow the xml rules
        if(audioLayoutParser != null){
            // Each triple is (locale, intent tag, format); intent tags play no part here, only the
            // locale and the format.
            for(Triple<LocaleCode,AudioIntentTag,AudioFormat> localeIntentFormat : audioLayoutParser.getDetectedLocalesAndIntents()){
                //if the xml layout specifies audio track for the target locale we follow it
                if(locale != null && !locale.getName().equalsIgnoreCase("Undefined")){
                    // Identity comparison, so only the same LocaleCode instance matches; other
                    // triples are skipped without changing the extractor.
                    if(localeIntentFormat.getLeft() == locale){
                        //then set the valid channel map based off the detected audio format in the xml layout
                        if(localeIntentFormat.getRight() == AudioFormat.stereo) {
                            // detectedFormats may still be null on the first matching triple, so
                            // the set is created on demand and then added to, collecting formats
                            // across triples.
                            if (extractor.detectedFormats == null)
                                extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
                            else
                                extractor.detectedFormats.add(AudioFormat.stereo);
                            // In the layout branch validChannelMap is only ever set to true; if no
                            // triple matches, both fields keep whatever values they had on entry.
                            extractor.validChannelMap = true;
                        }
                        else if (localeIntentFormat.getRight() == AudioFormat.surround_5_1) {
                            if (extractor.detectedFormats == null)
                                extractor.detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
                            else
                                extractor.detectedFormats.add(AudioFormat.surround_5_1);
                            extractor.validChannelMap = true;
                        }
                        else if (localeIntentFormat.getRight() == AudioFormat.surround_7_1) {
                            if (extractor.detectedFormats == null)
                                extractor.detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
                            else
                                extractor.detectedFormats.add(AudioFormat.surround_7_1);
                            extractor.validChannelMap = true;
                        }
                    }
                } else {
                    // Mono and any other formats in the layout are ignored here: only stereo, 5.1
                    // and 7.1 set a format.
                    if(localeIntentFormat.getRight() == AudioFormat.stereo) {
                        if (extractor.detectedFormats == null)
                            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
                        else
                            extractor.detectedFormats.add(AudioFormat.stereo);
                        extractor.validChannelMap = true;
                    }
                    else if (localeIntentFormat.getRight() == AudioFormat.surround_5_1) {
                        if (extractor.detectedFormats == null)
                            extractor.detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
                        else
                            extractor.detectedFormats.add(AudioFormat.surround_5_1);
                        extractor.validChannelMap = true;
                    }
                    else if (localeIntentFormat.getRight() == AudioFormat.surround_7_1) {
                        if (extractor.detectedFormats == null)
                            extractor.detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
                        else
                            extractor.detectedFormats.add(AudioFormat.surround_7_1);
                        extractor.validChannelMap = true;
                    }
                }
            }
        }
        // if there is no xml layout file then we follow the normal rules
        else if(extractor.enabledTrackChannels.size() == 10 && extractor.surroundMap.size() == 8 && extractor.stereoMap.size() == 2){
            // Without a layout, formats come from channel counts and each branch replaces
            // detectedFormats. Example: 10 enabled channels split into 8 surround and 2 stereo
            // gives {stereo, 7.1}.
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_7_1);
            extractor.validChannelMap = true;
        }
        else if(extractor.enabledTrackChannels.size() == 8 && extractor.surroundMap.size() == 6 && complyChannels(extractor.surroundMap.keySet(), AudioFormat.surround_5_1) && extractor.stereoMap.size() == 2){
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo,AudioFormat.surround_5_1);
            extractor.validChannelMap = true;
        }
        else if(extractor.enabledTrackChannels.size() == 6 && extractor.surroundMap.size() == 6 && extractor.stereoMap.size() == 0){
            extractor.detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
            extractor.validChannelMap = true;
        }
        else if(extractor.enabledTrackChannels.size() == 8 && extractor.surroundMap.size() == 8 && extractor.stereoMap.size() == 0){
            extractor.detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
            extractor.validChannelMap = true;
        }
        else if(extractor.enabledTrackChannels.size() == 2 && extractor.surroundMap.size() == 0 && extractor.stereoMap.size() == 2){
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
            extractor.validChannelMap = true;
        }
        else if(overrideMono && extractor.stereoMap.size() == 1){
            extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
            extractor.validChannelMap = true;
        }
        else if(!overrideMono && extractor.stereoMap.size() == 1){
            extractor.detectedFormats = EnumSet.of(AudioFormat.mono);
            extractor.validChannelMap = true;
        }
        else if(isSubscriptionVideo && extractor.stereoMap.size() == 2){
            //stereo present, check for surround
            if(extractor.surroundMap.size() == 6){
                extractor.detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_5_1);
                extractor.validChannelMap = true;
            }
            else if(extractor.surroundMap.size() == 8){
                extractor.detectedFormats = EnumSet.of(AudioFormat.stereo, AudioFormat.surround_7_1);
                extractor.validChannelMap = true;
            }
            else if(extractor.surroundMap.size() == 0){
                extractor.detectedFormats = EnumSet.of(AudioFormat.stereo);
                extractor.validChannelMap = true;
            }
            else{
                // A surround count other than 0, 6 or 8 alongside stereo gives an empty format set
                // and an invalid map.
                extractor.detectedFormats = EnumSet.noneOf(AudioFormat.class);
                extractor.validChannelMap = false;
            }
        }
        else if(isSubscriptionVideo && extractor.stereoMap.size() == 0 && extractor.surroundMap.size() >= 6){
            if(extractor.surroundMap.size() == 8){
                extractor.detectedFormats = EnumSet.of(AudioFormat.surround_7_1);
                extractor.validChannelMap = true;
            }
            else if(extractor.surroundMap.size() == 6){
                extractor.detectedFormats = EnumSet.of(AudioFormat.surround_5_1);
                extractor.validChannelMap = true;
            }
            else{
                extractor.detectedFormats = EnumSet.noneOf(AudioFormat.class);
                extractor.validChannelMap = false;
            }
        }
        else{
            // Any other combination, for example no channels at all or 4 surround channels without
            // subscription video, gives an empty set and an invalid map.
            extractor.detectedFormats = EnumSet.noneOf(AudioFormat.class);
            extractor.validChannelMap = false;
        }
    }

    private boolean complySurround71(@Nonnull final Set<MediaAudioChannel> surround71Channels) {
        // Sets.difference is empty exactly when every given channel is also in the static 7.1 set,
        // so this is a subset test; an empty input set passes.
        return Sets.difference(surround71Channels, AudioFeatureExtractor.surround71Channels).size() == 0;
    }

    private boolean complySurround51(@Nonnull final Set<MediaAudioChannel> surround51Channels) {
        return Sets.difference(surround51Channels, AudioFeatureExtractor.surround51Channels).size() == 0;
    }

    private boolean complyStereo(@Nonnull final Set<MediaAudioChannel> stereoOnlyChannels) {
        return Sets.difference(stereoOnlyChannels, stereoVariants).size() == 0;
    }

    /**
     * Formats without a case, such as mono, always count as compliant.
     */
    protected boolean complyChannels(@Nonnull final Set<MediaAudioChannel> channels, @Nonnull final AudioFormat audioFormat) {
        switch (audioFormat) {
            case stereo:
                return complyStereo(channels);
            case surround_5_1:
                return complySurround51(channels);
            case surround_7_1:
                return complySurround71(channels);
            default: break;
        }
        return true;
    }

    @Nonnull
    public Collection<MediaAudioFeature> createFeatures(@Nonnull final MediaFileContext ctx, LocaleCode locale) {
        // validChannelMap is the instance-level flag, not the per-locale one, so an invalid
        // extractor yields no features for any locale, as does a locale without an entry.
        if (validChannelMap && localeFeatures.containsKey(locale)) {
            AudioFeatureInfo extractor = localeFeatures.get(locale);
            // At most two features are produced: one surround and one stereo.
            final ArrayList<MediaAudioFeature> features = new ArrayList<>(2);
            if (!extractor.surroundMap.isEmpty()) {
                // The grade depends only on the size of surroundMap. Example: 6 surround channels
                // give surround_5_1 and 8 give surround_7_1, while 7 also fall to the 5.1 grade.
                if(extractor.surroundMap.size() >= 8) {
                    features.add(MediaFactory.newAudioFeature(ctx,
                            MediaScope.source,
                            FeatureKind.AUDIO,
                            SourceAudioGrade.surround_7_1,
                            extractor.surroundMap));
                }
                else{
                    features.add(MediaFactory.newAudioFeature(ctx,
                            MediaScope.source,
                            FeatureKind.AUDIO,
                            SourceAudioGrade.surround_5_1,
                            extractor.surroundMap));
                }
            }
            // Stereo comes after surround, so a map with 6 surround and 2 stereo channels returns
            // [surround_5_1, stereo].
            if (!extractor.stereoMap.isEmpty()) {
                features.add(MediaFactory.newAudioFeature(ctx,
                        MediaScope.source,
                        FeatureKind.AUDIO,
                        SourceAudioGrade.stereo,
                        extractor.stereoMap));
            }
            // The list is freshly built and mutable, while the no-feature path returns the shared
            // immutable empty list.
            return features;
        }
        return Collections.emptyList();
    }

    @Nonnull
    public Collection<MediaAudioFeature> createFeatures(@Nonnull final MediaFileContext ctx) {
        // Checks the same flag as the per-locale overload, which lets an invalid extractor return
        // early without walking the locales.
        if (!validChannelMap) return Collections.emptyList();
        Collection<MediaAudioFeature> features = new ArrayList<>();
        // Results follow the iteration order of localeFeatures' key set, with each locale's
        // surround feature placed before its stereo one.
        for(LocaleCode locale : localeFeatures.keySet())
            features.addAll(createFeatures(ctx, locale));
        return features;
    }

    @Override
    public String toString(){
        return "AudioFeatureExtractor" + super.toString();
    }

    public List<Triple<LocaleCode,AudioIntentTag, AudioFormat>> getDetectedLocalesAndIntents() {
        // Without a layout parser this returns an empty list, so every query below then returns an
        // empty set or false.
        if (audioLayoutParser != null)
            return audioLayoutParser.getDetectedLocalesAndIntents();
        else
            return Collections.emptyList();
    }

    public Set<LocaleCode> getDetectedLocales() {
        Set<LocaleCode> locales = new HashSet<>();
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            // Duplicate locales from several triples collapse to one entry; a null locale in a
            // triple is kept as a null element.
            locales.add(localeIntentFormat.getLeft());
        }
        return locales;
    }

    public Set<AudioFormat> getAudioFormatsForLocale(@Nonnull final LocaleCode locale) {
        Set<AudioFormat> formats = new HashSet<>();
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            LocaleCode localCode = localeIntentFormat.getLeft();
            // Uses equals rather than identity, unlike checkChannelMaps, and skips triples whose
            // locale is null.
            if (localCode != null && localCode.equals(locale))
                formats.add(localeIntentFormat.getRight());
        }
        return formats;
    }

    public boolean hasPreMixedForFormatAndLocale(@Nonnull final AudioFormat format, @Nonnull final LocaleCode locale) {
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            LocaleCode localCode = localeIntentFormat.getLeft();
            // A triple counts as pre-mixed when its intent tag is absent (null) or is CM; the
            // format has to match exactly.
            if (localCode != null && localCode.equals(locale)
                    && localeIntentFormat.getRight() == format
                    && (localeIntentFormat.getMiddle() == null
                        || localeIntentFormat.getMiddle() == AudioIntentTag.CM))
                return true;
        }
        return false;
    }

    public boolean hasPreMixedForLocale(@Nonnull final LocaleCode locale) {
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            LocaleCode localCode = localeIntentFormat.getLeft();
            // Same pre-mixed test as above, but any format is accepted.
            if (localCode != null && localCode.equals(locale)
                    && (localeIntentFormat.getMiddle() == null
                    || localeIntentFormat.getMiddle() == AudioIntentTag.CM))
                return true;
        }
        return false;
    }

    public boolean hasStemsToMixForFormatAndLocale(@Nonnull final AudioFormat format, @Nonnull final LocaleCode locale) {
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            LocaleCode localCode = localeIntentFormat.getLeft();
            // Stems to mix are triples tagged D, M, E or ME; a null or CM tag never counts, so for
            // one triple this and the pre-mixed check never both hold.
            if (localCode != null && localCode.equals(locale)
                    && localeIntentFormat.getRight() == format
                    && ((localeIntentFormat.getMiddle() == AudioIntentTag.D
                    || localeIntentFormat.getMiddle() == AudioIntentTag.M)
                    || (localeIntentFormat.getMiddle() == AudioIntentTag.E
                    || localeIntentFormat.getMiddle() == AudioIntentTag.ME)))
                return true;
        }
        return false;
    }

    public boolean hasStemsToMixForLocale(@Nonnull final LocaleCode locale) {
        for (Triple<LocaleCode,AudioIntentTag, AudioFormat> localeIntentFormat : getDetectedLocalesAndIntents()) {
            LocaleCode localCode = localeIntentFormat.getLeft();
            // Same stem test as above, but any format is accepted; returns at the first matching
            // triple.
            if (localCode != null && localCode.equals(locale)
                    && ((localeIntentFormat.getMiddle() == AudioIntentTag.D
                    || localeIntentFormat.getMiddle() == AudioIntentTag.M)
                    || (localeIntentFormat.getMiddle() == AudioIntentTag.E
                    || localeIntentFormat.getMiddle() == AudioIntentTag.ME)))
                return true;
        }
        return false;
    }
}
