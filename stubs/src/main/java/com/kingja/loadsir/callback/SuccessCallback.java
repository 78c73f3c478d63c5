// Stand-in for LoadSir (com.kingja.loadsir) written for this project.
package com.kingja.loadsir.callback;

/** The state that shows the registered target itself. */
public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
