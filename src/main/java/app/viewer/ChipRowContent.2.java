/*
 * Renders one row of choice chips inside a FlowRow. Variant 0 lists every FontOption with a label
 * and font family, and any other variant lists a reset chip followed by every Density option. Each
 * chip is drawn by AppUtilsKt.ChartSettingRow and marked selected when it matches the font or
 * spacing in the captured WebAppearance. Each chip also gets a remembered click action built from
 * onChange, that appearance and the chip's option. The composer flags decide whether the body runs
 * or the group is skipped.
 */
package app.viewer;

import app.data.Density;
import app.data.FontOption;
import app.data.WebAppearance;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfStrings;
import strings.TextResource;

/**
 * One instance serves either chip set. variant picks the branch in invoke, label is the text of
 * the first chip (the ordinal-0 font or the reset chip), and onChange with appearance feed every
 * click action.
 */
public final class ChipRowContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final String label;
    public final WebAppearance appearance;
    public final kotlin.jvm.functions.Function1 onChange;

    public ChipRowContent(String label, WebAppearance appearance, kotlin.jvm.functions.Function1 onChange, int variant) {
        this.variant = variant;
        this.label = label;
        this.appearance = appearance;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        TextResource resource;
        String densityLabel;
        String fontLabel;
        int kind = this.variant;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        WebAppearance appearance = this.appearance;
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int flags = (Integer) third;
                le.k_2.g(rowScope, "$this$FlowRow");
                // shouldExecute gets whether the masked flags differ from 16, and the low bit.
                // With flags 16, 16 & 17 is 16 and the low bit is 0, so the first argument is
                // false and the composer may skip the body, in which case skipToGroupEnd runs
                // instead.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (FontOption option : (Iterable<FontOption>) FontOption.ENTRIES) {
                        int ordinal = option.ordinal();
                        // Each ordinal's label is read inside its own replace group with a
                        // distinct key, so the string lookups that take the composer get a
                        // separate group per branch. Ordinal 0 opens an empty group and shows the
                        // constructor's label instead of a resolved string.
                        if (ordinal == 0) {
                            composer.startReplaceGroup(-881938530);
                            fontLabel = this.label;
                            composer.endReplaceGroup();
                        } else if (ordinal == 1) {
                            composer.startReplaceGroup(-881936562);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontSerif, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else if (ordinal == 2) {
                            composer.startReplaceGroup(-881933971);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontSansSerif, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else if (ordinal == 3) {
                            composer.startReplaceGroup(-881931411);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontMonospace, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else {
                            // An ordinal beyond 3 ends in a thrown exception, so a new FontOption
                            // needs a branch here and in the font family mapping below.
                            throw a0.t_2.g(-881940375, composer, false);
                        }
                        boolean selected = appearance.font == option;
                        int ordinal2 = option.ordinal();
                        // Ordinal 0 keeps a null font family; ordinals 1, 2 and 3 take k3.r_2.i,
                        // k3.r_2.h and k3.r_2.j, and any other ordinal throws.
                        androidx.compose.ui.text.font.FontFamily fontFamily = null;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    if (ordinal2 != 3) {
                                        throw new b3.e_2(0);
                                    }
                                    fontFamily = k3.r_2.j;
                                } else {
                                    fontFamily = k3.r_2.h;
                                }
                            } else {
                                fontFamily = k3.r_2.i;
                            }
                        }
                        // Remembered values are read positionally, one slot per loop pass, so the
                        // option's ordinal is part of the change check. A new TaskDispatcher with
                        // code 8 is stored when onChange, the appearance or the ordinal changed,
                        // or when the slot holds f1.l_2.a; otherwise the stored action is reused.
                        boolean changed = composer.changed(onChange) | composer.changed(appearance) | composer.changed(option.ordinal());
                        Object action = composer.rememberedValue();
                        if (changed || action == f1.l_2.a) {
                            action = new TaskDispatcher(onChange, appearance, option, 8);
                            composer.updateRememberedValue(action);
                        }
                        AppUtilsKt.ChartSettingRow(fontLabel, selected, fontFamily, (kotlin.jvm.functions.Function0) action, composer, 0, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                // Spacing is read once before the flag check, so every chip in one pass compares
                // against the same value.
                Density spacing = appearance.spacing;
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) second;
                int flags2 = (Integer) third;
                le.k_2.g(rowScope2, "$this$FlowRow");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // The first chip stands for no spacing and is selected exactly when
                    // appearance.spacing is null. Its action, built by BackgroundTask4 with code
                    // 22, depends only on onChange and the appearance, not on any option.
                    boolean noneSelected = spacing == null;
                    boolean changed2 = composer2.changed(onChange) | composer2.changed(appearance);
                    Object resetAction = composer2.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (changed2 || resetAction == empty) {
                        resetAction = new BackgroundTask4(22, onChange, appearance);
                        composer2.updateRememberedValue(resetAction);
                    }
                    AppUtilsKt.ChartSettingRow(this.label, noneSelected, null, (kotlin.jvm.functions.Function0) resetAction, composer2, 0, 4);
                    for (Density option2 : (Iterable<Density>) Density.ENTRIES) {
                        int ordinal3 = option2.ordinal();
                        // Density ordinals 0, 1 and 2 map to the compact, normal and wide strings;
                        // a further ordinal throws, as in the font branch.
                        if (ordinal3 == 0) {
                            resource = PdfStrings.spacingCompact;
                        } else if (ordinal3 == 1) {
                            resource = PdfStrings.spacingNormal;
                        } else if (ordinal3 == 2) {
                            resource = PdfStrings.spacingWide;
                        } else {
                            throw new b3.e_2(0);
                        }
                        densityLabel = LocalizedStrings.resolve(resource, new Object[0], composer2);
                        // A chip is selected only when its option is the same Density held in
                        // spacing, so with spacing null only the reset chip is selected.
                        boolean selected2 = spacing == option2;

                        // As with fonts, the ordinal is part of each positional slot's check, and
                        // TaskDispatcher gets code 9 here instead of 8.
                        boolean changed3 = composer2.changed(onChange) | composer2.changed(appearance) | composer2.changed(option2.ordinal());
                        Object action2 = composer2.rememberedValue();
                        if (changed3 || action2 == empty) {
                            action2 = new TaskDispatcher(onChange, appearance, option2, 9);
                            composer2.updateRememberedValue(action2);
                        }
                        AppUtilsKt.ChartSettingRow(densityLabel, selected2, null, (kotlin.jvm.functions.Function0) action2, composer2, 0, 4);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
