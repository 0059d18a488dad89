/*
 * Function that either streams the source file through PrintSpool.copyAndDigest into a given
 * output stream (caseIndex 0), or reads the source again after a copy and checks its size and
 * digest against the copy's DigestAndSize (any other caseIndex). Both paths report a source that
 * cannot be opened or has changed as a StorageException carrying ImportError.SOURCE_CHANGED.
 * Checked exceptions from the streams leave invoke unchanged through sneakyThrow.
 */
package app.document2;

import app.viewer.ReloadPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

public final class CopyVerifier implements kotlin.jvm.functions.Function1 {
    // Selects whether invoke copies the source or verifies a finished copy.
    public final int caseIndex;


    public final PrintSpool transfer;
    public final File source;
    public final ReloadPolicy checker;


    public CopyVerifier(PrintSpool transfer, File source, ReloadPolicy checker, int caseIndex) {
        this.caseIndex = caseIndex;

        this.transfer = transfer;
        this.source = source;
        this.checker = checker;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            Object result;
            switch (caseIndex) {
                case 0:
                    FileOutputStream output = (FileOutputStream) p1;
                    le.k_2.g(output, "output");
                    FileInputStream input;
                    try {
                        input = new FileInputStream(this.source);
                    } catch (Exception e) {
                        // Any failure to open the source, such as the file having been removed, is
                        // reported as SOURCE_CHANGED instead of the raw exception.
                        throw new StorageException(ImportError.SOURCE_CHANGED);
                    }
                    try {
                        result = this.transfer.copyAndDigest(input, output, this.checker);
                    } catch (Throwable th) {
                        a.a_2.q(input, th);
                        throw th;
                    }

                    // Closed here only on the success path; on failure the input goes to a.a_2.q
                    // with the throwable before that throwable is rethrown.
                    input.close();
                    return result;
                default:
                    ImportError SOURCE_CHANGED = ImportError.SOURCE_CHANGED;
                    DigestAndSize copied = (DigestAndSize) p1;
                    le.k_2.g(copied, "copied");
                    DigestAndSize current;
                    try {
                        FileInputStream input0 = new FileInputStream(this.source);
                        try {
                            // Reads the source again with no output stream to get its present size
                            // and digest for the comparison below.
                            current = this.transfer.copyAndDigest(input0, null, this.checker);
                        } catch (Throwable th) {
                            a.a_2.q(input0, th);
                            throw th;
                        }
                        input0.close();
                    } catch (Exception e) {
                        // A StorageException raised during the second read keeps its own
                        // ImportError; every other exception becomes SOURCE_CHANGED.
                        if (e instanceof StorageException) {
                            throw e;
                        }
                        throw new StorageException(SOURCE_CHANGED);
                    }

                    // Size is compared first, so a length change skips the digest check: a copied
                    // size of 1024 against a current size of 1000 throws at once, while equal
                    // sizes go on to Arrays.equals on the digest bytes.
                    if (current.size != copied.size || !Arrays.equals(current.digest, copied.digest)) {
                        throw new StorageException(SOURCE_CHANGED);
                    }
                    result = ud.o_2.a;
                    break;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
