/*
 * Detects and decrypts password-protected Office files. openWithPassword checks the paths, the
 * password length and the staging file, and narrows the staging file's permissions. It then sends
 * compound-file carriers to OfficeDecryptor and other files to DocumentUtils, and deletes the
 * staging file unless the result is Decrypted. isEncryptedOffice asks three detectors in turn,
 * starting with isOleEncrypted. That check looks for exactly one EncryptionInfo and one
 * EncryptedPackage stream before falling back to Anchor.matches.
 */
package app.docs2;

import app.rtf.CompoundFileReader;
import app.rtf.CompoundOpenResult;
import app.rtf.OfficeDocumentReader;
import app.rtf.ParseSuccess;
import app.rtf.StreamInfo;
import app.rtf.UnitSupplier;
import app.viewer.DefaultValueProvider;
import kotlin.jvm.functions.Function0;
import le.k_2;
import app.navigation.s_2;
import ooxml.Anchor;
import ooxml.Decrypted;
import ooxml.DecryptionCancelled;
import ooxml.DecryptionResult;
import ooxml.InvalidResult3;
import ooxml.OfficeDecryptor;
import ooxml.UnsupportedResult;
import pages.PageMapper;
import vd.p_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * Opens password-protected Office files.
 */
public final class EncryptedOffice {

    /**
     * Decrypts a password-protected Office file into an empty private staging file.
     */
    public static DecryptionResult openWithPassword(File source, String password, File stagingPath, kotlin.jvm.functions.Function0 isActive) {
        try {
            // Starts as cancelled, so a false isActive answer or a CancellationException returns
            // this value.
            DecryptionResult result = DecryptionCancelled.INSTANCE;

            // Compares canonical forms so that a relative path or a link to the source still
            // counts; the exception is rethrown by the outer catch instead of becoming a result.
            boolean replacesOriginal = k_2.c(source.getCanonicalFile(), stagingPath.getCanonicalFile());
            if (replacesOriginal)
                throw new IllegalArgumentException("The encrypted original cannot be replaced.");

            // Returns before the staging file is touched; 1024 characters passes, 1025 does not.
            if (password.length() > 1024) {
                result = new UnsupportedResult("The password is too long.");
                return result;
            }

            // A missing or zero-length staging file is accepted; existing content returns early
            // and skips the deletion below, so that content is kept.
            if (stagingPath.exists() && stagingPath.length() != 0L) {
                result = new InvalidResult3("The private Office staging file must be empty.");
                return result;
            }

            try {
                DocumentUtils.makeOwnerOnly(stagingPath);

                boolean continueWork = (Boolean) isActive.invoke();
                if (continueWork) {
                    boolean isOleDocument = isOleEncrypted(source);
                    if (isOleDocument) {
                        result = OfficeDecryptor.decrypt(source, password, stagingPath, isActive);
                    } else {
                        result = DocumentUtils.decryptOfficeFile(source, password, stagingPath, isActive);
                    }
                }
            } catch (CancellationException e) {
                // Cancellation keeps the cancelled result.
            } catch (Exception e) {
                // Any other exception, including a failure in makeOwnerOnly or in either
                // decryptor, becomes one generic invalid result instead of propagating.
                result = new InvalidResult3("This encrypted Office file is damaged or could not be read safely.");
            }

            // Cancelled, unsupported and invalid outcomes all remove the staging file; the return
            // value of delete is not checked.
            if (!(result instanceof Decrypted)) {
                stagingPath.delete();
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Whether the file is an encrypted Office document in any supported carrier.
     */
    public static boolean isEncryptedOffice(File file) {
        // Stops at the first true answer; OfficeDocumentReader runs only when both earlier checks
        // are false.
        boolean ole = EncryptedOffice.isOleEncrypted(file);
        boolean result;
        if (!ole) {
            boolean packageEncrypted = PageMapper.isEncrypted(file);
            if (!packageEncrypted) {
                result = OfficeDocumentReader.isEncrypted(file);
                return result;
            }
        }

        result = true;

        return result;
    }

    /**
     * Whether the file is a compound file with exactly one EncryptionInfo and one
     * EncryptedPackage stream, or passes the package check.
     */
    public static boolean isOleEncrypted(File file) {
        long length = file.length();
        boolean found = false;
        // Only files of 1 to 52428800 bytes (50 MiB) are opened; empty or larger files go straight
        // to the Anchor fallback.
        if (1L <= length && length < 52428801L) {
            try {
                CompoundOpenResult opened = CompoundFileReader.helper.open(52428800L, file, UnitSupplier.INSTANCE, true);
                ParseSuccess success = opened instanceof ParseSuccess ? (ParseSuccess) opened : null;
                try {
                    if (success != null) {
                        Iterable<StreamInfo> streams = success.reader.listStreamNames();
                        ArrayList<String> names = new ArrayList<>(p_2.R(streams, 10));
                        for (StreamInfo stream : streams) {
                            // Lower-casing with Locale.ROOT makes the match ignore case without
                            // depending on the device locale; the expected names are lowered the
                            // same way.
                            names.add(stream.name.toLowerCase(Locale.ROOT));
                        }

                        int infoCount = 0;
                        for (int index = 0; index < names.size(); ++index) {
                            String infoName = "EncryptionInfo".toLowerCase(Locale.ROOT);
                            if (k_2.c(names.get(index), infoName) && ++infoCount < 0) {
                                s_2.M();
                            }
                        }

                        // Counting rejects duplicates: two EncryptionInfo streams give infoCount
                        // 2, so found stays false.
                        if (infoCount == 1) {
                            int packageCount = 0;
                            for (int index = 0; index < names.size(); ++index) {
                                String packageName = "EncryptedPackage".toLowerCase(Locale.ROOT);
                                if (k_2.c(names.get(index), packageName) && ++packageCount < 0) {
                                    s_2.M();
                                }
                            }
                            found = packageCount == 1;
                        }
                    }
                } finally {
                    if (success != null) {
                        success.reader.close();
                    }
                }
            } catch (IOException e) {
                // An IO failure counts as not found, but the Anchor check below still runs.
                found = false;
            }
        }

        return found || Anchor.matches(file, new DefaultValueProvider(28));
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
