/*
 * Packs three unrelated Function2 behaviours into one class, picked by the variant field: a
 * recent-file row composed into a Composer (variant 0), a folder-grant handler that either
 * forwards a grant and message or starts background work (variant 1), and an action row whose
 * buttons depend on a progress state (any other variant). Both constructors fill the same thirteen
 * slots, and invoke copies them to locals and casts them per variant, so each slot's runtime type
 * must match what the chosen branch expects. The composing branches open layout nodes with
 * startReusableNode and must close each with endNode in reverse order.
 */
package app.ui5;

import android.content.Context;

import app.batch.CacheCleanupLambda;
import app.billing.upsell.UpsellComponents;
import app.browse.ActionChain;
import app.crash.actions.ComposableScreen;
import app.document3.RecompressResult;
import app.encoding.FolderGrant;
import app.ledger.FileEntry;
import app.ui4.ComposeLambda;
import app.viewer2.EditorActionJob;
import app.viewer4.ActionUtils;
import app.viewer4.CallbackAction;
import app.viewer4.PdfOfficeRoute;
import app.viewer4.PreviewUtils;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

/**
 * Fields are final, and invoke reads them afresh on every call, so the same object can be called
 * repeatedly and produces the same layout or action for the same state values.
 */
public final class HomeSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0 comes from the labelled constructor, 1 or any other value from
     * the general one; a variant that does not match the slot contents makes the casts in invoke
     * throw ClassCastException.
     */
    public final int variant;
    /**
     * The slots carry no fixed meaning: variant 0 keeps labels, callbacks, a file entry and info
     * here, variant 1 a callback, a scope, states, a route and a Context, and the default branch
     * an id, callbacks and mutable states.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    /**
     * Typed as State rather than Object; variant 0 hands it to ComposeLambda, while variant 1 and
     * the default branch cast it back to MutableState.
     */
    public final androidx.compose.runtime.State twelfth;
    public final Object thirteenth;

    /**
     * General constructor for variants 1 and above. Slots are stored in parameter order. The
     * twelfth slot is read only through its androidx.compose.runtime.State field type.
     */
    public HomeSectionContent(Object first, kotlinx.coroutines.CoroutineScope second, Object third, Object fourth, Object fifth, Object sixth,
            androidx.compose.runtime.MutableState seventh, androidx.compose.runtime.MutableState eighth, androidx.compose.runtime.MutableState ninth, androidx.compose.runtime.MutableState tenth, androidx.compose.runtime.MutableState eleventh, androidx.compose.runtime.MutableState twelfth,
            Object thirteenth, int variant) {
        // The variant is stored first; unlike the labelled constructor, every slot here takes the
        // parameter in the same position.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    /**
     * Fills the slots for the recent-file row, variant 0; parameter order differs from slot order
     * (haptics goes to eighth, entry to eleventh, info to thirteenth), and invoke's casts rely on
     * this mapping, not on argument positions.
     */
    public HomeSectionContent(String clickLabel, String menuLabel, androidx.compose.ui.hapticfeedback.HapticFeedback haptics, kotlin.jvm.functions.Function0 onMenu, kotlin.jvm.functions.Function0 onOpen,
            String description, String iconText, FileEntry entry, androidx.compose.runtime.MutableState tileState, RecentFileInfo info,
            String sizeText, String timeText, String resumeText) {
        variant = 0;
        this.first = clickLabel;
        this.second = menuLabel;
        // Haptics, onMenu and onOpen occupy slots eight to ten, while slots three to seven hold
        // the five strings invoke reads as description, icon text, size, time and resume text.
        this.eighth = haptics;
        this.ninth = onMenu;
        this.tenth = onOpen;
        this.third = description;
        this.fourth = iconText;
        this.eleventh = entry;
        // The tile state lands in the State-typed slot, which invoke passes to the icon tile's
        // content lambda.
        this.twelfth = tileState;
        this.thirteenth = info;
        this.fifth = sizeText;
        this.sixth = timeText;
        seventh = resumeText;
    }

    /**
     * Every branch starts from the same local copies of the slots; variant 0 and the default
     * branch read input and changed as a Composer and an Integer flag word, while variant 1 reads
     * them as a FolderGrant and a String message.
     */
    @Override
    public final Object invoke(Object input, Object changed) {
        int variant = this.variant;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        // Sentinel compared with composer.rememberedValue() below; a match means nothing was
        // cached yet, so each cached lambda is built on first composition even when none of its
        // keys changed.
        Object empty = f1.m_2.a;
        kotlin.Unit unit = kd.o_2.a;
        Object thirteenth = this.thirteenth;
        androidx.compose.runtime.State twelfth = this.twelfth;
        Object eleventh = this.eleventh;
        Object tenth = this.tenth;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Row for a recent file: icon, title, meta line, optional badge and a menu button.
                    String clickLabel = (String) first;
                    String menuLabel = (String) second;
                    androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) eighth;
                    kotlin.jvm.functions.Function0 onMenu = (kotlin.jvm.functions.Function0) ninth;
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) tenth;
                    String description = (String) third;
                    String iconText = (String) fourth;
                    FileEntry entry = (FileEntry) eleventh;
                    // info is dereferenced here, before the skip check, so a null info throws even
                    // when composition would be skipped.
                    RecentFileInfo info = (RecentFileInfo) thirteenth;
                    String position = info.positionLabel;
                    String sizeText = (String) fifth;
                    String timeText = (String) sixth;
                    String resumeText = (String) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                    int flags = (Integer) changed;
                    // Only the two lowest flag bits count: shouldRun is false only when they equal
                    // 2, for example flags 2 or 6, and true for 0, 1 or 3. Either way the row is
                    // composed only when shouldExecute returns true; otherwise the else branch
                    // skips the group.
                    boolean shouldRun = (flags & 3) != 2;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        androidx.compose.ui.Modifier rowModifier = y.n2_2.e(modifier, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
                        // The same start arrangement and vertical centring are used again for the
                        // inner row below.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
                        // Key hash, local map and materialised modifier are read before the node
                        // opens and written into it afterwards through the setters taken from
                        // v2.h_2.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // Opens the outer row node, creating one while inserting and reusing the
                        // existing node otherwise; it is closed only by the final endNode of the
                        // branch, after the menu button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        // Setters run in a fixed order: measure policy, composition locals, key
                        // hash with its node check, then modifier; the inner row and the column
                        // repeat the same sequence.
                        f1.t_2.R(composer, rowPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 nodeCheck = v2.h_2.h;
                        f1.t_2.N(composer, nodeCheck);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // With the literal weight 1.0 this check always passes, and the clamp
                        // below keeps 1.0 because it is under Float.MAX_VALUE.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.p1_2 weighted = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // 48 serves both as the minimum height of the clickable area and as the
                        // size of the menu button, so the two stay equal.
                        float touchSize = 48;
                        androidx.compose.ui.Modifier minHeight = y.n2_2.i(weighted, touchSize, 0.0F, 2);
                        // The ActionChain is rebuilt only when the haptics instance or onMenu
                        // changes or nothing is cached; otherwise the remembered one is reused
                        // across recompositions.
                        boolean longClickChanged = composer.changedInstance(haptics) | composer.changed(onMenu);
                        Object longClick = composer.rememberedValue();
                        if (longClickChanged || longClick == empty) {
                            longClick = new ActionChain(haptics, onMenu, 1);
                            composer.updateRememberedValue(longClick);
                        }
                        // Receives the click label, the menu label, the cached ActionChain and
                        // onOpen, applied on top of the weighted, minimum-height modifier.
                        androidx.compose.ui.Modifier clickable = q.o_2.n(minHeight, false, clickLabel, null, menuLabel, (kotlin.jvm.functions.Function0) longClick, null, onOpen, 229);
                        // Keyed on description, menuLabel and onMenu, exactly the values the
                        // b1.i5_2 block is built from; onOpen is not a key because the block does
                        // not take it.
                        boolean semanticsChanged = composer.changed(description) | composer.changed(menuLabel) | composer.changed(onMenu);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsChanged || semanticsBlock == empty) {
                            semanticsBlock = new b1.i5_2(description, menuLabel, onMenu, 29);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        androidx.compose.ui.Modifier semantic = d3.s_2.b(clickable, true, (kotlin.jvm.functions.Function1) semanticsBlock);
                        float largeGap = 12;
                        float smallGap = 8;
                        // Padding is the outermost step of this chain; largeGap also sets the
                        // spacer width after the icon, and smallGap the spacer before the badge.
                        androidx.compose.ui.Modifier padded = y.x1_2.z(semantic, largeGap, smallGap, 4, smallGap);
                        androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerModifier = me.j_2.u0(composer, padded);
                        // Opens the inner row inside the outer one; it holds the icon, the text
                        // column and the optional badge and is closed by the endNode that follows
                        // the badge block.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, innerRowPolicy, setPolicy);
                        f1.t_2.R(composer, innerLocals, setLocals);
                        // ValueHelpers.applyKeyHash receives the same key-hash setter and node
                        // check used for the outer row, where separate setter and check calls were
                        // made.
                        ValueHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
                        f1.t_2.R(composer, innerModifier, setModifier);
                        String iconLabel;
                        FileEntry file;
                        // The assignment inside the argument list binds file to entry, and later
                        // reads of file for the title, the meta tag and the badge depend on this
                        // call staying ahead of them. The tile gets size 40 and a content lambda
                        // built from the State slot, the entry and the icon text.
                        UpsellComponents.FileIconTile(iconLabel = iconText, 40, p1.l_2.d(-563195911, new ComposeLambda(twelfth, file = entry, iconLabel, 9), composer), composer, 432, 0);
                        y.x1_2.i(composer, y.n2_2.s(modifier, largeGap));
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The column gets the same weight value 1.0 as the clickable area, checked
                        // and clamped the same way.
                        y.p1_2 columnWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, columnWeight);
                        // Opens the column node that stacks the title, meta line and resume line;
                        // the first endNode after the resume block closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, setPolicy);
                        f1.t_2.R(composer, columnLocals, setLocals);
                        ValueHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
                        f1.t_2.R(composer, columnModifier, setModifier);
                        String title = ie.m_2.h2(512, file.name);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                        androidx.compose.ui.text.TextStyle titleBase = ((ic_2) composer.consume(localTypography)).k;
                        // Medium weight is reused for the resume text, so the title and resume
                        // line share it.
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                        UpsellComponents.FileTitleText(title,
                                g3.s0_2.a(titleBase, 0L, 0L, fontWeight, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0,
                                16777211), null, composer, 0, 12);
                        // The meta line is built from three parts in the order kind, size, time,
                        // with a middle dot between spaces passed as separator; size and time each
                        // go through ie.t_2.N0 with a space and a non-breaking space.
                        String[] metaParts = new String[3];
                        metaParts[0] = info.kindLabel;
                        ae.l_2.g(sizeText, "size");
                        metaParts[1] = ie.t_2.N0(sizeText, ' ', '\u00a0');
                        metaParts[2] = ie.t_2.N0(timeText, ' ', '\u00a0');
                        String meta = ld.o_2.h1(ld.m_2.B0(metaParts), " \u00b7 ", null, null, null, 62);
                        // The modifier receives a string made from a fixed prefix and the file id;
                        // for example id 42 gives home-recent-row-meta-42.
                        androidx.compose.ui.Modifier metaModifier = w2.x2.L(modifier, "home-recent-row-meta-" + file.id);
                        androidx.compose.ui.text.TextStyle metaStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).o, 0L, 0L, null, null, null, "tnum", 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777151);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        pb_2.b(meta, metaModifier, ((b1.z1_2) composer.consume(localColors)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, metaStyle, composer, 0, 0, 131064);
                        // The resume line is composed only when a resume text or a position label
                        // exists; the empty group here, with its own key, keeps the two outcomes
                        // distinct to the composer.
                        if (resumeText == null && position == null) {
                            composer.startReplaceGroup(898656476);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(898229110);
                            // Reaching this inner branch with resumeText null means position is
                            // non-null, so the formatted string always receives the position
                            // label.
                            if (resumeText == null) {
                                composer.startReplaceGroup(-525213175);
                                // Assigns the local copy only; the seventh slot keeps null, so the
                                // text is formatted from the string resource again on each
                                // composition.
                                resumeText = b4.d_2.l0(R.string.home_continue_at, new Object[]{position == null ? "" : position}, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-525213454);
                                composer.endReplaceGroup();
                            }
                            androidx.compose.ui.text.TextStyle resumeStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).o, 0L, 0L, fontWeight, null, null, null, 0L, null, null,
                                    null, 0, 0L, null, null, 0, 16777211);
                            pb_2.b(resumeText, null, ((b1.z1_2) composer.consume(localColors)).a, null, 0L, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, resumeStyle, composer, 0, 24960, 110586);
                            composer.endReplaceGroup();
                        }
                        // Closes the column, so the badge that follows sits in the inner row
                        // beside it.
                        composer.endNode();
                        // The badge icon, 16 in size and preceded by a smallGap spacer, appears
                        // only when the entry has a badge; the else branch keeps an empty group
                        // with its own key.
                        if (file.hasBadge) {
                            composer.startReplaceGroup(-1153737795);
                            y.x1_2.i(composer, y.n2_2.s(modifier, smallGap));
                            androidx.compose.ui.graphics.vector.ImageVector badgeIcon = yc.t_2.e();
                            long badgeTint = c2.v_2.c(0.68F, ((b1.z1_2) composer.consume(localColors)).q);
                            b1.m3_2.b(badgeIcon, null, y.n2_2.o(modifier, 16), badgeTint, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1153041070);
                            composer.endReplaceGroup();
                        }
                        // Closes the inner row; the menu button below is added to the outer row,
                        // outside the padded clickable area.
                        composer.endNode();
                        // The button invokes onMenu directly and is sized 48; its content comes
                        // from menuLabel through ComposableScreen variant 15.
                        w7.u_2.b(onMenu, y.n2_2.o(modifier, touchSize), false, null, null,
                                p1.l_2.d(-271110614, new ComposableScreen(menuLabel, 15), composer), composer, 1572912, 60);
                        // Closes the outer row opened at the start of the branch, balancing the
                        // three startReusableNode calls above.
                        composer.endNode();
                    } else {
                        // When shouldExecute returns false, nothing in the row is recomposed and
                        // the previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Granted folder: forward directly when the checks pass, otherwise launch the follow-up work on the scope.
                    kotlin.jvm.functions.Function2 next = (kotlin.jvm.functions.Function2) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) third;
                    PdfOfficeRoute route = (PdfOfficeRoute) fourth;
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
                    androidx.compose.runtime.MutableState sixthState = (androidx.compose.runtime.MutableState) sixth;
                    androidx.compose.runtime.MutableState seventhState = (androidx.compose.runtime.MutableState) seventh;
                    androidx.compose.runtime.MutableState eighthState = (androidx.compose.runtime.MutableState) eighth;
                    androidx.compose.runtime.MutableState ninthState = (androidx.compose.runtime.MutableState) ninth;
                    androidx.compose.runtime.MutableState tenthState = (androidx.compose.runtime.MutableState) tenth;
                    androidx.compose.runtime.MutableState eleventhState = (androidx.compose.runtime.MutableState) eleventh;
                    androidx.compose.runtime.MutableState twelfthState = (androidx.compose.runtime.MutableState) twelfth;
                    Context context = (Context) thirteenth;
                    // In this variant invoke is called with a FolderGrant and a String rather than
                    // a Composer and flags; other argument types fail these casts.
                    FolderGrant grant = (FolderGrant) input;
                    String message = (String) changed;
                    ae.l_2.g(grant, "grant");
                    ae.l_2.g(message, "message");
                    // ActionUtils.canContinue receives the route and nine state slots; when it
                    // returns true, next gets the grant and message unchanged and no work is
                    // launched.
                    if (ActionUtils.canContinue(thirdState, route, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState)) {
                        next.invoke(grant, message);
                    } else {
                        ke.o1_2 contextElement = ke.o1_2.i;
                        kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        contextElement.getClass();
                        // The background work receives the context and grant but not the message;
                        // it runs on the scope with a context built from ke.o1_2.i and the IO
                        // dispatcher.
                        ke.a0_2.w(scope, me.j_2.A0(contextElement, dispatcher), null, new CacheCleanupLambda(context, grant, null, 6), 2);
                    }
                    return unit;
                }
            default:
                {
                    // Action row: two actions while progress is unfinished, otherwise the start action.
                    Long selectedId = (Long) first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                    kotlin.jvm.functions.Function4 onStart = (kotlin.jvm.functions.Function4) third;
                    androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) fourth;
                    kotlin.jvm.functions.Function1 onResume = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function1 onDiscard = (kotlin.jvm.functions.Function1) sixth;
                    androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) seventh;
                    // The eighth slot is read only through State, as the query text that feeds the
                    // enabled check below.
                    androidx.compose.runtime.State queryState = (androidx.compose.runtime.MutableState) eighth;
                    androidx.compose.runtime.MutableIntState ninthState = (androidx.compose.runtime.MutableIntState) ninth;
                    androidx.compose.runtime.MutableIntState tenthState = (androidx.compose.runtime.MutableIntState) tenth;
                    androidx.compose.runtime.MutableIntState eleventhState = (androidx.compose.runtime.MutableIntState) eleventh;
                    androidx.compose.runtime.MutableState twelfthState = (androidx.compose.runtime.MutableState) twelfth;
                    androidx.compose.runtime.MutableState thirteenthState = (androidx.compose.runtime.MutableState) thirteenth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
                    int flags = (Integer) changed;
                    // Uses the same two-bit flag test as the recent-file row before composing
                    // anything.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Top-aligned row holding either the resume and discard buttons or the
                        // start button; the branches below pick exactly one of the two sets.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // Progress counts as unfinished only when done is below total: done 3 of
                        // total 10 shows resume and discard, while done 10 of 10 or 12 of 10 is
                        // treated like no progress.
                        RecompressResult progress = (RecompressResult) progressState.getValue();
                        if (progress == null || progress.done >= progress.total) {
                            progress = null;
                        }
                        // shown records which branch ran; null means no unfinished progress and
                        // selects the start button below.
                        kotlin.Unit shown;
                        if (progress == null) {
                            composer.startReplaceGroup(-302332034);
                            composer.endReplaceGroup();
                            shown = null;
                        } else {
                            composer.startReplaceGroup(-302332033);
                            // Each cached action is keyed on its callback and the current progress
                            // value, so a different progress rebuilds both actions.
                            boolean resumeChanged = composer.changed(onResume) | composer.changedInstance(progress);
                            Object resumeAction = composer.rememberedValue();
                            if (resumeChanged || resumeAction == empty) {
                                // CallbackAction variant 0 wraps onResume and variant 1 wraps
                                // onDiscard, each bound to the progress value read above.
                                resumeAction = new CallbackAction(onResume, progress, 0);
                                composer.updateRememberedValue(resumeAction);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) resumeAction, null, false, null, null, null, PreviewUtils.progressPrimaryContent, composer, 805306368, 510);
                            boolean discardChanged = composer.changed(onDiscard) | composer.changedInstance(progress);
                            Object discardAction = composer.rememberedValue();
                            if (discardChanged || discardAction == empty) {
                                discardAction = new CallbackAction(onDiscard, progress, 1);
                                composer.updateRememberedValue(discardAction);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) discardAction, null, false, null, null, null, PreviewUtils.progressSecondaryContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                            shown = unit;
                        }
                        if (shown == null) {
                            composer.startReplaceGroup(-302069773);
                            // Enabled only when busyState holds false and either ie.m_2.q1 holds
                            // for the query or an id is selected; a null in busyState fails on
                            // unboxing.
                            boolean enabled = !(Boolean) busyState.getValue()
                                    && (ie.m_2.q1((String) queryState.getValue()) || selectedId != null);
                            // Keys are scope, onStart and selectedId only; the state objects
                            // handed to EditorActionJob are not keys, so the cached job keeps the
                            // state instances from its first build until one of the keys changes.
                            boolean startChanged = composer.changedInstance(scope) | composer.changedInstance(onStart) | composer.changed(selectedId);
                            Object startAction = composer.rememberedValue();
                            if (startChanged || startAction == empty) {
                                startAction = new EditorActionJob(scope, busyState, ninthState, tenthState, onStart, selectedId, eleventhState, progressState, twelfthState, thirteenthState);
                                composer.updateRememberedValue(startAction);
                            }
                            // Composed only when no unfinished progress exists, with the enabled
                            // flag computed above.
                            ce.b_2.j((kotlin.jvm.functions.Function0) startAction, null, enabled, null, null, null, PreviewUtils.startContent, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group with its own key stands in for the start button
                            // while resume and discard are shown.
                            composer.startReplaceGroup(1375720207);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened at the top of this branch.
                        composer.endNode();
                    } else {
                        // Skips the whole action row when shouldExecute returns false.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
