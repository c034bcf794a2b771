package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>matrix complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="matrix"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="a" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="b" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="u" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="c" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="d" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="v" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="tx" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="ty" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="w" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="identity" use="required" type="{}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrix", propOrder = {
    "a",
    "b",
    "u",
    "c",
    "d",
    "v",
    "tx",
    "ty",
    "w"
})
public class Matrix {

    // Element names come from the field names. propOrder, not field declaration order, fixes the
    // write order as a, b, u, c, d, v, tx, ty, w. Boxed Double lets an absent element stay null,
    // which is distinct from an explicit 0.0. Each null field is left out on marshal, so a partly
    // filled object writes only the elements that were set.
    protected Double a;
    protected Double b;
    protected Double u;
    protected Double c;
    protected Double d;
    protected Double v;
    protected Double tx;
    protected Double ty;
    protected Double w;
    // A primitive boolean cannot be null, so a document missing this attribute reads as false. The
    // attribute is always written on marshal, false included. The setters here do not keep this
    // flag in step with the element values above; callers set each one separately.
    @XmlAttribute(name = "identity", required = true)
    protected boolean identity;

    /**
     * a 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getA() {
        return a;
    }

    /**
     * a 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setA(Double value) {
        this.a = value;
    }

    /**
     * b 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getB() {
        return b;
    }

    /**
     * b 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setB(Double value) {
        this.b = value;
    }

    /**
     * u 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getU() {
        return u;
    }

    /**
     * u 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setU(Double value) {
        this.u = value;
    }

    /**
     * c 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getC() {
        return c;
    }

    /**
     * c 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setC(Double value) {
        this.c = value;
    }

    /**
     * d 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getD() {
        return d;
    }

    /**
     * d 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setD(Double value) {
        this.d = value;
    }

    /**
     * v 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getV() {
        return v;
    }

    /**
     * v 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setV(Double value) {
        this.v = value;
    }

    /**
     * tx 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getTx() {
        return tx;
    }

    /**
     * tx 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setTx(Double value) {
        this.tx = value;
    }

    /**
     * ty 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getTy() {
        return ty;
    }

    /**
     * ty 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setTy(Double value) {
        this.ty = value;
    }

    /**
     * w 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getW() {
        return w;
    }

    /**
     * w 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setW(Double value) {
        this.w = value;
    }

    /**
     * identity 속성을 가져옵니다.
     *
     */
    public boolean isIdentity() {
        return identity;
    }

    /**
     * identity 속성을 설정합니다.
     *
     */
    public void setIdentity(boolean value) {
        this.identity = value;
    }

}
