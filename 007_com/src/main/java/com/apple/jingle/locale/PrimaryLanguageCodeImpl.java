package com.apple.jingle.locale;

/**
 * Mutable primary-language code. Suppress-script, scope and macrolanguage start null and are set
 * through setters after construction.
 */
public class PrimaryLanguageCodeImpl extends CodeValue implements
		PrimaryLanguageCode {
	/**
	 * Compared with a script code's preferred value when a tag's preferred form is built. If they
	 * match, the script subtag is dropped.
	 */
	private String suppressScript;
	private Scope scope;

	/**
	 * The LanguageTag of the macrolanguage that encompasses this
	 * primary-language code, or null if there is none.
	 */
	private LanguageTag macrolanguage;
	
	public PrimaryLanguageCodeImpl(String value) {
		super(value);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.locale.PrimaryLanguageCode#getSuppressScript()
	 */
	@Override
	public String getSuppressScript() {
		return suppressScript;
	}

	/**
	 * Set the name of the ScriptCode to be suppressed by
	 * {@link #getSuppressScript()}
	 * 
	 * @param suppressScript
	 */
	public void setSuppressScript(String suppressScript) {
		this.suppressScript = suppressScript;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.locale.PrimaryLanguageCode#getScope()
	 */
	@Override
	public Scope getScope() {
		return scope;
	}

	/**
	 * Set the {@link Scope} of this code
	 * 
	 * @param scope
	 */
	public void setScope(Scope scope) {
		this.scope = scope;
	}

	/**
	 * Set the LanguageTag of the macrolanguage that encompasses this code.
	 * 
	 * @param macrolanguage
	 */
	public void setMacrolanguage(LanguageTag macrolanguage) {
		this.macrolanguage = macrolanguage;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.apple.jingle.locale.PrimaryLanguageCode#getMacrolanguage()
	 */
	@Override
	public LanguageTag getMacrolanguage() {
		return macrolanguage;
	}
}
