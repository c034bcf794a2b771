/*
 * Describes and verifies a content-mapping XML file by parsing it into a JAXB result object and
 * marshalling that to an XML DOM description. describe builds the result skeleton and runs the
 * parser over a stream wrapping the input. Recoverable problems such as malformed XML or an
 * unexpected document are recorded as alerts on a validation context. verifyContainerType runs
 * describe with a fresh context and decides pass or fail from the alert codes collected. main
 * verifies a file first and only then hands the arguments to the generic runner.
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
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.dolbymapping.DolbyContentMappingNotificationListPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.net.URI;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DolbyContentMapperDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        LeghornValidationContext ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING, getToolName(), getToolVersion());
        return describe(ctx, sdi, type);
    }

    public ContainerDescription<Node> describe(LeghornValidationContext ctx, SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        try {
            // try-with-resources closes the wrapping stream when the block ends, including after
            // the return below.
            try (SeekableInputStream seekableInputStream = new SeekableInputStream(sdi)) {
                DolbyContentMapping dolbyContentMapping = new DolbyContentMapping();
                DescriberInformation describerInformation = new DescriberInformation();
                describerInformation.setName(ctx.getDescriptionToolName());
                describerInformation.setVersion(ctx.getDescriptionToolVersion());
                dolbyContentMapping.setDescriber(describerInformation);
                // Describer information and an empty notification list are set first, so they
                // appear in the result even when parsing records errors.
                dolbyContentMapping.setNotifications(new NotificationList());

                try {
                    DolbyContentMappingParser dolbyContentMappingParser = new DolbyContentMappingParser(seekableInputStream, ctx, false);
                    // The content map is built and written into the result only when the parser
                    // recognises the expected MDF document.
                    if (dolbyContentMappingParser.isDolbyLabsMDF()) {
                        DolbyContentMap dolbyContentMap = new DolbyContentMap(dolbyContentMappingParser);
                        dolbyContentMap.generateDescription(dolbyContentMapping);
                    } else {
                        ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("expecting", "DolbyLabsMDF").add("got", "nothing"));
                    }
                } catch (SAXException e) {
                    ctx.addCheckAlert(MediaValidationCode.FILE_APPEARS_CORRUPT, new SimpleDictionary().add("Malformed XML", e.getMessage()));
                }

                if (ctx.hasValidations(ValidationLevel.DEBUG)) {
                    NotificationPopulator notificationListPopulator = new DolbyContentMappingNotificationListPopulator(ctx.getValidations(ValidationLevel.DEBUG),
                            dolbyContentMapping.getNotifications(),
                            ctx.getMediaName());
                    notificationListPopulator.populate();
                }
                return setupContainerDescription(dolbyContentMapping);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DescriptionException(e);
        }
    }

    /**
     * Public and static, so callers with an already built mapping object can reuse the marshalling
     * step.
     */
    public static ContainerDescription<Node> setupContainerDescription(DolbyContentMapping dolbyContentMapping) throws  IOException, ParserConfigurationException, SAXException, JAXBException {
        Node descriptionXml = JaxbMarshallingUtility.toNode(dolbyContentMapping);
        SimpleContainerDescription description = new SimpleContainerDescription();
        description.setDescriptionDocument(descriptionXml);
        return description;
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        try {
            // A fresh context per call keeps alerts from other describe runs out of this result.
            LeghornValidationContextImpl ctx = new LeghornValidationContextImpl(sdi.getFileName(), UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING, getToolName(), getToolVersion());
            describe(ctx, sdi, type);
            if (null != listener) ctx.notifyListener(listener);
            // Passes unless a corrupt-file or container-incompatible code was recorded; a
            // malformed-XML alert returns false, while other codes alone still return true.
            return !ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT, MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE);
        } catch (DescriptionException e) {
            ValidationError error;
            // Without a carried ValidationError, one is built from the message with the
            // corrupt-file code. Alerts already on the context are not forwarded to the listener
            // in this path.
            if (e.getError() == null) {
                error = new ValidationError(e.getMessage(), MediaValidationCode.FILE_APPEARS_CORRUPT);
            } else {
                error = e.getError();
            }
            if (listener!=null)
                listener.error(error);
        }
        // Reached only after a DescriptionException, so that path always fails verification.
        return false;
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
     * args[0] names the input, which is resolved to a URI and verified with no listener.
     */
    public static void main(String [] args) throws Exception {
        UniformTypeIdentifier uti = UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);
        SeekableDataInput sdi   = SeekableDataInput.Factory.fromURI(uri);
        DolbyContentMapperDescriberVerifier describer = new DolbyContentMapperDescriberVerifier();
        // Only a passing file reaches the runner, which receives a new describer and the argument
        // array, not this sdi.
        if (!describer.verifyContainerType(sdi, containerType, null)) {
            System.out.println("verifyContainerType failed");
        } else {
            ContainerContainerDescriberRunner.main(new DolbyContentMapperDescriberVerifier(), uti, args);
        }
    }
}
