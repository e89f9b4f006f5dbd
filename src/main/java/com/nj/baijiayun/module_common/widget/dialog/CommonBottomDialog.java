/*
 * Bottom sheet that shows a list of strings in a vertical RecyclerView, with a 1dp line under each
 * row and a cancel row. setItems copies the strings into the adapter, and row taps go to the
 * OnItemClickListener2 set through setOnItemClickListener2. The cancel row, the back key and a
 * touch outside all go through cancel(), and the cancel listener passes that on to cancelCallback.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomDialog extends BaseBottomDialog {
    private RecyclerView recyclerView;
    private TextView cancelView;
    private CommonBottomDialogAdapter adapter;
    private CancelCallback cancelCallback;

    public CommonBottomDialog(Context context) {
        super(context);
        // The layout must be set before initViews looks up tv_cancel and recyclerView.
        setContentView(R.layout.common_bottom_dialog);
        // Window width fills the screen and height wraps the list plus the cancel row.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        // With both flags set, the back key and an outside touch call cancel, so they also reach
        // cancelCallback.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // LinearLayoutManager.VERTICAL is 1, the same as DividerItemDecoration.VERTICAL, so a 1dp
        // horizontal line in the line color is drawn below each row.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL).setDividerSizeDp(1).setColor(getContext().getResources().getColor(R.color.common_main_line_color)));
        adapter = new CommonBottomDialogAdapter(getContext());
        recyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls cancel rather than dismiss so the OnCancelListener runs and reports to
                // cancelCallback.
                cancel();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // cancelCallback is optional; a plain dismiss() call does not reach this listener.
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
            }
        });
    }

    /**
     * Replaces the whole list; the adapter copies the elements, so later changes to the passed
     * list do not show.
     */
    public CommonBottomDialog setItems(List<String> items) {
        adapter.setData(items);
        return this;
    }

    public CommonBottomDialog setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public interface CancelCallback {
        void onCancel();
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, View view, String text);
    }

    /**
     * A tap only notifies the listener; the dialog stays open unless the listener closes it.
     */
    public CommonBottomDialog setOnItemClickListener2(OnItemClickListener2 listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    private static class CommonBottomDialogAdapter extends RecyclerView.Adapter<TextViewHolder> {

        private OnItemClickListener2 itemClickListener;
        private Context context;
        private List<String> items;

        public CommonBottomDialogAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(TextViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setText(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    // A negative adapter position means the holder is no longer bound to an item,
                    // so the tap is ignored.
                    if (itemClickListener != null && currentPosition >= 0) {
                        itemClickListener.onItemClick(position, v, items.get(position));
                    }
                }
            });
        }

        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextViewHolder(View.inflate(context, R.layout.common_item_bottom_dialog, null));
        }

        /**
         * A null argument makes addAll throw NullPointerException after the list has already been
         * cleared.
         */
        public void setData(List<String> itemData) {
            items.clear();
            items.addAll(itemData);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(OnItemClickListener2 listener) {
            itemClickListener = listener;
        }
    }

    private static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.content_txt);
        }
    }
}
