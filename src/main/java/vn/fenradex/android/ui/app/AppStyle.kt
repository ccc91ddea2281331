/*
 * Sets a window's status bar background colour and icon tint from a colour resource and an icon
 * style, for either an Activity or a DialogFragment's dialog. Both public overloads pass a Window
 * to the private apply, and a null window makes the call do nothing. Equality over the two fields
 * lets styles be compared, and the companion holds three preset styles.
 */
package vn.fenradex.android.ui.app

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.resources.ColorIds

class AppStyle(@ColorRes val statusBgColor: Int, val statusIconStyle: Style) {

    enum class Style {
        Dark, Light
    }

    fun apply(activity: Activity) {
        apply(activity.window)
    }

    fun apply(fragment: DialogFragment) {
        apply(fragment.dialog?.window)
    }

    private fun apply(window: Window?) {
        val sdkVersion = Build.VERSION.SDK_INT
        val decorView: View
        when (statusIconStyle) {
            Style.Dark -> {
                decorView = window?.decorView ?: return
                // Light status bar icons: clear the dark-icon flag
                val flags = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                decorView.systemUiVisibility = flags
            }
            Style.Light -> {
                decorView = window?.decorView ?: return
                // Setting the light-status-bar flag makes the system draw dark icons, which suits
                // a light background.
                val flags = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                decorView.systemUiVisibility = flags
            }
        }
        window?.statusBarColor = ContextCompat.getColor(decorView.context, statusBgColor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppStyle

        if (statusBgColor != other.statusBgColor) return false
        if (statusIconStyle != other.statusIconStyle) return false

        return true
    }

    /**
     * Built from the same two fields that equals compares, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = statusBgColor
        result = 31 * result + statusIconStyle.hashCode()
        return result
    }


    companion object {
        val Dark = AppStyle(ColorIds.indigo_blue, Style.Dark)
        val Light = AppStyle(ColorIds.white, Style.Light)
        /**
         * Pairs a red background with Style.Dark, which clears the flag and gives light icons.
         */
        val Red = AppStyle(ColorIds.reddish_pink, Style.Dark)
    }
}
