/*
 * Packs many unrelated two-argument callbacks into one Function2. Each constructor records a
 * variant code and up to seven captured values, and invoke switches on that code to decide how to
 * cast the seven slots and the two call arguments. Variant 7 extracts an archive file into an
 * output sink entry by entry, emitting a progress entry per archive entry and returning a summary.
 * Variant 2 streams a document to an output stream. Variant 13 saves an export request to a file,
 * and variants 4 and 5 forward to computeCachedBytes. The other variants render Compose content or
 * update result state. The slots are final, so one instance always runs the same branch, and
 * checked exceptions leave invoke through rethrowUnchecked.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.ActionId;
import app.document2.AppLanguages;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractionLimits;
import app.document2.ArchiveExtractionResult;
import app.document2.ArchiveNameKeyRef;
import app.document2.ArchiveRegistry;
import app.document2.ArchiveSupport;
import app.document2.BadPasswordException;
import app.document2.DispatchFunction2;
import app.document2.DocumentUtils;
import app.document2.EntryNames;
import app.document2.EntryOutputSink;
import app.document2.ExtractionResult;
import app.document2.LicenseTier;
import app.document2.LimitedInputStream;
import app.document2.ObjectTable;
import app.document2.OggStreamReader;
import app.document3.PasswordRequiredException2;
import app.document2.ReadStreamAction;
import app.document2.SourceRecord;
import app.document2.StreamCopyAction;
import app.document2.StreamReadFunction;
import app.document2.StyledRuns;
import app.document2.ViewerIntent;
import archive.ArchiveEntry;
import archive.ArchiveStream;
import browse.BrowseActions;
import app.browse.BrowseScreenKt;
import app.browse.BrowseUi;
import app.browse.LoadFilesAction;
import builders.BuilderAppender;
import app.alert.ButtonKt;
import checks.Preconditions;
import collections.CollectionSizes;
import collections.CollectionUtils;
import color.Color2;
import app.navigation.ComposeUtilsKt;
import compose.ContextUtils;
import compress.ZipArchiveEntry;
import compress.ZipFile;
import compress.ZipUtil;
import context.CallContext;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import coroutines.UncancellableJob;
import crypto.DecryptionException;
import editor.ContentListItem;
import app.media4.CompletedSafExportGrant;
import androidx.compose.foundation.ScrollState;
import foundation.ScrollModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import intrinsics.Intrinsics;
import io.Closeables;
import lambdas.ComposeUtils;
import support.AppLanguageChoice;
import support.LanguagePicker;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;
import material.AppColors;
import material.AppTypography;
import material.CheckboxKt;
import material.ColorsLocal;
import app.ui.ProgressIndicatorKt;
import app.ui.RibbonSpacer;
import app.ui.TextBlock;
import material.TextFieldKt;
import material.TypographyLocal;
import modifier.AlignmentCompanion;

import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import app.viewer2.PickerDismissAction;
import app.viewer2.SavedPasswordsKt;
import app.photo.PhotoPdfStore;
import platform.TestTags;
import positioning.PositionModifiers;
import res.StringResources;
import app.ui2.RibbonKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import app.coroutine2.SaveAction;
import scheduling.IoDispatcher;
import scheduling.SharedScheduler;
import screens.ArchiveSource;
import screens.CreateDialogState;
import app.viewer3.ExportFlow;
import screens.ExportStates;
import screens.ExportTarget;
import app.viewer3.PdfJobs;
import app.viewer3.ReadyState;
import app.viewer3.ReleaseOnErrorHandler;
import app.viewer3.SafExportRequest;
import app.viewer3.ViewerUiKt;
import selection.SelectionModifiers;
import semantics.CellOptions;
import sequence.FilteringSequence;
import app.sequence.SequenceUtils;
import sequence.Sequences;
import sequence.TransformSequence;
import app.ui.AppSettings;
import app.strings.LocalizedStrings2;
import app.strings.PendingCreateOutput;
import state.LayoutStateUpdater;
import app.passwords.PasswordStore;
import text.StringUtils;
import textstyle.TextStyle2;
import tools.CreateDialogSlots;
import app.scan2.CreateFailure;
import app.scan2.CreateToolActionsKt;
import tools.ExportResultRequest;
import app.viewer.ImportCoroutine2;
import app.scan2.OperationErrorCode;
import unit.Unit;
import widgets.ContainerButtons;
import app.alert.UiComposables;
import xlsx.Summary;
import xlsx.WrittenSummary;
import xlsx.XlsxExporter;
import zip.EncryptedZip;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Shared two-argument callback; variant selects which captured behaviour runs.
public final class ArchiveExtractor implements Function2 {
    /**
     * Branch selector read by invoke. The typed constructors fix it at 0, 3, 4, 7 or 10. The
     * general constructor accepts any value, and every value other than 0 to 13 falls through to
     * the default branch.
     */
    public final int variant;
    /**
     * Positional capture slots whose types depend on variant. Several constructors fill them out
     * of parameter order, so each branch of invoke must cast every slot exactly as its constructor
     * stored it. A wrong type only fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The trailing marker argument is not stored. The variant is always 0, and the seven values
     * land in slot order, matching the casts in case 0 of invoke.
     */
    public ArchiveExtractor(ImageAdjustments adjustments, AdjustParam param, Function1 onSelect, Function1 onChange,
            Function0 onReset, Function0 onCancel, Function0 onApply, int marker) {
        variant = 0;
        first = adjustments;
        second = param;
        this.third = onSelect;
        this.fourth = onChange;
        this.fifth = onReset;
        this.sixth = onCancel;
        this.seventh = onApply;
    }

    /**
     * Slots are filled out of parameter order: onOpen goes to fourth and onBack to fifth, which is
     * the layout case 3 of invoke reads back. The marker argument is ignored.
     */
    public ArchiveExtractor(ViewerIntent intent, ActionId action, String title, Function0 onBack, Function2 onOpen,
            Function0 onClose, Function2 onSave, int marker) {
        variant = 3;
        first = intent;
        second = action;
        this.third = title;
        this.fifth = onBack;
        this.fourth = onOpen;
        this.sixth = onClose;
        this.seventh = onSave;
    }

    /**
     * Stores every value in positional order and takes the variant from the last argument. The
     * caller must pass objects whose runtime types match the casts of that variant's branch, and
     * unused slots may be null.
     */
    public ArchiveExtractor(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Builds the extraction callback. Emit goes to third, destination to fourth, check to fifth,
     * limits to sixth and password to seventh, the layout extractEntries reads. Destination and
     * password may be null; the display name is required once extraction starts.
     */
    public ArchiveExtractor(String displayName, EntryOutputSink out, String destination, ArchiveExtractionLimits limits,
            Function1 emit, Function0 check, String password) {
        variant = 7;
        first = displayName;
        second = out;
        this.fourth = destination;
        this.sixth = limits;
        this.third = emit;
        this.fifth = check;
        this.seventh = password;
    }

    /**
     * onDone is kept in fifth so that first to fourth, sixth and seventh line up, in order, with
     * the leading arguments of computeCachedBytes in case 4. onDone is then passed last.
     */
    public ArchiveExtractor(Function0 onDone, DiskCache diskCache, MutableState firstState, MutableState secondState,
            LruCache3 memoryCache, State loadingState, MutableState resultState) {
        variant = 4;
        this.fifth = onDone;
        first = diskCache;
        second = firstState;
        this.third = secondState;
        this.fourth = memoryCache;
        this.sixth = loadingState;
        this.seventh = resultState;
    }

    /**
     * onSelect goes to third and selectedTag to fourth, which case 10 of invoke reads back.
     * preferredTag may be null or an unknown tag; both are treated as no preferred entry.
     */
    public ArchiveExtractor(androidx.compose.foundation.ScrollState scrollState, String preferredTag, String selectedTag,
            Function0 onDismiss, Function1 onSelect, MutableState focusState, String systemLabel) {
        variant = 10;
        first = scrollState;
        second = preferredTag;
        this.fourth = selectedTag;
        this.fifth = onDismiss;
        this.third = onSelect;
        this.sixth = focusState;
        this.seventh = systemLabel;
    }

    /**
     * Extracts archive file p1 into the sink and returns stats.createPage(); p2 is an optional
     * format suffix. The kind from detectFormat selects one of five paths: disk image entry table,
     * zip with a lazily opened encrypted view, callback-driven formats, session formats, or a
     * generic ArchiveStream with a single-stream fallback. Every path calls ensureActive before
     * each entry, counts it, resolves it under the destination prefix and passes it to emit
     * whether it was copied or skipped. Any throwable, checked or not, leaves unchanged through
     * rethrowUnchecked.
     */
    private final Object extractEntries(Object p1, Object p2) {
        try {
            String name = (String) first;
            EntryOutputSink out = (EntryOutputSink) second;
            String destination = (String) fourth;
            ArchiveExtractionLimits limits = (ArchiveExtractionLimits) sixth;
            Function1 emit = (Function1) third;
            Function0 check = (Function0) fifth;
            String password = (String) seventh;
            File source = (File) p1;
            String suffix = (String) p2;
            Intrinsics.checkNotNullParameter(source, "source");
            ArchiveSupport support = ArchiveRegistry.support;
            // A non-null suffix overrides the display name, so format detection and listing go by
            // the suffix alone. For example, suffix "7z" makes the name contents.7z whatever the
            // file is called.
            if (suffix != null) {
                name = "contents.".concat(suffix);
            }
            Intrinsics.checkNotNullParameter(name, "displayName");
            // Detection uses the file and the possibly rewritten name. The returned kind string is
            // then compared against iso, dmg and the three format sets below.
            String kind = ArchiveSupport.detectFormat(source, name);
            // Listing uses the raw password, before normalisation, so the set can be built even
            // for archives whose names need a password.
            FilteringSequence listed = SequenceUtils.mapNotNull(
                    CollectionUtils.asSequence(support.listEntries(source, name, password)), new DispatchFunction2(17));
            DispatchFunction2 expand = new DispatchFunction2(18);
            // Listed entries are mapped, expanded and de-duplicated by archiveNameKeyRef into one
            // set. Stats takes this set, and any entry whose path isListed reports is counted as
            // skipped instead of being written.
            Set names = SequenceUtils.toSet(SequenceUtils.distinctBy(
                    new TransformSequence(listed, expand, Sequences.DEFAULT), ArchiveNameKeyRef.archiveNameKeyRef));
            // A blank or whitespace destination gives an empty prefix, so entries resolve relative
            // to the sink root. Otherwise the destination is normalised once and reused for every
            // entry. The single-stream fallback below also depends on this prefix being empty.
            String prefix = StringUtils.isBlank(destination) ? "" : ArchiveSupport.normalizeDestination(destination);
            // Stats holds run-wide counters. countEntry runs for each entry seen, headerSize grows
            // for each skipped entry, revision for each copied file and segmentCount for each
            // directory created. createEntry snapshots these per entry for emit, and createPage
            // builds the final result.
            OggStreamReader stats = new OggStreamReader(limits, names);
            // iso and dmg go to the disk-image branch at the end. Every other kind is tried
            // against the zip, callback and session sets in that order, then against the generic
            // stream reader.
            if (!kind.equals("iso") && !kind.equals("dmg")) {
                if (ArchiveSupport.ZIP_FORMATS.contains(kind)) {
                    // Normalised once and used both for the encrypted view and for the
                    // missing-password check. A null result means no usable password was supplied.
                    String archivePassword = ArchiveSupport.normalizePassword(password);
                    // Opened lazily, only once an encrypted entry is met.
                    EncryptedZip encryptedZip = null;
                    try {
                        // The zip is opened before preflight. Every later failure reaches the
                        // catch that closes zipFile and then the outer catch that closes the
                        // encrypted view.
                        ZipFile zipFile = ArchiveSupport.openZipFile(source, new DispatchFunction2(16));
                        try {
                            // Preflight sees the whole archive together with prefix, password,
                            // limits, listed names and sink before the loop begins. If it throws,
                            // the loop never starts and the catches below close both handles.
                            ArchiveSupport.preflightZip(source, zipFile, prefix, archivePassword, limits, check, names, out);
                            // Entries are walked in the order the zip's entries collection holds
                            // them.
                            Enumeration entries = Collections.enumeration(zipFile.entries);
                            while (entries.hasMoreElements()) {
                                // A cancellation check before each entry lets a long archive stop
                                // between entries as well as inside copyEntry.
                                OggStreamReader.ensureActive(check);
                                ZipArchiveEntry entry = (ZipArchiveEntry) entries.nextElement();
                                stats.countEntry();
                                String entryName = entry.getName();
                                Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                                // A null sanitised path marks a rejected name. Resolution is
                                // skipped, so target stays null and the entry is counted as
                                // skipped, yet it is still emitted with a null target.
                                String path = EntryNames.sanitize(entryName);
                                String target;
                                if (path != null) {
                                    target = ArchiveSupport.resolveTargetPath(path, prefix);
                                } else {
                                    target = null;
                                }
                                // Rejected names, unresolvable targets, already-listed paths and
                                // paths the sink refuses are all counted as skipped, before any
                                // data is opened.
                                if (path == null || target == null || stats.isListed(path) || !out.isPathAllowed(path)) {
                                    stats.headerSize++;
                                } else if (entry.isUnixSymlink()) {
                                    stats.headerSize++;
                                } else if (!entry.generalPurposeBit.usesEncryption && !ZipUtil.canHandleEntryData(entry)) {
                                    stats.headerSize++;
                                } else if (!StringUtils.isBlank(target)) {
                                    if (entry.isDirectory()) {
                                        out.createDirectory(target);
                                        stats.segmentCount++;
                                    } else {
                                        InputStream stream;
                                        if (!entry.generalPurposeBit.usesEncryption) {
                                            // Plain entries stream straight from zipFile; only
                                            // encrypted entries need the separate view.
                                            stream = zipFile.getInputStream(entry);
                                        } else {
                                            // An encrypted entry with no usable password aborts
                                            // the whole extraction with
                                            // PasswordRequiredException2. Files already written by
                                            // earlier entries are not cleaned up on this path.
                                            if (archivePassword == null) {
                                                throw new PasswordRequiredException2();
                                            }
                                            // The encrypted view is opened on the first encrypted
                                            // entry and reused for the rest. Archives without
                                            // encrypted entries never open it.
                                            if (encryptedZip == null) {
                                                encryptedZip = ArchiveSupport.openEncryptedZip(source, archivePassword);
                                            }
                                            stream = ArchiveSupport.openEncryptedEntry(encryptedZip,
                                                    ArchiveSupport.encryptedHeaderOf(entry));
                                        }
                                        boolean copied;
                                        try {
                                            try {
                                                // entry.size is passed as the expected size.
                                                // copyEntry uses an 8192-byte buffer, polls check
                                                // while copying and returns false when it does not
                                                // write the file, which is counted as skipped.
                                                long size = entry.size;
                                                StreamCopyAction copyAction = new StreamCopyAction(stream, 0);
                                                copied = ArchiveSupport.copyEntry(target, size, out, stats, new byte[8192],
                                                        check, copyAction);
                                            } catch (Throwable error) {
                                                // The stream is closed with the error attached and
                                                // the error is rethrown, so a close failure cannot
                                                // mask the copy failure.
                                                Closeables.closeFinally(stream, error);
                                                throw error;
                                            }
                                            Closeables.closeFinally(stream, null);
                                        } catch (Throwable error) {
                                            // Only DecryptionException is translated. Every other
                                            // failure, including cancellation, propagates
                                            // unchanged.
                                            if (!(error instanceof DecryptionException)) {
                                                throw error;
                                            }
                                            // Decryption failed: drop partial output and report a wrong password.
                                            try {
                                                // Partial output is dropped before reporting. A
                                                // failing cleanUp is ignored so the caller still
                                                // sees BadPasswordException, but cancellation during
                                                // cleanUp is rethrown.
                                                out.cleanUp();
                                            } catch (CancellationException cancellation) {
                                                throw cancellation;
                                            } catch (Exception ignored) {
                                            }
                                            throw new BadPasswordException();
                                        }
                                        // A copied file advances revision; a declined copy counts
                                        // as skipped instead.
                                        if (copied) {
                                            stats.revision++;
                                        } else {
                                            stats.headerSize++;
                                        }
                                    }
                                }
                                // Each zip entry produces exactly one emit call, whichever branch
                                // above handled it; target may be null or blank here.
                                emit.invoke(stats.createEntry(target));
                            }
                        } catch (Throwable error) {
                            // Closing zipFile with the pending error keeps the original failure as
                            // the one that propagates.
                            Closeables.closeFinally(zipFile, error);
                            throw error;
                        }
                        // Closed only on success; the catch above handles the failure path.
                        zipFile.close();
                    } catch (Throwable error) {
                        // On any failure the encrypted view is closed too. Its close errors are
                        // swallowed so the original error propagates, except cancellation, which
                        // takes precedence.
                        if (encryptedZip != null) {
                            try {
                                encryptedZip.close();
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception ignored) {
                            }
                        }
                        throw error;
                    }
                    // On success the same best-effort close runs, and cancellation during close
                    // still escapes.
                    if (encryptedZip != null) {
                        try {
                            encryptedZip.close();
                        } catch (CancellationException cancellation) {
                            throw cancellation;
                        } catch (Exception ignored) {
                        }
                    }
                    // Zip extraction finishes here with the accumulated counters.
                    return stats.createPage();
                }
                if (ArchiveSupport.CALLBACK_FORMATS.contains(kind)) {
                    String archivePassword = ArchiveSupport.normalizePassword(password);
                    // The per-entry loop for these formats runs inside extractWithCallback.
                    // ArchiveEntryCallback receives the same prefix, normalised password, stats,
                    // check, sink and emit, so counting, copying and emitting happen there.
                    ArchiveSupport.extractWithCallback(source, name, archivePassword,
                            new ArchiveEntryCallback(source, prefix, archivePassword, stats, check, out, emit, 11));
                    // Stats has been updated by the callback during the call above, so createPage
                    // reflects its work.
                    return stats.createPage();
                }
                // When a password is present, a first session runs BranchRunner with limits,
                // listed names, sink and prefix as a preflight. Without a password that pass is
                // skipped. The second session does the extraction through ActionDispatcher8, and
                // its return value is cast to the result instead of reading stats here.
                if (ArchiveSupport.SESSION_FORMATS.contains(kind)) {
                    String archivePassword = ArchiveSupport.normalizePassword(password);
                    if (archivePassword != null) {
                        BranchRunner preflight = new BranchRunner(check, limits, names, out, prefix, 22);
                        ArchiveSupport.runSession(source, archivePassword, preflight);
                    }
                    return (ArchiveExtractionResult) ArchiveSupport.runSession(source, archivePassword,
                            new ActionDispatcher8(stats, check, out, archivePassword, emit, prefix));
                }
                ArchiveStream archive;
                try {
                    // Opening the generic archive stream can fail for files that are compressed
                    // but not containers; the catch below decides whether that is fatal.
                    archive = ArchiveSupport.openArchiveStream(source, kind);
                } catch (Exception error) {
                    // The fallback applies only when canReadAsSingleStream accepts the kind and
                    // error and no destination prefix is set. With a prefix, or for any other
                    // error, the open failure is rethrown.
                    if (!ArchiveSupport.canReadAsSingleStream(kind, error) || !StringUtils.isBlank(prefix)) {
                        throw error;
                    }
                    // Not a container: the whole file decompresses to a single entry.
                    String single = ArchiveSupport.singleEntryName(source, name);
                    // The whole file counts as exactly one entry on this path.
                    stats.countEntry();
                    // A refused single entry is counted as skipped and emitted, and the run ends
                    // with a one-entry result.
                    if (!out.isPathAllowed(single)) {
                        stats.headerSize++;
                        emit.invoke(stats.createEntry(single));
                        return stats.createPage();
                    }
                    // The single stream is opened per kind. Size -1 tells copyEntry the expected
                    // length is unknown.
                    LimitedInputStream input = ArchiveSupport.openSingleStream(source, kind);
                    boolean copied;
                    try {
                        ReadStreamAction readAction = new ReadStreamAction(input, 0);
                        copied = ArchiveSupport.copyEntry(single, -1L, out, stats, new byte[8192], check, readAction);
                    } catch (Throwable inner) {
                        try {
                            throw inner;
                        } finally {
                            Closeables.closeFinally(input, inner);
                        }
                    }
                    // Closed only on success; copied or not, the one entry is then counted and
                    // emitted.
                    input.close();
                    if (copied) {
                        stats.revision++;
                    } else {
                        stats.headerSize++;
                    }
                    emit.invoke(stats.createEntry(single));
                    return stats.createPage();
                }
                try {
                    // Entries are pulled from the stream until nextEntry returns null; the loop
                    // cannot seek back to an earlier entry.
                    for (ArchiveEntry entry = ArchiveSupport.nextEntry(archive); entry != null;
                            entry = ArchiveSupport.nextEntry(archive)) {
                        OggStreamReader.ensureActive(check);
                        stats.countEntry();
                        String entryName = entry.getName();
                        Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                        String path = EntryNames.sanitize(entryName);
                        String target;
                        if (path != null) {
                            target = ArchiveSupport.resolveTargetPath(path, prefix);
                        } else {
                            target = null;
                        }
                        // Beyond the name and sink checks, the stream reader must accept the entry
                        // and it must not be a special entry. Failing any condition counts it as
                        // skipped.
                        if (path != null && target != null && !stats.isListed(path) && out.isPathAllowed(path)
                                && archive.accepts(entry) && !ArchiveSupport.isSpecialEntry(entry)) {
                            if (!StringUtils.isBlank(target)) {
                                if (entry.isDirectory()) {
                                    out.createDirectory(target);
                                    stats.segmentCount++;
                                } else {
                                    // getSize may be unknown for streamed entries; copyEntry
                                    // receives it as the expected size either way.
                                    long size = entry.getSize();
                                    // The copy reads through the archive stream itself rather than
                                    // a per-entry stream, so it finishes before the loop calls
                                    // nextEntry again.
                                    StreamReadFunction readFunction = new StreamReadFunction(archive, 1);
                                    if (ArchiveSupport.copyEntry(target, size, out, stats, new byte[8192], check,
                                            readFunction)) {
                                        stats.revision++;
                                    } else {
                                        stats.headerSize++;
                                    }
                                }
                            }
                        } else {
                            stats.headerSize++;
                        }
                        // One emit per streamed entry, as in the zip path.
                        emit.invoke(stats.createEntry(target));
                    }
                } catch (Throwable error) {
                    // The archive stream is closed with the failure attached, and the original
                    // error propagates.
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(archive, error);
                    }
                }
                // Closed only on success, after the last entry.
                archive.close();
                return stats.createPage();
            } else {
                // Disk images are read through their own entry table.
                int index = 0;
                // The disk image is opened with check, so opening itself can observe cancellation.
                AppLanguages image = ArchiveSupport.openImage(source, kind, check);
                ArchiveExtractionResult result;
                try {
                    // The image's entry list is walked by index.
                    ArrayList entries = image.entries;
                    int size = entries.size();
                    while (index < size) {
                        StyledRuns record = (StyledRuns) entries.get(index);
                        index++;
                        OggStreamReader.ensureActive(check);
                        stats.countEntry();
                        ArchiveEntryInfo info = record.style;
                        String path = info.name;
                        // Image entry names are used as stored, without EntryNames.sanitize. A
                        // null target from resolveTargetPath is the only name rejection on this
                        // path.
                        String target = ArchiveSupport.resolveTargetPath(path, prefix);
                        if (target != null && !stats.isListed(path) && out.isPathAllowed(path)) {
                            if (!StringUtils.isBlank(target)) {
                                if (!info.isDir) {
                                    // image.resource is called per record to open that entry's
                                    // stream. It is closed after each copy, on success or failure,
                                    // so only one entry stream is open at a time.
                                    Closeable resource = (Closeable) ((Function1) image.resource).invoke(record);
                                    try {
                                        InputStream stream = (InputStream) resource;
                                        long entrySize = info.size;
                                        StreamCopyAction copyAction = new StreamCopyAction(stream, 3);
                                        if (ArchiveSupport.copyEntry(target, entrySize, out, stats, new byte[8192], check,
                                                copyAction)) {
                                            stats.revision++;
                                        } else {
                                            stats.headerSize++;
                                        }
                                    } catch (Throwable error) {
                                        Closeables.closeFinally(resource, error);
                                        throw error;
                                    }
                                    Closeables.closeFinally(resource, null);
                                } else {
                                    // Directory records create the directory and advance
                                    // segmentCount; they never open a stream.
                                    out.createDirectory(target);
                                    stats.segmentCount++;
                                }
                            }
                        } else {
                            // Entries with a null target, already-listed paths or refused paths
                            // are counted as skipped.
                            stats.headerSize++;
                        }
                        emit.invoke(stats.createEntry(target));
                    }
                    // The result is built inside try so the image is closed after createPage on
                    // both paths.
                    result = stats.createPage();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        // On failure the image is closed with the error attached before it
                        // propagates.
                        StringResources.closeResource(image, error);
                    }
                }
                // Success path: the image is closed only after the result is computed.
                StringResources.closeResource(image, null);
                return result;
            }
        } catch (Throwable error) {
            // Checked exceptions such as IOException or the password exceptions leave unchanged,
            // without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Composable body for variant 12. It renders the create dialog's confirm button, enabled only
     * while dialogState reports it is not busy. The click handler is rebuilt only when scope,
     * settings or pending change, or when nothing is remembered yet. The three MutableState slots
     * are not part of that key, so replacing them without changing the other inputs keeps the old
     * handler.
     */
    private final Object renderDialogContent(Object p1, Object p2) {
        CreateDialogState dialogState = (CreateDialogState) first;
        CoroutineScope scope = (CoroutineScope) second;
        AppSettings settings = (AppSettings) third;
        PendingCreateOutput pending = (PendingCreateOutput) fourth;
        MutableState firstState = (MutableState) fifth;
        MutableState secondState = (MutableState) sixth;
        MutableState thirdState = (MutableState) seventh;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        // Under the Compose changed-flag convention, a low two-bit value of 2 means nothing
        // changed. In that case the composer may skip the body; bit 0 forces execution.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            boolean enabled = !dialogState.isBusy();
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(settings)
                    | composer.changedInstance(pending);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == ComposerCompanion.Empty) {
                onClick = new ImportCoroutine2(1, firstState, secondState, thirdState, scope, settings, pending);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.StyledButton((Function0) onClick, null, enabled, null, null, null, CreateDialogSlots.CONFIRM_CONTENT,
                    composer, 805306368, 506);
        } else {
            // When skipped, the composer jumps past this group, so the remembered handler and
            // button stay as composed before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 13 callback that receives the export request and the chosen destination file.
     * Free-tier requests either defer to onSave or copy sourceFile straight to file. Other tiers
     * wrap both files in a PhotoPdfStore and hand it to a coroutine launched in scope, with
     * ReleaseOnErrorHandler(store, 2) registered as the job's completion handler. The method
     * returns as soon as the work is started.
     */
    private final Object saveRequestedFile(Object p1, Object p2) {
        ExportFlow exportFlow = (ExportFlow) first;
        ExportTarget target = (ExportTarget) second;
        Function2 onSave = (Function2) third;
        File sourceFile = (File) fourth;
        CoroutineScope scope = (CoroutineScope) fifth;
        MutableState firstState = (MutableState) sixth;
        MutableState secondState = (MutableState) seventh;
        SafExportRequest request = (SafExportRequest) p1;
        File file = (File) p2;
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(file, "file");
        // Only the tier field chooses the path; request contents are otherwise passed through
        // unchanged.
        if (request.tier == LicenseTier.Free) {
            // onSave runs only when the flow is running for this target and firstState counts as
            // active; otherwise the plain file copy is launched.
            if (exportFlow.isRunning(target) && ExportStates.isActive(firstState)) {
                onSave.invoke(request, file);
            } else {
                PdfJobs.launchFileCopy(sourceFile, file);
            }
        } else {
            PhotoPdfStore store = new PhotoPdfStore(sourceFile, file);
            // The continuation receives flow, target, request, store, file, onSave and both
            // states, so the coroutine reports through them once it completes.
            Coroutines.launch(scope, null, null,
                    new ContinuationDispatcherTwo(exportFlow, target, request, store, file, onSave, firstState, secondState,
                            null), 3).invokeOnCompletion(new ReleaseOnErrorHandler(store, 2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the slots for the stored variant and runs that branch. UI and side-effect branches
     * return Unit, while variants 4, 5 and 7 return the value of the call they delegate to. Any
     * throwable leaves through rethrowUnchecked without being wrapped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            int kind = variant;
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Object empty = ComposerCompanion.Empty;
            kotlin.Unit unit = Unit.INSTANCE;
            // Always false. It is used only in the default branch, where the ternary therefore
            // reduces to the plain changed-flag test.
            boolean noChange = false;
            // Slots are copied into locals once, before the switch, so every branch reads the same
            // values.
            Object seventh = this.seventh;
            Object sixth = this.sixth;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Delegates to AdjustmentPanel with changedFlags(1) instead of the incoming flags.
                // p2 is only unboxed, which fails fast if the caller passes null.
                case 0: {
                    ImageAdjustments adjustments = (ImageAdjustments) first;
                    AdjustParam param = (AdjustParam) second;
                    Function1 onSelect = (Function1) third;
                    Function1 onChange = (Function1) fourth;
                    Function0 onReset = (Function0) fifth;
                    Function0 onCancel = (Function0) sixth;
                    Function0 onApply = (Function0) seventh;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CropScreenKt.AdjustmentPanel(adjustments, param, onSelect, onChange, onReset, onCancel, onApply,
                            composer, ComposerKt.changedFlags(1));
                    return unit;
                }
                // Find and replace form. It draws a column with an optional progress bar, find and
                // replace fields, a match-case row, help text and, when hasUnsavedEdits reports
                // edits in any of the three items, a warning. busyState drives both the bar and
                // the enabled flag of every input, so the form locks while an operation runs.
                case 1: {
                    MutableState findState = (MutableState) first;
                    MutableState replaceState = (MutableState) second;
                    MutableState matchCaseState = (MutableState) third;
                    State busyState = (MutableState) fourth;
                    ContentListItem firstItem = (ContentListItem) fifth;
                    ContentListItem secondItem = (ContentListItem) sixth;
                    ContentListItem thirdItem = (ContentListItem) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    Object applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        // Measure policy for the outer node, built from top arrangement and start
                        // alignment; children stack in the order they are emitted below.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.rowPolicy(Arrangements.top, AlignmentCompanion.start,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier baseModifier = ModifierCompanion.INSTANCE;
                        Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, baseModifier);
                        ChangeFlags.companion.getClass();
                        NodeApplier constructor = ComposeUiNode.constructor;
                        // startNode followed by createNode on first composition or useNode on
                        // recomposition keeps the node tree in step with the composer's slot
                        // table; the matching endNode comes at the end.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node properties are set in a fixed order: measure policy,
                        // composition locals, key hash, then the materialised modifier.
                        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNode.setLocals;
                        ComposerKt.set(composer, localMap, setLocals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                        ComposerKt.set(composer, keyHash, setKeyHash);
                        NodeSetterNoValue applyKeyHash = ComposeUiNode.applyKeyHash;
                        ComposerKt.update(composer, applyKeyHash);
                        NodeSetter setModifier = ComposeUiNode.setModifier;
                        ComposerKt.set(composer, materialized, setModifier);
                        // Distinct group keys for the two branches let the composer tell the bar's
                        // presence apart across recompositions; the empty else group keeps the
                        // structure symmetric.
                        if (((Boolean) busyState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-1121239564);
                            ProgressIndicatorKt.LinearProgress(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 0L, 0L, 0,
                                    0.0f, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-398641986);
                            composer.endReplaceGroup();
                        }
                        String findText = (String) findState.getValue();
                        boolean findEnabled = !((Boolean) busyState.getValue()).booleanValue();
                        Modifier findModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        // The update lambda is remembered and rebuilt only when the state object
                        // itself changes, so typing recomposes without allocating a new callback.
                        boolean findChanged = composer.changed(findState);
                        Object findCallback = composer.rememberedValue();
                        if (findChanged || findCallback == empty) {
                            findCallback = new StateUpdater(27, findState);
                            composer.updateRememberedValue(findCallback);
                        }
                        TextFieldKt.TextField(findText, (Function1) findCallback, findModifier, findEnabled, null,
                                ReplaceDialogSlots.FIND_LABEL, null, null, null, null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8257456);
                        String replaceText = (String) replaceState.getValue();
                        boolean replaceEnabled = !((Boolean) busyState.getValue()).booleanValue();
                        Modifier replaceWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        float topPadding;
                        // 8 is used as the replace field's top padding and reused as spacing above
                        // the help text and the warning.
                        float spacing = topPadding = 8;
                        Modifier replaceModifier = BoxHelper.padding(replaceWidth, 0.0f, topPadding, 0.0f, 0.0f, 13);
                        boolean replaceChanged = composer.changed(replaceState);
                        Object replaceCallback = composer.rememberedValue();
                        if (replaceChanged || replaceCallback == empty) {
                            replaceCallback = new StateUpdater(28, replaceState);
                            composer.updateRememberedValue(replaceCallback);
                        }
                        TextFieldKt.TextField(replaceText, (Function1) replaceCallback, replaceModifier, replaceEnabled,
                                null, ReplaceDialogSlots.REPLACE_LABEL, null, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8257456);
                        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                        boolean matchCase = ((Boolean) matchCaseState.getValue()).booleanValue();
                        boolean toggleEnabled = !((Boolean) busyState.getValue()).booleanValue();
                        CellOptions role = new CellOptions(1);
                        boolean matchCaseChanged = composer.changed(matchCaseState);
                        Object toggleCallback = composer.rememberedValue();
                        if (matchCaseChanged || toggleCallback == empty) {
                            toggleCallback = new StateUpdater(29, matchCaseState);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        // The whole row is toggleable with the match-case value and the busy flag.
                        // The checkbox below gets a null change callback, so clicks reach the
                        // state only through the row.
                        Modifier rowModifier = BoxHelper.padding(SelectionModifiers.toggleable(baseModifier, matchCase,
                                toggleEnabled, role, (Function1) toggleCallback, 8), 0.0f, 4, 0.0f, 0.0f, 13);
                        RowMeasure rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, centerVertically,
                                composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, rowLocals, setLocals);
                        // Combined form of the key-hash set and apply steps used for the outer
                        // node.
                        BuilderAppender.updateSet(rowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerKt.set(composer, rowMaterialized, setModifier);
                        CheckboxKt.Checkbox(((Boolean) matchCaseState.getValue()).booleanValue(), null, null, false, null,
                                composer, 48, 60);
                        ViewerUiKt.LabelText(StringResources.getString(R.string.officetexteditor_match_case, composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                        // Closes the match-case row before the help text, so the help text becomes
                        // a child of the outer column.
                        composer.endNode();
                        String helpText = StringResources.getString(R.string.office_replace_all_help, composer);
                        ProvidableCompositionLocal typographyLocal = TypographyLocal.local;
                        androidx.compose.ui.text.TextStyle helpStyle = ((AppTypography) composer.consume(typographyLocal)).textStyle;
                        ProvidableCompositionLocal colorsLocal = ColorsLocal.local;
                        // Help text uses the body colour at 62% alpha, drawn with the typography
                        // text style from the composition local.
                        long helpColor = Color2.withAlpha(0.62f, ((AppColors) composer.consume(colorsLocal)).bodyColor);
                        ViewerUiKt.LabelText(helpText, BoxHelper.padding(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                                helpColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle,
                                composer, 48, 0, 65528);
                        // The warning is drawn only when hasUnsavedEdits reports true for the
                        // three items; its group key differs from the empty else group.
                        if (EditorChecks.hasUnsavedEdits(firstItem, secondItem, thirdItem)) {
                            composer.startReplaceGroup(-396731580);
                            String warningText = StringResources.getString(R.string.office_save_or_discard_first, composer);
                            androidx.compose.ui.text.TextStyle warningStyle = ((AppTypography) composer.consume(typographyLocal)).textStyle;
                            long warningColor = ((AppColors) composer.consume(colorsLocal)).errorColor;
                            ViewerUiKt.LabelText(warningText,
                                    BoxHelper.padding(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), warningColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48,
                                    0, 65528);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-396434786);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column started before the progress bar.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Writes a document to the output stream p1 according to the action's ordinal. p2
                // is a producer check. Ordinal 20 builds a Word file, ordinal 21 exports a
                // spreadsheet from the source record, and any other ordinal saves through the
                // object table. Each path requires its own slot to be non-null and fails with
                // IllegalArgumentException before writing if it is missing.
                case 2: {
                    ActionId action = (ActionId) first;
                    DocumentBuffer buffer = (DocumentBuffer) second;
                    Context context = (Context) third;
                    ExtractionResult extraction = (ExtractionResult) fourth;
                    SourceRecord sourceRecord = (SourceRecord) fifth;
                    ObjectTable objectTable = (ObjectTable) sixth;
                    MutableState progressState = (MutableState) seventh;
                    OutputStream output = (OutputStream) p1;
                    Function0 producerCheck = (Function0) p2;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(producerCheck, "producerCheck");
                    // The guard wraps the producer check and progress state. It is checked before
                    // any work, between copy chunks and after completion, so a stopped producer
                    // ends the write at the next check.
                    ProducerGuard guard = new ProducerGuard(producerCheck, progressState, 12);
                    guard.check();
                    // The ordinal is compared as a number. Reordering the ActionId constants would
                    // change which path each action takes.
                    int ordinal = action.ordinal();
                    if (ordinal == 20) {
                        if (extraction == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The Word copy is written to a temp file and verified before it is streamed out.
                        File file = File.createTempFile("pdf-word-candidate-", ".docx", context.getCacheDir());
                        try {
                            Intrinsics.checkNotNull(file);
                            // The temp file lives in the cache directory and is deleted on success
                            // and on failure, so no candidate file is left behind.
                            FileOutputStream fileOutput = new FileOutputStream(file);
                            try {
                                buffer.exportToStream(context, fileOutput, extraction, guard);
                            } catch (Throwable error) {
                                Closeables.closeFinally(fileOutput, error);
                                throw error;
                            }
                            // The file stream must be closed before verify reads the file back;
                            // closing flushes everything written by exportToStream.
                            fileOutput.close();
                            // A failed verification throws before any byte reaches the output, and
                            // the catch below deletes the temp file.
                            if (!DocumentUtils.verify(file, extraction, new Function0Action(11), guard)) {
                                throw new IllegalArgumentException("The complete Word copy could not be verified.");
                            }
                            FileInputStream fileInput = new FileInputStream(file);
                            try {
                                // The temp file is copied in 64 KiB chunks. The guard is checked
                                // before each read, so the copy can stop between chunks.
                                byte[] chunk = new byte[65536];
                                while (true) {
                                    guard.check();
                                    int read = fileInput.read(chunk);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(chunk, 0, read);
                                }
                            } catch (Throwable error) {
                                Closeables.closeFinally(fileInput, error);
                                throw error;
                            }
                            fileInput.close();
                            guard.check();
                        } catch (Throwable error) {
                            // Deletion runs before the rethrow, so even a verification or copy
                            // failure leaves no temp file.
                            file.delete();
                            throw error;
                        }
                        file.delete();
                        // Final guard check after cleanup, so a stop requested during the copy
                        // still fails the call.
                        guard.check();
                        return unit;
                    }
                    if (ordinal != 21) {
                        if (objectTable == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The save runs inside runWithContext with the same guard, which
                        // SaveAction also receives along with the output.
                        buffer.runWithContext(context, guard, new SaveAction(objectTable, output, guard, context, 23));
                    } else {
                        if (sourceRecord == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Set exportFormats = XlsxExporter.FORMATS;
                        // The exporter's result must be a WrittenSummary. Any other summary
                        // becomes IllegalArgumentException, even though part of the output may
                        // already have been written.
                        if (!(XlsxExporter.export(output, sourceRecord.source, guard) instanceof WrittenSummary)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Shared final guard check for the object-table and spreadsheet paths.
                    guard.check();
                    return unit;
                }
                // Delegates to PdfOfficeContent with changedFlags(1); p2 is only unboxed.
                case 3: {
                    ViewerIntent intent = (ViewerIntent) first;
                    ActionId action = (ActionId) second;
                    String title = (String) third;
                    Function0 onBack = (Function0) fifth;
                    Function2 onOpen = (Function2) fourth;
                    Function0 onClose = (Function0) sixth;
                    Function2 onSave = (Function2) seventh;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PdfOfficeScreen.PdfOfficeContent(intent, action, title, onBack, onOpen, onClose, onSave, composer,
                            ComposerKt.changedFlags(1));
                    return unit;
                }
                // Returns whatever computeCachedBytes returns for the bytes in p1 and the list in
                // p2, with onDone as the completion callback.
                case 4: {
                    Function0 onDone = (Function0) fifth;
                    return CachedBytesLoader.computeCachedBytes((DiskCache) first, (MutableState) second,
                            (MutableState) third, (LruCache3) fourth, (State) sixth, (MutableState) seventh,
                            (byte[]) p1, (List) p2, onDone);
                }
                // Same call as case 4, but every slot is shifted by one because first holds the
                // call context, which is wrapped in ActionBlock as the completion callback.
                case 5: {
                    CallContext callContext = (CallContext) first;
                    return CachedBytesLoader.computeCachedBytes((DiskCache) second, (MutableState) third,
                            (MutableState) fourth, (LruCache3) fifth, (State) sixth, (MutableState) seventh,
                            (byte[]) p1, (List) p2, new ActionBlock(0, callContext));
                }
                // Pivot setup form, with first holding the header labels. It draws a
                // height-limited scrolling column with a read-only name field, a checkbox per
                // header for rows, a column picker, and a checkbox per header for values with a
                // summary picker under each checked value. Selections live in rowSelection (a set
                // of header indices), columnState (one index or null) and valueSelection (a map
                // from index to summary).
                case 6: {
                    String emptyColumn = (String) second;
                    MutableState nameState = (MutableState) third;
                    MutableState rowSelection = (MutableState) fourth;
                    MutableState columnState = (MutableState) fifth;
                    MutableState valueSelection = (MutableState) sixth;
                    ArrayList summaryLabels = (ArrayList) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    androidx.compose.ui.Alignment.Vertical top = AlignmentCompanion.top;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    Object applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        // The column grows up to 480 and scrolls vertically beyond that, using
                        // scroll state remembered in this composition.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(
                                SizeModifiers.heightIn(modifier, 0.0f, 480, 1),
                                ScrollModifiers.rememberScrollState(composer), false, 14);
                        // 8 of spacing between all direct children of the column.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.rowPolicy(Arrangements.spacedBy(8),
                                AlignmentCompanion.start, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
                        ChangeFlags.companion.getClass();
                        NodeApplier constructor = ComposeUiNode.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                        ComposerKt.set(composer, localMap, ComposeUiNode.setLocals);
                        ComposerKt.set(composer, hashCode, ComposeUiNode.setKeyHash);
                        ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                        ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                        String pivotName = (String) nameState.getValue();
                        Modifier nameModifier = TestTags.testTag(modifier, "xlsx-pivot-name");
                        // The name callback has no key and is built once per composition, since
                        // nameState comes from the captured slot.
                        Object nameCallback = composer.rememberedValue();
                        if (nameCallback == empty) {
                            nameCallback = new StateUpdateLambda(27, nameState);
                            composer.updateRememberedValue(nameCallback);
                        }
                        // The fourth argument is false here, while case 1 passes its enabled flag
                        // in the same position, so this field is not editable.
                        TextFieldKt.TextField(pivotName, (Function1) nameCallback, nameModifier, false, null,
                                PivotDialogSlots.NAME_LABEL, null, null, null, null, null, null, false, null, null, null,
                                false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536);
                        TextBlock.Text(StringResources.getString(R.string.xlsx_depth_rows, composer), null, 0L, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.startReplaceGroup(-658469556);
                        // Only the first 64 headers get a row checkbox. Indices come from a
                        // running counter, so they match positions in first.
                        Iterator rowIterator = CollectionUtils.take((Iterable) first, 64).iterator();
                        int rowIndex = 0;
                        while (rowIterator.hasNext()) {
                            Object rowItem = rowIterator.next();
                            int nextRowIndex = rowIndex + 1;
                            // The counter can only go negative after int overflow, which throws
                            // before any checkbox is drawn.
                            if (rowIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String rowLabel = (String) rowItem;
                            RowMeasure rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, top, composer, 0);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                            ChangeFlags.companion.getClass();
                            NodeApplier rowConstructor = ComposeUiNode.constructor;
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                            ComposerKt.set(composer, rowLocals, ComposeUiNode.setLocals);
                            ComposerKt.set(composer, rowHash, ComposeUiNode.setKeyHash);
                            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                            ComposerKt.set(composer, rowMaterialized, ComposeUiNode.setModifier);
                            // A row is checked when its header index is in the rowSelection set.
                            boolean rowSelected = ((Set) rowSelection.getValue()).contains(rowIndex);
                            boolean indexChanged = composer.changed(rowIndex);
                            Object rowCallback = composer.rememberedValue();
                            if (indexChanged || rowCallback == empty) {
                                // Each checkbox's callback is keyed on its index, so reordered
                                // rows get a matching callback.
                                rowCallback = new ResultLoader(rowIndex, rowSelection, 3);
                                composer.updateRememberedValue(rowCallback);
                            }
                            CheckboxKt.Checkbox(rowSelected, (Function1) rowCallback,
                                    TestTags.testTag(modifier, "xlsx-pivot-row-" + rowIndex), false, null, composer, 0,
                                    56);
                            TextBlock.Text(rowLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 262142);
                            composer.endNode();
                            rowIndex = nextRowIndex;
                        }
                        composer.endReplaceGroup();
                        TextBlock.Text(StringResources.getString(R.string.xlsx_depth_columns, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // A null column index, or one past the end of first, shows emptyColumn.
                        // For example, index 5 with three headers gives emptyColumn.
                        Number columnIndex = (Integer) columnState.getValue();
                        String columnLabel;
                        if (columnIndex == null || (columnLabel = (String) CollectionUtils.getOrNull(
                                columnIndex.intValue(), (List) first)) == null) {
                            columnLabel = emptyColumn;
                        }
                        // The column options are emptyColumn first, then every header not selected
                        // as a row. For headers [A, B, C] with row 1 selected, the options are
                        // [emptyColumn, A, C]. This loop walks all headers, not just the first 64.
                        List noneOption = ComposeUtilsKt.singletonListOf(emptyColumn);
                        ArrayList remaining = new ArrayList<>();
                        Iterator headerIterator = ((Iterable) first).iterator();
                        int headerIndex = 0;
                        while (headerIterator.hasNext()) {
                            Object header = headerIterator.next();
                            int nextHeaderIndex = headerIndex + 1;
                            if (headerIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String headerLabel = (String) header;
                            if (!((Set) rowSelection.getValue()).contains(headerIndex)) {
                                remaining.add(header);
                            }
                            headerIndex = nextHeaderIndex;
                        }
                        ArrayList columnOptions = CollectionUtils.plus(noneOption, remaining);
                        boolean headersChanged = composer.changedInstance(first);
                        Object columnCallback = composer.rememberedValue();
                        // ChoiceMapper is rebuilt when the header list instance changes, so
                        // choices always map against the current headers.
                        if (headersChanged || columnCallback == empty) {
                            columnCallback = new ChoiceMapper(first, columnState, 0);
                            composer.updateRememberedValue(columnCallback);
                        }
                        NavGraphHost.choiceField(columnLabel, columnOptions, null, (Function1) columnCallback, composer,
                                0);
                        TextBlock.Text(StringResources.getString(R.string.xlsx_depth_values, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.startReplaceGroup(-658452248);
                        // Value checkboxes are also limited to the first 64 headers, indexed like
                        // the row checkboxes.
                        Iterator valueIterator = CollectionUtils.take((Iterable) first, 64).iterator();
                        int valueIndex = 0;
                        while (valueIterator.hasNext()) {
                            Object valueItem = valueIterator.next();
                            int nextValueIndex = valueIndex + 1;
                            if (valueIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String valueLabel = (String) valueItem;
                            RowMeasure rowPolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, top, composer, 0);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                            ChangeFlags.companion.getClass();
                            NodeApplier rowConstructor = ComposeUiNode.constructor;
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                            ComposerKt.set(composer, rowLocals, ComposeUiNode.setLocals);
                            ComposerKt.set(composer, rowHash, ComposeUiNode.setKeyHash);
                            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                            ComposerKt.set(composer, rowMaterialized, ComposeUiNode.setModifier);
                            // A value is checked when its index is a key in the map; the mapped
                            // summary is read separately below.
                            boolean valueSelected = ((Map) valueSelection.getValue()).containsKey(valueIndex);
                            boolean indexChanged = composer.changed(valueIndex);
                            Object valueCallback = composer.rememberedValue();
                            if (indexChanged || valueCallback == empty) {
                                valueCallback = new ResultLoader(valueIndex, valueSelection, 4);
                                composer.updateRememberedValue(valueCallback);
                            }
                            CheckboxKt.Checkbox(valueSelected, (Function1) valueCallback,
                                    TestTags.testTag(modifier, "xlsx-pivot-value-" + valueIndex), false, null, composer, 0,
                                    56);
                            TextBlock.Text(valueLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 0, 0, 262142);
                            // The summary picker appears only for checked values. Its label is
                            // summaryLabels at the summary's ordinal, so summaryLabels needs one
                            // entry per Summary constant.
                            Summary summary = (Summary) ((Map) valueSelection.getValue()).get(valueIndex);
                            if (summary == null) {
                                composer.startReplaceGroup(1756455774);
                            } else {
                                composer.startReplaceGroup(1756455775);
                                String summaryLabel = (String) summaryLabels.get(summary.ordinal());
                                // The picker callback is keyed on the index and the labels list,
                                // so a new label list rebuilds it.
                                boolean summaryChanged = composer.changed(valueIndex)
                                        | composer.changedInstance(summaryLabels);
                                Object summaryCallback = composer.rememberedValue();
                                if (summaryChanged || summaryCallback == empty) {
                                    summaryCallback = new SummaryChoiceMapper(valueIndex, summaryLabels, valueSelection, 0);
                                    composer.updateRememberedValue(summaryCallback);
                                }
                                NavGraphHost.choiceField(summaryLabel, summaryLabels, null, (Function1) summaryCallback,
                                        composer, 0);
                            }
                            // One endReplaceGroup closes whichever of the two summary groups was
                            // started above.
                            composer.endReplaceGroup();
                            composer.endNode();
                            valueIndex = nextValueIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 7:
                    return extractEntries(p1, p2);
                // Confirm-all button for saved passwords, tagged saved-password-confirm-all for
                // tests. PickerDismissAction is built from all five states plus scope and store,
                // and is rebuilt only when scope or the store changes.
                case 8: {
                    CoroutineScope scope = (CoroutineScope) first;
                    PasswordStore passwordStore = (PasswordStore) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    MutableState fourthState = (MutableState) sixth;
                    MutableState fifthState = (MutableState) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier tagged = TestTags.testTag(modifier, "saved-password-confirm-all");
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(passwordStore);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            PickerDismissAction dismissAction = new PickerDismissAction(firstState, passwordStore, scope,
                                    secondState, thirdState, fourthState, fifthState);
                            composer.updateRememberedValue(dismissAction);
                            onClick = dismissAction;
                        }
                        ButtonKt.StyledButton((Function0) onClick, tagged, false, null, null, null,
                                SavedPasswordsKt.CONFIRM_ALL_CONTENT, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Button that starts loading the captured files. LoadFilesAction is rebuilt when
                // the files list, scope, UI, strings or actions change. The two MutableState slots
                // are not part of that key.
                case 9: {
                    List files = (List) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    BrowseUi browseUi = (BrowseUi) third;
                    LocalizedStrings2 strings = (LocalizedStrings2) fourth;
                    BrowseActions actions = (BrowseActions) fifth;
                    MutableState firstState = (MutableState) sixth;
                    MutableState secondState = (MutableState) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        boolean inputsChanged = composer.changedInstance(files) | composer.changedInstance(scope)
                                | composer.changedInstance(browseUi) | composer.changedInstance(strings)
                                | composer.changedInstance(actions);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new LoadFilesAction(1, firstState, secondState, files, strings, browseUi, actions,
                                    scope);
                            composer.updateRememberedValue(onClick);
                        }
                        ContainerButtons.ButtonContainer((Function0) onClick, null, false, null, null, null,
                                BrowseScreenKt.LOAD_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Language chooser list. It draws a divider above when the list can scroll back
                // and below when it can scroll forward, around a weighted scrolling column of
                // selectable rows. The options are built fresh each composition from
                // LanguagePicker.LANGUAGES. A row is selected when its tag equals selectedTag, and
                // the empty tag stands for the system default shown with systemLabel.
                case 10: {
                    androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) first;
                    String preferredTag = (String) second;
                    String selectedTag = (String) fourth;
                    Function0 onDismiss = (Function0) fifth;
                    Function1 onSelect = (Function1) third;
                    MutableState focusState = (MutableState) sixth;
                    String systemLabel = (String) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    Object applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        VerticalArrangement topArrangement = Arrangements.top;
                        androidx.compose.ui.Alignment.Horizontal start = AlignmentCompanion.start;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.rowPolicy(topArrangement, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                        ChangeFlags.companion.getClass();
                        NodeApplier constructor = ComposeUiNode.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNode.setLocals;
                        ComposerKt.set(composer, localMap, setLocals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                        ComposerKt.set(composer, keyHash, setKeyHash);
                        NodeSetterNoValue applyKeyHash = ComposeUiNode.applyKeyHash;
                        ComposerKt.update(composer, applyKeyHash);
                        NodeSetter setModifier = ComposeUiNode.setModifier;
                        ComposerKt.set(composer, materialized, setModifier);
                        // The top divider reflects scroll position read at composition time, so it
                        // appears once content is scrolled away from the start.
                        if (scrollState.canScrollBackward()) {
                            composer.startReplaceGroup(1074100285);
                            RibbonSpacer.Divider(null, 0.0f, 0L, composer, 0, 7);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1062611272);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The inner column takes weight 1 in the outer column, leaving room for
                        // the dividers, and scrolls with the shared scroll state.
                        Modifier scrollable = RibbonKt.ribbonScrollableAlways(
                                SelectionModifiers.wrap(new WeightModifier(1.0f, false)), scrollState, composer);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = LayoutCompute.rowPolicy(topArrangement, start, composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, scrollable);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, innerPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, innerLocals, setLocals);
                        BuilderAppender.updateSet(innerHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerKt.set(composer, innerMaterialized, setModifier);
                        composer.startReplaceGroup(433107521);
                        Iterable languages = LanguagePicker.LANGUAGES;
                        // Capacity is the language count when it is known, otherwise 10.
                        int capacity = CollectionSizes.collectionSizeOrDefault(languages, 10);
                        ArrayList tags = new ArrayList<>(capacity);
                        for (AppLanguageChoice choice : (Iterable<AppLanguageChoice>) languages) {
                            tags.add(choice.tag);
                        }
                        // A preferred tag not present in the language list is dropped, so it
                        // cannot create a row for an unknown language.
                        if (preferredTag == null || !tags.contains(preferredTag)) {
                            preferredTag = null;
                        }
                        // Options: system default, the preferred tag, then every other language.
                        ArrayList leading = CollectionUtils.plus(ComposeUtilsKt.singletonListOf(""),
                                ComposeUtilsKt.listOfNullable(preferredTag));
                        // Every tag except the preferred one, in list order. For tags [en, de, fr]
                        // with preferred de, the options become ["", de, en, fr]; with no
                        // preferred tag they are ["", en, de, fr].
                        ArrayList others = new ArrayList<>();
                        int size = tags.size();
                        int tagIndex = 0;
                        while (tagIndex < size) {
                            Object tag = tags.get(tagIndex);
                            tagIndex++;
                            if (!Intrinsics.areEqual((String) tag, preferredTag)) {
                                others.add(tag);
                            }
                        }
                        ArrayList options = CollectionUtils.plus(leading, others);
                        int optionCount = options.size();
                        int optionIndex = 0;
                        while (optionIndex < optionCount) {
                            Object option = options.get(optionIndex);
                            optionIndex++;
                            String optionTag = (String) option;
                            boolean isSelected = Intrinsics.areEqual(optionTag, selectedTag);
                            Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48,
                                    0.0f, 2);
                            CellOptions role = new CellOptions(3);
                            // The click handler is rebuilt when selection, either callback or the
                            // tag changes; it receives all four values.
                            boolean inputsChanged = composer.changed(isSelected) | composer.changed(onDismiss)
                                    | composer.changed(onSelect) | composer.changed(optionTag);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new DeferredAction4(isSelected, onDismiss, onSelect, optionTag, 7);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier selectable = SelectionModifiers.selectable(rowModifier, isSelected, false, role,
                                    (Function0) onClick, 10);
                            Modifier positionModifier;
                            // A positioning callback is attached only to the selected row, and
                            // only while focusState holds null. Once that state has a value, every
                            // row uses the plain modifier.
                            if (isSelected && (Integer) focusState.getValue() == null) {
                                composer.startReplaceGroup(1584674335);
                                Object onPositioned = composer.rememberedValue();
                                if (onPositioned == empty) {
                                    onPositioned = new LayoutStateUpdater(16, focusState);
                                    composer.updateRememberedValue(onPositioned);
                                }
                                positionModifier = PositionModifiers.onPositioned(modifier, (Function1) onPositioned);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1584835814);
                                composer.endReplaceGroup();
                                positionModifier = modifier;
                            }
                            // Each row has 4 of vertical padding. Its content slot receives
                            // systemLabel, the option tag and the selection flag, so the empty tag
                            // can be shown with the system label.
                            UiComposables.ContentHeader(
                                    BoxHelper.paddingSymmetric(selectable.then(positionModifier), 0.0f, 4, 1), null,
                                    AlignmentCompanion.centerVertically,
                                    ComposeUtils.composableLambda(-313551449,
                                            new SlotLambda(6, systemLabel, optionTag, isSelected), composer),
                                    composer, 3456);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // Both branches start a group closed by the single endReplaceGroup after
                        // the if/else; the divider is drawn inside the forward-scroll group.
                        if (scrollState.getCanScrollForward()) {
                            composer.startReplaceGroup(1074155581);
                            RibbonSpacer.Divider(null, 0.0f, 0L, composer, 0, 7);
                        } else {
                            composer.startReplaceGroup(-1060897096);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column opened before the top divider.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Completion handler for a finished SAF export grant. It starts a coroutine on the
                // IO dispatcher combined with an uncancellable job, so the grant work is not
                // cancelled with scope. It then clears the saved result of the current request, if
                // it has an id, and records a SavedResultUnavailable failure in fifthState. The
                // launch returns at once, and the state updates below do not wait for the
                // coroutine.
                case 11: {
                    CoroutineScope scope = (CoroutineScope) first;
                    Context context = (Context) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    MutableState fourthState = (MutableState) sixth;
                    MutableState fifthState = (MutableState) seventh;
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) p1;
                    String unusedName = (String) p2;
                    Intrinsics.checkNotNullParameter(grant, "grant");
                    // p2 is unused but still checked, so a null name fails before any work starts.
                    Intrinsics.checkNotNullParameter(unusedName, "<unused var>");
                    SharedScheduler defaultScheduler = CoroutineDispatchers.scheduler;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    UncancellableJob uncancellable = UncancellableJob.INSTANCE;
                    io.getClass();
                    Coroutines.launch(scope, ContextUtils.combine(io, uncancellable), null,
                            new ContextLoadCoroutine(context, grant, null, 2), 2);
                    // With no current request, or one without an id, nothing is cleared, but the
                    // failure is still recorded.
                    ExportResultRequest request = CreateToolActionsKt.currentRequest(firstState);
                    if (request != null) {
                        String requestId = request.requestId;
                        if (requestId != null) {
                            CreateToolActionsKt.clearSavedResult(secondState, thirdState, fourthState, firstState,
                                    requestId);
                        }
                    }
                    OperationErrorCode code = OperationErrorCode.SavedResultUnavailable;
                    fifthState.setValue(new CreateFailure(code, 0L, 6));
                    return unit;
                }
                case 12:
                    return renderDialogContent(p1, p2);
                case 13:
                    return saveRequestedFile(p1, p2);
                // Any variant not handled above lands here. It renders a button whose
                // MailActionTask is rebuilt only when the archive source or ready state changes;
                // the five states are passed but are not part of the key.
                default: {
                    ArchiveSource archiveSource = (ArchiveSource) first;
                    ReadyState readyState = (ReadyState) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    MutableState fourthState = (MutableState) sixth;
                    MutableState fifthState = (MutableState) seventh;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // noChange is always false, so this is the same changed-flag test as the other
                    // composable branches.
                    if (composer.shouldExecute((changedFlags & 3) != 2 ? true : noChange, changedFlags & 1)) {
                        boolean inputsChanged = composer.changedInstance(archiveSource)
                                | composer.changedInstance(readyState);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new MailActionTask(archiveSource, readyState, firstState, secondState, thirdState,
                                    fourthState, fifthState, 14);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.StyledButton((Function0) onClick, null, false, null, null, null,
                                ViewerUiKt.ACTION_CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from any branch leave invoke unchanged, without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Casting to the type variable is unchecked, so a checked throwable is thrown without the
     * compiler requiring it to be declared. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(e), but the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
