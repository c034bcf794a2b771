/*
 * Stands in for the maker's EpubCheck wrapper library (com.apple.its.epubcheck), which is not
 * available: runs the EpubCheck library (org.w3c:epubcheck) on a book and hands each of its
 * messages to a Report.
 */
package com.apple.its.epubcheck;

import com.adobe.epubcheck.api.EPUBLocation;
import com.adobe.epubcheck.api.EpubCheck;
import com.adobe.epubcheck.api.MasterReport;
import com.adobe.epubcheck.messages.Message;
import com.adobe.epubcheck.util.FeatureEnum;

import java.io.File;
import java.io.InputStream;

/**
 * Checks one EPUB, given as a file or as a stream with the file extension to assume.
 */
public class EpubCheckRunner {

	private final File file;
	private final InputStream stream;
	private final String extension;
	private final Report report;

	public EpubCheckRunner(File file, Report report) {
		this.file = file;
		this.stream = null;
		this.extension = null;
		this.report = report;
	}

	/**
	 * @param extension the extension the stream's book would have as a file, e.g. ".epub"
	 */
	public EpubCheckRunner(InputStream stream, Report report, String extension) {
		this.file = null;
		this.stream = stream;
		this.extension = extension;
		this.report = report;
	}

	/**
	 * Runs the check, reporting each message as it is found.
	 *
	 * @return true when EpubCheck found no error
	 */
	public boolean validate() {
		ForwardingReport forwarder = new ForwardingReport();
		EpubCheck check;
		if (file != null) {
			forwarder.setEpubFileName(file.getAbsolutePath());
			check = new EpubCheck(file, forwarder);
		} else {
			forwarder.setEpubFileName("stream" + extension);
			check = new EpubCheck(stream, forwarder, "stream" + extension);
		}
		return check.validate();
	}

	/**
	 * The EpubCheck report that turns each message into a call of the runner's Report.
	 */
	private class ForwardingReport extends MasterReport {

		@Override
		public void message(Message message, EPUBLocation location, Object... args) {
			String context = location.getContext().isPresent() ? location.getContext().get() : null;
			report.message(Severity.valueOf(message.getSeverity().name()), message.getID().toString(), message.getMessage(args),
					location.getPath(), location.getLine(), location.getColumn(), context);
		}

		@Override
		public void info(String resource, FeatureEnum feature, String value) {
		}

		@Override
		public int generate() {
			return 0;
		}

		@Override
		public void initialize() {
		}
	}
}
