package com.apple.jingle.leghorn.media;

import java.util.Base64;

import javax.annotation.Nonnull;

/**
 * Stores a calculated fingerprint.  The intended use is such that the equals and hashCode of two (or more) objects that
 * have the same digested contents will be considered "equal".
 *
 * @see MediaFingerPrintCalculatorScheme#newCalculator()
 * @see MediaFingerPrintCalculator#calculateFingerPrint()
 * @see MediaFingerPrintCalculator#calculate()
 */
public class MediaFingerPrint
{
	private final MediaFingerPrintCalculatorScheme scheme;
	private final String internalData;
	/**
	 * The cached external form is built lazily. It never goes stale because scheme and
	 * internalData are final.
	 */
	private String externalForm;

	public MediaFingerPrint(@Nonnull MediaFingerPrintCalculatorScheme scheme, @Nonnull String internalData)
	{
		assert scheme != null;
		assert internalData != null;
		this.scheme = scheme;
		this.internalData = internalData;
	}

	public MediaFingerPrint(@Nonnull MediaFingerPrintCalculatorScheme scheme, @Nonnull byte[] internalData)
	{
		assert scheme != null;
		assert internalData != null;
		this.scheme = scheme;
		// The '=' padding is stripped so this form equals the b64md5 calculate() output. For
		// example, a 16-byte digest gives 22 characters instead of 24.
		this.internalData = Base64.getEncoder().encodeToString(internalData).replaceAll("\\=", "");
	}

	@Nonnull
	protected static MediaFingerPrint fromExternalForm(@Nonnull String externalForm)
	{
		// The scheme name is the text before the first '['. The data is everything up to the final
		// ']', so brackets inside the data survive. An unknown scheme name makes valueOf throw
		// IllegalArgumentException.
		int start = externalForm.indexOf('[');
		if (start == -1 || !externalForm.endsWith("]"))
		{
			throw new IllegalArgumentException("Invalid finger print: " + externalForm);
		}

		String schemeName = externalForm.substring(0, start);
		String internalData = externalForm.substring(start + 1, externalForm.length() - 1);
		return new MediaFingerPrint(MediaFingerPrintCalculatorScheme.valueOf(schemeName), internalData);
	}

	/**
	 * Converts into external form, which has the general format of:
	 *
	 * <pre>
	 * SCHEME_NAME '[' INTERNAL_DATA ']'
	 * </pre>
	 *
	 * The scheme name is the name of a {@link MediaFingerPrintCalculatorScheme} constant.
	 *
	 * @return The external form.
	 */
	@Nonnull
	public String toExternalForm()
	{
		if (externalForm == null)
		{
			externalForm = scheme.name() + '[' + internalData + ']';
		}
		return externalForm;
	}

	@Override
	public int hashCode()
	{
		// Equality and hash both use the external form. Fingerprints with the same scheme and data
		// are therefore equal whichever constructor built them.
		return toExternalForm().hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof MediaFingerPrint)
		{
			MediaFingerPrint comp = (MediaFingerPrint) obj;
			return toExternalForm().equals(comp.toExternalForm());
		}

		return false;
	}

	@Override
	public String toString()
	{
		return toExternalForm();
	}

	public static void main(String[] parms)
	{
		try
		{
			// Round-trips a fingerprint through its external form.
			MediaFingerPrint fp1 = new MediaFingerPrint(MediaFingerPrintCalculatorScheme.b64md5, "1".getBytes());
			System.out.println("--> " + fp1);
			MediaFingerPrint fp2 = fromExternalForm(fp1.toExternalForm());
			System.out.println("--> " + fp2);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
