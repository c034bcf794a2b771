/*
 * Loads the location-spec factory named by a system property, falling back to a default class
 * name, and instantiates it reflectively on each call.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.Verifier;

public class SoftwareDescriberLocationSpecFactoryUtil {
	/**
	 * System property key, built from Verifier's class name, whose value overrides the factory
	 * class.
	 */
	public static final String SOFTWARE_DESCRIPTION_LOCATION_SPEC_FACTORY_PROPERTY =
		Verifier.class.getName() + ".softwareDescriptionLocationSpecFactory";

	public static final String DEFAULT_SOFTWARE_DESCRIPTION_LOCATION_SPEC_FACTORY =
		"com.apple.jingle.asset.software.model.util.ServerSideSoftwareDescriberLocationSpecFactory";

	public static SoftwareDescriberLocationSpecFactory createSoftwareDescriberLocationSpecFactory() {
		String factoryClassName = System.getProperty(SOFTWARE_DESCRIPTION_LOCATION_SPEC_FACTORY_PROPERTY,
			DEFAULT_SOFTWARE_DESCRIPTION_LOCATION_SPEC_FACTORY);
		if(factoryClassName == null){
			throw new IllegalStateException("No factory defined for creating software describer location spec");
		}

		try {
			// The class needs an accessible no-argument constructor; a missing class, a failed
			// instantiation or a wrong type all surface as IllegalStateException.
			return (SoftwareDescriberLocationSpecFactory) Class.forName(factoryClassName).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
