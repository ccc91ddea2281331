/*
 * Lays out the profile screen, sizing its top background from the second profile card and holding
 * three lazily built menu lists. Every onLayout and onSizeChanged recomputes the background height
 * using findCachedView, which memoises findViewById results by id. Each menu list is built on the
 * first call to getMenu1, getMenu2 or getMenu3. Menu1 starts empty, menu2 holds favourite, black
 * list, help and settings rows, and menu3 holds one logout row with a tinted title. Each row is a
 * MenuItem pairing display resources with a ProfileMenuItem value.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.profile;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.R;
import app.rider.profile.ProfileInteractor.ProfileMenuItem;

public final class MyProfileView extends ConstraintLayout {

  public static final /* synthetic */ KProperty[] propertyRefs;

  public final Lazy menu1;
  public HashMap viewCache;
  public final Lazy menu2;
  public final Lazy menu3;

  public MyProfileView(Context context, AttributeSet attrs, int myAttr) {
    super(context, attrs, myAttr);
    this.menu1 = LazyKt.lazy(MenuListFactory.INSTANCE);
    this.menu2 = LazyKt.lazy(new MyProfileView.Menu2Factory());
    // LogoutFactory keeps this constructor's context for its colour lookup, while its text comes
    // from the view's own resources.
    this.menu3 = LazyKt.lazy(new MyProfileView.LogoutFactory(context));
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs after the children are placed, so the card bounds read in adjustBackgroundHeight are
    // the ones just laid out.
    adjustBackgroundHeight();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    adjustBackgroundHeight();
  }

  public final void adjustBackgroundHeight() {
    CardView profileLayout = (CardView) this.findCachedView(R.id.profileLayout2);
    int top = profileLayout.getTop();
    CardView profileLayout2 = (CardView) this.findCachedView(R.id.profileLayout2);
    // The top background reaches down to the vertical middle of the second profile card.
    int height = (profileLayout2.getBottom() + top) / 2;
    View profileBgTop = this.findCachedView(R.id.profileBgTop);
    ViewGroup.LayoutParams params = profileBgTop.getLayoutParams();
    // For example, a card top of 120 and a bottom of 360 give a height of 240. Writing the params
    // only when the value differs matters because setLayoutParams requests a new layout, so an
    // unconditional write here would make every onLayout schedule another one.
    if (params.height != height) {
      params.height = height;
      View profileBgTop2 = this.findCachedView(R.id.profileBgTop);
      profileBgTop2.setLayoutParams(params);
    }
  }

  /**
   * Memoises findViewById by id in a map created on first use, and entries stay for the life of
   * this view. A null result is stored too, but since get then returns null, the search runs again
   * next time. Callers here dereference the result, so every id they pass must exist in the
   * inflated layout.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) this.viewCache = new HashMap();
    HashMap cache = this.viewCache;
    View view = (View) cache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      cache.put(id, view);
    }

    return view;
  }

  /**
   * Built on first call by MenuListFactory, so it is empty until items are added, and the same
   * list is returned afterwards.
   */
  public final ArrayList<MenuItem> getMenu1() {
    Lazy menu1 = this.menu1;
    KProperty property = propertyRefs[0];
    return (ArrayList) menu1.getValue();
  }

  /**
   * Built on first call from the view's string resources and then kept, so later resource changes
   * do not alter it.
   */
  public final ArrayList<MenuItem> getMenu2() {
    Lazy menu2 = this.menu2;
    KProperty property = propertyRefs[1];
    return (ArrayList) menu2.getValue();
  }

  public final ArrayList<MenuItem> getMenu3() {
    Lazy menu3 = this.menu3;
    KProperty property = propertyRefs[2];
    return (ArrayList) menu3.getValue();
  }

  public MyProfileView(Context context) {
    this(context, null, 0, 6, null);
  }

  public MyProfileView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public MyProfileView(Context context, AttributeSet attrs, int mask1, int mask2, DefaultConstructorMarker marker) {
    this(context, (mask2 & 2) != 0 ? null : attrs, (mask2 & 4) != 0 ? 0 : mask1);
  }

  static {
    // Slots 0, 1 and 2 hold the references for menu1, menu2 and menu3, matching the indices the
    // getters read.
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl property =
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyProfileView.class), "menu1", "getMenu1()Ljava/util/ArrayList;");
    Reflection.property1(property);
    properties[0] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyProfileView.class), "menu2", "getMenu2()Ljava/util/ArrayList;");
    Reflection.property1(property);
    properties[1] = property;
    property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyProfileView.class), "menu3", "getMenu3()Ljava/util/ArrayList;");
    Reflection.property1(property);
    properties[2] = property;
    propertyRefs = properties;
  }

  /**
   * Display data for one menu row, where any of the six display fields may be null. The event
   * field holds the ProfileMenuItem value tied to the row, exposed through getEvent.
   */
  public static final class MenuItem {
    public final Integer spaceRes;
    public final Integer backgroundRes;
    public final Integer textColorRes;
    public final Object icon;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final ProfileMenuItem event;

    public final ProfileMenuItem getEvent() {
      return this.event;
    }

    /**
     * One bit of type is assigned per field in declaration order, from 1 for spaceRes to 32 for
     * subtitle, and event is never masked. For example, 39 = 32+4+2+1 keeps only icon, title and
     * event.
     */
    public MenuItem(Integer spaceRes, Integer backgroundRes, Integer textColorRes, Object icon, CharSequence title, CharSequence subtitle, ProfileMenuItem mask2, int type) {
      // Each set bit of type leaves the matching argument at its default (null).
      spaceRes = (type & 1) != 0 ? null : spaceRes;
      backgroundRes = (type & 2) != 0 ? null : backgroundRes;
      textColorRes = (type & 4) != 0 ? null : textColorRes;
      icon = (type & 8) != 0 ? null : icon;
      title = (type & 16) != 0 ? null : title;
      subtitle = (type & 32) != 0 ? null : subtitle;
      this.spaceRes = spaceRes;
      this.backgroundRes = backgroundRes;
      this.textColorRes = textColorRes;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.event = mask2;
    }
  }

  /**
   * Builds menu3: the logout string, coloured indigo_blue across its whole length by a
   * ForegroundColorSpan.
   */
  private final class LogoutFactory extends Lambda implements Function0 {
    private final Context context;

    @Override
    public Object invoke() {
      String string = MyProfileView.this.getResources().getString(R.string.map_left_menu_logout);
      SpannableStringBuilder builder = new SpannableStringBuilder(string);
      builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.indigo_blue)), 0, string.length(), 18);
      // Type 47 = 32+8+4+2+1 nulls spaceRes, backgroundRes, textColorRes, icon and subtitle, so
      // the row carries only the spanned title and ProfileMenuItem.Logout.
      return CollectionsKt.arrayListOf(new MenuItem[]{new MenuItem(null, null, null, null, (CharSequence) builder, null, ProfileMenuItem.Logout, 47)});
    }

    public LogoutFactory(Context context) {
      super(0);
      this.context = context;
    }
  }

  /**
   * Builds menu2 in display order. The favourite list and black list rows come first, with small
   * spacing, a coloured background, white text and an icon. The help and settings rows follow with
   * an icon only.
   */
  private final class Menu2Factory extends Lambda implements Function0 {

    @Override
    public Object invoke() {
      // Type 32 nulls only subtitle for the first two rows. Type 39 also nulls spaceRes,
      // backgroundRes and textColorRes, leaving just icon and title for help and settings.
      return CollectionsKt.arrayListOf(new MenuItem[]{new MenuItem(R.dimen.base_space_between_items_small, R.drawable.bg_profile_menu_favorite, R.color.white, R.drawable.ic_star_fill, (CharSequence) MyProfileView.this.getResources().getString(R.string.profile_label_favorite_list), null, ProfileMenuItem.FavoriteList, 32), new MenuItem(R.dimen.base_space_between_items_small, R.drawable.bg_profile_menu_block, R.color.white, R.drawable.ic_block_black_24dp, (CharSequence) MyProfileView.this.getResources().getString(R.string.map_left_menu_black_list), null, ProfileMenuItem.BlackList, 32), new MenuItem(null, null, null, R.drawable.ic_profile_help, (CharSequence) MyProfileView.this.getResources().getString(R.string.map_left_menu_help), null, ProfileMenuItem.HelpCenter, 39), new MenuItem(null, null, null, R.drawable.ic_profile_settings, (CharSequence) MyProfileView.this.getResources().getString(R.string.profile_menu_settings), null, ProfileMenuItem.Settings, 39)});
    }

    Menu2Factory() {
      super(0);
    }
  }
}
