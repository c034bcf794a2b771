/*
 * Enumerates a fixed set of data types, each pairing a dotted identifier with the types it
 * conforms to, its file extension tags, a MIME tag and an optional four-character type tag. Every
 * constant except PUBLIC_DATA names PUBLIC_DATA as its only parent, so conformance is a one-level
 * tree under that root. A parent must be declared above any constant that names it in its
 * arguments. Callers read the tags through the getters, and getConformsToSet turns the parent list
 * into a new EnumSet on each call.
 */
package com.apple.jingle.media.foundation.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum UniformTypeIdentifier {
   /**
    * The root conforms to nothing and has no extension tags, so getConformsToSet returns an empty
    * set for it.
    */
   PUBLIC_DATA (       // The root type of all data types
      "public.data",
      null, 
      Collections.<UniformTypeIdentifier>emptyList(),
      Collections.<String>emptyList(),
      "binary/octet-stream",
      null
   ),
   
   ///////
   // Standard multimedia containers
   COM_APPLE_QUICKTIME_MOVIE ( // QuickTime Movie File
      "com.apple.quicktime-movie",
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".mov",".qt"),
      "video/quicktime",
      "MooV"
   ),
   
   ///////
   // Standard audio types
   PUBLIC_AC3_AUDIO (   // AC-3 (Dolby Digital)
      "public.ac3-audio",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".ac3"),
      "audio/ac3",
      null
   ),
   
   //////
   // Standard subtitle types
   COM_SONIC_SCENARIST_SCC (  
      "com.sonic.scenarist.scc",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".scc"),
      "/",
      null
   ),
   COM_APPLE_QUICKTIME_TX3G (
      "com.apple.quicktime-tx3g",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".texml"),
      "application/x-quicktime-tx3g",
      null
   ),
   
   
   /////////
   // Standard (supported) image types
   PUBLIC_JPEG (
      "public.jpeg",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".jpg", ".jpeg"),
      "image/jpeg",
      "JPEG"
   ),
   
   //////
   // Standard (supported) video types
   PUBLIC_MPEG_4_VIDEO (
      "public.mpeg-4-video",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".mp4", ".m4v"),
      "video/m4v",
      null
   ),
   
   
   //////
   // iTunes files
   COM_APPLE_ITUNES_TIMED_TEXT (  
      "com.apple.itunes.timed-text",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList(".itt"),
      "application/x-ttaf1-dfxp",
      null
   ),
 
   COM_APPLE_ITUNES_CHAPTERS (  
      "com.apple.itunes.chapters",  
      null, 
      Arrays.asList(PUBLIC_DATA),
      Arrays.asList("chapters.xml"),
      "application/x-itunes-chapters",
      null
   );
   
   
   protected String identifier;
   protected String referenceURL;
   /**
    * Kept in the order the constant lists it; callers see it only as an EnumSet, which reorders by
    * declaration order and drops duplicates.
    */
   protected List<UniformTypeIdentifier> conformsToSet;
   /**
    * Tags are stored exactly as written in each constant, dots included, so any lookup must
    * compare against that same form.
    */
   protected List<String> extensionTagsList;
   protected String mimeTypeTag;
   /**
    * Null for every constant here except the movie and JPEG types, so getOSTypeTag can return
    * null.
    */
   protected String OSTypeTag;
   
   // Alias for COM_APPLE_QUICKTIME_MOVIE
   public final static UniformTypeIdentifier kUTTypeQuickTimeMovie = COM_APPLE_QUICKTIME_MOVIE;

   
   /**
    * Stores the lists it is given. Arrays.asList lists are fixed-size and Collections.emptyList is
    * immutable, so callers of getExtensionTagsList cannot add to them.
    */
   UniformTypeIdentifier(@Nonnull String identifier, 
         @Nullable String referenceURL, 
         @Nonnull List<UniformTypeIdentifier> conformsToSet, 
         @Nonnull List<String> extensionTagsList, 
         @Nonnull String mimeTypeTag, 
         @Nullable String OSTypeTag) {
      
      this.identifier = identifier;
      this.referenceURL = referenceURL;
      this.conformsToSet = conformsToSet;
      this.extensionTagsList = extensionTagsList;
      this.mimeTypeTag = mimeTypeTag;
      this.OSTypeTag = OSTypeTag;
   }
         
   public String getIdentifier() {
      return this.identifier;
   }

   public String getMimeTypeTag() {
      return mimeTypeTag;
   }

   public String getOSTypeTag() {
      return OSTypeTag;
   }

   public List<String> getExtensionTagsList() {
      return extensionTagsList;
   }

   /**
    * Copies into a fresh EnumSet each time, so a caller that changes the returned set does not
    * alter the constant.
    */
   public EnumSet<UniformTypeIdentifier> getConformsToSet() {
      EnumSet<UniformTypeIdentifier> result = EnumSet.noneOf(UniformTypeIdentifier.class);
      result.addAll(conformsToSet);
      return result;
   }
}
