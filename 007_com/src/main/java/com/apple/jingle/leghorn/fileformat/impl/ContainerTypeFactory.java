/*
 * Registry of known container types that finds a type by UTI, MIME type or file extension, or by
 * reading a file's leading bytes. addContainerType indexes each type into lowercase lookup maps.
 * When a type's matcher is a MagicMatcherSet, it also adds the type to the byte-sniffing
 * candidates, so types must be registered before any lookup. Name lookups share one
 * case-insensitive helper that throws UnknownTypeException on a miss, while byte-based guessing
 * scans the file and returns the first full match.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriberNotFoundException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.exceptions.VerifierNotFoundException;
import com.apple.jingle.leghorn.fileformat.matcher.MagicMatcherSet;
import com.google.common.base.CharMatcher;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class ContainerTypeFactory {

    private final Set<ContainerType> containerTypes = Sets.newHashSet();

    private final Map<String, ContainerType> containerTypesByUTI = Maps.newHashMap();
    
    private final Map<String, ContainerType> containerTypesByMIME = Maps.newHashMap();
    
    // this is a mapping of just the file extension (without dots/spaces etc)
    private final Map<String, ContainerType> containerExtensions = Maps.newHashMap();

    /**
     * Holds only types whose matcher is a MagicMatcherSet, because getContainerTypes casts each
     * one's matcher to that class.
     */
    private final Collection<ContainerType> magicMatcherTypes = Sets.newHashSet();

    private ContainerType typeWithCaseInsenstiveKeyFromCache(String key, Map<String, ContainerType> cache) throws UnknownTypeException {
        // Keys are stored lowercased at registration, so trimming and lowercasing here make
        // lookups ignore case and surrounding whitespace; the exception carries the normalized
        // key.
        String lowercaseTrimmedKey = key.trim().toLowerCase();
        if(!cache.containsKey(lowercaseTrimmedKey)) {
            throw new UnknownTypeException(lowercaseTrimmedKey);
        }

        return cache.get(lowercaseTrimmedKey);
    }
    
    public ContainerType getTypeForMimeType(String mimeType) throws UnknownTypeException {
        ContainerType foundContainerType = null;
        
        try {
            foundContainerType = typeWithCaseInsenstiveKeyFromCache(mimeType, containerTypesByMIME);
        } catch (UnknownTypeException e) {
            try {
                // Fallback for x- subtypes: "video/x-foo" is retried as "video/foo". If both
                // lookups fail, the first exception is rethrown, so the message names the key the
                // caller actually asked for.
                String standardMimeType = mimeType.replace("/x-", "/");
                foundContainerType = typeWithCaseInsenstiveKeyFromCache(standardMimeType, containerTypesByMIME);
            } catch (UnknownTypeException f) {
                // this should be the first UnknownTypeException thrown
                throw e;
            }
        }
        
        return foundContainerType;
    }

    public ContainerType getTypeForUTI(String uti) throws UnknownTypeException {
        return typeWithCaseInsenstiveKeyFromCache(uti, containerTypesByUTI);
    }

    private static final CharMatcher DOT_MATCHER = CharMatcher.anyOf(". ");

    public ContainerType getTypeForExtension(String extension) throws UnknownTypeException {
        // skip the dot if there is one
        String trimmedExtension = DOT_MATCHER.trimLeadingFrom(extension);

        // no extension, maybe a file name with no extension?
        String key = StringUtils.isNotBlank(trimmedExtension) ? trimmedExtension : "?";

        // For example, ".MP4" trims to "MP4" and is looked up as "mp4"; an empty or blank
        // extension looks up "?", which matches only a type that lists "?" among its extensions.
        return typeWithCaseInsenstiveKeyFromCache(key, containerExtensions);
    }

    public ContainerType getTypeForFile(File toDescribe) throws UnknownTypeException {
        // FilenameUtils returns an empty string for a name with no dot, which getTypeForExtension
        // maps to the "?" key.
        return getTypeForExtension(FilenameUtils.getExtension(toDescribe.getName()));
    }

    public ContainerVerifier getVerifierForType(ContainerType type) throws VerifierNotFoundException {
        return type.getContainerVerifier();
    }

    public ContainerDescriber<?> getDescriberForType(ContainerType type)
            throws DescriberNotFoundException {
        return type.getContainerDescriber();
    }

    public void addContainerType(ContainerType type) {
        containerTypes.add(type);

        // A later type with the same UTI, MIME name or extension replaces the earlier entry in
        // that map, while the earlier type stays in containerTypes unless it is equal by name.
        containerTypesByUTI.put(StringUtils.lowerCase(type.getUTITypeName()), type);
        containerTypesByMIME.put(StringUtils.lowerCase(type.getMIMETypeName()), type);

        if(type.getMatcher() instanceof MagicMatcherSet) {
            magicMatcherTypes.add(type);
        }

        for(String extension : type.getValidExtensions()) {
            // make sure (1) that we're storing the extensions the same way regardless of how they're specified
            // (2) that we're ignoring case!
            containerExtensions.put(DOT_MATCHER.trimLeadingFrom(extension).toLowerCase(), type);
        }
    }

    public Set<ContainerType> getAllContainerTypes() {
        return containerTypes;
    }

    /*
     * File-specific methods
     */
    public ContainerType guessContainerType(File file) throws IOException {

        // Returns null when no candidate matches; with several matches, the one that completed
        // first wins, and candidates are tried in hash-set order.
        return Iterables.getFirst(getContainerTypes(file), null);
    }

    // get all known containers that can match the various bytes within this file.
    // the function does a linear search of all magic-matcher candidates as it reads
    // through the file byte by byte, so it can be slow on large files.
    private List<ContainerType> getContainerTypes(File file) throws IOException {
        // Candidates are copied into a LinkedList because failing ones are removed through the
        // iterator on each byte.
        List<ContainerType> typeCandidates = Lists.newLinkedList(magicMatcherTypes);
        List<ContainerType> typeMatches = Lists.newArrayList();

        long fileLength = file.length();
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // read through the file until there are no container types left of candidates in the candidate list
            for (long position = 0; (!typeCandidates.isEmpty() && position < fileLength); position++) {
                // The loop stops at the file length, so read() is not asked past the end of the
                // file; each byte is tested against every remaining candidate at its absolute
                // position.
                byte b = (byte) is.read();
                for (Iterator<ContainerType> iter = typeCandidates.iterator(); iter.hasNext();) {
                    ContainerType currContainerType = iter.next();
                    MagicMatcherSet mms = (MagicMatcherSet)currContainerType.getMatcher();
                    // A mismatch drops the candidate. A candidate still matching once the position
                    // passes offset plus bytes needed moves to the matches list: with offset 4 and
                    // 8 bytes needed, it is accepted at position 13.
                    if (!mms.matches(b, position)) {
                        iter.remove();
                        Logger.getAnonymousLogger().info("Eliminated: " + currContainerType.getUTITypeName() + " ... remaining " + typeCandidates);
                    } else if(position > mms.getOffset()+mms.getBytesNeeded()) {// matches through all remaining
                        typeMatches.add(currContainerType);
                        iter.remove();
                    }
                }
            }
        }
        finally {
            // Closing in finally releases the file even when a read or a matcher throws.
            if(is != null)
                is.close();
        }

        return typeMatches;
    }

}
