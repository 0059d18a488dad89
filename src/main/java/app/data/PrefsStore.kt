package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one Preferences store, file "ufo_prefs". */
val Context.ufoPrefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "ufo_prefs")
