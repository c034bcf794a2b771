/*
 * Runs RichTextHTMLFilter with a fixed configuration and checks the text it returns or the
 * HTMLParserException it throws. The configuration allows b, i, p and br, disallows script, and
 * unwraps span, html and body. The allowByDefault flag decides what happens to tags in none of
 * these lists.
 */
package com.apple.itunes.epubtoolkit.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

/**
 * The rich-text filter over the HTML tokenizer: allowed, disallowed and content-only tags, and
 * repair of badly nested input.
 */
public class RichTextHTMLFilterTest {

	private static String filter(final boolean allowByDefault, String input) throws HTMLParserException {
		RichTextHTMLFilter filter = new RichTextHTMLFilter();
		filter.setConfiguration(new RichTextHTMLFilterConfiguration() {
			public boolean allowByDefault() {
				return allowByDefault;
			}

			public Collection<String> getAllowTags() {
				return Arrays.asList("b", "i", "p", "br");
			}

			public Collection<String> getDisallowTags() {
				return Arrays.asList("script");
			}

			public Collection<String> getContentOnlyTags() {
				return Arrays.asList("span", "html", "body");
			}
		});
		return filter.process(input);
	}

	@Test
	public void keepsAllowedTagsDropsDisallowedAndUnwrapsContentOnly() throws Exception {
		// The class attribute on p is dropped, span is replaced by its contents, and script is
		// removed together with its text. The &amp; entity passes through as written.
		assertEquals("<p>one <b>two</b> three &amp; four</p>",
				filter(false, "<p class=\"x\">one <span style='a'><b>two</b></span> three &amp; four<script>bad()</script></p>"));
		// The doctype and the comment vanish. u is in no list and allowByDefault is false, so it
		// goes along with its text "gone".
		assertEquals("text", filter(false, "<!DOCTYPE html><!-- note --><html><body>text<u>gone</u></body></html>"));
		assertEquals("a<u>b</u>", filter(true, "a<u>b</u>"));
		// BR is kept as written, so br matches whatever its case. A lone < followed by a space
		// stays as text.
		assertEquals("x<BR/>y 1 < 2", filter(false, "x<BR/>y 1 < 2"));
	}

	@Test
	public void closesOpenAndMisnestedTags() throws Exception {
		// The end tag for b first closes the still-open i.
		assertEquals("<b><i>x</i></b>", filter(false, "<b><i>x</b>"));
		assertEquals("<p>a</p><p>b</p>", filter(false, "<p>a<p>b"));
		try {
			filter(false, "a <!-- never closed");
			fail();
		} catch (HTMLParserException e) {
			// Columns count from 1: "a" is column 1, the space is column 2, and the comment opens
			// at column 3.
			assertEquals("Unterminated comment at line 1, column 3", e.getMessage());
		}
	}
}
