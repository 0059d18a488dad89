/*
 * Each invoke receives a Composer and a changed-flags Integer and either emits its UI or skips the
 * whole group. Kind 0 emits a start-aligned column spaced by 12. The column holds a surface whose
 * content is a kind 2 instance for the same message, and below it the sent-body string. Kind 1
 * builds its title from the message subject. The remaining kind shows the body length against
 * 6000.
 */
package app.support;

import app.billing.upsell.UpsellComponents;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangements;
import app.compose.layout.ColumnPolicies;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.Padding;
import app.compose.layout.Sizes;
import node.NodeFactory;
import app.compose.node.NodeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.NodeUpdates;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignments;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.misc.MiscHelpers;
import app.opener.StringHelper;
import app.text.StringUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.ChangeType;
import app.ui.DecisionResult;
import app.ui.LocalColors;
import app.ui.LocalTextStyles;
import app.ui.SurfaceContainer;
import app.ui.TextStyles;
import app.viewer.ViewerUtils;
import database.ValueHelpers;
import kotlin.Unit;

import com.cynevex.universalfileopener.R;

/**
 * Composable content for the support composer; {@code kind} selects the part:
 * 0 the "sent" confirmation, 1 the title, 2 the sent message body, anything else
 * the character counter.
 */
public final class SupportComposable implements Function2 {
    public final int kind;
    public final SupportMessage message;

    public SupportComposable(SupportMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The first argument is true when the changed bits are not exactly 2. When
                    // shouldExecute returns false nothing is emitted and the group is skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = MiscHelpers.materialize(composer, EmptyModifier.INSTANCE);
                        NodeFactory constructor = NodeSetters.constructor;
                        // startNode must be matched by the endNode at the end of this branch. On
                        // first composition a new node is created; on later passes the existing
                        // node is reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are applied after the
                        // node exists and before its children are composed.
                        NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdates.set(composer, locals, NodeSetters.setLocals);
                        NodeUpdates.set(composer, keyHash, NodeSetters.setKeyHash);
                        NodeUpdates.apply(composer, NodeSetters.extraUpdate);
                        NodeUpdates.set(composer, modifier, NodeSetters.setModifier);
                        long surfaceColor = ((AppColors) composer.consume(LocalColors.key)).surfaceColor;
                        // The surface takes its shape from the DecisionResult local and its colour
                        // from LocalColors. Its content is a remembered kind 2 lambda, so the
                        // message body is drawn inside the surface.
                        SurfaceContainer.render(null, ((ChangeType) composer.consume(DecisionResult.key)).shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.remember(-937570000, new SupportComposable(this.message, 2), composer), composer, 12582912, 121);
                        AlertDialog2.render(ViewerUtils.getStringRes(R.string.support_composer_sent_body, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        SupportMessage message = this.message;
                        String title;
                        // The title is null when there is no message or it has no subject, and in
                        // that case the support_email_title resource is used.
                        if (message != null) {
                            title = message.subject;
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = StringHelper.groupedString(composer, -212122157, R.string.support_email_title, composer, false);
                        } else {
                            // This branch opens and closes an empty replace group under its own
                            // key, so each path has a group at this position in the composition.
                            composer.startReplaceGroup(-212122715);
                            composer.endReplaceGroup();
                        }
                        UpsellComponents.title(title, null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This kind dereferences the message directly, so it needs a non-null
                        // message. Leading and trailing whitespace is trimmed from the body.
                        String text = StringUtils.trim(this.message.body).toString();
                        // The text fills the full width with 12 padding on every side.
                        androidx.compose.ui.Modifier modifier = Padding.all(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 12);
                        androidx.compose.ui.text.TextStyle style = ((TextStyles) composer.consume(LocalTextStyles.key)).bodyStyle;
                        // The text is drawn in the theme content colour and the body text style
                        // taken from the composition locals.
                        AlertDialog2.render(text, modifier, ((AppColors) composer.consume(LocalColors.key)).contentColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3,
                                0, null, style, composer, 48, 24960, 110584);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The length stays 0 when the message or its body is null, so the counter
                    // reads "0 / 6000"; a 250-character body gives "250 / 6000".
                    int length = 0;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        SupportMessage message = this.message;
                        if (message != null) {
                            String body = message.body;
                            if (body != null) {
                                length = body.length();
                            }
                        }
                        AlertDialog2.render(ValueHelpers.concat(length, " / 6000"), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
