package app.viewer

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Grouped helper composables and state accessors used by the viewer UI

fun f1.d1_2.readBoolean(): Boolean = this.value as Boolean

fun f1.d1_2.readString(): String = this.value as String

fun f1.d1_2.readText(): String = this.value as String

fun f1.d1_2.readFlag(): Boolean = this.value as Boolean

fun showGroupedDialog(
    title: String,
    description: String,
    groups: List<ItemGroup>,
    modifier: androidx.compose.ui.Modifier,
    actions: ke.e_2?,
    composer: f1.i0_2,
    changed: Int
) {
    composer.h0(-1523103965)
    val dirty = changed or (if (composer.h(title)) 4 else 2) or (if (composer.h(description)) 32 else 16) or
        (if (composer.j(groups)) 256 else 128) or (if (composer.h(modifier)) 2048 else 1024) or
        (if (composer.j(actions)) 16384 else 8192)
    // The body runs unless every parameter reports unchanged. Otherwise composer.Z() skips it and
    // the previous output stays.
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Only groups that have items are offered for selection
        val visibleGroups = groups.filter { it.items.isNotEmpty() }
        // With no non-empty group, the function returns before emitting any layout. It still
        // registers a restart so it runs again on recomposition.
        if (visibleGroups.isEmpty()) {
            val emptyScope = composer.w()
            if (emptyScope != null) {
                emptyScope.d = GroupedDialogRestartLambda(title, description, groups, modifier, actions, changed, 0)
                return
            }
            return
        }
        val keys = arrayOf<Any>()
        val listChanged = composer.j(visibleGroups)
        // The stored initial value is rebuilt whenever the filtered list changes, so the selection
        // starts from the new list.
        var initialKey = composer.T()
        if (listChanged || initialKey === f1.l_2.a) {
            initialKey = InitialValueProvider(1, visibleGroups)
            composer.q0(initialKey)
        }
        val selectedGroup: f1.w2_2 = s1.k_2.d(keys, initialKey as ke.a_2, composer, 0) as f1.d1_2
        // If the stored name no longer matches a visible group (for example, that group lost all
        // its items), the first visible group is used. This cannot throw because visibleGroups is
        // non-empty here.
        val selected = visibleGroups.firstOrNull { it.name == selectedGroup.value as String } ?: visibleGroups.first()
        val columnModifier = y.a2_2.y(y.q2_2.i(y.q2_2.e(modifier, 1.0f), 0.0f, 720f, 1), 20f, 0.0f, 2)
        val arrangement = y.k_2.c
        val alignment = v1.b_2.s
        val measurePolicy = y.z_2.a(arrangement, alignment, composer, 0)
        val keyHash = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, columnModifier)
        val nodeFactory = v2.h_2.b
        // When the composer is inserting, a new node is created; otherwise the existing one is
        // reused. In both cases, the measure policy, locals, key hash and modifier are then set in
        // this order.
        composer.j0()
        if (composer.S) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = v2.h_2.f
        f1.r_2.R(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = v2.h_2.e
        f1.r_2.R(composer, localMap, setLocalMap)
        val setKeyHash = v2.h_2.g
        f1.r_2.R(composer, keyHash, setKeyHash)
        val applyKeyHash = v2.h_2.h
        f1.r_2.N(composer, applyKeyHash)
        val setModifier = v2.h_2.d
        f1.r_2.R(composer, materialized, setModifier)
        val typographyLocal = b1.pc_2.a
        val titleStyle = (composer.l(typographyLocal) as b1.oc_2).h
        val titleWeight = k3.d0_2.m
        val colorsLocal = b1.c2_2.a
        zc.x_2.b(
            title, null, (composer.l(colorsLocal) as b1.a2_2).q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, (dirty and 0xe) or 0x30000, 0, 65498
        )
        val descriptionStyle = (composer.l(typographyLocal) as b1.oc_2).l
        // The description uses the title's color with 0.64 applied, so it reads as secondary text.
        val descriptionColor = c2.v_2.c(0.64f, (composer.l(colorsLocal) as b1.a2_2).q)
        val baseModifier: androidx.compose.ui.Modifier.Companion = v1.o_2.g
        zc.x_2.b(
            description, y.a2_2.A(baseModifier, 0.0f, 3f, 0.0f, 0.0f, 13), descriptionColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 65528
        )
        val fullWidth = y.q2_2.e(baseModifier, 1.0f)
        val spacing = 12f
        y.a2_2.d(
            y.a2_2.A(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13), y.k_2.g(8f), y.k_2.g(6f), null, 0, 0,
            p1.k_2.d(977552616, GroupChipsLambda(visibleGroups, selected, selectedGroup, 21), composer), composer,
            1573302, 56
        )
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        val contentModifier = q.o_2.v(y.s1_2(1.0f, false), q.o_2.r(composer), false, 14)
        val contentMeasurePolicy = y.z_2.a(arrangement, alignment, composer, 0)
        val contentKeyHash = composer.T.hashCode()
        val contentLocalMap = composer.n()
        val contentMaterialized = o7.s_2.B(composer, contentModifier)
        composer.j0()
        if (composer.S) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, contentMeasurePolicy, setMeasurePolicy)
        f1.r_2.R(composer, contentLocalMap, setLocalMap)
        sb.e2_2.k(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
        f1.r_2.R(composer, contentMaterialized, setModifier)
        // Only the items of the selected group are listed. Switching groups swaps this content
        // without rebuilding the header.
        showListContent(selected.items, y.a2_2.A(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), composer, 48)
        composer.r(true)
        // Both branches open a group with its own key, so the slot layout stays aligned when
        // actions appear or disappear.
        if (actions != null) {
            composer.f0(-1980984950)
            y.a2_2.i(composer, y.q2_2.g(baseModifier, spacing))
            actions.invoke(composer, (dirty shr 12) and 0xe)
            composer.r(false)
        } else {
            composer.f0(-1980912875)
            composer.r(false)
        }
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = GroupedDialogRestartLambda(title, description, groups, modifier, actions, changed, 1)
}

fun showInfoDialog(
    title: String,
    description: String,
    groups: List<ItemGroup>,
    onDismiss: ke.a_2,
    modifier: androidx.compose.ui.Modifier?,
    actions: ke.e_2?,
    composer: f1.i0_2,
    changed: Int,
    defaults: Int
) {
    composer.h0(-489278102)
    var dirty: Int
    // A parameter's change bits are computed here only when the caller did not already supply them
    // in changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(groups)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onDismiss)) 2048 else 1024)
    }
    var dirtyWithDefaults = dirty or 0x6000
    // Bit 0x20 of defaults means actions was omitted, so it is forced to null once the body runs.
    val actionsDefault = defaults and 0x20
    var currentActions: ke.e_2?
    if (actionsDefault != 0) {
        dirtyWithDefaults = 0x36000 or dirty
        currentActions = actions
    } else if ((0x30000 and changed) == 0) {
        currentActions = actions
        dirtyWithDefaults = dirtyWithDefaults or (if (composer.j(actions)) 131072 else 65536)
    } else {
        currentActions = actions
    }
    val resolvedModifier: androidx.compose.ui.Modifier?
    if (composer.W(dirtyWithDefaults and 1, (0x12493 and dirtyWithDefaults) != 74898)) {
        if (actionsDefault != 0) {
            currentActions = null
        }
        b1.x5_2.a(
            onDismiss, null, b1.x5_2.f(0, 2, composer, currentActions != null), 0.0f, false, null, 0L, 0L, 0.0f, 0L,
            null, null, null,
            p1.k_2.d(1651172168, InfoDialogContentLambda(title, description, groups, currentActions), composer),
            composer, (dirtyWithDefaults shr 9) and 0xe, 3072, 8186
        )
        // When the body runs, the restart captures v1.o_2.g instead of the passed modifier. When
        // the body is skipped, it keeps the passed one.
        resolvedModifier = v1.o_2.g
    } else {
        composer.Z()
        resolvedModifier = modifier
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = InfoDialogRestartLambda(
            title, description, groups, onDismiss, resolvedModifier, currentActions, changed, defaults, 2
        )
    }
}

fun showStatusText(
    state: pb.w8_2,
    color: Long,
    composer: f1.i0_2,
    changed: Int
) {
    composer.h0(-2147431977)
    val dirty = changed or (if (composer.j(state)) 4 else 2) or (if (composer.g(color)) 32 else 16)
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        // Text appears only if at least one of f, g or j is set. The empty group keeps the slot
        // structure identical between the two cases.
        if (!state.f && !state.g && !state.j) {
            composer.f0(-607928693)
            composer.r(false)
        } else {
            composer.f0(-2097822259)
            b1.ub_2.b(
                oc.c3_2.c(oc.m1_2.f, arrayOf<Any>(), composer), null, color, null, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, (dirty shl 3) and 0x380, 0, 262138
            )
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = StatusTextRestartLambda(state, color, changed)
    }
}

fun renderEditorRow(
    editor: DocumentEditor,
    padding: Float,
    pageSource: pb.u4_2,
    pageStyle: pb.pb_2,
    pageOptions: pb.p9_2,
    onAction: ke.a_2,
    onValueChange: ke.c_2,
    modifier: androidx.compose.ui.Modifier,
    onSelect: ke.c_2,
    darkMode: Boolean,
    onClose: ke.a_2,
    lightMode: Boolean,
    composer: f1.i0_2,
    changed: Int,
    changed1: Int
) {
    composer.h0(-724315578)
    // Two parameter slots are marked with fixed bits instead of being checked with the composer.
    val dirty = changed or (if (composer.j(editor)) 4 else 2) or 0x30 or (if (composer.j(pageSource)) 256 else 128) or
        (if (composer.h(pageStyle)) 2048 else 1024) or (if (composer.h(pageOptions)) 16384 else 8192) or
        (if (composer.j(onAction)) 131072 else 65536) or (if (composer.j(onValueChange)) 1048576 else 524288) or
        (if (composer.h(modifier)) 8388608 else 4194304) or 0x6000000 or
        (if (composer.j(onSelect)) 536870912 else 268435456)
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.i(darkMode)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(onClose)) 32 else 16)
    }
    val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.i(lightMode)) 256 else 128) else dirty1
    var currentPadding = padding
    val resolvedPadding: Float
    if (composer.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)) {
        composer.b0()
        // Padding keeps the passed value only when changed bit 1 is set and composer.E() is false.
        // Every other run resets it to 0.
        if ((changed and 1) != 0 && !composer.E()) {
            composer.Z()
        } else {
            // Default padding
            currentPadding = 0f
        }
        composer.s()
        val viewport = editor.viewportState.value as ud.g_2
        val ready = editor.isReady()
        val editorChanged = composer.j(editor)
        var syncEffect = composer.T()
        val empty = f1.l_2.a
        // The sync effect is recreated only when the editor instance changes. It is keyed on the
        // editor, viewport and ready state.
        if (editorChanged || syncEffect === empty) {
            syncEffect = EditorSyncEffect(editor, null)
            composer.q0(syncEffect)
        }
        f1.r_2.h(editor, viewport, ready, syncEffect as ke.e_2, composer)
        val focusEnabled = composer.l(ib.d_2.a) as Boolean
        val rememberedFocus = composer.T()
        val focusRequester = (if (rememberedFocus === empty) ff.f_2.e(composer) else rememberedFocus) as androidx.compose.ui.focus.FocusRequester
        var rememberedScope = composer.T()
        if (rememberedScope === empty) {
            rememberedScope = f1.r_2.q(composer)
            composer.q0(rememberedScope)
        }
        val coroutineScope = rememberedScope as we.x_2
        val scrollStep = (composer.l(w2.r1_2.h) as s3.c_2).k0(48f)
        val focusChanged = composer.i(focusEnabled)
        var focusEffect = composer.T()
        if (focusChanged || focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusEnabled, focusRequester, null, 0)
            composer.q0(focusEffect)
        }
        f1.r_2.i(editor, focusEnabled, focusEffect as ke.e_2, composer)
        var keyModifier: androidx.compose.ui.Modifier = v1.o_2.g
        // Key handling and the focus requester are attached only while focus is enabled. Otherwise
        // the plain modifier is used.
        if (!focusEnabled) {
            composer.f0(-282525074)
            composer.r(false)
        } else {
            composer.f0(-282497263)
            val focusModifier = a2.d_2.k(keyModifier, focusRequester)
            // The key handler is rebuilt if the editor, scroll step or coroutine scope changes, so
            // it never holds stale references.
            val handlerChanged = composer.j(editor) or composer.e(scrollStep) or composer.j(coroutineScope)
            var keyHandler = composer.T()
            if (handlerChanged || keyHandler === empty) {
                keyHandler = EditorKeyHandler(editor, scrollStep, coroutineScope)
                composer.q0(keyHandler)
            }
            keyModifier = q.m0_2.e(n2.e_2.w(focusModifier, keyHandler as ke.c_2), false, 3)
            composer.r(false)
        }
        val background: Long
        // darkMode takes priority over lightMode. If neither is set, colors come from the current
        // color scheme.
        if (darkMode) {
            composer.f0(-282495305)
            composer.r(false)
            background = c2.e0_2.d(4280163870L)
        } else if (lightMode) {
            composer.f0(-282493621)
            composer.r(false)
            background = c2.v_2.d
        } else {
            composer.f0(-282492080)
            background = (composer.l(b1.c2_2.a) as b1.a2_2).n
            composer.r(false)
        }
        val textColor: Long
        if (darkMode) {
            composer.f0(-282490185)
            composer.r(false)
            textColor = c2.e0_2.d(4293651435L)
        } else if (lightMode) {
            composer.f0(-282488681)
            composer.r(false)
            textColor = c2.e0_2.d(4280295716L)
        } else {
            composer.f0(-282486766)
            textColor = (composer.l(b1.c2_2.a) as b1.a2_2).o
            composer.r(false)
        }
        val theme = composer.l(oc.c3_2.a) as app.strings.LocalizedStrings2
        val gestures = android.support.v4.media.session.b_2.a0(editor.contentState, editor.layoutState, composer)
        // The key modifier is chained after the passed modifier, so focus and key handling apply
        // to the whole row.
        val layoutModifier = modifier.B(y.q2_2.c).B(keyModifier)
        val pointerChanged = composer.j(editor) or composer.j(gestures)
        var pointerHandler = composer.T()
        if (pointerChanged || pointerHandler === empty) {
            pointerHandler = EditorPointerHandler(1, editor, gestures)
            composer.q0(pointerHandler)
        }
        resolvedPadding = currentPadding
        y.a2_2.a(
            p2.k0_2.a(layoutModifier, editor, pointerHandler as PointerInputEventHandler), null,
            p1.k_2.d(
                -1336527972,
                EditorContentLambda(
                    editor, background, resolvedPadding, gestures, pageSource, pageOptions, pageStyle,
                    onValueChange, onAction, onSelect, darkMode, theme, onClose, textColor
                ),
                composer
            ),
            composer, 3072, 6
        )
        // The info dialog is dismissed through EditorAction with code 4.
        if (editor.infoDialogVisible.value as Boolean) {
            composer.f0(-282291215)
            val dismissChanged = composer.j(editor)
            var dismissAction = composer.T()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = EditorAction(editor, 4)
                composer.q0(dismissAction)
            }
            ib.d_2.a(
                dismissAction as ke.a_2,
                p1.k_2.d(-2129794855, EditorDialogLambda(editor, 2, 0.toByte()), composer), null, null,
                ComposableLambdas.infoDialogTitle,
                p1.k_2.d(1785979636, EditorDialogLambda(editor, 3, 0.toByte()), composer), null, 0L, 0L, 0L, 0L,
                0.0f, null, null, null, composer, 1769520, 0, 65436
            )
            composer.r(false)
        } else {
            composer.f0(-160436708)
            composer.r(false)
        }
        if (editor.goToPageDialogVisible.value as Boolean) {
            composer.f0(-160381621)
            var rememberedInput = composer.T()
            if (rememberedInput === empty) {
                // The field starts at the one-based page number. For example, currentPage() of 0
                // shows "1".
                rememberedInput = f1.r_2.F((editor.currentPage() + 1).toString())
                composer.q0(rememberedInput)
            }
            val pageInput = rememberedInput as f1.d1_2
            // Accept only page numbers inside the document
            var pageNumber = te.u_2.t0(pageInput.value as String)
            if (pageNumber != null) {
                val value = pageNumber.toInt()
                if (1 > value || value > editor.pageCount()) {
                    pageNumber = null
                }
            }
            val dismissChanged = composer.j(editor)
            var dismissAction = composer.T()
            if (dismissChanged || dismissAction === empty) {
                // The go-to-page dialog uses code 8 for dismissal, separate from the info dialog's
                // 4.
                dismissAction = EditorAction(editor, 8)
                composer.q0(dismissAction)
            }
            ib.d_2.a(
                dismissAction as ke.a_2,
                p1.k_2.d(-616337968, PageConfirmLambda(16, pageNumber, editor), composer), null,
                p1.k_2.d(-349164146, EditorDialogLambda(editor, 4, 0.toByte()), composer),
                ComposableLambdas.goToPageDialogTitle,
                p1.k_2.d(51596587, PageInputLambda(2, pageInput), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, null,
                null, composer, 1772592, 0, 65428
            )
            composer.r(false)
        } else {
            composer.f0(-159442724)
            composer.r(false)
        }
    } else {
        composer.Z()
        // When the body is skipped, the caller's padding is kept, so the restart reproduces the
        // same call.
        resolvedPadding = padding
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = EditorRestartLambda(
            editor, resolvedPadding, pageSource, pageStyle, pageOptions, onAction, onValueChange, modifier,
            onSelect, darkMode, onClose, lightMode, changed, changed1
        )
    }
}
