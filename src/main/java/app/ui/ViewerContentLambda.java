/*
 * Packs many small two-argument callbacks into one class, chosen by the tag given to the
 * constructor, and each one works on the single MutableState it was built with. invoke switches on
 * the tag. Tags 0, 1 and 2 store a value built from the two arguments into the state, while tags
 * 22, 23, 25 and 27 read Resources from the state and return a formatted string. Tag 11 returns a
 * list of AppleAlertAction rows. Every other tag treats its arguments as a Composer and change
 * flags, emits UI, and keeps any click or change handler in the composer so that later
 * recompositions reuse it.
 */
package app.ui;

import android.content.res.Resources;

import app.document2.AdmissionDigests;
import app.viewer.AppUtils;
import app.viewer.AppUtilsKt2;
import app.viewer.ApplyActionLambda;
import app.viewer.ArchiveExportUtils;
import app.viewer.CloseActionLambda;
import app.viewer.DialogContents;
import app.viewer.DismissActionLambda;
import app.viewer.DocumentUtils2;
import app.viewer.FocusRequestLambda;
import app.viewer.MenuActionLambda;
import app.viewer.MenuContents;
import app.viewer.ResetActionLambda;
import app.viewer.RowBatch;
import app.viewer.SearchToggleAction;
import app.viewer.StateActionLambda;
import app.viewer.TextChangeLambda;
import app.viewer.TextFieldContents;
import app.viewer.ToolbarActionLambda;
import app.viewer.ValueAssignAction;
import app.viewer.ViewerUtilsKt;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

public final class ViewerContentLambda implements Function2 {
    /**
     * Selects the branch invoke runs; any value outside 0 to 28 falls through to the default
     * branch.
     */
    public final int tag;
    /**
     * Shared by every branch: each one reads it, writes it, or hands it to the handler objects it
     * creates.
     */
    public final androidx.compose.runtime.MutableState state;

    public ViewerContentLambda(int tag, androidx.compose.runtime.MutableState state) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int tag = this.tag;
        // Base modifier that tags 8, 16 and 19 extend before passing it to their text, icon and
        // field calls.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        // Compared by reference against composer.rememberedValue() results to decide whether a handler still has
        // to be built.
        Object empty = f1.l_2.a;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        switch (tag) {
            case 0: {
                // Fractions of the overlap centre inside the anchor bounds
                s3.k_2 bounds = (s3.k_2) first;
                s3.k_2 anchor = (s3.k_2) second;
                float minHeight = SheetMetrics.BottomSheetMinHeight;
                int anchorLeft = anchor.a;
                int anchorBottom = anchor.d;
                int anchorRight = anchor.c;
                int anchorTop = anchor.b;
                int right = bounds.c;
                int top = bounds.b;
                int bottom = bounds.d;
                int left = bounds.a;
                float xFraction;
                // An anchor starting at or past the right edge of bounds gives 0, and one ending
                // at or before its left edge gives 1; only a real horizontal overlap gets a
                // fraction.
                if (anchorLeft < right) {
                    if (anchorRight <= left) {
                        xFraction = 1.0F;
                    } else if (anchor.h() != 0) {
                        int max = Math.max(left, anchorLeft);
                        // The overlap midpoint is taken in integer arithmetic, so it truncates:
                        // with bounds 0 to 100, anchor 50 to 150 and anchor.h() at 100, the
                        // midpoint is (100 + 50) / 2 = 75, minus 50 is 25, giving 0.25.
                        xFraction = (float) ((Math.min(bounds.c, anchorRight) + max) / 2 - anchorLeft) / anchor.h();
                    } else {
                        xFraction = 0.0F;
                    }
                } else {
                    xFraction = 0.0F;
                }
                // Starting at 1 covers the case of an anchor wholly above bounds (anchorBottom at
                // or above top) without a branch of its own.
                float yFraction = 1.0F;
                if (anchorTop < bottom) {
                    if (anchorBottom > top) {
                        if (anchor.c() != 0) {
                            int max = Math.max(top, anchorTop);
                            // Same midpoint rule on the vertical axis, divided by anchor.c(): with
                            // bounds top 0, bottom 40, anchor top 20, bottom 60 and anchor.c() at
                            // 40, the midpoint is (40 + 20) / 2 = 30, and 30 - 20 = 10 gives 0.25.
                            yFraction = (float) ((Math.min(bottom, anchorBottom) + max) / 2 - anchorTop) / anchor.c();
                        } else {
                            yFraction = 0.0F;
                        }
                    }
                } else {
                    yFraction = 0.0F;
                }
                // Both fractions are packed into one long by c2.e0_2.j and stored wrapped in
                // c2.y0, replacing any earlier value.
                long origin = c2.e0_2.j(xFraction, yFraction);
                state.setValue(new c2.y0(origin));
                return unit;
            }
            case 1: {
                String text = (String) first;
                Boolean checked = (Boolean) second;
                // Stores the text and the flag together as one Pair, so a reader gets both from a
                // single state value; tag 2 does exactly the same.
                state.setValue(new kotlin.Pair(text, checked));
                return unit;
            }
            case 2: {
                String text = (String) first;
                Boolean checked = (Boolean) second;
                state.setValue(new kotlin.Pair(text, checked));
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                // The second argument is false only when the low two bits of flags equal 2, so
                // flags 2 or 6 give false while 0, 1 or 3 give true. When W returns false, only
                // composer.skipToGroupEnd() runs and no button call is made.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt when composer.changed(state) reports true or
                    // composer.rememberedValue() yields the empty marker, and the new one is handed to
                    // composer.q0. Otherwise the object from composer.rememberedValue() is passed on unchanged.
                    // Tags 4, 6, 7, 10, 15, 21 and 24 follow the same rule.
                    if (changed || onClick == empty) {
                        // The new DrawerHeader2 receives the same state object, so the button acts
                        // on the value this lambda shares.
                        onClick = new DrawerHeader2(4, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // Tags 4, 15, 21 and 24 call ActionButton the same way and differ only in the
                    // handler and in the content lambda given just before the composer.
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            ArchiveExportUtils.LocalPanelPadding, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new DrawerHeader2(22, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            DialogContents.okButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A null state value is shown as an empty string rather than passed to Text.
                    String value = (String) state.getValue();
                    ComponentsKt.Text(value == null ? "" : value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new DrawerHeader2(25, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // Tags 6, 7 and 10 differ only in the handler class and in the icon content
                    // passed to ActionBarItem.
                    ActionBarItemKt.ActionBarItem((Function0) onClick, null, false, null, null, AppUtils.fileIconLambda,
                            composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new StateActionLambda(7, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionBarItemKt.ActionBarItem((Function0) onClick, null, false, null, null,
                            AppUtils.toolIconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Column holding a title, a spacer and a text field
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                    v2.g_2 factory = v2.h_2.b;
                    // Everything from composer.startReusableNode() to composer.endNode() at the end forms the
                    // column, so the title, spacer and field calls must stay between them.
                    composer.startReusableNode();
                    // On first composition a node is created from the factory; on later ones the
                    // existing node is reused, so the writes below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each f1.r_2.R call writes one value to the node under a v2.h_2 key, and they
                    // follow createNode or useNode so that they act on the node just entered.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    // The title takes its style from the primaryStyle of the ContentType2
                    // currently provided for RowProperties2.LocalContentType.
                    ViewerTextKt.ViewerText(oc.c3_2.c(oc.b2_2.s, new Object[0], composer), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ContentType2) composer.consume(RowProperties2.LocalContentType)).primaryStyle, composer, 0, 0,
                            65534);
                    // Spacer between the title and the field, built from the base modifier.
                    y.a2_2.i(composer, y.q2_2.g(modifier, 8));
                    String value = (String) state.getValue();
                    androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.q2_2.e(modifier, 1.0F));
                    Object onValueChange = composer.rememberedValue();
                    // Unlike the click handlers that also check composer.changed(state), this handler is
                    // built only when composer.rememberedValue() yields the empty marker.
                    if (onValueChange == empty) {
                        onValueChange = new DrawerScreenPreview2(29, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows the current state string, hands each edit to the stored
                    // onValueChange handler and takes its label from TextFieldContents.label.
                    InputFieldsKt.textField(value, (Function1) onValueChange, fieldModifier, false, null, null,
                            TextFieldContents.label, null, null, null, false, null, null, null, true, 0, 0, null, null,
                            null, composer, 12582960, 12582912, 0, 16646008);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object onClick = composer.rememberedValue();
                    // Only the empty marker triggers a rebuild here because composer.changed(state) is
                    // not consulted. Tags 18, 20, 28 and the default branch do the same.
                    if (onClick == empty) {
                        onClick = new StateActionLambda(26, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // Tags 18 and 20 make the same PlainButton call, with only the handler and the
                    // content lambda changed.
                    PlainButtonKt.PlainButton((Function0) onClick, null, false, null, null, null,
                            AppUtilsKt2.clearButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new MenuActionLambda(8, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionBarItemKt.ActionBarItem((Function0) onClick, null, false, null, null,
                            AppUtils.menuIconContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // composer.f0 with this key and composer.endReplaceGroup() before the return bracket the
                // loop, so all of the loop's composer calls must stay between them.
                composer.startReplaceGroup(-1225320941);
                // One row is built per ConvertRequest constant, in enum declaration order.
                kotlin.enums.EnumEntries requests = ConvertRequest.ENTRIES;
                ArrayList list = new ArrayList<>(vd.p_2.R(requests, 10));
                for (ConvertRequest request : (Iterable<ConvertRequest>) requests) {
                    // Each row title joins the entry's label and subtitle through BoxFormatter
                    // with the given separator text.
                    String title = BoxFormatter.format(request.label, "  \u00b7  .", request.subtitle);
                    // The handler is rebuilt when either the state object or the entry's ordinal
                    // differs from what was recorded at this slot position, and the loop keeps
                    // those positions aligned from one composition to the next.
                    boolean changed = composer.changed(state) | composer.changed(request.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ValueAssignAction(request, state, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 action = (Function0) onClick;
                    // Enum constants are compared by reference, so only the entry equal to the
                    // state value is marked selected; a null state marks none.
                    boolean selected = request == (ConvertRequest) state.getValue();
                    list.add(new AppleAlertAction(title, action, false, false, false, selected, 92));
                }
                composer.endReplaceGroup();
                // Returns the list rather than Unit, so a caller of tag 11 gets one
                // AppleAlertAction per ConvertRequest.
                return list;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The state must hold a non-null Boolean, since it is unboxed in the check
                    // below.
                    String label = ne.b_2.d0(R.string.media_repeat_one, composer);
                    // When the state is true, the plain label becomes the argument of
                    // media_option_selected. Each outcome opens its own replace group, with the
                    // empty group in the other branch, so the two outcomes stay as separate groups
                    // across recompositions.
                    if ((Boolean) state.getValue()) {
                        composer.startReplaceGroup(1430038454);
                        label = ne.b_2.e0(R.string.media_option_selected, new Object[]{label}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1430166918);
                        composer.endReplaceGroup();
                    }
                    ViewerTextKt.ViewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A null duration is formatted as 0 rather than passed to
                    // AdmissionDigests.formatDuration.
                    Long value = (Long) state.getValue();
                    ViewerTextKt.ViewerText(ne.b_2.e0(R.string.media_set_end_here,
                            new Object[]{AdmissionDigests.formatDuration(value != null ? value.longValue() : 0L)},
                            composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Walks the rows for the first Pair whose first element equals "Lyrics"; if
                    // none matches, entry ends as null. Every row must be a kotlin.Pair, or the
                    // cast throws.
                    Iterator iterator = ((RowBatch) state.getValue()).rows.iterator();
                    Object entry;
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (!Intrinsics.areEqual(((kotlin.Pair) entry).getFirst(), "Lyrics"));
                    kotlin.Pair lyricsEntry = (kotlin.Pair) entry;
                    String lyrics = null;
                    if (lyricsEntry != null) {
                        lyrics = (String) lyricsEntry.getSecond();
                    }
                    // A missing entry or a null second element both show as an empty string.
                    ViewerUtilsKt.LyricsBlock(lyrics != null ? lyrics : "", true, composer, 48);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ToolbarActionLambda(20, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null, AppUtilsKt2.modeKey,
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The state is read twice, and both reads pick the same side: true gives
                    // rb.f_2.l() with viewer_grid_hide_tools as the description, and false gives
                    // rb.d_2.o() with viewer_grid_show_tools.
                    ViewerIconKt.ViewerIcon(((Boolean) state.getValue()).booleanValue() ? rb.f_2.l() : rb.d_2.o(),
                            ne.b_2.d0(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_grid_hide_tools
                                    : R.string.viewer_grid_show_tools, composer),
                            y.q2_2.o(modifier, 20), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // True selects the edit-comment heading and false the add-comment heading.
                    PaywallKt.Heading(ne.b_2.d0(((Boolean) state.getValue()).booleanValue()
                            ? R.string.office_dialog_edit_comment : R.string.office_dialog_add_comment, composer), null,
                            composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ResetActionLambda(14, state);
                        composer.updateRememberedValue(onClick);
                    }
                    PlainButtonKt.PlainButton((Function0) onClick, null, false, null, null, null,
                            AppUtils.resetButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // A non-empty result of composer.rememberedValue() is used as the focus requester. On the
                    // empty marker, a new one comes from ff.f_2.e(composer).
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? ff.f_2.e(composer) : remembered);
                    Object effect = composer.rememberedValue();
                    if (effect == empty) {
                        // The effect object keeps the same focus requester that is attached to the
                        // field below, and it is run through f1.r_2.g with Unit as its key.
                        effect = new FocusRequestLambda(focusRequester, null, 3);
                        composer.updateRememberedValue(effect);
                    }
                    f1.r_2.g(composer, unit, (Function2) effect);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new TextChangeLambda(26, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field modifier is the base modifier passed through y.q2_2.e, then
                    // a2.d_2.k with the focus requester, then sa.p_2.I; AppUtils.searchPlaceholder
                    // supplies the placeholder.
                    InputFieldsKt.textField(value, (Function1) onValueChange,
                            sa.p_2.I(a2.d_2.k(y.q2_2.e(modifier, 1.0F), focusRequester)), false, null,
                            AppUtils.searchPlaceholder, null, null, null, null, false, null, null, null, false, 0, 0,
                            null, null, null, composer, 1572912, 0, 0, 16777144);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ApplyActionLambda(6, state);
                        composer.updateRememberedValue(onClick);
                    }
                    PlainButtonKt.PlainButton((Function0) onClick, null, false, null, null, null,
                            AppUtils.applyButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // CloseActionLambda with tag 13 captures the same state object, as all
                        // handlers in this class do.
                        onClick = new CloseActionLambda(13, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            MenuContents.closeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Object[] args = new Object[2];
                args[0] = (Integer) first;
                args[1] = (Integer) second;
                // The two page numbers go in as Integer objects and the state must hold Resources;
                // tag 23 is identical.
                return ((Resources) state.getValue()).getString(R.string.a11y_page_of, args);
            }
            case 23: {
                Object[] args = new Object[2];
                args[0] = (Integer) first;
                args[1] = (Integer) second;
                return ((Resources) state.getValue()).getString(R.string.a11y_page_of, args);
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SearchToggleAction(22, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            ArchiveExportUtils.confirmButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Object[] args = new Object[2];
                int page = (Integer) first;
                int pageCount = (Integer) second;
                Resources resources = (Resources) state.getValue();
                // Unlike tags 22 and 23, both numbers become strings before formatting, so 3 and
                // 10 are passed as "3" and "10".
                args[0] = String.valueOf(page);
                args[1] = String.valueOf(pageCount);
                // The resource id here is computed at run time by NPFog.d rather than taken from
                // R.
                return resources.getString(NPFog.d(2132456784), args);
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The count shown is the size of the List held in the state, in the
                    // secondaryColor of the current LocalContentType.
                    ViewerTextKt.ViewerText(ne.b_2.e0(R.string.sqlite_all_tables,
                            new Object[]{((List) state.getValue()).size()}, composer), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ContentType2) composer.consume(RowProperties2.LocalContentType)).secondaryColor, composer, 0, 0,
                            65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Integer firstRow = (Integer) first;
                int firstIndex = firstRow;
                Integer lastRow = (Integer) second;
                String label;
                // Compares unboxed ints, not Integer references: rows 4 and 4 give the single-row
                // label with 4, while 4 and 9 give the range label with 4 and 9.
                if (firstIndex == lastRow.intValue()) {
                    label = ((Resources) state.getValue()).getString(R.string.viewer_grid_row_label, firstRow);
                } else {
                    label = ((Resources) state.getValue())
                            .getString(R.string.viewer_grid_rows_label, firstRow, lastRow);
                }
                return label;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new SearchToggleAction(21, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // Tag 28 and the default branch both rebuild only on the empty marker, and
                    // they differ in the handler and in the content lambda.
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            ArchiveExportUtils.dismissButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        // Any tag not listed above lands here and gets a DismissActionLambda with
                        // tag 0 over the shared state.
                        onClick = new DismissActionLambda(0, state);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.ActionButton((Function0) onClick, null, false, null, null, null,
                            DocumentUtils2.fallbackContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
