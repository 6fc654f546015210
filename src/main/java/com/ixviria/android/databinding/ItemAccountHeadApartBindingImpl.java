/*
 * Binds the account header item. It fills the title, subtitle, badge, nickname and avatar from
 * observable fields on accountHeadInfo and shows or hides two views by the guest flag. It swaps
 * the nickname for a fixed string when the user is not logged in, and sends taps on nine views to
 * accountHandler. Seven observed fields occupy local slots 0 to 6 and set bits 0x1 through 0x40,
 * while 0x80 marks a new accountHeadInfo, 0x100 a new handler and 0x200 a full invalidate.
 * executeBindings takes and clears the bits under the lock, rereads only the fields whose masks
 * hit, then applies each result under the same mask.
 */
package com.ixviria.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.ItemViewModel;

public class ItemAccountHeadApartBindingImpl extends ItemAccountHeadApartBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to slots 12 to 17 of the 18-entry bindings array. Slots 0 to 11
     * belong to the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ask_vip_img, 12);
        sViewsWithIds.put(R.id.like_vg, 13);
        sViewsWithIds.put(R.id.vip_title_container, 14);
        sViewsWithIds.put(R.id.vip_slogan_container, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_head_apart, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.second_divider, 17);
    }
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener titleClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener nameClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener couponsClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener textView5ClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener subTitleClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener coinsClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener avatarClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener textView2ClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener textView1ClickListener;

    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces this with 0x200.
     */
    public long dirtyFlags = -1L;

    public ItemAccountHeadApartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemAccountHeadApartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 gives one observed slot per field that onFieldChange
        // dispatches, from 0 for title to 6 for login.
        super(bindingComponent, root, 7
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[14]
            , (View) bindings[15]
            , (RtlImageView) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the layout tags mapBindings used to find these views.
        this.view1.setTag(null);
        this.textView4.setTag(null);
        this.view2.setTag(null);
        this.imageView1.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.constraintLayout1.setTag(null);
        this.textView7.setTag(null);
        this.constraintLayout2.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new BindingClickListener(this, 6);
        nameClickListener = new BindingClickListener(this, 2);
        couponsClickListener = new BindingClickListener(this, 7);
        textView5ClickListener = new BindingClickListener(this, 3);
        subTitleClickListener = new BindingClickListener(this, 4);
        coinsClickListener = new BindingClickListener(this, 5);
        avatarClickListener = new BindingClickListener(this, 1);
        textView2ClickListener = new BindingClickListener(this, 9);
        textView1ClickListener = new BindingClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone marks everything for rebinding, because each field mask in
                // executeBindings includes it.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 and 51 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (114 == variableId) {
            setAccountHeadInfo((ItemViewModel) variable);
        }
        else if (51 == variableId) {
            setAccountHandler((AccountDecorator.NavigationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountHeadInfo(@Nullable ItemViewModel accountHeadInfo) {
        this.accountHeadInfo = accountHeadInfo;
        synchronized(this) {
            // 0x80 is in every field mask, so a new accountHeadInfo makes the next pass reread and
            // re-register its fields, the nickname only when logged in.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setAccountHandler(@Nullable AccountDecorator.NavigationClickListener accountHandler) {
        this.accountHandler = accountHandler;
        synchronized(this) {
            // 0x100 is in no mask executeBindings tests, so changing the handler updates no view.
            // Clicks read accountHandler when they occur.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 avatar, 2
        // badge, 3 subtitle, 4 guest, 5 nickname, 6 login.
        switch (localFieldId) {
            case 0 :
                return onAccountHeadInfoTitle((ObservableField) object, fieldId);
            case 1 :
                return onAccountHeadInfoAvatar((ObservableField) object, fieldId);
            case 2 :
                return onAccountHeadInfoBadge((ObservableField) object, fieldId);
            case 3 :
                return onAccountHeadInfoSubtitle((ObservableField) object, fieldId);
            case 4 :
                return onAccountHeadInfoGuest((ObservableBoolean) object, fieldId);
            case 5 :
                return onAccountHeadInfoNickname((ObservableField) object, fieldId);
            case 6 :
                return onAccountHeadInfoLogin((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onAccountHeadInfoGuest(ObservableBoolean AccountHeadInfoguest, int fieldId) {
        // Field id 0 is how an observable reports that its value changed. Returning true tells
        // ViewDataBinding to schedule a rebind for bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoAvatar(ObservableField<Uri> AccountHeadInfoavatar, int fieldId) {
        // Bit 0x2 feeds the 0x282 mask that reloads the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoBadge(ObservableField<String> AccountHeadInfobadge, int fieldId) {
        // Bit 0x4 feeds the 0x284 mask for the badge text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoSubtitle(ObservableField<String> AccountHeadInfosubtitle, int fieldId) {
        // Bit 0x8 feeds the 0x288 mask for the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoNickname(ObservableField<String> AccountHeadInfonickname, int fieldId) {
        // Bit 0x20 is in the login mask 0x2e0, so a nickname change rereads login before deciding
        // whether the nickname is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoTitle(ObservableField<String> AccountHeadInfotitle, int fieldId) {
        // Bit 0x1 feeds the 0x281 mask for the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountHeadInfoLogin(ObservableBoolean AccountHeadInfologin, int fieldId) {
        // Bit 0x40 also lies in 0x2e0, so a login change recomputes the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits that setters or field changes set during this pass land in this.dirtyFlags after
        // the reset and are handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel accountHeadInfo = this.accountHeadInfo;
        String accountHeadInfoTitleGet;
        Uri accountHeadInfoAvatarGet;
        String accountHeadInfoBadgeGet;
        String accountHeadInfoSubtitleGet;
        int guestHintVisibility;
        int guestVisibility;
        boolean accountHeadInfoLoginGet;

        // 0x2ff is every field bit plus the view model and invalidate-all bits. Only the handler
        // bit 0x100 is left out.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each block tests its own bit plus 0x280, here 0x281 for the title, so only changed
            // fields are read. An untouched field keeps a null value that is never applied.
            if ((dirtyFlags & 0x281L) != 0) {
                    ObservableField<String> accountHeadInfoTitle;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.title
                        accountHeadInfoTitle = accountHeadInfo.getTitle();
                    } else {
                        accountHeadInfoTitle = null;
                    }
                    // Re-points observed slot 0 at the current title field, so its later changes
                    // reach onFieldChange.
                    updateRegistration(0, accountHeadInfoTitle);
                    if (accountHeadInfoTitle != null) {
                        accountHeadInfoTitleGet = accountHeadInfoTitle.get();
                    } else {
                        // A null view model or field leaves the title null, and that null is then
                        // set as the text.
                        accountHeadInfoTitleGet = null;
                    }
            } else {
                accountHeadInfoTitleGet = null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    ObservableField<Uri> accountHeadInfoAvatar;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.avatar
                        accountHeadInfoAvatar = accountHeadInfo.getAvatar();
                    } else {
                        accountHeadInfoAvatar = null;
                    }
                    // Slots 1 to 3 follow the same pattern: read the field from accountHeadInfo,
                    // register it, then take its value.
                    updateRegistration(1, accountHeadInfoAvatar);
                    if (accountHeadInfoAvatar != null) {
                        accountHeadInfoAvatarGet = accountHeadInfoAvatar.get();
                    } else {
                        accountHeadInfoAvatarGet = null;
                    }
            } else {
                accountHeadInfoAvatarGet = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    ObservableField<String> accountHeadInfoBadge;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.badge
                        accountHeadInfoBadge = accountHeadInfo.getBadge();
                    } else {
                        accountHeadInfoBadge = null;
                    }
                    updateRegistration(2, accountHeadInfoBadge);
                    if (accountHeadInfoBadge != null) {
                        accountHeadInfoBadgeGet = accountHeadInfoBadge.get();
                    } else {
                        accountHeadInfoBadgeGet = null;
                    }
            } else {
                accountHeadInfoBadgeGet = null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    ObservableField<String> accountHeadInfoSubtitle;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.subtitle
                        accountHeadInfoSubtitle = accountHeadInfo.getSubtitle();
                    } else {
                        accountHeadInfoSubtitle = null;
                    }
                    updateRegistration(3, accountHeadInfoSubtitle);
                    if (accountHeadInfoSubtitle != null) {
                        accountHeadInfoSubtitleGet = accountHeadInfoSubtitle.get();
                    } else {
                        accountHeadInfoSubtitleGet = null;
                    }
            } else {
                accountHeadInfoSubtitleGet = null;
            }
            // 0x290 joins the guest bit with the view model and invalidate-all bits.
            long guestDirtyFlags = dirtyFlags & 0x290L;
            if (guestDirtyFlags != 0) {
                    ObservableBoolean accountHeadInfoGuest;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.guest
                        accountHeadInfoGuest = accountHeadInfo.getGuest();
                    } else {
                        accountHeadInfoGuest = null;
                    }
                    // This default applies when guest is false: the hint keeps its space but is
                    // hidden, while view1 below is removed with GONE.
                    guestHintVisibility = View.INVISIBLE;
                    updateRegistration(4, accountHeadInfoGuest);
                    boolean accountHeadInfoGuestGet;
                    if (accountHeadInfoGuest != null) {
                        accountHeadInfoGuestGet = accountHeadInfoGuest.get();
                    } else {
                        accountHeadInfoGuestGet = false;
                    }

                    if (guestDirtyFlags != 0) {
                        if (accountHeadInfoGuestGet)
                        {
                            // Branch bits record which side was taken on the local copy. They are
                            // not read later in this pass.
                            dirtyFlags |= 0x2000L | 0x8000L;
                        }
                        else{
                            dirtyFlags |= 0x1000L | 0x4000L;
                        }
                    }

                    // Example: guest true makes both view1 and textView4 VISIBLE, while guest
                    // false gives view1 GONE and textView4 INVISIBLE.
                    if (accountHeadInfoGuestGet) {
                        guestVisibility = View.VISIBLE;
                    } else {
                        guestVisibility = View.GONE;
                    }
                    if (accountHeadInfoGuestGet) {
                        guestHintVisibility = View.VISIBLE;
                    }
            } else {
                // These zero defaults are never applied, because the setVisibility calls check the
                // same 0x290 mask.
                guestHintVisibility = 0;
                guestVisibility = 0;
            }
            // 0x2e0 joins login 0x40 and nickname 0x20 with 0x280, because the shown name depends
            // on both.
            long loginDirtyFlags = dirtyFlags & 0x2e0L;
            if (loginDirtyFlags != 0) {
                    ObservableBoolean accountHeadInfoLogin;
                    if (accountHeadInfo != null) {
                        // read accountHeadInfo.login
                        accountHeadInfoLogin = accountHeadInfo.getLogin();
                    } else {
                        accountHeadInfoLogin = null;
                    }
                    // login has no view of its own and only decides the name text.
                    updateRegistration(6, accountHeadInfoLogin);
                    if (accountHeadInfoLogin != null) {
                        accountHeadInfoLoginGet = accountHeadInfoLogin.get();
                    } else {
                        accountHeadInfoLoginGet = false;
                    }

                    if (loginDirtyFlags != 0) {
                        if (accountHeadInfoLoginGet)
                        {
                            // 0x800 means logged in, and it is the only bit that makes the
                            // nickname block below run.
                            dirtyFlags |= 0x800L;
                        }
                        else{
                            dirtyFlags |= 0x400L;
                        }
                    }
            } else {
                // This value is never used: nameDirtyFlags tests the same 0x2e0 mask and is zero
                // whenever this branch runs.
                accountHeadInfoLoginGet = false;
            }
        } else {
            accountHeadInfoTitleGet = null;
            accountHeadInfoAvatarGet = null;
            guestVisibility = 0;
            guestHintVisibility = 0;
            accountHeadInfoBadgeGet = null;
            accountHeadInfoSubtitleGet = null;
            accountHeadInfoLoginGet = false;
        }
        String nameText;
        // The nickname is read and registered only when login was true in this pass. When logged
        // out, slot 5's registration is left as it was.
        if ((dirtyFlags & 0x800L) != 0) {
                ObservableField<String> accountHeadInfoNickname;
                if (accountHeadInfo != null) {
                    // read accountHeadInfo.nickname
                    accountHeadInfoNickname = accountHeadInfo.getNickname();
                } else {
                    accountHeadInfoNickname = null;
                }
                updateRegistration(5, accountHeadInfoNickname);
                if (accountHeadInfoNickname != null) {
                    nameText = accountHeadInfoNickname.get();
                } else {
                    nameText = null;
                }
        } else {
            nameText = null;
        }
        long nameDirtyFlags = dirtyFlags & 0x2e0L;
        // Example: when login turns false, bit 0x40 makes this mask hit and 0x800 stays clear, so
        // nameText is still null here and the string resource replaces it.
        if (nameDirtyFlags != 0) {
            // guests see a fixed string resource instead of the nickname
            if (!accountHeadInfoLoginGet) {
                nameText = textView3.getResources().getString(2131887885);
            }
        } else {
            // Outside the login mask the name text is left alone, since the setText below checks
            // the same mask.
            nameText = null;
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.view1.setVisibility(guestVisibility);
            this.textView4.setVisibility(guestHintVisibility);
        }
        // The nine listeners are final, so they are handed out only on invalidate-all passes, such
        // as the first one after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            BodyLibBindingAdapters.singleClick(this.imageView1, avatarClickListener);
            BodyLibBindingAdapters.singleClick(this.textView5, textView5ClickListener);
            BodyLibBindingAdapters.singleClick(this.textView6, subTitleClickListener);
            BodyLibBindingAdapters.singleClick(this.constraintLayout1, coinsClickListener);
            BodyLibBindingAdapters.singleClick(this.textView7, titleClickListener);
            BodyLibBindingAdapters.singleClick(this.constraintLayout2, couponsClickListener);
            BodyLibBindingAdapters.singleClick(this.textView3, nameClickListener);
            BodyLibBindingAdapters.singleClick(this.textView1, textView1ClickListener);
            BodyLibBindingAdapters.singleClick(this.textView2, textView2ClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Runs when the avatar field, the view model or invalidate-all changed. A null Uri is
            // passed through as is.
            ImageBindingAdapters.bindImageUri(this.imageView1, accountHeadInfoAvatarGet, null);
        }
        // Subtitle, title and badge each write only under their own mask, so one field change
        // updates one view.
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, accountHeadInfoSubtitleGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, accountHeadInfoTitleGet);
        }
        if (nameDirtyFlags != 0) {
            // nameText is the nickname, the resource string, or null when logged in but the
            // nickname field is missing.
            TextViewBindingAdapter.setText(this.textView3, nameText);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, accountHeadInfoBadgeGet);
        }
    }

    // routes a click by the listener's source id to the account handler
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Several views share a target: sources 3, 4 and 5 open coins, 6 and 7 open coupons, and 8
        // and 9 open the wishlist. Each case reads accountHandler at click time and skips a null
        // handler.
        switch (sourceId) {
            case 1: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openProfile();
                }
                break;
            }
            case 2: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openProfileOrLogin();
                }
                break;
            }
            case 3: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openCoins();
                }
                break;
            }
            case 4: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openCoins();
                }
                break;
            }
            case 5: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openCoins();
                }
                break;
            }
            case 6: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openCoupons();
                }
                break;
            }
            case 7: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openCoupons();
                }
                break;
            }
            case 8: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openWishlist();
                }
                break;
            }
            case 9: {
                AccountDecorator.NavigationClickListener account_handler = this.accountHandler;
                if (account_handler != null) {
                    account_handler.openWishlist();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
