/*
 * Composable body that reads the EditorTab held in screenState and renders one panel for it, using
 * the captured editor, properties and callbacks. Each ordinal wraps its content in its own replace
 * group. Ordinals 0, 1, 2 and 4 first remember a RunFunctionRef built from onClick, tagged 0 to 3
 * in that order. Ordinal 1 also remembers two StateToggleAction2 instances bound to listState and
 * detailState, and ordinals 3 and 5 build EventSectionKt sections whose bodies are separate lambda
 * objects built from captured values and callbacks. Any ordinal outside 0 to 5 throws.
 */
package app.viewer;

import app.strings.DocumentStrings;
import app.strings.OfficeStrings;
import app.strings.PdfStrings;
import app.viewer.ob_2;
import docx.model.RunProperties;
import document.render.DocumentEditor;

public final class StateDrivenContent implements kotlin.jvm.functions.Function2 {
    public final DocumentEditor model;
    public final RunProperties settings;
    public final int index;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean checked;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onChange;
    public final boolean dark;
    /**
     * Must hold an EditorTab. Its ordinal picks the panel in invoke, so reordering EditorTab's
     * constants changes which panel each tab shows.
     */
    public final androidx.compose.runtime.MutableState screenState;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState detailState;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int count;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * All twenty-seven arguments are stored in parameter order; the parameter named
     * onColorSelected is stored in onClick.
     */
    public StateDrivenContent(DocumentEditor documentEditor, RunProperties runProperties, int index, String str, boolean z, boolean z2, kotlin.jvm.functions.Function0 onColorSelected, boolean z3, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, boolean z4, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, boolean z5, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, int i, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, kotlin.jvm.functions.Function0 function010) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When the two low bits of the mask are 2 and the composer allows skipping, the whole body
        // is skipped and no panel is recomposed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A value that is not an EditorTab throws ClassCastException, and a null value throws
            // NullPointerException on ordinal().
            int ordinal = ((EditorTab) this.screenState.getValue()).ordinal();
            DocumentEditor documentEditor = this.model;
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            // Each remembered slot below is compared with this value to decide whether a new
            // object must be created and stored.
            Object emptyMarker = f1.l_2.a;
            // Every case calls composer.f0 with its own key and ends with composer.endReplaceGroup(). Keep
            // them paired when adding a case.
            switch (ordinal) {
                case 0:
                    {
                        composer.startReplaceGroup(-1032420952);
                        // The RunFunctionRef around onClick is rebuilt only when
                        // composer.changed(onClick) is true or the stored value is emptyMarker.
                        // Otherwise the stored instance is reused. Each case uses a different
                        // first argument (0 to 3) with the same onClick.
                        boolean changed = composer.changed(onClick);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new RunFunctionRef(0, onClick);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered object is cast through FunctionReferenceImpl to Function1
                        // before it is passed on as the callback.
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue;
                        // listFormatPanel receives the editor, the properties and the text and
                        // flag fields in field order, with the remembered reference in place of
                        // onClick.
                        EditorPanels.listFormatPanel(documentEditor, this.settings, this.index, this.title, this.enabled, this.visible, callback, this.checked, this.content, composer, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceGroup(-1032406503);
                        // These two toggles are built only when their slot holds emptyMarker, with
                        // no changed() check, so later compositions keep the first instances even
                        // if listState or detailState becomes a different object.
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == emptyMarker) {
                            // Case numbers 21 and 22 are passed into StateToggleAction2.
                            // Remembered slots are matched by call order, so these three lookups
                            // must keep their order across compositions.
                            rememberedValue2 = new StateToggleAction2(21, this.listState);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue2;
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new StateToggleAction2(22, this.detailState);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue3;
                        boolean changed2 = composer.changed(onClick);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed2 || rememberedValue4 == emptyMarker) {
                            rememberedValue4 = new RunFunctionRef(1, onClick);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue4;
                        // onClick reaches confirmationPanel only through the tag-1 reference; the
                        // two toggles take the fourth and fifth slots, right after expanded.
                        EditorPanels.confirmationPanel(documentEditor, this.onDismiss, this.expanded, function0, function02, this.itemContent, this.onSelect, callback, composer, 27656);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(-1032392768);
                        boolean changed3 = composer.changed(onClick);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed3 || rememberedValue5 == emptyMarker) {
                            rememberedValue5 = new RunFunctionRef(2, onClick);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue5;
                        // tabContent takes its arguments in a different order: the int 8 first,
                        // then the composer, onChange, the callback and finally the editor.
                        EditorPanels.tabContent(8, composer, this.onChange, callback, documentEditor);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    // This case neither reads onClick nor remembers anything. Its section body is
                    // a new ob_2 built from count, onBack, onOpen, onClose and onReset, passed
                    // through p1.k_2.d with key 1860773341.
                    composer.startReplaceGroup(-1939183828);
                    EventSectionKt.section(oc.c3_2.c(OfficeStrings.OFFICE_RIBBON_TAB_REVIEW, new Object[0], composer), false,
                            p1.k_2.d(1860773341, new ob_2(this.count, this.onBack, this.onOpen, this.onClose, this.onReset), composer),
                            composer, 384, 2);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    {
                        composer.startReplaceGroup(-1032345353);
                        boolean changed4 = composer.changed(onClick);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed4 || rememberedValue6 == emptyMarker) {
                            // Tag 3 belongs to ordinal 4, because ordinal 3 takes no onClick
                            // reference.
                            rememberedValue6 = new RunFunctionRef(3, onClick);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        EditorPanels.sectionButtons(documentEditor, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) rememberedValue6, composer, 8);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(-1937784922);
                        boolean editable;
                        // Editing is allowed only when the editor is not locked and dark is false,
                        // e.g. an unlocked editor with dark true still gets editable false.
                        if (!documentEditor.isLocked() && !this.dark) {
                            editable = true;
                        } else {
                            editable = false;
                        }
                        kotlin.jvm.functions.Function1 onPick = this.onPick;
                        // Both sections use editable and onPick. The first also takes onSave and
                        // onCancel and passes false as its second argument, while the second takes
                        // onRetry and passes true.
                        EventSectionKt.section(oc.c3_2.c(DocumentStrings.editorRibbonGroupPosition, new Object[0], composer), false,
                                p1.k_2.d(-575873765, new ComposeContentLambda2(editable, onPick, this.onSave, this.onCancel, 0), composer),
                                composer, 384, 2);
                        EventSectionKt.section(oc.c3_2.c(PdfStrings.toolManage, new Object[0], composer), true,
                                p1.k_2.d(-854078958, new b1.c3_2(editable, onPick, this.onRetry, 2), composer),
                                composer, 432, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // Any ordinal beyond 5 ends by throwing the exception returned by a0.t_2.g,
                    // which receives this case's key and the composer.
                    throw a0.t_2.g(-1032418347, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
