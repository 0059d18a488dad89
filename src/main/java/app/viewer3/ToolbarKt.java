/*
 * Builds the viewer toolbar's Compose UI. It offers an action card button, an action list that
 * animates in and out, the editor toolbar bar, an icon-and-label tool button with an optional pro
 * badge, and a panel that wraps content. Several parts read the same switches: the boolean
 * InviteDialogs.enabledLocal, LocalSplitScreen and LocalMenuStyle. EditorToolbar draws its bar
 * through ContentPanel, and both AnimatedActionList and ContentPanel ask hasLargeBottomInset
 * whether the bottom inset is large. Each of the five void composables opens a restart group,
 * closes it on every exit path, and registers an object that captures its arguments so the runtime
 * can re-run that call alone.
 */
package app.viewer3;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.billing.PaywallCallbacks;
import app.docs2.DocumentUtils;
import app.document2.ActionId;
import app.fileicon.FilePlaceholder;
import app.navigation.ComposeUtilsKt;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.UiStringKeys;
import app.ui.icon.IconRenderer;
import app.viewer.ActionListHeader;
import app.viewer.ComposableLambda3;
import app.viewer.ComposeWrapper;
import app.viewer.DrawLambda;
import app.viewer.WholeWordsAutoSize;

import java.util.ArrayList;
import java.util.List;

public abstract class ToolbarKt {
    /**
     * A static local read by ToolButton; when it yields true, the label gets a modifier built from
     * a remembered callback. Its fallback is an ImageAction(15) instance, set in the static block.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalSplitScreen;
    /**
     * The five toolbar action ids, in display order, built once in the static block.
     */
    public static final List<ActionId> DefaultToolbarActions;
    /**
     * The width threshold hasLargeBottomInset compares against. It is converted through the
     * current density before the comparison.
     */
    public static final float MinPanelWidth;
    /**
     * A static local holding an optional three-argument function. When EditorToolbar finds it
     * non-null, it hands rendering to that function instead of drawing its own bar.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalMenuStyle;

    /**
     * Draws a button whose content shows icon, title and the highlighted flag. The button gets 8
     * horizontal and 12 vertical padding, and its click is forwarded unchanged to onClick.
     */
    public static final void ActionCard(String title, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean highlighted,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1620356404);
        int dirty;
        // Each parameter owns a 3-bit slot in the changed mask, starting at bit 1. When the caller
        // has left a slot empty, the composer compares the value: 4 means it changed and 2 means
        // it did not, shifted to that parameter's slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller omitted highlighted. Its slot is then filled
        // outright, so the parameter never makes the call dirty, and the body uses false for it.
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        // The body runs unless every slot reads unchanged and bit 0 (forced) is clear. If all five
        // slots hold their 2-bit, masking gives 2+16+128+1024+8192 = 9362 and the body is skipped.
        // A changed title puts 4 in place of 2, giving 9360, so the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            androidx.compose.ui.Modifier sizedModifier = y.q2_2.i(modifier, 48, 0.0F, 2);
            float horizontalPadding = 8;
            float verticalPadding = 12;
            // dirty >> 6 & 0xe moves onClick's slot (bits 7–9) down to bits 1–3, the first slot of
            // the button call, so the button reuses what is already known about onClick. The other
            // flags in that argument are fixed.
            ButtonKt.ProminentButton(onClick, sizedModifier, false, null, null, null,
                    new y.g2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    p1.k_2.d(2008843964, new ComposableLambda3(icon, title, highlighted), composer), composer,
                    dirty >> 6 & 0xe | 0x30c00000, 380);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a recompose.
        // Otherwise the ComposeWrapper, holding the original arguments including changed and
        // defaults, is what the runtime calls to redraw only this card.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapper(title, icon, onClick, modifier, highlighted, changed, defaults));
        }
    }

    /**
     * Shows a share-style action list, built by ShareSheetContent from the actions, header,
     * callbacks and extraction state. The list fades and slides in while visible is true and out
     * when it turns false. Nothing is emitted when enabled is false or when hasLargeBottomInset
     * reports a large inset.
     */
    public static final void AnimatedActionList(ArrayList actions, ActionListHeader header, boolean visible,
            ExtractionState extractionState, kotlin.jvm.functions.Function0 onAllActions, kotlin.jvm.functions.Function0 primaryCallback, kotlin.jvm.functions.Function0 secondaryCallback,
            androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.Modifier contentModifier, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onAllActions, "onAllActions");
        composer.startRestartGroup(-1359051133);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedInstance(actions) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changedInstance(extractionState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changedInstance(onAllActions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(primaryCallback) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(secondaryCallback) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyBase |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x30000000 fills contentModifier's slot with a fixed pattern that includes the bit the
        // skip test expects. A new contentModifier alone therefore never makes this call dirty.
        int dirty = 0x30000000
                | ((0x6000000 & changed) == 0 ? dirtyBase | (composer.changed(enabled) ? 67108864 : 33554432) : dirtyBase);
        androidx.compose.runtime.ScopeUpdateScope scope;
        KeyResult restart;
        androidx.compose.ui.Modifier resolvedContentModifier;
        // Mask and expected value follow the ActionCard rule, extended to ten slots. Each slot's
        // "unchanged" bit must be set, and bit 0 must be clear, for the body to be skipped.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // When the caller forces defaults and they are still valid, the defaults section is
            // skipped and the passed contentModifier is kept. Otherwise contentModifier is taken
            // from v1.o_2.g.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedContentModifier = contentModifier;
            } else {
                resolvedContentModifier = v1.o_2.g;
            }
            composer.endDefaults();
            // Both early exits close the restart group before returning, keeping the group
            // structure balanced. Their restart objects carry 1 (disabled) or 2 (large inset) as
            // the last value, where the normal path uses 0.
            if (!enabled) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new KeyResult(actions, header, visible, extractionState, onAllActions, primaryCallback,
                            secondaryCallback, modifier, enabled, resolvedContentModifier, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            if (hasLargeBottomInset(composer)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new KeyResult(actions, header, visible, extractionState, onAllActions, primaryCallback,
                            secondaryCallback, modifier, enabled, resolvedContentModifier, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            n.z0_2 fadeIn = n.t0_2.b(null, 3);
            // rememberedValue returns the f1.l_2.a sentinel on first composition, so the offset
            // function is created once and reused afterwards. The enter and exit remembers read
            // slots by position, so their order must stay fixed.
            Object enterOffsetValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (enterOffsetValue == empty) {
                enterOffsetValue = new PaywallCallbacks(11);
                composer.updateRememberedValue(enterOffsetValue);
            }
            kotlin.jvm.functions.Function1 enterOffset = (kotlin.jvm.functions.Function1) enterOffsetValue;
            // Packs 1 into both halves of the spring's visibility threshold
            long one = 1;
            long threshold = one & 0xffffffffL | one << 32;
            // Enter and exit each get their own spring instance with the same arguments and the
            // packed threshold. The threshold value is the one built just above.
            o.z0_2 enterSpring = o.d_2.s(0.0F, 400.0F, new s3.j_2(threshold), 1);
            // The enter slide uses 0 with its remembered offset function, and the exit slide below
            // uses 1 with another. Each slide is paired with its spring inside n.n1_2 and then
            // joined to a fade.
            n.s0_2 enterSlide = new n.s0_2(0, enterOffset);
            n.z0_2 enter = fadeIn.a(new n.z0_2(new n.p1_2(null, new n.n1_2(enterSlide, enterSpring), null, null, null, 125)));
            n.a1_2 fadeOut = n.t0_2.c(null, 3);
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new PaywallCallbacks(12);
                composer.updateRememberedValue(exitOffsetValue);
            }
            kotlin.jvm.functions.Function1 exitOffset = (kotlin.jvm.functions.Function1) exitOffsetValue;
            o.z0_2 exitSpring = o.d_2.s(0.0F, 400.0F, new s3.j_2(threshold), 1);
            n.s0_2 exitSlide = new n.s0_2(1, exitOffset);
            // dirty >> 6 & 0xe moves visible's slot (bits 7–9) to bits 1–3, and dirty >> 18 & 0x70
            // moves modifier's slot (bits 22–24) to bits 4–6. This matches their first and second
            // positions in this call.
            n.f0_2.b(visible, modifier, enter,
                    fadeOut.a(new n.a1_2(new n.p1_2(null, new n.n1_2(exitSlide, exitSpring), null, null, null, 125))),
                    null, p1.k_2.d(-1998383781, new ShareSheetContent(actions, primaryCallback, header, secondaryCallback,
                            extractionState, resolvedContentModifier, onAllActions, 1), composer), composer,
                    dirty >> 6 & 0xe | 0x30d80 | dirty >> 18 & 0x70, 16);
        } else {
            composer.skipToGroupEnd();
            resolvedContentModifier = contentModifier;
        }
        // Reached after a normal draw or a skip. Both of those register a restart object marked 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new KeyResult(actions, header, visible, extractionState, onAllActions, primaryCallback,
                secondaryCallback, modifier, enabled, resolvedContentModifier, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * Draws the editor bar inside a ContentPanel whose width is left to its default. A non-null
     * LocalMenuStyle function replaces the bar entirely.
     */
    public static final void EditorToolbar(kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onSave, boolean canSave, boolean showTools, String title,
            kotlin.jvm.functions.Function0 onTools, androidx.compose.ui.Modifier modifier, String doneLabel, androidx.compose.ui.graphics.vector.ImageVector icon, boolean condensed, boolean busy,
            androidx.compose.runtime.Composer composer, int changed) {
        String doneText = doneLabel;
        le.k_2.g(onDone, "onDone");
        le.k_2.g(onSave, "onSave");
        le.k_2.g(onTools, "onTools");
        composer.startRestartGroup(-904038397);
        // The flags are always compared here, whatever the caller set in changed. Eleven
        // parameters need more than the 31 usable bits of one int, so busy is tracked in a second
        // int.
        int dirty = changed | (composer.changedInstance(onDone) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16)
                | (composer.changed(canSave) ? 256 : 128) | (composer.changed(showTools) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192) | (composer.changed(doneLabel) ? 8388608 : 4194304)
                | (composer.changed(icon) ? 67108864 : 33554432) | (composer.changed(condensed) ? 536870912 : 268435456);
        // busy's slot sits in bits 1–2 of its own int. 2 means unchanged, so the body is skipped
        // only when both ints report no change.
        int dirtyExtra = !composer.changed(busy) ? 2 : 4;
        boolean toolsAllowed = true;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String toolsLabel = LocalizedStrings.getString(DocumentStrings.editorFileTools, new Object[0], composer);
            // When doneLabel is null, the localized UIVIEWER_DONE string is used. Each branch
            // opens a replace group with a different key, so switching between null and non-null
            // replaces that part of the tree rather than patching it.
            if (doneLabel == null) {
                composer.startReplaceGroup(-1197485510);
                doneText = LocalizedStrings.getString(UiStringKeys.UIVIEWER_DONE, new Object[0], composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1197485913);
                composer.endReplaceGroup();
            }
            // When LocalMenuStyle yields a function, it is invoked with a new ImageDescriptors and
            // the method returns without drawing the bar. That exit still closes the restart
            // group, with a restart object marked 0.
            kotlin.jvm.functions.Function3 menuStyle = (kotlin.jvm.functions.Function3) composer.consume(LocalMenuStyle);
            if (menuStyle != null) {
                composer.startReplaceGroup(1532721041);
                menuStyle.invoke(new ImageDescriptors(), composer, 0);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ClickHandler(onDone, onSave, canSave, showTools, title, onTools, modifier, doneLabel,
                            icon, condensed, busy, changed, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1532721040);
            composer.endReplaceGroup();
            // A null icon falls back to DocumentUtils.getCheckIcon().
            androidx.compose.ui.graphics.vector.ImageVector doneIcon = icon == null ? DocumentUtils.getCheckIcon() : icon;
            // toolsAllowed is true only when showTools is true and either
            // InviteDialogs.enabledLocal is false or ScatterPoint.proLocal is true. Example:
            // showTools true, enabledLocal true, proLocal false gives toolsAllowed false.
            if (showTools) {
                boolean proAllowed;
                if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                    composer.startReplaceGroup(1533188572);
                    composer.endReplaceGroup();
                    proAllowed = true;
                } else {
                    composer.startReplaceGroup(-1197465174);
                    proAllowed = (Boolean) composer.consume(ScatterPoint.proLocal);
                    composer.endReplaceGroup();
                }
                if (!proAllowed) {
                    toolsAllowed = false;
                }
            } else {
                toolsAllowed = false;
            }
            // Defaults value 2 marks maxWidth as omitted, so ContentPanel replaces the 0.0F passed
            // here with 560. The bar's content receives condensed, the labels, the icon, both
            // callbacks, canSave, toolsAllowed and busy.
            ContentPanel(modifier, 0.0F, p1.k_2.d(-1828565240, new ClickHandler(condensed, doneText, doneIcon, onDone,
                    toolsLabel, onTools, title, canSave, onSave, toolsAllowed, busy), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickHandler(onDone, onSave, canSave, showTools, title, onTools, modifier, doneLabel, icon,
                    condensed, busy, changed, 1));
        }
    }

    /**
     * Draws a tappable icon and label, laid out side by side when horizontal is true and stacked
     * otherwise. A pro badge is placed next to the icon when showProBadge is true. Label size and
     * line count adapt to font scale and allowTwoLines.
     */
    public static final void ToolButton(String label, String descriptionp, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean showProBadge, boolean horizontal, boolean allowTwoLines,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
        composer.startRestartGroup(1267417719);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String description = descriptionp;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(descriptionp) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // Defaults bits 0x40, 0x80 and 0x100 mark showProBadge, horizontal and allowTwoLines as
        // omitted. Each omitted one has its slot filled and is set to false in the body.
        int proBadgeDefault = defaults & 0x40;
        if (proBadgeDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showProBadge) ? 1048576 : 524288;
        }
        int horizontalDefault = defaults & 0x80;
        if (horizontalDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(horizontal) ? 8388608 : 4194304;
        }
        int twoLinesDefault = defaults & 0x100;
        if (twoLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(allowTwoLines) ? 67108864 : 33554432;
        }
        // Nine slots plus the forced bit: the body is skipped only when every slot reads unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (proBadgeDefault != 0) {
                showProBadge = false;
            }
            if (horizontalDefault != 0) {
                horizontal = false;
            }
            if (twoLinesDefault != 0) {
                allowTwoLines = false;
            }
            androidx.compose.ui.text.TextStyle textStyle = resolveTextStyle(composer);
            int twoLines;
            // Two-line labels are on whenever InviteDialogs.enabledLocal is true, even if
            // allowTwoLines is false.
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal) && !allowTwoLines) {
                twoLines = 0;
            } else {
                twoLines = 1;
            }
            boolean splitScreen = (Boolean) composer.consume(LocalSplitScreen);
            androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.g;
            Object empty = f1.l_2.a;
            androidx.compose.ui.Modifier labelModifier;
            // The remember sits inside its own replace group. Toggling split-screen therefore adds
            // or drops that remembered slot without shifting the slots that follow.
            if (splitScreen) {
                composer.startReplaceGroup(-1782271346);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new PaywallCallbacks(10);
                    composer.updateRememberedValue(remembered);
                }
                labelModifier = d3.s_2.a(emptyModifier, (kotlin.jvm.functions.Function1) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1782270433);
                composer.endReplaceGroup();
                labelModifier = emptyModifier;
            }
            // With the badge shown, the description becomes the localized proMarkedLabel string
            // formatted with the original description. The restart object still receives the
            // unformatted descriptionp.
            if (showProBadge) {
                composer.startReplaceGroup(-1782269090);
                description = LocalizedStrings.getString(MainMessageKeys.proMarkedLabel, new Object[]{descriptionp},
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1782267678);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier sizedModifier = y.q2_2.i(modifier, 48, 0.0F, 2);
            // composer.changed must be called before rememberedValue, so the comparison and the
            // remember slot stay in order. The SetTextLambda is rebuilt only when description
            // differs from the last composition or nothing is stored yet.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new SetTextLambda(description, 1);
                composer.updateRememberedValue(semantics);
            }
            // enabled and onClick are attached through q.o_2.l after the description lambda. A
            // disabled button keeps its description but is passed enabled = false.
            androidx.compose.ui.Modifier clickableModifier = q.o_2.l(d3.s_2.b(sizedModifier, false, (kotlin.jvm.functions.Function1) semantics), enabled, null,
                    new d3.m_2(0), onClick, 10);
            float spacing = 4;
            androidx.compose.ui.Modifier paddedModifier = y.a2_2.x(clickableModifier, 2, spacing);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
            // The outer node gets the column measure policy, the current composition locals, the
            // key hash and the materialized padded modifier, in that order.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.e, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, paddedModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // createNode runs only while inserting; on recomposition useNode reuses the existing
            // node. Every startReusableNode here is closed by an endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHash, setKeyHash);
            v2.e_2 keyHashUpdate = v2.h_2.h;
            f1.r_2.N(composer, keyHashUpdate);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // Horizontal layout: a row with spacing 8 holds an inner row for the icon and badge,
            // followed by the text label. Nested nodes are closed innermost first.
            if (horizontal) {
                composer.startReplaceGroup(1393602755);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(8), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocalMap, setLocalMap);
                ComposeUtilsKt.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                f1.r_2.R(composer, rowMaterialized, setModifier);
                androidx.compose.ui.layout.MeasurePolicy iconRowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int iconRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap iconRowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconRowMaterialized = o7.s_2.B(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, iconRowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, iconRowLocalMap, setLocalMap);
                ComposeUtilsKt.updateCompositeKeyHash(iconRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                f1.r_2.R(composer, iconRowMaterialized, setModifier);
                // dirty >> 6 & 0xe passes icon's slot (bits 7–9) as the first slot of the drawing
                // call.
                IconRenderer.drawIcon(icon, null, y.q2_2.o(emptyModifier, 24), 0L, composer,
                        dirty >> 6 & 0xe | 0x1b0, 8);
                // Both branches open a replace group with their own key, and a single
                // endReplaceGroup below closes whichever one was opened.
                if (showProBadge) {
                    composer.startReplaceGroup(1004998308);
                    IconRenderer.drawIcon(FilePlaceholder.getPlaceholder(), null,
                            y.q2_2.o(y.a2_2.A(emptyModifier, spacing, 0.0F, 0.0F, 0.0F, 14), 16),
                            FilePlaceholder.placeholderColor, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(1090257202);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The label color is the one from b1.c2_2.a, passed with factor 1.0 when enabled
                // and 0.62 when disabled. The text uses resolveTextStyle's style and gets label's
                // slot from dirty & 0xe.
                b1.ub_2.b(label, labelModifier,
                        c2.v_2.c(enabled ? 1.0F : 0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null,
                        0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe, 0, 130040);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Stacked layout: the icon row is placed directly in the column, and the label
                // below it gets auto-sizing instead of a fixed style.
                composer.startReplaceGroup(1394178766);
                androidx.compose.ui.layout.MeasurePolicy iconRowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int iconRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap iconRowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconRowMaterialized = o7.s_2.B(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, iconRowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, iconRowLocalMap, setLocalMap);
                ComposeUtilsKt.updateCompositeKeyHash(iconRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                f1.r_2.R(composer, iconRowMaterialized, setModifier);
                IconRenderer.drawIcon(icon, null, y.q2_2.o(emptyModifier, 24), 0L, composer,
                        dirty >> 6 & 0xe | 0x1b0, 8);
                if (showProBadge) {
                    composer.startReplaceGroup(-1921749879);
                    IconRenderer.drawIcon(FilePlaceholder.getPlaceholder(), null,
                            y.q2_2.o(y.a2_2.A(emptyModifier, spacing, 0.0F, 0.0F, 0.0F, 14), 16),
                            FilePlaceholder.placeholderColor, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(555376621);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The dimmed color is merged into the resolved text style, so the auto-sized text
                // receives one combined style.
                androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(textStyle,
                        c2.v_2.c(enabled ? 1.0F : 0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null,
                        null, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744446);
                androidx.compose.runtime.ProvidableCompositionLocal densityLocal = w2.r1_2.h;
                // Large font scales get unlimited lines and no auto-sizing
                int maxLines = ((s3.c_2) composer.consume(densityLocal)).e0() >= 1.5F ? Integer.MAX_VALUE
                        : twoLines != 0 ? 2 : 1;
                // Example: font scale 1.3 with twoLines 0 gives maxLines 1 and an auto-size from
                // 10 to 12 in steps of 0.5. With twoLines 1 it gives 2 lines and
                // WholeWordsAutoSize(12, 10). At a font scale of 1.5 or more, lines are unlimited
                // and autoSize is null.
                h0.k1_2 autoSize;
                if (((s3.c_2) composer.consume(densityLocal)).e0() >= 1.5F) {
                    autoSize = null;
                } else if (twoLines != 0) {
                    autoSize = new WholeWordsAutoSize(o7.r_2.k0(12), o7.r_2.k0(10));
                } else {
                    long minSize = o7.r_2.k0(10);
                    long maxSize = o7.r_2.k0(12);
                    long stepSize = o7.r_2.j0(0.5);
                    autoSize = new h0.e_2(minSize, maxSize, stepSize);
                }
                h0.v0_2.b(label, labelModifier, labelStyle, null, 0, false, maxLines, 0, autoSize, composer,
                        dirty & 0xe, 440);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object gets the raw arguments together with changed and defaults, so a rerun
        // applies the same defaults again and re-formats the description.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolButtonRestart(label, descriptionp, icon, enabled, onClick, modifier, showProBadge,
                    horizontal, allowTwoLines, changed, defaults));
        }
    }

    /**
     * Wraps content in one of two layouts, chosen by InviteDialogs.enabledLocal. When it is true,
     * a full-size box runs the content with the font scale capped at 2 and with insets that depend
     * on window size. When it is false, the content goes inside a padded, width-limited b1.fa_2
     * container.
     */
    public static final void ContentPanel(androidx.compose.ui.Modifier rootModifier, float maxWidth, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(599228167);
        // Defaults bit 1 marks the modifier as omitted and bit 2 marks maxWidth as omitted. They
        // become v1.o_2.g and 560 inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier = rootModifier;
        } else if ((changed & 6) == 0) {
            modifier = rootModifier;
            dirty = (composer.changed(rootModifier) ? 4 : 2) | changed;
        } else {
            modifier = rootModifier;
            dirty = changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(maxWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        androidx.compose.runtime.ScopeUpdateScope scope;
        MeasureKey restart;
        // Three slots: skipped only when masking with 1+2+16+128 yields 2+16+128 = 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.g;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (widthDefault != 0) {
                maxWidth = 560;
            }
            if ((Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(1722487776);
                androidx.compose.runtime.ProvidableCompositionLocal densityLocal = w2.r1_2.h;
                s3.c_2 density = (s3.c_2) composer.consume(densityLocal);
                // This inner group is closed separately in each branch, because the compact test
                // leaves it early when either side is 0.
                composer.startReplaceGroup(1014285420);
                long windowSize = ((w2.f2_2) (androidx.compose.ui.platform.WindowInfo) composer.consume(w2.r1_2.u)).a();
                // The window size is a packed long, with width in the high 32 bits and height in
                // the low 32. If either half is 0, compact stays 0.
                int width = (int) (windowSize >> 32);
                int height;
                int compact;
                // Compact when the window's shorter side is under 600dp
                if (width != 0 && (height = (int) (windowSize & 0xffffffffL)) != 0) {
                    compact = s3.f_2.b(((s3.c_2) composer.consume(densityLocal)).T(Math.min(width, height)), 600) < 0 ? 1 : 0;
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    compact = 0;
                }
                boolean largeInset;
                // The large-inset check runs only for compact windows. A wide window always uses
                // the system insets alone.
                if (compact != 0) {
                    composer.startReplaceGroup(332671906);
                    largeInset = hasLargeBottomInset(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1722895731);
                    composer.endReplaceGroup();
                    largeInset = false;
                }
                androidx.compose.foundation.layout.WindowInsets insets;
                // With a large inset, the y.d_2 holder's l and e insets are combined through
                // y.l0_2. Otherwise only l is used.
                if (largeInset) {
                    composer.startReplaceGroup(332674027);
                    y.u2_2 systemInsets = y.d_2.e(composer).l;
                    y.b_2 extraInsets = y.d_2.e(composer).e;
                    insets = new y.l0_2(systemInsets, extraInsets);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(332676018);
                    insets = y.d_2.e(composer).l;
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.Modifier fillModifier = y.q2_2.e(emptyModifier, 1.0F);
                t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // The local density is provided again with the same density but a capped font
                // scale, so everything drawn inside sees at most 2. Example: 2.5 becomes 2.0,
                // while 1.3 is kept.
                float densityValue = density.b();
                float fontScale = density.e0();
                // Font scale is capped at 2 inside the panel
                float cappedFontScale = fontScale > 2.0F ? 2.0F : fontScale;
                f1.r_2.a(densityLocal.a(new s3.d_2(densityValue, cappedFontScale)),
                        p1.k_2.d(-30780632, new DrawLambda(modifier, insets, maxWidth, content), composer), composer, 56);
                composer.endNode();
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns, so its restart object
                // is marked 0. The shared exit below marks 1.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MeasureKey(modifier, maxWidth, content, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1723866811);
            composer.endReplaceGroup();
            // Fallback container: the modifier gets insets on the sides given by y.c_2.l | 0x20,
            // padding 12 and 8, maxWidth as the upper width bound, and a fill factor of 1.0F.
            y.u2_2 systemInsets = y.d_2.e(composer).l;
            int sides = y.c_2.l | 0x20;
            // dirty << 15 & 0x1c00000 moves content's slot (bits 7–9) to bits 22–24, matching
            // where the container call expects its content argument.
            b1.fa_2.a(y.q2_2.e(y.q2_2.u(y.a2_2.x(y.a2_2.D(modifier, new y.u1_2(systemInsets, sides)), 12, 8), 0.0F,
                    maxWidth, 1), 1.0F), g0.e_2.a(32), ((b1.a2_2) composer.consume(b1.c2_2.a)).G, 0L, 3, 6, null, content,
                    composer, dirty << 15 & 0x1c00000 | 0x36000, 72);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MeasureKey(modifier, maxWidth, content, changed, defaults, 1);
        scope.updateScope(restart);
    }

    // On tablets, whether the inset taken from the window insets holder exceeds MinPanelWidth
    public static final boolean hasLargeBottomInset(androidx.compose.runtime.Composer composer) {
        // Every return ends the replace group it opened, keeping callers' group structure
        // balanced. The result is false whenever InviteDialogs.enabledLocal is false.
        composer.startReplaceGroup(-1546815134);
        if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
            composer.endReplaceGroup();
            return false;
        }
        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
        // MinPanelWidth is converted by density.w0 into the units of the inset value before the
        // strict comparison, so an inset exactly equal to the threshold counts as not large.
        boolean large = y.d_2.e(composer).c.e().d > density.w0(MinPanelWidth);
        composer.endReplaceGroup();
        return large;
    }

    /**
     * Returns the n style from b1.pc_2.a. When InviteDialogs.enabledLocal is true, a copy of it
     * with k3.d0_2.l and k3.r_2.g applied is returned instead. The replace group keeps this call's
     * slots separate from the caller's.
     */
    public static final androidx.compose.ui.text.TextStyle resolveTextStyle(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-1353762001);
        androidx.compose.ui.text.TextStyle baseStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
        androidx.compose.ui.text.TextStyle textStyle = ((Boolean) composer.consume(InviteDialogs.enabledLocal)).booleanValue()
                ? g3.p0_2.a(baseStyle, 0L, 0L, k3.d0_2.l, null, k3.r_2.g, null, 0L, null, null, 0L, null, 0, 0L, null,
                null, 0, 16777179) : baseStyle;
        composer.endReplaceGroup();
        return textStyle;
    }

    static {
        // Both locals are static: a newly provided value recomposes the whole subtree under the
        // provider rather than only the places that read it.
        ImageAction splitScreenDefault = new ImageAction(15);
        LocalSplitScreen = new androidx.compose.runtime.StaticProvidableCompositionLocal(splitScreenDefault);
        // The order given here is the order kept in the list.
        DefaultToolbarActions = o7.s_2.x(new ActionId[]{ActionId.Present, ActionId.ReadAloud, ActionId.Print,
                ActionId.FullScreen, ActionId.Info});
        // Used only by hasLargeBottomInset.
        MinPanelWidth = 160;
        ImageAction menuStyleDefault = new ImageAction(16);
        LocalMenuStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(menuStyleDefault);
    }

}
