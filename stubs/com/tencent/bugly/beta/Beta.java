// Stand-in for Bugly's upgrade part (com.tencent.bugly.beta.Beta), written from this app's calls;
// Bugly's cloud service can't be had here, so this is a plain local one: there is no upgrade
// until receiveUpgrade hands one in (whoever plays Bugly's server calls it), which is then told
// to upgradeListener on the main thread. startDownload fetches the upgrade's apk over HTTP into
// the cache dir, telling the download listener (main thread); started again once complete, it
// hands the apk to the system installer.
package com.tencent.bugly.beta;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;


import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Beta {

    /** Told of each upgrade that receiveUpgrade hands in. */
    public static UpgradeListener upgradeListener;

    private static volatile UpgradeInfo sUpgradeInfo;
    private static DownloadListener sDownloadListener;
    private static boolean sDownloading;
    private static DownloadTask sCompleted;
    private static String sCompletedUrl;

    /** Plays Bugly's server: hands an upgrade in and tells upgradeListener (main thread). */
    public static void receiveUpgrade(final UpgradeInfo info) {
        sUpgradeInfo = info;
        post(new Runnable() {
            @Override
            public void run() {
                if (upgradeListener != null) upgradeListener.onUpgrade(0, info, false, false);
            }
        });
    }

    /** The upgrade handed in, or null. */
    public static UpgradeInfo getUpgradeInfo() {
        return sUpgradeInfo;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        sDownloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        sDownloadListener = null;
    }

    /** Call on the main thread. */
    public static void startDownload() {
        final UpgradeInfo info = sUpgradeInfo;
        final Context context = Bugly.applicationContext;
        if (info == null || sDownloading) return;
        if (context == null) {
            failed(null, -1, "Bugly.init was not called");
            return;
        }
        if (sCompleted != null && sCompleted.getSaveFile().exists() && String.valueOf(info.apkUrl).equals(sCompletedUrl)) {
            install(context, sCompleted);
            return;
        }
        sDownloading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(info.apkUrl, new File(context.getCacheDir(), "upgrade.apk"));
            }
        }, "Beta-download").start();
    }

    private static void download(final String url, File file) {
        long saved = 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                failed(new DownloadTask(file, 0, 0), code, "下载失败：HTTP " + code);
                return;
            }
            long total = connection.getContentLength();
            long step = total > 0 ? Math.max(total / 100, 8192) : 65536;
            long told = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    saved += n;
                    if (saved - told >= step) {
                        told = saved;
                        received(new DownloadTask(file, saved, total > 0 ? total : saved));
                    }
                }
            }
            completed(url, new DownloadTask(file, saved, saved));
        } catch (IOException | RuntimeException e) {
            failed(new DownloadTask(file, saved, 0), -1, "下载失败：" + e.getMessage());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static void received(final DownloadTask task) {
        post(new Runnable() {
            @Override
            public void run() {
                if (sDownloadListener != null) sDownloadListener.onReceive(task);
            }
        });
    }

    private static void completed(final String url, final DownloadTask task) {
        post(new Runnable() {
            @Override
            public void run() {
                sDownloading = false;
                sCompleted = task;
                sCompletedUrl = url;
                if (sDownloadListener != null) {
                    sDownloadListener.onReceive(task);
                    sDownloadListener.onCompleted(task);
                }
            }
        });
    }

    private static void failed(final DownloadTask task, final int code, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                sDownloading = false;
                if (sDownloadListener != null) sDownloadListener.onFailed(task, code, message);
            }
        });
    }

    /** Opens the system installer on the apk. */
    private static void install(Context context, DownloadTask task) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(task.getSaveFile()), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
