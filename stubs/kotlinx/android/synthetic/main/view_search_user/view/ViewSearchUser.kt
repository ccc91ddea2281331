// Stand-in for the Kotlin Android Extensions synthetic views of layout view_search_user (plugin output, not served).
package kotlinx.android.synthetic.main.view_search_user.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

private fun <T : View> View.child(name: String): T =
    findViewById(resources.getIdentifier(name, "id", context.packageName))

val View.searchUserTitle: TextView get() = child("searchUserTitle")
val View.searchUserPhoneInput: EditText get() = child("searchUserPhoneInput")
val View.searchUserBtnAdd: View get() = child("searchUserBtnAdd")
val View.searchUserErrorMsg: TextView get() = child("searchUserErrorMsg")
val View.searchUserContent: View get() = child("searchUserContent")
