/*
 * Adapts each upstream flow value for a downstream collector, with an integer fixed at
 * construction choosing one conversion. Each conversion first casts the value to the type it
 * expects. Most branches read one key from a preferences snapshot, often substituting a default
 * when the key is absent. Other branches join text rows, build a subscription chronology from
 * several keys, parse slash-separated appearance strings, or pass on only reward reads marked as
 * loaded. Nothing is kept between emissions, so each value is converted independently of the ones
 * before it.
 */
package app.viewer

import billing2.BillingEntitlementSnapshot
import billing2.ProStateStore
import billing2.ReferralRewardRead
import billing2.RewardStore
import billing2.SubscriptionChronology
import app.data.AppPreferences
import app.data.Density
import app.data.Inversion
import app.data.Layout2
import app.data.PdfAppearance
import app.data.ThemeStyle
import app.data.WebAppearance
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences as KeyedValues
import util.Checks

/**
 * Maps each upstream value to the value passed on to [downstream]; [index] selects the mapping.
 */
class ThrottleFlow(
    val downstream: FlowCollector<Any?>,
    val index: Int,
) : FlowCollector<Any?> {

    // The reward store is not kept; this collector always uses the reward-read mapping.
    constructor(downstream: FlowCollector<Any?>, rewardStore: RewardStore) : this(downstream, 8)

    override suspend fun emit(value: Any?) {
        // Indexes 0 through 28 each have their own branch, and any other index, including a
        // negative one, falls through to the final branch.
        when (index) {
            0 -> {
                val value = value as Pair<List<IndexedTextRow>, Boolean>
                val terminalRows = value.component1()
                // An empty row list gives null rather than an empty string, so downstream can tell
                // no text apart from blank text; the paired Boolean is passed on unchanged either
                // way.
                val terminalText = if (terminalRows.isEmpty()) {
                    null
                } else {
                    buildString {
                        for (row in terminalRows) {
                            append(row.text)
                            // A newline follows a row only when its end lies before the next row's
                            // start. For example, end 10 with nextStart 11 adds one, while end 10
                            // with nextStart 10 joins the two rows directly.
                            if (row.end < row.nextStart) append('\n')
                        }
                    }
                }
                downstream.emit(
                    value = terminalText to value.component2(),
                )
            }
            1 -> {
                val prefs = value as KeyedValues
                // An absent key is emitted as null, with no default substituted here or in the
                // next two branches.
                val entitlementAuthority = prefs[ProStateStore.LIFETIME_KEY]
                downstream.emit(
                    value = entitlementAuthority,
                )
            }
            2 -> {
                val prefs = value as KeyedValues
                val subscriptionAuthority = prefs[ProStateStore.SUBSCRIPTION_KEY]
                downstream.emit(
                    value = subscriptionAuthority,
                )
            }
            3 -> {
                val prefs = value as KeyedValues
                val firstPlayAnswerSeen = prefs[ProStateStore.SEEN_KEY]
                downstream.emit(
                    value = firstPlayAnswerSeen,
                )
            }
            4 -> {
                val prefs = value as KeyedValues
                val validMillis = prefs[ProStateStore.WALL_KEY]
                // A chronology is built only when the wall-clock key is stored. The other four
                // keys then fall back one by one to -1, -1, Long.MAX_VALUE and false.
                val subscriptionChronology = if (validMillis != null) {
                    SubscriptionChronology(
                        validMillis,
                        prefs[ProStateStore.ELAPSED_KEY] ?: -1L,
                        prefs[ProStateStore.BOOT_KEY] ?: -1,
                        prefs[ProStateStore.AGE_KEY] ?: Long.MAX_VALUE,
                        prefs[ProStateStore.VALID_KEY] ?: false,
                    )
                } else {
                    null
                }
                downstream.emit(
                    subscriptionChronology,
                )
            }
            5 -> {
                val providers = value as Number
                // The count is truncated to Int before the comparison, so 0.9 becomes 0 and gives
                // false, while any count of 1 or more gives true.
                val couldSatisfy = providers.toInt() > 0
                downstream.emit(couldSatisfy)
            }
            6 -> {
                val t = value as BillingEntitlementSnapshot
                downstream.emit(t.awaitingFirstPlayAnswer)
            }
            7 -> {
                downstream.emit(value as Boolean)
            }
            8 -> {
                // The state read from the snapshot is always wrapped with its loaded flag set to
                // true.
                val prefs = value as KeyedValues
                downstream.emit(
                    ReferralRewardRead(
                        RewardStore.readState(prefs),
                        true,
                    ),
                )
            }
            9 -> {
                val displayedRead = value as ReferralRewardRead
                // A read whose loaded flag is false is dropped rather than forwarded, so
                // downstream sees only loaded state.
                if (displayedRead.loaded) downstream.emit(displayedRead)
            }
            10 -> {
                val read = value as ReferralRewardRead
                if (read.loaded) downstream.emit(read)
            }
            11 -> {
                // Subtracting an empty set removes nothing, so the result is a new list with the
                // same elements in the same order.
                downstream.emit((value as List<*>) - emptySet<Any?>())
            }
            12 -> {
                value as KeyedValues
                downstream.emit(
                    value = value[AppPreferences.SHOW_RECENT_FILES_KEY] ?: true,
                )
            }
            13 -> {
                value as KeyedValues
                // An absent sort mode is emitted as null, with no default, as in the next two
                // branches.
                downstream.emit(
                    value = value[AppPreferences.RECENTS_SORT_MODE_KEY],
                )
            }
            14 -> {
                value as KeyedValues
                downstream.emit(
                    value = value[AppPreferences.BROWSE_SORT_MODE_KEY],
                )
            }
            15 -> {
                val value = value as KeyedValues
                downstream.emit(
                    value = value[AppPreferences.NEW_FILE_TYPE_KEY],
                )
            }
            16 -> {
                value as KeyedValues
                // An absent key gives an empty set rather than null.
                downstream.emit(value = value[AppPreferences.VIEWER_OPEN_MODES_KEY] ?: emptySet<String>())
            }
            17 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.TEXT_WRAP_LINES_KEY] ?: true)
            }
            18 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.PDF_NIGHT_MODE_KEY] ?: false)
            }
            19 -> {
                val prefs = value as KeyedValues
                val raw = prefs[AppPreferences.PDF_APPEARANCE_KEY]
                // A stored string longer than 120 characters is not parsed and yields the default
                // appearance.
                downstream.emit(if (raw != null && raw.length <= 120) {
                    val parts = raw.split('/')
                    // The stored form is three keys joined by slashes. For example, "a/b" splits
                    // into two parts and yields the default appearance, while a three-part string
                    // is matched part by part, each unknown key taking its own fallback.
                    if (parts.size == 3) {
                        PdfAppearance(
                            Layout2.entries.find { it.key == parts[0] } ?: Layout2.Default,
                            Density.entries.find { it.key == parts[1] } ?: Density.Comfortable,
                            Inversion.entries.find { it.key == parts[2] } ?: Inversion.Invert,
                        )
                    } else PdfAppearance()
                } else PdfAppearance())
            }
            20 -> {
                val prefs = value as KeyedValues
                val raw = prefs[AppPreferences.WEB_APPEARANCE_KEY]
                downstream.emit(
                    if (raw != null && raw.length <= 120) {
                        val parts = raw.split('/')
                        if (parts.size == 3) WebAppearance(
                            Layout2.entries.find { it.key == parts[0] } ?: Layout2.Default,
                            Density.entries.find { it.key == parts[1] },
                            ThemeStyle.entries.find { it.key == parts[2] } ?: ThemeStyle.Theme,
                        ) else WebAppearance()
                    } else WebAppearance(),
                )
            }
            21 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.EDITOR_PRICING_NOTICES_SEEN_KEY] ?: emptySet<String>())
            }
            22 -> {
                val p = value as KeyedValues
                downstream.emit(
                    value = p[AppPreferences.SUCCESSFUL_OPEN_COUNT_KEY]
                        ?: 0,
                )
            }
            23 -> {
                val p = value as KeyedValues
                downstream.emit(
                    value = p[AppPreferences.REVIEW_PROMPT_SHOWN_KEY]
                        ?: false,
                )
            }
            24 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.REVIEW_PROMPT_ATTEMPTS_KEY] ?: 0)
            }
            25 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.REVIEW_PROMPT_LAST_AT_KEY] ?: 0L)
            }
            26 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.REVIEW_PROMPT_LAST_OPEN_COUNT_KEY] ?: 0)
            }
            27 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.MEANINGFUL_ACTION_COUNT_KEY] ?: 0)
            }
            28 -> {
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.DELIGHT_OUTCOME_COUNT_KEY] ?: 0)
            }
            else -> {
                // This branch runs for index 29 and for any index outside 0 to 28, and an absent
                // count becomes 0.
                value as KeyedValues
                downstream.emit(value = value[AppPreferences.REVIEW_PROMPT_LAST_ACTION_COUNT_KEY] ?: 0)
            }
        }
    }
}
