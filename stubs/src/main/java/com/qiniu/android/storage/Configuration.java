// Stand-in for Qiniu's upload configuration (com.qiniu.android.storage), written for this project: nothing to set.
package com.qiniu.android.storage;

public final class Configuration {
    public static class Builder {
        public Configuration build() { return new Configuration(); }
    }
}
