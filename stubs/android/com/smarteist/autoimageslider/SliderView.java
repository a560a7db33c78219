// Stand-in for the auto image slider's SliderView (not served by the registry): a FrameLayout
// holding a ViewPager (getSliderPager) whose pages come from a SliderViewAdapter; auto cycling
// moves to the next page (wrapping round) every 3 s on the main Handler while attached.
// Java so that Kotlin callers can use both setSliderAdapter(...) and .sliderAdapter.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private static final long CYCLE_MILLIS = 3000;

    private final ViewPager sliderPager;
    private final Pages pages = new Pages();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            handler.postDelayed(this, CYCLE_MILLIS);
        }
    };
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            pages.notifyDataSetChanged();
        }
    };
    private SliderViewAdapter<?> sliderAdapter;
    private boolean cycling;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the pager is added in this stub; the library also shows a page indicator over the
        // slides, which is never drawn here.
        sliderPager = new ViewPager(context);
        sliderPager.setId(View.generateViewId());
        sliderPager.setAdapter(pages);
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getSliderPager() {
        return sliderPager;
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return sliderAdapter;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (sliderAdapter != null) sliderAdapter.unregisterObserver(observer);
        sliderAdapter = adapter;
        if (adapter != null) adapter.registerObserver(observer);
        pages.notifyDataSetChanged();
    }

    public void setCurrentPagePosition(int position) {
        sliderPager.setCurrentItem(position, false);
    }

    /** Moves to the next page, or back to the first after the last. */
    public void slideToNextPosition() {
        int count = pages.getCount();
        if (count > 1) sliderPager.setCurrentItem((sliderPager.getCurrentItem() + 1) % count, true);
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycle);
        if (isAttachedToWindow()) handler.postDelayed(cycle, CYCLE_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return sliderAdapter == null ? 0 : sliderAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SliderViewAdapter.ViewHolder holder = sliderAdapter.createAndBind(container, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((SliderViewAdapter.ViewHolder) object).itemView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((SliderViewAdapter.ViewHolder) object).itemView == view;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
