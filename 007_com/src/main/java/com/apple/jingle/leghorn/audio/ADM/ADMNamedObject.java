package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;

public class ADMNamedObject {
	private String _id = "";
	private String _name = "";
	
	public ADMNamedObject(@Nonnull String id, @Nonnull String name)
	{
		_id = id;
		_name = name;
	}
	
	public String id()
	{
		return _id;
	}
	
	public String name()
	{
		return _name;
	}
	
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		// Stops at the first problem, so an object missing both id and name reports only
		// ADM_ID_MISSING.
		if (Strings.isNullOrEmpty(_id))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_MISSING, MediaUtil.dictionary.add("name", (null == _name) ? "[unk]": _name));
			return false;
		}

		if (Strings.isNullOrEmpty(_name))
		{
			// Each alert identifies the object by the field that is present, here the id.
			ctx.addCheckAlert(MediaValidationCode.ADM_NAME_MISSING, MediaUtil.dictionary.add("id", (null == _id) ? "[unk]": _id));
			return false;
		}
		
		return true;
	}

	/**
	 * The value of an id's hex digits, or -1 when they are not hex, which fails every id range
	 * check.
	 */
	protected static int hexValue(String digits)
	{
		try
		{
			return Integer.valueOf(digits, 16);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

}
