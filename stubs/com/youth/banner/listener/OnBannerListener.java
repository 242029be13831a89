/*
 * Stand-in for Banner's com.youth.banner.listener.OnBannerListener, written from the project's callers.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped item in the list given to setImages. */
    void OnBannerClick(int position);
}
