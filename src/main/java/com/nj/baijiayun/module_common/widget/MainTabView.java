/*
 * Hosts a bottom-tab main screen built in code: a weighted FrameLayout fills the space above a
 * one-pixel divider and a row of tabs. The setters only store icons, titles, colours and
 * fragments; setup then builds the tab views, attaches each fragment or reuses the one restored
 * under its index tag, hides them all, and shows the start tab. Tab taps pass the listener's
 * intercept check, then showTab swaps the visible fragment with hide and show, updates
 * user-visible hints, and tints the icon and title of every tab.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.widget.jptabbar.BottomTabListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen shell: a fragment container above a bottom tab bar. Each tab has an icon (an image in
 * res/raw, tinted with the normal / selected colour) and a title; selecting a tab shows its
 * fragment and hides the others.
 */
public class MainTabView extends LinearLayout {

    /**
     * Fragments are tagged with this prefix plus their index, so setup can find the ones the
     * FragmentManager restored after recreation.
     */
    private static final String TAG_PREFIX = "main_tab_";

    /**
     * Given a fixed id so fragment transactions can target it and restored fragments land in the
     * same container.
     */
    private final FrameLayout container;
    private final LinearLayout tabBar;
    private int[] iconIds = new int[0];
    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();
    private int iconSize = 24;
    private int selectedColor = 0xFF31BD79;
    private int normalColor = 0xFF999999;
    private FragmentManager fragmentManager;
    private BottomTabListener bottomTabListener;
    /**
     * Index of the shown tab; -1 means none, so the first showTab hides nothing.
     */
    private int selectedIndex = -1;
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(R.id.common_main_tab_container);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(0xFFFFFFFF);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Icons as res/raw image ids, one per tab.
     */
    public MainTabView setTabIcons(int... rawIds) {
        // The array is stored as given and read only when setup builds the tabs.
        iconIds = rawIds;
        return this;
    }

    /**
     * Icon size in dp.
     */
    public MainTabView setIconSize(int size) {
        iconSize = size;
        return this;
    }

    public MainTabView setSelectedColor(@ColorRes int color) {
        // Stored as a resolved colour int and applied on the next showTab.
        selectedColor = ContextCompat.getColor(getContext(), color);
        return this;
    }

    public MainTabView setNormalColor(@ColorRes int color) {
        normalColor = ContextCompat.getColor(getContext(), color);
        return this;
    }

    public MainTabView setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public MainTabView setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public void setBottomLister(BottomTabListener listener) {
        bottomTabListener = listener;
    }

    /**
     * Builds the tabs, adds the fragments to the container (reusing ones the manager restored) and
     * shows the tab at index.
     */
    public void setup(FragmentManager fm, int index) {
        fragmentManager = fm;
        buildTabs();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A fragment the manager already holds under this tag replaces the list entry, so no
            // second copy of that page is added.
            Fragment restored = fm.findFragmentByTag(TAG_PREFIX + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                transaction.add(container.getId(), fragments.get(i), TAG_PREFIX + i);
            }
            // Every page starts hidden, restored or new, so only showTab decides which one is
            // visible.
            transaction.hide(fragments.get(i));
        }
        // commitNow applies the adds before showTab's own transaction runs.
        transaction.commitNow();
        // Reset so showTab treats index as a change and runs its transaction even if it matches
        // the previous selection.
        selectedIndex = -1;
        showTab(index);
    }

    public void setSelectedTab(int index) {
        // Out-of-range indexes are ignored here; showTab itself only guards the upper bound.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        showTab(index);
    }

    private void buildTabs() {
        tabBar.removeAllViews();
        iconViews.clear();
        titleViews.clear();
        float density = getResources().getDisplayMetrics().density;
        // The tab count follows the longer of icons and titles; a tab missing one of them gets an
        // empty image or text.
        int count = Math.max(iconIds.length, titles.length);
        for (int i = 0; i < count; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            ImageView icon = new ImageView(getContext());
            if (i < iconIds.length) {
                icon.setImageDrawable(loadRawDrawable(iconIds[i]));
            }
            // Icon dp to pixels, truncated: 24 dp at density 2.75 gives 66 px.
            int size = (int) (iconSize * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            if (i < titles.length) {
                title.setText(titles[i]);
            }
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> onTabClick(index));
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
        }
    }

    private Drawable loadRawDrawable(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            Drawable drawable = Drawable.createFromStream(in, null);
            // mutate gives the drawable its own state, so the colour filter set later stays on
            // this tab's icon.
            return drawable == null ? null : drawable.mutate();
        } catch (Exception e) {
            // Any failure to open or decode leaves the tab without an icon instead of failing the
            // build.
            return null;
        }
    }

    private void onTabClick(int index) {
        // When the listener returns true the tap is consumed: no switch and no onTabSelected.
        if (bottomTabListener != null && bottomTabListener.onInterceptTab(index)) {
            return;
        }
        showTab(index);
        if (bottomTabListener != null) {
            bottomTabListener.onTabSelected(index);
        }
    }

    private void showTab(int index) {
        // The fragment swap needs setup to have run and a new index below the fragment count;
        // otherwise only the selection and colours below change.
        if (fragmentManager != null && index != selectedIndex && index < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (selectedIndex >= 0 && selectedIndex < fragments.size()) {
                transaction.hide(fragments.get(selectedIndex));
            }
            transaction.show(fragments.get(index));
            // commitAllowingStateLoss lets a tab switch run even after the activity state is
            // saved, at the cost of the change possibly being lost on restore.
            transaction.commitAllowingStateLoss();
            // The tab pages follow their visibility through setUserVisibleHint, as under a pager.
            for (int i = 0; i < fragments.size(); i++) {
                // Only the new page and the one just hidden get a hint: true for the new one,
                // false for the old.
                if (i == index || i == selectedIndex) {
                    fragments.get(i).setUserVisibleHint(i == index);
                }
            }
        }
        // Set even when no swap happened, so the index and colours still follow the call.
        selectedIndex = index;
        for (int i = 0; i < iconViews.size(); i++) {
            int color = i == index ? selectedColor : normalColor;
            Drawable drawable = iconViews.get(i).getDrawable();
            if (drawable != null) {
                // SRC_IN paints the tab colour through the icon's alpha, keeping its shape but
                // replacing its colours.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            titleViews.get(i).setTextColor(color);
        }
    }
}
