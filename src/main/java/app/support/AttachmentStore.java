/*
 * Bundles many unrelated helpers into one class whose three untyped slots, primary, secondary and
 * tertiary, hold different objects depending on which constructor ran, with kind recording that
 * choice. Most methods cast the slots to the types their matching constructor stored, so they only
 * work on an instance built that way; on any other kind the casts fail with ClassCastException.
 * The roles include reading a ZIP central directory (kind 19, where readZipFile drives
 * findEndOfCentralDirectory), a tagged property table read through a PstReader (kind 17),
 * RecyclerView child bookkeeping with hidden views (kind 12), choosing a media extractor (kind
 * 11), extracting split native libraries (kinds 4 and 5), tracking codecs for a loudness
 * controller (kind 8) and mapping pending-input owners (kind 7). Several methods reassign the
 * slots, so state such as the chosen extractor or the parsed ZIP options carries over between
 * calls.
 */
package app.support;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.DefaultPolicy;
import app.audio.LoudnessCallback;
import app.cache.OfficeDocumentUtils;
import app.cache2.FloatState;
import app.cache3.PendingEditValues;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.checks.ArgumentChecks;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.crypto.AesConstants;
import app.document.util.TripleBundle;
import app.errors.IllegalStateError;
import androidx.compose.ui.Alignment;
import app.format.CommentOptions;
import app.format.Insets;
import app.holder.BundleSource;
import app.holder.BundleWrapper;
import app.holder.SwitchHolder;
import app.ui3.DeadKeyComposer;
import kotlin.Result.Failure;
import app.lang.LazyMap;
import kotlin.Pair;
import app.layout.LayoutMath;
import app.playback.LoudnessControllers;
import app.playback.ViewCompatFields;
import app.predicates.ExtractorPredicate;
import app.recycler.ChildViewHolder;
import app.recycler.RecyclerHolder;
import app.result.ResultUtils;
import app.scan.ContentScanner;
import app.settings.SettingKey;
import app.splits.LibraryCollector;
import app.splits.LibraryExtractor;
import app.splits.NativeLibEntry;
import app.splits.SplitInfo;
import app.splits.ZipScanner;
import app.encoding.AtomicJsonFile;
import app.strings.StringConcat;
import app.core.TaggedHolder;
import app.text.Charsets;
import app.text.StringUtils;
import app.ui.ButtonKt;
import app.ui5.DispatchTask;
import app.util.Intrinsics;
import app.util.ListHolder;
import app.util3.BatchActions;
import app.viewer3.CutoutMode;
import app.viewer3.OwnerBinding;
import app.viewer3.ViewerPendingInputOwner;
import app.viewer4.DispatchLambda;
import app.viewer4.MultiCaseCallback;
import app.viewer4.PreviewTransform;

import app.document3.BlockChainReader;
import app.document3.MailFileReader;
import app.document3.PstReader;
import app.document3.TypedBytes;
import codec.bytes.ByteReader;
import codec.bytes.ZipCharsets;
import codec.errors.CorruptDataException;
import codec.io.WrappedRandomAccessFile;
import codec.stream.MatchResult;
import codec.stream.StreamChunk;
import codec.stream.StreamCursor;
import codec.stream.StreamEntry;
import codec.stream.StreamHeader;
import codec.stream.StreamItem;
import codec.stream.StreamMark;
import codec.stream.StreamOptions;
import codec.stream.StreamStats;
import codec.text.ZipStrings;

import collect.ImmutableCollectionFactory;
import collect.ImmutableListBuilder;
import collect.Iterables;

import docx.XmlReaderKt;

import media.callback.CallbackRegistry;
import media.concurrent.HandlerDispatch;
import media.datasource.DataSource;
import media.extract.Extractor;
import media.extract.ExtractorInput;
import media.extract.ExtractorsFactory;
import media.extract.SparseBitVector;
import media.output.ExtractorOutput;
import media.output.FbxException;
import media.source.EmptyComment;
import media.source.ExtractorListener;
import media.source.SourceConfig;
import media.util.HandlerUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.DataFormatException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AttachmentStore implements LibraryCollector, LibraryExtractor, BundleSource {
    /**
     * Set once per constructor to tell which role this instance plays. Only toString switches on
     * it, for kinds 12 and 13; no other method checks it.
     */
    public final int kind;
    /**
     * Role-specific slots, described at each constructor. Some methods overwrite them later:
     * readZipFile stores its StreamOptions in primary, and extractFrom stores the input in
     * tertiary and the chosen extractor in secondary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 2: copies the given alignments into a new array two slots longer and fills the two tail
     * slots with a fresh EmptyComment and CommentOptions, which secondary and tertiary also keep.
     * For example, three alignments give a five-element array with the extras at indices 3 and 4.
     */
    public AttachmentStore(Alignment[] alignments) {
        this.kind = 2;
        EmptyComment emptyComment = new EmptyComment();
        CommentOptions commentOptions = new CommentOptions();
        commentOptions.scale = 1.0f;
        commentOptions.rate = 1.0f;
        Insets insets = Insets.NONE;
        commentOptions.inputInsets = insets;
        commentOptions.outputInsets = insets;
        commentOptions.pendingInputInsets = insets;
        commentOptions.pendingOutputInsets = insets;
        commentOptions.outputAlignment = commentOptions.inputAlignment = Alignment.EMPTY;
        commentOptions.pendingIndex = -1;
        Alignment[] allAlignments = new Alignment[alignments.length + 2];
        this.primary = allAlignments;
        System.arraycopy(alignments, 0, allAlignments, 0, alignments.length);
        this.secondary = emptyComment;
        this.tertiary = commentOptions;
        allAlignments[alignments.length] = emptyComment;
        allAlignments[alignments.length + 1] = commentOptions;
    }

    /**
     * Kind 1: creates a handler and stores it in primary. It then registers an ExtractorListener
     * built around this instance on sourceConfig.target, so that its callbacks are dispatched
     * through that handler.
     */
    public AttachmentStore(SourceConfig sourceConfig) {
        this.kind = 1;
        this.tertiary = sourceConfig;
        Handler handler = (Handler) (this.primary = HandlerUtils.createHandler(null));
        ExtractorListener extractorListener = new ExtractorListener(this);
        this.secondary = extractorListener;
        CallbackRegistry.register(sourceConfig.target, new HandlerDispatch(1, handler), extractorListener);
    }

    /**
     * Kind 11: only the factory is stored here; secondary and tertiary stay null until extractFrom
     * fills them.
     */
    public AttachmentStore(ExtractorsFactory extractorsFactory) {
        this.kind = 11;
        this.primary = extractorsFactory;
    }

    /**
     * Generic constructor for roles with no dedicated constructor, such as the kind 5 callback
     * created in collectLibraries and the reflective field accessor. The caller decides what each
     * slot holds.
     */
    public AttachmentStore(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so checked
     * exceptions such as IOException pass through methods that do not declare them. Callers write
     * throw rethrow(...) only to satisfy the compiler; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 7: primary maps keys to owners and secondary maps the same keys to modes. The method
     * scans every key held by the given owner and returns AutomaticCutout as soon as one of them
     * has that mode. Otherwise it returns Cell, including when the owner holds no keys.
     */
    public CutoutMode resolveScaleType(ViewerPendingInputOwner viewerPendingInputOwner) {
        Iterator iterator = ((SnapshotStateMap) this.primary).getEntries().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (Intrinsics.areEqual(entry.getValue(), viewerPendingInputOwner)
                    && ((SnapshotStateMap) this.secondary).get(entry.getKey()) == CutoutMode.AutomaticCutout) {
                return CutoutMode.AutomaticCutout;
            }
        }
        return CutoutMode.Cell;
    }

    /**
     * Publishes a new OwnerBinding for the owner into the state in tertiary, with its mode
     * recomputed by resolveScaleType. Returns false and leaves the state alone when the owner
     * holds no key; containsValue also answers false for null.
     */
    public boolean tryUpdateValue(ViewerPendingInputOwner viewerPendingInputOwner) {
        if (!containsValue(viewerPendingInputOwner)) {
            return false;
        }
        if (viewerPendingInputOwner == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OwnerBinding ownerBinding = new OwnerBinding(viewerPendingInputOwner, resolveScaleType(viewerPendingInputOwner));
        ((MutableState) this.tertiary).setValue(ownerBinding);
        return true;
    }

    /**
     * Removes the key obj only when it is currently mapped to this owner, and removes it from both
     * maps so they stay keyed alike. If the owner now holds no key and is the bound owner, the
     * binding is cleared. If it still holds keys and is bound, the binding is replaced only when
     * its mode changed, which avoids a needless state write.
     */
    public void removeValue(ViewerPendingInputOwner viewerPendingInputOwner, Object obj) {
        MutableState state = (MutableState) this.tertiary;
        SnapshotStateMap pendingEdits = (SnapshotStateMap) this.primary;
        if (Intrinsics.areEqual(pendingEdits.get(obj), viewerPendingInputOwner)) {
            pendingEdits.remove(obj);
            ((SnapshotStateMap) this.secondary).remove(obj);
            if (!containsValue(viewerPendingInputOwner)) {
                OwnerBinding ownerBinding = (OwnerBinding) state.getValue();
                if (Intrinsics.areEqual(ownerBinding != null ? ownerBinding.owner : null, viewerPendingInputOwner)) {
                    state.setValue(null);
                    return;
                }
            }
            OwnerBinding ownerBinding2 = (OwnerBinding) state.getValue();
            if (Intrinsics.areEqual(ownerBinding2 != null ? ownerBinding2.owner : null, viewerPendingInputOwner)) {
                OwnerBinding ownerBinding3 = (OwnerBinding) state.getValue();
                // Example: the owner held keys A with AutomaticCutout and B with Cell. Removing A
                // changes the result from AutomaticCutout to Cell, so a new binding is written.
                if ((ownerBinding3 != null ? ownerBinding3.passport : null) != resolveScaleType(viewerPendingInputOwner)) {
                    state.setValue(new OwnerBinding(viewerPendingInputOwner, resolveScaleType(viewerPendingInputOwner)));
                }
            }
        }
    }

    /**
     * Kind 8: the codec is unregistered only if it was tracked in the set and a controller exists.
     * Untracked codecs are ignored, and so is any call made before the first resetController.
     */
    public void removeCodec(MediaCodec mediaCodec) {
        if (((HashSet) this.primary).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.tertiary;
            if (loudnessCodecController != null) {
                LoudnessControllers.unregister(loudnessCodecController, mediaCodec);
            }
        }
    }

    /**
     * Releases any existing controller, then creates one for the new session id with a callback on
     * this instance and re-registers every tracked codec with it. Codecs the new controller
     * refuses are dropped from the set, so afterwards the set holds only codecs registered with
     * the current controller.
     */
    public void resetController(int sessionId) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.tertiary;
        if (loudnessCodecController != null) {
            LoudnessControllers.release(loudnessCodecController);
            // Cleared before the replacement is created, so the slot never keeps a released
            // controller if creation throws.
            this.tertiary = null;
        }
        LoudnessCodecController controller = LoudnessControllers.create(sessionId, new LoudnessCallback(this));
        this.tertiary = controller;
        Iterator it = ((HashSet) this.primary).iterator();
        while (it.hasNext()) {
            if (!LoudnessControllers.registerCodec(controller, (MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Kind 17: looks up the property by tag, loads its bytes through loadEntry and decodes them
     * with the charset chosen by getCharset. Returns null when the tag is absent.
     */
    public String readString(int tag) throws IOException, DataFormatException {
        TypedBytes entry = loadEntry(tag);
        if (entry != null) {
            return PstReader.readStringProperty(entry, getCharset());
        }
        return null;
    }

    /**
     * Kind 14: derives the map key from the setting through the transform in primary. Returns true
     * only when a value is stored under that key and differs from str. A key with no stored value
     * counts as unchanged, while a null str against a stored value counts as changed.
     */
    public boolean isChanged(String str, SettingKey settingKey) {
        String stored = (String) ((LinkedHashMap) this.tertiary).get(((PreviewTransform) this.primary).invoke(settingKey));
        return stored != null && !stored.equals(str);
    }

    /**
     * Kind 12: acts only if the view is on the hidden list in tertiary. It restores the
     * accessibility importance that hideView saved. When recyclerView.I() returns true, the value
     * is stored as pending and the holder is queued on recyclerView.x0; otherwise it is applied to
     * the item view at once.
     */
    public void detachView(View view) {
        if (((ArrayList) this.tertiary).remove(view)) {
            RecyclerHolder recyclerHolder = (RecyclerHolder) this.primary;
            ChildViewHolder holder = RecyclerView.F(view);
            if (holder != null) {
                RecyclerView recyclerView = recyclerHolder.recyclerView;
                int savedAccessibility = holder.savedAccessibility;
                if (recyclerView.I()) {
                    holder.pendingAccessibility = savedAccessibility;
                    recyclerView.x0.add(holder);
                } else {
                    View itemView = holder.itemView;
                    Field field = ViewCompatFields.importantForAccessibility;
                    itemView.setImportantForAccessibility(savedAccessibility);
                }
                // Reset so that a later hideView starts from a clean saved value.
                holder.savedAccessibility = 0;
            }
        }
    }

    /**
     * Reflective accessor built through the four-argument constructor, with the target object, the
     * Field and the expected Class in that slot order. It reads the field and casts the result to
     * the expected class. Any failure, including an access error or a failed cast, is wrapped in
     * IllegalStateError with a message naming the field and the two types.
     */
    public Object getFieldValue() {
        Object target = this.primary;
        Field getter = (Field) this.secondary;
        Class cls = (Class) this.tertiary;
        try {
            return cls.cast(getter.get(target));
        } catch (Exception e) {
            String name = getter.getName();
            String targetClassName = target.getClass().getName();
            String typeName = cls.getName();
            String message = StringConcat.startBuilder2Builder("Failed to get value of field ", name, " of type ", targetClassName, " on object of type ")
                    .append(typeName).toString();
            throw new IllegalStateError(message, e, 0);
        }
    }

    /**
     * Writes value into the field on the target. Failures are wrapped as in getFieldValue. No
     * check against the expected class is made here beyond what Field.set performs itself.
     */
    public void setFieldValue(Object value) {
        Object target = this.primary;
        Field getter = (Field) this.secondary;
        try {
            getter.set(target, value);
        } catch (Exception e) {
            String name = getter.getName();
            String targetClassName = target.getClass().getName();
            String typeName = ((Class) this.tertiary).getName();
            String message = StringConcat.startBuilder2Builder("Failed to set value of field ", name, " of type ", targetClassName, " on object of type ")
                    .append(typeName).toString();
            throw new IllegalStateError(message, e, 0);
        }
    }

    /**
     * Kind 4: runs the scanner over the split, passing a fresh kind 5 instance as the per-library
     * callback. Library files are collected into a local set first and merged into primary only
     * after scan returns, so a scan that throws adds nothing.
     */
    @Override
    public void collectLibraries(ZipFile zipFile, HashSet set) throws IOException {
        Set libraries = (HashSet) this.primary;
        ZipScanner zipScanner = (ZipScanner) this.tertiary;
        SplitInfo splitInfo = (SplitInfo) this.secondary;
        HashSet extracted = new HashSet<>();
        zipScanner.scan(splitInfo, set, new AttachmentStore(extracted, splitInfo, zipFile, 5));
        libraries.addAll(extracted);
    }

    /**
     * Kind 5 callback: primary is the set of library files, secondary the split and tertiary the
     * open ZipFile. The target file is always recorded. When exists is true nothing else happens;
     * otherwise the entry is copied from the archive to the file.
     */
    @Override
    public void extractLibrary(NativeLibEntry nativeLibEntry, File file, boolean exists) throws IOException {
        ((HashSet) this.primary).add(file);
        if (exists) {
            return;
        }
        SplitInfo splitInfo = (SplitInfo) this.secondary;
        String splitName = splitInfo.splitName;
        String libraryName = nativeLibEntry.libraryName;
        ZipEntry zipEntry = nativeLibEntry.entry;
        String absolutePath = splitInfo.dir.getAbsolutePath();
        String name = zipEntry.getName();
        String targetPath = file.getAbsolutePath();
        StringBuilder builder = StringConcat.startBuilder("NativeLibraryExtractor: split '", splitName, "' has native library '", libraryName, "' that does not exist; extracting from '");
        StringConcat.appendParts2(builder, absolutePath, "!", name, "' to '");
        Log.i("SplitCompat", builder.append(targetPath).append("'").toString());
        ZipFile zipFile = (ZipFile) this.tertiary;
        byte[] buffer = new byte[4096];
        // Any file already at the target path is deleted before writing, so a stale copy is
        // replaced rather than written over in place.
        if (file.exists()) {
            file.delete();
        }
        InputStream inputStream = zipFile.getInputStream(zipEntry);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The file is marked non-writable for its owner and for everyone right after its
                // output stream is opened.
                file.setWritable(false, true);
                file.setWritable(false, false);
                // Copies in 4096-byte chunks until read returns zero or less.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                try {
                    fileOutputStream.close();
                } catch (Throwable th2) {
                    XmlReaderKt.addSuppressed(th, th2);
                }
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    XmlReaderKt.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        inputStream.close();
    }

    /**
     * Finds the first extra record with header ID 39169 and, for a 7-byte payload, builds a
     * StreamHeader from three parts: a uint16 version at bytes 0 to 1, a strength code at byte 4
     * and a compression method at bytes 5 to 6. On success the header goes into info and level
     * becomes 4. An item with no such record is left untouched.
     */
    public static void readAesExtra(StreamItem streamItem, ByteReader byteReader) {
        try {
            List records = streamItem.children;
            if (records != null && records.size() > 0) {
                List records2 = streamItem.children;
                StreamHeader aesRecord = null;
                if (records2 != null) {
                    search:
                    for (StreamChunk entry : (List<StreamChunk>) records2) {
                        // Records with any other ID are skipped. A matching record with no
                        // payload, or a payload of any length other than 7, is rejected as
                        // corrupt.
                        if (entry == null || entry.offset != 39169L) {
                            continue;
                        }
                        byte[] payload = entry.payload;
                        if (payload == null || payload.length != 7) {
                            throw new CorruptDataException("corrupt AES extra data records");
                        }
                        aesRecord = new StreamHeader();
                        aesRecord.index = 2;
                        aesRecord.count = 3;
                        aesRecord.size = 2;
                        int strength = 0;
                        // index becomes the candidate whose code equals the stored version:
                        // candidate 1 has code 1 and candidate 2 has code 2. If none matches, the
                        // throw after the loop reports an unsupported version.
                        int version = ByteReader.readUInt16(0, payload);
                        for (int candidate : AesConstants.candidates(2)) {
                            int code = 1;
                            if (candidate != 1) {
                                code = 2;
                                if (candidate != 2) {
                                    throw null;
                                }
                            }
                            if (code == version) {
                                aesRecord.index = candidate;
                                byte[] vendor = new byte[2];
                                System.arraycopy(payload, 2, vendor, 0, 2);
                                new String(vendor);
                                // A strength code of 1, 2 or 3 selects the matching candidate. An
                                // unmatched code leaves strength at 0, which still overwrites the
                                // default count of 3.
                                int strengthCode = payload[4] & 0xff;
                                for (int strengthCandidate : AesConstants.candidates(3)) {
                                    int candidateCode = 1;
                                    if (strengthCandidate != 1) {
                                        candidateCode = 2;
                                        if (strengthCandidate != 2) {
                                            candidateCode = 3;
                                            if (strengthCandidate != 3) {
                                                throw null;
                                            }
                                        }
                                    }
                                    if (candidateCode == strengthCode) {
                                        strength = strengthCandidate;
                                        break;
                                    }
                                }
                                aesRecord.count = strength;
                                aesRecord.size = LayoutMath.decodeCompressionMethod(ByteReader.readUInt16(5, payload));
                                // Leaves the outer record loop once one record is decoded, so
                                // later records with the same ID are ignored.
                                break search;
                            }
                        }
                        throw new CorruptDataException("Unsupported Aes version");
                    }
                }
                if (aesRecord != null) {
                    streamItem.info = aesRecord;
                    streamItem.level = 4;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions raised in the body escape unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks for the first record with header ID 1. From its payload it reads a 64-bit value only
     * for each field whose central directory value is at its all-ones maximum. The order is fixed:
     * uncompressed size, compressed size, local header offset, then a 32-bit disk number. Fields
     * not read stay -1. Returns null when no record has ID 1 or the first such record is empty.
     */
    public static StreamCursor readZip64Extra(List list, ByteReader byteReader, long uncompressedSize, long compressedSize, long localHeaderOffset, int diskNumber) {
        for (StreamChunk next : (List<StreamChunk>) list) {
            if (next == null || 1L != next.offset) {
                continue;
            }
            StreamCursor streamCursor = new StreamCursor(0);
            streamCursor.start = -1L;
            streamCursor.end = -1L;
            streamCursor.marker = -1L;
            streamCursor.depth = -1;
            byte[] payload = next.payload;
            int length = next.length;
            if (length > 0) {
                int position = 0;
                // Example: uncompressedSize is 4294967295, compressedSize is 100 and
                // localHeaderOffset is 4294967295, with a 16-byte payload. end takes bytes 0 to 7,
                // the compressed size is skipped because it fits, and marker takes bytes 8 to 15.
                if (length > 0 && uncompressedSize == 4294967295L) {
                    streamCursor.end = byteReader.readInt64(0, payload);
                    position = 8;
                }
                // Each later field is read only while position is still inside the record, so a
                // shorter payload leaves the remaining fields at -1.
                if (position < next.length && compressedSize == 4294967295L) {
                    streamCursor.start = byteReader.readInt64(position, payload);
                    position += 8;
                }
                if (position < next.length && localHeaderOffset == 4294967295L) {
                    streamCursor.marker = byteReader.readInt64(position, payload);
                    position += 8;
                }
                if (position < next.length && diskNumber == 65535) {
                    streamCursor.depth = ByteReader.readInt32(position, payload);
                }
                return streamCursor;
            }
            break;
        }
        return null;
    }

    /**
     * Null never matches. Otherwise the owner is compared by equality against every value in the
     * key-to-owner map in primary, so an owner holding several keys counts as present.
     */
    public boolean containsValue(ViewerPendingInputOwner viewerPendingInputOwner) {
        if (viewerPendingInputOwner != null) {
            PendingEditValues values = ((SnapshotStateMap) this.primary).getValues();
            if (values == null || !values.isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual((ViewerPendingInputOwner) it.next(), viewerPendingInputOwner)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Kind 12: a negative index appends after every child; any other index is translated from a
     * visible index with findChildIndex. The hidden bit is inserted at that same position before
     * the view is added, which keeps the bit vector aligned with the child list. Hidden views also
     * go on the hidden list through hideView.
     */
    public void addViewAt(View view, int index, boolean hidden) {
        ViewGroup recyclerView = ((RecyclerHolder) this.primary).recyclerView;
        int childCount = index < 0 ? recyclerView.getChildCount() : findChildIndex(index);
        ((SparseBitVector) this.secondary).insertBit(childCount, hidden);
        if (hidden) {
            hideView(view);
        }
        recyclerView.addView(view, childCount);
        RecyclerView.F(view);
    }

    /**
     * Uses the same placement rules as addViewAt but reattaches an existing child. Its holder must
     * be detached or ignored, otherwise IllegalArgumentException is thrown. Flag 0x100, which
     * detachViewAt sets, is cleared before the view is passed to RecyclerView.a.
     */
    public void attachView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        RecyclerHolder recyclerHolder = (RecyclerHolder) this.primary;
        RecyclerView recyclerView = recyclerHolder.recyclerView;
        int childCount = index < 0 ? recyclerView.getChildCount() : findChildIndex(index);
        ((SparseBitVector) this.secondary).insertBit(childCount, hidden);
        if (hidden) {
            hideView(view);
        }
        ChildViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            if (!holder.isDetached() && !holder.isIgnored()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + recyclerView.w());
            }
            holder.flags &= ~0x100;
        }
        RecyclerView.a(recyclerView, view, childCount, layoutParams);
    }

    /**
     * Kind 17: the code page comes from tag 16381, else from tag 16350, else defaults to 1252;
     * getLongValue yields a value only for property types 2, 3 or 11. Code page 65001 maps to
     * UTF-8 and 1200 to UTF-16LE. Any other value N is looked up as "windows-N", so 1251 gives
     * windows-1251.
     */
    public Charset getCharset() {
        Long codePage = getLongValue(16381);
        long codePageValue;
        if (codePage == null && (codePage = getLongValue(16350)) == null) {
            codePageValue = 1252L;
        } else {
            codePageValue = codePage;
        }
        if (codePageValue == 65001L) {
            return Charsets.UTF_8;
        }
        if (codePageValue == 1200L) {
            return Charsets.UTF_16LE;
        }
        Object result;
        try {
            result = Charset.forName("windows-" + codePageValue);
        } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        Charset fallback = Charset.forName("windows-1252");
        if (result instanceof Failure) {
            result = fallback;
        }
        Intrinsics.checkNotNullExpressionValue(result, "getOrDefault(...)");
        return (Charset) result;
    }

    /**
     * Kind 15: atomically resets the counter to zero only if it still holds expected, so a value
     * another thread stored after the caller's read is left in place.
     */
    public void clearIfEquals(long expected) {
        ((AtomicLong) this.tertiary).compareAndSet(expected, 0L);
    }

    /**
     * Translates the visible index to a child position and removes that position's hidden bit to
     * keep the vector aligned. It then marks the holder with flag 256 before RecyclerView.b
     * detaches it. Detaching a holder that is already detached throws IllegalArgumentException,
     * unless the holder is ignored.
     */
    public void detachViewAt(int index) {
        int childIndex = findChildIndex(index);
        ((SparseBitVector) this.secondary).removeBit(childIndex);
        RecyclerHolder recyclerHolder = (RecyclerHolder) this.primary;
        RecyclerView recyclerView = recyclerHolder.recyclerView;
        View childAt = recyclerView.getChildAt(childIndex);
        if (childAt != null) {
            ChildViewHolder holder = RecyclerView.F(childAt);
            if (holder != null) {
                if (holder.isDetached() && !holder.isIgnored()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.w());
                }
                holder.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, childIndex);
    }

    /**
     * Kind 10: memoizes the loader in secondary by the key that the callback in primary derives
     * from path. A null or blank key returns null without caching. A cached key is returned
     * without calling the loader again, even when the cached value is null. For example, two paths
     * that map to the same key run the loader once.
     */
    public Object getCached(String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.tertiary;
        Intrinsics.checkNotNullParameter(str, "path");
        String key = (String) ((MultiCaseCallback) this.primary).invoke(str);
        Object value = null;
        if (key != null) {
            if (StringUtils.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                if (linkedHashMap.containsKey(key)) {
                    return linkedHashMap.get(key);
                }
                value = ((DispatchLambda) this.secondary).invoke(key);
                linkedHashMap.put(key, value);
            }
        }
        return value;
    }

    /**
     * Kind 17: each tag maps to a pair of property type and 32-bit value. For the inline types the
     * value itself is the data; for other types it is a reference that the block reader resolves
     * to bytes.
     */
    public TypedBytes loadEntry(int tag) throws IOException, DataFormatException {
        kotlin.Pair pair2 = (kotlin.Pair) ((HashMap) this.secondary).get(tag);
        if (pair2 == null) {
            return null;
        }
        int type = ((Number) pair2.getFirst()).intValue();
        long value = ((Number) pair2.getSecond()).longValue();
        // small property types keep their value inline as four little-endian bytes
        byte[] bytes = ResultUtils.listOf(new Integer[]{2, 3, 4, 10, 11}).contains(Integer.valueOf(type)) ? new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)} : ((BlockChainReader) this.primary).readPropertyBytes(value);
        PstReader pstReader = (PstReader) this.tertiary;
        // The running byte total lives on the reader and is shared by every load. checkLimit is
        // given whether that total stays within 33554432 bytes (32 MiB).
        long total = pstReader.totalBytes + bytes.length;
        pstReader.totalBytes = total;
        MailFileReader.checkLimit(total <= 33554432L);
        return new TypedBytes(type, bytes);
    }

    /**
     * Resolves a visible index to the real child. An index past the last visible child resolves to
     * -1, and getChildAt then returns null for that out-of-range position.
     */
    public View getChildViewAt(int index) {
        int childIndex = findChildIndex(index);
        return ((RecyclerHolder) this.primary).recyclerView.getChildAt(childIndex);
    }

    /**
     * Counts every child, hidden ones included.
     */
    public int getChildCount() {
        return ((RecyclerHolder) this.primary).recyclerView.getChildCount();
    }

    /**
     * Child count minus the hidden list size, which is the number of visible indices that
     * findChildIndex can address.
     */
    public int getVisibleChildCount() {
        return ((RecyclerHolder) this.primary).recyclerView.getChildCount() - ((ArrayList) this.tertiary).size();
    }

    /**
     * Kind 11: position of the input created by the last extractFrom call, or -1 before any call.
     */
    public long getPosition() {
        ExtractorInput extractorInput = (ExtractorInput) this.tertiary;
        if (extractorInput != null) {
            return extractorInput.position;
        }
        return -1L;
    }

    /**
     * Kind 0: returns the current value of the holder in tertiary, which the constructor builds
     * from a DispatchTask on this instance.
     */
    public CacheDirs getCurrentValue() {
        return (CacheDirs) ((LazyMap) this.tertiary).getValue();
    }

    /**
     * Maps an index among visible children to a position among all children, using the bit vector
     * in secondary, where a set bit marks a hidden child. Each round moves offset forward by the
     * gap between index and the count of visible children before offset. At a gap of zero it steps
     * over set bits and returns. Example: with bits 0,1,0 and index 1, offset 1 has one visible
     * child before it, so the gap is zero; bit 1 is set, so the result is 2. A negative input, or
     * running past the child count, gives -1.
     */
    public int findChildIndex(int index) {
        SparseBitVector sparseBitVector = (SparseBitVector) this.secondary;
        if (index < 0) {
            return -1;
        }
        int childCount = ((RecyclerHolder) this.primary).recyclerView.getChildCount();
        int offset = index;
        while (offset < childCount) {
            int visibleBefore = offset - sparseBitVector.countBitsBelow(offset);
            int diff = index - visibleBefore;
            if (diff != 0) {
                offset += diff;
            } else {
                while (sparseBitVector.getBit(offset)) {
                    offset++;
                }
                return offset;
            }
        }
        return -1;
    }

    /**
     * Raw child position, with no translation for hidden children.
     */
    public View getChildAt(int index) {
        return ((RecyclerHolder) this.primary).recyclerView.getChildAt(index);
    }

    /**
     * Adds the view to the hidden list and saves its accessibility importance in the holder; a
     * pending value other than -1 takes precedence over the item view's current setting. It then
     * sets the importance to 4, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. This is
     * deferred through pendingAccessibility and recyclerView.x0 when recyclerView.I() returns
     * true, and applied at once otherwise.
     */
    public void hideView(View view) {
        ((ArrayList) this.tertiary).add(view);
        RecyclerHolder recyclerHolder = (RecyclerHolder) this.primary;
        ChildViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            View itemView = holder.itemView;
            RecyclerView recyclerView = recyclerHolder.recyclerView;
            int pending = holder.pendingAccessibility;
            if (pending != -1) {
                holder.savedAccessibility = pending;
            } else {
                Field field = ViewCompatFields.importantForAccessibility;
                holder.savedAccessibility = itemView.getImportantForAccessibility();
            }
            if (recyclerView.I()) {
                holder.pendingAccessibility = 4;
                recyclerView.x0.add(holder);
                return;
            }
            Field field2 = ViewCompatFields.importantForAccessibility;
            itemView.setImportantForAccessibility(4);
        }
    }

    /**
     * Kind 11: always stores a new input over the given range in tertiary. If an extractor was
     * chosen on an earlier call, it is kept and this call returns before init. Otherwise a single
     * candidate is used without sniffing, while several candidates are sniffed in order and the
     * first to accept the stream wins.
     */
    public void extractFrom(DataSource dataSource, Uri uri, Map map, long position, long length, ExtractorOutput extractorOutput) throws FbxException {
        ExtractorInput extractorInput = new ExtractorInput(dataSource, position, length);
        this.tertiary = extractorInput;
        if (((Extractor) this.secondary) != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorsFactory) this.primary).createExtractors(uri, map);
        int expectedSize = extractors.length;
        ArgumentChecks.checkNonNegative(expectedSize, "expectedSize");
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder(expectedSize);
        if (extractors.length != 1) {
            int count = extractors.length;
            for (int index = 0; index < count; index++) {
                Extractor extractor = extractors[index];
                try {
                    if (extractor.sniff(extractorInput)) {
                        this.secondary = extractor;
                        // peekPosition is reset after every attempt so the next extractor sniffs
                        // from the start. checkState asserts that sniffing did not move the read
                        // position, unless an extractor was picked.
                        extractorInput.peekPosition = 0;
                        break;
                    }
                    // The formats of each extractor that declined are collected for the error
                    // thrown when none accepts the stream.
                    immutableListBuilder.add(extractor.getFormats());
                } catch (EOFException e) {
                    BatchActions.checkState(((Extractor) this.secondary) != null || extractorInput.position == position);
                    extractorInput.peekPosition = 0;
                    continue;
                } catch (Throwable th) {
                    BatchActions.checkState(((Extractor) this.secondary) != null || extractorInput.position == position);
                    extractorInput.peekPosition = 0;
                    throw th;
                }
                BatchActions.checkState(((Extractor) this.secondary) != null || extractorInput.position == position);
                extractorInput.peekPosition = 0;
            }
            if (((Extractor) this.secondary) == null) {
                // The error message lists the extractors that pass the predicate, joined with ",
                // ".
                ContentScanner contentScanner = new ContentScanner(", ", 5);
                Iterator iterator = Iterables.filter(ImmutableCollectionFactory.copyOf(extractors), new ExtractorPredicate(18)).iterator();
                StringBuilder builder = new StringBuilder();
                contentScanner.appendTo(builder, iterator);
                throw new FbxException("None of the available extractors (" + builder.toString() + ") could read the stream.", immutableListBuilder.build());
            }
        } else {
            this.secondary = extractors[0];
        }
        ((Extractor) this.secondary).init(extractorOutput);
    }

    @Override
    public String toString() {
        // Kind 12 prints the bit vector followed by the hidden view count. Kind 13 prints the name
        // followed by the linked values in braces, for example name{a, b}. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 12:
                return ((SparseBitVector) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
            case 13: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                // Starts from the node after the head, because the constructor stores the same
                // head node in both secondary and tertiary. Each node's secondary links to the
                // next node, and null ends the list.
                SwitchHolder node = (SwitchHolder) ((SwitchHolder) this.secondary).secondary;
                String separator = "";
                while (node != null) {
                    TaggedHolder taggedHolder = (TaggedHolder) node.primary;
                    sb.append(separator);
                    if (taggedHolder != null && TaggedHolder.class.isArray()) {
                        String text = Arrays.deepToString(new Object[]{taggedHolder});
                        sb.append(text, 1, text.length() - 1);
                    } else {
                        sb.append(taggedHolder);
                    }
                    node = (SwitchHolder) node.secondary;
                    separator = ", ";
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 17: returns the value of a tag only when its property type is 2, 3 or 11. An absent
     * tag, or any other type, gives null.
     */
    public Long getLongValue(int tag) {
        kotlin.Pair pair2 = (kotlin.Pair) ((HashMap) this.secondary).get(tag);
        if (pair2 == null || !ResultUtils.listOf(new Integer[]{2, 3, 11}).contains(pair2.getFirst())) {
            pair2 = null;
        }
        if (pair2 != null) {
            return (Long) pair2.getSecond();
        }
        return null;
    }

    /**
     * Wraps each of the three slots as a BundleSource and combines them, in slot order, into one
     * TripleBundle; all three slots must therefore hold BundleSource objects.
     */
    @Override
    public Object createBundle() {
        BundleWrapper first = BundleWrapper.wrap((BundleSource) this.primary);
        BundleWrapper second = BundleWrapper.wrap((BundleSource) this.secondary);
        BundleWrapper third = BundleWrapper.wrap((BundleSource) this.tertiary);
        return new TripleBundle(first, second, third);
    }

    /**
     * Kind 12: the bit vector and hidden list start empty. From then on, adds and removes keep
     * them in step with the RecyclerView's children.
     */
    public AttachmentStore(RecyclerHolder recyclerHolder) {
        this.kind = 12;
        this.primary = recyclerHolder;
        this.secondary = new SparseBitVector(10);
        this.tertiary = new ArrayList();
    }

    /**
     * Kind 14: the transform derives the keys, and tertiary holds the stored strings that
     * isChanged compares against. secondary is a second map that starts empty.
     */
    public AttachmentStore(PreviewTransform previewTransform) {
        this.kind = 14;
        this.primary = previewTransform;
        this.secondary = new LinkedHashMap();
        this.tertiary = new LinkedHashMap();
    }

    /**
     * Kind 13: one fresh node serves as both head (secondary) and tail (tertiary) of an empty
     * list. toString reads the list starting from the node after the head.
     */
    public AttachmentStore(String str) {
        this.kind = 13;
        this.tertiary = this.secondary = new SwitchHolder(14, false);
        this.primary = str;
    }

    /**
     * Splits the extra field into records, each made of a 2-byte ID, a 2-byte size and that many
     * payload bytes, advancing 4 plus size each time. For example, a record with ID 1 and size 8
     * takes 12 bytes. A size that runs past the array makes arraycopy throw, which readZipFile
     * catches. Returns null when no record was read, as with length 0.
     */
    public ArrayList parseExtraFields(int length, byte[] bytes) {
        ArrayList records = new ArrayList();
        int offset = 0;
        while (offset < length) {
            StreamChunk streamChunk = new StreamChunk();
            streamChunk.offset = ByteReader.readUInt16(offset, bytes);
            int size = ByteReader.readUInt16(offset + 2, bytes);
            streamChunk.length = size;
            offset += 4;
            if (size > 0) {
                byte[] payload = new byte[size];
                System.arraycopy(bytes, offset, payload, 0, size);
                streamChunk.payload = payload;
            }
            offset += size;
            records.add(streamChunk);
        }
        if (records.size() > 0) {
            return records;
        }
        return null;
    }

    /**
     * Kind 19: reads a ZIP archive's central directory. It locates the end record, checks the 20
     * bytes before it for the Zip64 locator, and reads the Zip64 end record when one is present.
     * It then parses every central directory entry into a StreamEntry; the entries are kept in the
     * ListHolder stored in encoder. An empty file yields empty options, and a file under 22 bytes
     * is rejected.
     */
    public StreamOptions readZipFile(RandomAccessFile randomAccessFile, MatchResult matchResult) {
        try {
            ByteReader byteReader = (ByteReader) this.secondary;
            byte[] wordBuf = byteReader.wordBuf;
            byte[] qwordBuf = byteReader.qwordBuf;
            byte[] dwordBuf = byteReader.dwordBuf;
            if (randomAccessFile.length() == 0L) {
                return new StreamOptions();
            }
            if (randomAccessFile.length() < 22L) {
                throw new CorruptDataException("Zip file size less than minimum expected zip file size. Probably not a zip file or a corrupted zip file");
            }
            StreamOptions streamOptions = new StreamOptions();
            // Must be set before findEndOfCentralDirectory runs, because that method writes
            // overwrite on the StreamOptions held in primary.
            this.primary = streamOptions;
            try {
                streamOptions.stats = findEndOfCentralDirectory(randomAccessFile, byteReader, matchResult);
            } catch (CorruptDataException e) {
                throw e;
            } catch (IOException e) {
                e.printStackTrace();
                throw new CorruptDataException("Zip headers not found. Probably not a zip file or a corrupted zip file", e);
            }
            StreamOptions options = (StreamOptions) this.primary;
            StreamStats streamStats = options.stats;
            // An archive whose end record counts no entries is returned at once, with no Zip64
            // check and no entry list.
            if (streamStats.height == 0) {
                return options;
            }
            long endOffset = streamStats.totalFrames;
            // zip64 end of central directory locator sits right before the end record
            StreamMark streamMark = new StreamMark();
            seekFile(randomAccessFile, endOffset - 20L);
            randomAccessFile.readFully(dwordBuf);
            // After the signature, the locator holds a 4-byte disk number, the 8-byte offset of
            // the Zip64 end record and a 4-byte disk count; only the offset is kept.
            if (ByteReader.readInt32(0, dwordBuf) == 117853008L) {
                ((StreamOptions) this.primary).closed = true;
                randomAccessFile.readFully(dwordBuf);
                ByteReader.readInt32(0, dwordBuf);
                randomAccessFile.readFully(qwordBuf);
                streamMark.position = byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(dwordBuf);
                ByteReader.readInt32(0, dwordBuf);
            } else {
                ((StreamOptions) this.primary).closed = false;
                streamMark = null;
            }
            options.header = streamMark;
            StreamOptions options2 = (StreamOptions) this.primary;
            if (options2.closed) {
                StreamMark locator = options2.header;
                if (locator == null) {
                    throw new CorruptDataException("invalid zip64 end of central directory locator");
                }
                long recordOffset = locator.position;
                if (recordOffset < 0L) {
                    throw new CorruptDataException("invalid offset for start of end of central directory record");
                }
                randomAccessFile.seek(recordOffset);
                StreamCursor streamCursor = new StreamCursor();
                randomAccessFile.readFully(dwordBuf);
                if (ByteReader.readInt32(0, dwordBuf) != 101075792L) {
                    throw new CorruptDataException("invalid signature for zip64 end of central directory record");
                }
                randomAccessFile.readFully(qwordBuf);
                streamCursor.start = byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(wordBuf);
                ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(wordBuf);
                ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(dwordBuf);
                streamCursor.depth = ByteReader.readInt32(0, dwordBuf);
                randomAccessFile.readFully(dwordBuf);
                ByteReader.readInt32(0, dwordBuf);
                randomAccessFile.readFully(qwordBuf);
                byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(qwordBuf);
                streamCursor.end = byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(qwordBuf);
                byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(qwordBuf);
                streamCursor.marker = byteReader.readInt64(0, qwordBuf);
                // The size field counts the bytes after itself. The fixed fields read after it
                // take 2 + 2 + 4 + 4 + 8 + 8 + 8 + 8 = 44 bytes, so any excess is skipped, after
                // checking that it fits in the file.
                long remaining = streamCursor.start - 44L;
                if (remaining > 0L) {
                    long pointer = randomAccessFile.getFilePointer();
                    if (remaining > randomAccessFile.length() - pointer) {
                        throw new CorruptDataException("invalid size of zip64 end of central directory record");
                    }
                    randomAccessFile.seek(pointer + remaining);
                }
                options2.cursor = streamCursor;
                StreamOptions options3 = (StreamOptions) this.primary;
                StreamCursor cursor = options3.cursor;
                // overwrite is true only when the Zip64 record's disk number is above zero.
                if (cursor != null && cursor.depth > 0) {
                    options3.overwrite = true;
                } else {
                    options3.overwrite = false;
                }
            }
            StreamOptions options4 = (StreamOptions) this.primary;
            ListHolder directory = new ListHolder((byte) 0, 1);
            ArrayList entries = new ArrayList();
            StreamOptions options5 = (StreamOptions) this.primary;
            boolean zip64 = options5.closed;
            // When a Zip64 record is present, it supplies the directory offset and entry count;
            // otherwise the 32-bit values from the end record are used.
            long directoryOffset = zip64 ? options5.cursor.marker : options5.stats.totalBytes;
            long entryCount = zip64 ? options5.cursor.end : options5.stats.height;
            randomAccessFile.seek(directoryOffset);
            byte[] internalAttributes = new byte[2];
            byte[] fourBytes = new byte[4];
            for (int index = 0; index < entryCount; index++) {
                StreamEntry streamEntry = new StreamEntry();
                randomAccessFile.readFully(dwordBuf);
                if (ByteReader.readInt32(0, dwordBuf) != 33639248L) {
                    throw new CorruptDataException("Expected central directory entry not found (#" + (index + 1) + ")");
                }
                randomAccessFile.readFully(wordBuf);
                ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(wordBuf);
                ByteReader.readUInt16(0, wordBuf);
                byte[] flags = new byte[2];
                randomAccessFile.readFully(flags);
                // General-purpose flags: bit 0 of the low byte marks encryption and bit 3 a data
                // descriptor, while bit 3 of the high byte (bit 11 overall) marks UTF-8 names.
                streamEntry.encrypted = OfficeDocumentUtils.testBit(flags[0], 0);
                streamEntry.dataDescriptorExists = OfficeDocumentUtils.testBit(flags[0], 3);
                streamEntry.fileNameUtf8Encoded = OfficeDocumentUtils.testBit(flags[1], 3);
                streamEntry.generalPurposeFlag = (byte[]) flags.clone();
                randomAccessFile.readFully(wordBuf);
                streamEntry.compressionMethod = LayoutMath.decodeCompressionMethod(ByteReader.readUInt16(0, wordBuf));
                randomAccessFile.readFully(dwordBuf);
                streamEntry.lastModifiedTime = ByteReader.readInt32(0, dwordBuf);
                randomAccessFile.readFully(fourBytes);
                streamEntry.crc = byteReader.readInt64(0, fourBytes);
                // Each 4-byte size is read into the first four bytes of a zeroed 8-byte buffer, so
                // the 64-bit read sees zeros in the remaining bytes. Without the fill, bytes left
                // over from the previous read would leak into the value.
                Arrays.fill(qwordBuf, (byte) 0);
                randomAccessFile.readFully(qwordBuf, 0, 4);
                streamEntry.compressedSize = byteReader.readInt64(0, qwordBuf);
                Arrays.fill(qwordBuf, (byte) 0);
                randomAccessFile.readFully(qwordBuf, 0, 4);
                streamEntry.uncompressedSize = byteReader.readInt64(0, qwordBuf);
                randomAccessFile.readFully(wordBuf);
                int nameLength = ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(wordBuf);
                streamEntry.extraFieldLength = ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(wordBuf);
                int commentLength = ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(wordBuf);
                streamEntry.diskNumberStart = ByteReader.readUInt16(0, wordBuf);
                randomAccessFile.readFully(internalAttributes);
                randomAccessFile.readFully(fourBytes);
                streamEntry.externalFileAttributes = (byte[]) fourBytes.clone();
                randomAccessFile.readFully(fourBytes);
                streamEntry.offsetLocalHeader = byteReader.readInt64(0, fourBytes);
                // A zero-length name is treated as corruption.
                if (nameLength <= 0) {
                    throw new CorruptDataException("Invalid entry name in file header");
                }
                byte[] nameBytes = new byte[nameLength];
                randomAccessFile.readFully(nameBytes);
                String fileName = ZipStrings.decode(nameBytes, streamEntry.fileNameUtf8Encoded, null);
                streamEntry.fileName = fileName;
                byte[] attributes = streamEntry.externalFileAttributes;
                byte firstAttribute = attributes[0];
                if (firstAttribute == 0 || !OfficeDocumentUtils.testBit(firstAttribute, 4)) {
                    byte lastAttribute = attributes[3];
                    if ((lastAttribute == 0 || !OfficeDocumentUtils.testBit(lastAttribute, 6)) && !fileName.endsWith("/")) {
                        fileName.endsWith("\\");
                    }
                }
                int extraLength = streamEntry.extraFieldLength;
                if (extraLength > 0) {
                    List records;
                    // Extra data shorter than one 4-byte record header is skipped unparsed. A
                    // parse failure becomes an empty list instead of aborting the whole listing.
                    if (extraLength < 4) {
                        if (extraLength > 0) {
                            randomAccessFile.skipBytes(extraLength);
                        }
                        records = null;
                    } else {
                        byte[] extraBytes = new byte[extraLength];
                        randomAccessFile.read(extraBytes);
                        try {
                            records = parseExtraFields(extraLength, extraBytes);
                        } catch (Exception e) {
                            records = Collections.EMPTY_LIST;
                        }
                    }
                    streamEntry.children = records;
                }
                List children = streamEntry.children;
                if (children != null && children.size() > 0) {
                    // Sizes, offset and disk number saturated at their maximum are replaced from
                    // the Zip64 extra record. Fields it leaves at -1 keep their central directory
                    // values.
                    StreamCursor zip64Extra = readZip64Extra(streamEntry.children, byteReader, streamEntry.uncompressedSize, streamEntry.compressedSize, streamEntry.offsetLocalHeader, streamEntry.diskNumberStart);
                    if (zip64Extra != null) {
                        streamEntry.zip64ExtendedInfo = zip64Extra;
                        long end = zip64Extra.end;
                        if (end != -1L) {
                            streamEntry.uncompressedSize = end;
                        }
                        long start = zip64Extra.start;
                        if (start != -1L) {
                            streamEntry.compressedSize = start;
                        }
                        long marker = zip64Extra.marker;
                        if (marker != -1L) {
                            streamEntry.offsetLocalHeader = marker;
                        }
                        int depth = zip64Extra.depth;
                        if (depth != -1) {
                            streamEntry.diskNumberStart = depth;
                        }
                    }
                }
                readAesExtra(streamEntry, byteReader);
                // The entry comment is read only to move past it.
                if (commentLength > 0) {
                    byte[] commentBytes = new byte[commentLength];
                    randomAccessFile.readFully(commentBytes);
                    ZipStrings.decode(commentBytes, streamEntry.fileNameUtf8Encoded, null);
                }
                // Encrypted entries get level 4 when an AES record was decoded and level 2
                // otherwise. Unencrypted entries keep whatever level readAesExtra set.
                if (streamEntry.encrypted) {
                    if (streamEntry.info != null) {
                        streamEntry.level = 4;
                    } else {
                        streamEntry.level = 2;
                    }
                }
                entries.add(streamEntry);
            }
            directory.items = entries;
            // After the last entry, one more 4-byte signature is read. If it matches, a
            // length-prefixed body is read and discarded.
            randomAccessFile.readFully(dwordBuf);
            if (ByteReader.readInt32(0, dwordBuf) == 84233040L) {
                randomAccessFile.readFully(wordBuf);
                int signatureLength = ByteReader.readUInt16(0, wordBuf);
                if (signatureLength > 0) {
                    byte[] signature = new byte[signatureLength];
                    randomAccessFile.readFully(signature);
                    new String(signature);
                }
            }
            options4.encoder = directory;
            return (StreamOptions) this.primary;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 19; readZipFile calls it after primary already holds the StreamOptions. The end record
     * is at least 22 bytes long, so its signature is first expected exactly 22 bytes before the
     * end of the file.
     */
    public StreamStats findEndOfCentralDirectory(RandomAccessFile randomAccessFile, ByteReader byteReader, MatchResult matchResult) throws IOException {
        byte[] sizeBuf = (byte[]) this.tertiary;
        byte[] dwordBuf = ((ByteReader) this.secondary).dwordBuf;
        long length = randomAccessFile.length();
        if (length < 22L) {
            throw new CorruptDataException("Zip file size less than size of zip headers. Probably not a zip file.");
        }
        long offset = length - 22L;
        seekFile(randomAccessFile, offset);
        randomAccessFile.readFully(dwordBuf);
        if (ByteReader.readInt32(0, dwordBuf) != 101010256L) {
            // a trailing comment moves the record; scan backwards through at most 64 KiB
            offset = randomAccessFile.length() - 22L;
            // The backward search starts one byte before length - 22 and moves back one byte at a
            // time. It fails with CorruptDataException on reaching the file start or after at most
            // 65536 steps, or the file length if that is smaller.
            long remaining = 65536L;
            if (randomAccessFile.length() < 65536L) {
                remaining = randomAccessFile.length();
            }
            while (true) {
                if (remaining <= 0L || offset <= 0L) {
                    throw new CorruptDataException("Zip headers not found. Probably not a zip file");
                }
                offset -= 1L;
                seekFile(randomAccessFile, offset);
                randomAccessFile.readFully(dwordBuf);
                if (ByteReader.readInt32(0, dwordBuf) == 101010256L) {
                    break;
                }
                remaining -= 1L;
            }
        }
        // Skips the 4-byte signature and reads the disk number, two skipped 2-byte fields, the
        // total entry count and a skipped 4-byte field. It then reads the 4-byte directory offset
        // into the buffer held in tertiary. totalFrames records where the end record itself
        // starts.
        seekFile(randomAccessFile, 4L + offset);
        StreamStats streamStats = new StreamStats();
        byte[] wordBuf = byteReader.wordBuf;
        randomAccessFile.readFully(wordBuf);
        streamStats.width = ByteReader.readUInt16(0, wordBuf);
        randomAccessFile.readFully(wordBuf);
        ByteReader.readUInt16(0, wordBuf);
        randomAccessFile.readFully(wordBuf);
        ByteReader.readUInt16(0, wordBuf);
        randomAccessFile.readFully(wordBuf);
        streamStats.height = ByteReader.readUInt16(0, wordBuf);
        byte[] recordDwordBuf = byteReader.dwordBuf;
        randomAccessFile.readFully(recordDwordBuf);
        ByteReader.readInt32(0, recordDwordBuf);
        streamStats.totalFrames = offset;
        randomAccessFile.readFully(sizeBuf);
        streamStats.totalBytes = byteReader.readInt64(0, sizeBuf);
        randomAccessFile.readFully(wordBuf);
        int commentLength = ByteReader.readUInt16(0, wordBuf);
        if (commentLength > 0) {
            try {
                byte[] commentBytes = new byte[commentLength];
                randomAccessFile.readFully(commentBytes);
                ZipStrings.decode(commentBytes, false, ZipCharsets.fallback);
            } catch (IOException e) {
                // an unreadable archive comment is ignored
            }
        }
        ((StreamOptions) this.primary).overwrite = streamStats.width > 0;
        return streamStats;
    }

    /**
     * Kind 0: keeps the context and opens an AtomicJsonFile named "support-draft" with the
     * argument 262144. It also creates the holder whose factory is a DispatchTask on this
     * instance.
     */
    public AttachmentStore(Context context) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = new AtomicJsonFile(context, "support-draft", 262144);
        this.tertiary = ButtonKt.create(new DispatchTask(5, this));
    }

    /**
     * Kind 17: reads the property table eagerly. Each entry holds a uint16 tag at byte 0, a uint16
     * type at byte 2 and a uint32 value at byte 4. More than 4096 entries fail checkLimit. A
     * repeated tag fails checkMalformed, because put then returns the earlier pair.
     */
    public AttachmentStore(PstReader pstReader, BlockChainReader blockChainReader) throws IOException, DataFormatException {
        this.kind = 17;
        this.tertiary = pstReader;
        this.primary = blockChainReader;
        this.secondary = new HashMap();
        ArrayList entries = blockChainReader.readEntries(2, 6, 4097, blockChainReader.dataSize);
        MailFileReader.checkLimit(entries.size() <= 4096);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            byte[] bytes = (byte[]) it.next();
            HashMap map = (HashMap) this.secondary;
            Integer tag = MailFileReader.readUInt16(0, bytes);
            Integer type = MailFileReader.readUInt16(2, bytes);
            Long value = MailFileReader.readUInt32(4, bytes);
            MailFileReader.checkMalformed(map.put(tag, new kotlin.Pair(type, value)) == null);
        }
    }

    /**
     * Kind 10: the cache map starts empty and gains an entry for every non-blank key that
     * getCached requests.
     */
    public AttachmentStore(MultiCaseCallback multiCaseCallback, DispatchLambda dispatchLambda) {
        this.kind = 10;
        this.primary = multiCaseCallback;
        this.secondary = dispatchLambda;
        this.tertiary = new LinkedHashMap();
    }

    /**
     * Kind 4: the result set passed in here is filled by collectLibraries.
     */
    public AttachmentStore(ZipScanner zipScanner, HashSet hashSet, SplitInfo splitInfo) {
        this.kind = 4;
        this.tertiary = zipScanner;
        this.primary = hashSet;
        this.secondary = splitInfo;
    }

    /**
     * For a WrappedRandomAccessFile, the seek goes to its inner raf, bypassing the wrapper's own
     * seek; any other file seeks itself.
     */
    public static void seekFile(RandomAccessFile randomAccessFile, long position) throws IOException {
        if (randomAccessFile instanceof WrappedRandomAccessFile) {
            ((WrappedRandomAccessFile) randomAccessFile).raf.seek(position);
            return;
        }
        randomAccessFile.seek(position);
    }

    /**
     * Sets up the roles that take no arguments. Kind 7 gets two snapshot maps and a remembered
     * null binding, and kind 8 gets a codec set, the default policy and no controller yet. Kind 15
     * gets two flags and a counter at zero, kind 18 three empty maps, and kind 19 a byte reader
     * and a 4-byte buffer, with primary filled later by readZipFile. Any other kind gets a NaN
     * float state and a DeadKeyComposer.
     */
    public AttachmentStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.primary = new SnapshotStateMap();
                this.secondary = new SnapshotStateMap();
                this.tertiary = ComposerKt.rememberValue(null);
                return;
            case 8: {
                DefaultPolicy defaultPolicy = DefaultPolicy.DEFAULT;
                this.primary = new HashSet();
                this.secondary = defaultPolicy;
                return;
            }
            case 15:
                this.primary = new AtomicBoolean(false);
                this.secondary = new AtomicBoolean(false);
                this.tertiary = new AtomicLong(0L);
                return;
            case 18:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
            case 19:
                this.secondary = new ByteReader();
                this.tertiary = new byte[4];
                return;
            default: {
                FloatState floatState = new FloatState();
                floatState.value = Float.NaN;
                this.primary = floatState;
                this.secondary = new DeadKeyComposer();
                return;
            }
        }
    }
}
