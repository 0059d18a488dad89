/*
 * Supplies small composable bodies for a viewer screen from one class that implements Kotlin's
 * two-argument function type, where the kind number fixed at construction picks which of thirty
 * branches runs each time the function is invoked with a Composer and an integer change mask.
 * Every branch first asks the composer whether the body must run, and otherwise calls
 * skipToGroupEnd. When a branch runs, it usually emits a single icon or a single line of text
 * resolved from a string resource, but case 2 emits nothing and case 7 hands off to
 * ViewerPanel.content. Four branches build an outlined vector icon on first use and keep it in a
 * static field of another class, so later compositions reuse it. Case 17 builds a row node by hand
 * and places a progress indicator and small-styled text inside it, and every branch returns
 * Unit.INSTANCE.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import app.graphics.Colors;
import app.graphics.SolidColor;
import app.headers.Headers;
import app.icons.EventAvailableCache;
import app.icons.Icons;
import app.icons.OutlinedIconsKt;
import app.icons.OutlinedIconsKt2;
import app.icons.PersonAddAltCache;
import app.icons.ViewIcons;
import app.lang.Unit;
import app.layout.Arrangements;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SizeKt;
import app.material.IconView;
import app.material.ProgressIndicators;
import app.material.TypeScale;
import app.material.TypeScaleLocal;
import app.modifiers.Materializer;
import node.NodeFactory;
import app.node.NodeSetters;
import app.parquet.RichTextUtils;
import app.pathlines.PathLines;
import app.paths.PathSteps;
import app.pathsegments.PathSegments;
import app.resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.NodeUpdater;
import app.share.ShareIcons;
import app.text.StyledStrings;
import app.uicore.Alignments;
import androidx.compose.ui.Modifier;
import app.uicore.ModifierChain;
import androidx.compose.ui.Alignment.Vertical;
import app.vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import docx.DocumentUtils2;

/**
 * One instance serves exactly one kind, and the same class covers every branch. The arguments are
 * cast without any check, so passing something other than a Composer and an Integer throws
 * ClassCastException. A null second argument throws NullPointerException when it is unboxed.
 */
public final class DicomValueReader implements Function2 {
    /**
     * Set once in the constructor and never changed afterwards. Values 0 through 28 select the
     * matching case, and any other value, such as -1 or 29, falls through to the default branch
     * that shows the bookmarks icon.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind only becomes visible later, when it
     * renders the default branch.
     */
    public DicomValueReader(int i) {
        this.kind = i;
    }

    /**
     * The generic parameter types are erased in this override, so the casts at the top of each
     * branch are the only type checks the arguments receive.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The switch is evaluated on every invocation, not once at construction, so each
        // recomposition re-enters the same branch for this instance. Every path ends by returning
        // Unit.INSTANCE, which is the only value this method produces.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the change mask happens before anything is emitted, so a null second
                // argument fails here and leaves the composer untouched.
                int changed = (Integer) obj2;
                // The low two bits of the mask decide the first argument. When they equal 2, the
                // argument is false and the composer may skip the body. For example, a mask of 6
                // gives 6 & 3 = 2 and permits a skip, while a mask of 1 gives 1 and forces the
                // body to run. The lowest bit is passed on separately, and every other branch
                // repeats this same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the share icon at size 20, with null as the second argument. Case 1
                    // uses the same size, while the later share icons in cases 9 and 13 use 18.
                    IconView.show(ShareIcons.icon(), null, SizeKt.size(Modifier.Companion, 20), 0L, composer, 432, 8);
                } else {
                    // Skipping keeps this group's output from the previous composition. The group
                    // still has to be closed through skipToGroupEnd rather than by simply
                    // returning, so the composer's position stays matched to the group it started.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Same shape as case 0, but the icon comes from ViewIcons instead of
                    // ShareIcons.
                    IconView.show(ViewIcons.icon(), null, SizeKt.size(Modifier.Companion, 20), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // The test here is inverted compared with the other branches. When the body would
                // run, nothing is emitted, so the skip path is the only work this kind does.
                if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The string is resolved through the composer during composition and passed as
                    // the first argument to ViewerText.text. Every other argument keeps the same
                    // values used by all the other ViewerText.text branches that show a plain
                    // resource string.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_file_name, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // The only branch that calls ViewerText.label rather than ViewerText.text.
                    ViewerText.label(StringResources.stringResource(R.string.model_export, composer5), null, null, composer5, 0, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // The only branch that renders through Headers.title, passing the resolved
                    // compare title.
                    Headers.title(StringResources.stringResource(R.string.compare_title, composer6), null, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // One of two icon branches that pass null where the others pass a size
                    // modifier. The other is case 25.
                    IconView.show(OutlinedIconsKt.leadingIcon(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // Delegates the whole body to ViewerPanel.content, passing 0 and null
                    // alongside the composer.
                    ViewerPanel.content(0, composer8, null);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Text branch for the copy-image string; it has the same call shape as case 3
                    // with only the resource id changed.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_copy_image, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // Produces the same output as case 13: the share icon at size 18.
                    IconView.show(ShareIcons.icon(), null, SizeKt.size(Modifier.Companion, 18), 0L, composer10, 432, 8);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Text branch for the share-text string, following the plain resource-text
                    // pattern.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_share_text, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    // The icon comes from a call on PersonAddAltCache, so, unlike cases 16, 19, 27
                    // and the default branch, no vector is built in this class.
                    IconView.show(PersonAddAltCache.personAddAlt(), null, SizeKt.size(Modifier.Companion, 18), 0L, composer12, 432, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    // Text branch for the copy-all-text string.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_copy_all_text, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // Produces the same output as case 9.
                    IconView.show(ShareIcons.icon(), null, SizeKt.size(Modifier.Companion, 18), 0L, composer14, 432, 8);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    // Text branch for the current-chapter print string.
                    ViewerText.text(StringResources.stringResource(R.string.epub_print_current_chapter, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    // Text branch for the raw-bytes view string.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_ui_view_as_raw_bytes, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    // Builds the outlined memory icon once and caches it
                    ImageVector memory = OutlinedIconsKt.memory;
                    // The static field is read into a local first. After a build, that same local
                    // is both stored back and shown. When the field is already set, the whole
                    // build is skipped and only IconView.show runs.
                    if (memory == null) {
                        // The label "Outlined.Memory" is the only text in this build. The
                        // remaining constructor arguments are identical across all four builds in
                        // this class.
                        i2.e_2 builder = new i2.e_2("Outlined.Memory", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = IconDefaults.fillType;
                        // A new black SolidColor is created only on the path where the stored
                        // field was null.
                        SolidColor fill = new SolidColor(Colors.black);
                        // The path object is created with 9, the same value used in the
                        // bookmark-add and bookmarks builds. The swap build instead gets its path
                        // object from PathSteps.startPath.
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                        // The calls from here down to the last one before addPath are made in a
                        // fixed sequence on one path object, mixed with helper calls from
                        // PathSteps, PathSegments and PathLines that take the path first. The
                        // collected list in path.i is read only after the last of these calls.
                        path.E(15.0F, 9.0F);
                        path.C(9.0F, 9.0F);
                        path.Q(6.0F);
                        path.A(6.0F);
                        path.C(15.0F, 9.0F);
                        path.p();
                        PathSteps.moveToThenSteps(path, 13.0F, 13.0F, -2.0F, -2.0F);
                        path.A(2.0F);
                        path.Q(2.0F);
                        path.p();
                        path.E(21.0F, 11.0F);
                        path.C(21.0F, 9.0F);
                        path.A(-2.0F);
                        path.C(19.0F, 7.0F);
                        path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        PathSegments.horizontalStep(path, -2.0F, 15.0F, 3.0F, -2.0F);
                        path.Q(2.0F);
                        path.A(-2.0F);
                        path.C(11.0F, 3.0F);
                        path.C(9.0F, 3.0F);
                        path.Q(2.0F);
                        path.C(7.0F, 5.0F);
                        path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.Q(2.0F);
                        path.C(3.0F, 9.0F);
                        path.Q(2.0F);
                        PathLines.stepLine(path, 2.0F, 2.0F, 3.0F, 13.0F);
                        path.Q(2.0F);
                        path.A(2.0F);
                        path.Q(2.0F);
                        path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.A(2.0F);
                        path.Q(2.0F);
                        path.A(2.0F);
                        path.Q(-2.0F);
                        path.A(2.0F);
                        path.Q(2.0F);
                        path.A(2.0F);
                        path.Q(-2.0F);
                        path.A(2.0F);
                        path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.Q(-2.0F);
                        path.A(2.0F);
                        path.Q(-2.0F);
                        path.A(-2.0F);
                        path.Q(-2.0F);
                        path.A(2.0F);
                        path.p();
                        path.E(17.0F, 17.0F);
                        path.C(7.0F, 17.0F);
                        PathSteps.lineToAndClose(path, 7.0F, 7.0F, 10.0F, 10.0F);
                        // The list in path.i is cast to ArrayList and handed to
                        // ImageVectorBuilder.addPath together with the black fill. The same call
                        // with the same numeric arguments appears in all four built icons.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                        memory = builder.build();
                        // Writing the result back is what lets later compositions take the short
                        // path. Without this write, the full path sequence would run again every
                        // time this branch executes.
                        OutlinedIconsKt.memory = memory;
                    }
                    // Shown at size 18, the same size used by the other three built icons.
                    IconView.show(memory, null, SizeKt.size(Modifier.Companion, 18), 0L, composer17, 432, 8);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // Row with a progress indicator next to the "comparing" label
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // The row's measure policy is built from a start arrangement and vertical
                    // centering before the node exists, so it is ready to be set once the node is
                    // chosen.
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer18, 48);
                    // The composer's key hash is a long folded into an int by Long.hashCode, which
                    // XORs the high and low halves. For example, 0x0000000100000002 gives 1 XOR 2
                    // = 3.
                    int compoundKeyHash = Long.hashCode(composer18.getCompositeKeyHashCode());
                    // The locals are read before the node group opens and reach the node through
                    // setCompositionLocals below.
                    CompositionLocalMap currentCompositionLocalMap = composer18.getCurrentCompositionLocalMap();
                    // Materializes the plain Modifier.Companion against this composer. The result
                    // is set on the node after the other values.
                    ModifierChain materialized = Materializer.materialize(composer18, Modifier.Companion);
                    NodeFactory constructor = NodeSetters.constructor;
                    // Opens a node group that endNode closes after the two children. Everything
                    // emitted in between belongs to this row, so the start and end calls must stay
                    // paired on this path.
                    composer18.startReusableNode();
                    // On the first composition of this group the composer is inserting, so the
                    // node is created from the factory. On later compositions the existing node is
                    // reused, which makes createNode and useNode mutually exclusive.
                    if (composer18.getInserting()) {
                        composer18.createNode(constructor);
                    } else {
                        composer18.useNode();
                    }
                    // These setters are applied only after a node has been created or reused,
                    // because they act on that current node.
                    NodeUpdater.set(composer18, rowMeasurePolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer18, currentCompositionLocalMap, NodeSetters.setCompositionLocals);
                    NodeUpdater.set(composer18, compoundKeyHash, NodeSetters.setCompositeKeyHash);
                    NodeUpdater.applyUpdate(composer18, NodeSetters.deactivatedCheck);
                    NodeUpdater.set(composer18, materialized, NodeSetters.setModifier);
                    // First child of the row: a circular progress indicator at size 22.
                    ProgressIndicators.circular(SizeKt.size(Modifier.Companion, 22), 0L, 2, 0L, 0, 0.0F, composer18, 390, 58);
                    // Second child: the comparing message as styled text. Its style is smallStyle
                    // from the TypeScale returned by composer.consume for TypeScaleLocal.current,
                    // and that cast fails if the local holds any other type.
                    ViewerText.text(StyledStrings.formatStyledString(Modifier.Companion, 12, composer18, R.string.viewer_ui_comparing, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer18.consume(TypeScaleLocal.current)).smallStyle, composer18, 0, 0, 65534);
                    // Closes the node group opened by startReusableNode. Returning before this
                    // line on the running path would leave the group unbalanced.
                    composer18.endNode();
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    // Text branch for the open-as string.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_open_as, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // Builds the outlined swap icon once and caches it
                    ImageVector swapHoriz = Icons.swapHoriz;
                    // Same lazy build as case 16, but the vector is stored on Icons.swapHoriz.
                    // This is the only cached field here that is also read through another class's
                    // accessor name.
                    if (swapHoriz == null) {
                        i2.e_2 builder2 = new i2.e_2("Outlined.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType2 = IconDefaults.fillType;
                        SolidColor fill2 = new SolidColor(Colors.black);
                        // This is the only build that starts from PathSteps.startPath with four
                        // fixed numbers instead of calling the path constructor with 9.
                        androidx.lifecycle.b_2 path2 = PathSteps.startPath(6.99F, 11.0F, 3.0F, 15.0F);
                        path2.D(3.99F, 4.0F);
                        path2.Q(-3.0F);
                        path2.z(14.0F);
                        path2.Q(-2.0F);
                        path2.z(6.99F);
                        path2.Q(-3.0F);
                        path2.p();
                        path2.E(21.0F, 9.0F);
                        path2.D(-3.99F, -4.0F);
                        path2.Q(3.0F);
                        path2.z(10.0F);
                        path2.Q(2.0F);
                        path2.A(7.01F);
                        path2.Q(3.0F);
                        path2.C(21.0F, 9.0F);
                        path2.p();
                        ImageVectorBuilder.addPath(builder2, (ArrayList) path2.i, 0, fill2, 1.0F, 2, 1.0F);
                        swapHoriz = builder2.build();
                        // Storing the built vector means later compositions of this branch skip
                        // straight to IconView.show.
                        Icons.swapHoriz = swapHoriz;
                    }
                    // Swap icon at size 18, matching the other built icons.
                    IconView.show(swapHoriz, null, SizeKt.size(Modifier.Companion, 18), 0L, composer20, 432, 8);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    // Produces the same output as case 23: the night-mode string as plain text.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_night_mode, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    // Produces the same output as case 24: the icon from EventAvailableCache at
                    // size 18.
                    IconView.show(EventAvailableCache.eventAvailable(), null, SizeKt.size(Modifier.Companion, 18), 0L, composer22, 432, 8);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    // Produces the same output as case 26: the icon from Icons.smallIcon at size
                    // 16, the smallest icon size used in this class.
                    IconView.show(Icons.smallIcon(), null, SizeKt.size(Modifier.Companion, 16), 0L, composer23, 432, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    ViewerText.text(StringResources.stringResource(R.string.viewer_night_mode, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    IconView.show(EventAvailableCache.eventAvailable(), null, SizeKt.size(Modifier.Companion, 18), 0L, composer25, 432, 8);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    // The only icon branch that passes a resolved string resource, the back text,
                    // as the second argument, where every other icon branch passes null. Like case
                    // 6, it also passes null instead of a size modifier.
                    IconView.show(DocumentUtils2.autoMirroredArrowBackIcon(), StringResources.stringResource(R.string.viewer_back, composer26), null, 0L, composer26, 0, 12);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    // Duplicate of case 22.
                    IconView.show(Icons.smallIcon(), null, SizeKt.size(Modifier.Companion, 16), 0L, composer27, 432, 8);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    // Builds the outlined "add bookmark" icon once and caches it
                    ImageVector bookmarkAdd = OutlinedIconsKt2.bookmarkAdd;
                    // Same lazy build as the other vector branches, stored on
                    // OutlinedIconsKt2.bookmarkAdd.
                    if (bookmarkAdd == null) {
                        i2.e_2 builder3 = new i2.e_2("Outlined.BookmarkAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType3 = IconDefaults.fillType;
                        SolidColor fill3 = new SolidColor(Colors.black);
                        // Created with 9, like the memory and bookmarks builds.
                        androidx.lifecycle.b_2 path3 = new androidx.lifecycle.b_2(9);
                        path3.E(17.0F, 11.0F);
                        path3.Q(6.97F);
                        path3.D(-5.0F, -2.14F);
                        path3.D(-5.0F, 2.14F);
                        path3.P(5.0F);
                        path3.A(6.0F);
                        path3.P(3.0F);
                        path3.z(7.0F);
                        path3.t(5.9F, 3.0F, 5.0F, 3.9F, 5.0F, 5.0F);
                        path3.Q(16.0F);
                        path3.D(7.0F, -3.0F);
                        path3.D(7.0F, 3.0F);
                        path3.P(11.0F);
                        path3.z(17.0F);
                        path3.p();
                        PathSteps.moveToThenSteps(path3, 21.0F, 7.0F, -2.0F, 2.0F);
                        path3.A(-2.0F);
                        path3.P(7.0F);
                        path3.A(-2.0F);
                        path3.P(5.0F);
                        path3.A(2.0F);
                        path3.P(3.0F);
                        path3.A(2.0F);
                        path3.Q(2.0F);
                        path3.A(2.0F);
                        path3.P(7.0F);
                        path3.p();
                        ImageVectorBuilder.addPath(builder3, (ArrayList) path3.i, 0, fill3, 1.0F, 2, 1.0F);
                        bookmarkAdd = builder3.build();
                        // After this write, the build above is not repeated while the field stays
                        // set.
                        OutlinedIconsKt2.bookmarkAdd = bookmarkAdd;
                    }
                    IconView.show(bookmarkAdd, null, SizeKt.size(Modifier.Companion, 18), 0L, composer28, 432, 8);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    // Text branch for the bookmarks string.
                    ViewerText.text(StringResources.stringResource(R.string.viewer_bookmarks, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for every kind outside 0 through 28, including negative values, so an
            // unexpected kind still renders the bookmarks icon instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    // Builds the outlined bookmarks icon once and caches it
                    ImageVector bookmarks = RichTextUtils.bookmarks;
                    // Same lazy build pattern, with the result kept on RichTextUtils.bookmarks.
                    if (bookmarks == null) {
                        i2.e_2 builder4 = new i2.e_2("Outlined.Bookmarks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType4 = IconDefaults.fillType;
                        SolidColor fill4 = new SolidColor(Colors.black);
                        androidx.lifecycle.b_2 path4 = new androidx.lifecycle.b_2(9);
                        path4.E(15.0F, 7.0F);
                        path4.Q(12.97F);
                        path4.D(-4.21F, -1.81F);
                        path4.D(-0.79F, -0.34F);
                        path4.D(-0.79F, 0.34F);
                        path4.C(5.0F, 19.97F);
                        path4.C(5.0F, 7.0F);
                        path4.A(10.0F);
                        path4.F(4.0F, -6.0F);
                        path4.C(8.99F, 1.0F);
                        path4.t(7.89F, 1.0F, 7.0F, 1.9F, 7.0F, 3.0F);
                        path4.A(10.0F);
                        path4.u(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path4.Q(13.0F);
                        path4.D(2.0F, 1.0F);
                        path4.C(21.0F, 3.0F);
                        path4.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        PathSteps.closeAndMoveLine(path4, 15.0F, 5.0F, 5.0F, 5.0F);
                        path4.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path4.Q(16.0F);
                        path4.D(7.0F, -3.0F);
                        path4.D(7.0F, 3.0F);
                        path4.C(17.0F, 7.0F);
                        path4.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path4.p();
                        // Same addPath call and arguments as the other three builds, fed with this
                        // path's collected list.
                        ImageVectorBuilder.addPath(builder4, (ArrayList) path4.i, 0, fill4, 1.0F, 2, 1.0F);
                        bookmarks = builder4.build();
                        // Stores the vector so that later default-branch runs skip the build.
                        RichTextUtils.bookmarks = bookmarks;
                    }
                    // Bookmarks icon at size 18.
                    IconView.show(bookmarks, null, SizeKt.size(Modifier.Companion, 18), 0L, composer30, 432, 8);
                } else {
                    composer30.skipToGroupEnd();
                }
                // Like every branch, this returns Unit.INSTANCE whether the body ran or was
                // skipped.
                return Unit.INSTANCE;
        }
    }
}
