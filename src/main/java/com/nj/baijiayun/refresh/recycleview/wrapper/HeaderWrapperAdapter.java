/*
 * Presents one list made of header views, then the inner adapter's rows, then footer views, and
 * sends each position to the right part. Header and footer rows are plain FrameLayout holders, and
 * the stored View is moved into them at bind time. Inner rows are created and bound by the inner
 * adapter, with the header count subtracted from the position. A private observer on the inner
 * adapter shifts its change notices by the header count. Attaching to a RecyclerView is passed on
 * to the inner adapter and, for a grid, wraps its span lookup.
 */
package com.nj.baijiayun.refresh.recycleview.wrapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views above its items. Changes the inner adapter reports are
 * passed on with the header offset. In a grid, headers span the whole row.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // onCreateViewHolder treats any view type from here up as a header or footer row, so the inner
    // adapter's own types must stay below this value.
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER_BASE = 200000;

    // Holds each header once, in display order.
    private final List<View> headerViews = new ArrayList<>();
    // Package-visible so the subclass can add and remove footers.
    final List<View> footerViews = new ArrayList<>();
    private RecyclerView.Adapter innerAdapter;

    // Inner positions reach the RecyclerView shifted by the current header count: with 2 headers,
    // an insert at inner position 0 is reported at position 2.
    private final RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
        }

        // A move is reported as a full change, not as a shifted move.
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public HeaderWrapperAdapter(RecyclerView.Adapter adapter) {
        setInnerAdapter(adapter);
    }

    HeaderWrapperAdapter() {
    }

    // The observer is taken off the previous inner adapter so that adapter no longer reports into
    // this wrapper, then put on the new one. A null adapter leaves only headers and footers.
    void setInnerAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        if (innerAdapter != null) {
            innerAdapter.registerAdapterDataObserver(innerObserver);
        }
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        // A View can have only one parent, so the same view is not added twice.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        if (headerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    // Returns the list itself, not a copy.
    public List<View> getHeaderViews() {
        return headerViews;
    }

    public View getLastHeaderView() {
        return headerViews.isEmpty() ? null : headerViews.get(headerViews.size() - 1);
    }

    // Without an inner adapter, the inner part counts as empty.
    private int getInnerCount() {
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    private boolean isHeaderOrFooter(int position) {
        return position < headerViews.size() || position >= headerViews.size() + getInnerCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getInnerCount() + footerViews.size();
    }

    // With 2 headers, 5 inner rows and 1 footer: position 1 gives 100001, position 3 gives the
    // inner type of row 1, and position 7 gives innerPosition 5, so 200000 + 5 - 5 = 200000.
    @Override
    public int getItemViewType(int position) {
        int headerCount = headerViews.size();
        if (position < headerCount) {
            // Each header position gets its own type, so a recycled header holder is reused only
            // for that same position.
            return TYPE_HEADER_BASE + position;
        }
        int innerPosition = position - headerCount;
        if (innerPosition < getInnerCount()) {
            return innerAdapter.getItemViewType(innerPosition);
        }
        return TYPE_FOOTER_BASE + innerPosition - getInnerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_BASE) {
            // Header and footer rows get an empty full-width container; the real view is put in at
            // bind time.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * A header or footer view is moved into the container of the row showing it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = headerViews.size();
        int innerPosition = position - headerCount;
        if (position >= headerCount && innerPosition < getInnerCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition);
            return;
        }
        // For a footer, innerPosition minus the inner count is its index in footerViews.
        View view = position < headerCount ? headerViews.get(position) : footerViews.get(innerPosition - getInnerCount());
        FrameLayout container = (FrameLayout) holder.itemView;
        // The view is first taken from any previous parent, because addView fails on a view that
        // already has one. A container that already holds it is left as it is.
        if (view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passed on so the inner adapter's own setup for the RecyclerView still runs.
        if (innerAdapter != null) {
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The lookup in place at attach time is kept, and it is asked only about inner rows.
            GridLayoutManager.SpanSizeLookup innerLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    // Inner rows are asked with inner positions: with 2 headers, position 4 asks
                    // the inner lookup for 2. Headers and footers take the full span count.
                    return innerLookup.getSpanSize(position - headerViews.size());
                }
            });
        }
    }
}
