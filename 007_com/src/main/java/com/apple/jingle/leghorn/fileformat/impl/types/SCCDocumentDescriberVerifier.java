/*
 * Describes and verifies SCC caption files. describe parses the input with
 * SCCDocument.createSCCDocument and copies its statistics and first and last timecodes into a JAXB
 * SccDescription, with this tool's name and version. It adds the document's validations for
 * ValidationLevel.INFO as notifications, marshals the result to a DOM node and wraps it as a
 * single stream titled Closed Captions with an English tag. verifyContainerType parses the input
 * separately and judges validity by whether validation errors were recorded.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.jaxb.scc.DescriberInformation;
import com.apple.jingle.leghorn.jaxb.scc.NotificationList;
import com.apple.jingle.leghorn.jaxb.scc.SccDescription;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.scc.SCCDocument;
import com.apple.jingle.leghorn.scc.SCCNotificationListPopulator;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.math.BigInteger;

import org.w3c.dom.Node;

public class SCCDocumentDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    public String getSchemaName() {
        return "SCCDescription.xsd";
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
          throws IOException, DescriptionException {
        try {
            SCCDocument sccDocument = SCCDocument.createSCCDocument(sdi);

            SccDescription sccDescription = new SccDescription();

            DescriberInformation describerInformation = new DescriberInformation();
            describerInformation.setVersion(getToolVersion());
            describerInformation.setName(getToolName());
            sccDescription.setDescriber(describerInformation);


            sccDescription.setFileSize(new BigInteger(Long.toString(sdi.length())));
            sccDescription.setNumberOfSamples(new BigInteger(Integer.toString(sccDocument.getNumberOfSamples())));
            sccDescription.setMaximumFrameIndex(new BigInteger(Integer.toString(sccDocument.getMaximumFrameIndex())));
            sccDescription.setContainsDropFrame(sccDocument.hasDropFrame());
            sccDescription.setContainsNonDropFrame(sccDocument.hasNonDropFrame());
            sccDescription.setEndsWithNewline(sccDocument.endsWithNewline());
            sccDescription.setLongestLineLength(BigInteger.valueOf(sccDocument.getLongestLineLength()));

            // The timecode fields are left unset when the document reports no first or last
            // timecode, rather than being written as "null".
            if (sccDocument.getFirstTimeCode() != null)
                sccDescription.setFirstTimeCode(sccDocument.getFirstTimeCode().toString());
            if (sccDocument.getLastTimeCode() != null)
                sccDescription.setLastTimeCode(sccDocument.getLastTimeCode().toString());

            NotificationList notificationList = sccDescription.getNotifications();
            // A newly created SccDescription may return no list, so one is created and attached
            // first. The populator then fills it in place, which is why the list must already
            // belong to the description.
            if(notificationList == null){
                notificationList= new NotificationList();
                sccDescription.setNotifications(notificationList);
            }
            new SCCNotificationListPopulator(
                  sccDocument.getValidationContext().getValidations(ValidationLevel.INFO),
                  notificationList,
                  sccDocument.getValidationContext().getMediaName()
            ).populate();

            Node sccDescriptionNode = JaxbMarshallingUtility.toNode(sccDescription);
            // The language tag is the fixed literal "en" whatever the captions contain.
            return new SingleStreamContainerDescription(sccDescriptionNode, "Closed Captions", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (BCP47TagParseException e) {
            // The only checked failure here comes from the constant tag, so it is wrapped as
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        try {
            // Verification parses the input again and builds no description, so it does not depend
            // on describe succeeding.
            SCCDocument sccDocument = SCCDocument.createSCCDocument(sdi);

            if(null!=listener) {
                sccDocument.getValidationContext().notifyListener(listener);
            }
            // Only recorded validation errors make the file invalid; lower-level findings still
            // reach the listener but leave the result true.
            return !sccDocument.getValidationContext().hasValidationErrors();
        } catch (RuntimeException e) {
            // A parse failure thrown as a RuntimeException becomes an uncoded ValidationError
            // carrying its message, and the method returns false instead of propagating it.
            ValidationError error = new ValidationError(e.getMessage());
            if (listener != null) {
                listener.error(error);
            }
            return false;
        }
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn SCC Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }
}
