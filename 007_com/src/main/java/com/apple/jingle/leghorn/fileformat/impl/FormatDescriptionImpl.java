/*
 * Holds a format description as an immutable triple of a DOM description node, its FormatType and
 * its LocaleCode, exposed through the FormatDescription accessors. Equality and hashing read all
 * three values through the getters and treat two nulls as equal.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.FormatType;
import com.apple.jingle.locale.LocaleCode;

import org.w3c.dom.Node;

public class FormatDescriptionImpl implements FormatDescription<Node> {
	
	private Node		descriptionNode;
	private LocaleCode	language;
	private FormatType	formatType;

	public FormatDescriptionImpl(Node descriptionNode, FormatType formatType, LocaleCode language) {
		super();
		this.descriptionNode = descriptionNode;
		this.formatType = formatType;
		this.language = language;
	}

	@Override
	public Node getDescriptionNode() {
		return descriptionNode;
	}

	@Override
	public LocaleCode getLanguage() {
		return language;
	}

	@Override
	public FormatType getType() {
		return formatType;
	}
	
	/**
	 * Accepts any FormatDescription, not only this class, and compares each component with equals;
	 * a null component here matches only a null component in the other object.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof FormatDescription<?>) {
			FormatDescription<?> f = (FormatDescription<?>)obj;
			
			return (f.getDescriptionNode() == null && getDescriptionNode() == null || 
					f.getDescriptionNode() != null && f.getDescriptionNode().equals(getDescriptionNode())) &&
					(f.getLanguage() == null && getLanguage() == null ||
							f.getLanguage() != null && f.getLanguage().equals(getLanguage())) &&
					(f.getType() == null && getType() == null ||
							f.getType() != null && f.getType().equals(getType()));
		}
		
		return false;
	}
	
	/**
	 * Sums the component hash codes, counting null as 0, so two instances of this class with equal
	 * components give equal hashes.
	 */
	public int hashCode() {
		return (getDescriptionNode() == null ? 0 : getDescriptionNode().hashCode()) +
				(getLanguage() == null ? 0 : getLanguage().hashCode()) +
				(getType() == null ? 0 : getType().hashCode());
	}

	@Override
	public String getPresentableDescription() {
		return toString();
	}

}
