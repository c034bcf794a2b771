/*
 * Fetches upload status for several ids. One retried service call turns the raw appleIds string
 * into a parsed id array, and each parsed id is then looked up through the inherited
 * fetchStatusForAppleId.
 */
package com.apple.transporter.operation.status;

import com.apple.transporter.Application;
import com.apple.transporter.WebService;
import com.apple.transporter.WebServiceInvoker;

import java.util.Map;

public class FetchStatusByMultipleAppleId extends StatusFetcher {
    private final String appleIds;
    
    FetchStatusByMultipleAppleId(boolean shouldReturnStateIDs, String logMessage,
            boolean isStatusAllRequest, WebService service, String appleIds) {
        super(shouldReturnStateIDs, logMessage, isStatusAllRequest, service);
        this.appleIds = appleIds;
    }
    
    @Override
    public boolean fetchStatus() {
        Map<String, Object> returnValue = WebServiceInvoker.invokeWithRetry(new WebServiceInvoker.Invocation<Map<String, Object>>() {
            @Override
            public Map<String, Object> invoke() {
                return service.uploadStatusAppleIds(appleIds, Application.shouldHidePassword());
            }
        });
        
        if (!checkServerResponse(returnValue)) {
            return false;
        }
        
        // The map key name comes from the AppleIdsKey system property. If there is no array under
        // it, an error is logged and the fetch fails.
        Object[] parsedAppleIds = (Object [])returnValue.get(System.getProperty("AppleIdsKey"));
        if(parsedAppleIds == null) {
            logErrorMessage("Unable to get the upload status.");
            return false;
        }
        
        boolean response = true;
        for(Object parsedAppleId : parsedAppleIds) {
            // && short-circuits, so with ids [A, B, C] where B fails, C is never fetched and false
            // is returned. An empty array returns true.
            response = response && fetchStatusForAppleId(parsedAppleId.toString());
        }
        
        return response;
    }
}
