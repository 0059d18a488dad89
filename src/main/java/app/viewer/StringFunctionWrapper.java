/*
 * Applies the stored TextCase to a string through JpxBoxParser.applyTransform. Both kinds do the
 * same work; they differ only in the parameter name the null check reports ("text" or "it").
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a single [TextCase] transform to a string.
 */
public final class StringFunctionWrapper implements Function1 {
    public final int kind;
    public final ooxml.TextCase textCase;

    public StringFunctionWrapper(int kind, ooxml.TextCase textCase) {
        this.kind = kind;
        this.textCase = textCase;
    }

    /**
     * A null argument throws before the transform runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "text");
                return postscript.JpxBoxParser.applyTransform(str, this.textCase);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return postscript.JpxBoxParser.applyTransform(str2, this.textCase);
        }
    }
}
