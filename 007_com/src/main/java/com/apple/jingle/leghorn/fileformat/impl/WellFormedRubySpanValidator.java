/*
 * Counts ruby elements in TTML paragraphs by acting as the event sink for a ParagraphParser, and
 * reports ruby problems as diagnostics on the SubtitleDescription. validate runs the parser over
 * each paragraph and the parser calls back into the strategy methods. Of those callbacks only
 * StoreFullRuby changes state, by raising the tag count; text, style and break events are
 * discarded. A TTMLException becomes an ITT_INVALID_RUBY diagnostic located at the paragraph's
 * line, and no later paragraph is parsed. After the loop, ruby found while the extension is not
 * allowed adds one more diagnostic, at most once per instance.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnostic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnosticList;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.ParagraphParser;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.ParagraphParserStrategy;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.TTMLException;
import com.apple.jingle.leghorn.util.XmlBeansHelper;

import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.w3.ns.ttml.PEltype;

/**
 * If media has RUBY tags, but the extension is not declared,
 * report that the extension is required
 * 
 */
public class WellFormedRubySpanValidator implements ParagraphParserStrategy {
	/**
	 * Set once the missing-extension diagnostic is added, so later validate calls on this instance
	 * do not add it again.
	 */
	private boolean _didReportedMissingExtension = false;
	private SubtitleDescription _desc;
	private boolean 			_isRubyAllowed;
	/**
	 * Resolved lazily by getDiagnosticList and then cached.
	 */
	private SubtitleDiagnosticList _diagList;

	//Statistics to report out
	private long _rubyTagCount = 0;
	
	/**
	 * Accumulates across all validate calls on this instance and is never reset.
	 */
	public long rubyTagCount() {return _rubyTagCount;}
	
	
	//====public interface====================================================
	
	public WellFormedRubySpanValidator(SubtitleDescription desc, boolean isRubyAllowed) {
		_isRubyAllowed = isRubyAllowed;
		_desc = desc;
	}
	
	/**
	 * Reads the description's list once, creating and attaching an empty one if there is none, and
	 * caches it. Later calls return the cached list even if the description's list is replaced
	 * afterwards.
	 */
	public SubtitleDiagnosticList getDiagnosticList() {
		if (_diagList == null) {
			_diagList = _desc.getSubtitleDiagnostics();
			if (_diagList == null) {
				_diagList = new SubtitleDiagnosticList();
				_desc.setSubtitleDiagnostics(_diagList);
			}
		}
		return _diagList;
	}
	
	
	//=====validate=======================================================
	// This drives the well formed validation
	// validate paragraph, record ruby tag usage, record ruby text contend
	public void validate(PEltype[] paragraphs ) {
		// A new parser is made on each call, with this instance receiving its callbacks.
		ParagraphParser parser = ParagraphParser.factory(this);
		
		for(PEltype p : paragraphs) {
			XmlCursor paraCursor = p.newCursor();
			try {
				parser.processStream( paraCursor );	
			} catch(TTMLException ex) {
				SubtitleDiagnostic diag = new SubtitleDiagnostic();
				getDiagnosticList().getDiagnostic().add(diag); //so diag is in results
				diag.setCode(MediaValidationCode.ITT_INVALID_RUBY.getCodeNumber());
				diag.setMessage(ex.getMessage());
				diag.setLocation(XmlBeansHelper.fmtLn(XmlBeansHelper.getXmlLineNumber(p)));
	
				// Stops at the first malformed paragraph, so each call adds at most one parser
				// diagnostic, and ruby in later paragraphs is not counted.
				break;
			} catch (Exception ex) {
				// Any other exception is printed, and the loop moves on to the next paragraph.
				ex.printStackTrace();
			} finally {
				if (paraCursor != null) {
					paraCursor.dispose();
				}
			}
		}
		
		// Ruby markup is only allowed when the extension is declared; report it once
		if (!_isRubyAllowed && _rubyTagCount != 0 && !_didReportedMissingExtension) {
			SubtitleDiagnosticList diagList = _desc.getSubtitleDiagnostics();
			if (diagList == null) {
				diagList = new SubtitleDiagnosticList();
				_desc.setSubtitleDiagnostics(diagList);
			}
			SubtitleDiagnostic diag = new SubtitleDiagnostic();
			diagList.getDiagnostic().add(diag);
			diag.setCode(MediaValidationCode.ITT_INVALID_RUBY.getCodeNumber());
			diag.setMessage("There is Ruby markup present but there is no declared extension");
			// A fixed 1,1 location is used because the problem concerns the whole document rather
			// than one paragraph.
			diag.setLocation("1,1");
			_didReportedMissingExtension = true;
		}
		
	}

	//=====ParagraphParserStrategy===========================================
	
	@Override
	public void PushStyle( String styleName ) { } 
	@Override
	public void PopStyle() { }

	@Override
	// Black Hole Method
	public boolean AppendText(String s) { return true;}

	@Override
	public void StoreText() {}

	@Override
	public void AddBreak() { }

	@Override
	public void StoreFullRuby() throws TTMLException {
		// One increment per complete ruby the parser reports. The base, text and attribute
		// callbacks below do nothing, so a malformed ruby is reported only when the parser itself
		// throws.
		_rubyTagCount++;
	}
	
	@Override
	public void StoreRubyBase() throws TTMLException { }
	
	@Override
	public void StoreRubyText() throws TTMLException {	}
	
	@Override
	public void StoreRubyAttributes( Map<String,String> attr) throws TTMLException{	}
	
	/**
	 * Always 0, since no text is stored.
	 */
	@Override
	public int stringsCount() { return 0; }

}
