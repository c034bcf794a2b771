/*
 * Checks how PlistParser turns an XML property list into Java values: dictionaries become maps in
 * document order, arrays become lists, and scalars become typed values. It also checks string
 * normalization and the ParseException cases.
 */
package com.apple.jingle.leghorn.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apple.jingle.leghorn.util.javacc.ParseException;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class PlistParserTest {

    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
            + "<plist version=\"1.0\">";

    @Test
    public void aPropertyListBecomesMapsListsAndValues() throws Exception {
        String plist = HEAD + "<dict>"
                + "<key>main loudness parameters</key><dict><key>aa itu loudness</key><real>-23.5</real></dict>"
                + "<key>count</key><integer>3</integer><key>on</key><true/><key>empty</key><integer/>"
                + "<key>list</key><array><string>a</string><false/></array>"
                + "<key>blob</key><data>\n AAEC\n</data><key>when</key><date>1970-01-01T00:00:01Z</date>"
                + "</dict></plist>";
        Map<?, ?> dict = new PlistParser().parse(new ByteArrayInputStream(plist.getBytes(StandardCharsets.UTF_8)));
        // The key order must follow the document, so the parser's map keeps insertion order.
        assertEquals(Arrays.asList("main loudness parameters", "count", "on", "empty", "list", "blob", "when"), Arrays.asList(dict.keySet().toArray()));
        // A real becomes a BigDecimal and an integer a BigInteger. An empty integer element
        // becomes null.
        assertEquals(new BigDecimal("-23.5"), ((Map<?, ?>) dict.get("main loudness parameters")).get("aa itu loudness"));
        assertEquals(BigInteger.valueOf(3), dict.get("count"));
        assertEquals(Boolean.TRUE, dict.get("on"));
        assertNull(dict.get("empty"));
        assertEquals(Arrays.asList("a", Boolean.FALSE), dict.get("list"));
        // The data text has newlines and spaces around it, and it must still come back as exactly
        // these three bytes.
        assertArrayEquals(new byte[] {0, 1, 2}, (byte[]) dict.get("blob"));
        // The date is one second after the epoch, so it becomes a Date of 1000 ms.
        assertEquals(new Date(1000), dict.get("when"));
    }

    @Test
    public void stringsAreNormalizedToTheGivenForm() throws Exception {
        // "e" followed by a combining acute accent
        String text = new PlistParser(Normalizer.Form.NFC).parse(new StringReader("<string>e\u0301</string>"));
        assertEquals("\u00e9", text);
    }

    @Test(expected = ParseException.class)
    public void aKeyWithoutAValueIsAParseError() throws Exception {
        // A key with no value element after it must fail the parse, not be stored with a null
        // value.
        new PlistParser().parse(new StringReader(HEAD + "<dict><key>lonely</key></dict></plist>"));
    }

    @Test(expected = ParseException.class)
    public void xmlThatIsNotWellFormedIsAParseError() throws Exception {
        // Mismatched tags are reported as ParseException, the same type used for structural
        // errors.
        new PlistParser().parse(new StringReader(HEAD + "<array><string>a</array></plist>"));
    }
}
