/*
 * Pairs a video stream index with an optional audio index, where null means there is no audio
 * stream; equality and hash cover both.
 */
package app.document2;

/**
 * Index of the chosen video stream and the optional audio stream index.
 */
public final class StreamLayout
{
    public final int videoIndex;
    /**
     * Boxed so that null can stand for no audio index.
     */
    public final Integer audioIndex;

    public StreamLayout(int videoIndex, Integer audioIndex)
    {
        this.videoIndex = videoIndex;
        this.audioIndex = audioIndex;
    }

    public final Integer getAudioIndex()
    {
        return audioIndex;
    }

    public final int getVideoIndex()
    {
        return videoIndex;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if (this == other)
        {
            result = true;
        }
        else
        {
            if (!(other instanceof StreamLayout))
            {
                result = false;
            }
            else
            {
                StreamLayout streamLayout = (StreamLayout) other;
                // The video index is checked first, and the audio index only when the video
                // indexes match.
                if (videoIndex != streamLayout.videoIndex)
                {
                    result = false;
                }
                else if (!le.k_2.c(audioIndex, streamLayout.audioIndex))
                {
                    result = false;
                }
                else
                {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = Integer.hashCode(videoIndex);
        Integer num = audioIndex;
        int i;
        if (num == null)
        {
            i = 0;
        }
        else
        {
            i = num.hashCode();
        }
        // A null audio index contributes 0. Example: video 2 and audio 1 give 2 × 31 + 1 = 63.
        result = i + (result * 31);
        return result;
    }

    @Override
    public final String toString()
    {
        // Prints Layout(videoIndex=2, audioIndex=null) when audio is absent.
        StringBuilder sb = new StringBuilder("Layout(videoIndex=");
        sb.append(videoIndex);
        sb.append(", audioIndex=");
        sb.append(audioIndex);
        sb.append(")");
        return sb.toString();
    }
}
