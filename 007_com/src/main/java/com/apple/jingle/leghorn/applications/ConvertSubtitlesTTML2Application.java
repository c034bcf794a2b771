/*
 * Command-line converter that parses an .itt subtitle file as a TTML2 document and writes it as
 * WebVTT, TEXML or an XML container description, chosen by the output file's extension. main turns
 * the raw arguments into a SimpleArgParse. mainWithArguments checks the input and output
 * extensions and, for texml, the WxH dimensions, then builds an instance and calls execute.
 * execute stores both names in the inherited _inputFilename and _outputFilename fields, parses the
 * input while collecting validations, stops on errors, removes any existing output file and
 * dispatches to the exporter. Argument errors print the usage text and exit with status 1.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.fileformat.impl.types.SubtitleDocumentDescriberVerifier;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.subtitle.TTML2SubtitleDocument;
import com.apple.jingle.leghorn.subtitle.TTMLDocumentFactory;
import com.apple.jingle.leghorn.subtitle.exportable.TTML2Exporter;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.util.SimpleArgParse;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.XMLUtil;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.apache.commons.io.FilenameUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ConvertSubtitlesTTML2Application extends ConvertSubtitlesApplication {
    private static final Logger logger = Logger.getLogger(ConvertSubtitlesTTML2Application.class);
/**
 * Printed after every argument error, so it is the only help text the tool shows.
 */
private static final String TOOL_USAGE = "USAGE: ConvertSubtitlesTTML2Application <input file path>.itt <output file path>.{vtt|texml|xml} [output_dimensions for texml (for example 1920x1080)]";

    /**
     * Runs the conversion after mainWithArguments has already vetted the extensions and
     * dimensions; dim is read only on the texml path, and styleFilename and styleFileFormat are
     * not read here.
     */
    private void execute(String inputFilename, String outputFilename, dimensions dim, String styleFilename, String styleFileFormat, boolean convertCjkVerticalChars) throws IOException, VerifierBuilder.UnableToBuildVerifierException, UnknownTypeException {
        _inputFilename = inputFilename;
        _outputFilename = outputFilename;

        ConvSubsValidationContext ittValidationContext = new ConvSubsValidationContext(_inputFilename);

        ittValidationContext.setInputFilename(inputFilename);
        ittValidationContext.setOutputFilename(outputFilename);

        File inputFile = new File(_inputFilename);
        SeekableDataInput sdi = new FileSeekableDataInput(inputFile);
        // Parsing records its findings in ittValidationContext, so the result must be checked
        // before anything is written.
        TTML2SubtitleDocument subtitleDocument = (TTML2SubtitleDocument) TTMLDocumentFactory.parseSdi(sdi, ittValidationContext, true);

        // Any ERROR-level validation reports every result and ends the process with status 1, so
        // no output file is created or changed.
        if (ittValidationContext.hasValidations(ValidationLevel.ERROR)) {
            reportResults(ittValidationContext);
            System.exit(1);
        }

        File outputFile = new File(_outputFilename);
        // An existing output file is deleted before export; if it is not writable or cannot be
        // deleted, the problem goes to reportAndBailout with FILE_CANNOT_BE_WRITTEN.
        if (outputFile.exists())
        {
            if (! outputFile.canWrite())
            {
                reportAndBailout(ittValidationContext, ValidationLevel.ERROR, MediaValidationCode.FILE_CANNOT_BE_WRITTEN, String.format("File %s cannot be written", _outputFilename), null);
            }
            if (!outputFile.delete())
            {
                reportAndBailout(ittValidationContext, ValidationLevel.ERROR, MediaValidationCode.FILE_CANNOT_BE_WRITTEN, String.format("File %s cannot be deleted", _outputFilename), null);
            }
        }

        TTML2Exporter ttml2Exporter = new TTML2Exporter();
        // True unless the donotConvertCjkVerticalChars flag was given; only then are the default
        // Unicode mappers installed on the exporter.
        if (convertCjkVerticalChars) {
            ttml2Exporter.setUnicodeMappers(TTML2Exporter.defaultMappers());
        }

        // The output type is chosen by a case-insensitive extension match, and a false return from
        // exportVtt becomes an IOException.
        if ("vtt".equalsIgnoreCase(FilenameUtils.getExtension(_outputFilename))) {
            if (!ttml2Exporter.exportVtt(subtitleDocument.getTtml2Parser(), outputFile)) {
                throw new IOException("Error writing VTT file " + _outputFilename);
            }
        } else if ("texml".equalsIgnoreCase(FilenameUtils.getExtension(outputFilename))) {
            try {
                // Width and height come from the validated "WxH" argument. A
                // SubtitleConvertException is rethrown as an IOException.
                TTML2Exporter.exportTtml1Texml(subtitleDocument.getTtml2Parser(), outputFile, dim.width, dim.height, false, true, false);
            } catch (SubtitleConvertException e) {
                throw new IOException("Exception creating TEXML", e);
            }
        } else if ("xml".equalsIgnoreCase(FilenameUtils.getExtension(outputFilename))) {
            // Create descriptor file
            ContainerType containerType = Verifier.getDefaultVerifier().getContainerTypeFactory().getTypeForFile(inputFile);
            final SubtitleDocumentDescriberVerifier ittDescriberVerifier = new SubtitleDocumentDescriberVerifier();
            try {
                // The container type comes from the default verifier inspecting the input file. A
                // DescriptionException or TransformerException is only logged at info level, so
                // the run still ends normally, possibly without writing the file.
                ContainerDescription<Node> description = ittDescriberVerifier.describe(subtitleDocument, containerType);
                PrintWriter printWriter = new PrintWriter(new FileOutputStream(outputFile));
                printWriter.write(XMLUtil.nodeToString(description.getDescriptionDocument()));
                printWriter.flush();
            } catch (DescriptionException | TransformerException e) {
                logger.info("Exception creating description xml", e);
            }
        }
    }

    public static void mainWithArguments(SimpleArgParse args)
    {
        String inputFilename = args.getArgumentValue("input");
        String outputFilename = args.getArgumentValue("output");
        String outputDimArg = args.getArgumentValue("dimensions");
        String styleFilename = args.getArgumentValue("style");
        String styleFormat = args.getArgumentValue("styleformat");

        // Vertical-character conversion is on by default and is turned off by a flag.
        boolean convertCjkVerticalChars = !args.isFlagSet("donotConvertCjkVerticalChars");

        // usage: InputSubs OutputSubs (OutputDimensions)
        if (inputFilename.isEmpty() || outputFilename.isEmpty())
        {
            System.err.println(String.format("ERROR: Incorrect number of arguments"));
            System.err.println(TOOL_USAGE);
            System.exit(1);
        }

        String inputFileExtension = FilenameUtils.getExtension(inputFilename);
        // Only a .itt input is accepted; the case of the extension does not matter.
        if (! "itt".equalsIgnoreCase(inputFileExtension))
        {
            System.err.println(String.format("ERROR: Unknown input file extension %s, only .itt supported", inputFileExtension));
            System.err.println(TOOL_USAGE);
            System.exit(1);
        }


        String outputFileExtension = FilenameUtils.getExtension(outputFilename);
        List<String> supportedOutputExtensions = Arrays.asList("texml", "vtt", "xml");
        // This membership test is case-sensitive, so "out.VTT" is rejected here even though
        // execute would match it.
        if (! supportedOutputExtensions.contains(outputFileExtension))
        {
            System.err.println(String.format("ERROR: Unknown output file extension %s, only .vtt, .texml and .xml supported", outputFileExtension));
            System.err.println(TOOL_USAGE);
            System.exit(1);
        }

        // Stays 0x0 for vtt and xml output, because only the texml path reads the dimensions.
        dimensions dims = new dimensions(0,0);
        if ("texml".equalsIgnoreCase(outputFileExtension))
        {
            if (Strings.isNullOrEmpty(outputDimArg))
            {
                System.err.println("ERROR: Missing output dimensions, required for .texml output");
                System.err.printf(TOOL_USAGE);
                System.exit(1);
            }

            // extract size
            String[] outdimsParts = outputDimArg.split("x");
            try
            {
                dims.width = Integer.parseInt(outdimsParts[0]);
                dims.height = Integer.parseInt(outdimsParts[1]);
            }
            catch (NumberFormatException | ArrayIndexOutOfBoundsException ex)
            {
                System.err.printf("ERROR: Invalid dimensions: %s.", outputDimArg);
                System.err.printf(TOOL_USAGE);
                System.exit(1);
            }

            // all good if the split is 2 at this point
            if ( outdimsParts.length != 2 )
            {
                System.err.printf("ERROR: Invalid dimensions: %s.", outputDimArg);
                System.err.printf(TOOL_USAGE);
                System.exit(1);
            }
        }
        else
        {
            // A dimensions argument with vtt or xml output only triggers a warning and is then
            // ignored.
            if (!Strings.isNullOrEmpty(outputDimArg))
            {
                System.err.println(String.format("WARN: For .vtt output, only two arguments supported (first extra argument %s)", outputDimArg));
            }
        }

        ConvertSubtitlesTTML2Application app = new ConvertSubtitlesTTML2Application();

        // Any exception from execute is logged and the process exits with status 1.
        try {
            app.execute(inputFilename, outputFilename, dims, styleFilename, styleFormat, convertCjkVerticalChars);
        } catch (Exception e) {
            logger.error("Error running ConvertSubtitlesApplication.execute", e);
            System.exit(1);
        }
    }

    public static void main(String[] args) {
        SimpleArgParse parser = null;

        try
        {
            // An IllegalArgumentException from parseCommandLine prints its message and the usage
            // text, then exits with status 1 before mainWithArguments runs.
            parser = parseCommandLine(args);
        }
        catch (IllegalArgumentException ex)
        {
            System.err.println(ex.getMessage());
            System.err.println(TOOL_USAGE);
            System.exit(1);
        }
        mainWithArguments(parser);
    }
}
