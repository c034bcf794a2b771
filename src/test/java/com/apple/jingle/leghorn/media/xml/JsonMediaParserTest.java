/*
 * Parses a JSON object whose whitePoint array holds two numbers followed by a string. It checks
 * that reading it as a decimal list reports an error and records a whitepoint-invalid validation
 * on the context.
 */
package com.apple.jingle.leghorn.media.xml;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.LeghornValidationContextImpl;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.Test;

public class JsonMediaParserTest {

    @Test
    public void anArrayWithANonNumberAfterEnoughNumbersIsInvalid() {
        LeghornValidationContextImpl ctx = new LeghornValidationContextImpl("map.json", UniformTypeIdentifier.COM_DOLBY_CONTENTMAPPING, "test", "1");
        JsonObject json = Json.createReader(new StringReader("{\"whitePoint\": [0.3127, 0.329, \"x\"]}")).readObject();
        // The call receives only the base of the missing-whitepoint code, while the assertion
        // below looks for the invalid-whitepoint code on the context.
        assertTrue(new JsonMediaParser(ctx, "map.json", json).toMediaDecimalList("whitePoint", 2, 2,
                MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_MISSING.getBaseCode()).hasError());
        assertTrue(ctx.hasValidations(MediaValidationCode.HDR_MAPPING_COLOR_ENCODING_WHITEPOINT_INVALID));
    }
}
