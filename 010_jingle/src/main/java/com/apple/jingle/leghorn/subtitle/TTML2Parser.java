/*
 * Builds a typed tree over a JAXB-bound TTML2 document and validates it while building, reporting
 * problems as alerts on the validation context. The constructor reads frame rate, multiplier and
 * drop mode, then creates TTElement, which builds the head before the body. That order matters:
 * profiles, extensions, named styles and regions must already be in the shared maps when divs,
 * paragraphs and spans resolve their style and region references. Each node computes its style
 * cascade and timing in initialize before its children are built. Accepted paragraphs are
 * collected in document order and served through the ExportableAsset accessors, together with
 * running first and last timecodes, line statistics and a ruby container count.
 */
package com.apple.jingle.leghorn.subtitle;

import static com.apple.jingle.leghorn.media.MediaValidationCode.*;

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
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.exportable.CollapsedElement;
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

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.apache.commons.lang3.tuple.Pair;

public class TTML2Parser implements ExportableAsset
{

	/**
	 * Sink for every alert raised while the tree is built; problems are reported here rather than
	 * thrown.
	 */
	private ITTValidationContext ittValidationContext;

	private String javaClassName = TTML2Parser.class.getName();

	/**
	 * Frame rate and multiplier as found in the document, or the defaults set in the constructor.
	 * Both feed sampleRate, which every timecode parse uses.
	 */
	private BigInteger ttpFrameRate;
	private String ttpFrameRateMultiplier;

	private SampleRate sampleRate;	
	private SMPTETimeCode.Mode dropMode;

	/**
	 * Set by each div that carries a begin attribute. It is added to the begin and end of every
	 * element built after that div, so the most recent such div in document order wins.
	 */
	private SubtitleSMPTETimeCode offsetTimeCode;
	private String offsetTimeCodeString;

	private TimedText timedText;
	private TTElement ttElement;
	private HeadElement headElement;
	private BodyElement bodyElement;

	/**
	 * Named styles and regions keyed by id, filled by HeadElement before the body is built. A
	 * repeated id replaces the earlier entry.
	 */
	private Map<String, TTStyleElement> stylingMap = new HashMap<>();
	private Map<String, RegionElement> layoutMap = new HashMap<>();

	/**
	 * Paragraphs in document order as DivElement accepts them; sortedParagraphs is a lazily built
	 * sorted copy.
	 */
	private List<PElement> paragraphs = new ArrayList<>();
	private List<StyledParagraph> sortedParagraphs;

	/**
	 * Set while the head is parsed. The presentation-profile flag switches off reading of ITT
	 * extension attributes on styles and spans.
	 */
	private boolean hasTtml2PresentationProfile = false;
	private boolean declaredRubyExtension = false;
	private boolean declaredVerticalExtension = false;

	/**
	 * Regions declared inside divs; they are not in layoutMap and are reachable only through the
	 * div that declared them.
	 */
	private List<RegionElement> divNestedRegions = new ArrayList<>();

	/**
	 * Fallback region returned by TTElement.getRegion, so any region lookup that climbs to the
	 * root ends here.
	 */
	private RegionElement defaultRegion;

	private TTStyleElement bodyStyle;
	
	/**
	 * Incremented once per span that isRubyContainer reports true for.
	 */
	private int rubyTagCount = 0;

	/**
	 * Earliest begin and latest end over accepted paragraphs, with the attribute strings they came
	 * from, plus per-document maxima of the line statistics.
	 */
	private SubtitleSMPTETimeCode firstTimeCode;
	private SubtitleSMPTETimeCode lastTimeCode;
	private String rawFirstTimeCode;
	private String rawLastTimeCode;
	private int longestLineLength;
	private int longestCueBrCount;

	public TTML2Parser(TimedText tt, ITTValidationContext validationContext)
	{
		ittValidationContext = validationContext;
		timedText = tt;

		// Absent attributes default to 30 frames and a multiplier of "1 1"; frameRate() and
		// frameRateMultiplier() then report these defaults.
		ttpFrameRate = tt.getFrameRate() != null ? tt.getFrameRate() : BigInteger.valueOf(30L);
		ttpFrameRateMultiplier = tt.getFrameRateMultiplier() != null ? tt.getFrameRateMultiplier() : "1 1";
		try {
			sampleRate = new SampleRate(ttpFrameRate.longValue(), ttpFrameRateMultiplier); 
		} catch (IllegalArgumentException iae) {
			// On a rejected rate, construction stops after the alert, so dropMode, defaultRegion
			// and the whole tree stay null.
			ittValidationContext.addCheckAlert(ITT_SAMPLERATE_MISSING, 
				new SimpleDictionary()
					.add("javaClass", javaClassName));
			return;
		}

		// The attribute value is used as an enum constant name, defaulting to nonDrop. A value
		// with no matching constant stops construction the same way as a bad sample rate.
		String ttpDropMode = tt.getDropMode() != null ? tt.getDropMode().value() : "nonDrop";

		try {
			dropMode = SMPTETimeCode.Mode.valueOf(ttpDropMode);
		} catch (IllegalArgumentException | NullPointerException e) {
			ittValidationContext.addCheckAlert(ITT_DROPMODE_MISSING, 
				new SimpleDictionary()
					.add("javaClass", javaClassName));
			return;
		}

		try {
			// Created before the tree because every region lookup that reaches TTElement returns
			// this object.
			defaultRegion = new RegionElement(null, null);
			ttElement = new TTElement(tt);
		} catch (SubtitleSMPTEException sse) {
			// A timecode exception anywhere in the tree aborts the rest of the build, while maps
			// and paragraphs already filled are kept. Only these two subtypes map to alerts, each
			// carrying the exception message as the timestamp.
			if (sse instanceof InconsistentSMPTETime) {
				ittValidationContext.addCheckAlert(ITT_TIMESTAMP_FORMAT_IS_INVALID_WRT_DROPFRAME,
						new SimpleDictionary()
						.add("javaClass", javaClassName)
						.add("timestamp", sse.getMessage()));
			} else if (sse instanceof MalformedSMPTETime) {
				ittValidationContext.addCheckAlert(ITT_INVALID_FORMAT_SMPTE_TIMECODE,
						new SimpleDictionary()
						.add("javaClass", javaClassName)
						.add("timestamp", sse.getMessage()));
			}
		}
	}

	public boolean hasRubyExtension()
	{
		return declaredRubyExtension;
	}

	public boolean hasVerticalExtension()
	{
		return declaredVerticalExtension;
	}

	public boolean hasTtml2PresentationProfile()
	{
		return hasTtml2PresentationProfile;
	}

	public Iterator<StyledParagraph> iterator()
	{
		// Builds the sorted list on the first call only; later iterators reuse that same list.
		getSortedParagraphs();

		return sortedParagraphs.iterator();
	}

	private void getSortedParagraphs()
	{
		// Sort should be stable, so simultaneous start times are output in original document order
		if (sortedParagraphs == null) {
			sortedParagraphs = new ArrayList<>();
			sortedParagraphs.addAll(paragraphs);
			sortedParagraphs.sort(StyledParagraph.beginComparator);
		}
	}

	public Map<String,TTStyleElement> namedStyles()
	{
		// Returns the live map that the tree itself uses, so any change by a caller affects later
		// lookups.
		return stylingMap;
	}

	public Map<String,RegionElement> namedRegions()
	{
		return layoutMap;
	}

	public List<RegionElement> unnamedRegions()
	{
		return divNestedRegions;
	}

	public String language()
	{
		return this.timedText.getLang();
	}

	public BigInteger frameRate()
	{
		return ttpFrameRate;
	}

	public String frameRateMultiplier()
	{
		return ttpFrameRateMultiplier;
	}

	public String timeBase()
	{
		// Null when the document has no timeBase attribute; otherwise the attribute's string
		// value.
		return this.timedText.getTimeBase() == null ? null : this.timedText.getTimeBase().value();
	}

	public SMPTETimeCode.Mode dropMode()
	{
		return dropMode;
	}

	public BodyElement getBody()
	{
		return bodyElement;
	}

	public TTStyleElement bodyStyle()
	{
		return bodyStyle;
	}

	public String getFirstTimeCode()
	{
		return rawFirstTimeCode;
	}
	public String getLastTimeCode()
	{
		return rawLastTimeCode;
	}
	public String getOffsetTimeCodeString()
	{
		return offsetTimeCodeString;
	}

	/**
	 * Counts only paragraphs that DivElement appended to the paragraph list.
	 */
	public int getNumberOfSamples()
	{
		return paragraphs.size();
	}

	public int getNumberOfVerticalSamples()
	{
		// Combines named and div-nested regions; the default region is in neither list, so its
		// paragraphs are not counted. A paragraph counts once for each vertical region that
		// accepted it through addContent.
		List<RegionElement> allRegions = new ArrayList();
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
	
	public int getRubyTagCount()
	{
		return rubyTagCount;
	}

	public int getLongestLineLength()
	{
		return longestLineLength;
	}

	public int getLongestCueBrCount()
	{
		return longestCueBrCount;
	}

	public List<PElement> getParagraphs()
	{
		return paragraphs;
	}

	/* ---------------------------------------- */
	/* Supported ITT extensions                 */
	/* ---------------------------------------- */

	public static final String ITT_EXTENSION_NS = "http://namespace.itunes.apple.com/itt/ttml-extension";
	/**
	 * Namespaces of ITT extension attributes, which are read from styles and spans only when the
	 * presentation profile is absent.
	 */
	public static final String ITT_EXTENSION_RUBY_NS = "http://namespace.itunes.apple.com/itt/ttml-extension#ruby";
	public static final String ITT_EXTENSION_VERTICAL_NS = "http://namespace.itunes.apple.com/itt/ttml-extension#vertical";

	/**
	 * Extension values under the ITT extension base that turn on the ruby or vertical flags.
	 */
	public static final String RUBY_PROFILE = "#ruby";
	public static final String VERTICAL_PROFILE = "#vertical";
	
	/**
	 * Local names of ruby attributes read from styles, followed by the kind attribute and its
	 * three values read from spans.
	 */
	public static final String RUBY_ALIGN_ATTR = "align";
	public static final String RUBY_OFFSET_ATTR = "offset";
	public static final String RUBY_POSITION_ATTR = "position";
	public static final String RUBY_KIND_ATTR = "kind";
	public static final String RUBY_ATTR_VALUE = "ruby";
	public static final String RUBY_BASE_ATTR_VALUE = "rb";
	public static final String RUBY_TEXT_ATTR_VALUE = "rt";

	/**
	 * Local name of the vertical-extension attribute that maps to TextCombine.ALL.
	 */
	public static final String VERTICAL_COMBINE_ATTR = "combine";
	
	/**
	 * Root node. It has no parent, so its own style comes only from inline sources and the default
	 * region, and it builds the head before the body.
	 */
	public class TTElement<T extends TimedText> extends BaseContentElement<TimedText>
	{
		public TTElement(T timedText) throws SubtitleSMPTEException
		{
			super(timedText, null);

			this.id = timedText.getId();

			Head head = timedText.getHead();
			if (head != null)
				headElement = new HeadElement(head, this);

			Body body = timedText.getBody();
			// A body with no div raises the div-count alert with the real count and builds no
			// BodyElement, so getBody() returns null.
			if (body != null && body.getDiv().size() > 0)
				bodyElement = new BodyElement(body, this);
			else
				ittValidationContext.addCheckAlert(ITT_INVALID_NUMBER_OF_DIV_ELEMENTS,
						new SimpleDictionary()
						.add("javaClass", javaClassName)
						.add("numberOfDivs", Integer.toString(body == null ? 0 : body.getDiv().size())));
		}

		/**
		 * Overrides the base lookup so every ancestor chain ends at the default region instead of
		 * null.
		 */
		public RegionElement getRegion()
		{
			return defaultRegion;
		}
	}

	public class HeadElement<T extends Head> extends BaseContentElement<Head>
	{
		public HeadElement(T head, BaseContentElement<TimedText> parent) throws SubtitleSMPTEException
		{
			super(head, parent);
			
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof TimedText))
				throw new IllegalArgumentException("Parent of Head must be TimedText");

			this.id = head.getId();

			// Profiles are scanned before styles so hasTtml2PresentationProfile is settled when
			// the style loop decides whether to read ITT extension attributes.
			for (Profile profile : head.getParametersClass()) {
				String profileUse = profile.getUse();	
				// The profile is accepted either as the full designator or as its short name.
				if ("http://www.w3.org/ns/ttml/profile/ttml2-presentation".equals(profileUse) || "ttml2-presentation".equals(profileUse)) {
					hasTtml2PresentationProfile = true;
				}
				List<Extensions> extensionsList = profile.getExtensions();
				for (Extensions extensions : extensionsList) {
					Map<QName, String> extensionsAttrs = extensions.getOtherAttributes();
					// The extension base must be the ITT namespace, with or without a trailing
					// slash. Only the values #ruby and #vertical set flags; other values are
					// ignored.
					String extensionBase = extensionsAttrs.get(new QName("http://www.w3.org/XML/1998/namespace", "base"));
					if (ITT_EXTENSION_NS.equals(extensionBase) || (ITT_EXTENSION_NS + '/').equals(extensionBase)) {
						List<Extension> extensionList = extensions.getExtension();
						for (Extension extension : extensionList) {
							if (RUBY_PROFILE.equals(extension.getValue())) {
								declaredRubyExtension = true;
							} else if (VERTICAL_PROFILE.equals(extension.getValue())) {
								declaredVerticalExtension = true;
							}
						}
					}
				}
			}

			Styling stylying = head.getStyling();
			if (stylying != null) {
				List<Style> styleList = stylying.getStyle();
				for (Style style : styleList) {
					// fromStyle gets the map as built so far, so only styles that appear earlier
					// in the styling element are present while this one is converted.
					TTStyleElement styleElement = TTStyleElement.fromStyle(style, stylingMap);
					// Without the ttml2-presentation profile, collect ITT extension style attrs here
					if (!hasTtml2PresentationProfile) {
						Map<QName, String> otherAttributes = style.getOtherAttributes();
						// The TTML textCombine is copied first so that the vertical extension
						// below applies only when the style sets none.
						styleElement.textCombine = style.getTextCombine();
						for (QName qName : otherAttributes.keySet()) {
							String attributeValue = otherAttributes.get(qName);
							switch (qName.getNamespaceURI()) {
								// Attributes in other namespaces fall to the default branch and
								// are ignored.
								case ITT_EXTENSION_RUBY_NS:
									if (RUBY_ALIGN_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyAlign = RubyAlign.fromValue(attributeValue);
									} else if (RUBY_OFFSET_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyOffset = attributeValue;
									} else if (RUBY_POSITION_ATTR.equals(qName.getLocalPart())) {
										styleElement.rubyPosition = AnnotationPosition.fromValue(attributeValue);
									}
									break;
		
								case ITT_EXTENSION_VERTICAL_NS:
									// Either "all" or "0", in any letter case, becomes
									// TextCombine.ALL; any other value leaves textCombine null.
									if (styleElement.textCombine == null && VERTICAL_COMBINE_ATTR.equals(qName.getLocalPart()) 
											&& ("all".equalsIgnoreCase(attributeValue) || "0".equalsIgnoreCase(attributeValue))) {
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
				List<Region> regionList = layout.getRegion();
				for (Region region : regionList) {
					// Head regions get a null parent, so RegionElement takes their begin and end
					// from the region element itself.
					layoutMap.put(region.getId(), new RegionElement(region, null));
				}
			}
		}
	}

	public class BodyElement<T extends Body> extends BaseContentElement<Body>
	{
		List<DivElement> bodyContent = new ArrayList<>();

		public BodyElement(T body, BaseContentElement<TimedText> parent) throws SubtitleSMPTEException
		{
			super(body, parent);
			
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof TimedText))
				throw new IllegalArgumentException("Parent of Body must be TimedText");

			this.id = body.getId();
			this.beginAttr = body.getBegin();
			this.endAttr = body.getEnd();
			this.styleAttr = body.getStyleAttribute();
			// The reference is resolved through layoutMap by id. An id that is not in the map
			// leaves region null, and lookup then falls back to the parent.
			Region r = (Region) body.getRegion();
			this.region = r == null ? null : layoutMap.get(r.getId());

			initialize();
			
			// The body's computed style is exposed to callers through bodyStyle().
			bodyStyle = this.getStyle();
			
			int divCount = body.getDiv().size();
			// More than one div is accepted only under the presentation profile. Either way the
			// alert does not stop the build, and every div is still built below.
			if (divCount == 0 
				|| (!hasTtml2PresentationProfile && divCount > 1)) {
				ittValidationContext.addCheckAlert(ITT_INVALID_NUMBER_OF_DIV_ELEMENTS,
						new SimpleDictionary()
						.add("javaClass", "TTML2Parser")
						.add("numberOfDivs", Integer.toString(divCount)));
			}

			List<Division> divisionList = body.getDiv();
			for (Division div : divisionList) {
				bodyContent.add(new DivElement(div, this));
			}
		}

		public List<DivElement> getContent()
		{
			return bodyContent;
		}
	}

	public class DivElement<T extends Division> extends BaseContentElement<Division>
	{
		List<PElement> divContent = new ArrayList<>();
	
		public DivElement(T div, BaseContentElement parent) throws SubtitleSMPTEException
		{
			super(div, parent);
			
			if ( parent.getTtElement() == null || !( parent.getTtElement() instanceof Division || parent.getTtElement() instanceof Body) )
				throw new IllegalArgumentException("Parent of Division must be Division or Body");

			this.id = div.getId();
			this.beginAttr = div.getBegin();
			this.endAttr = div.getEnd();
			this.styleAttr = div.getStyleAttribute();
			Region r = (Region) div.getRegion();
			this.region = r == null ? null : layoutMap.get(r.getId());

			initialize();
			
			// This runs after initialize, so the div's own begin was parsed before this offset was
			// recorded. Every element built after this point, including later divs, gets the
			// offset added to its begin and end.
			if (beginAttr != null) {
				offsetTimeCode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginAttr, sampleRate, dropMode);
				offsetTimeCodeString = beginAttr;
				if (offsetTimeCode.shouldWarn()) {
					ittValidationContext.addCheckAlert(ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, 
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("timestamp", beginAttr));
				}
			} 

			// A region declared inside the div is registered as unnamed and takes precedence in
			// getRegion for this div and its descendants.
			if (div.getLayoutClass() != null) {
				nestedRegion = new RegionElement(div.getLayoutClass(), this);
				divNestedRegions.add(nestedRegion);
			}

			PElement previous = null;

			List<Object> blockList = div.getBlockOrEmbeddedClass();
			// Block children may arrive wrapped in JAXBElement and are unwrapped before the type
			// check; only Paragraph values are handled.
			for (Object o : blockList) {
				if (o instanceof JAXBElement)
					o = ((JAXBElement)o).getValue();

				if (o instanceof Paragraph) {
					PElement pElement = new PElement((Paragraph)o, this);
					if (previous != null) {
						if (previous.getBegin().getTotalMilliseconds() > pElement.getBegin().getTotalMilliseconds()) {
							ittValidationContext.addCheckAlert(ITT_NON_MONOTONIC_TIMECODE,
									new SimpleDictionary()
									.add("javaClass", javaClassName)
									.add("timestamp", pElement.beginAttr));
							continue;
						} else if( previous.getEnd().getTotalMilliseconds() > pElement.getBegin().getTotalMilliseconds() ) {
							ittValidationContext.addCheckAlert(ITT_OVERLAPPINGTEXT_NOTSUPPORTED,
								new SimpleDictionary()
									.add("javaClass", javaClassName)
									.add("locations", pElement.beginAttr)
									.add("exampleLocation", pElement.beginAttr));
							continue;
						}
					}

					SubtitleSMPTETimeCode pBegin = pElement.getBegin();
					SubtitleSMPTETimeCode pEnd = pElement.getEnd();

					// The first accepted paragraph seeds both trackers, even with a null time;
					// later ones replace them only when strictly earlier or later. Example: begins
					// 00:00:05:00 then 00:00:02:00 leave the first at 00:00:02:00 with that
					// paragraph's raw begin string.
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

					// The left value of the statistics feeds longestLineLength and the right value
					// feeds longestCueBrCount, each kept as the maximum over all paragraphs.
					Pair<Integer, Integer> lineLengthStats = CollapsedElement.lineLengthStats(pElement);
					longestLineLength = Math.max(longestLineLength, lineLengthStats.getLeft());
					longestCueBrCount = Math.max(longestCueBrCount, lineLengthStats.getRight());

					divContent.add(pElement);
					paragraphs.add(pElement);
				}
			}
		}

		public List<PElement> getContent()
		{
			return divContent;
		}
	}

	public class PElement<T extends Paragraph> extends BaseContentElement<Paragraph> implements StyledParagraph
	{
		List<BaseContentElement> pContent = new ArrayList<>();

		public PElement(T p, BaseContentElement<Division> parent) throws SubtitleSMPTEException
		{
			super(p, parent);
			
			if( parent.getTtElement() == null || !( parent.getTtElement() instanceof Division) )
				throw new IllegalArgumentException("Parent of Paragraph must be Division");

			this.id = p.getId();
			this.beginAttr = p.getBegin();
			this.endAttr = p.getEnd();
			this.styleAttr = p.getStyleAttribute();
			Region r = (Region) p.getRegion();
			this.region = r == null ? null : layoutMap.get(r.getId());

			initialize();
			
			// Registration happens after initialize, so begin, end and the computed style are
			// ready. addContent may keep the paragraph out of the region's list, but the paragraph
			// is still built and kept by the div.
			RegionElement regionElement = this.getRegion();
			if(regionElement != null)
				regionElement.addContent(this);

			List<Object> contentList = p.getContent();

			// Strings, breaks and spans become child nodes in order; any other content type is
			// dropped.
			for(Object o : contentList) {
				if (o instanceof JAXBElement)
					o = ((JAXBElement)o).getValue();

				if (o instanceof String) {
					pContent.add(new StringElement<String>((String)o, this));
				} else if (o instanceof Break) {
					pContent.add(new BrElement((Break)o, this));
				} else if (o instanceof Span) {
					pContent.add(new SpanElement((Span)o, this));
				}
			}

			// The paragraph text is the concatenation of its children's text, and a break
			// contributes an empty string.
			initContent();

			SubtitleSMPTETimeCode pBegin = this.getBegin();
			SubtitleSMPTETimeCode pEnd = this.getEnd();
			// getBegin and getEnd inherit from ancestors, so this fires only when no ancestor up
			// to the root supplies the time. For example, a paragraph without times inside a div
			// with begin and end passes this check.
			if (pBegin == null || pEnd == null) {
				ittValidationContext.addCheckAlert(ITT_TIMESTAMP_MISSING,
						new SimpleDictionary()
						.add("javaClass", javaClassName)
						.add("message", this.getText()));

			} else {
				long pBeginMs = pBegin.getTotalMilliseconds();
				long pEndMs = pEnd.getTotalMilliseconds();
				// Example: a begin and end that are both 00:00:05:00 give equal milliseconds and
				// raise the invalid-duration alert with the end attribute.
				if (pBeginMs >= pEndMs) {
					ittValidationContext.addCheckAlert(ITT_INVALID_DURATION,
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("timestamp", endAttr));
				} else if (pBeginMs < 0) {
					ittValidationContext.addCheckAlert(ITT_TIMESTAMP_INVALID_TIMECODE, 
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("start", beginAttr)
							.add("end", endAttr)
							.add("offset", offsetTimeCode == null ? "" : offsetTimeCode.toUserString()));
				}
			}
		}

		public List<BaseContentElement> getContent()
		{
			return pContent;
		}

		public String getPocessedText()
		{
			return null;
		}

		public StyledElement.Type type()
		{
			return StyledElement.Type.PARAGRAPH;
		}

		public List<StyledElement> styledChildren()
		{
			// The cast holds because only StringElement, BrElement and SpanElement are ever added,
			// and all three implement StyledElement.
			return (List<StyledElement>)(List)pContent;
		}
	}

	public class SpanElement<T extends Span> extends BaseContentElement<Span> implements StyledElement
	{

		List<BaseContentElement> spanContent = new ArrayList<>();

		public SpanElement(T span, BaseContentElement parent) throws SubtitleSMPTEException
		{
			super(span, parent);
			
			if (parent.getTtElement() == null || !(parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph))
				throw new IllegalArgumentException("Parent of Span must be Span or Paragraph");

			this.id = span.getId();
			this.beginAttr = span.getBegin();
			this.endAttr = span.getEnd();
			// Spans read no region attribute, so their region always comes from an ancestor
			// through getRegion.
			this.styleAttr = span.getStyleAttribute();

			initialize();
			
			// ITT ruby roles come from the kind attribute. A value other than ruby, rb or rt sets
			// none of the three flags.
			if (!hasTtml2PresentationProfile) {
				Map<QName, String> otherAttributes = span.getOtherAttributes();
				for (QName qName : otherAttributes.keySet()) {
					if (ITT_EXTENSION_RUBY_NS.equals(qName.getNamespaceURI())) {
						if (RUBY_KIND_ATTR.equals(qName.getLocalPart())) {
							switch (otherAttributes.get(qName)) {
								case RUBY_ATTR_VALUE:
									this.isTtml1Ruby = true;
									break;
								case RUBY_BASE_ATTR_VALUE:
									this.isTtml1RubyBase = true;
									break;
								case RUBY_TEXT_ATTR_VALUE:
									this.isTtml1RubyText = true;
									break;
								default:
									break;
							}
						}
					}
				}
			}
			
			// Counts both the ITT ruby marker and spans whose computed style marks a ruby
			// container.
			if (isRubyContainer())
				rubyTagCount++;

			List<Object> contentList = span.getContent();

			for(Object o : contentList) {
				if (o instanceof JAXBElement)
					o = ((JAXBElement)o).getValue();

				if (o instanceof String) {
					spanContent.add(new StringElement<String>((String)o, this));
				} else if (o instanceof Break) {
					spanContent.add(new BrElement((Break)o, this));
				} else if (o instanceof Span) {
					spanContent.add(new SpanElement((Span)o, this));
				}
			}

			initContent();

			// Raises an alert when the span's concatenated text, including nested spans, has any
			// Han character and the computed font style is italic.
			if (TTML2Parser.containsHanScript(this.text) && FontStyle.ITALIC.equals(this.computedStyle.fontStyle)) {
				ittValidationContext.addCheckAlert(ITT_CONTAINS_ITALICS_ROMAN_WITH_CJK, 
					new SimpleDictionary()
						.add("javaClass", javaClassName)
						.add("textData", this.text)
						.add("errorMessage", "italics are not supported for CJK yet so it cannot be combined with roman within italic span"));
			}
		}

		public List<BaseContentElement> getContent()
		{
			return spanContent;
		}

		public StyledElement.Type type()
		{
			return StyledElement.Type.SPAN;
		}

		public List<StyledElement> styledChildren()
		{
			return (List<StyledElement>)(List)spanContent;
		}
	}

	public class BrElement<T extends Break> extends BaseContentElement<Break> implements StyledElement
	{
		/**
		 * Breaks do not call initialize, so they have no style or times of their own, and getBegin
		 * and getEnd fall back to the parent. Their empty text adds nothing to concatenated text.
		 */
		public BrElement(T br, BaseContentElement parent)
		{
			super(br, parent);
			
			if( parent.getTtElement() == null || !( parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph) )
				throw new IllegalArgumentException("Parent of Break must be Span or Paragraph");

			this.text = "";
		}

		public StyledElement.Type type()
		{
			return StyledElement.Type.BREAK;
		}

		public List<StyledElement> styledChildren() 
		{
			return Collections.emptyList();
		}
	}

	public class StringElement<T extends String> extends BaseContentElement<String> implements StyledElement
	{
		public StringElement(T string, BaseContentElement parent) throws SubtitleSMPTEException
		{
			// The text is set before initialize and initContent is not called. The node inherits
			// its parent's computed style through initialize.
			super(string, parent);
			
			if ( parent.getTtElement() == null || !( parent.getTtElement() instanceof Span || parent.getTtElement() instanceof Paragraph) )
				throw new IllegalArgumentException("Parent of String element must be Span or Paragraph");

			this.text = string;

			initialize();
		}

		public StyledElement.Type type()
		{
			return StyledElement.Type.TEXT;
		}

		public List<StyledElement> styledChildren() 
		{
			return Collections.emptyList();
		}
	}

	public class RegionElement<T extends Region> extends BaseContentElement<Region>
	{
		private boolean hasOverlappingElements = false;
		private boolean isDefault = false;

		private List<PElement> regionContent = new ArrayList<>();

		public RegionElement(T region, BaseContentElement parent) throws SubtitleSMPTEException
		{
			super(region, parent);
			
			// A null region marks the default region, which gets the id "_default" and skips the
			// origin check below.
			if (region != null) {
				this.id = region.getId();
				this.styleAttr = region.getStyleAttribute();
			} else {
				this.id = "_default";
				this.isDefault = true;
			}
			// A null parent covers head regions and the default region; otherwise only a div or
			// paragraph may own a region.
			if (parent != null
				&& !(parent.getTtElement() instanceof Division)
				&& !(parent.getTtElement() instanceof Paragraph)) {
				throw new IllegalArgumentException("Parent of Region element must be Layout, Division or Paragraph");
			} 

			this.nestedStyles = TTStyleElement.getNestedStyles(region, stylingMap);

			// Only top-level head regions take begin and end from the region element.
			if (parent == null && region != null) {
				beginAttr = region.getBegin();
				endAttr = region.getEnd();
			}
			
			initialize();

			// Every non-default region must have a computed origin given as a percentage;
			// otherwise an alert names the region id or "(unnamed)".
			if (!isDefaultRegion()) {
				if (this.getStyle().origin == null || !this.getStyle().origin.isPercentage) {
					ittValidationContext.addCheckAlert(ITT_REGION_ORIGIN_MISSING,  
							new SimpleDictionary().add("regionId", region == null || region.getId() == null ? "(unnamed)" : region.getId()));
				}
			}


		}

		public List<PElement> getContent()
		{
			return regionContent;
		}

		/**
		 * Compares the new paragraph only with the last one accepted into this region. Example: if
		 * the previous one ran 10s to 12s, a begin at 9s is rejected and returns false, while a
		 * begin at 11s raises the overlap alert, sets hasOverlap and is still added.
		 */
		public boolean addContent(PElement pElement)
		{
			PElement previous = regionContent.isEmpty() ? null : regionContent.get(regionContent.size()-1);
			if (previous != null && pElement.getBegin() != null
					&& previous.getBegin() != null && previous.getEnd() != null) {
				long pBeginMs = pElement.getBegin().getTotalMilliseconds();
				long prevBeginMs = previous.getBegin().getTotalMilliseconds();
				long prevEndMs = previous.getEnd().getTotalMilliseconds();
				if (prevBeginMs > pBeginMs ) {
					ittValidationContext.addCheckAlert(ITT_NON_MONOTONIC_TIMECODE, 
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("timestamp", pElement.beginAttr));
					return false;
				} else if (prevEndMs > pBeginMs) {
					ittValidationContext.addCheckAlert(ITT_OVERLAPPINGTEXT_NOTSUPPORTED,
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("locations", pElement.beginAttr)
							.add("exampleLocation", pElement.beginAttr));
					this.hasOverlappingElements = true;
				}
			}

			return regionContent.add(pElement);
		}

		public boolean isVertical()
		{
			// True for the three top-to-bottom writing modes; a region without a computed style is
			// not vertical.
			return computedStyle != null && EnumSet.of(WritingMode.TB, WritingMode.TBLR, WritingMode.TBRL).contains(computedStyle.writingMode);
		}

		public boolean hasOverlap()
		{
			return hasOverlappingElements;
		}

		public boolean isDefaultRegion()
		{
			return isDefault;
		}

		@Override
		public boolean equals(Object o) {
			// Two regions are equal when they match on the default flag, id and computed style,
			// whatever their content.
			if (o instanceof RegionElement) {
				RegionElement otherRegion = (RegionElement)o;
				return Objects.equals(this.isDefaultRegion(), otherRegion.isDefaultRegion()) &&
								Objects.equals(this.id, otherRegion.id) && 
								Objects.equals(this.getComputedStyle(), otherRegion.getComputedStyle());
			}

			return false;
		}

	}

	/*
	 * Base class representing a text element == element with text content
	 */
	private abstract class BaseContentElement<T>
	{
		protected T element;
		protected BaseContentElement<?> parent;

		protected String text;
		protected String id;
		protected List<Object> styleAttr;
		protected List<String> referencedStyleNames = new ArrayList<>();

		protected String beginAttr;
		protected String endAttr;
		protected SubtitleSMPTETimeCode begin;
		protected SubtitleSMPTETimeCode end;

		protected boolean isTtml1Ruby = false;
		protected boolean isTtml1RubyBase = false;
		protected boolean isTtml1RubyText = false;
		
		protected RegionElement region;
		protected RegionElement nestedRegion;

		protected TTStyleElement inlineStyle;
		protected TTStyleElement nestedStyle;
		protected List<TTStyleElement> nestedStyles;
		protected TTStyleElement referencedStyle;

		protected TTStyleElement nonInheritedStyle;
		protected TTStyleElement inheritedStyle;

		protected TTStyleElement computedStyle;
		protected TTStyleElement regionStyle;

		/**
		 * Default for node types with no children; container subclasses override getContent with
		 * their own lists.
		 */
		protected List<? extends BaseContentElement> content = Collections.emptyList();

		public BaseContentElement(T element, BaseContentElement<?> parent)
		{
			this.parent = parent;
			this.element = element;
		}

		/**
		 * Subclasses must set id, times, style references and region before calling this. The
		 * parent must already be initialized, which holds because constructors build children only
		 * after their own initialize.
		 */
		protected void initialize() throws SubtitleSMPTEException
		{
			this.inlineStyle = TTStyleElement.getInlineStyle(this.element);
			this.nestedStyle = TTStyleElement.collapseNestedTTStyles(this.nestedStyles);
			this.referencedStyle = TTStyleElement.getReferencedStyle(this.styleAttr, stylingMap);

			if (this.styleAttr != null) {
				// Each style reference is taken to be a Style, and its id is recorded in reference
				// order for getReferencedStyleName.
				for (Object o : this.styleAttr) {
					this.referencedStyleNames.add(((Style)o).getId());
				}
			}

			this.inheritedStyle = (parent == null ? null : parent.computedStyle);

			// Merge this element style in order of increasing precedence
			if (inlineStyle != null || nestedStyle != null || referencedStyle != null) {
				nonInheritedStyle  = new TTStyleElement();
				nonInheritedStyle.mergeFrom(inlineStyle).mergeFrom(nestedStyle).mergeFrom(referencedStyle);
			}

			RegionElement thisRegion = this.getRegion();
			this.regionStyle = thisRegion == null ? null : thisRegion.getComputedStyle();

			// Merge with precedence: this non-inherited, region inherited, parent/body inherited 
			if (nonInheritedStyle != null || inheritedStyle != null || regionStyle != null) {
				computedStyle = new TTStyleElement();
				computedStyle.mergeFrom(nonInheritedStyle).inheritFrom(regionStyle).inheritFrom(inheritedStyle);
			}

			// Begin and end are parsed with the document's sample rate and drop mode. The shared
			// offset is added to each when one is set.
			if (beginAttr != null) { 
				begin = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginAttr, sampleRate, dropMode);
				if (begin.shouldWarn()) {
					ittValidationContext.addCheckAlert(ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, 
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("timestamp", beginAttr));
				}
				if (offsetTimeCode != null) { 
					begin.add(offsetTimeCode);
				}
			} 
			if (endAttr != null) {
				end = SubtitleSMPTETimeCode.parseSubtitleTimeCode(endAttr, sampleRate, dropMode); 
				if (end.shouldWarn()) {
					ittValidationContext.addCheckAlert(ITT_TIMESTAMP_FORMAT_IS_NOT_CONSISTENT_WRT_DROPFRAME, 
							new SimpleDictionary()
							.add("javaClass", javaClassName)
							.add("timestamp", endAttr));
				}
				if (offsetTimeCode != null) {
					end.add(offsetTimeCode);
				}
			}
		}

		protected void initContent()
		{ 
			// Text already set, as by StringElement and BrElement, is left alone.
			if (this.text == null) {
				StringBuilder sb = new StringBuilder();
				for (BaseContentElement e : getContent()) {
					sb.append(e.getText());
				}
				this.text = sb.toString();
			}
		}

		public String getId() 
		{ 
			return id;
		}

		public String getText() 
		{ 
			return text;
		}

		public SubtitleSMPTETimeCode getBegin() 
		{ 
			// Walks up to the nearest ancestor with a value. Example: a span without begin inside
			// a paragraph with begin 00:00:01:00 reports 00:00:01:00.
			return begin != null ? begin : (parent != null ? parent.getBegin() : null);
		}

		public String getBeginAttr() 
		{ 
			return beginAttr != null ? beginAttr : (parent != null ? parent.getBeginAttr() : null);
		}

		public SubtitleSMPTETimeCode getEnd() 
		{ 
			return end != null ? end : (parent != null ? parent.getEnd() : null);
		}

		public String getEndAttr() 
		{ 
			return endAttr != null ? endAttr : (parent != null ? parent.getEndAttr() : null);
		}

		/**
		 * Order: a region declared in this element, then this element's region reference resolved
		 * by id in layoutMap, then the parent's lookup, which ends at the default region through
		 * TTElement.
		 */
		public RegionElement getRegion() 
		{ 
			if (nestedRegion != null)
				return nestedRegion;

			if (region != null)
				return layoutMap.get(region.id);

			if (parent != null)
				return parent.getRegion();

			return null;
		}

		public boolean isInVerticalRegion() 
		{ 
			RegionElement r = this.getRegion(); 
			return r != null && r.isVertical();
		}

		public boolean isTcy() 
		{ 
			// Only spans in a vertical region qualify. Example: a combine value of "all" or "2"
			// matches, while "none" or no value does not.
			if ((this instanceof SpanElement) && isInVerticalRegion()) {
				String tc = computedStyle.textCombine == null ? null : computedStyle.textCombine.value();
				return (tc != null && (tc.equals("all") || tc.matches("^\\d+$")));
			}

			return false;
		}

		public boolean isRubyContainer() 
		{ 
			// The ITT kind flag wins; otherwise the computed TTML2 ruby style decides, and only
			// spans can qualify.
			if (this.isTtml1Ruby)
				return true;
			
			if (this instanceof SpanElement) {
				Ruby r = ((SpanElement)this).computedStyle.ruby;
				return r != null && r.equals(Ruby.CONTAINER);
			}

			return false;
		}

		public boolean isRubyBaseContainer()
		{ 
			if (this instanceof SpanElement) {
				Ruby r = ((SpanElement)this).computedStyle.ruby;
				return r != null && r.equals(Ruby.BASE_CONTAINER);
			}
			
			return false;
		}

		public boolean isRubyBase() 
		{ 
			if (this.isTtml1RubyBase)
				return true;
			
			if (this instanceof SpanElement) {
				Ruby r = ((SpanElement)this).computedStyle.ruby;
				return r != null && r.equals(Ruby.BASE);
			}
			
			return false;
		}

		public boolean isRubyTextContainer()
		{ 
			if (this instanceof SpanElement) {
				Ruby r = ((SpanElement)this).computedStyle.ruby;
				return r != null && r.equals(Ruby.TEXT_CONTAINER);
			}
			
			return false;
		}

		public boolean isRubyText() { 
			if (this.isTtml1RubyText)
				return true;

			if (this instanceof SpanElement) {
				Ruby r = ((SpanElement)this).computedStyle.ruby;
				return r != null && r.equals(Ruby.TEXT);
			}
			
			return false;
		}


		public StyledElement styledParent() 
		{
			// A paragraph's parent is a DivElement, which does not implement StyledElement, so
			// this returns null for paragraphs.
			return parent instanceof StyledElement ? (StyledElement)parent : null;
		}

		public BaseContentElement getParent() 
		{ 
			return parent; 
		}

		public List<? extends BaseContentElement> getContent() 
		{ 
			return content; 
		}

		public T getTtElement() 
		{ 
			return element; 
		}

		public TTStyleElement getNonInheritedStyle() 
		{ 
			return nonInheritedStyle; 
		}

		public TTStyleElement getComputedStyle() 
		{ 
			return computedStyle; 
		}

		public TTStyleElement getStyle() 
		{ 
			return computedStyle; 
		}

		public TTStyleElement getRegionStyle() 
		{ 
			return regionStyle; 
		}

		public List<String> getReferencedStyleNames() 
		{ 
			return referencedStyleNames; 
		}

		public String getReferencedStyleName()
		{ 
			// Uses the first referenced style name here, otherwise the nearest ancestor's,
			// otherwise null.
			if (referencedStyleNames != null && !referencedStyleNames.isEmpty()) {
				return referencedStyleNames.get(0);
			} else if (parent != null) {
				return parent.getReferencedStyleName();
			}
			return null;
		}

	}

	public static boolean containsHanScript(String data)
	{
		// Steps by code point so a supplementary Han character stored as a surrogate pair is
		// tested as one character.
		for (int i = 0; i < data.length(); ) {
			int codepoint = data.codePointAt(i);
			i += Character.charCount(codepoint);
			// Check if codepoint is Han script  
			if (Character.UnicodeScript.of(codepoint) == Character.UnicodeScript.HAN) {
				return true;
			}
		}
		return false;
	}


}
