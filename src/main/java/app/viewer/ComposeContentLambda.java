/*
 * Packs the arguments of one of four composable calls into a single two-argument function object,
 * so that the Compose runtime can later call it with a Composer and a changed-flags value. Each
 * constructor fixes a variant number and stores its arguments in three generic slots plus a
 * boolean and an int. invoke switches on that variant, casts the slots back and forwards them.
 * Variants 0, 2 and 3 re-call an icon button, a card surface or a toggle row, while variant 1
 * draws a chapter list itself.
 */
package app.viewer;

import app.document2.ChapterResult;
import cards.CardSurfaces;
import compose.util.ComposableBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.UnitValue;
import layout.SizeModifiers;
import lists.IndexedText;
import modifier.Alignment2;
import modifier.ModifierChain;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import support.SettingsScreens;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * What first, second, third, flag and flags hold depends on variant, so any change to how a
 * constructor assigns fields must be matched by the casts in invoke.
 */
public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Changed-flags for variants 0, 2 and 3; for variant 1 it instead holds the chapter index
     * passed on to ChapterListContent.
     */
    public final int flags;

    public ComposeContentLambda(final int flags, final ImageVector icon, final String label, final Function0 onClick, final boolean flag) {
        this.variant = 0;
        this.first = icon;
        this.flag = flag;
        this.second = label;
        this.third = onClick;
        this.flags = flags;
    }

    public ComposeContentLambda(final ChapterResult chapter, final int flags, final boolean flag, final Function1 onSelect, final MutableState state) {
        this.variant = 1;
        this.first = chapter;
        this.flags = flags;
        this.flag = flag;
        this.second = onSelect;
        this.third = state;
    }

    /**
     * Variant 3 stores subtitle in first and title in second, and invoke reads them back in the
     * same crossed order.
     */
    public ComposeContentLambda(final String title, final String subtitle, final boolean flag, final Function0 trailing, final int flags) {
        this.variant = 3;
        this.second = title;
        this.first = subtitle;
        this.flag = flag;
        this.third = trailing;
        this.flags = flags;
    }

    public ComposeContentLambda(final ModifierChain modifier, final Function2 text, final boolean flag, final ComposableBlock trailing, final int flags) {
        this.variant = 2;
        this.first = modifier;
        this.second = text;
        this.flag = flag;
        this.third = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object object, final Object second) {
        switch (this.variant) {
            case 0: {
                final ImageVector icon = (ImageVector) this.first;
                final String label = (String) this.second;
                final Function0 onClick = (Function0) this.third;
                // The Integer second argument is not read here. The stored flags with bit 0x1 set
                // go through updateChangedFlags instead, the same pattern variants 2 and 3 use.
                IconButtons.ContentIconButton(ComposerKt.updateChangedFlags(this.flags | 0x1), (Composer) object, icon, label, onClick, this.flag);
                break;
            }
            case 1: {
                final ChapterResult chapter = (ChapterResult) this.first;
                final Function1 onSelect = (Function1) this.second;
                final MutableState state = (MutableState) this.third;
                final Composer composer = (Composer) object;
                final int changed = (Integer) second;
                // The body runs unless the low two bits of changed equal 2 and composer allows
                // skipping; otherwise skipToGroupEnd keeps the output already in place.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final androidx.compose.ui.Modifier base = Alignment2.EMPTY;
                    final ModifierChain modifier = SizeModifiers.fillWidth(base, 1.0f).then(SizeModifiers.limitHeight(base, 0.0f, 400, 1));
                    final boolean chapterChanged = composer.changedInstance(chapter);
                    final int index = this.flags;
                    final boolean indexChanged = chapterChanged | composer.changed(index);
                    final boolean selected = this.flag;
                    final boolean invalid = indexChanged | composer.changed(selected) | composer.changed(onSelect) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // The ChapterListContent lambda is cached in the composition. It is rebuilt
                    // only when the chapter instance, index, selection flag, callback or state
                    // changed, or when nothing was remembered yet (EMPTY), so unchanged inputs
                    // hand the same lambda object to IndexedText.
                    if (invalid || remembered == ComposerCompanion.EMPTY) {
                        final ChapterListContent content = new ChapterListContent(chapter, index, selected, onSelect, state);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    IndexedText.render(modifier, null, null, null, null, null, false, null, (Function1) remembered, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ModifierChain modifier = (ModifierChain) this.first;
                final Function2 text = (Function2) this.second;
                final ComposableBlock trailing = (ComposableBlock) this.third;
                final int changedFlags = ComposerKt.updateChangedFlags(this.flags | 0x1);
                CardSurfaces.cardSurface(modifier, text, this.flag, trailing, (Composer) object, changedFlags);
                break;
            }
            default: {
                final String title = (String) this.second;
                final String subtitle = (String) this.first;
                final Function0 trailing2 = (Function0) this.third;
                final int changedFlags = ComposerKt.updateChangedFlags(this.flags | 0x1);
                SettingsScreens.ToggleRow(title, subtitle, this.flag, trailing2, (Composer) object, changedFlags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
