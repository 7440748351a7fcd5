/*
 * Adds view wiring and a background thread to FundAccountFinancingFragment. onCreate registers the
 * fragment with its own view-changed notifier, and onCreateView keeps the root view. onViewCreated
 * then fires that notifier, so onViewChanged looks up the three views by id and calls
 * onAfterViews. onDestroyView drops the root view and the view fields. onBackgrounds runs the
 * parent's onBackgrounds on BackgroundExecutor, and instances are built through builder().
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FundAccountFinancingFragment_
    extends FundAccountFinancingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so
        // registerOnViewChangedListener lands on this fragment's own notifier; the previous
        // notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView or after onDestroyView, so any lookup made then yields a
        // null view.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback used when the parent supplies no view; attachToRoot is false because the
            // fragment host adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the fields are still set during the parent's teardown
        // and read null afterwards, until the next onViewChanged.
        contentView_ = null;
        mSmartRefresh = null;
        mRecyclerView = null;
        tv_no_data = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, by which time contentView_ holds the root, so
        // internalFindViewById can resolve ids.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FundAccountFinancingFragment_.FragmentBuilder_ builder() {
        return new FundAccountFinancingFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
        tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
        // onAfterViews runs only after all three fields are assigned; an id missing from the
        // layout leaves its field null.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    FundAccountFinancingFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any Throwable from the parent's work is passed to the default uncaught
                    // handler on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
}
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FundAccountFinancingFragment_.FragmentBuilder_, FundAccountFinancingFragment>
    {


        @Override
        public FundAccountFinancingFragment build() {
            FundAccountFinancingFragment_ fragment_ = new FundAccountFinancingFragment_();
            // args holds whatever the builder collected; the returned object is the wired
            // subclass, typed as the parent.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
