package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>mdcv complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="mdcv"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}red"/&gt;
 *         &lt;element ref="{}green"/&gt;
 *         &lt;element ref="{}blue"/&gt;
 *         &lt;element ref="{}whitePoint"/&gt;
 *         &lt;element ref="{}maxDisplayLuminance"/&gt;
 *         &lt;element ref="{}minDisplayLuminance"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mdcv", propOrder = {
    "red",
    "green",
    "blue",
    "whitePoint",
    "maxDisplayLuminance",
    "minDisplayLuminance"
})
public class Mdcv {

    // All six elements are required and are written in propOrder order: red, green, blue,
    // whitePoint, then the two luminance values. The required flag affects schema output and
    // validation only. An unvalidated document missing one of them leaves that field null.
    @XmlElement(required = true)
    protected ColorPrimary red;
    @XmlElement(required = true)
    protected ColorPrimary green;
    @XmlElement(required = true)
    protected ColorPrimary blue;
    @XmlElement(required = true)
    protected ColorPrimary whitePoint;
    // Both luminance values are unbounded BigIntegers. They are restricted to non-negative only by
    // the schema hint. The setters take any value, and neither setter compares the maximum with
    // the minimum, so keep the pair consistent when building output.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger maxDisplayLuminance;
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger minDisplayLuminance;

    /**
     * red 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link ColorPrimary }
     *
     */
    public ColorPrimary getRed() {
        return red;
    }

    /**
     * red 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link ColorPrimary }
     *
     */
    public void setRed(ColorPrimary value) {
        this.red = value;
    }

    /**
     * green 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link ColorPrimary }
     *
     */
    public ColorPrimary getGreen() {
        return green;
    }

    /**
     * green 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link ColorPrimary }
     *
     */
    public void setGreen(ColorPrimary value) {
        this.green = value;
    }

    /**
     * blue 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link ColorPrimary }
     *
     */
    public ColorPrimary getBlue() {
        return blue;
    }

    /**
     * blue 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link ColorPrimary }
     *
     */
    public void setBlue(ColorPrimary value) {
        this.blue = value;
    }

    /**
     * whitePoint 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link ColorPrimary }
     *
     */
    public ColorPrimary getWhitePoint() {
        return whitePoint;
    }

    /**
     * whitePoint 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link ColorPrimary }
     *
     */
    public void setWhitePoint(ColorPrimary value) {
        this.whitePoint = value;
    }

    /**
     * maxDisplayLuminance 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxDisplayLuminance() {
        return maxDisplayLuminance;
    }

    /**
     * maxDisplayLuminance 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxDisplayLuminance(BigInteger value) {
        this.maxDisplayLuminance = value;
    }

    /**
     * minDisplayLuminance 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMinDisplayLuminance() {
        return minDisplayLuminance;
    }

    /**
     * minDisplayLuminance 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMinDisplayLuminance(BigInteger value) {
        this.minDisplayLuminance = value;
    }

}
