/*
 * Static helpers that recognise signed files, either by extension or by inspecting their leading
 * bytes, and prepare them for display and parsing. isIgnoredFile combines the signed-extension set
 * with hasSignedContent. normalizeDisplayName strips path parts and any signed extension,
 * sanitizes the rest and adds .p7m when the content looks signed. isCertificateFile and
 * parseSignedFile read the file with a bound before handing the bytes to CmsParser. Wherever these
 * methods catch exceptions, cancellation is rethrown.
 */
package app.document2;

import app.document.DocumentUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import le.k_2;
import text3.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;

public abstract class SignedFiles {
    public static final Set ignoredNames = CmsParser.SIGNED_EXTENSIONS;

    public static boolean isIgnoredFile(File file, String name) {
        k_2.g(file, "file");
        k_2.g(name, "name");
        Iterable names = ignoredNames;
        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
        // The extension check runs first and short-circuits, so the file is opened only when its
        // name has no signed extension.
        if (!CollectionUtils.contains(names, ByteReader2.extensionOf(name)) && !hasSignedContent(file)) {
            return false;
        }
        return true;
    }

    public static String normalizeDisplayName(String displayName, byte[] content) {
        String baseName;
        k_2.g(displayName, "displayName");
        k_2.g(content, "content");
        Set set = CmsParser.SIGNED_EXTENSIONS;
        // Cuts everything up to the last / and then up to the last \, so both separator styles are
        // removed; for example, dir\a/b\c.txt.p7m becomes c.txt.p7m.
        String afterSlash = StringUtils.afterLast(displayName, '/', displayName);
        String fileName = StringUtils.afterLast(afterSlash, '\\', afterSlash);
        Iterable extensions = CmsParser.SIGNED_EXTENSIONS;
        // A name that already carries a signed extension loses it before sanitizing.
        if (CollectionUtils.contains(extensions, ByteReader2.extensionOf(fileName))) {
            baseName = StringUtils.beforeLast(fileName, '.', fileName);
        } else {
            baseName = fileName;
        }
        String sanitized = FileNameSanitizer.sanitize(baseName, "content");
        // .p7m is added only when the content looks like a signing certificate and the sanitized
        // name has no signed extension, which avoids names such as x.p7m.p7m.
        if (FileFormats.isSigningCertificate(content) && !CollectionUtils.contains(extensions, ByteReader2.extensionOf(sanitized))) {
            return sanitized.concat(".p7m");
        }
        return sanitized;
    }

    public static boolean hasSignedContent(File file) {
        boolean signed = false;
        k_2.g(file, "file");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // Only the bytes from a single read call, at most 4096, are inspected, and one
                // read may return fewer than the file holds. An empty file gives false.
                byte[] buffer = new byte[4096];
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byte[] head = Arrays.copyOf(buffer, read);
                    k_2.f(head, "copyOf(...)");
                    Set signedExtensions = CmsParser.SIGNED_EXTENSIONS;
                    if (FileFormats.isSigningCertificate(head)) {
                        signed = true;
                    }
                }
            } catch (Throwable error) {
                // Rethrowing inside the inner try lets DocumentUtils.closeFinally close the stream
                // with the original error attached before that error propagates. On the normal
                // path the stream is closed before returning.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    DocumentUtils.closeFinally(fileInputStream, error);
                    throw rethrown;
                }
            }
            fileInputStream.close();
            return signed;
        } catch (CancellationException e) {
            throw e;
        } catch (IOException | SecurityException ignored) {
            return false;
        }
    }

    public static boolean isCertificateFile(File file) {
        k_2.g(file, "file");
        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
        String extension = ByteReader2.extensionOf(file.getName());
        Object containerTypes = FileSignatures.containerTypes;
        // Only files whose extension maps to the certificate kind are read at all, with 1048576
        // passed as the bound. A null result or any exception other than cancellation gives false.
        if (FileSignatures.kindForExtension(extension) == FileKind2.Certificate) {
            try {
                byte[] bytes = FileFormats.readFileBounded(file, 1048576L, 1L);
                if (bytes != null) {
                    return CmsParser.isPkcs7Signed(bytes);
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static Document2 parseSignedFile(File file) {
        k_2.g(file, "file");
        try {
            // The file is read with 50331648 as the bound. A null result, or an
            // IllegalArgumentException from reading or CMS parsing, falls through to structure
            // detection instead of failing.
            byte[] bytes = FileFormats.readFileBounded(file, 50331648L, 1L);
            if (bytes != null) {
                return CmsParser.parseCms(bytes, 0, new long[]{134217728L});
            }
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException ignored) {
        }
        DetectionResult structure = TextUtils2.detectStructure(file);
        // If neither CMS parsing nor structure detection yields anything, the caller gets an
        // IllegalArgumentException.
        if (structure == null) {
            throw new IllegalArgumentException("No readable signed content or structure was found.");
        }
        return new Document2(ProtectionFeature.Structure, EmptyLists.INSTANCE, null, null, null, null, structure, 56);
    }
}
