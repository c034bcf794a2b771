/*
 * Turns a Chapters XML input into a description document and checks whether an input parses as
 * Chapters XML. describe parses the input once into a chapters model and builds a basic
 * description rooted at chapters_description. It sets root attributes for the first and last time
 * codes, the chapter count and whether images are present, and adds frame rate and time code
 * format for version-2 models. It then lists every chapter under a chapters element and collects
 * artwork time codes under a generatedArtwork element. verifyContainerType parses with the
 * version-1 factory and reports parse failures to an optional listener, with line and column when
 * the cause is a SAX parse error.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.chapters.BaseChaptersDocument;
import com.apple.jingle.leghorn.chapters.ChaptersDocument;
import com.apple.jingle.leghorn.chapters.ChaptersDocumentException;
import com.apple.jingle.leghorn.chapters.ChaptersDocumentV1Impl;
import com.apple.jingle.leghorn.chapters.ChaptersDocumentV2Impl;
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
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * An implementation of a describer-verifier for use on Chapters XML
 * documents. It parses the document and describes its chapters and
 * generated artwork.
 *
 */
public class ChaptersDocumentDescriberVerifier
                extends SeekableDataInputContainerDescriberVerifier
{
    public ChaptersDocumentDescriberVerifier()
    {
    }

    public String getSchemaName() { return "ChaptersDescription.xsd"; }

    /** The schema name is fixed; this setter does nothing. */
    public void setSchemaName(String schemaName) { }

    /** {@inheritDoc} */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
                    throws IOException, DescriptionException
    {
        try {
            // The second argument is false here and in verifyContainerType; a
            // ChaptersDocumentException thrown while reading is turned into a DescriptionException
            // by the catch below.
            ChaptersDocument chaptersDoc = BaseChaptersDocument.createFromChaptersXML(sdi, false);

            String ROOT_NODE_NAME = "chapters_description";
            String ARTWORK_NODE_NAME = "generatedArtwork";
            // The basic description records the input's length and the tool version; each
            // addDescriptionAttribute call returns the document to keep using, so the variable is
            // reassigned every time.
            Document outputDescriptorDoc = DescriptionDocumentUtilities.constructBasicDescription(ROOT_NODE_NAME,
                                                                                   sdi.length(),
                                                                                   Configuration.getVersion());

            // add all the boilerplate attributes for the containers to the document
            //
            outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                    ROOT_NODE_NAME,
                                                                    "firstTimeCode",
                                                                    chaptersDoc.getFirstTimeCode().toUserString());
            outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                    ROOT_NODE_NAME,
                                                                    "lastTimeCode",
                                                                    chaptersDoc.getLastTimeCode().toUserString());
            outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                    ROOT_NODE_NAME,
                                                                    "numberOfChapters",
                                                                    Integer.toString(chaptersDoc.getNumberOfChapters()));
            // imagesPresent comes straight from the model and is separate from the
            // generatedArtwork count, which is tallied from chapters that carry an image time
            // code.
            outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                    ROOT_NODE_NAME,
                                                                    "imagesPresent",
                                                                    Boolean.toString(chaptersDoc.isImagesPresent()));

            // add version-2-only fields
            //
            if (chaptersDoc instanceof ChaptersDocumentV2Impl) {
                // Only a version-2 model supplies frame rate and time code format; other models,
                // such as version 1, get neither attribute.
                outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                        ROOT_NODE_NAME,
                                                                        "frameRate",
                                                                        chaptersDoc.getFrameRateFormatString());
                outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                        ROOT_NODE_NAME,
                                                                        "timeCodeFormat",
                                                                        chaptersDoc.getTimeCodeFormat());
            }

            // retrieve root node
            //
            NodeList nodeList = outputDescriptorDoc.getElementsByTagName(ROOT_NODE_NAME);
            // The artwork and chapters elements are appended under the first element whose tag is
            // the root name.
            Node rootNode = nodeList.item(0);

            // create a node collecting the artwork time codes
            //
            int imageCounter = 0;
            // The artwork element is attached before the loop so it is already in the tree when
            // the loop passes its name to addDescriptionAttribute; its count attribute is set only
            // after every chapter is seen.
            Element artworkNode = outputDescriptorDoc.createElement(ARTWORK_NODE_NAME);
            rootNode.appendChild(artworkNode);

            String CHAPTERS_NODE_NAME = "chapters";
            Element chaptersNode = outputDescriptorDoc.createElement(CHAPTERS_NODE_NAME);
            rootNode.appendChild(chaptersNode);

            // Each chapter gets a chapter element, with start_time and artwork_time only when the
            // matching time code is non-null. For example, three chapters where only the first and
            // third have image time codes give two chapter elements with artwork_time, two
            // timeCode additions for the artwork element, and count 2.
            for(ChaptersDocument.Chapter c : chaptersDoc.getChapters()) {
                // create a child node for every chapter we have and add its attributes
                //
                Element curr= outputDescriptorDoc.createElement("chapter");
                chaptersNode.appendChild(curr);

                if(null != c.getStartTime()) {
                    curr.setAttribute("start_time", c.getStartTime().toUserString());
                }
                if(null != c.getImageTimeCode()) {
                    imageCounter++;

                    String descriptionValue = c.getImageTimeCode().toUserString();
                    outputDescriptorDoc = DescriptionDocumentUtilities.addDescriptionAttribute(outputDescriptorDoc,
                                                                            ARTWORK_NODE_NAME,
                                                                            "timeCode",
                                                                            descriptionValue);
                    curr.setAttribute("artwork_time", descriptionValue);
                }
            }
            artworkNode.setAttribute("count", Integer.toString(imageCounter));

            // The description is named Chapters and always tagged with the English language tag,
            // whatever the chapter text.
            return new SingleStreamContainerDescription(outputDescriptorDoc, "Chapters", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch(ChaptersDocumentException cde) {
            // A SAX parse failure keeps its line and column in the ValidationError, with -1 as the
            // second argument; any other cause is wrapped whole.
            if(cde.getCause() instanceof SAXParseException) {
                SAXParseException spe = (SAXParseException) cde.getCause();
                throw new DescriptionException(cde.getMessage(),
                                    new ValidationError(cde.getMessage(),
                                                            -1,
                                                            spe.getLineNumber(),
                                                            spe.getColumnNumber()));
            } else {
                throw new DescriptionException(cde);
            }
        } catch (BCP47TagParseException e) {
            // "en" is a valid tag, so this should not happen
            throw new RuntimeException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
                    throws IOException
    {
        try {
            // Verification uses the version-1 factory rather than the base factory used by
            // describe, and succeeds whenever a model is returned.
            ChaptersDocument chaptersDoc = ChaptersDocumentV1Impl.createFromChaptersXML(sdi, false);

            return (null != chaptersDoc);
        } catch(ChaptersDocumentException cde) {
            // Without a listener the failure is silent and the method just returns false; with
            // one, a SAX cause adds line and column to the reported error.
            if(null != listener) {
                if(cde.getCause() instanceof SAXParseException) {
                    SAXParseException xe = (SAXParseException) cde.getCause();
                    ValidationError error = new ValidationError(cde.getMessage(),
                                                      -1, xe.getLineNumber(), xe.getColumnNumber());
                    listener.error(error);
                } else {
                    ValidationError error = new ValidationError(cde.getMessage());
                    listener.error(error);
                }
            }
        }

        // Reached only after a ChaptersDocumentException, since a successful parse returns above.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public String getToolName()
    {
        return "FoghornLeghorn Chapters XML Parser";
    }

    /** {@inheritDoc} */
    @Override
    public String getToolVersion()
    {
        return Configuration.getVersion();
    }

}
