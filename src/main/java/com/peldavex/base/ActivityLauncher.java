/*
 * Base activity: lays out getLayoutId, then runs initView and initData; hides the keyboard when the
 * blank content area is tapped or the screen finishes; starts activities for a result with a
 * listener instead of a request code.
 */
package com.peldavex.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import mixin.ArgumentAccessor;
import mixin.ClickHost;
import mixin.HandlerHost;
import mixin.KeyboardHost;

public abstract class ActivityLauncher extends AppCompatActivity
        implements HandlerHost, ClickHost, ArgumentAccessor, KeyboardHost {

    /** Results of activities started with a listener, by request code. */
    private final SparseArray<ActivityResultListener> resultListeners = new SparseArray<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void initLayout() {
        // A layout id of 0 or less sets no content view; the subclass builds its own.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            getContentView().setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
        }
    }

    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    @Override
    public void finish() {
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallbacks();
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityForResult(Class<? extends Activity> clazz, @Nullable ActivityResultListener listener) {
        startActivityForResult(new Intent(this, clazz), null, listener);
    }

    public void startActivityForResult(Intent intent, @Nullable ActivityResultListener listener) {
        startActivityForResult(intent, null, listener);
    }

    @SuppressWarnings("deprecation")
    public void startActivityForResult(Intent intent, @Nullable Bundle options, @Nullable ActivityResultListener listener) {
        // Request codes are random in 1..65535 (the 16 bits a fragment-free request may use) and
        // never reuse one still waiting for its result.
        int requestCode;
        Random random = new Random();
        do {
            requestCode = random.nextInt(0xFFFF) + 1;
        } while (resultListeners.get(requestCode) != null);
        resultListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ActivityResultListener listener = resultListeners.get(requestCode);
        if (listener != null) {
            resultListeners.remove(requestCode);
            listener.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Result of an activity started with a listener; implementers override either name.
     */
    public interface ActivityResultListener {

        default void onActivityResult(int resultCode, @Nullable Intent data) {
            onResult(resultCode, data);
        }

        default void onResult(int resultCode, @Nullable Intent data) {}
    }
}
