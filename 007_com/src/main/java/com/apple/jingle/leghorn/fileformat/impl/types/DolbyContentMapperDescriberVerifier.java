/*
 * Describes and verifies content-mapping files. describe opens the input as a stream and uses
 * DolbyContentMappingParser to check for a DolbyLabsMDF document. It fills a DolbyContentMapping
 * JAXB tree with describer details and the generated description, then marshals the tree to a DOM
 * Node. Parsing problems are recorded as validations in a LeghornValidationContext instead of
 * being thrown, and DEBUG-level validations are copied into the tree's notification list.
 * verifyContainerType runs the same describe with its own context and fails when describe throws
 * or when corrupt-file or container-incompatible codes were recorded.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMap;
import com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMappingParser;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.jaxb.dolby.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.dolby.DolbyContentMapping;
import com.apple.jingle.leghorn.jaxb.dolby.NotificationList;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.dolbymapping.DolbyContentMappingNotificationListPopulator;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DolbyContentMapperDescriberVerifier extends
        SeekableDataInputContainerDescriberVerifier {

    /**
     * Builds a context from the input's file name, the content-mapping UTI and this class's tool
     * name and version, then delegates to the overload that does the work.
     */
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException,
            DescriptionException {

        LeghornValidationContext ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING,
                getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    /**
     * Takes the context from the caller so that verifyContainerType can read the validations
     * recorded during parsing after this returns.
     */
    public ContainerDescription<Node> describe(LeghornValidationContext ctx, SeekableDataInput sdi, ContainerType type) throws IOException,
            DescriptionException {
        try (SeekableInputStream seekableInputStream = new SeekableInputStream(sdi))
        {
            DolbyContentMapping dolbyContentMapping = new DolbyContentMapping();
            // The describer name and version come from the context, not from this instance, so a
            // caller-built context decides what appears in the output.
            DescriberInformation describerInformation = new DescriberInformation();
            describerInformation.setName(ctx.getDescriptionToolName());
            describerInformation.setVersion(ctx.getDescriptionToolVersion());
            dolbyContentMapping.setDescriber(describerInformation);
            dolbyContentMapping.setNotifications(new NotificationList());

            DolbyContentMappingParser dolbyContentMappingParser = new DolbyContentMappingParser(seekableInputStream, ctx);
            // If the input is not a DolbyLabsMDF document, no description is generated, but a
            // document holding only the describer and notifications is still returned.
            if (dolbyContentMappingParser.isDolbyLabsMDF())
            {
                DolbyContentMap cm = new DolbyContentMap(dolbyContentMappingParser);
                cm.generateDescription(dolbyContentMapping);
            }
            else {
                // FILE_APPEARS_CORRUPT is one of the two codes verifyContainerType checks, so this
                // alert makes verification fail even though describe itself succeeds.
                ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT,
                        MediaUtil.dictionary.add("expecting", "DolbyLabsMDF").add("got", "nothing"));
            }

            // The populator copies the DEBUG-level validations into the notification list created
            // above, so they end up in the marshalled document.
            if (ctx.hasValidations(ValidationLevel.DEBUG)) {
                NotificationPopulator notificationListPopulator = new DolbyContentMappingNotificationListPopulator(ctx.getValidations(ValidationLevel.DEBUG), dolbyContentMapping.getNotifications(), ctx.getMediaName());
                notificationListPopulator.populate();
            }
            return setupContainerDescription(dolbyContentMapping);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DescriptionException(e);
        }
        
    }

    /**
     * Static and independent of instance state: it marshals the mapping to a DOM Node through
     * JaxbMarshallingUtility.toNode and sets that Node as the description document.
     */
    public static ContainerDescription<Node> setupContainerDescription(DolbyContentMapping dolbyContentMapping) throws IOException, ParserConfigurationException, SAXException, JAXBException
    {
        Node descriptionXml = JaxbMarshallingUtility.toNode(dolbyContentMapping);
        SimpleContainerDescription description = new SimpleContainerDescription();
        description.setDescriptionDocument(descriptionXml);
        return description;
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
            throws IOException {
        try {
            // A fresh context per call keeps validations from earlier inputs out of this result.
            LeghornValidationContextImpl ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING,
                    getToolName(), getToolVersion());
            this.describe(ctx, sdi, type);
            // The listener is optional; forwarding validations to it does not change the returned
            // value.
            if (null != listener) {
                ctx.notifyListener(listener);
            }
            
            // Only these two codes fail verification; other recorded validations still return
            // true.
            return !ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT, MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE);

        } catch (DescriptionException e) {
            ValidationError error;
            // A DescriptionException without an attached ValidationError gets one built from its
            // message with FILE_APPEARS_CORRUPT, so the listener always receives an error.
            if (e.getError() == null) {
                error = new ValidationError(e.getMessage(), MediaValidationCode.FILE_APPEARS_CORRUPT);
            } else {
                error = e.getError();
            }
            if (listener != null) {
                listener.error(error);
            }
            return false;
        }
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn Dolby Content Mapping Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    /**
     * Needs a path or URI in args[0]; it verifies once and only then hands a fresh instance and
     * the same arguments to ContainerContainerDescriberRunner.
     */
    public static void main(String[] args) throws Exception {
        UniformTypeIdentifier uti = UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(ContainerContainerDescriberRunner
                .uriForString(args[0], true));
        DolbyContentMapperDescriberVerifier describer = new DolbyContentMapperDescriberVerifier();
        if (!describer.verifyContainerType(sdi, containerType, null)) {
            System.out.println("verifyContainerType failed");
        } else {
            ContainerContainerDescriberRunner.main(new DolbyContentMapperDescriberVerifier(), uti, args);
        }
    }

}
