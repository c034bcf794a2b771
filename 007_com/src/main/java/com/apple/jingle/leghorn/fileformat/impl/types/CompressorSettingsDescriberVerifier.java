/*
 * Describes and verifies Compressor settings XML by parsing it with XMLBeans. describe turns the
 * parsed tree into a JDK DOM and wraps it as a single-stream description named Compressor Settings
 * with no language tag. verifyContainerType treats any input that parses as valid and sends parse
 * errors to an optional listener. The schema name is only stored and returned by its getter and
 * setter; the describe and verify paths do not consult it.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.InputStreamContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedInputStream;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * An implementation of {@code InputStreamContainerDescriberVerifier}
 * that is designed to handle input from the Compressor settings XML.
 *
 */
public class CompressorSettingsDescriberVerifier
                extends InputStreamContainerDescriberVerifier
{
    /**
     * Null until setSchemaName is called.
     */
    private String schemaName;

    /** {@inheritDoc} */
    @Override
    public ContainerDescription<Node> describe(BufferedInputStream bif, ContainerType type)
                    throws IOException, DescriptionException
    {
        try {
            // Only XML, SAX and parser-configuration failures become a DescriptionException; an
            // IOException from reading the stream propagates to the caller.
            XmlObject parsedDescription = XmlObject.Factory.parse(bif);
            // The description is the parsed XML as-is, with no language tag. It is copied into a
            // JDK DOM, because the XMLBeans DOM cannot be serialized (it lacks DOM level 3).
            return new SingleStreamContainerDescription(XMLUtil.parseXML(parsedDescription.newInputStream()), "Compressor Settings", null, type);
        } catch (XmlException | SAXException | ParserConfigurationException e) {
            throw new DescriptionException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean verifyContainerType(BufferedInputStream bif, ContainerType type,
                                          ValidationListener listener) throws IOException
    {
        try {
            // if something parses we're ok; the schema is not checked
            //
            XmlObject parsedDescription = XmlObject.Factory.parse(bif);
            return (parsedDescription != null);
        } catch (XmlException e) {
            ValidationError ve;
            // XmlError can be null, in which case the error carries only the message; otherwise
            // its offset, line and column are passed on.
            XmlError err = e.getError();
            if(err != null) {
                ve = new ValidationError(e.getMessage(), err.getOffset(), err.getLine(), err.getColumn());
            } else {
                ve = new ValidationError(e.getMessage());
            }
            // Without a listener the error is built but dropped, and the method still returns
            // false.
            if(listener != null) {
                listener.error(ve);
            }
        }
        // Reached only after an XmlException; any other exception from parsing propagates.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public String getToolName()
    {
        return "FoghornLeghorn Compressor Settings Parser";
    }

    /** {@inheritDoc} */
    @Override
    public String getToolVersion()
    {
        return Configuration.getVersion();
    }

    public String getSchemaName()
    {
        return schemaName;
    }

    public void setSchemaName(String schemaName)
    {
        this.schemaName = schemaName;
    }
}
