package app.external

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// The review prompt asks at most this often, and never more than MAX_REVIEW_PROMPTS times.
private const val MAX_REVIEW_PROMPTS = 3
private const val FIRST_PROMPT_MIN_OPENS = 3
private const val FIRST_PROMPT_MIN_ACTIONS = 2
private const val REPEAT_PROMPT_MIN_NEW_OPENS = 5
private const val REPEAT_PROMPT_MIN_NEW_ACTIONS = 3
private const val REPEAT_PROMPT_MIN_INTERVAL_MS = 60L * 24 * 60 * 60 * 1000

/**
 * How many review prompts were shown: the stored count wins, and the shown flag alone counts as 1
 * (a count of 3 with the flag gives 3, no count with the flag gives 1, neither gives 0).
 */
internal fun reviewAttempts(attempts: Any?, shown: Any?): Int =
    maxOf((attempts as? Number)?.toInt() ?: 0, if (shown == true) 1 else 0)

/**
 * Whether a review prompt is due at [now]. The first one waits for some successful opens and
 * meaningful actions; a later one also for enough new opens and actions since the last prompt and
 * a pause of 60 days. Never while [blocked] or not [enabled], and never after three prompts.
 */
internal fun isReviewDue(
    shown: Any?,
    attempts: Any?,
    openCount: Any?,
    lastPromptAt: Any?,
    lastPromptOpenCount: Any?,
    actionCount: Any?,
    lastPromptActionCount: Any?,
    now: Long,
    blocked: Boolean,
    enabled: Boolean,
): Boolean {
    if (!enabled || blocked) return false
    val prompts = reviewAttempts(attempts, shown)
    if (prompts >= MAX_REVIEW_PROMPTS) return false
    val opens = (openCount as? Number)?.toInt() ?: 0
    val actions = (actionCount as? Number)?.toInt() ?: 0
    if (prompts == 0) {
        return opens >= FIRST_PROMPT_MIN_OPENS && actions >= FIRST_PROMPT_MIN_ACTIONS
    }
    val lastAt = (lastPromptAt as? Number)?.toLong() ?: 0L
    // A clock set back before the last prompt counts as no pause at all.
    if (now < lastAt || now - lastAt < REPEAT_PROMPT_MIN_INTERVAL_MS) return false
    val newOpens = opens - ((lastPromptOpenCount as? Number)?.toInt() ?: 0)
    val newActions = actions - ((lastPromptActionCount as? Number)?.toInt() ?: 0)
    return newOpens >= REPEAT_PROMPT_MIN_NEW_OPENS && newActions >= REPEAT_PROMPT_MIN_NEW_ACTIONS
}

/**
 * Runs [listener] when this review task completes. The app's listeners take a task of any result
 * type (they are raw Java types), hence the cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Task<T>.submit(listener: OnCompleteListener<*>): Task<T> = addOnCompleteListener(listener as OnCompleteListener<T>)
