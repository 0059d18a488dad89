package app.viewer;

import app.data.Density;
import app.data.FontOption;
import app.data.WebAppearance;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfStrings;
import strings.TextResource;

/**
 * FlowRow content. Variant 0 shows one chip per font option. Other variants show a reset chip
 * followed by one chip per spacing option.
 */
public final class ChipRowContent implements ke.f_2 {
    public final int variant;
    public final String label;
    public final WebAppearance appearance;
    public final ke.c_2 onChange;

    public ChipRowContent(String label, WebAppearance appearance, ke.c_2 onChange, int variant) {
        this.variant = variant;
        this.label = label;
        this.appearance = appearance;
        this.onChange = onChange;
    }

    @Override
    public final Object b(Object first, Object second, Object third) {
        TextResource resource;
        String densityLabel;
        String fontLabel;
        int kind = this.variant;
        ke.c_2 onChange = this.onChange;
        WebAppearance appearance = this.appearance;
        switch (kind) {
            case 0:
                y.b1_2 rowScope = (y.b1_2) first;
                f1.i0_2 composer = (f1.i0_2) second;
                int flags = (Integer) third;
                le.k_2.g(rowScope, "$this$FlowRow");
                // The body may be skipped only when the masked flags equal 16.
                if (composer.W(flags & 1, (flags & 17) != 16)) {
                    // Each ordinal gets its own group key. Any ordinal above 3 throws, so a new
                    // FontOption entry needs a branch here and in the font-family mapping.
                    for (FontOption option : (Iterable<FontOption>) FontOption.ENTRIES) {
                        int ordinal = option.ordinal();
                        if (ordinal == 0) {
                            composer.f0(-881938530);
                            // The first option shows the caller's label rather than a localized
                            // resource.
                            fontLabel = this.label;
                            composer.r(false);
                        } else if (ordinal == 1) {
                            composer.f0(-881936562);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontSerif, new Object[0], composer);
                            composer.r(false);
                        } else if (ordinal == 2) {
                            composer.f0(-881933971);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontSansSerif, new Object[0], composer);
                            composer.r(false);
                        } else if (ordinal == 3) {
                            composer.f0(-881931411);
                            fontLabel = LocalizedStrings.resolve(PdfDocumentStrings.fontMonospace, new Object[0], composer);
                            composer.r(false);
                        } else {
                            throw a0.t_2.g(-881940375, composer, false);
                        }
                        boolean selected = appearance.font == option;
                        int ordinal2 = option.ordinal();
                        // Ordinal 0 keeps a null font family. Ordinals 1 to 3 map to the families
                        // below.
                        k3.f0_2 fontFamily = null;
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
                        // The cached action is keyed by option ordinal, so each chip keeps its own
                        // callback.
                        boolean changed = composer.h(onChange) | composer.h(appearance) | composer.f(option.ordinal());
                        Object action = composer.T();
                        if (changed || action == f1.l_2.a) {
                            action = new TaskDispatcher(onChange, appearance, option, 8);
                            composer.q0(action);
                        }
                        AppUtilsKt.ChartSettingRow(fontLabel, selected, fontFamily, (ke.a_2) action, composer, 0, 0);
                    }
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            default:
                Density spacing = appearance.spacing;
                y.b1_2 rowScope2 = (y.b1_2) first;
                f1.i0_2 composer2 = (f1.i0_2) second;
                int flags2 = (Integer) third;
                le.k_2.g(rowScope2, "$this$FlowRow");
                if (composer2.W(flags2 & 1, (flags2 & 17) != 16)) {
                    // The reset chip is selected exactly when no spacing is set.
                    boolean noneSelected = spacing == null;
                    boolean changed2 = composer2.h(onChange) | composer2.h(appearance);
                    Object resetAction = composer2.T();
                    f1.w0_2 empty = f1.l_2.a;
                    if (changed2 || resetAction == empty) {
                        resetAction = new BackgroundTask4(22, onChange, appearance);
                        composer2.q0(resetAction);
                    }
                    AppUtilsKt.ChartSettingRow(this.label, noneSelected, null, (ke.a_2) resetAction, composer2, 0, 4);
                    // Spacing ordinals above 2 throw, so a new Density entry needs a label branch
                    // here.
                    for (Density option2 : (Iterable<Density>) Density.ENTRIES) {
                        int ordinal3 = option2.ordinal();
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
                        boolean selected2 = spacing == option2;

                        // The cached action is keyed by ordinal, so each spacing chip keeps its
                        // own callback.
                        boolean changed3 = composer2.h(onChange) | composer2.h(appearance) | composer2.f(option2.ordinal());
                        Object action2 = composer2.T();
                        if (changed3 || action2 == empty) {
                            action2 = new TaskDispatcher(onChange, appearance, option2, 9);
                            composer2.q0(action2);
                        }
                        AppUtilsKt.ChartSettingRow(densityLabel, selected2, null, (ke.a_2) action2, composer2, 0, 4);
                    }
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
        }
    }
}
