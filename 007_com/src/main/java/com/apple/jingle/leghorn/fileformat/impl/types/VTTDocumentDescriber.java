/*
 * Parses a WebVTT subtitle stream into a VTTDocument and turns its statistics into an XML
 * description document, wrapped as a single-stream container description. describe reads the
 * stream and builds a root vtt_description element that records the stream length. It then appends
 * header, timing, sample counts, ruby and vertical flags, line-count stats, position counts,
 * styles and feature tags through the private add helpers, each of which takes the Document and
 * returns it. verifyContainerType reuses describe as a check and reports a parse failure to an
 * optional listener. fromDocument builds the same description from an already parsed VTTDocument,
 * but without the styles and features parts.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.DescriptionDocumentUtilities;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.subtitle.VTTDocument;
import com.apple.jingle.leghorn.subtitle.VTTDocumentParseException;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Acts as both verifier and describer: a stream verifies exactly when describe completes without a
 * DescriptionException.
 */
public class VTTDocumentDescriber extends SeekableDataInputContainerDescriberVerifier
{
    /**
     * Held only for the getter and setter below; nothing in this class reads it when describing.
     */
    private String schemaName;

    @Override
    public String getToolName()
    {
        return "FoghornLeghorn VTT Parser";
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException
    {
        // The description is built and then discarded, because only whether parsing succeeds
        // matters here, so verifying costs a full parse.
        try {
            describe(sdi, type);

            return true;
        } catch (DescriptionException e) {
            // The exception's own error is used when it carries one. Otherwise a ValidationError
            // is built from its message.
            ValidationError error = e.getError();
            if (error == null)
                error = new ValidationError(e.getMessage());

            // A null listener, as main passes, means the failure shows only in the false return.
            if (listener != null)
                listener.error(error);

            return false;
        }
    }

    @Override
    public String getToolVersion()
    {
        // The same version string is written into each description's root element by describe and
        // fromDocument.
        return Configuration.getVersion();
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException
    {
        try {
            // Parses the whole stream up front; a VTTDocumentParseException here becomes the
            // DescriptionException caught below.
            VTTDocument vttDocument = new VTTDocument().createVTTDocument(sdi);

            String rootNodeName = "vtt_description";
            // The root element records the stream's total length and the tool version, and the
            // calls below add child elements under this root by its name.
            Document document = DescriptionDocumentUtilities.constructBasicDescription(rootNodeName, sdi.length(), Configuration.getVersion());
            DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "headerMessage", vttDocument.headerMessage());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "firstSampleTime", vttDocument.firstSampleTime());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "lastSampleTime", vttDocument.lastSampleTime());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfSamples", vttDocument.numberOfSamples());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfEmptySamples", vttDocument.numberOfEmptySamples());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsRuby", vttDocument.hasRuby());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsVerticals", vttDocument.hasVerticals());
            // Each helper returns the document it was given with its elements added, and that
            // result is passed into the next call.
            document = addSampleDataTextStats(vttDocument.getSampleTextLineCount(), rootNodeName, document);
            document = addSamplePositionCount(vttDocument, rootNodeName, document);
            document = addStylesInformation(vttDocument, rootNodeName, document);
            document = addFeaturesInformation(vttDocument, rootNodeName, document);

            // The language tag is the constant "en" whatever the subtitle text is, and the content
            // label names the format.
            return new SingleStreamContainerDescription(document, "WebVTT Subtitles", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (VTTDocumentParseException ex) {
            // Wrapping keeps the parse cause, so verifyContainerType can pass the failure on to
            // its listener.
            throw new DescriptionException(ex);
        } catch (BCP47TagParseException ex) {
            // The tag comes from the constant "en", so a tag parse failure is rethrown unchecked
            // rather than added to the signature.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Describes an already parsed document for callers that hold a VTTDocument and the stream
     * length. Unlike describe it adds no styles or features elements, and since no parsing happens
     * here only a tag failure is caught.
     */
    public static ContainerDescription<Node> fromDocument(VTTDocument vttDocument, long length, ContainerType type) throws IOException, DescriptionException
    {
        try {
            String rootNodeName = "vtt_description";
            Document document = DescriptionDocumentUtilities.constructBasicDescription(rootNodeName, length, Configuration.getVersion());
            DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "headerMessage", vttDocument.headerMessage());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "firstSampleTime", vttDocument.firstSampleTime());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "lastSampleTime", vttDocument.lastSampleTime());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfSamples", vttDocument.numberOfSamples());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "numberOfEmptySamples", vttDocument.numberOfEmptySamples());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsRuby", vttDocument.hasRuby());
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, "containsVerticals", vttDocument.hasVerticals());
            document = addSampleDataTextStats(vttDocument.getSampleTextLineCount(), rootNodeName, document);
            document = addSamplePositionCount(vttDocument, rootNodeName, document);

            return new SingleStreamContainerDescription(document, "WebVTT Subtitles", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (BCP47TagParseException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Adds an empty samplePositionCount element under the root, then four counts inside it,
     * addressing the new element by its name; counts 3, 0, 1, 0 for top, bottom, left and right
     * give four child elements with those values.
     */
    private static Document addSamplePositionCount(@Nonnull VTTDocument vttDocument, @Nonnull String rootNodeName, @Nonnull Document document)
    {
        String samplePositionCount = "samplePositionCount";
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, samplePositionCount, "");
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "topSamplesCount", vttDocument.getTopSamplesCount());
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "bottomSamplesCount", vttDocument.getBottomSamplesCount());
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "leftSamplesCount", vttDocument.getLeftSamplesCount());
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, samplePositionCount, "rightSamplesCount", vttDocument.getRightSamplesCount());

        return document;
    }

    private static Document addStylesInformation(@Nonnull VTTDocument vttDocument, @Nonnull String rootNodeName, @Nonnull Document document)
    {
        // Nothing is added when the document defines no styles, so a styles element appears only
        // when there is at least one style.
        Map<String, String> styles = vttDocument.getStyles();
        if (styles.size() == 0)
            return document;

        String stylesElementName = "styles";
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, stylesElementName, "");
        // Each map entry becomes a style element whose text is the trimmed style body and whose id
        // attribute is the map key.
        for (Map.Entry<String, String> e : styles.entrySet())
            document = DescriptionDocumentUtilities.addDescriptionWithAttribute(document, stylesElementName, "style", e.getValue().trim(), Collections.singletonMap("id", e.getKey()));

        return document;
    }

    private static Document addFeaturesInformation(@Nonnull VTTDocument vttDocument, @Nonnull String rootNodeName, @Nonnull Document document)
    {
        // With no feature tags the features element is left out altogether; otherwise each tag
        // becomes its own feature child.
        Set<String> features = vttDocument.computeFeatureTags();
        if (features.size() == 0)
            return document;

        String featuresElementName = "features";
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, featuresElementName, "");
        for (String feat : features)
            document = DescriptionDocumentUtilities.addDescriptionAttribute(document, featuresElementName, "feature", feat);

        return document;
    }

    @Nonnull private static Document addSampleDataTextStats(@Nonnull long[] sampleTextLineCount, @Nonnull String rootNodeName, @Nonnull Document document)
    {
        String sampleDataTextStatsNodeName = "sampleDataTextStats";
        document = DescriptionDocumentUtilities.addDescriptionAttribute(document, rootNodeName, sampleDataTextStatsNodeName, "");

        for (int i = 0; i < 4; i++) {
            // A fresh map for each element, since each lineCount carries its own lines value.
            Map<String, String> attributes = Maps.newHashMap();
            attributes.put("lines", Integer.toString(i + 1));
            document = DescriptionDocumentUtilities.addDescriptionWithAttribute(document, sampleDataTextStatsNodeName, "lineCount", Long.toString(sampleTextLineCount[i]), attributes);
        }

        return document;
    }

    public String getSchemaName()
    {
        return schemaName;
    }

    public void setSchemaName(String schemaName)
    {
        this.schemaName = schemaName;
    }

    /**
     * Command-line entry, where args[0] names the file and is resolved to a URI that is first
     * checked as a WebVTT stream. Only when that check passes are the same args handed to the
     * runner with a different describer verifier.
     */
    public static void main(String[] args) throws Exception
    {
        UniformTypeIdentifier uti = UniformTypeIdentifier.COM_APPLE_QUICKTIME_WVTT;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);
        VTTDocumentDescriber describer = new VTTDocumentDescriber();
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        if (!describer.verifyContainerType(sdi, containerType, null)) {
            System.out.println("verifyContainerType failed");
        } else {
            PureJavaQuicktimeDescriberVerifier verifier = new PureJavaQuicktimeDescriberVerifier();
            ContainerContainerDescriberRunner.main(verifier, uti, args);
        }
    }
}
