// Stand-in for Bugly's download task (com.tencent.bugly.beta.download.DownloadTask), written from
// this app's calls: the state of the upgrade's download at one moment.
package com.tencent.bugly.beta.download;

import java.io.File;

public class DownloadTask {

    private final File mSaveFile;
    private final long mSavedLength;
    private final long mTotalLength;

    public DownloadTask(File saveFile, long savedLength, long totalLength) {
        mSaveFile = saveFile;
        mSavedLength = savedLength;
        mTotalLength = totalLength;
    }

    public File getSaveFile() {
        return mSaveFile;
    }

    public long getSavedLength() {
        return mSavedLength;
    }

    /** The file's length, or the length saved so far when the server didn't tell it. */
    public long getTotalLength() {
        return mTotalLength;
    }
}
