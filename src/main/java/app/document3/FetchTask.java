/*
 * Runs one of two jobs, chosen by mode, when invoked. Mode 0 opens the file, wraps it in a decoder
 * chosen by the compression ordinal, and passes it with the skip indices and edits in a
 * RebuildTask to ArchiveTextUtil.withCompressor, which writes into a buffered output. Any other
 * mode replaces the document at a content URI with the file's bytes through AtomicFiles.replace,
 * giving it the expected size and hash plus callback objects bound to the context, URI and temp
 * file. The four payload slots are untyped and cast per mode. Any throwable, checked or not,
 * leaves invoke unwrapped.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.batch.DocumentQuery;
import app.viewer4.FileAction;
import app.viewer4.RebuildTask;
import database.BookmarksKt;
import database.Identity;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class FetchTask implements kotlin.jvm.functions.Function0 {
    /**
     * In mode 0 the payloads are cast to Compression, BufferedOutputStream, ArrayList and Edits.
     * In any other mode they are cast to File, Context, Uri and String, so a wrong type fails with
     * ClassCastException.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;
    public final Object payloadD;
    /**
     * Only mode 0 runs the archive rewrite, and every other value runs the URI replacement.
     */
    public final int mode;
    public final File file;

    public FetchTask(File file, Object payloadA, Object payloadB, Object payloadC, Object payloadD, int mode) {
        this.mode = mode;
        this.file = file;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    Compression compression = (Compression) this.payloadA;
                    BufferedOutputStream prependOutput = (BufferedOutputStream) this.payloadB;
                    ArrayList skipIndices = (ArrayList) this.payloadC;
                    Edits wrapper = (Edits) this.payloadD;
                    File archive = this.file;
                    // On failure this stream and the throwable are passed to pb.jb_2.d and the
                    // throwable is rethrown, while on success the stream is closed just before
                    // returning.
                    FileInputStream fileInput = new FileInputStream(archive);
                    BufferedInputStream bufferedInput = new BufferedInputStream(fileInput);
                    RewriteOutcome decompressResult;
                    try {
                        uh.b0_2 xzOptions = null;
                        Closeable decompresserStream;
                        // Dispatch is on the enum ordinal. Ordinal 0 reads the buffered bytes
                        // directly, ordinals 1 to 3 wrap them in a decoder stream, and any other
                        // ordinal throws before the file is read.
                        switch (compression.ordinal()) {
                            case 0:
                                decompresserStream = bufferedInput;
                                break;
                            case 1: {
                                int ignored = hg.d_2.u;
                                hg.c_2 streamConfig = new hg.c_2();
                                streamConfig.C = hg.g_2.a;
                                streamConfig.i = new rg.a_2(1, bufferedInput);
                                streamConfig.B = true;
                                decompresserStream = new hg.d_2(streamConfig);
                                break;
                            }
                            case 2:
                                decompresserStream = new fg.b_2(bufferedInput, true);
                                break;
                            case 3: {
                                int memLimit = kg.b_2.k;
                                mg.a_2 brotliConfig = new mg.a_2();
                                brotliConfig.B = -1;
                                brotliConfig.i = new rg.a_2(1, bufferedInput);
                                brotliConfig.C = true;
                                // B was set to -1 just above, so only this later value reaches the
                                // decoder.
                                brotliConfig.B = MemoryBudget.limit();
                                decompresserStream = new kg.b_2(brotliConfig);
                                break;
                            }
                            default:
                                throw new b3.e_2(0);
                        }
                        // Only Xz gets options, which are capped at MemoryBudget.limit() minus the
                        // archive's usage; for example, a limit of 100 and a usage of 30 leave 70.
                        // For every other compression xzOptions stays null.
                        if (compression == Compression.Xz) {
                            kotlin.Lazy xzFactory = MemoryBudget.cache;
                            xzOptions = MemoryBudget.withLimit(new uh.b0_2(), MemoryBudget.limit() - MemoryBudget.usage(archive));
                        }
                        try {
                            // The rebuild receives the decoder stream, skipIndices and the Edits
                            // wrapper, and its result is cast to RewriteOutcome.
                            decompressResult = (RewriteOutcome) ArchiveTextUtil.withCompressor(prependOutput, compression, xzOptions, new RebuildTask(decompresserStream, skipIndices, wrapper, 26));
                        } catch (Throwable th) {
                            pb.jb_2.d(decompresserStream, th);
                            throw th;
                        }
                        // The decoder is closed before the buffered stream it reads from, which
                        // keeps inner-before-outer order.
                        decompresserStream.close();
                    } catch (Throwable th) {
                        pb.jb_2.d(bufferedInput, th);
                        throw th;
                    }
                    bufferedInput.close();
                    return decompressResult;
                }
                default: {
                    File tempSafOutput = (File) this.payloadA;
                    Context appContext = (Context) this.payloadB;
                    Uri outputUri = (Uri) this.payloadC;
                    String exportTag = (String) this.payloadD;
                    File sourceFile = this.file;
                    // The source file's size and hash are taken before replacing, as the identity
                    // the destination is expected to end up with.
                    Identity sourceIdentity = BookmarksKt.fileIdentity(sourceFile, null);
                    SafReplacementIdentity expectedFinalIdentity = new SafReplacementIdentity(sourceIdentity.size, sourceIdentity.hash);
                    // This object goes into the DocumentQuery, and after a failure its h field is
                    // read as the destination's final Identity.
                    ae.x_2 discrepancyObserver = new ae.x_2(0);
                    try {
                        // The temp file and expected identity are passed with seven callback
                        // objects, each bound to the context, the output URI, the tag or the temp
                        // file.
                        AtomicFiles.replace(tempSafOutput, expectedFinalIdentity,
                                new DocumentQuery(appContext, outputUri, discrepancyObserver, 1),
                                new ExportCallback(appContext, outputUri, 4),
                                new DispatchFunction(10, exportTag, outputUri),
                                new UriCopyTask(outputUri, appContext, sourceFile),
                                new ExportCallback(appContext, outputUri, 0),
                                new FileAction(appContext, tempSafOutput, 2),
                                new FileAction(appContext, tempSafOutput, 3));
                        return kd.o_2.a;
                    } catch (IOException failure) {
                        Identity finalIdentity = (Identity) discrepancyObserver.h;
                        // The original failure passes through unchanged when no identity was
                        // recorded, when the message is null, or when ie.m_2.Y0 rejects the
                        // message against "did not retain".
                        if (finalIdentity == null) throw failure;
                        String failureMessage = failure.getMessage();
                        if (failureMessage == null || !ie.m_2.Y0(failureMessage, "did not retain", false)) throw failure;
                        // The new message puts both sizes and hash forms side by side, for example
                        // "Wrote 4096 bytes (sha256 ...), destination returned 4000 bytes (sha256
                        // ...) after retries", so a mismatch shows in one line.
                        IOException replacementFailure = new IOException(failure.getMessage() + ". Wrote "
                                + expectedFinalIdentity.size + " bytes (sha256 " + ie.m_2.h2(12, expectedFinalIdentity.sha256)
                                + "), destination returned " + finalIdentity.size + " bytes (sha256 "
                                + ie.m_2.h2(12, finalIdentity.hash) + ") after retries");
                        // The original failure is passed with the new exception to sa.p_2.e before
                        // the new one is thrown.
                        sa.p_2.e(replacementFailure, failure);
                        throw replacementFailure;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Function0.invoke declares no checked exceptions, so IOException and other checked
            // throwables pass through here unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the same throwable object propagates. The
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
