package com.apple.jingle.leghorn.media;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

/**
 * Requests the desired finger print calculator scheme.  Components added to a calculator are ordered by their key,
 * ignoring case.
 */
public enum MediaFingerPrintCalculatorScheme
{
	/**
	 * Calculates an <tt>MD5</tt> digest of the component data. The scheme code format is:
	 *
	 * <pre>
	 * base64(MD5(componentData[+])) without padding ;
	 * componentData  -> The data of each component, ordered by key
	 * </pre>
	 */
	b64md5
	{
		@Override
		public MediaFingerPrintCalculator newCalculator()
		{
			return new MediaFingerPrintCalculator()
			{
				public static final String digestAlgorithm = "MD5";

				// Keys that differ only in case collapse into one entry, and the last value added
				// wins. Values are digested in key order, not add order. For example, add("b","x")
				// then add("A","y") digests "y" then "x".
				private final Map<String, byte[]> toDigest = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

				@Override
				public MediaFingerPrintCalculator add(@Nonnull String key, @Nonnull String componentData)
				{
					toDigest.put(key, componentData.getBytes(StandardCharsets.UTF_8));
					return this;
				}

				protected byte[] toInternalForm()
				{
					try
					{
						MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
						// Only the values are digested, concatenated with no separator, so keys
						// affect nothing but the order.
						for (byte[] entry : toDigest.values())
						{
							digest.update(entry);
						}

						// MD5 yields 16 bytes, which become 22 Base64 characters once the two '='
						// are stripped.
						return digest.digest();
					} catch (NoSuchAlgorithmException e)
					{
						throw new IllegalStateException("Unable to create " + name() + " digester", e);
					}
				}

				@Override
				public String calculate()
				{
					// This must stay equal to calculateFingerPrint().toExternalForm() so that both
					// results compare equal.
					return name() + '[' + Base64.getEncoder().encodeToString(toInternalForm()).replaceAll("\\=", "") + ']';
				}

				@Override
				public MediaFingerPrint calculateFingerPrint()
				{
					return new MediaFingerPrint(MediaFingerPrintCalculatorScheme.b64md5, toInternalForm());
				}
			};
		}
	},

	/**
	 * Builds a string which consists of all components. The scheme code format is:
	 *
	 * <pre>
	 * strcat[value,value,...] ;
	 * </pre>
	 */
	strcat
	{
		@Override
		public MediaFingerPrintCalculator newCalculator()
		{
			return new MediaFingerPrintCalculator()
			{
				private final Map<String, String> toDigest = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

				@Override
				public MediaFingerPrintCalculator add(@Nonnull String key, @Nonnull String componentData)
				{
					toDigest.put(key, componentData);
					return this;
				}

				protected void build(@Nonnull StringBuilder sb)
				{
					boolean first = true;
					for (String entry : toDigest.values())
					{
						if (!first)
						{
							sb.append(',');
						}
						// Values are joined with commas in key order. For example, a→"1" and b→"2"
						// give "1,2", and the external form "strcat[1,2]".
						sb.append(entry);
						first = false;
					}
				}

				protected String toInternalForm()
				{
					StringBuilder digest = new StringBuilder();
					build(digest);
					return digest.toString();
				}

				@Override
				public String calculate()
				{
					StringBuilder digest = new StringBuilder(name()).append('[');
					build(digest);
					digest.append(']');
					return digest.toString();
				}

				@Override
				public MediaFingerPrint calculateFingerPrint()
				{
					return new MediaFingerPrint(MediaFingerPrintCalculatorScheme.strcat, toInternalForm());
				}
			};
		}
	},

	/**
	 * A finger print scheme over the keys and values of the components.  The scheme code format is:
	 *
	 * <pre>
	 * base64(SHA-256(key, componentData[+])) without padding, or empty when there are no components ;
	 * </pre>
	 */
	sharedComponentKeyV1
	{
		@Override
		public MediaFingerPrintCalculator newCalculator()
		{
			return new MediaFingerPrintCalculator()
			{
				public static final String digestAlgorithm = "SHA-256";

				private final Map<String, String> toDigest = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

				@Override
				public MediaFingerPrintCalculator add(@Nonnull String key, @Nonnull String componentData)
				{
					toDigest.put(key, componentData);
					return this;
				}

				/**
				 * Empty components, consists of an empty byte array, while a non-empty set consists of a digest of
				 * keys and values.
				 *
				 * @return An array of bytes that may be encoded in a human readable format.  This will be empty for
				 *         empty component sets.
				 */
				protected byte[] toInternalForm()
				{
					// No components yields empty data and the external form
					// "sharedComponentKeyV1[]", not a digest of nothing.
					if (toDigest.isEmpty())
					{
						return new byte[0];
					}
					try
					{
						MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
						for (Map.Entry<String, String> entry : toDigest.entrySet())
						{
							// The key is digested too. When keys differ only in case, TreeMap
							// keeps the first-added key's spelling and replaces only the value.
							digest.update(entry.getKey().getBytes(StandardCharsets.UTF_8));
							digest.update(entry.getValue().getBytes(StandardCharsets.UTF_8));
						}

						// SHA-256 yields 32 bytes, which become 43 Base64 characters once the
						// single '=' is stripped.
						return digest.digest();
					} catch (NoSuchAlgorithmException e)
					{
						throw new IllegalStateException("Unable to create " + name() + " digester", e);
					}
				}

				@Override
				public String calculate()
				{
					return calculateFingerPrint().toExternalForm();
				}

				@Override
				public MediaFingerPrint calculateFingerPrint()
				{
					return new MediaFingerPrint(MediaFingerPrintCalculatorScheme.sharedComponentKeyV1, toInternalForm());
				}
			};
		}
	},
	/**
	 * This semicolon ends the constant list so the abstract method can follow.
	 */
	;

	/**
	 * Creates a new calculator.
	 * @return The calculator.
	 */
	public abstract MediaFingerPrintCalculator newCalculator();
}
