package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 22 and 23 on the on-trip screen once a driver has accepted: the chat with the driver goes through the trip's
 * Firestore chat (trips/ID/chat) both ways; Call opens the phone dialer on the driver's number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallTest extends WithBackend {

  @BeforeClass public static void seedBackend() throws Exception {
    OnTripTest.seed(backend);
  }

  /** Each test starts as a new install (the stand-ins keep the last test's rider). */
  @Before public void freshInstall() {
    AppRun.freshInstall();
  }

  static List<DocumentSnapshot> chat(String tripId) {
    List<DocumentSnapshot> messages = new ArrayList<>();
    for (Object d : FirebaseFirestore.getInstance().collection("trips/" + tripId + "/chat").get().getResult()) {
      messages.add((DocumentSnapshot) d);
    }
    return messages;
  }

  @Test public void riderAndDriverChat() throws Exception {
    OnTripTest.Trip trip = OnTripTest.book(backend, "0916000003");
    OnTripTest.driverAccepts(backend, trip);
    AppRun run = trip.run;
    run.click("onTripBtnMessage");
    assertNotNull("the chat opens: " + run.texts(), run.await("chatInputText", 10000));
    run.type("chatInputText", "Hello driver");
    run.click("chatBtnSend");
    OnTripTest.elapse(2000);
    List<DocumentSnapshot> sent = chat(trip.id);
    assertEquals("the message is in the trip's chat", 1, sent.size());
    assertEquals("Hello driver", sent.get(0).getString("content"));
    assertEquals(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid(), sent.get(0).getString("uid"));
    String driverId = backend.store.findByPhone("+84911000009").id; // the driver's app writes as the driver
    Map<String, Object> answer = new HashMap<>();
    answer.put("content", "I am at the gate");
    answer.put("sender", driverId);
    answer.put("uid", driverId);
    answer.put("type", "Text");
    answer.put("timestamp", System.currentTimeMillis());
    FirebaseFirestore.getInstance().putDocument("trips/" + trip.id + "/chat/answer", answer);
    OnTripTest.awaitText(run, "I am at the gate");
    TextView theirs = (TextView) AppRun.find(run.root(), "chatMessageContentLeft");
    TextView mine = (TextView) AppRun.find(run.root(), "chatMessageContentRight");
    assertEquals("the driver's message shows on the driver's side", "I am at the gate", theirs.getText().toString());
    assertEquals("the rider's message shows on the rider's side", "Hello driver", mine.getText().toString());
    AppRun.assertLaidOut(mine, theirs);
    android.graphics.Rect right = AppRun.reach(mine), left = AppRun.reach(theirs);
    assertTrue("the rider's message at the right, the driver's at the left", right.left > left.left && right.right > left.right);
  }

  @Test public void callOpensTheDialerOnTheDriversNumber() throws Exception {
    OnTripTest.Trip trip = OnTripTest.book(backend, "0916000004");
    OnTripTest.driverAccepts(backend, trip);
    trip.run.click("onTripBtnCall");
    OnTripTest.elapse(1000);
    Intent started;
    do {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (started != null && !Intent.ACTION_DIAL.equals(started.getAction()));
    assertNotNull("the dialer opens", started);
    assertEquals("tel:" + OnTripTest.DRIVER_PHONE, started.getData().toString());
  }

  /**
   * Job 23 in the app: with calls enabled the app keeps a session with the call server (stand-in) for the driver;
   * the driver calls, the call push opens the call screen with the driver's name, the rider answers and hangs up.
   */
  @Test public void callInAppOpensAndHangsUp() throws Exception {
    vn.fenradex.backend.CallServer calls = vn.fenradex.backend.CallServer.startForApp(backend.store);
    try {
      acceptedTripWithCalls(calls, "0917000001");
      String callId = calls.ring(OnTripTest.DRIVER_PHONE, "0917000001");
      assertNotNull("the rider's app is connected: " + calls.events, callId);
      PushTest.push("milatroPushNotification", "{\"callId\":\"" + callId + "\"}");
      android.app.Activity screen = callScreen("the push opens the call screen");
      android.view.View root = screen.getWindow().getDecorView();
      awaitText(root, "RINGING");
      assertTrue("the driver calls: " + AppRun.texts(root), AppRun.texts(root).containsAll(java.util.Arrays.asList("Tran Van Binh", "RINGING")));
      AppRun.tap(BookingTest.withText(root, "Accept"));
      assertTrue("answered: " + calls.events, calls.await("CALL_STATE 200 " + callId, 10000));
      awaitText(root, "ANSWERED");
      assertTrue("the call is on: " + AppRun.texts(root), AppRun.texts(root).contains("ANSWERED"));
      hangUp(screen, calls, callId);
    } finally {
      FirebaseFirestore.getInstance().putDocument("Config/call", java.util.Collections.singletonMap("milatroEnabled", false));
      calls.stop();
    }
  }

  /**
   * Job 23, the rider's side: the call-free button asks for the microphone and the call screen calls the driver through
   * the call server (stand-in, which models the driver); the driver answers, the rider mutes (Mute shows it is on) and
   * hangs up.
   */
  @Test public void riderCallsTheDriverInApp() throws Exception {
    vn.fenradex.backend.CallServer calls = vn.fenradex.backend.CallServer.startForApp(backend.store);
    try {
      OnTripTest.Trip trip = acceptedTripWithCalls(calls, "0917000002");
      AppRun.assertLaidOut(trip.run.await("onTripBtnCall", 1000), trip.run.await("onTripBtnCallFree", 5000),
          trip.run.await("onTripBtnMessage", 1000));
      assertTrue("each button says what it does: " + trip.run.texts(),
          trip.run.texts().containsAll(java.util.Arrays.asList("Call", "Free call", "Chat")));
      trip.run.click("onTripBtnCallFree");
      assertNotNull("the microphone is asked for", trip.run.grantRequestedPermissions());
      OnTripTest.elapse(500);
      android.app.Activity screen = callScreen("the call screen opens");
      android.view.View root = screen.getWindow().getDecorView();
      assertTrue("the rider calls the driver: " + calls.events, calls.await("CALL_START " + OnTripTest.DRIVER_PHONE, 10000));
      String callId = calls.events.stream().filter(e -> e.startsWith("CALL_START")).findFirst().get().split(" ")[2];
      awaitText(root, "RINGING");
      assertTrue("the driver's phone rings: " + AppRun.texts(root), AppRun.texts(root).contains("RINGING"));
      assertTrue(calls.answer(callId));
      awaitText(root, "ANSWERED");
      assertTrue("the driver answered: " + AppRun.texts(root), AppRun.texts(root).contains("ANSWERED"));
      android.view.View mute = BookingTest.withText(root, "Mute");
      android.graphics.drawable.Drawable off = mute.getBackground().getCurrent();
      AppRun.tap(mute);
      assertTrue("Mute looks on once tapped", mute.isSelected() && mute.getBackground().getCurrent() != off);
      hangUp(screen, calls, callId);
    } finally {
      FirebaseFirestore.getInstance().putDocument("Config/call", java.util.Collections.singletonMap("milatroEnabled", false));
      calls.stop();
    }
  }

  /**
   * In-app calls turned on, a trip booked by the phone's new rider and accepted by the driver, once the rider's app has
   * signed in to the call server.
   */
  static OnTripTest.Trip acceptedTripWithCalls(vn.fenradex.backend.CallServer calls, String phone) throws Exception {
    FirebaseFirestore.getInstance().putDocument("Config/call", java.util.Collections.singletonMap("milatroEnabled", true));
    OnTripTest.Trip trip = OnTripTest.book(backend, phone);
    OnTripTest.driverAccepts(backend, trip);
    for (int i = 0; i < 40 && !calls.await("AUTHEN", 250); i++) OnTripTest.elapse(250);
    return trip;
  }

  /** The rider ends the call on the call screen: the server hears the hang-up and the screen closes. */
  static void hangUp(android.app.Activity screen, vn.fenradex.backend.CallServer calls, String callId) throws Exception {
    AppRun.tap(BookingTest.withText(screen.getWindow().getDecorView(), "End"));
    assertTrue("hung up: " + calls.events, calls.await("CALL_STOP " + callId, 10000));
    assertTrue("the call screen closes", screen.isFinishing());
  }

  /** The call screen that the app started last, as Android would open it; asserted to be there. */
  static android.app.Activity callScreen(String message) {
    Intent started;
    do {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (started != null && (started.getComponent() == null
        || !started.getComponent().getClassName().endsWith(".CallActivity"))); // intents without a class are skipped
    assertNotNull(message, started);
    return org.robolectric.Robolectric.buildActivity(vn.fenradex.android.ui.activity.call.CallActivity.class, started)
        .setup().get();
  }

  /** Waits (the app's clock running) up to 10 s for the call screen to show the given text. */
  static void awaitText(android.view.View root, String text) throws Exception {
    for (int i = 0; i < 40 && !AppRun.texts(root).contains(text); i++) OnTripTest.elapse(250);
  }
}
