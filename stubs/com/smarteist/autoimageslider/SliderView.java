// Stand-in for com.smarteist:autoimageslider's SliderView (not served here).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time, the first one at the start; while auto-cycling it
 * moves to the next page every CYCLE_MILLIS, back to the first after the last.
 */
public class SliderView extends FrameLayout {
    private static final long CYCLE_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                position = (position + 1) % adapter.getCount();
                showPage();
            }
            handler.postDelayed(this, CYCLE_MILLIS);
        }
    };
    @SuppressWarnings("rawtypes")
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        position = 0;
        removeAllViews();
        holder = null;
        sliderAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (adapter == sliderAdapter) {
                    showPage();
                }
            }
        });
        showPage();
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_MILLIS);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        int count = adapter.getCount();
        if (count == 0) {
            removeAllViews();
            holder = null;
            return;
        }
        if (position >= count) {
            position = 0;
        }
        // One holder is made once and rebound for every page, with no swiping between pages, where
        // the library pages through a swipeable pager.
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, position);
    }
}
