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
 * Holds the text preview composable and the shared defaults it draws on: an empty styled text and
 * a default text style holder.
 */
public abstract class EditorDialogs {
    public static final long SearchDelayMillis = me.u_2.C(13);
    public static final long titleFontSize = me.u_2.C(18);
    public static final long TextColorHint = me.u_2.C(12);
    // Empty text in editor
    public static final g3.g_2 emptyText = new g3.g_2("");
    public static final db.r3_2 DefaultTextStyleHolder = pb.jb_2.C(new SaveLambdas(3), new DefaultCallbacks(25));

    /**
     * Shows a text file with optional cue timeline, search highlighting, line view, status bar and
     * go-to-line dialog. changed, changed1 and changed2 carry a 3-bit field per parameter, in
     * parameter order; defaults has one bit per parameter that takes its default value.
     */
    public static final void PreviewTextEditor(TextLoad initialText, String fileName, SelectionEpoch initialSelection,
            boolean isScreenReader, CodeLanguage language, HighlightOptions highlightOptions, String highlightPreset,
            String initialSearchQuery, String searchHint, zd.a_2 onSearchCommit, zd.c_2 onToggleBookmark,
            float initialFontScale, zd.c_2 onLogEvent, db.n_2 baseDirectory, db.n_2 fileLocation,
            zd.a_2 onToggleSearchUi, zd.c_2 onSearchFocusChanged, boolean useOpenSansFont, zd.a_2 onShowSettings,
            Integer pendingSearchTarget, zd.c_2 onToggleOfflineDisplay, boolean enableClanWarLabels,
            zd.c_2 onOfflineNavigate, f1.l0_2 composer, int changed, int changed1, int changed2, int defaults) {
        composer.h0(2121588133);
        int dirty;
        // A field left at zero by the caller is filled here: 4 when composer.h reports the value
        // as changed, 2 otherwise. Later checks such as textBits == 4 rely on exactly these two
        // values.
        if ((changed & 6) == 0) {
            dirty = (composer.h(initialText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fileNameDefault = defaults & 2;
        // A defaulted parameter gets all bits of its field set (0x30 here). It therefore never
        // equals the "unchanged" pattern 2 and always forces the body to run.
        if (fileNameDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(fileName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(initialSelection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(isScreenReader) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(language.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(highlightOptions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(highlightPreset) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(initialSearchQuery) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(searchHint) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.j(onSearchCommit) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.j(onToggleBookmark) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.e(initialFontScale) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.j(onLogEvent) ? 256 : 128;
        }
        int baseDirectoryDefault = defaults & 0x2000;
        if (baseDirectoryDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(baseDirectory) ? 2048 : 1024;
        }
        int fileLocationDefault = defaults & 0x4000;
        if (fileLocationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(fileLocation) ? 16384 : 8192;
        }
        int toggleSearchUiDefault = defaults & 0x8000;
        if (toggleSearchUiDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.j(onToggleSearchUi) ? 131072 : 65536;
        }
        int searchFocusChangedDefault = defaults & 0x10000;
        if (searchFocusChangedDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.j(onSearchFocusChanged) ? 1048576 : 524288;
        }
        int openSansDefault = defaults & 0x20000;
        if (openSansDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.i(useOpenSansFont) ? 8388608 : 4194304;
        }
        int showSettingsDefault = defaults & 0x40000;
        if (showSettingsDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.j(onShowSettings) ? 67108864 : 33554432;
        }
        int searchTargetDefault = defaults & 0x80000;
        if (searchTargetDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(pendingSearchTarget) ? 536870912 : 268435456;
        }
        int offlineDisplayDefault = defaults & 0x100000;
        int dirty2;
        if (offlineDisplayDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.j(onToggleOfflineDisplay) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.i(enableClanWarLabels) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.j(onOfflineNavigate) ? 256 : 128;
        }
        zd.a_2 showSettings;
        Integer searchTarget;
        zd.c_2 toggleOfflineDisplay;
        db.n_2 fileLocationValue;
        zd.c_2 searchFocusChanged;
        String fileNameValue;
        zd.a_2 toggleSearchUi;
        db.n_2 baseDirectoryValue;
        // The body runs unless every masked field equals the unchanged pattern. Each 3-bit group
        // must read 2, i.e. 0x12492492 for a full int and 0x92 for the three fields in dirty2.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146)) {
            // Defaults resolve as follows: empty file name; null base directory, file location and
            // search target; Open Sans on.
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
            // Every slot below is rebuilt when its key check reports a change or when it still
            // holds this empty marker. So the first run always fills it.
            f1.z0_2 empty = f1.m_2.a;
            if (toggleSearchUiDefault != 0) {
                Object slot = composer.T();
                if (slot == empty) {
                    slot = new DefaultActions(16);
                    composer.q0(slot);
                }
                toggleSearchUi = (zd.a_2) slot;
            } else {
                toggleSearchUi = onToggleSearchUi;
            }
            if (searchFocusChangedDefault != 0) {
                Object slot = composer.T();
                if (slot == empty) {
                    slot = new DefaultCallbacks(23);
                    composer.q0(slot);
                }
                searchFocusChanged = (zd.c_2) slot;
            } else {
                searchFocusChanged = onSearchFocusChanged;
            }
            if (openSansDefault != 0) {
                useOpenSansFont = true;
            }
            if (showSettingsDefault != 0) {
                Object slot = composer.T();
                if (slot == empty) {
                    slot = new DefaultActions(16);
                    composer.q0(slot);
                }
                showSettings = (zd.a_2) slot;
            } else {
                showSettings = onShowSettings;
            }
            if (searchTargetDefault != 0) {
                searchTarget = null;
            } else {
                searchTarget = pendingSearchTarget;
            }
            if (offlineDisplayDefault != 0) {
                Object slot = composer.T();
                if (slot == empty) {
                    slot = new DefaultCallbacks(24);
                    composer.q0(slot);
                }
                toggleOfflineDisplay = (zd.c_2) slot;
            } else {
                toggleOfflineDisplay = onToggleOfflineDisplay;
            }
            ld.v_2 emptyList = ld.v_2.h;
            CueList initialCues = new CueList(emptyList, false);
            String source = initialText.source;
            int textBits = dirty & 0xe;
            int fileNameBits = dirty & 0x70;
            // The cue loader is rebuilt only when the text or the file name field reads 4. Other
            // parameter changes keep the running loader.
            int cueKeysChanged = (textBits == 4 ? 1 : 0) | (fileNameBits == 32 ? 1 : 0);
            Object cueLoaderSlot = composer.T();
            if (cueKeysChanged != 0 || cueLoaderSlot == empty) {
                cueLoaderSlot = new CueLoader(initialText, fileNameValue, null, 26);
                composer.q0(cueLoaderSlot);
            }
            // The shift moves fileName's field (0x70) into the third parameter's position (0x380),
            // because fileNameValue is the third argument here.
            f1.a3_2 cuesState = f1.t_2.J(initialCues, source, fileNameValue, (zd.e_2) cueLoaderSlot, composer,
                    dirty << 3 & 0x380);
            // Cues are shown first by default. The toggle goes back to TRUE whenever the file name
            // or the source changes, so a new file does not inherit the text tab.
            boolean showCuesKeyChanged = fileNameBits == 32 | composer.h(initialText.source);
            Object showCuesSlot = composer.T();
            if (showCuesKeyChanged || showCuesSlot == empty) {
                showCuesSlot = f1.t_2.F(Boolean.TRUE);
                composer.q0(showCuesSlot);
            }
            f1.h1_2 showCues = (f1.h1_2) showCuesSlot;
            boolean cuesChanged = composer.h((CueList) cuesState.getValue());
            Object timelineSlot = composer.T();
            // The timeline is rebuilt only when the cue list reported by cuesState changes.
            if (cuesChanged || timelineSlot == empty) {
                Iterator iterator = ((CueList) cuesState.getValue()).getCues().iterator();
                Long maxEnd;
                if (!iterator.hasNext()) {
                    maxEnd = null;
                } else {
                    Cue first = (Cue) iterator.next();
                    Long firstEnd = first.end;
                    // A cue without an end counts with its start time, so maxEnd is the latest end
                    // or start over all cues.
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
                // With no cues the duration stays 1, which keeps the divisions below away from
                // zero.
                long totalDuration = 1L;
                if (maxEnd != null) {
                    totalDuration = w7.u_2.v(maxEnd, 1L);
                }
                Iterable cues = ((CueList) cuesState.getValue()).getCues();
                int capacity = ld.p_2.y0(cues, 10);
                ArrayList<TimelineCue> timeline = new ArrayList<>(capacity);
                for (Cue cue : (Iterable<Cue>) cues) {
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
                    // Worked example: start 1000, end 3000, total 4000 give fractions 0.25 and
                    // 0.75. A cue with no end gets the same start and end fraction and a label
                    // without the " / end" part.
                    float total = totalDuration;
                    float startFraction = position / total;
                    Long cueEnd = cue.end;
                    if (cueEnd != null) {
                        position = cueEnd;
                    }
                    timeline.add(new TimelineCue(label, text, startFraction, position / total));
                }
                composer.q0(timeline);
                timelineSlot = timeline;
            }
            List timeline = (List) timelineSlot;
            String content = initialText.getContent();
            ContentKey contentKey = new ContentKey(content);
            boolean selectionBitsChanged = (dirty & 0x380) == 256;
            boolean linesChanged = composer.h(contentKey) | selectionBitsChanged;
            Object linesSlot = composer.T();
            // The line table is rebuilt when the content key reports a change or the selection
            // field reads 256.
            if (linesChanged || linesSlot == empty) {
                String text = initialText.getContent();
                List lines;
                // Empty text still yields one empty line, so the line count is never zero.
                if (text.length() == 0) {
                    lines = w7.u_2.c0(new LineSpan(0, 0, 0, false));
                } else {
                    ArrayList collected = new ArrayList<>();
                    lines = collected;
                    int length = text.length();
                    int lineStart = 0;
                    for (int index = 0; index < length; index++) {
                        if (text.charAt(index) == '\n') {
                            // Lines split on '\n' only. A '\r' just before it is dropped, so
                            // "a\r\nb" gives "a" and "b".
                            LineSplitter.addLine(lineStart,
                                    index > lineStart && text.charAt(index - 1) == '\r' ? index - 1 : index, text,
                                    collected);
                            lineStart = index + 1;
                        }
                    }
                    // The remainder after the last '\n' is always added. "a\n" therefore gives two
                    // lines, the second one empty.
                    int end = text.length();
                    LineSplitter.addLine(lineStart, end > lineStart && text.charAt(end - 1) == '\r' ? end - 1 : end,
                            text, collected);
                }
                linesSlot = new LineTable(text, lines);
                composer.q0(linesSlot);
            }
            LineTable lineTable = (LineTable) linesSlot;
            List lineSpans = lineTable.lines;
            boolean contentChanged = composer.h(initialText.getContent());
            // The language field sits at 0xe000 (value 16384 when changed) and the options field
            // at 0x70000 (value 131072 when changed).
            int languageBits = dirty & 0xe000;
            int optionsBits = dirty & 0x70000;
            boolean highlightKeysChanged = contentChanged | languageBits == 16384 | optionsBits == 131072;
            Object highlightSlot = composer.T();
            CodeLanguage plain = CodeLanguage.Plain;
            if (highlightKeysChanged || highlightSlot == empty) {
                // Plain text and texts over 64 KiB are shown without syntax highlighting
                if (language != plain && initialText.getContent().length() <= 65536) {
                    Object result;
                    // Any Throwable from highlighting is caught, so a highlighter failure does not
                    // abort this composition.
                    try {
                        result = Highlighter.highlight(initialText.getContent(), language, highlightOptions);
                    } catch (Throwable error) {
                        result = w7.u_2.H(error);
                    }
                    // When this check returns non-null, the unstyled content replaces the result.
                    if (kd.j_2.a(result) != null) {
                        String text = initialText.getContent();
                        result = new g3.g_2(text);
                    }
                    highlightSlot = (g3.g_2) result;
                } else {
                    String text = initialText.getContent();
                    highlightSlot = new g3.g_2(text);
                }
                composer.q0(highlightSlot);
            }
            g3.g_2 initialHighlight = (g3.g_2) highlightSlot;
            String currentContent = initialText.getContent();
            // The background highlight job restarts only when the text, the language or the
            // options field reads changed. A content change alone is covered by the key passed
            // below.
            int highlightJobKeysChanged = (textBits == 4 ? 1 : 0) | (languageBits == 16384 ? 1 : 0)
                    | (optionsBits == 131072 ? 1 : 0);
            Object highlightJobSlot = composer.T();
            if (highlightJobKeysChanged != 0 || highlightJobSlot == empty) {
                highlightJobSlot = new HighlightLoader(language, initialText, highlightOptions, null, 18);
                composer.q0(highlightJobSlot);
            }
            zd.e_2 highlightJob = (zd.e_2) highlightJobSlot;
            // Shifting right by 6 moves language (0xe000) and options (0x70000) to 0x380 and
            // 0x1c00, the callee's third and fourth parameter fields.
            int dirtyHigh = dirty >> 6;
            f1.h1_2 highlighted = f1.t_2.I(initialHighlight, currentContent, language, highlightOptions, highlightJob,
                    composer, dirtyHigh & 0x1f80);
            // The go-to-line dialog closes and any pending jump clears whenever the content
            // changes.
            boolean goToLineKeyChanged = composer.h(initialText.getContent());
            Object goToLineSlot = composer.T();
            if (goToLineKeyChanged || goToLineSlot == empty) {
                goToLineSlot = f1.t_2.F(Boolean.FALSE);
                composer.q0(goToLineSlot);
            }
            f1.h1_2 goToLineVisible = (f1.h1_2) goToLineSlot;
            boolean jumpKeyChanged = composer.h(initialText.getContent());
            Object jumpSlot = composer.T();
            if (jumpKeyChanged || jumpSlot == empty) {
                jumpSlot = f1.t_2.F(null);
                composer.q0(jumpSlot);
            }
            f1.h1_2 jumpTarget = (f1.h1_2) jumpSlot;
            long matchBackground = c2.e0_2.c(1728037127);
            long currentMatchBackground = c2.e0_2.d(2868875008L);
            Object styleSlot = composer.T();
            if (styleSlot == empty) {
                styleSlot = new g3.j0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                        currentMatchBackground, null, null, 63487);
                composer.q0(styleSlot);
            }
            g3.j0_2 currentMatchStyle = (g3.j0_2) styleSlot;
            g3.g_2 highlightedText = (g3.g_2) highlighted.getValue();
            // The search starts from the current highlighting with no matches until the producer
            // delivers a result.
            SearchResult initialSearch = new SearchResult(emptyList, highlightedText);
            Object[] searchKeys = new Object[4];
            searchKeys[0] = (g3.g_2) highlighted.getValue();
            searchKeys[1] = initialText.getContent();
            searchKeys[2] = highlightPreset;
            searchKeys[3] = c2.v_2.a(matchBackground);
            int presetBits = dirty & 0x380000;
            // Search reruns when the text or the preset field reads changed, or when the
            // highlighted state object itself changes.
            boolean searchChanged = textBits == 4 | (presetBits == 1048576 | composer.h(highlighted));
            Object searchSlot = composer.T();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new SearchProducer(highlightPreset, highlighted, initialText, matchBackground, null);
                composer.q0(searchSlot);
            }
            f1.a3_2 searchState = f1.t_2.L(initialSearch, searchKeys, (zd.e_2) searchSlot, composer);
            List matches = ((SearchResult) searchState.getValue()).getMatches();
            g3.g_2 searchHighlighted = ((SearchResult) searchState.getValue()).highlighted;
            // The selected match goes back to the first one when the content or the preset
            // changes.
            boolean matchIndexKeysChanged = composer.h(initialText.getContent()) | presetBits == 1048576;
            Object matchIndexSlot = composer.T();
            if (matchIndexKeysChanged || matchIndexSlot == empty) {
                matchIndexSlot = f1.t_2.B(0);
                composer.q0(matchIndexSlot);
            }
            f1.n1_2 currentMatchIndex = (f1.n1_2) matchIndexSlot;
            Integer currentMatch = (Integer) ld.o_2.c1(
                    w7.u_2.A(currentMatchIndex.h(), 0, w7.u_2.u(matches.size() - 1, 0)), matches);
            boolean matchLineChanged = composer.h(lineSpans) | composer.h(currentMatch);
            Object matchLineSlot = composer.T();
            if (matchLineChanged || matchLineSlot == empty) {
                // With no current match the line is -1. Otherwise it is the line whose span holds
                // the match offset.
                matchLineSlot = currentMatch != null ? LineSplitter.lineIndexOf(currentMatch.intValue(), lineSpans) : -1;
                composer.q0(matchLineSlot);
            }
            int currentMatchLine = ((Number) matchLineSlot).intValue();
            boolean lineModeKeysChanged = composer.h(initialText.getContent()) | composer.h(lineSpans);
            Object lineModeSlot = composer.T();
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
                        int length = text.length();
                        int lineCount = 1;
                        boolean tooManyLines = false;
                        for (int index = 0; index < length; index++) {
                            // Counting stops as soon as the 1001st line is seen. So 1000 newline
                            // characters already exceed the limit.
                            if (text.charAt(index) == '\n' && ++lineCount > 1000) {
                                tooManyLines = true;
                                break;
                            }
                        }
                        // Line mode also requires the split table to agree with the plain '\n'
                        // count. Text ending in "\n" has the same count in both.
                        lineMode = !tooManyLines && lineSpans.size() == lineCount;
                    }
                }
                lineModeSlot = lineMode;
                composer.q0(lineModeSlot);
            }
            boolean lineModeAvailable = (Boolean) lineModeSlot;
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 boxModifier = y.n2_2.d(modifier);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int boxHash = Long.hashCode(f1.t_2.w(composer));
            f1.v_2 boxLocals = composer.C();
            v1.r_2 boxMaterialized = me.j_2.u0(composer, boxModifier);
            v2.g_2 boxFactory = lf.b_2.q(v2.i_2.e, composer);
            if (composer.G()) {
                composer.m(boxFactory);
            } else {
                composer.t0();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, boxPolicy, composer, boxLocals, boxHash), composer, composer,
                    boxMaterialized);
            v1.r_2 columnModifier = y.n2_2.d(modifier);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int columnHash = Long.hashCode(f1.t_2.w(composer));
            f1.v_2 columnLocals = composer.C();
            v1.r_2 columnMaterialized = me.j_2.u0(composer, columnModifier);
            v2.g_2 columnFactory = v2.h_2.b();
            composer.j0();
            if (composer.G()) {
                composer.m(columnFactory);
            } else {
                composer.t0();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, columnPolicy, composer, columnLocals, columnHash), composer,
                    composer, columnMaterialized);
            // A truncated load shows a notice built from the number of bytes actually read.
            if (initialText.truncated) {
                composer.f0(623229889);
                showTruncatedPreview(initialText.bytesRead, composer, 0);
            } else {
                composer.f0(2140288129);
            }
            composer.v();
            // The hint row appears only when a bookmark callback is given. The structure check is
            // cached per content.
            if (onToggleBookmark != null) {
                composer.f0(623232286);
                boolean hintKeyChanged = composer.h(initialText.getContent());
                Object hintSlot = composer.T();
                if (hintKeyChanged || hintSlot == empty) {
                    hintSlot = ContentChecks.isStructured(initialText.getContent());
                    composer.q0(hintSlot);
                }
                ContentHints.hintRow((Boolean) hintSlot, onToggleBookmark, composer, dirty1 << 3 & 0x70);
            } else {
                composer.f0(2140421057);
            }
            composer.v();
            // The notice banner appears only when an initial search query is given. It takes the
            // query, the hint and the commit callback from dirty shifted right by 21.
            if (initialSearchQuery != null) {
                composer.f0(623236431);
                noticeBanner(initialSearchQuery, searchHint, onSearchCommit, composer, dirty >> 21 & 0x3fe, 0);
            } else {
                composer.f0(2140535137);
            }
            composer.v();
            // The cues/text chips appear only when the loaded cue list is non-empty. An incomplete
            // list adds a notice under them.
            if (!((CueList) cuesState.getValue()).getCues().isEmpty()) {
                composer.f0(2140596145);
                v1.r_2 rowModifier = y.n2_2.f(modifier);
                y.j2_2 rowPolicy = y.i2_2.a(y.k_2.h(8), v1.b_2.q, composer, 6);
                int rowHash = Long.hashCode(f1.t_2.w(composer));
                f1.v_2 rowLocals = composer.C();
                v1.r_2 rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.j0();
                if (composer.G()) {
                    composer.m(rowFactory);
                } else {
                    composer.t0();
                }
                lf.b_2.t(composer, pb.g8_2.g(composer, rowPolicy, composer, rowLocals, rowHash), composer, composer,
                        rowMaterialized);
                boolean showingCues = (Boolean) showCues.getValue();
                boolean cuesChipChanged = composer.h(showCues);
                Object cuesChipSlot = composer.T();
                if (cuesChipChanged || cuesChipSlot == empty) {
                    cuesChipSlot = new StateActions(15, showCues);
                    composer.q0(cuesChipSlot);
                }
                b1.w1_2.e(showingCues, (zd.a_2) cuesChipSlot, PreviewLabels.cuesTab, null, false, null, null, null,
                        null, null, composer, 384, 4088);
                boolean showingText = !(Boolean) showCues.getValue();
                boolean textChipChanged = composer.h(showCues);
                Object textChipSlot = composer.T();
                if (textChipChanged || textChipSlot == empty) {
                    textChipSlot = new StateActions(16, showCues);
                    composer.q0(textChipSlot);
                }
                b1.w1_2.e(showingText, (zd.a_2) textChipSlot, PreviewLabels.textTab, null, false, null, null, null,
                        null, null, composer, 384, 4088);
                composer.u();
                // This notice shows only while the cue list is marked incomplete.
                if (((CueList) cuesState.getValue()).incomplete) {
                    composer.f0(623254753);
                    noticeBanner(b4.d_2.k0(R.string.longtail_preview_incomplete, composer), null, null, composer, 0,
                            6);
                } else {
                    composer.f0(2141089665);
                }
                composer.v();
                composer.v();
            } else {
                composer.f0(2141103553);
                composer.v();
            }
            boolean cuesVisible = (Boolean) showCues.getValue();
            y.c0_2 columnScope = y.c0_2.a;
            // The content area picks one of three views, in order. First the cue timeline, when
            // cues are selected and there are timeline entries. Then the highlighted text view,
            // when line mode is available and enableClanWarLabels is set. Otherwise the line list.
            if (cuesVisible && !timeline.isEmpty()) {
                composer.f0(2141163910);
                DetailPanels.cueTimeline(timeline, y.b0_2.b(columnScope, y.n2_2.f(modifier)), highlightPreset,
                        composer, dirty >> 12 & 0x380);
                composer.v();
            } else if (lineModeAvailable && enableClanWarLabels) {
                composer.f0(2141394426);
                String text = initialText.getContent();
                // Plain text uses a tab width of 8, every other language 4.
                int tabSize = language == plain ? 8 : 4;
                db.n_2 jumpTo = (db.n_2) jumpTarget.getValue();
                // A pending go-to-line jump takes precedence. Without one, the view opens at the
                // file location passed in.
                if (jumpTo == null) {
                    jumpTo = fileLocationValue;
                }
                // The reset action is rebuilt when the toggle-search callback field reads changed
                // or the jump state changes.
                boolean resetChanged = (dirty1 & 0x70000) == 131072 | composer.h(jumpTarget);
                Object resetSlot = composer.T();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = new StateResetAction(toggleSearchUi, jumpTarget, 24);
                    composer.q0(resetSlot);
                }
                highlightedTextView(text, searchHighlighted, currentMatch, currentMatchStyle, highlightPreset,
                        lineSpans, tabSize, isScreenReader, initialFontScale, baseDirectoryValue, jumpTo,
                        (zd.a_2) resetSlot, searchFocusChanged, useOpenSansFont, showSettings, searchTarget,
                        toggleOfflineDisplay, onOfflineNavigate, y.b0_2.b(columnScope, modifier), composer,
                        dirtyHigh & 0xe000 | 0xc00 | dirty << 12 & 0x1c00000 | dirty1 << 21 & 0xe000000
                        | dirty1 << 18 & 0x70000000,
                        dirty1 >> 12 & 0x7ff80 | dirty2 << 18 & 0x380000 | dirty2 << 15 & 0x1c00000);
                composer.v();
            } else {
                composer.f0(2142537613);
                int tabSize = language == plain ? 8 : 4;
                db.n_2 jumpTo = (db.n_2) jumpTarget.getValue();
                if (jumpTo == null) {
                    jumpTo = fileLocationValue;
                }
                v1.r_2 listModifier = y.b0_2.b(columnScope, modifier);
                boolean resetChanged = composer.h(jumpTarget) | (dirty1 & 0x70000) == 131072;
                Object resetSlot = composer.T();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = new StateResetAction(toggleSearchUi, jumpTarget, 25);
                    composer.q0(resetSlot);
                }
                zd.a_2 resetJump = (zd.a_2) resetSlot;
                int dirty2Shifted = dirty2 << 15;
                lineListView(lineTable, searchHighlighted, currentMatch, currentMatchLine, currentMatchStyle,
                        highlightPreset, isScreenReader, initialFontScale, baseDirectoryValue, jumpTo, resetJump,
                        searchFocusChanged, useOpenSansFont, showSettings, searchTarget, toggleOfflineDisplay,
                        enableClanWarLabels, onOfflineNavigate, listModifier, tabSize, composer,
                        dirty >> 3 & 0x70000 | 0x6008 | dirty << 9 & 0x380000 | dirty1 << 18 & 0x1c00000
                        | dirty1 << 15 & 0xe000000,
                        dirty1 >> 15 & 0xfff0 | dirty2Shifted & 0x70000 | dirty2Shifted & 0x380000
                        | dirty2Shifted & 0x1c00000);
                composer.v();
            }
            // The status bar reports the number of split lines and the content length in chars,
            // not bytes.
            int lineTotal = lineSpans.size();
            int charTotal = initialText.getContent().length();
            String encoding = initialText.encoding;
            int logEventBits = dirty1 & 0x380;
            int fontScaleBits = dirty1 & 0x70;
            // Zoom in and zoom out are rebuilt when the log callback or the font scale changes.
            // Zoom reset depends only on the log callback.
            int zoomInChanged = (logEventBits == 256 ? 1 : 0) | (fontScaleBits == 32 ? 1 : 0);
            Object zoomInSlot = composer.T();
            if (zoomInChanged != 0 || zoomInSlot == empty) {
                zoomInSlot = new ScaleActions(onLogEvent, initialFontScale, 14);
                composer.q0(zoomInSlot);
            }
            zd.a_2 zoomIn = (zd.a_2) zoomInSlot;
            int zoomOutChanged = (fontScaleBits == 32 ? 1 : 0) | (logEventBits == 256 ? 1 : 0);
            Object zoomOutSlot = composer.T();
            if (zoomOutChanged != 0 || zoomOutSlot == empty) {
                zoomOutSlot = new ScaleActions(onLogEvent, initialFontScale, 15);
                composer.q0(zoomOutSlot);
            }
            zd.a_2 zoomOut = (zd.a_2) zoomOutSlot;
            int zoomResetChanged = logEventBits == 256 ? 1 : 0;
            Object zoomResetSlot = composer.T();
            if (zoomResetChanged != 0 || zoomResetSlot == empty) {
                zoomResetSlot = new CallbackActions(15, onLogEvent);
                composer.q0(zoomResetSlot);
            }
            zd.a_2 zoomReset = (zd.a_2) zoomResetSlot;
            boolean openGoToLineChanged = composer.h(goToLineVisible);
            Object openGoToLineSlot = composer.T();
            if (openGoToLineChanged || openGoToLineSlot == empty) {
                openGoToLineSlot = new StateActions(13, goToLineVisible);
                composer.q0(openGoToLineSlot);
            }
            statusBar(lineTotal, charTotal, encoding, initialFontScale, zoomIn, zoomOut, zoomReset, onToggleBookmark,
                    (zd.a_2) openGoToLineSlot, composer, dirty1 << 21 & 0x1c00000 | dirty1 << 6 & 0x1c00);
            composer.u();
            // The match navigation bar shows only for a non-empty preset, pinned to the top end of
            // the box.
            if (highlightPreset.length() > 0) {
                composer.f0(-502636107);
                int matchCount = matches.size();
                int matchIndex = currentMatchIndex.h();
                // Both navigation actions are rebuilt whenever the match list or the index state
                // changes, so they never step through an outdated list.
                boolean previousChanged = composer.h(currentMatchIndex) | composer.j(matches);
                Object previousSlot = composer.T();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new MatchNavigation(matches, currentMatchIndex, 0);
                    composer.q0(previousSlot);
                }
                zd.a_2 previousMatch = (zd.a_2) previousSlot;
                boolean nextChanged = composer.h(currentMatchIndex) | composer.j(matches);
                Object nextSlot = composer.T();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new MatchNavigation(matches, currentMatchIndex, 1);
                    composer.q0(nextSlot);
                }
                zd.a_2 nextMatch = (zd.a_2) nextSlot;
                v1.i_2 topEnd = v1.b_2.o;
                SearchNavigation.navigationBar(matchCount, matchIndex, previousMatch, nextMatch,
                        y.x1_2.A(y.v_2.a.a(modifier, topEnd), 0.0F, 0.0F, 0.0F, 44, 7), composer, 0);
                composer.v();
            } else {
                composer.f0(-502172905);
                composer.v();
            }
            composer.u();
            // The go-to-line dialog is limited by the number of split lines and starts at 0.
            // Confirming updates both the visibility and the jump target.
            if ((Boolean) goToLineVisible.getValue()) {
                composer.f0(-495290868);
                int lineCount = lineSpans.size();
                boolean dismissChanged = composer.h(goToLineVisible);
                Object dismissSlot = composer.T();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateActions(14, goToLineVisible);
                    composer.q0(dismissSlot);
                }
                zd.a_2 dismiss = (zd.a_2) dismissSlot;
                boolean goChanged = composer.h(goToLineVisible) | composer.h(jumpTarget);
                Object goSlot = composer.T();
                if (goChanged || goSlot == empty) {
                    goSlot = new PairStateActions(17, goToLineVisible, jumpTarget);
                    composer.q0(goSlot);
                }
                goToLineDialog(lineCount, 0, composer, dismiss, (zd.c_2) goSlot);
                composer.v();
            } else {
                composer.f0(-494659491);
                composer.v();
            }
        } else {
            // On a skip the raw arguments are kept, so the restart below passes the same values it
            // received.
            composer.Z();
            fileNameValue = fileName;
            baseDirectoryValue = baseDirectory;
            fileLocationValue = fileLocation;
            toggleSearchUi = onToggleSearchUi;
            searchFocusChanged = onSearchFocusChanged;
            showSettings = onShowSettings;
            searchTarget = pendingSearchTarget;
            toggleOfflineDisplay = onToggleOfflineDisplay;
        }
        // The restart passes the resolved values but the original changed and defaults masks. A
        // later run therefore resolves defaults the same way again.
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.g(new PreviewTextEditorRestart(initialText, fileNameValue, initialSelection, isScreenReader,
                    language, highlightOptions, highlightPreset, initialSearchQuery, searchHint, onSearchCommit,
                    onToggleBookmark, initialFontScale, onLogEvent, baseDirectoryValue, fileLocationValue,
                    toggleSearchUi, searchFocusChanged, useOpenSansFont, showSettings, searchTarget,
                    toggleOfflineDisplay, enableClanWarLabels, onOfflineNavigate, changed, changed1, changed2,
                    defaults));
        }
    }
}
