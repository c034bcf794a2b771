package com.apple.jingle.media.foundation.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UniformTypeIdentifier is a simple type system that helps you identify the basic characteristics
 * of named files. Much like an Apple UTI (Uniform Type Identifier), these UniformTypeIdentifiers 
 * include a file extension tag list and a MIME type or OSType, and can be organized using the
 * "conforms to" set concept.
 */
public enum UniformTypeIdentifier {
    
    /**
     * PUBLIC_DATA must stay first. A constant may only name constants declared above it in its
     * arguments, so any type listed in a conforms-to list has to come earlier in the declaration.
     */
    PUBLIC_DATA("public.data", null, 
                Collections.emptyList(), Collections.emptyList(), 
                "binary/octet-stream", null),
    
    COM_APPLE_QUICKTIME_MOVIE("com.apple.quicktime-movie", null, 
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".mov", ".qt"), 
                "video/quicktime", "MooV"),
    
    PUBLIC_AC3_AUDIO("public.ac3-audio", null, 
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".ac3"), 
                "audio/ac3", null),
    
    COM_SONIC_SCENARIST_SCC("com.sonic.scenarist.scc", null, 
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".scc"), 
                "binary/octet-stream", null),

    COM_APPLE_QUICKTIME_TX3G("com.apple.quicktime-tx3g", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".texml"),
                "application/x-quicktime-tx3g", null),

    COM_APPLE_QUICKTIME_WVTT("com.apple.itunes.quicktime-wvtt", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".vtt"),
                "application/x-quicktime-wvtt", null),
    
    PUBLIC_JPEG("public.jpeg", null, 
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".jpg", ".jpeg"), 
                "image/jpeg", "JPEG"),

    PUBLIC_PNG("public.png", null, 
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".png"), 
                "image/png", null),
    
    PUBLIC_MPEG_4_VIDEO("public.mpeg-4-video", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".mp4", ".m4v"), 
                "video/m4v", null),
    
    PUBLIC_M3U8("public.m3u8", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".m3u8"), 
                "video/m3u8", null),

    PUBLIC_MPEG_4_AUDIO("public.mpeg-4-audio", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".m4a", ".m4p"), 
                "audio/m4a", null),

    PUBLIC_MP3_AUDIO("public.mp3", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".mp3", ".mp2", ".mp1"), 
                "audio/mpeg", null),

    COM_MICROSOFT_WAVEFORM_AUDIO("com.microsoft.waveform-audio", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".wav"), 
                "audio/wav", null),
    
    COM_APPLE_ITUNES_TIMED_TEXT("com.apple.itunes.timed-text", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".itt"), 
                "application/x-ttaf1-dfxp", null),
    
    COM_APPLE_ITUNES_CHAPTERS("com.apple.itunes.chapters", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList("chapters.xml"), 
                "application/x-itunes-chapters", null),

    PUBLIC_MPEG_2_VIDEO("public.mpeg-2p", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".mpg", ".mpeg", ".m2p"),
                "video/mp2p", null),
    
    COM_APPLE_COREAUDIO_FORMAT("com.apple.coreaudio-format", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".caf"),
                "audio/x-caf", "caff"),
    
    COM_APPLE_AIFF_AUDIO_FORMAT("com.apple.aiff-format", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".aiff", ".aif"),
                "audio/x-aiff", null),
    
    ORG_XIPH_FLAC("org.xiph.flac", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".flac"), 
                "audio/flac", null),

    COM_APPLE_PKG("com.apple.pkg", null,
                Arrays.asList(), Arrays.asList(".pkg"),
                "application/macAppPackage", null),

    COM_APPLE_IPA("com.apple.ipa", null,
                Arrays.asList(), Arrays.asList(".ipa", ".zip"),
                "application/iosAppArchive", null),

    /** Apple Icon Image File */
    COM_APPLE_ICNS("com.apple.icns", null,
                Arrays.asList(), Arrays.asList(".icns"),
                "image/icns", null),

    PUBLIC_JSON("public.json", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".json"), 
                "application/json", null),

    PUBLIC_XML("public.xml", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".xml"), 
                "text/xml", null),

    /**
     * Conforms to PUBLIC_XML, which therefore has to stay declared above this constant.
     */
    COM_DOLBY_CONTENTMAPPING("com.dolby.contentmapping", null,
                Arrays.asList(PUBLIC_XML), Arrays.asList(".hdr.xml"), 
                "application/x-dolby-contentmapping", null),

    PUBLIC_CSV("public.csv", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".csv"),
                "text/csv", null),

    COM_APPLE_PROPERTY_LIST("com.apple.property-list", null,
                Arrays.asList(PUBLIC_XML), Arrays.asList(".plist"), 
                "application/xml", null),
    
    PUBLIC_MXF("public.mxf", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".mxf"), 
                "application/mxf", null),
    
    COM_PKWARE_ZIP_ARCHIVE("com.pkware.zip-archive", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".zip", ".zipx", "graphics_bundle.zip"),
                "application/zip", null),

    COM_APPLE_ITUNES_TIMED_METADATA("com.apple.itunes.timed-metadata", null,
                Arrays.asList(PUBLIC_JSON), Arrays.asList("timed_metadata.json"),
                "application/x-itunes-timed-metadata", null),
    
    COM_APPLE_ITUNES_TIMED_METADATA_REGULATORY("com.apple.itunes.timed-metadata-regulatory", null,
                Arrays.asList(PUBLIC_JSON), Arrays.asList("timed_metadata.regulatory.json"),
                "application/x-itunes-timed-metadata-regulatory", null),

    COM_APPLE_ITUNES_AUDIO_CONFIGURATION("com.apple.itunes.audio-configuration", null,
                Arrays.asList(PUBLIC_JSON), Arrays.asList("audio.configuration.json"),
                "application/x-itunes-audio-configuration", null),

    COM_ADOBE_PDF("com.adobe.pdf", null,
                Arrays.asList(), Arrays.asList(".pdf"),
                "application/pdf", null),

    PUBLIC_TXT("public.txt", null,
                    Arrays.asList(), Arrays.asList(".txt"),
                    "application/txt", null),

    PUBLIC_AIME("public.aime", null,
            Arrays.asList(), Arrays.asList(".aime"),
            "application/aime", null),

    
    PUBLIC_AAC_AUDIO("public.aac-audio", null,
                Arrays.asList(PUBLIC_DATA), Arrays.asList(".aac"),
                "audio/aac", null),

    PUBLIC_ANALYSIS("public.analysis", null,
                Arrays.asList(), Arrays.asList(".analysis"),
                "application/analysis", null),

    COM_APPLE_ITUNES_DISPARITY3D_JSON("com.apple.itunes.disparity", null,
            Arrays.asList(PUBLIC_JSON), Arrays.asList("stereo_video.parallax.json"),
            "application/x-itunes-disparity3d-json", null),

    COM_APPLE_ITUNES_PFRM_JSON("com.apple.itunes.pfrm", null,
            Arrays.asList(PUBLIC_JSON), Arrays.asList("pfrm_metadata.json"),
            "application/x-itunes-pfrm-json", null);

    
    
    /**
     * Alias for COM_APPLE_QUICKTIME_MOVIE.
     */
    public final static UniformTypeIdentifier kUTTypeQuickTimeMovie = COM_APPLE_QUICKTIME_MOVIE;
    
    //////////////////
    // Implementation
    //////////////////
    
    private final static Map<String, UniformTypeIdentifier> identifierMap = new HashMap<>();
    
    /**
     * Maps each file extension tag (case-insensitively) to its UTI.
     */
    private final static Map<String, UniformTypeIdentifier> fileExtensionMap = new 
            TreeMap<String, UniformTypeIdentifier>(String.CASE_INSENSITIVE_ORDER);
    
    static {
        // The maps are filled here rather than in the constructor because an enum constructor
        // cannot touch these non-constant static fields, which are only initialized after every
        // constant has been built.
        for (var uti : UniformTypeIdentifier.values()) {
            identifierMap.put(uti.getIdentifier(), uti);
            
            // Tags are registered in declaration order, so when two types share a tag the later
            // one wins: ".zip" is listed by both COM_APPLE_IPA and COM_PKWARE_ZIP_ARCHIVE and
            // resolves to COM_PKWARE_ZIP_ARCHIVE. Reordering those constants changes which type a
            // ".zip" file gets.
            for (var ext : uti.extensionTagsList)
                fileExtensionMap.put(ext, uti);
        }
    }
    
    /** Uniform Type Identifier, example: "public.mpeg-4-audio" is 'M4A' audio file type  */
    protected String    identifier;
    
    /** Reference URL for the UTI. */
    protected String        referenceURL;
    
    /** Very Simple Taxonomy of all the UTIs this type conforms to */
    protected List<UniformTypeIdentifier> conformsToSet;
    
    /** List of file extensions that match this UTI, example: ".m4a" and ".m4p" */
    protected List<String>  extensionTagsList;
    
    /** String lookup for MIME type, example: "audio/m4a" is 'M4A' mime type */
    protected String        mimeTypeTag;
    
    /** 4 character ASCII code for OSType */ 
    protected String        OSTypeTag;
    
    UniformTypeIdentifier(@Nonnull String identifier, @Nullable String referenceURL, @Nonnull List<UniformTypeIdentifier> conformsTo, 
    @Nonnull List<String> extensionTags, @Nonnull String mimeTypeTag, @Nullable String OSTypeTag) {
        this.identifier         = identifier;
        this.referenceURL       = referenceURL;
        // Both lists are stored as given, not copied. The extension map is built once from them
        // when the class loads.
        this.conformsToSet      = conformsTo;
        this.extensionTagsList  = extensionTags;
        this.mimeTypeTag        = mimeTypeTag;
        this.OSTypeTag          = OSTypeTag;
    }
    
    /**
     * Returns the uniform type identifier name.
     * 
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns the MIME type of this file type, example "audio/m4a"
     * 
     */
    public String getMimeTypeTag() {
        return mimeTypeTag;
    }

    /**
     * Returns the OSType for the file format as a 4-character ASCII code, example: "caff". 
     * 
     */
    public String getOSTypeTag() {
        return OSTypeTag;
    }
    
    /**
     * Return a list of all the file extensions that correspond to this type, example: ".m4a", ".m4p"
     * 
     */
    public List<String> getExtensionTagsList() {
        // Returns the stored list itself. A change written through it does not update the
        // extension lookup used by byFileName.
        return extensionTagsList;
    }
    
    /**
     * Returns an EnumSet of all the UTIs that this type is known to conform to.
     * 
     */
    public EnumSet<UniformTypeIdentifier> getConformsToSet() {
        // EnumSet.copyOf throws IllegalArgumentException for an empty non-EnumSet collection, so
        // the empty case needs its own path.
        if (conformsToSet.isEmpty())
            return EnumSet.noneOf(UniformTypeIdentifier.class);

        // Returns a new set on each call, so callers may change it freely. It holds only the types
        // listed directly on this constant: COM_DOLBY_CONTENTMAPPING reports PUBLIC_XML but not
        // PUBLIC_DATA.
        return EnumSet.copyOf(conformsToSet);
    }

    /**
     * Returns the file extension for the specified fileName. If there is no extension (nor any period)
     * then this method will simply return null.
     * 
     */
    public static @Nullable String getFileExtension(@Nullable String fileName) {
        if (null != fileName) {
            // The extension runs from the last period and keeps it, so "Movie.MOV" gives ".MOV"
            // and "a.tar.gz" gives ".gz". A name ending in a period gives ".", which matches no
            // registered tag.
            int sep = fileName.lastIndexOf('.');
        
            if (sep >= 0)
                return fileName.substring(sep);
        }
        
        return null;
    }

    /**
     * Returns the UniformTypeIdentifier for the filename, or null if no type is registered
     * for its extension.
     * 
     */
    public static @Nullable UniformTypeIdentifier byFileName(@Nullable String fileName) {
        var ext = getFileExtension(fileName);

        if (null != ext) {
            // Tags are compared case-insensitively against the end of the name, so ".MOV" finds
            // COM_APPLE_QUICKTIME_MOVIE. The longest matching tag wins, so multi-part tags such as
            // "chapters.xml" take precedence over ".xml". A null result means no registered tag
            // ends the name.
            UniformTypeIdentifier result = null;
            int longest = 0;
            for (var entry : fileExtensionMap.entrySet()) {
                String tag = entry.getKey();
                if (tag.length() > longest
                        && fileName.regionMatches(true, fileName.length() - tag.length(), tag, 0, tag.length())) {
                    result = entry.getValue();
                    longest = tag.length();
                }
            }
            return result;
        }

        return null;
    }


    /**
     * Returns the UniformTypeIdentifier for the filename or the specified default value if null would
     * otherwise be returned.
     * 
     */
    public static @Nonnull UniformTypeIdentifier byFileName(@Nullable String fileName, @Nonnull UniformTypeIdentifier defaultValue) {
        var result = byFileName(fileName);
        // The default is returned exactly as passed and is not checked for null.
        if (null != result)
            return result;

        return defaultValue;
    }
    
    /**
     * Returns the UniformTypeIdentifier for the specified canonical registry identifier of the file type
     * such as "public.mpeg-4-video".
     * 
     */
    public static @Nullable UniformTypeIdentifier findByIdentifier(String idStr) {
        // An exact, case-sensitive match against the identifier strings. An unknown or null
        // identifier gives null.
        return identifierMap.get(idStr);
    }
}
