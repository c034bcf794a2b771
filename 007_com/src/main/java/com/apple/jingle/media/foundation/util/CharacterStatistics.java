/*
 * Tallies the code points of text into bags keyed by Unicode block and by bidirectional class,
 * plus one bag for control characters and one for code points that belong to no block.
 * generateStatistics creates an instance and feeds it one string, and later calls to addCharacters
 * add more text to the same bags. Each bag keeps a running total, counting repeats, and the sorted
 * set of distinct code points. The whitelist flag decides whether tab, LF and CR count as control
 * characters, both when characters are collected and when a bag filters its output. Changing the
 * flag after collection does not move characters that have already been counted.
 */
package com.apple.jingle.media.foundation.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class CharacterStatistics {
   /**
    * Defaults to true, which keeps tab, LF and CR out of the control bag. It is read on every
    * call, not fixed when the object is built.
    */
   private boolean shouldUseControlCharacterWhiteList = true;
   
   public void setShouldUseControlCharacterWhiteList(boolean shouldUseWhiteList) {
      this.shouldUseControlCharacterWhiteList = shouldUseWhiteList;
   }
   
   private static final List<Integer> controlCharacterWhiteList = new ArrayList<Integer>();
   static {
      controlCharacterWhiteList.add(0x9);                                  // Tab
      controlCharacterWhiteList.add(0xA);                                  // LF
      controlCharacterWhiteList.add(0xD);                                  // CR
   }
   
   /**
    * Non-static so that isControlCharacter can read the enclosing object's flag. The private
    * constructor means only the outer class creates bags.
    */
   public class CodePointBag {
      /**
       * A TreeSet keeps code points in ascending order, so getCharacters emits them sorted.
       * Duplicates raise count but leave the set unchanged.
       */
      SortedSet<Integer> seenCharacters = new TreeSet<Integer>(); 
      long count;     // Total characters seen
      
      private CodePointBag() {   }
      
      public long getCount() {
         return count;
      }
      
      public long getUnique() {
         return seenCharacters.size();
      }
      
      /**
       * Returns the live set, so any change a caller makes alters this bag.
       */
      public Set<Integer> getCharacterSet() {
         return seenCharacters;
      }
      
      /**
       * The buffer size is only a starting capacity. Supplementary code points take two chars, so
       * code points 0x41 and 0x1F600 produce a three-char string.
       */
      public String getCharacters() {
         StringBuffer characters = new StringBuffer(seenCharacters.size());
         
         Iterator<Integer> codePointIterator = seenCharacters.iterator();
         
         while (codePointIterator.hasNext()) {
            characters.append(Character.toChars(codePointIterator.next()));   
         }
         return characters.toString();
      }
      
      public String getNonControlCharacters() {
         StringBuffer characters = new StringBuffer(seenCharacters.size());
         
         Iterator<Integer> codePointIterator = seenCharacters.iterator();
         
         while (codePointIterator.hasNext()) {
            int character = codePointIterator.next();
            if (!isControlCharacter(character)) {
               characters.append(Character.toChars(character));
            }
         }
         return characters.toString();
      }

      /**
       * With the flag on, 0x9 gives false and 0x1 gives true. With the flag off, both give true.
       */
      public boolean isControlCharacter(int character) {
         if (shouldUseControlCharacterWhiteList) {
            return Character.isISOControl(character) && !controlCharacterWhiteList.contains(character);   
         }
         return Character.isISOControl(character);
      }

      /**
       * Called by the outer addCharacters, which decides which bag receives each code point.
       */
      void addCharacter(int codePoint) {
         count += 1;
         seenCharacters.add(codePoint);
      }
      @Override
      public String toString() {
         return "count=" + getCount() + "; unique=" + getUnique() + "; characters=" + getCharacters() + "\n";
      }
   } // End of Class
   
   /**
    * UnicodeBlock is not Comparable, so blocks are ordered by their names, which is what toString
    * returns for them.
    */
   Map<Character.UnicodeBlock, CodePointBag> allBlockStatistics = new TreeMap<Character.UnicodeBlock, CodePointBag>(
         new Comparator<Character.UnicodeBlock>() {
            public int compare(Character.UnicodeBlock obj, Character.UnicodeBlock anotherObj) {
               return ((Character.UnicodeBlock)obj).toString().compareTo((anotherObj).toString());
            }
         });
   /**
    * Enum keys sort in declaration order, so printing follows the order of the Directionality
    * constants.
    */
   Map<Directionality, CodePointBag> allDirectionalityStatistics = new TreeMap<Directionality, CodePointBag>();
   CodePointBag controlStatistics = new CodePointBag();
   /**
    * Holds code points for which UnicodeBlock.of returns null.
    */
   CodePointBag unrecognizedBlocks = new CodePointBag();
   
   /**
    * Private, so generateStatistics is the only way to get an instance.
    */
   private CharacterStatistics() {   }
   
   public static CharacterStatistics generateStatistics(CharSequence stringToAnalyze) {
      CharacterStatistics statistics = new CharacterStatistics();
      statistics.addCharacters(stringToAnalyze);
      return statistics;
   }
   
   
   public void addCharacters(CharSequence stringToAnalyze) {
      // Steps by the width of each code point, so a surrogate pair is counted once. For example,
      // U+1F600 at index 0 advances the index to 2. An unpaired surrogate is counted as its own
      // code point with width 1, and empty input runs no iterations.
      for (int charIndex = 0;charIndex<stringToAnalyze.length();charIndex+=Character.charCount(Character.codePointAt(stringToAnalyze,charIndex))) {
         
         int codePoint = Character.codePointAt(stringToAnalyze,charIndex);

         // Block statistics collection
         Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
         if (block == null) {
            unrecognizedBlocks.addCharacter(codePoint);
         } else {   // Recognized block
            CodePointBag statisticsSlot = allBlockStatistics.get(block);
            // Bags are created on first sight, so only blocks present in the text appear in the
            // map.
            if (statisticsSlot == null) {
               allBlockStatistics.put(block, statisticsSlot = new CodePointBag());   
            }
            statisticsSlot.addCharacter(codePoint);
         }

         
         // Directionality statistics collection
         Directionality directionality = Directionality.fromByte(Character.getDirectionality(codePoint));
         // If fromByte throws for an unknown value, the characters before this one stay counted
         // and the rest of the string is skipped.
         CodePointBag directionalitySlot = allDirectionalityStatistics.get(directionality);
         if (directionalitySlot == null) {
            allDirectionalityStatistics.put(directionality, directionalitySlot = new CodePointBag());
         }
         directionalitySlot.addCharacter(codePoint);
         
         // Control characters collection
         if (Character.isISOControl(codePoint) && !isCharInControlCharacterWhitelist(codePoint)) {
            // Reached for ISO control characters other than tab, LF and CR while the flag is on.
            // With the flag off, those three land here too.
            controlStatistics.addCharacter(codePoint);
         }
      }
   }
   
   private boolean isCharInControlCharacterWhitelist(int codePoint) {
      // Both conditions must hold, so with the flag off nothing counts as whitelisted.
      return controlCharacterWhiteList.contains(codePoint) && shouldUseControlCharacterWhiteList;
   }

   public Map<Character.UnicodeBlock, CodePointBag> getBlockStatistics() {
      return allBlockStatistics;
   }

   public Map<Directionality, CodePointBag> getDirectionalityStatistics() {
      return allDirectionalityStatistics;
   }

   public CodePointBag getControlStatistics() {
      return controlStatistics;
   }

   public CodePointBag getUnrecognizedBlockStatistics() {
      return unrecognizedBlocks;
   }

   /**
    * Prints statistics for a mixed-script string, then adds U+0001, which appears in the control
    * bag in the second printout.
    */
   public static void main(String[] args) {
      int codePoint = 0x1;

      char[] chars = Character.toChars(codePoint);

      CharacterStatistics statistics = CharacterStatistics
            .generateStatistics(
                  "°†©\uF8FFصلى الله عليه وسلمץ\u0E0C\u13DF\u2421"
                  );
      
      System.out.println(statistics);

      statistics.addCharacters(new String(chars));
      
      System.out.println(statistics);
   }
   
   /**
    * Wraps the byte constants that Character.getDirectionality returns so they can serve as
    * sortable map keys.
    */
   public static enum Directionality {
      UNDEFINED  ((byte)Character.DIRECTIONALITY_UNDEFINED),
      LEFT_TO_RIGHT ((byte)Character.DIRECTIONALITY_LEFT_TO_RIGHT),
      RIGHT_TO_LEFT ((byte)Character.DIRECTIONALITY_RIGHT_TO_LEFT),
      RIGHT_TO_LEFT_ARABIC ((byte)Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC),
      EUROPEAN_NUMBER  ((byte)Character.DIRECTIONALITY_EUROPEAN_NUMBER),
      EUROPEAN_NUMBER_SEPARATOR  ((byte)Character.DIRECTIONALITY_EUROPEAN_NUMBER_SEPARATOR),
      EUROPEAN_NUMBER_TERMINATOR  ((byte)Character.DIRECTIONALITY_EUROPEAN_NUMBER_TERMINATOR),
      ARABIC_NUMBER  ((byte)Character.DIRECTIONALITY_ARABIC_NUMBER),
      COMMON_NUMBER_SEPARATOR  ((byte)Character.DIRECTIONALITY_COMMON_NUMBER_SEPARATOR),
      NONSPACING_MARK  ((byte)Character.DIRECTIONALITY_NONSPACING_MARK),
      BOUNDARY_NEUTRAL  ((byte)Character.DIRECTIONALITY_BOUNDARY_NEUTRAL),
      PARAGRAPH_SEPARATOR  ((byte)Character.DIRECTIONALITY_PARAGRAPH_SEPARATOR),
      SEGMENT_SEPARATOR  ((byte)Character.DIRECTIONALITY_SEGMENT_SEPARATOR),
      WHITESPACE  ((byte)Character.DIRECTIONALITY_WHITESPACE),
      OTHER_NEUTRALS  ((byte)Character.DIRECTIONALITY_OTHER_NEUTRALS),
      LEFT_TO_RIGHT_EMBEDDING  ((byte)Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING),
      LEFT_TO_RIGHT_OVERRIDE  ((byte)Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE),
      RIGHT_TO_LEFT_EMBEDDING  ((byte)Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING),
      RIGHT_TO_LEFT_OVERRIDE  ((byte)Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE),
      POP_DIRECTIONAL_FORMAT  ((byte)Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT),
      LEFT_TO_RIGHT_ISOLATE  ((byte)Character.DIRECTIONALITY_LEFT_TO_RIGHT_ISOLATE),
      RIGHT_TO_LEFT_ISOLATE  ((byte)Character.DIRECTIONALITY_RIGHT_TO_LEFT_ISOLATE),
      FIRST_STRONG_ISOLATE  ((byte)Character.DIRECTIONALITY_FIRST_STRONG_ISOLATE),
      POP_DIRECTIONAL_ISOLATE  ((byte)Character.DIRECTIONALITY_POP_DIRECTIONAL_ISOLATE);
      
      protected byte constant;
      
      Directionality(byte constant) { this.constant = constant; }
      
      /**
       * Scans the constants in order. For example, Character.DIRECTIONALITY_LEFT_TO_RIGHT (0)
       * yields LEFT_TO_RIGHT, and an unmatched byte raises IllegalArgumentException.
       */
      public static Directionality fromByte(byte b) {
         for (Directionality checkDirectionality : Directionality.values()) {
           if (checkDirectionality.constant == b){
              return checkDirectionality; 
           }
         }
         
         throw new IllegalArgumentException("Unknown Directionality " + b);
      }
   }
   
   /**
    * Map printing calls each bag's toString, and each of those ends in a newline.
    */
   @Override
   public String toString() {
      return 
      "blockStatistics=\n" + this.getBlockStatistics() +
      "; \n\n" +
      "directionalityStatistics=\n" + this.getDirectionalityStatistics() + 
      "; \n" +
      "controlStatistics=\n" + this.getControlStatistics() + 
      "\n\n" +
      "unrecognizedBlocks=\n" + this.getUnrecognizedBlockStatistics();
   }
}
