package com.apple.itunes.epubtoolkit.cfi;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * This utility is responsible for resolving canonical fragment identifiers against a specific EPUB document.
 * <p>
 * There are two resolution methods depending on what level CFI's can reference. Resolving to an OEBPSContent document means
 * resolving to the actual content (or media item) that the CFI describes, while resolving to a package document means only
 * resolving to a declared manifest item.
 * <p>
 * When resolving to an OEBPSContent document (resolve() call), you can introspect on the fragment afterwards with
 * <code>getCurrentType</code> to determine which type of document was last resolved and <code>getCurrentLoc</code> to find the
 * current location within the document. When resolving to a package document (resolveToPackageDocument() call), the resolution
 * stops at the manifest item level and <code>getTargetItem</code> gives the referenced manifest item.
 */
@SuppressWarnings("unchecked")
public class CFIResolver
{
	/**
	 * Document kinds a resolution step can be inside. Each maps an element name to the attribute
	 * whose value is followed on a '!' indirection step.
	 */
	enum ParseableTypes
	{
		/**
		 * For OPF the attribute value is a manifest id. For XHTML and SVG it is an href, as the
		 * lookup in stepIndirection shows.
		 */
		OPF("itemref=idref"), XHTML("iframe=src","embed=src","object=data"), SVG("image=xlink:href","use=xlink:href");

		ParseableTypes(String... links) {
			for (String link : links) {
				// Each entry holds exactly one '=', so "image=xlink:href" splits into "image" and
				// "xlink:href".
				String[] hrefMapping = link.split("=");
				this.links.put(hrefMapping[0], hrefMapping[1]);
			}
		}
		
		/**
		 * Field initializers run before the constructor body, so the map already exists when the
		 * constructor fills it.
		 */
		public Map<String, String> links = new HashMap<String, String>();
	}
	
	private EPUBModel model;
	private Document start;

	/**
	 * Create a resolver on the passed model
	 * 
	 * @param model The model to resolve CFI's to
	 * @throws EPUBException If the package document of the model can't be obtained
	 */
	public CFIResolver(EPUBModel model) throws EPUBException {
		this.model = model;
		// By default resolution begins at the root element of the package document.
		this.start = model.getOPF().getDocument();
	}
	
	/**
	 * You can override the resolution start point to be a particular XHTML document within the corresponding EPUB (for a partial
	 * resolution). By default, the interpretation will start at the package document
	 * 
	 * @param start The document to act as the start of the location chain, must not be null
	 */
	public void setStart(Document start) {
		this.start = start;
	}

	/**
	 * Will attempt to resolve the CFI to the point where it is only pointing to a manifest entry in the package document. This
	 * will mean that potential subranges or character offsets will be ignored.
	 * <p>
	 * Upon return the fields 'currentLoc', 'currentType' and 'targetItem' of the specified identifier reflect the resolution. In
	 * the event that the resolution failed, the 'targetItem' field will be <code>null</code>.
	 * 
	 * @param cfi Canonical fragment identifier to be resolved to the level of the package document
	 */
	public void resolveToPackageDocument(CanonicalFragmentIdentifier cfi) {
		try {
			this.validateAndResolve(cfi, false);
		}
		catch (EPUBException e) {
			// If the CFI doesn't resolve it's the caller's problem,
			// we simply make sure that no target item is set
			cfi.setTargetItem(null);
		}
	}

	/**
	 * Will resolve the CFI as deep into the chained resources of the model's EPUB as is possible.
	 * <p>
	 * Upon return the fields 'currentLoc', 'currentType' and 'targetItem' of the specified identifier reflect the resolution. In
	 * the event that the resolution failed, the 'targetItem' field will be <code>null</code>.
	 * 
	 * @param cfi Canonical fragment identifier to resolve
	 */
	public void resolve(CanonicalFragmentIdentifier cfi) {
		try {
			this.validateAndResolve(cfi, true);
		}
		catch (EPUBException e) {
			// If the CFI doesn't resolve it's the caller's problem,
			// we simply make sure that no target item is set
			cfi.setTargetItem(null);
		}
	}

	/**
	 * Validate and resolve the document according to the specified chain level
	 * 
	 * @param cfi The cfi to resolve, will be modified in the process
	 * @param fullDepth Will continue resolving through the document chain as long as resolutions can be made if <code>true</code>
	 *        , will stop at the package document (manifest item) level if <code>false</code>
	 * @throws EPUBException If the CFI can't be parsed or resolved
	 */
	public void validateAndResolve(CanonicalFragmentIdentifier cfi, boolean fullDepth) throws EPUBException {
		// Strip off the 'epubcfi()' protocol
		this.stripCFI(cfi);

		// Split off range parts if there are any
		String[] rangeElements = this.splitRange(cfi);

		// Keep the first and the last part of the range
		if (rangeElements != null) {
			cfi.setRemaining(rangeElements[0] + rangeElements[2]);
		}

		// Strip out the side bias, keeping any other bracketed content
		this.removeSideBias(cfi);

		// The current location starts off with the root element of the document which is currently the focus
		cfi.setCurrentLoc(start.getRootElement());

		// Ensure that the interpretation starts with a '/' indicating the first step from the document element
		Matcher matcher = CFIMatcher.CHILD.pattern.matcher(cfi.getRemaining());
		// The first step must begin with '/', so "/6/4!/4" leaves "6/4!/4" for the first element
		// step.
		if (!matcher.matches()) {
			throw new EPUBException("Unable to find first child reference in CFI pattern " + cfi.getValue());
		}
		cfi.setRemaining(matcher.group(1));

		// Continue to match against and extend the interpretation until the entire CFI is interpreted
		// Resolve to the current level in the document
		Element match = this.resolveElement(cfi);
		// With fullDepth false the loop continues only while still in the package document. An
		// indirection switches the type to XHTML or SVG, and the loop then exits before currentLoc
		// moves. currentLoc stays on the element containing the referencing itemref, and the steps
		// after '!' stay in remaining.
		while (match != null && (fullDepth || cfi.getCurrentType() == ParseableTypes.OPF)) {
			// Set the current resolved location, any indirection has already been followed
			cfi.setCurrentLoc(match);

			// Look for a following '/' step
			matcher = CFIMatcher.CHILD.pattern.matcher(cfi.getRemaining());
			if (!matcher.matches()) {
				// We'll consider this a successful pattern match
				if ("".equals(cfi.getRemaining())) {
					// An empty remaining value means every step was consumed.
					break;
				}

				// If this is not a trailing child element at the end of a zero length string, it may still be a successful match
				// if the remaining value is an offset
				if (this.isOffset(cfi)) {
					// A trailing offset such as ":10", "~2.5" or "@50:50" is accepted but not
					// followed. currentLoc stays on the element it qualifies.
					break;
				}

				throw new EPUBException("Unable to find child reference in CFI pattern after resolving Element reference " + cfi.getValue() + " remaining = " + cfi.getRemaining());
			}
			cfi.setRemaining(matcher.group(1));

			// An odd (text node) step, or anything else that is not an even element step, makes
			// resolveElement return null. That ends the loop without an error and leaves the rest
			// in remaining.
			match = this.resolveElement(cfi);
		}
	}

	/**
	 * Determines if the current remaining value of the specified CFI is an offset (and therefore ignored by resolution)
	 * 
	 * @param cfi Canonical fragment identifier to test the offset of
	 * @return <code>true</code> iff the value is a character, temporal or spatial offset (otherwise <code>false</code>)
	 */
	private boolean isOffset(CanonicalFragmentIdentifier cfi) {
		Matcher matcher = CFIMatcher.CHARACTER_OFFSET.pattern.matcher(cfi.getRemaining());
		if (matcher.matches()) {
			return true;
		}

		// "~12" and "~0.5" match, but a bare "~0" does not. Anything from '@' on is accepted
		// unchecked.
		matcher = CFIMatcher.TEMPORAL_OFFSET.pattern.matcher(cfi.getRemaining());
		if (matcher.matches()) {
			return true;

		}

		// Both coordinates must lie in 0..100, e.g. "@33.5:100". "@101:0" is not an offset.
		matcher = CFIMatcher.SPACIAL_OFFSET.pattern.matcher(cfi.getRemaining());
		return matcher.matches();
	}

	/**
	 * Removes the CFI protocol artifacts from this implementation leaving only the key interior values causing the proper
	 * resolution.
	 * 
	 * @param cfi Canonical fragment identifier to validate, will be modified in the process
	 * @throws EPUBException Thrown if the specified value does not match any CFI pattern
	 */
	private void stripCFI(CanonicalFragmentIdentifier cfi) throws EPUBException {
		// Any prefix is allowed before "epubcfi(", and the value must end at the closing ')'. The
		// inner part cannot contain ')'. Example: "book.epub#epubcfi(/6/4!/4/10:3)" leaves
		// "/6/4!/4/10:3".
		Matcher matcher = CFIMatcher.CFI_FULL.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			throw new EPUBException("Unable to match CFI pattern " + cfi.getValue());
		}

		cfi.setRemaining(matcher.group(1));
	}

	/**
	 * Removes any side bias indication from the remaining value of the specified CFI, keeping any other content of the same
	 * bracket
	 * 
	 * @param cfi The canonical fragment identifier to strip side bias from, will be modified in the process
	 */
	private void removeSideBias(CanonicalFragmentIdentifier cfi) {
		// Only a bracket at the very end carrying ";s=a" or ";s=b" matches. "/4/2:10[yes;s=a]"
		// becomes "/4/2:10[yes]", and "/4/2:10[;s=b]" becomes "/4/2:10".
		Matcher matcher = CFIMatcher.SIDE_BIAS.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			return;
		}

		String replacement = matcher.group(1);
		if (!"".equals(matcher.group(2))) {
			replacement += "[" + matcher.group(2) + "]";
		}
		cfi.setRemaining(replacement);
	}

	/**
	 * Breaks out a CFI string into its 3 composite parts
	 * 
	 * @param cfi The value to split
	 * @return A string array containing 3 elements when an exact match is made that enables the breakdown, null if the value
	 *         could not be successfully split.
	 */
	private String[] splitRange(CanonicalFragmentIdentifier cfi) {
		Matcher matcher = CFIMatcher.SIMPLE_RANGE.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			return null;
		}

		String[] response = new String[3];

		// The 'first' element is group 1
		response[0] = matcher.group(1);

		// The second and third are the following groups
		response[1] = matcher.group(2);

		response[2] = matcher.group(3);

		return response;
	}

	/**
	 * Resolves an element from the specified document, returning <code>null</code> if the element could not be found
	 * 
	 * @param cfi Fragment identifier to resolve to an element
	 * @return The found element or <code>null</code> if it is not found
	 * @throws EPUBException If a parsing error occurs
	 */
	private Element resolveElement(CanonicalFragmentIdentifier cfi) throws EPUBException {
		// Only even step numbers without a leading zero match (2, 4, ... 10, 12). A non-digit or
		// nothing must follow. A missing tail group is null, which setRemaining turns into "".
		Matcher matcher = CFIMatcher.ELEMENT.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			return null;
		}

		// Get out the step index
		String elementIndexStr = matcher.group(1);

		// Remove this value from the remaining
		cfi.setRemaining(matcher.group(2));

		// Convert to an integer index
		int index;
		// The pattern guarantees digits, so parsing only fails when the step exceeds the int
		// range.
		try {
			index = Integer.parseInt(elementIndexStr);
		}
		catch (NumberFormatException e) {
			throw new EPUBException("Unable to parse CFI : " + cfi.getValue() + "  ,   remaining = " + cfi.getRemaining(), e);
		}

		// The candidates are the child elements of the current location
		List<Element> candidates = cfi.getCurrentLoc().getChildren();

		// Transform the even CFI step number into an index into the list of candidate elements
		int enumeratedIndex = (index / 2 - 1);
		// JDOM getChildren lists only child elements, so text does not shift the numbering. Step 2
		// is the first child element and step 6 the third. The pattern excludes 0, so the index is
		// never negative.
		if (enumeratedIndex >= candidates.size()) {
			throw new EPUBException("Unable to parse CFI : " + cfi.getValue() + "  ,   element number " + ((enumeratedIndex + 1) * 2) + " exceeds total count of elements at this location,  remaining = " + cfi.getRemaining());
		}

		// Now identify the actual candidate
		Element match = candidates.get(enumeratedIndex);

		// An id assertion such as "[chap1]" after the step can redirect to a sibling carrying that
		// id. If neither the element nor any sibling carries it, the step fails.
		match = this.checkId(cfi, match);
		if (match == null) {
			throw new EPUBException("Unable to match id in CFI : " + cfi.getValue() + "  ,   remaining = " + cfi.getRemaining());
		}

		// Handle indirection, if it's requested, this will advance the interpretation to the referenced document
		return this.stepIndirection(cfi, match);
	}

	/**
	 * Will mutate this interpreter to take advantage of indirection within the specified element
	 * 
	 * @param cfi carrying the interpreter that will be walked across the document (and mutated in the process)
	 * @param keyElement The element designating the key structure to walk
	 * @return The same element provided in the key element argument, if there was no indirection within that element, the root
	 *         element of the referenced document if it is XHTML or SVG, <code>null</code> if the referenced resource is of
	 *         another type.
	 * @throws EPUBException If a low level parsing problem was encountered
	 */
	private Element stepIndirection(CanonicalFragmentIdentifier cfi, Element keyElement) throws EPUBException {
		// Indirection happens only when '!' comes directly after the step and its optional id
		// assertion.
		Matcher matcher = CFIMatcher.INDIRECTION.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			// No indirection step, return the key element unchanged
			return keyElement;
		}

		// Advance the remaining value of the chain to after the ! character
		cfi.setRemaining(matcher.group(1));

		// The key value is the value of the linking attribute for this element type
		String key = linkValue(keyElement, cfi.getCurrentType().links.get(keyElement.getName()));
		// Fails when the element has no value for the linking attribute of the current document
		// type.
		if (key == null) {
			throw new EPUBException("Unable to parse CFI : " + cfi.getValue() + " ,  element can't be used for step indirection,   remaining = " + cfi.getRemaining());
		}

		// Now look the value up against the manifest, by id from the OPF and by href otherwise
		OPFManifestItem item = cfi.getCurrentType() == ParseableTypes.OPF ? model.getOPF().getManifestItem(key) : model.getOPF().getManifestItemByHref(key);
		if (item == null) {
			throw new EPUBException("Unable to parse CFI : " + cfi.getValue() + " ,  reference in element doesn't match manifest,   remaining = " + cfi.getRemaining());
		}

		// Set the target item before possibly stepping in
		cfi.setTargetItem(item);

		// targetItem is already set, so a reference to an item that is neither XHTML nor SVG still
		// reports that manifest item. Returning null ends resolution there.
		if (!item.isXHTML() && !item.isSVG()) {
			// In these cases we are capping out at the package document only
			return null;
		}

		// The type switches before the file is opened, so later indirections look items up by
		// href. If opening fails, the type has already changed.
		if (item.isXHTML()) {
			cfi.setCurrentType(ParseableTypes.XHTML);
		}
		else {
			cfi.setCurrentType(ParseableTypes.SVG);
		}

		// Use the model/manifest to find the item to resolve against the CFI
		File referenced = model.getManifestItemFile(item);
		Document refDoc;
		try {
			refDoc = XMLUtilities.createDocument(referenced);
		}
		catch (Exception e) {
			throw new EPUBException("Unable to parse CFI : " + cfi.getValue() + " could not open referenced XHTML at manifest id " + key + " , remaining = " + cfi.getRemaining(), e);
		}

		// Return the root element of the new document
		return refDoc.getRootElement();
	}

	/**
	 * Reads the value of a linking attribute, resolving a prefixed name against the namespaces in scope of the element
	 * 
	 * @param element The element carrying the attribute
	 * @param link The attribute name, possibly prefixed, or <code>null</code>
	 * @return The attribute value or <code>null</code> if it is not present
	 */
	private static String linkValue(Element element, String link) {
		if (link == null) {
			return null;
		}
		int colon = link.indexOf(':');
		if (colon < 0) {
			return element.getAttributeValue(link);
		}
		Namespace ns = element.getNamespace(link.substring(0, colon));
		return ns == null ? null : element.getAttributeValue(link.substring(colon + 1), ns);
	}

	/**
	 * Determine whether or not the ID section of the specified CFI matches the attribute provided by the specified element
	 * 
	 * @param cfi The fragment identifier to check against the element (provided and carrying and ID component only in the
	 *        remaining part of the value against which this should match)
	 * @param element The element to match the ID against
	 * @return The specified element if the id does match (or the id component did not exist), another element if the ID matches a
	 *         sibling element, <code>null</code> if this item does not match the specified CFI
	 */
	private Element checkId(CanonicalFragmentIdentifier cfi, Element element) {
		Attribute idAttr = element.getAttribute("id");

		Matcher matcher = CFIMatcher.ELEMENT_ID.pattern.matcher(cfi.getRemaining());
		if (!matcher.matches()) {
			// If no ID check is possible, QED
			return element;
		}

		String idCandidate = matcher.group(1);
		cfi.setRemaining(matcher.group(2));

		// The id assertion overrides position, and the first sibling element with that id wins.
		// idCandidate is never null here, because the pattern requires at least one character.
		if (idCandidate != null && (idAttr == null || !idCandidate.equals(idAttr.getValue()))) {
			Element parent = element.getParentElement();
			// The root element has no parent element, so a mismatched id on it cannot be
			// redirected.
			if (parent == null) {
				return null;
			}
			for (Object sibling : parent.getChildren()) {
				if (!(sibling instanceof Element)) {
					continue;
				}
				Element elementSibling = (Element) sibling;
				String siblingId = elementSibling.getAttributeValue("id");
				if (idCandidate.equals(siblingId)) {
					return elementSibling;
				}
			}
			return null;
		}
		return element;
	}

	/**
	 * Analyzes the string for the characteristics of a bare Canonical Fragment Identifier in its current (e.g. potentially
	 * modified form)
	 * 
	 * @param input The String to analyze, will not be modified in the process
	 * @return <code>true</code> if the specified argument matches a CFI, <code>false</code> otherwise
	 */
	public static boolean isCFI(String input) {
		// The whole string must match, so text after the closing ')' means it is not a CFI.
		return CFIMatcher.CFI_FULL.pattern.matcher(input).matches();
	}

	/**
	 * Builds a new CFI whose first two steps point to the spine and to the spine item of the target of the specified CFI
	 * 
	 * @param cfi The CFI to repoint
	 * @return The repointed CFI
	 * @throws EPUBException If the CFI can't be resolved or the spine entries can't be found
	 */
	public CanonicalFragmentIdentifier repointReference(CanonicalFragmentIdentifier cfi) throws EPUBException {
		// This consumes the remaining value of cfi and sets its target item. The spine lookup
		// below needs that item to be referenced by an itemref.
		validateAndResolve(cfi,false);
		OPFManifestItem targetItem = cfi.getTargetItem();
		
		List<Element> children = model.getOPF().getDocument().getRootElement().getChildren();
		
		int index = 0;
		// The spine is found by name among the package root's child elements. Its step is its
		// 1-based position times two, e.g. the third child gives step 6.
		Element spine = children.get(index);
		while (!"spine".equals(spine.getName())) {
			++index;
			if (index==children.size()) {
				throw new EPUBException("Unable to locate 'spine' in document OPF");
			}
			spine = children.get(index);
		}
		
		int base = (index+1)*2;
		
		children = spine.getChildren();
		index = 0;
		Element itemref = children.get(index);
		// The first itemref whose idref equals the target's manifest id is used, e.g. the fifth
		// itemref gives step 10.
		while (!targetItem.getId().equals(itemref.getAttributeValue("idref"))) {
			++index;
			if (index==children.size()) {
				throw new EPUBException("Unable to locate spine item '"+targetItem.getId()+"' in document OPF");
			}
			itemref = children.get(index);
		}
		
		int target = (index+1)*2;
	
		// Captures the first two even steps with any assertion text after each. With base 6 and
		// target 10, "epubcfi(/6[x]/4!/4/2)" becomes "epubcfi(/6[x]/10!/4/2)".
		Matcher match = Pattern.compile("(.*epubcfi[(]/)([2468]|[1-9]\\d*[02468])((?:[^\\d/][^/]*)?/)([2468]|[1-9]\\d*[02468])((?:[^\\d/][^/]*)?/.*)").matcher(cfi.getValue());
		if (!match.matches()) {
			throw new EPUBException("Unable to match CFI for substitution while repointing reference "+cfi.getValue());
		}
		
		StringBuffer newCFI = new StringBuffer(match.group(1));
		newCFI.append(base);
		newCFI.append(match.group(3));
		newCFI.append(target);
		newCFI.append(match.group(5));
		
		// cfi's remaining value was consumed by the first resolution. The full-depth result is
		// discarded, so that call only throws when the original does not resolve.
		CanonicalFragmentIdentifier repointed = new CanonicalFragmentIdentifier(newCFI.toString());
		
		// Fully resolve a fresh copy of the original CFI
		validateAndResolve(new CanonicalFragmentIdentifier(cfi.getValue()),true);

		return repointed;
	}
	
	/**
	 * Pure logic that does the matching to validate, sub-divide and identify components of the CFI
	 * 
	 */
	private enum CFIMatcher
	{
		/**
		 * Each pattern is applied with matches(), so it must cover the whole remaining string. Its
		 * groups are read by position.
		 */
		CFI_FULL(".*epubcfi[(]([^)]*)[)]"), CHILD("/(.*)"), ELEMENT("([2468]|[1-9]\\d*[02468])([^\\d].*)?"), TEXT_NODE("((?:[1-9]\\d*)?[13579])([^\\d].*)?"), ELEMENT_ID(
				"\\[([^\\]]+)\\](.*)"), INDIRECTION("!(.*)"), CHARACTER_OFFSET(":(\\d+)([^\\d].*)?"), TEMPORAL_OFFSET("~([1-9]\\d*|(?:[1-9]\\d*|0)[.]\\d*)(@.*)?"), SPACIAL_OFFSET(
				"@(\\d\\d?(?:[.]\\d+)?|100):(\\d\\d?(?:[.]\\d+)?|100)"), TEXT_ASSERTION("\\[(.+(?:,.+)?|,.+)\\]"), SIDE_BIAS("(.*)\\[([^\\]]*);s=[ab]\\]"), SIMPLE_RANGE(
				"([^\\]]*(?:\\[.*\\][^\\]]*)*),([^\\]]*(?:\\[.*\\][^\\]]*)*),([^\\]]*(?:\\[.*\\][^\\]]*)*)");

		public Pattern pattern;

		CFIMatcher(String regex) {
			pattern = Pattern.compile(regex);
		}
	}
}
