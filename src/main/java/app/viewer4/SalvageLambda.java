/*
 * Bundles many small callbacks into one Function2 class; invoke picks the work from caseId. Most
 * cases draw Compose content: they read arg1 as the Composer and, where used, arg2 as the Integer
 * changed-flags. Case 13 extracts one archive entry from the File in arg1 into a file and returns
 * a Boolean. The default case treats both arguments as Long byte counts and posts upload progress.
 * The four Object slots carry different types in each case, and the constructors fill them in
 * different orders, so the constructor used must match the order the chosen case reads them in.
 */
package app.viewer4;

import app.archives.ArchiveItem;
import app.archives.ArchiveReader;
import app.buttons.TextButtons;
import app.collections.CollectionUtils;
import app.compose.checks.Preconditions;
import app.compose.draw.ViewStyle;
import app.compose.errors.ComposeErrors;
import app.compose.font.FontWeights;
import app.compose.graphics.Color3;
import app.compose.layout.Arrangements;
import app.compose.layout.ColumnPolicies;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.FillModifier;
import app.compose.layout.LayoutModifiers;
import app.compose.layout.RowPolicies;
import app.compose.layout.RowPolicy;
import app.compose.layout.SizeModifiers;
import app.compose.layout.WeightModifier;
import app.compose.modifiers.ModifierMaterializer;
import node.NodeFactory;
import app.compose.node.NodeOps;
import app.compose.node.NodeSetter;
import app.compose.node.NodeUpdater;
import app.compose.runtime.ComposerOps;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.EmptyValues;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.MutableIntValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ValueHolder;
import app.compose.scroll.ScrollModifiers;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignments;
import app.compose.ui.BaseModifier;
import androidx.compose.ui.Modifier;
import app.compose.ui.VerticalAlign;
import app.compose.vector.VectorIcon;
import app.coroutines.WorkerHandle;
import app.document.DocumentUtils;
import app.errors.UnmatchedBranchException;
import app.events.EventBusHandle;
import app.events.EventBusImpl;
import app.iterators.StringListIterator;
import app.sequences.FilteringSequence;
import app.sequences.FlatteningSequence;
import app.sequences.SequenceIterators;
import app.sequences.Sequences;
import app.snapshots.StateList;
import app.streams.StreamSupplier;
import app.text.StringUtils;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.util.NullChecks;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer3.ConfirmAction;
import app.zip.ZipArchive;
import app.zip.ZipItem;
import app.zip.ZipSupport;
import app.zipcrypt.EncryptedZipReader;
import app.zipcrypt.errors.ZipCryptException;
import app.zipcrypt.io.EntryInputStream;
import app.zipcrypt.model.EntryHeader;
import codec.AmbiguousEntryException;
import app.document3.ArchiveExtractor;
import codec.ArchiveExtractors;
import app.document3.ArchiveLambda;
import app.document3.ArchiveMapper;
import codec.ArchiveStreamSource;
import app.document3.ChoiceOption;
import codec.EntryKeys;
import app.document3.ExactOpenCoordinator;
import app.document3.Failed;
import codec.FormatNames;
import codec.IsoEntry;
import codec.IsoEntryStream;
import codec.IsoImage;
import codec.IsoReader;
import codec.IsoRecord;
import app.document3.PasswordRequiredException2;
import codec.PreviewSource;
import app.document3.Progress;
import codec.RawStream;
import codec.RawStreamSource;
import app.document3.ReadyState;
import app.document3.RebuiltFile;
import app.document3.RecoveredArchive;
import app.document3.RecoveredEntry;
import app.document3.RecoveredText;
import codec.SevenZipExtractAction;
import app.document3.SlidingWindow;
import codec.StreamSource;
import app.document3.Token2;
import app.document3.UnsupportedArchiveException;
import app.document3.UploadDescriptor;
import codec.WrongPasswordException;
import codec.ZipFormatException;
import codec.ZipOpenException;
import app.document3.ZipRecovery;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import docx.Closeables;
import docx.OfficeIcons;
import docx.OfficeXmlUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.UnitValue;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

/**
 * As a Function2, invoke returns UnitValue.INSTANCE for every drawing case and for the progress
 * case, and a Boolean only for case 13.
 */
public final class SalvageLambda implements Function2 {
    /**
     * Selects the branch in invoke: cases 0 to 13 have their own code, and any other value falls
     * to the default progress-reporting branch.
     */
    public final int caseId;
    /**
     * Holds a different type in each case: a String in cases 0, 2, 3, 8, 12 and 13, but a File,
     * List, Function0, Function1, Function2, MutableState, PdfHandle or UploadDescriptor in
     * others. Each branch casts it on read, so a wrong type only fails with ClassCastException
     * when invoke runs.
     */
    public final Object text;
    /**
     * Read as the fourth value of each case, for example the style in case 0, the password in case
     * 13 and the worker handle in the default case.
     */
    public final Object extra;
    /**
     * Read as the third value of each case, for example the output File in case 13 and the event
     * bus handle in the default case.
     */
    public final Object payload;
    /**
     * Read as the first value in most cases, for example the entry name in case 13 and the
     * coordinator whose lock the default case takes.
     */
    public final Object subject;

    /**
     * Takes caseId first, and text must already be a String here.
     */
    public SalvageLambda(int caseId, Object subject, Object payload, Object extra, String text) {
        this.caseId = caseId;
        this.text = text;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same slots as the previous constructor, but caseId comes last.
     */
    public SalvageLambda(Object subject, Object text, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.text = text;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Only caseId2 is stored; the fifth argument is accepted and dropped.
     */
    public SalvageLambda(Object subject, Object text, Object payload, Object extra, int caseId, int caseId2) {
        this.caseId = caseId2;
        this.subject = subject;
        this.text = text;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Parameter names do not line up with the slots: title is stored in text, the parameter named
     * text goes into payload, onDismiss into extra, and only caseId2 is kept as the case.
     */
    public SalvageLambda(String title, Object subject, Object text, Function0 onDismiss, int caseId, int caseId2) {
        this.caseId = caseId2;
        this.subject = subject;
        this.text = title;
        this.payload = text;
        this.extra = onDismiss;
    }

    /**
     * Always builds case 2, and stores each value in the slot that branch reads.
     */
    public SalvageLambda(PdfFormWidget subject, ChoiceOption payload, String text, String extra) {
        this.caseId = 2;
        this.subject = subject;
        this.payload = payload;
        this.text = text;
        this.extra = extra;
    }

    /**
     * Always builds case 5; the last int is ignored.
     */
    public SalvageLambda(PreviewSource subject, List text, Integer extra, androidx.compose.ui.Modifier payload, int unused) {
        this.caseId = 5;
        this.subject = subject;
        this.text = text;
        this.extra = extra;
        this.payload = payload;
    }

    // Extracts a single archive entry into the output file; returns whether it was written.
    private final Object extractEntry(Object arg1, Object arg2) {
        // The whole body sits in one try so that any checked exception can leave through
        // rethrowUnchecked, since invoke cannot declare any.
        try {
            // In case 13, text is the name used when no extension is given, subject is the entry
            // path to pull out, payload is the destination file and extra is the password,
            // possibly null.
            String fallbackName = (String) this.text;
            String entryName = (String) this.subject;
            File output = (File) this.payload;
            String password = (String) this.extra;
            // arg1 is the archive on disk and arg2 an optional extension that overrides the name
            // used for format detection.
            File source = (File) arg1;
            String extension = (String) arg2;
            NullChecks.requireParameter(source, "source");
            // The shared extractor is used only to list entries for the duplicate check below;
            // every other step calls static helpers.
            ArchiveExtractor extractor = ArchiveExtractors.shared;
            String displayName;
            // With extension "zip" the display name becomes "contents.zip"; with a null extension
            // it is fallbackName. detectFormat and FormatNames both see this name, not the real
            // file name.
            if (extension == null || (displayName = "contents.".concat(extension)) == null) {
                displayName = fallbackName;
            }
            NullChecks.requireParameter(displayName, "displayName");
            NullChecks.requireParameter(entryName, "entryName");
            // The returned format string decides which branch below runs: ISO, zip family, 7z
            // family, rar family, or the generic streaming reader.
            String format = ArchiveExtractor.detectFormat(source, displayName);
            // Formats in blockedFormats stop the call before the output file is touched.
            if (ArchiveExtractor.blockedFormats.contains(format)) {
                throw new UnsupportedArchiveException(format);
            }
            // The entry name is normalised once here so it compares equal to the normalised paths
            // read from the archive.
            String targetEntry = ArchiveExtractor.normalizeEntryName(entryName);
            // Lists every entry of the archive (using the password), keeps those that
            // ArchiveLambda(3) accepts, and leaves the result lazy.
            FilteringSequence listed = Sequences.filter(CollectionUtils.asSequence(extractor.listEntries(source, displayName, password)), new ArchiveLambda(3));
            ArchiveLambda expand = new ArchiveLambda(4);
            // Flattens the kept entries through ArchiveLambda(4), maps each through ArchiveMapper
            // and collects a set. If that set holds EntryKeys.keyOf of the target,
            // AmbiguousEntryException is thrown and nothing is written.
            if (Sequences.toSet(Sequences.map(new FlatteningSequence(listed, expand, SequenceIterators.iteratorOf), ArchiveMapper.INSTANCE)).contains(EntryKeys.keyOf(targetEntry))) {
                throw new AmbiguousEntryException();
            }
            // Parent folders are created so FileOutputStream can open the output; the mkdirs
            // result is not checked.
            File parentFile = output.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // An existing output is removed first, so a stale file from an earlier run is never
            // taken for this result. When no entry matches, the ISO and zip branches leave no file
            // at all.
            if (output.exists()) {
                output.delete();
            }
            // Starts true; a branch sets it false only when the entry is not found, cannot be
            // read, or cannot be recovered.
            boolean extracted = true;
            if (format.equals("iso")) {
                // Opens the image with an IsoOpenCallback. The image must be closed on every path,
                // either at the bottom or in the catch.
                IsoImage image = IsoReader.open(source, new IsoOpenCallback(25));
                try {
                    IsoEntry match = null;
                    // Scans the records in order and takes the first one that is not a directory
                    // and whose path equals the normalised target. Later duplicates are never
                    // read.
                    for (Object candidate : (ArrayList) image.entries) {
                        IsoRecord record = ((IsoEntry) candidate).record;
                        if (!record.directory && NullChecks.areEqual(record.path, targetEntry)) {
                            match = (IsoEntry) candidate;
                            break;
                        }
                    }
                    // A missing match returns false without creating the output file.
                    if (match == null) {
                        extracted = false;
                    } else {
                        try {
                            // Nested tries close the output first, then the entry stream, then the
                            // image. This order keeps each stream open while the one wrapping it
                            // is still being used.
                            IsoEntryStream entryStream = new IsoEntryStream(match, image);
                            try {
                                FileOutputStream out = new FileOutputStream(output);
                                try {
                                    // The record size is passed as the expected length, together
                                    // with the entry name, so copyEntry can check or report
                                    // against it.
                                    ArchiveExtractor.copyEntry(new StreamSource(entryStream, 0), out, match.record.size, targetEntry);
                                } catch (Throwable t) {
                                    // closeFinally closes the stream but keeps t as the error that
                                    // propagates, so a close failure cannot hide the copy failure.
                                    Closeables.closeFinally(out, t);
                                    throw t;
                                }
                                out.close();
                            } catch (Throwable t) {
                                Closeables.closeFinally(entryStream, t);
                                throw t;
                            }
                            entryStream.close();
                        } catch (Throwable t) {
                            // Any failure while copying deletes the partly written output before
                            // rethrowing, so no truncated file survives.
                            output.delete();
                            throw t;
                        }
                    }
                } catch (Throwable t) {
                    // On failure the image is closed here; on success it is closed at the end of
                    // the ISO branch instead.
                    Closeables.closeFinally(image, t);
                    throw t;
                }
                image.close();
            } else if (ArchiveExtractor.zipFormats.contains(format)) {
                String zipPassword = ArchiveExtractor.passwordOrNull(password);
                // True only when the display name maps to "ZIP". It decides whether a
                // ZipFormatException may fall back to recovery.
                boolean isZip = FormatNames.of(displayName).equals("ZIP");
                // Normalises the already normalised name once more for this branch's comparisons.
                String zipEntryName = ArchiveExtractor.normalizeEntryName(targetEntry);
                ZipArchive zip;
                try {
                    zip = ArchiveExtractor.openZip(source, new ArchiveLambda(2));
                } catch (Exception e) {
                    // Recovery runs only for a ZipOpenException flagged recoverable, or for a
                    // ZipFormatException when isZip is true. For example, a ZipFormatException on
                    // "contents.jar" (not "ZIP") is rethrown.
                    if ((!(e instanceof ZipOpenException) || !((ZipOpenException) e).recoverable) && (!isZip || !(e instanceof ZipFormatException))) {
                        throw e;
                    }
                    // Damaged archive: fall back to scanning for the entry, capped at 512 MiB
                    try {
                        FileOutputStream out = new FileOutputStream(output);
                        try {
                            // recoverEntry scans the damaged file for the entry and returns
                            // whether it wrote it. On false the empty output is deleted below.
                            extracted = ZipRecovery.recoverEntry(source, zipEntryName, out, 536870912L);
                        } catch (Throwable t) {
                            Closeables.closeFinally(out, t);
                            throw t;
                        }
                        out.close();
                        if (!extracted) {
                            output.delete();
                        }
                    } catch (Throwable t) {
                        output.delete();
                        throw t;
                    }
                    // Returns straight away because no ZipArchive was opened, so the normal zip
                    // path and its close must be skipped.
                    return extracted;
                }
                try {
                    ZipItem entry = null;
                    InputStream in = null;
                    // Walks the central listing in order. The first non-directory entry whose
                    // normalised path matches decides the outcome, even if a later entry has the
                    // same path.
                    Enumeration entries = Collections.enumeration(zip.entries);
                    while (entries.hasMoreElements()) {
                        ZipItem candidate = (ZipItem) entries.nextElement();
                        if (candidate.isDirectory()) {
                            continue;
                        }
                        String name = candidate.getName();
                        NullChecks.requireValue(name, "getName(...)");
                        if (!NullChecks.areEqual(ArchiveExtractor.normalizeEntryPath(name), zipEntryName)) {
                            continue;
                        }
                        // A matching symbolic link ends the search with entry still null, so the
                        // call returns false without writing.
                        if (candidate.isSymbolicLink()) {
                            break;
                        }
                        // Encrypted entries are read through a separate reader opened with the
                        // password. With no password, PasswordRequiredException2 is thrown before
                        // any file is created.
                        if (candidate.flags.encrypted) {
                            String headerName = ArchiveExtractor.entryPath(candidate);
                            if (zipPassword == null) {
                                throw new PasswordRequiredException2();
                            }
                            // On success the reader stays open behind the stream in. It is closed
                            // here only when finding the header or building the stream fails.
                            EncryptedZipReader reader = ArchiveExtractor.openEncrypted(source, zipPassword);
                            try {
                                EntryHeader header = ArchiveExtractor.findHeader(reader, headerName);
                                in = new EntryInputStream(reader, header, 4);
                            } catch (Throwable t) {
                                // Close quietly, but let cancellation through
                                try {
                                    reader.close();
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                }
                                throw t;
                            }
                        } else {
                            // An unencrypted entry whose data ZipSupport cannot read also ends the
                            // search and yields false.
                            if (!ZipSupport.canReadData(candidate)) {
                                break;
                            }
                            in = zip.openStream(candidate);
                        }
                        // entry is set only after in has been opened, so entry != null below
                        // implies in is a live stream.
                        entry = candidate;
                        break;
                    }
                    if (entry == null) {
                        extracted = false;
                    } else {
                        try {
                            try {
                                FileOutputStream out = new FileOutputStream(output);
                                try {
                                    // Passes the entry's declared size as the expected length of
                                    // the copy.
                                    ArchiveExtractor.copyEntry(new StreamSupplier(in, 2), out, entry.size, zipEntryName);
                                } catch (Throwable t) {
                                    Closeables.closeFinally(out, t);
                                    throw t;
                                }
                                out.close();
                            } catch (Throwable t) {
                                Closeables.closeFinally(in, t);
                                throw t;
                            }
                            // A null cause makes closeFinally a plain close on the success path.
                            Closeables.closeFinally(in, null);
                        } catch (Throwable t) {
                            // Only ZipCryptException is turned into WrongPasswordException, after
                            // deleting the output. Every other failure propagates unchanged.
                            if (!(t instanceof ZipCryptException)) {
                                throw t;
                            }
                            output.delete();
                            throw new WrongPasswordException();
                        }
                    }
                } catch (Throwable t) {
                    // Closes the archive on any failure; the success path closes it after the
                    // loop.
                    Closeables.closeFinally(zip, t);
                    throw t;
                }
                zip.close();
            } else if (ArchiveExtractor.sevenZipFormats.contains(format)) {
                String archivePassword = ArchiveExtractor.passwordOrNull(password);
                String targetName = ArchiveExtractor.normalizeEntryName(targetEntry);
                // The whole 7z-family extraction runs inside withSevenZip. The action carries the
                // target, output, source and password, and its Boolean result becomes the return
                // value.
                extracted = (Boolean) ArchiveExtractor.withSevenZip(source, displayName, archivePassword, new SevenZipExtractAction(targetName, output, source, archivePassword, 2));
            } else if (ArchiveExtractor.rarFormats.contains(format)) {
                try {
                    String archivePassword = ArchiveExtractor.passwordOrNull(password);
                    String targetName = ArchiveExtractor.normalizeEntryName(targetEntry);
                    // The rar family works the same way through withRar and an ExtractCallback.
                    // Any failure deletes the output before rethrowing.
                    extracted = (Boolean) ArchiveExtractor.withRar(source, archivePassword, new ExtractCallback(targetName, archivePassword, output, 18));
                } catch (Throwable t) {
                    output.delete();
                    throw t;
                }
            } else {
                // Every other format is read as a sequential stream of items.
                String targetName = ArchiveExtractor.normalizeEntryName(targetEntry);
                ArchiveReader reader;
                try {
                    reader = ArchiveExtractor.openStream(source, format);
                } catch (Exception e) {
                    // An open failure is rescued only when isRecoverable accepts it and the target
                    // equals the archive's single entry name. Otherwise the original exception
                    // propagates.
                    if (!ArchiveExtractor.isRecoverable(format, e) || !targetName.equals(ArchiveExtractor.singleEntryName(source, displayName))) {
                        throw e;
                    }
                    // Single-entry stream: copy the raw decompressed data
                    RawStream raw = ArchiveExtractor.openRaw(source, format);
                    try {
                        FileOutputStream out = new FileOutputStream(output);
                        try {
                            // Raw data has no known size, so -1 is passed as the expected length.
                            ArchiveExtractor.copyEntry(new RawStreamSource(raw, 1), out, -1L, targetName);
                        } catch (Throwable t) {
                            Closeables.closeFinally(out, t);
                            throw t;
                        }
                        out.close();
                    } catch (Throwable t) {
                        Closeables.closeFinally(raw, t);
                        throw t;
                    }
                    raw.close();
                    // Returns early with extracted still true, because the reader was never opened
                    // and must not be closed.
                    return extracted;
                }
                try {
                    ArchiveItem item;
                    FileOutputStream out = null;
                    // Reads items one at a time. The loop breaks with the reader positioned on the
                    // matching item, so copyEntry then reads that item's data from the same
                    // reader.
                    for (item = ArchiveExtractor.nextEntry(reader); item != null; item = ArchiveExtractor.nextEntry(reader)) {
                        if (!item.isDirectory()) {
                            String name = item.getName();
                            NullChecks.requireValue(name, "getName(...)");
                            if (NullChecks.areEqual(ArchiveExtractor.normalizeEntryPath(name), targetName)) {
                                // The output is opened only for an item the reader can read that
                                // is not a link. A match failing this check still stops the
                                // search, leaving out null and the result false.
                                if (reader.canRead(item) && !ArchiveExtractor.isLink(item)) {
                                    out = new FileOutputStream(output);
                                }
                                break;
                            }
                        }
                    }
                    if (out == null) {
                        extracted = false;
                    } else {
                        try {
                            // item is non-null here because out is only ever assigned just before
                            // the loop breaks on that item.
                            ArchiveExtractor.copyEntry(new ArchiveStreamSource(reader, 0), out, item.getSize(), targetName);
                        } catch (Throwable t) {
                            Closeables.closeFinally(out, t);
                            throw t;
                        }
                        out.close();
                    }
                } catch (Throwable t) {
                    Closeables.closeFinally(reader, t);
                    throw t;
                }
                // Closed on success; the catch above closes it on failure.
                reader.close();
            }
            return extracted;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The surrounding throw only gives Java a statement
            // that visibly ends the block.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both argument types depend on caseId: Composer and Integer flags for the drawing cases, File
     * and String for case 13, and two Longs for the default case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseId) {
            // Forwards the four slots to SectionHeaders.Header with fixed flags from
            // ComposerOps.changedFlags, ignoring arg2.
            case 0: {
                VectorIcon icon = (VectorIcon) this.subject;
                String title = (String) this.text;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
                ViewStyle style = (ViewStyle) this.extra;
                Composer composer = (Composer) arg1;
                SectionHeaders.Header(icon, title, modifier, style, composer, ComposerOps.changedFlags(3457));
                return UnitValue.INSTANCE;
            }
            // Draws a column made of a header row (title and close button), a thin divider line,
            // and a content area built from items, file and onItemClick.
            case 1: {
                List items = (List) this.subject;
                File file = (File) this.text;
                Function1 onItemClick = (Function1) this.payload;
                Function0 onClose = (Function0) this.extra;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // When the low two bits of changedFlags equal 2 (for example flags 2), the first
                // argument is false and the composer may skip the body. It then calls
                // skipToGroupEnd and keeps the previous output.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    BaseModifier base = BaseModifier.instance;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    // The composite key hash and current locals are captured before the node
                    // starts so they can be written into it.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = ModifierMaterializer.materialize(composer, base);
                    NodeFactory factory = NodeOps.constructor;
                    // Each startReusableNode must be matched by an endNode. Here the column is
                    // closed at the end of the case and the nested row is closed just after its
                    // close button.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    // Measure policy, locals, key hash and modifier are written in this order each
                    // pass. The composer applies a setter only when the value differs from the
                    // stored one.
                    ComposerOps.setValue(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    ComposerOps.setValue(composer, locals, setLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    ComposerOps.setValue(composer, keyHashValue, setKeyHash);
                    NodeUpdater applyKeyHash = NodeOps.applyKeyHash;
                    ComposerOps.applyUpdate(composer, applyKeyHash);
                    NodeSetter setModifier = NodeOps.setModifier;
                    ComposerOps.setValue(composer, columnModifier, setModifier);
                    float verticalPadding = 6;
                    // Pads the header row with 16 and 8 on the first and third sides and 6 on the
                    // other two.
                    androidx.compose.ui.Modifier rowPadding = LayoutModifiers.padding(base, 16, verticalPadding, 8, verticalPadding);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.setValue(composer, rowPolicy, setMeasurePolicy);
                    ComposerOps.setValue(composer, rowLocals, setLocalMap);
                    // setupBoth does the row's key-hash write and update in one call, instead of
                    // the separate setValue and applyUpdate used for the column.
                    ValueHelpers.setupBoth(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerOps.setValue(composer, rowModifier, setModifier);
                    String outlineTitle = ViewerUtils.getStringRes(R.string.viewer_rail_outline, composer);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set gives the title all the width the close button leaves
                    // over.
                    WeightModifier layoutWeight = new WeightModifier(1.0F, true);
                    // Copies the theme's labelMedium with only the font weight changed to
                    // semi-bold; the mask argument tells copyWith which fields to keep.
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle2.copyWith(((ThemeColors) composer.consume(LocalTheme.local)).labelMedium, 0L, 0L, FontWeights.semiBold, null, null, null, 0L,
                            null, null, null, 0, 0L, null, null, 0, 16777211);
                    ProvidableCompositionLocal localColors = LocalColors.local;
                    // The title colour is onSurface at 72% alpha.
                    Button.text(outlineTitle, layoutWeight, Color3.withAlpha(0.72F, ((AppColors) composer.consume(localColors)).onSurface), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                    // The close button calls onClose directly; only its content comes from
                    // CertificateViewer.
                    TextButtons.show(onClose, null, false, null, null, null, CertificateViewer.railCloseContent, composer, 805306368, 510);
                    composer.endNode();
                    // A divider drawn with onSurface at 8% alpha.
                    ProgressIndicators.line(null, 0.0F, Color3.withAlpha(0.08F, ((AppColors) composer.consume(localColors)).onSurface), composer, 0, 3);
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // Uses | rather than || so every changed call runs on each pass. Each one
                    // reads its own slot, and skipping one would shift the slots after it.
                    boolean changed = composer.changedInstance(items) | composer.changedInstance(file) | composer.changed(onItemClick);
                    Object content = composer.rememberedValue();
                    // EmptyValues.marker means nothing has been remembered yet, so the first
                    // composition always builds the content lambda.
                    if (changed || content == EmptyValues.marker) {
                        content = new DispatchLambda(items, file, onItemClick);
                        composer.updateRememberedValue(content);
                    }
                    // The remembered DispatchLambda fills the rest of the column. It is rebuilt
                    // only when items, file or onItemClick change.
                    DocumentUtils.RenderImageBlock(fillMaxSize, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Draws one choice option as text and marks the selected one.
            case 2: {
                PdfFormWidget pdfFormWidget = (PdfFormWidget) this.subject;
                ChoiceOption option = (ChoiceOption) this.payload;
                String selectedValue = (String) this.text;
                String label = (String) this.extra;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The check mark is added only when the widget field has options and
                    // option.value equals selectedValue. For example, label "Red" becomes "Red
                    // ✓".
                    Button.text(!pdfFormWidget.field.options.isEmpty() && NullChecks.areEqual(option.value, selectedValue) ? AtomicCasUtils.concatText(label, "  \u2713") : label, null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Forwards title, action, modifier and dismiss callback to ActionUtils.ActionBanner
            // with fixed flags.
            case 3: {
                String title = (String) this.text;
                Function0 onAction = (Function0) this.subject;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
                Function0 onDismiss = (Function0) this.extra;
                Composer composer = (Composer) arg1;
                ActionUtils.ActionBanner(title, onAction, modifier, onDismiss, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Draws a confirm button whose enabled state depends on the query text and on the
            // group sizes.
            case 4: {
                StateList groups = (StateList) this.subject;
                Function1 onConfirm = (Function1) this.text;
                MutableState query = (MutableState) this.payload;
                MutableIntValue selection = (MutableIntValue) this.extra;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boolean enabled = false;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Enabled when the query is set, or when some group holds at least two items
                    check: {
                        // A blank query with groups [[a],[b,c]] reaches the second list, whose
                        // size is 2, so enabled becomes true. A blank query with no groups leaves
                        // it false. Any non-blank query enables at once.
                        if (StringUtils.isBlank((String) query.getValue())) {
                            if (groups == null || !groups.isEmpty()) {
                                // The loop stops at the first group with two or more items.
                                // Running out of groups leaves the labelled block with enabled
                                // still false.
                                ListIterator iterator = groups.listIterator();
                                StringListIterator listIterator;
                                do {
                                    listIterator = (StringListIterator) iterator;
                                    if (!listIterator.hasNext()) {
                                        break check;
                                    }
                                } while (((List) listIterator.next()).size() < 2);
                                enabled = true;
                            }
                        } else {
                            enabled = true;
                        }
                    }
                    // The remembered ConfirmAction is rebuilt only when onConfirm changes; groups,
                    // query and selection are not compared.
                    boolean changed = composer.changed(onConfirm);
                    Object action = composer.rememberedValue();
                    if (changed || action == EmptyValues.marker) {
                        action = new ConfirmAction(onConfirm, groups, query, selection);
                        composer.updateRememberedValue(action);
                    }
                    TextButtons.show((Function0) action, null, enabled, null, null, null, ActionLabels.confirm, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                PreviewSource source = (PreviewSource) this.subject;
                List pages = (List) this.text;
                Integer selectedIndex = (Integer) this.extra;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
                Composer composer = (Composer) arg1;
                PagePreviews.PagePreview(source, pages, selectedIndex, modifier, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Draws an apply button.
            case 6: {
                List list2 = (List) this.subject;
                PdfHandle source = (PdfHandle) this.text;
                Function1 pageProvider = (Function1) this.payload;
                MutableState onApply = (MutableState) this.extra;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Enabled only when a list exists and is shorter than the page count. For
                    // example, 3 of 10 pages enables it, and 10 of 10 disables it.
                    boolean enabled = list2 != null && list2.size() < source.pageCount;
                    // All three inputs are compared with | so each changed slot is read every pass
                    // before the DeferredAction2 is rebuilt.
                    boolean changed = composer.changedInstance(list2) | composer.changed(pageProvider) | composer.changed(onApply);
                    Object action = composer.rememberedValue();
                    if (changed || action == EmptyValues.marker) {
                        action = new DeferredAction2(29, onApply, list2, pageProvider);
                        composer.updateRememberedValue(action);
                    }
                    TextButtons.show((Function0) action, null, enabled, null, null, null, CertificateViewer.emptyLambda, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Forwards the field list, change callback, delete callback and error indices to
            // FormFieldReviewDialog.
            case 7: {
                List fields = (List) this.subject;
                Function2 onFieldChange = (Function2) this.text;
                Function0 onDeletePages = (Function0) this.payload;
                List errorIndices = (List) this.extra;
                Composer composer = (Composer) arg1;
                ViewerComposablesKt.FormFieldReviewDialog(fields, onFieldChange, onDeletePages, errorIndices, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Draws the salvage result panel: a caption, status lines, then a section chosen by
            // the type of result.
            case 8: {
                String title2 = (String) this.text;
                Token2 result = (Token2) this.subject;
                ValueHolder inProgress = (MutableState) this.payload;
                ValueHolder failed = (MutableState) this.extra;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    BaseModifier base = BaseModifier.instance;
                    // The whole column scrolls vertically with a remembered scroll position.
                    androidx.compose.ui.Modifier scrolled = ScrollModifiers.scrollVertically(base, ScrollModifiers.rememberScrollPosition(composer), 14);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = ModifierMaterializer.materialize(composer, scrolled);
                    NodeFactory nodeFactory = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.setValue(composer, columnPolicy, NodeOps.setMeasurePolicy);
                    ComposerOps.setValue(composer, locals, NodeOps.setLocalMap);
                    ComposerOps.setValue(composer, keyHash, NodeOps.setKeyHash);
                    ComposerOps.applyUpdate(composer, NodeOps.applyKeyHash);
                    ComposerOps.setValue(composer, columnModifier, NodeOps.setModifier);
                    androidx.compose.ui.text.TextStyle bodySmall = ViewerUtils.currentAppSpacing(composer).bodySmall;
                    // The caption uses bodySmall in onBackground at 62% alpha.
                    Button.text(title2, null, Color3.withAlpha(0.62F, ViewerUtils.currentAppTheme(composer).onBackground), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
                    float spacing = 8;
                    LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing));
                    // Each branch opens a replace group with its own key so the composer can tell
                    // the branches apart when inProgress flips. The empty else group keeps the
                    // start and end calls paired.
                    if ((Boolean) inProgress.getValue()) {
                        composer.startReplaceGroup(-671099016);
                        Button.text(ViewerUtils.getStringRes(R.string.salvage_working, composer), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(670811192);
                    }
                    composer.endReplaceGroup();
                    // The failure line uses the theme's error colour and the same replace-group
                    // pairing as the progress line.
                    if ((Boolean) failed.getValue()) {
                        composer.startReplaceGroup(-671096344);
                        Button.text(ViewerUtils.getStringRes(R.string.salvage_rebuild_failed, composer), null, ViewerUtils.currentAppTheme(composer).error, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(670940152);
                    }
                    composer.endReplaceGroup();
                    // A null result shows the same working text as the progress flag, in
                    // bodyMedium.
                    if (result == null) {
                        composer.startReplaceGroup(-671091284);
                        Button.text(ViewerUtils.getStringRes(R.string.salvage_working, composer), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ViewerUtils.currentAppSpacing(composer).bodyMedium, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else if (result instanceof RebuiltFile) {
                        composer.startReplaceGroup(-671083999);
                        // RebuiltFile shows only its note, formatted through
                        // ActionUtils.salvageNote.
                        Button.text(ActionUtils.salvageNote(((RebuiltFile) result).note, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ViewerUtils.currentAppSpacing(composer).bodyMedium, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else if (result instanceof RecoveredText) {
                        composer.startReplaceGroup(671464021);
                        RecoveredText recovered = (RecoveredText) result;
                        String preview = recovered.text;
                        Button.text(ActionUtils.salvageNote(recovered.note, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ViewerUtils.currentAppSpacing(composer).bodyMedium, composer, 0, 0, 65534);
                        LayoutModifiers.spacer(composer, SizeModifiers.height(base, 10));
                        // Preview at most 600 characters
                        String shown = StringUtils.take(600, preview).concat(preview.length() > 600 ? "\u2026" : "");
                        androidx.compose.ui.text.TextStyle previewStyle = ViewerUtils.currentAppSpacing(composer).bodySmall;
                        long previewColor = Color3.withAlpha(0.75F, ViewerUtils.currentAppTheme(composer).onBackground);
                        // The preview box is capped at height 240 and scrolls on its own, apart
                        // from the outer column.
                        Button.text(shown, ScrollModifiers.scrollVertically(SizeModifiers.limitHeight(base, 0.0F, 240, 1), ScrollModifiers.rememberScrollPosition(composer), 14), previewColor, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, previewStyle, composer, 0, 0, 65528);
                        composer.endReplaceGroup();
                    } else if (result instanceof RecoveredArchive) {
                        composer.startReplaceGroup(672153120);
                        RecoveredArchive archive = (RecoveredArchive) result;
                        Button.text(ActionUtils.salvageNote(archive.note, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ViewerUtils.currentAppSpacing(composer).bodyMedium, composer, 0, 0, 65534);
                        LayoutModifiers.spacer(composer, SizeModifiers.height(base, spacing));
                        Object entries = archive.entries;
                        // Directory entries are dropped first, so both the list and the overflow
                        // count cover files only.
                        ArrayList files = new ArrayList<>();
                        Iterator iterator = ((Iterable) entries).iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            if (!((RecoveredEntry) entry).directory) {
                                files.add(entry);
                            }
                        }
                        composer.startReplaceGroup(-671046079);
                        // List at most 12 files, then a "more" line
                        Iterator shownFiles = CollectionUtils.take(files, 12).iterator();
                        while (shownFiles.hasNext()) {
                            Button.text(((RecoveredEntry) shownFiles.next()).name, null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 1, 0, null,
                                    TextStyle2.copyWith(((ThemeColors) composer.consume(LocalTheme.local)).bodySmall, 0L, 0L, FontWeights.medium, null, null, null,
                                    0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3072, 57342);
                        }
                        composer.endReplaceGroup();
                        if (files.size() > 12) {
                            composer.startReplaceGroup(672791658);
                            // The format argument is the number of files not listed, files.size()
                            // - 12.
                            String moreText = ViewerUtils.getFormattedStringRes(R.string.salvage_more_files, new Object[]{files.size() - 12}, composer);
                            androidx.compose.ui.text.TextStyle moreStyle = ((ThemeColors) composer.consume(LocalTheme.local)).bodySmall;
                            Button.text(moreText, null, Color3.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.local)).onBackground), 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(673107672);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Any other Token2 type throws noBranchError instead of drawing nothing.
                        if (!(result instanceof Failed)) {
                            throw ComposeErrors.noBranchError(-671090441, composer, false);
                        }
                        composer.startReplaceGroup(-671020678);
                        int messageRes;
                        // Maps the reason by ordinal, 0 to 12, each to its own message; any other
                        // ordinal throws UnmatchedBranchException. Reordering the reason constants
                        // would therefore change which message appears.
                        switch (((Failed) result).reason.ordinal()) {
                            case 0:
                                messageRes = R.string.salvage_failed_empty;
                                break;
                            case 1:
                                messageRes = R.string.salvage_failed_unsupported;
                                break;
                            case 2:
                                messageRes = R.string.salvage_failed_unreadable;
                                break;
                            case 3:
                                messageRes = R.string.salvage_failed_source_changed;
                                break;
                            case 4:
                                messageRes = R.string.salvage_failed_pdf_empty;
                                break;
                            case 5:
                                messageRes = R.string.salvage_failed_pdf_too_large;
                                break;
                            case 6:
                                messageRes = R.string.salvage_failed_not_a_pdf;
                                break;
                            case 7:
                                messageRes = R.string.salvage_failed_pdf_password;
                                break;
                            case 8:
                                messageRes = R.string.salvage_failed_pdf_nothing;
                                break;
                            case 9:
                                messageRes = R.string.salvage_failed_mp3_empty;
                                break;
                            case 10:
                                messageRes = R.string.salvage_failed_mp3_too_large;
                                break;
                            case 11:
                                messageRes = R.string.salvage_failed_mp3_no_frames;
                                break;
                            case 12:
                                messageRes = R.string.salvage_failed_archive_nothing;
                                break;
                            default:
                                throw new UnmatchedBranchException(0);
                        }
                        Button.text(ViewerUtils.getStringRes(messageRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ViewerUtils.currentAppSpacing(composer).bodyMedium, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    }
                    // Closes the scrolling column opened at the start of this case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Forwards the table document and its three callbacks to FilePreviewKt.TableContent.
            case 9: {
                TableDocument document = (TableDocument) this.subject;
                Function0 onConvert = (Function0) this.text;
                Function0 onRename = (Function0) this.payload;
                Function0 onOptions = (Function0) this.extra;
                Composer composer = (Composer) arg1;
                FilePreviewKt.TableContent(document, onConvert, onRename, onOptions, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Draws undo and redo icon buttons backed by a shared history and three state holders.
            case 10: {
                SlidingWindow history = (SlidingWindow) this.subject;
                MutableState editState = (MutableState) this.text;
                MutableState canUndo = (MutableState) this.payload;
                MutableState canRedo = (MutableState) this.extra;
                Composer composer2 = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                Object empty = EmptyValues.marker;
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    VectorIcon undoIcon = OfficeXmlUtils.undoIcon();
                    String undoLabel = ViewerUtils.getStringRes(R.string.a11y_undo, composer2);
                    // Reading canUndo during composition means this part redraws when the value
                    // changes, so the button's enabled state follows it.
                    boolean undoEnabled = (Boolean) canUndo.getValue();
                    // Both remembered tasks compare all four inputs with | so each changed slot is
                    // read. The task built with 0 backs undo and the one built with 1 backs redo.
                    boolean undoChanged = composer2.changedInstance(history) | composer2.changed(editState) | composer2.changed(canUndo) | composer2.changed(canRedo);
                    Object onUndo = composer2.rememberedValue();
                    if (undoChanged || onUndo == empty) {
                        ConditionalLaunchTask task = new ConditionalLaunchTask(history, editState, canUndo, canRedo, 0);
                        composer2.updateRememberedValue(task);
                        onUndo = task;
                    }
                    ToolbarButtons.iconButton(undoIcon, undoLabel, undoEnabled, null, false, (Function0) onUndo, composer2, 0, 24);
                    VectorIcon redoIcon = OfficeIcons.redoIcon();
                    String redoLabel = ViewerUtils.getStringRes(R.string.a11y_redo, composer2);
                    boolean redoEnabled = (Boolean) canRedo.getValue();
                    // A second round of changed calls is needed because the redo task has its own
                    // remembered slot after the undo one.
                    boolean redoChanged = composer2.changedInstance(history) | composer2.changed(editState) | composer2.changed(canUndo) | composer2.changed(canRedo);
                    Object onRedo = composer2.rememberedValue();
                    if (redoChanged || onRedo == empty) {
                        ConditionalLaunchTask task = new ConditionalLaunchTask(history, editState, canUndo, canRedo, 1);
                        composer2.updateRememberedValue(task);
                        onRedo = task;
                    }
                    ToolbarButtons.iconButton(redoIcon, redoLabel, redoEnabled, null, false, (Function0) onRedo, composer2, 0, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Forwards the search results, click and dismiss callbacks and selected index to
            // SearchResults.
            case 11: {
                List results = (List) this.subject;
                Function1 onResultClick = (Function1) this.text;
                Function0 onDismiss = (Function0) this.payload;
                Integer selectedIndex = (Integer) this.extra;
                Composer composer = (Composer) arg1;
                ViewerComposablesKt.SearchResults(results, onResultClick, onDismiss, selectedIndex, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Forwards the starting value, column name, save and dismiss callbacks to
            // CellEditorDialog.
            case 12: {
                String initialValue = (String) this.text;
                String columnName = (String) this.subject;
                Function2 saveCell = (Function2) this.payload;
                Function0 onDismiss = (Function0) this.extra;
                Composer composer = (Composer) arg1;
                ViewerComposablesKt.CellEditorDialog(initialValue, columnName, saveCell, onDismiss, composer, ComposerOps.changedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13:
                // Returns the Boolean from extractEntry, or lets its exception escape unchanged.
                return extractEntry(arg1, arg2);
            default: {
                // Used as a progress callback: arg1 is the bytes done and arg2 the total, both as
                // Long.
                ExactOpenCoordinator coordinator = (ExactOpenCoordinator) this.subject;
                UploadDescriptor snapshot = (UploadDescriptor) this.text;
                EventBusHandle liveData = (EventBusHandle) this.payload;
                WorkerHandle worker = (WorkerHandle) this.extra;
                long bytesDone = (Long) arg1;
                long bytesTotal = (Long) arg2;
                // Locking the coordinator makes the check and the update a single step for any
                // code that takes the same lock.
                synchronized (coordinator) {
                    // Only report progress for the open that is still current and not yet ready
                    if (coordinator.pendingOpens.get(snapshot.getSessionId()) == liveData && coordinator.workers.get(snapshot.getSessionId()) == worker) {
                        EventBusImpl bus = (EventBusImpl) liveData;
                        // Once the bus holds ReadyState, late progress is ignored so it cannot
                        // overwrite the finished state.
                        if (!(bus.getValue() instanceof ReadyState)) {
                            bus.updateState(null, new Progress(snapshot, bytesDone, bytesTotal));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and not tested at run time, so the original throwable,
        // checked or not, propagates unchanged without being declared.
        throw (T) thrown;
    }
}
