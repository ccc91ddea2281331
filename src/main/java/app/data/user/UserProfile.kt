package app.data.user

import app.data.model2.DriverRating
import e.a.a.d.contracts.Metrics

/**
 * The signed-in user as the local store keeps it: names, contact, avatar, balance and flags.
 */
interface UserProfile {
    var userId: String?
    var fullName: String?
    var nickName: String?
    var phoneNumber: String?
    var email: String?
    var avatarUrl: String?
    var balance: Metrics?
    var infoVerified: Boolean
    var isEmailVerified: Boolean
    var isHasPin: Boolean
    var statInfo: DriverRating?
}
