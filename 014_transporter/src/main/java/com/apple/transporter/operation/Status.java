/*
 * Runs a status or status-all request, chosen by the constructor flag, through a fetcher and
 * reports failures through a collected error summary. Error collection is set up first, then the
 * fetcher is created and asked to fetch. The fetcher is completed in a finally block, and the
 * summary is shown only when the run is judged unsuccessful.
 */
package com.apple.transporter.operation;

import com.apple.transporter.Application;
import com.apple.transporter.ErrorMessageCollector;
import com.apple.transporter.WebService;
import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.option.OptionHelper;
import com.apple.transporter.operation.option.OutputFormatOption;
import com.apple.transporter.operation.option.VendorIdOption;
import com.apple.transporter.operation.status.StatusFetcher;

import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;

public class Status extends Operation {
	private boolean _statusAll;

	public Status(WebService pService) {
		this(pService, false);
	}

	public Status(WebService pService, boolean statusAll) {
		super(pService);

		_statusAll = statusAll;
	}

	@Override
	public boolean execute() {
		boolean isStatusAllRequest = _statusAll;

		if (isStatusAllRequest) {
			Logger.info("StatusAll mode selected.");
		} else {
			Logger.info("Status mode selected.");
		}

		// Set up before the fetcher is created, so the error summary shown on failure has a
		// collector in place.
		ErrorMessageCollector.sharedInstance().setupToCollectErrorMessagesForNonPackageBasedModes();

		StatusFetcher fetcher = null;
		// Starts true, so if fetchStatus throws, the finally block still calls complete() before
		// the exception propagates. If createFetcher throws, fetcher stays null and no summary is
		// shown.
		boolean wasSuccessful = true;

		try {
			fetcher = StatusFetcher.createFetcher(isStatusAllRequest, service);

			wasSuccessful = fetcher.fetchStatus();
		} finally {
			if (fetcher != null) {
				// The && short-circuits: when fetchStatus returned false, complete() is not
				// called. When it returned true, complete() decides the final result.
				wasSuccessful = wasSuccessful && fetcher.complete();
			}

			if (!wasSuccessful) {
				Application.showNonPackageBasedErrorSummary();
			}
		}

		// Failures surface through the error summary and the returned result.
		return wasSuccessful;
	}

	@Override
	public Options getOptions(boolean includeHidden, @SuppressWarnings("unused") String modeValue) {
		Options options = new Options();

		OptionHelper.addAuthenticationOptions(options, false);
		options.addOption(new OutputFormatOption());

		OptionGroup appleIdOrVendorIdPluralGroup = OptionHelper.appleIdOrVendorIdStatusOptionGroup();

		if (includeHidden) {
			// The vendor identifier joins the same option group, so commons-cli accepts at most
			// one of the group's options on a command line.
			appleIdOrVendorIdPluralGroup.addOption(new VendorIdOption(VendorIdOption.Variant.VendorIdentifier));
		}

		options.addOptionGroup(appleIdOrVendorIdPluralGroup);

		return options;
	}
}
