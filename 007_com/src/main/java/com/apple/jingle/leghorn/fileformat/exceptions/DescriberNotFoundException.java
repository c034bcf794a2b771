/*
 * Checked exception for a missing describer; getMessage is built from the stored name, not from a
 * superclass message.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

import com.apple.jingle.leghorn.fileformat.ContainerType;

public class DescriberNotFoundException extends Exception {
	private static final long serialVersionUID = 3044473833856476805L;
	
	protected String describerName = "";
	
	public DescriberNotFoundException(String describerName) {
		this.describerName = describerName;
	}
	
	public DescriberNotFoundException(ContainerType containerType) {
		// The describer name is the container type's UTI type name.
		this(containerType.getUTITypeName());
	}
	
	@Override
	public String getMessage() {
		return "Cannot locate describer: " + describerName;
	}
}
