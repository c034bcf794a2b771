/*
 * Fetches upload status for one stored vendorId through the inherited fetchStatusForVendorId. The
 * remaining constructor arguments are forwarded to StatusFetcher.
 */
package com.apple.transporter.operation.status;

import com.apple.transporter.WebService;

public class FetchStatusByVendorId extends StatusFetcher {
	private final String vendorId;
	
	FetchStatusByVendorId(boolean shouldReturnStateIDs, String logMessage, 
	        boolean isStatusAllRequest, WebService service, String vendorId) {
		super(shouldReturnStateIDs, logMessage, isStatusAllRequest, service);
		this.vendorId = vendorId;
	}
	
	@Override
	public boolean fetchStatus() {
		return fetchStatusForVendorId(vendorId);
	}	
}
