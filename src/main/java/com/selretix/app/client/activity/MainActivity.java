/*
 * Main screen shown after login: a toolbar, an update check through PgyUpdateManager, and a
 * four-page ViewPager kept in step with a BottomBar in both directions. Swiping selects the
 * matching tab. Selecting a tab sets the page, the title text, the search item's visibility and
 * the toolbar's visibility. Back pops the fragment back stack when it has more than one entry.
 * Otherwise it needs two presses within WAIT_TIME to end the process.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.pgyersdk.update.PgyUpdateManager;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TabHostAdapter;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.fragment.HomeFragment_;
import com.selretix.app.client.fragment.MineFragment_;
import com.selretix.app.client.fragment.OrderFormFragment_;
import com.selretix.app.client.fragment.ToolsFragment_;
import com.selretix.app.client.utils.FixMemLeak;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.util.ArrayList;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_main)
public class MainActivity extends MySupportActivity {

    @ViewById(R.id.view_pager)
    ViewPager mViewpager;
    @ViewById(R.id.bottom_menu)
    BottomBar bottomBar;

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    private Context mContext;
    /**
     * Tab ids in page order; only the first entry is read, in onCreateOptionsMenu.
     */
    private int rbIds[] = new int[]{R.id.tab_home, R.id.tab_order, R.id.tab_tools, R.id.tab_mine};
    //菜单
    private MenuItem action_search;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint, because the gap far exceeds 2000.
     */
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;//两次间隔2秒

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();

        //蒲公英自动更新检测
        checkUpdate();

        //底部菜单
        init();

    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // The toolbar's own title is cleared because tv_title carries the visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        // The update is not forced, a failed download offers no retry, and old downloaded APKs are
        // deleted before checking.
        new PgyUpdateManager.Builder()
                .setForced(false)                //设置是否强制更新,非自定义回调更新接口此方法有用
                .setUserCanRetry(false)         //失败后是否提示重新下载，非自定义下载 apk 回调此方法有用
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .register();
    }

    /**
     * 初始化ViewPager与底部菜单
     */
    private void init() {
        //设置view_pager
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(HomeFragment_.newInstance());
        mFragments.add(OrderFormFragment_.newInstance());
        mFragments.add(ToolsFragment_.newInstance());
        mFragments.add(MineFragment_.newInstance());
        // List order fixes the page indexes 0 to 3 that the tab listener and GoOrderFragment rely
        // on.
        mViewpager.setAdapter(new TabHostAdapter(getSupportFragmentManager(), mFragments));
        //设置ViewPager缓存页面的个数
        mViewpager.setOffscreenPageLimit(3);
        // 页面切换时同步底部菜单
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab. The tab listener then calls setCurrentItem for
                // the page already shown, and ViewPager does not fire onPageSelected for an
                // unchanged page, so the two listeners do not loop.
                bottomBar.selectTabAtPosition(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // action_search is null until onCreateOptionsMenu has run, hence the null checks.
                // Only the order tab shows the search item, and only the home tab hides the
                // toolbar.
                switch (tabId) {
                    case R.id.tab_home:
                        tv_title.setText("");
                        mViewpager.setCurrentItem(0);
                        if (action_search != null) {
                            action_search.setVisible(false);
                        }

                        mToolbar.setVisibility(View.GONE);
                        break;
                    case R.id.tab_order:
                        tv_title.setText(R.string.orderform);
                        mViewpager.setCurrentItem(1);
                        if (action_search != null) {
                            action_search.setVisible(true);
                        }

                        mToolbar.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab_tools:
                        tv_title.setText(R.string.tools);
                        mViewpager.setCurrentItem(2);
                        if (action_search != null) {
                            action_search.setVisible(false);
                        }

                        mToolbar.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab_mine:
                        tv_title.setText(R.string.mine);
                        mViewpager.setCurrentItem(3);
                        if (action_search != null) {
                            action_search.setVisible(false);
                        }

                        mToolbar.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Moves to page 1; onPageSelected then selects the order tab, which sets the title and shows
     * the search item.
     */
    public void GoOrderFragment() {
        mViewpager.setCurrentItem(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        //获取search菜单
        action_search = menu.findItem(R.id.action_search);
        // The returned tab is not used.
        bottomBar.getTabWithId(rbIds[0]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            OrderFormSearchActivity_.intent(mContext).start();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressedSupport() {
        //Fragment回退栈的个数
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        //关闭Fragment
        if (stackCount > 1) {
            // With two or more back-stack entries, back pops a fragment instead of counting toward
            // exit.
            pop();
            return;
        }
        // A first press at 10000 ms stores that time. A second press at 11500 ms gives a gap of
        // 1500, below 2000, and exits. A press at 12500 ms gives 2500, so the hint shows again and
        // the time resets.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME)
        {
            finish();
            System.exit(0);

        }
        else
        {
            TOUCH_TIME = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onDestroy() {
        //防止引起内存泄露
        FixMemLeak.fixLeak(mContext);
        super.onDestroy();

    }

}
