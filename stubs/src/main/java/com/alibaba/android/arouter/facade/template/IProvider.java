// Stand-in for ARouter (com.alibaba.android.arouter) written for this project.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service reached through ARouter: one shared instance per class, initialised once. */
public interface IProvider {
    void init(Context context);
}
