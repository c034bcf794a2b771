/*
 * Fetches upload status for several vendor ids. One retried service call turns the raw vendorIds
 * string into a parsed id array, and each element is then looked up through the inherited
 * fetchStatusForVendorId.
 */
package com.apple.transporter.operation.status;

import com.apple.transporter.Application;
import com.apple.transporter.WebService;
import com.apple.transporter.WebServiceInvoker;

import java.util.Map;

public class FetchStatusByMultipleVendorId extends StatusFetcher {    
    private final String vendorIds;
    
    FetchStatusByMultipleVendorId(boolean shouldReturnStateIDs, String logMessage,
            boolean isStatusAllRequest, WebService service, String vendorIds) {
        super(shouldReturnStateIDs, logMessage, isStatusAllRequest, service);
        this.vendorIds = vendorIds;
    }
    
    @Override
    public boolean fetchStatus() {
        Map<String, Object> returnValue = WebServiceInvoker.invokeWithRetry(new WebServiceInvoker.Invocation<Map<String, Object>>() {
            @Override
            public Map<String, Object> invoke() {
                return service.uploadStatusVendorIds(vendorIds, Application.shouldHidePassword());
            }
        });
        
        if (!checkServerResponse(returnValue)) {
            return false;
        }
        
        // The map key name comes from the VendorIdsKey system property. If there is no array under
        // it, an error is logged and the fetch fails.
        Object[] parsedVendorIds = (Object [])returnValue.get(System.getProperty("VendorIdsKey"));
        if(parsedVendorIds == null) {
            logErrorMessage("Unable to get the upload status.");
            return false;
        }
        
        boolean response = true;
        for(Object parsedVendorId : parsedVendorIds) {
            // && short-circuits, so once one vendor id fails, the later ids are skipped. For
            // example, with [X, Y], an X failure leaves Y unfetched. An empty array yields true.
            response = response && fetchStatusForVendorId(parsedVendorId.toString());
        }
        
        return response;
    }
}
