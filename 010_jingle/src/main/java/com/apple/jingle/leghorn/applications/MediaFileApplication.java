/*
 * Prints a summary of one media file and any validation messages for it. Commons CLI options are
 * parsed first and the positional file name is read. The code then decides whether the file is a
 * description XML and resolves a UniformTypeIdentifier from --uti, --extension or the file name.
 * With that type it builds a validation context and asks MediaFactory for a MediaFile, from either
 * the XML text or the file itself. Every failure goes through exitError, which ends the process,
 * so later steps can assume earlier values are set.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.io.FileUtils;

/**
 * Print out information about a media file. On error, print out a usage message.
 */
public class MediaFileApplication
{

    /**
     * One static option set serves both parsing and the help text, so an option added here also
     * appears in the usage output. The "help" and "description" flags take no value; "uti" and
     * "extension" each take one.
     */
    private static Options options = new Options();
    static {
        options.addOption("h", "help", false, "Print this help message");
        options.addOption("u", "uti", true, "UniformTypeIdentifier - enter the enum name");
        // The extension is consulted only when --uti is absent, and before any guess from the file
        // name.
        options.addOption("e", "extension", true, "The file extension of the media file.\nThe extension is used "
                + "to guess the UTI when --uti is not provided and the description XML is not of the format"
                + " filename.ext-description.xml");
        options.addOption("d", "description", false,
                "Use this flag if the file is a description XML.\nA filename matching the pattern"
                        + " filename.ext-description.xml is assumed to be a description for filename.ext");
    }

    private static BasicParser parser = new BasicParser();
    private static HelpFormatter helpFormatter = new HelpFormatter();
    private static String usage = "mediaFile filename";

    /**
     * Builds the multi-line summary. Duration shows "null" when the value is null, else the
     * error's text, else the total milliseconds. Each track goes on its own line indented by four
     * spaces, and "Tracks: []" marks a file with no tracks.
     */
    private static String mediaFileInfo(final MediaFile mediaFile)
    {
        final StringBuilder sb = new StringBuilder();

        sb.append("MediaName: " + mediaFile.getMediaName()).append("\n");
        sb.append("MediaFileType: " + mediaFile.getMediaFileType().name()).append("\n");
        sb.append("UniformTypeIdentifier: " + mediaFile.getUniformTypeIdentifier().name()).append("\n");

        sb.append(String.format("Duration (milliseconds): %s",
                mediaFile.duration().hasNullValue() ? "null" : mediaFile.duration().hasError()
                        ? mediaFile.duration().getError().toString()
                        : Long.toString(mediaFile.duration().get().getTotalMilliseconds()))).append("\n");

        if (!mediaFile.getTracks().isEmpty()) {
            sb.append("Tracks:").append("\n");
            for (final MediaTrack track : mediaFile.getTracks()) {
                sb.append("    ").append(mediaTrackInfo(track)).append("\n");
            }
        } else {
            sb.append("Tracks: []").append("\n");
        }

        return sb.toString();
    }

    private static String mediaTrackInfo(final MediaTrack track)
    {
        // A missing locale prints as "null" rather than failing on getName.
        return String.format("TrackId: %d, MediaTrackKind: %s, Locale: %s", track.getTrackId().intValue(),
                track.getMediaTrackKind().name(), track.getLocale() == null ? "null" : track.getLocale().getName());
    }

    private static String validationInfo(final LeghornValidationContext context)
    {
        final StringBuilder sb = new StringBuilder();
        // The comparator passes its arguments in reverse order, so results whose levels compare
        // greater are listed first.
        final List<ValidationResult> sortedValidationResults = context.getValidations().stream()
                .sorted((vr1, vr2) -> vr2.getValidationLevel().compareTo(vr1.getValidationLevel()))
                .collect(Collectors.toList());

        for (final ValidationResult validationResult : sortedValidationResults) {
            sb.append(String.format("    %s - %s - %s", validationResult.getValidationLevel().name(),
                    validationResult.getValidationCode(), validationResult.getDefaultMessage())).append("\n");
        }

        return sb.toString();
    }

    /**
     * A null or empty message is skipped, but the help text is always printed and the process
     * exits with status 1. Because System.exit does not return, main can use values, such as
     * commandLine after a parse failure, without null checks.
     */
    private static void exitError(final String errorMessage)
    {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            System.out.println(errorMessage);
        }

        helpFormatter.printHelp(usage, options);
        System.exit(1);
    }

    public static void main(String[] args)
    {
        final String descriptionToolname = "MediaFileApplication tool";
        String filename = null;
        MediaFile mediaFile = null;
        CommandLine commandLine = null;

        try {
            commandLine = parser.parse(options, args);
        } catch (ParseException e) {
            exitError("Unable to process command line arguments");
        }

        // Help is handled before the filename check, so "--help" alone works and ends with a
        // normal return rather than status 1.
        if (commandLine.hasOption("help")) {
            helpFormatter.printHelp(usage, options);
            return;
        }

        if (commandLine.getArgList().size() > 0) {
            // Only the first positional argument is used, and any others are ignored.
            filename = commandLine.getArgList().get(0).toString();
        } else {
            exitError("Please include a filename on the command line.");
        }

        // Check to see if this file is a description XML file or not
        boolean isDescription = false;
        String mediaFileName;

        if (filename.endsWith("-description.xml")) {
            // 16 is the length of "-description.xml", so "clip.mov-description.xml" becomes
            // "clip.mov". That stripped name is what the type guess and the context use.
            mediaFileName = filename.substring(0, filename.length() - 16);
            isDescription = true;
        } else {
            mediaFileName = filename;
        }

        // Force the isDescription flag to true if user is explicitly telling us
        if (commandLine.hasOption("description")) {
            // When only --description marks a file, mediaFileName keeps the full name, so the type
            // guess uses that name's own extension unless --uti or --extension is given.
            isDescription = true;
        }

        UniformTypeIdentifier uti;

        // We need a UniformTypeIdentifier in order to create a LeghornValidationContext
        // First check for --uti option
        if (commandLine.hasOption("uti")) {
            try {
                // valueOf needs the exact enum constant name. An unknown name leaves uti null,
                // which leads to the exit below.
                uti = UniformTypeIdentifier.valueOf(commandLine.getOptionValue("uti"));
            } catch (final IllegalArgumentException e) {
                uti = null;
            }

        } else if (commandLine.hasOption("extension")) {
            // Else check for --extension option

            final String dummyFilename = "dummy_filename." + commandLine.getOptionValue("extension");
            // A placeholder name lets byFileName map a bare extension: "--extension mov" becomes
            // "dummy_filename.mov".
            uti = UniformTypeIdentifier.byFileName(dummyFilename);

        } else {
            // Else try to get UniformTypeIdentifier by file name
            uti = UniformTypeIdentifier.byFileName(mediaFileName);
        }

        // If we were unable to create a uti, exit with an error
        if (uti == null) {
            exitError("Unable to determine UniformTypeIdentifier. Please provide a uti option on the command line.");
        }

        // Now we can finally create the LeghornValidationContext
        final LeghornValidationContext context = new LeghornValidationContextImpl(mediaFileName, uti, descriptionToolname,
                Configuration.getVersion());

        // Get the File corresponding to the filename that was passed in on the
        // command line
        File file = new File(filename);

        // The existence check uses the name as typed, including any description suffix, while the
        // context was built with the stripped name.
        if (!file.exists()) {
            exitError("Invalid file: " + filename);
        }

        // Now we can create the MediaFile object!

        if (isDescription) {
            String descriptionXml = null;

            try {
                // The whole description file is read into memory as UTF-8 text before it is handed
                // to the factory.
                descriptionXml = FileUtils.readFileToString(file, "UTF-8");
            } catch (final IOException e) {
                exitError("Unable to read description XML file: " + filename);
            }

            try {
                mediaFile = MediaFactory.newMediaFile(context, descriptionXml);
            } catch (final Exception e) {
                // The stack trace is printed before the short message and usage, so the cause
                // stays visible.
                e.printStackTrace();
                exitError("Unable to create MediaFile from description XML: " + filename);
            }

        } else {
            try {
                mediaFile = MediaFactory.newMediaFile(context, file);
            } catch (Exception e) {
                e.printStackTrace();
                exitError("Unable to create MediaFile from file: " + filename);
            }
        }

        System.out.println();
        // mediaFile is set here, because each branch that could leave it null ends in exitError.
        System.out.println(MediaFileApplication.mediaFileInfo(mediaFile));

        if (context.hasValidations(ValidationLevel.NONE)) {
            System.out.println("Validations:");
            System.out.println(MediaFileApplication.validationInfo(context));
        }
    }
}
