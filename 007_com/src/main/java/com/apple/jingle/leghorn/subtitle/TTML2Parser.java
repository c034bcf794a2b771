/*
 * Parses a TTML2 JAXB document into a parallel tree of wrapper elements whose styles, regions and
 * times are already resolved, and records validation alerts along the way. The constructor does
 * all the work. It sets the timing parameters, then TTElement builds HeadElement, which fills
 * stylingMap, layoutMap and the extension flags, before BodyElement walks divs, paragraphs, spans,
 * breaks and text. Each wrapper resolves its computed style and offset-adjusted times in
 * initialize(), which needs its parent already initialized and reads shared parser fields such as
 * sampleRate, dropMode, offsetTimeCode and the two maps. Paragraphs are collected into one list
 * and registered with their regions, and statistics such as first and last time, longest text and
 * ruby count build up as elements are created. Callers then read the results through the
 * ExportableAsset methods and getters.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Body;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Break;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Division;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Head;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Layout;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Paragraph;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Region;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Span;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Style;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Styling;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.TimedText;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.AnnotationPosition;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.FontStyle;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Ruby;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.RubyAlign;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.TextCombine;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.WritingMode;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Extension;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Extensions;
import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Profile;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.exportable.ExportableAsset;
import com.apple.jingle.leghorn.subtitle.exportable.StyledElement;
import com.apple.jingle.leghorn.subtitle.exportable.StyledParagraph;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * This is a parser for TTML2 data.
 * 
 * The JAXB objects are wrapped into a hierarchy of elements which represent
 * the same structure with the same relationships between objects. The main
 * difference is that attributes are computed for any inheritance or
 * styles/regions defined in parent objects. This makes it easier to
 * operate on the media, since all values of attributes like font-color
 * or region are immediately available from the object.
 * 
 * Note that JAXB will sometimes present child elements wrapped in a
 * JAXBElement<T>, so we need to always start by unwrapping the real elements
 * as we traverse through the content of these objects.
 * 
 * The JAXB objects on which we operate include the following heirarchy:
 * 
 * <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.TimedText>
 *  <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Head>
 *      <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Profile>
 *          <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Extensions>
 *          <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Extension>
 *      </com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp.Profile>
 *  	<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Styling>
 *  		<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Style> <T extends Style>
 *  	</com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Styling>
 *  	<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Layout>
 *  		<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Region> <T extends Region>
 *  	</com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Layout>
 *  </com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Head>
 * 	<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Body>
 *      <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Division> <T extends Division>
 *      	<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Region> <T extends Region> (Optional)
 *          <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Paragraph> <T extends Paragraph>
 *          	<com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Region> <T extends Region> (Optional)
 *              <java.lang.String>
 *              <com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Span> <T extends Span>
 *                  <java.lang.String>
 * 	</com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.Body>
 * </com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt.TimedText>
 * 
 * Note: An inner 'span' could also contain another inner 'span' to any level.
 */
public class TTML2Parser implements ExportableAsset {
	private ITTValidationContext ittValidationContext;
	private String javaClassName = TTML2Parser.class.getName();
	/**
	 * Falls back to 30 when the document gives no frame rate; together with the multiplier it
	 * defines the sample rate used to parse every timestamp.
	 */
	private BigInteger ttpFrameRate;
	private String ttpFrameRateMultiplier;
	private SampleRate sampleRate; // Created from ttpFrameRate and ttpFrameRateMultiplier
	/**
	 * Parsed once in the constructor from the document's drop mode and passed to every timecode
	 * parse.
	 */
	private SMPTETimeCode.Mode dropMode;
	/**
	 * Set from a div's begin attribute and shared by every element parsed afterwards, which adds
	 * it to its own begin and end times.
	 */
	private SubtitleSMPTETimeCode offsetTimeCode;
	private String offsetTimeCodeString;
	private TimedText timedText;
	private TTElement ttElement;
	private HeadElement headElement;
	private BodyElement bodyElement;
	/**
	 * Named styles keyed by id, filled by the head before the body is built so style references in
	 * the body can be resolved; a duplicate id replaces the earlier entry.
	 */
	private Map<String, TTStyleElement> stylingMap = new HashMap<>();
	/**
	 * Regions declared in the head, keyed by id; body elements look their region up here by the id
	 * of the JAXB region they point to.
	 */
	private Map<String, RegionElement> layoutMap = new HashMap<>();
	/**
	 * Every accepted paragraph in document order; this is the source for the sample count and for
	 * the sorted list.
	 */
	private List<PElement> paragraphs = new ArrayList<>();
	/**
	 * Null until the first call to iterator(), then filled once and reused, so paragraphs added
	 * later would not show up in it.
	 */
	private List<StyledParagraph> sortedParagraphs;
	/**
	 * Set when the head declares the presentation profile; when set, the ruby and vertical
	 * extension attributes on styles and spans are not read.
	 */
	private boolean hasTtml2PresentationProfile = false;
	private boolean declaredRubyExtension = false;
	private boolean declaredVerticalExtension = false;
	/**
	 * Regions declared inline inside divs; they are not in layoutMap because they may have no id
	 * and belong to a single div.
	 */
	private List<RegionElement> divNestedRegions = new ArrayList<>();
	/**
	 * Implicit "_default" region returned by TTElement.getRegion(), so a paragraph with no region
	 * of its own, and no region on its ancestors, falls back to it.
	 */
	private RegionElement defaultRegion;
	private TTStyleElement bodyStyle;
	/**
	 * Incremented once per span that is a ruby container, whether it is marked with the TTML1
	 * extension attribute or with the TTML2 ruby style.
	 */
	private int rubyTagCount = 0;
	/**
	 * Earliest paragraph begin and latest paragraph end seen, kept with their raw attribute
	 * strings for the getters.
	 */
	private SubtitleSMPTETimeCode firstTimeCode;
	private SubtitleSMPTETimeCode lastTimeCode;
	private String rawFirstTimeCode;
	private String rawLastTimeCode;
	/**
	 * Largest length of a paragraph's concatenated text across all its lines, and largest number
	 * of breaks in one paragraph, including breaks inside nested spans.
	 */
	private int longestLineLength;
	private int longestCueBrLength;
	
	public static final String ITT_EXTENSION_NS = "http://namespace.itunes.apple.com/itt/ttml-extension";

	/**
	 * Namespaces of the extension attributes read from styles and spans; both are the base
	 * namespace followed by a fragment.
	 */
	public static final String ITT_EXTENSION_RUBY_NS = ITT_EXTENSION_NS + "#ruby";
	public static final String ITT_EXTENSION_VERTICAL_NS = ITT_EXTENSION_NS + "#vertical";
	/**
	 * Values of a profile extension element that switch on the ruby or vertical extension flags.
	 */
	public final static String RUBY_PROFILE = "#ruby";
	public final static String VERTICAL_PROFILE = "#vertical";
	
	/**
	 * Local names of ruby attributes on a style in the ruby extension namespace.
	 */
	public final static String RUBY_ALIGN_ATTR = "align";
	public final static String RUBY_OFFSET_ATTR = "offset";
	public final static String RUBY_POSITION_ATTR = "position";

	/**
	 * Local name of the span attribute whose value is one of the three ruby kinds below.
	 */
	public final static String RUBY_KIND_ATTR = "kind";
	
	public final static String RUBY_ATTR_VALUE = "ruby";
	public final static String RUBY_BASE_ATTR_VALUE = "rb";
	public final static String RUBY_TEXT_ATTR_VALUE = "rt";
	
	/**
	 * Local name of the vertical extension attribute that, with value "all" or "0", maps to
	 * text-combine all.
	 */
	public final static String VERTICAL_COMBINE_ATTR = "combine";


	/**
	 * Builds the whole element tree and all statistics in one pass, reporting problems to the
	 * validation context instead of throwing. If the sample rate or drop mode cannot be built, an
	 * alert is recorded and construction stops, so no tree or paragraphs exist.
	 */
	public TTML2Parser(TimedText tt, ITTValidationContext validationContext) {
		this.ittValidationContext = validationContext;
		this.timedText = tt;
		// For example, a document with neither attribute gets 30 frames per second with multiplier
		// "1 1".
		this.ttpFrameRate = tt.getFrameRate() != null ? tt.getFrameRate() : BigInteger.valueOf(30);
		this.ttpFrameRateMultiplier = tt.getFrameRateMultiplier() != null ? tt.getFrameRateMultiplier() : "1 1";
		try {
			this.sampleRate = new SampleRate(this.ttpFrameRate.longValue(), this.ttpFrameRateMultiplier);
		} catch (IllegalArgumentException ex) {
			validationContext.addCheckAlert(MediaValidationCode.ITT_SAMPLERATE_MISSING, MediaUtil.dictionary.add("javaClass", this.javaClassName));
			return;
		}	
	    // With no drop mode attribute, the string "nonDrop" is looked up by enum name.
	    String ttpDropMode = tt.getDropMode() != null ? tt.getDropMode().value() : "nonDrop";
		try {
			this.dropMode = SMPTETimeCode.Mode.valueOf(ttpDropMode);
		} catch (IllegalArgumentException | NullPointerException ex) {
			validationContext.addCheckAlert(MediaValidationCode.ITT_DROPMODE_MISSING, MediaUtil.dictionary.add("javaClass", this.javaClassName));
			return;
		}
		// The default region must exist before TTElement, because paragraphs created inside
		// TTElement's constructor fall back to it through getRegion().
		try {
			this.defaultRegion = this.new RegionElement(null, null);
			this.ttElement = this.new TTElement(tt);
		} catch(SubtitleSMPTEException sse) {
			// A timestamp parse failure anywhere in the tree ends construction here; each of these
			// two kinds records an alert whose timestamp is the exception message.
			if (sse instanceof InconsistentSMPTETime) {
				validationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_INVALID_WRT_DROPFRAME, MediaUtil.dictionary.add("javaClass", this.javaClassName).add("timestamp", sse.getMessage()));
			} else if (sse instanceof MalformedSMPTETime) {
				validationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_FORMAT_SMPTE_TIMECODE, MediaUtil.dictionary.add("javaClass", this.javaClassName).add("timestamp", sse.getMessage()));
			}
		}
	}
	
	public boolean hasRubyExtension() {
		return this.declaredRubyExtension;
	}

	public boolean hasVerticalExtension() {
		return this.declaredVerticalExtension;
	}

	@Override
	public boolean hasTtml2PresentationProfile() {
		return this.hasTtml2PresentationProfile;
	}

	@Override
	public Iterator<StyledParagraph> iterator() {
		// Sorting happens lazily on the first call, so call this only after construction is
		// complete.
		getSortedParagraphs();
		return sortedParagraphs.iterator();
	}

	private void getSortedParagraphs() {
		if (this.sortedParagraphs == null) {
			this.sortedParagraphs = new ArrayList<>();
			this.sortedParagraphs.addAll(this.paragraphs);
			this.sortedParagraphs.sort(StyledParagraph.beginComparator);
		}
}

	@Override
	public Map<String, TTStyleElement> namedStyles() {
		return stylingMap;
	}

	@Override
	public Map<String, RegionElement> namedRegions() {
		return layoutMap;
	}

	@Override
	public List<RegionElement> unnamedRegions() {
		return divNestedRegions;
	}

	@Override
	public String language() {
		return this.timedText.getLang();
	}

	@Override
	public BigInteger frameRate() {
		return this.ttpFrameRate;
	}
	
	@Override
	public String frameRateMultiplier() {
		return this.ttpFrameRateMultiplier;
	}

	@Override
	public TTStyleElement bodyStyle() {
		return this.bodyStyle;
	}
	
	public String getFirstTimeCode() {
		return rawFirstTimeCode;
	}
	
	public String getLastTimeCode() {
		return rawLastTimeCode;
	}
	
	public String getOffsetTimeCodeString() {
		return this.offsetTimeCodeString;
	}
	
	public int getNumberOfSamples() {
		return paragraphs.size();
	}
	
	/**
	 * Counts paragraphs placed in vertical regions, summed over head regions and div-nested
	 * regions; the default region is not included. For example, two vertical regions holding 3 and
	 * 4 paragraphs give 7.
	 */
	public int getNumberOfVerticalSamples() {
		List<RegionElement> allRegions = new ArrayList<>();
		allRegions.addAll(layoutMap.values());
		allRegions.addAll(divNestedRegions);
		int verticalSamplesCount = 0;
		for (RegionElement regionElement : allRegions) {
			if (regionElement.isVertical()) {
				verticalSamplesCount += regionElement.getContent().size();
			}
		}
		return verticalSamplesCount;
	}
	
	public int getRubyTagCount() {
		return rubyTagCount;
	}

	public int getLongestLineLength() {
		return longestLineLength;
	}
	
	public int getLongestCueBrCount() {
		return longestCueBrLength;
	}

	public List<PElement> getParagraphs() {
		return paragraphs;
	}

	/**
	 * Root wrapper; the head is built first so that the styles, regions and profile flags it sets
	 * are in place when the body is parsed.
	 */
	public class TTElement<T extends TimedText> extends BaseContentElement<TimedText> {
		public TTElement(T timedText) throws SubtitleSMPTEException {
			super(timedText, null);

			this.id = timedText.getId();
			Head head = timedText.getHead();
			if (head != null) {
				headElement = new HeadElement(head, this);
			}
			Body body = timedText.getBody();
			// A missing body or a body with no div records an alert and leaves bodyElement null.
			if (body != null && body.getDiv().size() > 0) {
				bodyElement = new BodyElement(body, this);
			} else {
				ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_NUMBER_OF_DIV_ELEMENTS, MediaUtil.dictionary.add("javaClass", javaClassName).add("numberOfDivs", Integer.toString(body == null ? 0 : body.getDiv().size())));
			}
		}

		/**
		 * Ends the region lookup chain at the implicit default region for every descendant that
		 * has none of its own.
		 */
		@Override
		public RegionElement getRegion() {
			return defaultRegion;
		}
	}

	/**
	 * Reads profiles and extensions first, then styles, then regions, because style parsing
	 * depends on the profile flag and regions may reference named styles.
	 */
	public class HeadElement<T extends Head> extends BaseContentElement<Head> {
		public HeadElement(T head, BaseContentElement<TimedText> parent) throws SubtitleSMPTEException {
			super(head, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof TimedText)) {
				throw new IllegalArgumentException("Parent of Head must be TimedText");
			}
			this.id = head.getId();
			for (Object parameters : head.getParametersClass()) {
				Profile profile = (Profile) parameters;
				String profileUse = profile.getUse();
				// The profile counts if its use attribute is either the full profile URI or the
				// short name.
				if ("http://www.w3.org/ns/ttml/profile/ttml2-presentation".equals(profileUse) || "ttml2-presentation".equals(profileUse)) {
					hasTtml2PresentationProfile = true;
				}
				for (Object nestedExtension : profile.getExtensions()) {
					Extensions extensions = (Extensions) nestedExtension;
					String extensionBase = (String) extensions.getOtherAttributes().get(new QName(XMLConstants.XML_NS_URI, "base"));
					// Extensions are honored only when their xml:base is the extension namespace,
					// with or without a trailing slash; any other base is skipped.
					if (!ITT_EXTENSION_NS.equals(extensionBase) && !(ITT_EXTENSION_NS+"/").equals(extensionBase)) {
						continue;
					}
					for (final Object o : extensions.getExtension()) {
						final Extension extension = (Extension) o;
						if (RUBY_PROFILE.equals(extension.getValue())) {
							declaredRubyExtension = true;
						} else if (VERTICAL_PROFILE.equals(extension.getValue())) {
							declaredVerticalExtension = true;
						}
					}
				}
				
			}
			Styling stylying = head.getStyling();
			if (stylying != null) {
				for (Style style : stylying.getStyle()) {
					// Styles declared earlier are already in the map passed to fromStyle, so a
					// later style can draw on an earlier one.
					TTStyleElement styleElement = TTStyleElement.fromStyle(style, stylingMap);
					if (!hasTtml2PresentationProfile) {
						Map<QName, String> otherAttributes = style.getOtherAttributes();
						// A text-combine given as a TTML2 attribute is copied first, so the
						// vertical extension attribute below only fills it when it is absent.
						styleElement.textCombine = style.getTextCombine();
						for (QName qName : otherAttributes.keySet()) {
							final String attributeValue = otherAttributes.get(qName);
							switch (qName.getNamespaceURI()) {
								case TTML2Parser.ITT_EXTENSION_RUBY_NS:
									if (RUBY_ALIGN_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyAlign = RubyAlign.fromValue(attributeValue);
									} else if (RUBY_OFFSET_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyOffset = attributeValue;
									} else if (RUBY_POSITION_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyPosition = AnnotationPosition.fromValue(attributeValue);
									}
									break;
								case TTML2Parser.ITT_EXTENSION_VERTICAL_NS:
									if (styleElement.textCombine == null && VERTICAL_COMBINE_ATTR.equals(qName.getLocalPart()) && ("all".equalsIgnoreCase(attributeValue) || "0".equalsIgnoreCase(attributeValue))) {
										styleElement.textCombine = TextCombine.ALL;
									}
									break;
								default:
									break;
							}
						}
					}
					stylingMap.put(style.getId(), styleElement);
				}
			}
			Layout layout = head.getLayout();
			if (layout != null) {
				for (Region region : layout.getRegion()) {
					// Head regions get a null parent, so they inherit no element style and keep
					// their own begin and end.
					layoutMap.put(region.getId(), new RegionElement (region, null));
				}
			}
		}
	}

	/**
	 * Wraps the body and its divs; its computed style is published as bodyStyle for export.
	 */
	public class BodyElement<T extends Body> extends BaseContentElement<Body> {
		List<DivElement> bodyContent = new ArrayList<>();

		public BodyElement(T body, BaseContentElement<TimedText> parent) throws SubtitleSMPTEException {
			super(body, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof TimedText)) {
				throw new IllegalArgumentException("Parent of Body must be TimedText");
			}
			this.id = body.getId();
			this.beginAttr = body.getBegin();
			this.endAttr = body.getEnd();
			this.styleAttr = body.getStyleAttribute();
			Region r = (Region) body.getRegion();
			// The region is looked up again by id in layoutMap, so the wrapper from the head is
			// used rather than a new one.
			this.region = r == null ? null : layoutMap.get(r.getId());
			initialize();
			bodyStyle = getStyle();
			
			int divCount = body.getDiv().size();
			// Without the presentation profile only one div is allowed; with it, any positive
			// count passes. For example, two divs and no profile records an alert, but both divs
			// are still parsed.
			if (divCount == 0 || !hasTtml2PresentationProfile && divCount > 1) {
				ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_NUMBER_OF_DIV_ELEMENTS, MediaUtil.dictionary.add("javaClass", "SubtitleSummary").add("numberOfDivs", Integer.toString(divCount)));
			}
			for (final Object div : body.getDiv()) {
				bodyContent.add(new DivElement((Division)div, this));
			}
		}

		@Override
		public List<DivElement> getContent() {
			return bodyContent;
		}
	}

	/**
	 * Wraps a div, sets the shared time offset from its begin attribute, and builds the paragraphs
	 * it contains while updating the document statistics.
	 */
	public class DivElement<T extends Division> extends BaseContentElement<Division> {
		List<PElement> divContent = new ArrayList<>();

		public DivElement(T div, BaseContentElement parent) throws SubtitleSMPTEException {
			super(div, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Division || parent.getTtElement() instanceof Body)) {
				throw new IllegalArgumentException("Parent of Division must be Division or Body");
			}
			this.id = div.getId();
			this.beginAttr = div.getBegin();
			this.endAttr = div.getEnd();
			this.styleAttr = div.getStyleAttribute();
			Region r = (Region) div.getRegion();
			this.region = r == null ? null : layoutMap.get(r.getId());
			// The div's own times are parsed here, before it sets the offset below, so its begin
			// is not shifted by itself.
			initialize();
			if (beginAttr != null) {
				// From here on every element's begin and end is shifted by this div's begin.
				offsetTimeCode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginAttr, sampleRate, dropMode);
				offsetTimeCodeString = beginAttr;
				if (offsetTimeCode.shouldWarn()) {
					ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", beginAttr));
				}
			}

			// The nested region is built after initialize because it inherits this div's computed
			// style as its parent.
			if (div.getLayoutClass() != null) {
				nestedRegion = new RegionElement(div.getLayoutClass(), this);
				divNestedRegions.add(nestedRegion);
			}
			PElement previous = null;
			for (Object o : div.getBlockOrEmbeddedClass()) {
				// JAXB may wrap children in JAXBElement, so the value is unwrapped before the type
				// test; anything other than a paragraph is ignored.
				if (o instanceof JAXBElement) {
					o = ((JAXBElement<?>) o).getValue();
				}
				if (o instanceof Paragraph) {
					PElement pElement = new PElement((Paragraph) o, this);
					if (previous != null && previous.getBegin().getTotalMilliseconds() > pElement.getBegin().getTotalMilliseconds()) {
					    ittValidationContext.addCheckAlert(MediaValidationCode.ITT_NON_MONOTONIC_TIMECODE, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", pElement.beginAttr));
					    continue;
					}
					SubtitleSMPTETimeCode pBegin = pElement.getBegin();
					SubtitleSMPTETimeCode pEnd = pElement.getEnd();
					// Tracks the earliest begin and latest end over accepted paragraphs. For
					// example, paragraphs beginning at 00:00:05:00 and then 00:00:02:00 leave the
					// second as the first timecode.
					if (firstTimeCode == null) {
						firstTimeCode = pBegin;
						rawFirstTimeCode = pElement.getBeginAttr();
					} else if (pBegin != null && pBegin.compareTo(firstTimeCode) < 0) {
						firstTimeCode = pBegin;
						rawFirstTimeCode = pElement.getBeginAttr();
					}
					if (lastTimeCode == null) {
						lastTimeCode = pEnd;
						rawLastTimeCode = pElement.getEndAttr();
					} else if (pEnd != null && pEnd.compareTo(lastTimeCode) > 0) {
						lastTimeCode = pEnd;
						rawLastTimeCode = pElement.getEndAttr();
					}
					// The length covers all lines joined, since breaks add no characters: "Hello",
					// a break, then "World" gives length 10 with one break.
					String pText = pElement.getText();
					if (pText != null) {
						int pBrCount = pElement.getBrCount();
						int pLength = pText.length();
						longestCueBrLength = Math.max(longestCueBrLength, pBrCount);
						longestLineLength = Math.max(longestLineLength, pLength);
					}
					divContent.add(pElement);
					paragraphs.add(pElement);
					
				}
			}
		}

		@Override
		public List<PElement> getContent() {
			return divContent;
		}
	}

	/**
	 * Wraps a paragraph: registers it with its region, builds its inline content, sums its breaks,
	 * and checks its timing.
	 */
	public class PElement<T extends Paragraph> extends BaseContentElement<Paragraph> implements StyledParagraph {
		List<BaseContentElement> pContent = new ArrayList<>();
		private int brCount = 0;

		public PElement(T p, BaseContentElement<Division> parent) throws SubtitleSMPTEException {
			super(p, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Division)) {
				throw new IllegalArgumentException("Parent of Paragraph must be Division");
			}

			this.id = p.getId();
			this.beginAttr = p.getBegin();
			this.endAttr = p.getEnd();
			this.styleAttr = p.getStyleAttribute();
			Region r = (Region) p.getRegion();
			this.region = r == null ? null : layoutMap.get(r.getId());
			// Style and times must be resolved before the region lookup and before children are
			// built, since children inherit this computed style.
			initialize();
			
			RegionElement regionElement = this.getRegion();
			// The region may reject the paragraph if it begins earlier than the last paragraph in
			// that region; the paragraph is still built and added to the div.
			if (regionElement != null) {
				regionElement.addContent(this);
			}

			// Text, breaks and spans are kept in document order; a span contributes all of its
			// nested breaks to this count.
			for (Object o : p.getContent()) {
				if (o instanceof JAXBElement) {
					o = ((JAXBElement<?>) o).getValue();
				}
				if (o instanceof String) {
					pContent.add(new StringElement((String)o, this));
				} else if (o instanceof Break) {
					pContent.add(new BrElement((Break)o, this));
					brCount++;
				} else if (o instanceof Span) {
					SpanElement se = new SpanElement((Span)o, this);
					pContent.add(se);
					brCount += se.getBrCount();
				}
			}
			// Joins the children's text into this paragraph's text.
			initContent();
			// Times may come from an ancestor when the paragraph has none of its own.
			SubtitleSMPTETimeCode pBegin = getBegin();
			SubtitleSMPTETimeCode pEnd = getEnd();
			if (pBegin != null && pEnd != null) {
				long pBeginMs = pBegin.getTotalMilliseconds();
				long pEndMs = pEnd.getTotalMilliseconds();
				// For example, begin and end both at 10 000 ms give an invalid-duration alert; a
				// negative begin, which can come from the offset, gives a separate alert.
				if (pBeginMs >= pEndMs) {
					ittValidationContext.addCheckAlert(MediaValidationCode.ITT_INVALID_DURATION, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", this.endAttr));
				} else if (pBeginMs < 0) {
					ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_INVALID_TIMECODE, MediaUtil.dictionary.add("javaClass", javaClassName).add("start", this.beginAttr).add("end", this.endAttr).add("offset", offsetTimeCode == null ? "" : offsetTimeCode.toUserString()));
				}
			} else {
				// Neither this paragraph nor any ancestor supplied both a begin and an end.
				ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_MISSING, MediaUtil.dictionary.add("javaClass", javaClassName).add("message", this.getText()));
			}
		}

		@Override
		public List<BaseContentElement> getContent() {
			return pContent;
		}
		
		public String getPocessedText() {
			return null;
		}

		@Override
		public StyledElement.Type type() {
			return StyledElement.Type.PARAGRAPH;
		}

		@Override
		public List<StyledElement> styledChildren() {
			// The unchecked cast relies on every child being a string, break or span wrapper, each
			// of which implements StyledElement.
			return (List<StyledElement>)(List)pContent;
		}

		public int getBrCount() {
			return brCount;
		}
	}
	
	/**
	 * Wraps a span, which may nest to any depth; it reads the TTML1 ruby kind, counts ruby
	 * containers and breaks, and checks italic Han text.
	 */
	public class SpanElement<T extends Span> extends BaseContentElement<Span> implements StyledElement {
		List<BaseContentElement> spanContent = new ArrayList<>();
		int brCount = 0;

		public SpanElement(T span, BaseContentElement parent) throws SubtitleSMPTEException {
			super(span, parent);
			
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph)) {
				throw new IllegalArgumentException("Parent of Span must be Span or Paragraph");
			}

			this.id = span.getId();
			this.beginAttr = span.getBegin();
			this.endAttr = span.getEnd();
			this.styleAttr = span.getStyleAttribute();
			initialize();

			// The ruby kind attribute is read only without the presentation profile; values other
			// than the three ruby kinds are ignored.
			if (!hasTtml2PresentationProfile) {
				Map<QName, String> otherAttributes = span.getOtherAttributes();
				for (QName qName : otherAttributes.keySet()) {
					if(TTML2Parser.ITT_EXTENSION_RUBY_NS.equals(qName.getNamespaceURI()) && RUBY_KIND_ATTR.equals(qName.getLocalPart())) {
						switch(otherAttributes.get(qName)) {
							case RUBY_ATTR_VALUE:
								this.isTtml1Ruby = true;
								break;
							case RUBY_BASE_ATTR_VALUE:
								this.isTtml1RubyBase = true;
								break;
							case RUBY_TEXT_ATTR_VALUE:
								this.isTtml1RubyText = true;
								break;
						}
					}
				}
			}
			// Runs after initialize so a TTML2 ruby container set through style is also counted.
			if (isRubyContainer()) {
				rubyTagCount++;
			}

			for (Object o : span.getContent()) {
				if (o instanceof JAXBElement) {
					o = ((JAXBElement<?>) o).getValue();
				}
				if (o instanceof String) {
					spanContent.add(new StringElement((String)o, this));
				} else if (o instanceof Break) {
					spanContent.add(new BrElement((Break)o, this));
					brCount++;
				} else if (o instanceof Span) {
					SpanElement se = new SpanElement((Span)o, this);
					spanContent.add(se);
					brCount += se.getBrCount();
				}
			}
			
			initContent();

			// The text includes nested spans, so an italic outer span with a Han character
			// anywhere inside it raises the alert.
			if (containsHanScript(this.text) && FontStyle.ITALIC.equals(this.computedStyle.fontStyle)) {
				ittValidationContext.addCheckAlert(MediaValidationCode.ITT_CONTAINS_ITALICS_ROMAN_WITH_CJK, MediaUtil.dictionary.add("javaClass", javaClassName).add("textData", this.text).add("errorMessage", "italics are not supported for CJK yet so it cannot be combined with roman within italic span"));
			}
		}

		@Override
		public List<BaseContentElement> getContent() {
			return spanContent;
		}
		
		@Override
		public StyledElement.Type type() {
			return StyledElement.Type.SPAN;
		}

		@Override
		public List<StyledElement> styledChildren() {
			return (List<StyledElement>)(List)spanContent;
		}

		public int getBrCount() {
			return brCount;
		}
	}
	
	/**
	 * A break has no style or times of its own; its text is empty so it adds nothing when a parent
	 * joins its children's text.
	 */
	public class BrElement<T extends Break> extends BaseContentElement<Break> implements StyledElement {

		public BrElement(T br, BaseContentElement parent) {
			super(br, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph)) {
				throw new IllegalArgumentException("Parent of Break must be Span or Paragraph");
			}
			this.text = "";
		}

		@Override
		public StyledElement.Type type() {
			return StyledElement.Type.BREAK;
		}

		@Override
		public List<StyledElement> styledChildren() {
			return Collections.emptyList();
		}
	}
	
	/**
	 * Wraps a plain text run; its text is set before initialize, so the parent's initContent sees
	 * it.
	 */
	public class StringElement<T extends String> extends BaseContentElement<String> implements StyledElement {

		public StringElement(T string, BaseContentElement parent) throws SubtitleSMPTEException {
			super(string, parent);
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph)) {
				throw new IllegalArgumentException("Parent of String element must be Span or Paragraph");
			}
			this.text = string;
			initialize();
		}

		@Override
		public StyledElement.Type type() {
			return StyledElement.Type.TEXT;
		}

		@Override
		public List<StyledElement> styledChildren() {
			return Collections.emptyList();
		}
	}
	
/**
*	Class RegionElement represents a region together with the P elements positioned in it.
*
*	A P element that neither references a declared region nor has a nested region is positioned
*	within the "_default" region.
**/
	public class RegionElement<T extends Region> extends BaseContentElement<Region> {
		/**
		 * Set by addContent when a paragraph begins before the previous one in this region ends.
		 */
		private boolean hasOverlappingElements = false;
		private boolean isDefault = false;
		private List<PElement> regionContent = new ArrayList<>();
		
		public RegionElement(T region, BaseContentElement parent) throws SubtitleSMPTEException {
			super(region, parent);
			if (region != null) {
				this.id = region.getId();
				this.styleAttr = region.getStyleAttribute();
			} else {
				// A null JAXB region marks the implicit default region.
				this.id = "_default";
				isDefault = true;
			}
			if (parent != null) {
				if (!(parent.getTtElement() instanceof Division || parent.getTtElement() instanceof Paragraph)) {
					throw new IllegalArgumentException("Parent of Region element must be Layout, Division or Paragraph");
				}
			}
			// Only regions collect nested styles; for other elements nestedStyles stays null.
			nestedStyles = TTStyleElement.getNestedStyles(region, stylingMap);
			// Only head-declared regions carry their own begin and end.
			if (parent == null && region != null) {
				this.beginAttr = region.getBegin();
				this.endAttr = region.getEnd();
			}
			initialize();
		}

		@Override
		public List<PElement> getContent() {
			return regionContent;
		}

		/**
		 * Appends a paragraph and returns false, with an alert, if it begins before the last
		 * accepted one in this region. For example, after 1000–3000 ms, a paragraph at 2000 ms is
		 * added and flags overlap, while one at 500 ms is rejected. No comparison is made when
		 * either begin or the previous end is missing.
		 */
		public boolean addContent(PElement pElement) {
			if (regionContent.size() > 0 && pElement.getBegin() != null
					&& regionContent.get(regionContent.size() - 1).getBegin() != null
					&& regionContent.get(regionContent.size() - 1).getEnd() != null) {
				PElement previous = regionContent.get(regionContent.size() - 1);
				long pBeginMs = pElement.getBegin().getTotalMilliseconds();
				long prevBeginMs = previous.getBegin().getTotalMilliseconds();
				long prevEndMs = previous.getEnd().getTotalMilliseconds();
				if (prevBeginMs > pBeginMs) {
				    ittValidationContext.addCheckAlert(MediaValidationCode.ITT_NON_MONOTONIC_TIMECODE, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", pElement.beginAttr));
				    return false;
				}
				if (prevEndMs > pBeginMs) {
					// if the incoming element starts before the previous one ends, then they overlap
					this.hasOverlappingElements = true;
				}
			}
			return regionContent.add(pElement);
		}
		
		// returns true if this region is a vertical writing region
		public boolean isVertical() {
			// Vertical means the computed writing mode is tb, tblr or tbrl; a region with no
			// computed style is horizontal.
			return (this.computedStyle != null) && EnumSet.of(WritingMode.TB, WritingMode.TBLR, WritingMode.TBRL).contains(this.computedStyle.writingMode);
		}
		
		public boolean hasOverlap() {
			return this.hasOverlappingElements;
		}


/**
 *	Returns true if this is the implicit "_default" region rather than a region
 *  declared in the head or nested in a division.
**/
	public boolean isDefaultRegion() {
		return isDefault;
	}
	
	@Override
	public boolean equals(Object o) {
		// Two regions are equal when their default flag, id and computed style match; their
		// content and overlap flag are not compared.
		if (o instanceof RegionElement) {
			RegionElement otherRegion = (RegionElement) o;
			return Objects.equals(this.isDefaultRegion(), otherRegion.isDefaultRegion())
				&& Objects.equals(this.id, otherRegion.id)
				&& Objects.equals(this.getComputedStyle(), otherRegion.getComputedStyle());
		}
		return false;
	}
	}

	/**
	 * Common base for every wrapper: it holds the raw attributes, the resolved style layers and
	 * times, and the inherited lookups for time and region.
	 */
	private abstract class BaseContentElement<T> {
		protected T element;
		protected BaseContentElement<?> parent;
		protected String text;
		protected String id;
		protected List<Object> styleAttr;
		protected String beginAttr;
		protected String endAttr;
		/**
		 * Parsed times with the div offset already added; the getters fall back to ancestors when
		 * these are null.
		 */
		protected SubtitleSMPTETimeCode begin;
		protected SubtitleSMPTETimeCode end;
		protected String rawBeginTimecode;
		protected String rawEndTimecode;
		protected boolean isTtml1Ruby = false;
		protected boolean isTtml1RubyBase = false;
		protected boolean isTtml1RubyText = false;
		protected RegionElement region;
		protected RegionElement nestedRegion;
		protected TTStyleElement inlineStyle;
		protected TTStyleElement nestedStyle;
		/**
		 * Style layers: the inline, nested and referenced styles make up nonInheritedStyle, and
		 * the computed style adds what comes from the parent and the region.
		 */
		protected List<TTStyleElement> nestedStyles;
		protected TTStyleElement referencedStyle;
		protected TTStyleElement nonInheritedStyle;
		protected TTStyleElement inheritedStyle;
		protected TTStyleElement computedStyle;
		protected TTStyleElement regionStyle;
		protected List<? extends BaseContentElement> content = Collections.emptyList(); 

		public BaseContentElement(T element, BaseContentElement<?> parent) {
			this.parent = parent;
			this.element = element;
		}

		/**
		 * Subclasses must set styleAttr, region and the time attributes before calling this, and
		 * the parent must already be initialized, since its computed style is read here.
		 */
		protected void initialize() throws SubtitleSMPTEException {
			this.inlineStyle = TTStyleElement.getInlineStyle(element);
			this.nestedStyle = TTStyleElement.collapseNestedTTStyles(this.nestedStyles);
			this.referencedStyle = TTStyleElement.getReferencedStyle(styleAttr, stylingMap);
			
			this.inheritedStyle = this.parent == null ? null : ((BaseContentElement)this.parent).computedStyle;
			// The three own layers are merged in the order inline, nested, referenced; when all
			// are absent nonInheritedStyle stays null.
			if (this.inlineStyle != null || this.nestedStyle != null || this.referencedStyle != null) {
				this.nonInheritedStyle = new TTStyleElement();
				this.nonInheritedStyle
					.mergeFrom(this.inlineStyle)
					.mergeFrom(this.nestedStyle)
					.mergeFrom(this.referencedStyle);
			}

			RegionElement thisRegion = this.getRegion();
			this.regionStyle = thisRegion == null ? null : thisRegion.getComputedStyle();
			// computedStyle stays null when there is no own style, parent style or region style at
			// all.
			if (this.nonInheritedStyle != null || this.inheritedStyle != null || this.regionStyle != null) {
				this.computedStyle = new TTStyleElement();
				this.computedStyle
					.mergeFrom(this.nonInheritedStyle)
					.inheritFrom(this.inheritedStyle)
					.inheritFrom(this.regionStyle);
			}

			if (beginAttr != null) {
				this.begin = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginAttr, sampleRate, dropMode);
				if (begin.shouldWarn()) {
					ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", beginAttr));
				}
				if (offsetTimeCode != null) {
					// The offset from a div is added to the parsed time.
					this.begin.add(offsetTimeCode);
				}
			}
			if (endAttr != null) {
				this.end = SubtitleSMPTETimeCode.parseSubtitleTimeCode(endAttr, sampleRate, dropMode);
				if (end.shouldWarn()) {
					ittValidationContext.addCheckAlert(MediaValidationCode.ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, MediaUtil.dictionary.add("javaClass", javaClassName).add("timestamp", endAttr));
				}
				if (offsetTimeCode != null) {
					this.end.add(offsetTimeCode);
				}
			}
		}
		
		/**
		 * Builds text once from the children, in order; elements whose text is already set, such
		 * as strings and breaks, keep it.
		 */
		protected void initContent() {
			if (this.text == null) {
				StringBuilder sb = new StringBuilder();
				for (BaseContentElement e : getContent()) {
					sb.append(e.getText());
				}
				this.text = sb.toString();
			}
		}

		public String getId() {
			return this.id;
		}

		public String getText() {
			return this.text;
		}

		/**
		 * For example, a span with no begin gets its paragraph's begin, or failing that the div's.
		 */
		public SubtitleSMPTETimeCode getBegin() {
			return this.begin != null ? this.begin : this.parent != null ? this.parent.getBegin() : null;
		}

		public String getBeginAttr() {
			return this.beginAttr != null ? this.beginAttr : this.parent != null ? this.parent.getBeginAttr() : null;
		}

		public SubtitleSMPTETimeCode getEnd() {
			return this.end != null ? this.end : this.parent != null ? this.parent.getEnd() : null;
		}

		public String getEndAttr() {
			return this.endAttr != null ? this.endAttr : this.parent != null ? this.parent.getEndAttr() : null;
		}

		/**
		 * Prefers a div's nested region, then the referenced head region looked up by id, then the
		 * parent's region, which ends at the default region through TTElement.
		 */
		public RegionElement getRegion() {
			return nestedRegion != null ? nestedRegion : region != null ? layoutMap.get(region.id) : parent != null ? parent.getRegion() : null;
		}
		
		public boolean isInVerticalRegion() {
			RegionElement r = getRegion();
			return r != null && r.isVertical();
		}
		
		/**
		 * True for a span in a vertical region whose text-combine is "all" or only digits, such as
		 * "2".
		 */
		public boolean isTcy() {
			if (this instanceof SpanElement && isInVerticalRegion()) {
				String tc = this.computedStyle.textCombine == null ? null : this.computedStyle.textCombine.value();
				return tc != null && (tc.equals("all") || tc.matches("^\\d+$"));
			}
			return false;
		}
		
		/**
		 * A TTML1 span qualifies by its ruby kind attribute; a TTML2 span by a computed ruby style
		 * of container.
		 */
		public boolean isRubyContainer() {
			// NOTE: Returns true for both TTML1 and TTML2 ruby containers.
			if (isTtml1Ruby) {
				return true;
			} else if (this instanceof SpanElement) {
				Ruby r = this.computedStyle == null ? null : this.computedStyle.ruby;
				return r != null && r.equals(Ruby.CONTAINER);
			}
			return false;
		}

		public boolean isRubyBaseContainer() {
			// NOTE: Returns true only for TTML2 Ruby tag and NOT for TTML1.
			if (this instanceof SpanElement) {
				Ruby r = this.computedStyle.ruby;
				return r != null && r.equals(Ruby.BASE_CONTAINER);
			}
			return false;
		}
		
		public boolean isRubyBase() {
			// NOTE: Returns true for both TTML1 and TTML2.
			if (isTtml1RubyBase) {
				return true;
			} else if (this instanceof SpanElement) {
				Ruby r = this.computedStyle.ruby;
				return r != null && r.equals(Ruby.BASE);
			}
			return false;
		}
		
		public boolean isRubyTextContainer() {
			// NOTE: returns true only for TTML2 Ruby tag and NOT for TTML1
			if (this instanceof SpanElement) {
				Ruby r = this.computedStyle.ruby;
				return r != null && r.equals(Ruby.TEXT_CONTAINER);
			}
			return false;
		}
		
		public boolean isRubyText() {
			// NOTE: Returns true for both TTML1 and TTML2.
			if (isTtml1RubyText) {
				return true;
			} else if (this instanceof SpanElement) {
				Ruby r = this.computedStyle.ruby;
				return r != null && r.equals(Ruby.TEXT);
			}
			return false;
		}

		/**
		 * Returns the parent only when it is a styled wrapper such as a paragraph or span; a div
		 * or body gives null.
		 */
		public StyledElement styledParent() {
			if (this.parent instanceof StyledElement) {
				return (StyledElement)this.parent;
			}
			return null;
		}

		public BaseContentElement getParent() {
			return this.parent;
		}

		public List<? extends BaseContentElement> getContent() {
			return this.content;
		}

		public T getTtElement() {
			return this.element;
		}

		public TTStyleElement getNonInheritedStyle() {
			return this.nonInheritedStyle;
		}

		public TTStyleElement getComputedStyle() {
			return this.computedStyle;
		}

		public TTStyleElement getStyle() {
			return this.computedStyle;
		}

		public TTStyleElement getRegionStyle() {
			return this.regionStyle;
		}
	}
	
	/**
	 * Walks the string by code point, so a Han character outside the basic plane counts once; an
	 * empty string returns false.
	 */
	public static boolean containsHanScript(String data) {
	    int i=0;
	    while(i<data.length()) {
	        int codepoint = data.codePointAt(i);
	        i += Character.charCount(codepoint);
	        if (Character.UnicodeScript.of(codepoint) == Character.UnicodeScript.HAN) {
	        	return true;
	        }
	    }
	    return false;
	}
}
