/*
 * Outputs an XML description either as text in a file named after the input or as a DOM tree held
 * per thread. The tree stored by the two-argument writeFile is read back through the static
 * getDescriptor on the same thread.
 */
package com.apple.jingle.leghorn.audio.helpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes the file in an XML document.
 */
public class DescriptionWriter {
    private static final Logger log = Logger.getLogger(DescriptionWriter.class);
    /**
     * Each thread sees only the node it stored itself; a thread that never stored one gets null.
     */
    private static ThreadLocal<Node> assetDescription = new ThreadLocal<Node>();


    public void writeFile(String file, XmlObject xmlDescription) throws IOException {
        // For a file of "a.mp3" the output name is "a.mp3_description.xml".
        String descriptionFileName = file + "_" + "description.xml";
        log.info("Writing description");
        File toDisk = new File(descriptionFileName);
        FileWriter out = new FileWriter(toDisk);
        out.write(xmlDescription.toString());
        out.close();
    }

    public void writeFile(XmlObject xmlDescription, Document toBePopulated) {
        Document descriptionDoc = (Document) xmlDescription.newDomNode();

        // Import the node into a new document
        DocumentBuilder builder = null;
        try {
            builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            System.err.println("Internal error generating description document");
        }
        Document toBeReused = builder.newDocument();
        // Deep-imports the root element into a freshly built document, so the stored tree belongs
        // to that new document.
        toBeReused.appendChild((Element) toBeReused.importNode(descriptionDoc.getDocumentElement(), true));

        // Replaces any description this thread stored earlier.
        setAssetDescription(toBeReused);
    }

    private void setAssetDescription(Document toBeReused) {
        assetDescription.set(toBeReused);
    }

    public static Node getDescriptor() {
        return assetDescription.get();
    }
}
