/*
 * Composable menu content. Given a column scope, a dismiss callback, the composer and change
 * flags, it emits three actionMenuItem entries labelled title, summary and hint. Each entry's
 * action is a ToolbarAction built from handler and document and cached in the composition, so it
 * is rebuilt only when one of those two changes. kind selects the action codes, and the non-zero
 * path also makes a b1.a0_2.c call between the second and third entries. When the composer reports
 * nothing to do, the whole group is skipped.
 */
package app.viewer;

import app.document.DocxEditController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RibbonActionMenuLambda implements Function4 {
    /**
     * 0 selects codes 11, 12 and 13 for the three ToolbarActions. Any other value selects 8, 9 and
     * 10 and adds the extra call.
     */
    public final int kind;
    public final String title;
    public final Function1 handler;
    public final DocxEditController document;
    public final String summary;
    public final String hint;

    public RibbonActionMenuLambda(String str, Function1 function1, DocxEditController documentEditor, String str2, String str3, int i) {
        this.kind = i;
        this.title = str;
        this.handler = function1;
        this.document = documentEditor;
        this.summary = str2;
        this.hint = str3;
    }

    /**
     * Arguments arrive as the column scope, the dismiss callback, the Composer and the change
     * flags, in that order; the first two are null-checked before use.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Function0 function0 = (Function0) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(listScope, "$this$RibbonActionMenu");
                Intrinsics.checkNotNullParameter(function0, "dismiss");
                // Runs only when neither the 16 bit nor the 32 bit is set. It then adds exactly
                // one of them, chosen by composer.changedInstance(function0), and keeps every other bit as
                // passed in.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changedInstance(function0) ? 32 : 16;
                }
                // The first argument is false only when bits 128 and 16 are set and bit 1 is
                // clear. For example, 144 gives 144 & 145 = 144, so it is false, while 145 or 32
                // give true. When shouldExecute returns false, no items are emitted and
                // skipToGroupEnd is called instead.
                if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    Function1 function1 = this.handler;
                    boolean h = composer.changed(function1);
                    DocxEditController documentEditor = this.document;
                    boolean j = h | composer.changedInstance(documentEditor);
                    // All three items follow the same pattern. The cached action is kept unless
                    // handler changed, document is a different instance, or the slot holds
                    // f1.l_2.a; in any of those cases a new ToolbarAction is built and stored.
                    Object object = composer.rememberedValue();
                    Object composer2 = f1.l_2.a;
                    if (j || object == composer2) {
                        object = new ToolbarAction(function1, documentEditor, 11);
                        composer.updateRememberedValue(object);
                    }
                    Function0 function02 = (Function0) object;
                    // Only bits 16, 32 and 64 of the flags are passed to each item call; for
                    // example 160 (128 | 32) becomes 32.
                    int i = intValue & 112;
                    // Items are emitted in the order title, summary, hint, each with the same
                    // dismiss callback, false, and 4 as the last argument.
                    EventSectionKt.actionMenuItem(this.title, function0, false, function02, composer, i, 4);
                    boolean h2 = composer.changed(function1) | composer.changedInstance(documentEditor);
                    Object object2 = composer.rememberedValue();
                    if (h2 || object2 == composer2) {
                        object2 = new ToolbarAction(function1, documentEditor, 12);
                        composer.updateRememberedValue(object2);
                    }
                    Function0 function03 = (Function0) object2;
                    EventSectionKt.actionMenuItem(this.summary, function0, false, function03, composer, i, 4);
                    boolean h3 = composer.changed(function1) | composer.changedInstance(documentEditor);
                    Object object3 = composer.rememberedValue();
                    if (h3 || object3 == composer2) {
                        object3 = new ToolbarAction(function1, documentEditor, 13);
                        composer.updateRememberedValue(object3);
                    }
                    EventSectionKt.actionMenuItem(this.hint, function0, false, (Function0) object3, composer, i, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flow as kind 0, with codes 8 to 10 and one extra call between the second and
            // third items.
            default:
                Intrinsics.checkNotNullParameter(listScope, "$this$RibbonActionMenu");
                Intrinsics.checkNotNullParameter(function0, "dismiss");
                if ((intValue & 48) == 0) {
                    intValue |= composer.changedInstance(function0) ? 32 : 16;
                }
                if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    Function1 function12 = this.handler;
                    boolean h4 = composer.changed(function12);
                    DocxEditController documentEditor2 = this.document;
                    boolean j2 = h4 | composer.changedInstance(documentEditor2);
                    Object object4 = composer.rememberedValue();
                    Object composer3 = f1.l_2.a;
                    if (j2 || object4 == composer3) {
                        object4 = new ToolbarAction(function12, documentEditor2, 8);
                        composer.updateRememberedValue(object4);
                    }
                    Function0 function04 = (Function0) object4;
                    int i2 = intValue & 112;
                    EventSectionKt.actionMenuItem(this.title, function0, false, function04, composer, i2, 4);
                    boolean h5 = composer.changed(function12) | composer.changedInstance(documentEditor2);
                    Object object5 = composer.rememberedValue();
                    if (h5 || object5 == composer3) {
                        object5 = new ToolbarAction(function12, documentEditor2, 9);
                        composer.updateRememberedValue(object5);
                    }
                    Function0 function05 = (Function0) object5;
                    EventSectionKt.actionMenuItem(this.summary, function0, false, function05, composer, i2, 4);
                    // Apart from the composer its arguments are constants, so it depends neither
                    // on the flags nor on the captured fields.
                    b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                    boolean h6 = composer.changed(function12) | composer.changedInstance(documentEditor2);
                    Object object6 = composer.rememberedValue();
                    if (h6 || object6 == composer3) {
                        object6 = new ToolbarAction(function12, documentEditor2, 10);
                        composer.updateRememberedValue(object6);
                    }
                    EventSectionKt.actionMenuItem(this.hint, function0, false, (Function0) object6, composer, i2, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
