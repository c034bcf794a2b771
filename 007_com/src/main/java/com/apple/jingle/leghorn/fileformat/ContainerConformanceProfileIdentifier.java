package com.apple.jingle.leghorn.fileformat;

/**
 * The text form is "containerUTIName:conformanceProfileName", and either side may be the wildcard
 * "*". toString() gives back the same form, e.g. "x:y" or "*:*".
 */
public class ContainerConformanceProfileIdentifier {
	
	private static final String CONTAINER_WILDCARD = "*";
	private static final String PROFILE_WILDCARD = "*";
	
	protected String containerUTIName;
	protected String conformanceProfileName;
	
	/**
	 *	Constructs a ContainerConformanceProfileIdentifier based on a string representation
	 *	of the form "containerUTIName:conformanceProfileName" where "containerUTIName" is
	 *	the uti name of the container type and "conformanceProfileName" is the name of the
	 *	conformance profile.
	 */
	public ContainerConformanceProfileIdentifier(String profileString) {
		// Parsing failures surface as IllegalArgumentException, so no instance is left half built.
		parseString(profileString);
	}
	
	/**
	 *	Parse the profile string, raising an exception if the string cannot be parsed
	 */
	protected void parseString(String profileString) {
		
		// a string must be provided for it to be parsed
		if (profileString == null) {
			throw new IllegalArgumentException("Unable to parse null profile string");
		}
		
		try {
			// split drops trailing empty parts and ignores any beyond the second. "a:b:c" gives a
			// and b, while "a" or "a:" has no second element and becomes IllegalArgumentException.
			// ":b" yields an empty container name.
			String[] elements = profileString.split(":");
			this.containerUTIName = elements[0];
			this.conformanceProfileName = elements[1];
		} catch (Exception e) {
			throw new IllegalArgumentException("Unable to parse profile string: " + profileString);
		}
	}
	
	public String getContainerUTIName() {
		return containerUTIName;
	}
	
	public String getConformanceProfileName() {
		return conformanceProfileName;
	}
	
	/**
	 *	Returns <code> true </code> if this identifier has a wild card (i.e., "*") container type
	 */
	public boolean isWildcardContainer() {
		// Only the exact "*" counts; patterns such as "com.*" are compared literally.
		return containerUTIName.equals(CONTAINER_WILDCARD);
	}
	
	/**
	 *	Returns <code> true </code> if this identifier has a wild card (i.e., "*") conformance type
	 */
	public boolean isWildcardConformance() {
		return conformanceProfileName.equals(PROFILE_WILDCARD);
	}
	
	/**
	 *	Sets the ContainerUTIName and ConformanceProfileName to the provided values.
	 *
	 *	If either argument is <code> null </code>, the corresponding name will be
	 *	set to a wild card value.
	 */
	public void setContainerConformanceProfile(ContainerType containerType, String conformanceProfileName) {
		// A null argument widens that side to "*", so (null, null) gives "*:*".
		if (containerType == null) {
			this.containerUTIName = CONTAINER_WILDCARD;
		} else {
			this.containerUTIName = containerType.getUTITypeName();
		}
		
		if (conformanceProfileName == null) {
			this.conformanceProfileName = PROFILE_WILDCARD;
		} else {
			this.conformanceProfileName = conformanceProfileName;
		}
	}
	
	@Override
	public String toString() {
		return containerUTIName + ":" + conformanceProfileName;
	}
	
}
