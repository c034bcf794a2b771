/*
 * Builds a container description from an XML file description: one XPath selects each stream node,
 * a second reads that stream's identifier, and a caller-supplied generator produces its format.
 * The identifier list (in selection order) and the id-to-format map are filled once in the
 * constructor and only read afterward, and the setters that would change them throw.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

public class SlightlyMoreAdvancedContainerDescription extends SimpleContainerDescription
{

    private List<String> streamIdentifiers;
    private Map<String, FormatDescription> formatDescriptions;

    /**
     * Called once per selected stream node, with that node and the whole parsed file description.
     */
    public interface FormatDescriptionGenerator {
        FormatDescription getFormatDescriptionFromStream(XmlObject stream, XmlObject mdje);
    }

    /**
     * Returns null for an identifier not found during construction.
     */
    public FormatDescription getStreamFormatDescription(String streamIdentifier) {
        return formatDescriptions.get(streamIdentifier);
    }

    public List getStreamIdentifiers() {
        return streamIdentifiers;
    }

    public SlightlyMoreAdvancedContainerDescription(Node fileDescription,
                                                    ContainerType containerType,
                                                    String streamXPath,
                                                    String streamIdentifierXPath,
                                                    FormatDescriptionGenerator generator) throws XmlException {
        this.setDescriptionDocument(fileDescription);
        this.setType(containerType);
        XmlObject fileObj = XmlObject.Factory.parse(fileDescription);
        // copy stream ids into our streamIdentifiers list, parsing the stream
        // for the stream XML, and use the FormatDescriptionGenerator to
        // generate the format description.
        XmlObject[] streams = fileObj.selectPath(streamXPath);
        this.streamIdentifiers = new LinkedList<String>();
        this.formatDescriptions = new HashMap<String, FormatDescription>();
        for (XmlObject stream : streams) {
            XmlObject[] streamIdentifiers = stream.selectPath(streamIdentifierXPath);
            // Each stream must yield exactly one identifier node, so zero or several abort
            // construction with a RuntimeException.
            if (streamIdentifiers.length != 1) {
                throw new RuntimeException("Running xpath \"" + streamIdentifierXPath + "\" on node \"" + stream.toString() + "\" did not return a single stream ID, but instead returned " + streamIdentifiers.length + " elements: " + streamIdentifiers);
            }
            String streamId = XmlString.Factory.parse(streamIdentifiers[0].getDomNode()).getStringValue();
            FormatDescription format = generator.getFormatDescriptionFromStream(stream, fileObj);
            this.streamIdentifiers.add(streamId);
            // A duplicate id appears twice in the list, but its later format replaces the earlier
            // one in the map.
            this.formatDescriptions.put(streamId, format);
        }
    }

    public boolean hasMultipleStreams() {
        // An XPath matching no streams leaves the list empty, so this returns false.
        return streamIdentifiers.size() > 1;
    }

    /**
     * Multiplicity is derived from the identifier list, so it cannot be set directly.
     */
    public void setHasMultipleStreams(boolean hasMultipleStreams) {
        throw new RuntimeException("Cannot call setHasMultipleStreams on this object");
    }

    public void setStreamIdentifiers(List streamIdentifiers) {
        throw new RuntimeException("Cannot call setStreamIdentifiers on this object");
    }

}
