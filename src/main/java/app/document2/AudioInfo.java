/*
 * Immutable description of an audio stream: container, sample rate, channel count, sample size,
 * frame count, data offset, encoding name, byte order and a tag map. dataSize multiplies channels
 * by frames by whole bytes per sample, and takes the sample size from bitDepth rather than from
 * bitsPerSample directly. equals and hashCode cover all nine fields in the same order, so equal
 * instances hash alike.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import java.util.LinkedHashMap;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;

public final class AudioInfo
{
	public final String container;
	public final int sampleRate;
	public final int channels;
	public final int bitsPerSample;
	public final long frames;
	public final long offset;
	public final String encoding;
	public final boolean littleEndian;
	public final LinkedHashMap tags;

	public AudioInfo(String container, int sampleRate, int channels, int bitsPerSample, long frames,
			long offset, String encoding, boolean littleEndian, LinkedHashMap tags)
	{
		this.container = container;
		this.sampleRate = sampleRate;
		this.channels = channels;
		this.bitsPerSample = bitsPerSample;
		this.frames = frames;
		this.offset = offset;
		this.encoding = encoding;
		this.littleEndian = littleEndian;
		this.tags = tags;
	}

	/**
	 * Bytes per sample come from integer division, so 24 bits gives 3 and 12 bits gives 1. For 2
	 * channels, 44100 frames and 16 bits the result is 2 * 44100 * 2 = 176400. Channels are
	 * widened to long before multiplying, so large frame counts are not limited to int range.
	 */
	public final long dataSize()
	{
		return (long) this.channels * this.frames * (long) (this.bitDepth() / 8);
	}

	// Non-PCM encodings are counted as 16-bit samples
	public final int bitDepth()
	{
		return k_2.c(this.encoding, "pcm") ? this.bitsPerSample : 16;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof AudioInfo))
		{
			return false;
		}
		else
		{
			AudioInfo that = (AudioInfo) other;

			if (!this.container.equals(that.container))
			{
				return false;
			}
			else if (this.sampleRate != that.sampleRate)
			{
				return false;
			}
			else if (this.channels != that.channels)
			{
				return false;
			}
			else if (this.bitsPerSample != that.bitsPerSample)
			{
				return false;
			}
			else if (this.frames != that.frames)
			{
				return false;
			}
			else if (this.offset != that.offset)
			{
				return false;
			}
			else if (!this.encoding.equals(that.encoding))
			{
				return false;
			}
			else if (this.littleEndian != that.littleEndian)
			{
				return false;
			}
			else
			{
				// The tag map is compared with map equality, which ignores the order of entries.
				return this.tags.equals(that.tags);
			}
		}
	}

	@Override
	public int hashCode()
	{
		// Each field is folded in with the usual multiply-by-31 step; longs and booleans go
		// through their wrapper hashCode helpers.
		int result = this.container.hashCode();
		result = result * 31 + this.sampleRate;
		result = result * 31 + this.channels;
		result = result * 31 + this.bitsPerSample;
		result = result * 31 + Long.hashCode(this.frames);
		result = result * 31 + Long.hashCode(this.offset);
		result = result * 31 + this.encoding.hashCode();
		result = result * 31 + Boolean.hashCode(this.littleEndian);
		result = result * 31 + this.tags.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		// The label strings handed to the helpers run in field order; tags and the closing
		// parenthesis are appended directly at the end.
		StringBuilder builder = ConcurrentHelpers.startWithInt(sampleRate, "Info(container=", container, ", sampleRate=", ", channels=");
		BuilderAppender.appendIntPair(builder, channels, ", bits=", bitsPerSample, ", frames=");
		builder.append(frames);
		HashUtils.appendLong(offset, ", offset=", ", encoding=", builder);
		Helpers.appendStringAndBoolean(builder, encoding, ", littleEndian=", littleEndian, ", tags=");
		builder.append(tags);
		return builder.append(")").toString();
	}
}
