/*
 * Turns the register form's View into a UserInfo: it reads four fields, maps empty ones to null,
 * and takes the avatar URL from the RegisterView.
 */
package app.register

import android.view.View
import android.widget.EditText
import app.data.model2.UserInfo
import i0.b.d.d
import io.reactivex.functions.Function

class RegisterInputMapper<T : Any, R>(private val builder: RegisterView) : Function<T, R> {
    override fun apply(t: T): R {
        // The input must be a View; anything else fails this cast.
        return (t as View).run {
            // Only the nickname is trimmed, so a name of only spaces becomes null, while a full
            // name of only spaces is kept as it is.
            val name = findViewById<EditText>(app.R.id.registerInputName).text.toString().trim()
            val fullName = findViewById<EditText>(app.R.id.registerInputFullName).text.toString()
            val email = findViewById<EditText>(app.R.id.registerInputEmail).text.toString()
            val code = d.d(findViewById<EditText>(app.R.id.registerInputCode).text.toString())
            // The cast to R is unchecked, so R must accept a UserInfo.
            UserInfo(avatarUrl = builder.avatarUrl,
                    nickname = if (name.isNotEmpty()) name else null,
                    fullName = if (fullName.isNotEmpty()) fullName else null,
                    email = if (email.isNotEmpty()) email else null,
                    referralCode = code) as R
        }
    }
}
