/*
 * Runs one of two deferred jobs as a kotlin Function0, chosen by the kind the constructor sets.
 * Kind 0 serializes writes on WriteJournal.LOCK: it checks the destination's journal and backup
 * counts, consistency and writability, opens a WriteSession over the staged copy, hands it to the
 * caller's action and finishes the session on every path once it exists. Kind 1 parses one
 * QuickTime-style atom, recursing into container atoms through QuickTimeMetadata.parseChildren,
 * storing a parsed keys list in the shared keys holder and writing recognized text atoms to the
 * sink as tags. Any throwable, checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import staging.StagingFiles;

/** Backs two callbacks; {@code kind} selects which one {@link #a()} runs. */
public final class MediaAtomTask implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the write-session job; any other value selects the atom parse in the default
     * branch.
     */
    public final int kind;
    /**
     * first to fifth and number hold the constructor arguments in a slot order that differs by
     * kind, and invoke casts them back with the same mapping, so a constructor and its branch must
     * change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;
    public final Object fourth;
    public final Object fifth;

    /**
     * Write-session job: the context, the destination and staged copy, a mode and name that are
     * passed to WriteJournal.begin and to StagingFiles.cleanUp, and the action that receives the
     * session.
     */
    public MediaAtomTask(Context context, Uri destination, Uri stagedCopy, int mode, String name, kotlin.jvm.functions.Function1 action) {
        kind = 0;
        this.first = context;
        this.second = destination;
        this.third = stagedCopy;
        this.number = mode;
        this.fourth = name;
        this.fifth = action;
    }

    /**
     * Atom-parse job: the atom, its nesting depth (children are parsed at depth + 1), the shared
     * keys holder, the reader, the sink and the tags list threaded through recursive parses.
     */
    public MediaAtomTask(Atom atom, int depth, ae.x_2 keys, AtomReader reader, MetadataSink sink, ArrayList tags) {
        kind = 1;
        this.first = atom;
        this.number = depth;
        this.second = keys;
        this.third = reader;
        this.fourth = sink;
        this.fifth = tags;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        Context context = (Context) this.first;
                        Uri destination = (Uri) this.second;
                        Uri stagedCopy = (Uri) this.third;
                        int mode = this.number;
                        String name = (String) this.fourth;
                        kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.fifth;
                        Object result;
                        // The whole check, begin, act and finish sequence runs under one lock, so
                        // two kind-0 tasks never interleave their checks and sessions.
                        synchronized (WriteJournal.LOCK) {
                            Context applicationContext = context.getApplicationContext();
                            WriteSession session = null;
                            try {
                                ConcurrentHashMap.KeySetView activeKeys = WriteJournal.activeKeys;
                                // six hours before now
                                WriteJournal.pruneOlderThan(applicationContext, System.currentTimeMillis() - 21600000L);
                                // Both counts must be known and must add up to at most one:
                                // pending 0 with one backup passes, while 1 and 1 is refused. The
                                // journal must also be consistent and the destination writable;
                                // otherwise the IOException below is thrown before any session is
                                // opened.
                                Integer pending = WriteJournal.pendingEntries(applicationContext, destination);
                                DocumentAccess access = DocumentAccess.INSTANCE;
                                Integer backups = DocumentAccess.backupCount(applicationContext, destination);
                                if (pending == null || backups == null || pending.intValue() + backups.intValue() > 1
                                        || !WriteJournal.isConsistent(applicationContext, destination)
                                        || !DocumentAccess.isWritable(applicationContext, destination, null)) {
                                    throw new IOException("The destination's previous contents still need to be restored before it can be written again.");
                                }
                                // Once begin returns, the session exists and every exit below
                                // finishes it. Before that, a failure leaves only the staged copy
                                // to deal with.
                                session = WriteJournal.begin(applicationContext, destination, stagedCopy, mode, name);
                                result = action.invoke(session);
                            } catch (Throwable e) {
                                try {
                                    // A failure before begin returned removes the staged copy
                                    // through StagingFiles.cleanUp. A failure after it finishes
                                    // the session in the finally block. Either way the original
                                    // throwable is rethrown.
                                    if (session == null) {
                                        StagingFiles.cleanUp(mode, applicationContext, stagedCopy, name);
                                    }
                                    throw e;
                                } finally {
                                    if (session != null) {
                                        ConcurrentHashMap.KeySetView activeKeys = WriteJournal.activeKeys;
                                        WriteJournal.finish(applicationContext, session);
                                    }
                                }
                            }
                            // Reached only when the action returned normally, so finish runs once
                            // per session on this path too.
                            WriteJournal.finish(applicationContext, session);
                        }
                        return result;
                    }
                default:
                    {
                        Atom atom = (Atom) this.first;
                        int depth = this.number;
                        ae.x_2 keys = (ae.x_2) this.second;
                        AtomReader reader = (AtomReader) this.third;
                        MetadataSink sink = (MetadataSink) this.fourth;
                        ArrayList tags = (ArrayList) this.fifth;
                        Object instance = QuickTimeMetadata.INSTANCE;
                        String type = atom.type;
                        long start = atom.start;
                        long end = atom.end;
                        // The labels route each atom type. break threeGpp jumps to the 3GPP text
                        // parse after that block. A plain break leaves only the switch and falls
                        // into the QuickTime text parse. break handled skips both, which is how
                        // container atoms and unknown types end.
                        handled: {
                            threeGpp: {
                                switch (type) {
                                    case "albm":
                                        break threeGpp;
                                    case "auth":
                                        break threeGpp;
                                    case "gnre":
                                        break threeGpp;
                                    case "ilst":
                                        // Each child in the ilst range goes to IlstEntryHandler
                                        // together with the reader, the current keys holder, the
                                        // sink and the tags list.
                                        reader.iterateChildren(atom.start, atom.end, new IlstEntryHandler(reader, keys, sink, tags));
                                        break handled;
                                    case "keys":
                                        {
                                            // The first 8 bytes must exist. The entry count comes
                                            // from ByteReader.readUInt32 at offset 4 of them, and
                                            // more than 512 entries is reported as a
                                            // LimitExceededException rather than a format failure.
                                            if (end - start < 8L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            long count = ByteReader.readUInt32(4, false, reader.read(8, start));
                                            if (count > 512L) {
                                                throw new LimitExceededException(Limit.CountLimit);
                                            }
                                            ArrayList list = new ArrayList<>();
                                            long headerSize = 8;
                                            long offset = start + headerSize;
                                            long index = 0L;
                                            // Each entry is an 8-byte header, with the size at
                                            // offset 0 and a four-character code at offset 4,
                                            // followed by size - 8 key bytes. Example: start 100
                                            // and end 140 put the first entry at 108; sizes 20 and
                                            // 12 give keys of 12 and 4 bytes and finish exactly at
                                            // offset 140.
                                            while (true) {
                                                long nextIndex = index + 1L;
                                                if (index >= count) {
                                                    break;
                                                }
                                                reader.ensureActive();
                                                // At least 8 bytes must remain before each header.
                                                // The size must cover its own header, stay inside
                                                // the atom and not exceed 16384 bytes.
                                                if (offset > end - headerSize) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                byte[] header = reader.read(8, offset);
                                                long size = ByteReader.readUInt32(0, false, header);
                                                if (size < 8L || size > end - offset) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                                if (size > 16384L) {
                                                    throw new LimitExceededException(Limit.ByteLimit);
                                                }
                                                String key = new String(reader.read((int) (size - headerSize), offset + headerSize), ie.a_2.a);
                                                // Keys outside the "mdta" namespace are kept as
                                                // empty strings rather than dropped, so list
                                                // positions still follow the entry order.
                                                if (!ByteReader.readFourCc(header, 4, 4).equals("mdta")) {
                                                    key = "";
                                                }
                                                list.add(key);
                                                offset += size;
                                                index = nextIndex;
                                            }
                                            // The entries must fill the atom exactly. Because
                                            // keys.h is set only after this check, a failed parse
                                            // leaves the previous list in place.
                                            if (offset != end) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            keys.h = list;
                                            break handled;
                                        }
                                    case "meta":
                                        {
                                            long metaEnd = atom.end;
                                            // The first 4 bytes are skipped before the children
                                            // are parsed, unlike moov and udta, which parse their
                                            // full range.
                                            if (metaEnd - start < 4L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // keys.h is swapped for ld.v_2.h during the nested
                                            // parse and restored in finally, so whatever the
                                            // children store there does not outlive this atom,
                                            // even when parsing throws.
                                            List savedKeys = (List) keys.h;
                                            keys.h = ld.v_2.h;
                                            long childStart = start + 4;
                                            int childDepth = depth + 1;
                                            try {
                                                QuickTimeMetadata.parseChildren(sink, reader, keys, tags, childStart, metaEnd, childDepth);
                                            } finally {
                                                keys.h = savedKeys;
                                            }
                                            break handled;
                                        }
                                    case "moov":
                                        QuickTimeMetadata.parseChildren(sink, reader, keys, tags, atom.start, atom.end, depth + 1);
                                        break handled;
                                    case "perf":
                                        break threeGpp;
                                    case "titl":
                                        break threeGpp;
                                    case "udta":
                                        QuickTimeMetadata.parseChildren(sink, reader, keys, tags, atom.start, atom.end, depth + 1);
                                        break handled;
                                    case "yrrc":
                                        break threeGpp;
                                    case "\u00a9ART":
                                        break;
                                    case "\u00a9alb":
                                        break;
                                    case "\u00a9cmt":
                                        break;
                                    case "\u00a9day":
                                        break;
                                    case "\u00a9gen":
                                        break;
                                    case "\u00a9nam":
                                        break;
                                    case "\u00a9wrt":
                                        break;
                                    default:
                                        break handled;
                                }
                                // QuickTime text atoms must be 4 to 16384 bytes long. The first 4
                                // bytes give the text length, which must fit in the remaining
                                // bytes, and the text starts at offset 4, so a 20-byte atom allows
                                // up to 16 text bytes.
                                long length = end - start;
                                if (4L > length || length >= 16385L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                byte[] bs = reader.read((int) length, start);
                                int textLength = ByteReader.readInt32(0, false, bs);
                                if (textLength > bs.length - 4) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Pairs each handled © atom type with a tag name. The result of
                                // ld.b0_2.y0 on the type and this table, cast to String, is the
                                // tag putTag receives, with "QuickTime:" plus the type as its
                                // source.
                                kotlin.Pair[] pairs = new kotlin.Pair[7];
                                pairs[0] = new kotlin.Pair("\u00a9nam", "TITLE");
                                pairs[1] = new kotlin.Pair("\u00a9ART", "ARTIST");
                                kotlin.Pair album = new kotlin.Pair("\u00a9alb", "ALBUM");
                                kotlin.Pair date = new kotlin.Pair("\u00a9day", "DATE");
                                kotlin.Pair genre = new kotlin.Pair("\u00a9gen", "GENRE");
                                kotlin.Pair composer = new kotlin.Pair("\u00a9wrt", "COMPOSER");
                                kotlin.Pair comment = new kotlin.Pair("\u00a9cmt", "COMMENT");
                                pairs[2] = album;
                                pairs[3] = date;
                                pairs[4] = genre;
                                pairs[5] = composer;
                                pairs[6] = comment;
                                QuickTimeMetadata.putTag((String) ld.b0_2.y0(type, ld.b0_2.A0(pairs)), new String(bs, 4, textLength, ie.a_2.a), sink,
                                        QuickTimeMetadata.tagSource("QuickTime:".concat(type)));
                                break handled;
                            }
                            // 3GPP atoms must be 6 to 16384 bytes long. For yrrc, the value is the
                            // integer read at offset 4, written out in decimal. For the others,
                            // the bytes from offset 6 are decoded and passed through ie.m_2.a2
                            // with a NUL character. The source is "3GPP:" plus the type.
                            long length = end - start;
                            if (length > 16384L || length < 6L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            byte[] bs = reader.read((int) length, start);
                            // Maps the 3GPP atom types to tag names; auth maps to COMPOSER and
                            // perf to ARTIST.
                            kotlin.Pair[] pairs = new kotlin.Pair[6];
                            pairs[0] = new kotlin.Pair("titl", "TITLE");
                            pairs[1] = new kotlin.Pair("auth", "COMPOSER");
                            kotlin.Pair performer = new kotlin.Pair("perf", "ARTIST");
                            kotlin.Pair album = new kotlin.Pair("albm", "ALBUM");
                            kotlin.Pair genre = new kotlin.Pair("gnre", "GENRE");
                            kotlin.Pair year = new kotlin.Pair("yrrc", "YEAR");
                            pairs[2] = performer;
                            pairs[3] = album;
                            pairs[4] = genre;
                            pairs[5] = year;
                            String tag = (String) ld.b0_2.y0(type, ld.b0_2.A0(pairs));
                            if (type.equals("yrrc")) {
                                QuickTimeMetadata.putTag(tag, String.valueOf(ByteReader.readInt32(4, false, bs)), sink, QuickTimeMetadata.tagSource("3GPP:".concat(type)));
                            } else {
                                String text = new String(ld.m_2.q0(bs, 6, bs.length), ie.a_2.a);
                                QuickTimeMetadata.putTag(tag, ie.m_2.a2(text, '\0', text), sink, QuickTimeMetadata.tagSource("3GPP:".concat(type)));
                            }
                        }
                        return kd.o_2.a;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable without wrapping, checked ones included, since invoke
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so a checked throwable compiles here and
     * the original object propagates. The declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
