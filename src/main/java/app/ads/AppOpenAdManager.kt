/*
 * Caches a loaded ad with its load time and decides when it may be loaded or shown. Both loadState
 * and showAdIfEligible check lastShownTime against a minimum gap, apply the four-minute ad expiry
 * and call shouldShowAd, which reads stored counters and the last-ad time from AppPreferences. The
 * loading flag allows only one load at a time, and the load's completion listener clears it.
 * showAdIfEligible takes the cached ad out before any check, so a rejected ad is dropped. Each of
 * its exit paths invokes the same GuardedAction built from onDismiss, or hands it to the show
 * call's listener.
 */
package app.ads

import android.app.Activity
import android.content.Context
import kotlin.jvm.functions.Function0
import app.ripple.TaskDispatcher
import database.AppPreferences
import kotlinx.coroutines.flow.first
import postscript.AppContainerProvider
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps a cached ad, decides from the stored open and launch counters
 * whether it may be loaded or shown, and shows it.
 */
class AppOpenAdManager(val prefs: AppPreferences) {

    companion object {
        private const val MAX_TOTAL_OPENS = 3              // max opens before ads stop

        private const val MIN_DAYS_BETWEEN_ADS = 14
        private const val MIN_BG_MS_FOR_COLD = 10_000L
        /**
         * 240,000 ms is four minutes. Both loadState and showAdIfEligible treat an older cached ad
         * as stale.
         */
        private const val AD_EXPIRY_MS = 240_000L
        private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L
    }

    val cachedAd = AtomicReference<TimedAd?>(null)
    val loading = AtomicBoolean(false)

    /**
     * Zero means no show has been recorded. Volatile, so a write from one thread is visible to the
     * other methods on any thread.
     */
    @Volatile var lastShownTime: Long = 0L

    // ── Load state ────────────────────────────────────────────────────────────

    suspend fun loadState(ctx: Context, lastBackgroundAt: Long): ReadinessState {
        // With lastShownTime 1,000 and lastBackgroundAt 8,000, the gap of 7,000 is under 10,000,
        // so the result is NotYet. With lastShownTime 0 the result is NotDue.
        if (lastShownTime <= 0L || lastBackgroundAt - lastShownTime < MIN_BG_MS_FOR_COLD) {
            return if (lastShownTime <= 0L) ReadinessState.NotDue else ReadinessState.NotYet
        }
        val cached = cachedAd.get()
        if (cached != null && lastBackgroundAt - cached.loadedAt < AD_EXPIRY_MS) return ReadinessState.Ready
        if (!shouldShowAd(lastBackgroundAt)) return ReadinessState.NotDue
        // Only one load at a time
        if (!loading.compareAndSet(false, true)) return ReadinessState.NotYet
        // Catching failures from containerFor or loadAd clears the flag. Without this, loading
        // would stay true and block every later load.
        runCatching {
            val container = AppContainerProvider.containerFor(ctx.applicationContext)
            container.loadAd().addListener { loading.set(false) }
        }.onFailure { loading.set(false) }
        // A started load still reports NotYet, because the ad only arrives later.
        return ReadinessState.NotYet
    }

    // ── Show eligibility ──────────────────────────────────────────────────────

    /**
     * Decides if an ad should show given combined open count.
     */
    suspend fun shouldShowAd(now: Long): Boolean {
        val hasMigrated    = prefs.derivedFlow0.first()
        val totalOpens = prefs.derivedFlow1.first()
        val launchCount    = prefs.preferenceFlow18.first()
        val lastAdMs       = prefs.derivedFlow2.first()
        val installCount   = prefs.derivedFlow3.first()
        val adLoadCount    = prefs.derivedFlow4.first()
        val installAdLoads = prefs.derivedFlow6.first()

        // Sync total open count
        val syncedOpens = maxOf(totalOpens, if (hasMigrated) 1 else 0)
        // A true hasMigrated counts as at least one open even when the stored total is 0.
        if (syncedOpens >= MAX_TOTAL_OPENS) return false

        if (syncedOpens == 0) return launchCount >= 1

        // With launchCount 15, totalOpens 0 and installCount 0, the subtraction uses 1, so
        // launchesSince is 14 and hasEnoughLaunches is true.
        val launchesSince = launchCount - (if (totalOpens == 0) maxOf(installCount, 1) else installCount)
        val hasEnoughLaunches = launchesSince >= 10
        val hasReloaded     = adLoadCount > installAdLoads
        // Fourteen days is 1,209,600,000 ms. A lastAdMs of zero or below counts as no earlier ad.
        val timeEligible    = lastAdMs <= 0L || now - lastAdMs >= MIN_DAYS_BETWEEN_ADS * MILLIS_PER_DAY

        return (hasEnoughLaunches || hasReloaded) && timeEligible
    }

    // ── Process lifecycle ─────────────────────────────────────────────────────

    suspend fun recordLaunch(now: Long) {
        val hasMigrated    = prefs.derivedFlow0.first()
        val totalOpens = prefs.derivedFlow1.first()
        // Uses the same sync as shouldShowAd, plus one. With totalOpens 0 and hasMigrated true,
        // newTotal is 2.
        val newTotal       = maxOf(totalOpens, if (hasMigrated) 1 else 0) + 1
        val launchCount    = prefs.preferenceFlow18.first()
        val adLoadCount    = prefs.derivedFlow4.first()
        prefs.executeRequest(newTotal, now, launchCount, adLoadCount)
    }

    suspend fun saveTimestamp(now: Long) {
        prefs.recordAdShown()
        lastShownTime = now
    }

    suspend fun reset() {
        prefs.resetAdState()
        lastShownTime = 0L
        cachedAd.set(null)
    }

    // ── Show ──────────────────────────────────────────────────────────────────

    suspend fun showAdIfEligible(
        activity: Activity,
        guard: TaskDispatcher<Boolean>,
        onDismiss: Function0<Any?>,
        now: Long
    ) {
        val once = GuardedAction(AtomicBoolean(false), onDismiss)
        // Taking the ad out first stops two concurrent calls from showing the same ad. An ad
        // rejected below is not put back.
        val ad = cachedAd.getAndSet(null)
        if (ad == null || now - ad.loadedAt >= AD_EXPIRY_MS) {
            once.invoke(); return
        }
        // Require at least 10s since lastShownTime
        if (lastShownTime <= 0L || now - lastShownTime < 10 * 1000L) {
            once.invoke(); return
        }
        // A failure while reading prefs counts as not eligible. Because && short-circuits, guard
        // runs only when shouldShowAd returns true.
        val appContainer = runCatching { shouldShowAd(now) }.getOrDefault(false)
            && guard.invoke() && !activity.isFinishing && !activity.isDestroyed
        if (!appContainer) { once.invoke(); return }

        // A failure in recordLaunch is ignored, so the ad is still shown.
        runCatching { recordLaunch(now) }
        runCatching {
            val container = AppContainerProvider.containerFor(activity.applicationContext)
            container.showAd(activity, ad.ad).addListener { once.invoke() }
        }.onFailure { once.invoke() }
    }
}
