/*
 * Wraps a downstream collector and turns each incoming value into the form chosen by the mode
 * fixed at construction. Modes 0 to 3 read boolean preferences that default to false. Modes 4 and
 * 5 turn a Compose draw size or layout constraints into a Coil size, or emit nothing. Modes 6 to
 * 10 map strings or an enum ordinal to app values with fallbacks. Any other mode forwards non-null
 * values unchanged.
 */
package app.data

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.browse.SortKey
import app.document2.AppActionPreferences
import app.document2.DocumentContext
import coil.size.Dimension
import coil.size.Size as CoilSize
import support.ThemeMode
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import widgets.Candidate
import widgets.StorageFlags

class PreferenceFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts the value to the type its mode expects, and a mismatched upstream type
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // An absent key reads as null and is emitted as false.
                val raw = (value as Preferences).get(AppPreferences.FEEDBACK_CARD_DISMISSED_KEY) as Boolean?
                collector.emit(raw ?: false)
            }

            1 -> {
                val raw = (value as Preferences).get(AppPreferences.SETTING_KEY_R) as Boolean?
                collector.emit(raw ?: false)
            }

            2 -> {
                val raw = (value as Preferences).get(AppPreferences.PURE_BLACK_THEME_KEY) as Boolean?
                collector.emit(raw ?: false)
            }

            3 -> {
                val raw = (value as Preferences).get(AppPreferences.DYNAMIC_COLOR_KEY) as Boolean?
                collector.emit(raw ?: false)
            }

            4 -> {
                val size = value as Size
                // An unspecified draw size requests the original image size.
                if (size.isUnspecified) {
                    collector.emit(CoilSize.ORIGINAL)
                    return
                }
                val width = size.width
                val height = size.height
                // NaN fails every comparison, so a NaN or sub-half-pixel side skips emission; 0.4
                // by 100 emits nothing.
                if (!(width >= 0.5f && height >= 0.5f)) {
                    return
                }
                // An infinite side passes the check above but becomes Undefined here, so 99.6 by
                // infinity yields Pixels(100) by Undefined.
                collector.emit(CoilSize(if (!width.isInfinite() && !width.isNaN()) Dimension.Pixels(width.roundToInt()) else Dimension.Undefined, if (!height.isInfinite() && !height.isNaN()) Dimension.Pixels(height.roundToInt()) else Dimension.Undefined))
            }

            5 -> {
                val constraints = value as Constraints
                // Zero-sized constraints produce no size.
                if (!constraints.isZero) {
                    // Each bounded axis uses its max and each unbounded one becomes Undefined, so
                    // maxWidth 300 with unbounded height gives Pixels(300) by Undefined.
                    collector.emit(CoilSize(if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined, if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined))
                }
            }

            6 -> {
                val key = value as String
                // A key matching no entry falls back to SortKey.Name.
                val match = SortKey.entries.find { it.key == key }
                collector.emit(match ?: SortKey.Name)
            }

            7 -> {
                // A null value is replaced by "txt".
                collector.emit((value as String?) ?: "txt")
            }

            8 -> {
                val key = value as String
                val match = DocumentContext.entries.find { it.key == key }
                collector.emit(match ?: DocumentContext.LastOpened)
            }

            9 -> {
                collector.emit((value as String?) ?: "txt")
            }

            10 -> {
                // Only ordinals 1 and 2 pick a fixed theme, and every other ordinal maps to
                // System.
                val mode = when ((value as Crop).ordinal) {
                    1 -> ThemeMode.Light
                    2 -> ThemeMode.Dark
                    else -> ThemeMode.System
                }
                collector.emit(mode)
            }

            11 -> {
                collector.emit(Candidate(value))
            }

            12, 13 -> {
                // Both modes ignore the incoming value and always emit the default flags.
                collector.emit(StorageFlags.DEFAULT)
            }

            14 -> {
                collector.emit(value as AppActionPreferences)
            }

            else -> {
                // In pass-through mode, null values are dropped rather than forwarded.
                if (value != null) {
                    collector.emit(value)
                }
            }
        }
    }
}
