/*
 * Registers each activity in ActivityManage from onCreate until onDestroy and gives subclasses
 * empty onAfterViews and onBackgrounds hooks. The back key is routed through onBackPressedSupport,
 * so subclasses override that method instead.
 */
package com.selretix.app.client.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有Activity的基类：onAfterViews在视图绑定后调用，onBackgrounds做网络请求，返回键交给onBackPressedSupport
 */
public abstract class MySupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManage.addActivity(this);
    }

    public void onAfterViews() {
    }

    public void onBackgrounds() {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 默认与系统返回键相同：先弹出Fragment回退栈，没有则关闭Activity
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * 弹出Fragment回退栈栈顶
     */
    public void pop() {
        // popBackStack is asynchronous; the fragment leaves when the manager next runs its pending
        // transactions.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so finishAll does not reach an activity that is already
        // being destroyed.
        ActivityManage.removeActivity(this);
        super.onDestroy();
    }
}
