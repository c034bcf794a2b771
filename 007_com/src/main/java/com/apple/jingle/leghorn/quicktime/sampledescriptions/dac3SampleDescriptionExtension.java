/*
 * Decodes a three-byte configuration payload into a sample rate, a bit stream mode, an audio
 * coding mode and an LFE flag, and formats them as text and channel-layout strings.
 * parseSampleDescriptionExtension masks each bit field out of the bytes and passes the small
 * integer codes to the static decoders. It stores the results in package-visible fields, which the
 * getters and toString read. The dec3 extension reuses these decoders and the Channel and
 * AudioCodingMode enums for its substreams.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public class dac3SampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

    /**
     * Codes 0 to 6 each select one constant; VoiceOver and Karaoke share code 7 and are told apart
     * by the audio coding mode.
     */
    public enum BitStreamMode {
        CompleteMain("Complete Main", "CM"),
        MusicAndEffects("Music and Effects", "ME"),
        VisuallyImpaired("Visually Impaired", "VI"),
        HearingImpaired("Hearing Impaired", "HI"),
        Dialogue("Dialogue", "D"),
        Commentary("Commentary", "C"),
        Emergency("Emergency", "E"),
        VoiceOver("VoiceOver", "VO"),
        /**
         * Karaoke uses the one-argument constructor, so its abbreviation stays null and toString
         * prints only the name.
         */
        Karaoke("Karaoke");

        private String prettyName;
        private String abbreviation;

        BitStreamMode(final String prettyName) {
            this.prettyName = prettyName;
        }

        BitStreamMode(final String prettyName, final String abbreviation) {
            this.prettyName = prettyName;
            this.abbreviation = abbreviation;
        }

        /**
         * Only code 7 looks at audioCodingModeCode. The method is public, so callers can pass
         * values outside 0..7; those reach the default branch and throw IllegalStateException
         * instead of returning null.
         */
        public static BitStreamMode decodeBitStreamMode(final int bitStreamModeCode, final int audioCodingModeCode) {
            BitStreamMode bsMode;
            switch (bitStreamModeCode) {
                case 0:
                    bsMode = CompleteMain;
                    break;
                case 1:
                    bsMode = MusicAndEffects;
                    break;
                case 2:
                    bsMode = VisuallyImpaired;
                    break;
                case 3:
                    bsMode = HearingImpaired;
                    break;
                case 4:
                    bsMode = Dialogue;
                    break;
                case 5:
                    bsMode = Commentary;
                    break;
                case 6:
                    bsMode = Emergency;
                    break;
                case 7:
                    // Depends on audioCodingModeCode as well
                    if (audioCodingModeCode == 1) {
                        bsMode = VoiceOver;
                    }
                    else if (audioCodingModeCode > 1 && audioCodingModeCode < 8) {
                        bsMode = Karaoke;
                    }
                    else {
                        throw new IllegalStateException("Invalid acmod value " + audioCodingModeCode + " for bsmod value 7");
                    }
                    break;
                default:
                    // Since bitStreamModeCode is 3 bits, there should only be possible 8 distinct values (0..7), it's a bug or flipped bits
                    // if something else is there
                    throw new IllegalStateException(
                        "This should never be reached; there's a bug in the code that parses " + "dac3 sample description extensions!");
            }

            return bsMode;
        }

        @Override
        public String toString() {
            // Gives for example "Complete Main (CM)", but plain "Karaoke".
            return this.prettyName + (null == this.abbreviation ? "" : " (" + this.abbreviation + ")");
        }
    }

    /**
     * Returns a boxed Float of 48, 44.1 or 32 for codes 0 to 2, not scaled to hertz. Code 3
     * returns null, so callers must handle a missing rate, and toString then prints
     * "sampleRate=null".
     */
    public static Float decodeSampleRate(final int sampleRateCode) {
        Float sampleRate;
        switch (sampleRateCode) {
            case 0:
                sampleRate = 48f;
                break;
            case 1:
                sampleRate = 44.1f;
                break;
            case 2:
                sampleRate = 32f;
                break;
            case 3:
                // No sample rate is defined for this code
                sampleRate = null;
                break;
            default:
                // Since sampleRateCode is 2 bits, there should only be possible 4 distinct values (0..3), it's a bug or flipped bits if
                // something else is there
                throw new IllegalStateException(
                    "This should never be reached; there's a bug in the code that parses " + "dac3 sample description extensions!");
        }

        return sampleRate;
    }

    Float sampleRate;
    BitStreamMode bitStreamMode;
    AudioCodingMode audioCodingMode;
    boolean lfe;

    /**
     * Each position has a long display name and a short name used in compact layout strings.
     * Channel does not override toString, so printing a constant yields its enum name, such as SL.
     */
    public enum Channel {
        Ch1("Discrete 1", "D1"),
        Ch2("Discrete 2", "D2"),
        C("Center", "C"),
        L("Left", "L"),
        R("Right", "R"),
        S("Surround", "S"),
        SL("Left Surround", "Ls"),
        SR("Right Surround", "Rs"),
        LC("Left Center", "Lc"),
        RC("Right Center", "Rc"),
        LRS("Left Rear Surround", "Lrs"),
        RRS("Right Rear Surround", "Rrs"),
        CS("Center Surround", "Cs"),
        TS("Top Surround", "Ts"),
        LSD("Left Surround Direct", "Lsd"),
        RSD("Right Surround Direct", "Rsd"),
        LW("Left Wide", "Lw"),
        RW("Right Wide", "Rw"),
        VHL("Left Vertical Height", "Lvh"),
        VHR("Right Vertical Height", "Rvh"),
        VHC("Vertical Height Center", "Cvh"),
        LTS("Left Top Surround", "Lts"),
        RTS("Right Top Surround", "Rts"),
        /**
         * Neither LFE constant appears in any AudioCodingMode layout. The dec3 chan_loc mapping
         * uses LFE2, and the lfe flag is stored separately as a boolean.
         */
        LFE2("LFE 2", "LFE2"),
        LFE("LFE Screen", "LFE");

        private String prettyName;
        private String quickTimeishName;

        Channel(String prettyName, String quickTimeishName) {
            this.prettyName = prettyName;
            this.quickTimeishName = quickTimeishName;
        }

        public String getPrettyName() {
            return prettyName;
        }

        public String getQuickTimeishName() {
            return quickTimeishName;
        }

    }

    public enum AudioCodingMode {
        m1p1("1+1", new Channel[] { Channel.Ch1, Channel.Ch2 }),
        m1s0("1/0", new Channel[] { Channel.C }),
        m2s0("2/0", new Channel[] { Channel.L, Channel.R }),
        m3s0("3/0", new Channel[] { Channel.L, Channel.C, Channel.R }),
        m2s1("2/1", new Channel[] { Channel.L, Channel.R, Channel.S }),
        m3s1("3/1", new Channel[] { Channel.L, Channel.C, Channel.R, Channel.S }),
        m2s2("2/2", new Channel[] { Channel.L, Channel.R, Channel.SL, Channel.SR }),
        m3s2("3/2", new Channel[] { Channel.L, Channel.C, Channel.R, Channel.SL, Channel.SR });

        private String label;
        private Channel[] channels;

        AudioCodingMode(String label, Channel[] channels) {
            this.label = label;
            this.channels = channels;
        }

        /**
         * Every value 0..7 is valid, so after the parser's three-bit mask the default branch
         * cannot be reached.
         */
        public static AudioCodingMode decodeAudioCodingMode(final int audioCodingModeCode) {
            AudioCodingMode acMode;
            switch (audioCodingModeCode) {
                case 0:
                    acMode = m1p1;
                    break;
                case 1:
                    acMode = m1s0;
                    break;
                case 2:
                    acMode = m2s0;
                    break;
                case 3:
                    acMode = m3s0;
                    break;
                case 4:
                    acMode = m2s1;
                    break;
                case 5:
                    acMode = m3s1;
                    break;
                case 6:
                    acMode = m2s2;
                    break;
                case 7:
                    acMode = m3s2;
                    break;
                default:
                    // Since audioCodingModeCode is 3 bits, there should only be possible 8 distinct values (0..7), it's a bug or flipped bits
                    // if something else is there
                    throw new IllegalStateException(
                        "This should never be reached; there's a bug in the code that parses " + "dac3 sample description extensions!");
            }

            return acMode;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns the enum's own array, which is shared by every user of the constant, so callers
         * must not write into it.
         */
        public Channel[] getChannels() {
            return channels;
        }

        @Override
        public String toString() {
            // Builds for example "3/2 (L, C, R, SL, SR)" from the label and the channels' enum
            // names; the first flag suppresses the leading separator.
            String retval = this.label + " (";
            boolean first = true;
            for (Channel channel : this.channels) {
                if (first) {
                    first = false;
                }
                else {
                    retval += ", ";
                }

                retval += channel;
            }
            retval += ")";

            return retval;
        }

        /**
         * The count excludes LFE, and the LFE marker is appended as text. m3s2 with LFE gives "5.1
         * (L C R Ls Rs LFE)", and m2s0 without LFE gives "Stereo (L R)". The two-channel test also
         * matches m1p1, giving "Stereo (D1 D2)".
         */
        public String getQuickTimeishRepresentation(boolean hasLfe) {
            String retval;
            if (this.channels.length == 2 && !hasLfe) {
                // Stereo is special-cased
                retval = "Stereo (";
            }
            else {
                retval = this.channels.length + (hasLfe ? ".1" : ".0") + " (";
            }
            boolean first = true;
            for (Channel channel : this.channels) {
                if (first) {
                    first = false;
                }
                else {
                    retval += " ";
                }

                retval += channel.getQuickTimeishName();
            }
            if (hasLfe) {
                retval += " LFE";
            }
            retval += ")";

            return retval;
        }

        /**
         * Unlike the instance form, this one expects the list to already hold the LFE name when
         * hasLfe is true. It therefore subtracts one from the count and appends no LFE text.
         */
        public static String getQuickTimeishRepresentation(List<String> channelNames, boolean hasLfe) {
            String retval;
            if (channelNames.size() == 2 && !hasLfe) {
                // Stereo is special-cased
                retval = "Stereo (";
            }
            else {
                // The two int operands are added before concatenation starts. So ["L", "R", "LFE"]
                // with hasLfe gives "2.1 (L R LFE)", two names with hasLfe give "1.1", and an
                // empty list without it gives "0.0 ()".
                retval = channelNames.size() + (hasLfe ? -1 : 0) + (hasLfe ? ".1" : ".0") + " (";
            }
            boolean first = true;
            for (String channel : channelNames) {
                if (first) {
                    first = false;
                }
                else {
                    retval += " ";
                }

                retval += channel;
            }
            retval += ")";

            return retval;
        }
    }



    /**
     * Raw bytes as read; byte 2 and the low two bits of byte 1 are kept here undecoded.
     */
    byte[] payload;

    /**
     * Reads exactly three bytes and does not check parentMaxOffset. Shifting a byte sign-extends
     * it, so each field is masked after the shift to keep only its own bits.
     */
    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException, QtFileCorruptException {
        payload = new byte[3];
        movieFile.readFully(payload);

        // Top two bits of byte 0. Example: bytes 0x41, 0x3C give rate code 1 (44.1), bsmod 0b100 =
        // 4 (Dialogue), acmod 0b111 = 7 (3/2) and lfe 1.
        int sampleRateCode = (payload[0] >> 6) & 0x03;
        sampleRate = decodeSampleRate(sampleRateCode);

        // bsmod straddles the byte boundary. Its high bit is the lowest bit of byte 0 and its low
        // two bits are the top of byte 1; bits 5 to 1 of byte 0 are skipped.
        int bitStreamModeCode = ((payload[0] & 0x01) << 2) | ((payload[1] >> 6) & 0x03);
        int audioCodingModeCode = (payload[1] >> 3) & 0x07;
        // Decoded before the audio coding mode because code 7 needs acmod. A pairing such as bsmod
        // 7 with acmod 0 throws here and leaves audioCodingMode and lfe unset.
        bitStreamMode = BitStreamMode.decodeBitStreamMode(bitStreamModeCode, audioCodingModeCode);

        audioCodingMode = AudioCodingMode.decodeAudioCodingMode(audioCodingModeCode);

        int lfeCode = (payload[1] >> 2) & 0x01;
        // The one-bit mask allows only 0 and 1, so the default branch cannot be reached.
        switch (lfeCode) {
            case 0:
                lfe = false;
                break;
            case 1:
                lfe = true;
                break;
            default:
                // Since lfeCode is 1 bit, there should only be possible 2 distinct values (0..1), it's a bug or flipped bits
                // if something else is there
                throw new IllegalStateException(
                    "This should never be reached; there's a bug in the code that parses " + "dac3 sample description extensions!");
        }
    }

    @Override
    public String toString() {
        return "[" + getExtensionType() + "] sampleRate=" + sampleRate + "; bsmod=" + bitStreamMode + "; acmod=" + audioCodingMode + "; lfe=" + lfe;
    }

    public Float getSampleRate() {
        return sampleRate;
    }

    public BitStreamMode getBitStreamMode() {
        return bitStreamMode;
    }

    public AudioCodingMode getAudioCodingMode() {
        return audioCodingMode;
    }

    public boolean isLfe() {
        return lfe;
    }
}
