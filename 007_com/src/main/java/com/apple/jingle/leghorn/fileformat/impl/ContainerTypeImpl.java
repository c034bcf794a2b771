/*
 * Mutable bean describing one container type: its name, UTI and MIME names, file extensions and
 * the matcher that recognises it. It also holds the verifier and describer that handle the type,
 * plus its named conformance profiles and assertions. Setters fill it in step by step, and
 * ContainerTypeFactory reads the getters to index it. Equality and hashing rest on the name alone.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.matcher.Matcher;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Represents the metadata used to determine the type of a container type for a given file 
 * (or incoming stream of bytes) and information on how to get more information from those 
 * available bytes if it is a valid file.
 */
public class ContainerTypeImpl implements ContainerType {

    protected String name;
    protected String UTITypeName;
    protected String MIMETypeName;
    protected ContainerVerifier containerVerifier;
    protected ContainerDescriber<?> containerDescriber;
    
    protected boolean canHaveMultipleStreams;

    /**
     * Stored as given; ContainerTypeFactory strips leading dots and spaces and lowercases each
     * extension when it indexes the type.
     */
    protected List<String> validExtensions = Lists.newArrayList();
    
    /**
     * Must be set before ContainerVerifierImpl verifies this type, since it calls the matcher
     * directly.
     */
    protected Matcher matcher = null;

    protected Map<String, ConformanceProfile> conformanceProfiles = Maps.newHashMap();
    /**
     * Keyed by assertion name; addAssertion refuses a second assertion with a name already
     * present.
     */
    protected Map<String, Predicate> assertions = Maps.newHashMap(); 
    
    private String descriptionSchemaLocation;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUTITypeName() {
        return UTITypeName;
    }

    public void setUTITypeName(String UTITypeName) {
        this.UTITypeName = UTITypeName;
    }

    @Override
    public String getMIMETypeName() {
        return MIMETypeName;
    }

    public void setMIMETypeName(String MIMETypeName) {
        this.MIMETypeName = MIMETypeName;
    }

    @Override
    public boolean canHaveMultipleStreams() {
        return canHaveMultipleStreams;
    }

    public void setCanHaveMultipleStreams(String canHaveMultipleStreams) {
        // Only the exact, case-sensitive string "true" sets the flag; "TRUE" or "yes" leave it
        // false.
        this.canHaveMultipleStreams = canHaveMultipleStreams.equals("true");
    }

    @Override
    public List<String> getValidExtensions() {
        return validExtensions;
    }

    @Override
    public ContainerVerifier getContainerVerifier() {
        return containerVerifier;
    }

    public void setContainerVerifier(ContainerVerifier containerVerifier) {
        this.containerVerifier = containerVerifier;
    }

    @Override
    public ContainerDescriber<?> getContainerDescriber() {
        return containerDescriber;
    }

    public void setContainerDescriber(ContainerDescriber<?> containerDescriber) {
        this.containerDescriber = containerDescriber;
    }

    public void addExtension(String extension) {
        validExtensions.add(extension);
    }

    @Override
    public Set<String> getConformanceProfileNames() {
        // Returns the map's live key set, so profiles added later show up in it.
        return conformanceProfiles.keySet();
    }

    @Override
    public ConformanceProfile getConformanceProfile(String profileName) {
        return conformanceProfiles.get(profileName);
    }

    public void addConformanceProfile(ConformanceProfile conformanceProfile) {
        // Keyed by profile name; a profile whose name is already present replaces the old one.
        conformanceProfiles.put(conformanceProfile.getName(), conformanceProfile);
    }

    @Override
    public Matcher getMatcher() {
        return matcher;
    }

    public void setMatcher(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean equals(Object o) {
        // Two types are equal when they are the same class and share a name, or both names are
        // null; UTI, MIME and extensions are not compared, so a hash set keeps one type per name.
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ContainerTypeImpl that = (ContainerTypeImpl) o;

        return (name == null) ? that.name == null : name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the name, and uses 0 for a null name.
        return (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("name", name).append("UTITypeName", UTITypeName)
                .append("MIMETypeName", MIMETypeName).append("extensions", validExtensions)
                .append("conformanceProfiles", conformanceProfiles.keySet())
                .append("canHaveMultipleStreams", canHaveMultipleStreams)
                .toString();
    }

    private void setDescriptionSchemaLocation(String descriptionSchemaLocation) {
        this.descriptionSchemaLocation = descriptionSchemaLocation;
    }

    /**
     *
     * @return the assertions available for this container type
     */
    @Override
    public Map<String,Predicate> getAssertions() {
        return assertions;
    }

    @Override
    public void addAssertion(Predicate assertion) {

        // A duplicate name throws instead of overwriting, and the message shows both the new and
        // the existing assertion.
        if(assertions.containsKey(assertion.getName())) {
            throw new IllegalArgumentException(String.format("Bad xml! Two Assertions with the same name: %s %s", assertion, assertions.get(assertion.getName())));
        }

        assertions.put(assertion.getName(), assertion);
    }

}
