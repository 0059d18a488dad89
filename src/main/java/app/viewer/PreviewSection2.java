package app.viewer;

import app.docs2.OfficeUtils;
import app.document5.DocumentUtils;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import docx.model.NumberingKind;
import document.render.DocumentEditor;

/**
 * One class serves two bodies chosen by $variant. Variant 0 wraps a variant-1 copy inside a
 * section titled with the fmt-list string. Any other value draws the no-list entry and the two
 * indent buttons.
 */
public final class PreviewSection2 implements ke.e_2 {
    public final int $variant;
    public final boolean $compact;
    public final p1.f_2 $contentHeader;
    public final p1.f_2 $contentBody;
    public final DocumentEditor $documentEditor;
    public final NumberingKind $listState;
    public final ke.c_2 $transform;

    public PreviewSection2(boolean z, p1.f_2 contentHeader, p1.f_2 contentBody, DocumentEditor documentEditor, NumberingKind numberingKind, ke.c_2 transform, int i) {
        this.$variant = i;
        this.$compact = z;
        this.$contentHeader = contentHeader;
        this.$contentBody = contentBody;
        this.$documentEditor = documentEditor;
        this.$listState = numberingKind;
        this.$transform = transform;
    }

    @Override // ke.e_2
    public final Object m(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int intValue = (Integer) obj2;
                // The int carries flag bits. Bit 0 is passed to W together with whether the low
                // two bits differ from 2. When W returns false, Z is called and nothing is drawn.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // The inner body is a fresh instance with the same fields and variant 1, so it
                    // sees the same editor, list state and transform as this one.
                    EventSectionKt.e(oc.c3_2.c(OcrAndOfficeStrings.officeFmtList, new Object[0], composer), true,
                            p1.k_2.d(-1235795962, new PreviewSection2(this.$compact, this.$contentHeader, this.$contentBody, this.$documentEditor, this.$listState, this.$transform, 1), composer),
                            composer, 432, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int intValue = (Integer) obj2;
                // The header and body children both receive 6 as their flag argument.
                Integer num = 6;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // In compact mode the header and body are left out. Each branch opens a group
                    // with its own key, and the shared r(false) below closes it, so both paths
                    // must stay balanced.
                    if (this.$compact) {
                        composer.f0(862240700);
                    } else {
                        composer.f0(862190728);
                        this.$contentHeader.m(composer, num);
                        this.$contentBody.m(composer, num);
                    }
                    composer.r(false);
                    String string = oc.c3_2.c(OfficeStrings.OFFICE_RIBBON_NO_LIST, new Object[0], composer);
                    DocumentEditor documentEditor = this.$documentEditor;
                    boolean hasSelection = documentEditor.getHasSelectedParagraphs();
                    // The no-list entry is marked only when paragraphs are selected and no
                    // numbering kind is set; a null $listState means no list.
                    Boolean noList = documentEditor.getHasSelectedParagraphs() && this.$listState == null;
                    ke.c_2 transform = this.$transform;
                    // The cached action is rebuilt when the transform or the editor changed, or
                    // when T returns the empty marker. Otherwise the stored instance is reused.
                    // The three actions differ only in the code given to ToolbarAction: 14, 15 and
                    // 16.
                    boolean changed = composer.h(transform) | composer.j(documentEditor);
                    Object noListAction = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    if (changed || noListAction == empty) {
                        noListAction = new ToolbarAction(transform, documentEditor, 14);
                        composer.q0(noListAction);
                    }
                    EventSectionKt.w(string, hasSelection, noList, null, (ke.a_2) noListAction, composer, 0, 8);
                    i2.f_2 decreaseIcon = DocumentUtils.getFormatIndentDecreaseIcon();
                    String decreaseLabel = oc.c3_2.c(OcrAndOfficeStrings.officeFmtDecreaseIndent, new Object[0], composer);
                    // Both indent buttons are enabled exactly when paragraphs are selected, the
                    // same test as the no-list entry.
                    boolean decreaseEnabled = documentEditor.getHasSelectedParagraphs();
                    boolean decreaseChanged = composer.h(transform) | composer.j(documentEditor);
                    Object decreaseAction = composer.T();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new ToolbarAction(transform, documentEditor, 15);
                        composer.q0(decreaseAction);
                    }
                    EventSectionKt.n(decreaseIcon, decreaseLabel, decreaseEnabled, null, false, (ke.a_2) decreaseAction, composer, 0, 24);
                    i2.f_2 increaseIcon = OfficeUtils.formatIndentIncreaseIcon();
                    String increaseLabel = oc.c3_2.c(OcrAndOfficeStrings.officeFmtIncreaseIndent, new Object[0], composer);
                    boolean increaseEnabled = documentEditor.getHasSelectedParagraphs();
                    boolean increaseChanged = composer.h(transform) | composer.j(documentEditor);
                    Object increaseAction = composer.T();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new ToolbarAction(transform, documentEditor, 16);
                        composer.q0(increaseAction);
                    }
                    EventSectionKt.n(increaseIcon, increaseLabel, increaseEnabled, null, false, (ke.a_2) increaseAction, composer, 0, 24);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
