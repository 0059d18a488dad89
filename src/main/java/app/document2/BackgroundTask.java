/*
 * Runs one of many small deferred actions, selected by an integer tag, against a single target
 * object, so that one Function0 type can stand in for many lambdas. Each call to invoke casts the
 * target to the type its branch expects, then does one of several jobs: it wraps frame bytes in
 * streams, builds a decoder with a fixed length table, closes a source, scans and rebuilds a PDF
 * file, builds an alias table, queries a size or count, toggles a flag, sends an intent, deletes a
 * stored file or tests lifecycle state. The object holds no mutable state of its own, but some
 * branches write into their target. Any failure escapes unchanged through sneakyThrow.
 */
package app.document2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.system.Os;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.dispatch.Dispatcher;
import app.dispatch.LayoutLookup;
import app.dispatch.LayoutState;
import app.document.DocumentUtils;
import androidx.navigation.NavBackStackEntry;
import app.passwords.BusyException;
import app.passwords.PasswordFormatException;
import app.passwords.PasswordIOException;
import app.passwords.PasswordStore;
import app.strings.OutputRecordStore;
import app.strings.ViewerViewModel;
import app.viewer.GuardedCallback;
import app.viewer.OfficeParser;
import app.zip.FileByteSource;
import collections.AliasHolder;
import color.ActivityLauncher;
import constants.EmptyMap;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Lazy;
import geom2.Unit;
import androidx.compose.ui.layout.Measurable;
import node.Holder;
import node.Wrapper;
import resource.Inactive;
import resource.Resource;
import rows.RowSource;
import text.LayoutEntry;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.text.Regex;
import toggle.ToggleHolder;
import values.LongSource;
import values.LongValue;
import xlsx.SheetEvaluator;

import com.cynevex.universalfileopener.diagnostics.CrashReportActivity;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class BackgroundTask implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case and any other value falls
     * to the lifecycle check in the default branch.
     */
    public final int classId;
    /**
     * Must be of the type the chosen branch casts to; a mismatch fails with ClassCastException
     * when invoke runs, not when the task is built.
     */
    public final Object target;

    /**
     * Nothing is checked here, so the tag and target can be paired wrongly without any error until
     * invoke is called.
     */
    public BackgroundTask(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int i;
            switch (this.classId) {
                case 0:
                    ConvertedFrame convertedFrame = (ConvertedFrame) this.target;
                    return new ByteArrayInputStream(convertedFrame.bytes);
                case 1:
                    ExportedFrame exportedFrame = (ExportedFrame) this.target;
                    return new ByteArrayInputStream(exportedFrame.frame.bytes);
                case 2:
                    LhaInputStream lhaInputStream = (LhaInputStream) this.target;
                    // Only the first 64 of the 510 slots are filled; the rest stay zero and are
                    // passed to the decoder as they are.
                    int[] iArr = new int[510];
                    // Gives index 0 the value 3, indexes 1 to 3 the value 4, 4 to 11 the value 5,
                    // 12 to 23 the value 6, 24 to 47 the value 7 and 48 to 63 the value 8; for
                    // example index 30 fails every earlier test and lands in the 24 to 47 band,
                    // giving 7.
                    for (int i3 = 0; i3 < 64; i3++) {
                        if (i3 == 0) {
                            i = 3;
                        } else if (1 <= i3 && i3 < 4) {
                            i = 4;
                        } else if (4 <= i3 && i3 < 12) {
                            i = 5;
                        } else if (12 <= i3 && i3 < 24) {
                            i = 6;
                        } else {
                            i = (24 > i3 || i3 >= 48) ? 8 : 7;
                        }
                        iArr[i3] = i;
                    }
                    return new HuffmanDecoder(lhaInputStream, iArr, 64, -1);
                case 3:
                    FileByteSource fileByteSource = (FileByteSource) this.target;
                    fileByteSource.close();
                    return Unit.INSTANCE;
                case 4:
                    OfficeParser officeParser = (OfficeParser) this.target;
                    return new PdfDocumentParser((String) officeParser.decodedBytes, null, 14);
                case 5:
                    // Reading the lazy value forces the parser's cached list to be computed on the
                    // first call; later calls return the same list.
                    return (List) ((kotlin.Lazy) ((OfficeParser) this.target).cache).getValue();
                case 6:
                    return DocumentUtils2.toLatin1String(((DecodedPayload2) this.target).decoded);
                case 7:
                    ResourceHolder resourceHolder = (ResourceHolder) this.target;
                    EmptyInput emptyInput = EmptyInput.EMPTY;
                    Map ranges = EmptyMap.INSTANCE;
                    boolean truncated = false;
                    Closeable closeable;
                    try {
                        // A failure to open the source is never thrown out: running out of memory
                        // yields a NothingRebuilt result and any other exception yields an empty
                        // result, while cancellation is rethrown so that coroutine cancellation
                        // still works.
                        closeable = (Closeable) resourceHolder.source.invoke();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OutOfMemoryError unused) {
                        return new IndexedResult(new NothingRebuilt(), ranges, false);
                    } catch (Exception unused2) {
                        return new IndexedResult(emptyInput, ranges, false);
                    }
                    IndexedResult outOfRange = null;
                    byte[] rebuilt = null;
                    try {
                        RandomAccessFile randomAccessFile = (RandomAccessFile) closeable;
                        long length = randomAccessFile.length();
                        // The measured length is stored on the holder before the range check, so
                        // it is recorded even when the file is rejected.
                        resourceHolder.lastUsed = length;
                        // Accepts files from 1 byte up to 2147483648 bytes inclusive, because the
                        // upper bound is exclusive; an empty file, or a larger one, skips the scan
                        // and returns an empty result after closing.
                        if (1 <= length && length < 2147483649L) {
                            PdfObjectScanner pdfObjectScanner = new PdfObjectScanner(randomAccessFile, length, resourceHolder.maxBytes, true, resourceHolder.enabled, resourceHolder.store);
                            rebuilt = pdfObjectScanner.rebuild();
                            // The stream ranges and truncation flag are taken only when the
                            // rebuild produced bytes; otherwise the result keeps the empty map and
                            // false.
                            if (rebuilt != null) {
                                ranges = pdfObjectScanner.streamRanges;
                                truncated = pdfObjectScanner.truncated;
                            }
                        } else {
                            outOfRange = new IndexedResult(emptyInput, ranges, false);
                        }
                    } catch (Throwable th) {
                        try {
                            // The source is closed with the original error attached, then that
                            // error is rethrown so the catch clauses below can sort it: out of
                            // memory gives NothingRebuilt, other exceptions give an empty result,
                            // and other errors propagate.
                            DocumentUtils.closeFinally(closeable, th);
                            throw th;
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (OutOfMemoryError unused3) {
                            return new IndexedResult(new NothingRebuilt(), ranges, truncated);
                        } catch (Exception unused4) {
                            return new IndexedResult(emptyInput, ranges, false);
                        }
                    }
                    if (outOfRange != null) {
                        try {
                            DocumentUtils.closeFinally(closeable, null);
                            return outOfRange;
                        } catch (CancellationException e3) {
                            throw e3;
                        } catch (OutOfMemoryError unused5) {
                            return new IndexedResult(new NothingRebuilt(), ranges, truncated);
                        } catch (Exception unused6) {
                            return new IndexedResult(emptyInput, ranges, false);
                        }
                    }
                    byte[] kept = null;
                    try {
                        // Closing happens after the scan on the normal path, and the rebuilt bytes
                        // are kept only if the close succeeds; an exception while closing discards
                        // them and returns an empty result.
                        DocumentUtils.closeFinally(closeable, null);
                        kept = rebuilt;
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (OutOfMemoryError unused7) {
                        // Running out of memory while closing leaves no rebuilt bytes to report.
                    } catch (Exception unused8) {
                        return new IndexedResult(emptyInput, ranges, false);
                    }
                    // For example, a successful rebuild with a clean close yields RebuiltBytes
                    // with the scanner's ranges and flag, while a null rebuild yields
                    // NothingRebuilt with the empty map.
                    return new IndexedResult(kept != null ? new RebuiltBytes(kept) : new NothingRebuilt(), ranges, truncated);
                case 8:
                    PdfObjectScanner pdfObjectScanner2 = (PdfObjectScanner) this.target;
                    Regex regex = PdfDocument2.indirectRefPattern;
                    RandomAccessFile randomAccessFile2 = pdfObjectScanner2.source;
                    long j = pdfObjectScanner2.sizeLimit;
                    // Integer division truncates, so a size limit of 10 gives 2; the cast to int
                    // assumes the quarter fits in an int.
                    int i4 = (int) (j / 4);
                    return PdfRepairer.openDocument(randomAccessFile2, j, true, i4);
                case 9:
                    FontEncodingMap fontEncodingMap = (FontEncodingMap) this.target;
                    AliasHolder aliasHolder = new AliasHolder();
                    Map map = fontEncodingMap.codeToName;
                    // With no explicit code map, the name lookup is asked for every code from 0 to
                    // 255, and codes that give null or an empty name are skipped.
                    if (((Map) map).isEmpty()) {
                        for (int i5 = 0; i5 < 256; i5++) {
                            String str = (String) fontEncodingMap.nameLookup.invoke(Integer.valueOf(i5));
                            if (str != null && str.length() > 0) {
                                Decoder.addAlias(aliasHolder, str, i5);
                            }
                        }
                        return aliasHolder.build();
                    }
                    // When the map has entries, only those entries are used and the lookup
                    // function is not consulted at all; entries with empty names are skipped.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) map).entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        String str2 = (String) entry.getValue();
                        if (str2.length() > 0) {
                            Decoder.addAlias(aliasHolder, str2, intValue);
                        }
                    }
                    return aliasHolder.build();
                case 10:
                    ((GuardedCallback) this.target).run();
                    return Boolean.TRUE;
                case 11:
                    // Os.fstat reports failure as an ErrnoException, which leaves invoke unchanged
                    // through sneakyThrow.
                    return Long.valueOf(Os.fstat((FileDescriptor) this.target).st_size);
                case 12:
                    ((RandomAccessFile) this.target).close();
                    return Unit.INSTANCE;
                case 13:
                    ToggleHolder toggleHolder = (ToggleHolder) this.target;
                    // Passes the inverse of the current flag to the callback; the holder's own
                    // field is not changed here.
                    toggleHolder.callback.invoke(Boolean.valueOf(!toggleHolder.enabled));
                    return Unit.INSTANCE;
                case 14:
                    CrashReportActivity crashReportActivity = (CrashReportActivity) this.target;
                    int i6 = CrashReportActivity.DEFAULT_FLAGS;
                    crashReportActivity.finish();
                    return Unit.INSTANCE;
                case 15:
                    return ((app.media3.BitStreamReader) this.target).readBit();
                case 16:
                    // The byte cast sign-extends, so a packet byte of 0xFF is returned as -1 and
                    // 0x7F as 127.
                    return Long.valueOf((byte) ((BitStreamReader) this.target).readPacketByte());
                case 17:
                    return ((Dispatcher) this.target).next();
                case 18:
                    return new LayoutState((Measurable) this.target, 0.0f);
                case 19:
                    return new LongValue(((LongSource) this.target).read());
                case 20:
                    LayoutLookup layoutLookup = (LayoutLookup) this.target;
                    AnnotatedString textRun = layoutLookup.run;
                    LayoutEntry layoutEntry = (LayoutEntry) layoutLookup.lazyLayout.getValue();
                    AnnotatedString textRun2 = layoutEntry != null ? layoutEntry.node.run : null;
                    // If the lazily built layout entry is null, the lookup's run is compared
                    // against null.
                    return Boolean.valueOf(Intrinsics.areEqual(textRun, textRun2));
                case 21:
                    ((DispatchingTask) this.target).run();
                    return Boolean.TRUE;
                case 22:
                    // Finds the largest row size by keeping the running maximum and replacing it
                    // only when a later row is strictly longer.
                    Iterator it = ((SheetEvaluator) this.target).rows.iterator();
                    Integer num = null;
                    if (it.hasNext()) {
                        Integer valueOf = Integer.valueOf(((List) it.next()).size());
                        while (it.hasNext()) {
                            Integer valueOf2 = Integer.valueOf(((List) it.next()).size());
                            if (valueOf.compareTo(valueOf2) < 0) {
                                valueOf = valueOf2;
                            }
                        }
                        num = valueOf;
                    }
                    // The result is the largest row size minus one, so rows of sizes 3, 5 and 2
                    // give 4, and no rows at all give -1.
                    return Integer.valueOf((num != null ? num.intValue() : 0) - 1);
                case 23:
                    return ((RowSource) this.target).count();
                case 24:
                    ((Resource) this.target).close();
                    return Unit.INSTANCE;
                case 25:
                    RemoteAction remoteAction = (RemoteAction) this.target;
                    PendingIntent actionIntent = remoteAction.getActionIntent();
                    // On API 34 and above the intent is sent with a basic options bundle, and a
                    // cancelled intent is only logged; below 34 a CanceledException from send is
                    // rethrown through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityLauncher.send(actionIntent, ActivityLauncher.withOptions(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e3) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e3);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                case 26:
                    PasswordStore passwordStore = (PasswordStore) this.target;
                    // Holding the class-wide lock means no other code that synchronizes on it can
                    // touch the store while the file is checked and deleted.
                    synchronized (PasswordStore.lock) {
                        try {
                            // Never taken; they let the catch clauses below compile.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            if (false) {
                                throw (PasswordIOException) null;
                            }
                            if (false) {
                                throw (PasswordFormatException) null;
                            }
                            // A missing file counts as success; an existing file that cannot be
                            // deleted is reported as BusyException.
                            if (passwordStore.file.exists()) {
                                if (!passwordStore.file.delete()) {
                                    throw new BusyException();
                                }
                            }
                        } catch (InterruptedException e4) {
                            throw e4;
                        } catch (PasswordIOException e5) {
                            throw e5;
                        } catch (PasswordFormatException e6) {
                            throw e6;
                        } catch (Exception e7) {
                            throw new BusyException();
                        } catch (LinkageError e8) {
                            throw new BusyException();
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    Holder holder = (Holder) this.target;
                    // When the holder is disabled, the shared Inactive instance is returned
                    // instead of a wrapper.
                    return holder.enabled ? Wrapper.wrap(holder) : Inactive.INSTANCE;
                case 28:
                    ViewerViewModel viewerViewModel = (ViewerViewModel) this.target;
                    // The output store's file lives in the no-backup files directory, so platform
                    // backup leaves it out.
                    return new OutputRecordStore(new File(viewerViewModel.context.getNoBackupFilesDir(), "purchase-create-output"));
                default:
                    // Reached for every tag outside 0 to 28; the result is true only while the
                    // entry's lifecycle is exactly RESUMED, and every other state, including
                    // STARTED, gives false.
                    Lifecycle.State state = ((NavBackStackEntry) this.target).getLifecycle().getCurrentState();
                    return Boolean.valueOf(state == Lifecycle.State.RESUMED);
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so checked ones such as those from
            // close, send or fstat are rethrown as they are rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
