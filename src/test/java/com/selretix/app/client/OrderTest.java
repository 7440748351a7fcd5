/*
 * Robolectric tests for the Order tab's list, its search, and the order details screen.
 * openOrderTab hosts the Order fragment in a plain activity and fills host, tab and list; the
 * search test instead takes list from the fragment inside MainActivity_. waitForRows is shared by
 * both and needs list set first. startDetails fills details and pager, and tab() reads pager, so a
 * details test calls openDetails before any tab() call; each new openDetails replaces both fields.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selretix.app.client.activity.MainActivity_;
import com.selretix.app.client.activity.OrderFormDetailsActivity_;
import com.selretix.app.client.activity.OrderFormSearchActivity_;
import com.selretix.app.client.activity.PhotoViewActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.OrderFormCreditFinancingFragment_;
import com.selretix.app.client.fragment.OrderFormCreditInformationFragment_;
import com.selretix.app.client.fragment.OrderFormExportRebatesFragment_;
import com.selretix.app.client.fragment.OrderFormFragment_;
import com.selretix.app.client.fragment.OrderFormGeneralTradeFragment_;
import com.selretix.app.client.fragment.OrderFormGoodsGenerationTankFragment_;
import com.selretix.app.client.fragment.OrderFormSinosureInsureFragment_;
import com.selretix.app.client.fragment.OrderFormTradingServiceFragment_;
import com.selretix.app.client.utils.ResourceUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Order tab's list, its search and the order details. */
public class OrderTest extends AppTestBase {

    /**
     * Set again by each list test before use; waitForRows and text read list.
     */
    private AppCompatActivity host;
    private RecyclerView list;

    /** The Order tab's fragment in a plain host, as MainActivity adds it, after its first page. */
    private Fragment tab;

    private void openOrderTab() throws Exception {
        // A bare AppCompatActivity, so only the Order fragment loads.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = OrderFormFragment_.newInstance();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = tab.getView().findViewById(R.id.recyclerview);
        // The logged-in account has four orders.
        waitForRows(4);
    }

    private void waitForRows(int rows) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // autoRefresh(300)
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        // After this further idle the tests read view holders without measuring or laying out the
        // list themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void orderTabListsOrdersWithStatusColoursAndOpensDetails() throws Exception {
        openOrderTab();
        // newest first: status 1 and 2 pending, 3 success, anything else (-1) error
        int[] colours = {R.color.PENDDING, R.color.PENDDING, R.color.SUCCESS, R.color.ERROR};
        for (int i = 0; i < 4; i++) {
            TextView status = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_statusFormatCn);
            // Both sides are resolved colour ints, so the resource id is turned into its colour
            // before comparing.
            assertEquals(ResourceUtil.getColors(host, colours[i]), status.getCurrentTextColor());
        }
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("SO19070003", text(first, R.id.tv_salesorder));
        assertEquals("USD 1,280.00", text(first, R.id.tv_orderform_amount));
        // Here the whole row view takes the click.
        first.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderFormDetailsActivity_.class.getName(), started.getComponent().getClassName());
        // Row 0 is order 3, passed as REQUEST_ID; the default of 0 would mean the extra was
        // missing.
        assertEquals(3, started.getIntExtra(AppCommon.REQUEST_ID, 0));

        // a row bound again to an order without a foreign name shows none
        list.getAdapter().bindViewHolder(first, 3);
        // Rebinding the holder that showed SO19070003 checks that binding to an order without a
        // foreign name clears the old text rather than leaving it.
        assertEquals("", text(first, R.id.tv_orderform_foreignName));
    }

    @Test
    public void orderTabSurvivesAFailedRefreshAndLeavingWhileLoading() throws Exception {
        openOrderTab();
        failedRefreshLeavesNoStaleRows(list);
        online();
        // The lambda removes the fragment while its refresh is still out.
        leaveWhileRefreshing(list, () -> host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow());
    }

    @Test
    public void searchFromTheOrderTabReloadsItWithKeywordAndDates() throws Exception {
        // MainActivity_ this time, so the action_search menu item clicked below is on the host.
        host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ((ViewPager) host.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the ViewPager is the Order tab; the loop picks the OrderFormFragment_ from the
        // attached fragments, leaving list unset if there is none.
        for (Fragment tab : host.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderFormFragment_) {
                list = tab.getView().findViewById(R.id.recyclerview);
            }
        }
        waitForRows(4);
        shadowOf(host).clickMenuItem(R.id.action_search);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderFormSearchActivity_.class.getName(), opened.getComponent().getClassName());
        // Built from the recorded intent so any extras the host added reach the search screen.
        OrderFormSearchActivity_ search = Robolectric.buildActivity(OrderFormSearchActivity_.class, opened).setup().get();
        ((TextView) search.findViewById(R.id.acct_sale_invoice)).setText("Pacific");
        ((TextView) search.findViewById(R.id.acct_start_date)).setText("2019-07-01");
        // Only a start date is given; the end date stays empty.
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(search.isFinishing());
        waitForRows(1); // order 1 matches the keyword but is older than the start date
        assertEquals("SO19070003", text(list.findViewHolderForAdapterPosition(0), R.id.tv_salesorder));
    }

    /**
     * Set by startDetails; tab() and the assertions read pager.
     */
    private OrderFormDetailsActivity_ details;
    private ViewPager pager;

    /** Started with its intent as OrderListViewBinder starts it. */
    private void startDetails(int id) {
        // Built with the generated intent builder and the order id in REQUEST_ID.
        Intent intent = OrderFormDetailsActivity_.intent(RuntimeEnvironment.getApplication()).extra(AppCommon.REQUEST_ID, id).get();
        details = Robolectric.buildActivity(OrderFormDetailsActivity_.class, intent).setup().get();
        // The pager gets its adapter only once the order has loaded, so it is null until then.
        pager = details.findViewById(R.id.viewpager);
    }

    private void openDetails(int id) throws Exception {
        startDetails(id);
        // A non-null adapter marks the order as loaded.
        waitFor(() -> pager.getAdapter() != null);
    }

    /** Shows tab i, checks its title and fragment kind, and returns the fragment. */
    private Fragment tab(int i, Class<?> kind, String title) {
        pager.setCurrentItem(i);
        // Idling lets the pager create page i's fragment and its view before texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, pager.getAdapter().getPageTitle(i));
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        assertEquals(kind, fragment.getClass());
        return fragment;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void eachOrderItemKindReachesItsFragment() throws Exception {
        openDetails(1);
        // Order 1 has three item kinds, so three pages; orders 2 and 3 have two each below.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2019-05-06", text(tab(0, OrderFormGeneralTradeFragment_.class, "一般贸易"), R.id.tv_orderExport_createDate));
        assertEquals("SHLA19050001", text(tab(1, OrderFormGoodsGenerationTankFragment_.class, "货代订舱"), R.id.tv_orderExport_blNo));
        assertEquals("13,260.00", text(tab(2, OrderFormExportRebatesFragment_.class, "出口退税"), R.id.tv_orderExport_tsActualAmount));
        // Replaces details and pager, so the following tab() calls read order 2.
        openDetails(2);
        assertEquals("2019-06-24", text(tab(0, OrderFormTradingServiceFragment_.class, "贸易服务"), R.id.tv_orderDelivery_declareDate));
        assertEquals("C1001", text(tab(1, OrderFormCreditFinancingFragment_.class, "信保融资"), R.id.tv_order_accountCode));
        openDetails(3);
        assertEquals("John Smith", text(tab(0, OrderFormCreditInformationFragment_.class, "资信调查"), R.id.tv_export_zxContactor));
        assertEquals("1,280.00", text(tab(1, OrderFormSinosureInsureFragment_.class, "信保投保"), R.id.tv_sinosurePolicy_insureSum));
    }

    @Test
    public void detailsShowTimelineDialogsAndOpenAttachments() throws Exception {
        openDetails(1);
        Fragment trade = tab(0, OrderFormGeneralTradeFragment_.class, "一般贸易");
        // The general-trade page lists three timeline entries.
        assertEquals(3, ((RecyclerView) trade.getView().findViewById(R.id.time_line_recycler)).getAdapter().getItemCount());
        // Opens a dialog whose list holds the two container rows.
        trade.getView().findViewById(R.id.btn_check_forwardingContainer_information).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Dismissed before using the page behind it again.
        dialog.dismiss();

        // uploaded attachments only: the packing list's file record and the bill itself
        RecyclerView files = trade.getView().findViewById(R.id.attachments_recycler);
        assertEquals(2, files.getAdapter().getItemCount());
        // Position 1 is the bill image, which opens the photo viewer with its download URL.
        files.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent photo = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewActivity_.class.getName(), photo.getComponent().getClassName());
        // The stored path upload/orders/1/bill.png is sent URL-encoded as fileName, with each
        // slash as %2F.
        assertEquals(server.url() + "/core/downloadFile/down?fileName=upload%2Forders%2F1%2Fbill.png", photo.getStringExtra(AppCommon.REQUEST_API));
        files.findViewHolderForAdapterPosition(0).itemView.performClick(); // stored as "packing list.txt"
        // The non-image file is started only after some asynchronous work, so the test waits for a
        // recorded start.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The space in the stored name becomes a hyphen in the opened file's path.
        assertTrue(open.getData().getPath().endsWith("packing-list.txt"));

        openDetails(2);
        // Order 2's credit-financing page; its payee dialog lists one row.
        tab(1, OrderFormCreditFinancingFragment_.class, "信保融资").getView().findViewById(R.id.btn_check_PayeeName).performClick();
        assertEquals(1, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void unknownOrderShowsTheFailure() throws Exception {
        // startDetails, not openDetails, because for order 99 the adapter never arrives.
        startDetails(99);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，请重试。", ShadowToast.getTextOfLatestToast());
        // On failure the pager keeps no adapter.
        assertNull(pager.getAdapter());
    }
}
