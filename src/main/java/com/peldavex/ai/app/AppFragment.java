/*
 * Base of the app's fragments, typed by their activity: lays out getLayoutId and runs initView,
 * then initData on the first resume of each view; toasts, and the activity's wait dialog while a
 * request runs.
 */
package com.peldavex.ai.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.peldavex.ai.http.model.HttpData;

import app.ui.feedback.ToastHost;
import mixin.ArgumentAccessor;
import mixin.ClickHost;
import mixin.HandlerHost;
import mixin.KeyboardHost;

/**
 * The fragment is its own OnHttpListener, so it can be passed as a request's listener. Start and
 * end show and hide the activity's dialog, a success toasts the HttpData message, and a failure
 * toasts the throwable's message.
 */
public abstract class AppFragment<A extends AppActivity> extends Fragment
        implements HandlerHost, ClickHost, ArgumentAccessor, KeyboardHost, ToastHost, OnHttpListener<Object> {

    /**
     * This is held from onAttach to onDetach and is null outside that window. The dialog and
     * context helpers check it before use.
     */
    @Nullable
    private A attachActivity;
    @Nullable
    private View rootView;
    /** Whether initData has run for the current view. */
    private boolean loading;

    /**
     * A value of zero or less means no layout. onCreateView then returns null and skips initView.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After erasure this cast checks only the bound AppActivity. A host of another AppActivity
        // subtype fails later, where it is used as A.
        attachActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is reset for each new view. A view recreated from the back stack therefore runs
        // initData again on its next resume.
        loading = false;
        if (getLayoutId() <= 0) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView is set before initView runs, so getView and findViewById already work inside
        // it, before onViewCreated.
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loading) {
            loading = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, getView and findViewById return null.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag in onDestroy as well means a destroyed instance that is reused starts
        // with initData pending.
        loading = false;
        removeCallbacks();
    }

    @Nullable
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        // This returns null rather than throwing when there is no view, so callers running after
        // onDestroyView must check the result.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    @Nullable
    public A getAttachActivity() {
        return attachActivity;
    }

    /** The activity, or else the fragment's context; null once detached. */
    @Nullable
    public Context getNonNullContext() {
        return attachActivity != null ? attachActivity : getContext();
    }

    /** Runs the block with a context, or not at all once detached. */
    public void getSafeContext(@NonNull Consumer<Context> block) {
        Context context = getNonNullContext();
        if (context != null) {
            block.accept(context);
        }
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void showDialog() {
        // Without an attached activity nothing happens. A request that starts or ends after detach
        // therefore touches no dialog.
        if (attachActivity != null) {
            attachActivity.showDialog();
        }
    }

    public void hideDialog() {
        if (attachActivity != null) {
            attachActivity.hideDialog();
        }
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        showDialog();
    }

    @Override
    public void onHttpSuccess(Object result) {
        // Only HttpData results have a message to toast; any other result is ignored here.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        // The throwable's message is passed to toast as it is, even when it is null.
        toast(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        hideDialog();
    }
}
