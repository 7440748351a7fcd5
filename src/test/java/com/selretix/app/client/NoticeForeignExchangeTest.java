/*
 * Robolectric tests that open the foreign-exchange notice list, wait for its rows and then drive
 * the screens it starts. The add and search screens are reached through the list's menu and built
 * from the intent the list recorded. The details screen is reached by clicking a row. After the
 * add and search screens finish, the tests idle the main looper and wait on the list adapter's
 * count before checking rows. openList, listRows and row read the adapter's items, so row counts
 * and field values do not depend on drawn views; only the tests that check row text lay the
 * RecyclerView out.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selretix.app.client.activity.NoticeForeignExchangeActivity_;
import com.selretix.app.client.activity.NoticeForeignExchangeAddActivity_;
import com.selretix.app.client.activity.NoticeForeignExchangeDetailsActivity_;
import com.selretix.app.client.activity.NoticeForeignSearchActivity_;
import com.selretix.app.client.model.NoticeForeignExchange;
import com.selretix.app.client.utils.SPHelper;

import java.time.Duration;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Foreign-exchange notices, their adding, search and details. */
public class NoticeForeignExchangeTest extends AppTestBase {

    /** Opens the list as Home does and waits for the rows; the refresh starts after a delay. */
    private NoticeForeignExchangeActivity_ openList(int rows) throws Exception {
        NoticeForeignExchangeActivity_ list = Robolectric.buildActivity(NoticeForeignExchangeActivity_.class).setup().get();
        // Advances the looper clock one second so delayed posted work runs; without it the wait
        // below would poll while the first load is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An adapter count of 0 cannot tell a finished empty load from one not yet done, so the
        // empty case waits for tv_no_data to become visible instead.
        waitFor(() -> rows == 0 ? list.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE : listRows(list) == rows);
        return list;
    }

    private static int listRows(NoticeForeignExchangeActivity_ list) {
        // Counts adapter items, which exist before the RecyclerView has laid out any row.
        return ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private static NoticeForeignExchange row(NoticeForeignExchangeActivity_ list, int position) {
        // Casts assume a MultiTypeAdapter whose items are NoticeForeignExchange objects in list
        // order, newest first.
        return (NoticeForeignExchange) ((MultiTypeAdapter) ((RecyclerView) list.findViewById(R.id.recyclerview))
                .getAdapter()).getItems().get(position);
    }

    /** Runs the screen that the list's menu item opens, from the intent it started. */
    private static <T extends Activity> T openFromMenu(NoticeForeignExchangeActivity_ list, int item, Class<T> screen) {
        // The shadow records the started intent without running it, so the screen is built here
        // from that same intent, keeping any extras the list put in it.
        shadowOf(list).clickMenuItem(item);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Fails early if the menu item opened some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets the text directly on the view; no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void listShowsTheAccountsNoticesNewestFirst() throws Exception {
        NoticeForeignExchangeActivity_ list = openList(3);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // View holders exist only after measure and layout; a 480 by 2000 frame leaves room for
        // all three rows, so position 0 has a holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        // Position 0 is the newest notice, SO19070003 from 2019-07-14.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("SO19070003", ((TextView) row.findViewById(R.id.tv_top_left)).getText().toString());
        assertEquals("USD 1,280.00", ((TextView) row.findViewById(R.id.tv_down_left)).getText().toString());
        assertEquals("2019-07-14", ((TextView) row.findViewById(R.id.tv_down_right)).getText().toString());
        assertEquals("新建", ((TextView) row.findViewById(R.id.tv_top_right)).getText().toString());
    }

    @Test
    public void failedRequestsLoseNoPageAndLeaveNoStaleRows() throws Exception {
        // The 20 added rows and the 3 the account already has make 23, while openList(20) waits
        // for a first page of 20, which leaves a further page for the load-more helper.
        addRows("bankSlipNotices", 20);
        RecyclerView rv = openList(20).findViewById(R.id.recyclerview);
        failedLoadMoreLosesNoPage(rv, 23);
        // Runs after the load-more check, so the refresh starts from a list that already holds
        // more than one page.
        failedRefreshLeavesNoStaleRows(rv);
    }

    @Test
    public void addedNoticeRefreshesTheList() throws Exception {
        NoticeForeignExchangeActivity_ list = openList(3);
        NoticeForeignExchangeAddActivity_ add = openFromMenu(list, R.id.action_add, NoticeForeignExchangeAddActivity_.class);
        type(add, R.id.et_saleOrder, "SO19080009");
        type(add, R.id.et_foreignName, "Nordic Tools AB");
        type(add, R.id.et_currency, "EUR");
        type(add, R.id.et_amount, "2500");
        type(add, R.id.et_receiptBank, "中国银行上海分行");
        type(add, R.id.acct_receipt_date, "2019-08-02");
        // Submitting depends on every field filled above; compare addFormRefusesAMissingField.
        add.findViewById(R.id.btn_submit).performClick();
        // Waiting for the add screen to finish covers the submit request's round trip before the
        // list is checked.
        waitFor(add::isFinishing);
        // Gives the list's delayed refresh time to run, as in openList.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 4 is the three existing notices plus the one just added.
        waitFor(() -> listRows(list) == 4);
        NoticeForeignExchange newest = row(list, 0);
        assertEquals("SO19080009", newest.getSaleOrder());
        // A delta of 0 works because 2500 is exact as a double.
        assertEquals(2500, newest.getAmount(), 0);
        assertEquals(0, newest.getStatus());
    }

    @Test
    public void addFormRefusesAMissingField() throws Exception {
        // Built on its own, without the list. Sale order and foreign name are filled, so currency
        // is the first empty field and its message is the one expected.
        NoticeForeignExchangeAddActivity_ add = Robolectric.buildActivity(NoticeForeignExchangeAddActivity_.class).setup().get();
        type(add, R.id.et_saleOrder, "SO19080009");
        type(add, R.id.et_foreignName, "Nordic Tools AB");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入币种", ShadowToast.getTextOfLatestToast());
        // The form stays open, keeping what was typed.
        assertFalse(add.isFinishing());
    }

    @Test
    public void searchFiltersTheListByKeywordAndDates() throws Exception {
        NoticeForeignExchangeActivity_ list = openList(3);
        NoticeForeignSearchActivity_ search = openFromMenu(list, R.id.action_search, NoticeForeignSearchActivity_.class);
        // A keyword plus a July 2019 range; the single expected row, SO19070003, is dated
        // 2019-07-14 and so falls inside it.
        type(search, R.id.acct_sale_invoice, "Pacific Home");
        type(search, R.id.acct_start_date, "2019-07-01");
        type(search, R.id.acct_end_date, "2019-07-31");
        search.findViewById(R.id.btn_search).performClick();
        // The search screen finishes at once on click; the filtered reload then happens in the
        // list, which is why the rows are waited for afterwards.
        assertTrue(search.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> listRows(list) == 1);
        assertEquals("SO19070003", row(list, 0).getSaleOrder());
    }

    @Test
    public void rowOpensItsDetails() throws Exception {
        NoticeForeignExchangeActivity_ list = openList(3);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        rv.measure(0, 0);
        // Laid out tall enough that position 2, the oldest notice, has a view holder.
        rv.layout(0, 0, 480, 2000);
        // The click goes to ll_content inside the row, not to the row view itself.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_content).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Built from the recorded intent, so whatever extras the row put in it reach the details
        // screen.
        NoticeForeignExchangeDetailsActivity_ details = Robolectric.buildActivity(NoticeForeignExchangeDetailsActivity_.class, intent).setup().get();
        // Detail texts carry a caption before the value, and the amount is formatted with currency
        // and thousands separators.
        assertEquals("销售合同号：SO19050001", ((TextView) details.findViewById(R.id.tv_saleOrder)).getText().toString());
        assertEquals("二审通过", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("金额：USD 15,000.00", ((TextView) details.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("备注：首笔货款", ((TextView) details.findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void accountWithoutNoticesShowsNoData() throws Exception {
        // Switches to another account before opening; this account has no notices, so openList(0)
        // waits for the empty view.
        SPHelper.putLoginName("lisi");
        SPHelper.putAccountId(1002);
        NoticeForeignExchangeActivity_ list = openList(0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_data).getVisibility());
        // An empty load also shows a toast.
        assertEquals("暂无数据。", ShadowToast.getTextOfLatestToast());
    }
}
