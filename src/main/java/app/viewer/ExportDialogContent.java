/*
 * Supplies composable content in one of two modes, picked by constructor argument order: the
 * (flag, editor, state) constructor sets mode 0 and the (editor, flag, state) constructor sets
 * mode 1. Mode 0 builds an alert whose title, detail and confirm label come from the accept-all
 * keys when the flag is true and from the reject-all keys otherwise, and it pairs a confirm action
 * with a cancel action. Mode 1 draws a plain button. Both modes keep their click callbacks in
 * composer-remembered slots, so recompositions reuse the same callback objects while the editor
 * and flag stay the same.
 */
package app.viewer;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import compose.util.ComposeUtils;
import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class ExportDialogContent implements Function2 {

    public final int id;

    /**
     * Selects the accept-all or reject-all texts in mode 0 and is passed into each
     * ResetStateAction and the button content; it is a remember key for every ResetStateAction
     * built here.
     */
    public final boolean $requestWrap;

    public final DocumentEditor $availableContentHeight;

    /**
     * The one state object shared by both ResetStateAction variants and the cancel action.
     */
    public final MutableState showing;

    public ExportDialogContent(boolean z, DocumentEditor documentEditor, MutableState mutableState) {
        this.id = 0;
        this.$requestWrap = z;
        this.$availableContentHeight = documentEditor;
        this.showing = mutableState;
    }

    public ExportDialogContent(DocumentEditor documentEditor, boolean z, MutableState mutableState) {
        this.id = 1;
        this.$availableContentHeight = documentEditor;
        this.$requestWrap = z;
        this.showing = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // This group must be closed by endReplaceGroup before returning; the mode 0 body
                // has no early exit, so the two calls always stay paired.
                composer.startReplaceGroup(-518733586);
                boolean z = this.$requestWrap;
                String string = LocalizedStrings.getString(z ? DocxStrings.DOCX_REVIEW_ACCEPT_ALL_TITLE : DocxStrings.DOCX_REVIEW_REJECT_ALL_TITLE, new Object[0], composer);
                String string2 = LocalizedStrings.getString(z ? DocxStrings.DOCX_REVIEW_ACCEPT_ALL_DETAIL : DocxStrings.DOCX_REVIEW_REJECT_ALL_DETAIL, new Object[0], composer);
                String string3 = LocalizedStrings.getString(z ? DocxStrings.DOCX_REVIEW_ACCEPT_ALL : DocxStrings.DOCX_REVIEW_REJECT_ALL, new Object[0], composer);
                DocumentEditor documentEditor = this.$availableContentHeight;
                // The bitwise OR evaluates both changed checks on every composition, so the
                // composer records both inputs even when the first check already reports a
                // difference.
                boolean changedInstance = composer.changedInstance(documentEditor) | composer.changed(z);
                Object rememberedValue = composer.rememberedValue();
                MutableState mutableState = this.showing;
                // A new ResetStateAction (variant 1) replaces the stored one when the editor
                // instance or the flag changed, or when the slot is still Empty on first
                // composition.
                if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new ResetStateAction(documentEditor, z, mutableState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                AppleAlertAction appleAlertAction = new AppleAlertAction(string3, (Function0) rememberedValue, false, false, true, false, 96);
                String string4 = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer);
                Object rememberedValue2 = composer.rememberedValue();
                // The cancel action captures only the state, so it is created once, when the slot
                // is Empty, and is not rebuilt on later compositions.
                if (rememberedValue2 == ComposerCompanion.Empty) {
                    rememberedValue2 = new StateToggleAction2(27, mutableState);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The actions are listed with confirm first and cancel second.
                AppleAlert appleAlert = new AppleAlert(string, string2, ComposeUtilsKt.listOfElements(appleAlertAction, new AppleAlertAction(string4, (Function0) rememberedValue2, true, false, true, false, 96)));
                // ends the group started above
                composer.endReplaceGroup();
                return appleAlert;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed mask equal to 2 mean the caller reported no
                // change; shouldExecute decides from this whether to run the body or skip to the
                // group end.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DocumentEditor documentEditor2 = this.$availableContentHeight;
                    boolean changedInstance3 = composer3.changedInstance(documentEditor2) | composer3.changed(this.$requestWrap);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == ComposerCompanion.Empty) {
                        // Mode 1 builds variant 0 of ResetStateAction, not the alert's variant 1,
                        // and keys it on the same editor and flag.
                        rememberedValue3 = new ResetStateAction(documentEditor2, this.$requestWrap, this.showing, 0);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // The button content is an ActionButtonContent5 built from the flag and held
                    // in keyed remembered state.
                    ButtonKt.PlainButton((Function0) rememberedValue3, null, false, null, null, null, ComposeUtils.rememberKeyedState(1586122223, new ActionButtonContent5(4, this.$requestWrap), composer3), composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
