/*
 * Entry point of the transfer client. run first merges the bundled settings into the system
 * properties, then picks the operation from the -m value and builds that operation's options plus
 * a required -m option. It parses the arguments, lets each BaseOption publish its value as a
 * system property, then validates the Validatable options that were given, and only after that
 * executes the operation. Every failure path returns exit status 1. The static flags and helpers
 * are shared by the rest of the client, for example password hiding and the error summary.
 */
package com.apple.transporter;

import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.Diagnostic;
import com.apple.transporter.operation.Operation;
import com.apple.transporter.operation.Status;
import com.apple.transporter.operation.option.BaseOption;
import com.apple.transporter.operation.option.OptionValidationException;
import com.apple.transporter.operation.option.Validatable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * The transfer client: -m names the mode, whose options are parsed, processed and validated
 * before the mode runs against the web service. Settings come from transporter.properties beside
 * this class, unless set as system properties.
 */
public class Application {
	public static boolean shouldDeleteSuccessfulPackages = false;
	public static boolean disableTransportEncryption = false;
	public static boolean hidePassword = true;

	private static boolean generateXML = false;
	private static boolean shouldPerformChecksum = true;
	private static boolean shouldValidateCoverImages = true;
	private static boolean shouldValidateChaptersXML = false;
	private static boolean shouldDoAssetReplacementVerification = false;

	private static final String MODE_OPTION = "m";
	private static final String ERRORS_KEY = "Errors";

	public static void main(String[] args) {
		// The process exit code is run's result: 0 on success, 1 on any handled failure.
		System.exit(run(args));
	}

	/**
	 * Runs the mode the arguments name and returns the exit status.
	 */
	public static int run(String... args) {
		// Must come before anything reads the settings. Properties already set, such as -D values
		// on the JVM command line, win over the file.
		loadSettings();

		String mode = null;
		// Pre-scans for -m before full parsing, because the mode decides which options exist. The
		// last -m wins, and a trailing -m without a value is ignored, which leaves mode null.
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("-" + MODE_OPTION))
				mode = args[i + 1];

		WebService service = new WebService();
		Operation operation;
		// Matching is exact and case-sensitive, and a null mode falls through to the error branch.
		if ("status".equals(mode)) {
			operation = new Status(service);
		} else if ("statusAll".equals(mode)) {
			operation = new Status(service, true);
		} else if (Diagnostic.MODE_VALUE.equals(mode)) {
			operation = new Diagnostic(service);
		} else {
			Logger.error("Please specify a valid mode with -m: status, statusAll or diagnostic.");
			return 1;
		}

		// Hidden options are included here so the parser accepts them; the usage printed below
		// passes false to leave them out.
		Options options = operation.getOptions(true, mode);
		BaseOption modeOption = new BaseOption(MODE_OPTION, true, "The -m option specifies the mode.");
		// Required, so DefaultParser also rejects a command line that lacks -m.
		modeOption.setRequired(true);
		options.addOption(modeOption);
		try {
			CommandLine commandLine = new DefaultParser().parse(options, args);
			// Every option is processed before any is validated, so all given values are already
			// published as system properties when validation starts.
			for (Option option : options.getOptions())
				if (option instanceof BaseOption)
					((BaseOption) option).process(commandLine);
			// Options that were not given are skipped, so validate only runs on options present on
			// the command line.
			for (Option option : options.getOptions())
				if (option instanceof Validatable && commandLine.hasOption(option.getOpt()))
					((Validatable) option).validate(commandLine);
		} catch (ParseException | OptionValidationException e) {
			Logger.error(e.getMessage());
			// Printed after a parse or validation error and lists only the non-hidden options.
			new HelpFormatter().printHelp("-m " + mode + " [options]", operation.getOptions(false, mode));
			return 1;
		}

		try {
			// A RuntimeException from the mode, such as an UncheckedIOException from WebService,
			// is logged and becomes status 1. Errors are not caught here.
			return operation.execute() ? 0 : 1;
		} catch (RuntimeException e) {
			Logger.error("An error occurred in " + mode + " mode: " + e.getMessage(), e);
			return 1;
		}
	}

	private static void loadSettings() {
		Properties settings = new Properties();
		// The file is looked up on the classpath relative to this class's package.
		try (InputStream in = Application.class.getResourceAsStream("transporter.properties")) {
			settings.load(in);
		} catch (IOException e) {
			// An unreadable settings file ends run with an unchecked exception instead of an exit
			// status, because loadSettings is called outside any try block.
			throw new UncheckedIOException(e);
		}
		for (String name : settings.stringPropertyNames())
			if (System.getProperty(name) == null)
				System.setProperty(name, settings.getProperty(name));
	}

	public static boolean doesContainSOAPError(Map<String, Object> response) {
		Object errors = response.get(ERRORS_KEY);
		// Only a non-empty array counts as an error. A missing key, an empty array or a non-array
		// value all mean no error.
		return errors instanceof Object[] && ((Object[]) errors).length > 0;
	}

	public static void displaySOAPErrorMessages(Map<String, Object> response) {
		// Precondition: doesContainSOAPError returned true. On a missing or non-array value the
		// cast or the loop fails.
		for (Object error : (Object[]) response.get(ERRORS_KEY))
			Logger.error(String.valueOf(error));
	}

	public static void logUnnecessaryError(String message) {
		Logger.error(message);
	}

	/**
	 * Lists the errors collected while the mode ran.
	 */
	public static void showNonPackageBasedErrorSummary() {
		// The collector returns a copy, or an empty list when collecting was never set up, so the
		// count can be zero.
		List<String> errorMessages = ErrorMessageCollector.sharedInstance().getErrorMessages();
		Logger.essential(" ");
		Logger.essential("Error summary: " + errorMessages.size() + " error(s)");
		for (String errorMessage : errorMessages)
			Logger.essential("\t" + errorMessage);
	}

	public static boolean shouldHidePassword() {
		return hidePassword;
	}

	public static boolean shouldGenerateXML() {
		return generateXML;
	}

	public static void setGenerateXML(boolean generate) {
		generateXML = generate;
	}

	public static void setShouldPerformChecksum(boolean perform) {
		shouldPerformChecksum = perform;
	}

	public static void setShouldValidateCoverImages(boolean validate) {
		shouldValidateCoverImages = validate;
	}

	public static void setShouldValidateChaptersXML(boolean validate) {
		shouldValidateChaptersXML = validate;
	}

	public static void setShouldDoAssetReplacementVerification(boolean verify) {
		shouldDoAssetReplacementVerification = verify;
	}
}
