/*
 * RecyclerView adapter for the user rows. Its one list instance is reached through a property
 * delegate. setItems diffs incoming users against that list, replaces its contents, then
 * dispatches the changes. Binding loads the avatar, chooses between full name and nickname by app
 * type and list type, and installs an ItemClickListener. The click listener reads this adapter's
 * list type, detail state and navigation.
 */
package app.userlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import k0.t.c.v;

import vn.fenradex.android.ui.app.AppType;

import app.R;
import app.userdetail.UserDetailState;
import app.data.model2.UserInfo;
import app.dialog.queue.ItemViewHolder;
import app.userlist.UserListNavigation.ListType;

public final class UserListAdapter extends RecyclerView.g<RecyclerView.d0> {

    public static final k0.w.h[] $$delegatedProperties;

    static {
        // Records the itemList property, with its getter signature, as the single delegated
        // property of this class.
        k0.w.h[] properties = new k0.w.h[1];
        k0.t.c.q property = new k0.t.c.q(v.a(UserListAdapter.class), "itemList", "getItemList()Ljava/util/ArrayList;");
        v.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    /**
     * Diff callback comparing the adapter's current items (old side, read live through
     * getItemList) with the list passed in (new side).
     */
    public final class DiffCallback extends f0.w.d.j.b {
        public final List<UserInfo> newList;

        public DiffCallback(List<UserInfo> list) {
            this.newList = list;
        }

        /**
         * Compares the old and new items as whole objects through k0.t.c.i.a.
         */
        @Override
        public boolean a(int oldPosition, int newPosition) {
            return k0.t.c.i.a(UserListAdapter.access$getItemList(UserListAdapter.this).get(oldPosition), this.newList.get(newPosition));
        }

        @Override
        public int b() {
            return this.newList.size();
        }

        /**
         * Compares only the two items' ids. Rows with the same id can then be matched even when
         * their contents differ.
         */
        @Override
        public boolean b(int oldPosition, int newPosition) {
            return k0.t.c.i.a((Object) ((UserInfo) UserListAdapter.access$getItemList(UserListAdapter.this).get(oldPosition)).getId(), (Object) this.newList.get(newPosition).getId());
        }

        @Override
        public int c() {
            return UserListAdapter.access$getItemList(UserListAdapter.this).size();
        }
    }

    public final AppType appType;
    /**
     * Delegate seeded by ArrayListFactory; getItemList casts its value, so every read and write
     * goes through the same delegate.
     */
    public final k0.d itemListDelegate = i0.b.d.d.a(ArrayListFactory.INSTANCE);
    public final UserDetailState userDetailNavigation;
    public final UserListNavigation userListNavigation;
    public final ListType listType;
    public final g0.e.a.l requestManager;

    public UserListAdapter(AppType appType, UserDetailState userDetailState, UserListNavigation userListNavigation, ListType listType, g0.e.a.l requestManager) {
        this.appType = appType;
        this.userDetailNavigation = userDetailState;
        this.userListNavigation = userListNavigation;
        this.listType = listType;
        this.requestManager = requestManager;
    }

    public final ArrayList<UserInfo> getItemList() {
        return (ArrayList) this.itemListDelegate.getValue();
    }

    /**
     * Static accessor through which the inner DiffCallback reaches the outer adapter's list.
     */
    public static final ArrayList access$getItemList(UserListAdapter adapter) {
        return adapter.getItemList();
    }

    /**
     * The diff must be computed before clearing, because DiffCallback reads the old items through
     * getItemList. Replacing first would compare the new list with itself and report no changes.
     * Example: old [A,B] and new [B,C] are diffed, the list becomes [B,C], and then the result is
     * dispatched to this adapter. An empty list clears every row.
     */
    public final void setItems(List<UserInfo> list) {
        f0.w.d.j.c diffResult = f0.w.d.j.a(new DiffCallback(list));
        getItemList().clear();
        getItemList().addAll(list);
        diffResult.a(this);
    }

    @Override
    public void b(RecyclerView.d0 holder, int position) {
        String name;
        View view = holder.a_4;
        UserInfo info = getItemList().get(position);
        String phone = info.getPhone();
        // Nickname and full name pass through i0.b.d.d.d before the choice below; the phone is
        // shown as returned.
        String nickName = i0.b.d.d.d(info.getNickname());
        String fullName = i0.b.d.d.d(info.getFullName());
        ((g0.e.a.k) this.requestManager.a(info.getAvatarUrl()).a(R.drawable.ic_avatar_place_holder)).a(g0.e.a.t.h.h()).a((ImageView) view.findViewById(R.id.userListItemAvatar));
        // Chooses which of the two names to show, depending on the app type and the list type
        if (fullName != null && (this.listType == ListType.VehicleDrivers || this.appType == AppType.Client)
                || (nickName == null || this.appType != AppType.Driver) && this.listType != ListType.VehicleDrivers && (nickName == null || fullName != null)) {
            // Traced cases: a Driver app on FavoriteList with both names shows the nickname, and
            // with no nickname it shows the full name. VehicleDrivers or a Client app with a full
            // name shows the full name. A Client app with only a nickname reaches the else branch.
            name = fullName;
        } else {
            name = nickName;
        }
        TextView nameView = (TextView) view.findViewById(R.id.userListItemName);
        nameView.setText(name);
        TextView phoneView = (TextView) view.findViewById(R.id.userListItemPhone);
        phoneView.setText(phone);
        // A new listener is set on each bind, so a recycled view always opens the user it
        // currently shows.
        view.setOnClickListener(new ItemClickListener(this, info));
    }

    @Override
    public RecyclerView.d0 b(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_view_user_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int a() {
        // Row count is the current list size; ListRefreshAction reads it to decide whether to
        // signal the empty state.
        return getItemList().size();
    }
}
