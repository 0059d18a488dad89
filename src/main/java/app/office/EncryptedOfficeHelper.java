/*
 * Detects encrypted Office files and decrypts them into a private staging file. isEncrypted and
 * decrypt test three formats in the same order: a compound file with exactly one EncryptionInfo
 * and one EncryptedPackage stream (or one OfficeEncryptionCheck accepts), an OpenDocument zip,
 * then legacy Office. decrypt checks its inputs, limits the staging file to its owner, runs the
 * matching decryptor and deletes the staging file unless the result is a DecryptSuccess.
 */
package app.office;

import app.util.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.document3.ResourceLoader;

import app.kotlin.collections.CollectionUtils;

import app.office2.OfficeDocument;

import hwpx.CompoundFileReader;
import hwpx.LegacyOfficeDecryptor;
import hwpx.Result;
import hwpx.StreamInfo;
import hwpx.Success;
import hwpx.UnitHolder;

import ooxml.DecryptResult;
import ooxml.DecryptSuccess;
import ooxml.ErrorResult;
import ooxml.NotApplicable;
import ooxml.OfficeDecryptor;
import ooxml.OfficeEncryptionCheck;
import ooxml.UnsupportedResult;

import app.results.ResultUtils;

import app.lists.ListUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class EncryptedOfficeHelper {
    public static boolean isEncrypted(File file) {
        return hasEncryptionStreams(file) || OfficeDocument.isOpenDocumentZip(file) || LegacyOfficeDecryptor.isEncryptedOffice(file);
    }

    /**
     * A null file or password, a staging path resolving to the source, or an I/O error while
     * resolving paths throws; every other failure comes back as a result object.
     */
    public static DecryptResult decrypt(File file, String password, File decryptedTemp, Function0 cancelled) {
        DecryptResult decryptResult;
        Intrinsics.checkParameterNotNull(file, "source");
        Intrinsics.checkParameterNotNull(password, "password");
        try {
            // Canonical forms are compared so that relative paths or symbolic links naming the
            // source cannot pass as a different staging file.
            if (Intrinsics.areEqual(file.getCanonicalFile(), decryptedTemp.getCanonicalFile())) {
                throw new IllegalArgumentException("The encrypted original cannot be replaced.");
            }
        } catch (IOException e) {
            // passed on unchecked, as callers do not expect a checked exception
            throw sneakyThrow(e);
        }
        // 1024 characters pass and 1025 are refused; this return and the next come before the
        // staging file is touched, so an existing file is not deleted.
        if (password.length() > 1024) {
            return new UnsupportedResult("The password is too long.");
        }
        if (decryptedTemp.exists() && decryptedTemp.length() != 0) {
            return new ErrorResult("The private Office staging file must be empty.");
        }
        try {
            if (!decryptedTemp.exists()) {
                // False means the file appeared after the exists check; the exception is caught
                // below and becomes an ErrorResult.
                if (!decryptedTemp.createNewFile()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Access is first cleared for everyone, then read and write are granted to the owner
            // only, so other users keep no access to the staging file.
            decryptedTemp.setReadable(false, false);
            decryptedTemp.setWritable(false, false);
            decryptedTemp.setReadable(true, true);
            decryptedTemp.setWritable(true, true);
            // Decryption runs only if the callback returns true; false yields NotApplicable. Each
            // decryptor receives the same callback.
            if (!((Boolean) cancelled.invoke()).booleanValue()) {
                decryptResult = NotApplicable.INSTANCE;
            } else if (hasEncryptionStreams(file)) {
                decryptResult = OfficeDecryptor.decryptEnvelope(file, password, decryptedTemp, cancelled);
            } else if (OfficeDocument.isOpenDocumentZip(file)) {
                decryptResult = ListUtils.decryptZipPackage(file, password, decryptedTemp, cancelled);
            } else {
                decryptResult = LegacyOfficeDecryptor.decryptOfficeFile(file, password, decryptedTemp, cancelled);
            }
        } catch (CancellationException ignored) {
            // Caught before the general Exception, of which it is a subclass, so a cancelled run
            // is not reported as a damaged file.
            decryptResult = NotApplicable.INSTANCE;
        } catch (Exception ignored) {
            decryptResult = new ErrorResult("This encrypted Office file is damaged or could not be read safely.");
        }
        // Only a successful run leaves decrypted output behind; the outcome of delete is not
        // checked.
        if (!(decryptResult instanceof DecryptSuccess)) {
            decryptedTemp.delete();
        }
        return decryptResult;
    }

    /**
     * Only files from 1 byte up to 52428800 bytes (50 MiB) are opened as compound files; empty,
     * larger or unreadable ones rely solely on the OOXML check at the end.
     */
    public static boolean hasEncryptionStreams(File file) {
        // reading the field makes sure the decryptor class is initialised
        Object map = OfficeDecryptor.keyBitsMap;
        Intrinsics.checkParameterNotNull(file, "file");
        boolean encrypted = false;
        long length = file.length();
        if (1 <= length && length < 52428801) {
            try {
                boolean found = false;
                Result result = CompoundFileReader.UTIL.open(52428800, file, UnitHolder.INSTANCE, true);
                try {
                    if (!(result instanceof Success)) {
                        result = null;
                    }
                    if (result != null) {
                        Iterable listAllStreamNames = ((Success) result).reader.listAllStreamNames();
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(listAllStreamNames, 10));
                        Iterator nameIterator = listAllStreamNames.iterator();
                        while (nameIterator.hasNext()) {
                            // Locale.ROOT makes the case-insensitive name match behave the same
                            // under every default locale.
                            String lowerCase = ((StreamInfo) nameIterator.next()).name.toLowerCase(Locale.ROOT);
                            Intrinsics.checkValueNotNull(lowerCase, "toLowerCase(...)");
                            arrayList.add(lowerCase);
                        }
                        // both streams must be present exactly once
                        if (!arrayList.isEmpty()) {
                            Iterator infoIterator = arrayList.iterator();
                            int i = 0;
                            while (infoIterator.hasNext()) {
                                // Counts matches of the first name; for example, streams
                                // EncryptionInfo and EncryptedPackage give counts of 1 and 1 and
                                // set found, while a second EncryptionInfo gives 2 and leaves it
                                // false.
                                if (Intrinsics.areEqual((String) infoIterator.next(), "EncryptionInfo".toLowerCase(Locale.ROOT)) && (i = i + 1) < 0) {
                                    ResultUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                            if (i == 1) {
                                if (!arrayList.isEmpty()) {
                                    Iterator packageIterator = arrayList.iterator();
                                    i = 0;
                                    while (packageIterator.hasNext()) {
                                        if (Intrinsics.areEqual((String) packageIterator.next(), "EncryptedPackage".toLowerCase(Locale.ROOT)) && (i = i + 1) < 0) {
                                            ResultUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                if (i == 1) {
                                    found = true;
                                }
                            }
                        }
                    }
                } finally {
                    if (result instanceof Success) {
                        ((Success) result).reader.close();
                    }
                }
                encrypted = found;
            } catch (Exception e) {
                // I/O failures arrive unchecked; they mean the streams could not be checked
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            }
        }
        if (encrypted || OfficeEncryptionCheck.isEncryptedOoxml(file, new ResourceLoader(18))) {
            return true;
        }
        return false;
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked exception escapes without
     * a throws clause; the return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
