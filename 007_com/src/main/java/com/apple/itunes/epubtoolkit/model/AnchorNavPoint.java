package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Implementation of the NavPoint interface for HTML5-style XHTML ToC documents.
 * 
 * 
 */
public class AnchorNavPoint implements NavPoint, GuideItem {

	private Element element;
	private Namespace ns;

	/**
	 * Constructs a new AnchorNavPoint from the specified JDOM element.
	 * 
	 * @param anchorElement the JDOM element from which to create the NavPoint.
	 */
	public AnchorNavPoint(Element anchorElement) {
		element = anchorElement;
		// Attributes are matched by namespace URI, so the prefix the document declares does not
		// matter.
		ns = Namespace.getNamespace("epub", "http://www.idpf.org/2007/ops");
	}

	/**
	 * @see com.apple.itunes.epubtoolkit.model.NavPoint#getURI()
	 */
	@Override
	public String getURI() {
		return element.getAttributeValue("href");
	}

	/**
	 * @see com.apple.itunes.epubtoolkit.model.NavPoint#setURI(String)
	 */
	@Override
	public void setURI(String iri) {
		this.element.setAttribute("href", iri);
	}

	/**
	 * @see com.apple.itunes.epubtoolkit.model.NavPoint#getType()
	 */
	@Override
	public String getType() {
		return element.getAttributeValue("type", ns);
	}

	
	/**
	 * Returns the full text value of the NavPoint's element.
	 * 
	 * @return the full text value of the NavPoint's element.
	 */
	@Override
	public String getTitle() {
		// getValue joins the text of all descendants, so text inside nested markup such as spans
		// is included.
		return element.getValue();
	}

	
	/**
	 * @return
	 *  the direct text of the NavPoint's element, or if empty, 
	 *  the title of the navPoint.
	 */
	@Override
	public String getLabel() {
		// The element's own text is preferred; when it is empty, the full descendant text is used
		// instead, e.g. <a><span>Ch 1</span></a> yields "Ch 1".
		if ((element.getText() == null 
				|| element.getText().length() == 0)
				&& getTitle() != null
				&& getTitle().length() > 0) {
			return getTitle();
		}
		else return element.getText();
	}

	/**
	 * @see com.apple.itunes.epubtoolkit.model.NavPoint#getDOMElement()
	 */
	@Override
	public Element getDOMElement() {
		return element;
	}	
}
