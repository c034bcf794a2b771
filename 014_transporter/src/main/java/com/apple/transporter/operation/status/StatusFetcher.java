/*
 * Looks up upload status for the ids chosen by createFetcher, which tests the identifier options
 * in a fixed order and builds the matching subclass. Each subclass's fetchStatus calls
 * fetchStatusForAppleId or fetchStatusForVendorId once per id. Each of those calls asks the web
 * service with retries, checks the answer and reads its Status array. In text mode every entry is
 * logged at once; in XML mode the entries are collected into the shared statusResults element,
 * which only complete prints, so complete must follow the last fetch. The XML choice also decides
 * whether state IDs are requested.
 */
package com.apple.transporter.operation.status;

import com.apple.transporter.Application;
import com.apple.transporter.WebService;
import com.apple.transporter.WebServiceInvoker;
import com.apple.transporter.log.Logger;
import com.apple.transporter.operation.option.AppleIdOption;
import com.apple.transporter.operation.option.MultipleIdOption;
import com.apple.transporter.operation.option.VendorIdOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Looks up the upload status of the items named on the command line. Each status is shown as it
 * arrives, or, for XML output, all of them together when the fetch is complete.
 */
public abstract class StatusFetcher {
    /**
     * Key of the array of status maps in the service's answer.
     */
    private static final String STATUS_KEY = "Status";

    protected final WebService service;
    private final boolean shouldReturnStateIDs;
    private final boolean isStatusAllRequest;
    /**
     * Collects every upload_status element across all fetches of this instance; it is filled and
     * printed only in XML mode.
     */
    private final Element statusResults = new Element("upload_status_results");

    /**
     * Package-private: instances come from createFetcher, which passes the log line naming the ids
     * being looked up.
     */
    StatusFetcher(boolean shouldReturnStateIDs, String logMessage,
            boolean isStatusAllRequest, WebService service) {
        this.shouldReturnStateIDs = shouldReturnStateIDs;
        this.isStatusAllRequest = isStatusAllRequest;
        this.service = service;
        Logger.info(logMessage);
    }

    /**
     * The fetcher for the identifier option given: apple_id, vendor_id, apple_ids or vendor_ids.
     * State IDs are asked for with XML output.
     */
    public static StatusFetcher createFetcher(boolean isStatusAllRequest, WebService service) {
        boolean returnStateIDs = Application.shouldGenerateXML();
        String id;
        // The first option found wins: with both apple_id and vendor_id given, only the apple_id
        // is looked up.
        if ((id = AppleIdOption.appleIdentifier()) != null)
            return new FetchStatusByAppleId(returnStateIDs, "Looking up the status of Apple ID " + id + ".", isStatusAllRequest, service, id);
        if ((id = VendorIdOption.vendorIdentifier()) != null)
            return new FetchStatusByVendorId(returnStateIDs, "Looking up the status of vendor ID " + id + ".", isStatusAllRequest, service, id);
        if ((id = MultipleIdOption.appleIdentifiers()) != null)
            return new FetchStatusByMultipleAppleId(returnStateIDs, "Looking up the status of Apple IDs " + id + ".", isStatusAllRequest, service, id);
        if ((id = MultipleIdOption.vendorIdentifiers()) != null)
            return new FetchStatusByMultipleVendorId(returnStateIDs, "Looking up the status of vendor IDs " + id + ".", isStatusAllRequest, service, id);
        throw new IllegalArgumentException("No Apple ID or vendor ID was given.");
    }

    public abstract boolean fetchStatus();

    protected boolean fetchStatusForAppleId(String appleId) {
        return fetchStatusFor("apple_id", appleId);
    }

    protected boolean fetchStatusForVendorId(String vendorId) {
        return fetchStatusFor("vendor_id", vendorId);
    }

    private boolean fetchStatusFor(final String idKey, final String id) {
        // The id key and id are final so the anonymous Invocation can capture them;
        // WebServiceInvoker may run invoke more than once.
        Map<String, Object> returnValue = WebServiceInvoker.invokeWithRetry(new WebServiceInvoker.Invocation<Map<String, Object>>() {
            @Override
            public Map<String, Object> invoke() {
                return service.uploadStatus(idKey, id, isStatusAllRequest, shouldReturnStateIDs, Application.shouldHidePassword());
            }
        });

        if (!checkServerResponse(returnValue)) {
            return false;
        }

        // Each element is cast to a Map below, so every status must be a map of field name to
        // value.
        Object[] statuses = (Object[]) returnValue.get(STATUS_KEY);
        if (statuses == null) {
            logErrorMessage("Unable to get the upload status.");
            return false;
        }

        for (Object status : statuses) {
            Element statusElement = new Element("upload_status");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) status).entrySet()) {
                // For an entry k=5, XML mode adds <k>5</k> to the status element and text mode
                // logs k: 5; a null value becomes the text null.
                if (Application.shouldGenerateXML())
                    statusElement.addContent(new Element(entry.getKey().toString()).setText(String.valueOf(entry.getValue())));
                else
                    Logger.essential(entry.getKey() + ": " + entry.getValue());
            }
            // A blank line separates one status from the next in text output.
            if (Application.shouldGenerateXML())
                statusResults.addContent(statusElement);
            else
                Logger.essential(" ");
        }
        // An empty Status array still counts as success, with nothing logged.
        return true;
    }

    /**
     * False, with the errors logged, for no answer or an answer that reports errors.
     */
    protected boolean checkServerResponse(Map<String, Object> response) {
        if (response == null) {
            logErrorMessage("Unable to get the upload status.");
            return false;
        }
        if (Application.doesContainSOAPError(response)) {
            Application.displaySOAPErrorMessages(response);
            return false;
        }
        return true;
    }

    protected void logErrorMessage(String message) {
        Logger.error(message);
    }

    /**
     * Writes the XML output, when asked for.
     */
    public boolean complete() {
        if (Application.shouldGenerateXML())
            Logger.essential(new XMLOutputter(Format.getPrettyFormat()).outputString(statusResults));
        return true;
    }
}
