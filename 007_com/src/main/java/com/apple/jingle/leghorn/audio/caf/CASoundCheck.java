/*
 * Holds only string constants and no methods or state: text keys whose values name loudness-info,
 * audio-analysis and sound-check entries. They fall into three groups by constant-name prefix:
 * kLoudnessInfoDictionary, kAudioAnalysis and kSoundCheck.
 */
package com.apple.jingle.leghorn.audio.caf;

/**
 * Being plain String constants, each key matches only by its exact text, including case and
 * spaces, so a lookup must use the value on the right and not the wording of the constant's name.
 */
public class CASoundCheck {

    /**
     * Values in this group carry no prefix, unlike the aa and sc values below. The constant
     * kLoudnessInfoDictionary_DialogueAnchorParameters, like kAudioAnalysis_ISOLoudnessBox later,
     * lacks the Key suffix its neighbours have.
     */
    public static final String kLoudnessInfoDictionary_MediaKindKey = "media kind";
    public static final String kLoudnessInfoDictionary_LoudnessInfoKey = "loudness info";
    public static final String kLoudnessInfoDictionary_SoundCheckInfoKey = "sound check info";
    public static final String kLoudnessInfoDictionary_AnchorLoudnessKey = "anchor loudness";
    public static final String kLoudnessInfoDictionary_PrecalculatedSCAdjustmentKey = "precalculated sc adjustment";
    public static final String kLoudnessInfoDictionary_AdditionalLoudnessInfoKey = "additional loudness info";
    /**
     * bit depth pcm master here and aa bit depth pcm master under
     * kAudioAnalysis_BitDepthPCMMasterKey are different strings, so they name two distinct keys.
     */
    public static final String kLoudnessInfoDictionary_BitDepthPCMMasterKey = "bit depth pcm master";
    public static final String kLoudnessInfoDictionary_MainLoudnessParametersKey = "main loudness parameters";
    public static final String kLoudnessInfoDictionary_AdditionalLoudnessParametersKey = "additional loudness parameters";
    public static final String kLoudnessInfoDictionary_AlbumLoudnessParametersKey = "album loudness parameters";
    public static final String kLoudnessInfoDictionary_DialogueAnchorParameters = "dialogue anchor parameters";
    public static final String kLoudnessInfoDictionary_DialnormKey = "dialnorm";

    /**
     * Audio-analysis values start with aa and a space. The mixed case in aa EQ Set ID and aa DRC
     * Set must be matched exactly.
     */
    public static final String kAudioAnalysis_VersionKey = "aa version";
    public static final String kAudioAnalysis_EQSetIDKey = "aa EQ Set ID";
    public static final String kAudioAnalysis_DownmixIDKey = "aa downmix ID";
    public static final String kAudioAnalysis_DRCSetKey = "aa DRC Set";

    public static final String kAudioAnalysis_ItuSamplePeakKey = "aa itu sample peak";
    public static final String kAudioAnalysis_ItuTruePeakKey = "aa itu true peak";
    public static final String kAudioAnalysis_TruePeakMeasurementSystemKey = "aa true peak measurement system";
    public static final String kAudioAnalysis_TruePeakReliabilityKey = "aa true peak reliability";
    public static final String kAudioAnalysis_ItuLoudnessKey = "aa itu loudness";
    public static final String kAudioAnalysis_ItuMeasurementSystemKey = "aa itu measurement system";
    public static final String kAudioAnalysis_ItuReliabilityKey = "aa itu reliability";
    public static final String kAudioAnalysis_AnchorMeasurementSystemKey = "aa anchor measurement system";
    public static final String kAudioAnalysis_AnchorReliabilityKey = "aa anchor reliability";
    public static final String kAudioAnalysis_EbuLoudnessRangeTopKey = "aa ebu top of loudness range";
    public static final String kAudioAnalysis_EbuTopMeasurementSystemKey = "aa ebu top measurement system";
    public static final String kAudioAnalysis_EbuTopReliabilityKey = "aa ebu top reliability";
    public static final String kAudioAnalysis_EbuMaxMomentaryLoudnessKey = "aa ebu max momentary loudness";
    public static final String kAudioAnalysis_EbuMaxMeasurementSystemKey = "aa ebu max measurement system";
    public static final String kAudioAnalysis_EbuMaxReliabilityKey = "aa ebu max reliability";
    public static final String kAudioAnalysis_EbuMaxShortTermLoudnessKey = "aa ebu max short-term loudness";
    /**
     * The value reads aa ebu short measurement system, shorter than its constant name suggests,
     * and the next one likewise reads aa ebu short reliability; code matching on text must use
     * these values.
     */
    public static final String kAudioAnalysis_EbuMaxShortMeasurementSystemKey = "aa ebu short measurement system";
    public static final String kAudioAnalysis_EbuMaxShortReliabilityKey = "aa ebu short reliability";
    public static final String kAudioAnalysis_EbuLoudnessRangeKey = "aa ebu loudness range";
    public static final String kAudioAnalysis_EbuMeasurementSystemKey = "aa ebu measurement system";
    public static final String kAudioAnalysis_EbuReliabilityKey = "aa ebu reliability";
    public static final String kAudioAnalysis_ProductionMixingLevelKey = "aa production mixing level";
    public static final String kAudioAnalysis_ProductionMeasurementSystemKey = "aa production mixing level measurement system";
    public static final String kAudioAnalysis_ProductionReliabilityKey = "aa production mixing level reliability";
    public static final String kAudioAnalysis_ProductionRoomTypeKey = "aa production room type";
    public static final String kAudioAnalysis_RoomMeasurementSystemKey = "aa production room type measurement system";
    public static final String kAudioAnalysis_RoomReliabilityKey = "aa production room type reliability";
    public static final String kAudioAnalysis_ShortTermLoudnessKey = "aa short term loudness";
    public static final String kAudioAnalysis_ShortTermMeasurementSystemKey = "aa short term loudness measurement system";
    public static final String kAudioAnalysis_ShortTermReliabilityKey = "aa short term loudness reliability";
    public static final String kAudioAnalysis_BitDepthPCMMasterKey = "aa bit depth pcm master";
    public static final String kAudioAnalysis_SpeechActivityPercentageKey = "aa speech activity percentage";
    /**
     * Unlike its neighbours, this value has no aa prefix and begins with uppercase ISO.
     */
    public static final String kAudioAnalysis_ISOLoudnessBox = "ISO loudness box";
    public static final String kAudioAnalysis_HeadRoomMasterKey = "aa headroom master";
    public static final String kAudioAnalysis_NoiseFloorMasterKey = "aa noise floor master";
    public static final String kAudioAnalysis_SourceBandwidthMasterKey = "aa source bandwidth master";

    /**
     * Sound-check values share the sc prefix followed by a space and are lowercase throughout.
     */
    public static final String kSoundCheck_AvePerceivedPowerCoeffKey = "sc ave perceived power coeff";
    public static final String kSoundCheck_MaxPerceivedPowerCoeffKey = "sc max perceived power coeff";
    public static final String kSoundCheck_MaxPerceivedPowerMsecKey = "sc max perceived power msec";
    public static final String kSoundCheck_PeakAmplitudeKey = "sc peak amplitude";
    public static final String kSoundCheck_PeakAmplitudeMsecKey = "sc peak amplitude msec";
}
