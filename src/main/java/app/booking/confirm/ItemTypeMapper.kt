package app.booking.confirm

import i0.d.v.k

/**
 * Codes 1 and 2 both yield Promotion. The Unit argument is ignored. Any code outside 0 to 6 throws
 * NullPointerException only when apply runs, not at construction.
 */
class ItemTypeMapper(private val type: Int) : k<Unit, ConfirmBookingItem.ActionType> {

    companion object {
        val PAYMENT: ItemTypeMapper = ItemTypeMapper(0)

        val PROMOTION: ItemTypeMapper = ItemTypeMapper(1)

        val PROMOTION_CODE: ItemTypeMapper = ItemTypeMapper(2)

        val TIP: ItemTypeMapper = ItemTypeMapper(3)

        val NOTE: ItemTypeMapper = ItemTypeMapper(4)

        val BOOK: ItemTypeMapper = ItemTypeMapper(5)

        val QR_CODE: ItemTypeMapper = ItemTypeMapper(6)
    }

    override fun apply(value: Unit): ConfirmBookingItem.ActionType {
        return when (type) {
            0 -> ConfirmBookingItem.ActionType.Payment
            1 -> ConfirmBookingItem.ActionType.Promotion
            2 -> ConfirmBookingItem.ActionType.Promotion
            3 -> ConfirmBookingItem.ActionType.Tip
            4 -> ConfirmBookingItem.ActionType.Note
            5 -> ConfirmBookingItem.ActionType.Book
            6 -> ConfirmBookingItem.ActionType.QRCode
            else -> throw NullPointerException()
        }
    }
}
