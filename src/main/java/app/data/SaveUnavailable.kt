package app.data

/** The source cannot be read: the provider reports no row, or it is missing or not permitted. */
object SaveUnavailable : EntryBinding {
    override fun toString(): String = "SaveUnavailable"
}
