/*
 * Draws one of nine groups of selectable controls, chosen by kind, from a single MutableState and
 * one boolean. Each kind reads the current value of the state to decide what is shown as selected,
 * and most kinds build remembered click actions around that same state object. The state's value
 * type must therefore match the kind: a Boolean for 0, 5 and 6, a ViewOption for 1, a LayoutOption
 * for 2, a c2.v_2 for 3 and 4, a TranscodeQuality for 7 and a Number for the rest. The boolean
 * becomes the enabled flag, used directly in kinds 0 to 4 and negated in kind 5 and above.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

import actions.IntLabelContent;
import actions.LabelContent;
import actions.ValueSelector;
import app.document2.TranscodeQuality;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.viewer3.ViewerUiKt;

public final class FlowRowContent implements Function3 {
    // selects which of the merged row contents this instance renders
    public final int kind;
    /**
     * This is the enabled flag for every control in this class. Kinds 0 to 4 use it as is, and
     * kind 5 and above negate it.
     */
    public final boolean $showMenuLabels;

    /**
     * This is the shared selection state, and each kind casts its value to a different type. A
     * value of the wrong type makes that kind's cast throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState $selectedQuality$delegate;

    public FlowRowContent(boolean $showMenuLabels, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.$showMenuLabels = $showMenuLabels;
        this.$selectedQuality$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                // The body runs unless (flags & 0x11) equals 16 and the composer allows skipping.
                // In that case skipToGroupEnd keeps the earlier output. Every kind below uses this
                // same test.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    androidx.compose.runtime.MutableState state = this.$selectedQuality$delegate;
                    // The off chip is selected when the flag is false and the on chip below when
                    // it is true, so exactly one chip of the pair is selected.
                    boolean selected = !(Boolean) state.getValue();
                    Object o = $composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // Only f1.l_2.a in the slot triggers creation. Each SetFlagAction is therefore
                    // built once and reused afterwards, without any check on whether the state
                    // object changed.
                    if (o == empty) {
                        o = new SetFlagAction(12, state);
                        $composer.updateRememberedValue(o);
                    }
                    Function0 onClick = (Function0) o;
                    androidx.compose.runtime.internal.ComposableLambda label = PdfTextShaping.offChipLabel;
                    boolean enabled = this.$showMenuLabels;
                    ViewerUiKt.SelectableChip(selected, onClick, label, null, enabled, null, null, null, null, $composer, 432, 4072);
                    boolean booleanValue = (Boolean) state.getValue();
                    Object o4 = $composer.rememberedValue();
                    if (o4 == empty) {
                        o4 = new SetFlagAction(13, state);
                        $composer.updateRememberedValue(o4);
                    }
                    ViewerUiKt.SelectableChip(booleanValue, (Function0) o4, PdfTextShaping.onChipLabel, null, enabled, null, null, null, null, $composer, 432, 4072);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    String title = StringResources.stringResource(HomeToolStrings.sectionTitle, new Object[0], $composer);
                    androidx.compose.ui.text.TextStyle style = ((b1.oc_2) $composer.consume(b1.pc_2.a)).o;
                    zc.x_2.b(title, null, c2.v_2.c(0.7F, ((b1.a2_2) $composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
                    // There is one chip per ViewOption entry in declaration order. Entries are
                    // compared by reference, so exactly one chip is selected when the state holds
                    // one of them.
                    for (ViewOption it : (Iterable<ViewOption>) ViewOption.entries) {
                        androidx.compose.runtime.State state = this.$selectedQuality$delegate;
                        boolean selected = (ViewOption) state.getValue() == it;
                        // The remembered ValueSelector is keyed only on the entry's ordinal. It is
                        // rebuilt when the option in this slot changes, not when the state's value
                        // changes.
                        boolean changedOption = $composer.changed(it.ordinal());
                        Object o = $composer.rememberedValue();
                        if (changedOption || o == f1.l_2.a) {
                            o = new ValueSelector(26, it, state);
                            $composer.updateRememberedValue(o);
                        }
                        ViewerUiKt.SelectableChip(selected, (Function0) o, p1.k_2.d(-662219721, new LabelContent(17, it), $composer), null, this.$showMenuLabels,
                                null, null, null, null, $composer, 384, 4072);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Follows the same pattern as kind 1 over LayoutOption entries, with
                    // ValueSelector tag 24 and LabelContent tag 15, and no title.
                    for (LayoutOption it : (Iterable<LayoutOption>) LayoutOption.entries) {
                        androidx.compose.runtime.State state = this.$selectedQuality$delegate;
                        boolean selected = (LayoutOption) state.getValue() == it;
                        boolean changedOption = $composer.changed(it.ordinal());
                        Object o = $composer.rememberedValue();
                        if (changedOption || o == f1.l_2.a) {
                            o = new ValueSelector(24, it, state);
                            $composer.updateRememberedValue(o);
                        }
                        ViewerUiKt.SelectableChip(selected, (Function0) o, p1.k_2.d(1096620558, new LabelContent(15, it), $composer), null, this.$showMenuLabels, null,
                                null, null, null, $composer, 384, 4072);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // There is one swatch per preset pair of name and c2.v_2. The field a of the
                    // second element is the long that c2.v_2.d checks against the state's long to
                    // set selected.
                    for (kotlin.Pair pair : (List<kotlin.Pair>) ColorSwatches.presetColors) {
                        String name = (String) pair.getFirst();
                        long color = ((c2.v_2) pair.getSecond()).a;
                        androidx.compose.runtime.MutableState state = this.$selectedQuality$delegate;
                        boolean selected = c2.v_2.d(color, ((c2.v_2) state.getValue()).a);
                        boolean changedColor = $composer.changed(color);
                        Object o = $composer.rememberedValue();
                        // The action is keyed on the color only, so a remembered ColorPickAction
                        // keeps the state object it was built with.
                        if (changedColor || o == f1.l_2.a) {
                            o = new ColorPickAction(color, state, 1);
                            $composer.updateRememberedValue(o);
                        }
                        Function0 onClick = (Function0) o;
                        ColorSwatches.ColorSwatch(name, color, selected, this.$showMenuLabels, onClick, $composer, 0, 0);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Identical to kind 3, except that ColorPickAction receives 0 instead of 1 as
                    // its last argument.
                    for (kotlin.Pair pair : (List<kotlin.Pair>) ColorSwatches.presetColors) {
                        String name = (String) pair.getFirst();
                        long color = ((c2.v_2) pair.getSecond()).a;
                        androidx.compose.runtime.MutableState state = this.$selectedQuality$delegate;
                        boolean selected = c2.v_2.d(color, ((c2.v_2) state.getValue()).a);
                        boolean changedColor = $composer.changed(color);
                        Object o = $composer.rememberedValue();
                        if (changedColor || o == f1.l_2.a) {
                            o = new ColorPickAction(color, state, 0);
                            $composer.updateRememberedValue(o);
                        }
                        Function0 onClick = (Function0) o;
                        ColorSwatches.ColorSwatch(name, color, selected, this.$showMenuLabels, onClick, $composer, 0, 0);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Unlike kind 0, enabled is the negated flag here. The actions below are also
                    // keyed on the state object, so passing a new state rebuilds them.
                    boolean enabled = !this.$showMenuLabels;
                    androidx.compose.runtime.MutableState state = this.$selectedQuality$delegate;
                    // The off chip is selected when the flag is false and the on chip when it is
                    // true. The two FlagUpdateAction instances use tags 16 and 17.
                    boolean selected = !(Boolean) state.getValue();
                    boolean changedState = $composer.changed(state);
                    Object o = $composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (changedState || o == empty) {
                        o = new FlagUpdateAction(16, state);
                        $composer.updateRememberedValue(o);
                    }
                    ViewerUiKt.SelectableChip(selected, (Function0) o, SettingsComposables.offChipLabel, null, enabled, null, null, null, null, $composer, 384, 4072);
                    boolean booleanValue = (Boolean) state.getValue();
                    boolean changedState1 = $composer.changed(state);
                    Object o4 = $composer.rememberedValue();
                    if (changedState1 || o4 == empty) {
                        o4 = new FlagUpdateAction(17, state);
                        $composer.updateRememberedValue(o4);
                    }
                    ViewerUiKt.SelectableChip(booleanValue, (Function0) o4, SettingsComposables.onChipLabel, null, enabled, null, null, null, null, $composer, 384, 4072);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    boolean enabled = !this.$showMenuLabels;
                    // Shows the state's Boolean in a ToggleIndicator followed by a localized
                    // toggle label. No click action is built here, so this kind only displays the
                    // value.
                    ViewerUiKt.ToggleIndicator((Boolean) this.$selectedQuality$delegate.getValue(), null, null, enabled, null, $composer, 48, 52);
                    zc.x_2.b(StringResources.stringResource(LocalizedStrings.toggleLabel, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // There is one chip per TranscodeQuality entry. enabled is recomputed for each
                    // entry from the same flag, so all chips share one enabled state.
                    for (TranscodeQuality it : (Iterable<TranscodeQuality>) TranscodeQuality.entries) {
                        boolean enabled = !this.$showMenuLabels;
                        androidx.compose.runtime.State state = this.$selectedQuality$delegate;
                        boolean selected = (TranscodeQuality) state.getValue() == it;
                        float size = 48;
                        // The tag string joins a fixed prefix with the entry's name, so an entry
                        // named X gets video-transcode-quality-X. 48 is the size passed to
                        // y.q2_2.i.
                        androidx.compose.ui.Modifier modifier = w2.x2.M(y.q2_2.i(v1.o_2.g, size, 0.0F, 2), "video-transcode-quality-" + it.name());
                        // Both inputs are checked with a non-short-circuit | so that each
                        // changed() call always runs. The ResourcesState action is rebuilt when
                        // either the state object or the entry's ordinal differs.
                        boolean changedInputs = $composer.changed(state) | $composer.changed(it.ordinal());
                        Object o = $composer.rememberedValue();
                        if (changedInputs || o == f1.l_2.a) {
                            o = new ResourcesState(18, it, state);
                            $composer.updateRememberedValue(o);
                        }
                        b1.x1_2.e(selected, (Function0) o, p1.k_2.d(-10502016, new ContentUpdaterHelper(10, it), $composer), modifier, enabled, null, null,
                                null, null, null, $composer, 384, 0, 4064);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
                int $changed = (Integer) o3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Three fixed sizes, 640, 1280 and 1920, each become one chip, in that order.
                    Iterator iterator = o7.s_2.x(new Integer[]{640, 1280, 1920}).iterator();
                    while (iterator.hasNext()) {
                        int sizeValue = ((Number) iterator.next()).intValue();
                        boolean enabled = !this.$showMenuLabels;
                        androidx.compose.runtime.MutableState state = this.$selectedQuality$delegate;
                        // A chip is selected when the state's int equals its size. With 1280 in
                        // the state only the middle chip is selected, and a value such as 720
                        // selects none.
                        boolean selected = ((Number) state.getValue()).intValue() == sizeValue;
                        float size = 48;
                        // For 1920 this gives the tag video-transcode-size-1920.
                        androidx.compose.ui.Modifier modifier = w2.x2.M(y.q2_2.i(v1.o_2.g, size, 0.0F, 2), "video-transcode-size-" + sizeValue);
                        boolean changedInputs = $composer.changed(state) | $composer.changed(sizeValue);
                        Object o = $composer.rememberedValue();
                        if (changedInputs || o == f1.l_2.a) {
                            // SizeSelectAction captures the size and the state, and the changed()
                            // checks above rebuild it when either of them differs.
                            o = new SizeSelectAction(sizeValue, state, 0);
                            $composer.updateRememberedValue(o);
                        }
                        // The label composable is built from the same size through
                        // IntLabelContent, under a fixed key.
                        b1.x1_2.e(selected, (Function0) o, p1.k_2.d(1250765688, new IntLabelContent(sizeValue, 17, (byte) 0), $composer),
                                modifier, enabled, null, null, null, null, null, $composer, 384, 0, 4064);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
