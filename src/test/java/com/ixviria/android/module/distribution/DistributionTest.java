package com.ixviria.android.module.distribution;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.adapter.BaseMultiTypeAdp;
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag;
import com.ixviria.android.model.WalletLogs;
import com.ixviria.android.module.usercenter.distribution.EarnMoneyActivity;
import com.ixviria.android.module.usercenter.distribution.relationship.RelationshipActivity;
import com.ixviria.android.module.usercenter.distribution.transaction.TransactionActivity;
import com.vv.commonkit.bean.Authentication;
import com.vv.commonkit.share.VovaShareDialog;
import com.vv.commonkit.share.util.SharePlatformEnum;
import com.vv.commonkit.share.util.VovaShareUtil;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Job 21: the affiliate programme: earn-money page, relationships, transactions, share. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    static List<MultiTypeRecyclerItemData> rows(android.app.Activity a) {
        QuickPullLoadFrag f = (QuickPullLoadFrag) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("homefrag");
        BaseMultiTypeAdp adp = f == null || f.getPullLoadManager() == null ? null : f.getPullLoadManager().getAdapter();
        return adp == null ? new ArrayList<>() : adp.getItems();
    }

    static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        for (RecyclerView list : Shop.views(a.getWindow().getDecorView(), RecyclerView.class)) {
            for (TextView t : Shop.views(list, TextView.class)) out.add(t.getText().toString());
        }
        return out;
    }

    /** The earn-money page shows the commission balance; its earn row opens the balance; its relationship row lists the friend the account invited. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void earnMoneyOpensTheRelationshipsWithTheInvitedFriend() throws Exception {
        Authentication ann = Shop.signIn("ann@example.com");
        Shop.register("ben@example.com", "inviter_uid", String.valueOf(ann.getUid()), "data[name]", "Ben");

        EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class, new Intent()).setup().get();
        TextView balance = earn.mBinding.walletTvBalanceAmountUnit;
        assertTrue(await(() -> balance.getText().toString().contains("0.00")));
        // with a friend invited, the button asks to keep earning
        List<String> page = new ArrayList<>();
        for (TextView t : Shop.views(earn.getWindow().getDecorView(), TextView.class)) page.add(t.getText().toString());
        assertTrue(page.toString(), page.contains(earn.getString(R.string.app_wallet_keep_earning)));

        // the earn row holds that button's words and takes a tap where they show: it opens the balance
        TextView earnText = Shop.views(earn.mBinding.earnLayout, TextView.class).get(0);
        assertEquals(earn.getString(R.string.app_wallet_keep_earning), earnText.getText().toString());
        Shop.tap(earn, earnText);
        assertNotNull(Shop.nextStarted(earn));
        // the relationship row, where it shows, reads its label
        Shop.tap(earn, earn.mBinding.relationship);
        idle();
        assertEquals(List.of(earn.getString(R.string.app_wallet_relationship)), Shop.views(earn.mBinding.relationship, TextView.class).stream().map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toList()));
        Intent next = shadowOf(earn).getNextStartedActivity();
        assertNotNull(next);
        RelationshipActivity rel = Robolectric.buildActivity(RelationshipActivity.class, next).setup().get();
        assertTrue(await(() -> rows(rel).size() >= 2));
        idle();
        List<String> shown = texts(rel);
        // the count of friends invited and each friend's row read their labels
        assertTrue(shown.toString(), shown.contains("Friends invited（1）"));
        assertTrue(shown.toString(), shown.contains("Linked user:  Ben"));
    }

    /** The earn page shows the shop's entries under their title; a tap on an entry's button, where it shows, opens the share page or the goods it links. On a phone the page's rows start below the status bar and the entries cover none of them: "Invited friends" opens the relationships. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void earnEntriesOpenTheSharePageAndTheGoods() throws Exception {
        Shop.signIn("eli@example.com");
        EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class, new Intent()).setup().get();
        RecyclerView entries = earn.mBinding.rcyWalletActive;
        assertTrue(await(() -> {
            Shop.layout(earn);
            // ... with their pictures in
            return entries.getChildCount() == 2 && entries.getChildAt(1).findViewById(R.id.wallet_btn_keepEarning).isShown()
                    && entries.getChildAt(1).findViewById(R.id.iv_wallet_keepEarning).getHeight() > 0;
        }));
        assertTrue(earn.mBinding.clActiveTitle.isShown() && earn.mBinding.clActiveTitle.getHeight() > 0);
        // the back arrow lies below the status bar, whose height pads the page's top
        int statusBar = earn.mBinding.rewardLayout.getPaddingTop();
        assertTrue(statusBar > 0 && Shop.on(earn.mBinding.backButton).top >= statusBar);
        // the entries lie over no other row of the page; "Invited friends", tapped where it shows, opens the relationships
        android.view.ViewGroup page = (android.view.ViewGroup) earn.mBinding.getRoot();
        for (int i = 0; i < page.getChildCount(); i++) {
            android.view.View row = page.getChildAt(i);
            assertTrue(Shop.on(row) + " under the entries " + Shop.on(entries), row == entries || !row.isShown() || !android.graphics.Rect.intersects(Shop.on(row), Shop.on(entries)));
        }
        assertEquals(earn.getString(R.string.app_wallet_relationship), Shop.views(earn.mBinding.relationship, TextView.class).get(0).getText().toString());
        unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
        Shop.tap(earn, earn.mBinding.relationship);
        assertEquals(RelationshipActivity.class.getName(), earn.getPackageManager().resolveActivity(Shop.nextStarted(earn), 0).activityInfo.name);
        String[] opens = {"com.ixviria.android.module.usercenter.distribution.DistributionWebActivity", "com.ixviria.android.module.goods.detail.GoodsDetailActivity"};
        for (int i = 0; i < 2; i++) {
            TextView button = entries.getChildAt(i).findViewById(R.id.wallet_btn_keepEarning);
            assertEquals(i == 0 ? "Invite friends now" : "Share the Summer Dress", button.getText().toString().replace('\n', ' '));
            unnamed.AppNavigator.lastClickTime = System.currentTimeMillis() - 1000L;
            Shop.tap(earn, button);
            Intent next = Shop.nextStarted(earn);
            assertEquals(opens[i], next.getComponent().getClassName());
            assertTrue(String.valueOf(next.getExtras()), i == 0 ? next.getStringExtra("url").contains("distribution-share") : "5001".equals(next.getStringExtra("virtual_goods_id")));
        }
    }

    /** Copy-link in the share dialog copies the shop's share link of the account, and the share shows in the transactions. */
    @Test
    public void copyLinkSharesTheAccountsLinkAndItIsATransaction() throws Exception {
        Authentication cat = Shop.signIn("cat@example.com");
        EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class, new Intent()).setup().get();
        idle();
        HashMap<String, String> params = new HashMap<>();
        params.put("origin", "distribution_detail");
        new VovaShareUtil(earn, null).showShareDialog("Look", "Deals", null, "https://shop.example/distribution", "7",
                null, null, params, null, null);
        idle();
        VovaShareDialog dialog = (VovaShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.share(SharePlatformEnum.SHARE_LINK);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(await(() -> clip.hasPrimaryClip() && clip.getPrimaryClip().getItemAt(0).getText().toString().contains("share_uid=" + cat.getUid())));
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://shop.example/distribution?") && link.contains("platform=link") && link.contains("id=7"));
        assertTrue(!dialog.isShowing());

        earn.mBinding.transactionText.performClick();
        idle();
        Intent next = shadowOf(earn).getNextStartedActivity();
        assertEquals("distribution_wallet", next.getStringExtra("fromType"));
        TransactionActivity tx = Robolectric.buildActivity(TransactionActivity.class, next).setup().get();
        assertTrue(await(() -> rows(tx).stream().anyMatch(d -> d.getMData() instanceof WalletLogs)));
        WalletLogs log = (WalletLogs) rows(tx).stream().filter(d -> d.getMData() instanceof WalletLogs).findFirst().get().getMData();
        assertEquals("Shared a link", log.getTitle());
        // its row tells the share in a sentence of its fields: the address shared
        Shop.layout(tx);
        assertTrue(texts(tx).toString(), texts(tx).stream().anyMatch(t -> t.equals(log.getMsg()) && !t.startsWith("{") && t.contains("https://shop.example/distribution")));
    }

    /** With no transactions yet, the transactions page says so in its end row (a layout without bindings). */
    @Test
    public void transactionsOfANewAffiliateSayThereAreNone() throws Exception {
        Shop.signIn("dee@example.com");
        EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class, new Intent()).setup().get();
        idle();
        assertEquals(earn.getString(R.string.app_transaction_title), earn.mBinding.transactionText.getText().toString());
        Shop.tap(earn, earn.mBinding.transactionText);
        idle();
        TransactionActivity tx = Robolectric.buildActivity(TransactionActivity.class, shadowOf(earn).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> rows(tx).size() == 1 && rows(tx).get(0).getMViewType() == 8193));
        Shop.layout(tx);
        assertEquals(List.of(tx.getString(R.string.app_transaction_empty)), texts(tx));
    }
}
