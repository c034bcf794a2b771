/*
 * Reads a WebVTT track's properties from a DOM document once, in the constructor, and serves them
 * through read-only accessors. For each of the elements lastSampleTime, containsRuby,
 * containsVerticals, styles and features, only the first match anywhere in the document is used. A
 * missing element falls back to a default: zero duration, false, or an empty list. The track id is
 * fixed at 1 and no locale is reported.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaWebVTTTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.collect.Lists;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class WebVTTMediaTrackImpl
        extends XmlObjectMediaBase
        implements MediaWebVTTTrack
{
	@Nonnull private final WebVTTMediaFileImpl _mediaFile;
	@Nonnull private final MediaValue<MediaTime> _duration;
	private final boolean _hasRuby;
	private final boolean _hasVertical;
	@Nonnull private final List<String> _styles = new ArrayList<>();
	@Nonnull private final List<String> _features = new ArrayList<>();

    WebVTTMediaTrackImpl(
            @Nonnull WebVTTMediaFileImpl mediaFile,
            @Nonnull Node node
    )
    {
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName() + "#" + BigInteger.ONE);
        // The node must be the Document itself, not an element inside it, or this cast throws
        // ClassCastException.
        Document document = (Document) node;
		this._mediaFile = mediaFile;

		Node lastSampleTimeNode = document.getElementsByTagName("lastSampleTime").item(0);
		if(null != lastSampleTimeNode)
		{
			// Long.parseLong needs the text to be a plain integer: "5000" becomes new
			// MediaTime(5000, 1000), while surrounding whitespace or a decimal point makes
			// construction throw NumberFormatException.
			_duration = MediaValueUtility.toMediaValue(new MediaTime(Long.parseLong(lastSampleTimeNode.getTextContent()), 1000L));
		}
		else
		{
			_duration = MediaValueUtility.toMediaValue(new MediaTime(0L, 1000L));
		}

		Node containsRubyNode = document.getElementsByTagName("containsRuby").item(0);
		if(null != containsRubyNode)
		{
			// Boolean.parseBoolean is true only for "true" in any letter case; any other text,
			// such as "1" or "yes", gives false.
			_hasRuby = Boolean.parseBoolean(containsRubyNode.getTextContent());
		}
		else
		{
			_hasRuby = false;
		}

		Node containsVerticalsNode = document.getElementsByTagName("containsVerticals").item(0);
		if(null != containsVerticalsNode)
		{
			_hasVertical = Boolean.parseBoolean(containsVerticalsNode.getTextContent());
		}
		else
		{
			_hasVertical = false;
		}

		Node stylesNode = document.getElementsByTagName("styles").item(0);
		if(null != stylesNode )
		{
			for (int i = 0; i < stylesNode.getChildNodes().getLength(); i++)
			{
				Node styleNode = stylesNode.getChildNodes().item(i);
				// Only element nodes have a non-null attribute map, so text and comment children
				// are skipped; the style name is the text of the element's first attribute.
				if(styleNode.getAttributes() != null && styleNode.getAttributes().item(0) != null)
				{
					String styleName = styleNode.getAttributes().item(0).getTextContent();
					if(styleName != null)
					{
						_styles.add(styleName);
					}
				}
			}
		}

		Node featuresNode = document.getElementsByTagName("features").item(0);
		if(null != featuresNode)
		{
			for (int i = 0; i < featuresNode.getChildNodes().getLength(); i++)
			{
				Node featureNode = featuresNode.getChildNodes().item(i);
				// Unlike styles, features are taken from each element child's whole text content
				// rather than from an attribute.
				if(featureNode.getNodeType() == Node.ELEMENT_NODE && featureNode.getTextContent() != null)
				{
					_features.add(featureNode.getTextContent());
				}
			}
		}
    }

	@Nonnull @Override
	public String getMediaName()
	{
		return name;
	}

	@Nonnull @Override
	public MediaTrackKind getMediaTrackKind()
	{
		return MediaTrackKind.WEBVTT;
	}


	@Nonnull @Override
	public BigInteger getTrackId()
	{
		return BigInteger.ONE;
	}

	@Nullable @Override
	public LocaleCode getLocale()
	{
		return null;
	}
	public MediaValue<MediaTime> duration()
	{
		return _duration;
	}

	@Override
	public boolean hasRuby()
	{
		return _hasRuby;
	}

	@Override
	public boolean hasVertical()
	{
		return _hasVertical;
	}

	@Override
	public boolean hasStyles()
	{
		return _styles.size() > 0;
	}

	@Override
	public boolean hasFeatures()
	{
		return _features.size() > 0;
	}

	@Override
	public List<String> features()
	{
		// Returns a fresh copy, so callers cannot change the stored list.
		return Lists.newArrayList(_features);
	}
}
