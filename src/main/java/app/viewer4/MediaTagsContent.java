/*
 * Draws one of three Compose UIs, chosen by the variant each constructor fixes: a cell-edit row
 * with a label, a text field, an optional action button and cancel and commit buttons (0); a
 * column of media tag fields (1); or one button whose click works over a list of entries and five
 * state maps (2). The eleven fields are untyped slots that each constructor fills differently, and
 * invoke casts them back per branch, so a slot's meaning follows variant, not its name. Each
 * branch asks the composer whether to run, emits its nodes and caches callbacks in remembered
 * slots keyed on their inputs.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.document3.TagKind;
import app.document3.Tags;

/**
 * Composable content shared by three screens: the grid cell editor (variant 0),
 * the media tag editor (variant 1) and the apply button (variant 2).
 */
public final class MediaTagsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1 or 2 by the three constructors; invoke sends any value other than 0 and 1 to the
     * button branch.
     */
    public final int variant;
    /**
     * Holds canCommit in variant 0, the overall editable flag in variant 1, and the locked flag in
     * variant 2, where true disables the button.
     */
    public final boolean editable;
    /**
     * Read as the label String in variant 0, the Tags in variant 1 and the entry List in variant
     * 2. The other Object slots are reused the same way; for example, changedState carries
     * errorText, the edited state or the entry value Map depending on the variant.
     */
    public final Object tagInfo;
    public final Object changedState;
    public final Object artistState;
    public final Object albumState;
    public final Object genreState;
    public final Object commentState;
    public final Object trackState;
    public final Object albumArtistState;
    public final Object yearState;
    /**
     * The only typed slot: it holds the text being edited in variant 0, the title in variant 1 and
     * the busy flag in variant 2.
     */
    public final androidx.compose.runtime.MutableState titleState;

    /**
     * Builds variant 2. onResult lands in albumArtistState and onDone in yearState, and the
     * default branch reads them back from those same slots, so these assignments must stay paired
     * with its casts.
     */
    public MediaTagsContent(androidx.compose.runtime.MutableState busyState, List entries, Map entryValues, androidx.compose.runtime.snapshots.SnapshotStateMap firstStates,
            androidx.compose.runtime.snapshots.SnapshotStateMap secondStates, androidx.compose.runtime.snapshots.SnapshotStateMap thirdStates, androidx.compose.runtime.snapshots.SnapshotStateMap fourthStates, androidx.compose.runtime.snapshots.SnapshotStateMap fifthStates, kotlin.jvm.functions.Function0 onDone,
            kotlin.jvm.functions.Function2 onResult, boolean locked) {
        variant = 2;
        this.editable = locked;
        this.tagInfo = entries;
        this.changedState = entryValues;
        this.artistState = firstStates;
        this.albumState = secondStates;
        this.genreState = thirdStates;
        this.commentState = fourthStates;
        this.trackState = fifthStates;
        albumArtistState = onResult;
        this.yearState = onDone;
        this.titleState = busyState;
    }

    /**
     * Builds variant 0. errorText, actionLabel and onAction may be null; invoke then leaves out
     * the error styling or the action button.
     */
    public MediaTagsContent(String label, androidx.compose.ui.focus.FocusRequester focusRequester, boolean canCommit, kotlin.jvm.functions.Function2 onCommit,
            androidx.compose.runtime.MutableState editState, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboard, kotlin.jvm.functions.Function0 onCancel, String errorText,
            String actionLabel, kotlin.jvm.functions.Function0 onAction) {
        variant = 0;
        this.tagInfo = label;
        this.albumState = focusRequester;
        this.editable = canCommit;
        albumArtistState = onCommit;
        this.titleState = editState;
        this.genreState = focusManager;
        this.commentState = keyboard;
        this.yearState = onCancel;
        this.changedState = errorText;
        this.artistState = actionLabel;
        this.trackState = onAction;
    }

    /**
     * Builds variant 1. Each tag value has its own MutableState, and edited is handed, together
     * with each value state, to that field's change callback.
     */
    public MediaTagsContent(Tags tags, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState edited, androidx.compose.runtime.MutableState artist, androidx.compose.runtime.MutableState album,
            androidx.compose.runtime.MutableState albumArtist, androidx.compose.runtime.MutableState genre, androidx.compose.runtime.MutableState comment, boolean editable, androidx.compose.runtime.MutableState year,
            androidx.compose.runtime.MutableState track) {
        variant = 1;
        this.tagInfo = tags;
        this.titleState = title;
        this.changedState = edited;
        this.artistState = artist;
        this.albumState = album;
        albumArtistState = albumArtist;
        this.genreState = genre;
        this.commentState = comment;
        this.editable = editable;
        this.yearState = year;
        this.trackState = track;
    }

    /**
     * Runs the branch chosen by variant, with composerArg as the Composer and changedArg as the
     * Compose change-flag int; every branch returns the same unit value, so the emitted UI is the
     * only result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = variant;
        // Every layout chain below starts from this base Modifier companion, and the year/track
        // row uses it unchanged.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        kotlin.Unit unit = kd.o_2.a;
        // This is the marker that rememberedValue() returns for a slot never filled. Each remember
        // block below compares against it, so a callback is built on first composition even when
        // no input changed.
        Object empty = f1.m_2.a;
        // Only the button branch reads this, turning it false while busy or locked.
        boolean buttonEnabled = true;
        switch (currentVariant) {
            case 0:
                {
                    // These casts mirror the variant 0 constructor's assignments: albumState holds
                    // the focus requester, changedState the error text and trackState the action
                    // callback.
                    String label = (String) tagInfo;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) albumState;
                    kotlin.jvm.functions.Function2 onCommit = (kotlin.jvm.functions.Function2) albumArtistState;
                    androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) genreState;
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) commentState;
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) yearState;
                    String errorText = (String) changedState;
                    String actionLabel = (String) artistState;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) trackState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the low two change bits equal 2, the parameters are reported unchanged
                    // and the composer may skip; skipToGroupEnd then keeps the row from the
                    // previous pass.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier rowModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 8, 4);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        // The composer's Long composite key hash is folded to an int with
                        // Long.hashCode before being written to the node.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        // On first composition the row node is created from nodeFactory; on
                        // recomposition the existing node is reused, and the following writes
                        // update its measure policy, locals, composite key and modifier.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                        // Starts from a style in the current typography and overrides only the
                        // font weight, setting it to SemiBold.
                        androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((b1.ic_2) composer.consume(localTypography)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                                null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        long labelColor = ((b1.z1_2) composer.consume(localColors)).a;
                        sc.x_2.a(label, y.x1_2.y(y.n2_2.u(modifier, 0.0F, 96, 1), 6, 0.0F, 2), labelColor, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 48, 3120,
                                55288);
                        androidx.compose.runtime.MutableState editState = this.titleState;
                        String value = (String) editState.getValue();
                        // The constant 1.0 passes this check, so the error call is never reached
                        // for the field's weight.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier fieldModifier = mf.d_2.n(
                                w2.x2.L(a2.d_2.k(new y.p1_2(1.0F, true), focusRequester), "grid-cell-edit-field"));
                        boolean canCommit = this.editable;
                        // The key handler is rebuilt only when one of its six inputs changes or
                        // its slot is still empty; otherwise the same instance is reused. Unlike
                        // the done and commit handlers, it also takes onCancel.
                        boolean keyHandlerChanged = composer.changed(canCommit) | composer.changed(onCommit) | composer.changed(editState)
                                | composer.changedInstance(focusManager) | composer.changed(keyboard) | composer.changed(onCancel);
                        Object keyHandler = composer.rememberedValue();
                        if (keyHandlerChanged || keyHandler == empty) {
                            keyHandler = new CellEditKeyHandler(canCommit, onCommit, editState, focusManager, keyboard,
                                    onCancel);
                            composer.updateRememberedValue(keyHandler);
                        }
                        androidx.compose.ui.Modifier keyModifier = n2.d_2.w(fieldModifier, (kotlin.jvm.functions.Function1) keyHandler);
                        androidx.compose.ui.text.TextStyle fieldStyle = ((b1.ic_2) composer.consume(localTypography)).k;
                        // Any non-null errorText marks the field as in error and also supplies its
                        // supporting text.
                        boolean isError = errorText != null;
                        androidx.compose.runtime.internal.ComposableLambda supportingText;
                        // Both branches open a replace group with a different key, so switching
                        // errorText between null and a message replaces the supporting-text group
                        // instead of mixing slots from the two shapes.
                        if (errorText == null) {
                            composer.startReplaceGroup(69277307);
                            composer.endReplaceGroup();
                            supportingText = null;
                        } else {
                            composer.startReplaceGroup(69277308);
                            supportingText = p1.l_2.d(337686360, new sc.aa_2(errorText, 15), composer);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, 7, 119);
                        // The done action takes the key handler's inputs except onCancel, so it is
                        // rebuilt on the same changes, apart from a change of onCancel.
                        boolean doneChanged = composer.changed(canCommit) | composer.changed(onCommit) | composer.changed(editState)
                                | composer.changedInstance(focusManager) | composer.changed(keyboard);
                        Object doneHandler = composer.rememberedValue();
                        if (doneChanged || doneHandler == empty) {
                            doneHandler = new b1.q4_2(canCommit, onCommit, editState, focusManager, keyboard, 6);
                            composer.updateRememberedValue(doneHandler);
                        }
                        kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneHandler;
                        h0.l1_2 keyboardActions = new h0.l1_2(onDone, null, 62);
                        b1.d6_2 fieldDefaults = b1.d6_2.a;
                        b1.cb_2 fieldColors = b1.d6_2.d(((b1.z1_2) composer.consume(localColors)).p,
                                ((b1.z1_2) composer.consume(localColors)).p, ((b1.z1_2) composer.consume(localColors)).p, 0L, 0L,
                                0L, 0L, composer, 2147483471);
                        // The value setter depends only on editState and is rebuilt only when that
                        // state object changes.
                        boolean setterChanged = composer.changed(editState);
                        Object valueSetter = composer.rememberedValue();
                        if (setterChanged || valueSetter == empty) {
                            valueSetter = new StateLambdas(16, editState);
                            composer.updateRememberedValue(valueSetter);
                        }
                        // The field shows the current editState text, and both isError and
                        // supportingText follow errorText.
                        b1.o6_2.a(value, (kotlin.jvm.functions.Function1) valueSetter, keyModifier, false, fieldStyle, null, null, null, null,
                                null, null, supportingText, isError, null, keyboardOptions, keyboardActions, false, 3, 0,
                                null, fieldColors, composer, 0, 100859904, 3821528);
                        // The action button appears only when both actionLabel and onAction are
                        // non-null; the empty group in the other branch keeps the group structure
                        // stable when the button is absent.
                        if (actionLabel != null && onAction != null) {
                            composer.startReplaceGroup(70054757);
                            boolean actionChanged = composer.changed(onAction) | composer.changedInstance(focusManager)
                                    | composer.changed(keyboard);
                            // The action click is rebuilt only when onAction, the focus manager or
                            // the keyboard controller changes.
                            Object actionClick = composer.rememberedValue();
                            if (actionChanged || actionClick == empty) {
                                actionClick = new qc.k_2(onAction, focusManager, keyboard, 29);
                                composer.updateRememberedValue(actionClick);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) actionClick, null, false, null, null, null,
                                    p1.l_2.d(351070554, new hb.p_2(actionLabel, 21), composer), composer, 805306368,
                                    510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(70249840);
                            composer.endReplaceGroup();
                        }
                        // The cancel button is always composed; its click wraps onCancel together
                        // with the focus manager and the keyboard controller.
                        boolean cancelChanged = composer.changedInstance(focusManager) | composer.changed(keyboard)
                                | composer.changed(onCancel);
                        Object cancelClick = composer.rememberedValue();
                        if (cancelChanged || cancelClick == empty) {
                            cancelClick = new e0.f_2(onCancel, focusManager, keyboard);
                            composer.updateRememberedValue(cancelClick);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) cancelClick, null, false, null, null, CellEditIcons.cancelIcon, composer,
                                1572864, 62);
                        // The commit button receives canCommit directly and also builds its
                        // content lambda from canCommit, so both follow the flag on each
                        // recomposition.
                        boolean commitChanged = composer.changed(canCommit) | composer.changed(onCommit) | composer.changed(editState)
                                | composer.changedInstance(focusManager) | composer.changed(keyboard);
                        Object commitClick = composer.rememberedValue();
                        if (commitChanged || commitClick == empty) {
                            commitClick = new b1.b8_2(canCommit, onCommit, editState, focusManager, keyboard, 1);
                            composer.updateRememberedValue(commitClick);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) commitClick, null, canCommit, null, null,
                                p1.l_2.d(-1950363331, new hb.z0_2(canCommit, 11), composer), composer, 1572864, 58);
                        // Pairs with the composer.startReusableNode() call that started this row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // These casts mirror the variant 1 constructor; every tag value, including
                    // edited, arrives as a MutableState.
                    Tags tags = (Tags) tagInfo;
                    androidx.compose.runtime.MutableState edited = (androidx.compose.runtime.MutableState) changedState;
                    androidx.compose.runtime.MutableState artist = (androidx.compose.runtime.MutableState) artistState;
                    androidx.compose.runtime.MutableState album = (androidx.compose.runtime.MutableState) albumState;
                    androidx.compose.runtime.MutableState albumArtist = (androidx.compose.runtime.MutableState) albumArtistState;
                    androidx.compose.runtime.MutableState genre = (androidx.compose.runtime.MutableState) genreState;
                    androidx.compose.runtime.MutableState comment = (androidx.compose.runtime.MutableState) commentState;
                    androidx.compose.runtime.MutableState year = (androidx.compose.runtime.MutableState) yearState;
                    androidx.compose.runtime.MutableState track = (androidx.compose.runtime.MutableState) trackState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // This uses the same skip rule as the row variant: low change bits equal to 2
                    // let the composer keep the previous column.
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(modifier, q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because the nested year/track row below
                        // writes its own node with the same four setters and the same nodeFactory.
                        v2.f_2 policySetter = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, policySetter);
                        v2.f_2 localsSetter = v2.h_2.e;
                        f1.t_2.R(composer, localMap, localsSetter);
                        v2.f_2 keySetter = v2.h_2.g;
                        f1.t_2.R(composer, compositeKey, keySetter);
                        v2.e_2 keyApplier = v2.h_2.h;
                        f1.t_2.N(composer, keyApplier);
                        v2.f_2 modifierSetter = v2.h_2.d;
                        f1.t_2.R(composer, materialized, modifierSetter);
                        String tagType = tags.tagType;
                        Set complexFields = tags.complexFields;
                        // A null tagType is replaced by the media_tools_no_tag_yet string; the
                        // non-null branch only emits an empty replace group.
                        if (tagType == null) {
                            tagType = ic.d2_2.g(composer, 1665686825, R.string.media_tools_no_tag_yet, composer, false);
                        } else {
                            composer.startReplaceGroup(1665686422);
                            composer.endReplaceGroup();
                        }
                        // tagType, or its replacement, fills the single format argument of the
                        // notice string.
                        String notice = b4.d_2.l0(R.string.media_tools_tag_notice, new Object[]{tagType}, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                        androidx.compose.ui.text.TextStyle noticeStyle = ((b1.ic_2) composer.consume(localTypography)).o;
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        sc.x_2.a(notice, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65530);
                        // A refusal reason replaces the whole form: only the refused message is
                        // composed and none of the tag fields appear. Without one, the form opens
                        // replace group 97446191, which stays open until after the comment field.
                        if (tags.refusedReason != null) {
                            composer.startReplaceGroup(97030729);
                            String refused = lf.b_2.n(modifier, 8, composer, R.string.media_tags_refused, composer);
                            androidx.compose.ui.text.TextStyle refusedStyle = ((b1.ic_2) composer.consume(localTypography)).l;
                            sc.x_2.a(refused, null, ((b1.z1_2) composer.consume(localColors)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, refusedStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(97446191);
                            // A non-empty complexFields adds one extra notice above the fields.
                            if (!((Collection) complexFields).isEmpty()) {
                                composer.startReplaceGroup(1665710038);
                                sc.x_2.a(b4.d_2.k0(R.string.media_tags_complex_notice, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((b1.ic_2) composer.consume(localTypography)).l, composer, 0, 0, 65534);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(97522792);
                                composer.endReplaceGroup();
                            }
                            androidx.compose.runtime.MutableState title = this.titleState;
                            String titleValue = (String) title.getValue();
                            // Each field's change callback is remembered and keyed on that field's
                            // own state and on edited. It is built from a number that differs per
                            // field, 19 for title through 26 for comment, plus those two states.
                            boolean titleChanged = composer.changed(title) | composer.changed(edited);
                            Object titleSetter = composer.rememberedValue();
                            if (titleChanged || titleSetter == empty) {
                                titleSetter = new gc.k_2(19, title, edited);
                                composer.updateRememberedValue(titleSetter);
                            }
                            kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) titleSetter;
                            String titleLabel = b4.d_2.k0(R.string.media_tools_title, composer);
                            // A field listed in complexFields is passed as not editable on its
                            // own, while the overall editable flag is passed separately to
                            // tagField.
                            boolean titleEditable = !complexFields.contains(TagKind.Title);
                            boolean editable = this.editable;
                            MediaTagFields.tagField(editable, titleValue, onTitleChange, titleLabel, titleEditable,
                                    composer);
                            String artistValue = (String) artist.getValue();
                            boolean artistChanged = composer.changed(artist) | composer.changed(edited);
                            Object artistSetter = composer.rememberedValue();
                            if (artistChanged || artistSetter == empty) {
                                artistSetter = new gc.k_2(20, artist, edited);
                                composer.updateRememberedValue(artistSetter);
                            }
                            MediaTagFields.tagField(editable, artistValue, (kotlin.jvm.functions.Function1) artistSetter,
                                    b4.d_2.k0(R.string.media_tools_artist, composer),
                                    !complexFields.contains(TagKind.Artist), composer);
                            String albumValue = (String) album.getValue();
                            boolean albumChanged = composer.changed(album) | composer.changed(edited);
                            Object albumSetter = composer.rememberedValue();
                            if (albumChanged || albumSetter == empty) {
                                albumSetter = new gc.k_2(21, album, edited);
                                composer.updateRememberedValue(albumSetter);
                            }
                            MediaTagFields.tagField(editable, albumValue, (kotlin.jvm.functions.Function1) albumSetter,
                                    b4.d_2.k0(R.string.media_tools_album, composer),
                                    !complexFields.contains(TagKind.Album), composer);
                            String albumArtistValue = (String) albumArtist.getValue();
                            boolean albumArtistChanged = composer.changed(albumArtist) | composer.changed(edited);
                            Object albumArtistSetter = composer.rememberedValue();
                            if (albumArtistChanged || albumArtistSetter == empty) {
                                albumArtistSetter = new gc.k_2(22, albumArtist, edited);
                                composer.updateRememberedValue(albumArtistSetter);
                            }
                            MediaTagFields.tagField(editable, albumArtistValue, (kotlin.jvm.functions.Function1) albumArtistSetter,
                                    b4.d_2.k0(R.string.media_tools_album_artist, composer),
                                    !complexFields.contains(TagKind.AlbumArtist), composer);
                            // Year and track share one row
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                            // The row is a child node inside the column. It starts from the plain
                            // base modifier and must close with endNode before genre and comment
                            // are added back to the column.
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, policySetter);
                            f1.t_2.R(composer, rowLocalMap, localsSetter);
                            db.b3_2.r(rowKey, composer, keySetter, composer, keyApplier);
                            f1.t_2.R(composer, rowModifier, modifierSetter);
                            String yearValue = (String) year.getValue();
                            // The year field is enabled only when the form is editable and Year is
                            // not in complexFields. For example, with editable true and
                            // complexFields holding only Year, yearEnabled is false while
                            // trackEnabled stays true.
                            boolean yearEnabled = editable && !complexFields.contains(TagKind.Year);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The weight is clamped to Float.MAX_VALUE; the constant 1.0 passes
                            // through unchanged, so year and track get the same weight.
                            y.p1_2 yearWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // fieldTop and fieldGap feed the spacing of both fields, so changing
                            // one value here moves both fields.
                            float fieldTop = 8;
                            float fieldGap = 6;
                            androidx.compose.ui.Modifier yearModifier = y.x1_2.A(yearWeight, 0.0F, fieldTop, fieldGap, 0.0F, 9);
                            boolean yearChanged = composer.changed(year) | composer.changed(edited);
                            Object yearSetter = composer.rememberedValue();
                            if (yearChanged || yearSetter == empty) {
                                yearSetter = new gc.k_2(23, year, edited);
                                composer.updateRememberedValue(yearSetter);
                            }
                            // Year and track are drawn with the text field directly, using their
                            // own labels, instead of going through MediaTagFields.tagField like
                            // the other fields.
                            b1.o6_2.a(yearValue, (kotlin.jvm.functions.Function1) yearSetter, yearModifier, yearEnabled, null,
                                    MediaTagLabels.yearLabel, null, null, null, null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                            String trackValue = (String) track.getValue();
                            boolean trackEnabled = editable && !complexFields.contains(TagKind.Track);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            androidx.compose.ui.Modifier trackModifier = y.x1_2.A(
                                    new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), fieldGap,
                                    fieldTop, 0.0F, 0.0F, 12);
                            boolean trackChanged = composer.changed(track) | composer.changed(edited);
                            Object trackSetter = composer.rememberedValue();
                            if (trackChanged || trackSetter == empty) {
                                trackSetter = new gc.k_2(24, track, edited);
                                composer.updateRememberedValue(trackSetter);
                            }
                            b1.o6_2.a(trackValue, (kotlin.jvm.functions.Function1) trackSetter, trackModifier, trackEnabled, null,
                                    MediaTagLabels.trackLabel, null, null, null, null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                            // Closes the year/track row; the genre and comment fields that follow
                            // go back into the column.
                            composer.endNode();
                            String genreValue = (String) genre.getValue();
                            boolean genreChanged = composer.changed(genre) | composer.changed(edited);
                            Object genreSetter = composer.rememberedValue();
                            if (genreChanged || genreSetter == empty) {
                                genreSetter = new gc.k_2(25, genre, edited);
                                composer.updateRememberedValue(genreSetter);
                            }
                            MediaTagFields.tagField(editable, genreValue, (kotlin.jvm.functions.Function1) genreSetter,
                                    b4.d_2.k0(R.string.media_tools_genre, composer),
                                    !complexFields.contains(TagKind.Genre), composer);
                            String commentValue = (String) comment.getValue();
                            boolean commentChanged = composer.changed(comment) | composer.changed(edited);
                            Object commentSetter = composer.rememberedValue();
                            if (commentChanged || commentSetter == empty) {
                                commentSetter = new gc.k_2(26, comment, edited);
                                composer.updateRememberedValue(commentSetter);
                            }
                            MediaTagFields.tagField(editable, commentValue, (kotlin.jvm.functions.Function1) commentSetter,
                                    b4.d_2.k0(R.string.media_tools_comment, composer),
                                    !complexFields.contains(TagKind.Comment), composer);
                            // Closes replace group 97446191, which was opened when no refusal
                            // reason is set.
                            composer.endReplaceGroup();
                        }
                        // Closes the column started at its composer.startReusableNode() call.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // These casts must match the slots filled by the variant 2 constructor; a
                    // mismatch throws a ClassCastException at the first cast that does not fit.
                    List entries = (List) tagInfo;
                    Map entryValues = (Map) changedState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap firstStates = (androidx.compose.runtime.snapshots.SnapshotStateMap) artistState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap secondStates = (androidx.compose.runtime.snapshots.SnapshotStateMap) albumState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap thirdStates = (androidx.compose.runtime.snapshots.SnapshotStateMap) genreState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap fourthStates = (androidx.compose.runtime.snapshots.SnapshotStateMap) commentState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap fifthStates = (androidx.compose.runtime.snapshots.SnapshotStateMap) trackState;
                    kotlin.jvm.functions.Function2 onResult = (kotlin.jvm.functions.Function2) albumArtistState;
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) yearState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // This uses the same skip rule; when the composer skips, the button from the
                    // previous pass stays.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.runtime.MutableState busyState = this.titleState;
                        // Reading busyState during composition ties this branch to it, so a change
                        // of the busy flag recomposes the button.
                        boolean busy = (Boolean) busyState.getValue();
                        boolean locked = this.editable;
                        // The button is enabled only when neither flag is set: busy false and
                        // locked false leave buttonEnabled true, and either one true turns it
                        // false.
                        if (busy || locked) {
                            buttonEnabled = false;
                        }
                        // The click handler is rebuilt when locked, any of the five state maps,
                        // onResult or onDone changes. changedInstance compares entries and
                        // entryValues by identity, so a new list or map instance also rebuilds it.
                        boolean clickChanged = composer.changed(locked) | composer.changedInstance(entries) | composer.changedInstance(entryValues)
                                | composer.changed(firstStates) | composer.changed(secondStates) | composer.changed(thirdStates)
                                | composer.changed(fourthStates) | composer.changed(fifthStates) | composer.changed(onResult)
                                | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            // The arguments follow the constructor's order, with onDone before
                            // onResult and locked last.
                            onClick = new sc.lc_2(busyState, entries, entryValues, firstStates, secondStates,
                                    thirdStates, fourthStates, fifthStates, onDone, onResult, locked);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's enabled flag is buttonEnabled, and its content is built
                        // from busyState.
                        ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, buttonEnabled, null, null, null,
                                p1.l_2.d(1975969335, new mc.f_2(15, busyState), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
