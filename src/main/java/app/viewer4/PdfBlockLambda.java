/*
 * Packs the arguments of one of two composable calls so that either can be re-run with a Composer:
 * kind 0 re-invokes PdfBlock, and kind 1 re-invokes BooleanUtils.renderDocumentBlock. Each
 * constructor fixes kind. The shared fields value, extra, first, second and flags take different
 * meanings per kind, so read them only through the matching branch.
 */
package app.viewer4;

import app.docx.DocxBlock;
import kotlin.Unit;

public final class PdfBlockLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;
    public final int extra;
    public final Object first;
    public final Object second;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    /**
     * Kind 0 layout: value and extra are width and height, first and second are the two callbacks,
     * and flags holds the changed bits.
     */
    public PdfBlockLambda(int width, int height, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.value = width;
        this.extra = height;
        this.first = onFirst;
        this.second = onSecond;
        this.modifier = modifier;
        this.flags = changed;
    }

    /**
     * Kind 1 layout: first is the block, second is the text, value is the index, extra holds the
     * changed bits and flags holds the defaults mask.
     */
    public PdfBlockLambda(DocxBlock docxBlock, int index, androidx.compose.ui.Modifier modifier, String text, int changed, int defaults) {
        this.kind = 1;
        this.first = docxBlock;
        this.value = index;
        this.modifier = modifier;
        this.second = text;
        this.extra = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changedArg passed in is unboxed and dropped. The stored bits ORed with 1 go
                // through f1.t_2.T, so a stored 6 becomes 7 before the call.
                int updateChangedFlags = f1.t_2.T(this.flags | 1);
                PdfBlockKt.PdfBlock(this.value, this.extra, onFirst, onSecond, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                DocxBlock docxBlock = (DocxBlock) this.first;
                String text = (String) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the changed bits come from extra, and flags is passed unchanged as the last
                // argument.
                int updateChangedFlags2 = f1.t_2.T(this.extra | 1);
                BooleanUtils.renderDocumentBlock(docxBlock, this.value, this.modifier, text, composer2, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
