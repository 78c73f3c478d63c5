// Stand-in for LoadSir (com.kingja.loadsir) written for this project.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** One state of a load layout (loading, empty, error...), drawn from a layout resource. */
public abstract class Callback implements Serializable {

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Return true to handle a click on this state's view here instead of calling the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Used by the load layout to inflate and click the state's view. */
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean handlesReload(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
