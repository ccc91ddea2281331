/*
 * Shows and drives the profile screen: a list of editable rows, the avatar and a verify-account
 * banner. While the view is attached, back clicks and actions pushed on the event subject meet in
 * handleAction. User info emissions rebuild the rows through updateItems and bindItem. Uris on the
 * avatar and camera-file subjects start an upload or a crop. A row click opens an editor with an
 * EditItem as its model, and that model's submit sends a ProfileUpdateBody and closes the editor
 * on success. Each subscription passes through a scope provider taken from a view.
 */
package app.profile.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorIds;
import app.resources.Drawable2;
import app.resources.LayoutResources;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.cache.LocalDataSource;
import app.driver.core.data.api.ProfileUpdateBody;
import app.data.model.DocumentTypeInfo.DocumentType;
import app.driver.core.data.model.UserInfoEntity;
import app.driver.core.data.user.UserInfo;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.dialog.picture.PictureMethodRoute;
import app.driver.core.ui.screens.main.account.editdata.EditDataHolder.AccountInputHolder;
import app.editdata.EditDataInput;
import app.editdata.EditDataInput.EditDataInputModel;
import app.editdata.EditDataInput.SubmitCallback;
import app.root.routes.Routes;
import app.camera.preview.CameraNavigator;
import app.documentmanager.DocumentNavigator;
import app.trip.rx.FormatHelper;
import app.trip.rx.MainNavigator;
import app.trip.rx.PictureCaptureHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.QRScannerView;

public final class EditProfileHolder extends g0.m.b.b.a.a<View> implements ProfileInteractor.ProfileInteractorView {

    public final EditDataInput editDataNavigation;

    public final MainNavigator navigation;

    public final UserManager userManager;

    public final AppConfiguration appConfig;

    public final RemoteDataSource remoteSource;

    public final ErrorDispatcher errorManager;

    public final BooleanState loading;

    public final DialogQueue dialog;

    public final LocalDataSource localSource;

    /**
     * Read afresh for each camera, gallery and crop step; once the reference is cleared, those
     * steps do nothing.
     */
    public final WeakReference<Activity> activityRef;

    public final DocumentNavigator documentManagerNavigation;

    public final g0.e.a.l requestManager;

    /**
     * Holds the EditItem rows built by ItemListFactory; the same objects are rebound on every
     * update, so text cached in an item stays across binds.
     */
    public final k0.d itemListDelegate;

    /**
     * Supplies the ClickAction subject. The click listeners and the picture-dialog answer push
     * onto it, and onViewAttachedToWindow routes its items to handleAction.
     */
    public final k0.d eventSubjectDelegate;

    /**
     * Each Uri pushed on this subject while the view is attached starts an avatar upload.
     */
    public final k0.d avatarUriSubjectDelegate;

    /**
     * Each Uri pushed on this subject while the view is attached is handed to
     * PictureCaptureHelper.startCrop.
     */
    public final k0.d cameraFileSubjectDelegate;

    public EditProfileHolder(
            ViewGroup viewGroup,
            EditDataInput editDataNavigation,
            MainNavigator navigation,
            UserManager userManager,
            AppConfiguration appConfig,
            RemoteDataSource remoteSource,
            ErrorDispatcher errorManager,
            BooleanState loading,
            DialogQueue dialog,
            LocalDataSource localSource,
            WeakReference<Activity> activityRef,
            DocumentNavigator documentManagerNavigation,
            g0.e.a.l requestManager,
            CameraNavigator camera
    ) {
        // The superclass gets the driver_view_my_profile layout. This call runs before the null
        // checks below because a constructor must call super first.
        super(new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.driver_view_my_profile, null, null, 12));

        // Each null argument is reported by name to k0.t.c.i.a. The throw null that follows raises
        // a NullPointerException if that call returns.
        if (viewGroup == null) {
            k0.t.c.i.a("parent");
            throw null;
        }
        if (editDataNavigation == null) {
            k0.t.c.i.a("editDataNavigation");
            throw null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        if (userManager == null) {
            k0.t.c.i.a("userManager");
            throw null;
        }
        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if (remoteSource == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        }
        if (errorManager == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }
        if (loading == null) {
            k0.t.c.i.a("loading");
            throw null;
        }
        if (dialog == null) {
            k0.t.c.i.a("dialog");
            throw null;
        }
        if (localSource == null) {
            k0.t.c.i.a("localSource");
            throw null;
        }
        if (activityRef == null) {
            k0.t.c.i.a("activityRef");
            throw null;
        }
        if (documentManagerNavigation == null) {
            k0.t.c.i.a("documentManagerNavigation");
            throw null;
        }
        if (requestManager == null) {
            k0.t.c.i.a("requestManager");
            throw null;
        }
        if (camera == null) {
            k0.t.c.i.a("camera");
            throw null;
        }

        this.editDataNavigation = editDataNavigation;
        this.navigation = navigation;
        this.userManager = userManager;
        this.appConfig = appConfig;
        this.remoteSource = remoteSource;
        this.errorManager = errorManager;
        this.loading = loading;
        this.dialog = dialog;
        this.localSource = localSource;
        this.activityRef = activityRef;
        this.documentManagerNavigation = documentManagerNavigation;
        this.requestManager = requestManager;
        // The factories build a new list or subject whenever invoked; the getters below read them
        // through these delegates.
        itemListDelegate = i0.b.d.d.a(ItemListFactory.INSTANCE);
        eventSubjectDelegate = i0.b.d.d.a(EventSubjectFactory.INSTANCE);
        avatarUriSubjectDelegate = i0.b.d.d.a(SubjectFactory.SUBJECT_FACTORY);
        cameraFileSubjectDelegate = i0.b.d.d.a(SubjectFactory.SECOND_SUBJECT_FACTORY);
    }

    /**
     * Runs on each attach. It picks the dark style for Client apps and the light one otherwise,
     * then subscribes five streams through the view's scope provider: actions go to handleAction,
     * user info goes to updateItems, the sync flag is subscribed with no consumer, avatar Uris go
     * to the upload and camera-file Uris go to the crop. A view that is detached and attached
     * again subscribes again to the same subjects.
     */
    @Override
    public void onViewAttachedToWindow(final View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);

        appConfig.updateAppStyle(appConfig.getType() == AppType.Client ? AppStyle.Companion.getDark() : AppStyle.Companion.getLight());

        final g0.m.a.p viewScopeProvider = i0.b.d.d.b(view);

        // The two action sources are back-button clicks, turned into Back by BackActionMapper, and
        // items from the event subject.
        i0.d.h[] sources = new i0.d.h[2];
        BackImageView backView = (BackImageView) view.findViewById(ViewIds.editProfileBtnBack);
        k0.t.c.i.a(backView, "view.editProfileBtnBack");
        sources[0] = g0.h.d.m.f0.a.a1.a(backView).b(BackActionMapper.INSTANCE);
        sources[1] = getEventSubject();

        // Both sources are joined into one stream, then passed through .c with 500 milliseconds
        // before reaching dispatchAction.
        i0.d.h observable = i0.d.h.a(i0.b.d.d.c(sources))
                .c(500L, TimeUnit.MILLISECONDS);

        ((g0.m.a.n) g0.d.a.a.a.a(viewScopeProvider, g0.d.a.a.a.a(observable,
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o1) {
                // dispatchAction forwards to handleAction with the attached view, which
                // OpenCameraOrGallery needs for its own subscription scope.
                EditProfileHolder holder = EditProfileHolder.this;
                ClickAction action = (ClickAction) o1;
                k0.t.c.i.a(action, "it");
                dispatchAction(holder, view, action);
            }
        });

        ((g0.m.a.n) g0.d.a.a.a.a(viewScopeProvider, g0.d.a.a.a.a(userManager.observeUserId(),
                "userManager.userInfo\n   \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(
                new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o1) {
                        // When optional.c() gives null, updateItems treats the user as unverified
                        // and leaves uncached row values empty.
                        g0.h.b.a.i optional = (g0.h.b.a.i) o1;
                        dispatchUpdateItems(EditProfileHolder.this, view, viewScopeProvider, (UserInfo) optional.c());
                    }
                });

        ((g0.m.a.n) g0.d.a.a.a.a(viewScopeProvider, userManager.syncEnabledFlag(),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a();

        ((g0.m.a.n) g0.d.a.a.a.a(viewScopeProvider, g0.d.a.a.a.a(((i0.d.z.b) avatarUriSubjectDelegate.getValue()).e(new HolderRef() {
            @Override
            public Object apply(Object o) {
                Uri it = (Uri) o;
                if (it == null) {
                    k0.t.c.i.a("it");
                    throw null;
                }

                // The loading flag is set before the upload request is built.
                loadingOf(EditProfileHolder.this).setValue(Boolean.valueOf(true));

                RemoteDataSource source = remoteSourceOf(EditProfileHolder.this);
                String userId = EditProfileHolder.this.userManager.userId;

                // The upload needs the current user id; a null userId ends here with a
                // NullPointerException after k0.t.c.i.a().
                if (userId == null) {
                    k0.t.c.i.a();
                    throw null;
                }

                return source.uploadAvatar(it, userId)
                        .a(new AvatarUploadMapper(this), false, Integer.MAX_VALUE)
                        .c(new ErrorConsumer(this)).a(new HideProgressAction(this));

            }
        }).c(new i0.d.v.k() {
            @Override
            public Object apply(Object o) {
                // An error that leaves the upload chain is posted to the error dispatcher with
                // true, and i0.d.h.j() is returned in place of the failed stream.
                Throwable error = (Throwable) o;
                if (error == null) {
                    k0.t.c.i.a("error");
                    throw null;
                }
                getErrorManager(EditProfileHolder.this).postError(error, true);
                return i0.d.h.j();
            }
        }), "avatarUriSubject\n       \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a();

        i0.d.h cameraFiles = ((i0.d.z.b) cameraFileSubjectDelegate.getValue()).a(i0.d.s.b.a.a());
        k0.t.c.i.a(cameraFiles, "cameraFileSubject\n      \u2026dSchedulers.mainThread())");
        ((g0.m.a.n) g0.d.a.a.a.a(viewScopeProvider, cameraFiles,
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(
                new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o1) {
                        // The crop starts only while the activity is still referenced; a Uri that
                        // arrives after the activity is gone is dropped.
                        Uri it = (Uri) o1;
                        Activity activity = activityRef.get();
                        if (activity != null) {
                            PictureCaptureHelper pictureCaptureHelper = PictureCaptureHelper.instance;
                            k0.t.c.i.a(activity, "this");
                            k0.t.c.i.a(it, "it");
                            pictureCaptureHelper.startCrop(activity, it);
                        }
                    }
                });
    }

    /**
     * Carries out one ClickAction; the view is used only by OpenCameraOrGallery to scope its
     * dialog subscription. Each ClickAction constant has its own case, so no current value reaches
     * default. A null action throws a NullPointerException at the switch.
     */
    public final void handleAction(View view, ClickAction action) {
        switch (action) {
            case Back:
                navigation.back();
                return;
            case OpenCameraOrGallery: {
                // Each click gets a fresh subject to carry the picture dialog's answer, so one
                // dialog's choice never arrives on another dialog's subject.
                i0.d.z.b<PictureMethodRoute.PictureSource> subject = new i0.d.z.b<>();
                k0.t.c.i.a(subject, "PublishSubject\n         \u2026ethodDialogInfo.Method>()");

                dialog.enqueue(new PictureMethodRoute(subject));

                // The answer is observed through i0.d.s.b.a.a() and .b(1L), then mapped by
                // MethodToActionMapper: Camera becomes OpenCamera and Gallery becomes OpenGallery.
                i0.d.h source = subject
                        .a(i0.d.s.b.a.a()).b(1L)
                        .b(MethodToActionMapper.INSTANCE);

                k0.t.c.i.a(source, "subject\n                \u2026y\n                    } }");

                Object proxy = source.a(g0.h.d.m.f0.a.a1.a(g0.m.a.r.b.a(view)));
                k0.t.c.i.a(proxy, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))");

                ((g0.m.a.n) proxy).a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o1) {
                        ClickAction action = (ClickAction) o1;
                        // The mapped action goes back onto the event subject rather than straight
                        // to handleAction, so it takes the same path as every other action.
                        EditProfileHolder.eventSubjectOf(EditProfileHolder.this).onNext(action);
                    }
                });
                return;
            }
            case OpenCamera: {
                Activity activity = activityRef.get();

                if (activity != null) {
                    k0.t.c.i.a(activity, "it");

                    // Without camera permission, it requests the permission with request code 32
                    // and stops; the camera is not launched on this click.
                    if (!QRScannerView.Companion.hasCameraPermission(activity)) {
                        QRScannerView.Companion.requestCameraPermission(activity, 32, dialog, errorManager);
                        return;
                    }

                    try {
                        // Request code 1 marks the camera launch. A failure to launch is reported
                        // to the error dispatcher instead of being thrown.
                        PictureCaptureHelper.instance.launchCamera(activity, 1);
                    } catch (Throwable ex) {
                        ErrorDispatcher.reportErrorDefault(errorManager, ex, false, 2);
                    }
                }
                return;
            }
            case OpenGallery: {
                Activity activity = activityRef.get();

                if (activity != null) {
                    k0.t.c.i.a(activity, "it");

                    // With storage read permission, it opens a chooser for image content under
                    // request code 2. Without it, it requests the gallery permission with code 42.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(StringIds2.please_select_app)), 2);
                        } catch (Throwable ex) {
                            // Fall back to the gallery picker; a failure there is ignored
                            try {
                                // The fallback picker uses the same request code 2 as the chooser.
                                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                            } catch (Throwable ignored) {
                            }
                        }

                    } else {
                        PictureCaptureHelper.instance.requestGalleryPermission(activity, 42, dialog, errorManager);
                    }

                }
                return;
            }
            case OpenDocumentList:
                // Verification documents open under the Personal document type.
                documentManagerNavigation.openDocumentManager(DocumentType.Personal);
                return;
            default:
                return;
        }
    }

    /**
     * Rebuilds the banner, rows and avatar for one user info, reusing row views rather than
     * recreating them. For each index up to the larger of the child count and the item count, a
     * missing row is inflated, a row past the item list is hidden, and the rest are bound. Example
     * with five items: the first call finds 0 children and inflates five rows; later calls find 5
     * children and rebind the same five views.
     */
    public final void updateItems(View view, g0.m.a.p scopeProvider, UserInfo info) {

        LinearLayout itemsLayout = (LinearLayout) view.findViewById(ViewIds.editProfileItemsLayout);
        k0.t.c.i.a(itemsLayout, "view.editProfileItemsLayout");

        int count = itemsLayout.getChildCount();

        int size = getItemList().size();

        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        // Null info counts as unverified, so the banner shows and both the avatar and the banner
        // get click listeners.
        boolean verified = info != null && ((UserInfoEntity) info).infoVerified;

        {
            View layout = view.findViewById(ViewIds.profileVerifyAccountLayout);
            k0.t.c.i.a(layout, "view.profileVerifyAccountLayout");

            // The banner is hidden for verified users and visible otherwise; its title and message
            // texts are set on every call.
            layout.setVisibility(verified ? View.GONE : View.VISIBLE);

            layout = view.findViewById(ViewIds.profileVerifyAccountLayout);
            k0.t.c.i.a(layout, "view.profileVerifyAccountLayout");
            TextView nameView = (TextView) layout.findViewById(ViewIds.profileVerifyAccountName);
            nameView.setText(StringIds2.account_verify);

            layout = view.findViewById(ViewIds.profileVerifyAccountLayout);
            k0.t.c.i.a(layout, "view.profileVerifyAccountLayout");
            TextView descView = (TextView) layout.findViewById(ViewIds.profileVerifyAccountValue);
            descView.setText(StringIds2.account_verify_message);
        }

        int itemsCount = Math.max(count, size);

        for (int index = 0; index < itemsCount; ++index) {
            View itemView;

            if (index >= count) {
                // A new row is inflated with attach set to false and then added, so it lands after
                // the existing rows.
                itemView = inflater.inflate(
                        LayoutResources.driver_view_edit_profile_item,
                        (LinearLayout) view.findViewById(ViewIds.editProfileItemsLayout),
                        false);


                ((LinearLayout) view.findViewById(ViewIds.editProfileItemsLayout))
                        .addView(itemView);

                k0.t.c.i.a(itemView, "child");

            } else {
                itemView = ((LinearLayout) view.findViewById(ViewIds.editProfileItemsLayout))
                        .getChildAt(index);
                k0.t.c.i.a(itemView, "child");

                // Rows past the item list are hidden and left unbound; a reused row inside the
                // list is made visible again.
                if (index >= size) {
                    itemView.setVisibility(View.GONE);
                    continue;
                }

                itemView.setVisibility(View.VISIBLE);
            }

            // Each row is bound to the item at the same index, so the on-screen order follows
            // ItemListFactory's order.
            bindItem(view, itemView, getItemList().get(index), scopeProvider, info);
        }

        g0.e.a.l requests = requestManager;
        // The avatar request uses avatarUrl, which is null when info is null, with the
        // ic_avatar_place_holder drawable also passed, and loads into editProfileAvatar.
        String avatarUrl = null;
        if (info != null) {
            avatarUrl = ((UserInfoEntity) info).avatarUrl;
        }
        ((g0.e.a.k) requests.a(avatarUrl).a(Drawable2.ic_avatar_place_holder))
                .a(g0.e.a.t.h.h())
                .a((ImageView) view.findViewById(ViewIds.editProfileAvatar));

        ImageView avatarView = (ImageView) view.findViewById(ViewIds.editProfileAvatar);
        View verifyAccountView;
        View.OnClickListener verifyAccountClickListener = null;

        // Verified users get no avatar or banner click. The listeners are set to null on each
        // call, so any listeners set while the user was unverified are removed.
        if (verified) {
            avatarView.setOnClickListener(null);
            verifyAccountView = view.findViewById(ViewIds.profileVerifyAccountLayout);
        } else {
            // Kind 0 sends OpenCameraOrGallery and kind 1 sends OpenDocumentList, both through the
            // event subject.
            avatarView.setOnClickListener(new EditProfileClickListener(0, this));

            verifyAccountView = view.findViewById(ViewIds.profileVerifyAccountLayout);
            verifyAccountClickListener = new EditProfileClickListener(1, this);
        }

        verifyAccountView.setOnClickListener(verifyAccountClickListener);
    }

    /**
     * Binds one row: value text, label, status text and colour, and whether the row opens an
     * editor. It writes the derived value into item.text and the label string into item.hint,
     * which getText and getHint return.
     */
    public final void bindItem(
            View parent,
            View view,
            final EditItem item,
            g0.m.a.p scopeProvider,
            UserInfo info
    ) {
        Context context = parent.getContext();
        k0.t.c.i.a(context, "parent.context");

        CharSequence rowTitle = item.text;

        // A value already in item.text is shown as is. Only when it is null is the value read from
        // info by type, and a non-null result is cached in item.text for later binds. Example: a
        // null fullName leaves item.text null, so the next bind reads info again.
        if (rowTitle == null) {
            switch (item.type) {
                case FullName:
                    rowTitle = info != null ? ((UserInfoEntity) info).fullName : null;
                    break;
                case Pin:
                    // The Pin row shows the edit_profile_pin text only when a PIN exists;
                    // otherwise its value stays empty.
                    rowTitle = info != null && ((UserInfoEntity) info).hasPin ? context.getString(StringIds2.edit_profile_pin) : null;
                    break;
                case NickName:
                    rowTitle = info != null ? ((UserInfoEntity) info).nickName : null;
                    break;
                case Email:
                    rowTitle = info != null ? ((UserInfoEntity) info).email : null;
                    break;
                case PhoneNumbers:
                    rowTitle = info != null ? ((UserInfoEntity) info).phoneNumber : null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (rowTitle != null) {
                item.text = rowTitle;
            }
        }

        Context contextB = parent.getContext();
        k0.t.c.i.a(contextB, "parent.context");
        Integer value = null;

        // Only the Pin row has a status. It shows edit_profile_lb_pin_status_update when a PIN
        // exists, and the create text when no PIN exists or info is null; other rows get none.
        if (item.type == EditItemType.Pin && info != null && ((UserInfoEntity) info).hasPin) {
            value = StringIds2.edit_profile_lb_pin_status_update;

        } else if (item.type == EditItemType.Pin) {
            value = StringIds2.edit_profile_lb_pin_status_create;
        }

        Context context1 = parent.getContext();
        k0.t.c.i.a(context1, "parent.context");

        // The colour is green unless the row is Pin without a PIN, which is orange. Non-Pin rows
        // get green even though their status is hidden.
        int valueColor =
                ContextCompat.getColor(
                        context1,
                        (item.type == EditItemType.Pin && info != null && ((UserInfoEntity) info).hasPin ||
                                item.type != EditItemType.Pin ?
                                ColorIds.green :
                                ColorIds.orange
                        )
                );

        Resources resources = view.getResources();

        // The label string is stored as the item's hint as well as shown in the row.
        item.hint = resources.getString(item.type.titleRes);

        ((TextView) view.findViewById(ViewIds.editProfileItemName))
                .setText(item.type.titleRes);

        TextView textView = ((TextView) view.findViewById(ViewIds.editProfileItemValue));
        k0.t.c.i.a(textView, "view.editProfileItemValue");
        textView.setText(rowTitle);

        (((TextView) view.findViewById(ViewIds.editProfileItemStatus))).setTextColor(valueColor);

        if (value != null) {
            (((TextView) view.findViewById(ViewIds.editProfileItemStatus)))
                    .setText(value.intValue());

            textView = ((TextView) view.findViewById(ViewIds.editProfileItemStatus));
            k0.t.c.i.a(textView, "view.editProfileItemStatus");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView = ((TextView) view.findViewById(ViewIds.editProfileItemStatus));
            k0.t.c.i.a(textView, "view.editProfileItemStatus");
            textView.setVisibility(View.GONE);
        }

        Context contextC = parent.getContext();
        k0.t.c.i.a(contextC, "parent.context");

        boolean isAvailable;

        // Editability by type: full name and nick name until the info is verified, email until the
        // email is verified, PIN always, phone numbers never. With null info, every type except
        // PhoneNumbers counts as editable.
        switch (item.type) {
            case FullName:
                isAvailable = info != null ? !((UserInfoEntity) info).infoVerified : true;
                break;
            case Pin:
                isAvailable = true;
                break;
            case NickName:
                isAvailable = info != null ? !((UserInfoEntity) info).infoVerified : true;
                break;
            case Email:
                isAvailable = info != null ? !((UserInfoEntity) info).emailVerified : true;
                break;
            case PhoneNumbers:
                isAvailable = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A locked row loses its click listener and its next icon.
        if (!isAvailable) {
            view.setOnClickListener(null);

            ImageView iconView = ((ImageView) view.findViewById(ViewIds.editProfileNextIcon));
            k0.t.c.i.a(iconView, "view.editProfileNextIcon");
            iconView.setVisibility(View.GONE);
        } else {
            ImageView iconView = ((ImageView) view.findViewById(ViewIds.editProfileNextIcon));
            k0.t.c.i.a(iconView, "view.editProfileNextIcon");
            iconView.setVisibility(View.VISIBLE);

            EditItemType type = item.type;

            // Row clicks pass through the scope provider given by updateItems, which comes from
            // the attached view.
            Object observable = g0.d.a.a.a.a(g0.h.d.m.f0.a.a1.a(view),
                    "view.clicks()\n          \u2026dSchedulers.mainThread())");

            g0.m.a.n viewEvents = ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, observable,
                    "this.`as`(AutoDispose.autoDisposable(provider))"));

            // The Pin row pushes the setup-PIN route on the MAIN stack. Every other editable row
            // hands its EditItem to editDataNavigation.submitInput as the input model.
            if (type == EditItemType.Pin) {
                viewEvents.a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o1) {
                        kotlin.Unit unit = (kotlin.Unit) o1;
                        MainNavigator.pushRoute(EditProfileHolder.navigationOf(EditProfileHolder.this), "MAIN", Routes.instance.getSetupPin(), null, 4);
                    }
                });
            } else {
                viewEvents.a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o1) {
                        kotlin.Unit unit = (kotlin.Unit) o1;
                        EditProfileHolder holder = EditProfileHolder.this;
                        holder.editDataNavigation.submitInput(EditProfileHolder.navigationOf(holder), item);
                    }
                });
            }
        }
    }

    /**
     * Static accessors let the listeners and inner classes reach the holder's fields and methods.
     */
    public static final ErrorDispatcher getErrorManager(EditProfileHolder holder) {
        return holder.errorManager;
    }

    public static final void dispatchAction(EditProfileHolder holder, View view, ClickAction action) {
        holder.handleAction(view, action);
    }

    public static final void dispatchUpdateItems(EditProfileHolder holder, View view, g0.m.a.p scopeProvider, UserInfo info) {
        holder.updateItems(view, scopeProvider, info);
    }

    public static final i0.d.z.b eventSubjectOf(EditProfileHolder holder) {
        return holder.getEventSubject();
    }

    public static final BooleanState loadingOf(EditProfileHolder holder) {
        return holder.loading;
    }

    public static final MainNavigator navigationOf(EditProfileHolder holder) {
        return holder.navigation;
    }

    public static final RemoteDataSource remoteSourceOf(EditProfileHolder holder) {
        return holder.remoteSource;
    }

    /**
     * Each getter reads its delegate's value and casts it; the properties index it reads matches
     * the order built in the static block.
     */
    public final i0.d.z.b<ClickAction> getEventSubject() {
        k0.d lazy = eventSubjectDelegate;
        k0.w.h property = properties[1];
        return (i0.d.z.b<ClickAction>) lazy.getValue();
    }

    public final i0.d.z.b<Uri> getAvatarUriSubject() {
        k0.d lazy = avatarUriSubjectDelegate;
        k0.w.h property = properties[2];
        return (i0.d.z.b<Uri>) lazy.getValue();
    }

    public final List<EditItem> getItemList() {
        k0.d lazy = itemListDelegate;
        k0.w.h property = properties[0];
        return (List<EditItem>) lazy.getValue();
    }

    /**
     * The avatar-upload step: the mapper, error consumer and progress action that it starts reach
     * the holder through it.
     */
    public abstract class HolderRef implements i0.d.v.k {
        public final EditProfileHolder getHolder() {
            return EditProfileHolder.this;
        }
    }

    /**
     * One editable profile row and the input model for its editor. type fixes the label and the
     * update field, text holds the current value, and hint holds the label string set by bindItem.
     */
    public static final class EditItem implements EditDataInputModel {
        public EditItem(EditItemType type) {
            if (type == null) {
                k0.t.c.i.a("type");
                throw null;
            }
            this.type = type;
        }

        /**
         * Returns a string id for the first failed rule, or null when the input passes. The text
         * first goes through k0.y.f.c, and a null or empty result fails with
         * common_error_input_empty before any type check. Email must pass isValidEmail,
         * PhoneNumbers must parse to a non-null number, and other types accept any non-empty text.
         */
        @Override
        public Integer validate(CharSequence value) {
            String currentValue = null;
            if (value != null) {
                String s = value.toString();
                if (s != null) {
                    currentValue = k0.y.f.c(s).toString();
                }
            }

            if (currentValue == null || currentValue.length() <= 0) {
                return StringIds2.common_error_input_empty;
            }

            switch (type) {
                case Email:
                    if (!FormatHelper.INSTANCE.isValidEmail(currentValue)) {
                        return StringIds2.common_error_input_wrong_email_format;
                    }
                    return null;
                case PhoneNumbers:
                    if (FormatHelper.INSTANCE.parsePhoneNumber(currentValue) == null) {
                        return StringIds2.common_error_input_wrong_phone_format;
                    }
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getHint() {
            return hint;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        /**
         * Sends this row's new value to the profile update call. value must be an
         * AccountInputHolder, since this method and the helpers it creates all cast it. The input
         * goes into the ProfileUpdateBody slot for the row's type; Pin has no case and throws
         * k0.f. Loading is set on the owner first, and the response goes through
         * ProfileUpdateMapper. LoadingOffAction, which sets loading false, is attached after
         * i0.d.s.b.a.a(). Success closes the screen via ProfileUpdateConsumer, and errors go to
         * the default error handler.
         */
        @Override
        public void submit(SubmitCallback value) {
            if (value == null) {
                k0.t.c.i.a("value");
                throw null;
            }
            ProfileUpdateBody updateBody;
            Editable editable = ((AccountInputHolder) value).input;
            String input = editable != null ? editable.toString() : null;
            // The last argument marks which fields keep their default values
            switch (type) {
                case PhoneNumbers:
                    updateBody = new ProfileUpdateBody(null, input, null, null, null, null, null, null, null, null, 1021);
                    break;
                case Email:
                    updateBody = new ProfileUpdateBody(null, null, null, null, input, null, null, null, null, null, 1007);
                    break;
                case NickName:
                    updateBody = new ProfileUpdateBody(null, null, null, null, null, null, null, null, null, input, 511);
                    break;
                case FullName:
                    updateBody = new ProfileUpdateBody(null, null, null, input, null, null, null, null, null, null, 1015);
                    break;
                default:
                    throw new k0.f(null, 1);
            }
            AccountInputHolder holder = ((AccountInputHolder) value);
            holder.owner.loading.setValue(Boolean.valueOf(true));
            i0.d.h request = holder.owner.remoteSource.getUserService().updateProfile(updateBody)
                    .b(new ProfileUpdateMapper(value))
                    .a(i0.d.s.b.a.a())
                    .a(new LoadingOffAction(value));
            k0.t.c.i.a(request, "value.remoteSource\n     \u2026e.loading.value = false }");
            // The request is scoped to the input holder's view.
            Object proxy = request.a(g0.h.d.m.f0.a.a1.a(i0.b.d.d.b(holder.view)));
            k0.t.c.i.a(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((g0.m.a.n) proxy).a(new ProfileUpdateConsumer(value), ErrorDispatcher.errorHandlerDefault(holder.owner.errorManager, false, 1));

        }

        /**
         * The editor's title comes from editTitleRes, while the row label uses titleRes.
         */
        @Override
        public Integer getLabelRes() {
            return type.editTitleRes;
        }

        /**
         * Null until set; once non-null, bindItem shows it instead of reading info.
         */
        public CharSequence text;
        /**
         * Set by bindItem from type.titleRes; null before the first bind.
         */
        public CharSequence hint;
        public final EditItemType type;
    }

    /**
     * Each type carries the row label and the editor label, passed to the constructor in that
     * order.
     */
    public enum EditItemType
    {
        NickName(StringIds2.register_screen_input_name, StringIds2.edit_profile_lb_nick_name_edit),
        FullName(StringIds2.register_screen_input_full_name, StringIds2.edit_profile_lb_full_name_edit),
        PhoneNumbers(StringIds2.edit_profile_lb_phone_numbers, StringIds2.edit_profile_lb_phone_numbers_edit),
        Email(StringIds2.register_screen_input_email, StringIds2.edit_profile_lb_email_edit),
        Pin(StringIds2.edit_profile_lb_pin, StringIds2.edit_profile_lb_pin_edit);

        public final int editTitleRes;

        public final int titleRes;

        EditItemType(int title, int editTitle) {
            titleRes = title;
            editTitleRes = editTitle;
        }
    }

    /**
     * Back comes from the back button, OpenCameraOrGallery from the avatar, OpenCamera and
     * OpenGallery from the picture dialog's answer, and OpenDocumentList from the verify-account
     * banner.
     */
    public enum ClickAction {
        Back,
        OpenCameraOrGallery,
        OpenCamera,
        OpenGallery,
        OpenDocumentList
    }


    // Metadata of the lazily delegated properties
    public static final k0.w.h[] properties;

    static {
        k0.t.c.q property01 = new k0.t.c.q(k0.t.c.v.a(EditProfileHolder.class), "itemList", "getItemList()Ljava/util/List;");
        k0.t.c.v.a.a(property01);

        k0.t.c.q property02 = new k0.t.c.q(k0.t.c.v.a(EditProfileHolder.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(property02);

        k0.t.c.q property03 = new k0.t.c.q(k0.t.c.v.a(EditProfileHolder.class), "avatarUriSubject", "getAvatarUriSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(property03);

        k0.t.c.q property04 = new k0.t.c.q(k0.t.c.v.a(EditProfileHolder.class), "cameraFileSubject", "getCameraFileSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(property04);

        // The array order gives the indices the getters read: 0 item list, 1 event subject, 2
        // avatar Uri subject, 3 camera file subject.
        properties = new k0.w.h[]{property01, property02, property03, property04};
    }
}
