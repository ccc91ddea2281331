// Own names missing from the first commit: PromoCodeInteractor picks the status bar style by these names
// (AppStyle.dark for the rider app, AppStyle.light for the driver app); they are AppStyle's Dark and Light.
package app.promocode.rib

import vn.fenradex.android.ui.app.AppStyle

val AppStyle.Companion.dark: AppStyle
    get() = AppStyle.Dark

val AppStyle.Companion.light: AppStyle
    get() = AppStyle.Light
