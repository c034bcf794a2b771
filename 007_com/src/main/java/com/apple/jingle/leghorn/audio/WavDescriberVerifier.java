/*
 * Checks and describes WAV audio read from a seekable input. Both the verify and describe paths
 * read the first four bytes to spot an RF64 tag and then rewind to offset 0. RF64 input passes
 * verification without checks and is described through the BWF parser. Other input runs through a
 * WavValidationService that doTheDescribing builds and stores in a field. The describe path then
 * reads the writer from that field, and re-reads the input as BWF when the writer reports ADM XML
 * together with channel allocations. BWF descriptions are marshalled with JAXB into a DOM
 * document.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.audio.BWF.BWFFile;
import com.apple.jingle.leghorn.audio.BWF.BWFParser;
import com.apple.jingle.leghorn.audio.BWF.BWFValidationContext;
import com.apple.jingle.leghorn.audio.describe.BWFDescriptionWriter;
import com.apple.jingle.leghorn.audio.describe.WavDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.wav.WavNotificationListPopulator;
import com.apple.jingle.leghorn.audio.wav.WavValidationService;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.jaxb.wav.NotificationList;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.net.URI;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class WavDescriberVerifier  extends SeekableDataInputContainerDescriberVerifier {

    private static final Logger log = Logger.getLogger(WavDescriberVerifier.class);

    /**
     * Holds only the service from the latest doTheDescribing call; describe reads its writer
     * straight after validating, so the two steps must run in that order on the same instance.
     */
    WavValidationService service;
    
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException {
        boolean verified = false;

        // RF64 files are read by the BWF parser in describe, not by the WAV validation
        boolean rf64 = sdi.length() >= 4 && "RF64".equals(BitstreamReader.readFourCC(sdi));
        // Rewinds past the bytes the tag check consumed, so validation starts at offset 0.
        sdi.seek(0);
        if (rf64) {
            return true;
        }
        try {
            log.trace("Calling describer.");
            doTheDescribing(sdi, listener, false, type.getUTITypeName(), type.getName());
            verified = true;
        } catch (AudioDescriptionException e) {

            if (e.getError()==null) {
                listener.error(new ValidationError(e.getMessage(), MediaValidationCode.AUD_APPEARS_CORRUPT));
            } else {
                listener.error(e.getError());
            }
            verified = false;
        }
        return verified;
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException {
        // Unlike the verify path, there is no length check before reading the tag.
        String fileType = BitstreamReader.readFourCC(sdi);
        sdi.seek(0);
        // RF64 files, and WAV files carrying ADM XML with channel allocations, are described as BWF
        if ("RF64".equals(fileType)) {
            return bwfDescribe(sdi, type);
        } else {
            // With no listener passed, the result is taken afterwards from the writer the service
            // fills.
            doTheDescribing(sdi, null, false, type.getUTITypeName(), type.getName());
            // The cast requires the service's writer to be a WavDescriptionWriter.
            WavDescriptionWriter writer = (WavDescriptionWriter)service.getWriter();
            if (writer.hasADMXml() && writer.hasChannelAllocations()) {
                // Validation has moved the read position, so the BWF parser needs a rewind to
                // start from the header.
                sdi.seek(0);
                return bwfDescribe(sdi, type);
            } else {
                return new SingleStreamContainerDescription(service.getWriter().getDescriptor(), "sound", null, type);
            }
        }
    }

    /**
     * Parses the whole input into a BWFFile whose validation context is named after the input
     * file, builds a StreamDescription from it, merges INFO-level validations into its
     * notifications, and marshals the result into a fresh DOM document.
     */
    private ContainerDescription<Node> bwfDescribe(SeekableDataInput sdi, ContainerType type) throws IOException {
        BWFParser parser = new BWFParser();
        BWFFile bwffile = new BWFFile(new BWFValidationContext(sdi.getFileName()));
        parser.parseFile(bwffile, sdi);

        StreamDescription streamDescription = BWFDescriptionWriter.createDescription(bwffile, type);
        if (bwffile.validationContext().hasValidations(ValidationLevel.INFO)) {
            NotificationList notificationList = streamDescription.getNotifications();
            // Creates the notification list when the description has none, so the populator always
            // has a list to append to.
            if (notificationList==null) {
                notificationList = new NotificationList();
                streamDescription.setNotifications(notificationList);
            }
            BWFValidationContext bwfValidationContext = bwffile.validationContext();
            new WavNotificationListPopulator(bwfValidationContext.getValidations(ValidationLevel.INFO), notificationList, bwfValidationContext.getMediaName()).populate();
        }

        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = db.newDocument();

            // A new JAXBContext is created on every call.
            JAXBContext jaxbContext = JAXBContext.newInstance(StreamDescription.class);
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            jaxbMarshaller.marshal(streamDescription, document);
            return new SingleStreamContainerDescription(document, "sound", null, type);

        } catch (JAXBException|ParserConfigurationException e) {
            // Both JAXB and parser-configuration failures are rethrown as IOException, so callers
            // only handle the declared I/O failure.
            throw new IOException("Couldn't marshall the WAV stream description into a document", e);
        }
    }

    /**
     * Validates with a fixed UTI and type name and with the locality flag set. Read and container
     * errors are logged and swallowed, so the caller cannot tell success from failure; any result
     * stays in the service field.
     */
    public void describe(SeekableDataInput sdi) {
        try {
            doTheDescribing(sdi, null, true, "com.microsoft.waveform-audio", "Wav Audio File");
        } catch (IOException e) {
            log.error("Audio file read error.", e);
        } catch (AudioDescriptionException e) {
            log.error("Audio container error.", e);
        }
    }

    private void doTheDescribing(SeekableDataInput sdi, ValidationListener listener, boolean locality, String uti, String type) throws AudioDescriptionException, IOException {

        service = new WavValidationService(sdi, listener, locality, uti, type);

        service.validate();
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn WAV Describer";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    private String schemaName;

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }



    /**
     * Resolves args[0] to a URI and verifies it with a throwaway ValidationsCollector. On failure
     * it prints a message; on success it passes a new instance, the UTI and the original args to
     * the runner, which describes the file.
     */
    public static void main(String[] args) throws Exception {
        UniformTypeIdentifier uti = UniformTypeIdentifier.COM_MICROSOFT_WAVEFORM_AUDIO;
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);

        URI uri = ContainerContainerDescriberRunner.uriForString(args[0], true);

        WavDescriberVerifier describer = new WavDescriberVerifier();

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        if (!describer.verifyContainerType(sdi, containerType, new ValidationsCollector())) {
            System.out.println("verifyContainerType failed");
        } else {
            ContainerContainerDescriberRunner.main(new WavDescriberVerifier(), uti, args);
        }
    }

}
