// Stand-in for Bugly's upgrade strategy (com.tencent.bugly.beta.UpgradeInfo), written from this
// app's calls: what an upgrade offers.
package com.tencent.bugly.beta;

public class UpgradeInfo {

    public String versionName;
    public String newFeature;
    /** 2: forced (the app can't be used without it); anything else: optional */
    public int upgradeType;
    /** Where the new apk is downloaded from */
    public String apkUrl;

    public UpgradeInfo() {
    }

    public UpgradeInfo(String versionName, String newFeature, int upgradeType, String apkUrl) {
        this.versionName = versionName;
        this.newFeature = newFeature;
        this.upgradeType = upgradeType;
        this.apkUrl = apkUrl;
    }
}
