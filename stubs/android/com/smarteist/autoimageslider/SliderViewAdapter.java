// Stand-in for the auto image slider's SliderViewAdapter (not served by the registry): makes and
// binds one page view holder per position for SliderView; notifyDataSetChanged redraws the pages.
// Java so that Kotlin callers read getCount() as .count.
package com.smarteist.autoimageslider;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    final ViewHolder createAndBind(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder;
    }

    final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
