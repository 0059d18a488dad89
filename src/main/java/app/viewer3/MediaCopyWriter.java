/*
 * Writes a draft's media to an output stream in one of two ways, chosen by mode. Mode 0 passes
 * ArchiveParser.writeEntries a single entry named after the intent's display name, whose content
 * comes from a ViewerLazyAction over the draft. Any other mode copies the draft file while hashing
 * it, and rejects the copy if its size or digest differs from what the intent recorded. Every
 * throwable leaves invoke as itself, not wrapped.
 */
package app.viewer3;

import app.document2.ArchiveParser;
import app.document2.NamedValue;
import app.document2.ViewerIntent;
import app.viewer2.ValueFormatter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Set;

public final class MediaCopyWriter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ReadyState draft;

    public MediaCopyWriter(ReadyState draft, int mode) {
        this.mode = mode;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int mode = this.mode;
            kotlin.Unit unit = ud.o_2.a;
            ReadyState draft = this.draft;
            switch (mode) {
                case 0:
                    {
                        OutputStream outputStream = (OutputStream) object;
                        le.k_2.g(outputStream, "output");
                        // The entry size is taken from file.length() at this moment, not from the
                        // intent's recorded sizeBytes.
                        ArchiveParser.writeEntries(o7.s_2.w(new NamedValue(draft.intent.displayName, draft.file.length(), new ViewerLazyAction(0, draft))), outputStream);
                        return unit;
                    }
                default:
                    {
                        OutputStream outputStream2 = (OutputStream) object;
                        le.k_2.g(outputStream2, "output");
                        File file = draft.file;
                        ViewerIntent intent = draft.intent;
                        String expectedHash = intent.hash;
                        long expectedSize = intent.sizeBytes;
                        Set entries = ViewerActionSupport.entries;
                        le.k_2.g(file, "file");
                        le.k_2.g(expectedHash, "expectedHash");
                        // Copies the file while hashing it, then checks size and SHA-256 against the intent.
                        if (file.isFile()) {
                            long copied = 0L;
                            // A negative expected size skips the copy and ends in the generic
                            // Check failed error, as does a path that is not a regular file.
                            if (expectedSize >= 0L) {
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                FileInputStream fileStream = new FileInputStream(file);
                                // Both the stream buffer and the array are 64 KiB. Each chunk is
                                // written and hashed before the next read, so the output and the
                                // digest cover exactly the same bytes.
                                BufferedInputStream input = new BufferedInputStream(fileStream, 65536);
                                try {
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                        int read = input.read(buffer);
                                        // A negative read count ends the loop. A zero count is not
                                        // treated as the end.
                                        if (read < 0) {
                                            break;
                                        }
                                        outputStream2.write(buffer, 0, read);
                                        digest.update(buffer, 0, read);
                                        copied += (long) read;
                                    }
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } finally {
                                        a.a_2.q(input, failure);
                                    }
                                }
                                // Every byte has already gone to the output before this point, so
                                // a mismatch found below is raised only after the full copy has
                                // been written.
                                input.close();
                                byte[] hashBytes = digest.digest();
                                le.k_2.f(hashBytes, "digest(...)");
                                String actualHash = vd.l_2.D1(hashBytes, "", null, null, new ValueFormatter(25), 30);
                                // Both tests must pass. For example, a file of 1000 bytes against
                                // an expected 1000 passes the size test and then depends on the
                                // hash comparison, while 999 copied bytes fail regardless of the
                                // hash.
                                if (copied != expectedSize || !te.u_2.h0(actualHash, expectedHash, true)) {
                                    throw new IllegalStateException("The verified media changed before its copy was parked");
                                }
                                return unit;
                            }
                        }
                        throw new IllegalStateException("Check failed.");
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalStateExceptions raised above, propagates to
            // the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
