/*
 * Models a channel format that owns its block formats in a sorted map and checks its own id
 * pattern. Unlike the other containers here, blocks are added in one step. addBlockFormat rejects
 * an id that already holds a block and links each new block back to this format.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

public class ChannelFormat extends ADMFormat implements ADMParserNode
{
	private Map<String, BlockFormat> _blockFormats = new TreeMap<>();
	private String _highFrequency = "";
	private String _lowFrequency = "";

	public ChannelFormat(@Nonnull String id, @Nonnull String name, @Nonnull String label, @Nonnull String definition)
	{
		super(id, name, label, definition);
	}


	public  void addBlockFormat(BlockFormat c)
	{
		// The parent link is set only after the duplicate check, so a rejected block keeps
		// whatever parent it had.
		if (_blockFormats.get(c.id()) != null)
		{
			throw new IllegalStateException("The BlockFormat key:" + c.id() + " was set already");
		}
		c.setParent(this);
		_blockFormats.put(c.id(), c);
	}

	public Collection<String> blockFormatIDs()
	{
		return _blockFormats.keySet();
	}

	public int getBlockFormatCount()
	{
		return _blockFormats.size();
	}

	public Collection<BlockFormat> getAllBlockFormats()
	{
		return _blockFormats.values();
	}

	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - AC_yyyyxxxx, xxxx is checked
		String id = id();
		// The id has eleven characters: "AC_", four unchecked characters, then four hex digits.
		// For example, AC_00011001 yields 0x1001 and passes.
		if (id.length() != 11)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "ChannelFormat").add("id", id));
			return false;
		}

		if (!id.startsWith("AC_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "ChannelFormat").add("id", id));
			return false;
		}

		int idVal;
		try
		{
			idVal = Integer.valueOf(id.substring(7, 11), 16);
		}
		catch (NumberFormatException e)
		{
			// Non-hex text becomes -1, so the range test raises the alert.
			idVal = -1;
		}
		if (!((0x1000 <= idVal) && (idVal <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "ChannelFormat").add("id", id));
			return false;
		}


		return true;
	}
}
