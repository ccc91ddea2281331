package vn.fenradex.android.data.model

/**
 * An item the back office reviews (a document or a vehicle): whether it was rejected, and why.
 */
interface Reviewable {
    val isRejected: Boolean
    val rejectReason: String?
}
