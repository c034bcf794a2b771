/*
 * Holds one named top-level predicate and tests XML description nodes against it. setContainerType
 * needs that predicate to be added already, because it resolves assertion references inside it.
 * When a gatherer is given, testNode re-parses the node with line numbers and records, for each
 * failure, the XML lines that its highlights or arguments select. getBlacklist fills in a missing
 * validation code from the names of the predicate's children.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.List;
import java.util.Vector;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlLineNumber;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

public class ConformanceProfile {
	
	private static Logger logger = Logger.getLogger(ConformanceProfile.class);
	
	protected String name = "<unnamed conformance profile>";

	protected ContainerType containerType;
	
	/**
	 * The single top-level predicate; addChildPredicate lets it be set once.
	 */
	protected Predicate childPredicate;
	
	protected Blacklist blacklist;
	
	public ContainerType getContainerType() {
		return containerType;
	}

	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
		childPredicate.resolveReferences(containerType);
	}

	public Predicate getChildPredicate() {
		return childPredicate;
	}

	public void addChildPredicate(Predicate pred) {
		// A second top-level predicate is refused rather than replacing the first.
		if(childPredicate != null) {
			throw new IllegalArgumentException("Bad xml! Setting more than one top-level predicate in ConformanceProfile: " + this + " Predicate: " + pred);
		}
		this.childPredicate = pred;
	}

	/**
	 * @return the profile name
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
	public final boolean testNode(Node node) {
		return testNode(node, null);
	}
	public boolean testNode(Node node, ConformanceResultGatherer gatherer) {
		boolean valid = childPredicate.evaluate(node, gatherer);
		// Line numbers are looked up only when a gatherer is given, and only for the failures it
		// recorded.
		if (gatherer != null) {
			findLineNumbers(node, gatherer.getFailures());
		}
		return valid;
	}

	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer) {
		// Only XML-backed media files can be tested; any other kind yields false.
		if(mediaFile instanceof MediaFileBackedByXmlDescription) {
			return testNode(((MediaFileBackedByXmlDescription)mediaFile).getXmlDescriptionNode(), gatherer);
		}
		return false;
	}
	
	/**
	 * The subscription flag is not used; this simply delegates.
	 */
	public boolean testNode(@Nonnull MediaFile mediaFile, @Nullable ConformanceResultGatherer gatherer, 
		boolean isSubcriptionVideo) {
		return testNode(mediaFile, gatherer);
	}

	private void findLineNumbers(Node node, List<AssertionExplanation> explanationList) {
		// With no failures there is nothing to annotate, so the costly re-parse is skipped.
		if(explanationList == null || explanationList.isEmpty()) return;

		XmlOptions opts = new XmlOptions();
		opts.setLoadLineNumbers();
		
		int aeIdx=0;
		try {
			// The node is serialized and re-parsed with line-number loading so that matches carry
			// XmlLineNumber bookmarks.
			String xmlstr = XMLUtil.nodeToString(node);
			final XmlObject xmlObj = XmlObject.Factory.parse(xmlstr, opts);
			for(AssertionExplanation ae : explanationList) {
				List<String> xpaths = ae.getAssertion().getHighlights();
				// Highlights are preferred; the assertion's arguments serve as XPaths only when
				// there are no highlights.
				if(ae.getAssertion().getHighlights().isEmpty()) {
					xpaths = ae.getAssertion().getArguments();
				}
				
				List<XmlLineNumber> lineNumbers = new Vector<>();
				for(String xpath : xpaths) {
					// Absolute paths become relative, e.g. "/a/b" becomes "./a/b".
					if(xpath.startsWith("/")) {
						xpath = "." + xpath.trim();
					}
					
					XmlObject[] matches = xmlObj.selectPath(xpath, opts);
					for(int i=0;i<matches.length;++i) {
						XmlCursor xcur = matches[i].newCursor();
						// For an attribute match the cursor moves to its owning element, whose
						// bookmark is then read.
						if(xcur.isAttr()) xcur.toParent();
						XmlLineNumber ln = (XmlLineNumber)xcur.getBookmark(XmlLineNumber.class);
						logger.debug("name: " + xcur.getName());
						logger.debug("chars: " + xcur.getChars());
						if(ln != null) {
							lineNumbers.add(ln);
							logger.debug(ln.getLine() + " " + ln.getColumn() + " " + ln);
						}
					}
				}
				ae.setLineNumbers(lineNumbers);
				aeIdx++;
			}
		}catch(Exception xmle) {
			logger.error("Error in xml line number finding", xmle);
			// The explanation being processed gets the error appended to its text; earlier ones
			// keep their line numbers and later ones get none.
			if(aeIdx < explanationList.size()) {
				AssertionExplanation aexp = explanationList.get(aeIdx);
				aexp.setFormattedExplanation(aexp.getFormattedExplanation() + " (Error in finding line number: " + xmle + ")");
			}
		}
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("name", name).toString();
	}
	
	public void setBlacklist(Blacklist blacklist) {
		this.blacklist = blacklist;
	}

	public Blacklist getBlacklist() {
		// A code is derived only when the stored one maps to no MediaValidationCode and the
		// top-level predicate has children.
		if(null == MediaValidationCode.valueOfIntegerCode(blacklist.getCode())&& null != childPredicate && !childPredicate.getChildPredicates().isEmpty()) {
			// Each child with a matching code overwrites the previous one, so the last matching
			// child's code is kept.
			for(Predicate child: childPredicate.getChildPredicates()){
				MediaValidationCode code = MediaValidationCode.valueOfConformanceProfile(child.getName());
				if(null != code){
					blacklist.setCode(code.getCodeNumber());
				} else {
					logger.debug("No MediaValidationCode for '" + child.getName() + "': " + blacklist.getExplanation());
				}
			}
		}
		return blacklist;
	}

	/**
	 * Plain holder for a rejection's numeric code, explanation and type.
	 */
	public static class Blacklist{
		private int code;
		private String explanation;
		private String type;	

		public Blacklist(){
		}

		public int getCode() {
			return code;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public String getExplanation() {
			return explanation;
		}

		public void setExplanation(String explanation) {
			this.explanation = explanation;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}			
	}
}
