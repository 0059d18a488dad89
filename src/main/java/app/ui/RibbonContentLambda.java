/*
 * One Function2 class that stands for many small composable bodies, each wrapping a single
 * ComposableLambda, with switchingField choosing the body that invoke runs. Some bodies pass
 * content straight to another composable using flags from f1.r_2.T. Others first check the
 * incoming flags and then either run content or skip the group, and cases 5, 7 and 11 emit a
 * layout node around it. Several bodies create a nested instance with another index, chaining 10
 * to 11, 17 to 18, 19 to 15 and 27 to 28. Any value with no case of its own falls to the default
 * body, which calls ProvideHostContent.
 */
package app.ui;

import app.home.CardComponents;
import app.strings.KeyRegistry;
import app.ui2.ComponentsKt;
import app.ui2.ScrollbarModifiers;
import app.viewer.ArchiveExportUtils;
import app.viewer.EventSectionKt;
import app.viewer3.HostComposables;
import doc.cache.CacheComposables;

public final class RibbonContentLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * This constructor ignores i and always selects body 0. The other two take the index from
     * their second or third argument, and the byte or the first int only tells the overloads
     * apart.
     */
    public RibbonContentLambda(androidx.compose.runtime.internal.ComposableLambda content, int i) {

        this.switchingField = 0;
        // unused reads of b1.l_2.a
        float ignored = b1.l_2.a;
        float ignored2 = b1.l_2.a;
        this.content = content;

    }

    public RibbonContentLambda(androidx.compose.runtime.internal.ComposableLambda content, int index, byte marker) {

        this.switchingField = index;
        this.content = content;

    }

    public RibbonContentLambda(androidx.compose.runtime.internal.ComposableLambda content, int i, int index) {

        this.switchingField = index;
        this.content = content;

    }

    /**
     * Set once in a constructor, so every invoke on the same object runs the same body.
     */
    public final int switchingField;

    // Runs the lambda body selected by switchingField.
    @Override

    public final Object invoke(Object composerObj, Object flagsObj) {

        switch (this.switchingField) {

            // Bodies 0, 1, 2, 4, 12, 21, 23, 25, 26 and the default do no skip check of their own.
            // They pass content to another composable with f1.r_2.T of 439, 55, 7 or 1, depending
            // on the target.
            case 0: {
                float ignored = b1.l_2.a;
                float ignored2 = b1.l_2.a;
                // Only composerObj is cast here; flagsObj is never read in this body.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                b1.l_2.b(this.content, composer, f1.r_2.T(439));
                return ud.o_2.a;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                b1.g8_2.a(this.content, composer, f1.r_2.T(55));

                return ud.o_2.a;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                ArchiveExportUtils.ProvideContentLocals(this.content, composer, f1.r_2.T(7));
                return ud.o_2.a;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // flagsObj is cast to Integer and unboxed, so a value of another type would throw
                // ClassCastException.
                int flags = (Integer) flagsObj;

                // This is the shared skip rule: when the low two flag bits equal 2 and the
                // composer allows skipping, skipToGroupEnd keeps the earlier output. Otherwise
                // content runs, here with flags 0.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                EventSectionKt.renderEvents(this.content, composer, f1.r_2.T(7));

                return ud.o_2.a;
            }

            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                // Emits a layout node that uses the measure policy from y.l2_2.a with alignment
                // v1.b_2.q and the default modifier v1.o_2.g. It then calls content with
                // RowScopeInstance as the receiver and flags 6.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, alignment, composer, 48);
                    // The composite key hash is a long and is folded to an int with Long.hashCode
                    // before it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());

                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, v1.o_2.g);

                    v2.g_2 factory = v2.h_2.b;

                    // The node calls must stay in this order: startReusableNode, then createNode
                    // on first insertion or useNode on reuse, the property writes, the children,
                    // and endNode last.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);

                    } else {

                        composer.useNode();
                    }

                    // Properties are written in a fixed order: measure policy, composition-local
                    // map, key hash, the f1.r_2.N step on v2.h_2.h, and the modifier. Cases 7 and
                    // 11 repeat the same order.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    // The chain starts at v1.o_2.g and goes through y.q2_2.e with 1.0F and
                    // y.q2_2.i with 48. It then adds ScrollbarModifiers.scrollbar with the value
                    // from q.o_2.r and y.a2_2.y with 4, and ends with w2.x2.M tagged
                    // "office-ribbon-commands".
                    androidx.compose.ui.Modifier ribbonModifier = w2.x2.M(y.a2_2.y(ScrollbarModifiers.scrollbar(y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0F), 48, 0.0F, 2), q.o_2.r(composer),
                            false, composer, 6), 4, 0.0F, 2), "office-ribbon-commands");
                    androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, alignment, composer, 48);

                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    // o7.s_2.B is applied to the full built chain, not to the bare default, so the
                    // node carries the scrollbar and the tag.
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, ribbonModifier);

                    v2.g_2 factory = v2.h_2.b;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);

                    // This case calls content.m with 6, while case 5 calls content.b with
                    // androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.
                    this.content.invoke(composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // Passes Boolean.TRUE as the first argument with flags 54, so content gets a
                    // three-argument call instead of the two-argument call used in cases 3, 6, 9,
                    // 22 and 28.
                    this.content.invoke(Boolean.TRUE, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    this.content.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {

                    // Passes null, 0L and 0.0F for the leading arguments and 127 as the last int.
                    // content is wrapped in a new instance with index 11, so case 11's node
                    // becomes the inner content.
                    b1.fa_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null,
                            p1.k_2.d(1528020944, new RibbonContentLambda(this.content, 11, (byte) 0), composer), composer, 12582912, 127);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Unlike cases 5 and 7, the measure policy comes from y.z_2.a with y.k_2.c and
                    // v1.b_2.s, and content is invoked with no receiver and flags 0.
                    androidx.compose.ui.Modifier fillModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillModifier);

                    v2.g_2 factory = v2.h_2.b;

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);

                    this.content.invoke(composer, 0);

                    composer.endNode();

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                CacheComposables.renderCache(this.content, composer, f1.r_2.T(7));
                return ud.o_2.a;
            }

            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // Calls the same target as case 23, but behind the skip check and with 0
                    // instead of f1.r_2.T(1).
                    CardComponents.renderCards(this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // Cases 14 and 15 have identical bodies. Case 15 is also the inner body that
                    // case 19 wraps in its local provider.
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    androidx.compose.ui.Modifier background = q.o_2.e(y.q2_2.e(v1.o_2.g, 1.0F), ((b1.a2_2) composer.consume(b1.c2_2.a)).I, c2.e0_2.b);
                    float padding = 6;
                    // The padding value 6 is passed for three sides and 4 is the last argument.
                    androidx.compose.ui.Modifier padded = y.a2_2.z(background, padding, padding, padding, 4);

                    // paddedHeight is read inside its own replace group keyed -889755008, so its
                    // slots stay grouped apart from the Pager call.
                    composer.startReplaceGroup(-889755008);
                    float height = ComponentsKt.paddedHeight(composer);
                    composer.endReplaceGroup();

                    // The Pager receives the padded modifier, the tag "ribbon-commands", the
                    // measured height, null, content, and the ints 48 and 8.
                    ComponentsKt.Pager(padded, "ribbon-commands", height, null, this.content, composer, 48, 8);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    // Provides Boolean.TRUE to ComponentsKt.LocalDarkMode around a case 18 body.
                    // That body then runs content with RowScopeInstance and flags 0 under its own
                    // skip check.
                    f1.r_2.a(ComponentsKt.LocalDarkMode.a(Boolean.TRUE), p1.k_2.d(-297290938, new RibbonContentLambda(this.content, 18, (byte) 0), composer), composer,
                            56);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    // Follows the same pattern as case 17, but with LocalSecondaryMode and a case
                    // 15 body.
                    f1.r_2.a(ComponentsKt.LocalSecondaryMode.a(Boolean.TRUE), p1.k_2.d(-1721329530, new RibbonContentLambda(this.content, 15, (byte) 0), composer), composer,
                            56);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;
                // The boxed 6 is used as the flags for whichever of the two calls runs.
                Integer six = 6;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    // The value read from InviteDialogs.tonalLocal may be null. When one is
                    // present, content is handed to it; otherwise content runs directly.
                    kotlin.jvm.functions.Function3 wrapper = (kotlin.jvm.functions.Function3) composer.consume(InviteDialogs.tonalLocal);

                    if (wrapper != null) {

                        // Each path opens a replace group with its own key, so switching between
                        // the wrapper and the direct call replaces the other path's slots instead
                        // of reusing them. The shared endReplaceGroup below closes whichever group
                        // was opened.
                        composer.startReplaceGroup(-1594463355);

                        wrapper.invoke(this.content, composer, six);

                    } else {

                        composer.startReplaceGroup(-1594463840);

                        this.content.invoke(composer, six);

                    }

                    composer.endReplaceGroup();

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                KeyRegistry.provideLocalizedContent(this.content, composer, f1.r_2.T(7));

                return ud.o_2.a;
            }

            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    this.content.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                CardComponents.renderCards(this.content, composer, f1.r_2.T(1));

                return ud.o_2.a;
            }

            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes y.q0_2.a as the receiver with flags 6.
                    this.content.invoke(y.q0_2.a, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                // Cases 25 and 26 make the same call with the same flags.
                HostComposables.HostFallback(this.content, composer, f1.r_2.T(7));

                return ud.o_2.a;
            }

            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                HostComposables.HostFallback(this.content, composer, f1.r_2.T(7));

                return ud.o_2.a;
            }

            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {

                    // Provides null to HostComposables.LocalHostState around a case 28 body, which
                    // runs content with flags 0 under the skip check.
                    f1.r_2.a(HostComposables.LocalHostState.a(null), p1.k_2.d(-309789142, new RibbonContentLambda(this.content, 28, (byte) 0), composer), composer, 56);

                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                int flags = (Integer) flagsObj;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

                // Reached for any switchingField value with no case of its own, including negative
                // values and values above 28.
                HostComposables.ProvideHostContent(this.content, composer, f1.r_2.T(7));

                return ud.o_2.a;
            }

        }
    }

}
