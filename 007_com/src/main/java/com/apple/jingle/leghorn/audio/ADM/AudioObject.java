/*
 * Models one audio object with an optional start and duration, both held as nanoseconds, and three
 * sorted child tables for nested audio objects, pack formats and track UIDs. Each table is filled
 * in two phases. First an add...Key call registers an id with a null value. A later add call then
 * attaches the object under that id, and throws IllegalStateException if the id was never
 * registered or already holds an object. Until every key is resolved, the counts and value views
 * include null entries. validate adds an id pattern check after the inherited check.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AudioObject extends ADMNamedObject implements ADMParserNode
{
	private long _start = 0L;

	private long _duration = 0L;

	private int _dialoge = -1;

	private int _importance = -1;

	private int _interact = -1;

	/**
	 * TreeMap keeps ids in natural string order, so the ID and value views iterate sorted. A key
	 * maps to null while it is unresolved.
	 */
	private Map<String, AudioObject> _audioObjects = new TreeMap<>();

	private Map<String, PackFormat> _packFormats = new TreeMap<>();

	private Map<String, TrackUID> _trackUIDs = new TreeMap<>();


	public AudioObject(@Nonnull String id, @Nonnull String name)
	{
		super(id, name);
	}

	/**
	 * A null argument leaves the current value, 0 by default, in place; otherwise ADMUtil converts
	 * the text to nanoseconds.
	 */
	public void setStart(@Nullable String start)
	{
		if (start != null)
		{
			_start = ADMUtil.stringToNanoSeconds(start);
		}
	}

	public long start()
	{
		return _start;
	}

	public void setDuration(@Nullable String duration)
	{
		if (duration != null)
		{
			_duration = ADMUtil.stringToNanoSeconds(duration);
		}
	}


	public long duration()
	{
		return _duration;
	}

	/**
	 * A new interval is built on each call, so later setStart or setDuration calls don't change an
	 * interval already returned.
	 */
	public TimeInterval timeInterval()
	{
		return new TimeInterval(_start, _duration);
	}

	public void addPackFormatKey(String id)
	{

		// Calling this again for an id that is already resolved overwrites its object with null.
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

	public int packFormatCount()
	{
		return _packFormats.size();
	}

	public Collection<PackFormat> getAllPackFormats()
	{
		return _packFormats.values();
	}

	public Collection<String> packFormatIDs()
	{
		return _packFormats.keySet();
	}

	public void addTrackUIDKey(String id)
	{
		_trackUIDs.put(id, null);
	}


	public void addTrackUID(TrackUID c)
	{
		if (!_trackUIDs.containsKey(c.UID()))
		{
			throw new IllegalStateException("The AudioObject does know about the TrackUID key:" + c.UID());
		}

		if (_trackUIDs.get(c.UID()) != null)
		{
			throw new IllegalStateException("The TrackUID key:" + c.UID() + " was set already");
		}

		_trackUIDs.put(c.UID(), c);

	}

	public Collection<String> trackUIDs()
	{
		return _trackUIDs.keySet();
	}

	public int getTrackUIDCount()
	{
		return _trackUIDs.size();
	}

	public Collection<TrackUID> getAllTrackUIDs()
	{
		return _trackUIDs.values();
	}


	public void addAudioObjectKey(String id)
	{
		_audioObjects.put(id, null);
	}

	public void addAudioObject(AudioObject c)
	{
		if (!_audioObjects.containsKey(c.id()))
		{
			throw new IllegalStateException("The program does know about the content key:" + c.id());
		}

		if (_audioObjects.get(c.id()) != null)
		{
			throw new IllegalStateException("The content key:" + c.id() + " was set already");
		}

		_audioObjects.put(c.id(), c);

	}

	public Collection<String> audioObjectIDs()
	{
		return _audioObjects.keySet();
	}


	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - AO_xxxx
		String id = id();
		// The id needs three prefix characters and four parsed as hex. For example, AO_1001 gives
		// 0x1001 and passes, while AO_0FFF gives 0xFFF and fails the range test.
		if (id.length() != 7)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "AudioObject").add("id", id));
			return false;
		}

		if (!id.startsWith("AO_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "AudioObject").add("id", id));
			return false;
		}

		int val;
		try
		{
			val = Integer.valueOf(id.substring(3), 16);
		}
		catch (NumberFormatException e)
		{
			// Non-hex text becomes -1, so the range check reports it with the same alert. A
			// leading sign also fails, since +FFF is at most 0xFFF.
			val = -1;
		}
		if (!((0x1000 <= val) && (val <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "AudioObject").add("id", id));
			return false;
		}



		return true;
	}


}
