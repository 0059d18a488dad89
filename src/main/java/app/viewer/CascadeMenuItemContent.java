/*
 * Renders the body of a cascading menu item as a column of text buttons, one per font size or one
 * per font family, chosen by classId. The switch in invoke picks the branch: 0 lists
 * FontMenu.FONT_SIZES and any other value lists FontMenu.FONT_FAMILIES. An entry is marked
 * selected when it equals the matching field of config. Each entry's click action is kept in the
 * composer across recompositions and is rebuilt from onSelect, the entry's value and closeAll only
 * when one of those changes.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import helpers.BuilderAppender;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import ooxml.RunFormat;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import text2.TextUtils;

public final class CascadeMenuItemContent implements Function4 {
    /**
     * Chooses the branch taken in invoke: 0 gives the size list, every other value gives the
     * family list.
     */
    public final int classId;
    public final RunFormat config;
    public final Function1 onSelect;

    public CascadeMenuItemContent(RunFormat config, Function1 onSelect, int classId) {
        this.classId = classId;
        this.config = config;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        int classId = this.classId;
        ColumnScope scope = (ColumnScope) o1;
        switch (classId) {
            case 0:
                {
                    Function0 closeAll = (Function0) o2;
                    Composer composer = (Composer) o3;
                    int changed = BuilderAppender.checkScopeParameters((Integer) o4, scope, "$this$CascadeMenuItem",
                            closeAll, "closeAll");
                    // A zero in bits 0x30 means the caller passed no change information for
                    // closeAll, so it is compared with its previous instance here: 32 marks it
                    // changed, 16 unchanged.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    // The body runs unless the masked bits equal 144, meaning nothing changed, and
                    // shouldExecute agrees. When it is skipped, the previous output is kept by
                    // skipToGroupEnd.
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // One entry per available font size.
                        Iterator iterator = FontMenu.FONT_SIZES.iterator();
                        while (iterator.hasNext()) {
                            double size = ((Number) iterator.next()).doubleValue();
                            // The label truncates the size to an int, so 10.5 would read "10 pt",
                            // while the selected check compares the full double value.
                            String text = TextUtils.concat((int) size, " pt");
                            boolean selected = Intrinsics.areEqual(config.fontSize, size);
                            Function1 onSelect = this.onSelect;
                            // The action is rebuilt when onSelect or this size changed, or when
                            // closeAll was reported changed ((changed & 0x70) == 32).
                            boolean dirty = composer.changed(onSelect) | composer.changed(size) | (changed & 0x70) == 32;
                            // Remembered slots are read in call order, so the loop must visit
                            // entries in the same order on every composition for each action to
                            // meet its own slot.
                            Object action = composer.rememberedValue();
                            // EMPTY is returned on first composition, when nothing has been stored
                            // yet.
                            if (dirty || action == ComposerCompanion.EMPTY) {
                                FontSizeAction sizeAction = new FontSizeAction(onSelect, size, closeAll, 0);
                                composer.updateRememberedValue(sizeAction);
                                action = sizeAction;
                            }
                            FontMenu.TextActionButton(text, selected, (Function0) action, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any classId other than 0.
            default:
                {
                    Function0 closeAll = (Function0) o2;
                    Composer composer = (Composer) o3;
                    int changed = BuilderAppender.checkScopeParameters((Integer) o4, scope, "$this$CascadeMenuItem",
                            closeAll, "closeAll");
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInstance(closeAll) ? 32 : 16;
                    }
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // One entry per available font family.
                        for (String family : (List<String>) FontMenu.FONT_FAMILIES) {
                            boolean selected = Intrinsics.areEqual(config.fontFamily, family);
                            Function1 onSelect = this.onSelect;
                            // The same rebuild rule as the size branch, keyed on the family string
                            // instead of the size.
                            boolean dirty = composer.changed(onSelect) | composer.changed(family) | (changed & 0x70) == 32;
                            Object action = composer.rememberedValue();
                            if (dirty || action == ComposerCompanion.EMPTY) {
                                action = new CallbackChain(family, closeAll, onSelect, 3);
                                composer.updateRememberedValue(action);
                            }
                            FontMenu.TextActionButton(family, selected, (Function0) action, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
