/*
 * Persists referral reward flags and timestamps in a preferences DataStore and exposes them as a
 * flow. readState maps a Preferences snapshot into ReferralRewardState, filling defaults for
 * absent keys. updates reruns it on every emission of the store.
 */
package billing2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate yields one DataStore per process for this name, so every RewardStore
 * shares the same file.
 */
private val Context.referralRewards: DataStore<Preferences> by preferencesDataStore(name = "referral_rewards")

/**
 * The referral rewards of this install, kept in the "referral_rewards" preferences store. Every
 * stored state reaches [updates] as a loaded read.
 */
class RewardStore(context: Context) {

    // Uses the application context, so the store does not hold on to a shorter-lived context.
    private val store: DataStore<Preferences> = context.applicationContext.referralRewards

    // Exposed as a plain public field so Java callers read it without a getter.
    @JvmField
    val updates: Flow<ReferralRewardRead> = store.data.map { ReferralRewardRead(readState(it), true) }

    companion object {
        private val REFERRER_CHECKED = booleanPreferencesKey("referrer_checked")
        private val RECEIVED_GIFT = booleanPreferencesKey("received_gift")
        /**
         * The only string key; when absent it stays null, while the boolean keys default to false
         * and the long keys to 0.
         */
        private val SHARE_STARTED_VISIT = stringPreferencesKey("share_started_visit")
        private val SHARE_CLAIMED = booleanPreferencesKey("share_claimed")
        private val PRO_UNTIL_MILLIS = longPreferencesKey("pro_until_millis")
        private val GRANTED_AT_MILLIS = longPreferencesKey("granted_at_millis")

        /** Reads the reward state from [prefs]; a missing value counts as not yet recorded. */
        @JvmStatic
        fun readState(prefs: Preferences): ReferralRewardState = ReferralRewardState(
            prefs[REFERRER_CHECKED] ?: false,
            prefs[RECEIVED_GIFT] ?: false,
            prefs[SHARE_STARTED_VISIT],
            prefs[SHARE_CLAIMED] ?: false,
            prefs[PRO_UNTIL_MILLIS] ?: 0L,
            prefs[GRANTED_AT_MILLIS] ?: 0L,
        )
    }
}
