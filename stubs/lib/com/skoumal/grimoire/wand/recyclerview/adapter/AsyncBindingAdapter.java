// Stands in for Grimoire (com.skoumal.grimoire, module wand-recyclerview): adapter.AsyncBindingAdapter.
// A RecyclerView adapter of data-bound rows: the view type is the row's layout id, lists are diffed off the
// main thread (AsyncListDiffer with the given callback), each row gets its item as the `item` variable, the
// extras from the ExtrasBinder, and the lifecycle owner for its observable fields.
package com.skoumal.grimoire.wand.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skoumal.grimoire.wand.recyclerview.BR;
import com.skoumal.grimoire.wand.recyclerview.ExtrasBinder;

import java.util.List;

public class AsyncBindingAdapter<T> extends RecyclerView.Adapter<AsyncBindingAdapter.BindingViewHolder> {

    private final AsyncListDiffer<T> differ;
    private final LifecycleOwner owner;
    private final ExtrasBinder binder;

    public AsyncBindingAdapter(@NonNull DiffUtil.ItemCallback<T> callback, @NonNull LifecycleOwner owner,
                               @NonNull ExtrasBinder binder) {
        this.differ = new AsyncListDiffer<>(this, callback);
        this.owner = owner;
        this.binder = binder;
    }

    /**
     * Replaces the items; the adapter is told the differences once they are computed.
     */
    public void submitList(@Nullable List<T> list) {
        differ.submitList(list);
    }

    @Nullable
    public T getItemAt(int position) {
        List<T> items = differ.getCurrentList();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        binding.setLifecycleOwner(owner);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, getItemAt(position));
        binder.bind(holder.binding);
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
