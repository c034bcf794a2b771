/*
 * Checks that validation codes can be looked up by integer, by dotted string key or by numeric
 * string, with a fallback for unknown keys. Also checks that a list of codes survives conversion
 * to a string and back, that certain codes have keys of their own, and that message template keys
 * are taken from the default message.
 */
package com.apple.jingle.leghorn.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class MediaValidationCodeTest {
    @Test
    public void codesAreFoundByNumberDottedNameAndListOfNames() {
        MediaValidationCode code = MediaValidationCode.ASSET_VALIDATOR_NOT_SUPPORTED;
        // 41 is this code's integer value.
        assertEquals(code, MediaValidationCode.valueOfIntegerCode(41));
        assertEquals(code, MediaValidationCode.valueOfStringCode(code.getValidationCode()));
        assertEquals(code, MediaValidationCode.valueOfStringCode("41"));
        // An unknown key returns the supplied default instead of failing.
        assertEquals(code, MediaValidationCode.valueOfStringCode("no.such.code", code));
        // An integer with no matching code gives null.
        assertNull(MediaValidationCode.valueOfIntegerCode(-1));
        // Converting the list to a string and back must keep both the codes and their order.
        assertEquals(Arrays.asList(MediaValidationCode.DATA_INFO, code),
                MediaValidationCode.convertStringToErrorCodes(MediaValidationCode.convertErrorCodesToString(Arrays.asList(MediaValidationCode.DATA_INFO, code))));
    }

    @Test
    public void thePreviewLengthCodesHaveTheirOwnKeys() {
        // Each preview-length code must resolve back to itself, so the two don't share a key.
        for (MediaValidationCode code : Arrays.asList(MediaValidationCode.PREVIEW_LENGTH_INVALID,
                MediaValidationCode.SUBSCRIPTION_PREVIEW_LENGTH_INVALID)) {
            assertEquals(code, MediaValidationCode.valueOfStringCode(code.getValidationCode()));
        }
    }

    @Test
    public void theRpuAndDialnormCodesHaveTheirOwnKeys() {
        for (MediaValidationCode code : Arrays.asList(MediaValidationCode.DOLBYVISION_RPU_INVALID,
                MediaValidationCode.AC3_DIALNORM_INVALID, MediaValidationCode.EC3_DIALNORM_INVALID)) {
            assertEquals(code, MediaValidationCode.valueOfStringCode(code.getValidationCode()));
        }
    }

    @Test
    public void messageTemplateKeysAreReadFromTheDefaultMessage() {
        Set<?> keys = MediaValidationCode.ASSET_VALIDATOR_NOT_SUPPORTED.getOption(MediaValidationCode.Option.messageTemplateKeys, Set.class);
        // Set equality ignores order; the TreeSet only builds the expected set of placeholder
        // names.
        assertEquals(new TreeSet<>(Arrays.asList("validator", "value")), keys);
    }
}
