/*
 * Adapts one composable content lambda to a three-argument function called with a scope receiver,
 * a Composer and changed flags, with classId choosing among nine branches. Most branches check the
 * receiver is non-null, then either run the content or skip to the end of the current group when
 * the composer allows skipping. Branch 0 wraps the content in a CompositionLocalProvider, and
 * branches 2 and 3 hand the content an icon plus a string resource. Branch 3 builds its vector
 * icon lazily and stores it in a static field of BatchActions, so every instance shares one icon.
 * Every branch returns Unit.
 */
package app.ui4;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

import androidx.lifecycle.b_2;

import app.compose.animation.AnimatedVisibilityScope;
import app.compose.graphics.Color3;
import app.compose.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.ButtonScope;
import app.compose.layout.CascadeMenuItemScope;
import app.compose.layout.GroupAdapter;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.vector.ImageVectorBuilder;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.layout.SizeRange;
import app.paths.FileNames;
import app.ui.ContentLambda;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.viewer4.ExactPdfSemanticSeed;

public final class HomeScreenContent implements Function3 {
    // Selects which wrapper around the content this instance renders.
    public final int classId;
    /**
     * The lambda each branch invokes: branches 2 and 3 call invokeIcon on it, branch 7 applies it
     * to the semantic seed, and the rest apply it with the composer and 0.
     */
    public final ComposableLambda content;

    /**
     * Takes the content first and the branch selector second; any classId outside 0 to 7 reaches
     * the default branch.
     */
    public HomeScreenContent(ComposableLambda composableLambda, int classId) {
        this.classId = classId;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Unit.INSTANCE is fetched once and returned from every branch, because a Function3 must
        // return an Object.
        kotlin.Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        switch (this.classId) {
            case 0: {
                // The casts assume the caller passes the scope, the Composer and boxed Integer
                // flags in that order; a receiver of another type throws ClassCastException before
                // the null check is reached.
                GroupAdapter groupAdapter = (GroupAdapter) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(groupAdapter, "$this$FlowColumn");
                // The first argument is false only when the flags masked with 17 equal 16, and the
                // composer combines it with bit 0 to decide. For example, flags 16 give 16 and may
                // skip, while flags 17 give 17 and make the argument true.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Provides Boolean.TRUE for ContentColorKt.LocalContentColor and renders the
                    // content through a ContentLambda remembered under key 2114010676, so the
                    // wrapper is reused across recompositions instead of being rebuilt.
                    ComposerKt.CompositionLocalProvider(ContentColorKt.LocalContentColor.provides(Boolean.TRUE), ComposableLambdaFactory.rememberComposableLambda(2114010676, new ContentLambda(composableLambda, 4, (byte) 0), composer), composer, 56);
                } else {
                    // Skipping reuses what this group emitted in the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SizeRange sizeRange = (SizeRange) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composableLambda.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The folder-open icon and the home_open_file string are passed with flags
                    // 384.
                    composableLambda.invokeIcon(NavigationUtilKt.getFolderOpenIcon(), R.string.home_open_file, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The icon is built once and cached for later calls.
                    ImageVector imageVector = BatchActions.fileManagerIcon;
                    // The field is null only before the first build; after that, the vector stored
                    // by any earlier instance is reused.
                    if (imageVector == null) {
                        // The builder is created with the name Outlined.FolderCopy and four 24.0f
                        // size values.
                        i2.e_2 keyToPropertyMap = new i2.e_2("Outlined.FolderCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultAlpha = IconDefaults.DefaultAlpha;
                        SolidColor solidColor = new SolidColor(Color3.Black);
                        b_2 pathBuilder = new b_2(9);
                        // From here to the last p() call, fixed coordinates go to the builder in
                        // three runs, each begun by E and ended by p; changing any number changes
                        // the drawn shape.
                        pathBuilder.E(3.0f, 19.0f);
                        pathBuilder.A(17.0f);
                        pathBuilder.Q(2.0f);
                        pathBuilder.z(3.0f);
                        pathBuilder.u(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.P(6.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.P(19.0f);
                        pathBuilder.p();
                        pathBuilder.E(23.0f, 6.0f);
                        pathBuilder.Q(9.0f);
                        pathBuilder.u(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.z(7.0f);
                        pathBuilder.u(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.C(5.01f, 4.0f);
                        pathBuilder.t(5.01f, 2.9f, 5.9f, 2.0f, 7.0f, 2.0f);
                        FileNames.roundedCorner(pathBuilder, 5.0f, 2.0f, 2.0f, 7.0f);
                        pathBuilder.t(22.1f, 4.0f, 23.0f, 4.9f, 23.0f, 6.0f);
                        pathBuilder.p();
                        pathBuilder.E(7.0f, 15.0f);
                        pathBuilder.A(14.0f);
                        pathBuilder.P(6.0f);
                        pathBuilder.A(-7.83f);
                        pathBuilder.D(-2.0f, -2.0f);
                        pathBuilder.z(7.0f);
                        pathBuilder.P(15.0f);
                        pathBuilder.p();
                        // The list collected by the builder is added with the black SolidColor and
                        // the fixed 1.0f and 2 arguments before the vector is built.
                        ImageVectorBuilder.addPath(keyToPropertyMap, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        ImageVector build = keyToPropertyMap.build();
                        // Because the result is stored here, later calls on this or any other
                        // instance skip the build.
                        BatchActions.fileManagerIcon = build;
                        imageVector = build;
                    }
                    // The cached or freshly built icon is shown with the home_file_manager string.
                    composableLambda.invokeIcon(imageVector, R.string.home_file_manager, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(menuScope, "$this$ModalBottomSheet");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composableLambda.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonGroup");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composableLambda.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonStrip");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composableLambda.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ExactPdfSemanticSeed exactPdfSemanticSeed = (ExactPdfSemanticSeed) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(exactPdfSemanticSeed, "semanticSeed");
                // No skip check here: the content gets the seed plus the flags masked with 14 and
                // ORed with 48. So flags 6 become 54, and flags 1 become 48.
                composableLambda.apply(exactPdfSemanticSeed, composer, (flags & 14) | 48);
                return unit;
            }
            default: {
                // Reached by every classId above 7; it neither checks flags nor skips, so the
                // content runs on every call.
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                composableLambda.apply(composer, 0);
                return unit;
            }
        }
    }
}
