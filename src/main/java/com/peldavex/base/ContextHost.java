/*
 * Base RecyclerView adapter of the app's lists: holds the context, gives the list a layout
 * manager when it has none, binds each Holder, and reports taps on an item or on one of its child
 * views to the listeners set here.
 */
package com.peldavex.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * VH is bound to this adapter's own Holder class. Holders are inner classes, so they read the
 * context, the attached RecyclerView and the listeners of the adapter that created them.
 */
public abstract class ContextHost<VH extends ContextHost<VH>.Holder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private OnItemClickListener itemClickListener;
    /**
     * Keyed by child view id. Storing null for an id keeps the key but turns the click off for
     * that child.
     */
    private final SparseArray<OnChildClickListener> childClickListeners = new SparseArray<>();

    public ContextHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    public String getString(@StringRes int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The layout manager a list without one gets; null leaves it without. */
    @Nullable
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // By default, a list without a layout manager gets a vertical LinearLayoutManager.
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager that is already set, from XML or from code, is kept.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After detaching, holders created from a layout id inflate against a temporary
        // FrameLayout instead of the list.
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Click wiring is redone on every bind, so listeners changed since the holder was last
        // bound take effect.
        holder.bindClicks();
        holder.bind(position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
        // Rebinds every item, so visible holders pick up the new listener through bindClicks.
        notifyDataSetChanged();
    }

    public void bindItemClick(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setItemClickListener(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** Reports taps on the child view with this id, in any item. */
    public void setOnChildClickListener(@IdRes int id, @Nullable OnChildClickListener listener) {
        // A later call with the same id replaces the earlier listener.
        childClickListeners.put(id, listener);
        notifyDataSetChanged();
    }

    public void addChildClickViewIds(@IdRes int id, @Nullable OnChildClickListener listener) {
        setOnChildClickListener(id, listener);
    }

    public abstract class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Holder(@LayoutRes int id) {
            // Inflates with a parent so the XML root's layout params are resolved, without
            // attaching the view. A FrameLayout stands in while no list is attached.
            this(LayoutInflater.from(context).inflate(id,
                    recyclerView != null ? recyclerView : new FrameLayout(context), false));
        }

        public Holder(View itemView) {
            super(itemView);
        }

        /** Fills the holder for the item at the position; by default onBindView does. */
        public void bind(int position) {
            onBindView(position);
        }

        public void onBindView(int position) {}

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        void bindClicks() {
            // The holder is the click listener for the item view and for each registered child.
            itemView.setOnClickListener(itemClickListener != null ? this : null);
            for (int i = 0; i < childClickListeners.size(); i++) {
                // Ids that do not exist in this item's layout are skipped.
                View child = findViewById(childClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(childClickListeners.valueAt(i) != null ? this : null);
                }
            }
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // Taps are ignored while the holder has no valid position, for example NO_POSITION
            // (−1) during a removal, or while its position is past the current item count.
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            // A tap on the item view goes only to the item listener. Any other view is looked up
            // by its id among the child listeners.
            if (view == itemView) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recyclerView, view, position);
                }
                return;
            }
            OnChildClickListener listener = childClickListeners.get(view.getId());
            if (listener != null) {
                listener.onChildClick(recyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(@Nullable RecyclerView recyclerView, @Nullable View itemView, int position);
    }

    /** The item listener under its other name. */
    public interface ItemClickListener extends OnItemClickListener {}

    public interface OnChildClickListener {
        void onChildClick(@Nullable RecyclerView recyclerView, @Nullable View childView, int position);
    }

    /** The child listener under its other name. */
    public interface ChildClickListener extends OnChildClickListener {}
}
