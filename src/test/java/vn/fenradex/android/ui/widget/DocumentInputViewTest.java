/*
 * The test inflates nothing: it builds a DocumentInputView from a hand-made attribute set, puts it
 * under a plain AppCompatActivity's root and idles the main looper. It then reads the title and
 * the edit field back through their ids. The plain Application in the config keeps the app's own
 * application class out of the run.
 */
package vn.fenradex.android.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import vn.fenradex.android.R;

/** A document field takes its title, hint, length and capitals from the layout's attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentInputViewTest {
  @Test public void fieldFollowsItsAttributes() {
    Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.title, "@string/ok")
        .addAttribute(R.attr.hint, "@string/yes")
        .addAttribute(R.attr.maxLength, "4")
        .addAttribute(R.attr.textAllCaps, "true")
        .build();
    DocumentInputView view = new DocumentInputView(activity, attrs);
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    root.addView(view);
    // Running the posted main-thread work lets the view finish applying its attributes before they
    // are read.
    ShadowLooper.idleMainLooper();

    TextView title = view.findViewById(ViewIds.documentInputViewTitle);
    assertEquals(activity.getString(R.string.ok), title.getText().toString());
    AutoCompleteTextView edit = view.findViewById(ViewIds.documentInputViewEditText);
    assertEquals(activity.getString(R.string.yes), edit.getHint().toString());
    edit.setText("abcdef");
    // Six typed letters come back as the first four (maxLength 4), in capitals (textAllCaps).
    assertEquals("ABCD", view.getValue());
  }
}
