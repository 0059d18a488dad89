/*
 * Composable functions that link editor screen pieces to an optional ItemPickerState host, which
 * is read from the LocalEditorHost composition local. Functions that contribute to the host
 * remember a per-call-site key object and wrap callbacks in rememberUpdatedState. They then hand a
 * factory to a ComposerKt effect helper keyed on the host and their inputs. Functions that display
 * host data render the status button and dialog, the dismiss sheet, the footer column, the header
 * or status toast, and notice cards. Every restartable function opens a restart group, builds
 * change bits, then either runs or skips its body. It then ends the group and schedules a restart
 * lambda carrying its own arguments.
 */
package app.viewer3;

import app.billing.upsell.ButtonContentLambda;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.SizeKt;
import app.compose.measure.Alignment2;
import app.compose.node.ComposeNode;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.StateProducer;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ListUtils;
import app.lambda.DispatchLambda;
import app.locals.ProviderLambda;
import app.support.PageContent;
import app.support.ScreenContent2;
import app.toast.ToastBar;
import app.toast.ToastDefaults;
import app.ui.AppColors;
import app.ui.HostTextLambda;
import app.ui.LocalColors;
import app.ui.LocalTypography;
import app.ui.ScreenLambda;
import app.ui.SemanticsLambda;
import app.ui.SliderContentLambda;
import app.ui.TextCard;
import app.ui.ToggleGroupKt;
import app.ui.Typography;
import app.ui4.BooleanLambda;
import app.ui4.ContentLambda;
import app.ui.MultiCaseLambda2;
import app.ui5.ViewerLambda;
import app.util.StringUtils;
import app.util3.BatchActions;
import app.viewer2.StateSetterAction2;
import app.widgets.ToolbarButtons;
import app.xml.XmlLambda;
import docx.AtomicCasUtils;
import docx.OfficeIcons;
import java.util.Iterator;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class EditorComposablesKt {

    /**
     * Composition local consumed and cast to ItemPickerState throughout this class; a null result
     * means no host is present, and each caller picks its own fallback for that case.
     */
    public static final StateProducer LocalEditorHost = new StateProducer(new ProviderLambda(23));
    public static final StateProducer LocalEditorTheme = new StateProducer(new ProviderLambda(24));
    public static final StateProducer LocalEditorStrings = new StateProducer(new ProviderLambda(25));

    /**
     * Registers content with the host, when one exists, through an ExportDisposer effect; nothing
     * is drawn here. Without a host the call does nothing and only schedules its own restart.
     */
    public static final void provideContent(ComposableLambda content, Composer composer, final int i) {
        composer.startRestartGroup(-1197745210);
        // The body runs unless the argument bits report "unchanged" and the force bit 1 is clear.
        // For example, i = 2 gives 2 & 3 == 2, so the body is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            // This early exit must close the restart group itself, because the shared tail below
            // is bypassed by the return; without it the composer's group stack would be left
            // unbalanced.
            if (host == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new ScreenLambda(content, i, 10));
                    return;
                }
                return;
            }
            // Stable key identifying this registration with the host
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            // Keeps the newest content lambda in a state object, so a caller passing a fresh
            // lambda does not force the effect to be set up again.
            MutableState mutableStatePstateOf = ComposerKt.rememberUpdatedState(content, composer);
            // The effect factory is rebuilt when the host, the key object or the state holder
            // changes, and on first composition, when the slot still holds the EMPTY marker.
            boolean zH = composer.changed(host) | composer.changedInstance(objRememberedValue) | composer.changed(mutableStatePstateOf);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zH || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ExportDisposer(host, objRememberedValue, mutableStatePstateOf, 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Keyed on the host alone; the content itself reaches the effect through the
            // updated-state holder.
            ComposerKt.disposableEffect(host, (Function1) objRememberedValue2, composer);
        } else {
            // When skipped, the composer keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        // Shared tail for the executed and skipped paths: the scheduled lambda re-invokes this
        // function with the same content and flags when the scope is invalidated.
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new ScreenLambda(content, i, 11));
        }
    }

    /**
     * Draws the host's toolbar button when z is true and, while host.dialogVisible is true, a
     * dialog built from HostContentLambda. Nothing is drawn while the host holds no primary or
     * secondary actions.
     */
    public static final void showStatus(ItemPickerState host, boolean z, Composer composer, final int i) {
        composer.startRestartGroup(2025105062);
        // Only the host's slot is diffed here; z's bits come solely from the caller. For example,
        // i = 16 with an unchanged host gives 18, and 18 & 19 == 18, so the body is skipped; i = 0
        // gives 2 and the body runs.
        int changedInstance = i | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            // Returns before any group for the button or the dialog is opened, so no toolbar entry
            // or dialog exists without actions.
            if (host.secondaryActions.isEmpty() && host.primaryActions.isEmpty()) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new HostStatusLambda(host, z, i, 0));
                    return;
                }
                return;
            }
            if (z) {
                composer.startReplaceableGroup(505785098);
                // (changedInstance & 14) == 4 means the host's slot reports "different", so the
                // click action is rebuilt for the new host; otherwise the remembered
                // BooleanSetterAction is reused.
                boolean changed = (changedInstance & 14) == 4;
                Object objRememberedValue = composer.rememberedValue();
                Object emptyMarker = ComposerEmpty.EMPTY;
                if (changed || objRememberedValue == emptyMarker) {
                    objRememberedValue = new BooleanSetterAction(host, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 noArgFunction = (Function0) objRememberedValue;
                ToolbarButtons.button(noArgFunction, SizeKt.size(Modifier.Companion, 48), false, null, null, DjvuPageDecoder.buttonContent, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key stands in for the absent button, so flipping z
                // swaps whole groups instead of shifting the remembered slots that follow.
                composer.startReplaceableGroup(-1500342788);
                composer.endReplaceGroup();
            }
            // The dialog's dismiss action is BooleanSetterAction with tag 1, while the button uses
            // tag 0; both are remembered under the same host-changed rule.
            if (((Boolean) host.dialogVisible.getValue()).booleanValue()) {
                composer.startReplaceableGroup(505793547);
                boolean changed2 = (changedInstance & 14) == 4;
                Object objRememberedValue2 = composer.rememberedValue();
                Object emptyMarker2 = ComposerEmpty.EMPTY;
                if (changed2 || objRememberedValue2 == emptyMarker2) {
                    objRememberedValue2 = new BooleanSetterAction(host, 1);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                OfficeIcons.dialog((Function0) objRememberedValue2, null, ComposableLambdaFactory.create(560476368, new HostContentLambda(host, 0, (byte) 0), composer), composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1499680132);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new HostStatusLambda(host, z, i, 1));
        }
    }

    /**
     * Shows a ToggleGroupKt sheet with fixed content and title from DjvuPageDecoder when the host
     * holds any actions; its dismiss callback is an ActionRunner2 built from the host and
     * onDismiss.
     */
    public static final void showDismissSheet(ItemPickerState host, Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(-1921681852);
        int changedInstance = i | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            if (host.secondaryActions.isEmpty() && host.primaryActions.isEmpty()) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new PageActionTask(host, onDismiss, i, 0));
                    return;
                }
                return;
            }
            ComposableLambda composableLambdaU = DjvuPageDecoder.sheetContent;
            // The callback is rebuilt only when the host's bits read 4 or on first composition;
            // otherwise the remembered ActionRunner2 is passed on.
            boolean changed = (changedInstance & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new ActionRunner2(0, host, onDismiss);
                composer.updateRememberedValue(objRememberedValue);
            }
            ToggleGroupKt.show(composableLambdaU, (Function0) objRememberedValue, null, DjvuPageDecoder.sheetTitle, null, false, null, null, composer, 3078, 500);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new PageActionTask(host, onDismiss, i, 1));
        }
    }

    /**
     * consumedData carries the change bits and changedInstance the defaults mask; bit 1 of the
     * mask means z was not supplied. Content is drawn here only when no host claims it.
     */
    public static final void conditionalContent(int consumedData, int changedInstance, Composer composer, ComposableLambda composableLambda, boolean z) {
        final int iChangedInstance2;
        final ComposableLambda content = composableLambda;
        composer.startRestartGroup(-1387241132);
        boolean flag = true;
        // A defaulted z is marked static (6), so its value is not diffed.
        if ((changedInstance & 1) != 0) {
            iChangedInstance2 = consumedData | 6;
        } else {
            iChangedInstance2 = consumedData | (composer.changed(z) ? 4 : 2);
        }
        if (composer.shouldExecute((iChangedInstance2 & 19) != 18, iChangedInstance2 & 1)) {
            // The default value true is applied only inside the executed body; the restart lambda
            // receives the original mask, so a restarted call applies it again.
            if ((changedInstance & 1) != 0) {
                z = true;
            }
            if (!z) {
                composer.startReplaceableGroup(-1125147565);
            } else {
                composer.startReplaceableGroup(-1698862624);
                // flag becomes false only when isConfirmed finds a host and registers the wrapped
                // content with it. For example, z = true with a host present gives false, so the
                // content is not invoked here; with no host, isConfirmed returns false and the
                // content is drawn inline.
                flag = !isConfirmed(ComposableLambdaFactory.create(484608746, new ScreenLambda(content, 6, (byte) 0), composer), composer);
            }
            // One end call closes whichever of the two groups was opened above.
            composer.endReplaceGroup();
            // z = false never consults the host, so the content is always drawn in place.
            if (flag) {
                composer.startReplaceableGroup(-1698859203);
                content.invoke(composer, 6);
            } else {
                composer.startReplaceableGroup(-1125019090);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ScreenContent2(consumedData, changedInstance, content, z));
        }
    }

    /**
     * Reports the boolean z to the host through a DispatchLambda effect; without a host it only
     * schedules a restart.
     */
    public static final void showToggle(int i, Composer composer, final boolean z) {
        composer.startRestartGroup(-1716510452);
        int changedInstance = i | (composer.changed(z) ? 4 : 2);
        if (composer.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            if (host == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new BooleanLambda(i, 2, z));
                    return;
                }
                return;
            }
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean changed = (changedInstance & 14) == 4;
            // The factory is rebuilt when the host, z (slot bits 4) or the key object changes.
            boolean zH = composer.changed(host) | changed | composer.changedInstance(objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zH || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new DispatchLambda(z, host, objRememberedValue, 8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Keyed on both host and z, so flipping z replaces the registered effect rather than
            // leaving the old value with the host.
            ComposerKt.disposableEffect2(host, Boolean.valueOf(z), (Function1) objRememberedValue2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new BooleanLambda(i, 3, z));
        }
    }

    /**
     * Hands text to the host through a MultiCaseLambda2 effect keyed on host and text.
     */
    public static final void showText(final String text, Composer composer, final int i) {
        int iH;
        composer.startRestartGroup(-1309316465);
        // When the caller has left text's slot undetermined (bits 0), the change is computed here;
        // otherwise the caller's bits are trusted.
        if ((i & 6) == 0) {
            iH = (composer.changed(text) ? 4 : 2) | i;
        } else {
            iH = i;
        }
        if (composer.shouldExecute((iH & 3) != 2, iH & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            if (host == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new PageContent(text, i, 1));
                    return;
                }
                return;
            }
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean zH = composer.changed(host);
            boolean zJ = composer.changedInstance(objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            // A changed text, host or key object gives a new factory, so the effect sees the
            // current string.
            if ((((iH & 14) == 4) | zH | zJ) || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new MultiCaseLambda2(host, objRememberedValue, text);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposerKt.disposableEffect2(host, text, (Function1) objRememberedValue2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new PageContent(text, i, 2));
        }
    }

    /**
     * Like provideContent, but draws the content inline when no host is present, and otherwise
     * registers it through ExportDisposer tag 1.
     */
    public static final void withHostOrDefault(ComposableLambda composableLambda, Composer composer, final int i) {
        final ComposableLambda content = composableLambda;
        composer.startRestartGroup(216765291);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            if (host == null) {
                // Without a host the content is shown in place
                composer.startReplaceableGroup(-1975904350);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new ScreenLambda(content, i, 8));
                    return;
                }
                return;
            }
            // An empty group marks the host branch, keeping group keys distinct from the inline
            // branch when a host appears or disappears.
            composer.startReplaceableGroup(-1975884169);
            composer.endReplaceGroup();
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableStatePstateOf = ComposerKt.rememberUpdatedState(content, composer);
            boolean zH = composer.changed(host);
            boolean zJ = composer.changedInstance(objRememberedValue);
            boolean zH2 = composer.changed(mutableStatePstateOf);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zH | zJ | zH2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ExportDisposer(host, objRememberedValue, mutableStatePstateOf, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposerKt.disposableEffect(host, (Function1) objRememberedValue2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new ScreenLambda(content, i, 9));
        }
    }

    /**
     * modifier2's slot is forced static with 48, and the body always lays out with Modifier.Companion.
     * Once the body has run, the restart block receives that EMPTY modifier.
     */
    public static final void showItemList(final ItemPickerState host, androidx.compose.ui.Modifier modifier2, Composer composer, final int i) {
        // host.footers supplies the composables drawn in the column; an empty map draws nothing.
        SnapshotStateMap pendingEdits = host.footers;
        composer.startRestartGroup(-2143366203);
        // The constant 48 marks the modifier slot as static, so it never triggers a run.
        int i2 = (composer.changed(host) ? 4 : 2) | i | 48;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifier = Modifier.Companion;
            // The empty group keeps the structure stable when footers go from empty to non-empty.
            if (pendingEdits.isEmpty()) {
                composer.startReplaceableGroup(256447357);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1809385209);
                // A layout node is emitted by hand: the measure policy, composition locals, key
                // hash and materialized modifier are all gathered before the node is started.
                MeasurePolicy measurePolicyA = RowKt.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0);
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier2U0 = BatchActions.materialize(composer, modifier);
                NodeFactory nodeFactory = ComposeNode.factory;
                composer.startNode();
                // While inserting, a new node is created from the factory; on recomposition the
                // existing node is reused and only the values below are updated.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, measurePolicyA, ComposeNode.setMeasurePolicy);
                ComposerKt.updateNode(composer, compositionLocalMapN, ComposeNode.setLocals);
                ComposerKt.updateNode(composer, iHashCode, ComposeNode.setKeyHash);
                // Initialization runs after the policy, locals and key hash are set and before the
                // modifier is applied, matching the order of these updateNode calls.
                ComposerKt.initNode(composer, ComposeNode.initializer);
                ComposerKt.updateNode(composer, modifier2U0, ComposeNode.setModifier);
                composer.startReplaceableGroup(1211873926);
                // Each footer entry is a Function2 called with the composer and change bits 0,
                // drawing it as a child of the node just started.
                Iterator it = ListUtils.toList(pendingEdits.items).iterator();
                while (it.hasNext()) {
                    ((Function2) it.next()).invoke(composer, 0);
                }
                AtomicCasUtils.endGroups(composer, false, true, false);
            }
            // From here the restart lambda receives Modifier.Companion, whatever modifier the
            // caller passed.
            modifier2 = modifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ViewerLambda(host, modifier2, i, 9));
        }
    }

    /**
     * Publishes a notice with text, optional str and two optional callbacks to the host. Without a
     * host it draws the notice as an inline card that hides itself after dismissal. i holds change
     * bits; i2 is the defaults mask, where bits 2, 4 and 8 mark str, the first callback and the
     * second callback as omitted.
     */
    public static final void showTextActions(final String text, final String str, final Function0 noArgFunction, final Function0 noArgFunction2, Composer composer, final int i, final int i2) {
        int iH;
        String str2;
        Function0 noArgFunction3;
        Function0 noArgFunction4;
        composer.startRestartGroup(1220509007);
        if ((i & 6) == 0) {
            iH = (composer.changed(text) ? 4 : 2) | i;
        } else {
            iH = i;
        }
        // An omitted argument gets its slot's static bits (48, 384 or 3072), so it never counts as
        // changed.
        if ((i2 & 2) != 0) {
            str2 = str;
            iH |= 48;
        } else {
            str2 = str;
            if ((i & 48) == 0) {
                iH |= composer.changed(str2) ? 32 : 16;
            }
        }
        if ((i2 & 4) != 0) {
            iH |= 384;
            noArgFunction3 = noArgFunction;
        } else {
            noArgFunction3 = noArgFunction;
            if ((i & 384) == 0) {
                iH |= composer.changedInstance(noArgFunction3) ? 256 : 128;
            }
        }
        if ((i2 & 8) != 0) {
            iH |= 3072;
            noArgFunction4 = noArgFunction2;
        } else {
            noArgFunction4 = noArgFunction2;
            if ((i & 3072) == 0) {
                iH |= composer.changedInstance(noArgFunction4) ? 2048 : 1024;
            }
        }
        // 1171 selects the force bit and the "same" bit of all four slots. For example, every
        // argument unchanged gives 2 + 16 + 128 + 1024 = 1170, so the body is skipped.
        if (composer.shouldExecute((iH & 1171) != 1170, iH & 1)) {
            // Omitted arguments become null only inside the executed body.
            if ((i2 & 2) != 0) {
                str2 = null;
            }
            if ((i2 & 4) != 0) {
                noArgFunction3 = null;
            }
            if ((i2 & 8) != 0) {
                noArgFunction4 = null;
            }
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            // Both callbacks go through updated-state holders, so new lambda instances reach the
            // host effect without re-keying it.
            MutableState mutableStatePstateOf = ComposerKt.rememberUpdatedState(noArgFunction3, composer);
            MutableState mutableStatePstateOf2 = ComposerKt.rememberUpdatedState(noArgFunction4, composer);
            if (host != null) {
                composer.startReplaceableGroup(-1008953817);
                boolean changed = (iH & 14) == 4;
                boolean zH = changed | composer.changed(host) | composer.changedInstance(objRememberedValue);
                boolean changed2 = (iH & 112) == 32;
                boolean zH2 = zH | changed2 | composer.changed(mutableStatePstateOf) | composer.changed(mutableStatePstateOf2);
                Object objRememberedValue2 = composer.rememberedValue();
                // The XmlLambda factory is rebuilt when text, host, key object or str (slot bits
                // 32) change, or when either callback holder changes.
                if (zH2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new XmlLambda(host, objRememberedValue, text, str2, mutableStatePstateOf, mutableStatePstateOf2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Keyed on host, text and str; a new text or subtitle replaces the host entry.
                ComposerKt.disposableEffect3(host, text, str2, (Function1) objRememberedValue2, composer);
                composer.endReplaceGroup();
            } else {
                // Without a host the notice is shown inline until dismissed
                composer.startReplaceableGroup(-1008684179);
                boolean changed3 = (iH & 14) == 4;
                Object objRememberedValue3 = composer.rememberedValue();
                // The dismissed flag is recreated as false whenever text changes, so a new message
                // shows again even after the previous one was dismissed.
                if (changed3 || objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                final MutableState mutableState = (MutableState) objRememberedValue3;
                // The trailing null in Notice occupies its fourth field; the first callback goes
                // in as given.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(383106643);
                    Notice notice = new Notice(text, str2, noArgFunction3, null);
                    // (iH & 7168) == 2048 checks that the second callback's slot reads
                    // "different", so the dismiss action wraps the newest callback.
                    boolean z = composer.changed(mutableState) | (iH & 7168) == 2048;
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (z || objRememberedValue4 == emptyMarker) {
                        objRememberedValue4 = new StateSetterAction2(noArgFunction4, mutableState, 4);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    noticeCard(notice, (Function0) objRememberedValue4, composer, 0);
                } else {
                    composer.startReplaceableGroup(-1008499853);
                }
                // The first end closes the inner notice group or the empty dismissed group; the
                // second closes the no-host group opened above.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart receives the possibly nulled values, but i2 is passed on unchanged, so
            // the defaults are applied the same way on restart.
            scopeUpdateEndRestartGroup.updateScope(new SliderContentLambda(text, str2, noArgFunction3, noArgFunction4, i, i2));
        }
    }

    /**
     * Draws host.currentNotice() as a card, with a dismiss action that is an ActionRunner2 built
     * from the host and that notice; nothing is drawn when it is null.
     */
    public static final void showEntry(ItemPickerState host, Composer composer, final int i) {
        composer.startRestartGroup(915704370);
        int changedInstance = i | (composer.changed(host) ? 4 : 2);
        if (composer.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            // The null and non-null branches use adjacent group keys, so a notice appearing or
            // disappearing swaps the group.
            Notice notice = host.currentNotice();
            if (notice == null) {
                composer.startReplaceableGroup(-1883309786);
            } else {
                composer.startReplaceableGroup(-1883309785);
                boolean changed = (changedInstance & 14) == 4;
                boolean zH = composer.changed(notice) | changed;
                Object objRememberedValue = composer.rememberedValue();
                // The action is rebuilt when the notice or the host changes, so dismissing acts on
                // the notice currently on screen.
                if (zH || objRememberedValue == ComposerEmpty.EMPTY) {
                    objRememberedValue = new ActionRunner2(1, host, notice);
                    composer.updateRememberedValue(objRememberedValue);
                }
                noticeCard(notice, (Function0) objRememberedValue, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new HostContentLambda(host, i));
        }
    }

    /**
     * Draws one notice as a full-width TextCard, padded by 12 and 4. Its shape comes from the
     * current typography and its color from the current colors. The card body is a
     * ViewerToolbarContent built from the notice and the dismiss action.
     */
    public static final void noticeCard(final Notice notice, final Function0 noArgFunction, Composer composer, final int i) {
        composer.startRestartGroup(-1043548621);
        // Both arguments are diffed here; the skip check below needs both to read "same" and the
        // force bit to be clear.
        int changedInstance = (composer.changed(notice) ? 4 : 2) | i | (composer.changedInstance(noArgFunction) ? 32 : 16);
        if (composer.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            androidx.compose.ui.Modifier modifierX = Padding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12, 4);
            Typography typography = (Typography) composer.consume(LocalTypography.current);
            AppColors appColors = (AppColors) composer.consume(LocalColors.current);
            // Shape and color are consumed from composition locals at each run, so a theme change
            // reaches the card through those locals.
            TextCard.show(modifierX, typography.cardShape, appColors.cardColor, 0L, 0.0f, 2, null, ComposableLambdaFactory.create(-718844466, new ViewerToolbarContent(notice, noArgFunction), composer), composer, 12779526, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ViewerToolbarContent(notice, noArgFunction, i));
        }
    }

    /**
     * Hands text and an integer i to the host through a HostTextLambda effect keyed on host, text
     * and i. i2 holds the change bits.
     */
    public static final void showTextWithValue(String text, int i, Composer composer, int i2) {
        composer.startRestartGroup(234154280);
        int changedInstance = i2;
        // Each slot is diffed only when the caller left it undetermined (bits 0); a supplied value
        // of 2, 4 or 6 is kept.
        if ((changedInstance & 6) == 0) {
            changedInstance |= composer.changed(text) ? 4 : 2;
        }
        if ((changedInstance & 48) == 0) {
            changedInstance |= composer.changed(i) ? 32 : 16;
        }
        if (composer.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            if (host == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new DispatchInvoker(i, i2, 0, text));
                    return;
                }
                return;
            }
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean z = (changedInstance & 112) == 32;
            boolean zH = composer.changed(host);
            boolean zJ = composer.changedInstance(objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            // Any change in i, host, key object or text rebuilds the factory; the first
            // composition always builds it.
            if ((z | zH | zJ | ((changedInstance & 14) == 4)) || objRememberedValue2 == emptyMarker) {
                HostTextLambda hostTextLambda = new HostTextLambda(i, host, objRememberedValue, text, 4);
                composer.updateRememberedValue(hostTextLambda);
                objRememberedValue2 = hostTextLambda;
            }
            ComposerKt.disposableEffect3(host, text, Integer.valueOf(i), (Function1) objRememberedValue2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new DispatchInvoker(i, i2, 1, text));
        }
    }

    /**
     * Draws a header row at least 48 high. If host.headers yields an item, it sits in a box shown
     * only in office mode or when z is true, and never while the dialog is visible. Otherwise
     * statusMessage is placed in a row, unless there are no messages.
     */
    public static final void showHeader(ItemPickerState host, boolean zHasNext, boolean zOfficeMode, boolean z, Composer composer, final int i) {
        composer.startRestartGroup(-138832614);
        // All four arguments are diffed; the skip check uses mask 1171 in the same way as
        // showTextActions.
        int changed = (composer.changed(host) ? 4 : 2) | i | (composer.changed(zHasNext) ? 32 : 16) | (composer.changed(zOfficeMode) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024);
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // The item is whatever ListUtils.elementOrNull returns for host.headers; null selects
            // the messages branch.
            Function2 item = (Function2) ListUtils.elementOrNull(host.headers.items);
            Modifier modifier = Modifier.Companion;
            if (item != null) {
                composer.startReplaceableGroup(91319841);
                // heightIn with 48 as its minimum and 2 as its trailing argument gives full width
                // with a floor on height; the same modifier is built for both branches.
                androidx.compose.ui.Modifier modifierS = SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 48, 0.0f, 2);
                Alignment2 aliD = BoxKt.measurePolicy(Alignment.boxAlignment, false);
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier2 = BatchActions.materialize(composer, modifierS);
                NodeFactory nodeFactory = ComposeNode.factory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, aliD, ComposeNode.setMeasurePolicy);
                ComposerKt.updateNode(composer, compositionLocalMapN, ComposeNode.setLocals);
                ComposerKt.updateNode(composer, iHashCode, ComposeNode.setKeyHash);
                ComposerKt.initNode(composer, ComposeNode.initializer);
                ComposerKt.updateNode(composer, modifier2, ComposeNode.setModifier);
                // The box node is still emitted when the item is hidden, so the row keeps its
                // minimum height while the dialog is open.
                if ((zOfficeMode || z) && !((Boolean) host.dialogVisible.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(-252022681);
                    item.invoke(composer, 0);
                } else {
                    composer.startReplaceableGroup(777243015);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(91525929);
                if (host.messages.isEmpty()) {
                    // Both the open replaceable group and the restart group must be closed before
                    // this return, since the shared tail is skipped.
                    composer.endReplaceGroup();
                    ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                    if (scopeUpdateEndRestartGroup != null) {
                        scopeUpdateEndRestartGroup.updateScope(new ExportFlowTask(host, zHasNext, zOfficeMode, z, i, 0));
                    }
                    return;
                }
                androidx.compose.ui.Modifier modifierS2 = SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 48, 0.0f, 2);
                MeasurePolicy2 measurePolicy2S = Box.measurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composer, 54);
                int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier4 = BatchActions.materialize(composer, modifierS2);
                NodeFactory nodeFactory2 = ComposeNode.factory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, measurePolicy2S, ComposeNode.setMeasurePolicy);
                ComposerKt.updateNode(composer, compositionLocalMapN2, ComposeNode.setLocals);
                ComposerKt.updateNode(composer, iHashCode2, ComposeNode.setKeyHash);
                ComposerKt.initNode(composer, ComposeNode.initializer);
                ComposerKt.updateNode(composer, modifier4, ComposeNode.setModifier);
                // 1022 keeps bits 1–9, the first three slots (host, zHasNext, zOfficeMode), and
                // drops the force bit and z's slot. statusMessage takes the same three arguments
                // in the same slots, so it reuses these results instead of diffing again.
                statusMessage(host, zHasNext, zOfficeMode, composer, changed & 1022);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new ExportFlowTask(host, zHasNext, zOfficeMode, z, i, 1));
        }
    }

    /**
     * Shows the message selected from host.messages in an animated ToastBar. Visibility is held in
     * a remembered flag that the StringLambda effect receives; the bar shows only while that flag
     * is true and the message is not blank.
     */
    public static final void statusMessage(final ItemPickerState host, final boolean z, final boolean z2, Composer composer, final int i) {
        boolean changed;
        final String str;
        composer.startRestartGroup(-1373068200);
        int changedInstance = i;
        if ((i & 6) == 0) {
            changedInstance = (composer.changed(host) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changedInstance |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedInstance |= composer.changed(z2) ? 256 : 128;
        }
        // 147 covers the force bit and the "same" bits of three slots; 146 means all three are
        // unchanged.
        if (composer.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            // A null message becomes an empty string, which the blank check below keeps hidden.
            String strStringLambda = (String) ListUtils.elementOrNull(host.messages.items);
            if (strStringLambda == null) {
                strStringLambda = "";
            }
            boolean changed3 = (changedInstance & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The visibility flag is recreated as false when the host changes, so a new host
            // starts with the bar hidden.
            if (changed3 || objRememberedValue == emptyMarker) {
                objRememberedValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The effect keys are the host, the message and both flags; launchedEffect is keyed on
            // all four.
            Object[] objArr = {host, strStringLambda, Boolean.valueOf(z), Boolean.valueOf(z2)};
            changed = ((changedInstance & 896) == 256) | composer.changed(mutableState) | composer.changed(strStringLambda) | ((changedInstance & 112) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            // The StringLambda is rebuilt when z2, the flag holder, the message or z changes.
            if (changed || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new StringLambda(strStringLambda, z, z2, mutableState, null);
                str = strStringLambda;
                composer.updateRememberedValue(objRememberedValue2);
            } else {
                str = strStringLambda;
            }
            ComposerKt.launchedEffect(objArr, (Function2) objRememberedValue2, composer);
            // Both conditions are needed: a true flag with an empty message still hides the bar.
            boolean z3 = ((Boolean) mutableState.getValue()).booleanValue() && !StringUtils.isBlank(str);
            ToastBar.show(z3, null, ToastDefaults.enter(null, 3), ToastDefaults.exit(null, 3), null, ComposableLambdaFactory.create(-1937794256, new ContentLambda(str, 9), composer), composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ActionContent(host, z, z2, i));
        }
    }

    /**
     * Registers onEdit with the host, together with the flag z, through a SemanticsLambda effect;
     * without a host it only schedules a restart.
     */
    public static final void registerEditAction(final boolean z, final Function0 onEdit, Composer composer, final int i) {
        composer.startRestartGroup(-871029612);
        int iH = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(onEdit) ? 32 : 16);
        if (composer.shouldExecute((iH & 19) != 18, iH & 1)) {
            ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
            if (host == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new ButtonContentLambda(z, onEdit, i, 5));
                    return;
                }
                return;
            }
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new Object();
                composer.updateRememberedValue(objRememberedValue);
            }
            // The newest onEdit is read through the holder, so a new lambda does not re-key the
            // effect.
            MutableState mutableStatePstateOf = ComposerKt.rememberUpdatedState(onEdit, composer);
            boolean changed = (iH & 14) == 4;
            boolean zH = composer.changed(host) | changed | composer.changedInstance(objRememberedValue) | composer.changed(mutableStatePstateOf);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zH || objRememberedValue2 == emptyMarker) {
                SemanticsLambda semanticsLambda = new SemanticsLambda(z, host, objRememberedValue, mutableStatePstateOf, 1);
                composer.updateRememberedValue(semanticsLambda);
                objRememberedValue2 = semanticsLambda;
            }
            // Keyed on host and z; a change in either replaces the registration.
            ComposerKt.disposableEffect2(host, Boolean.valueOf(z), (Function1) objRememberedValue2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new ButtonContentLambda(z, onEdit, i, 6));
        }
    }

    /**
     * Non-restartable helper: it runs inside the caller's group and wraps its work in a
     * replaceable group. It returns true only after registering the content with a host.
     */
    public static final boolean isConfirmed(ComposableLambda composableLambda, Composer composer) {
        composer.startReplaceableGroup(351840212);
        ItemPickerState host = (ItemPickerState) composer.consume(LocalEditorHost);
        // The group is closed before returning false, so the caller's group structure stays
        // balanced.
        if (host == null) {
            composer.endReplaceGroup();
            return false;
        }
        Object objRememberedValue = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        if (objRememberedValue == emptyMarker) {
            objRememberedValue = new Object();
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableState mutableStatePstateOf = ComposerKt.rememberUpdatedState(composableLambda, composer);
        boolean zH = composer.changed(host);
        boolean zJ = composer.changedInstance(objRememberedValue);
        boolean zH2 = composer.changed(mutableStatePstateOf);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zH | zJ | zH2 || objRememberedValue2 == emptyMarker) {
            objRememberedValue2 = new ExportDisposer(host, objRememberedValue, mutableStatePstateOf, 0);
            composer.updateRememberedValue(objRememberedValue2);
        }
        // Registration uses ExportDisposer tag 0, keyed on the host; the content arrives through
        // the updated-state holder.
        ComposerKt.disposableEffect(host, (Function1) objRememberedValue2, composer);
        composer.endReplaceGroup();
        return true;
    }

    /**
     * Maps two flags to a SaveState, where z2 takes precedence. For example, (true, true) and
     * (false, true) give Saving, (true, false) gives Unsaved, and (false, false) gives Saved.
     */
    public static final SaveState saveState(boolean z, boolean z2) {
        if (z2) {
            return SaveState.Saving;
        }
        if (z) {
            return SaveState.Unsaved;
        }
        return SaveState.Saved;
    }
}
