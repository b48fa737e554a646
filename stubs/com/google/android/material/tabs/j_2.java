package com.google.android.material.tabs;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/**
 * Stands in for Material's TabLayout.TabView under its R8 name tabs.j, as the layout listener of
 * a badge's anchor view calls it: {@link #c} places the tab's badge on the anchor view again
 * after the anchor is laid out. Hands on to the tab's BadgeDrawable and BadgeUtils.
 */
public final class j_2 {
    private final TabLayout.Tab tab;

    public j_2(TabLayout.Tab tab) {
        this.tab = tab;
    }

    /** tryUpdateBadgeDrawableBounds: the tab's badge, if it has one, is placed over {@code anchor}. */
    public void c(View anchor) {
        BadgeDrawable badge = tab.getBadge();
        if (badge != null) {
            BadgeUtils.setBadgeDrawableBounds(badge, anchor, null);
        }
    }
}
