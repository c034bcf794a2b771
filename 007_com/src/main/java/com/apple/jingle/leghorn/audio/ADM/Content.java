/*
 * Models a content node that holds a language, a dialogue value and a sorted map of audio objects.
 * The map is filled in two phases. addAudioObjectKey registers an id with a null value, and
 * addAudioObject attaches the matching object, throwing IllegalStateException for an unknown or
 * already filled id. Counts and the object view include unresolved null entries. validate adds an
 * id pattern check after the inherited one.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

public class Content extends ADMNamedObject implements ADMParserNode
{
	private String _language = "";

	private int _dialoge = -1;

	private Map<String, AudioObject> _audioObjects = new TreeMap<>();


	public Content(@Nonnull String id, @Nonnull String name)
	{
		super(id, name);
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

	public int audioObjectsCount()
	{
		return _audioObjects.size();
	}


	public Collection<String> audioObjectIDs()
	{
		return _audioObjects.keySet();
	}

	public Collection<AudioObject> audioObjects()
	{
		return _audioObjects.values();
	}


	@Override
	public boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		if (!super.validate(ctx))
		{
			return false;
		}

		// kind of ugly - ACO_xxxx
		String id = id();
		// The id has eight characters: "ACO_" followed by four hex digits. For example, ACO_1A2B
		// parses to 0x1A2B, which is 6699, and passes.
		if (id.length() != 8)
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "Content").add("id", id));
			return false;
		}

		if (!id.startsWith("ACO_"))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID,
			MediaUtil.dictionary.add("kind", "Content").add("id", id));
			return false;
		}

		int val;
		try
		{
			val = Integer.valueOf(id.substring(4), 16);
		}
		catch (NumberFormatException e)
		{
			// Here a parse failure reports and returns at once instead of falling through to the
			// range check; the alert and the result are the same.
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, MediaUtil.dictionary.add("kind", "Content").add("id", id));
			return false;
		}
		if (!((0x1000 <= val) && (val <= 0xFFFF)))
		{
			ctx.addCheckAlert(MediaValidationCode.ADM_ID_INVALID, MediaUtil.dictionary.add("kind", "Content").add("id", id));
			return false;
		}


		return true;
	}
}
