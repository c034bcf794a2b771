/*
 * Holds one block's id, its raw rtime and duration strings, a back reference to its owning
 * ChannelFormat, coordinate flags, a position map and jump settings. ChannelFormat.addBlockFormat
 * sets the parent when the block is added.
 */
package com.apple.jingle.leghorn.audio.ADM;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class BlockFormat implements ADMParserNode
{
	private String _id = "";
	private String _rtime = "";
	private String _duraton = "";
	private ChannelFormat _parent = null;


	/**
	 * The cartesian and polar flags are set independently, so both may be true at once.
	 */
	private boolean _cartesian = false;
	private boolean _polar = false;

	/**
	 * Positions are keyed by label; setting a label again replaces its earlier value.
	 */
	private Map<String, Double> _positionMap = new HashMap<>();

	private boolean _jumpPosition = false;
	private double _interpolateLenght = 0.0;

	private String _speakerLabel = "";

	public BlockFormat(@Nonnull String id, @Nonnull String rtime, @Nonnull String duration)
	{
		_id = id;
		_rtime = rtime;
		_duraton = duration;
	}

	public String id()
	{
		return _id;
	}

	public void setParent(@Nonnull ChannelFormat parent)
	{
		_parent = parent;
	}

	public void setCartesian(boolean bUse)
	{
		_cartesian = bUse;
	}

	public boolean isCartesian()
	{
		return _cartesian;
	}

	public void setPolar(boolean bUse)
	{
		_polar = bUse;
	}

	public boolean isPolar()
	{
		return _polar;
	}

	public void setPosition(String label, double value)
	{
		_positionMap.put(label, value);
	}


	/**
	 * Both values are stored as given, even when enabled is false.
	 */
	public void setJumpPosition(boolean enabled, double interpolationLength)
	{
		_jumpPosition = enabled;
		_interpolateLenght = interpolationLength;
	}

	public void setSpeakerLabel(String speakerLabel)
	{
		_speakerLabel = speakerLabel;
	}

	public String speakerLabel()
	{
		return _speakerLabel;
	}
}
