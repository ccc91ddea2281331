package app.documentdetail

import android.content.Context
import app.data.model.DocumentTypeInfo
import io.reactivex.Observable
import vn.fenradex.android.data.ApiService

// The names the document screens read a document type and the static files by.

/** The type's name in the app language. */
fun DocumentTypeInfo.getTitle(context: Context): String? = getLocalizedName(context)

/** The document type's id, kept by the repository with the loaded type. */
val DocumentTypeInfo.timestamp: Number? get() = id

/** Field keys the type requires (lowercase). */
val DocumentTypeInfo.requiredFields: List<String> get() = requiredKeys

/** Field keys the type may have (lowercase). */
val DocumentTypeInfo.optionalFields: List<String> get() = optionalKeys

/** A static JSON file of the backend (vehicle.json, operating.json) as text. */
fun ApiService.getStaticFile(url: String): Observable<String> = downloadFile(url).map { it.string() }
