/*
 * Packs the arguments of one of two composable calls into a Function2, so the call can be replayed
 * later with a Composer and an Integer. Each constructor stores its arguments in the shared fields
 * and fixes variant: 0 for the Modifier-based call and 1 for the File-based one. invoke switches
 * on variant, casts the fields back to the types that constructor stored, and forwards them to
 * b_2.b or DocumentLoader.DocumentView. Every field is final, so one instance replays the same
 * arguments on each invoke, and invoke always returns Unit.INSTANCE.
 */
package app.async;

import app.viewer.DocumentLoader;

import android.support.v4.media.session.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

import layout.ActionSink;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ScopeListener;

import androidx.compose.ui.Modifier;
import modifier.ModifierSpec;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import geom2.Unit;

import app.ui.core.CoreConfig;

import bounds.BoundingBox;

public final class ActionInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are ever set, and any value other than 0 takes
     * the File-based branch.
     */
    public final int variant;
    /**
     * Each Object field holds a different type per variant, so the casts in invoke succeed only
     * when the field was filled by the constructor that matches variant.
     */
    public final Object modifierOrFile;
    public final boolean primaryFlag;
    public final Object decoderOrText;
    /**
     * Variant 0 stores its first changed mask here. Variant 1 stores an ordinary int argument here
     * and keeps its masks in the last two int fields.
     */
    public final int changedOrValue;
    public final Function1 callback;
    public final Object sinkOrAction;
    public final Object boundsOrAction;
    public final Object configOrHandler;
    public final Object specOrText;
    public final Object policyOrText;
    public final Object alignmentOrAction;
    public final boolean secondaryFlag;
    public final Object listenerOrHandler;
    public final int changedFlags;
    public final int defaultsOrChanged;

    public ActionInvoker(Modifier modifier, ArithmeticDecoder decoder, ActionSink sink, boolean primaryFlag, BoundingBox bounds, boolean secondaryFlag, CoreConfig config, ModifierSpec spec, MeasurePolicy policy, androidx.compose.ui.Alignment alignment, ScopeListener listener, Function1 callback, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.modifierOrFile = modifier;
        this.decoderOrText = decoder;
        this.sinkOrAction = sink;
        this.primaryFlag = primaryFlag;
        this.boundsOrAction = bounds;
        this.secondaryFlag = secondaryFlag;
        this.configOrHandler = config;
        this.specOrText = spec;
        this.policyOrText = policy;
        this.alignmentOrAction = alignment;
        this.listenerOrHandler = listener;
        this.callback = callback;
        this.changedOrValue = changed;
        this.changedFlags = changed1;
        this.defaultsOrChanged = defaults;
    }

    public ActionInvoker(File file, boolean primaryFlag, String text, int value, Function1 callback, Function0 action, Function0 otherAction, Function1 handler, String caption, String detail, Function0 extraAction, boolean secondaryFlag, Function1 otherHandler, int changed, int changed1) {
        this.variant = 1;
        this.modifierOrFile = file;
        this.primaryFlag = primaryFlag;
        this.decoderOrText = text;
        this.changedOrValue = value;
        this.callback = callback;
        this.sinkOrAction = action;
        this.boundsOrAction = otherAction;
        this.configOrHandler = handler;
        this.specOrText = caption;
        this.policyOrText = detail;
        this.alignmentOrAction = extraAction;
        this.secondaryFlag = secondaryFlag;
        this.listenerOrHandler = otherHandler;
        this.changedFlags = changed;
        this.defaultsOrChanged = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The first mask gets bit 0 set before updateChangedFlags, so a stored 6 is passed
                // as 7. The second mask goes through updateChangedFlags without that bit, and
                // defaults is passed as stored.
                b_2.b((Modifier) this.modifierOrFile, (ArithmeticDecoder) this.decoderOrText, (ActionSink) this.sinkOrAction, this.primaryFlag, (BoundingBox) this.boundsOrAction, this.secondaryFlag, (CoreConfig) this.configOrHandler, (ModifierSpec) this.specOrText, (MeasurePolicy) this.policyOrText, (androidx.compose.ui.Alignment) this.alignmentOrAction, (ScopeListener) this.listenerOrHandler, this.callback, composer, ComposerKt.updateChangedFlags(this.changedOrValue | 1), ComposerKt.updateChangedFlags(this.changedFlags), this.defaultsOrChanged);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In this branch the masks come from changedFlags and defaultsOrChanged, and bit 0
                // is forced on the first of them, so a stored 4 is passed as 5.
                DocumentLoader.DocumentView((File) this.modifierOrFile, this.primaryFlag, (String) this.decoderOrText, this.changedOrValue, this.callback, (Function0) this.sinkOrAction, (Function0) this.boundsOrAction, (Function1) this.configOrHandler, (String) this.specOrText, (String) this.policyOrText, (Function0) this.alignmentOrAction, this.secondaryFlag, (Function1) this.listenerOrHandler, composer2, ComposerKt.updateChangedFlags(this.changedFlags | 1), ComposerKt.updateChangedFlags(this.defaultsOrChanged));
                break;
        }
        return Unit.INSTANCE;
    }
}
