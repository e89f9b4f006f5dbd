// Stand-in for com.youth.banner.listener.OnBannerClickListener (Banner 1.4.x, not served; the older,
// deprecated click listener). position is 1-based: the first image gives 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
