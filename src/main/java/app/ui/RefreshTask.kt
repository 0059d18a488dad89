/*
 * Animates a Drawing's color (variant 0) or size (variant 1) toward the value matching its
 * selected and enabled flags; any other variant only awaits awaitRefresh. When not selected the
 * change snaps at once, while a selected drawing animates with a spec taken from the
 * LocalSpaceRating composition value.
 */
package app.ui

import animation.Check
import graphics.Color2
import node.currentValueOf
import spacing.LocalSpaceAfter
import tokens.Stroke1
import unit.ColumnWidth

internal suspend fun Drawing.refreshTask(variant: Int) {
    when (variant) {
        0 -> {
            // Without a color animatable there is nothing to drive, so this variant ends with no
            // effect.
            val state = this.colorAnimatable ?: return
            // Fall back to the default colors when none were supplied.
            val particle = this.colors ?: run {
                val spaceBefore = currentValueOf(LocalSpaceBefore)
                val spaceAfter = currentValueOf(LocalSpaceAfter)
                Hashtab.defaults(
                    spaceBefore,
                    spaceAfter,
                )
            }
            // The color depends on selected and enabled, with the middle flag always false.
            val colorV12 = particle.color(
                this.selected,
                false,
                this.enabled,
            )
            val fitMode = Color2(
                colorV12,
            )
            val context = if (!this.selected) Check.snapSpec() else {
                val spaceRating = currentValueOf(LocalSpaceRating)
                spaceRating.animationSpec(
                    Stroke1.FastEffects,
                )
            }
            state.animateTo(
                fitMode,
                context,
            )
        }
        1 -> {
            val state = this.sizeAnimatable
            // The selected size needs enabled too; a selected but disabled drawing stays at
            // defaultSize.
            val eq = if (this.enabled && this.selected) this.selectedSize else this.defaultSize
            val columnWidth = ColumnWidth(
                eq,
            )
            val context = if (!this.selected) Check.snapSpec() else {
                val rep = currentValueOf(LocalSpaceRating)
                rep.animationSpec(
                    Stroke1.FastSpatial,
                )
            }
            state.animateTo(
                columnWidth,
                context,
            )
        }
        else -> awaitRefresh()
    }
}
