/*
 * Verifies and describes still images by their UTI. JPEG and PNG inputs are fully parsed, and each
 * parser issue is mapped by severity onto a listener error, warning or info. TIFF inputs are only
 * checked against two accepted four-byte headers, and any other UTI never verifies. describe runs
 * verification first into a ValidationsCollector. Only on success does it generate the description
 * through ImageDescriptionGenerator, wrap it in an image JAXB element and marshal it to a DOM
 * Node. On failure it throws a DescriptionException that names the file and the collected issues.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationInfo;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.ValidationWarning;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.image.jpeg.JPEGParser;
import com.apple.jingle.leghorn.image.png.PNGParser;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.leghorn.jaxb.image.Image;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.EOFException;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Node;

public class ImageDescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    /**
     * '*' is 0x2A, so both arrays hold the TIFF magic number 42, written low byte first after the
     * little-endian "II" mark and high byte first after the big-endian "MM" mark.
     */
    private static final byte[] TIFF_HEADER_INTEL = {'I', 'I', '*', 0x0};
    private static final byte[] TIFF_HEADER_MOTOROLA = {'M', 'M', 0x0, '*'};

    protected String schemaName;
    
    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
            throws IOException, DescriptionException {
        
        // A null input is rejected up front, and the message names the expected type when one is
        // given.
        if (sdi == null)
        {
            if (type != null) {
                throw new IllegalArgumentException("Expected image file of type "+type.getName()+" was missing");
            } else {
                throw new IllegalArgumentException("Expected image file was missing");
            }
        }
            
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();
        ValidationsCollector collector = new ValidationsCollector();
        // The collector filled during verification is the one whose errors and validations feed
        // the failure message below.
        if (this.verifyContainerType(sdi, type, collector)) {
            // The generator is given its own new collector, so issues it reports while generating
            // the description are not added to the collector used for verification.
            Image image = ImageDescriptionGenerator.generateDescription(sdi, type, new ValidationsCollector());
            // A QName with only a local part has no namespace, so the marshalled root element is a
            // plain image element.
            JAXBElement<Image> imageJAXBElement = new JAXBElement<>(new QName("image"), Image.class, image);
            containerDescription.setDescriptionDocument(JaxbMarshallingUtility.toNode(imageJAXBElement));
        } else {
        	String filename = sdi.getFileName();
        	String extension = ".itmsp";
        	// Everything up to and including the first ".itmsp" is dropped, so "pkg.itmsp/art.jpg"
        	// becomes "/art.jpg"; a name without it, or one starting with it (index 0), is kept
        	// whole.
        	int index = filename.indexOf(extension);
        	if (index > 0)
        	{
        		filename = filename.substring(index + extension.length());
        	}
            // Only the first collected error is attached to the exception. MAJOR issues are
            // warnings, so a file can fail with warnings alone; the message then lists them.
            List<ValidationError> errors = collector.getValidationErrors();
            throw new DescriptionException(filename +
                    " does not match type "+ type.getName() + " because of these validation issues: " + (errors.isEmpty() ? collector.getValidations() : ""),
                    errors.isEmpty() ? null : errors.get(0));
        }
        return containerDescription;
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type,
            ValidationListener listener) throws IOException {
        try {
            // Replacing a null listener lets every branch below report issues without null checks.
            if (listener == null) {
                listener = new ValidationsCollector();
            }
            boolean isVerified = false;

            // Branches on the exact UTI string, so type must be non-null.
            if (type.getUTITypeName().equals("public.jpeg")) {
                isVerified = true;
                JPEGParser parser = ImageDescriptionGenerator.parseJPEG(sdi);
                List<ValidationIssue> issues = parser.getValidationIssues();

                // FATAL issues become errors and MAJOR issues become warnings, and both fail
                // verification; MINOR issues are only reported as infos. Because isVerified is
                // only ever set to false, one failing issue decides the result: issues [MINOR,
                // MAJOR, MINOR] return false with one warning and two infos.
                for (ValidationIssue issue : issues) {
                    if (issue.getSeverity() == ValidationIssue.Severity.FATAL) {
                        listener.error(new ValidationError(issue.getMsg(), issue.getCode()));
                        isVerified = false;
                    } else if (issue.getSeverity() == ValidationIssue.Severity.MAJOR) {
                        isVerified = false;
                        listener.warning(new ValidationWarning(issue.getMsg(), issue.getCode()));
                    } else if (issue.getSeverity() == ValidationIssue.Severity.MINOR) {
                        listener.info(new ValidationInfo(issue.getMsg(), issue.getCode()));
                    }
                }
            } else if (type.getUTITypeName().equals("public.png")) {
                isVerified = true;
                PNGParser parser = ImageDescriptionGenerator.parsePNG(sdi);
                List<ValidationIssue> issues = parser.getValidationIssues();

                // Uses the same severity mapping as the JPEG branch.
                for (ValidationIssue issue : issues) {
                    if (issue.getSeverity() == ValidationIssue.Severity.FATAL) {
                        listener.error(new ValidationError(issue.getMsg(), issue.getCode()));
                        isVerified = false;
                    } else if (issue.getSeverity() == ValidationIssue.Severity.MAJOR) {
                        listener.warning(new ValidationWarning(issue.getMsg(), issue.getCode()));
                        isVerified = false;
                    } else if (issue.getSeverity() == ValidationIssue.Severity.MINOR) {
                        listener.info(new ValidationInfo(issue.getMsg(), issue.getCode()));
                    }
                }

            } else if (type.getUTITypeName().equals("public.tiff")) {
                isVerified = true;
                byte[] tiffHeader = new byte[4];
                
                // the first 4 bytes hold the byte-order mark and the TIFF magic number
                sdi.readFully(tiffHeader);
                // Only these four bytes are checked; the rest of a TIFF file is not examined
                // during verification.
                if (!Arrays.equals(tiffHeader, TIFF_HEADER_INTEL) && !Arrays.equals(tiffHeader, TIFF_HEADER_MOTOROLA)) {
                    isVerified = false;
                    listener.error(new ValidationError("Containertype doesn't match TIFF", MediaValidationCode.IMG_CONTAINER_INCOMPATIBLE));
                }
            }

            return isVerified;
        } catch (EOFException eofe) {
            ValidationError error = new ValidationError("We reached the end of the file before we expected. Image is likely corrupt", MediaValidationCode.IMG_APPEARS_CORRUPT);
            listener.error(error);
            return false;
        } catch (Exception e) {
            if (listener != null) {
                ValidationError error = new ValidationError(
                        "An unknown error occured while parsing. Image is likely corrupt.  Exception message: " + e.getMessage(), MediaValidationCode.IMG_UNKNOWN_ERROR);
                listener.error(error);
            }

            return false;
        }
    }

    @Override
    public String getToolName() {
        return "FoghornLeghorn Image Parser";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}



    /**
     * Needs a file name in args[0], from which the UTI is derived. The file is verified through
     * one input, and the inherited describe overload that takes the URI is used only if
     * verification passes, after which the XML is printed.
     */
    public static void main(String[] args) throws Exception {
        String fileName = args[0];
        UniformTypeIdentifier uti = UniformTypeIdentifier.byFileName(fileName, UniformTypeIdentifier.PUBLIC_DATA);
        ContainerType containerType = new UniformTypeIdentiferContainerTypeAdaptor(uti);
        ImageDescriberVerifier describer = new ImageDescriberVerifier();
        URI uri = ContainerContainerDescriberRunner
                .uriForString(fileName, true);
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(uri);
        if (!describer.verifyContainerType(sdi, containerType, null)) {
            System.out.println("verifyContainerType failed");
        } else {
            System.out.println("uti: " + uti);
            System.out.println("containerType: " + containerType);

            ContainerDescription<Node> description = describer.describe(uri, new UniformTypeIdentiferContainerTypeAdaptor(uti));
            System.out.println(XMLUtil.nodeToString(description.getDescriptionDocument()));
        }

    }
}
