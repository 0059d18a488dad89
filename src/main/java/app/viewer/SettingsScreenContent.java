/*
 * Composable content in two kinds that nest. Kind 0 emits one layout node aligned top-start and
 * fills it through EventSectionKt.eventSection with a kind 1 instance that carries the same
 * editor, callbacks, run properties and flag. Kind 1 emits two titled sections: one titled by
 * DocumentStrings.editorRibbonGroupHistory holding ActionButtons for the editor and both
 * callbacks, and one titled by OcrAndOfficeStrings.officeFmtFont holding ComposeContentLambda2
 * built from the run properties, the enabled flag, the dismiss callback and the editor. Both kinds
 * skip their body when shouldExecute says so.
 */
package app.viewer;

import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import compose.util.ComposeUtils;
import docx.model.RunProperties;
import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerKt;

public final class SettingsScreenContent implements Function2 {
    public final int kind;
    public final DocumentEditor model;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final RunProperties settings;
    public final boolean enabled;

    /**
     * Kind comes last; kind 0 calls this constructor with the same values and kind 1 to build its
     * nested content.
     */
    public SettingsScreenContent(DocumentEditor documenteditor, Function0 function0, Function0 function02, RunProperties runproperties, boolean z, int i) {
        this.kind = i;
        this.model = documenteditor;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.settings = runproperties;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The low two bits of the changed mask set the first argument: 2 (mask 2 or 6)
                // gives false, any other value (0 or 3) gives true, and bit 0 goes as the second;
                // when shouldExecute returns false the whole group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Density density = LayoutCompute.computeLayout(Alignment.TopStart, AlignmentCompanion.Start, composer, 0);
                    // Folds the 64-bit composite key hash to an int for SetCompositeHash.
                    int hashCodeLong = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap skippableUpdate = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, Alignment2.Center);
                    ChangeFlags.Default.getClass();
                    NodeApplier applier = ComposeUiNode.Constructor;
                    composer.startRestartGroup();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The setters must follow createNode or useNode and precede the content, so
                    // the node has its density, locals, hash and modifier before eventSection
                    // fills it.
                    ComposerKt.set(composer, density, ComposeUiNode.SetDensity);
                    ComposerKt.set(composer, skippableUpdate, ComposeUiNode.SetLocals);
                    ComposerKt.set(composer, hashCodeLong, ComposeUiNode.SetCompositeHash);
                    ComposerKt.init(composer, ComposeUiNode.Init);
                    ComposerKt.set(composer, modifier, ComposeUiNode.SetModifier);
                    EventSectionKt.eventSection(ComposeUtils.rememberKeyedState(740332753, new SettingsScreenContent(this.model, this.onDismiss, this.onConfirm, this.settings, this.enabled, 1), composer), composer, 6);
                    EventSectionKt.endEventSection(0, composer);
                    // Closes the node opened above, after the nested content has been emitted into
                    // it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DocumentEditor editor;
                    Function0 dismiss;
                    // editor and dismiss are assigned inside this call's arguments and reused by
                    // the second section, so both sections share the same editor and dismiss
                    // callback; only this first section also receives onConfirm.
                    EventSectionKt.eventSectionWithTitle(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupHistory, new Object[0], composer), false, ComposeUtils.rememberKeyedState(690935910, new ActionButtons(editor = this.model, dismiss = this.onDismiss, this.onConfirm), composer), composer, 384, 2);
                    // The font section's content receives the run properties and enabled flag,
                    // then the shared dismiss callback and editor, then the number 14.
                    EventSectionKt.eventSectionWithTitle(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], composer), true, ComposeUtils.rememberKeyedState(-1968512547, new ComposeContentLambda2(this.settings, this.enabled, dismiss, editor, 14), composer), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
