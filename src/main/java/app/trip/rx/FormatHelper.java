/*
 * Turns raw trip data into display text: decoded route points, clock and spelled-out durations,
 * distances, money, counts, trip codes, vehicle names, phone numbers and a trip summary with bold
 * values. The class holds no per-instance state and is used through INSTANCE, apart from two
 * static helpers. Every number formatted through getFormatter shares one NumberFormat read from
 * the lazy formatter$delegate, built by NumberFormatFactory. Most methods pass null input through
 * as null, while a null Resources or Context throws IllegalArgumentException carrying the
 * parameter name.
 */
package app.trip.rx;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.Patterns;

import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.resources.FontIds;
import app.resources.StringIds;
import app.resources.StringIds2;
import app.data.model.ServiceInfo;
import app.data.model2.Vehicle;
import i0.b.d.d;
import kotlin.Lazy;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FormatHelper {
  public static final FormatHelper INSTANCE = new FormatHelper();
  /**
   * Shared by every method that calls getFormatter; the NumberFormat is read through
   * Lazy.getValue, with NumberFormatFactory as the source handed to d.a.
   */
  public static final Lazy formatter$delegate = d.a(NumberFormatFactory.INSTANCE);

  private FormatHelper() {
  }

  // Decodes an encoded polyline string into a list of coordinates.
  public final List<LatLng> decodePolyline(String encodedString) {
    // Null or empty input yields null rather than an empty list.
    if (encodedString != null && encodedString.length() > 0) {
      int len = encodedString.length();
      // option is the read position in the string; lat and lng are running sums, because each
      // encoded pair is a delta from the previous point.
      int option = 0;
      int lat = 0;
      int lng = 0;

      ArrayList<LatLng> point = new ArrayList<>();

      while (option < len) {
        int shift = 0;
        int result = 1;

        int b;
        // Each character minus 64 adds a chunk at a bit offset that grows by 5; a chunk of 31 or
        // more means another character follows for the same value.
        do {
          b = encodedString.charAt(option++) - 63 - 1;
          result += b << shift;
          shift += 5;
        } while (b >= 31);

        // The low bit of result carries the sign: odd gives the bitwise complement of result >> 1,
        // a negative delta, and even gives result >> 1 itself.
        lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;

        // A latitude without a following longitude ends the decoding.
        if (option >= len) {
          break;
        }

        shift = 0;
        result = 1;

        do {
          b = encodedString.charAt(option++) - 63 - 1;
          result += b << shift;
          shift += 5;
        } while (b >= 31);

        lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;

        // The sums are in units of 1e-5 degrees, so a running lat of 1050000 becomes 10.5.
        point.add(new LatLng(lat * 1e-05, lng * 1e-05));
      }

      return point;
    } else {
      return null;
    }
  }

  /**
   * Splits a count of seconds into hours, minutes and seconds, renders each through its own
   * resource string and joins them with single spaces, leaving out zero parts; 3725 gives hours 1,
   * minutes 2, seconds 5 and so all three pieces, while 3600 gives only the hour piece.
   */
  public final String formatDuration(Number time, Resources resources) {
    if (resources != null) {
      String result;
      if (time != null) {
        long totalSeconds = time.longValue();
        StringBuilder builder = new StringBuilder();
        long secondsPerMinute = 60L;
        long seconds = totalSeconds % secondsPerMinute;
        // Minutes are taken modulo 60 because whole hours are reported separately; hours have no
        // cap, so 90000 seconds gives 25 hours.
        long minutes = (totalSeconds / secondsPerMinute) % secondsPerMinute;
        long hours = totalSeconds / 3600;
        String text;
        if (hours > 0L) {
          text = resources.getString(StringIds2.hour, new Object[]{getFormatter().format(hours)});
          builder.append(text);
        }

        if (minutes > 0L) {

          if (hours > 0L) {
            builder.append(" ");
          }

          text = resources.getString(StringIds2.minute, new Object[]{getFormatter().format(minutes)});
          builder.append(text);
        }

        if (seconds > 0L) {

          if (hours > 0L || minutes > 0L) {
            builder.append(" ");
          }

          text = resources.getString(StringIds2.second, new Object[]{getFormatter().format(seconds)});
          builder.append(text);
        } else if (hours == 0L && minutes == 0L) {
          text = resources.getString(StringIds2.second, new Object[]{getFormatter().format(seconds)});
          builder.append(text);
        }

        result = builder.toString();
      } else {
        // A null time falls back to the map_booking_fare_duration string instead of null.
        result = resources.getString(StringIds2.map_booking_fare_duration);
      }

      return result;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  /**
   * Clock-style elapsed time: 3,725,000 ms gives 01:02:05, while under an hour only minutes and
   * seconds show, so 125,000 ms gives 02:05.
   */
  public final String formatElapsedTime(long milliseconds) {
    String result;
    long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
    if (hours > 0L) {
      // Whole hours are subtracted first so minutes and seconds come from the remainder and stay
      // below 60.
      long remainder = milliseconds - TimeUnit.HOURS.toMillis(hours);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(remainder);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(remainder - TimeUnit.MINUTES.toMillis(minutes));
      result = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
    } else {
      long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds - TimeUnit.MINUTES.toMillis(minutes));
      result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    return result;
  }

  public final String formatDistanceKm(Number distance, Resources resources) {
    if (resources != null) {
      String text;
      if (distance == null) {
        text = null;
      } else {
        NumberFormat formatter = getFormatter();
        // Integer division by 10 drops the last digit before the float division by 100, so 12349
        // gives 1234 and then 12.34; a fractional input is already cut to a whole number by
        // longValue.
        Float kilometers = (float) (distance.longValue() / 10) / 100;
        text = resources.getString(StringIds2.common_format_distance_in_kilo_meter, new Object[]{formatter.format(kilometers)});
      }

      return text;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  public final String formatKilometers(long meters) {
    float kilo = meters / 1000.0F;
    // Always two decimals, e.g. 1500 gives 1.50 km; unlike formatDistanceKm this rounds rather
    // than truncates and uses no resource string.
    String formatted = String.format("%.02f km", Arrays.copyOf(new Object[]{kilo}, 1));
    return formatted;
  }

  /**
   * Same body as formatNumber: both go through the shared formatter and return null for null.
   */
  public final String formatPlainNumber(Number number) {
    return number == null ? null : getFormatter().format(number);
  }

  public final String formatNumber(Number number) {
    return number == null ? null : getFormatter().format(number);
  }

  public final String formatThousandsK(Number number) {
    if (number == null) {
      return null;
    } else {
      long value = number.longValue();
      // Integer division truncates, so 12999 gives 12k and anything under 1000 gives 0k; the
      // formatter also adds its grouping, so 1234000 gives 1,234k where commas group digits.
      Object[] args = new Object[]{getFormatter().format(value / (long) 1000)};
      String output = String.format("%sk", Arrays.copyOf(args, args.length));
      return output;
    }
  }

  public final String formatTwoDecimals(Number number) {
    String formatted;
    if (number != null) {
      // The value is formatted as a float rounded to two places, e.g. 3.14159 gives 3.14.
      float value = number.floatValue();
      Object[] args = new Object[]{value};
      formatted = String.format("%.2f", Arrays.copyOf(args, args.length));
    } else {
      formatted = null;
    }

    return formatted;
  }

  /** A millisecond time as the wallet history shows it, "HH:mm dd/MM/yyyy". */
  public static String formatDateTimeLong(long time) {
    return DateFormatUtil.INSTANCE.formatDay(time);
  }

  public final String formatMoney(Number money, Resources resources) {
    if (resources != null) {
      String text;
      if (money == null) {
        text = null;
      } else {
        NumberFormat formatter = getFormatter();
        text = formatter.format(money);
        // money.intValue() picks the plural form while the shown amount keeps whatever fraction
        // the formatter prints, so 1.5 uses the form for 1.
        text = resources.getQuantityString(StringIds.common_format_money, money.intValue(), new Object[]{text});
      }

      return text;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  public final String formatMoneyWhole(Number value, Resources resources) {
    // Unlike formatMoney, a null value throws, and the amount is formatted from longValue, so 1.9
    // shows as 1.
    if (value == null) {
      throw new IllegalArgumentException("value");
    } else if (resources != null) {
      NumberFormat formatter = getFormatter();
      String text = formatter.format(value.longValue());
      text = resources.getQuantityString(StringIds.common_format_money, value.intValue(), new Object[]{text});
      return text;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  // Codes shorter than five characters are returned unchanged; longer ones are shown by their first four.
  public final String formatTripCode(String tripCode, Resources resources) {
    if (resources != null) {
      String result;
      // A null code counts as length 0 and so comes back as null.
      if ((tripCode == null ? 0 : tripCode.length()) < 5) {
        result = tripCode;
      } else {
        Object[] args = new Object[1];
        if (tripCode == null) {
          result = null;
        } else {
          // E.g. ABCDEFG becomes ABCD, which is then placed into trip_code_in_confirm.
          result = tripCode.substring(0, 4);
        }

        args[0] = result;
        result = resources.getString(StringIds2.trip_code_in_confirm, args);
      }

      return result;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  /**
   * Name and plate each pass through k0.y.f.c and toString; both non-empty give
   * format_vehicle_name with the two, only one present gives that one alone, and neither, or a
   * null vehicle, gives null.
   */
  public final CharSequence formatVehicleName(Vehicle vehicle, Resources resources) {
    if (resources != null) {
      CharSequence result = null;
      if (vehicle != null) {
        String marketName = vehicle.getMarketName();
        String trimmedName;
        if (marketName != null) {
          trimmedName = k0.y.f.c(marketName).toString();
        } else {
          trimmedName = null;
        }

        String plate = vehicle.getPlate();
        String trimmedPlate;
        if (plate != null) {
          trimmedPlate = k0.y.f.c(plate).toString();
        } else {
          trimmedPlate = null;
        }

        boolean hasName = false;
        if (trimmedName != null && trimmedName.length() > 0) {
          hasName = true;
        }

        if (hasName && trimmedPlate != null && trimmedPlate.length() > 0) {
          result = resources.getString(StringIds2.format_vehicle_name, new Object[]{trimmedName, trimmedPlate});
        } else if (hasName) {
          return trimmedName;
        } else if (trimmedPlate == null || trimmedPlate.length() <= 0) {
          return null;
        } else {
          result = trimmedPlate;
        }
      }

      return result;
    } else {
      throw new IllegalArgumentException("resources");
    }
  }

  /**
   * Each call returns the same object from formatter$delegate, so all formatting in this class
   * shares one NumberFormat and its locale settings.
   */
  public final NumberFormat getFormatter() {
    Lazy delegate = formatter$delegate;
    return (NumberFormat) delegate.getValue();
  }

  public final Phonenumber.PhoneNumber parsePhoneNumber(String phoneNumber) {
    if (phoneNumber != null) {
      String trimmed = k0.y.f.c(phoneNumber).toString();
      if (trimmed != null) {
        try {
          // VN is the region assumed for numbers written without an international prefix; a parse
          // that throws, or a number not valid for that region, yields null.
          Phonenumber.PhoneNumber parsed = PhoneNumberUtil.getInstance().parse(trimmed, "VN");
          if (PhoneNumberUtil.getInstance().isValidNumberForRegion(parsed, "VN")) {
            return parsed;
          }
        } catch (Throwable e) {
          return null;
        }

      }
    }

    return null;
  }

  public final String formatPhoneE164(String phoneText) {
    Phonenumber.PhoneNumber phoneNumber = this.parsePhoneNumber(phoneText);
    // E.164 output is a plus sign, the country code and the national number with no separators.
    return phoneNumber == null ? null : PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
  }

  public final boolean isValidEmail(String email) {
    // The whole string must match Android's EMAIL_ADDRESS pattern, not just contain an address.
    return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  // Builds "trip code: #code\nservice: name" with the code and the service name in bold.
  public final CharSequence buildTripInfo(Context context, ServiceInfo service, String tripCode) {
    if (context == null) {
      throw new IllegalArgumentException("context");
    } else {
      String localizedServiceName = d.d(service == null ? null : service.getLocalizedName(context));
      String code = d.d(tripCode);
      // The # is added only to a non-null code, so the bold span below covers the # as well.
      if (code != null) {
        StringBuilder codeBuilder = new StringBuilder();
        codeBuilder.append("#");
        codeBuilder.append(code);
        code = codeBuilder.toString();
      }

      String tripCodeText = context.getString(StringIds2.trip_code) + ": " + code + "\n" + context.getString(StringIds2.service) + ": " + localizedServiceName;
      SpannableStringBuilder builder = new SpannableStringBuilder(tripCodeText);
      // Each bold span starts at the index k0.y.f.a returns for the value within the full text and
      // runs for the value's length; empty values get no span.
      if (code != null && code.length() > 0) {
        int start = k0.y.f.a(tripCodeText, code, 0, true, 2);
        int end = code.length() + start;
        builder.setSpan(new CustomTypefaceSpan(f0.b.k.c0.a(context, FontIds.sf_display_bold)), start, end, 34);
      }
      if (localizedServiceName != null && localizedServiceName.length() > 0) {
        int start = k0.y.f.a(tripCodeText, localizedServiceName, 0, true, 2);
        int end = localizedServiceName.length() + start;
        builder.setSpan(new CustomTypefaceSpan(f0.b.k.c0.a(context, FontIds.sf_display_bold)), start, end, 34);
      }
      return builder;
    }
  }

  /** A promotion code as the booking buttons show it: upper case, "" for none. */
  public static String formatPromoCode(String code, Resources resources) {
    return code != null ? code.trim().toUpperCase(java.util.Locale.ROOT) : "";
  }
}
