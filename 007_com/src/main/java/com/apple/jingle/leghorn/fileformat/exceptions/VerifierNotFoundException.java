/*
 * Checked exception for a missing container verifier; getMessage is built from the stored name,
 * not from a superclass message.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

import com.apple.jingle.leghorn.fileformat.ContainerType;

public class VerifierNotFoundException extends Exception {
	
	private static final long serialVersionUID = -1964484276717854722L;
	
	protected String verifierName = "";
	
	public VerifierNotFoundException(String verifierName) {
		this.verifierName = verifierName;
	}
	
	public VerifierNotFoundException(ContainerType containerType) {
		// The verifier name is the container type's UTI type name.
		this(containerType.getUTITypeName());
	}
	
	@Override
	public String getMessage() {
		return "Cannot locate verifier: " + verifierName;
	}
}
