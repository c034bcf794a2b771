/*
 * Wraps one manifest item element, and each getter or setter works directly on that element's
 * attributes, so writes change the owning OPF tree that later OPFDocument lookups search. The
 * media-type checks test the whole attribute, ignoring case, against fixed patterns. isSpineItem
 * asks the owning OPFDocument for a spine itemref with this item's id. Equality and hash depend on
 * the element alone.
 */
package com.apple.itunes.epubtoolkit.model;

import java.util.regex.Pattern;

import org.jdom2.Element;

public class OPFManifestItem {
	
	private static final Pattern XHTML_MEDIA_TYPE_PATTERN  = Pattern.compile("application[/]xhtml[+]xml", Pattern.CASE_INSENSITIVE);
	private static final Pattern SVG_MEDIA_TYPE_PATTERN  = Pattern.compile("image[/]svg[+]xml", Pattern.CASE_INSENSITIVE);
	private static final Pattern CSS_MEDIA_TYPE_PATTERN  = Pattern.compile("text[/]css", Pattern.CASE_INSENSITIVE);
	/**
	 * matches() needs the whole value to be "text", so "text/plain" and "text/css" fail here;
	 * isText holds only for XHTML or a bare "text" media type.
	 */
	private static final Pattern TEXT_MEDIA_TYPE_PATTERN = Pattern.compile("text", Pattern.CASE_INSENSITIVE);
	
	private static final String MEDIATYPE_ATTRIBUTE_NAME = "media-type";

	private OPFDocument opf;
	private Element element;
	
	/*package*/ OPFManifestItem(OPFDocument opf, Element element) {
		this.opf = opf;
		this.element = element;
	}
	
	protected Element getElement() {
		return element;
	}
	
	/**
	 * Needs a non-null opf; the only constructor is package-private and is called by OPFDocument
	 * with itself.
	 */
	public boolean isSpineItem() {
		return opf.getSpineItem(getId()) != null;
	}
	
	public boolean isCSS() {
		String mediaType = getMediaType();
		if (mediaType == null)
			return false;
		// A value with parameters, such as "text/css; charset=utf-8", does not match the whole
		// pattern and returns false.
		return CSS_MEDIA_TYPE_PATTERN.matcher(mediaType).matches();
		
	}	
	
	public boolean isXHTML() {
		String mediaType = getMediaType();
		if (mediaType == null)
			return false;
		return XHTML_MEDIA_TYPE_PATTERN.matcher(mediaType).matches();
	}
	
	public boolean isSVG() {
		String mediaType = getMediaType();
		if (mediaType == null)
			return false;
		return SVG_MEDIA_TYPE_PATTERN.matcher(mediaType).matches();
	}
	
	public boolean isText() {

		if (this.isXHTML())
			return true;
		
		String mediaType = getMediaType();
		if (mediaType == null)
			return false;
		return TEXT_MEDIA_TYPE_PATTERN.matcher(mediaType).matches();
	}

	public String getId() {
		return element.getAttributeValue("id");
	}
	
	public String getHref() {
		return element.getAttributeValue("href");
	}
	
	/**
	 * Writes into the shared tree, so OPFDocument.getManifestItemByHref finds this item only by
	 * the new href afterwards.
	 */
	public void setHref(String href) {
		this.element.setAttribute("href", href);
	}
	
	/**
	 * The space-separated properties attribute (EPUB 3), or null.
	 */
	public String getProperties() {
		return element.getAttributeValue("properties");
	}
	
	public String getFallback() {
		return element.getAttributeValue("fallback");
	}
	
	public void setFallback(String fallback) {
		this.element.setAttribute("fallback", fallback);
	}
	
	public void removeFallback() {
		this.element.removeAttribute("fallback");
	}
		
	public String getMediaType() {
		return element.getAttributeValue(MEDIATYPE_ATTRIBUTE_NAME);
	}
	
	public void setMediaType(String mediaType) {
		this.element.setAttribute(MEDIATYPE_ATTRIBUTE_NAME, mediaType);
	}

	@Override
	public String toString() {
		return "OPFManifestItem{" + "id=" + getId() + ", href=" + getHref() + ", " + MEDIATYPE_ATTRIBUTE_NAME + "=" + getMediaType() + '}';
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final OPFManifestItem other = (OPFManifestItem) obj;
		// Two wrappers built by separate getManifestItem calls for one id compare equal, since
		// both hold the element that the lookup returns.
		if (this.element != other.element && (this.element == null || !this.element.equals(other.element)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 71 * hash + (this.element != null ? this.element.hashCode() : 0);
		return hash;
	}
	
	
}
