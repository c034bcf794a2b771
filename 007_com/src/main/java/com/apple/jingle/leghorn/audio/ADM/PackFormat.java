/*
 * Models a pack format that refers to channel formats and nested pack formats through two sorted
 * maps. Both maps use the same two-phase pattern. A Key call registers an id mapped to null, and
 * the matching add call attaches the object, throwing IllegalStateException if the id is unknown
 * or already filled. A pack format can therefore reference other pack formats, including ones not
 * yet resolved. validate checks the "AP_" id shape after the inherited check.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

public class PackFormat extends ADMFormat implements ADMParserNode
{
	private int _importance = -1;


	/**
	 * Starts at Double.MIN_VALUE, the smallest positive double value.
	 */
	private double _absoluteDistance = Double.MIN_VALUE;

	private Map<String, ChannelFormat> _channelFormats = new TreeMap<>();

	private Map<String, PackFormat> _packFormats = new TreeMap<>();

	public PackFormat(@Nonnull String id, @Nonnull String name, @Nonnull String label, @Nonnull String definition)
	{
		super(id, name, label, definition);
	}

	public void addChannelFormatKey(String id)
	{
		_channelFormats.put(id, null);
	}

	public void addChannelFormat(ChannelFormat c)
	{
		if (!_channelFormats.containsKey(c.id()))
		{
			throw new IllegalStateException("The PackFormat does know about the ChannelFormat key:" + c.id());
		}

		if (_channelFormats.get(c.id()) != null)
		{
			throw new IllegalStateException("The ChannelFormat key:" + c.id() + " was set already");
		}

		_channelFormats.put(c.id(), c);

	}

	public Collection<String> channelFormatIDs()
	{
		return _channelFormats.keySet();
	}

	/**
	 * The count includes ids that are registered but not yet resolved.
	 */
	public int getChannelFormatCount()
	{
		return _channelFormats.size();
	}

	public Collection<ChannelFormat> getAllChannelFormats()
	{
		return _channelFormats.values();
	}


	public void addPackFormatKey(String id)
	{

		// Re-registering an id that is already resolved resets its entry to null.
		_packFormats.put(id, null);

	}

	public void addPackFormat(PackFormat c)
	{
		if (!_packFormats.containsKey(c.id()))
		{
			throw new IllegalStateException("The AudioObject does know about the PackFormat key:" + c.id());
		}

		if (_packFormats.get(c.id()) != null)
		{
			throw new IllegalStateException("The PackFormat key:" + c.id() + " was set already");
		}

		_packFormats.put(c.id(), c);

	}

	public Collection<String> packFormatIDs()
	{
		return _packFormats.keySet();
	}

	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - AP_yyyyxxxx, xxxx is checked
		String id = id();
		// The id has eleven characters: "AP_", four characters that are not examined, then four
		// hex digits. For example, AP_00011001 gives 0x1001, which is 4097, and passes, while
		// AP_00010FFF gives 0xFFF and fails.
		if (id.length() != 11)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "PackFormat").add("id", id));
			return false;
		}

		if (!id.startsWith("AP_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "PackFormat").add("id", id));
			return false;
		}

		int idVal = -1;
		try
		{
			idVal = Integer.valueOf(id.substring(7, 11), 16);
		}
		catch (NumberFormatException e)
		{
			// non-hex digits leave idVal out of range, reported below
		}
		if (!((0x1000 <= idVal) && (idVal <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "PackFormat").add("id", id));
			return false;
		}


		return true;
	}
}
