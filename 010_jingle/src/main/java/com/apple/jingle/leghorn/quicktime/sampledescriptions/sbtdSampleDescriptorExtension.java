/*
 * Wraps the base extension class without change. Parsing and property reporting both delegate to
 * it, so this class differs from its base only in its type identity and in declaring Dumpsterable.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * The 'sbtd' sample description extension; parsed by the generic extension logic.
 */
public class sbtdSampleDescriptorExtension extends SampleDescription.SampleDescriptionExtension implements
		Dumpsterable {
	/**
	 * Makes no reads of its own; the stream position after return comes only from the base
	 * implementation.
	 */
	@Override
	public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
			SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {

		super.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, parentMaxOffset);
	}

	/**
	 * Adds nothing to the base properties and returns them as they are.
	 */
	@Override
	public List<KeyValuePair> getProperties() {
		return super.getProperties();
    }
}
