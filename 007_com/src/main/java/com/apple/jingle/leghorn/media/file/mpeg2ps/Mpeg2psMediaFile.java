/*
 * Builds the model of an MPEG-2 program stream from a JAXB Container, doing all the work in the
 * constructor. It converts the mux rate and data size into unit-aware values and forwards
 * notifications and check and fatal alerts to the MediaFileContext as issues. It also records the
 * stream type, creates one track per stream, and takes the file duration from the longest track.
 * Type and criteria queries go through an id-keyed TreeMap, while getTracks returns tracks in
 * stream order. A main method runs the same loading path from the command line.
 */
package com.apple.jingle.leghorn.media.file.mpeg2ps;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.mpeg2.AlertItem;
import com.apple.jingle.leghorn.jaxb.mpeg2.AlertList;
import com.apple.jingle.leghorn.jaxb.mpeg2.Container;
import com.apple.jingle.leghorn.jaxb.mpeg2.Dictionary;
import com.apple.jingle.leghorn.jaxb.mpeg2.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.mpeg2.Notification;
import com.apple.jingle.leghorn.jaxb.mpeg2.NotificationList;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.media.MediaFactory;
import com.apple.jingle.leghorn.media.MediaProperties;
import com.apple.jingle.leghorn.media.MediaPropertiesBase;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.feature.extractor.AudioFeatureExtractor;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.mahout.math.Arrays;
import org.w3c.dom.Node;

public class Mpeg2psMediaFile 
		extends XmlObjectMediaBase
        implements MediaFileBackedByXmlDescription
{
	@Nonnull
	private final MediaValue<BigDecimal> dataRate;
	@Nonnull
	private final MediaValue<BigDecimal> dataSize;
	@Nonnull
	private final List<Mpeg2psTrack> tracks;
	/**
	 * Keyed by track id, so the criteria-based queries iterate in the keys' natural order; a later
	 * stream with a repeated id replaces the earlier one here, but both stay in tracks.
	 */
	@Nonnull
	private final Map<Number, Mpeg2psTrack> trackById = new TreeMap<>();
	@Nonnull
	private final MediaValue<MediaTime> maxDuration;
	/**
	 * Stays "ProgramStream" unless the container carries a stream type value.
	 */
	private String mpeg2StreamType = "ProgramStream";
    private final Container container;

	public Mpeg2psMediaFile(@Nonnull MediaFileContext metaFile,
                            @Nonnull Container container)
	{
		super(metaFile, metaFile.getMediaName());
        this.container = container;

		// The double is formatted with Double.toString, so 10.08 becomes "10.08", and is read
		// together with its units as a bit rate; a validation code and the context are passed
		// alongside.
		dataRate = MediaValueUtility.toMediaValue(
				Double.toString( container.getMuxRate().getValue()),
				container.getMuxRate().getUnits(),
				MediaValueUtility.MediaValueUnit.BitRate,
				MediaValidationCode.MPEG2_DATARATE_MISSING.getBaseCode(),
				metaFile);
		dataSize = MediaValueUtility.toMediaValue(
				Double.toString( container.getDataSize().getValue() ),
				container.getDataSize().getUnits(),
				MediaValueUtility.MediaValueUnit.DataSize,
				MediaValidationCode.MPEG2_DATARATE_MISSING.getBaseCode(),
				metaFile);

		// Check and fatal alerts go through the same method and differ only in the default code,
		// MPEG2_ITEM_CHECK or MPEG2_ITEM_FATAL, handed on to valueOfIntegerCode.
		processNotificationList(container.getNotifications(),
				MediaValidationCode.MPEG2_ITEM_CHECK, metaFile);
		processAlertList(container.getCheckAlerts(),
				MediaValidationCode.MPEG2_ITEM_CHECK, metaFile);
		processAlertList(container.getFatalAlerts(),
				MediaValidationCode.MPEG2_ITEM_FATAL, metaFile);
		if (container.getStreamType() != null &&
				container.getStreamType().getValue() != null)
		{
			MediaValue<String> streamType =
					MediaValueUtility.toMediaValue( container.getStreamType().getValue() );
			mpeg2StreamType = streamType.get();
		}

		ArrayList<Mpeg2psTrack> tracks =
				new ArrayList<>( container.getStreams().getStream().size() );
		for (Stream stream : container.getStreams().getStream())
		{
			Mpeg2psTrack track;
			// The type comparison is case-sensitive: "video" and "audio" get specialised tracks,
			// and any other value, including null, gets a generic Mpeg2psTrack.
			if ("video".equals(stream.getType()))
			{
				track = new Mpeg2psVideoTrack(this, stream);
			}
			else if ("audio".equals(stream.getType()))
			{
                track = new Mpeg2psSoundTrack(this, stream);
			}
			else
			{
				track = new Mpeg2psTrack( this, stream );
			}
			tracks.add(track);
			trackById.put(track.getTrackId(), track);
		}
		// tracks must be assigned before the duration is computed, because getMaximumTrackDuration
		// iterates getTracks(), which returns this field.
		this.tracks = Collections.unmodifiableList(tracks);
		maxDuration = MediaValueUtility.toMediaValue(getMaximumTrackDuration());
	}

	/**
	 * When valueOfStringCode recognises the notification's code, that code and its default level
	 * are used; otherwise defaultCode is used, with the level parsed from the notification's own
	 * level string and defaultCode's level as the fallback.
	 */
	public void processNotificationList(
			@Nullable NotificationList notificationList,
			@Nonnull MediaValidationCode defaultCode,
			@Nonnull MediaFileContext metaFile)
	{
		if (notificationList == null)
		{
			return;
		}
		for (Notification item : notificationList.getNotification() )
		{
			MediaValidationCode itemCode =
					MediaValidationCode.valueOfStringCode(item.getCode());
			MediaValidationCode validationCode =
					(itemCode != null) ? itemCode : defaultCode;
			ValidationLevel defaultLevel =
					(itemCode != null) ? validationCode.getDefaultLevel() :
							ValidationLevel.valueOfString(item.getLevel(),
									defaultCode.getDefaultLevel());
			Dictionary dictionary = item.getParameters();
			SimpleDictionary parameters = MediaUtil.dictionary;
			// Each add result is assigned back, so entries accumulate on top of
			// MediaUtil.dictionary; getParameters() is read directly, so every notification needs
			// a parameters element.
			for (DictionaryEntry entry : dictionary.getEntry())
			{
				parameters = parameters.add(entry.getKey(), entry.getValue());
			}
			metaFile.addIssue(validationCode, defaultLevel, getMediaName(),
					parameters);
		}
	}

	@Nonnull @Override
	public MediaValue<MediaTime> duration()
	{
		return maxDuration;
	}

	/**
	 * An alert whose message contains the atom-size phrase becomes
	 * MOV_ATOM_EXTENDS_BEYOND_FILE_END with no parameters. Every other alert takes the code that
	 * valueOfIntegerCode maps from its integer code, with defaultCode as the fallback.
	 */
	protected void processAlertList(
			@Nullable AlertList alertList,
			@Nonnull MediaValidationCode defaultCode,
			@Nonnull MediaFileContext metaFile)
	{
		if (null != alertList)
		{
			for (AlertItem item : alertList.getAlert() )
			{
				int itemCode = item.getCode();
				long offset = item.getOffset();
				String message = item.getMessage();

				// Both strings are lower-cased, so the match ignores case; every alert needs a
				// non-null message at this point.
				if ( message.toLowerCase().contains(
						"Atom size extends beyond the end of the file".toLowerCase()) )
				{
					metaFile.addIssue(
							MediaValidationCode.MOV_ATOM_EXTENDS_BEYOND_FILE_END,
							getMediaName(),
							MediaUtil.dictionary
					);

					continue;
				}

				MediaValidationCode code =
						MediaValidationCode.valueOfIntegerCode(
								itemCode, defaultCode);

				// All three alert fields are recorded as text: code 12 at offset 4096 gives the
				// parameters code "12" and offset "4096", beside the message.
				metaFile.addIssue(
						code,
						getMediaName(),
						MediaUtil.dictionary
							.add("message", message)
							.add("code", Integer.toString(itemCode))
							.add("offset", Long.toString(offset))
				);
			}
		}
	}

	@Override
	public String toString()
	{
		// Produces, for example, Mpeg2psMediaFile[fn=clip.mpg, bps=..., size=...], with both
		// values shown through their own toString.
		return getClass().getSimpleName()
				+ "[fn=" + name
				+ ", bps=" + dataRate
				+ ", size=" + dataSize
				+ "]";
	}

	@Nonnull
	public MediaTime getMaximumTrackDuration()
	{
		MediaTime max = null;

		// Keeps the longest duration by total milliseconds; because of the >= test, a tie keeps
		// the earlier track, so durations of 10 s, 30 s and 30 s pick the second track.
		for (Mpeg2psTrack track : getTracks() )
		{
			MediaTime duration = track.duration.get();

			if ( null != max )
			{
				if (max.getTotalMilliseconds() >= duration.getTotalMilliseconds())
					continue;
			}
			max = duration;
		}

		return max;
	}


	public String getMpeg2StreamType()
	{
		return mpeg2StreamType;
	}

	@Nonnull @Override
	public MediaFileType getMediaFileType()
	{
		return MediaFileType.mpeg2;
	}

	@Nonnull @Override
	public String getMediaName()
	{
		return name;
	}

	@Nonnull @Override
	public List<Mpeg2psTrack> getTracks()
	{
		return tracks;
	}



	@Nonnull @Override
	public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId)
			throws NoSuchElementException
	{
		throw new NoSuchElementException(this.name + "#" + mediaTrackId.toString());
	}

	@Nonnull @Override
	public <T extends MediaTrack>
	List<T> getTracks(Class<T> trackType, MediaTrackCriteria... criteria)
	{
		// Filters by runtime type, then by criteria, in trackById order, and returns a read-only
		// list that is empty rather than null when nothing matches.
		ArrayList<T> tracks = new ArrayList<>(trackById.size());

		for (MediaTrack t : trackById.values())
		{
			if (trackType.isInstance(t))
			{
				T track = trackType.cast(t);

				if (MediaUtil.meetsCriteria(track, criteria))
					tracks.add(track);
			}
		}

		return Collections.unmodifiableList(tracks);
	}

	@Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
    {
    	// Returns true as soon as any indexed track meets the criteria, whatever its type.
    	for (MediaTrack track : trackById.values())
    	{
    		if (MediaUtil.meetsCriteria(track, criteria)) return true;
    	}
    	return false;
    }

	@Nonnull @Override
	public <T extends MediaTrack>
	T getFirstTrack(@Nonnull Class<T> trackType, MediaTrackCriteria... criteria)
	{
		// Returns the first match in trackById order; otherwise throws with the type's simple name
		// and the criteria as text.
		for (MediaTrack t : trackById.values())
		{
			if (trackType.isInstance(t))
			{
				T track = trackType.cast(t);
				if (MediaUtil.meetsCriteria(track, criteria))
					return track;
			}
		}
		throw new NoSuchElementException(trackType.getSimpleName()
				+ Arrays.toString(criteria));
	}

	/**
	 * Command-line check: parms[0] is the path of the file to load, all reported issues are
	 * collected into one ValidationResultSet, and any exception, including a missing argument, is
	 * printed as a stack trace.
	 */
	public static void main(String[] parms)
	{
		try
		{
			final File file = new File(parms[0]);
			final MediaProperties properties = MediaPropertiesBase.nullProperties;

			final ValidationResultSet issues = new ValidationResultSet();

			MediaFileContext ctx = new MediaFileContext()
			{

				@Override
				public UniformTypeIdentifier getUniformTypeIdentifier()
				{
					return UniformTypeIdentifier.byFileName(file.getName());
				}

				@Override
				public MediaProperties getMediaProperties()
				{
					return properties;
				}

				@Override
				public String getMediaName()
				{
					return file.getName();
				}

				@Override
				public String getMediaLocale()
				{
					return null;
				}

				@Override
				public Map<String, String> getMediaAttributes()
				{
					return Collections.emptyMap();
				}

				@Override
				public String getDescriptionToolVersion()
				{
					return "1.0";
				}

				@Override
				public String getDescriptionToolName()
				{
					return "cli";
				}

				// Because this context is returned for every child label, all issues land in the
				// same set.
				@Override
				public MediaFileContext child(String childLabel) {
					return this;
				}

				@Override
				public ValidationResult addIssue(
						MediaValidationCode code,
						ValidationLevel defaultLevel,
						String assetId,
						SimpleDictionary parameters)
				{
					return issues.addResult(code, defaultLevel, assetId, parameters);
				}

				@Override
				public ValidationResult addIssue(
						MediaValidationCode code,
						String assetId,
						SimpleDictionary parameters)
				{
					return issues.addResult(code, assetId, parameters);
				}

				@Override
				public Set<MediaValidationCode> getSkipValidations() {
					return null;
				}
			};
			// MediaFactory chooses the file class, so this cast requires the given file to load as
			// an Mpeg2psMediaFile.
			final Mpeg2psMediaFile mediaFile = (Mpeg2psMediaFile)
					MediaFactory.newMediaFile(ctx, file);

			AudioFeatureExtractor audioFeatureExtractor =
					new AudioFeatureExtractor(mediaFile, false);

			// A false result only prints a message; the issues, the file and its tracks are still
			// printed afterwards.
			if ( ! audioFeatureExtractor.hasValidChannelMap() )
			{
				System.out.println("Failed to extract audio features.");
			}

			if ( ! issues.getValidations().isEmpty() )
			{
				System.out.println("Issues:");
				for (ValidationResult result : issues.getValidations() )
				{
					System.out.println(result);
				}
				System.out.println();
			}

			System.out.println();
			System.out.println(mediaFile);

			for (Mpeg2psTrack track : mediaFile.getTracks())
			{
				System.out.println("  " + track);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Nonnull @Override
	public Node getXmlDescriptionNode()
	{
		// Marshals the stored container into a new node on each call.
		return JaxbMarshallingUtility.toNode( container );
	}
}
