// Stand-in for LoadSir (com.kingja.loadsir) written for this project.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets the caller edit a state's view. */
public interface Transport {
    void order(Context context, View view);
}
