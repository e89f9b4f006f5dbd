/*
 * Binds a list of calendar days to a horizontal strip of cells and reports taps by position. The
 * list is the one the caller passed in, not a copy; after the caller changes a day's flags, it has
 * to notify this adapter before the cells change.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.widget.week_slide_view.CalendarDay;

import java.util.List;

/**
 * Day strip of the study center header: weekday, day of month, a dot for days with lessons. The
 * selected day is highlighted; today shows "今" instead of its weekday.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    private final Context context;
    private final List<CalendarDay> days;
    private OnItemClickListener onItemClickListener;

    public DayAdapter(Context context, List<CalendarDay> days) {
        this.context = context;
        this.days = days;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.main_item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        CalendarDay day = days.get(position);
        // Today's cell shows "今" in place of its weekday name.
        holder.weekView.setText(day.isToday() ? "今" : day.getTodayTheWeek());
        holder.dayView.setText(String.valueOf(day.getDay()));
        // Both texts take the selected state, so a selector drawable or colour can highlight the
        // whole cell.
        holder.dayView.setSelected(day.isSelected());
        holder.weekView.setSelected(day.isSelected());
        // INVISIBLE rather than GONE keeps the cell the same height whether or not the dot shows.
        holder.signView.setVisibility(day.isSigned() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it stays right after items move; a listener
                // set after binding is still used.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells rather than failing.
        return days == null ? 0 : days.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        TextView weekView;
        TextView dayView;
        View signView;

        DayHolder(View itemView) {
            super(itemView);
            weekView = itemView.findViewById(R.id.tv_week);
            dayView = itemView.findViewById(R.id.tv_day);
            signView = itemView.findViewById(R.id.v_sign);
        }
    }
}
