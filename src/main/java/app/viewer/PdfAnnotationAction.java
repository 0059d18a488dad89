/*
 * Bundles four unrelated Compose callbacks into one Function0, with the constructor that is called
 * fixing which branch invoke runs. Each constructor writes its own arguments into the shared
 * generic fields and sets variant, and invoke casts those fields back to the same types for that
 * branch. Variant 0 turns a finished drag into a normalized rectangle or oval shape. Variant 1
 * starts a file-open flow, variant 2 hands a ViewStateAction to a callback, and variant 3 resets
 * twelve states. Every branch returns the same Unit value.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavHostController;
import app.strings.LazySessionHolder;
import app.strings.ReadyState;
import app.strings.StreamViewModel;
import billing2.EntitlementViewModel;
import java.util.List;
import java.util.Set;
import paint.PaintShape;
import paint.ShapeKind;

/**
 * Shared action for several captured callbacks; {@code variant} selects which body {@link #a()} runs.
 */
public final class PdfAnnotationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector for invoke: 0 is the shape-drag constructor, 1 is the Context/Intent
     * constructor, 2 is the ReadyState/NavHostController constructor, and 3 is the
     * all-MutableState constructor. Because all fields are final and only the constructors set
     * them, the casts in invoke always match what the chosen constructor stored.
     */
    public final int variant;
    /**
     * The remaining Object fields change meaning with the variant. For example, items holds the
     * end-position holder in variant 0, a List in variant 1, a NavHostController in variant 2 and
     * a MutableState in variant 3.
     */
    public final Object callback;
    public final Object source;
    public final Object target;
    /**
     * In every variant, primaryState, secondaryState and tertiaryState are Compose states. In
     * variant 0 they hold the page bounds, the stroke colour and the opacity.
     */
    public final androidx.compose.runtime.MutableState primaryState;
    public final Object items;
    public final Object owner;
    public final Object session;
    public final androidx.compose.runtime.MutableState secondaryState;
    public final androidx.compose.runtime.MutableState tertiaryState;
    public final Object launcher;
    public final Object host;
    public final Object extra;

    /**
     * Variant 1 constructor. The scope goes into target and the Context into host, and invoke
     * reads them back from those fields.
     */
    public PdfAnnotationAction(Context context, Intent intent, EntitlementViewModel viewModel, androidx.compose.runtime.MutableState primaryState,
            androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState tertiaryState, String text, List list, kotlin.jvm.functions.Function1 callback,
            LazySessionHolder sessionHolder, app.review.SafeLauncher resultLauncher, kotlinx.coroutines.CoroutineScope scope) {
        variant = 1;
        this.callback = callback;
        source = intent;
        target = scope;
        this.primaryState = primaryState;
        items = list;
        owner = viewModel;
        session = sessionHolder;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        launcher = resultLauncher;
        host = context;
        extra = text;
    }

    /**
     * Variant 3 constructor. Every argument is a MutableState that invoke clears.
     */
    public PdfAnnotationAction(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState tertiaryState,
            androidx.compose.runtime.MutableState ownerState, androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState launcherState, androidx.compose.runtime.MutableState hostState,
            androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState callbackState,
            androidx.compose.runtime.MutableState extraState) {
        variant = 3;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        owner = ownerState;
        session = sessionState;
        launcher = launcherState;
        host = hostState;
        source = sourceState;
        target = targetState;
        items = itemsState;
        callback = callbackState;
        extra = extraState;
    }

    /**
     * Variant 2 constructor. Its arguments are forwarded, mostly unchanged, into the
     * ViewStateAction that invoke builds.
     */
    public PdfAnnotationAction(kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.MutableState primaryState, ReadyState readyState,
            androidx.compose.runtime.MutableState secondaryState, StreamViewModel streamViewModel, androidx.compose.runtime.MutableState tertiaryState, androidx.compose.runtime.MutableState ownerState,
            androidx.compose.runtime.MutableState sessionState, NavHostController navigationController, kotlin.jvm.functions.Function1 onExtra,
            androidx.compose.runtime.MutableState launcherState, androidx.compose.runtime.MutableState hostState) {
        variant = 2;
        callback = onAction;
        this.primaryState = primaryState;
        source = readyState;
        this.secondaryState = secondaryState;
        target = streamViewModel;
        this.tertiaryState = tertiaryState;
        owner = ownerState;
        session = sessionState;
        items = navigationController;
        extra = onExtra;
        launcher = launcherState;
        host = hostState;
    }

    /**
     * Variant 0 constructor. skipCount, startRef and endRef are mutable holders whose g field
     * invoke reads, and skipCount's g is also reset there.
     */
    public PdfAnnotationAction(le.u_2 skipCount, le.w_2 startRef, le.w_2 endRef, androidx.compose.runtime.MutableState primaryState,
            androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState tertiaryState, androidx.compose.runtime.MutableState fillColorState, androidx.compose.runtime.MutableState strokeWidthState,
            androidx.compose.runtime.MutableState flagState, kotlin.jvm.functions.Function1 onShape, PaintTool tool, androidx.compose.runtime.MutableState dragState) {
        variant = 0;
        source = skipCount;
        target = startRef;
        items = endRef;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        owner = fillColorState;
        session = strokeWidthState;
        launcher = flagState;
        callback = onShape;
        extra = tool;
        host = dragState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        androidx.compose.runtime.MutableState tertiaryState = this.tertiaryState;
        androidx.compose.runtime.MutableState secondaryState = this.secondaryState;
        androidx.compose.runtime.MutableState primaryState = this.primaryState;
        // The single Unit result returned by each branch.
        kotlin.Unit unit = ud.o_2.a;
        Object extra = this.extra;
        Object callback = this.callback;
        Object items = this.items;
        Object target = this.target;
        Object source = this.source;
        Object host = this.host;
        Object launcher = this.launcher;
        Object session = this.session;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    le.u_2 skipCount = (le.u_2) source;
                    le.w_2 startRef = (le.w_2) target;
                    le.w_2 endRef = (le.w_2) items;
                    androidx.compose.runtime.State fillColorState = (androidx.compose.runtime.MutableState) owner;
                    androidx.compose.runtime.State strokeWidthState = (androidx.compose.runtime.MutableState) session;
                    androidx.compose.runtime.State flagState = (androidx.compose.runtime.MutableState) launcher;
                    kotlin.jvm.functions.Function1 onShape = (kotlin.jvm.functions.Function1) callback;
                    PaintTool tool = (PaintTool) extra;
                    androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) host;
                    // A non-zero skipCount.g makes this call only reset the counter to 0 and
                    // return. No shape is produced, and dragState keeps its value.
                    if (skipCount.g != 0) {
                        skipCount.g = 0;
                    } else {
                        b2.b_2 start = (b2.b_2) startRef.g;
                        b2.b_2 end = (b2.b_2) endRef.g;
                        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) primaryState.getValue();
                        // A shape is emitted only when start, end and bounds are all non-null. If
                        // any is missing, the code falls through to clear dragState.
                        if (start != null) {
                            long startPacked = start.a;
                            if (end != null) {
                                long endPacked = end.a;
                                if (bounds != null) {
                                    float left = bounds.getLeft();
                                    float width = bounds.getRight() - left;
                                    // Two guards apply. A zero-width or inverted page rectangle is
                                    // rejected, which also keeps the later division by width from
                                    // producing infinity or NaN. The drag must also measure more
                                    // than 12, using the value b2.b_2.e computes from
                                    // b2.b_2.g(end, start), so tiny accidental drags make no
                                    // shape.
                                    if (width > 0.0F && b2.b_2.e(b2.b_2.g(endPacked, startPacked)) > 12.0F) {
                                        // Both endpoints are converted relative to the page bounds
                                        // by PageGeometry.normalizeOffset. The stored shape is
                                        // therefore tied to the page rectangle rather than to raw
                                        // positions.
                                        long normalizedStart = PageGeometry.normalizeOffset(startPacked, bounds);
                                        long normalizedEnd = PageGeometry.normalizeOffset(endPacked, bounds);
                                        c2.v_2 strokeColor = (c2.v_2) secondaryState.getValue();
                                        androidx.compose.runtime.State opacityState = tertiaryState;
                                        long strokeValue = strokeColor.a;
                                        // The stroke and fill colours both use the same opacity
                                        // value from tertiaryState, applied through
                                        // PaintToolsKt.withOpacity with false as the last
                                        // argument.
                                        int stroke = PaintToolsKt.withOpacity(((Number) opacityState.getValue()).intValue(), strokeValue, false);
                                        long fillValue = ((c2.v_2) fillColorState.getValue()).a;
                                        int fill = PaintToolsKt.withOpacity(((Number) opacityState.getValue()).intValue(), fillValue, false);
                                        // The stroke width is scaled by the page width. For
                                        // example, a width of 4 on a 400-wide page is stored as
                                        // 0.01.
                                        float strokeWidth = ((Number) strokeWidthState.getValue()).floatValue() / width;
                                        boolean flag = (Boolean) flagState.getValue();
                                        PaintShape shape;
                                        // The tool only chooses the kind. Box gives Rect, and
                                        // every other tool gives Oval, including any tool that is
                                        // not a shape tool. Both kinds are built from identical
                                        // arguments.
                                        if (tool == PaintTool.Box) {
                                            b2.b_2 shapeStart = new b2.b_2(normalizedStart);
                                            b2.b_2 shapeEnd = new b2.b_2(normalizedEnd);
                                            Integer fillColor = fill;
                                            ShapeKind kind = ShapeKind.Rect;
                                            shape = new PaintShape(kind, shapeStart, shapeEnd, stroke, strokeWidth, flag, null, fillColor, 64);
                                        } else {
                                            b2.b_2 shapeStart = new b2.b_2(normalizedStart);
                                            b2.b_2 shapeEnd = new b2.b_2(normalizedEnd);
                                            Integer fillColor = fill;
                                            ShapeKind kind = ShapeKind.Oval;
                                            shape = new PaintShape(kind, shapeStart, shapeEnd, stroke, strokeWidth, flag, null, fillColor, 64);
                                        }
                                        // The finished shape is handed to the caller's callback.
                                        // This class keeps no reference to it.
                                        onShape.invoke(shape);
                                    }
                                }
                            }
                        }
                        Set shapeTools = PaintToolsKt.shapeTools;
                        // The drag state is cleared whether or not a shape was emitted, so a
                        // rejected drag still ends the drag.
                        dragState.setValue(null);
                    }
                    return unit;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 onLaunch = (kotlin.jvm.functions.Function1) callback;
                    Intent intent = (Intent) source;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) target;
                    List list = (List) items;
                    EntitlementViewModel viewModel = (EntitlementViewModel) owner;
                    LazySessionHolder sessionHolder = (LazySessionHolder) session;
                    app.review.SafeLauncher resultLauncher = (app.review.SafeLauncher) launcher;
                    Context context = (Context) host;
                    String text = (String) extra;
                    // primaryState is updated before the launch callback runs and before the
                    // coroutine is handed off. Code reacting to the callback therefore already
                    // sees the new value.
                    primaryState.setValue(vd.v_2.g);
                    onLaunch.invoke(intent);
                    androidx.compose.runtime.MutableState secondary = this.secondaryState;
                    androidx.compose.runtime.MutableState tertiary = this.tertiaryState;
                    // The remaining captured objects go into a FileOpenCoroutine4, which is passed
                    // with the scope to we.z_2.w. That coroutine receives secondaryState and
                    // tertiaryState as they are, so it can write to them later.
                    we.z_2.w(scope, null, null, new FileOpenCoroutine4(list, viewModel, sessionHolder, secondary, tertiary, resultLauncher, context, text, null), 3);
                    return unit;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) callback;
                    ReadyState readyState = (ReadyState) source;
                    StreamViewModel streamViewModel = (StreamViewModel) target;
                    androidx.compose.runtime.MutableState ownerState = (androidx.compose.runtime.MutableState) owner;
                    androidx.compose.runtime.MutableState sessionState = (androidx.compose.runtime.MutableState) session;
                    NavHostController navigationController = (NavHostController) items;
                    kotlin.jvm.functions.Function1 onExtra = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.runtime.MutableState launcherState = (androidx.compose.runtime.MutableState) launcher;
                    androidx.compose.runtime.MutableState hostState = (androidx.compose.runtime.MutableState) host;
                    Boolean value = Boolean.TRUE;
                    androidx.compose.runtime.MutableState primary = this.primaryState;
                    // Sets the flag to true before calling onAction. The ViewStateAction built
                    // next receives the same primary state object.
                    primary.setValue(value);
                    androidx.compose.runtime.MutableState secondary = this.secondaryState;
                    androidx.compose.runtime.MutableState tertiary = this.tertiaryState;
                    // Wraps eleven of the captured values in a new ViewStateAction and passes it
                    // to onAction rather than running it here. When that action runs is up to the
                    // callback.
                    onAction.invoke(new ViewStateAction(readyState, primary, secondary, streamViewModel, tertiary, ownerState, sessionState, navigationController, onExtra, launcherState, hostState));
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.MutableState ownerState = (androidx.compose.runtime.MutableState) owner;
                    androidx.compose.runtime.MutableState sessionState = (androidx.compose.runtime.MutableState) session;
                    androidx.compose.runtime.MutableState launcherState = (androidx.compose.runtime.MutableState) launcher;
                    androidx.compose.runtime.MutableState hostState = (androidx.compose.runtime.MutableState) host;
                    androidx.compose.runtime.MutableState sourceState = (androidx.compose.runtime.MutableState) source;
                    androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) target;
                    androidx.compose.runtime.MutableState itemsState = (androidx.compose.runtime.MutableState) items;
                    androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) callback;
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) extra;
                    // Resets all twelve states in a fixed order. Eleven are set to null, and
                    // sessionState alone is set to false. Readers of sessionState must therefore
                    // expect a Boolean, not null, after a reset.
                    primaryState.setValue(null);
                    secondaryState.setValue(null);
                    tertiaryState.setValue(null);
                    ownerState.setValue(null);
                    sessionState.setValue(Boolean.FALSE);
                    launcherState.setValue(null);
                    hostState.setValue(null);
                    sourceState.setValue(null);
                    targetState.setValue(null);
                    itemsState.setValue(null);
                    callbackState.setValue(null);
                    extraState.setValue(null);
                    return unit;
                }
        }
    }
}
