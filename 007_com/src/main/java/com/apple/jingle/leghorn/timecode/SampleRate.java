package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * This class represents the sample rate of a {@link MediaTime}:
 * an idealized whole-number rate multiplied by a rational adjustment,
 * for example 30 * 1000/1001 for NTSC.
 * 
 * A SampleRate is not a SMPTETimeCode frame rate. SMPTETimeCode frame rates 
 * have limited maximums and can drop frames in order to stay in
 * sync with real time. They therefore are represented by the {@link SMPTETimeCode} class.
 */
public class SampleRate implements Comparable<SampleRate>, Serializable {
  private static final long serialVersionUID = -1634107450298837163L;
  /**
   * The ratio part accepts digits, ':' and '-', and is handed to Rational(String).
   */
  private static final Pattern fromStringPattern = Pattern.compile("([0-9]+)/([0-9:-]+)");

  protected long idealizedRate;
  public long getIdealizedRate() { return idealizedRate; }

  protected Rational ratioToSeconds;
  public Rational getRatioToSeconds() { return ratioToSeconds; }

  /**
   * Parse the supplied sample rate into a SampleRate
   * @param sampleRateString
   * @return the parsed {@link SampleRate}
   */
  public static SampleRate parseSampleRateString(String sampleRateString) {
    return new SampleRate(sampleRateString);
  }

  public SampleRate(String sampleRateString) {
    // The delegated constructor's assertions see only 1 and 1/1, and the parsed fields are
    // assigned afterwards.
    this(1, new Rational(1,1));
    Matcher m=  fromStringPattern.matcher(sampleRateString);
    if (! m.matches()) {
      throw new IllegalArgumentException(String.format("%s is not a valid sample rate", sampleRateString));
    }
    idealizedRate = Long.parseLong(m.group(1));
    ratioToSeconds = new Rational(m.group(2));
  }

  public SampleRate(long rate, String ratioString) {
    this(rate, new Rational(ratioString));
  }

  public SampleRate (long rate, Rational ratio) {
    assert(rate >= 0);
    assert(ratio.denominator()>0) : ratio ;
    assert(ratio.numerator()>0) : ratio;
    this.idealizedRate = rate;
    this.ratioToSeconds = ratio;

  }

  /**
   * Returns an exact SampleRate for a decimal number, e.g. "29.97" becomes
   * a rate of 1 with the ratio 2997:100.
   * @param rateString the string representation of the decimal number.
   * @return the SampleRate representing the given decimal value.
   */
  public static SampleRate parseDecimalString(String rateString) {
    BigDecimal rate = new BigDecimal(rateString);
    BigDecimal bigRate = rate.movePointRight(rate.scale());
    // Worked example: "29.97" has scale 2, so 2997 and 100 give the ratio string "2997:100". "25"
    // has scale 0 and gives "25:1".
    return new SampleRate(1, bigRate+":"+BigDecimal.ONE.movePointRight(rate.scale()));
  }

  /**
   * Return the exact sample rate.
   * The exact sample rate may be a non-whole number.
   *
   * @return the number of samples per second, idealizedRate * ratioToSeconds
   */
  public double exactSampleRate() {
    return ((double) idealizedRate) * ratioToSeconds.asDouble();
  }


  /**
   * Compare this rate to another.
   * Rates with equal ratios are compared by their idealized rates,
   * all others by their exact sample rates.
   */
  @Override
  public int compareTo(@Nonnull SampleRate otherSampleRate) {
    // With equal ratios the comparison uses the whole idealized rates, avoiding floating-point
    // rounding.
    if (ratioToSeconds.equals(otherSampleRate.ratioToSeconds)) {
      if (idealizedRate == otherSampleRate.idealizedRate) return 0;
      return idealizedRate > otherSampleRate.idealizedRate ? 1 : -1;
    }
    return Double.compare(this.exactSampleRate(), otherSampleRate.exactSampleRate());
  }

  /**
   * Return true if both the idealized rate and the ratio
   * are equal, or if the exact sample rates are equal.
   * Return false if o is not a SampleRate.
   */
  @Override
  public boolean equals(Object o) {
    if ( ! (o instanceof SampleRate)) {
      return false;
    }
    SampleRate otherRate = (SampleRate) o;
    // Different forms of one rate are equal: 60 with ratio 1/2 and 30 with ratio 1/1 both give
    // 30.0.
    return (idealizedRate == otherRate.idealizedRate && ratioToSeconds.equals(otherRate.ratioToSeconds))
        || this.exactSampleRate() == otherRate.exactSampleRate();
  }

  @Override
  public int hashCode() {
    return Double.valueOf(exactSampleRate()).hashCode();
  }

  /**
   * Return true if this sample rate is approximately equivalent to the supplied approximate sample rate
   *
   * @param otherRate
   * @param epsilon
   */
  public boolean equalsApproximately(SampleRate otherRate, double epsilon) {
    if (idealizedRate == otherRate.idealizedRate && ratioToSeconds.equals(otherRate.ratioToSeconds)) {
      return true;
    } else {
      // Epsilon is in samples per second and inclusive. For example, 30*1000/1001 and "29.97"
      // differ by about 0.00003.
      Double difference = Math.abs(this.exactSampleRate() - otherRate.exactSampleRate());
      return (difference <= epsilon);
    }

  }
  /**
   * Return the human-readable form of this sample rate
   */
  @Override
  public String toString() {
    return String.format("%d/%s", idealizedRate, ratioToSeconds);
  }


}
