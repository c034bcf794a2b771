package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DVDynamicDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVDynamicDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Level1" type="{}Level1Type"/>
 *         &lt;element name="Level2" type="{}Level2Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Level3" type="{}Level3Type" minOccurs="0"/>
 *         &lt;element name="Level5" type="{}Level5Type" minOccurs="0"/>
 *         &lt;element name="Level8" type="{}Level8Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Level9" type="{}Level9Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVDynamicDataType", propOrder = {
    "level1",
    "level2",
    "level3",
    "level5",
    "level8",
    "level9"
})
public class DVDynamicDataType {

    // Only Level1 is required by the schema. The other levels may be absent, in which case they
    // stay null or empty. Output follows propOrder, with Level1 first and Level9 last.
    @XmlElement(name = "Level1", required = true)
    protected Level1Type level1;
    // A repeated element. Each list item becomes its own Level2 element, unlike the @XmlList
    // fields, which share one element.
    @XmlElement(name = "Level2")
    protected List<Level2Type> level2;
    // Optional single element; null omits it. Level5 and Level9 work the same way.
    @XmlElement(name = "Level3")
    protected Level3Type level3;
    @XmlElement(name = "Level5")
    protected Level5Type level5;
    // Repeated, like Level2. All Level8 elements are written after Level5 and before Level9.
    @XmlElement(name = "Level8")
    protected List<Level8Type> level8;
    @XmlElement(name = "Level9")
    protected Level9Type level9;

    /**
     * Gets the value of the level1 property.
     * 
     * @return
     *     possible object is
     *     {@link Level1Type }
     *     
     */
    public Level1Type getLevel1() {
        return level1;
    }

    /**
     * Sets the value of the level1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Level1Type }
     *     
     */
    public void setLevel1(Level1Type value) {
        this.level1 = value;
    }

    /**
     * Gets the value of the level2 property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the level2 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevel2().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Level2Type }
     * 
     * 
     */
    public List<Level2Type> getLevel2() {
        // Never returns null. With no Level2 in the input, this is an empty list, and an empty
        // list writes no Level2 element.
        if (level2 == null) {
            this.level2 = new ArrayList<Level2Type>();
        }
        return this.level2;
    }

    /**
     * Gets the value of the level3 property.
     * 
     * @return
     *     possible object is
     *     {@link Level3Type }
     *     
     */
    public Level3Type getLevel3() {
        return level3;
    }

    /**
     * Sets the value of the level3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Level3Type }
     *     
     */
    public void setLevel3(Level3Type value) {
        this.level3 = value;
    }

    /**
     * Gets the value of the level5 property.
     * 
     * @return
     *     possible object is
     *     {@link Level5Type }
     *     
     */
    public Level5Type getLevel5() {
        return level5;
    }

    /**
     * Sets the value of the level5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Level5Type }
     *     
     */
    public void setLevel5(Level5Type value) {
        this.level5 = value;
    }

    /**
     * Gets the value of the level8 property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the level8 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevel8().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Level8Type }
     * 
     * 
     */
    public List<Level8Type> getLevel8() {
        // Never returns null. An empty list writes no Level8 element.
        if (level8 == null) {
            this.level8 = new ArrayList<Level8Type>();
        }
        return this.level8;
    }

    /**
     * Gets the value of the level9 property.
     * 
     * @return
     *     possible object is
     *     {@link Level9Type }
     *     
     */
    public Level9Type getLevel9() {
        return level9;
    }

    /**
     * Sets the value of the level9 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Level9Type }
     *     
     */
    public void setLevel9(Level9Type value) {
        this.level9 = value;
    }

}
