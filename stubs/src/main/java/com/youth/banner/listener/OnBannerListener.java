/*
 * Stand-in for Banner 1.x's OnBannerListener: told the position (in the image list given to the
 * banner) of a clicked page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
