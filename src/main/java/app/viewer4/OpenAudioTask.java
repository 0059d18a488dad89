/*
 * A deferred open. When invoked, it calls ArchiveOpener.open with the captured width, height,
 * bitrate, file, the source's partPath and the language, and returns whatever that call returns.
 */
package app.viewer4;

import java.io.File;

import ooxml.DocumentSource;
import pptx.ArchiveOpener;

public final class OpenAudioTask implements kotlin.jvm.functions.Function0 {
    public final File file;
    public final PptxEditTarget source;
    public final int width;
    public final int height;
    public final int bitrate;
    public final double volume;
    public final String language;

    public OpenAudioTask(File file, PptxEditTarget source, int width, int height, int bitrate, double volume, String language) {
        this.file = file;
        this.source = source;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.volume = volume;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        // Only the volume slot of DocumentSource is filled from this task. Every other slot is
        // null, and the final constant is passed as given.
        return ArchiveOpener.open(this.width, this.height, this.bitrate, this.file, this.source.partPath, this.language, new DocumentSource(null, null, null, null, null, Double.valueOf(this.volume), null, null, null, 2015));
    }
}
