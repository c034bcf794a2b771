package com.apple.jingle.leghorn.epub;

import com.apple.its.epubcheck.Report;
import com.apple.its.epubcheck.Severity;
import com.apple.jingle.leghorn.epub.beans.Alert;
import com.apple.jingle.leghorn.epub.beans.EPUBCheckDescription;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class EPUBCheckAlertCollector implements Report {
	private ObjectFactory factory;
	private EPUBCheckDescription description;

	private Map<String, Alert> errors;
	private Map<String, Alert> warnings;

	public EPUBCheckAlertCollector(ObjectFactory factory, EPUBCheckDescription description) {
		this.factory = factory;
		this.description = description;

		if (description.getErrors() == null) {
			description.setErrors(factory.createErrorList());
		}

		if (description.getWarnings() == null) {
			description.setWarnings(factory.createWarningList());
		}

		errors = new LinkedHashMap<String, Alert>();
		warnings = new LinkedHashMap<String, Alert>();
	}

	/*
	 * Repeated messages are not added again; the occurrence count of the first alert is increased instead.
	 */
	@Override
	public void message(@Nonnull Severity severity, @Nonnull String code, @Nonnull String details, @Nonnull String file,
			int line, int column, @Nullable String context) {
		// The combination of code+details identifies an epubcheck message type.
		String key = code + details;
		switch (severity) {
		case FATAL:
		case ERROR: {
			Alert alert = errors.get(key);
			if (alert == null) {
				alert = createAlert(code, details, file, line, context);
				description.getErrors().getError().add(alert);
				errors.put(key, alert);
			} else {
				increment(alert);
			}
			break;
		}
		case WARNING: {
			Alert alert = warnings.get(key);
			if (alert == null) {
				alert = createAlert(code, details, file, line, context);
				description.getWarnings().getWarning().add(alert);
				warnings.put(key, alert);
			} else {
				increment(alert);
			}
			break;
		}
		default:
			break;
		}
	}

	private Alert createAlert(@Nonnull String code, @Nonnull String details, @Nonnull String file, int line,
			@Nullable String context) {
		Alert alert = factory.createAlert();
		alert.setResource(file);
		alert.setLine(BigInteger.valueOf(line));
		alert.setMessage(sanitizeMessage(details));
		alert.setMessageId(code);
		alert.setOccurrences(BigInteger.valueOf(1));
		alert.setContext(context);
		return alert;
	}

	/*
	 * Control characters are removed from messages so they can be written to XML; only tab (0x9) and
	 * line feed (0xA) are kept.
	 */
	private static final Pattern REPLACE_WITH_NOTHING = Pattern.compile("[\\u0000-\\u0008\\u000B-\\u001F\\u007F-\\u009F]");

	protected static String sanitizeMessage(String message) {
		if (message == null) {
			return message;
		}

		Matcher m = REPLACE_WITH_NOTHING.matcher(message);
		return m.replaceAll("");
	}

	private void increment(Alert alert) {
		alert.setOccurrences(alert.getOccurrences().add(BigInteger.valueOf(1)));
	}
}
