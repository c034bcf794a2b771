/*
 * Exercises language-tag handling across BCP47TagMediator, BCP47TagSupport, ISO639_2Code and
 * RFC4646Language. The cases cover ISO 639-2 codes mapped to their shortest tag, registry checks
 * on each subtag, RFC 4646 well-formedness, variant prefixes, display names, grandfathered tags,
 * and matching one tag against another. Malformed input is expected to throw
 * BCP47TagParseException or RFC4646LanguageTagParseException rather than return a value, and each
 * try/fail/catch block checks exactly that.
 */
package com.apple.jingle.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

public class BCP47TagMediatorTest {

    @Test
    public void iso639CodesBecomeTheirShortestTag() throws Exception {
        // Both deu, the T code, and ger, the B code, map to de, while haw has no two-letter code
        // and stays as it is. Only deu counts as a T code, and de-CH maps back to deu.
        assertEquals("de", BCP47TagMediator.createBCP47Tag("deu").getValue());
        assertEquals("de", ISO639_2Code.getBCP47TagForISO639Tag("ger").getValue());
        assertEquals("haw", ISO639_2Code.getBCP47TagForISO639Tag("haw").getValue());
        assertTrue(ISO639_2Code.containsTCode("deu"));
        assertFalse(ISO639_2Code.containsTCode("ger"));
        assertEquals("deu", BCP47TagSupport.createBCP47Tag("de-CH").getISO6392TLanguage3A());
        try {
            ISO639_2Code.getBCP47TagForISO639Tag("xyz");
            fail("xyz is no ISO 639-2 code");
        } catch (BCP47TagParseException expected) {
        }
    }

    @Test
    public void tagsAreCheckedAgainstTheSubtagRegistry() throws Exception {
        BCP47Tag tag = BCP47TagMediator.createBCP47Tag("zh_Hant_TW");
        assertEquals("zh", tag.getPrimaryLanguageSubtag());
        assertEquals("Hant", tag.getScriptSubtag());
        assertEquals("TW", tag.getRegionSubtag());
        // Macrolanguage from the registry, private-use ranges expanded
        assertEquals("zho", BCP47TagSupport.createBCP47Tag("cmn").getMacroLanguage());
        assertEquals("zho", new RFC4646Language("yue").getMacroLanguage());
        // qab falls inside the registry's private-use range qaa..qtz, so it is accepted only
        // because that range is expanded.
        assertEquals("qab", BCP47TagSupport.createBCP47Tag("qab").getPrimaryLanguageSubtag());
        assertEquals("1901", BCP47TagSupport.createBCP47Tag("de-1901").getVariantSubtags()[0]);
        // Each tag fails for a different reason: an empty subtag, the two-letter qq, the variant
        // 1901 after en rather than de (which is accepted above), and the script Xxxx.
        for (String bad : new String[] { "en--US", "qq", "en-1901", "en-Xxxx" }) {
            try {
                BCP47TagSupport.createBCP47Tag(bad);
                fail(bad + " parsed");
            } catch (BCP47TagParseException expected) {
            }
        }
    }

    @Test
    public void rfc4646TagsTakeARegionOnlyFromAWholeSubtag() throws Exception {
        assertEquals("de-1901", RFC4646Language.normalizeTag("de-1901"));
        // zh-Hant's second subtag is a script, and de-Latn-1901 has no region, so neither yields
        // one.
        assertEquals(null, new RFC4646Language("zh-Hant").getRFC4646Region());
        assertEquals(null, new RFC4646Language("de-Latn-1901").getRFC4646Region());
        assertEquals(null, new RFC4646Language("en-US").getRFC4646Irregular());
    }

    @Test
    public void rfc4646TagsMustBeWellFormed() throws Exception {
        // The list covers private-use (x-) and irregular (i-, en-GB-oed) forms besides the
        // language-script-region-variant shapes.
        for (String good : new String[] { "en", "en-US", "zh-Hant-TW", "de-DE-1901", "x-private", "i-klingon", "en-GB-oed" }) {
            new RFC4646Language(good);
        }
        assertEquals("sl-rozaj", RFC4646Language.normalizeTag("sl-rozaj"));
        for (String bad : new String[] { "123", "!!!", "" }) {
            try {
                new RFC4646Language(bad);
                fail(bad + " parsed");
            } catch (RFC4646LanguageTagParseException expected) {
            }
        }
    }

    @Test
    public void aVariantPrefixMayHoldAnEarlierVariantOrBeFollowedByAScript() throws Exception {
        // biske's prefix is sl-rozaj, so an earlier variant can satisfy it. 1901's prefix de is
        // still met with a script in between.
        assertEquals("sl-rozaj-biske", BCP47TagSupport.createBCP47Tag("sl-rozaj-biske").getValue());
        assertEquals("de-Latn-1901", BCP47TagSupport.createBCP47Tag("de-Latn-1901").getValue());
    }

    @Test
    public void aLanguageDescriptionWithParenthesesGetsNoStrayClosingOne() throws Exception {
        // The registry description already ends in a parenthesis, and the display name must not
        // add another one.
        assertEquals("Modern Greek (1453-)", BCP47TagSupport.createBCP47Tag("el").getDisplayName());
    }

    @Test
    public void aGrandfatheredTagGivesTheLocaleOfItsPreferredValue() throws Exception {
        // en-GB-oed's preferred value is en-GB-oxendict, so the Locale gets the variant oxendict.
        assertEquals(new Locale("en", "GB", "oxendict"), BCP47TagSupport.createTag("en-GB-oed").getLocale());
    }

    @Test
    public void tagsMatchComponentByComponent() throws Exception {
        // en-US and en-GB differ only in region, which gives a partial match with RegionSubtag as
        // the sole factor and en as the common tag. en and fr share nothing.
        LanguageTagMatch match = BCP47TagSupport.createBCP47Tag("en-US").getBestMatch(BCP47TagSupport.createBCP47Tag("en-GB"));
        assertEquals(LanguageTagMatch.LanguageTagMatchQuality.PartialMatch, match.getLanguageTagMatchQuality());
        assertEquals(Collections.singleton(LanguageTagMatch.MismatchFactor.RegionSubtag), match.getMismatchFactors());
        assertEquals("en", match.getMatchingLanguageTag().getValue());
        assertEquals(LanguageTagMatch.LanguageTagMatchQuality.NoMatch, BCP47TagSupport.createBCP47Tag("en")
                .getBestMatch(BCP47TagSupport.createBCP47Tag("fr")).getLanguageTagMatchQuality());
    }

    @Test
    public void tagsSharingSomeOfTheirVariantsMatchOnThoseVariants() throws Exception {
        // The shared part de-1901 is returned even though fonipa finds no counterpart.
        LanguageTagMatch match = BCP47TagSupport.createBCP47Tag("de-1901-fonipa").getBestMatch(BCP47TagSupport.createBCP47Tag("de-1901"));
        assertEquals("de-1901", match.getMatchingLanguageTag().getValue());
    }
}
