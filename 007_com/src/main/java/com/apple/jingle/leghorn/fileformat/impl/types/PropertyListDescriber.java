/*
 * Describes a property list container without reading its content. describe passes the root name
 * plist_description, the input's length and the configured version to
 * DescriptionDocumentUtilities.constructBasicDescription. It wraps the resulting DOM document as a
 * single stream titled Property List with an English language tag. verifyContainerType reuses
 * describe and counts any run that finishes as valid. When describe throws a DescriptionException,
 * it notifies the listener, if any, and returns false.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.DescriptionDocumentUtilities;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** A describer for property list documents */
public class PropertyListDescriber extends SeekableDataInputContainerDescriberVerifier {
    /**
     * Builds a fixed description holding only a root node, the input's size and the tool version.
     * The content of sdi is never read.
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        try {
            String rootNodeName = "plist_description";
            Document document = DescriptionDocumentUtilities.constructBasicDescription(rootNodeName, sdi.length(), Configuration.getVersion());
            return new SingleStreamContainerDescription(document, "Property List", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (BCP47TagParseException ex) {
            // The language tag is the fixed literal "en", so a parse failure is wrapped as
            // unchecked rather than added to the declared exceptions.
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        try {
            // The returned description is discarded, because only the absence of a
            // DescriptionException matters here.
            describe(sdi, type);
            return true;
        } catch (DescriptionException e) {
            ValidationError error = null;
            if(e.getError()!=null) {
                error= new ValidationError(e.getMessage());
            }
            if(listener!=null) {
                listener.error(error);
            }
            // A description failure never propagates out of verification; it is reported only
            // through the listener and this false result.
            return false;
        }
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn property list Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }
}
