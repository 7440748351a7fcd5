/*
 * Runs onLazyInitView once per view, at the first moment the fragment is resumed, marked visible
 * and has a view. onResume and setUserVisibleHint both try, because in a ViewPager either one may
 * come second.
 */
package com.selretix.app.client.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * 所有Fragment的基类：onLazyInitView在视图第一次对用户可见时调用一次（ViewPager中被选中时）
 */
public class MySupportFragment extends Fragment {

    private boolean mLazyInitDone;

    public void onAfterViews() {
    }

    public void onBackgrounds() {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint set before resume is handled by onResume, once getView is also non-null.
        if (isResumed()) {
            lazyInit();
        }
    }

    private void lazyInit() {
        // The flag stops repeat calls when the page is swiped away and back while its view lives.
        if (!mLazyInitDone && getUserVisibleHint() && getView() != null) {
            mLazyInitDone = true;
            onLazyInitView(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后再次懒加载
        mLazyInitDone = false;
    }
}
