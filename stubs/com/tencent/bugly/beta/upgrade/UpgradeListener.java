// Stand-in for Bugly's upgrade listener (com.tencent.bugly.beta.upgrade.UpgradeListener), written
// for this app: told on the main thread when an upgrade is reported (ret 0 = an upgrade found).
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {

    void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence);
}
