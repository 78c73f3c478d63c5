// Stand-in for LoadSir (com.kingja.loadsir) written for this project.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/** Holds the registered target and one view per state; shows one of them at a time. */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        views.put(SuccessCallback.class, successView);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    View obtainView(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to LoadSir");
        }
        View view = views.get(type);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(callback.layoutId(), this, false);
            view.setOnClickListener(v -> {
                if (!callback.handlesReload(getContext(), v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            view.setVisibility(GONE);
            views.put(type, view);
            addView(view);
        }
        return view;
    }

    /**
     * Showing a state only switches view visibility here; LoadSir also tells callbacks when their
     * view is attached or detached.
     */
    void showCallback(Class<? extends Callback> type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(type));
            return;
        }
        View shown = obtainView(type);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
    }
}
