/*
 * Runs one of four checks on a ReadyState in a coroutine body. Case 0 reports whether a public key
 * PEM can be read from the item's file. Case 1 works out a file extension consistent with the
 * item's effective kind. Cases 2 and 3 both report whether the file is a regular file. invoke
 * builds a fresh copy through create with the same item and case, then runs invokeSuspend with
 * Unit and returns its result.
 */
package app.viewer3;

import app.document3.CertificateReader;
import app.document3.ExtensionRegistry;
import app.document2.FileKind2;
/**
 * Coroutine body shared by four checks on one ReadyState. caseIndex picks which check t runs,
 * and r always copies both item and caseIndex.
 */
public final class FileStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values 0 to 2 pick a check; any other value acts like 3, which performs the same check as 2.
     */
    public final int caseIndex;
    public final ReadyState item;

    public FileStateCheck(ReadyState item, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (caseIndex) {
            case 0:
                return ((FileStateCheck) create(scope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((FileStateCheck) create(scope, completion)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((FileStateCheck) create(scope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileStateCheck) create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new FileStateCheck(item, completion, 0);
            case 1:
                return new FileStateCheck(item, completion, 1);
            case 2:
                return new FileStateCheck(item, completion, 2);
            default:
                // Any caseIndex outside 0 to 2 is rewritten to 3 in the new copy.
                return new FileStateCheck(item, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        ReadyState item = this.item;
        switch (caseIndex) {
            case 0:
                {
                    w7.u_2.u0(result);
                    Object labels = CertificateReader.shortNameLabels;
                    // True when readPublicKeyPem returns a non-null value, false otherwise.
                    return CertificateReader.readPublicKeyPem(item.file) != null;
                }
            case 1:
                {
                    w7.u_2.u0(result);
                    kotlin.text.Regex regex = ShareUtilsKt.mimeTypeRegex;
                    ae.l_2.g(item, "<this>");
                    FileKind2 effectiveKind = item.effectiveKind;
                    int ordinal = effectiveKind.ordinal();
                    String extension;
                    // Extension detection on the file is tried only for kinds at ordinals 2, 6 and
                    // 8; every other kind starts from null.
                    if (ordinal == 2 || ordinal == 6 || ordinal == 8) {
                        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                        extension = ExtensionRegistry.detectExtension(item.file);
                        // the detected extension only counts when it maps back to the same kind
                        if (extension == null || ExtensionRegistry.kindForExtension(extension) != effectiveKind) {
                            extension = null;
                        }
                    } else {
                        extension = null;
                    }
                    // For OfficeText the stored officeExtension can replace the result. When both
                    // values are non-null, it is used only if parsing "handoff." plus the detected
                    // extension gives a family equal to officeFamily. When nothing was detected it
                    // is used outright, even if null. When only the detected extension exists,
                    // that extension is kept.
                    if (effectiveKind == FileKind2.OfficeText) {
                        String officeExtension = item.officeExtension;
                        if (officeExtension != null && extension != null
                                ? jb.k_2.o(6, null, "handoff.".concat(extension)).b == item.officeFamily
                                : extension == null) {
                            extension = officeExtension;
                        }
                    }
                    // The result is a String, or null when no extension could be settled on.
                    return extension;
                }
            case 2:
                w7.u_2.u0(result);
                // Cases 2 and 3 run the same check; File.isFile is false for a missing path or a
                // directory.
                return item.file.isFile();
            default:
                w7.u_2.u0(result);
                return item.file.isFile();
        }
    }
}
