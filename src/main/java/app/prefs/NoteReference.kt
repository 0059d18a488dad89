package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import app.data.AppPreferences
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The edit that counts one more successful open: the stored count (0 when unset) plus one is
 * written and handed back through [result].
 */
class NoteReference(
    private val result: Ref.IntRef,
    preferences: AppPreferences,
    completion: Continuation<*>?,
    mode: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val count = (prefs[AppPreferences.SUCCESSFUL_OPEN_COUNT_KEY] ?: 0) + 1
        prefs[AppPreferences.SUCCESSFUL_OPEN_COUNT_KEY] = count
        result.element = count
    }
}
