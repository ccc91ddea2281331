/*
 * Maps a Unit event to a ConfirmBookingPresenter.ActionType chosen by a fixed integer code. The
 * companion object holds one shared instance per code, from 0 to 6.
 */
package app.booking.confirm

import i0.d.v.k

class ItemTypeMapper(private val type: Int) : k<Unit, ConfirmBookingPresenter.ActionType> {

    companion object {
        val PAYMENT: ItemTypeMapper = ItemTypeMapper(0)

        val PROMOTION: ItemTypeMapper = ItemTypeMapper(1)

        val PROMOTION_CODE: ItemTypeMapper = ItemTypeMapper(2)

        val TIP: ItemTypeMapper = ItemTypeMapper(3)

        val NOTE: ItemTypeMapper = ItemTypeMapper(4)

        val BOOK: ItemTypeMapper = ItemTypeMapper(5)

        val QR_CODE: ItemTypeMapper = ItemTypeMapper(6)
    }

    override fun apply(value: Unit): ConfirmBookingPresenter.ActionType {
        // Codes 1 and 2 both yield Promotion, so PROMOTION and PROMOTION_CODE produce the same
        // ActionType. Any code outside 0–6 can be passed through the public constructor, and such
        // a code throws NullPointerException.
        return when (type) {
            0 -> ConfirmBookingPresenter.ActionType.Payment
            1 -> ConfirmBookingPresenter.ActionType.Promotion
            2 -> ConfirmBookingPresenter.ActionType.Promotion
            3 -> ConfirmBookingPresenter.ActionType.Tip
            4 -> ConfirmBookingPresenter.ActionType.Note
            5 -> ConfirmBookingPresenter.ActionType.Book
            6 -> ConfirmBookingPresenter.ActionType.QRCode
            else -> throw NullPointerException()
        }
    }
}
