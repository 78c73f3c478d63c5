// Stand-in for ARouter (com.alibaba.android.arouter) written for this project.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.GsonSerializationService;
import com.alibaba.android.arouter.core.RouteTable;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes paths to activities, fragments and providers. The table comes from the
 * {@code @Route(path=...)} annotations on the classes under com/garrifen on the class path.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private volatile Context appContext;
    private Map<String, String> routes;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    /**
     * Unlike ARouter, whose getInstance throws until init has run, this stub also works without
     * init: the table is scanned on first use, and the context falls back to the running
     * application.
     */
    public static void init(Application application) {
        INSTANCE.appContext = application;
        INSTANCE.routes();
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the target's fields through its generated {@code $$ARouter$$Autowired} class, if it has one. */
    public void inject(Object target) {
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        ISyringe syringe;
        try {
            Class<?> type = Class.forName(name, true, target.getClass().getClassLoader());
            syringe = (ISyringe) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not create " + name, e);
            return;
        }
        syringe.inject(target);
    }

    /** The routed provider that implements the service, or the Gson serializer for SerializationService. */
    public <T> T navigation(Class<? extends T> service) {
        for (String name : routes().values()) {
            Class<?> type = load(name);
            if (type != null && IProvider.class.isAssignableFrom(type) && service.isAssignableFrom(type)) {
                return service.cast(provider(type));
            }
        }
        // ARouter has no built-in serializer and gives null when none is routed; this stub falls
        // back to Gson.
        if (service == SerializationService.class) {
            return service.cast(provider(GsonSerializationService.class));
        }
        Log.w(TAG, "No provider is routed for " + service.getName());
        return null;
    }

    /** Used by {@link Postcard}: starts the activity, or returns the fragment or provider, of the path. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        String name = postcard.getPath() == null ? null : routes().get(postcard.getPath());
        Class<?> destination = name == null ? null : load(name);
        if (destination == null) {
            // Unlike ARouter, a path without a route only logs here: no debug toast is shown, and
            // no lost callback or degrade service is called.
            Log.w(TAG, "There is no route for the path [" + postcard.getPath() + "]");
            return null;
        }
        Context current = context != null ? context : context();
        if (Activity.class.isAssignableFrom(destination)) {
            startActivity(current, destination, postcard, requestCode);
            return null;
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            return provider(destination);
        }
        if (Fragment.class.isAssignableFrom(destination)) {
            try {
                Fragment fragment = (Fragment) destination.getDeclaredConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Could not create fragment " + destination.getName(), e);
                return null;
            }
        }
        Log.w(TAG, "The path [" + postcard.getPath() + "] leads to " + destination.getName()
                + ", which is not an activity, fragment or provider");
        return null;
    }

    private void startActivity(Context context, Class<?> destination, Postcard postcard, int requestCode) {
        Intent intent = new Intent(context, destination);
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = () -> {
            if (requestCode >= 0 && context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode,
                        postcard.getOptionsBundle());
            } else {
                ActivityCompat.startActivity(context, intent, postcard.getOptionsBundle());
            }
            if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && context instanceof Activity) {
                ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    private synchronized IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            try {
                provider = (IProvider) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create provider " + type.getName(), e);
            }
            providers.put(type, provider);
            provider.init(context());
        }
        return provider;
    }

    private synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = RouteTable.scan(ARouter.class.getClassLoader());
        }
        return routes;
    }

    private Class<?> load(String name) {
        try {
            return Class.forName(name, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Routed class " + name + " is not on the class path");
            return null;
        }
    }

    /** The application given to init, or the running one when init was not called. */
    private Context context() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "ARouter.init(application) was not called and no application is running");
            }
        }
        return appContext;
    }
}
