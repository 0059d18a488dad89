package app.viewer4;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.Tracks;
import androidx.media3.ui.PlayerView;

import app.compose.runtime.DrawerKey;
import app.compose.runtime.DrawerState;
import app.compose.runtime.DrawerState2;
import app.compose.runtime.DrawerUtils;
import app.kotlin.ResultUtils;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyItems;
import app.kotlin.collections.ListUtils;
import app.kotlin.sequences.Sequences;
import app.model.ModelRaster;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.text.TextCharsets;
import app.ui.BitmapPainter;
import app.ui.DrawScopeWriter;
import app.ui.edge.CornerShapes;
import database.ValueHelpers;
import docx.Closeables;
import docx.StreamUtils;
import app.document3.ArchiveTextUtil;
import codec.AudioHeader;
import app.document3.BinaryDecoders;
import app.document3.ChapterResult;
import app.document3.FileBytes;
import app.document3.FileTypeDetector2;
import app.document3.HeaderParser;
import codec.Id3Reader;
import codec.Id3Tags;
import codec.MediaExtras;
import codec.MediaInfo;
import codec.MediaRecord;
import app.document3.MetadataLambda;
import app.document3.MimeData;
import app.document3.Picture2;
import codec.ProbeResult;
import app.document3.SourceFormat;
import pptx.PptxTextRun;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.text.MatchResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class RenderHandler implements Function1 {
    public final int kind;

    public RenderHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    DrawScopeWriter graphicsLayer = (DrawScopeWriter) obj;
                    Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                    graphicsLayer.setShape(CornerShapes.rounded(6));
                    graphicsLayer.setClip(true);
                    return Unit.INSTANCE;
                }
                case 1: {
                    EditAction editAction = (EditAction) obj;
                    Intrinsics.checkNotNullParameter(editAction, "item");
                    return editAction == EditAction.Pending;
                }
                case 2: {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return Boolean.valueOf(list.isEmpty());
                }
                case 3:
                    Intrinsics.checkNotNullParameter((DrawerState) obj, "$this$semantics");
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 5:
                    Intrinsics.checkNotNullParameter((Uri) obj, "it");
                    return Unit.INSTANCE;
                case 6: {
                    LinkedHashSet linkedHashSet = BitmapUtils.excludedExtensions;
                    return Unit.INSTANCE;
                }
                case 7: {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Throwable cause = th.getCause();
                    return (cause == null || cause == th) ? null : cause;
                }
                case 8:
                    Intrinsics.checkNotNullParameter((DrawerState) obj, "$this$clearAndSetSemantics");
                    return Unit.INSTANCE;
                case 9: {
                    LinkedHashSet linkedHashSet2 = BitmapUtils.excludedExtensions;
                    return Unit.INSTANCE;
                }
                case 10:
                    Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                    return Unit.INSTANCE;
                case 11:
                    return ((MediaRecord) obj).value;
                case 12: {
                    byte[] bArr = (byte[]) obj;
                    Bitmap bitmap = ChmContents.decodeBitmap(bArr);
                    if (bitmap != null) {
                        return new BitmapPainter(bitmap);
                    }
                    return null;
                }
                case 13: {
                    PlayerView playerView = (PlayerView) obj;
                    Intrinsics.checkNotNullParameter(playerView, "it");
                    playerView.setPlayer(null);
                    return Unit.INSTANCE;
                }
                case 14: {
                    MatchResult matchResult = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(matchResult, "it");
                    return StringUtils2.parseValue((String) matchResult.getGroupValues().get(1));
                }
                case 15: {
                    DrawerState semantics = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    DrawerUtils.setIndex(semantics, 0);
                    return Unit.INSTANCE;
                }
                case 16: {
                    byte[] bArr2 = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(bArr2, "it");
                    return null;
                }
                case 17: {
                    Pair[] pairs = new Pair[1];
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "source");
                    String size = String.valueOf(file.length());
                    pairs[0] = new Pair("Bytes", size);
                    ArrayList details = ResultUtils.arrayListOf(pairs);
                    Ref.BooleanRef partial = new Ref.BooleanRef();
                    FileInputStream stream = new FileInputStream(file);
                    byte[] header;
                    try {
                        header = StreamUtils.readAtMost(stream, 65536);
                    } catch (Throwable e) {
                        Closeables.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    if (header.length == 0) {
                        throw new IllegalArgumentException("This media file is empty.");
                    }
                    BinaryDecoders.addDetail(details, "Header", ListUtils.joinToString(ArrayUtils.take(32, header), " ", null, null, new MetadataLambda(12), 30));
                    ProbeResult probe = ArchiveTextUtil.probe(file);
                    List pictures = probe.pictures;
                    String container = probe.container;
                    Collection encodings = probe.encodings;
                    Integer width = probe.width;
                    Number duration = probe.durationMs;
                    String error = probe.error;
                    if (error == null || duration != null || width != null || !encodings.isEmpty()
                            || (BinaryDecoders.readAscii(header, 0, 4).equals("RIFF")
                            && BinaryDecoders.readAscii(header, 8, 4).equals("AVI ")
                            || BinaryDecoders.readAscii(header, 0, 3).equals("FLV"))) {
                        BinaryDecoders.addDetail(details, "Container", container);
                        Number sampleRate = probe.sampleRate;
                        BinaryDecoders.addDetail(details, "Sample rate", sampleRate != null ? ValueHelpers.concatIntString(sampleRate.intValue(), " Hz") : null);
                        BinaryDecoders.addDetail(details, "Channels", probe.channels);
                        BinaryDecoders.addDetail(details, "Duration", duration != null ? duration.longValue() + " ms" : null);
                        if (width != null) {
                            Integer height = probe.height;
                            if (height != null) {
                                BinaryDecoders.addDetail(details, "Dimensions", width + " x " + height);
                            }
                        }
                        if (!encodings.isEmpty()) {
                            BinaryDecoders.addDetail(details, "Encoding", ListUtils.joinToString(probe.encodings, ", ", null, null, null, 62));
                        }
                        partial.element = error != null;
                    }
                    try {
                        if (BinaryDecoders.readAscii(header, 0, 4).equals("RIFF")
                                && ArrayUtils.setOf(new String[]{"WAVE", "AVI "}).contains(BinaryDecoders.readAscii(header, 8, 4))) {
                            boolean wave = BinaryDecoders.readAscii(header, 8, 4).equals("WAVE");
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            Ref.LongRef longRef = new Ref.LongRef();
                            if (wave) {
                                BinaryDecoders.addDetail(details, "Container", "WAVE");
                            }
                            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                            try {
                                Ref.IntRef intRef = new Ref.IntRef();
                                Ref.LongRef longRef2 = new Ref.LongRef();
                                long length = randomAccessFile.length();
                                BinaryDecoders.parseRiffChunks(partial, intRef, longRef2, randomAccessFile, wave, longRef, objectRef, details, 12L,
                                        Math.min(length, BinaryDecoders.readUInt32LECopy(4, header) + 8), 0);
                                if (wave && longRef.element > 0L && objectRef.element != null) {
                                    long durationMs = (long) ((double) longRef.element * 1000 / ((Number) objectRef.element).doubleValue());
                                    BinaryDecoders.addDetail(details, "Duration", durationMs + " ms");
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(randomAccessFile, e);
                                throw e;
                            }
                            randomAccessFile.close();
                        } else if (BinaryDecoders.readAscii(header, 0, 4).equals("fLaC") && header.length >= 42) {
                            BinaryDecoders.addDetail(details, "Container", "FLAC");
                            BinaryDecoders.addDetail(details, "Encoding", "FLAC");
                            // First metadata block must be a 34-byte STREAMINFO block
                            if ((header[4] & 0x7f) == 0 && (header[7] & 0xff) == 34) {
                                int rateHigh = (header[18] & 0xff) << 12 | (header[19] & 0xff) << 4;
                                byte packed = header[20];
                                int sampleRate = rateHigh | (packed & 0xf0) >>> 4;
                                int channels = ((packed & 0xe) >>> 1) + 1;
                                long totalHigh = (header[21] & 0xfL) << 32;
                                Object rangeCompanion = IntRange.Companion;
                                long totalLow = 0L;
                                Iterator iterator = new IntRange(22, 25).iterator();
                                while (iterator.hasNext()) {
                                    totalLow = totalLow << 8 | header[((IntIterator) iterator).nextInt()] & 0xffL;
                                }
                                long totalSamples = totalHigh | totalLow;
                                BinaryDecoders.addDetail(details, "Sample rate", sampleRate + " Hz");
                                BinaryDecoders.addDetail(details, "Channels", channels);
                                if (sampleRate > 0) {
                                    BinaryDecoders.addDetail(details, "Duration", 1000 * totalSamples / sampleRate + " ms");
                                }
                            }
                        } else if (BinaryDecoders.readAscii(header, 0, 4).equals("OggS")) {
                            BinaryDecoders.addDetail(details, "Container", "Ogg");
                            Charset charset = TextCharsets.defaultCharset;
                            int opusIndex = StringUtils.indexOf(new String(header, charset), "OpusHead", 0, false, 6);
                            int vorbisIndex = StringUtils.indexOf(new String(header, charset), "\u0001vorbis", 0, false, 6);
                            if (opusIndex >= 0 && opusIndex <= header.length - 19) {
                                BinaryDecoders.addDetail(details, "Encoding", "Opus");
                                BinaryDecoders.addDetail(details, "Channels", header[opusIndex + 9] & 0xff);
                                BinaryDecoders.addDetail(details, "Sample rate", "48000 Hz");
                            }
                            if (vorbisIndex >= 0 && vorbisIndex <= header.length - 16) {
                                BinaryDecoders.addDetail(details, "Encoding", "Vorbis");
                                BinaryDecoders.addDetail(details, "Channels", header[vorbisIndex + 11] & 0xff);
                                BinaryDecoders.addDetail(details, "Sample rate", BinaryDecoders.readUInt32LECopy(vorbisIndex + 12, header) + " Hz");
                            }
                        } else {
                            boolean id3 = BinaryDecoders.readAscii(header, 0, 3).equals("ID3");
                            if (!id3 && (header.length < 2 || (header[0] != -1 || (header[1] & 0xe0) != 224))) {
                                if (BinaryDecoders.readAscii(header, 0, 6).equals("#!AMR\n")) {
                                    BinaryDecoders.addDetail(details, "Container", "AMR");
                                    BinaryDecoders.addDetail(details, "Channels", 1);
                                    BinaryDecoders.addDetail(details, "Sample rate", "8000 Hz");
                                } else if (BinaryDecoders.readAscii(header, 0, 4).equals("FORM")) {
                                    BinaryDecoders.addDetail(details, "Container", BinaryDecoders.readAscii(header, 8, 4));
                                } else if (BinaryDecoders.readAscii(header, 0, 4).equals(".snd")) {
                                    BinaryDecoders.addDetail(details, "Container", "AU");
                                }
                            } else {
                                BinaryDecoders.addDetail(details, "Container", "MPEG audio");
                                Object tagsResult;
                                try {
                                    List supportedFrames = Id3Reader.supportedFrames;
                                    tagsResult = Id3Reader.readTags(file).result;
                                } catch (Throwable e) {
                                    tagsResult = ResultUtils.createFailure(e);
                                }
                                Id3Tags tags = (Id3Tags) (tagsResult instanceof Result.Failure ? null : tagsResult);
                                if (tags != null) {
                                    BinaryDecoders.addDetail(details, "Title", tags.title);
                                    BinaryDecoders.addDetail(details, "Artist", tags.artist);
                                    BinaryDecoders.addDetail(details, "Album", tags.album);
                                    BinaryDecoders.addDetail(details, "Year", tags.year);
                                    BinaryDecoders.addDetail(details, "Genre", tags.genre);
                                    BinaryDecoders.addDetail(details, "Comment", tags.comment);
                                }
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        partial.element = true;
                    }
                    AudioHeader audioHeader = HeaderParser.readAudio(file);
                    if (audioHeader != null) {
                        int headerSampleRate = audioHeader.sampleRate;
                        BinaryDecoders.addDetail(details, "Container", audioHeader.container);
                        BinaryDecoders.addDetail(details, "Encoding", audioHeader.encoding);
                        BinaryDecoders.addDetail(details, "Channels", audioHeader.channels);
                        BinaryDecoders.addDetail(details, "Sample rate", headerSampleRate + " Hz");
                        BinaryDecoders.addDetail(details, "Duration", audioHeader.sampleCount * 1000 / headerSampleRate + " ms");
                    }
                    // Prefer the embedded picture of type 3, else the first one
                    Picture2 picture = null;
                    for (Object item : pictures) {
                        Integer pictureType = ((Picture2) item).pictureType;
                        if (pictureType != null && pictureType.intValue() == 3) {
                            picture = (Picture2) item;
                            break;
                        }
                    }
                    if (picture == null) {
                        picture = (Picture2) ListUtils.firstOrNull(pictures);
                    }
                    SourceFormat sourceFormat = SourceFormat.Creative;
                    MimeData mimeData = null;
                    if (picture != null) {
                        mimeData = new MimeData(picture.mimeType, picture.data);
                        Set knownTypes = FileTypeDetector2.knownTypes;
                        if (FileTypeDetector2.detect(picture.data, sourceFormat) == null) {
                            mimeData = null;
                        }
                    }
                    if (mimeData == null) {
                        Object pictureResult;
                        try {
                            byte[] magic = new byte[4];
                            FileInputStream magicStream = new FileInputStream(file);
                            int read;
                            try {
                                read = magicStream.read(magic);
                            } catch (Throwable e) {
                                Closeables.closeFinally(magicStream, e);
                                throw e;
                            }
                            magicStream.close();
                            if (read == 4 && new String(magic, TextCharsets.defaultCharset).equals("fLaC")) {
                                pictureResult = FileBytes.readFlacPicture(file);
                            } else {
                                pictureResult = Id3Reader.readPicture(file);
                            }
                        } catch (Throwable e) {
                            pictureResult = ResultUtils.createFailure(e);
                        }
                        mimeData = (MimeData) (pictureResult instanceof Result.Failure ? null : pictureResult);
                        if (mimeData != null) {
                            Set knownTypes = FileTypeDetector2.knownTypes;
                            if (FileTypeDetector2.detect(mimeData.data, sourceFormat) == null) {
                                mimeData = null;
                            }
                        }
                    }
                    if (mimeData != null) {
                        BinaryDecoders.addDetail(details, "Image MIME", mimeData.mimeType);
                    }
                    ChapterResult chapterResult = ArrayUtils.setOf(new String[]{"MP4 (ISO base media)", "QuickTime", "MPEG-4 audio", "MPEG-4 audiobook", "3GPP"}).contains(container)
                            ? FileBytes.readChapters(file)
                            : new ChapterResult(EmptyItems.INSTANCE, false);
                    boolean hasContainer = false;
                    for (Object entry : details) {
                        if (Intrinsics.areEqual(((Pair) entry).getFirst(), "Container")) {
                            hasContainer = true;
                            break;
                        }
                    }
                    if (!hasContainer && mimeData == null && chapterResult.chapters.isEmpty()) {
                        throw new IllegalArgumentException("No readable media header or saved metadata.");
                    }
                    List limitedDetails = ListUtils.take(ListUtils.distinct(details), 256);
                    boolean incomplete = partial.element || chapterResult.partial;
                    List chapters = chapterResult.chapters;
                    MediaExtras extras = probe.extras;
                    return new MediaInfo(limitedDetails, incomplete, mimeData, chapters, extras);
                }
                case 18: {
                    List list3 = FileOverlayKt.items;
                    return Unit.INSTANCE;
                }
                case 19: {
                    List list4 = FileOverlayKt.items;
                    return Unit.INSTANCE;
                }
                case 20: {
                    List list5 = FileOverlayKt.items;
                    return Unit.INSTANCE;
                }
                case 21: {
                    String str5 = (String) obj;
                    Intrinsics.checkNotNullParameter(str5, "it");
                    Object parsed;
                    try {
                        List parts = StringUtils.split(str5, new char[]{'|'}, 0, 6);
                        if (parts.size() != 4 || (!Intrinsics.areEqual(parts.get(0), "v1")
                                || !ArrayUtils.setOf(new String[]{"true", "false"}).contains(parts.get(1)))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String first = FieldCodec.decode((String) parts.get(2));
                        String second = FieldCodec.decode((String) parts.get(3));
                        boolean enabled = Intrinsics.areEqual(parts.get(1), "true");
                        parsed = new MediaTrackChoices(first, second, enabled);
                    } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                    }
                    MediaTrackChoices fallback = new MediaTrackChoices();
                    return (MediaTrackChoices) (parsed instanceof Result.Failure ? fallback : parsed);
                }
                case 22: {
                    List list6 = MediaUtils.entries;
                    return Unit.INSTANCE;
                }
                case 23: {
                    DrawerState semantics = (DrawerState) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
                    KProperty[] kPropertyArr = DrawerUtils.properties;
                    DrawerKey drawerKey = DrawerState2.tagKey;
                    KProperty property = DrawerUtils.properties[15];
                    semantics.set(drawerKey, "media-admission-shutter");
                    return Unit.INSTANCE;
                }
                case 24: {
                    List list7 = MediaUtils.entries;
                    return Unit.INSTANCE;
                }
                case 25: {
                    List list8 = MediaUtils.entries;
                    return Unit.INSTANCE;
                }
                case 26: {
                    Tracks.Group group = (Tracks.Group) obj;
                    return Sequences.map(Sequences.filter(ListUtils.asSequence(ResultUtils.until(0, Math.min(group.length, 64))),
                            new FormulaReader(1, group, Tracks.Group.class, "isTrackSupported", "isTrackSupported(I)Z", 0, 0, 1)),
                            new LambdaDispatcher(6, group));
                }
                case 27:
                    Intrinsics.checkNotNullParameter((DrawerState) obj, "$this$clearAndSetSemantics");
                    return Unit.INSTANCE;
                case 28: {
                    ModelRaster modelRaster = (ModelRaster) obj;
                    Intrinsics.checkNotNullParameter(modelRaster, "raster");
                    Bitmap createBitmap = Bitmap.createBitmap(modelRaster.pixels, modelRaster.width, modelRaster.height, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    return new BitmapPainter(createBitmap);
                }
                default: {
                    PptxTextRun pptxTextRun = (PptxTextRun) obj;
                    Intrinsics.checkNotNullParameter(pptxTextRun, "it");
                    return pptxTextRun.text;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
