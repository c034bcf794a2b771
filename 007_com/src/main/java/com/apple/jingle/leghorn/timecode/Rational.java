/*
 * Represents a fraction as a long numerator and denominator, created directly or parsed from two
 * digit runs separated by a colon, whitespace or hyphen. Values are stored as given, not reduced;
 * reduce, compareTo and equal divide both parts by Euclid's greatest common divisor when they need
 * to match equivalent forms, so 2:4 and 1:2 compare as equal.
 */
package com.apple.jingle.leghorn.timecode;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public class Rational implements Comparable<Rational> , Serializable {

  private static final long serialVersionUID = 4013361081194035896L;
	private long _numerator;
  private long _denominator;
  
	public static final Rational ONE = new Rational(1,1);

  public long numerator() {  return _numerator;  }
  public long denominator() {  return _denominator;  }

	// If you change this regex, make sure you don't change any of the "inner" capture groups (i.e. groups one or three)
	public static final String rationalStringParsingPattern = "(\\d+)(:|\\s+|-)(\\d+)";  //匹配两串数字，中间以冒号、空白或-分隔
  //Pattern类可编译正则表达式成一个Pattern实例，就可以此模式匹配任意字符序列
	private static final Pattern rationalStringParser = Pattern.compile(rationalStringParsingPattern);
	public static Rational parseRationalString(String s) {  
	return new Rational(s);
	}
	public Rational(String s) {
		// Starts from 1/1 and then overwrites both parts from the match; the pattern has no sign,
		// so negative parts are refused.
		this(1,1);
		Matcher m = rationalStringParser.matcher(s);
		if(! (m.matches())) throw new IllegalArgumentException(String.format("%s is not a valid string representation of a Rational (does not match pattern %s)",s,rationalStringParsingPattern));
		_numerator = Long.parseLong(m.group(1));//group(1)是第一个捕获组，即分子
    _denominator = Long.parseLong(m.group(3));
	}
	
  public Rational(long num,long den) {
    // The positive-denominator check is an assert, so it runs only when assertions are enabled.
    assert(0<den):den;
    this._numerator = num;
    this._denominator = den; 
  }
  
  public static Rational makeRational(long num, long den) {
  	return new Rational(num,den);
  }

  public Rational reduce() {		//用最大公约数约分
    // For 12:18 the divisor is 6, giving 2:3; a zero numerator reduces to 0:1.
    long gcd = greatestCommonDivisor(_numerator,_denominator);
    return new Rational( _numerator / gcd, _denominator / gcd);
  }
  
  public static long greatestCommonDivisor(long a,long b) {
    while( b != 0){  //最大公约数，辗转相除法：gcd(a,b)=gcd(b,amodb)
    	long t = b;
      b = a % b; 
      a = t; 
    }  
    return a;  
  }
  
	public static long leastCommonMultiple(long a,long b) {  
		// For 4 and 6 this is 24 / 2 = 12.
		return ((a * b) / greatestCommonDivisor(a,b));
	}
  
  public double asDouble() {
    return ((double)_numerator) / ((double) _denominator);
    }
    
	public int compareTo( @Nonnull Rational s) {
	  if (_numerator == s.numerator() && _denominator == s.denominator()) return 0;
 
    // With a shared denominator the numerators decide directly, with no reduction.
    if(_denominator == s.denominator())   return (_numerator > s.numerator()) ? 1 : -1;   

    Rational a = this.reduce();
    Rational b = s.reduce();
    if (a._numerator == b._numerator && a._denominator == b._denominator) return 0;
    // Otherwise the reduced forms are checked for equality first, then ordered by their double
    // values.
    return a.asDouble() > b.asDouble() ? 1 : -1;
	}
     
	/**
	 * A separate method from Object.equals; an argument that is not a Rational raises
	 * IllegalArgumentException instead of returning false.
	 */
	public boolean equal(Object o) {
		if(!(o instanceof Rational)) throw new IllegalArgumentException(String.format("Object of type %s cannot be compared to a Rational",o.getClass()));
		Rational s = (Rational) o;
	  if(_numerator==s._numerator && _denominator==s._denominator) return true;
	  Rational a = this.reduce();
	  Rational b = s.reduce();
		return a._numerator == b._numerator && a._denominator == b._denominator;
	}
     
	/**
	 * For non-negative values this colon form is what the string constructor reads back.
	 */
	public String toString() {   return String.format("%d:%d",_numerator,_denominator);  }
  
}
