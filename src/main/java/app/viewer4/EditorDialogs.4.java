/*
 * Renders a read-only text preview in Jetpack Compose: a column of banners, an optional cue-tab
 * row, one body view and a status bar, with a search navigation bar overlaid and an optional
 * go-to-line dialog. The content of initialText goes through several stages, each held in a
 * remembered slot: cue loading and a timeline, a line table, syntax highlighting, search matches,
 * and a check for line mode. Each slot is rebuilt only when its own keys change. The three `dirty`
 * masks record which parameters changed, and together with `defaults` they decide both whether the
 * body runs and which inputs each slot compares. The composer calls must stay paired and in this
 * order, or the composition's group structure breaks.
 */
package app.viewer4;

import app.actions.StateResetAction;
import app.ui4.DetailPanels;
import app.ui4.TimelineCue;
import app.document3.CodeLanguage;
import app.document3.Cue;
import codec.CueList;
import codec.HighlightOptions;
import codec.Highlighter;
import codec.TimeFormat;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract only as a holder: every member declared here is static, so it is never instantiated.
 */
public abstract class EditorDialogs {
    /**
     * Each of these three public long constants is computed once, when the class loads, from
     * me.u_2.C with a fixed argument.
     */
    public static final long SearchDelayMillis = me.u_2.C(13);
    public static final long titleFontSize = me.u_2.C(18);
    public static final long TextColorHint = me.u_2.C(12);
    // Empty text in editor
    public static final androidx.compose.ui.text.AnnotatedString emptyText = g3.AnnotatedStrings.create("");
    /**
     * Public Saver built once, when the class loads, from a SaveLambdas and a DefaultCallbacks
     * instance.
     */
    public static final androidx.compose.runtime.saveable.Saver DefaultTextStyleHolder = pb.jb_2.C(new SaveLambdas(3), new DefaultCallbacks(25));

    /**
     * Composable entry point with Compose's trailing parameters: `changed`, `changed1` and
     * `changed2` carry caller-known change flags in 3-bit groups, one group per parameter (ten per
     * int), and `defaults` has bit i set when parameter i was omitted. The method fills in those
     * defaults, builds the derived state and lays out the preview. At the end it registers a
     * restart lambda that calls it again with the same resolved arguments.
     */
    public static final void PreviewTextEditor(TextLoad initialText, String fileName, SelectionEpoch initialSelection,
            boolean isScreenReader, CodeLanguage language, HighlightOptions highlightOptions, String highlightPreset,
            String initialSearchQuery, String searchHint, kotlin.jvm.functions.Function0 onSearchCommit, kotlin.jvm.functions.Function1 onToggleBookmark,
            float initialFontScale, kotlin.jvm.functions.Function1 onLogEvent, db.n_2 baseDirectory, db.n_2 fileLocation,
            kotlin.jvm.functions.Function0 onToggleSearchUi, kotlin.jvm.functions.Function1 onSearchFocusChanged, boolean useOpenSansFont, kotlin.jvm.functions.Function0 onShowSettings,
            Integer pendingSearchTarget, kotlin.jvm.functions.Function1 onToggleOfflineDisplay, boolean enableClanWarLabels,
            kotlin.jvm.functions.Function1 onOfflineNavigate, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the full path must reach that call.
        composer.startRestartGroup(2121588133);
        int dirty;
        // Parameter 0 owns bits 1-3. If the caller left its two flag bits at 0 (unknown), the
        // composer is asked: 4 means changed and 2 means same. Otherwise the caller's bits are
        // kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of `defaults` is fileName's index. An omitted argument is marked static (both
        // bits, 0x30), so it never counts as changed.
        int fileNameDefault = defaults & 2;
        if (fileNameDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fileName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(initialSelection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isScreenReader) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The language is compared by its ordinal, so only a switch to another enum constant
            // counts as a change.
            dirty |= composer.changed(language.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(highlightOptions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(highlightPreset) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(initialSearchQuery) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(searchHint) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // Lambdas are compared with changedInstance, which checks identity, so a freshly
            // allocated lambda on every call marks this slot changed each time.
            dirty |= composer.changedInstance(onSearchCommit) ? 536870912 : 268435456;
        }
        // The second mask covers parameters 10 to 19 in the same 3-bit layout. For example,
        // onToggleBookmark is the first group here and sits at bits 1-3.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changedInstance(onToggleBookmark) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(initialFontScale) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onLogEvent) ? 256 : 128;
        }
        // The default bits follow parameter positions: 0x2000 is parameter 13 (baseDirectory) and
        // so on, up to 0x100000 for parameter 20 (onToggleOfflineDisplay).
        int baseDirectoryDefault = defaults & 0x2000;
        if (baseDirectoryDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(baseDirectory) ? 2048 : 1024;
        }
        int fileLocationDefault = defaults & 0x4000;
        if (fileLocationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(fileLocation) ? 16384 : 8192;
        }
        int toggleSearchUiDefault = defaults & 0x8000;
        if (toggleSearchUiDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onToggleSearchUi) ? 131072 : 65536;
        }
        int searchFocusChangedDefault = defaults & 0x10000;
        if (searchFocusChangedDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSearchFocusChanged) ? 1048576 : 524288;
        }
        int openSansDefault = defaults & 0x20000;
        if (openSansDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(useOpenSansFont) ? 8388608 : 4194304;
        }
        int showSettingsDefault = defaults & 0x40000;
        if (showSettingsDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onShowSettings) ? 67108864 : 33554432;
        }
        int searchTargetDefault = defaults & 0x80000;
        if (searchTargetDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(pendingSearchTarget) ? 536870912 : 268435456;
        }
        int offlineDisplayDefault = defaults & 0x100000;
        // The third mask holds the last three parameters; a default for onToggleOfflineDisplay
        // marks its group as static with 6.
        int dirty2;
        if (offlineDisplayDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onToggleOfflineDisplay) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed(enableClanWarLabels) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onOfflineNavigate) ? 256 : 128;
        }
        kotlin.jvm.functions.Function0 showSettings;
        Integer searchTarget;
        kotlin.jvm.functions.Function1 toggleOfflineDisplay;
        db.n_2 fileLocationValue;
        kotlin.jvm.functions.Function1 searchFocusChanged;
        String fileNameValue;
        kotlin.jvm.functions.Function0 toggleSearchUi;
        db.n_2 baseDirectoryValue;
        // The body is skipped only when every group reports "same" (the pattern 0x12492492 after
        // masking) and bit 0 (forced recomposition) is clear. A single changed or unknown group
        // makes the comparison fail, and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146, dirty & 1)) {
            // Only omitted parameters are replaced here; each replacement must also flow into the
            // restart lambda so that the next call keeps the same values.
            if (fileNameDefault != 0) {
                fileNameValue = "";
            } else {
                fileNameValue = fileName;
            }
            if (baseDirectoryDefault != 0) {
                baseDirectoryValue = null;
            } else {
                baseDirectoryValue = baseDirectory;
            }
            if (fileLocationDefault != 0) {
                fileLocationValue = null;
            } else {
                fileLocationValue = fileLocation;
            }
            // A rememberedValue() result equal to `empty` means the slot has never been filled in
            // this composition, so each remember block below creates its value on that first pass.
            Object empty = f1.m_2.a;
            // Default lambdas are remembered rather than allocated on every pass, so their
            // identity stays stable, and later changedInstance checks on them do not report
            // spurious changes.
            if (toggleSearchUiDefault != 0) {
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultActions(16);
                    composer.updateRememberedValue(slot);
                }
                toggleSearchUi = (kotlin.jvm.functions.Function0) slot;
            } else {
                toggleSearchUi = onToggleSearchUi;
            }
            if (searchFocusChangedDefault != 0) {
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultCallbacks(23);
                    composer.updateRememberedValue(slot);
                }
                searchFocusChanged = (kotlin.jvm.functions.Function1) slot;
            } else {
                searchFocusChanged = onSearchFocusChanged;
            }
            // When omitted, useOpenSansFont defaults to true, not false.
            if (openSansDefault != 0) {
                useOpenSansFont = true;
            }
            if (showSettingsDefault != 0) {
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultActions(16);
                    composer.updateRememberedValue(slot);
                }
                showSettings = (kotlin.jvm.functions.Function0) slot;
            } else {
                showSettings = onShowSettings;
            }
            if (searchTargetDefault != 0) {
                searchTarget = null;
            } else {
                searchTarget = pendingSearchTarget;
            }
            if (offlineDisplayDefault != 0) {
                Object slot = composer.rememberedValue();
                if (slot == empty) {
                    slot = new DefaultCallbacks(24);
                    composer.updateRememberedValue(slot);
                }
                toggleOfflineDisplay = (kotlin.jvm.functions.Function1) slot;
            } else {
                toggleOfflineDisplay = onToggleOfflineDisplay;
            }
            // The cue state starts with an empty CueList that is not marked incomplete, so no cue
            // tabs or timeline appear before loading finishes.
            java.util.List emptyList = ld.v_2.h;
            CueList initialCues = new CueList(emptyList, false);
            String source = initialText.source;
            // A group value of 4 means "changed". For example, if initialText changed, then
            // textBits == 4 and the cue loader is rebuilt around the new text.
            int textBits = dirty & 0xe;
            int fileNameBits = dirty & 0x70;
            int cueKeysChanged = (textBits == 4 ? 1 : 0) | (fileNameBits == 32 ? 1 : 0);
            Object cueLoaderSlot = composer.rememberedValue();
            if (cueKeysChanged != 0 || cueLoaderSlot == empty) {
                cueLoaderSlot = new CueLoader(initialText, fileNameValue, null, 26);
                composer.updateRememberedValue(cueLoaderSlot);
            }
            // The cue state's keys are the source and the file name, and the argument `dirty << 3
            // & 0x380` moves the initialText flags from bits 1-3 up to bits 4-6.
            androidx.compose.runtime.State cuesState = f1.t_2.J(initialCues, source, fileNameValue, (kotlin.jvm.functions.Function2) cueLoaderSlot, composer,
                    dirty << 3 & 0x380);
            // The cues-versus-text toggle goes back to TRUE, showing cues first, whenever the file
            // name or the source changes.
            boolean showCuesKeyChanged = fileNameBits == 32 | composer.changed(initialText.source);
            Object showCuesSlot = composer.rememberedValue();
            if (showCuesKeyChanged || showCuesSlot == empty) {
                showCuesSlot = f1.t_2.F(Boolean.TRUE);
                composer.updateRememberedValue(showCuesSlot);
            }
            androidx.compose.runtime.MutableState showCues = (androidx.compose.runtime.MutableState) showCuesSlot;
            // The timeline is derived again only when the CueList object in the state changes.
            boolean cuesChanged = composer.changed((CueList) cuesState.getValue());
            Object timelineSlot = composer.rememberedValue();
            if (cuesChanged || timelineSlot == empty) {
                // maxEnd is the largest of each cue's end, using its start when the end is null.
                // For cues (0, end 4000) and (6000, no end), maxEnd is 6000. With no cues it stays
                // null.
                Iterator iterator = ((CueList) cuesState.getValue()).getCues().iterator();
                Long maxEnd;
                if (!iterator.hasNext()) {
                    maxEnd = null;
                } else {
                    Cue first = (Cue) iterator.next();
                    Long firstEnd = first.end;
                    maxEnd = firstEnd != null ? firstEnd.longValue() : first.start;
                    while (iterator.hasNext()) {
                        Cue next = (Cue) iterator.next();
                        Long nextEnd = next.end;
                        Long endValue = nextEnd != null ? nextEnd.longValue() : next.start;
                        if (maxEnd.compareTo(endValue) < 0) {
                            maxEnd = endValue;
                        }
                    }
                }
                // totalDuration keeps its value of 1 when there are no cues, so the divisions
                // below never divide by zero.
                long totalDuration = 1L;
                if (maxEnd != null) {
                    totalDuration = w7.u_2.v(maxEnd, 1L);
                }
                // The list capacity comes from the cue iterable, sized before any entries are
                // added.
                Iterable cues = ((CueList) cuesState.getValue()).getCues();
                int capacity = ld.p_2.y0(cues, 10);
                ArrayList<TimelineCue> timeline = new ArrayList<>(capacity);
                for (Cue cue : (Iterable<Cue>) cues) {
                    // The label is "start" alone or "start / end" when an end exists, each part
                    // formatted by TimeFormat.
                    String startText = TimeFormat.format(cue.start);
                    Long end = cue.end;
                    String endText;
                    if (end != null) {
                        endText = " / ".concat(TimeFormat.format(end.longValue()));
                    } else {
                        endText = null;
                    }
                    if (endText == null) {
                        endText = "";
                    }
                    String label = startText.concat(endText);
                    String text = cue.text;
                    long position = cue.start;
                    // Both fractions divide by the same total. With total 10000, a cue at 2500 to
                    // 5000 gives 0.25 and 0.5, and a cue at 2500 with no end gives 0.25 twice,
                    // because `position` keeps the start.
                    float total = totalDuration;
                    float startFraction = position / total;
                    Long cueEnd = cue.end;
                    if (cueEnd != null) {
                        position = cueEnd;
                    }
                    timeline.add(new TimelineCue(label, text, startFraction, position / total));
                }
                composer.updateRememberedValue(timeline);
                timelineSlot = timeline;
            }
            List timeline = (List) timelineSlot;
            // ContentKey wraps the content so that the composer can compare it as the key for the
            // line table.
            String content = initialText.getContent();
            ContentKey contentKey = new ContentKey(content);
            // A group value of 256 means initialSelection was reported changed, which forces the
            // lines to be split again even when the content is equal.
            boolean selectionBitsChanged = (dirty & 0x380) == 256;
            boolean linesChanged = composer.changed(contentKey) | selectionBitsChanged;
            Object linesSlot = composer.rememberedValue();
            if (linesChanged || linesSlot == empty) {
                String text = initialText.getContent();
                List lines;
                // Empty text still gets exactly one empty span, so the line count and the status
                // bar show one line rather than zero.
                if (text.length() == 0) {
                    lines = w7.u_2.c0(new LineSpan(0, 0, 0, false));
                } else {
                    ArrayList collected = new ArrayList<>();
                    lines = collected;
                    int length = text.length();
                    int lineStart = 0;
                    // Each '\n' closes a span. A '\r' directly before it is left out of the span
                    // only when the line is not empty, so "a\r\nb" gives spans 0..1 and 3..4.
                    for (int index = 0; index < length; index++) {
                        if (text.charAt(index) == '\n') {
                            LineSplitter.addLine(lineStart,
                                    index > lineStart && text.charAt(index - 1) == '\r' ? index - 1 : index, text,
                                    collected);
                            lineStart = index + 1;
                        }
                    }
                    // The text after the last newline always becomes a final span. So "a\n" yields
                    // two lines, the second empty, and text without any newline yields one.
                    int end = text.length();
                    LineSplitter.addLine(lineStart, end > lineStart && text.charAt(end - 1) == '\r' ? end - 1 : end,
                            text, collected);
                }
                linesSlot = new LineTable(text, lines);
                composer.updateRememberedValue(linesSlot);
            }
            LineTable lineTable = (LineTable) linesSlot;
            List lineSpans = lineTable.lines;
            // The synchronous highlight is rebuilt when the content, the language group (16384) or
            // the options group (131072) changes.
            boolean contentChanged = composer.changed(initialText.getContent());
            int languageBits = dirty & 0xe000;
            int optionsBits = dirty & 0x70000;
            boolean highlightKeysChanged = contentChanged | languageBits == 16384 | optionsBits == 131072;
            Object highlightSlot = composer.rememberedValue();
            CodeLanguage plain = CodeLanguage.Plain;
            if (highlightKeysChanged || highlightSlot == empty) {
                // Plain text and texts over 64 KiB are shown without syntax highlighting
                if (language != plain && initialText.getContent().length() <= 65536) {
                    // Any Throwable from Highlighter.highlight is passed to w7.u_2.H instead of
                    // propagating, so a failed highlight does not end the composition.
                    Object result;
                    try {
                        result = Highlighter.highlight(initialText.getContent(), language, highlightOptions);
                    } catch (Throwable error) {
                        result = w7.u_2.H(error);
                    }
                    // When kd.j_2.a reports a value for the result, the unstyled content replaces
                    // it, so the cast below always receives an AnnotatedString.
                    if (kd.j_2.a(result) != null) {
                        String text = initialText.getContent();
                        result = g3.AnnotatedStrings.create(text);
                    }
                    highlightSlot = (androidx.compose.ui.text.AnnotatedString) result;
                } else {
                    String text = initialText.getContent();
                    highlightSlot = g3.AnnotatedStrings.create(text);
                }
                composer.updateRememberedValue(highlightSlot);
            }
            androidx.compose.ui.text.AnnotatedString initialHighlight = (androidx.compose.ui.text.AnnotatedString) highlightSlot;
            String currentContent = initialText.getContent();
            // The job that highlights later is keyed on the initialText, language and options
            // groups, the same inputs as the synchronous pass above.
            int highlightJobKeysChanged = (textBits == 4 ? 1 : 0) | (languageBits == 16384 ? 1 : 0)
                    | (optionsBits == 131072 ? 1 : 0);
            Object highlightJobSlot = composer.rememberedValue();
            if (highlightJobKeysChanged != 0 || highlightJobSlot == empty) {
                highlightJobSlot = new HighlightLoader(language, initialText, highlightOptions, null, 18);
                composer.updateRememberedValue(highlightJobSlot);
            }
            kotlin.jvm.functions.Function2 highlightJob = (kotlin.jvm.functions.Function2) highlightJobSlot;
            int dirtyHigh = dirty >> 6;
            // The highlighted state starts from the remembered synchronous result, and
            // highlightJob may replace it. Its keys are the content, the language and the options.
            // `dirty >> 6` moves language and options down into the callee's slots.
            androidx.compose.runtime.MutableState highlighted = f1.t_2.I(initialHighlight, currentContent, language, highlightOptions, highlightJob,
                    composer, dirtyHigh & 0x1f80);
            // The go-to-line dialog is hidden again whenever the content changes.
            boolean goToLineKeyChanged = composer.changed(initialText.getContent());
            Object goToLineSlot = composer.rememberedValue();
            if (goToLineKeyChanged || goToLineSlot == empty) {
                goToLineSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(goToLineSlot);
            }
            androidx.compose.runtime.MutableState goToLineVisible = (androidx.compose.runtime.MutableState) goToLineSlot;
            // A pending jump target is cleared to null whenever the content changes, so a line
            // picked for the old text is not applied to new text.
            boolean jumpKeyChanged = composer.changed(initialText.getContent());
            Object jumpSlot = composer.rememberedValue();
            if (jumpKeyChanged || jumpSlot == empty) {
                jumpSlot = f1.t_2.F(null);
                composer.updateRememberedValue(jumpSlot);
            }
            androidx.compose.runtime.MutableState jumpTarget = (androidx.compose.runtime.MutableState) jumpSlot;
            // The match backgrounds come from fixed color values. The style for the current match
            // is remembered without any key, so it is built once per composition.
            long matchBackground = c2.e0_2.c(1728037127);
            long currentMatchBackground = c2.e0_2.d(2868875008L);
            Object styleSlot = composer.rememberedValue();
            if (styleSlot == empty) {
                styleSlot = g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                        currentMatchBackground, null, null, 63487);
                composer.updateRememberedValue(styleSlot);
            }
            androidx.compose.ui.text.SpanStyle currentMatchStyle = (androidx.compose.ui.text.SpanStyle) styleSlot;
            androidx.compose.ui.text.AnnotatedString highlightedText = (androidx.compose.ui.text.AnnotatedString) highlighted.getValue();
            // The search starts with no matches and the current highlighted text, so the body
            // shows highlighting even before the search has run.
            SearchResult initialSearch = new SearchResult(emptyList, highlightedText);
            // These four keys restart the search producer: the highlighted text, the content, the
            // highlightPreset string and the match color.
            Object[] searchKeys = new Object[4];
            searchKeys[0] = (androidx.compose.ui.text.AnnotatedString) highlighted.getValue();
            searchKeys[1] = initialText.getContent();
            searchKeys[2] = highlightPreset;
            searchKeys[3] = c2.v_2.a(matchBackground);
            int presetBits = dirty & 0x380000;
            // The producer is rebuilt when initialText changed, when highlightPreset changed
            // (group value 1048576) or when the composer reports the highlighted state object as
            // changed.
            boolean searchChanged = textBits == 4 | (presetBits == 1048576 | composer.changed(highlighted));
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new SearchProducer(highlightPreset, highlighted, initialText, matchBackground, null);
                composer.updateRememberedValue(searchSlot);
            }
            androidx.compose.runtime.State searchState = f1.t_2.L(initialSearch, searchKeys, (kotlin.jvm.functions.Function2) searchSlot, composer);
            List matches = ((SearchResult) searchState.getValue()).getMatches();
            androidx.compose.ui.text.AnnotatedString searchHighlighted = ((SearchResult) searchState.getValue()).highlighted;
            // The current match index goes back to 0 whenever the content or highlightPreset
            // changes, so it cannot point past a new match list.
            boolean matchIndexKeysChanged = composer.changed(initialText.getContent()) | presetBits == 1048576;
            Object matchIndexSlot = composer.rememberedValue();
            if (matchIndexKeysChanged || matchIndexSlot == empty) {
                matchIndexSlot = f1.t_2.B(0);
                composer.updateRememberedValue(matchIndexSlot);
            }
            androidx.compose.runtime.MutableIntState currentMatchIndex = (androidx.compose.runtime.MutableIntState) matchIndexSlot;
            // currentMatch is derived from the stored index and the match list, and it may be
            // null. The line lookup below maps null to -1.
            Integer currentMatch = (Integer) ld.o_2.c1(
                    w7.u_2.A(currentMatchIndex.getIntValue(), 0, w7.u_2.u(matches.size() - 1, 0)), matches);
            // The line of the current match is looked up again only when the line spans or the
            // current match change.
            boolean matchLineChanged = composer.changed(lineSpans) | composer.changed(currentMatch);
            Object matchLineSlot = composer.rememberedValue();
            if (matchLineChanged || matchLineSlot == empty) {
                matchLineSlot = currentMatch != null ? LineSplitter.lineIndexOf(currentMatch.intValue(), lineSpans) : -1;
                composer.updateRememberedValue(matchLineSlot);
            }
            int currentMatchLine = ((Number) matchLineSlot).intValue();
            // Whether line mode is available depends only on the content and the spans, and the
            // result is remembered as a Boolean.
            boolean lineModeKeysChanged = composer.changed(initialText.getContent()) | composer.changed(lineSpans);
            Object lineModeSlot = composer.rememberedValue();
            if (lineModeKeysChanged || lineModeSlot == empty) {
                String text = initialText.getContent();
                // Line mode needs at most 64 KiB of text, no over-long line and at most 1000 lines
                boolean lineMode = false;
                if (text.length() <= 65536) {
                    boolean hasLongLine = false;
                    for (Object span : lineSpans) {
                        if (((LineSpan) span).tooLong) {
                            hasLongLine = true;
                            break;
                        }
                    }
                    if (!hasLongLine) {
                        // lineCount starts at 1 and grows by one per newline. 999 newlines give
                        // 1000 lines and pass; the 1000th newline makes it 1001 and stops the
                        // scan.
                        int length = text.length();
                        int lineCount = 1;
                        boolean tooManyLines = false;
                        for (int index = 0; index < length; index++) {
                            if (text.charAt(index) == '\n' && ++lineCount > 1000) {
                                tooManyLines = true;
                                break;
                            }
                        }
                        // The span count must also equal the newline count plus one, which ties
                        // the decision to the same text that produced lineSpans.
                        lineMode = !tooManyLines && lineSpans.size() == lineCount;
                    }
                }
                lineModeSlot = lineMode;
                composer.updateRememberedValue(lineModeSlot);
            }
            boolean lineModeAvailable = (Boolean) lineModeSlot;
            // The outer box aligns its children to the top start; everything after this point is
            // emitted into it until the second endNode.
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier boxModifier = y.n2_2.d(modifier);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 boxFactory = lf.b_2.q(v2.i_2.e, composer);
            // On the first composition the node is created; on later passes the existing node is
            // reused. Both branches must be followed by the same setup call.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, boxPolicy, composer, boxLocals, boxHash), composer, composer,
                    boxMaterialized);
            // A column inside the box stacks the banners, the tab row, the body and the status bar
            // vertically.
            androidx.compose.ui.Modifier columnModifier = y.n2_2.d(modifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
            v2.g_2 columnFactory = v2.h_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, columnPolicy, composer, columnLocals, columnHash), composer,
                    composer, columnMaterialized);
            // Each optional element sits in a replace group with its own key; the empty branch
            // still opens and closes a group, so later slots stay aligned between passes.
            if (initialText.truncated) {
                composer.startReplaceGroup(623229889);
                showTruncatedPreview(initialText.bytesRead, composer, 0);
            } else {
                composer.startReplaceGroup(2140288129);
            }
            composer.endReplaceGroup();
            // The hint row is shown only when an onToggleBookmark callback exists. Its Boolean is
            // derived from the content by ContentChecks.isStructured and cached until the content
            // changes.
            if (onToggleBookmark != null) {
                composer.startReplaceGroup(623232286);
                boolean hintKeyChanged = composer.changed(initialText.getContent());
                Object hintSlot = composer.rememberedValue();
                if (hintKeyChanged || hintSlot == empty) {
                    hintSlot = ContentChecks.isStructured(initialText.getContent());
                    composer.updateRememberedValue(hintSlot);
                }
                ContentHints.hintRow((Boolean) hintSlot, onToggleBookmark, composer, dirty1 << 3 & 0x70);
            } else {
                composer.startReplaceGroup(2140421057);
            }
            composer.endReplaceGroup();
            // `dirty >> 21 & 0x3fe` hands the flags of initialSearchQuery, searchHint and
            // onSearchCommit to noticeBanner as its first three parameter groups.
            if (initialSearchQuery != null) {
                composer.startReplaceGroup(623236431);
                noticeBanner(initialSearchQuery, searchHint, onSearchCommit, composer, dirty >> 21 & 0x3fe, 0);
            } else {
                composer.startReplaceGroup(2140535137);
            }
            composer.endReplaceGroup();
            // The tab row appears only once the cue list is non-empty; the two chips share the
            // showCues state, and exactly one of them is selected.
            if (!((CueList) cuesState.getValue()).getCues().isEmpty()) {
                composer.startReplaceGroup(2140596145);
                androidx.compose.ui.Modifier rowModifier = y.n2_2.f(modifier);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowHash = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, pb.g8_2.g(composer, rowPolicy, composer, rowLocals, rowHash), composer, composer,
                        rowMaterialized);
                // The first chip is selected while showCues is true, and its action is remembered
                // per showCues state object.
                boolean showingCues = (Boolean) showCues.getValue();
                boolean cuesChipChanged = composer.changed(showCues);
                Object cuesChipSlot = composer.rememberedValue();
                if (cuesChipChanged || cuesChipSlot == empty) {
                    cuesChipSlot = new StateActions(15, showCues);
                    composer.updateRememberedValue(cuesChipSlot);
                }
                b1.w1_2.e(showingCues, (kotlin.jvm.functions.Function0) cuesChipSlot, PreviewLabels.cuesTab, null, false, null, null, null,
                        null, null, composer, 384, 4088);
                // The second chip reads the same state inverted, so selecting either chip leaves
                // only one of them active.
                boolean showingText = !(Boolean) showCues.getValue();
                boolean textChipChanged = composer.changed(showCues);
                Object textChipSlot = composer.rememberedValue();
                if (textChipChanged || textChipSlot == empty) {
                    textChipSlot = new StateActions(16, showCues);
                    composer.updateRememberedValue(textChipSlot);
                }
                b1.w1_2.e(showingText, (kotlin.jvm.functions.Function0) textChipSlot, PreviewLabels.textTab, null, false, null, null, null,
                        null, null, composer, 384, 4088);
                composer.endNode();
                // A notice drawn from a string resource is added under the tabs when the cue list
                // reports itself incomplete.
                if (((CueList) cuesState.getValue()).incomplete) {
                    composer.startReplaceGroup(623254753);
                    noticeBanner(b4.d_2.k0(R.string.longtail_preview_incomplete, composer), null, null, composer, 0,
                            6);
                } else {
                    composer.startReplaceGroup(2141089665);
                }
                composer.endReplaceGroup();
                // This second endReplaceGroup closes the outer cues group opened above; the one
                // before it closed the inner group for the incomplete notice.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2141103553);
                composer.endReplaceGroup();
            }
            // Three bodies are possible: the cue timeline when cues are shown and the timeline is
            // non-empty; otherwise a single highlighted text view when line mode is available and
            // enableClanWarLabels is true; otherwise the line-by-line list.
            boolean cuesVisible = (Boolean) showCues.getValue();
            androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            if (cuesVisible && !timeline.isEmpty()) {
                composer.startReplaceGroup(2141163910);
                DetailPanels.cueTimeline(timeline, y.b0_2.b(columnScope, y.n2_2.f(modifier)), highlightPreset,
                        composer, dirty >> 12 & 0x380);
                composer.endReplaceGroup();
            } else if (lineModeAvailable && enableClanWarLabels) {
                composer.startReplaceGroup(2141394426);
                String text = initialText.getContent();
                // Plain text uses a tab width of 8 columns; every other language uses 4.
                int tabSize = language == plain ? 8 : 4;
                // A jump chosen in the dialog takes precedence; otherwise the view starts from
                // fileLocation, which may be null.
                db.n_2 jumpTo = (db.n_2) jumpTarget.getValue();
                if (jumpTo == null) {
                    jumpTo = fileLocationValue;
                }
                // The reset action holds toggleSearchUi and jumpTarget. It is rebuilt when the
                // toggleSearchUi group is marked changed (131072) or when the jumpTarget state
                // object changes.
                boolean resetChanged = (dirty1 & 0x70000) == 131072 | composer.changed(jumpTarget);
                Object resetSlot = composer.rememberedValue();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = new StateResetAction(toggleSearchUi, jumpTarget, 24);
                    composer.updateRememberedValue(resetSlot);
                }
                highlightedTextView(text, searchHighlighted, currentMatch, currentMatchStyle, highlightPreset,
                        lineSpans, tabSize, isScreenReader, initialFontScale, baseDirectoryValue, jumpTo,
                        (kotlin.jvm.functions.Function0) resetSlot, searchFocusChanged, useOpenSansFont, showSettings, searchTarget,
                        toggleOfflineDisplay, onOfflineNavigate, y.b0_2.b(columnScope, modifier), composer,
                        dirtyHigh & 0xe000 | 0xc00 | dirty << 12 & 0x1c00000 | dirty1 << 21 & 0xe000000
                        | dirty1 << 18 & 0x70000000,
                        dirty1 >> 12 & 0x7ff80 | dirty2 << 18 & 0x380000 | dirty2 << 15 & 0x1c00000);
                composer.endReplaceGroup();
            } else {
                // The fallback list view receives the whole LineTable plus the line of the current
                // match, so it can scroll to that line.
                composer.startReplaceGroup(2142537613);
                int tabSize = language == plain ? 8 : 4;
                db.n_2 jumpTo = (db.n_2) jumpTarget.getValue();
                if (jumpTo == null) {
                    jumpTo = fileLocationValue;
                }
                androidx.compose.ui.Modifier listModifier = y.b0_2.b(columnScope, modifier);
                boolean resetChanged = composer.changed(jumpTarget) | (dirty1 & 0x70000) == 131072;
                Object resetSlot = composer.rememberedValue();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = new StateResetAction(toggleSearchUi, jumpTarget, 25);
                    composer.updateRememberedValue(resetSlot);
                }
                kotlin.jvm.functions.Function0 resetJump = (kotlin.jvm.functions.Function0) resetSlot;
                int dirty2Shifted = dirty2 << 15;
                lineListView(lineTable, searchHighlighted, currentMatch, currentMatchLine, currentMatchStyle,
                        highlightPreset, isScreenReader, initialFontScale, baseDirectoryValue, jumpTo, resetJump,
                        searchFocusChanged, useOpenSansFont, showSettings, searchTarget, toggleOfflineDisplay,
                        enableClanWarLabels, onOfflineNavigate, listModifier, tabSize, composer,
                        dirty >> 3 & 0x70000 | 0x6008 | dirty << 9 & 0x380000 | dirty1 << 18 & 0x1c00000
                        | dirty1 << 15 & 0xe000000,
                        dirty1 >> 15 & 0xfff0 | dirty2Shifted & 0x70000 | dirty2Shifted & 0x380000
                        | dirty2Shifted & 0x1c00000);
                composer.endReplaceGroup();
            }
            // The status bar shows the span count as the number of lines, the content length in
            // chars and the encoding of initialText.
            int lineTotal = lineSpans.size();
            int charTotal = initialText.getContent().length();
            String encoding = initialText.encoding;
            int logEventBits = dirty1 & 0x380;
            int fontScaleBits = dirty1 & 0x70;
            // Both zoom actions capture onLogEvent and initialFontScale, so either group changing
            // (256 or 32) rebuilds them.
            int zoomInChanged = (logEventBits == 256 ? 1 : 0) | (fontScaleBits == 32 ? 1 : 0);
            Object zoomInSlot = composer.rememberedValue();
            if (zoomInChanged != 0 || zoomInSlot == empty) {
                zoomInSlot = new ScaleActions(onLogEvent, initialFontScale, 14);
                composer.updateRememberedValue(zoomInSlot);
            }
            kotlin.jvm.functions.Function0 zoomIn = (kotlin.jvm.functions.Function0) zoomInSlot;
            int zoomOutChanged = (fontScaleBits == 32 ? 1 : 0) | (logEventBits == 256 ? 1 : 0);
            Object zoomOutSlot = composer.rememberedValue();
            if (zoomOutChanged != 0 || zoomOutSlot == empty) {
                zoomOutSlot = new ScaleActions(onLogEvent, initialFontScale, 15);
                composer.updateRememberedValue(zoomOutSlot);
            }
            kotlin.jvm.functions.Function0 zoomOut = (kotlin.jvm.functions.Function0) zoomOutSlot;
            // The reset action captures only onLogEvent, so it depends only on that group.
            int zoomResetChanged = logEventBits == 256 ? 1 : 0;
            Object zoomResetSlot = composer.rememberedValue();
            if (zoomResetChanged != 0 || zoomResetSlot == empty) {
                zoomResetSlot = new CallbackActions(15, onLogEvent);
                composer.updateRememberedValue(zoomResetSlot);
            }
            kotlin.jvm.functions.Function0 zoomReset = (kotlin.jvm.functions.Function0) zoomResetSlot;
            // This action receives the goToLineVisible state, which decides whether the dialog
            // below is shown.
            boolean openGoToLineChanged = composer.changed(goToLineVisible);
            Object openGoToLineSlot = composer.rememberedValue();
            if (openGoToLineChanged || openGoToLineSlot == empty) {
                openGoToLineSlot = new StateActions(13, goToLineVisible);
                composer.updateRememberedValue(openGoToLineSlot);
            }
            statusBar(lineTotal, charTotal, encoding, initialFontScale, zoomIn, zoomOut, zoomReset, onToggleBookmark,
                    (kotlin.jvm.functions.Function0) openGoToLineSlot, composer, dirty1 << 21 & 0x1c00000 | dirty1 << 6 & 0x1c00);
            // This endNode closes the column; the search navigation bar that follows is a direct
            // child of the box and overlays the column.
            composer.endNode();
            // The navigation bar is shown only when highlightPreset is non-empty, the same string
            // that drives the search producer.
            if (highlightPreset.length() > 0) {
                composer.startReplaceGroup(-502636107);
                int matchCount = matches.size();
                int matchIndex = currentMatchIndex.getIntValue();
                // Both actions capture the match list and the index state. Because the list is
                // compared by identity, a newly produced list rebuilds them.
                boolean previousChanged = composer.changed(currentMatchIndex) | composer.changedInstance(matches);
                Object previousSlot = composer.rememberedValue();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new MatchNavigation(matches, currentMatchIndex, 0);
                    composer.updateRememberedValue(previousSlot);
                }
                kotlin.jvm.functions.Function0 previousMatch = (kotlin.jvm.functions.Function0) previousSlot;
                boolean nextChanged = composer.changed(currentMatchIndex) | composer.changedInstance(matches);
                Object nextSlot = composer.rememberedValue();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new MatchNavigation(matches, currentMatchIndex, 1);
                    composer.updateRememberedValue(nextSlot);
                }
                kotlin.jvm.functions.Function0 nextMatch = (kotlin.jvm.functions.Function0) nextSlot;
                // Despite the variable's name, the bar is aligned to the bottom center of the box,
                // with 44 passed as one of the padding values.
                androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                SearchNavigation.navigationBar(matchCount, matchIndex, previousMatch, nextMatch,
                        y.x1_2.A(y.v_2.a.a(modifier, topEnd), 0.0F, 0.0F, 0.0F, 44, 7), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-502172905);
                composer.endReplaceGroup();
            }
            // Closes the box. The dialog below is emitted outside the box, after it.
            composer.endNode();
            // The dialog stays up while goToLineVisible is true; it receives the line count taken
            // from the spans.
            if ((Boolean) goToLineVisible.getValue()) {
                composer.startReplaceGroup(-495290868);
                int lineCount = lineSpans.size();
                boolean dismissChanged = composer.changed(goToLineVisible);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateActions(14, goToLineVisible);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                // The go action holds both goToLineVisible and jumpTarget. It is rebuilt when
                // either state object changes.
                boolean goChanged = composer.changed(goToLineVisible) | composer.changed(jumpTarget);
                Object goSlot = composer.rememberedValue();
                if (goChanged || goSlot == empty) {
                    goSlot = new PairStateActions(17, goToLineVisible, jumpTarget);
                    composer.updateRememberedValue(goSlot);
                }
                goToLineDialog(lineCount, 0, composer, dismiss, (kotlin.jvm.functions.Function1) goSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-494659491);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the raw arguments are passed through unchanged, so the
            // restart lambda receives the same values it got on the last full pass.
            composer.skipToGroupEnd();
            fileNameValue = fileName;
            baseDirectoryValue = baseDirectory;
            fileLocationValue = fileLocation;
            toggleSearchUi = onToggleSearchUi;
            searchFocusChanged = onSearchFocusChanged;
            showSettings = onShowSettings;
            searchTarget = pendingSearchTarget;
            toggleOfflineDisplay = onToggleOfflineDisplay;
        }
        // endRestartGroup returns null when nothing can trigger a recomposition of this scope.
        // Otherwise the lambda re-invokes the composable with the resolved values and the original
        // change and default masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewTextEditorRestart(initialText, fileNameValue, initialSelection, isScreenReader,
                    language, highlightOptions, highlightPreset, initialSearchQuery, searchHint, onSearchCommit,
                    onToggleBookmark, initialFontScale, onLogEvent, baseDirectoryValue, fileLocationValue,
                    toggleSearchUi, searchFocusChanged, useOpenSansFont, showSettings, searchTarget,
                    toggleOfflineDisplay, enableClanWarLabels, onOfflineNavigate, changed, changed1, changed2,
                    defaults));
        }
    }
}
