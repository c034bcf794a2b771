package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Notification complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="Notification"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="asset" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="parameters" type="Dictionary" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="level" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "asset",
    "parameters"
})
public class Notification {

    // asset and parameters are pinned to the beans namespace on their own account. They stay
    // qualified wherever a Notification is embedded, including under a movie element. Both are
    // optional and null when absent.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected String asset;
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected Dictionary parameters;
    // Attributes carry no namespace. code is required only for schema output and validation, so
    // unvalidated input without it leaves this null.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    // Free-form text with no fixed set of values. It is null when the attribute is absent and is
    // then omitted on marshal.
    @XmlAttribute(name = "level")
    protected String level;

    /**
     * asset 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAsset() {
        return asset;
    }

    /**
     * asset 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAsset(String value) {
        this.asset = value;
    }

    /**
     * parameters 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Dictionary }
     *
     */
    public Dictionary getParameters() {
        return parameters;
    }

    /**
     * parameters 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Dictionary }
     *
     */
    public void setParameters(Dictionary value) {
        this.parameters = value;
    }

    /**
     * code 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * code 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * level 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLevel() {
        return level;
    }

    /**
     * level 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLevel(String value) {
        this.level = value;
    }

}
