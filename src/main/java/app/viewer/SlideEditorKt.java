/*
 * Builds a slide sorter dialog in Compose and the helpers behind it. SlideSorter keeps a
 * remembered SlideModelLoader keyed on the file, slide index and select callback, and reads the
 * loaded SlideManagerLoadKey from the returned State. From that result and a saved selection list
 * it works out the selected ids, the one-step moves and the locked flag. It hands all of these to
 * a dialog whose content is an ItemContent2, and shows a delete confirmation when confirmDelete is
 * true. SlideThumbnail draws one card. parsePdfPages builds a SlideManagerModel from a file;
 * findAdjacentSlide and tryReorder compute and apply single-step moves.
 */
package app.viewer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SlideEditorKt {
    /**
     * Static composition local that SlideSorter reads and casts to DialogProperties; its default
     * comes from DefaultStateProvider(27) and is set once in the static initializer below.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal sizeClassLocal;

    static {
        DefaultStateProvider defaultProvider = new DefaultStateProvider(27);
        sizeClassLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultProvider);
    }

    /**
     * Composable entry point; the trailing changed and defaults ints carry per-parameter change
     * flags and which parameters were omitted, and the same two values are handed back to
     * SlideSorterRestart when the scope is recomposed.
     */
    public static final void SlideSorter(File file, int currentSlideIndex, kotlin.jvm.functions.Function2 onReorder, kotlin.jvm.functions.Function1 onDeleteSlides,
            kotlin.jvm.functions.Function1 onDuplicate, kotlin.jvm.functions.Function0 onAddSlide, kotlin.jvm.functions.Function0 onClose, boolean busy, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(file, "file");
        le.k_2.g(onReorder, "onReorder");
        le.k_2.g(onDeleteSlides, "onDeleteSlides");
        le.k_2.g(onDuplicate, "onDuplicate");
        le.k_2.g(onAddSlide, "onAddSlide");
        le.k_2.g(onClose, "onClose");
        // The restart group opened here must be closed by endRestartGroup at the end on both the
        // executing and the skipping path.
        composer.startRestartGroup(252941609);
        // Change flags use three bits per parameter.
        int dirty;
        // A zero slot means the caller gave no change information, so the composer is asked; 4
        // marks the file as changed and 2 as the same instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(currentSlideIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReorder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDeleteSlides) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDuplicate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddSlide) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(busy) ? 8388608 : 4194304;
        }
        // Bit 8 of defaults means onSelect was omitted; its slot is then set to 3 (both low bits),
        // which matches neither the "same" value 1 nor the "changed" value 2 tested later.
        int selectDefault = defaults & 0x100;
        kotlin.jvm.functions.Function1 selectCallback;
        if (selectDefault != 0) {
            dirty |= 0x6000000;
            selectCallback = onSelect;
        } else {
            selectCallback = onSelect;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(onSelect) ? 67108864 : 33554432;
            }
        }
        // The masked value equals 0x2492492 only when each of the nine slots reads "same" (1) and
        // bit 0 is clear; in that case the body may be skipped and the previous output kept.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // The value in empty is what rememberedValue returns for a slot not yet filled, so
            // each comparison against it detects the first composition.
            Object empty = f1.l_2.a;
            // An omitted onSelect is replaced by DefaultSlideSelect.INSTANCE, stored once and
            // reused on later compositions.
            if (selectDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = DefaultSlideSelect.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                selectCallback = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) remembered;
            }
            Integer indexKey = currentSlideIndex;
            // The loader is rebuilt when onSelect's slot (bits 25-27) reads 4, when the index slot
            // reads 32, or when composer.changedInstance(file) is true. The new loader captures the current
            // file, index and select callback.
            boolean fileChanged = (dirty & 0xe000000) == 67108864 | composer.changedInstance(file);
            // Slot bits for currentSlideIndex; 32 means the index changed, and the same test later
            // resets the three drag states.
            int indexBits = dirty & 0x70;
            boolean loaderChanged = indexBits == 32 | fileChanged;
            Object loader = composer.rememberedValue();
            // The loader is also built on first composition, when nothing has been remembered yet.
            if (loaderChanged || loader == empty) {
                loader = new SlideModelLoader(file, currentSlideIndex, selectCallback, null);
                composer.updateRememberedValue(loader);
            }
            kotlin.jvm.functions.Function2 producer = (kotlin.jvm.functions.Function2) loader;
            // Shifting by three moves each slot one parameter to the right, so the file slot lands
            // in 0x70 and the index slot in 0x380, matching their second and third argument
            // positions; 6 marks the first argument as static.
            int shifted = dirty << 3;
            androidx.compose.runtime.State loadState = f1.r_2.J(null, file, indexKey, producer, composer, shifted & 0x70 | 6 | shifted & 0x380);
            SlideManagerLoadKey loaded = (SlideManagerLoadKey) loadState.getValue();
            SlideManagerModel model;
            // Before any load result exists the value is null, so model stays null and the
            // fallbacks below apply.
            if (loaded != null) {
                model = loaded.model;
            } else {
                model = null;
            }
            SlideManagerLoadKey loadedForPath = (SlideManagerLoadKey) loadState.getValue();
            SlideManagerLoadKey loadedForIndex;
            boolean stale;
            // The loaded model is stale until it matches the current file and slide index.
            if (le.k_2.c(loadedForPath != null ? loadedForPath.path : null, r3.n_2.q(file))
                    && (loadedForIndex = (SlideManagerLoadKey) loadState.getValue()) != null
                    && loadedForIndex.slideIndex == currentSlideIndex) {
                stale = false;
            } else {
                stale = true;
            }
            // Actions are blocked while busy or while the shown model belongs to another file or
            // index; for example, after the index moves from 3 to 4, the old result still carries
            // 3, so stale and locked are true until the new one arrives.
            boolean locked = busy || stale;
            List slides;
            if (model != null) {
                slides = model.slides;
            } else {
                slides = null;
            }
            // From here on slides is never null, so the size, iteration and id mapping below need
            // no null checks.
            if (slides == null) {
                slides = vd.v_2.g;
            }
            // 1.7777778 equals 16/9 and is used until a model supplies its own ratio.
            float aspectRatio = model != null ? model.aspectRatio : 1.7777778F;
            int slideCount = slides.size();
            Object[] selectionInputs = new Object[0];
            db.k3_2 saver = SlideSavers.SELECTION;
            Object initialSelection = composer.rememberedValue();
            if (initialSelection == empty) {
                initialSelection = new DefaultStateProvider(25);
                composer.updateRememberedValue(initialSelection);
            }
            // Selection state is built with the SELECTION saver and the remembered
            // DefaultStateProvider(25) factory; its value is read below as a list of slide id
            // strings.
            androidx.compose.runtime.MutableState selection = s1.k_2.c(selectionInputs, saver, (kotlin.jvm.functions.Function0) initialSelection, composer, 384);
            ArrayList ids = new ArrayList<>(vd.p_2.R(slides, 10));
            Iterator iterator = slides.iterator();
            while (iterator.hasNext()) {
                ids.add(((SlideCard) iterator.next()).id);
            }
            // selectedIds follows slide order, not selection order, and drops selected ids no
            // longer present; with slides a, b, c and selection [c, x, a] it becomes [a, c].
            ArrayList selectedIds = new ArrayList<>();
            int idCount = ids.size();
            int idIndex = 0;
            while (idIndex < idCount) {
                Object id = ids.get(idIndex);
                idIndex++;
                String idText = (String) id;
                if (((List) selection.getValue()).contains(idText)) {
                    selectedIds.add(id);
                }
            }
            int selectedCount = selectedIds.size();
            // Both moves are computed for the single id vd.o_2.Z0 returns from selectedIds; when
            // that is null, findAdjacentSlide returns null and the move is unavailable.
            PptxSlideMove moveUp = findAdjacentSlide(-1, (String) vd.o_2.Z0(selectedIds), slides);
            PptxSlideMove moveDown = findAdjacentSlide(1, (String) vd.o_2.Z0(selectedIds), slides);
            Object[] confirmInputs = new Object[0];
            Object initialConfirm = composer.rememberedValue();
            if (initialConfirm == empty) {
                initialConfirm = new DefaultStateProvider(26);
                composer.updateRememberedValue(initialConfirm);
            }
            // Boolean state that decides whether the delete confirmation is shown further down.
            androidx.compose.runtime.MutableState confirmDelete = (androidx.compose.runtime.MutableState) s1.k_2.d(confirmInputs, (kotlin.jvm.functions.Function0) initialConfirm, composer, 48);
            String primaryLabel = oc.c3_2.c(oc.l1_2.p0, new Object[0], composer);
            String secondaryLabel = oc.c3_2.c(oc.l1_2.q0, new Object[0], composer);
            SlideManagerLoadKey effectKey = (SlideManagerLoadKey) loadState.getValue();
            // The StateEffect is rebuilt when any of its captured inputs change, and it is passed
            // along with the current load result as effectKey.
            boolean effectChanged = composer.changed(stale) | composer.changedInstance(model) | composer.changedInstance(slides) | composer.changed(selection)
                    | composer.changed(confirmDelete);
            Object effect = composer.rememberedValue();
            SlideManagerModel effectModel;
            List effectSlides;
            if (!effectChanged && effect != empty) {
                effectModel = model;
                effectSlides = slides;
            } else {
                effect = new StateEffect(stale, effectModel = model, effectSlides = slides, selection, confirmDelete, null, 3);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.g(composer, effectKey, (kotlin.jvm.functions.Function2) effect);
            androidx.compose.foundation.lazy.grid.LazyGridState listState = b0.f0_2.a(composer);
            // When the index slot reads 32, the dragged item, drag offset and drop target are
            // recreated, so a drag in progress does not carry over to a new current slide.
            int draggedReset = indexBits == 32 ? 1 : 0;
            Object dragged = composer.rememberedValue();
            if (draggedReset != 0 || dragged == empty) {
                dragged = f1.r_2.F(null);
                composer.updateRememberedValue(dragged);
            }
            androidx.compose.runtime.MutableState draggedState = (androidx.compose.runtime.MutableState) dragged;
            int offsetReset = indexBits == 32 ? 1 : 0;
            Object offset = composer.rememberedValue();
            if (offsetReset != 0 || offset == empty) {
                offset = f1.r_2.F(new b2.b_2(0L));
                composer.updateRememberedValue(offset);
            }
            androidx.compose.runtime.MutableState dragOffsetState = (androidx.compose.runtime.MutableState) offset;
            int targetReset = indexBits == 32 ? 1 : 0;
            Object target = composer.rememberedValue();
            if (targetReset != 0 || target == empty) {
                target = f1.r_2.F(null);
                composer.updateRememberedValue(target);
            }
            androidx.compose.runtime.MutableState dropTargetState = (androidx.compose.runtime.MutableState) target;
            // A null value from sizeClassLocal falls back to properties from w3.u_2.create(3,
            // false, false).
            androidx.compose.ui.window.DialogProperties provided = (androidx.compose.ui.window.DialogProperties) composer.consume(SlideEditorKt.sizeClassLocal);
            androidx.compose.ui.window.DialogProperties properties = provided == null ? w3.u_2.create(3, false, false) : provided;
            // Stands in for the result of the onDeleteSlides slot test in confirmChanged.
            boolean alwaysTrue = true;
            int selectedTotal;
            int total;
            ArrayList selectedList;
            androidx.compose.runtime.MutableState confirmState;
            boolean lockedState;
            // The onClose slot (bits 19-21) is shifted right by 18 into the first-argument slot,
            // and 0x180 marks the third argument, the content lambda, as static.
            rb.k_2.d(onClose, properties,
                    p1.k_2.d(-1972654720,
                    new ItemContent2(lockedState = locked, listState, effectSlides, draggedState, dropTargetState,
                    total = slideCount, selection, primaryLabel, onReorder, secondaryLabel, dragOffsetState,
                    currentSlideIndex, aspectRatio, selectedTotal = selectedCount, onClose, onAddSlide, effectModel,
                    selectedList = selectedIds, onDuplicate, confirmState = confirmDelete, moveUp, moveDown, 0),
                    composer), composer, dirty >> 18 & 0xe | 0x180, 0);
            // Each branch opens a replace group with its own key, so the dialog's remembered slots
            // are dropped when confirmation is turned off.
            if ((Boolean) confirmState.getValue()) {
                composer.startReplaceGroup(2022182413);
                String title = oc.c3_2.b(oc.l1_2.m0, selectedTotal, new Object[]{selectedTotal}, composer);
                String message = oc.c3_2.b(oc.l1_2.l0, selectedTotal, new Object[]{selectedTotal}, composer);
                String confirmLabel = oc.c3_2.c(oc.p1_2.G0, new Object[0], composer);
                // The masked test is true when the onDeleteSlides slot (bits 10-12) reads 2048,
                // the "changed" value, so a new delete callback rebuilds the task.
                boolean confirmChanged = composer.changed(confirmState) | composer.changed(lockedState) | composer.changed(total)
                        | composer.changed(selectedTotal) | ((dirty & 0x1c00) != 2048 ? false : alwaysTrue)
                        | composer.changedInstance(selectedList);
                Object confirm = composer.rememberedValue();
                androidx.compose.runtime.MutableState dialogState;
                if (!confirmChanged && confirm != empty) {
                    dialogState = confirmState;
                } else {
                    // The confirm task captures the locked flag, the selected and total counts,
                    // the delete callback, the selected ids and the dialog state.
                    ActionTask3 task = new ActionTask3(lockedState, selectedTotal, total, onDeleteSlides, selectedList,
                            dialogState = confirmState);
                    composer.updateRememberedValue(task);
                    confirm = task;
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirm;
                boolean dialogChanged = composer.changed(dialogState);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    // The dismiss handler is rebuilt only when a different dialog state object is
                    // passed.
                    dismiss = new StateUpdater7(17, dialogState);
                    composer.updateRememberedValue(dismiss);
                }
                // 196608 sets both bits of the sixth argument's slot (bits 16-17), marking the
                // literal true as static.
                pc.f0_2.a(title, message, confirmLabel, onConfirm, (kotlin.jvm.functions.Function0) dismiss, true, false, false, composer,
                        196608, 448);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2022691929);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means recomposition may rerun this function; the restart lambda repeats
        // the call with the original flags and the resolved select callback.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlideSorterRestart(file, currentSlideIndex, onReorder, onDeleteSlides, onDuplicate,
                    onAddSlide, onClose, busy, selectCallback, changed, defaults));
        }
    }

    /**
     * Returns whether a move was applied; for example, locked false with a move of "s3" to index 1
     * calls onReorder("s3", 1) and returns true, while a locked sorter or a null move returns
     * false without calling it.
     */
    public static final boolean tryReorder(boolean locked, kotlin.jvm.functions.Function2 onReorder, PptxSlideMove move) {
        if (!locked && move != null) {
            onReorder.invoke(move.slideId, move.targetIndex);
            return true;
        }
        return false;
    }

    /**
     * Draws one slide card. Its border, click handler and semantics depend on whether the slide is
     * selected or current, and a caption under it shows the slide number or a hidden label.
     */
    public static final void SlideThumbnail(SlideCard slide, float aspectRatio, boolean selected, boolean current,
            String positionLabel, List accessibilityActions, kotlin.jvm.functions.Function0 onTap, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-805702915);
        // Every slot is filled from the composer without consulting changed, then ORed onto it.
        int dirty = changed | (composer.changed(slide) ? 4 : 2) | (composer.changed(aspectRatio) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(current) ? 2048 : 1024)
                | (composer.changed(positionLabel) ? 16384 : 8192) | (composer.changedInstance(accessibilityActions) ? 131072 : 65536)
                | (composer.changedInstance(onTap) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // The masked value equals 0x492492 only when all eight slots read "same" and bit 0 is
        // clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            String firstStateText = oc.c3_2.c(oc.z1_2.f0, new Object[0], composer);
            String secondStateText = oc.c3_2.c(oc.z1_2.e0, new Object[0], composer);
            String actionText = oc.c3_2.c(oc.v0_2.E, new Object[0], composer);
            String fallbackTitle = oc.c3_2.c(oc.l1_2.i0, new Object[0], composer);
            // Title and preview texts that te.n_2.P0 rejects are dropped; if none remain, the
            // localized fallback title is used instead.
            Iterable texts = o7.s_2.x(new String[]{slide.title, slide.preview});
            ArrayList nonBlank = new ArrayList<>();
            List nonBlankList = nonBlank;
            for (Object text : texts) {
                if (!te.n_2.P0((String) text)) {
                    nonBlank.add(text);
                }
            }
            List parts = nonBlank.isEmpty() ? o7.s_2.w(fallbackTitle) : nonBlankList;
            // The spoken description combines positionLabel with those parts, joined by ", ".
            String description = vd.o_2.A0(vd.o_2.S0(o7.s_2.w(positionLabel), parts), ", ", null, null, null, 62);
            androidx.compose.ui.Alignment.Horizontal alignment = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // A node is created when inserting for the first time and reused otherwise; the
            // measure policy, locals, key hash and modifier are then written onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier sized = y.c_2.i(aspectRatio, y.q2_2.e(base, 1.0F), false);
            // The value 4 in the slide slot means a different slide, which rebuilds the
            // CleanupStep tag.
            int slideBits = dirty & 0xe;
            int slideChanged = slideBits == 4 ? 1 : 0;
            Object tag = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (slideChanged != 0 || tag == empty) {
                tag = new CleanupStep(11, slide);
                composer.updateRememberedValue(tag);
            }
            androidx.compose.ui.Modifier tagged = c2.e0_2.r(sized, (kotlin.jvm.functions.Function1) tag);
            // Semantics are rebuilt when the selected slot reads 256, when the slide changes, or
            // when any of the text or action inputs change.
            boolean semanticsChanged = (dirty & 0x380) == 256 | composer.changed(description)
                    | composer.changedInstance(accessibilityActions) | slideBits == 4 | composer.changed(actionText)
                    | composer.changed(firstStateText) | composer.changed(secondStateText);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new b1.u5_2(selected, description, accessibilityActions, slide, actionText, firstStateText,
                        secondStateText);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier described = d3.s_2.b(tagged, true, (kotlin.jvm.functions.Function1) semantics);
            d3.m_2 role = new d3.m_2(1);
            // 1048576 is the "changed" value of the onTap slot (bits 19-21).
            int tapChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object click = composer.rememberedValue();
            if (tapChanged != 0 || click == empty) {
                click = new b1.v_2(20, onTap);
                composer.updateRememberedValue(click);
            }
            androidx.compose.ui.Modifier clickable = f0.c_2.e(described, selected, false, role, (kotlin.jvm.functions.Function1) click, 10);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(6);
            long background = c2.v_2.d;
            // Selected or current cards get a border of width 3, others width 1.
            float borderWidth = !selected && !current ? (float) 1 : 3;
            long borderColor;
            // The current slide's colour wins over the selected colour; each branch uses its own
            // replace group key.
            if (current) {
                composer.startReplaceGroup(-214367589);
                borderColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).j;
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-214365446);
                borderColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-214363195);
                borderColor = c2.v_2.c(0.3F, ((b1.a2_2) composer.consume(b1.c2_2.a)).A);
                composer.endReplaceGroup();
            }
            b1.fa_2.a(clickable, shape, background, 0L, 0.0F, 0.0F, q.o_2.a(borderWidth, borderColor),
                    p1.k_2.d(-199007410, new EntryBinding(slide, selected, 3), composer), composer, 12583296, 56);
            String caption;
            // Hidden slides show a localized label instead of their number, which parsePdfPages
            // sets to 0.
            if (slide.hidden) {
                composer.startReplaceGroup(-214272818);
                caption = oc.c3_2.c(oc.l1_2.h0, new Object[0], composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-214271773);
                composer.endReplaceGroup();
                caption = String.valueOf(slide.number);
            }
            androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            zc.x_2.b(caption, y.a2_2.A(base, 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, captionStyle, composer, 48, 0, 65532);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlideThumbnailRestart(slide, aspectRatio, selected, current, positionLabel,
                    accessibilityActions, onTap, modifier, changed));
        }
    }

    /** Reads the slide list of a presentation; returns null when the file cannot be read. */
    public static final SlideManagerModel parsePdfPages(File file) {
        // The nested labelled blocks work like a try-with-resources. A failure to open the
        // document, to build the cards or to close it ends up as failure, which is turned into a
        // Result failure and then returned as null.
        le.k_2.g(file, "file");
        Object result;
        done: {
            Throwable failure;
            failed: {
                cc.j3_2 document;
                try {
                    document = cc.z2_2.o(14, file, null, null);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                try {
                    dc.v2_2 presentation = dc.w2_2.b(document);
                    dc.c4_2 slideSize = presentation.a;
                    // Width divided by height; a zero height gives infinity or NaN, which the next
                    // check rejects.
                    float ratio = (float) slideSize.a / slideSize.b;
                    Float ratioValue = ratio;
                    if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
                        ratioValue = null;
                    }
                    // A finite positive ratio is passed to o7.t_2.s with 0.5 and 3.5; otherwise
                    // the 16/9 default is used.
                    float aspectRatio = ratioValue != null ? o7.t_2.s(ratioValue.floatValue(), 0.5F, 3.5F) : 1.7777778F;
                    ArrayList refs = presentation.b;
                    ArrayList cards = new ArrayList<>(vd.p_2.R(refs, 10));
                    int refCount = refs.size();
                    int refIndex = 0;
                    int visibleNumber = 0;
                    while (refIndex < refCount) {
                        Object item = refs.get(refIndex);
                        refIndex++;
                        dc.b4_2 ref = (dc.b4_2) item;
                        Object content;
                        // A slide whose content cannot be read does not end the parse; it falls
                        // back to no lines and keeps its place and number.
                        try {
                            content = zf.l_2.W(document, ref.b);
                        } catch (Throwable e) {
                            content = o7.s_2.h(e);
                        }
                        if (content instanceof kotlin.Result.Failure) {
                            content = null;
                        }
                        dc.o3_2 slideContent = (dc.o3_2) content;
                        String text;
                        List lines;
                        // Text is split into lines, each line is trimmed, and empty lines are
                        // dropped.
                        if (slideContent != null && (text = slideContent.f(null)) != null) {
                            Iterable rawLines = te.n_2.X0(text);
                            ArrayList trimmed = new ArrayList<>(vd.p_2.R(rawLines, 10));
                            for (String line : (Iterable<String>) rawLines) {
                                trimmed.add(te.n_2.L1(line).toString());
                            }
                            ArrayList nonEmpty = new ArrayList<>();
                            lines = nonEmpty;
                            int trimmedCount = trimmed.size();
                            int lineIndex = 0;
                            while (lineIndex < trimmedCount) {
                                Object line = trimmed.get(lineIndex);
                                lineIndex++;
                                if (((String) line).length() > 0) {
                                    nonEmpty.add(line);
                                }
                            }
                        } else {
                            lines = null;
                        }
                        if (lines == null) {
                            lines = vd.v_2.g;
                        }
                        // Hidden slides get no number.
                        int number;
                        // Only visible slides advance the counter; refs visible, hidden, visible
                        // get the numbers 1, 0, 2.
                        if (ref.d) {
                            number = 0;
                        } else {
                            visibleNumber++;
                            number = visibleNumber;
                        }
                        String title;
                        // The title is the first line or "" if there are none; the preview is
                        // built from vd.o_2.o0(lines, 1) joined by spaces and passed to te.n_2.H1
                        // with 160.
                        cards.add(new SlideCard(number, ref.b, title = (title = (String) vd.o_2.u0(lines)) == null ? "" : title,
                                te.n_2.H1(160, vd.o_2.A0(vd.o_2.o0(lines, 1), " ", null, null, null, 62)), ref.d));
                    }
                    result = new SlideManagerModel(aspectRatio, cards);
                } catch (Throwable e) {
                    // The document is handed to a.a_2.q together with the error, and then the
                    // original error is rethrown; the error that leaves this block, the original
                    // unless that call throws, becomes failure.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            a.a_2.q(document, e);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                // On success the document is closed here; a failing close replaces the built model
                // with a failure, so the method returns null.
                try {
                    document.close();
                    break done;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            result = o7.s_2.h(failure);
        }
        return (SlideManagerModel) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /** Move of the given slide one step in the direction (-1 or 1), or null if it is not unique or would leave the list. */
    public static final PptxSlideMove findAdjacentSlide(int direction, String slideId, List slides) {
        // A null id, or a direction other than -1 or 1, yields null.
        if (slideId != null) {
            int found = -1;
            int inRange = 1;
            if (direction == -1 || direction == 1) {
                int position = 0;
                // The first card with a matching id gives the starting position.
                for (SlideCard card : (List<SlideCard>) slides) {
                    if (le.k_2.c(card.id, slideId)) {
                        found = position;
                        break;
                    }
                    position++;
                }
                // The id must occur exactly once; when two cards share it, no move is offered.
                if (found >= 0) {
                    int matches;
                    if (slides.isEmpty()) {
                        matches = 0;
                    } else {
                        Iterator iterator = slides.iterator();
                        matches = 0;
                        while (iterator.hasNext()) {
                            if (le.k_2.c(((SlideCard) iterator.next()).id, slideId) && ++matches < 0) {
                                o7.s_2.M();
                                throw null;
                            }
                        }
                    }
                    if (matches != 1) {
                        return null;
                    }
                    // With slides a, b, c and id "a", direction -1 gives target -1, which is out
                    // of range, so the result is null; direction 1 gives a move of "a" to index 1.
                    int targetPosition = found + direction;
                    Number number = targetPosition;
                    if ((targetPosition < 0 || targetPosition >= slides.size() ? 0 : inRange) == 0) {
                        number = null;
                    }
                    if (number != null) {
                        int targetIndex = number.intValue();
                        return new PptxSlideMove(slideId, targetIndex);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
