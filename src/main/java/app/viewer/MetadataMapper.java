package app.viewer;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.media3.ui.PlayerView;

import app.document2.AdmissionDigests;
import app.document2.AudioInfo;
import app.document2.AudioInfo2;
import app.document2.AudioMetadataReader;
import app.document2.ChapterParser;
import app.document2.ChapterResult;
import app.document2.ChapterTags;
import app.document2.ContentProfile;
import app.document2.DocumentUtils2;
import app.document2.FileParsers;
import app.document2.FormatDetector;
import app.document2.Id3Tags;
import app.document2.ListView;
import app.document2.MediaInfo;
import app.document2.MetadataResult;
import app.document2.MimeContent;
import app.document2.Picture;
import app.document2.ResultMapper2;
import app.document2.TagFrame;
import app.document2.TrackFields;
import app.docs2.DocumentSupport;
import app.zip.FileByteSource;
import app.viewer3.ViewerMarker3;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import geometry.PackedOffset;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsSetters;
import state.LongByteMap;
import streams.StreamUtils;
import strings.BuilderAppender;
import support.DocumentUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextEncodings;
import units.Dimens;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MetadataMapper implements Function1 {
    public final int $r8$classId;

    public MetadataMapper(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Long l;
            switch (this.$r8$classId) {
                case 0:
                    HexMatch hexMatch = (HexMatch) obj;
                    Intrinsics.checkNotNullParameter(hexMatch, "it");
                    return Long.valueOf(hexMatch.offset);
                case 1:
                    HexMatch hexMatch2 = (HexMatch) obj;
                    Intrinsics.checkNotNullParameter(hexMatch2, "it");
                    return Integer.valueOf(hexMatch2.length);
                case 2:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "saved");
                    LongByteMap builder = new LongByteMap();
                    Object savedKeys = CollectionUtils.getOrNull(0, list);
                    long[] jArr = savedKeys instanceof long[] ? (long[]) savedKeys : null;
                    if (jArr == null) {
                        jArr = new long[0];
                    }
                    Object savedValues = CollectionUtils.getOrNull(1, list);
                    byte[] bArr = savedValues instanceof byte[] ? (byte[]) savedValues : null;
                    if (bArr == null) {
                        bArr = new byte[0];
                    }
                    if (jArr.length <= 4096 && jArr.length == bArr.length) {
                        int min = Math.min(jArr.length, bArr.length);
                        for (int i = 0; i < min; i++) {
                            builder.put(jArr[i], bArr[i]);
                        }
                    }
                    return builder;
                case 3:
                    l = (Long) obj;
                    String format = NumberFormat.getIntegerInstance().format(l.longValue());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    return format;
                case 4:
                    Bitmap bitmap = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    return Unit.INSTANCE;
                case 5:
                    Bitmap bitmap2 = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap2, "it");
                    return Unit.INSTANCE;
                case 6:
                    Bitmap bitmap3 = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap3, "it");
                    return Unit.INSTANCE;
                case 7:
                    Byte b = (Byte) obj;
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                case 8:
                    return OffsetKt.toOffset(PackedOffset.unbox(obj));
                case 9:
                    Bitmap bitmap4 = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap4, "it");
                    return BitmapUtils.pixelate(bitmap4);
                case 10:
                    Bitmap bitmap5 = (Bitmap) obj;
                    Intrinsics.checkNotNullParameter(bitmap5, "it");
                    return BitmapUtils.mosaic(bitmap5);
                case 11:
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    graphicsLayerScope.setShape(Dimens.dp(6));
                    graphicsLayerScope.setClip(true);
                    return Unit.INSTANCE;
                case 12:
                    BitmapStatus bitmapStatus = (BitmapStatus) obj;
                    Intrinsics.checkNotNullParameter(bitmapStatus, "item");
                    return Boolean.valueOf(bitmapStatus == BitmapStatus.Pending);
                case 13:
                    List list2 = (List) obj;
                    Intrinsics.checkNotNullParameter(list2, "it");
                    return Boolean.valueOf(list2.isEmpty());
                case 14:
                    Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                    return Unit.INSTANCE;
                case 15:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((ViewerMarker3) obj, "it");
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter((Uri) obj, "it");
                    return Unit.INSTANCE;
                case 18:
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Throwable cause = th.getCause();
                    if (cause == null || cause == th) {
                        return null;
                    }
                    return cause;
                case 19:
                    ((Boolean) obj).booleanValue();
                    LinkedHashSet extraExtensions = GifInspector.extraExtensions;
                    return Unit.INSTANCE;
                case 20:
                    ((Integer) obj).intValue();
                    LinkedHashSet extraExtensions2 = GifInspector.extraExtensions;
                    return Unit.INSTANCE;
                case 21:
                    Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                    return Unit.INSTANCE;
                case 22:
                    return ((IndexedTextRow) obj).text;
                case 23:
                    byte[] bArr2 = (byte[]) obj;
                    Bitmap decodeScaledBitmap = ChartDialogs.decodeScaledBitmap(bArr2);
                    return decodeScaledBitmap != null ? new AndroidImageBitmap(decodeScaledBitmap) : null;
                case 24:
                    PlayerView playerView = (PlayerView) obj;
                    Intrinsics.checkNotNullParameter(playerView, "it");
                    playerView.setPlayer(null);
                    return Unit.INSTANCE;
                case 25:
                    MatchResult regexMatch = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(regexMatch, "it");
                    return StringUtils2.normalize((String) ((ListView) regexMatch.getGroups()).get(1));
                case 26:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    SemanticsSetters.setRole(semanticsScope, 0);
                    return Unit.INSTANCE;
                case 27:
                    Intrinsics.checkNotNullParameter((byte[]) obj, "it");
                    return null;
                case 28:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "source");
                    ArrayList newArrayListOf = ComposeUtilsKt.newArrayListOf(new Pair[]{new Pair("Bytes", String.valueOf(file.length()))});
                    Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] readBytes;
                    try {
                        readBytes = DocumentSupport.readBytes(fileInputStream, 65536);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            DocumentUtils.closeFinally(fileInputStream, th2);
                        }
                    }
                    fileInputStream.close();
                    if (readBytes.length == 0) {
                        throw new IllegalArgumentException("This media file is empty.");
                    }
                    DocumentUtils2.addTextLines(newArrayListOf, "Header", CollectionUtils.joinToString(ArrayUtils.prefix(32, readBytes), " ", null, null, new ResultMapper2(1), 30));
                    MediaInfo probe = AdmissionDigests.probe(file);
                    List list3 = probe.pictures;
                    String str2 = probe.container;
                    Collection collection = probe.codecs;
                    Integer num = probe.widthPx;
                    Number durationMillis = probe.durationMillis;
                    String issue = probe.issue;
                    if (issue == null || durationMillis != null || num != null || !collection.isEmpty()
                            || (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals("RIFF") && DocumentUtils2.readAsciiString(readBytes, 8, 4).equals("AVI "))
                            || DocumentUtils2.readAsciiString(readBytes, 0, 3).equals("FLV")) {
                        DocumentUtils2.addTextLines(newArrayListOf, "Container", str2);
                        Number sampleRate = probe.sampleRate;
                        DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", sampleRate != null ? BuilderAppender.withSuffix(sampleRate.intValue(), " Hz") : null);
                        DocumentUtils2.addTextLines(newArrayListOf, "Channels", probe.channels);
                        DocumentUtils2.addTextLines(newArrayListOf, "Duration", durationMillis != null ? durationMillis.longValue() + " ms" : null);
                        if (num != null) {
                            Integer num3 = probe.heightPx;
                            if (num3 != null) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Dimensions", num + " x " + num3);
                            }
                        }
                        if (!collection.isEmpty()) {
                            DocumentUtils2.addTextLines(newArrayListOf, "Encoding", CollectionUtils.joinToString(probe.codecs, ", ", null, null, null, 62));
                        }
                        booleanRef.element = issue != null;
                    }
                    try {
                        if (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals("RIFF")
                                && ArrayUtils.toList(new String[]{"WAVE", "AVI "}).contains(DocumentUtils2.readAsciiString(readBytes, 8, 4))) {
                            boolean equals = DocumentUtils2.readAsciiString(readBytes, 8, 4).equals("WAVE");
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            Ref.LongRef longRef = new Ref.LongRef();
                            if (equals) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Container", "WAVE");
                            }
                            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                            try {
                                Ref.IntRef intRef = new Ref.IntRef();
                                Ref.LongRef longRef2 = new Ref.LongRef();
                                long length = randomAccessFile.length();
                                DocumentUtils2.parseRiffChunks(booleanRef, intRef, longRef2, randomAccessFile, equals, longRef, objectRef, newArrayListOf, 12L, Math.min(length, DocumentUtils2.readLeUInt32Copy(4, readBytes) + 8), 0);
                                if (equals) {
                                    long j = longRef.element;
                                    if (j > 0) {
                                        Object element = objectRef.element;
                                        if (element != null) {
                                            DocumentUtils2.addTextLines(newArrayListOf, "Duration", ((long) (((double) 1000) * j / ((Number) element).doubleValue())) + " ms");
                                        }
                                    }
                                }
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } finally {
                                    DocumentUtils.closeFinally(randomAccessFile, th3);
                                }
                            }
                            randomAccessFile.close();
                        } else if (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals("fLaC") && readBytes.length >= 42) {
                            DocumentUtils2.addTextLines(newArrayListOf, "Container", "FLAC");
                            DocumentUtils2.addTextLines(newArrayListOf, "Encoding", "FLAC");
                            if ((readBytes[4] & 127) == 0 && (readBytes[7] & 255) == 34) {
                                // STREAMINFO: 20-bit sample rate, 3-bit channel count, 36-bit total samples
                                int i2 = ((readBytes[18] & 255) << 12) | ((readBytes[19] & 255) << 4) | ((readBytes[20] & 240) >>> 4);
                                int i3 = ((readBytes[20] & 14) >>> 1) + 1;
                                long highBits = (readBytes[21] & 15L) << 32;
                                IntIterator byteIndices = new IntProgression(22, 25, 1).iterator();
                                long lowBits = 0L;
                                while (byteIndices.hasNext()) {
                                    lowBits = (lowBits << 8) | (readBytes[byteIndices.nextInt()] & 255L);
                                }
                                long j2 = highBits | lowBits;
                                DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", i2 + " Hz");
                                DocumentUtils2.addTextLines(newArrayListOf, "Channels", Integer.valueOf(i3));
                                if (i2 > 0) {
                                    DocumentUtils2.addTextLines(newArrayListOf, "Duration", ((1000 * j2) / i2) + " ms");
                                }
                            }
                        } else if (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals("OggS")) {
                            DocumentUtils2.addTextLines(newArrayListOf, "Container", "Ogg");
                            Charset charset = TextEncodings.UTF_8;
                            int indexOf = StringUtils.indexOf(new String(readBytes, charset), "OpusHead", 0, false, 6);
                            int indexOf2 = StringUtils.indexOf(new String(readBytes, charset), "\u0001vorbis", 0, false, 6);
                            if (indexOf >= 0 && indexOf <= readBytes.length - 19) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Encoding", "Opus");
                                DocumentUtils2.addTextLines(newArrayListOf, "Channels", Integer.valueOf(readBytes[indexOf + 9] & 255));
                                DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", "48000 Hz");
                            }
                            if (indexOf2 >= 0 && indexOf2 <= readBytes.length - 16) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Encoding", "Vorbis");
                                DocumentUtils2.addTextLines(newArrayListOf, "Channels", Integer.valueOf(readBytes[indexOf2 + 11] & 255));
                                int i4 = indexOf2 + 12;
                                DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", DocumentUtils2.readLeUInt32Copy(i4, readBytes) + " Hz");
                            }
                        } else {
                            boolean equals2 = DocumentUtils2.readAsciiString(readBytes, 0, 3).equals("ID3");
                            if (equals2 || (readBytes.length >= 2 && readBytes[0] == -1 && (readBytes[1] & 224) == 224)) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Container", "MPEG audio");
                                Object readMetadata;
                                try {
                                    List list4 = Id3Tags.genreNames;
                                    readMetadata = Id3Tags.readMetadata(file).value;
                                } catch (Throwable th4) {
                                    readMetadata = ComposeUtilsKt.createFailure(th4);
                                }
                                TrackFields trackFields = (TrackFields) (readMetadata instanceof Result.Failure ? null : readMetadata);
                                if (trackFields != null) {
                                    DocumentUtils2.addTextLines(newArrayListOf, "Title", trackFields.title);
                                    DocumentUtils2.addTextLines(newArrayListOf, "Artist", trackFields.artist);
                                    DocumentUtils2.addTextLines(newArrayListOf, "Album", trackFields.album);
                                    DocumentUtils2.addTextLines(newArrayListOf, "Year", trackFields.year);
                                    DocumentUtils2.addTextLines(newArrayListOf, "Genre", trackFields.genre);
                                    DocumentUtils2.addTextLines(newArrayListOf, "Comment", trackFields.comment);
                                }
                            } else if (DocumentUtils2.readAsciiString(readBytes, 0, 6).equals("#!AMR\n")) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Container", "AMR");
                                DocumentUtils2.addTextLines(newArrayListOf, "Channels", 1);
                                DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", "8000 Hz");
                            } else if (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals("FORM")) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Container", DocumentUtils2.readAsciiString(readBytes, 8, 4));
                            } else if (DocumentUtils2.readAsciiString(readBytes, 0, 4).equals(".snd")) {
                                DocumentUtils2.addTextLines(newArrayListOf, "Container", "AU");
                            }
                        }
                    } catch (CancellationException cancellationException) {
                        throw cancellationException;
                    } catch (Exception unused) {
                        booleanRef.element = true;
                    }
                    AudioInfo audioInfo = AudioMetadataReader.readAudioInfo(file);
                    AudioInfo2 audioInfo2 = audioInfo != null
                            ? new AudioInfo2(audioInfo.container, audioInfo.sampleRate, audioInfo.channels, audioInfo.bitsPerSample, audioInfo.frameCount, audioInfo.byteRate, audioInfo.encoding, audioInfo.dataOffset, audioInfo.dataSize)
                            : null;
                    if (audioInfo2 != null) {
                        int sampleRate2 = audioInfo2.sampleRate;
                        DocumentUtils2.addTextLines(newArrayListOf, "Container", audioInfo2.container);
                        DocumentUtils2.addTextLines(newArrayListOf, "Encoding", audioInfo2.encoding);
                        DocumentUtils2.addTextLines(newArrayListOf, "Channels", audioInfo2.channels);
                        DocumentUtils2.addTextLines(newArrayListOf, "Sample rate", sampleRate2 + " Hz");
                        DocumentUtils2.addTextLines(newArrayListOf, "Duration", audioInfo2.frameCount * 1000 / sampleRate2 + " ms");
                    }
                    // Prefer the front cover (picture type 3), else the first picture.
                    Picture picture = null;
                    for (Object item : list3) {
                        Integer pictureType = ((Picture) item).pictureType;
                        if (pictureType != null && pictureType.intValue() == 3) {
                            picture = (Picture) item;
                            break;
                        }
                    }
                    if (picture == null) {
                        picture = (Picture) CollectionUtils.firstOrNull(list3);
                    }
                    ContentProfile contentProfile = ContentProfile.Creative;
                    MimeContent mimeContent = null;
                    if (picture != null) {
                        byte[] data = picture.data;
                        mimeContent = new MimeContent(picture.mimeType, data);
                        Set knownSignatures = FormatDetector.knownSignatures;
                        if (FormatDetector.detect(data, contentProfile) == null) {
                            mimeContent = null;
                        }
                    }
                    if (mimeContent == null) {
                        // Fall back to reading an embedded picture straight from the file.
                        Intrinsics.checkNotNullParameter(file, "file");
                        Object embeddedPicture;
                        try {
                            FileByteSource fileByteSource = new FileByteSource(file);
                            try {
                                EmbeddedPictureReader embeddedPictureReader = new EmbeddedPictureReader(file, 9);
                                Object picked;
                                try {
                                    byte[] magic = new byte[4];
                                    fileByteSource.seek(0L);
                                    int total;
                                    int read;
                                    for (total = 0; total < 4; total += read) {
                                        read = fileByteSource.read(magic, total, 4 - total);
                                        if (read < 0) {
                                            break;
                                        }
                                    }
                                    boolean isFlac = (total == 0 ? -1 : total) == 4 && AdmissionDigests.readAscii(magic, 0, 4).equals("fLaC");
                                    if (isFlac) {
                                        picked = AudioMetadataReader.readFlacPicture(fileByteSource);
                                    } else {
                                        picked = (MimeContent) embeddedPictureReader.invoke(fileByteSource);
                                    }
                                } catch (Throwable th5) {
                                    picked = ComposeUtilsKt.createFailure(th5);
                                }
                                embeddedPicture = (MimeContent) (picked instanceof Result.Failure ? null : picked);
                            } catch (Throwable th6) {
                                try {
                                    throw th6;
                                } finally {
                                    StreamUtils.closeFinally(fileByteSource, th6);
                                }
                            }
                            StreamUtils.closeFinally(fileByteSource, null);
                        } catch (Throwable th7) {
                            embeddedPicture = ComposeUtilsKt.createFailure(th7);
                        }
                        mimeContent = (MimeContent) (embeddedPicture instanceof Result.Failure ? null : embeddedPicture);
                        if (mimeContent != null) {
                            Set knownSignatures2 = FormatDetector.knownSignatures;
                            if (FormatDetector.detect(mimeContent.data, contentProfile) == null) {
                                mimeContent = null;
                            }
                        }
                    }
                    if (mimeContent != null) {
                        DocumentUtils2.addTextLines(newArrayListOf, "Image MIME", mimeContent.mimeType);
                    }
                    ChapterResult chapterResult;
                    if (ArrayUtils.toList(new String[]{"MP4 (ISO base media)", "QuickTime", "MPEG-4 audio",
                            "MPEG-4 audiobook", "3GPP"}).contains(str2)) {
                        chapterResult = FileParsers.readMp4Chapters(file);
                    } else {
                        boolean isId3 = DocumentUtils2.readAsciiString(readBytes, 0, 3).equals("ID3");
                        List emptyList = EmptyLists.INSTANCE;
                        if (!isId3 && !ArrayUtils.toList(new String[]{"fLaC", "OggS"}).contains(DocumentUtils2.readAsciiString(readBytes, 0, 4))) {
                            chapterResult = new ChapterResult(emptyList, false);
                        } else {
                            Object tagChapters;
                            try {
                                Object chapterParser = ChapterParser.INSTANCE;
                                tagChapters = FileParsers.readTagChapters(file);
                            } catch (Throwable th8) {
                                tagChapters = ComposeUtilsKt.createFailure(th8);
                            }
                            ChapterTags chapterTags = (ChapterTags) (tagChapters instanceof Result.Failure ? null : tagChapters);
                            if (chapterTags != null) {
                                List chapters = chapterTags.chapters;
                                boolean hasChapterFrame = false;
                                for (Object frame : chapterTags.tag.frames) {
                                    String text = ((TagFrame) frame).description.text;
                                    if (text != null && StringUtils.contains(text, "chapters", false)) {
                                        hasChapterFrame = true;
                                        break;
                                    }
                                }
                                chapterResult = new ChapterResult(chapters, hasChapterFrame);
                            } else {
                                chapterResult = new ChapterResult(emptyList, false);
                            }
                        }
                    }
                    boolean hasContainer = false;
                    int size = newArrayListOf.size();
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(((Pair) newArrayListOf.get(i)).getFirst(), "Container")) {
                            hasContainer = true;
                            break;
                        }
                    }
                    if (!hasContainer && mimeContent == null && chapterResult.chapters.isEmpty()) {
                        throw new IllegalArgumentException("No readable media header or saved metadata.");
                    }
                    return new MetadataResult(CollectionUtils.take(CollectionUtils.distinct(newArrayListOf), 256), booleanRef.element || chapterResult.incomplete, mimeContent, chapterResult.chapters, probe.notes);
                default:
                    ((Integer) obj).intValue();
                    List extensionsHelper = ExtensionRegistry.extensionsHelper;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged, since invoke cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
