/*
 * Immutable display data for a trip, all derived once in the constructor. It records whether to
 * show the trip, whether it is finished and paid, the matching service's icon, the dispatch status
 * and the exchange's end address. A null trip gives a hidden, not-completed instance with null
 * references. equals and hashCode leave out hasCompletedTrip, so instances differing only there
 * compare equal, although toString still prints it.
 */
package app.trip.flow.v2;

import app.booking.map.ClusterListener;
import app.data.model.CommandParser;
import app.data.model.OnlineTripInfo;
import app.data.model.ServiceInfo;
import app.data.model.ServiceMode;
import app.data.model.TripData;
import app.data.model.TripExchange;
import app.data.model.TripState;
import app.data.model.TripStatus;

import java.util.Iterator;
import java.util.List;

import k0.t.c.i;

public final class TripHomeDataClient implements ClusterListener {

	public final boolean isShow;
	public final boolean hasCompletedTrip;
	public final String serviceIcon;
	public final ServiceMode tripType;
	public final String address;

	public TripHomeDataClient(TripData trip, CommandParser.ParsedCommands commands, TripExchange exchange, List<ServiceInfo> serviceList) {
		// The service list is required even when trip is null.
		if (serviceList == null) {
			i.a("serviceList");
			throw null;
		}
		if (trip == null) {
			this.isShow = false;
			this.hasCompletedTrip = false;
			this.serviceIcon = null;
			this.tripType = null;
			this.address = null;
		} else {
			// Null commands leave both state and status null, which later makes the trip hidden.
			CommandParser.TripState tripState = commands != null ? commands.getState() : null;
			TripStatus tripStatus = commands != null ? commands.getLastCommand() : null;

			// Picks the first service whose id, as a Long, matches the trip's service id; with no
			// match the icon stays null.
			Iterator<ServiceInfo> it = serviceList.iterator();
			ServiceInfo serviceInfo = null;
			while (it.hasNext()) {
				ServiceInfo obj = it.next();
				Long tripServiceId = null;
				Number transportOrServiceId = obj.getTransportOrServiceId();
				Long l = transportOrServiceId != null ? transportOrServiceId.longValue() : null;
				OnlineTripInfo onlineTripInfo = trip.getInfo();
				if (onlineTripInfo != null) {
					Number numberService = onlineTripInfo.getService();
					tripServiceId = numberService != null ? numberService.longValue() : null;
				}
				if (i.a(l, tripServiceId)) {
					serviceInfo = obj;
					break;
				}
			}

			this.serviceIcon = serviceInfo != null ? serviceInfo.getIcon() : null;
			this.tripType = trip.getDispatchStatus();
			this.address = exchange != null ? exchange.getEndAddress() : null;

			boolean completed = false;
			// Completed needs all three: state FinishedTrip, last command D21 or A52, and pay
			// status COMPLETE or CONVERTED.
			if ((tripState == CommandParser.TripState.FinishedTrip) &&
					(tripStatus == TripStatus.DriverCompleted_D21 || tripStatus == TripStatus.AdminFinished_A52)) {
				OnlineTripInfo info = trip.getInfo();
				TripState payStatus = info != null ? info.getPayStatusEnum() : null;
				completed = payStatus == TripState.COMPLETE || payStatus == TripState.CONVERTED;
			}
			this.hasCompletedTrip = completed;

			// Shown while the trip is before FinishedTrip, or finished by the driver/admin but not yet paid
			boolean show = true;
			// Example: state FinishedTrip with command D21 and a null or other pay status stays
			// shown, while the same with COMPLETE is hidden. FinishedTrip with any other command
			// is hidden. Any state that is not before FinishedTrip and is not FinishedTrip itself
			// is hidden, and so is a null state.
			if (tripState == null || !tripState.isBefore(CommandParser.TripState.FinishedTrip.code)) {
				if (tripState == CommandParser.TripState.FinishedTrip && (tripStatus == TripStatus.DriverCompleted_D21 || tripStatus == TripStatus.AdminFinished_A52)) {
					OnlineTripInfo info = trip.getInfo();
					if (info != null) {
						TripState tripState1 = info.getPayStatusEnum();
						if (tripState1 != null && (tripState1 == TripState.COMPLETE || tripState1 == TripState.CONVERTED)) {
							show = false;
						}
					}
				} else {
					show = false;
				}
			}

			this.isShow = show;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TripHomeDataClient)) {
			return false;
		}
		TripHomeDataClient other = (TripHomeDataClient) o;
		if (isShow != other.isShow) {
			return false;
		}
		if (!i.a((Object) serviceIcon, (Object) other.serviceIcon)) {
			return false;
		}
		if (tripType != other.tripType) {
			return false;
		}
		return i.a((Object) address, (Object) other.address);
	}

	@Override
	public int hashCode() {
		// Mixes the same four fields that equals compares, so equal instances hash alike.
		int result = Boolean.hashCode(isShow) * 31;
		result = (result + (serviceIcon != null ? serviceIcon.hashCode() : 0)) * 31;
		result = (result + (tripType != null ? tripType.hashCode() : 0)) * 31;
		return result + (address != null ? address.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("TripHomeDataClient(isShow=");
		builder.append(isShow);
		builder.append(", ");
		builder.append("hasCompletedTrip=");
		builder.append(hasCompletedTrip);
		builder.append(", serviceIcon=");
		builder.append(serviceIcon).append(", ").append("tripType=");
		return builder.append(tripType).append(", address=").append(address).append(')').toString();
	}

	public boolean getHasCompletedTrip() {
		return hasCompletedTrip;
	}
}
