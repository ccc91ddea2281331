/*
 * Drives the app under Robolectric against the WithBackend server to send one personal document
 * and check it on both sides. The test seeds a document type as master data, signs up a rider,
 * opens the documents list from the profile tab, and fills the form: a photo file written from
 * Base64 text, a number set on the field, and a date from the picker. It then reads the stored
 * document from the backend account, closes the success dialog, checks the pending status on the
 * list, reopens the document and sends it a second time. inField finds the text box inside a named
 * form field.
 */
package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.fenradex.backend.BackendStore;

/**
 * Job 44: Profile -> Edit profile -> verify account opens the personal documents; the rider fills a document type
 * with a photo from the gallery, a number and an expiry date (the picker refuses a past one), sends it, and the list
 * shows it again, as the backend now holds it, pending review; it opens again with what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends WithBackend {

  /**
   * Waits up to 10 seconds for the named field, then looks inside it for the view named
   * documentInputViewEditText, where the value is typed and shown.
   */
  static View inField(AppRun run, String field) throws Exception {
    return AppRun.find(run.await(field, 10000), "documentInputViewEditText");
  }

  @Test public void documentWithPhotoAndExpiryIsSentAndListed() throws Exception {
    // The required string names the front photo, the number and the expiry date, which is what the
    // test fills; the back photo is only optional, so it is left empty.
    BookingTest.master("DocumentType/List/d7", "{\"id\":7,\"active\":true,\"name\":\"Citizen ID\",\"nameEn\":\"Citizen ID\","
        + "\"nameVi\":\"CCCD\",\"type\":2,\"sort\":1,\"required\":\"frontPhoto_docNo_expireDate\",\"optional\":\"backPhoto\"}");
    AppRun run = BottomBarTest.signUpToMain(backend, "0916000001");
    AppRun.settle(1000);
    run.click("bottomBarMyProfile");
    run.click("profileLayout1");
    run.click("profileVerifyAccountLayout");
    run.await("documentManagerItemText", 10000);
    AppRun.settle(2000);
    BookingTest.clickText(run, "Citizen ID");
    Activity activity = run.controller.get();
    // The photo is a temporary file with a .png suffix; its bytes come from the Base64 text
    // decoded just below.
    File photo = File.createTempFile("idcard", ".png");
    Files.write(photo.toPath(), Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    run.pickFromGallery("documentDetailLayoutFrontPhoto", photo);
    AppRun.settle(2000);
    ((android.widget.TextView) inField(run, "documentDetailLayoutDocumentNumber")).setText("079123456789");
    AppRun.tap(inField(run, "documentDetailLayoutExpireDate"));
    AppRun.settle(500);
    // Tapping the expiry field opens a DatePickerDialog, taken here as the latest dialog shown.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // The earliest pickable date must be within one minute before now; the minute allows for the
    // minimum being set when the picker opened, a moment before this check.
    assertTrue("no expiry date in the past", picker.getDatePicker().getMinDate() > System.currentTimeMillis() - 60000);
    // Calendar months count from zero, so 5 is June: 30 June 2031, which the reopened form shows
    // as 30/06/2031.
    picker.updateDate(2031, 5, 30);
    AppRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    AppRun.settle(1500);
    run.click("documentDetailBtnSubmitText");
    AppRun.settle(3000);
    // The number typed as 0916000001 is looked up in its +84 form, as the backend stores it.
    BackendStore.Account account = backend.store.findByPhone("+84916000001");
    assertEquals("the backend holds one document", 1, account.documents.size());
    JsonObject document = account.documents.get(0);
    assertEquals("079123456789", document.get("no").getAsString());
    assertNotNull("the photo was uploaded", document.get("frontImage"));
    Calendar expiry = Calendar.getInstance();
    // expirationDate is read as epoch milliseconds; only the year is compared, so a time zone
    // shift of hours cannot move 30 June into another year.
    expiry.setTimeInMillis(document.get("expirationDate").getAsLong());
    assertEquals(2031, expiry.get(Calendar.YEAR));
    String sent = activity.getString(app.R.string.submit_document_success);
    // Only a dialog that is still showing and holds the success text is closed with its OK button;
    // any other dialog is left alone.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      View root = dialog.getWindow().getDecorView();
      if (dialog.isShowing() && AppRun.texts(root).contains(sent)) {
        AppRun.tap(BookingTest.withText(root, activity.getString(app.R.string.ok)));
      }
    }
    assertNotNull("back on the list: " + run.texts(), run.await("documentManagerItemStatus", 10000));
    AppRun.settle(3000);
    // The pending label is taken from the app's own string resource, so the check follows whatever
    // text the resources hold.
    assertTrue("the list shows it pending: " + run.texts(), run.texts().contains(activity.getString(app.R.string.label_pending)));
    BookingTest.clickText(run, "Citizen ID");
    AppRun.settle(2000);
    assertEquals("it opens again with its number", "079123456789", ((TextView) inField(run, "documentDetailLayoutDocumentNumber")).getText().toString());
    assertEquals("and its expiry date", "30/06/2031", ((TextView) inField(run, "documentDetailLayoutExpireDate")).getText().toString());
    assertNotNull("and its photo", AppRun.find(run.await("documentDetailLayoutFrontPhoto", 1000), "documentDetailPhotoImage"));
    run.click("documentDetailBtnSubmitText");
    AppRun.settle(3000);
    // The count is read again from the account fetched earlier; still one after the second send
    // means no second entry was added.
    assertEquals("sent again, it stays one submission", 1, account.documents.size());
  }
}
