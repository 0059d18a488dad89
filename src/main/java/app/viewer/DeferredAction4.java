/*
 * Runs one of thirteen small UI steps when invoked, chosen by kind: cases 0 to 11 each have a
 * branch and every other value goes to the default. Each branch casts the three Object slots to
 * the types it needs, often reading or writing Compose state, and most use flag to pick or guard a
 * step. The constructors only fill fields, so a caller must put values of the right types into the
 * right slots for its kind; a mismatch surfaces as a ClassCastException only when invoke runs.
 * Every branch except kind 5 returns the same ud.o_2.a value.
 */
package app.viewer;

public final class DeferredAction4 implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; only 0 through 11 have their own case, and any other value, such
     * as 12 or -1, runs the default branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Means something different per kind: a gate in kinds 0, 1, 4, 10 and 11, an inverted gate in
     * kinds 2, 5 and the default, a choice between two steps in kinds 3, 6 and 7, and a MIME or
     * format choice in kinds 8 and 9.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    public DeferredAction4(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 4, where first receives a new data2.DefaultViewState, second receives 1.0F and
     * third receives false only when flag is set.
     */
    public DeferredAction4(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, boolean flag, kotlin.jvm.functions.Function1 third) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Fixes kind at 8; the argument order differs from the slot order, so the launcher lands in
     * third and the state in second, which is where branch 8 reads them.
     */
    public DeferredAction4(app.scan2.BatchSessionViewModel first, app.review.SafeLauncher third, boolean flag, androidx.compose.runtime.MutableState second) {
        this.kind = 8;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fills the same slots as the boolean-first constructor that takes four Objects, but requires
     * second to be a MutableState.
     */
    public DeferredAction4(boolean flag, Object first, Object third, androidx.compose.runtime.MutableState second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public DeferredAction4(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HtmlContent htmlContent = (HtmlContent) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.State mutableState2 = (androidx.compose.runtime.MutableState) this.third;
                // The callback held in third runs at most once until the state in second is reset:
                // flag must be set, the content must not be enabled, and the state must still be
                // false; the state is flipped to TRUE before the callback runs, so a repeated
                // invoke, even one made from inside the callback, sees TRUE and does nothing.
                if (this.flag && !htmlContent.enabled && !(Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) mutableState2.getValue()).invoke();
                }
                return ud.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                app.document2.Chapter3 chapter = (app.document2.Chapter3) this.third;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.second;
                if (this.flag) {
                    // With flag set, the chapter's startMillis goes to the callback before the
                    // state in second is set to false; without flag neither happens.
                    function1.invoke(chapter.startMillis);
                    mutableState3.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            }
            case 2: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                androidx.compose.runtime.snapshots.SnapshotStateMap entries = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.second;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.third;
                // Nothing happens when flag is set. Otherwise entry is what vd.o_2.t0 returns for
                // the map's j field: a non-null entry is passed to third, and first also runs when
                // the map then holds one entry or none; a null entry runs first alone. The size is
                // read after third returns, so if third removes an entry from a two-entry map,
                // first still runs.
                if (!this.flag) {
                    app.navigation.NavEntry entry = (app.navigation.NavEntry) vd.o_2.t0(entries.j);
                    if (entry != null) {
                        function12.invoke(entry);
                        if (entries.size() <= 1) {
                            function0.invoke();
                        }
                    } else {
                        function0.invoke();
                    }
                }
                return ud.o_2.a;
            }
            case 3: {
                EditorController editorController = (EditorController) this.first;
                String editId = (String) this.third;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.second;
                // flag toggles the boolean in second, e.g. false becomes true; without flag the
                // edit identified by third is started instead and the state is left untouched.
                if (this.flag) {
                    mutableState4.setValue(!(Boolean) mutableState4.getValue());
                } else {
                    EditorActions.startEdit(editorController, editId);
                }
                return ud.o_2.a;
            }
            case 4: {
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.third;
                // Order is fixed: the view state is reset first, then 1.0F is passed to second,
                // and only then, if flag is set, third receives false.
                function13.invoke(new data2.DefaultViewState());
                function14.invoke(1.0F);
                if (this.flag) {
                    function15.invoke(Boolean.FALSE);
                }
                return ud.o_2.a;
            }
            case 5: {
                app.editor.EditorViewModel editorViewModel = (app.editor.EditorViewModel) this.first;
                app.editor.EditorItem editorItem = (app.editor.EditorItem) this.second;
                app.editor.EditorUiState editorUiState = (app.editor.EditorUiState) this.third;
                // The item event built from the item's id and 0 is sent only when flag is clear,
                // but a2.x_2.b is called on the ui state's target either way.
                if (!this.flag) {
                    editorViewModel.onEvent(new app.editor.ItemEvent(editorItem.id, 0), false);
                }
                a2.x_2.b(editorUiState.target);
                // Unlike the other branches this yields Boolean.TRUE, whatever flag is.
                return Boolean.TRUE;
            }
            case 6: {
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) this.first;
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.third;
                // With flag set, first receives false and then second receives an empty string;
                // with flag clear, only third runs.
                if (this.flag) {
                    function16.invoke(Boolean.FALSE);
                    function17.invoke("");
                } else {
                    function02.invoke();
                }
                return ud.o_2.a;
            }
            case 7: {
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function1 function18 = (kotlin.jvm.functions.Function1) this.second;
                String str = (String) this.third;
                // Exactly one callback runs: the no-argument one in first when flag is set,
                // otherwise second with the string held in third.
                if (this.flag) {
                    function03.invoke();
                } else {
                    function18.invoke(str);
                }
                return ud.o_2.a;
            }
            case 8: {
                app.scan2.BatchSessionViewModel batchSessionViewModel = (app.scan2.BatchSessionViewModel) this.first;
                app.review.SafeLauncher safeLauncher = (app.review.SafeLauncher) this.third;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.second;
                String saveKey = batchSessionViewModel.savableKeyOrNull();
                if (saveKey != null) {
                    mutableState5.setValue(saveKey);
                    safeLauncher.launchSafely(new String[]{this.flag ? "image/*" : "*/*"});
                }
                return ud.o_2.a;
            }
            case 9: {
                app.scan2.BatchSessionViewModel batchSessionViewModel2 = (app.scan2.BatchSessionViewModel) this.first;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.third;
                // Clears the state in second, restarts the session with a ResetFlagAction built
                // from flag, then stores o7.s_2.w of Png (flag set) or Pdf (flag clear) into
                // third.
                mutableState6.setValue(null);
                boolean asImage = this.flag;
                batchSessionViewModel2.restart(null, new app.scan2.ResetFlagAction(asImage, null));
                mutableState7.setValue(o7.s_2.w(asImage ? "Png" : "Pdf"));
                return ud.o_2.a;
            }
            case 10: {
                kotlin.jvm.functions.Function1 function19 = (kotlin.jvm.functions.Function1) this.first;
                ocr.LanguageOption languageOption = (ocr.LanguageOption) this.third;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                // The state in second is set to false on every call; flag only decides whether the
                // option's code is forwarded to first.
                if (this.flag) {
                    function19.invoke(languageOption.code);
                }
                return ud.o_2.a;
            }
            case 11: {
                kotlin.jvm.functions.Function1 function110 = (kotlin.jvm.functions.Function1) this.first;
                String str2 = (String) this.third;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                // Same pattern as kind 10, but it forwards the raw string in third instead of a
                // language code.
                if (this.flag) {
                    function110.invoke(str2);
                }
                return ud.o_2.a;
            }
            default: {
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.first;
                app.viewer3.ViewerViewModel appContainer = (app.viewer3.ViewerViewModel) this.second;
                app.document2.FileKind2 fileKind2 = (app.document2.FileKind2) this.third;
                // first always runs, and it runs before selectKind, which is skipped when flag is
                // set; this branch serves every kind above 11 and below 0.
                function04.invoke();
                if (!this.flag) {
                    appContainer.selectKind(fileKind2);
                }
                return ud.o_2.a;
            }
        }
    }
}
