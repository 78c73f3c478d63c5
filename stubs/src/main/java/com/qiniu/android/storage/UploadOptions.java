// Stand-in for Qiniu's upload options (com.qiniu.android.storage), written for this project: none are used.
package com.qiniu.android.storage;

public final class UploadOptions {}
