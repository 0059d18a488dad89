/*
 * Renders one row of a lazy list as a menu item, picking the item from items by index. Kind 0
 * treats items as MenuEntry rows drawn full width. Any other kind treats them as DicomWindow
 * presets, each labeled with a 1-based number. In both cases a click lambda built from the item,
 * selection and expanded is remembered and rebuilt when any of them changes, and every row shares
 * the two MutableState values.
 */
package app.viewer4;

import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.SizeKt;
import app.compose.material.MenuItems;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.dicom.DicomWindow;
import app.docx.DispatchAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.layout.ListItemScope;
import app.ui.ComposeLambdaBlock;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;

import java.util.List;

public final class ItemRenderer implements Function4 {
    public final int kind;
    public final List items;
    public final MutableState selection;
    public final MutableState expanded;

    /**
     * The index passed to invoke must lie within items, since List.get throws otherwise.
     */
    public ItemRenderer(List items, MutableState selection, MutableState expanded, int kind) {
        this.kind = kind;
        this.items = items;
        this.selection = selection;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ListItemScope scope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 1 to 3 hold the scope slot and bits 4 to 6 the index slot. A slot the
                // caller already filled in changed is not re-checked.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 covers bit 0 and the low bit of both slots. A result of 146 means scope
                // and index are both unchanged, which is the only case in which the composer may
                // skip.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    MenuEntry entry = (MenuEntry) this.items.get(index);
                    composer.startReplaceGroup(1134022677);
                    MutableState selection = this.selection;
                    boolean changedKeys = composer.changed(selection) | composer.changed(entry);
                    MutableState expanded = this.expanded;
                    boolean anyChanged = changedKeys | composer.changed(expanded);
                    Object onClick = composer.rememberedValue();
                    // A new DispatchAction(entry, selection, expanded, 5) replaces the remembered
                    // one when selection, entry or expanded changed, so a click always acts on the
                    // current row and states.
                    if (anyChanged || onClick == ComposerEmpty.a) {
                        onClick = new DispatchAction(entry, selection, expanded, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    // Fills the full width through SizeKt.e with 1.0, and hands the entry to
                    // ComposeLambdaBlock for the row content.
                    MenuItems.j((Function0) onClick, SizeKt.e(Modifier.Companion, 1.0F), false, null, null, null, ComposableLambdaFactory.d(1136718793, new ComposeLambdaBlock(5, entry), composer), composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                ListItemScope scope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    DicomWindow preset = (DicomWindow) this.items.get(index);
                    composer.startReplaceGroup(40268190);
                    // Presets are numbered from 1: index 0 is formatted with argument 1, and index
                    // 4 with argument 5.
                    String presetName = ViewerUtils.l0(R.string.dicom_preset, new Object[]{index + 1}, composer);
                    MutableState selection = this.selection;
                    boolean changedKeys = composer.changed(selection) | composer.changedInstance(preset);
                    MutableState expanded = this.expanded;
                    boolean anyChanged = changedKeys | composer.changed(expanded);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == ComposerEmpty.a) {
                        onClick = new DispatchAction(preset, selection, expanded, 6);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike the kind-0 row, no width modifier is passed here. The label lambda
                    // receives both the preset and its formatted name.
                    MenuItems.j((Function0) onClick, null, false, null, null, null, ComposableLambdaFactory.d(-351601994, new PresetLabel(preset, presetName), composer), composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
