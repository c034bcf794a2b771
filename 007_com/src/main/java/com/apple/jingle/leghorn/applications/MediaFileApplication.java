/*
 * Builds a MediaFile from a media file, or from a description XML, named on the command line. It
 * prints the file's name, types, duration and tracks, and then any validation results. main parses
 * commons-cli options and derives the media name and description flag from the filename. It picks
 * a UniformTypeIdentifier from --uti, --extension or the filename, in that order, and hands a new
 * validation context plus the file or its XML text to MediaFactory. Every failure goes through
 * exitError, which prints help and exits with status 1.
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
import com.apple.jingle.leghorn.timecode.MediaTime;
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
 * This application creates a MediaFile and dumps a text description to System.out.
 */
public class MediaFileApplication {
	
	/**
	 * Shared by the parser and the help formatter. The static block below fills it before main
	 * runs.
	 */
	private static Options options = new Options();
	
	static {
		options.addOption("h", "help", false, "Print this help message");
		options.addOption("u", "uti", true, "UniformTypeIdentifier - enter the enum name");
		// The extension is only consulted when --uti is absent.
		options.addOption("e", "extension", true, "The file extension of the media file.\n"
				+ "The extension is used to guess the UTI when --uti is not provided and the description XML is not of the format filename.ext-description.xml");
		options.addOption("d", "description", false, "Use this flag if the file is a description XML.\n"
				+ "A filename matching the pattern filename.ext-description.xml is assumed to be a description for filename.ext");
	}
	
	private static BasicParser parser = new BasicParser();
	private static HelpFormatter helpFormatter = new HelpFormatter();
	
	private static String usage = "mediaFile filename";
	
	/**
	 * Duration prints "null" for a null value, the error text for an error, and otherwise the
	 * total milliseconds, so a 90-second MediaTime prints 90000. A file with no tracks prints
	 * "Tracks: []".
	 */
	private static String mediaFileInfo(MediaFile mediaFile) {
		StringBuilder sb = new StringBuilder();
		
		sb.append("MediaName: " + mediaFile.getMediaName()).append("\n");
		sb.append("MediaFileType: " + mediaFile.getMediaFileType().name()).append("\n");
		sb.append("UniformTypeIdentifier: " + mediaFile.getUniformTypeIdentifier().name()).append("\n");
		sb.append(String.format("Duration (milliseconds): %s", mediaFile.duration().hasNullValue() ? "null" : mediaFile.duration().hasError() ? mediaFile.duration().getError().toString() : Long.toString(((MediaTime) mediaFile.duration().get()).getTotalMilliseconds()))).append("\n");
		
		if (!mediaFile.getTracks().isEmpty()) {
			sb.append("Tracks:\n");
			for (MediaTrack track : mediaFile.getTracks()) {
				sb.append("    ").append(mediaTrackInfo(track)).append("\n");
			}
		} else {
			sb.append("Tracks: []\n");
		}
		
		return sb.toString();
	}
	
	private static String mediaTrackInfo(MediaTrack track) {
		// A missing locale prints as "null" instead of calling getName on it.
		return String.format("TrackId: %d, MediaTrackKind: %s, Locale: %s", track.getTrackId().intValue(), track.getMediaTrackKind().name(), track.getLocale() == null ? "null" : track.getLocale().getName());
	}
	
	private static String validationInfo(LeghornValidationContext context) {
		StringBuilder sb = new StringBuilder();
		
		// The comparator swaps its arguments, so results sort in descending ValidationLevel order,
		// with later-declared enum constants first.
		List<ValidationResult> sortedValidationResults = context.getValidations().stream()
				.sorted((vr1, vr2) -> vr2.getValidationLevel().compareTo(vr1.getValidationLevel()))
				.collect(Collectors.toList());
		
		for (ValidationResult validationResult : sortedValidationResults) {
			sb.append(String.format("    %s - %s - %s", validationResult.getValidationLevel().name(), validationResult.getValidationCode(), validationResult.getDefaultMessage())).append("\n");
		}
		
		return sb.toString();
	}
	
	private static void exitError(String errorMessage) {
		// A null or empty message skips the message line, but help is still printed.
		if (errorMessage != null && !errorMessage.isEmpty()) {
			System.out.println(errorMessage);
		}
		
		helpFormatter.printHelp(usage, options);
		// This never returns, and main relies on that to avoid using unset values after an error.
		System.exit(1);
	}
	
	public static void main(String[] args) {
		
		final String descriptionToolname = "MediaFileApplication tool";
		
		String filename = null;
		MediaFile mediaFile = null;
		CommandLine commandLine = null;
		
		try {
			commandLine = parser.parse(options, args);
		} catch (ParseException e) {
			exitError("Unable to process command line arguments");
		}
		
		// Help is printed with exit status 0, before any filename is required.
		if (commandLine.hasOption("help")) {
			helpFormatter.printHelp(usage, options);
			return;
		}
		
		// filename is required
		if (commandLine.getArgList().size() > 0) {
			// Only the first non-option argument is used, and any further arguments are ignored.
			filename = commandLine.getArgList().get(0).toString();
		} else {
			exitError("Please include a filename on the command line.");
		}
		
		
		// parse filename to get potential mediaFileName and isDescription flag
		
		String mediaFileName;
		boolean isDescription;
		
		final String descriptionExtension = "-description.xml";
		
		// For example, "movie.mov-description.xml" gives mediaFileName "movie.mov" with
		// isDescription true.
		if (filename.endsWith(descriptionExtension)) {
			mediaFileName = filename.substring(0, filename.length() - descriptionExtension.length());
			isDescription = true;
		} else {
			mediaFileName = filename;
			isDescription = false;
		}
		
		// If the user specifies that it is a description xml explicitly in the command line, we believe them
		if (commandLine.hasOption("description")) {
			isDescription = true;
		}
		
		// parse uti and/or extension options to get UniformTypeIdentifier
		UniformTypeIdentifier uti;
		
		if (commandLine.hasOption("uti")) {
			try {
				// valueOf needs the exact enum constant name. An unknown name becomes null and
				// ends in exitError below.
				uti = UniformTypeIdentifier.valueOf(commandLine.getOptionValue("uti"));
			} catch (IllegalArgumentException e) {
				uti = null;
			}
		} else if (commandLine.hasOption("extension")) {
			// A placeholder name is built so that byFileName sees only the extension, so "-e mov"
			// resolves from "dummy_filename.mov".
			uti = UniformTypeIdentifier.byFileName("dummy_filename." + commandLine.getOptionValue("extension"));
		} else {
			// For a suffixed description file this uses the stripped name, so the UTI comes from
			// "movie.mov" and not from the .xml name.
			uti = UniformTypeIdentifier.byFileName(mediaFileName);
		}
		
		if (uti == null) {
			exitError("Unable to determine UniformTypeIdentifier. Please provide a uti option on the command line.");
		}

		// All of the info we need to create a MediaFile is here
		LeghornValidationContext context = new LeghornValidationContextImpl(mediaFileName, uti, descriptionToolname, Configuration.getVersion());
		
		File file = new File(filename);
		// The file's existence is checked only after the UTI has been resolved, so a bad UTI is
		// reported first.
		if (!file.exists()) {
			exitError("Invalid file: " + filename);
		}
		
		if (isDescription) {
			
			String descriptionXml = null;
			
			try {
				// The description XML is always decoded as UTF-8.
				descriptionXml = FileUtils.readFileToString(file, "UTF-8");
			} catch (IOException e) {
				exitError("Unable to read description XML file: " + filename);
			}
			
			try {
				mediaFile = MediaFactory.newMediaFile(context, descriptionXml);
			} catch (Exception e) {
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
		System.out.println(mediaFileInfo(mediaFile));
		
		// The validation section is printed only when hasValidations(ValidationLevel.NONE) returns
		// true.
		if (context.hasValidations(ValidationLevel.NONE)) {
			System.out.println("Validations:");
			System.out.println(validationInfo(context));
		}
	}
}
