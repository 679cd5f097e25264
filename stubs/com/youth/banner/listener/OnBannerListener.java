// Stand-in for Banner 1.x's click listener (com.youth.banner.listener.OnBannerListener), written
// from this app's calls: told the position of the page that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
