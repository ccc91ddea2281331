package app.notification.list

import app.R

/*
 * How a notification row draws its icon, read from the notification's type number
 * (NotificationsInfo.Data.notificationType): the icon, the shape behind it and its tint.
 * The code keeps no per-type artwork, so every type takes the default notification icon on no
 * shape and untinted; a missing type is drawn the same way.
 */

/** The icon of a notification of this type. */
val Number?.iconRes: Int
    get() = R.drawable.ic_notification_default

/** The shape behind the icon, or null for none. */
val Number?.backgroundRes: Int?
    get() = null

/** The icon's tint (a color resource), or null for none. */
val Number?.textColor: Int?
    get() = null
