// Stand-in for ARouter (com.alibaba.android.arouter) written for this project.
package com.alibaba.android.arouter.facade.template;

/** Implemented by the {@code <Target>$$ARouter$$Autowired} classes that copy extras into fields. */
public interface ISyringe {
    void inject(Object target);
}
