/*
 * A Kotlin function-reference object that lets FileFormats.archiveNameKey be passed wherever a
 * one-argument Function1 is expected. invoke casts its argument to String, rejects null, and
 * forwards it to that method.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveNameKeyRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, whose descriptor records the target's JVM signature of String
     * in and String out.
     */
    public static final ArchiveNameKeyRef archiveNameKeyRef = new ArchiveNameKeyRef(1, FileFormats.class, "archiveNameKey", "archiveNameKey(Ljava/lang/String;)Ljava/lang/String;", 1);

    public ArchiveNameKeyRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FileFormats.archiveNameKey(p0);
    }
}
