// Stand-in for autodispose-android-ktx (not served): View.scope() under the ktx package, handing on to autodispose-android.
package com.uber.autodispose.android.ktx

import android.view.View
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.scope as viewScope

fun View.scope(): ScopeProvider = viewScope()
