package com.apple.jingle.media.foundation.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Separates arbitrary strings into statistics characters based on both the unicode blocks and directionality.
 */
public class CharacterStatistics {

    /**
     * Whether or not to use a whitelist to allow non conforming characters from being placed into the controlled characters bag.
     */
    private boolean shouldUseControlCharacterWhiteList = true;

    /**
     * For controlStatistics this affects only characters added afterwards. isControlCharacter,
     * however, reads the flag on every call, so getNonControlCharacters follows its current value.
     */
    public void setShouldUseControlCharacterWhiteList(boolean shouldUseControlCharacterWhiteList) {
        this.shouldUseControlCharacterWhiteList = shouldUseControlCharacterWhiteList;
    }

    /**
     * Acceptable exceptions to Unicode control character specification that should be the exception, not the rule.
     */
    private static final List<Integer> controlCharacterWhiteList = new ArrayList<>();

    static {
        // tab
        controlCharacterWhiteList.add(9);
        // newline
        controlCharacterWhiteList.add(10);
    }

    /**
     * Each constant carries the byte Character.getDirectionality returns for that class. fromByte
     * maps back by scanning all constants and throws for any byte not listed.
     */
    public enum Directionality {
        /**
         * Undefined bidirectional character type. Undefined <code>char</code> values have undefined directionality in
         * this enum.
         */
        UNDEFINED(Character.DIRECTIONALITY_UNDEFINED),

        /**
         * Strong bidirectional character type "L"
         */
        LEFT_TO_RIGHT(Character.DIRECTIONALITY_LEFT_TO_RIGHT),

        /**
         * Strong bidirectional character type "R"
         */
        RIGHT_TO_LEFT(Character.DIRECTIONALITY_RIGHT_TO_LEFT),

        /**
         * Strong bidirectional character type "AL"
         */
        RIGHT_TO_LEFT_ARABIC(Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC),

        /**
         * Weak bidirectional character type "EN"
         */
        EUROPEAN_NUMBER(Character.DIRECTIONALITY_EUROPEAN_NUMBER),

        /**
         * Weak bidirectional character type "ES"
         */
        EUROPEAN_NUMBER_SEPARATOR(Character.DIRECTIONALITY_EUROPEAN_NUMBER_SEPARATOR),

        /**
         * Weak bidirectional character type "ET"
         */
        EUROPEAN_NUMBER_TERMINATOR(Character.DIRECTIONALITY_EUROPEAN_NUMBER_TERMINATOR),

        /**
         * Weak bidirectional character type "AN"
         */
        ARABIC_NUMBER(Character.DIRECTIONALITY_ARABIC_NUMBER),

        /**
         * Weak bidirectional character type "CS"
         */
        COMMON_NUMBER_SEPARATOR(Character.DIRECTIONALITY_COMMON_NUMBER_SEPARATOR),

        /**
         * Weak bidirectional character type "NSM"
         */
        NONSPACING_MARK(Character.DIRECTIONALITY_NONSPACING_MARK),

        /**
         * Weak bidirectional character type "BN"
         */
        BOUNDARY_NEUTRAL(Character.DIRECTIONALITY_BOUNDARY_NEUTRAL),

        /**
         * Neutral bidirectional character type "B"
         */
        PARAGRAPH_SEPARATOR(Character.DIRECTIONALITY_PARAGRAPH_SEPARATOR),

        /**
         * Neutral bidirectional character type "S"
         */
        SEGMENT_SEPARATOR(Character.DIRECTIONALITY_SEGMENT_SEPARATOR),

        /**
         * Neutral bidirectional character type "WS"
         */
        WHITESPACE(Character.DIRECTIONALITY_WHITESPACE),

        /**
         * Neutral bidirectional character type "ON"
         */
        OTHER_NEUTRALS(Character.DIRECTIONALITY_OTHER_NEUTRALS),

        /**
         * Strong bidirectional character type "LRE"
         */
        LEFT_TO_RIGHT_EMBEDDING(Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING),

        /**
         * Strong bidirectional character type "LRO"
         */
        LEFT_TO_RIGHT_OVERRIDE(Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE),

        /**
         * Strong bidirectional character type "RLE"
         */
        RIGHT_TO_LEFT_EMBEDDING(Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING),

        /**
         * Strong bidirectional character type "RLO"
         */
        RIGHT_TO_LEFT_OVERRIDE(Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE),

        /**
         * Weak bidirectional character type "PDF"
         */
        POP_DIRECTIONAL_FORMAT(Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT),

        /**
         * Weak bidirectional character type "LRI"
         */
        LEFT_TO_RIGHT_ISOLATE(Character.DIRECTIONALITY_LEFT_TO_RIGHT_ISOLATE),

        /**
         * Weak bidirectional character type "RLI"
         */
        RIGHT_TO_LEFT_ISOLATE(Character.DIRECTIONALITY_RIGHT_TO_LEFT_ISOLATE),

        /**
         * Weak bidirectional character type "FSI"
         */
        FIRST_STRONG_ISOLATE(Character.DIRECTIONALITY_FIRST_STRONG_ISOLATE),

        /**
         * Weak bidirectional character type "PDI"
         */
        POP_DIRECTIONAL_ISOLATE(Character.DIRECTIONALITY_POP_DIRECTIONAL_ISOLATE);

        protected byte constant;

        Directionality(final byte constant) {
            this.constant = constant;
        }

        public static Directionality fromByte(final byte directionalityByte) {
            for (final Directionality directionality : values()) {
                if (directionality.constant == directionalityByte) {
                    return directionality;
                }
            }
            throw new IllegalArgumentException("Unknown Directionality " + directionalityByte);
        }
    }

    /**
     * This is an inner class, not a static one, because isControlCharacter reads the enclosing
     * instance's whitelist flag. count grows with every occurrence, while seenCharacters holds
     * each code point once in ascending order, so "aab" gives count 3 and unique 2.
     */
    public class CodePointBag {
        SortedSet<Integer> seenCharacters = new TreeSet<>();
        long count;

        private CodePointBag() {}

        public long getCount() {
            return count;
        }

        public long getUnique() {
            return seenCharacters.size();
        }

        /**
         * Returns the live set, not a copy.
         */
        public Set<Integer> getCharacterSet() {
            return seenCharacters;
        }

        public String getCharacters() {
            // The capacity is only a starting size, since supplementary code points take two chars
            // each.
            final StringBuffer result = new StringBuffer(seenCharacters.size());
            for (final Integer codePoint : seenCharacters) {
                result.append(Character.toChars(codePoint));
            }
            return result.toString();
        }

        public String getNonControlCharacters() {
            final StringBuffer result = new StringBuffer(seenCharacters.size());
            for (final Integer codePoint : seenCharacters) {
                if (!isControlCharacter(codePoint)) {
                    result.append(Character.toChars(codePoint));
                }
            }
            return result.toString();
        }

        /**
         * With the whitelist on, tab (9) and newline (10) are not control characters. With it off,
         * every ISO control character is.
         */
        public boolean isControlCharacter(final int codePoint) {
            if (shouldUseControlCharacterWhiteList) {
                return Character.isISOControl(codePoint) && !controlCharacterWhiteList.contains(codePoint);
            }
            return Character.isISOControl(codePoint);
        }

        void addCharacter(final int c) {
            this.count++;
            this.seenCharacters.add(c);
        }

        @Override
        public String toString() {
            return "count=" + getCount() + "; unique=" + getUnique() + "; characters=" + getCharacters() + "\n";
        }
    }

    // A sorted map to ensure that all returned objects of this type will have a consistent iteration ordering.
    Map<Character.UnicodeBlock, CodePointBag> allBlockStatistics =
            new TreeMap<>(new Comparator<Character.UnicodeBlock>() {
                // UnicodeBlock is not Comparable, so blocks are ordered by their name string.
                @Override
                public int compare(Character.UnicodeBlock o1, Character.UnicodeBlock o2) {
                    return o1.toString().compareTo(o2.toString());
                }
            });
    /**
     * Enum keys sort in declaration order.
     */
    Map<Directionality, CodePointBag> allDirectionalityStatistics = new TreeMap<>();
    CodePointBag controlStatistics = new CodePointBag();
    CodePointBag unrecognizedBlocks = new CodePointBag();

    /**
     * Only generateStatistics creates instances, so the whitelist flag is still true during the
     * first addCharacters call.
     */
    private CharacterStatistics() {}

    public static CharacterStatistics generateStatistics(final CharSequence characters) {
        final CharacterStatistics statistics = new CharacterStatistics();
        statistics.addCharacters(characters);
        return statistics;
    }

    public void addCharacters(final CharSequence characters) {
        int character = 0;
        // Steps by code point, not by char. A surrogate pair advances position by 2 and an
        // unpaired surrogate by 1.
        for (int position = 0; position < characters.length(); position += Character.charCount(character)) {
            character = Character.codePointAt(characters, position);

            final Character.UnicodeBlock characterBlock = Character.UnicodeBlock.of(character);
            // Every code point lands in exactly one block bag or in unrecognizedBlocks, and also
            // in one directionality bag.
            if (characterBlock == null) {
                this.unrecognizedBlocks.addCharacter(character);
            } else {
                CodePointBag blockCodePointBag = this.allBlockStatistics.get(characterBlock);
                if (blockCodePointBag == null) {
                    this.allBlockStatistics.put(characterBlock, blockCodePointBag = new CodePointBag());
                }
                blockCodePointBag.addCharacter(character);
            }

            final byte characterDirectionalityByte = Character.getDirectionality(character);
            // An unknown directionality byte throws here and stops the rest of the sequence from
            // being counted. Code points before it stay counted.
            final Directionality characterDirectionality = Directionality.fromByte(characterDirectionalityByte);
            CodePointBag directionalityCodePointBag = this.allDirectionalityStatistics.get(characterDirectionality);
            if (directionalityCodePointBag == null) {
                this.allDirectionalityStatistics.put(characterDirectionality,
                                                     directionalityCodePointBag = new CodePointBag());
            }
            directionalityCodePointBag.addCharacter(character);

            // Control membership is decided at add time from the flag's current value.
            if (Character.isISOControl(character) && !isCharInControlCharacterWhitelist(character)) {
                this.controlStatistics.addCharacter(character);
            }
        }
    }

    private boolean isCharInControlCharacterWhitelist(final int character) {
        // With the flag off, nothing is whitelisted.
        return controlCharacterWhiteList.contains(character) && shouldUseControlCharacterWhiteList;
    }

    /**
     * Returns the live map, which later addCharacters calls change.
     */
    public Map<Character.UnicodeBlock, CodePointBag> getBlockStatistics() {
        return this.allBlockStatistics;
    }

    public Map<Directionality, CodePointBag> getDirectionalityStatistics() {
        return this.allDirectionalityStatistics;
    }

    public CodePointBag getControlStatistics() {
        return this.controlStatistics;
    }

    public CodePointBag getUnrecognizedBlockStatistics() {
        return this.unrecognizedBlocks;
    }

    public static void main(final String[] arg) {
        // Character.toChars(1) gives the single char U+0001. It is an ISO control character
        // outside the whitelist, so the second print shows it in controlStatistics as well as in
        // Basic Latin.
        final char[] supplementary = Character.toChars(0x00000001);
        final CharacterStatistics stats =
                CharacterStatistics.generateStatistics(("\u00A1\u00A0\u00a9" + // latin
                                                        "\u00F0\u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645" + // latin, then arabic block, RTL
                                                        "\u05E5" + // hebrew block, RTL
                                                        "\u0E0C" + // thai block, LTR
                                                        "\u13DF" + // cherokee block, LTR
                                                        "\u2421" // control pictures block
                                                       ));
        System.out.println(stats);

        // Adds to the same statistics, so the counts from the first string are kept.
        stats.addCharacters(new String(supplementary));

        System.out.println(stats);
    }

    @Override
    public String toString() {
        return "blockStatistics=\n" + getBlockStatistics() + "; \n\n" + "directionalityStatistics=\n" +
               getDirectionalityStatistics() + "; \n" + "controlStatistics=\n" + getControlStatistics() +
               "\n\nunrecognizedBlocks=\n" + getUnrecognizedBlockStatistics();
    }
}
