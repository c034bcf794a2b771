/*
 * Models a track format that points to one stream format and carries format label and definition
 * strings. The stream link is set in order. setStreamFormatKey stores the expected id, then
 * setStreamFormat accepts only an object whose id equals it and throws IllegalStateException
 * otherwise. A later key change leaves the attached object in place. validate checks the "AT_" id
 * shape after the inherited check.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrackFormat extends ADMFormat  implements ADMParserNode
{
	private String _streamFormatRef = "";

	private StreamFormat _streamFormat;

	private String _formatLabel;

	private String _formatDefinition;

	public TrackFormat(@Nonnull String id, @Nonnull String name, @Nullable String label,
	                   @Nullable String definition, @Nonnull String formatLabel, @Nonnull String formatDefintion)
	{
		super(id, name, label, definition);
		_formatLabel = formatLabel;
		_formatDefinition = formatDefintion;
	}

	public void setStreamFormatKey(String id )
	{
		_streamFormatRef = id;
	}

	public void setStreamFormat(StreamFormat c )
	{
		// Rejects a call made before any key was set, as well as a key set to null or empty.
		if (Strings.isNullOrEmpty(_streamFormatRef))
		{
			throw new IllegalStateException("The call setStreamFormatKey first");
		}
		if (!_streamFormatRef.equals(c.id()))
		{
			throw new IllegalStateException("The invalid StreamFormat key:" + c.id() + ". Expected:" + _streamFormatRef);
		}
		_streamFormat = c;
	}


	public String streamFormatID()
	{
		return _streamFormatRef;
	}


	public String formatDefinition()
	{
		return _formatDefinition;
	}

	public StreamFormat streamFormat()
	{
		return _streamFormat;
	}


	@Override public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}
		// kind of ugly - AT_yyyyxxxx_zz, xxxx is checked
		String id = id();
		// The id has fourteen characters: "AT_", four unchecked characters, four hex digits, then
		// three characters that are not examined. For example, AT_00011001_01 yields 0x1001 and
		// passes.
		if (id.length() != 14)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			                  MediaUtil.dictionary.add("kind", "TrackFormat").add("id", id));
			return false;
		}

		if (!id.startsWith("AT_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			                  MediaUtil.dictionary.add("kind", "TrackFormat").add("id", id));
			return false;
		}

		int idVal;
		try
		{
			idVal = Integer.valueOf(id.substring(7, 11), 16);
		}
		catch (NumberFormatException e)
		{
			// Non-hex text becomes -1, which the range test reports.
			idVal = -1;
		}
		if (!((0x1000 <= idVal) && (idVal <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			                  MediaUtil.dictionary.add("kind", "TrackFormat").add("id", id));
			return false;
		}

		return true;
	}
}
