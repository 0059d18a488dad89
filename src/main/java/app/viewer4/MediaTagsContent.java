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
public final class MediaTagsContent implements zd.e_2 {
    /**
     * The field names only fit variant 1. Variants 0 and 2 store unrelated values in the same
     * fields, and n() casts each field back to the type its own constructor stored. Change a
     * constructor assignment and its matching cast in n() together, or n() throws
     * ClassCastException.
     */
    public final int variant;
    /**
     * Variant 0 stores canCommit here, variant 1 stores the editable flag, and variant 2 stores
     * the locked flag. When locked is true, the apply button is disabled.
     */
    public final boolean editable;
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
     * Variant 0 keeps its edit state here, variant 1 the title, and variant 2 the busy flag that
     * n() reads as a Boolean.
     */
    public final f1.h1_2 titleState;

    /**
     * Variant 2 (apply button). busyState goes to titleState, onResult to albumArtistState and
     * onDone to yearState. The five state groups fill artistState, albumState, genreState,
     * commentState and trackState, in that order.
     */
    public MediaTagsContent(f1.h1_2 busyState, List entries, Map entryValues, t1.u_2 firstStates,
            t1.u_2 secondStates, t1.u_2 thirdStates, t1.u_2 fourthStates, t1.u_2 fifthStates, zd.a_2 onDone,
            zd.e_2 onResult, boolean locked) {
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
     * Variant 0 (grid cell editor). errorText may be null, which means no error. The action button
     * needs both actionLabel and onAction to be non-null.
     */
    public MediaTagsContent(String label, a2.x_2 focusRequester, boolean canCommit, zd.e_2 onCommit,
            f1.h1_2 editState, a2.m_2 focusManager, w2.v2_2 keyboard, zd.a_2 onCancel, String errorText,
            String actionLabel, zd.a_2 onAction) {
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
     * Variant 1 (tag editor). Every field state is read as a String value, except edited, which is
     * only passed to the setters.
     */
    public MediaTagsContent(Tags tags, f1.h1_2 title, f1.h1_2 edited, f1.h1_2 artist, f1.h1_2 album,
            f1.h1_2 albumArtist, f1.h1_2 genre, f1.h1_2 comment, boolean editable, f1.h1_2 year,
            f1.h1_2 track) {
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

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int currentVariant = variant;
        v1.o_2 modifier = v1.o_2.h;
        kd.o_2 unit = kd.o_2.a;
        f1.z0_2 empty = f1.m_2.a;
        // Only the apply-button branch ever clears this flag. The other branches never read it.
        boolean buttonEnabled = true;
        switch (currentVariant) {
            case 0:
                {
                    String label = (String) tagInfo;
                    a2.x_2 focusRequester = (a2.x_2) albumState;
                    zd.e_2 onCommit = (zd.e_2) albumArtistState;
                    a2.m_2 focusManager = (a2.m_2) genreState;
                    w2.v2_2 keyboard = (w2.v2_2) commentState;
                    zd.a_2 onCancel = (zd.a_2) yearState;
                    String errorText = (String) changedState;
                    String actionLabel = (String) artistState;
                    zd.a_2 onAction = (zd.a_2) trackState;
                    f1.l0_2 composer = (f1.l0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        v1.h_2 verticalAlignment = v1.b_2.r;
                        v1.r_2 rowModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 8, 4);
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, rowModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        f1.b3_2 localTypography = b1.jc_2.a;
                        g3.s0_2 labelStyle = g3.s0_2.a(((b1.ic_2) composer.l(localTypography)).n, 0L, 0L, k3.d0_2.n,
                                null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                        f1.b3_2 localColors = b1.b2_2.a;
                        long labelColor = ((b1.z1_2) composer.l(localColors)).a;
                        sc.x_2.a(label, y.x1_2.y(y.n2_2.u(modifier, 0.0F, 96, 1), 6, 0.0F, 2), labelColor, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 48, 3120,
                                55288);
                        f1.h1_2 editState = this.titleState;
                        String value = (String) editState.getValue();
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 lets the field take whatever width the label leaves in the row.
                        v1.r_2 fieldModifier = mf.d_2.n(
                                w2.x2.L(a2.d_2.k(new y.p1_2(1.0F, true), focusRequester), "grid-cell-edit-field"));
                        boolean canCommit = this.editable;
                        // The key handler is rebuilt when any captured input reports a change, or
                        // when the slot still holds empty on first use. Unlike the done and commit
                        // handlers, it also captures onCancel.
                        boolean keyHandlerChanged = composer.i(canCommit) | composer.h(onCommit) | composer.h(editState)
                                | composer.j(focusManager) | composer.h(keyboard) | composer.h(onCancel);
                        Object keyHandler = composer.T();
                        if (keyHandlerChanged || keyHandler == empty) {
                            keyHandler = new CellEditKeyHandler(canCommit, onCommit, editState, focusManager, keyboard,
                                    onCancel);
                            composer.q0(keyHandler);
                        }
                        v1.r_2 keyModifier = n2.d_2.w(fieldModifier, (zd.c_2) keyHandler);
                        g3.s0_2 fieldStyle = ((b1.ic_2) composer.l(localTypography)).k;
                        // isError and supportingText both follow errorText. A null errorText shows
                        // no message and no error state.
                        boolean isError = errorText != null;
                        p1.g_2 supportingText;
                        // Each branch opens and closes its own keyed group so the structure stays
                        // balanced whichever way errorText goes. Keep the two keys distinct.
                        if (errorText == null) {
                            composer.f0(69277307);
                            composer.r(false);
                            supportingText = null;
                        } else {
                            composer.f0(69277308);
                            supportingText = p1.l_2.d(337686360, new sc.aa_2(errorText, 15), composer);
                            composer.r(false);
                        }
                        h0.m1_2 keyboardOptions = new h0.m1_2(0, 7, 119);
                        // These are the same inputs as the commit click minus nothing, so the
                        // keyboard done action and the commit button see the same canCommit,
                        // onCommit and editState.
                        boolean doneChanged = composer.i(canCommit) | composer.h(onCommit) | composer.h(editState)
                                | composer.j(focusManager) | composer.h(keyboard);
                        Object doneHandler = composer.T();
                        if (doneChanged || doneHandler == empty) {
                            doneHandler = new b1.q4_2(canCommit, onCommit, editState, focusManager, keyboard, 6);
                            composer.q0(doneHandler);
                        }
                        zd.c_2 onDone = (zd.c_2) doneHandler;
                        h0.l1_2 keyboardActions = new h0.l1_2(onDone, null, 62);
                        b1.d6_2 fieldDefaults = b1.d6_2.a;
                        b1.cb_2 fieldColors = b1.d6_2.d(((b1.z1_2) composer.l(localColors)).p,
                                ((b1.z1_2) composer.l(localColors)).p, ((b1.z1_2) composer.l(localColors)).p, 0L, 0L,
                                0L, 0L, composer, 2147483471);
                        boolean setterChanged = composer.h(editState);
                        Object valueSetter = composer.T();
                        if (setterChanged || valueSetter == empty) {
                            valueSetter = new StateLambdas(16, editState);
                            composer.q0(valueSetter);
                        }
                        b1.o6_2.a(value, (zd.c_2) valueSetter, keyModifier, false, fieldStyle, null, null, null, null,
                                null, null, supportingText, isError, null, keyboardOptions, keyboardActions, false, 3, 0,
                                null, fieldColors, composer, 0, 100859904, 3821528);
                        // The action button appears only when a label and a handler are both
                        // given. Either one alone shows nothing.
                        if (actionLabel != null && onAction != null) {
                            composer.f0(70054757);
                            boolean actionChanged = composer.h(onAction) | composer.j(focusManager)
                                    | composer.h(keyboard);
                            Object actionClick = composer.T();
                            if (actionChanged || actionClick == empty) {
                                actionClick = new qc.k_2(onAction, focusManager, keyboard, 29);
                                composer.q0(actionClick);
                            }
                            ce.b_2.j((zd.a_2) actionClick, null, false, null, null, null,
                                    p1.l_2.d(351070554, new hb.p_2(actionLabel, 21), composer), composer, 805306368,
                                    510);
                            composer.r(false);
                        } else {
                            composer.f0(70249840);
                            composer.r(false);
                        }
                        // The cancel handler does not capture canCommit, so it is never rebuilt
                        // when canCommit flips.
                        boolean cancelChanged = composer.j(focusManager) | composer.h(keyboard)
                                | composer.h(onCancel);
                        Object cancelClick = composer.T();
                        if (cancelChanged || cancelClick == empty) {
                            cancelClick = new e0.f_2(onCancel, focusManager, keyboard);
                            composer.q0(cancelClick);
                        }
                        w7.u_2.b((zd.a_2) cancelClick, null, false, null, null, CellEditIcons.cancelIcon, composer,
                                1572864, 62);
                        boolean commitChanged = composer.i(canCommit) | composer.h(onCommit) | composer.h(editState)
                                | composer.j(focusManager) | composer.h(keyboard);
                        Object commitClick = composer.T();
                        if (commitChanged || commitClick == empty) {
                            commitClick = new b1.b8_2(canCommit, onCommit, editState, focusManager, keyboard, 1);
                            composer.q0(commitClick);
                        }
                        // canCommit is passed both to the button and to its icon content, so the
                        // two always change together.
                        w7.u_2.b((zd.a_2) commitClick, null, canCommit, null, null,
                                p1.l_2.d(-1950363331, new hb.z0_2(canCommit, 11), composer), composer, 1572864, 58);
                        // Pairs with the composer.j0() call that started this row.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    Tags tags = (Tags) tagInfo;
                    f1.h1_2 edited = (f1.h1_2) changedState;
                    f1.h1_2 artist = (f1.h1_2) artistState;
                    f1.h1_2 album = (f1.h1_2) albumState;
                    f1.h1_2 albumArtist = (f1.h1_2) albumArtistState;
                    f1.h1_2 genre = (f1.h1_2) genreState;
                    f1.h1_2 comment = (f1.h1_2) commentState;
                    f1.h1_2 year = (f1.h1_2) yearState;
                    f1.h1_2 track = (f1.h1_2) trackState;
                    f1.l0_2 composer = (f1.l0_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                    if (composer.W(forceFlag, shouldCompose)) {
                        // Column wrapping the whole tag editor. Its node factory and setters are
                        // reused below for the nested year/track row.
                        v1.r_2 columnModifier = q.o_2.v(modifier, q.o_2.r(composer), 14);
                        y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 materialized = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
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
                        // A file with no tag still gets a notice. The fallback string takes
                        // tagType's place in the format argument.
                        if (tagType == null) {
                            tagType = ic.d2_2.g(composer, 1665686825, R.string.media_tools_no_tag_yet, composer, false);
                        } else {
                            composer.f0(1665686422);
                            composer.r(false);
                        }
                        String notice = b4.d_2.l0(R.string.media_tools_tag_notice, new Object[]{tagType}, composer);
                        f1.b3_2 localTypography = b1.jc_2.a;
                        g3.s0_2 noticeStyle = ((b1.ic_2) composer.l(localTypography)).o;
                        f1.b3_2 localColors = b1.b2_2.a;
                        sc.x_2.a(notice, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(localColors)).q), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65530);
                        // A refused tag shows only the refusal message. No field is composed at
                        // all, so nothing can be edited.
                        if (tags.refusedReason != null) {
                            composer.f0(97030729);
                            String refused = lf.b_2.n(modifier, 8, composer, R.string.media_tags_refused, composer);
                            g3.s0_2 refusedStyle = ((b1.ic_2) composer.l(localTypography)).l;
                            sc.x_2.a(refused, null, ((b1.z1_2) composer.l(localColors)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, refusedStyle, composer, 0, 0, 65530);
                            composer.r(false);
                        } else {
                            composer.f0(97446191);
                            // One shared notice appears for any non-empty complexFields. The
                            // per-field checks below then lock only the listed kinds.
                            if (!((Collection) complexFields).isEmpty()) {
                                composer.f0(1665710038);
                                sc.x_2.a(b4.d_2.k0(R.string.media_tags_complex_notice, composer), null, 0L, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((b1.ic_2) composer.l(localTypography)).l, composer, 0, 0, 65534);
                                composer.r(false);
                            } else {
                                composer.f0(97522792);
                                composer.r(false);
                            }
                            // Each field's setter captures its own state plus edited, and is
                            // rebuilt when either changes. The setters are numbered 19 to 26 in
                            // display order: title, artist, album, album artist, year, track,
                            // genre, comment.
                            f1.h1_2 title = this.titleState;
                            String titleValue = (String) title.getValue();
                            boolean titleChanged = composer.h(title) | composer.h(edited);
                            Object titleSetter = composer.T();
                            if (titleChanged || titleSetter == empty) {
                                titleSetter = new gc.k_2(19, title, edited);
                                composer.q0(titleSetter);
                            }
                            zd.c_2 onTitleChange = (zd.c_2) titleSetter;
                            String titleLabel = b4.d_2.k0(R.string.media_tools_title, composer);
                            // A kind listed in complexFields stays read-only even when the screen
                            // is editable. tagField receives the two flags separately.
                            boolean titleEditable = !complexFields.contains(TagKind.Title);
                            boolean editable = this.editable;
                            MediaTagFields.tagField(editable, titleValue, onTitleChange, titleLabel, titleEditable,
                                    composer);
                            String artistValue = (String) artist.getValue();
                            boolean artistChanged = composer.h(artist) | composer.h(edited);
                            Object artistSetter = composer.T();
                            if (artistChanged || artistSetter == empty) {
                                artistSetter = new gc.k_2(20, artist, edited);
                                composer.q0(artistSetter);
                            }
                            MediaTagFields.tagField(editable, artistValue, (zd.c_2) artistSetter,
                                    b4.d_2.k0(R.string.media_tools_artist, composer),
                                    !complexFields.contains(TagKind.Artist), composer);
                            String albumValue = (String) album.getValue();
                            boolean albumChanged = composer.h(album) | composer.h(edited);
                            Object albumSetter = composer.T();
                            if (albumChanged || albumSetter == empty) {
                                albumSetter = new gc.k_2(21, album, edited);
                                composer.q0(albumSetter);
                            }
                            MediaTagFields.tagField(editable, albumValue, (zd.c_2) albumSetter,
                                    b4.d_2.k0(R.string.media_tools_album, composer),
                                    !complexFields.contains(TagKind.Album), composer);
                            String albumArtistValue = (String) albumArtist.getValue();
                            boolean albumArtistChanged = composer.h(albumArtist) | composer.h(edited);
                            Object albumArtistSetter = composer.T();
                            if (albumArtistChanged || albumArtistSetter == empty) {
                                albumArtistSetter = new gc.k_2(22, albumArtist, edited);
                                composer.q0(albumArtistSetter);
                            }
                            MediaTagFields.tagField(editable, albumArtistValue, (zd.c_2) albumArtistSetter,
                                    b4.d_2.k0(R.string.media_tools_album_artist, composer),
                                    !complexFields.contains(TagKind.AlbumArtist), composer);
                            // Year and track share one row
                            y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
                            int rowKey = Long.hashCode(composer.T);
                            f1.u1_2 rowLocalMap = composer.n();
                            v1.r_2 rowModifier = me.j_2.u0(composer, modifier);
                            composer.j0();
                            if (composer.S) {
                                composer.m(nodeFactory);
                            } else {
                                composer.t0();
                            }
                            f1.t_2.R(composer, rowPolicy, policySetter);
                            f1.t_2.R(composer, rowLocalMap, localsSetter);
                            db.b3_2.r(rowKey, composer, keySetter, composer, keyApplier);
                            f1.t_2.R(composer, rowModifier, modifierSetter);
                            String yearValue = (String) year.getValue();
                            // Both flags are folded into one value here because this text field
                            // takes a single enabled argument.
                            boolean yearEnabled = editable && !complexFields.contains(TagKind.Year);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The ternary caps the weight at Float.MAX_VALUE. A weight of 1.0
                            // passes unchanged, so year and track split the row evenly.
                            y.p1_2 yearWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            // Both fields share these values so they line up. Year passes fieldGap
                            // as its third spacing value and track as its first, mirroring each
                            // other.
                            float fieldTop = 8;
                            float fieldGap = 6;
                            v1.r_2 yearModifier = y.x1_2.A(yearWeight, 0.0F, fieldTop, fieldGap, 0.0F, 9);
                            boolean yearChanged = composer.h(year) | composer.h(edited);
                            Object yearSetter = composer.T();
                            if (yearChanged || yearSetter == empty) {
                                yearSetter = new gc.k_2(23, year, edited);
                                composer.q0(yearSetter);
                            }
                            b1.o6_2.a(yearValue, (zd.c_2) yearSetter, yearModifier, yearEnabled, null,
                                    MediaTagLabels.yearLabel, null, null, null, null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                            String trackValue = (String) track.getValue();
                            // Same rule as year: disabled when the screen is not editable or when
                            // Track is listed in complexFields.
                            boolean trackEnabled = editable && !complexFields.contains(TagKind.Track);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            v1.r_2 trackModifier = y.x1_2.A(
                                    new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), fieldGap,
                                    fieldTop, 0.0F, 0.0F, 12);
                            boolean trackChanged = composer.h(track) | composer.h(edited);
                            Object trackSetter = composer.T();
                            if (trackChanged || trackSetter == empty) {
                                trackSetter = new gc.k_2(24, track, edited);
                                composer.q0(trackSetter);
                            }
                            b1.o6_2.a(trackValue, (zd.c_2) trackSetter, trackModifier, trackEnabled, null,
                                    MediaTagLabels.trackLabel, null, null, null, null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                            // Closes the year/track row. Anything composed after this line lands
                            // back in the column.
                            composer.r(true);
                            String genreValue = (String) genre.getValue();
                            boolean genreChanged = composer.h(genre) | composer.h(edited);
                            Object genreSetter = composer.T();
                            if (genreChanged || genreSetter == empty) {
                                genreSetter = new gc.k_2(25, genre, edited);
                                composer.q0(genreSetter);
                            }
                            MediaTagFields.tagField(editable, genreValue, (zd.c_2) genreSetter,
                                    b4.d_2.k0(R.string.media_tools_genre, composer),
                                    !complexFields.contains(TagKind.Genre), composer);
                            String commentValue = (String) comment.getValue();
                            boolean commentChanged = composer.h(comment) | composer.h(edited);
                            Object commentSetter = composer.T();
                            if (commentChanged || commentSetter == empty) {
                                commentSetter = new gc.k_2(26, comment, edited);
                                composer.q0(commentSetter);
                            }
                            MediaTagFields.tagField(editable, commentValue, (zd.c_2) commentSetter,
                                    b4.d_2.k0(R.string.media_tools_comment, composer),
                                    !complexFields.contains(TagKind.Comment), composer);
                            // Closes the group opened with key 97446191 for the non-refused case.
                            composer.r(false);
                        }
                        // Closes the column started at its composer.j0() call.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    List entries = (List) tagInfo;
                    Map entryValues = (Map) changedState;
                    t1.u_2 firstStates = (t1.u_2) artistState;
                    t1.u_2 secondStates = (t1.u_2) albumState;
                    t1.u_2 thirdStates = (t1.u_2) genreState;
                    t1.u_2 fourthStates = (t1.u_2) commentState;
                    t1.u_2 fifthStates = (t1.u_2) trackState;
                    zd.e_2 onResult = (zd.e_2) albumArtistState;
                    zd.a_2 onDone = (zd.a_2) yearState;
                    f1.l0_2 composer = (f1.l0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        f1.h1_2 busyState = this.titleState;
                        // A stored Boolean is required here. A null value would throw on unboxing.
                        boolean busy = (Boolean) busyState.getValue();
                        boolean locked = this.editable;
                        // Disabled while busy or when locked. Either condition alone is enough.
                        if (busy || locked) {
                            buttonEnabled = false;
                        }
                        // The click handler is rebuilt when locked, the entry list or map, any
                        // state group, or either callback changes.
                        boolean clickChanged = composer.i(locked) | composer.j(entries) | composer.j(entryValues)
                                | composer.h(firstStates) | composer.h(secondStates) | composer.h(thirdStates)
                                | composer.h(fourthStates) | composer.h(fifthStates) | composer.h(onResult)
                                | composer.h(onDone);
                        Object onClick = composer.T();
                        if (clickChanged || onClick == empty) {
                            onClick = new sc.lc_2(busyState, entries, entryValues, firstStates, secondStates,
                                    thirdStates, fourthStates, fifthStates, onDone, onResult, locked);
                            composer.q0(onClick);
                        }
                        // The button's content is built from busyState, next to the enabled flag
                        // computed above.
                        ce.b_2.j((zd.a_2) onClick, null, buttonEnabled, null, null, null,
                                p1.l_2.d(1975969335, new mc.f_2(15, busyState), composer), composer, 805306368, 506);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
