/*
 * Reads an iTT/TTML subtitle file or an already parsed XMLBeans document, checks it against the
 * schema, and converts it into a ReadableAsset. On the file path, a UTF-8 byte order mark is
 * stripped and lines are trimmed before XMLBeans parses the text. Conversion runs in a fixed
 * order. The root sets the frame rate, multiplier and drop mode that every later timecode parse
 * uses, and styling and layout register styles and regions. The body and its single div push
 * inherited style and region names onto two stacks, and each p element pushes its own names, is
 * walked by a paragraph parser, then pops them. The timecode fields and both stacks live on the
 * instance, so every conversion run through one instance shares them.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.subtitle.SubtitleSMPTEException;
import com.apple.jingle.leghorn.subtitle.SubtitleSMPTETimeCode;
import com.apple.jingle.leghorn.subtitle.SubtitleSummary;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.ParagraphParser;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.TTMLCursorAdaptor;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.TTMLException;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.SampleRate;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3.ns.ttml.BodyEltype;
import org.w3.ns.ttml.DivEltype;
import org.w3.ns.ttml.HeadEltype;
import org.w3.ns.ttml.LayoutEltype;
import org.w3.ns.ttml.PEltype;
import org.w3.ns.ttml.RegionEltype;
import org.w3.ns.ttml.StyleEltype;
import org.w3.ns.ttml.StylingEltype;
import org.w3.ns.ttml.TtDocument;
import org.w3.ns.ttml.TtEltype;

public class ittImporterXMLBeans implements SubtitlesImporter {
	
    private static final Logger logger = Logger.getLogger(ittImporterXMLBeans.class);

    // ITT DOC TIMECODE MODE
    private BigInteger _docframeRate;
    /**
     * Drop mode from the root's dropMode attribute, or null when the root omits it; passed to
     * every timecode parse in parseDiv and parseParagraph.
     */
    private SMPTETimeCode.Mode _docTmcdMode;
    /**
     * Built by parseRoot from the frame rate and multiplier, so parseRoot must run before any div
     * or paragraph timecode is parsed.
     */
    private SampleRate _docTmcdSampleRate;
    
    // Import Mode Flags
    private boolean _verbose = false;

    // parser states
    public static enum ppState
    { NONE, TEXT, BR, SPAN, RUBY_SPAN, RB_SPAN, RT_SPAN};
    
    // Stacks for cascaded styles and regions
    private Stack<String> _styleStack = new Stack<String>();
    /**
     * The top of each stack is the nearest enclosing style or region name. Each paragraph pops
     * what it pushes, but body and div pushes stay until the next parseTTMLDocToReadableAsset call
     * clears them.
     */
    private Stack<String> _regionStack = new Stack<String>();

    // constructor
    public ittImporterXMLBeans() {
    }
    
    /**
     * When true, the file import logs the raw and normalized text, and validation logs each error
     * message and location at debug level.
     */
    public void setVerbose(boolean verbose){
    	_verbose = verbose;
    }

    /**
     * Returns null when the file content is empty. A document that fails to parse or validate
     * throws DescriptionException.
     */
    @Override
    public ReadableAsset importToReadableAsset(File inputFile) throws DescriptionException {
        // Read the TTML document content into a string
        String orgFileContent;
        try {
        	// Reads up to three bytes to look for a UTF-8 byte order mark; if the file is shorter,
        	// the unread entries stay zero and no mark is matched.
        	FileInputStream fis = new FileInputStream(inputFile);
        	byte[] magic = new byte[3];
        	fis.read(magic);
        	// BOM utf-8, remove the BOM before convert the data into a string
        	if (magic[0] == (byte)0xef && magic[1] == (byte)0xbb && magic[2] == (byte)0xbf){
        		// The stream is already past the mark, so only the rest is decoded. Each CR
        		// becomes LF, so a CRLF pair turns into a blank line that the double-LF
        		// replacement removes.
        		orgFileContent = IOUtils.toString(fis, "UTF-8").replaceAll("\r","\n").replaceAll("\n\n", "\n");
        		fis.close();
        	}
        	else{
        		// Without a mark, the stream is closed and the whole file is reread from the
        		// start, so the three probed bytes are kept in the content.
        		fis.close();
        		orgFileContent = FileUtils.readFileToString(inputFile, "UTF-8").replaceAll("\r","\n").replaceAll("\n\n", "\n");
        	}
        } catch (IOException ex) {
            throw new DescriptionException(String.format("ERROR: IO exception while reading input (%s)", ex.getMessage()));
        }
        if ( ! Strings.isNullOrEmpty(orgFileContent)) {
            // Normalize whitespace in TTML document content prior to the XMLbeans parser call.
            // This won't remove leading and/or trailing spaces in an individual content line, they'll be handled later.
            List<String> mungedLines = new ArrayList<String>();
            // Each line is trimmed and lines that are empty before trimming are dropped, e.g. "
            // <p>\n\n  Hi" becomes "<p>\nHi"; spacing inside a line is kept.
            for (String line : orgFileContent.split("\n")) {
                if (! line.isEmpty()) {
                    mungedLines.add(line.trim());
                }
            }
            String mungedString = Joiner.on("\n").join(mungedLines);
            if (_verbose) {
                logger.debug(orgFileContent);
                logger.debug("-------------------");
                logger.debug(mungedString);
            }
            
            // Create an XmlBeans ITTDocument
            TtDocument ttmlDocument = null;
            try {
                // setLoadLineNumbers keeps source line positions on the parsed nodes, so XMLBeans
                // can place errors by line.
                ttmlDocument = TtDocument.Factory.parse(mungedString, (new XmlOptions()).setLoadLineNumbers());
            } catch(XmlException ex) {
                ex.printStackTrace();
                throw new DescriptionException(String.format("TTML exception while parsing input (%s)", ex.getMessage()));
            }

            ReadableAsset readableAsset = new ReadableAsset();
            if (null != ttmlDocument) {
                // Validate TTML document
                ValidationErrorList validationErrors = validateTTMLDoc(ttmlDocument);
                // Any schema error stops the import before conversion, and all the collected
                // errors go into the message.
                if (validationErrors.size() > 0) {
                    throw new DescriptionException("TTML validation Error:\n" + validationErrors.toString());
                }
                
                // Convert ITT to Readable Asset
                try{
                	// Any failure during conversion, such as a missing div, an unknown style or a
                	// bad timecode, is rethrown as a DescriptionException carrying only its
                	// message.
                	parseTTMLDocToReadableAsset(ttmlDocument, readableAsset);
                }catch (Exception ex){
                	throw new DescriptionException(String.format("iTT exception while parsing input (%s)", ex.getMessage()));
                }
                readableAsset.postProcess();
            }
            return readableAsset;
        }
        return null;
    }
    
    /**
     * Same validate, convert and postProcess path as the file overload, without reading or line
     * normalization; a null document yields an empty asset.
     */
    public ReadableAsset importToReadableAsset(TtDocument ttmlDocument) throws DescriptionException {
        ReadableAsset readableAsset = new ReadableAsset();
        if (null != ttmlDocument) {
            // Validate TTML document
            ValidationErrorList validationErrors = validateTTMLDoc(ttmlDocument);
            if (validationErrors.size() > 0) {
                throw new DescriptionException("TTML validation Error:\n" + validationErrors.toString());
            }
            
            // Convert ITT to Readable Asset
            try{
            	parseTTMLDocToReadableAsset(ttmlDocument, readableAsset);
            }catch (Exception ex){
            	throw new DescriptionException(String.format("iTT exception while parsing input (%s)", ex.getMessage()));
            }
            readableAsset.postProcess();
        }
        return readableAsset;
    }
    
    /**
     * Converts the document held by the summary through the overload above.
     */
    public ReadableAsset importToReadableAsset(SubtitleSummary subtitleSummary) throws DescriptionException {
    	return importToReadableAsset(subtitleSummary.getDocument());
    }
    
    /**
     * With mapVerticalChars, the file is loaded into a SubtitleSummary, which applies the
     * requested mappings and mapChars before its document is converted, skipping line
     * normalization. Without it, the map and the other flags are ignored and the plain file path
     * runs.
     */
    public ReadableAsset importToReadableAsset(File inputFile, Map<Character, Character> overrideCharMap, boolean mapVerticalChars, boolean useOverrideMapFile, boolean useMultiCharMapping) throws DescriptionException {
    	if (mapVerticalChars){
    		try {
    			SubtitleSummary summary = new SubtitleSummary(new FileSeekableDataInput(inputFile));
				summary.validationsToException();
				if (useOverrideMapFile){
					summary.applyOverrideMapFile();
				}
				// The caller's map is added after the override file, and both are in place before
				// mapChars runs at the end.
				if (overrideCharMap != null){
					summary.addCharMapping(overrideCharMap);
				}
				if (useMultiCharMapping){
					summary.shouldUseAllRegionMultiCharMapper(useMultiCharMapping);
				}
				summary.mapChars();
				return importToReadableAsset(summary.getDocument());
			} catch (IOException ex) {
				 throw new DescriptionException(String.format("ERROR: IO exception while reading input (%s)", ex.getMessage()));
			}
    	}
    	else{
    		return importToReadableAsset(inputFile);
    	}
    }
    
    /**
     * These shorter overloads pass a null override map, and any flag they omit is false.
     */
    public ReadableAsset importToReadableAsset(File inputFile, boolean mapVerticalChars, boolean useOverrideMapFile, boolean useMultiCharMapping) throws DescriptionException {
    	return importToReadableAsset(inputFile, null, mapVerticalChars, useOverrideMapFile, useMultiCharMapping);
    }
    
    public ReadableAsset importToReadableAsset(File inputFile, boolean mapVerticalChars, boolean useOverrideMapFile) throws DescriptionException {
    	return importToReadableAsset(inputFile, null, mapVerticalChars, useOverrideMapFile, false);
    }
    
    public ReadableAsset importToReadableAsset(File inputFile, boolean mapVerticalChars) throws DescriptionException {
    	return importToReadableAsset(inputFile, null, mapVerticalChars, false, false);
    }

    // Parse a TTML XMLbeans document and convert it to a ReadableAsset
    public void parseTTMLDocToReadableAsset(TtDocument doc, ReadableAsset asset) throws Exception {
        // Cleared first because the body and div pushes from a previous document are never popped.
        _styleStack.clear();
        _regionStack.clear();
        // Extract root content
    	TtEltype ttmlElement = doc.getTt();
    	// Root must come first: it sets the sample rate and drop mode that parseDiv and
    	// parseParagraph need.
    	parseRoot(ttmlElement, asset);
    	
    	// Extract head content
    	HeadEltype head = ttmlElement.getHead();
    	// Styles and regions are registered before the body, so body, div and paragraph references
    	// can be checked against them.
    	parseStyling(head.getStyling(), asset);
        parseLayout(head.getLayout(), asset);
       
        // Extract body
        parseBody(ttmlElement.getBody(), asset);
        
        // Extract one, and only one DIV content
        if (ttmlElement.getBody().sizeOfDivArray() != 1){
			// Only a body with exactly one div is converted; zero or several raise this error
			// after parseBody has already pushed its names.
			throw new Exception("There can be only one DIV tag");
		}
        // The div's names are pushed above the body's, so paragraphs inherit from the div before
        // the body.
        parseDiv(ttmlElement.getBody().getDivArray(0), asset);
        
        // Extract P element content
        for (PEltype par: ttmlElement.getBody().getDivArray(0).getPArray()) {
        	// Paragraphs are converted and appended in document order, each one leaving the stacks
        	// as it found them.
        	asset.appendTextElement(parseParagraph(par, asset));
        }
    }
    
    /**
     * Walks the attributes of the element under the cursor and copies the id, the known TTML style
     * names, the ruby extension names and the vertical combine name into a new IttStyle. Matching
     * uses the local name only, and unknown attributes are skipped.
     */
    private IttStyle styleFromCursor(XmlCursor cursor)
    {
    	IttStyle s = new IttStyle();
		cursor.toFirstAttribute();
		do
		{
    		String attName = cursor.getName().getLocalPart();
			if ("id".equals(attName)) {
				s._id = cursor.getTextValue();
			}
			else if (IttStyle.isKnownTTMLStyle(attName)) {
	            if (!TTMLCursorAdaptor.ttmlStyleAttNameSpace().equals(cursor.getName().getNamespaceURI())) {
	            }
	            switch(attName)
	            {
	            case "fontFamily":
	            	s._fontFamily = cursor.getTextValue();
	                break;
	            case "fontWeight":
	            	s._fontWeight = cursor.getTextValue();
	                break;
	            case "fontStyle":
	            	s._fontStyle = cursor.getTextValue();
	                break;
	            case "color":
	            	s._color = cursor.getTextValue();
	                break;
	            case "fontSize":
	            	s._fontSize = cursor.getTextValue();
	                break;
	            case "origin":
	            	s._origin = cursor.getTextValue();
	                break;
	            case "extent":
	            	s._extent = cursor.getTextValue();
	                break;
	            case "textAlign":
	            	s._textAlign = cursor.getTextValue();
	                break;
	            case "displayAlign":
	            	s._displayAlign = cursor.getTextValue();
	                break;
	            case "writingMode":
	            	s._writingMode = cursor.getTextValue();
	                break;
	            case "backgroundColor":
	            	s._bgColor = cursor.getTextValue();
	                break;
	            case "textDecoration":
	            	s._textDecoration = cursor.getTextValue();
	            default:
	            }
	        }
			else if(IttStyle.isKnownRubyExtensionStyle(attName)) {
				switch(attName)
				{
	            case "position":
	                s._rubyPosition = cursor.getTextValue();
	                break;
	            case "align":
	            	s._rubyAlign = cursor.getTextValue();
	                break;
	            case "offset":
	            	s._rubyOffset = cursor.getTextValue();
	                break;
				default:
				}
			}
			else if(IttStyle.isKnownVerticalExtensionStyle(attName)) {
				switch(attName)
				{
	            case "combine":
	                s._verticalCombine = cursor.getTextValue();
	                break;
				default:
				}
			}
		}
		while(cursor.toNextAttribute());
		return s;
    }

    
    // Parse the style section of the TTML document
    void parseStyling(StylingEltype styling, ReadableAsset asset)  {
		// Each style element becomes one IttStyle added to the asset in document order.
		for (StyleEltype style : styling.getStyleArray() ) {
			IttStyle s = styleFromCursor(style.newCursor());
			asset.addStyle(s);
		}
    }

    // Parse the layout section of the TTML document
    void parseLayout(LayoutEltype layout, ReadableAsset asset) {
        // A region's attributes are read as a style, and the region takes its id from that style's
        // id.
        for (RegionEltype region : layout.getRegionArray()) {
            IttRegion parsedRegion = new IttRegion();
            parsedRegion._style = styleFromCursor(region.newCursor());
            parsedRegion._id = parsedRegion._style._id;
            asset.addRegion(parsedRegion);
        }
    }

    // Parse body section of the TTML document
    void parseBody(BodyEltype body, ReadableAsset asset) {
        // Body region and style must already be registered, or an IllegalArgumentException ends
        // the conversion. Pushing them makes them the fallback for every paragraph.
        if (body.isSetRegion()) {
            if (!asset.isRegionDefined(body.getRegion())) {
                throw new java.lang.IllegalArgumentException("Body's region attribute does not exist. Must be one of the regions defined in the Layout section");
            }
            _regionStack.push(body.getRegion());
            asset.setAttribute("region", body.getRegion());
        }
        if (body.isSetStyle()) {
            // When several style names are listed, only the first is checked, pushed and stored.
            if (!asset.isStyleDefined((String) body.getStyle().get(0))) {
                throw new java.lang.IllegalArgumentException("Body's style attribute does not exist. Must be one of the styles defined in the styling section");
            }
            _styleStack.push((String) body.getStyle().get(0));
            asset.setAttribute("style", body.getStyle().get(0));
        }
    }
    
    // Parse div section of the TTML document
    void parseDiv(DivEltype div, ReadableAsset asset) throws SubtitleSMPTEException {
    	// The div begin is stored on the asset as a timecode; paragraph times below are parsed on
    	// their own from their own attributes.
    	if (div.isSetBegin()) {
			SMPTETimeCode showTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(div.getBegin(), _docTmcdSampleRate, _docTmcdMode);
            asset.setAttribute("displayTimeBegin", showTimecode);
        }
        if (div.isSetStyle()) {
            if (!asset.isStyleDefined((String) div.getStyle().get(0))) {
                throw new java.lang.IllegalArgumentException("Div's style attribute does not exist. Must be one of the styles defined in the styling section");
            }
            _styleStack.push((String) div.getStyle().get(0));
            // If the body already set the asset attribute, it keeps the body's value, although the
            // div name still goes on top of the stack.
            if(asset.attribute("style") == null)
            {
            	asset.setAttribute("style", div.getStyle().get(0));
            }
        }
        if (div.isSetRegion()) {
            if (!asset.isRegionDefined(div.getRegion())) {
                throw new java.lang.IllegalArgumentException("Div's style attribute does not exist. Must be one of the regions defined in the styling section");
            }
            _regionStack.push(div.getRegion());
            if(asset.attribute("region") == null)
            {
            	asset.setAttribute("region", div.getRegion());
            }
        }
    }
    
    // get default style of subtitle, since style, region, begin and end are optional attributes in p
    private String getDefaultStyle(ReadableAsset asset){
    	// Uses the stack top, or the asset default when the stack is empty or its top is empty; an
    	// empty result is rejected by parseParagraph.
    	String style = "";
    	try{
    		style = _styleStack.peek();
    	}
    	catch (EmptyStackException ex){
    		logger.debug("There is no default style defined");
    	}
    	
    	// use default style in document if there is no defined style in DIV
        if (style.isEmpty()){
        	style = asset.getDefaultStyleName();
        }
        
        return style;
    }
    
    // get default region of subtitle
    private String getDefaultRegion(ReadableAsset asset){
    	// Same fallback as getDefaultStyle, using the region stack and the asset's default region
    	// name.
    	String region = "";
   		try{
   			region = _regionStack.peek();
   		}
    	catch (EmptyStackException ex){
    		logger.debug("There is no default region defined");
    	}
        
        // use default region in document if there is no defined region in DIV
        if (region.isEmpty()){
        	region = asset.getDefaultRegionName();
        }
        
        return region;
    }

    // Parse the P elements of the TTML document
    public TextElement parseParagraph(PEltype para, ReadableAsset asset) throws TTMLException, SubtitleSMPTEException {
    	// Every paragraph needs its own begin and end, even when the div has a begin.
    	if(!para.isSetBegin())
    	{
    		throw new TTMLException("Each P tag needs a begin attribute");
    	}
    	if(!para.isSetEnd())
    	{
    		throw new TTMLException("Each P tag needs a end attribute");
    	}
        // Set time codes
        TextElement textElement = new TextElement();
        String beginTimecode = para.getBegin();
        String endTimecode = para.getEnd();
        // Both times are parsed with the document sample rate and drop mode set by parseRoot.
        SMPTETimeCode showTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(beginTimecode, _docTmcdSampleRate, _docTmcdMode);
        SMPTETimeCode hideTimecode = SubtitleSMPTETimeCode.parseSubtitleTimeCode(endTimecode, _docTmcdSampleRate, _docTmcdMode);
        textElement.setPresentationTimes(showTimecode, hideTimecode);
        
        // Working with the styles.
        String paraStyle = getDefaultStyle(asset);
        // An unregistered paragraph style is ignored rather than rejected; e.g. style "s9" with
        // only "s1" defined leaves paraStyle at the inherited name.
        if (para.isSetStyle() && asset.isStyleDefined((String) para.getStyle().get(0))) {
            paraStyle = (String) para.getStyle().get(0);
        }
        if (paraStyle.isEmpty()){
        	throw new TTMLException("There is no defined style for this subtitle.");
        }
        // Pushed so spans inside the paragraph resolve against it; the matching pop comes after
        // the strings are collected.
        _styleStack.push(paraStyle);
        
        // Working with the regions.
        String paraRegion = getDefaultRegion(asset);
        if (para.isSetRegion() && asset.isRegionDefined(para.getRegion())) {
            paraRegion = para.getRegion();
        }
        if (paraRegion.isEmpty()){
        	throw new TTMLException("There is no defined region for this subtitle.");
        }
        _regionStack.push(paraRegion);

        // process cursor through the entire paragraph
        PopulateTextElementStrategy strategy = new PopulateTextElementStrategy();
        // The strategy reads these same stacks, so nested spans see the paragraph's style and
        // region on top.
        strategy.setStacks(_styleStack, _regionStack);
        ParagraphParser paragraphParser = ParagraphParser.factory(strategy);
        XmlCursor paraCursor = para.newCursor();
        // The parser walks the paragraph's XML through the cursor and feeds the strategy, which
        // collects the styled strings appended below.
        paragraphParser.processStream(paraCursor);
        if (paraCursor != null) { paraCursor.dispose(); }
        
        // Add strings in this paragraph to the text element
        for (StyledString ss : strategy.strings()) {
            textElement.appendStyledString(ss);
        }
        
        // Popping restores the stacks to the body and div state, so the next paragraph inherits
        // the same defaults.
        _styleStack.pop();
        _regionStack.pop();
        return textElement;
    }

    // Parse the root element of the TTML document
    void parseRoot(TtEltype ttmlElement, ReadableAsset asset) {
        // Reset so a previous document's drop mode and frame rate do not carry over.
        _docTmcdMode = null;
        _docframeRate = null;
        if (ttmlElement.isSetDropMode()) {
        	_docTmcdMode = TTMLBeansEnumMapper.toSMPTEDropMode(ttmlElement.getDropMode());
            asset.setAttribute("dropMode", _docTmcdMode);
        }
        if (ttmlElement.isSetTimeBase()) {
            asset.setAttribute("timeBase", ttmlElement.getTimeBase().toString());
        }
        asset.setAttribute("lang", ttmlElement.getLang());
        if (ttmlElement.isSetFrameRateMultiplier()) {
            asset.setAttribute("frameRateMultiplier", ttmlElement.getFrameRateMultiplier());
        }
        if (ttmlElement.isSetFrameRate()) {
            _docframeRate = ttmlElement.getFrameRate();
            asset.setAttribute("frameRate", _docframeRate);
        }
        // Read back from the asset, so it is null when the root omitted the multiplier.
        String frameRateMultiplier = (String)asset.attribute("frameRateMultiplier");
        // A root that omits the frame rate or its multiplier runs at 30 and "1 1", as TTML2Parser
        // reads it.
        if (_docframeRate == null) {
            _docframeRate = BigInteger.valueOf(30);
            asset.setAttribute("frameRate", _docframeRate);
        }
        if (frameRateMultiplier == null) {
            frameRateMultiplier = "1 1";
            asset.setAttribute("frameRateMultiplier", frameRateMultiplier);
        }
        // E.g. a root with neither attribute gives SampleRate(30, "1 1"), and frameRate 24 with
        // multiplier "1000 1001" gives SampleRate(24, "1000 1001").
        _docTmcdSampleRate = new SampleRate(_docframeRate.longValue(), frameRateMultiplier);
    }

    // validate the TTML document. Use global 'verbose' for debug output
    ValidationErrorList validateTTMLDoc(TtDocument ttmlDocument) {
        // The listener collects every error into errorList, and the list is returned even when
        // empty, so callers test its size.
        XmlOptions validateOptions = new XmlOptions();
        ArrayList<XmlError> errorList = new ArrayList<XmlError>();
        validateOptions.setErrorListener(errorList);
        boolean isValid = ttmlDocument.validate(validateOptions);
        if (!isValid) {
        	if (_verbose){
	            for (int i = 0; i < errorList.size(); i++) {
	                XmlError error = errorList.get(i);
	                logger.debug(String.format("Message: %s\n", error.getMessage()));
	                logger.debug(String.format("Location of invalid XML: %s\n", error.getCursorLocation().xmlText()));
	            }
        	}
        }
        return new ValidationErrorList(errorList);
    }

    /**
     * Command-line entry: imports the file named by the first argument and prints
     * timerangesWithinPeriod for the span the label calls 1 to 10 minutes; import errors are
     * printed, not rethrown.
     */
    public static void main(String[] args) {
    	File inputFile = new File(args[0]);
    	
    	ittImporterXMLBeans importerXMLBeans = new ittImporterXMLBeans();
    	try {
    		ReadableAsset asset = importerXMLBeans.importToReadableAsset(inputFile);
    		String timeranges = asset.timerangesWithinPeriod(new MediaTime(60L,1L),new MediaTime(600L,1L),10);
    		System.out.println("Timeranges for 1 to 10 minutes : " + timeranges);
    	} catch (DescriptionException ex) {
        	ex.printStackTrace();
        }
    }
}
