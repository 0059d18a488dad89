/*
 * Adapts one wrapped composable lambda to a three-argument Compose content slot, with the
 * constructor's kind picking which of fifteen receiver shapes the slot has. Each branch casts the
 * receiver scope, the Composer and the Int change flags, rejects a null receiver, and then calls
 * the stored lambda with its own flag value. Most branches first ask the Composer whether the
 * group may be skipped, and skip to the group end when nothing changed. Branches 10, 12 and 13 add
 * work of their own: a provided composition local, or an icon and a label string passed to the
 * lambda.
 */
package app.viewer;

import androidx.lifecycle.b_2;
import animation.AnimatedVisibilityScope;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposeUtils;
import core.Unit;
import format.BoxFormatter;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import graphics.SolidFill;
import internal.Intrinsics;

import layout.FlowColumnScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import lazy.LazyItemScope;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.ui.RibbonContentLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.strings.HomeStrings;
import app.ui2.ComponentsKt;
import vector.IconBuilder;
import vector.VectorDefaults;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A single class that serves many call sites; the only per-instance data is the branch selector
 * and the lambda it forwards to.
 */
public final class ComposeLambda5 implements Function3 {
    /**
     * Selects the switch branch in invoke; 0 to 13 have their own cases and any other value takes
     * the default ModalBottomSheet branch.
     */
    public final int kind;
    /**
     * Invoked with a different argument list per branch: just the Composer, the receiver or seed
     * plus the Composer, or an icon, a string and the Composer.
     */
    public final ComposableLambda content;

    public ComposeLambda5(ComposableLambda content, int i) {
        this.kind = i;
        this.content = content;
    }

    /**
     * Returns Unit in every branch, so callers use it only for its composition side effects.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        boolean z = false;
        // Used only in branches 7 and 8, as the "unchanged" bit value OR-ed into the flags when
        // the receiver is reported as not changed.
        int i2 = 2;
        kotlin.Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        switch (i) {
            case 0:
                ColumnScope SharedModalBottomSheet = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(SharedModalBottomSheet, "$this$SharedModalBottomSheet");
                // The condition is true unless bit 4 is set and bit 0 is clear: flags 16 give 16 &
                // 17 = 16, so false is passed and the Composer may skip; flags 0 or 17 pass true
                // and force execution.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    // The constant 6 is the flag value handed to the wrapped lambda; branches 2,
                    // 3, 6, 11 and default pass 0 instead.
                    composableLambda.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope FlowRow = (RowScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : z, intValue2 & 1)) {
                    composableLambda.invoke(composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope FlowRow2 = (RowScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composableLambda.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope RibbonGroup = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(RibbonGroup, "$this$RibbonGroup");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composableLambda.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ExactPdfSemanticSeed semanticSeed = (ExactPdfSemanticSeed) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(semanticSeed, "semanticSeed");
                // Runs with no skip check; the low three bits of the caller's flags (mask 14)
                // describe the seed argument and 48 is OR-ed in for the lambda's second parameter.
                composableLambda.invoke(semanticSeed, composer5, (intValue5 & 14) | 48);
                return unit;
            case 5:
                ColumnScope ModalBottomSheet = (ColumnScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? true : z, intValue6 & 1)) {
                    composableLambda.invoke(composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope item = (LazyItemScope) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composableLambda.invoke(composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope FlowRow3 = (RowScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow3, "$this$FlowRow");
                // If the caller left the receiver's change bits (mask 6) unset, they are filled
                // from composer8.changed: 4 when the receiver differs from last time, otherwise 2.
                // Flags 16 with an unchanged receiver become 18.
                int i3 = (intValue8 & 6) == 0 ? intValue8 | (composer8.changed(FlowRow3) ? 4 : i2) : intValue8;
                // With the filled-in flags, 18 & 19 == 18 means the receiver is unchanged and
                // nothing forces recomposition, so false is passed; any other pattern, such as 20,
                // passes true.
                if (composer8.shouldExecute((i3 & 19) == 18 ? z : true, i3 & 1)) {
                    // Unlike the single-argument branches, the FlowRow receiver itself is
                    // forwarded, with its change bits (mask 14) kept and 48 added.
                    composableLambda.invoke(FlowRow3, composer8, (i3 & 14) | 48);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope FlowRow4 = (RowScope) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow4, "$this$FlowRow");
                int i4 = (intValue9 & 6) == 0 ? intValue9 | (composer9.changed(FlowRow4) ? 4 : i2) : intValue9;
                if (composer9.shouldExecute((i4 & 19) == 18 ? z : true, i4 & 1)) {
                    composableLambda.invoke(FlowRow4, composer9, (i4 & 14) | 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) arg1;
                Composer composer10 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This branch never consults the flags and always invokes the lambda, so this
                // content recomposes whenever the enclosing AnimatedVisibility does.
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                composableLambda.invoke(composer10, 0);
                return unit;
            case 10:
                FlowColumnScope FlowColumn = (FlowColumnScope) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FlowColumn, "$this$FlowColumn");
                if (composer11.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // The content is not called directly: it is wrapped in a remembered keyed
                    // lambda and run inside a composition local provider that sets spacingLocal to
                    // true for everything it emits.
                    ComposerKt.compositionLocalProvider(ComponentsKt.spacingLocal.provides(Boolean.TRUE), ComposeUtils.rememberKeyedState(-647735592, new RibbonContentLambda(composableLambda, 14, (byte) 0), composer11), composer11, 56);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                LazyItemScope item2 = (LazyItemScope) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer12.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composableLambda.invoke(composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                androidx.compose.foundation.layout.RowScope FilledTonalButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if (composer13.shouldExecute((intValue12 & 17) != 16 ? true : z, intValue12 & 1)) {
                    // Read from a static field, so the result is shared by every instance and
                    // every recomposition.
                    ImageVector iconSpec = MathUtils.folderCopyIcon;
                    // The icon is built once and cached
                    if (iconSpec == null) {
                        // The icon uses a 24 by 24 size and viewport and is named
                        // Outlined.FolderCopy; it is drawn as three closed subpaths below.
                        IconBuilder iconBuilder = new IconBuilder("Outlined.FolderCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(Color2.black);
                        // Each moveTo starts a subpath and each close ends one; the relative
                        // commands measure from the current pen position.
                        b_2 pathBuilder = new b_2(11);
                        pathBuilder.moveTo(3.0f, 19.0f);
                        pathBuilder.horizontalLineToRelative(17.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(23.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(9.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.lineTo(5.01f, 4.0f);
                        pathBuilder.curveTo(5.01f, 2.9f, 5.9f, 2.0f, 7.0f, 2.0f);
                        BoxFormatter.appendTabSegment(pathBuilder, 5.0f, 2.0f, 2.0f, 7.0f);
                        pathBuilder.curveTo(22.1f, 4.0f, 23.0f, 4.9f, 23.0f, 6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.0f, 15.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineToRelative(-7.83f);
                        pathBuilder.lineToRelative(-2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineTo(15.0f);
                        pathBuilder.close();
                        // Adds all collected path nodes as one path filled with solid black at
                        // full alpha.
                        IconBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.nodes, 0, fill, 1.0f, 2, 1.0f);
                        iconSpec = iconBuilder.build();
                        // Storing the built vector here is what lets the null check above skip
                        // this construction on later calls.
                        MathUtils.folderCopyIcon = iconSpec;
                    }
                    // The icon and the file-manager label go to the lambda as two extra arguments;
                    // the flag 384 accompanies them.
                    composableLambda.invoke(iconSpec, HomeStrings.homeFileManager, composer13, 384);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer14.shouldExecute((intValue13 & 17) != 16 ? true : z, intValue13 & 1)) {
                    // Unlike branch 12, the icon here comes from a helper call made on every
                    // execution.
                    composableLambda.invoke(ViewerHelpers.openFileIcon(), HomeStrings.homeOpenFile, composer14, 384);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope ModalBottomSheet2 = (ColumnScope) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet2, "$this$ModalBottomSheet");
                // The default branch serves every kind outside 0 to 13 and forwards with flag 0.
                if (composer15.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composableLambda.invoke(composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
