/*
 * Wraps one page of document results as Gson reads it: a more flag, a documents list and a
 * documentSubmissions list, which the approved, pending and hasMore getters pass straight through.
 * equals and hashCode compare the flag and both lists in order, treating a missing list like an
 * empty one.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentInfoList {
    @SerializedName("more")
    @Expose
    var more: Boolean? = null

    @SerializedName("documents")
    @Expose
    var documents: List<DocumentInfo>? = null

    @SerializedName("documentSubmissions")
    @Expose
    var documentSubmissions: List<DocumentInfo>? = null

    /** The approved documents, the submissions still pending and whether more pages follow, as the document list reads them. */
    val approved: List<DocumentInfo>? get() = documents

    val pending: List<DocumentInfo>? get() = documentSubmissions

    val hasMore: Boolean? get() = more

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DocumentInfoList

        if (if (more != null) more != that.more else that.more != null) return false

        // Lists are compared element by element; a null list counts as an empty one.
        val ownDocuments = documents
        val thatDocuments = that.documents
        val documentsSize = ownDocuments?.size ?: 0
        if (documentsSize != (thatDocuments?.size ?: 0)) return false
        // A nonzero size here means both lists are non-null and equally long, so get(index) on the
        // other list stays in range.
        if (documentsSize != 0) {
            ownDocuments?.forEachIndexed { index, document ->
                if (document != thatDocuments?.get(index)) return false
            }
        }

        val ownSubmissions = documentSubmissions
        val thatSubmissions = that.documentSubmissions
        val submissionsSize = ownSubmissions?.size ?: 0
        if (submissionsSize != (thatSubmissions?.size ?: 0)) return false
        if (submissionsSize != 0) {
            ownSubmissions?.forEachIndexed { index, submission ->
                if (submission != thatSubmissions?.get(index)) return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = if (more != null) more!!.hashCode() else 0
        // A null list hashes as an empty one, whose List hash is 1, matching equals, and element
        // hashes come from DocumentInfo.hashCode in list order.
        result = 31 * result + (documents ?: emptyList<DocumentInfo>()).hashCode()
        result = 31 * result + (documentSubmissions ?: emptyList<DocumentInfo>()).hashCode()
        return result
    }
}
