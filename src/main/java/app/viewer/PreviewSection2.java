/*
 * Builds the list-formatting section of an office ribbon from two nested composable lambdas
 * implemented in one class. Variant 0 passes the list label, true and a variant-1 copy of itself
 * to EventSectionKt.e. Variant 1 optionally runs the captured header and body lambdas, then emits
 * a "no list" control and decrease and increase indent controls. Each control is enabled only
 * while the DocumentEditor has selected paragraphs. Each control's action is a ToolbarAction over
 * the same transform and editor, remembered across recompositions and rebuilt only when either of
 * them changes.
 */
package app.viewer;

import app.docs2.OfficeUtils;
import app.document5.DocumentUtils;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import docx.model.NumberingKind;
import document.render.DocumentEditor;

public final class PreviewSection2 implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final boolean $compact;
    public final androidx.compose.runtime.internal.ComposableLambda $contentHeader;
    public final androidx.compose.runtime.internal.ComposableLambda $contentBody;
    public final DocumentEditor $documentEditor;
    /**
     * Null means the selected paragraphs carry no list kind, and that is what marks the "no list"
     * control as active.
     */
    public final NumberingKind $listState;
    public final kotlin.jvm.functions.Function1 $transform;

    public PreviewSection2(boolean z, androidx.compose.runtime.internal.ComposableLambda contentHeader, androidx.compose.runtime.internal.ComposableLambda contentBody, DocumentEditor documentEditor, NumberingKind numberingKind, kotlin.jvm.functions.Function1 transform, int i) {
        this.$variant = i;
        this.$compact = z;
        this.$contentHeader = contentHeader;
        this.$contentBody = contentBody;
        this.$documentEditor = documentEditor;
        this.$listState = numberingKind;
        this.$transform = transform;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content is a new PreviewSection2 with the same captures and
                    // variant 1, so both levels of the section are built by this one class.
                    EventSectionKt.e(oc.c3_2.c(OcrAndOfficeStrings.officeFmtList, new Object[0], composer), true,
                            p1.k_2.d(-1235795962, new PreviewSection2(this.$compact, this.$contentHeader, this.$contentBody, this.$documentEditor, this.$listState, this.$transform, 1), composer),
                            composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                Integer num = 6;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // In compact mode the header and body lambdas are not run. Both branches still
                    // open a replace group so the group structure has the same shape either way.
                    if (this.$compact) {
                        composer.startReplaceGroup(862240700);
                    } else {
                        composer.startReplaceGroup(862190728);
                        // Header and body receive the same constant changed value, and header
                        // always runs before body.
                        this.$contentHeader.invoke(composer, num);
                        this.$contentBody.invoke(composer, num);
                    }
                    composer.endReplaceGroup();
                    String string = oc.c3_2.c(OfficeStrings.OFFICE_RIBBON_NO_LIST, new Object[0], composer);
                    DocumentEditor documentEditor = this.$documentEditor;
                    boolean hasSelection = documentEditor.getHasSelectedParagraphs();
                    // True only when paragraphs are selected and they have no list kind. With no
                    // selection this is false even when $listState is null.
                    Boolean noList = documentEditor.getHasSelectedParagraphs() && this.$listState == null;
                    kotlin.jvm.functions.Function1 transform = this.$transform;
                    // A bitwise | rather than || makes both changed checks run every time. Each
                    // check records its parameter in the composer, so short-circuiting would
                    // misalign those records on the next recomposition.
                    boolean changed = composer.changed(transform) | composer.changedInstance(documentEditor);
                    Object noListAction = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // A new action is stored when the transform or editor changed or nothing has
                    // been remembered yet; otherwise the earlier instance is reused, so the click
                    // handler keeps its identity.
                    if (changed || noListAction == empty) {
                        // Selectors 14, 15 and 16 distinguish the three actions that share the
                        // same transform and editor.
                        noListAction = new ToolbarAction(transform, documentEditor, 14);
                        composer.updateRememberedValue(noListAction);
                    }
                    EventSectionKt.w(string, hasSelection, noList, null, (kotlin.jvm.functions.Function0) noListAction, composer, 0, 8);
                    androidx.compose.ui.graphics.vector.ImageVector decreaseIcon = DocumentUtils.getFormatIndentDecreaseIcon();
                    String decreaseLabel = oc.c3_2.c(OcrAndOfficeStrings.officeFmtDecreaseIndent, new Object[0], composer);
                    boolean decreaseEnabled = documentEditor.getHasSelectedParagraphs();
                    boolean decreaseChanged = composer.changed(transform) | composer.changedInstance(documentEditor);
                    Object decreaseAction = composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new ToolbarAction(transform, documentEditor, 15);
                        composer.updateRememberedValue(decreaseAction);
                    }
                    EventSectionKt.n(decreaseIcon, decreaseLabel, decreaseEnabled, null, false, (kotlin.jvm.functions.Function0) decreaseAction, composer, 0, 24);
                    // Increase indent takes its icon from OfficeUtils while decrease uses
                    // DocumentUtils; otherwise both buttons follow the same remember pattern.
                    androidx.compose.ui.graphics.vector.ImageVector increaseIcon = OfficeUtils.formatIndentIncreaseIcon();
                    String increaseLabel = oc.c3_2.c(OcrAndOfficeStrings.officeFmtIncreaseIndent, new Object[0], composer);
                    boolean increaseEnabled = documentEditor.getHasSelectedParagraphs();
                    boolean increaseChanged = composer.changed(transform) | composer.changedInstance(documentEditor);
                    Object increaseAction = composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new ToolbarAction(transform, documentEditor, 16);
                        composer.updateRememberedValue(increaseAction);
                    }
                    EventSectionKt.n(increaseIcon, increaseLabel, increaseEnabled, null, false, (kotlin.jvm.functions.Function0) increaseAction, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
