package app.viewer;

import app.strings.DocumentStrings;
import app.strings.OfficeStrings;
import app.strings.PdfStrings;
import app.viewer.ob_2;
import docx.model.RunProperties;
import document.render.DocumentEditor;

/**
 * Shows one panel chosen by the ordinal of the EditorTab held in screenState. Each branch reads
 * only some of the fields, and an ordinal above 5 reaches the default branch, which throws.
 */
public final class StateDrivenContent implements ke.e_2 {
    public final DocumentEditor model;
    public final RunProperties settings;
    public final int index;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final ke.a_2 onClick;
    public final boolean checked;
    public final ke.e_2 content;
    public final ke.a_2 onDismiss;
    public final boolean expanded;
    public final ke.f_2 itemContent;
    public final ke.a_2 onSelect;
    public final ke.a_2 onChange;
    public final boolean dark;
    public final f1.d1_2 screenState;
    public final f1.d1_2 listState;
    public final f1.d1_2 detailState;
    public final ke.a_2 onBack;
    public final ke.a_2 onOpen;
    public final ke.a_2 onClose;
    public final int count;
    public final ke.a_2 onReset;
    public final ke.c_2 onPick;
    public final ke.a_2 onSave;
    public final ke.a_2 onCancel;
    public final ke.a_2 onRetry;

    /**
     * Arguments are stored in the same order as the fields are declared. Callers passing lambdas
     * of the same type must keep that order, because a swap still compiles.
     */
    public StateDrivenContent(DocumentEditor documentEditor, RunProperties runProperties, int index, String str, boolean z, boolean z2, ke.a_2 onColorSelected, boolean z3, ke.e_2 function2, ke.a_2 function0, boolean z4, ke.f_2 function3, ke.a_2 function02, ke.a_2 function03, boolean z5, f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.d1_2 mutableState3, ke.a_2 function04, ke.a_2 function05, ke.a_2 function06, int i, ke.a_2 function07, ke.c_2 function1, ke.a_2 function08, ke.a_2 function09, ke.a_2 function010) {
        this.model = documentEditor;
        this.settings = runProperties;
        this.index = index;
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.onClick = onColorSelected;
        this.checked = z3;
        this.content = function2;
        this.onDismiss = function0;
        this.expanded = z4;
        this.itemContent = function3;
        this.onSelect = function02;
        this.onChange = function03;
        this.dark = z5;
        this.screenState = mutableState;
        this.listState = mutableState2;
        this.detailState = mutableState3;
        this.onBack = function04;
        this.onOpen = function05;
        this.onClose = function06;
        this.count = i;
        this.onReset = function07;
        this.onPick = function1;
        this.onSave = function08;
        this.onCancel = function09;
        this.onRetry = function010;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int intValue = (Integer) obj2;
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            // The switch goes by ordinal, so reordering or inserting EditorTab constants changes
            // which panel each tab shows.
            int ordinal = ((EditorTab) this.screenState.getValue()).ordinal();
            DocumentEditor documentEditor = this.model;
            ke.a_2 onClick = this.onClick;
            f1.w0_2 emptyMarker = f1.l_2.a;
            // Every case calls composer.f0 with its own key and ends with composer.r(false). Keep
            // them paired when adding a case.
            switch (ordinal) {
                case 0:
                    {
                        composer.f0(-1032420952);
                        // The RunFunctionRef around onClick is rebuilt only when
                        // composer.h(onClick) is true or the stored value is emptyMarker.
                        // Otherwise the stored instance is reused. Each case uses a different
                        // first argument (0 to 3) with the same onClick.
                        boolean changed = composer.h(onClick);
                        Object rememberedValue = composer.T();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new RunFunctionRef(0, onClick);
                            composer.q0(rememberedValue);
                        }
                        ke.c_2 callback = (ke.c_2) (le.i_2) rememberedValue;
                        EditorPanels.listFormatPanel(documentEditor, this.settings, this.index, this.title, this.enabled, this.visible, callback, this.checked, this.content, composer, 8);
                        composer.r(false);
                        break;
                    }
                case 1:
                    {
                        composer.f0(-1032406503);
                        Object rememberedValue2 = composer.T();
                        // Built without a change check, so this action keeps the listState it was
                        // first built with. The same holds for the detailState action below.
                        if (rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new StateToggleAction2(21, this.listState);
                            composer.q0(rememberedValue2);
                        }
                        ke.a_2 function0 = (ke.a_2) rememberedValue2;
                        Object rememberedValue3 = composer.T();
                        if (rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new StateToggleAction2(22, this.detailState);
                            composer.q0(rememberedValue3);
                        }
                        ke.a_2 function02 = (ke.a_2) rememberedValue3;
                        boolean changed2 = composer.h(onClick);
                        Object rememberedValue4 = composer.T();
                        if (changed2 || rememberedValue4 == emptyMarker) {
                            rememberedValue4 = new RunFunctionRef(1, onClick);
                            composer.q0(rememberedValue4);
                        }
                        ke.c_2 callback = (ke.c_2) (le.i_2) rememberedValue4;
                        EditorPanels.confirmationPanel(documentEditor, this.onDismiss, this.expanded, function0, function02, this.itemContent, this.onSelect, callback, composer, 27656);
                        composer.r(false);
                        break;
                    }
                case 2:
                    {
                        composer.f0(-1032392768);
                        boolean changed3 = composer.h(onClick);
                        Object rememberedValue5 = composer.T();
                        if (changed3 || rememberedValue5 == emptyMarker) {
                            rememberedValue5 = new RunFunctionRef(2, onClick);
                            composer.q0(rememberedValue5);
                        }
                        ke.c_2 callback = (ke.c_2) (le.i_2) rememberedValue5;
                        EditorPanels.tabContent(8, composer, this.onChange, callback, documentEditor);
                        composer.r(false);
                        break;
                    }
                case 3:
                    composer.f0(-1939183828);
                    EventSectionKt.section(oc.c3_2.c(OfficeStrings.OFFICE_RIBBON_TAB_REVIEW, new Object[0], composer), false,
                            p1.k_2.d(1860773341, new ob_2(this.count, this.onBack, this.onOpen, this.onClose, this.onReset), composer),
                            composer, 384, 2);
                    composer.r(false);
                    break;
                case 4:
                    {
                        composer.f0(-1032345353);
                        boolean changed4 = composer.h(onClick);
                        Object rememberedValue6 = composer.T();
                        if (changed4 || rememberedValue6 == emptyMarker) {
                            rememberedValue6 = new RunFunctionRef(3, onClick);
                            composer.q0(rememberedValue6);
                        }
                        EditorPanels.sectionButtons(documentEditor, (ke.c_2) (le.i_2) rememberedValue6, composer, 8);
                        composer.r(false);
                        break;
                    }
                case 5:
                    {
                        composer.f0(-1937784922);
                        boolean editable;
                        // Editing is allowed only when the document is not locked and dark is
                        // false. Both sections of this tab share the same editable value.
                        if (!documentEditor.isLocked() && !this.dark) {
                            editable = true;
                        } else {
                            editable = false;
                        }
                        ke.c_2 onPick = this.onPick;
                        EventSectionKt.section(oc.c3_2.c(DocumentStrings.editorRibbonGroupPosition, new Object[0], composer), false,
                                p1.k_2.d(-575873765, new ComposeContentLambda2(editable, onPick, this.onSave, this.onCancel, 0), composer),
                                composer, 384, 2);
                        // This section passes true where the other sections pass false, and it
                        // uses different trailing flags.
                        EventSectionKt.section(oc.c3_2.c(PdfStrings.toolManage, new Object[0], composer), true,
                                p1.k_2.d(-854078958, new b1.c3_2(editable, onPick, this.onRetry, 2), composer),
                                composer, 432, 0);
                        composer.r(false);
                        break;
                    }
                default:
                    // Thrown for any ordinal outside 0–5.
                    throw a0.t_2.g(-1032418347, composer, false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
