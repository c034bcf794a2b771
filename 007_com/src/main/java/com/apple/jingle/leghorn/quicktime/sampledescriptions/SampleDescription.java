/*
 * Represents one sample description entry as an atom that keeps the common header values (track
 * type, data format, data reference) and an ordered list of extension atoms.
 * setSampleDescriptionAttributes fills the header, and parseSampleDescription is a hook that
 * subclasses override to read their own format fields from the stream.
 * createSampleDescriptionExtension is a factory: its result is attached only once it is passed to
 * addSampleDescriptionExtension. getChildren and getAtoms hand out the extension list directly,
 * and the Container searcher helpers search it, while dumpData and getProperties expose the header
 * for output.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class SampleDescription extends Atom implements Container, DataDumpable {
    /**
     * Backing list for both getChildren and getAtoms; it is returned without copying, so callers
     * share it and can change it, and it keeps insertion order.
     */
    List<SampleDescriptionExtension> atoms = new LinkedList<>();

    @Override
    public List<SampleDescriptionExtension> getChildren() {
        return atoms;
    }

    @Override
    public <T> Iterable<T> getChildren(@Nonnull Class<T> ofType) {
        assert (null != ofType) : "Child type is a required parameter";
        // Iterables.filter yields a lazy view holding only the elements that are instances of
        // ofType, so extensions added later still show up when the view is iterated.
        return Iterables.filter(getChildren(), ofType);
    }

    /**
     * Generic extension atom, used when no dedicated subclass exists; it parses nothing and dumps
     * nothing, so only its type and size are reported.
     */
    public static class SampleDescriptionExtension extends QTContainerAtom implements Dumpsterable, DataDumpable {
        public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
            // Do nothing in the base class and leave the extension parsing to derived classes
        }

        @Override
        public String toString() {
            return "[" +getExtensionType() + "] " +
                   (getProperties().toString());
        }

        public String getExtensionType() {
            return this.atomType;
        } 


        public List<KeyValuePair> getProperties(){
            List<KeyValuePair> l = new LinkedList<KeyValuePair>();
            // Size is rendered as a decimal string; subclasses call this method and append their
            // own pairs to the returned list.
            l.add(new KeyValuePair("size", size+""));
            return l;
        }
        /**
         * By default, do not print any of the data unless a subclass is created
         */
        @Override
        public void dumpData(@Nonnull DataDump dump) {
        }
    }

    String trackType;
    String dataFormat;
    int dataReference;

    public void setSampleDescriptionAttributes(String type, String dataFormat, int dataReference) {
        this.trackType = type;
        this.dataFormat = dataFormat;
        this.dataReference = dataReference;
    }

    /**
     * This does nothing here; subclasses override it to parse their own fields.
     */
    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
    }

    /**
     * Creates a generic extension. Subclasses override this to create format-specific
     * extensions (such as "esds") instead of instances of this class.
     */
    public SampleDescriptionExtension createSampleDescriptionExtension(String extensionType, long sdeSize, long sdeOffset) {
        SampleDescriptionExtension extension = new SampleDescriptionExtension();
        // The factory receives type, size, offset, but setAttributes takes offset, size, type, so
        // the order is swapped here; the new extension is not added to the list.
        extension.setAttributes(sdeOffset, sdeSize, extensionType);
        return extension;
    }

    public void addSampleDescriptionExtension(SampleDescriptionExtension extension) {
        atoms.add(extension);
    }

    public String toString() {
        return "[" +trackType + "] " +
               (getProperties().toString());
    }

    public <T> List<T> findChildrenOfType(Class<T> clazz , boolean recurse) {
        return Container.Searcher.findChildrenOfType(clazz, recurse, this);
    }

    public <T> T findSingleChildOfType(Class<T> clazz , boolean recurse, boolean failOnZero) {
        return Container.Searcher.findSingleChildOfType(clazz, recurse, failOnZero, true, this);
    }

    public List<SampleDescriptionExtension> getAtoms() {
        return atoms;
    }
    
    public String getTrackType() {
        return trackType;
    }

    public String getDataFormat() {
        return dataFormat;
    }
    public int getDataReference() {
        return dataReference;
    }

    public void dumpData(@Nonnull DataDump dump) {
        // dataReference is written with the flag dataReference != 1, while the two string fields
        // are written without a flag.
        dump.write("trackType", this.trackType)
            .write("dataFormat", this.dataFormat)
            .write("dataReference", dataReference != 1, this.dataReference);
    }

    @Override
    public List<KeyValuePair> getProperties() {
        List<KeyValuePair> l = super.getProperties();
        l.add(new KeyValuePair("trackType", trackType));
        l.add(new KeyValuePair("dataFormat", dataFormat));
        l.add(new KeyValuePair("dataReference", dataReference+""));
        return l;
    }
}
