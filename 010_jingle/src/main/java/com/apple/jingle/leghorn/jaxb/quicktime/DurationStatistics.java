/*
 * Summarises a track's sample durations. Optional child elements carry first, last, min, max,
 * mean, mode and stddev, written in that order, while required attributes carry the mean and total
 * duration, whether the durations are uniform, and the time scale. JAXB binds every field
 * directly, and the accessors only pass values through without computing or checking anything, so
 * whatever fills this object must keep the statistics consistent with one another.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for duration_statistics complex type: statistics of the sample durations of a
 * track, in its media time scale.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration_statistics", propOrder = {
    "first",
    "last",
    "min",
    "max",
    "mean",
    "mode",
    "stddev"
})
public class DurationStatistics {

    // The statistic elements use wrapper types, so each one may be null, which means the element
    // is absent. nonNegativeInteger is only a schema hint, since BigInteger also holds negative
    // numbers.
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger first;
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger last;
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger min;
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger max;
    // mean and stddev are Double because an average or spread of integer durations can be
    // fractional; for example, durations 1000, 1000 and 1001 give a mean of about 1000.33.
    protected Double mean;
    // mode is the most frequent duration: with 1000, 1000 and 1001 it is 1000.
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger mode;
    protected Double stddev;
    // meanDuration is a primitive double, so it is always written and reads 0.0 when never set,
    // unlike the optional mean element above.
    @XmlAttribute(name = "mean_duration", required = true)
    protected double meanDuration;
    // totalDuration is required but is a BigInteger field, so it can still be null and is then
    // left out when marshalled.
    @XmlAttribute(name = "total_duration", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger totalDuration;
    // As a primitive boolean, uniform is false until it is set.
    @XmlAttribute(name = "uniform", required = true)
    protected boolean uniform;
    // Durations are counted in units of this time scale; for example, 1001 in a time scale of
    // 30000 is 1001/30000, about 0.0334 seconds. The class never divides, so converting to seconds
    // is left to the caller.
    @XmlAttribute(name = "time_scale", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger timeScale;

    /**
     * Gets the value of the first property.
     * 
     */
    public BigInteger getFirst() {
        return first;
    }

    /**
     * Sets the value of the first property.
     * 
     */
    public void setFirst(BigInteger value) {
        this.first = value;
    }

    /**
     * Gets the value of the last property.
     * 
     */
    public BigInteger getLast() {
        return last;
    }

    /**
     * Sets the value of the last property.
     * 
     */
    public void setLast(BigInteger value) {
        this.last = value;
    }

    /**
     * Gets the value of the min property.
     * 
     */
    public BigInteger getMin() {
        return min;
    }

    /**
     * Sets the value of the min property.
     * 
     */
    public void setMin(BigInteger value) {
        this.min = value;
    }

    /**
     * Gets the value of the max property.
     * 
     */
    public BigInteger getMax() {
        return max;
    }

    /**
     * Sets the value of the max property.
     * 
     */
    public void setMax(BigInteger value) {
        this.max = value;
    }

    /**
     * Gets the value of the mean property.
     * 
     */
    public Double getMean() {
        return mean;
    }

    /**
     * Sets the value of the mean property.
     * 
     */
    public void setMean(Double value) {
        this.mean = value;
    }

    /**
     * Gets the value of the mode property.
     * 
     */
    public BigInteger getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     */
    public void setMode(BigInteger value) {
        this.mode = value;
    }

    /**
     * Gets the value of the stddev property.
     * 
     */
    public Double getStddev() {
        return stddev;
    }

    /**
     * Sets the value of the stddev property.
     * 
     */
    public void setStddev(Double value) {
        this.stddev = value;
    }

    /**
     * Gets the value of the meanDuration property.
     * 
     */
    public double getMeanDuration() {
        return meanDuration;
    }

    /**
     * Sets the value of the meanDuration property.
     * 
     */
    public void setMeanDuration(double value) {
        this.meanDuration = value;
    }

    /**
     * Gets the value of the totalDuration property.
     * 
     */
    public BigInteger getTotalDuration() {
        return totalDuration;
    }

    /**
     * Sets the value of the totalDuration property.
     * 
     */
    public void setTotalDuration(BigInteger value) {
        this.totalDuration = value;
    }

    /**
     * Gets the value of the uniform property.
     * 
     */
    public boolean isUniform() {
        return uniform;
    }

    /**
     * Sets the value of the uniform property.
     * 
     */
    public void setUniform(boolean value) {
        this.uniform = value;
    }

    /**
     * Gets the value of the timeScale property.
     * 
     */
    public BigInteger getTimeScale() {
        return timeScale;
    }

    /**
     * Sets the value of the timeScale property.
     * 
     */
    public void setTimeScale(BigInteger value) {
        this.timeScale = value;
    }

}
