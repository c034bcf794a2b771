package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Vexu container.
 *
 * <p>Java class for vexu complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="vexu">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="has_left_view" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="has_right_view" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="has_additional_views" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="views_reversed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="primary_view" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="projection_kind" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="view_packing_kind" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vexu", propOrder = {
    "hasLeftView",
    "hasRightView",
    "hasAdditionalViews",
    "viewsReversed",
    "primaryView",
    "projectionKind",
    "viewPackingKind"
})
public class Vexu {

    /** The has left view. */
    @XmlElement(name = "has_left_view")
    protected Boolean hasLeftView;

    /** The has right view. */
    @XmlElement(name = "has_right_view")
    protected Boolean hasRightView;

    /** The has additional views. */
    @XmlElement(name = "has_additional_views")
    protected Boolean hasAdditionalViews;

    /** The views reversed. */
    @XmlElement(name = "views_reversed")
    protected Boolean viewsReversed;

    /** The primary view. */
    @XmlElement(name = "primary_view")
    protected String primaryView;

    /** The projection kind. */
    @XmlElement(name = "projection_kind")
    protected String projectionKind;

    /** The view packing kind. */
    @XmlElement(name = "view_packing_kind")
    protected String viewPackingKind;

    /**
     * Gets the value of the hasLeftView property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isHasLeftView() {
        // Every Vexu element is optional (minOccurs="0"). A null field means the element was
        // absent and is left out when marshalled. These is-getters return Boolean, so callers must
        // null-check before unboxing, or a missing element throws NullPointerException.
        return hasLeftView;
    }

    /**
     * Sets the value of the hasLeftView property.
     *
     * @param value
     * allowed object is {@link Boolean }
     */
    public void setHasLeftView(Boolean value) {
        // Passing null removes has_left_view from the output rather than writing false. The same
        // holds for each Boolean setter here.
        this.hasLeftView = value;
    }

    /**
     * Gets the value of the hasRightView property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isHasRightView() {
        return hasRightView;
    }

    /**
     * Sets the value of the hasRightView property.
     *
     * @param value
     * allowed object is {@link Boolean }
     */
    public void setHasRightView(Boolean value) {
        this.hasRightView = value;
    }

    /**
     * Gets the value of the hasAdditionalViews property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isHasAdditionalViews() {
        return hasAdditionalViews;
    }

    /**
     * Sets the value of the hasAdditionalViews property.
     *
     * @param value
     * allowed object is {@link Boolean }
     */
    public void setHasAdditionalViews(Boolean value) {
        this.hasAdditionalViews = value;
    }

    /**
     * Gets the value of the viewsReversed property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isViewsReversed() {
        // Null and false are different states: null means views_reversed was not present, false
        // means it was written as false.
        return viewsReversed;
    }

    /**
     * Sets the value of the viewsReversed property.
     *
     * @param value
     * allowed object is {@link Boolean }
     */
    public void setViewsReversed(Boolean value) {
        this.viewsReversed = value;
    }

    /**
     * Gets the value of the primaryView property.
     *
     * @return possible object is {@link String }
     */
    public String getPrimaryView() {
        // Stored as a plain string with no enumeration. Any text from the document is kept
        // unchanged.
        return primaryView;
    }

    /**
     * Sets the value of the primaryView property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setPrimaryView(String value) {
        this.primaryView = value;
    }

    /**
     * Gets the value of the projectionKind property.
     *
     * @return possible object is {@link String }
     */
    public String getProjectionKind() {
        // Like primary_view, this accepts any string. Comparisons on it are exact and
        // case-sensitive.
        return projectionKind;
    }

    /**
     * Sets the value of the projectionKind property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setProjectionKind(String value) {
        this.projectionKind = value;
    }

    /**
     * Gets the value of the viewPackingKind property.
     *
     * @return possible object is {@link String }
     */
    public String getViewPackingKind() {
        // Last in propOrder, so view_packing_kind is always written after the other six elements
        // whatever order the setters ran in.
        return viewPackingKind;
    }

    /**
     * Sets the value of the viewPackingKind property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setViewPackingKind(String value) {
        this.viewPackingKind = value;
    }

}
