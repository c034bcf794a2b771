/*
 * Fetches upload status for one stored appleId by handing it to the inherited
 * fetchStatusForAppleId. The other constructor arguments go unchanged to StatusFetcher.
 */
package com.apple.transporter.operation.status;

import com.apple.transporter.WebService;

public class FetchStatusByAppleId extends StatusFetcher {
    private final String appleId;
    
    FetchStatusByAppleId(boolean shouldReturnStateIDs, String logMessage,
            boolean isStatusAllRequest, WebService service, String appleId) {
        super(shouldReturnStateIDs, logMessage, isStatusAllRequest, service);
        this.appleId = appleId;
    }
    
    @Override
    public boolean fetchStatus() {
        return fetchStatusForAppleId(appleId);
    }
}
