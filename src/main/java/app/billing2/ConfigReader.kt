/*
 * Turns a stream of raw values, mostly DataStore Preferences snapshots, into typed values for a
 * downstream collector, with an integer mode fixed at construction choosing one mapping. Each emit
 * casts the incoming value to the type that mode expects, then reads a key or builds a derived
 * object, substituting a default where the branch supplies one. Each call forwards exactly one
 * result, except modes 8 and 9, which may forward nothing. If the upstream value has the wrong
 * runtime type for the mode, the cast throws ClassCastException.
 */
package app.billing2

import androidx.datastore.preferences.core.Preferences
import database.AppPreferences
import database.FontFamily
import database.LineSpacing
import database.NightMode
import database.PageTheme
import database.PdfAppearance
import database.WebAppearance
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [mode] and forwards the result to [downstream]. */
class ConfigReader(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * This constructor always selects mode 7, which builds a CachedState from the preferences.
     */
    constructor(downstream: FlowCollector<Any?>, reader: StateReader) : this(downstream, 7)

    /**
     * Modes 0–2 and 12–14 have no default, so they forward null when their key is unset.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as Preferences)[StoreKeys.primaryValue])
            1 -> downstream.emit((value as Preferences)[StoreKeys.secondaryValue])
            2 -> downstream.emit((value as Preferences)[StoreKeys.tertiaryValue])
            3 -> {
                val prefs = value as Preferences
                val id = prefs[StoreKeys.recordId]
                // A record is built only when its id key is present. A missing time or count
                // becomes -1, a missing limit becomes Long.MAX_VALUE and a missing flag becomes
                // false. Without an id, null is emitted instead of a partly filled record.
                val record = if (id != null) {
                    StoredRecord(
                        id,
                        prefs[StoreKeys.recordTime] ?: -1L,
                        prefs[StoreKeys.recordCount] ?: -1,
                        prefs[StoreKeys.recordLimit] ?: Long.MAX_VALUE,
                        prefs[StoreKeys.recordFlag] ?: false,
                    )
                } else {
                    null
                }
                downstream.emit(record)
            }
            // Any positive number maps to true, and zero or a negative number maps to false.
            // Because toInt truncates first, 3 gives true while 0.7 becomes 0 and gives false.
            4 -> downstream.emit((value as Number).toInt() > 0)
            5 -> downstream.emit((value as StatusSnapshot).active)
            6 -> downstream.emit(value as Boolean)
            // The true argument marks the state as loaded, which is what modes 8 and 9 test.
            7 -> downstream.emit(CachedState(StateReader.read(value as Preferences), true))
            // Modes 8 and 9 act as filters: a state that is not loaded is dropped, and emit
            // returns without calling downstream.
            8 -> if ((value as CachedState).loaded) downstream.emit(value)
            9 -> if ((value as CachedState).loaded) downstream.emit(value)
            10 -> downstream.emit(mf.d_2.D(value as List<*>, ld.x_2.h))
            // Unlike most toggles here, showToolbar and keepScreenOn default to true when unset.
            11 -> downstream.emit((value as Preferences)[AppPreferences.showToolbar] ?: true)
            12 -> downstream.emit((value as Preferences)[AppPreferences.selectedTab])
            13 -> downstream.emit((value as Preferences)[AppPreferences.sortOrder])
            14 -> downstream.emit((value as Preferences)[AppPreferences.viewMode])
            15 -> downstream.emit((value as Preferences)[AppPreferences.keepScreenOn] ?: true)
            16 -> downstream.emit((value as Preferences)[AppPreferences.fullScreen] ?: false)
            17 -> {
                val encoded = (value as Preferences)[AppPreferences.pdfAppearance]
                // Stored as three ids; oversized or malformed values fall back to the defaults.
                val appearance = if (encoded != null && encoded.length <= 120) {
                    val parts = encoded.split(*charArrayOf())
                    // Only a split into exactly three parts is decoded. Each part is matched
                    // against its enum's ids on its own, so an unknown font id yields
                    // FontFamily.Default while the spacing and night mode parts are still used.
                    if (parts.size == 3) {
                        val fontFamily = FontFamily.entries.firstOrNull { it.id == parts[0] } ?: FontFamily.Default
                        val lineSpacing = LineSpacing.entries.firstOrNull { it.id == parts[1] } ?: LineSpacing.Comfortable
                        val nightMode = NightMode.entries.firstOrNull { it.id == parts[2] } ?: NightMode.Invert
                        PdfAppearance(fontFamily, lineSpacing, nightMode)
                    } else {
                        PdfAppearance()
                    }
                } else {
                    PdfAppearance()
                }
                downstream.emit(appearance)
            }
            18 -> {
                val encoded = (value as Preferences)[AppPreferences.webAppearance]
                // Stored as three ids; oversized or malformed values fall back to the defaults.
                val appearance = if (encoded != null && encoded.length <= 120) {
                    val parts = encoded.split(*charArrayOf())
                    // Same layout as the PDF case, but the third part selects a PageTheme. An
                    // unknown font or theme id falls back to FontFamily.Default or PageTheme.Theme
                    // respectively.
                    if (parts.size == 3) {
                        val fontFamily = FontFamily.entries.firstOrNull { it.id == parts[0] } ?: FontFamily.Default
                        val lineSpacing = LineSpacing.entries.firstOrNull { it.id == parts[1] }
                        val pageTheme = PageTheme.entries.firstOrNull { it.id == parts[2] } ?: PageTheme.Theme
                        WebAppearance(fontFamily, lineSpacing, pageTheme)
                    } else {
                        WebAppearance()
                    }
                } else {
                    WebAppearance()
                }
                downstream.emit(appearance)
            }
            19 -> downstream.emit((value as Preferences)[AppPreferences.autoRotate] ?: false)
            20 -> downstream.emit((value as Preferences)[AppPreferences.volumeKeyPaging] ?: false)
            // Numeric settings in modes 21–26 read as zero when unset. Mode 22 uses a Long zero.
            21 -> downstream.emit((value as Preferences)[AppPreferences.fontScale] ?: 0)
            22 -> downstream.emit((value as Preferences)[AppPreferences.lastOpenedAt] ?: 0L)
            23 -> downstream.emit((value as Preferences)[AppPreferences.pageMargin] ?: 0)
            24 -> downstream.emit((value as Preferences)[AppPreferences.lineWidth] ?: 0)
            25 -> downstream.emit((value as Preferences)[AppPreferences.brightness] ?: 0)
            26 -> downstream.emit((value as Preferences)[AppPreferences.scrollSpeed] ?: 0)
            // Boolean settings here default to false when unset. Any mode outside 0–28 reaches the
            // final branch, which reads crashReporting.
            27 -> downstream.emit((value as Preferences)[AppPreferences.hideStatusBar] ?: false)
            28 -> downstream.emit((value as Preferences)[AppPreferences.swipeToTurn] ?: false)
            else -> downstream.emit((value as Preferences)[AppPreferences.crashReporting] ?: false)
        }
    }
}
