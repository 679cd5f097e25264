// Stand-in for Bugly's download listener (com.tencent.bugly.beta.download.DownloadListener),
// written from this app's calls: progress, completion and failure of the upgrade's download,
// told on the main thread.
package com.tencent.bugly.beta.download;

public interface DownloadListener {

    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String message);
}
