package com.apple.jingle.locale;

/**
 * Code for the primary language subtag of a language tag.
 */
public interface PrimaryLanguageCode extends Code
{

	/**
	 * @return the suppressed script code for this language or null if not available.
	 */
	String getSuppressScript();

	/**
	 * @return the scope associated with this language if available or null otherwise.
	 */
	Scope getScope();

	/**
	 * @return the macrolanguage this language belongs to.
	 */
	LanguageTag getMacrolanguage();

	/**
	 * Scope values of a primary language.
	 */
	enum Scope
	{
		/**
		 * The macrolanguage scope value.
		 */
		Macrolanguage("macrolanguage"),
		/**
		 * The collection scope value.
		 */
		Collection("collection"),
		/**
		 * The special scope value.
		 */
		Special("special"),
		/**
		 * The private use scope value.
		 */
		PrivateUse("private-use");


		/**
		 * This is the registry string form, lower-case and hyphenated, not the constant name.
		 */
		private String value;

		private Scope(String value)
		{
			this.value = value;
		}

		public String value()
		{
			return value;
		}

		/**
		 * The match is exact and case-sensitive on value(), for example "private-use". An unknown
		 * value or null returns null.
		 */
		public static Scope fromValue(String v)
		{
			for (Scope scope : Scope.values())
			{
				if (scope.value().equals(v))
				{
					return scope;
				}
			}
			return null;
		}

		public boolean isMacrolanguage()
		{
			// Enum constants are singletons, so equals here behaves like ==.
			return Macrolanguage.equals(this);
		}

		public boolean isSpecial()
		{
			return Special.equals(this);
		}

		public boolean isCollection()
		{
			return Collection.equals(this);
		}

		public boolean isPrivateUse()
		{
			return PrivateUse.equals(this);
		}
	}
}
