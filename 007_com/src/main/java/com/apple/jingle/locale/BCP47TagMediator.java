package com.apple.jingle.locale;

/**
 * This class mediates known language codes.
 * <p/>
 * It first checks for ISO 639-2 T codes.
 * For this first part we defer to the the {@link ISO639_2Code} class.
 * For strings for which an ISO 639-2 mapping is not available we defer for parsing to the {@link BCP47TagSupport} class.
 * This mediator can be viewed as a defined path to creating a {@link BCP47Tag} with {@link ISO639_2Code} support added on top.
 *
 * @see ISO639_2Code
 * @see BCP47TagSupport
 */
public class BCP47TagMediator
{


	/**
	 * ISO 639-2 T codes take precedence. Any other string goes to the general parser, which throws
	 * if it cannot parse it.
	 */
	public static BCP47Tag createBCP47Tag(String tag) throws BCP47TagParseException
	{

		if (ISO639_2Code.containsTCode(tag))
		{
			return ISO639_2Code.getBCP47TagForISO639Tag(tag);
		}

		return BCP47TagSupport.createBCP47Tag(tag);
	}
}
