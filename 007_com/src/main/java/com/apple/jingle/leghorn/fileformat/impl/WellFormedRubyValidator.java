/*
 * Walks a TTML paragraph's XML bean tree for ruby elements, both directly under the paragraph and
 * inside spans nested to any depth, and records ITT_INVALID_RUBY diagnostics on the
 * SubtitleDescription. A ruby without an rb or rt child gets an "Invalid Ruby markup" diagnostic
 * and is then skipped. A ruby whose rb or rt text is empty gets a separate diagnostic. The ruby
 * count accumulates across validate calls. Once any ruby has been seen while the extension is not
 * allowed, one document-level diagnostic is added for the life of the instance.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnostic;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDiagnosticList;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.util.XmlBeansHelper;

import org.w3.ns.ttml.PEltype;
import org.w3.ns.ttml.RbEltype;
import org.w3.ns.ttml.RtEltype;
import org.w3.ns.ttml.RubyEltype;
import org.w3.ns.ttml.SpanEltype;

/**
 * ITT_INVALID_RUBY
 * 
 * Ruby markup is well formed
 * 
 * If there are RUBY tags, there are <rb> and <rt> pairings, and non empty for
 * both members
 */
public class WellFormedRubyValidator {
	private SubtitleDescription _desc;
	private boolean 			_isRubyAllowed;
	/**
	 * Keeps the missing-extension diagnostic to one per instance, however many paragraphs are
	 * validated.
	 */
	private boolean 			_didReportedMissingExtension = false;

	//Statistics to report out
	private long _rubyTagCount = 0;
	
	/**
	 * Counts every ruby seen, malformed ones included, summed over all validate calls.
	 */
	public long rubyTagCount() {return _rubyTagCount;}
	
	
	//====public interface====================================================
	
	public WellFormedRubyValidator(SubtitleDescription desc, boolean isRubyAllowed) {
		_isRubyAllowed = isRubyAllowed;
		_desc = desc;
	}
	
	//=====validate=======================================================
	// validate paragraph, record ruby tag usage, record ruby text contend
	public void validate(PEltype e ) {
		// Only ruby directly in the paragraph and in its span tree is examined; other child
		// element types are not descended into.
		checkForRubyHelper(e.getRubyArray());
		
		for(SpanEltype span : e.getSpanArray()) {
			recurseSpanLookingForRuby(span);
		}

		// Checked after each paragraph, so the first paragraph that brings the count above zero
		// triggers the report. For example, paragraphs holding 0 and then 2 ruby elements report
		// on the second call.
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
			diag.setLocation("1,1");
			_didReportedMissingExtension = true;
		}
		
	}

	//===private helpers===========================================================
	
	private void recurseSpanLookingForRuby(SpanEltype span) {
		// Depth-first: this span's own ruby comes first, then each child span in order, and the
		// recursion goes as deep as the spans are nested.
		checkForRubyHelper(span.getRubyArray());
		
		for (SpanEltype s : span.getSpanArray()) {
			recurseSpanLookingForRuby(s);
		}
	}
	
	
	private void checkForRubyHelper(RubyEltype[] rubies) {
		// Counted before any checks, so an invalid ruby still raises the count and can trigger the
		// missing-extension report.
		_rubyTagCount += rubies.length;
		for (RubyEltype r : rubies) {
			RbEltype rb = r.getRb();
			RtEltype rt = r.getRt();
			// With either half of the pair missing there is no text to compare, so the ruby is
			// reported and the text check is skipped.
			if ( (rb == null) || (rt == null) ) {
				SubtitleDiagnosticList diagList = _desc.getSubtitleDiagnostics();
				if (diagList == null) {
					diagList = new SubtitleDiagnosticList();
					_desc.setSubtitleDiagnostics(diagList);
				}
				SubtitleDiagnostic diag = new SubtitleDiagnostic();
				diagList.getDiagnostic().add(diag);
				diag.setCode(MediaValidationCode.ITT_INVALID_RUBY.getCodeNumber());
				diag.setMessage("Invalid Ruby markup");
				// The location is the ruby element's own line, formatted by XmlBeansHelper.
				diag.setLocation(XmlBeansHelper.fmtLn(XmlBeansHelper.getXmlLineNumber(r)));

				continue;
			}
			String rubyBase = XmlBeansHelper.getText(r.getRb());
			String rubyText = XmlBeansHelper.getText(r.getRt());
			// With both children present but for example <rb>x</rb><rt/>, the rt text is empty and
			// the ruby gets this diagnostic. Whitespace-only text counts as non-empty under
			// isEmpty.
			if ( rubyBase.isEmpty() || rubyText.isEmpty() ) {
				SubtitleDiagnosticList diagList = _desc.getSubtitleDiagnostics();
				if (diagList == null) {
					diagList = new SubtitleDiagnosticList();
					_desc.setSubtitleDiagnostics(diagList);
				}
				SubtitleDiagnostic diag = new SubtitleDiagnostic();
				diagList.getDiagnostic().add(diag);
				diag.setCode(MediaValidationCode.ITT_INVALID_RUBY.getCodeNumber());
				diag.setMessage("Strange Ruby markup, text content is empty");
				diag.setLocation(XmlBeansHelper.fmtLn(XmlBeansHelper.getXmlLineNumber(r)));
			}
		}
		
	}
	

}
