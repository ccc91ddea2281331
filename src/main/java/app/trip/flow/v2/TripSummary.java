/*
 * Builds a fixed display summary of one trip and serves it to a list or map item through the
 * ServiceInfo and MapClickListener getters. Its sources are the trip record, the parsed command
 * history, the start and end place names, the user profile, a rating and two lookup lists. The
 * constructor does all the work: it copies or derives every field once, matches the trip's payment
 * value and service id against the lists, and computes fees, discount and total. The text getters
 * only format stored fields, using FormatHelper and the caller's Context resources. equals and
 * hashCode cover the same field set, so summaries compare by value.
 */
package app.trip.flow.v2;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;

import app.trip.rx.FormatHelper;
import app.data.model.PaymentMethod;
import app.data.model.PaymentMethod2;
import app.data.model.ServiceMode;
import app.data.model.TripData;
import app.data.model.OnlineTripInfo;
import app.data.model.TripExchange;
import app.data.model.TripStatus;
import app.data.model.CommandParser.ParsedCommands;
import app.data.model2.RatingInfo;
import app.data.model2.UserInfoResponse;
import app.data.model2.Vehicle;
import app.booking.map.MapClickListener;
import app.booking.map.ServiceInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import vn.fenradex.android.ui.app.AppType;

public final class TripSummary implements ServiceInfo, MapClickListener {
  public final AppType appType;
  public final String code;
  /**
   * endLocation holds the trip's origin coordinates and startLocation holds its destination
   * coordinates, as the constructor assigns them.
   */
  public final LatLng endLocation;
  public final long fare;
  /**
   * Holds the first entry of the payments list whose value matches the trip's payment value, or
   * null if none does; getTitleText shows its localized name.
   */
  public final PaymentMethod driver;
  /**
   * Holds the trip's rider uid, which getName returns.
   */
  public final String driverName;
  public final String driverNote;
  /**
   * Holds the rider promotion plus the rider support amount, with a null amount counted as zero.
   */
  public final long fees;
  /**
   * Holds the transport service whose id matches the trip's service id, or null; getErrorText
   * returns text only when this is set.
   */
  public final app.data.model.ServiceInfo paymentDetail;
  /**
   * Holds the user's avatar URL, which getIconUrl returns.
   */
  public final String paymentMethod;
  /**
   * Holds the user's display name for AppType.Client, which getInfoText shows.
   */
  public final String plate;
  public final Number rating;
  public final LatLng startLocation;
  /**
   * Holds the driver uid, which getCode returns.
   */
  public final String status;
  public final String tripId;
  public final long total;
  /**
   * Null for cash trips, zero when the payment is overridden to cash, and otherwise the whole
   * subtotal; getNoteText shows it only when it is non-null.
   */
  public final Long discount;
  public final String note;
  public final boolean momoPayment;
  public final long tip;
  /**
   * Holds the trip's vehicle, which getDescriptionText formats.
   */
  public final Vehicle timeline;
  public final String title;
  public final String subtitle;
  public final boolean completed;
  public final boolean verified;
  public final ServiceMode serviceType;

  /**
   * Every argument except payments and transportServices may be null. A missing source leaves its
   * fields null, its amounts at zero and its flags false. The two lists must not be null:
   * Intrinsics throws on them before any field is set.
   */
  public TripSummary(TripData data, ParsedCommands commands, TripExchange exchange, UserInfoResponse userInfo, RatingInfo rating, List<PaymentMethod> payments, List<app.data.model.ServiceInfo> transportServices) {
    Intrinsics.checkParameterIsNotNull(payments, "payments");
    Intrinsics.checkParameterIsNotNull(transportServices, "transportServices");
    AppType appType = AppType.Client;
    this.appType = appType;
    // The trip key, driver uid, payment value and last command are read once here and then reused
    // by several fields below.
    OnlineTripInfo tripData = data != null ? data.getInfo() : null;
    String tripKey = data != null ? data.getTripKey() : null;
    Long paymentValue = tripData != null ? tripData.getPaymentValue() : null;
    String driverUid = data != null ? data.getDriverUid() : null;
    TripStatus lastCommand = commands != null ? commands.getLastCommand() : null;
    this.startLocation = data != null ? data.getDestinationLatLng() : null;
    this.endLocation = data != null ? data.getOriginLatLng() : null;
    this.driverName = data != null ? data.getRiderUid() : null;
    this.serviceType = data != null ? data.getDispatchStatus() : null;
    // True only when there is a trip key, a driver uid and a last command of DriverCompleted_D21
    // or AdminFinished_A52; a trip with both ids but a null last command stays false.
    this.completed = ((tripKey == null || driverUid == null) || !(lastCommand == TripStatus.DriverCompleted_D21 || lastCommand == TripStatus.AdminFinished_A52)) ? false : true;
    // Comparing with Boolean true makes a null verified flag read as false.
    this.verified = Intrinsics.areEqual(userInfo != null ? userInfo.getVerified() : null, Boolean.valueOf(true));
    this.plate = userInfo != null ? userInfo.displayName(appType) : null;
    this.rating = rating != null ? rating.getRating() : null;
    this.paymentMethod = userInfo != null ? userInfo.getAvatarUrl() : null;
    this.title = exchange != null ? exchange.getStartName() : null;
    this.code = exchange != null ? exchange.getStartAddress() : null;
    this.subtitle = exchange != null ? exchange.getEndName() : null;
    this.note = exchange != null ? exchange.getEndAddress() : null;
    this.status = driverUid;
    this.tripId = tripKey;
    Number fareValue;
    // The fare and the tip use their long value and fall back to 0 when the trip info or the
    // amount is null.
    this.fare = tripData != null && (fareValue = tripData.getFare()) != null ? fareValue.longValue() : 0L;
    Number fareAddition;
    this.tip = tripData != null && (fareAddition = tripData.getFareAddition()) != null ? fareAddition.longValue() : 0L;
    long fees = 0L;
    if (tripData != null) {
      Number fareRiderPromotion = tripData.getFareRiderPromotion();
      // Each part is boxed, defaulted to 0 when null, then unboxed and summed; for example,
      // promotion 5000 with a null support gives fees of 5000.
      long longValue = ((Number) java.util.Objects.requireNonNullElse(fareRiderPromotion != null ? Long.valueOf(fareRiderPromotion.longValue()) : null, Long.valueOf(0L))).longValue();
      Number fareRiderSupport = tripData.getFareRiderSupport();
      fees = longValue + ((Number) java.util.Objects.requireNonNullElse(fareRiderSupport != null ? Long.valueOf(fareRiderSupport.longValue()) : null, Long.valueOf(0L))).longValue();
    }
    this.fees = fees;
    this.timeline = tripData != null ? tripData.getVehicle() : null;
    // A linear search where the first method whose value, as a long, equals paymentValue wins.
    // areEqual treats two nulls as equal, so a trip with no payment value matches the first method
    // that has a null value. When nothing matches, driver stays null.
    PaymentMethod matchedPayment = null;
    Iterator<PaymentMethod> it = payments.iterator();
    while (it.hasNext()) {
      PaymentMethod next = it.next();
      Number value = next.getValue();
      if (Intrinsics.areEqual(value != null ? Long.valueOf(value.longValue()) : null, paymentValue)) {
        matchedPayment = next;
        break;
      }
    }
    this.driver = matchedPayment;
    // Example: fare 50000, tip 10000, promotion 5000 and support 3000 give fees of 8000 and a
    // subtotal of 52000.
    long subtotal = (this.fare + this.tip) - this.fees;
    // Nothing is charged for cash trips; a trip switched to cash is charged zero
    Number payment;
    Number overridePayment;
    // The payment is checked for cash before the override, so a cash trip keeps a null discount
    // whatever its override is.
    if (tripData != null && (payment = tripData.getPayment()) != null && payment.intValue() == PaymentMethod2.CASH.code) {
      this.discount = null;
    } else if (tripData != null && (overridePayment = tripData.getOverridePayment()) != null && overridePayment.intValue() == PaymentMethod2.CASH.code) {
      this.discount = 0L;
    } else {
      // Any other payment, including a null one, sets the discount to the whole subtotal.
      this.discount = subtotal;
    }
    Long l = this.discount;
    // A null discount subtracts nothing. With a subtotal of 52000, the total is 52000 for a cash
    // trip or a trip overridden to cash, and 0 otherwise.
    this.total = subtotal - (l != null ? l.longValue() : 0L);
    boolean momo = false;
    // momoPayment looks only at the trip's payment code, not at the override, and isEnabled
    // reports it.
    if (tripData != null) {
      Number paymentType = tripData.getPayment();
      if (paymentType != null && paymentType.intValue() == PaymentMethod2.MOMO.code) {
        momo = true;
      }
    }
    this.momoPayment = momo;
    // driverNote is whatever i0.b.d.d.d returns for the trip code; when there is no trip info, the
    // code passed in is null.
    this.driverNote = i0.b.d.d.d(tripData != null ? tripData.getTripCode() : null);
    app.data.model.ServiceInfo matchedService = null;
    Iterator<app.data.model.ServiceInfo> it2 = transportServices.iterator();
    while (it2.hasNext()) {
      app.data.model.ServiceInfo next2 = it2.next();
      Number transportOrServiceId = next2.getTransportOrServiceId();
      Number service;
      // The trip's service id is recomputed for each candidate. A null service matches the first
      // entry with a null id, and when nothing matches, paymentDetail stays null.
      Long serviceId = tripData != null && (service = tripData.getService()) != null ? Long.valueOf(service.longValue()) : null;
      if (Intrinsics.areEqual(transportOrServiceId != null ? Long.valueOf(transportOrServiceId.longValue()) : null, serviceId)) {
        matchedService = next2;
        break;
      }
    }
    this.paymentDetail = matchedService;
  }

  /**
   * Folds every field except serviceType into the hash, multiplying by 31 between fields and
   * counting a null as 0; these are the same fields that equals compares.
   */
  @Override
  public int hashCode() {
    Vehicle vehicle = this.timeline;
    int hashCode = (vehicle != null ? vehicle.hashCode() : 0) * 31;
    String str = this.tripId;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.status;
    hashCode = (((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.appType.hashCode()) * 31) + Long.hashCode(this.total)) * 31) + Boolean.hashCode(this.momoPayment)) * 31;
    Long l = this.discount;
    hashCode = (((hashCode + (l != null ? l.hashCode() : 0)) * 31) + Boolean.hashCode(this.completed)) * 31;
    str = this.plate;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    Number number = this.rating;
    hashCode = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
    str = this.paymentMethod;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.title;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.code;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.subtitle;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.note;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    LatLng latLng = this.startLocation;
    hashCode = (hashCode + (latLng != null ? latLng.hashCode() : 0)) * 31;
    latLng = this.endLocation;
    hashCode = (((((hashCode + (latLng != null ? latLng.hashCode() : 0)) * 31 + Long.hashCode(this.fare)) * 31 + Long.hashCode(this.tip)) * 31 + Boolean.hashCode(this.verified)) * 31 + Long.hashCode(this.fees)) * 31;
    PaymentMethod paymentMethod = this.driver;
    hashCode = (hashCode + (paymentMethod != null ? paymentMethod.hashCode() : 0)) * 31;
    str = this.driverName;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = this.driverNote;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    app.data.model.ServiceInfo transportService = this.paymentDetail;
    return hashCode + (transportService != null ? transportService.hashCode() : 0);
  }

  /**
   * The trip key serves as the service id.
   */
  @Override
  public String getServiceId() {
    return this.tripId;
  }

  @Override
  public ServiceMode getServiceType() {
    return this.serviceType;
  }

  /**
   * Enabled means the trip's payment code equals PaymentMethod2.MOMO's code.
   */
  @Override
  public boolean isEnabled() {
    return this.momoPayment;
  }

  /**
   * Returns true for the same instance. Otherwise it returns true only for another TripSummary
   * whose 25 compared fields all match; serviceType is never compared.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TripSummary) {
        TripSummary summary = (TripSummary) other;
        if (Intrinsics.areEqual(this.timeline, summary.timeline)) {
          if (this.total == summary.total) {
            if (Intrinsics.areEqual(this.discount, summary.discount)) {
              if (this.momoPayment == summary.momoPayment) {
                if (Intrinsics.areEqual(this.tripId, summary.tripId)) {
                  if (Intrinsics.areEqual(this.status, summary.status)) {
                    if (this.appType == summary.appType) {
                      if (this.completed == summary.completed) {
                        if (Intrinsics.areEqual(this.plate, summary.plate)) {
                          if (Intrinsics.areEqual(this.rating, summary.rating)) {
                            if (Intrinsics.areEqual(this.paymentMethod, summary.paymentMethod)) {
                              if (Intrinsics.areEqual(this.title, summary.title)) {
                                if (Intrinsics.areEqual(this.code, summary.code)) {
                                  if (Intrinsics.areEqual(this.subtitle, summary.subtitle)) {
                                    if (Intrinsics.areEqual(this.note, summary.note)) {
                                      if (this.fare == summary.fare) {
                                        if (this.tip == summary.tip) {
                                          if (this.fees == summary.fees) {
                                            if (this.verified == summary.verified) {
                                              if (Intrinsics.areEqual(this.startLocation, summary.startLocation)) {
                                                if (Intrinsics.areEqual(this.endLocation, summary.endLocation)) {
                                                  if (Intrinsics.areEqual(this.driver, summary.driver)) {
                                                    if (Intrinsics.areEqual(this.driverName, summary.driverName)) {
                                                      if (Intrinsics.areEqual(this.driverNote, summary.driverNote)) {
                                                        if (Intrinsics.areEqual(this.paymentDetail, summary.paymentDetail)) {
                                                          return true;
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Selected means the user profile's verified flag was true.
   */
  @Override
  public boolean isSelected() {
    return this.verified;
  }

  /**
   * Returns the driver uid, stored in status.
   */
  @Override
  public String getCode() {
    return this.status;
  }

  @Override
  public AppType getAppType() {
    return this.appType;
  }

  /**
   * The button shows the end address, stored in note.
   */
  @Override
  public CharSequence getButtonText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.note;
  }

  /**
   * FormatHelper turns the stored vehicle, which may be null, into its display name using the
   * context's resources.
   */
  @Override
  public CharSequence getDescriptionText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    FormatHelper formatHelper = FormatHelper.INSTANCE;
    Vehicle vehicle = this.timeline;
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    return formatHelper.formatVehicleName(vehicle, resources);
  }

  /**
   * Shows the rating formatted by FormatHelper's two-decimal formatter.
   */
  @Override
  public CharSequence getDetailText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return FormatHelper.INSTANCE.formatTwoDecimals(this.rating);
  }

  /**
   * Returns null unless both a matched transport service and driverNote exist; in that case
   * FormatHelper builds the trip info text from them.
   */
  @Override
  public CharSequence getErrorText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    CharSequence charSequence = null;
    if (this.paymentDetail != null) {
      String str = this.driverNote;
      if (str != null) {
        charSequence = FormatHelper.INSTANCE.buildTripInfo(context, this.paymentDetail, str);
      }
    }
    return charSequence;
  }

  /**
   * For positive fees, the formatted amount is appended to the builder from g0.d.a.a.a.a('-').
   * Zero or negative fees are returned as the formatted amount alone.
   */
  @Override
  public CharSequence getExtraText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    if (this.fees > 0) {
      StringBuilder append = g0.d.a.a.a.a('-');
      FormatHelper formatHelper = FormatHelper.INSTANCE;
      Long valueOf = Long.valueOf(this.fees);
      Resources resources = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
      return append.append(formatHelper.formatMoney(valueOf, resources)).toString();
    }
    FormatHelper formatHelper2 = FormatHelper.INSTANCE;
    Long valueOf2 = Long.valueOf(this.fees);
    Resources resources2 = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources2, "context.resources");
    return formatHelper2.formatMoney(valueOf2, resources2);
  }

  /**
   * Always returns null, so this item never has a footer.
   */
  @Override
  public CharSequence getFooterText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return null;
  }

  /**
   * The header shows the fare alone, without the tip or fees.
   */
  @Override
  public CharSequence getHeaderText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    FormatHelper formatHelper = FormatHelper.INSTANCE;
    Long valueOf = Long.valueOf(this.fare);
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    return formatHelper.formatMoney(valueOf, resources);
  }

  /**
   * The hint shows the tip amount.
   */
  @Override
  public CharSequence getHintText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    FormatHelper formatHelper = FormatHelper.INSTANCE;
    Long valueOf = Long.valueOf(this.tip);
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    return formatHelper.formatMoney(valueOf, resources);
  }

  /**
   * The label shows the start place name; the caption shows the end place name.
   */
  @Override
  public CharSequence getLabelText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.title;
  }

  @Override
  public CharSequence getCaptionText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.subtitle;
  }

  @Override
  public CharSequence getInfoText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.plate;
  }

  /**
   * Returns null for cash trips, where discount is null, so no note appears. Otherwise it formats
   * the discount as money, even when the discount is 0.
   */
  @Override
  public CharSequence getNoteText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    String str = null;
    if (this.discount != null) {
      long longValue = this.discount.longValue();
      FormatHelper formatHelper = FormatHelper.INSTANCE;
      Long valueOf = Long.valueOf(longValue);
      Resources resources = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
      str = formatHelper.formatMoney(valueOf, resources);
    }
    return str;
  }

  /**
   * The subtitle shows the computed total, after the discount.
   */
  @Override
  public CharSequence getSubtitleText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    FormatHelper formatHelper = FormatHelper.INSTANCE;
    Long valueOf = Long.valueOf(this.total);
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    return formatHelper.formatMoney(valueOf, resources);
  }

  /**
   * Shows the matched payment method's localized name, or null when no method matched.
   */
  @Override
  public CharSequence getTitleText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    PaymentMethod paymentMethod = this.driver;
    return paymentMethod != null ? paymentMethod.localizedName(context) : null;
  }

  /**
   * The warning shows the start address, stored in code.
   */
  @Override
  public CharSequence getWarningText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return this.code;
  }

  /**
   * Returns the rider uid, stored in driverName.
   */
  @Override
  public String getName() {
    return this.driverName;
  }

  /**
   * Returns the user's avatar URL, stored in paymentMethod.
   */
  @Override
  public String getIconUrl() {
    return this.paymentMethod;
  }
}
