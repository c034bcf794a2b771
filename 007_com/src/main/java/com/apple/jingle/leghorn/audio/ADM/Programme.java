/*
 * Models a programme with start and end times in nanoseconds and a sorted map of content nodes.
 * Content is attached in two phases: addContentKey registers an id mapped to null, then addContent
 * fills it. addContent throws IllegalStateException for an unknown or already filled id. The count
 * and value view include unresolved null entries. validate checks the "APR_" id shape after the
 * inherited check.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

public class Programme extends ADMNamedObject implements ADMParserNode
{

	private String _language = "";


	private long _start = 0L;
	private long _end = 0L;

	private Map<String, Content> _content = new TreeMap<>();

	public void addContentKey(String id)
	{
		_content.put(id, null);
	}

	public void addContent(Content c)
	{
		if (!_content.containsKey(c.id()))
		{
			throw new IllegalStateException("The program does know about the content key:" + c.id());
		}

		if (_content.get(c.id()) != null)
		{
			throw new IllegalStateException("The content key:" + c.id() + " was set already");
		}

		_content.put(c.id(), c);

	}


	public int getContentCount()
	{
		return _content.size();
	}

	public Collection<Content> getAllContents()
	{
		return _content.values();
	}

	public Collection<String> contentIDs()
	{
		return _content.keySet();
	}

	public Programme(@Nonnull String id, @Nonnull String name)
	{
		super(id, name);
	}

	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - APR_xxxx
		String id = id();
		// The id has eight characters: "APR_" and four hex digits. For example, APR_FFFF gives
		// 65535 and passes, while APR_0FFF gives 4095 and fails the range test.
		if (id.length() != 8)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "Programme").add("id", id));
			return false;
		}

		if (!id.startsWith("APR_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "Programme").add("id", id));
			return false;
		}

		int val;
		try
		{
			val = Integer.valueOf(id.substring(4), 16);
		}
		catch (NumberFormatException e)
		{
			// Non-hex text becomes -1, which the range test then reports.
			val = -1;
		}
		if (!((0x1000 <= val) && (val <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "Programme").add("id", id));
			return false;
		}

		return true;
	}


	public long start()
	{
		return _start;
	}

	/**
	 * The text, null included, goes straight to ADMUtil.stringToNanoSeconds; there is no null
	 * guard as in AudioObject.setStart.
	 */
	public void setStart(String start)
	{
		_start = ADMUtil.stringToNanoSeconds(start);
	}

	public long end()
	{
		return _end;
	}

	public void setEnd(String end)
	{
		_end = ADMUtil.stringToNanoSeconds(end);
	}
}
