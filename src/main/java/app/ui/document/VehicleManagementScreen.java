package app.ui.document;

import android.net.Uri;

/**
 * The vehicle management screen's route: segments ROOT then VEHICLEMANAGEMENT (as
 * AppRoutes.getVehicle() builds it), pushed onto the MAIN stack by BaseActivity.
 */
public final class VehicleManagementScreen {
   public static final String NAME = "VEHICLEMANAGEMENT";

   public static final Companion Companion = new Companion();

   private VehicleManagementScreen() {
   }

   public static final class Companion {
      private Companion() {
      }

      /** A new route on every call: ROOT/VEHICLEMANAGEMENT. */
      public Uri create() {
         return new Uri.Builder().appendPath("ROOT").appendPath(NAME).build();
      }
   }
}
