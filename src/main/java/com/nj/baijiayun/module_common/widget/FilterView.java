/*
 * Builds a filter panel in code: setData turns each FilterItem into a grey title and a row of
 * option texts, and fills two parallel lists, the option views and the selected index, one entry
 * per group. Tapping an option selects it or, when it is already selected, clears it; reset clears
 * every group, and confirm hands a copy of the selection list to the callback. The view tree and
 * both lists are cleared and rebuilt together in setData, so their group indexes line up.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter panel: one group of single-choice options per FilterItem, and a reset / confirm row.
 * Confirm reports the selected option index of every group (-1 = none), in group order.
 */
public class FilterView extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF31BD79;

    private final LinearLayout groupsLayout;
    /**
     * Option views per group, indexed like selected; select uses it to recolour one group's
     * options.
     */
    private final List<List<TextView>> optionViews = new ArrayList<>();
    /**
     * Selected option index per group, -1 when none; setData fills it with -1.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnFilterCallBack callBack;

    public interface OnFilterCallBack {
        void onFilter(List<Integer> selectedMap);
    }

    public static class FilterItem {
        private String title;
        private List<String> options;

        public FilterItem(String title, List<String> options) {
            this.title = title;
            this.options = options;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getOptions() {
            return options;
        }
    }

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        groupsLayout = new LinearLayout(context);
        groupsLayout.setOrientation(VERTICAL);
        addView(groupsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = createText("重置", COLOR_NORMAL);
        TextView confirm = createText("确定", Color.WHITE);
        confirm.setBackgroundColor(COLOR_SELECTED);
        // Reset goes through select so each group's colours return to normal, not only the stored
        // index.
        reset.setOnClickListener(v -> {
            for (int i = 0; i < selected.size(); i++) {
                select(i, -1);
            }
        });
        confirm.setOnClickListener(v -> {
            if (callBack != null) {
                // A copy is passed, so later taps do not change the list the receiver holds.
                callBack.onFilter(new ArrayList<>(selected));
            }
        });
        buttons.addView(reset, new LayoutParams(0, dp(44), 1));
        buttons.addView(confirm, new LayoutParams(0, dp(44), 1));
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCallBack(OnFilterCallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<FilterItem> data) {
        groupsLayout.removeAllViews();
        optionViews.clear();
        selected.clear();
        // Example: two items with three and two options give selected [-1, -1]; tapping the second
        // option of group 0 makes it [1, -1].
        for (int g = 0; g < data.size(); g++) {
            final int group = g;
            FilterItem item = data.get(g);
            TextView title = createText(item.getTitle(), 0xFF999999);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setPadding(dp(15), 0, dp(15), 0);
            groupsLayout.addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(dp(10), 0, dp(10), 0);
            List<TextView> views = new ArrayList<>();
            List<String> options = item.getOptions();
            // A null option list gives a title over an empty row, and the group still takes a slot
            // in selected.
            for (int o = 0; o < (options == null ? 0 : options.size()); o++) {
                final int option = o;
                TextView optionView = createText(options.get(o), COLOR_NORMAL);
                // Tapping the option that is already selected passes -1 and clears the group;
                // selected.get(group) unboxes to int for the compare.
                optionView.setOnClickListener(v -> select(group, selected.get(group) == option ? -1 : option));
                row.addView(optionView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(32)));
                views.add(optionView);
            }
            groupsLayout.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            optionViews.add(views);
            selected.add(-1);
        }
    }

    private void select(int group, int option) {
        selected.set(group, option);
        List<TextView> views = optionViews.get(group);
        // Only the chosen index gets the selected colour; with option -1 no view matches, so all
        // turn normal.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setTextColor(i == option ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private TextView createText(String text, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(10), 0, dp(10), 0);
        return textView;
    }

    private int dp(float value) {
        // Dp to pixels rounded to nearest: 44 dp at density 2.75 is 121.0, plus 0.5 gives 121.5,
        // cast to 121.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
