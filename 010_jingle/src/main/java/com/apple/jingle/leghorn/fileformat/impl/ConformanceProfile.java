package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ConformanceProfile is a set of {@link Predicate}s that describes how a file may be used.
 * 
 * A file should be tested by running {@link #testNode(Node) testNode}.
 * 
 */
public class ConformanceProfile {
	private static final Logger logger = LoggerFactory.getLogger(ConformanceProfile.class);
	/**
	 * Shown by toString until setName is called.
	 */
	protected String name = "<unnamed conformance profile>";
	protected ContainerType containerType;
	protected Predicate childPredicate;
	protected Blacklist blacklist;

	public ContainerType getContainerType() {
		return containerType;
	}

	/**
	 * A top-level predicate must already be added, because references are resolved on it at once.
	 */
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
		childPredicate.resolveReferences(containerType);
	}

	/**
	 * Get the root <code>{@link Predicate}</code> in this profile.
	 * 
	 * @see Predicate
	 * @return The predicate object that is the root member of the profile, or null if there isn't one.
	 */
	public Predicate getChildPredicate() {
		return childPredicate;
	}

	/**
	 * Only one top-level predicate is allowed; a second call throws and keeps the first.
	 */
	public void addChildPredicate(Predicate pred) {
		if (childPredicate != null) {
			throw new IllegalArgumentException("Bad xml! Setting more than one top-level predicate in ConformanceProfile: " + this + " Predicate: " + pred);
		}
		this.childPredicate = pred;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The main function to tell if the node and its children conform to the profile.
	 * @param node The root DOM node to test.  
	 * @return true if all Predicates return true.
	 */
	public final boolean testNode(Node node) {
		return testNode(node, null);
	}
	
	/**
	 * Tell if the node conformed to the profile.
	 * 
	 * This method will run all predicates in the profile, as well as determining what
	 * line number the predicates failed on.
	 * @param node The top-level node of the file.
	 * @param gatherer A ConformanceResultGatherer which holds the results to the lint.  
	 * Passing in gatherer lets you access the lint results.
	 * @return true if all Predicates return true, or false if one of them returned false.
	 */
	public boolean testNode(Node node, ConformanceResultGatherer gatherer) {
		// Predicates run first so the gatherer holds its failures before line numbers are looked
		// up for them.
		boolean valid = childPredicate.evaluate(node, gatherer);
		if (gatherer != null) {
			// Line numbers are only found when a gatherer is given, since the explanations live
			// there.
			findLineNumbers(node, gatherer.getFailures());
		}
		return valid;
	}
	
	/**
	 * The MediaFile based testNode()-method to tell if the node and its children conform to the profile.
	 * 
	 * @param mediaFile The MediaFile instance, which is going to be checked by the 'testNode'
	 * @param gatherer A ConformanceResultGatherer which holds the results to the lint.
	 * @return true if all Predicates return true, false if they don't or the file has no XML description.
	 */
	public boolean testNode(final @Nonnull MediaFile mediaFile, final @Nullable ConformanceResultGatherer gatherer ) {
		// A file without an XML description fails without running any predicate, and the gatherer
		// is left unchanged.
		if ( mediaFile instanceof MediaFileBackedByXmlDescription) {
			return testNode( ((MediaFileBackedByXmlDescription) mediaFile).getXmlDescriptionNode(), gatherer);
		}
		else {
			return false;
		}
	}
	
	public boolean testNode(final @Nonnull MediaFile mediaFile, final @Nullable ConformanceResultGatherer gatherer, boolean isSubcriptionVideo) {
		return testNode(mediaFile, gatherer);
	}
	
	private void findLineNumbers(Node node, List<AssertionExplanation> explanationList) {
		if (explanationList == null || explanationList.isEmpty()) 
			return;
		int aeIdx = 0;
		try {
			// The node is written out and parsed again so its nodes carry line and column data;
			// the numbers refer to this written form.
			String xmlString = XMLUtil.nodeToString(node);
			node = XMLUtil.parseXMLWithLineNumbers(xmlString);
			for (AssertionExplanation ae : explanationList) {
				List<String> xpaths = ae.getAssertion().getHighlights();
				// Highlight paths win; argument paths are used only when there are no highlights.
				if (ae.getAssertion().getHighlights().isEmpty()) {
					xpaths = ae.getAssertion().getArguments(); 
				}
				List<LineNumber> lineNumbers = new Vector<LineNumber>();
				for (String xpath : xpaths) {
					// A "number(...)" wrapper is removed so the inner path selects nodes, e.g.
					// "number(/movie/duration)" becomes "/movie/duration".
					Matcher matcher = Pattern.compile("number\\((.*)\\)").matcher(xpath);
					if (matcher.matches()) {
						xpath = matcher.group(1);
					}
					List<Node> matches = new ArrayList<Node>();
					Node matchNode = XMLUtil.xPathNodeOrNull(node, xpath);
					if (matchNode != null) {
						matches.add(matchNode);
					}
					// Both the single-node and the node-list lookups are kept, so a node matched
					// by both gives its line number twice.
					NodeList matchNodeList = XMLUtil.xPathNodeListOrNull(node, xpath);
					if (matchNodeList != null) {
						for (int i = 0; i < matchNodeList.getLength(); i++) {
							if (matchNodeList.item(i) != null) {
								matches.add(matchNodeList.item(i));
							}
						}						
					}
		
					for (Node match : matches) {
						// The owner element is used for attributes, as line data is read from
						// elements.
						if (match instanceof Attr) {
							match = ((Attr) match).getOwnerElement();
						}
						logger.debug("name: " + match.getNodeName());
						logger.debug("chars: " + match.getTextContent());
						Object lineNumberData = match.getUserData("leghornXmlLineNumber");
						Object columnNumberData = match.getUserData("leghornXmlColumnNumber");
						// A node without line or column data gives -1 for that value.
						LineNumber lineNumber = new LineNumber(
								lineNumberData == null ? -1 : ((Integer) lineNumberData).intValue(),
								columnNumberData == null ? -1 : ((Integer) columnNumberData).intValue()
							);
						lineNumbers.add(lineNumber);
						logger.debug(lineNumber.getLine() + " " + lineNumber.getColumn());
					}
				}
				ae.setLineNumbers(lineNumbers);
				aeIdx++;
			}
		} 
		catch (Exception xmle) {
			logger.error("Error in xml line number finding", xmle);
			// aeIdx counts the explanations already finished, so the error note goes on the one in
			// progress; earlier ones keep their line numbers, later ones get none.
			if (aeIdx < explanationList.size()) {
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
		// The blacklist must be set. When its code has no MediaValidationCode, one is taken from
		// the child predicate names; if several children match, the last one wins.
		if ((null == MediaValidationCode.valueOfIntegerCode(blacklist.getCode()))
				&& (null != childPredicate) && !childPredicate.getChildPredicates().isEmpty()) {
			for (Predicate child : childPredicate.getChildPredicates()) {
				MediaValidationCode code = MediaValidationCode.valueOfConformanceProfile(child.getName());
				if (null != code) {
					blacklist.setCode(code.getCodeNumber());
				} else {
					logger.debug("No MediaValidationCode for '" + child.getName() + "': " + blacklist.getExplanation());
				}
			}
		}
		return blacklist;
	}

	/**
	 * Plain holder; the code is 0 until set.
	 */
	public static class Blacklist {
		private int code;
		private String explanation;
		private String type;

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
