/*
 * Wraps FileClassifier.supportsReadAloud as a one-argument function object, so this shared
 * instance can be passed wherever a Function1 over FileTraits is expected. invoke decides from the
 * file's kind.
 */
package app.document2;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReadAloudSupport extends FunctionReferenceImpl implements Function1 {
    public static final ReadAloudSupport instance = new ReadAloudSupport(1, FileClassifier.class, "supportsReadAloud", "supportsReadAloud(Lcom/cynevex/universalfileopener/viewer/FileTraits;)Z", 1);

    public ReadAloudSupport(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        FileTraits p0 = (FileTraits) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Set types = FileClassifier.spreadsheetTypes;
        // The answer is chosen by the ordinal of kind, so reordering that enum's constants changes
        // it. Ordinal 8 is the only case that looks further: it checks the matched type's id
        // against FileClassifier.spreadsheetTypes and passes a null id when no type is found.
        switch (p0.kind.ordinal()) {
            case 0:
            case 18:
            case 7:
            case 9:
            case 14:
            case 15:
            case 16:
                return true;
            case 8:
                FileType type = FileClassifier.findType(p0);
                return !vd.o_2.l0((Iterable) FileClassifier.spreadsheetTypes, type != null ? type.id : null);
            default:
                return false;
        }
    }
}
