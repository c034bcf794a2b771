/*
 * Holds a CFI string together with the mutable state that CFIResolver advances while interpreting
 * it: the text still to consume, the document type being walked, the element reached and the
 * manifest item last reached through indirection. The resolver repeatedly matches against
 * getRemaining and stores the unconsumed tail back.
 */
package com.apple.itunes.epubtoolkit.cfi;

import com.apple.itunes.epubtoolkit.model.OPFManifestItem;

import org.jdom2.Element;

/**
 * A Canonical Fragment Identifier is a format to identify any content type in an EPUB.
 * 
 * @see <a href="http://idpf.org/epub/linking/cfi/epub-cfi.html">CFI Specification</a>
 */
public class CanonicalFragmentIdentifier {
	private String value;
	/**
	 * Shrinks as steps are consumed, while value stays whole for error messages.
	 */
	private String remaining;
	private CFIResolver.ParseableTypes currentType;
	private OPFManifestItem targetItem;
	private Element currentLoc;
		
	public CanonicalFragmentIdentifier(String value) {
		this.value = value;
		this.remaining = ""+value;
		this.currentType = CFIResolver.ParseableTypes.OPF; // We always start with OPF
	}

	public String getValue() {
		return value;
	}

	public String getRemaining() {
		return remaining;
	}

	public void setRemaining(String remaining) {
		// Optional regex groups that did not match come back as null, so null becomes "", which
		// the resolver treats as fully consumed.
		if (remaining==null) {
			remaining = "";
		}
		this.remaining = remaining;
	}

	public CFIResolver.ParseableTypes getCurrentType() {
		return currentType;
	}

	public void setCurrentType(CFIResolver.ParseableTypes currentType) {
		this.currentType = currentType;
	}
	
	public void setTargetItem(OPFManifestItem targetItem) {
		this.targetItem = targetItem;
	}
	
	public OPFManifestItem getTargetItem() {
		return targetItem;
	}

	public Element getCurrentLoc() {
		return currentLoc;
	}

	public void setCurrentLoc(Element currentLoc) {
		this.currentLoc = currentLoc;
	}

}
