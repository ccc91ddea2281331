package vn.fenradex.android.ui.main.garage.vehicle.manager

/**
 * The two sections of the vehicle manager list: vehicles still waiting for review (Pending) and
 * reviewed ones (Approved).
 */
enum class VehicleStatus {
    Pending,
    Approved
}
