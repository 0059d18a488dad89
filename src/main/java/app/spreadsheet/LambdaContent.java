/*
 * Packs many unrelated two-argument callbacks into one Function2: the constructor stores three
 * captured values and a kind, and invoke switches on kind to cast the captures and both arguments
 * and run one body. A few bodies are plain logic. One reads workbook-globals records and checks a
 * record cap and block balance. One adds font-matrix-scaled glyph advances into shared holders.
 * One updates a source and name pair, and one moves a cursor by drag. The rest are Compose bodies
 * that either forward to another composable with a fixed changed value or emit a layout node and
 * its children directly. State is shared only through the captured holders and the composer's
 * remembered values, and every body returns kd.Unit.a.
 */
package app.spreadsheet;

import androidx.compose.ui.focus.FocusRequester;

import app.util.w_2;

import android.content.Intent;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.o6_2;
import b1.pb_2;
import app.ui.s8_2;
import app.ui.xb_2;
import b1.z1_2;

import c2.e0_2;
import c2.v_2;
import c2.w0;

import app.billing2.BillingProduct;

import com.cynevex.universalfileopener.R;

import d3.s_2;

import database.TrialState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.m_2;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import postscript.PostScriptInterpreter;

import g3.s0_2;

import app.ui3.a1_2;
import app.ui3.j0_2;
import app.ui3.u_2;

import app.opener.ResetAndDispatch;
import app.opener.SetValueAndDispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.billing.upsell.LabelContent;

import k3.g0_2;

import app.browse.BrowseRoot;
import app.browse.BrowseUiKt;

import app.docx.PptxCanvasLabels;
import app.docx.ColorScheme;
import app.docx.ChartContentKt;
import app.docx.LabelPair;
import app.docx.DocumentPair;

import app.ui5.CapabilityGroup;
import app.ui5.PanelsKt;
import app.ui5.ComposableSingletons;

import p1.l_2;

import docx.ActionFunction;

import app.viewer3.ViewerViewModel;
import app.viewer3.ViewerMethodRef;
import app.viewer3.EditStateHolder;
import app.viewer3.ImageCacheHolder;
import app.viewer3.SearchMatchNavContent;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.CallbackInvoker;
import app.viewer3.ViewerActionHandler3;
import app.viewer3.LambdaDispatch2;
import app.viewer3.OcrPdfInfo;
import app.viewer3.ReadyState;

import t2.d0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import v0.i1_2;

import v1.o_2;
import androidx.compose.ui.Modifier;

import w2.x2;

import app.document3.FormatRegistry;
import app.document3.ShareTarget;

import androidx.compose.foundation.layout.PaddingValues;
import y.i2_2;

import y.k_2;
import y.n2_2;
import y.p1_2;
import y.x1_2;
import y.y_2;

/**
 * Two-argument callbacks; {@code kind} selects which body runs on the three captured values.
 */
public final class LambdaContent implements kotlin.jvm.functions.Function2 {

    /**
     * Captured values whose real types depend on kind; invoke casts them, so a capture of the
     * wrong type for its kind fails with ClassCastException when the callback runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    /**
     * Selects the body in invoke: 0 to 28 map to named cases, and any other value, including
     * negatives, runs chartLabel.
     */
    public final int kind;

    /**
     * Stores the captures unchanged; the values are only read later by invoke and the bodies it
     * selects.
     */
    public LambdaContent(Object capture1, Object capture2, Object capture3, int kind) {
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.kind = kind;
    }

    /**
     * Same result as the four-argument constructor; the extra int is accepted but not stored.
     */
    public LambdaContent(Object capture1, Object capture2, Object capture3, int ignored, int kind) {
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.kind = kind;
    }

    /**
     * Casts arg1 and arg2 per kind; for Compose kinds arg2 is unboxed to int, so a null there
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: return readGlobalsRecord((ae.s_2) capture1, (ae.s_2) capture2, (XlsGlobals) capture3, (Integer) arg1, (XlsRecord) arg2);
            case 1: return addGlyphAdvance((postscript.CompositeFont) capture1, (ae.t_2) capture2, (ae.t_2) capture3, (postscript.DescendantFont) arg1, (Integer) arg2);
            case 2: return selectionArea((androidx.compose.ui.Modifier) capture1, (i1_2) capture2, (androidx.compose.runtime.internal.ComposableLambda) capture3, (Composer) arg1, (Integer) arg2);
            case 3: return itemList((ArrayList) capture1, (g0_2) capture2, (androidx.compose.ui.Modifier) capture3, (Composer) arg1, (Integer) arg2);
            case 4: return groupedList((List) capture1, (Map) capture2, (List) capture3, (Composer) arg1, (Integer) arg2);
            case 5: return intentButton((kotlin.jvm.functions.Function1) capture1, (Intent) capture2, (MutableState) capture3, (Composer) arg1, (Integer) arg2);
            case 6: return updateSourceName((String) capture1, (MutableState) capture2, (MutableState) capture3, (String) arg1, (String) arg2);
            case 7: return handlerButton((app.opener.IntentHandler) capture1, (kotlin.jvm.functions.Function1) capture2, (Intent) capture3, (Composer) arg1, (Integer) arg2);
            case 8: return intentContent((Intent) capture1, (kotlin.jvm.functions.Function1) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 9: return productCard((BillingProduct) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function0) capture3, (Composer) arg1, (Integer) arg2);
            case 10: return browseRootRow((BrowseRoot) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function0) capture3, (Composer) arg1, (Integer) arg2);
            case 11: return browseEntryRow((app.browse.BrowseEntry) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 12: return measuredBox((androidx.compose.ui.Modifier) capture1, (MutableState) capture2, (androidx.compose.runtime.internal.ComposableLambda) capture3, (Composer) arg1, (Integer) arg2);
            case 13: return panelItem((app.ui5.PanelItem) capture1, (app.ui5.PanelState) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 14: return labeledInput((String) capture1, (kotlin.jvm.functions.Function1) capture2, (androidx.compose.ui.Modifier) capture3, (Composer) arg1, (Integer) arg2);
            case 15: return trialBannerWithAction((TrialState) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function0) capture3, (Composer) arg1, (Integer) arg2);
            case 16: return trialBanner((TrialState) capture1, (kotlin.jvm.functions.Function0) capture2, (androidx.compose.ui.Modifier) capture3, (Composer) arg1, (Integer) arg2);
            case 17: return renameField((MutableState) capture1, (MutableState) capture2, (MutableState) capture3, (Composer) arg1, (Integer) arg2);
            case 18: return extensionButton((app.ledger.FileEntry) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 19: return capabilitySection((String) capture1, (kotlin.jvm.functions.Function0) capture2, (List) capture3, (Composer) arg1, (Integer) arg2);
            case 20: return libraryCard((kotlin.jvm.functions.Function0) capture1, (String) capture2, (androidx.compose.ui.text.TextStyle) capture3, (Composer) arg1, (Integer) arg2);
            case 21: return dragCursorHandle((w_2) capture1, (s0.u_2) capture2, (w_2) capture3, (androidx.compose.ui.input.pointer.PointerInputChange) arg1, (b2.b_2) arg2);
            case 22: return enabledActionButton((kotlin.jvm.functions.Function0) capture1, (String) capture2, (app.viewer3.OcrTarget) capture3, (Composer) arg1, (Integer) arg2);
            case 23: return ocrDetails((app.viewer3.OcrTarget) capture1, (String) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 24: return replaceActions((kotlin.jvm.functions.Function0) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function0) capture3, (Composer) arg1, (Integer) arg2);
            case 25: return shareTargetDialog((ShareTarget) capture1, (kotlin.jvm.functions.Function0) capture2, (kotlin.jvm.functions.Function1) capture3, (Composer) arg1, (Integer) arg2);
            case 26: return replaceAnywayButton((ReadyState) capture1, (app.viewer3.ReplaceAvailability) capture2, (ViewerViewModel) capture3, (Composer) arg1, (Integer) arg2);
            case 27: return viewerActionButton((ReadyState) capture1, (ViewerViewModel) capture2, (ViewerActionHandler3) capture3, (Composer) arg1, (Integer) arg2);
            // Passes the raw arguments because searchBarRow casts its captures and arguments
            // itself.
            case 28: return searchBarRow(arg1, arg2);
            default: return chartLabel((DocumentPair) capture1, (LabelPair) capture2, (PptxCanvasLabels) capture3, (Composer) arg1, (Integer) arg2);
        }
    }

    /**
     * Handles one record per call by id: 43 adds a font, 44 adds a format, 47 adds a style only
     * inside an open block, 617 opens that block and 618 closes it; any other id is ignored.
     * seenBegin and insideBlock are holders shared across calls, so block state carries from
     * record to record.
     */
    private Object readGlobalsRecord(ae.s_2 seenBegin, ae.s_2 insideBlock, XlsGlobals globals, int recordId, XlsRecord record) {
        // The same Formats limit and cap of 8192 apply to font, format and style records, which
        // all bump one shared recordCount.
        biff.ParseLimit limit = biff.ParseLimit.Formats;
        if (recordId != 43) {
            if (recordId != 44) {
                if (recordId != 47) {
                    if (recordId != 617) {
                        // A closing record with no open block fails as unbalanced; otherwise it
                        // only clears insideBlock, and seenBegin stays set.
                        if (recordId == 618) {
                            if (!insideBlock.h) {
                                app.document.util.ParseFailures.failUnbalanced();
                                throw null;
                            }
                            insideBlock.h = false;
                        }
                    } else {
                        // seenBegin is never cleared here, so a second opening record fails even
                        // after the first block was closed.
                        if (seenBegin.h) {
                            app.document.util.ParseFailures.failUnbalanced();
                            throw null;
                        }
                        insideBlock.h = true;
                        seenBegin.h = true;
                    }
                } else if (insideBlock.h) {
                    // The count is incremented before the check, so the check sees the new total;
                    // with a cap of 8192, the 8193rd counted record is the first that could be
                    // rejected.
                    XlsGlobals.checkLimit(limit, 8192, globals.recordCount += 1L);
                    // The first 16-bit field is read and discarded to advance the cursor; the next
                    // two form the style, and the 10 bytes that follow are skipped.
                    record.readUInt16();
                    int first = record.readUInt16();
                    int second = record.readUInt16();
                    globals.styles.add(new XlsStyle(first, second));
                    record.skip(10);
                    // Usage grows by 96 per style, 64 per format and 128 per font, so the total
                    // depends on the mix of record kinds.
                    globals.addUsage(96L);
                }
            } else {
                Map formats = globals.formats;
                XlsGlobals.checkLimit(limit, 8192, globals.recordCount += 1L);
                int index = record.readUInt16();
                // Format indexes must be unique; a repeated index fails with
                // InvalidWorkbookGlobals instead of overwriting the stored string.
                if (formats.containsKey(index)) {
                    app.document.util.ParseFailures.fail(biff.ParseError.InvalidWorkbookGlobals);
                    throw null;
                }
                // The format string is read with a length bound of 32767 and stored under its
                // index.
                formats.put(index, record.readString(32767));
                globals.addUsage(64L);
            }
        } else {
            XlsGlobals.checkLimit(limit, 8192, globals.recordCount += 1L);
            int height = record.readUInt16();
            int optionFlags = record.readUInt16();
            int weight = record.readUInt16();
            // Fifteen bytes between the weight and the name are skipped so the name read starts at
            // the right offset; the name is bounded at 128.
            record.skip(15);
            String fontName = record.readString(128);
            // The height goes through w7.u_2.A with bounds 20 and 8190 and is then divided by
            // 20.0. The third argument is true when weight is at least 700, so 700 gives true and
            // 400 gives false. The fourth is true when bit value 2 of optionFlags is set, so flags
            // 2 or 3 give true and 1 gives false.
            globals.fonts.add(new XlsFont(w7.u_2.A(height, 20, 8190) / 20.0, fontName, weight >= 700, (optionFlags & 2) != 0));
            globals.addUsage(128L);
        }
        return kd.Unit.a;
    }

    /**
     * Computes one glyph's advance, maps it through the descendant font's FontMatrix, and adds the
     * result into the captured x and y holders, so repeated calls total the advance of a glyph
     * run.
     */
    private Object addGlyphAdvance(postscript.CompositeFont font, ae.t_2 advanceX, ae.t_2 advanceY, postscript.DescendantFont descendant, int glyphId) {
        kotlin.Pair advance = font.glyphAdvance(postscript.CompositeFont.charStrings(descendant), descendant, glyphId);
        Object fontMatrix = descendant.dict.get("FontMatrix");
        // A descendant font without a FontMatrix entry makes this throw NullPointerException
        // before any holder changes.
        Objects.requireNonNull(fontMatrix);
        kotlin.Pair scaled = PostScriptInterpreter.toMatrix(fontMatrix).transform(((Number) advance.getFirst()).doubleValue(),
                ((Number) advance.getSecond()).doubleValue());
        // Reads the old value and adds to it rather than replacing it. For example, if the
        // transform yields (0.5, 0) and advanceX holds 1.2, advanceX becomes 1.7 and advanceY is
        // unchanged.
        double x = advanceX.h;
        advanceX.h = ((Number) scaled.getFirst()).doubleValue() + x;
        double y = advanceY.h;
        advanceY.h = ((Number) scaled.getSecond()).doubleValue() + y;
        return kd.Unit.a;
    }

    /**
     * Forwards to j0_2.h, ignoring the incoming changed value and passing the value from
     * t_2.T(385) instead.
     */
    private Object selectionArea(androidx.compose.ui.Modifier modifier, i1_2 state, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        j0_2.h(modifier, state, content, composer, t_2.T(385));
        return kd.Unit.a;
    }

    /**
     * Forwards to ListUiKt.itemList with the value from t_2.T(1) in place of the incoming changed
     * flags.
     */
    private Object itemList(ArrayList items, g0_2 source, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        app.ui4.ListUiKt.itemList(items, source, modifier, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Forwards to ListUiKt.groupedList with the value from t_2.T(1); changed is not used.
     */
    private Object groupedList(List items, Map groups, List extraItems, Composer composer, int changed) {
        app.ui4.ListUiKt.groupedList(items, groups, extraItems, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Shows a button whose click runs a remembered SetValueAndDispatch built from onResult, intent
     * and state.
     */
    private Object intentButton(kotlin.jvm.functions.Function1 onResult, Intent intent, MutableState state, Composer composer, int changed) {
        // Runs the body unless the composer may skip; the first argument is false only when the
        // low two bits of changed equal 2. For example, changed 2 gives false and changed 3 gives
        // true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Uses | instead of || so both change checks run on every composition, which keeps the
            // composer's checks in the same order each time.
            boolean invalid = composer.changed(onResult) | composer.changedInstance(intent);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt when onResult or intent changed or the slot still holds
            // m_2.a; state is not checked, so a different state object alone does not rebuild it.
            if (invalid || onClick == m_2.a) {
                onClick = new SetValueAndDispatch(onResult, intent, state, 1);
                composer.updateRememberedValue(onClick);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, app.ui5.ComposableSingletons.intentButtonLabel, composer,
                    805306368, 510);
        } else {
            // When skipped, the composer jumps past this group and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Replaces both source and name only when the current source equals expectedSource;
     * Objects.equals makes a null expected value match a null current value. For example, with
     * expected "a", a current "a" is replaced and a current "b" is left unchanged with name.
     */
    private Object updateSourceName(String expectedSource, MutableState sourceState, MutableState nameState, String source,
                                    String name) {
        if (Objects.equals((String) sourceState.getValue(), expectedSource)) {
            sourceState.setValue(source);
            nameState.setValue(name);
        }
        return kd.Unit.a;
    }

    /**
     * Same pattern as intentButton, but the remembered ResetAndDispatch is rebuilt when the
     * handler instance, onResult or intent changes.
     */
    private Object handlerButton(app.opener.IntentHandler handler, kotlin.jvm.functions.Function1 onResult, Intent intent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean invalid = composer.changedInstance(handler) | composer.changed(onResult) | composer.changedInstance(intent);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == m_2.a) {
                onClick = new ResetAndDispatch(handler, onResult, intent, 2);
                composer.updateRememberedValue(onClick);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, app.ui5.ComposableSingletons.handlerButtonLabel, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Forwards to b4.d_2.d with the value from t_2.T(1) in place of changed.
     */
    private Object intentContent(Intent intent, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, Composer composer, int changed) {
        b4.d_2.d(intent, first, second, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Forwards to PurchaseUiKt.productCard with the value from t_2.T(1).
     */
    private Object productCard(BillingProduct product, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        app.billing.upsell.PurchaseUiKt.productCard(product, onSelect, onDismiss, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Forwards to BrowseUiKt.browseRootRow with the value from t_2.T(9).
     */
    private Object browseRootRow(BrowseRoot root, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, Composer composer, int changed) {
        BrowseUiKt.browseRootRow(root, onClick, onLongClick, composer, t_2.T(9));
        return kd.Unit.a;
    }

    /**
     * Forwards to BrowseUiKt.browseEntryRow with the value from t_2.T(49).
     */
    private Object browseEntryRow(app.browse.BrowseEntry entry, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        BrowseUiKt.browseEntryRow(entry, onClick, onAction, composer, t_2.T(49));
        return kd.Unit.a;
    }

    /**
     * Emits a single layout node with top-start alignment whose children come from content, and
     * attaches a callback through d0_2.i that is built from the size state.
     */
    private Object measuredBox(androidx.compose.ui.Modifier modifier, MutableState size, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object onPositioned = composer.rememberedValue();
            // The xb_2 callback is remembered once with no change check, so a later call with a
            // different size state keeps the first one.
            if (onPositioned == m_2.a) {
                onPositioned = new xb_2(24, size);
                composer.updateRememberedValue(onPositioned);
            }
            androidx.compose.ui.Modifier positioned = d0_2.i(modifier, (kotlin.jvm.functions.Function1) onPositioned);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, positioned);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission order: start a reusable node, create it on first insertion or reuse it
            // otherwise, then set the measure policy, locals, key hash and modifier through the
            // t_2 helpers before the children are composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, measurePolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            // content runs between the node start and endNode so the nodes it emits become this
            // node's children.
            content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Forwards to PanelsKt.panelItem with the value from t_2.T(1).
     */
    private Object panelItem(app.ui5.PanelItem item, app.ui5.PanelState state, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        PanelsKt.panelItem(item, state, onChange, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Forwards to PanelsKt.labeledInput with the value from t_2.T(385).
     */
    private Object labeledInput(String label, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        PanelsKt.labeledInput(label, onChange, modifier, composer, t_2.T(385));
        return kd.Unit.a;
    }

    /**
     * Shows the trial banner only when trial.showBanner is true, then shows the action icon button
     * for onAction in both cases.
     */
    private Object trialBannerWithAction(TrialState trial, kotlin.jvm.functions.Function0 onUpgrade, kotlin.jvm.functions.Function0 onAction, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (trial.showBanner) {
                // The two branches open replace groups with different keys so their slots never
                // mix when showBanner flips; the else group is empty on purpose.
                composer.startReplaceGroup(-1316437257);
                PanelsKt.trialBanner(trial, onUpgrade, null, composer, 0);
            } else {
                composer.startReplaceGroup(2140146825);
            }
            composer.endReplaceGroup();
            w7.u_2.b(onAction, null, false, null, null, PanelsKt.actionIcon, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Forwards to PanelsKt.trialBanner with the value from t_2.T(1).
     */
    private Object trialBanner(TrialState trial, kotlin.jvm.functions.Function0 onUpgrade, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        PanelsKt.trialBanner(trial, onUpgrade, modifier, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Emits a column holding a text field bound to name and, when failed is true, the
     * rename-failed string below it.
     */
    private Object renameField(MutableState name, State busy, MutableState failed, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y_2.a(k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, o_2.h);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, columnPolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            String value = (String) name.getValue();
            // The field is disabled while busy holds true and enabled otherwise.
            boolean enabled = !(Boolean) busy.getValue();
            boolean invalid = composer.changed(name);
            Object onValueChange = composer.rememberedValue();
            // The RenameInputHandler is rebuilt only when name changes; failed is captured but not
            // part of the change check.
            if (invalid || onValueChange == m_2.a) {
                onValueChange = new app.viewer2.RenameInputHandler(4, name, failed);
                composer.updateRememberedValue(onValueChange);
            }
            o6_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, null, enabled, null, null, null, null, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 0, 12582912, 8257524);
            // The error text uses the string resource R.string.recent_rename_failed and field w of
            // the value read from b2_2.a; when failed is false an empty group with another key
            // takes its place.
            if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(-198268465);
                pb_2.b(b4.d_2.k0(R.string.recent_rename_failed, composer), null, ((z1_2) composer.consume(b2_2.a)).w, null,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(-1851266705);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Shows an open button only when the entry's extension key is registered in
     * FormatRegistry.byExtension; otherwise it emits an empty group and nothing visible.
     */
    private Object extensionButton(app.ledger.FileEntry entry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onOpen, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String extension = entry.extension;
            // Falls back to the text after the last '.' of the name when no extension is set.
            String key = (extension == null ? ie.m_2.X1(entry.name, '.', "") : extension).toLowerCase(Locale.ROOT);
            String knownExtension = null;
            // A key mapped to null counts as unknown, the same as an absent key.
            if (FormatRegistry.byExtension.get(key) != null) {
                knownExtension = key;
            }
            if (knownExtension != null) {
                composer.startReplaceGroup(1430804250);
                // The OpenExtensionAction is rebuilt when onDismiss, onOpen or the extension key
                // changes.
                boolean invalid = composer.changed(onDismiss) | composer.changed(onOpen) | composer.changed(knownExtension);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == m_2.a) {
                    onClick = new app.ui5.OpenExtensionAction(knownExtension, onDismiss, onOpen);
                    composer.updateRememberedValue(onClick);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ComposableSingletons.openLabel, composer,
                        805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1431086784);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Forwards to CapabilityGroup.section with the value from t_2.T(1).
     */
    private Object capabilitySection(String title, kotlin.jvm.functions.Function0 onClick, List items, Composer composer, int changed) {
        CapabilityGroup.section(title, onClick, items, composer, t_2.T(1));
        return kd.Unit.a;
    }

    /**
     * Shows a card-like button whose content is a LabelContent of title and style, with a padding
     * built from 16 and 20 and a modifier built from 56 and the string "home-library".
     */
    private Object libraryCard(kotlin.jvm.functions.Function0 onClick, String title, androidx.compose.ui.text.TextStyle style, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.PaddingValues contentPadding = x1_2.h(16, 0.0F, 20, 0.0F, 10);
            ce.b_2.c(onClick, x2.L(n2_2.g(o_2.h, 56), "home-library"), false, null, null, null, contentPadding,
                    l_2.d(-2090103647, new LabelContent(title, style, 1), composer), composer, 817889328, 380);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Moves the cursor from its drag start point by the running drag total rather than by the
     * latest step, so each update recomputes the position from startPosition.
     */
    private Object dragCursorHandle(w_2 dragTotal, s0.u_2 manager, w_2 startPosition, androidx.compose.ui.input.pointer.PointerInputChange change, b2.b_2 dragAmount) {
        // The total is stored back into dragTotal before use, so it grows across successive drag
        // events.
        long total = dragTotal.h = b2.b_2.h(dragTotal.h, dragAmount.a);
        long position = b2.b_2.h(startPosition.h, total);
        manager.A(a1_2.Cursor, position);
        // The pointer change is consumed, and feedback value 9 sent, only when manager.u accepts
        // manager.n(); a null haptics object skips the feedback but not the consumption.
        if (manager.u(manager.n())) {
            change.consume();
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics = manager.j;
            if (haptics != null) {
                ((k2.c_2) haptics).a(9);
            }
        }
        return kd.Unit.a;
    }

    /**
     * Shows a button whose enabled flag comes from ViewerUiKt.isActionEnabled for action on each
     * composition and whose label comes from s8_2 with target.
     */
    private Object enabledActionButton(kotlin.jvm.functions.Function0 onClick, String action, app.viewer3.OcrTarget target, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ce.b_2.j(onClick, null, app.viewer3.ViewerUiKt.isActionEnabled(action, composer), null, null, null,
                    l_2.d(802806070, new s8_2(13, target), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Emits a column of OCR details: a reason text, a time estimate, an optional language picker,
     * and a privacy note.
     */
    private Object ocrDetails(app.viewer3.OcrTarget target, String language, kotlin.jvm.functions.Function1 onLanguageChange, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y_2.a(k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion base = o_2.h;
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, base);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, columnPolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            // The target is cast to OcrPdfInfo, so any other OcrTarget throws ClassCastException
            // here.
            OcrPdfInfo info = (OcrPdfInfo) target;
            // canMakeSearchable is checked before isTooLarge, so a target with both set gets the
            // make-searchable text; with neither set it gets the scanned text.
            String detail = b4.d_2.k0(info.canMakeSearchable ? R.string.ocr_pdf_make_searchable_detail
                    : info.isTooLarge ? R.string.ocr_pdf_too_large_detail : R.string.ocr_pdf_scanned_detail, composer);
            ProvidableCompositionLocal localTypography = jc_2.a;
            app.viewer3.ViewerUiKt.text(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ic_2) composer.consume(localTypography)).k, composer, 0, 0, 65534);
            int pageCount = info.pageCount;
            // Page counts of zero or below count as one page, so the estimate and plural text
            // never use zero.
            if (pageCount < 1) {
                pageCount = 1;
            }
            // Estimated at 1.5 seconds per page.
            double seconds = (pageCount < 1 ? 1 : pageCount) * 1.5;
            // Thresholds at 10, 60 and 300 seconds are inclusive. For example, 6 pages give 9.0 s
            // and FewSeconds, 7 pages give 10.5 s and UnderAMinute, 40 pages give exactly 60.0 s
            // and still UnderAMinute, 41 pages give 61.5 s and FewMinutes, and 201 pages give
            // 301.5 s and SeveralMinutes.
            int ordinal = (seconds <= 10.0 ? app.ocr.OcrEstimate.FewSeconds
                    : seconds <= 60.0 ? app.ocr.OcrEstimate.UnderAMinute
                    : seconds <= 300.0 ? app.ocr.OcrEstimate.FewMinutes : app.ocr.OcrEstimate.SeveralMinutes).ordinal();
            int pluralsId;
            // Maps the estimate's ordinal to a plurals resource for 0 to 3; any other ordinal
            // reaches the throw.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new b3.e_2(0);
                        }
                        pluralsId = R.plurals.ocr_estimate_several_minutes;
                    } else {
                        pluralsId = R.plurals.ocr_estimate_few_minutes;
                    }
                } else {
                    pluralsId = R.plurals.ocr_estimate_under_a_minute;
                }
            } else {
                pluralsId = R.plurals.ocr_estimate_few_seconds;
            }
            // The clamped page count serves both as the plural quantity and as the format
            // argument, so a target reporting 0 pages reads as 1.
            String estimate = b4.d_2.T(pluralsId, pageCount, new Object[]{pageCount}, composer);
            androidx.compose.ui.text.TextStyle estimateStyle = ((ic_2) composer.consume(localTypography)).m;
            app.viewer3.ViewerUiKt.text(estimate, x1_2.A(base, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, estimateStyle, composer, 48, 0, 65532);
            app.ocr.OcrSupport support = app.ocr.OcrSupport.INSTANCE;
            // The language option appears only when OcrSupport reports OCR as available; otherwise
            // an empty group with another key keeps the slot layout stable.
            if (app.ocr.OcrSupport.isAvailable()) {
                composer.startReplaceGroup(1860008534);
                app.viewer3.ViewerUiKt.ocrLanguageOption(0, 4, composer, language, onLanguageChange, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1860123854);
                composer.endReplaceGroup();
            }
            String privacyNote = b4.d_2.k0(R.string.ocr_privacy_note, composer);
            androidx.compose.ui.text.TextStyle noteStyle = ((ic_2) composer.consume(localTypography)).o;
            long noteColor = v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).q);
            app.viewer3.ViewerUiKt.text(privacyNote, x1_2.A(base, 0.0F, 10, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Forwards to ViewerUiKt.replaceActions with the value from t_2.T(7).
     */
    private Object replaceActions(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, Composer composer, int changed) {
        app.viewer3.ViewerUiKt.replaceActions(first, second, third, composer, t_2.T(7));
        return kd.Unit.a;
    }

    /**
     * Forwards to FileInfoDialogsKt.shareTargetDialog with the value from t_2.T(57).
     */
    private Object shareTargetDialog(ShareTarget target, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        FileInfoDialogsKt.shareTargetDialog(target, onDismiss, onSelect, composer, t_2.T(57));
        return kd.Unit.a;
    }

    /**
     * Shows the replace-anyway button, enabled only while the status is not busy and availability
     * is not UNAVAILABLE; a busy status disables it whatever the availability.
     */
    private Object replaceAnywayButton(ReadyState state, app.viewer3.ReplaceAvailability availability, ViewerViewModel source,
                                       Composer composer, int changed) {
        boolean enabled = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (!state.status.isBusy && availability != app.viewer3.ReplaceAvailability.UNAVAILABLE) {
                enabled = true;
            }
            boolean invalid = composer.changedInstance(source);
            Object onClick = composer.rememberedValue();
            // The click is a method reference to replaceSourceAnyway on source, rebuilt only when
            // the source instance changes.
            if (invalid || onClick == m_2.a) {
                onClick = new ViewerMethodRef(0, source, ViewerViewModel.class, "replaceSourceAnyway",
                        "replaceSourceAnyway()V", 0, 0, 10);
                composer.updateRememberedValue(onClick);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) onClick, null, enabled, null, null, null, app.viewer3.ViewerUiKt.replaceAnywayLabel,
                    composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Shows a button whose remembered ViewerAction is rebuilt when state, source or handler
     * changes, labelled by s8_2 with state.
     */
    private Object viewerActionButton(ReadyState state, ViewerViewModel source, ViewerActionHandler3 handler,
                                      Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean invalid = composer.changedInstance(state) | composer.changedInstance(source) | composer.changed(handler);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == m_2.a) {
                onClick = new app.batch.ViewerAction(state, source, handler, 6);
                composer.updateRememberedValue(onClick);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, l_2.d(-952220218, new s8_2(15, state), composer),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Builds the search bar: a row with a search icon, a spacer, a text field that takes the
     * remaining width, optional match navigation, and a close button.
     */
    private Object searchBarRow(Object arg1, Object arg2) {
        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) capture1;
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) capture2;
        MutableState query = (MutableState) capture3;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion base = o_2.h;
            androidx.compose.ui.Modifier fillWidth = n2_2.e(base, 1.0F);
            // These two values set the row padding, and horizontalPadding also sizes the spacer
            // after the icon, and verticalPadding the match label's padding.
            float horizontalPadding = 8;
            float verticalPadding = 6;
            androidx.compose.ui.Modifier padded = x1_2.x(fillWidth, horizontalPadding, verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            t_2.R(composer, rowPolicy, v2.h_2.f);
            t_2.R(composer, locals, v2.h_2.e);
            t_2.R(composer, keyHash, v2.h_2.g);
            t_2.N(composer, v2.h_2.h);
            t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.graphics.vector.ImageVector searchIcon = z0.c_2.i();
            androidx.compose.ui.Modifier iconSize = n2_2.o(base, 18);
            ProvidableCompositionLocal localColors = b2_2.a;
            m3_2.b(searchIcon, null, iconSize, v_2.c(0.4F, ((z1_2) composer.consume(localColors)).o), composer, 432, 0);
            x1_2.i(composer, n2_2.o(base, horizontalPadding));
            String value = (String) query.getValue();
            ProvidableCompositionLocal localTypography = jc_2.a;
            androidx.compose.ui.text.TextStyle textStyle = s0_2.a(((ic_2) composer.consume(localTypography)).k, ((z1_2) composer.consume(localColors)).o, 0L,
                    null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
            w0 cursorBrush = new w0(((z1_2) composer.consume(localColors)).o);
            // Argument check of the weight modifier.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The field gets weight 1 with fill true plus the captured focusRequester, so it fills
            // the room left by the icon and buttons.
            androidx.compose.ui.Modifier fieldModifier = a2.d_2.k(new p1_2(1.0F, true), focusRequester);
            Object onValueChange = composer.rememberedValue();
            Object empty = m_2.a;
            // The StateSetter for query is remembered once with no change check, so it stays bound
            // to the first query state seen.
            if (onValueChange == empty) {
                onValueChange = new app.batch.StateSetter(14, query);
                composer.updateRememberedValue(onValueChange);
            }
            u_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null,
                    null, null, cursorBrush, l_2.d(1355501077, new app.ui5.FieldDecoration(5, query), composer), composer,
                    100663344, 196608, 16088);
            // searchNav may be null; the dispose-effect, the match label and the nav buttons all
            // depend on it, and each null case gets an empty group with its own key.
            EditStateHolder searchNav = (EditStateHolder) composer.consume(ImageCacheHolder.local);
            if (searchNav != null) {
                composer.startReplaceGroup(-1247755236);
                boolean navChanged = composer.changed(searchNav);
                Object onDispose = composer.rememberedValue();
                if (navChanged || onDispose == empty) {
                    onDispose = new ActionFunction(18, searchNav);
                    composer.updateRememberedValue(onDispose);
                }
                // The effect is keyed on searchNav, and its ActionFunction is rebuilt when
                // searchNav changes.
                t_2.e(searchNav, (kotlin.jvm.functions.Function1) onDispose, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1247397744);
                composer.endReplaceGroup();
            }
            String matchText;
            // A null searchNav gives a null matchText, so the navigation section below is skipped.
            if (searchNav != null) {
                matchText = (String) searchNav.matchText.getValue();
            } else {
                matchText = null;
            }
            if (matchText != null) {
                composer.startReplaceGroup(-1247260104);
                androidx.compose.ui.text.TextStyle labelStyle = ((ic_2) composer.consume(localTypography)).n;
                long labelColor = v_2.c(0.7F, ((z1_2) composer.consume(localColors)).o);
                androidx.compose.ui.Modifier labelPadding = x1_2.y(base, verticalPadding, 0.0F, 2);
                Object semantics = composer.rememberedValue();
                if (semantics == empty) {
                    semantics = new LambdaDispatch2(0);
                    composer.updateRememberedValue(semantics);
                }
                // The match label is limited to one line and uses a LambdaDispatch2 remembered
                // once for its semantics.
                app.viewer3.ViewerUiKt.text(matchText, s_2.b(labelPadding, false, (kotlin.jvm.functions.Function1) semantics), labelColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072, 57336);
                boolean hasMatches = (Boolean) searchNav.hasMatches.getValue();
                float buttonSize = 40;
                androidx.compose.ui.Modifier firstSize = n2_2.o(base, buttonSize);
                boolean changedFirst = composer.changed(searchNav);
                Object firstAction = composer.rememberedValue();
                if (changedFirst || firstAction == empty) {
                    firstAction = new CallbackInvoker(searchNav, 1);
                    composer.updateRememberedValue(firstAction);
                }
                // Both nav buttons are enabled only while hasMatches is true; this one runs
                // CallbackInvoker with mode 1, and the second below uses mode 0.
                w7.u_2.b((kotlin.jvm.functions.Function0) firstAction, firstSize, hasMatches, null, null,
                        l_2.d(-346088702, new SearchMatchNavContent(searchNav, 0), composer), composer, 1572912, 56);
                boolean hasMatchesAgain = (Boolean) searchNav.hasMatches.getValue();
                androidx.compose.ui.Modifier secondSize = n2_2.o(base, buttonSize);
                boolean changedSecond = composer.changed(searchNav);
                Object secondAction = composer.rememberedValue();
                if (changedSecond || secondAction == empty) {
                    secondAction = new CallbackInvoker(searchNav, 0);
                    composer.updateRememberedValue(secondAction);
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) secondAction, secondSize, hasMatchesAgain, null, null,
                        l_2.d(1193129003, new SearchMatchNavContent(searchNav, 1), composer), composer, 1572912, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1245514928);
                composer.endReplaceGroup();
            }
            // The close button is shown in every state at a fixed size of 48 and calls the
            // captured onClose.
            w7.u_2.b(onClose, n2_2.o(base, 48), false, null, null, app.viewer3.ViewerUiKt.closeIcon, composer, 1572912, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }

    /**
     * Passes pair.first and pair.second, both labels from LabelPair, and canvasLabels to
     * ChartContentKt.chartLabel with fixed colors and a standard scheme; every other optional
     * argument is null or false.
     */
    private Object chartLabel(DocumentPair pair, LabelPair labels, PptxCanvasLabels canvasLabels, Composer composer,
                              int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChartContentKt.chartLabel(pair.first, labels.primary, labels.secondary, v_2.d, ColorScheme.standard,
                    pair.second, e0_2.d(4280295716L), null, canvasLabels, null, null,
                    null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, composer, 1608704, 0, 2147483264);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.Unit.a;
    }
}
