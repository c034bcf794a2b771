/*
 * Models a stream format that links to one channel format, one pack format and a sorted map of
 * track formats. The single links follow a key-then-object order. A set...Key call stores the
 * expected id, and the matching set call accepts only an object whose id equals it. That call
 * throws IllegalStateException if no key was set or the ids differ. Track formats follow the
 * two-phase map pattern: a registered id maps to null until addTrackFormat fills it once. validate
 * checks the "AS_" id shape after the inherited check.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class StreamFormat extends ADMFormat implements ADMParserNode
{
	private String _channelFormatRef = "";

	private ChannelFormat _channelFormat;

	private String _packFormatRef = "";

	private PackFormat _packFormat;


	private String _audioStreamFormatName;

	private String _formatLabel;

	private String _formatDefinition;

	private Map<String, TrackFormat> _trackFormats = new TreeMap<>();


	public StreamFormat(@Nonnull String id, @Nonnull String name, @Nonnull String label,
	                    @Nonnull String definition, @Nonnull String audioStreamFormatName, @Nullable String formatLabel, @Nullable String formastDefinition)
	{
		super(id, name, label, definition);
		_audioStreamFormatName = audioStreamFormatName;
		// Null label or definition arguments leave those fields null.
		if (formatLabel != null)
		{
			_formatLabel = formatLabel;
		}
		if (formastDefinition != null)
		{
			_formatDefinition = formastDefinition;
		}
	}

	public void setPackFormatKey(String id)
	{
		// Changing the key does not clear a pack format already attached, so packFormatID and the
		// attached object can then differ.
		_packFormatRef = id;
	}

	public void setPackFormat(PackFormat c)
	{
		// For example, with the key AP_00011001, a PackFormat whose id is AP_00011002 is rejected.
		// Repeated calls with the matching id replace the stored object.
		if (Strings.isNullOrEmpty(_packFormatRef))
		{
			throw new IllegalStateException("The call setPackFormatKey first");
		}
		if (!_packFormatRef.equals(c.id()))
		{
			throw new IllegalStateException("The invalid PackFormat key:" + c.id() + ". Expected:" + _packFormatRef);
		}
		_packFormat = c;
	}

	public String packFormatID()
	{
		return _packFormatRef;
	}

	public void setChannelFormatKey(String id)
	{
		_channelFormatRef = id;
	}

	public void setChannelFormat(ChannelFormat c)
	{

		if (Strings.isNullOrEmpty(_channelFormatRef))
		{
			throw new IllegalStateException("The call setChannelFormatKey first");
		}
		if (!_channelFormatRef.equals(c.id()))
		{
			throw new IllegalStateException("The invalid ChannelFormat key:" + c.id() + ". Expected:" + _channelFormatRef);
		}

		_channelFormat = c;

	}

	public String channelFormatID()
	{
		return _channelFormatRef;
	}

	public ChannelFormat channelFormat()
	{
		return _channelFormat;
	}

	public void addTrackFormatKey(String id)
	{

		// Re-registering an id that is already resolved resets it to null.
		_trackFormats.put(id, null);

	}

	public void addTrackFormat(TrackFormat c)
	{
		if (!_trackFormats.containsKey(c.id()))
		{
			throw new IllegalStateException("The AudioObject does know about the PackFormat key:" + c.id());
		}

		if (_trackFormats.get(c.id()) != null)
		{
			throw new IllegalStateException("The PackFormat key:" + c.id() + " was set already");
		}

		_trackFormats.put(c.id(), c);

	}

	public Collection<String> trackFormatIDs()
	{
		return _trackFormats.keySet();
	}


	public String audioStreamFormatName()
	{
		return _audioStreamFormatName;
	}

	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - AS_yyyyxxxx, xxxx is checked
		String id = id();
		// The id has eleven characters: "AS_", four characters that are not examined, then four
		// hex digits. For example, AS_00011001 yields 0x1001 and passes.
		if (id.length() != 11)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "StreamFormat").add("id", id));
			return false;
		}

		if (!id.startsWith("AS_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "StreamFormat").add("id", id));
			return false;
		}

		int idVal;
		try
		{
			idVal = Integer.valueOf(id.substring(7, 11), 16);
		}
		catch (NumberFormatException e)
		{
			// Non-hex text becomes -1, so the range test reports it.
			idVal = -1;
		}
		if (!((0x1000 <= idVal) && (idVal <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "StreamFormat").add("id", id));
			return false;
		}


		return true;
	}
}
