/*
 * Registers this activity, weakly held, as the base class's root when it is constructed. It then
 * routes the launch intent, and any intent that arrives later, through a dynamic-link chain, each
 * time with a listener bound to this activity and that intent. View lookups go through an
 * id-to-view cache that is built on first use.
 */
package vn.fenradex.android.customer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.activity.support.BaseActivity;
import app.cache.LocalDataSource;
import app.dynamiclink.DynamicLinkListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Main {@link android.app.Activity} of the application
 */
public final class MainActivity extends BaseActivity {

  public LocalDataSource dependency;

  /**
   * Runs before onCreate, so the root reference is set before any lifecycle callback. The weak
   * reference lets a destroyed activity be collected.
   */
  public MainActivity() {
    // Hands a weak reference to this activity to the base class companion
    Companion.setRootRef(new WeakReference<androidx.fragment.app.FragmentActivity>(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent startIntent = getIntent();
    if (startIntent != null) {
      g0.h.d.q.a.a()
          .a(startIntent)
          .a(new DynamicLinkListener(this, startIntent));
    }
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      g0.h.d.q.a.a()
          .a(intent)
          .a(new DynamicLinkListener(this, intent));
    }
  }
  public HashMap _$_findViewCache;

  @Override
  public View findViewCached(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(i);
    // An id with no view stores null, so the next call misses again and repeats findViewById.
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }
}
