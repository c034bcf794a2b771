/*
 * Converts between ADM time strings and nanosecond counts. Reading accepts both written forms,
 * while writing produces only the decimal one.
 */
package com.apple.jingle.leghorn.audio.ADM;

import javax.annotation.Nonnull;

/**
 * ADM time values (ITU-R BS.2076) are written "hh:mm:ss.zzzzz", where the fraction counts seconds
 * in decimal digits, or "hh:mm:ss.zzzzzSfffff", where the fraction counts zzzzz of fffff parts of
 * a second (sample counts). Times are held as nanoseconds.
 */
public class ADMUtil
{
	private static final long NANOS_PER_SECOND = 1000000000L;

	/**
	 * "01:02:03.50000" gives 3,723,500,000,000 ns, and "00:00:00.00001S48000" gives 20,833 ns.
	 * Leading fields may be left out, so "03.5" and "02:03.5" are read as seconds and as minutes
	 * and seconds. Text that is not a time throws NumberFormatException.
	 */
	public static long stringToNanoSeconds(@Nonnull String time)
	{
		// Trimmed first, so spaces around the time are accepted.
		String[] fields = time.trim().split(":");
		// So "1:02:03:04" is rejected.
		if (fields.length > 3)
		{
			throw new NumberFormatException("Not an ADM time: " + time);
		}
		// Hours and minutes first become minutes, and the last field adds the seconds.
		long minutes = 0;
		for (int i = 0; i < fields.length - 1; i++)
		{
			// For "01:02:03.5" this gives 1 minute, then 1 × 60 + 2 = 62 minutes.
			minutes = minutes * 60 + Long.parseLong(fields[i]);
		}

		String last = fields[fields.length - 1];
		long fractionNanos = 0;
		int dot = last.indexOf('.');
		if (dot >= 0)
		{
			String fraction = last.substring(dot + 1);
			last = last.substring(0, dot);
			int sample = fraction.indexOf('S');
			if (sample >= 0)
			{
				long numerator = Long.parseLong(fraction.substring(0, sample));
				long denominator = Long.parseLong(fraction.substring(sample + 1));
				if (denominator <= 0)
				{
					throw new NumberFormatException("Not an ADM time: " + time);
				}
				// Multiplying first keeps the precision. Dividing 1 by 48000 first would give 0 in
				// integer arithmetic, while 1,000,000,000 / 48000 truncates to 20,833.
				fractionNanos = numerator * NANOS_PER_SECOND / denominator;
			}
			else if (fraction.length() > 0)
			{
				if (!fraction.chars().allMatch(Character::isDigit))
				{
					throw new NumberFormatException("Not an ADM time: " + time);
				}
				// Digits past the ninth are below a nanosecond and are dropped.
				String nanos = (fraction + "000000000").substring(0, 9);
				fractionNanos = Long.parseLong(nanos);
			}
		}
		// For "01:02:03" this gives 62 × 60 + 3 = 3,723 seconds.
		long seconds = minutes * 60 + Long.parseLong(last);
		return seconds * NANOS_PER_SECOND + fractionNanos;
	}

	/**
	 * Writes the "hh:mm:ss.zzzzz" form, keeping five fractional digits (10 microseconds), so
	 * 3,723,500,000,000 ns gives "01:02:03.50000". Hours are not wrapped at 24.
	 */
	public static String nanoSecondsToString(long nanoSeconds)
	{
		long totalSeconds = nanoSeconds / NANOS_PER_SECOND;
		// Integer division drops the rest: 20,833 ns gives a fraction of 2 and prints
		// "00:00:00.00002".
		long fraction = (nanoSeconds % NANOS_PER_SECOND) / 10000L;
		return String.format("%02d:%02d:%02d.%05d", totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60, fraction);
	}
}
