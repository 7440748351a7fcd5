/*
 * Extends ToolsFragment with view wiring and background dispatch built on AndroidAnnotations.
 * During onCreate it registers itself with its own notifier. onCreateView keeps the root view,
 * inflating fragment_tools when the superclass returns none. onViewCreated then fires the
 * notifier, so onViewChanged binds mRecyclerView and calls onAfterViews. onDestroyView drops both
 * view references, onBackgrounds moves the superclass work onto BackgroundExecutor, and the nested
 * builder creates instances that carry arguments.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolsFragment_ extends ToolsFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is current only while init_ runs, so the registration lands on
        // it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through the stored root, so this returns null before onCreateView or after
        // onDestroyView.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_tools, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing both view fields after the superclass teardown stops the fragment from holding
        // a destroyed view hierarchy.
        this.mRecyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from onViewCreated, so onAfterViews sees mRecyclerView already assigned, or null if
        // the root has no recyclerview id.
        mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerview);
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ToolsFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Failures on the executor thread are handed to the default uncaught-exception
                    // handler rather than dropped.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ToolsFragment>
    {


        @Override
        public ToolsFragment build() {
            ToolsFragment_ fragment_ = new ToolsFragment_();
            // Arguments gathered by the builder become the fragment's arguments bundle.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
