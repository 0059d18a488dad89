/*
 * Stores the arguments of one ScreenContent call and repeats that call when invoked with a
 * Composer, so the same screen content can be composed again with identical inputs.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import java.util.List;

public final class ScreenContentLambda2 implements Function2 {
    public final int $selectedIndex;
    public final int $itemCount;
    public final List $favorites;
    public final IntRange $colors;
    public final long $contentColor;
    public final long $accentColor;
    public final MenuState $title;
    public final Function2 $navigationIcon;
    public final Function2 $actions;
    public final int $$changed;

    public ScreenContentLambda2(int selectedIndex, int itemCount, List favorites, IntRange colors, long contentColor, long accentColor, MenuState title, Function2 navigationIcon, Function2 actions, int $changed) {
        this.$selectedIndex = selectedIndex;
        this.$itemCount = itemCount;
        this.$favorites = favorites;
        this.$colors = colors;
        this.$contentColor = contentColor;
        this.$accentColor = accentColor;
        this.$title = title;
        this.$navigationIcon = navigationIcon;
        this.$actions = actions;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored change flags before updateChangedFlags adjusts them,
        // and that result is what ScreenContent receives instead of the caller's integer.
        int $changed2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
        // The captured values are passed in the constructor's order, with the composer placed just
        // before the flags.
        DimenUtils.ScreenContent(this.$selectedIndex, this.$itemCount, this.$favorites, this.$colors, this.$contentColor, this.$accentColor, this.$title, this.$navigationIcon, this.$actions, composer, $changed2);
        return Unit.INSTANCE;
    }
}
