/*
 * Checks the message center, the news list and its details, and the web page the Tools tab's first
 * row opens, each built under Robolectric as Home or Tools would start it. startList builds a list
 * screen and runs 400 ms of looper time so the delayed first refresh is sent, and the tests then
 * poll the adapter count through the inherited waitFor. row lays out the list to reach a row, and
 * titleColor reads the first row's title color to tell read from unread.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selretix.app.client.activity.MessageCenterActivity_;
import com.selretix.app.client.activity.PressReleaseActivity_;
import com.selretix.app.client.activity.PressReleaseDetailsActivity_;
import com.selretix.app.client.activity.WebViewActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.ToolsFragment;
import com.selretix.app.client.utils.SPHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Messages, news and the web page that the Tools tab opens. */
public class MessagesNewsTest extends AppTestBase {

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Exact 1000 by 4000 pixel bounds plus layout bind the holders. A position that does not
        // fit has none, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts a list screen as Home does and runs its delayed auto-refresh. */
    static RecyclerView startList(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // Runs 400 ms of looper time before returning, so the delayed first load has started by
        // the time callers begin polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return activity.findViewById(R.id.recyclerview);
    }

    static int titleColor(RecyclerView list) {
        // Reads the color now in use on the first row's title. Tests compare it with readed_gray
        // taken from resources.
        return ((TextView) row(list, 0).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    @Test
    public void messagesNewestFirstAndOpeningOneMarksItRead() throws Exception {
        RecyclerView list = startList(MessageCenterActivity_.class);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        int read = list.getContext().getColor(R.color.readed_gray);
        // The newest message starts unread, so its title is not grey.
        assertNotEquals(read, titleColor(list));
        // Clicking shows the message in a dialog and greys the row at once, without waiting for a
        // reload.
        row(list, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(read, titleColor(list));

        // opened again: the server now answers the message as read
        RecyclerView again = startList(MessageCenterActivity_.class);
        waitFor(() -> again.getAdapter().getItemCount() == 4);
        // A new screen gets its rows from the server again. Grey here means the read mark was
        // stored, not just painted.
        assertEquals(read, titleColor(again));
    }

    @Test
    public void failedMessageRequestsLoseNoPageAndLeaveNoStaleRows() throws Exception {
        // 20 added messages plus the 4 already there make 24, while the first page shows 20.
        addRows("messages", 20);
        RecyclerView list = startList(MessageCenterActivity_.class);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        failedLoadMoreLosesNoPage(list, 24);
        failedRefreshLeavesNoStaleRows(list);
    }

    @Test
    public void noMessagesShowsNoData() throws Exception {
        SPHelper.putLoginName("lisi");
        RecyclerView list = startList(MessageCenterActivity_.class);
        // The no-data view is a child of the list's grandparent.
        View noData = ((View) list.getParent().getParent()).findViewById(R.id.tv_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void newsListOpensDetails() throws Exception {
        RecyclerView list = startList(PressReleaseActivity_.class);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 0).performClick();
        Intent details = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(PressReleaseDetailsActivity_.class.getName(), details.getComponent().getClassName());
        // Row 0, the newest, carries id 3. The default of 0 would mean the extra was missing.
        assertEquals(3, details.getIntExtra(AppCommon.REQUEST_ID, 0));

        Activity screen = Robolectric.buildActivity(PressReleaseDetailsActivity_.class, details).setup().get();
        assertEquals("外贸综合服务新功能上线", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        TextView content = screen.findViewById(R.id.tv_content);
        // The content arrives after the title, so the test polls until it holds the expected text.
        waitFor(() -> content.getText().toString().contains("移动端现可查看订单节点与附件"));
    }

    @Test
    public void toolsOpensWebPageWithProgressUntilLoaded() {
        // A plain FragmentActivity hosts ToolsFragment, so MainActivity plays no part. commitNow
        // creates the fragment's view right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolsFragment.newInstance()).commitNow();
        row(host.findViewById(R.id.recyclerview), 0).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(WebViewActivity_.class, page).setup().get();
        assertEquals("自贸门户", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        // The page loaded is the test server's URL.
        assertEquals(server.url(), shadowOf(web).getLastLoadedUrl());
        View progress = screen.findViewById(R.id.progressbar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView loads nothing, so onPageFinished is called on the client directly.
        // The screen hides the progress bar there.
        shadowOf(web).getWebViewClient().onPageFinished(web, server.url());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
