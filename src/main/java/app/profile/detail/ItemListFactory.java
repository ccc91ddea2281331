/*
 * Builds the profile rows for EditProfileHolder's item list delegate: full name, nick name, phone
 * numbers, email and PIN, in that order. updateItems binds rows by index, so this order is the
 * on-screen order. Each invoke builds new EditItem objects.
 */
package app.profile.detail;

public final class ItemListFactory extends k0.t.c.j implements k0.t.b.a {

    @Override
    public Object invoke() {
        return i0.b.d.d.c(new EditProfileHolder.EditItem[]{
                new EditProfileHolder.EditItem(EditProfileHolder.EditItemType.FullName),
                new EditProfileHolder.EditItem(EditProfileHolder.EditItemType.NickName),
                new EditProfileHolder.EditItem(EditProfileHolder.EditItemType.PhoneNumbers),
                new EditProfileHolder.EditItem(EditProfileHolder.EditItemType.Email),
                new EditProfileHolder.EditItem(EditProfileHolder.EditItemType.Pin),
        });
    }

    public final static ItemListFactory INSTANCE = new ItemListFactory();

    public ItemListFactory() {
        super(0);
    }
}
