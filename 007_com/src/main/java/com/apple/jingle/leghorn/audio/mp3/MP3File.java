/*
 * JAXB bean describing an MP3 file, with elements in the listed order. The three rate and duration
 * values are worked out by their getters whenever they are unset. A setter given null stores the
 * value worked out at that moment, so file size and duration must be set before it. For example,
 * 4,062,500 bytes over 250,000 ms gives 32,500,000 bits over 250 s, an average of 130,000 bits/s.
 * That snaps to a quantized rate of 144,000 and a quantized duration of about 225,694.4 ms.
 */
package com.apple.jingle.leghorn.audio.mp3;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = MP3File.REST_RESOURCE_NAME)
@XmlType(name = MP3File.REST_RESOURCE_NAME,
		propOrder =
				{ "sampleRateHz", "numChannels", "durationMS", "fileSize", "codec", "approximateAvgBitRate", "quantizedBitRate", "quantizedDurationMS"
				})
public class MP3File
{
	static final String REST_RESOURCE_NAME = "MP3File";
	private long sampleRateHz;
	private int numChannels;
	private double durationMS;
	private long fileSize;
	private String codec;
	private Double approximateAvgBitRate; // in bits/sec
	private Double quantizedBitRate; // bitRate by quantized value in bits/sec
	private Double quantizedDurationMS; // durationMS by quantized bitRate in ms

	public long getSampleRateHz()
	{
		return sampleRateHz;
	}

	public void setSampleRateHz(long sampleRateHz)
	{
		this.sampleRateHz = sampleRateHz;
	}

	public int getNumChannels()
	{
		return numChannels;
	}

	public void setNumChannels(int numChannels)
	{
		this.numChannels = numChannels;
	}

	public double getDurationMS()
	{
		return durationMS;
	}

	public void setDurationMS(double durationMS)
	{
		this.durationMS = durationMS;
	}

	public long getFileSize()
	{
		return fileSize;
	}

	public void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}

	public String getCodec()
	{
		return codec;
	}

	public void setCodec(String codec)
	{
		this.codec = codec;
	}

	// Bytes times eight, divided by seconds. With no stored value and a duration of zero or less,
	// this returns null.
	public Double getApproximateAvgBitRate()
	{
		return (this.approximateAvgBitRate == null && this.durationMS > 0)
				? (this.fileSize * 8.0) / (this.durationMS / 1000.0)
				: this.approximateAvgBitRate;

	}

	public void setApproximateAvgBitRate(Double bitRate)
	{
		if (bitRate == null)
		{
			this.approximateAvgBitRate = this.getApproximateAvgBitRate();
		}
		else
		{
			this.approximateAvgBitRate = bitRate;
		}

	}

	public Double getQuantizedBitRate()
	{
		if (this.quantizedBitRate != null)
		{
			return this.quantizedBitRate;
		}
		//snap to the nearest quantized value, steps of 32000 starting at 16000
		double fudgeFactor = 16000.0;

		// Tries 16, 48, 80, ... 240 kbit/s. Each window of plus or minus 16,000 touches the next
		// one, so together they cover 0 to 256,000. A rate on a shared edge, such as 128,000,
		// takes the lower step, 112,000.
		for (int i = 16; i <= 256; i += 32)
		{
			double quantizedKValue = i * 1000.0;
			//does bitRate match quantizedKValue within fudge factor?
			if (this.getApproximateAvgBitRate() != null && (this.getApproximateAvgBitRate() >= quantizedKValue - fudgeFactor) && (this.getApproximateAvgBitRate() <= quantizedKValue + fudgeFactor))
			{
				return quantizedKValue;

			}
		}
		//could not find quantized bitRate, fall back to the approximate bitRate
		return this.getApproximateAvgBitRate();
	}

	public void setQuantizedBitRate(Double quantizedBitRate)
	{
		if (quantizedBitRate == null)
		{
			this.quantizedBitRate = this.getQuantizedBitRate();
		}
		else
		{
			this.quantizedBitRate = quantizedBitRate;
		}
	}

	public Double getQuantizedDurationMS()
	{
		if (this.quantizedDurationMS != null)
		{
			return this.quantizedDurationMS;
		}
		// Happens only when no average rate can be worked out, for example a zero duration with no
		// stored rate.
		if (this.getQuantizedBitRate() == null)
		{
			return 0.0;

		}
		//duration = (filesize in bytes * 8 / bitrate)
		return 1000.0 * ((this.fileSize * 8.0) / this.getQuantizedBitRate());
	}

	public void setQuantizedDurationMS(Double quantizedDurationMS)
	{
		if (quantizedDurationMS == null)
		{
			this.quantizedDurationMS = this.getQuantizedDurationMS();
		}
		else
		{
			this.quantizedDurationMS = quantizedDurationMS;
		}
	}

	public String dumpToString()
	{

		return ("codec: " + codec + "\nsampleRateHz: " + sampleRateHz + "\nnumChannels: " + numChannels + "\ndurationMS: " + durationMS + "\nfileSize: "
				+ fileSize + "\napproxAvgBitRate: " + this.getApproximateAvgBitRate() + "\nquantizedBitRate: " + this.getQuantizedBitRate()
				+ "\nquantizedDurationMS: " + this.getQuantizedDurationMS() + "\n");
	}
}
