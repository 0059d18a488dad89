package app.document2;

import android.content.Context;
import android.net.Uri;

import app.media4.UriGrants;
import constants.ArrayUtils;
import constants.EmptyLists;
import constants.MapUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Pair;
import geom2.Unit;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MetadataTask implements Function0 {
    public final int mode;
    public final Object callback;
    public final int depth;
    public final Object destination;
    public final Object key;
    public final Object secondary;
    public final Object source;

    public MetadataTask(Context context, Uri destinationUri, Uri grantedUri, int flags, String name, Function1 action) {
        mode = 0;
        source = context;
        destination = destinationUri;
        secondary = grantedUri;
        depth = flags;
        key = name;
        callback = action;
    }

    public MetadataTask(TextBox box, int boxDepth, ObjectRef keyNames, BoxReader reader, EntryCollector collector, ArrayList items) {
        mode = 1;
        source = box;
        depth = boxDepth;
        destination = keyNames;
        secondary = reader;
        key = collector;
        callback = items;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    Context context = (Context) source;
                    Uri destinationUri = (Uri) destination;
                    Uri grantedUri = (Uri) secondary;
                    int flags = depth;
                    String grantName = (String) key;
                    Function1 action = (Function1) callback;
                    Object result;
                    synchronized (SafArchiveRecovery.lock) {
                        Context applicationContext = context.getApplicationContext();
                        ArchiveDestinationRecovery archiveDestinationRecovery = null;
                        try {
                            Intrinsics.checkNotNull(applicationContext);
                            SafArchiveRecovery.deleteStaleTempDirectories(applicationContext, System.currentTimeMillis() - 21600000);
                            Integer countPendingRecoveries = SafArchiveRecovery.countPendingRecoveries(applicationContext, destinationUri);
                            Integer countEntries = SessionFiles.countEntries(applicationContext, destinationUri);
                            if (countPendingRecoveries == null || countEntries == null || countPendingRecoveries.intValue() + countEntries.intValue() > 1 || !SafArchiveRecovery.allDestinationsSettled(applicationContext, destinationUri) || !SessionFiles.claimDestination(applicationContext, destinationUri, null)) {
                                throw new IOException("The destination's previous contents still need to be restored before it can be written again.");
                            }
                            archiveDestinationRecovery = SafArchiveRecovery.createDestinationRecovery(applicationContext, destinationUri, grantedUri, flags, grantName);
                            result = action.invoke(archiveDestinationRecovery);
                        } catch (Throwable th) {
                            try {
                                if (archiveDestinationRecovery == null) {
                                    Intrinsics.checkNotNull(applicationContext);
                                    UriGrants.revoke(flags, applicationContext, grantedUri, grantName);
                                }
                                throw th;
                            } finally {
                                if (archiveDestinationRecovery != null) {
                                    SafArchiveRecovery.finishRecovery(applicationContext, archiveDestinationRecovery);
                                }
                            }
                        }
                        SafArchiveRecovery.finishRecovery(applicationContext, archiveDestinationRecovery);
                    }
                    return result;

                default:
                    TextBox box = (TextBox) source;
                    int boxDepth = depth;
                    ObjectRef keyNames = (ObjectRef) destination;
                    BoxReader reader = (BoxReader) secondary;
                    EntryCollector collector = (EntryCollector) key;
                    ArrayList items = (ArrayList) callback;
                    Object keyMap = AudioMetadataReader.vorbisKeyMap;
                    String type = box.type;
                    long start = box.start;
                    long end = box.end;
                    parsed: {
                        threeGpp: {
                            switch (type) {
                                case "albm":
                                case "auth":
                                case "gnre":
                                case "perf":
                                case "titl":
                                case "yrrc":
                                    break threeGpp;
                                case "ilst":
                                    reader.forEachBox(start, end, new IlstItemHandler(reader, keyNames, collector, items));
                                    break parsed;
                                case "keys": {
                                    if (end - start < 8) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    long count = DocumentUtils2.readUnsignedInt(reader.readBytes(8, start), 4, false);
                                    if (count > 512) {
                                        throw new ReportException(ParseLimitKind.CountLimit);
                                    }
                                    ArrayList names = new ArrayList();
                                    long headerSize = 8;
                                    long offset = start + headerSize;
                                    long index = 0;
                                    while (true) {
                                        long nextIndex = index + 1;
                                        if (index >= count) {
                                            break;
                                        }
                                        reader.checkCount();
                                        if (offset > end - headerSize) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        byte[] header = reader.readBytes(8, offset);
                                        long entrySize = DocumentUtils2.readUnsignedInt(header, 0, false);
                                        if (entrySize < headerSize || entrySize > end - offset) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        if (entrySize > 16384) {
                                            throw new ReportException(ParseLimitKind.ByteLimit);
                                        }
                                        String keyName = StringUtils2.decodeUtf8(reader.readBytes((int) (entrySize - headerSize), offset + headerSize));
                                        if (!AdmissionDigests.bytesToLatin1String(header, 4, 4).equals("mdta")) {
                                            keyName = "";
                                        }
                                        names.add(keyName);
                                        offset += entrySize;
                                        index = nextIndex;
                                    }
                                    if (offset != end) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    keyNames.element = names;
                                    break parsed;
                                }
                                case "meta": {
                                    long metaEnd = box.end;
                                    if (metaEnd - start < 4) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    List previousKeys = (List) keyNames.element;
                                    keyNames.element = EmptyLists.EMPTY;
                                    long childStart = start + 4;
                                    int childDepth = boxDepth + 1;
                                    try {
                                        AudioMetadataReader.parseMp4Children(collector, reader, keyNames, items, childStart, metaEnd, childDepth);
                                    } finally {
                                        keyNames.element = previousKeys;
                                    }
                                    break parsed;
                                }
                                case "moov":
                                    AudioMetadataReader.parseMp4Children(collector, reader, keyNames, items, box.start, box.end, boxDepth + 1);
                                    break parsed;
                                case "udta":
                                    AudioMetadataReader.parseMp4Children(collector, reader, keyNames, items, box.start, box.end, boxDepth + 1);
                                    break parsed;
                                case "\u00a9ART":
                                case "\u00a9alb":
                                case "\u00a9cmt":
                                case "\u00a9day":
                                case "\u00a9gen":
                                case "\u00a9nam":
                                case "\u00a9wrt":
                                    break;
                                default:
                                    break parsed;
                            }
                            // QuickTime metadata item
                            long size = end - start;
                            if (4 > size || size >= 16385) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            byte[] data = reader.readBytes((int) size, start);
                            int length = DocumentUtils2.readUnsignedShort(data, 0, false);
                            if (length > data.length - 4) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Pair[] tagNames = new Pair[7];
                            tagNames[0] = new Pair("©nam", "TITLE");
                            tagNames[1] = new Pair("©ART", "ARTIST");
                            tagNames[2] = new Pair("©alb", "ALBUM");
                            tagNames[3] = new Pair("©day", "DATE");
                            tagNames[4] = new Pair("©gen", "GENRE");
                            tagNames[5] = new Pair("©wrt", "COMPOSER");
                            tagNames[6] = new Pair("©cmt", "COMMENT");
                            String tagName = (String) MapUtils.lookup(type, MapUtils.toMap(tagNames));
                            length += 4;
                            String value = StringUtils2.readStringFrom(4, length, 4, data);
                            AudioMetadataReader.addVorbisEntry(collector, AudioMetadataReader.audioTag("QuickTime:".concat(type)), tagName, value);
                            break parsed;
                        }
                        // 3GPP asset box
                        long size = end - start;
                        if (size > 16384 || size < 6) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] data = reader.readBytes((int) size, start);
                        Pair[] tagNames = new Pair[6];
                        tagNames[0] = new Pair("titl", "TITLE");
                        tagNames[1] = new Pair("auth", "COMPOSER");
                        tagNames[2] = new Pair("perf", "ARTIST");
                        tagNames[3] = new Pair("albm", "ALBUM");
                        tagNames[4] = new Pair("gnre", "GENRE");
                        tagNames[5] = new Pair("yrrc", "YEAR");
                        String tagName = (String) MapUtils.lookup(type, MapUtils.toMap(tagNames));
                        if (type.equals("yrrc")) {
                            String year = String.valueOf(DocumentUtils2.readUnsignedShort(data, 4, false));
                            AudioMetadataReader.addVorbisEntry(collector, AudioMetadataReader.audioTag("3GPP:".concat(type)), tagName, year);
                        } else {
                            String decodeUtf8 = StringUtils2.decodeUtf8(ArrayUtils.copyRange(data, 6, data.length));
                            String trimChars = StringUtils.trimChars(decodeUtf8, '\u0000', decodeUtf8);
                            AudioMetadataReader.addVorbisEntry(collector, AudioMetadataReader.audioTag("3GPP:".concat(type)), tagName, trimChars);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
