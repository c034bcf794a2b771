/*
 * Holds a DOM description node, a format type and a language, all set once in the constructor. Two
 * descriptions are equal when all three parts match, and the hash is built from the same three
 * parts. The presentable description is just toString().
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.FormatType;
import com.apple.jingle.locale.LocaleCode;

import org.w3c.dom.Node;

public class FormatDescriptionImpl implements FormatDescription<Node> {
	private Node descriptionNode;
	private LocaleCode language;
	private FormatType formatType;

	public FormatDescriptionImpl(Node descriptionNode, FormatType formatType, LocaleCode language) {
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

	@Override
	public boolean equals(Object obj) {
		// Any FormatDescription implementation can be equal to this one, not only
		// FormatDescriptionImpl. Each part matches when both sides are null, or when the other
		// side's value equals this one's.
		if (obj instanceof FormatDescription<?>) {
			FormatDescription<?> f = (FormatDescription<?>) obj;
			return ((f.getDescriptionNode() == null && this.getDescriptionNode() == null) || (f.getDescriptionNode() != null && f.getDescriptionNode().equals(this.getDescriptionNode()))) &&
					((f.getLanguage() == null && this.getLanguage() == null) || (f.getLanguage() != null && f.getLanguage().equals(this.getLanguage()))) &&
					((f.getType() == null && this.getType() == null) || (f.getType() != null && f.getType().equals(this.getType())));
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Adds the three part hashes, with a null part counting as 0, so instances that are equal
		// under equals() get the same hash.
		return ((getDescriptionNode() == null) ? 0 : getDescriptionNode().hashCode()) + ((getLanguage() == null) ? 0 : getLanguage().hashCode()) + ((getType() == null) ? 0 : getType().hashCode());
	}


	@Override
	public String getPresentableDescription() {
		// This class does not override toString(), so the result comes from Object.toString().
		return toString();
	}

}
