/*
 * Runs as a one-argument callback over text bodies. Each TextBody it receives is rendered by
 * SlideShapes.renderBox with the same slide, slide index, action sink, strings, snapshot and
 * shared Compose states captured at construction.
 */
package app.viewer;

import app.strings.LocalizedStrings2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import odf.OdpSlide;
import pptx.TextBody;
import androidx.compose.runtime.MutableState;

/**
 * Bundles the slide, its index and all the shared state holders once, so a single instance can be
 * applied to every text body of that slide.
 */
public final class ViewerEffectHandler implements Function1 {
    public final int slideIndex;
    public final OdpSlide slide;
    public final ActionSink actions;
    public final LocalizedStrings2 strings;
    public final PageSnapshot snapshot;
    public final SnapshotStateList items;
    public final MutableState longPressOffset;
    public final MutableState scale;
    public final MutableState cache;
    public final MutableState imageData;
    public final MutableState fontSize;
    public final SnapshotStateList listState;
    public final SnapshotStateList animateNext;

    public ViewerEffectHandler(int slideIndex, OdpSlide slide, ActionSink actions, LocalizedStrings2 strings, PageSnapshot snapshot, SnapshotStateList items, MutableState longPressOffset, MutableState scale,
            MutableState cache, MutableState imageData, MutableState fontSize, SnapshotStateList listState, SnapshotStateList animateNext) {
        this.slideIndex = slideIndex;
        this.slide = slide;
        this.actions = actions;
        this.strings = strings;
        this.snapshot = snapshot;
        this.items = items;
        this.longPressOffset = longPressOffset;
        this.scale = scale;
        this.cache = cache;
        this.imageData = imageData;
        this.fontSize = fontSize;
        this.listState = listState;
        this.animateNext = animateNext;
    }

    @Override
    public final Object invoke(Object arg) {
        TextBody box = (TextBody) arg;
        // The box must be non-null. Intrinsics.checkNotNullParameter fails before any rendering
        // starts when the argument is null.
        Intrinsics.checkNotNullParameter(box, "box");
        int slideIndex = this.slideIndex;
        OdpSlide slide = this.slide;
        // The captured states are passed straight through. Whatever renderBox changes in them is
        // seen by every other holder of the same state objects.
        SlideShapes.renderBox(actions, strings, snapshot, items, longPressOffset, scale, cache, imageData, fontSize, listState, animateNext, slideIndex, slide, box);
        return Unit.INSTANCE;
    }
}
