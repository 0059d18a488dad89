/*
 * Composable content that takes a calendar result (classId 0) or a contact result (any other
 * classId), a Composer and change flags. It emits a row layout node and fills it with the
 * structured edit control for the captured file and intent, tagged "calendar" or "contact". It
 * then opens a second node inside the row, a vertically centered box with weight 1, which renders
 * the calendar or contact list with the captured result string. The two startNode calls are
 * matched by the two endNode calls at the end, which close the box first and then the row, so the
 * edit control and the box are both children of the row. The two branches differ only in the
 * result type, the tag string and the final renderer.
 */
package app.viewer4;

import app.compose.checks.Preconditions;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.RowKt;
import app.compose.layout.RowScopeWeight;
import app.compose.measure.LayoutMeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.document3.CalendarResult;
import app.document3.ContactResult;
import app.document2.ViewerIntent;
import database.ValueHelpers;
import java.io.File;

// Lays out a row with the structured edit control followed by the calendar or contact result.
public final class ShareTargetContent implements Function3 {
    /**
     * 0 selects the calendar branch; every other value selects the contact branch.
     */
    public final int classId;
    public final File $file;
    public final ViewerIntent $label;
    /**
     * Callback handed to the structured edit control, not to the result renderer.
     */
    public final Function2 $onClick;
    /**
     * String passed alongside the result to the calendar or contact renderer.
     */
    public final String $result;

    public ShareTargetContent(File file, ViewerIntent label, Function2 onClick, String result, int classId) {
        this.classId = classId;
        this.$file = file;
        this.$label = label;
        this.$onClick = onClick;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                CalendarResult calendarResult = (CalendarResult) obj;
                Composer composer = (Composer) obj2;
                // Compose change flags; the mask 14 used below keeps the three bits for the first
                // parameter, the result, and passes them on to the renderer.
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(calendarResult, "result");
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                // The key hash and local map are read before startNode, so they describe the
                // position where the row is emitted.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = BatchActions.resolveModifier(composer, Modifier.Companion);
                ComposeNode.instance.getClass();
                composer.startNode();
                // On first composition the composer is inserting and a new node is created from
                // the factory; on recomposition the existing node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeCompanion.nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash, init block and modifier are applied in
                // this order before any child content is emitted.
                ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, localMap, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, Integer.valueOf(keyHash), ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.init(composer, ComposeNodeCompanion.initBlock);
                ComposerKt.set(composer, rowModifier, ComposeNodeCompanion.setModifier);
                // The structured edit control is emitted as the row's first child, ahead of the
                // box.
                BookReaderKt.renderStructuredEdit(this.$file, this.$label, "calendar", false, this.$onClick, composer, 384, 8);
                if (!(1.0f > 0.0d)) {
                    Preconditions.checkArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with the fill flag set becomes the box modifier through
                // resolveModifier below.
                RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                LayoutMeasurePolicy boxPolicy = BoxKt.rowAlignment(Alignment.CenterVertically, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = BatchActions.resolveModifier(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeCompanion.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, boxPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, boxLocalMap, ComposeNodeCompanion.setCompositionLocals);
                // For the box, the key hash and init block go through one setupBoth call, where
                // the row used two separate calls.
                ValueHelpers.setupBoth(boxKeyHash, composer, ComposeNodeCompanion.setCompositeKeyHash, composer, ComposeNodeCompanion.initBlock);
                ComposerKt.set(composer, boxModifier, ComposeNodeCompanion.setModifier);
                // The result, the captured string and the masked flags reach the calendar renderer
                // inside the box.
                FileNameUtils.renderCalendar(calendarResult, this.$result, composer, changed & 14);
                // The first endNode closes the box and the second closes the row; dropping either
                // would leave the composer's node nesting unbalanced.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                ContactResult contactResult = (ContactResult) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(contactResult, "result");
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = BatchActions.resolveModifier(composer, Modifier.Companion);
                ComposeNode.instance.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeCompanion.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, rowPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, localMap, ComposeNodeCompanion.setCompositionLocals);
                ComposerKt.set(composer, Integer.valueOf(keyHash), ComposeNodeCompanion.setCompositeKeyHash);
                ComposerKt.init(composer, ComposeNodeCompanion.initBlock);
                ComposerKt.set(composer, rowModifier, ComposeNodeCompanion.setModifier);
                // Same layout as the calendar branch, with the "contact" tag and the contact list
                // renderer.
                BookReaderKt.renderStructuredEdit(this.$file, this.$label, "contact", false, this.$onClick, composer, 384, 8);
                if (!(1.0f > 0.0d)) {
                    Preconditions.checkArgument("invalid weight; must be greater than zero");
                }
                RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                LayoutMeasurePolicy boxPolicy = BoxKt.rowAlignment(Alignment.CenterVertically, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = BatchActions.resolveModifier(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNodeCompanion.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, boxPolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposerKt.set(composer, boxLocalMap, ComposeNodeCompanion.setCompositionLocals);
                ValueHelpers.setupBoth(boxKeyHash, composer, ComposeNodeCompanion.setCompositeKeyHash, composer, ComposeNodeCompanion.initBlock);
                ComposerKt.set(composer, boxModifier, ComposeNodeCompanion.setModifier);
                ComposeActions.renderContactList(contactResult, this.$result, composer, changed & 14);
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
