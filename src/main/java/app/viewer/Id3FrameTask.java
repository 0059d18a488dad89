/*
 * A Function0 that runs one of two unrelated tasks, chosen by the constructor used and stored in
 * state; the ten fields are typed loosely so both tasks can share them. Task 0 builds a grid
 * selection from a list size and a column count, stores it with a revision range, and launches a
 * coroutine step on a LazyListState. Task 1 decodes a single ID3v2 frame whose id is data and
 * whose payload is the byte array in objectRef.g, using version, flags and revision to undo
 * unsynchronisation. Decoded values go to the EntryCollector held by boxReader.guard, tagged with
 * metadataSource, pictures go to the list held in pictures, and chapter frames go to the chapter
 * parser.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.document2.AdmissionDigests;
import app.document2.AudioMetadataReader;
import app.document2.BoxReader;
import app.document2.MetadataLevel;
import app.document2.DocumentUtils2;
import app.document2.EntryCollector;
import app.document2.FileParsers;
import app.document2.GenreTable;
import app.document2.Id3ChapterParser;
import app.document2.ListView;
import app.document2.MetadataSource;
import app.document2.MimeContent;
import app.document2.ParseLimitKind;
import app.document2.Picture;
import app.document2.UnitNumber;
import app.input.InputUtilsKt;
import app.sequence.SplitResult;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.CellRegion;
import app.viewer4.ColumnWindow;
import document.render.XlsxSelection;
import kotlin.Pair;
import model2.Coroutines;
import odf.RenderLambda;
import ranges.RangeUtils;
import androidx.compose.runtime.MutableIntState;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class Id3FrameTask implements kotlin.jvm.functions.Function0 {
    public final int state;
    public final Object data;
    public final Object frame;
    public final int version;
    public final int flags;
    public final int revision;
    public final Object tagBuilder;
    public final Object reporter;
    public final Object sink;
    public final Object pictures;

    /**
     * Constructor for task 0: version holds the column count and flags and revision are the two
     * extra ints handed to RangeUtils.computeRange.
     */
    public Id3FrameTask(List list, int i, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, ColumnWindow columnWindow, int i2, int i3, LazyListState counterState, MutableIntState mutableIntState2) {
        this.state = 0;
        this.data = list;
        this.version = i;
        this.frame = coroutineScope;
        this.tagBuilder = mutableState;
        this.reporter = columnWindow;
        this.flags = i2;
        this.revision = i3;
        this.sink = counterState;
        this.pictures = mutableIntState2;
    }

    /**
     * Constructor for task 1: data is the frame id, version the tag version, and flags the frame
     * flags checked below.
     */
    public Id3FrameTask(String str, le.w_2 objectRef, int i, int i2, int i3, Id3ChapterParser id3ChapterParser, BoxReader boxReader, MetadataSource metadataSource, ArrayList arrayList) {
        this.state = 1;
        this.data = str;
        this.frame = objectRef;
        this.version = i;
        this.flags = i2;
        this.revision = i3;
        this.tagBuilder = id3ChapterParser;
        this.reporter = boxReader;
        this.sink = metadataSource;
        this.pictures = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                List list = (List) this.data;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.frame;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.tagBuilder;
                ColumnWindow columnWindow = (ColumnWindow) this.reporter;
                LazyListState counterState = (LazyListState) this.sink;
                MutableIntState mutableIntState2 = (MutableIntState) this.pictures;
                int iSize = list.size();
                Set set = SheetUtils.supportedTypes;
                // The selection spans from (0, 0) to (size - 1, version - 1); for 3 list items and
                // version 5 it runs to (2, 4). An empty list or a non-positive version gives null
                // and the task returns without touching any state.
                XlsxSelection xlsxSelection = (iSize <= 0 || this.version <= 0) ? null : new XlsxSelection(CellRegion.Cell, 0, 0, iSize - 1, this.version - 1);
                if (xlsxSelection == null) {
                    return ud.o_2.a;
                }
                mutableState.setValue(xlsxSelection);
                // The selection is stored before the revision range is set and the coroutine is
                // launched, so the launched step already sees the new selection.
                SheetEditUtils.setRevision(mutableIntState2, RangeUtils.computeRange(columnWindow.a, 0, this.version, this.flags, this.revision));
                // The launch is fire-and-forget; nothing waits for StepRunner to finish.
                Coroutines.launch(coroutineScope, null, null, new StepRunner(10, counterState, null), 3);
                return ud.o_2.a;
            }
            default: {
                String str = (String) this.data;
                le.w_2 objectRef = (le.w_2) this.frame;
                Id3ChapterParser id3ChapterParser = (Id3ChapterParser) this.tagBuilder;
                BoxReader boxReader = (BoxReader) this.reporter;
                MetadataSource metadataSource = (MetadataSource) this.sink;
                ArrayList arrayList = (ArrayList) this.pictures;
                Object keyMap = AudioMetadataReader.vorbisKeyMap;
                int i2 = 0;
                // Chapter and table-of-contents frames are handed to the chapter parser after
                // unsynchronisation is removed; an IllegalArgumentException resets the parser
                // instead of leaving the caller to handle it.
                if (ArrayUtils.listOf(new String[]{"CHAP", "CTOC"}).contains(str)) {
                    try {
                        id3ChapterParser.parseFrame(str, AudioMetadataReader.removeFrameUnsync(this.version, this.flags, this.revision, (byte[]) objectRef.g), this.version, new RenderLambda(this.version, 18, (byte) 0));
                    } catch (IllegalArgumentException unused) {
                        id3ChapterParser.reset();
                    }
                } else if (this.version == 3 && (this.flags & 0xc0) != 0 || this.version == 4 && (this.flags & 0xc) != 0) {
                    // Compressed or encrypted frames
                    boxReader.guard.addIssue(ParseLimitKind.Unsupported, metadataSource);
                } else {
                    // The de-unsynchronised bytes are written back into objectRef.g, so whoever
                    // holds that reference sees the cleaned payload; an empty payload records
                    // nothing.
                    byte[] bArrRemoveFrameUnsync = AudioMetadataReader.removeFrameUnsync(this.version, this.flags, this.revision, (byte[]) objectRef.g);
                    objectRef.g = bArrRemoveFrameUnsync;
                    EntryCollector entryCollector = boxReader.guard;
                    if (bArrRemoveFrameUnsync.length != 0) {
                        // Frames with an entry in textFrameKeys are plain text frames: byte 0 is
                        // the encoding, the text starts at index 1, and NUL characters split it
                        // into several values.
                        String id3Key = (String) ((Map) AudioMetadataReader.textFrameKeys).get(str);
                        if (id3Key != null) {
                            SplitResult splitResultSplitChars = StringUtils.splitChars(AudioMetadataReader.decodeTextFrame(bArrRemoveFrameUnsync, 1, DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync)), new char[]{'\0'});
                            Iterator it = splitResultSplitChars.items.iterator();
                            while (it.hasNext()) {
                                String str2 = (String) splitResultSplitChars.transform.invoke(it.next());
                                // Cancellation is checked once per value, and at most 64 values
                                // are kept; the 65th records a CountLimit issue and stops, leaving
                                // earlier values in place.
                                entryCollector.checkCancelled();
                                if (++i2 > 64) {
                                    entryCollector.addIssue(ParseLimitKind.CountLimit, metadataSource);
                                    return ud.o_2.a;
                                }
                                MatchResult genreMatch;
                                if (id3Key.equals("GENRE")) {
                                    // Only GENRE values are checked for a numeric form, either
                                    // "(n)" or a bare "n" of one to three digits.
                                    Matcher matcher = InputUtilsKt.compileMatcher("^(?:\\(([0-9]{1,3})\\)|([0-9]{1,3}))$", "compile(...)", str2, "input", str2);
                                    le.k_2.f(matcher, "matcher(...)");
                                    if (matcher.matches()) {
                                        genreMatch = new te.i_2(matcher, str2);
                                    } else {
                                        genreMatch = null;
                                    }
                                } else {
                                    genreMatch = null;
                                }
                                if (genreMatch != null) {
                                    // Numeric genre, either "(n)" or "n"
                                    CharSequence charSequence = (CharSequence) ((ListView) genreMatch.getGroups()).get(1);
                                    // An empty first group means the bare form matched, so the
                                    // digits come from the second group; "(17)" and "17" both
                                    // yield 17.
                                    if (charSequence.length() == 0) {
                                        charSequence = (String) ((ListView) genreMatch.getGroups()).get(2);
                                    }
                                    Number numberParseNumber = StringUtils2.parseNumber((String) charSequence);
                                    String str4;
                                    if (numberParseNumber != null) {
                                        List genres = GenreTable.genres;
                                        str4 = (String) CollectionUtils.getOrNull(numberParseNumber.intValue(), GenreTable.genres);
                                    } else {
                                        str4 = null;
                                    }
                                    // A number outside GenreTable.genres, or one that fails to
                                    // parse, leaves the original text such as "(255)" in place.
                                    if (str4 != null) {
                                        str2 = str4;
                                    }
                                }
                                AudioMetadataReader.addVorbisEntry(entryCollector, metadataSource, id3Key, str2);
                            }
                            return ud.o_2.a;
                        }
                        switch (str) {
                            case "COM":
                            case "ULT":
                            case "COMM":
                            case "USLT": {
                                // Comment and lyrics layout per ID3v2: encoding byte, three-byte
                                // language, description, terminator, text. At least 4 bytes are
                                // required, and the description search starts after the language.
                                if (bArrRemoveFrameUnsync.length < 4) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int encoding = DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync);
                                // Encodings 1 and 2 are UTF-16 and use a two-byte terminator;
                                // others use one byte. With encoding 0 and a terminator at index
                                // 6, the text starts at 7.
                                int textStart = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, 4, encoding) + (1 <= encoding && encoding < 3 ? 2 : 1);
                                if (textStart > bArrRemoveFrameUnsync.length) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Lyrics frames go under LYRICS and comment frames under COMMENT;
                                // the description itself is dropped.
                                AudioMetadataReader.addVorbisEntry(entryCollector, metadataSource, ArrayUtils.listOf(new String[]{"USLT", "ULT"}).contains(str) ? "LYRICS" : "COMMENT", AudioMetadataReader.decodeTextFrame(bArrRemoveFrameUnsync, textStart, encoding));
                                return ud.o_2.a;
                            }
                            case "PIC": {
                                // ID3v2.2 picture layout: encoding at 0, three-byte image format
                                // at 1 to 3, picture type at 4, description from 5, then image
                                // data; at least 6 bytes are required.
                                if (bArrRemoveFrameUnsync.length < 6) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int descriptionEnd = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, 5, DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync));
                                int encoding = DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync);
                                int imageStart = descriptionEnd + (1 <= encoding && encoding < 3 ? 2 : 1);
                                // A frame with no bytes left after the description adds no picture
                                // and raises no error.
                                if (imageStart < bArrRemoveFrameUnsync.length) {
                                    AudioMetadataReader.addPictureIfRoom(entryCollector, arrayList,
                                            new Picture(AdmissionDigests.bytesToString(bArrRemoveFrameUnsync, 1, 3).equals("PNG") ? "image/png"
                                            : "image/jpeg", ArrayUtils.copyOfRange(bArrRemoveFrameUnsync, imageStart, bArrRemoveFrameUnsync.length), DocumentUtils2.byteAt(4, bArrRemoveFrameUnsync),
                                            null, metadataSource));
                                }
                                return ud.o_2.a;
                            }
                            case "TXX":
                            case "TXXX": {
                                // User text layout: encoding, description, terminator, value. With
                                // encoding 0 and bytes [0, 'K', 0, 'V'], the terminator is at 2,
                                // the key is "K" and the value starts at 3 as "V".
                                int encoding = DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync);
                                int iFindTerminator = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, 1, encoding);
                                int valueStart = iFindTerminator + (1 > encoding || encoding >= 3 ? 1 : 2);
                                // A value start equal to the payload length passes this check, so
                                // an empty value is still recorded.
                                if (valueStart > bArrRemoveFrameUnsync.length) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                AudioMetadataReader.addVorbisEntry(entryCollector, metadataSource, AudioMetadataReader.decodeTextFrame(ArrayUtils.copyOfRange(bArrRemoveFrameUnsync, 0, iFindTerminator), 1, encoding), AudioMetadataReader.decodeTextFrame(bArrRemoveFrameUnsync, valueStart, encoding));
                                return ud.o_2.a;
                            }
                            case "APIC": {
                                // A null result from parsePictureFrame skips the frame; otherwise
                                // it supplies the picture type and the MIME content.
                                kotlin.Pair pictureFrame = FileParsers.parsePictureFrame(bArrRemoveFrameUnsync);
                                if (pictureFrame != null) {
                                    int iIntValue = ((Number) pictureFrame.getFirst()).intValue();
                                    MimeContent mimeContent = (MimeContent) pictureFrame.getSecond();
                                    String str5 = mimeContent.mimeType;
                                    byte[] bArr = mimeContent.bytes;
                                    Integer numValueOf = iIntValue;
                                    int encoding = DocumentUtils2.byteAt(0, bArrRemoveFrameUnsync);
                                    // The MIME type is searched from index 1 as single-byte text,
                                    // and adding 2 steps past its terminator and the picture type
                                    // byte to reach the description.
                                    int descriptionStart = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, 1, 0) + 2;
                                    int descriptionEnd = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, descriptionStart, encoding);
                                    // The payload is cut at the description end so decoding stops
                                    // there; an empty description becomes null and a long one is
                                    // truncated to 4096 characters.
                                    String description = descriptionStart < descriptionEnd
                                            ? StringUtils.truncate(4096, AudioMetadataReader.decodeTextFrame(ArrayUtils.copyOfRange(bArrRemoveFrameUnsync, 0, descriptionEnd), descriptionStart, encoding)) : null;
                                    AudioMetadataReader.addPictureIfRoom(entryCollector, arrayList, new Picture(str5, bArr, numValueOf, description, metadataSource));
                                }
                                return ud.o_2.a;
                            }
                            case "RVA2": {
                                // Relative volume layout: a single-byte-terminated identification,
                                // truncated to 64 characters, then per channel a type byte, a
                                // signed 16-bit adjustment in 1/512 dB units, a peak bit count and
                                // the peak bytes.
                                int identificationEnd = AudioMetadataReader.findTerminator(bArrRemoveFrameUnsync, 0, 0);
                                int i10 = identificationEnd + 1;
                                String strIdentification = StringUtils.truncate(64, AdmissionDigests.bytesToString(bArrRemoveFrameUnsync, 0, identificationEnd));
                                while (i10 <= bArrRemoveFrameUnsync.length - 4) {
                                    int channelType = DocumentUtils2.byteAt(i10, bArrRemoveFrameUnsync);
                                    // The cast to short keeps the sign: raw 0x0400 gives 2.0 dB
                                    // and raw 0xFE00 gives -1.0 dB.
                                    double d2 = (short) DocumentUtils2.readInt16(bArrRemoveFrameUnsync, i10 + 1, false) / 512.0;
                                    int peakBits = DocumentUtils2.byteAt(i10 + 3, bArrRemoveFrameUnsync);
                                    EntryCollector.addWithDefaults(entryCollector, "relative_volume." + strIdentification + "." + channelType, new UnitNumber(d2, "dB"),
                                            MetadataLevel.Technical, metadataSource, null, null, 48);
                                    // Peak bytes are skipped, rounded up from bits: 16 bits step 2
                                    // + 4 = 6 bytes and 0 bits step 4. Peak data running past the
                                    // end throws after that channel's entry was already added.
                                    i10 += (peakBits + 7) / 8 + 4;
                                    if (i10 > bArrRemoveFrameUnsync.length) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                                return ud.o_2.a;
                            }
                            default:
                                // Frame ids that match none of the handled kinds are ignored
                                // without recording an issue.
                                return ud.o_2.a;
                        }
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
