/*
 * Exercises three of the project's widgets directly, without an activity. FlowLayoutManager places
 * fixed-size rows in a RecyclerView; SwipeListLayout is driven by synthetic touch events and by
 * setStatus; BadgeView wraps its target in an extra parent. The drag and settle helpers supply the
 * touch sequence and the clock steps the swipe animation needs.
 */
package com.welrarex.clotheshelper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarex.clotheshelper.adapter.layoutManager.FlowLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Rules of the project's own widgets: flow rows, swipe open/close, badge visibility. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Application context shared by every view built in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flowLayoutManagerWrapsItemsIntoRows() {
        // Item widths in pixels, bound as 40-px-high layout params, against a 300-px-wide list.
        final int[] widths = {100, 150, 120, 80, 300};
        RecyclerView list = new RecyclerView(context);
        FlowLayoutManager manager = new FlowLayoutManager();
        // Auto-measure lets the UNSPECIFIED height below be resolved from the laid-out rows.
        manager.setAutoMeasureEnabled(true);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(context)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The width is set at bind time, so each position gets its own width from the
                // array.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(widths[position], 40));
            }

            @Override
            public int getItemCount() {
                return widths.length;
            }
        });
        // Exactly 300 wide; height left free so the measured height reflects the number of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 300, list.getMeasuredHeight());

        // 100 + 150 fit in 300, 120 wraps, 120 + 80 fit, the full-width item gets its own row.
        int[][] expected = {{0, 0}, {100, 0}, {0, 40}, {120, 40}, {0, 80}};
        // Every position is checked for both left and top.
        for (int i = 0; i < widths.length; i++) {
            View child = manager.findViewByPosition(i);
            assertEquals("left of " + i, expected[i][0], child.getLeft());
            assertEquals("top of " + i, expected[i][1], child.getTop());
        }
        // Three rows of 40 px each: 3 × 40 = 120.
        assertEquals(120, list.getMeasuredHeight());
    }

    @Test
    public void swipeListLayoutOpensAndClosesBySwipeAndBySetStatus() {
        // The first child added is the menu behind the row; the second is the content that slides
        // over it.
        SwipeListLayout swipe = new SwipeListLayout(context);
        TextView delete = new TextView(context);
        swipe.addView(delete, new FrameLayout.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout content = new FrameLayout(context);
        swipe.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final List<String> events = new ArrayList<>();
        swipe.setOnSwipeStatusListener(new SwipeListLayout.OnSwipeStatusListener() {
            @Override
            public void onStatusChanged(SwipeListLayout.Status status) {
                events.add(status.name());
            }

            @Override
            public void onStartCloseAnimation() {
                events.add("closing");
            }

            @Override
            public void onStartOpenAnimation() {
                events.add("opening");
            }
        });
        swipe.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 300, 60);
        // The 80-px menu sits against the right edge: 300 − 80 = 220.
        assertEquals(220, delete.getLeft());

        // Swiping left opens: the content uncovers the 80 px menu.
        drag(swipe, 250, 100);
        settle(swipe);
        assertEquals(-80, content.getLeft());

        // Closing from code slides back and reports Close once settled.
        swipe.setStatus(SwipeListLayout.Status.Close, true);
        settle(swipe);
        assertEquals(0, content.getLeft());

        // Without animation the row jumps open at once, and only "Open" is reported, with no
        // "opening".
        swipe.setStatus(SwipeListLayout.Status.Open, false);
        assertEquals(-80, content.getLeft());
        // A rightward drag of 180 px closes the open row.
        drag(swipe, 100, 280);
        settle(swipe);
        assertEquals(0, content.getLeft());

        // With swiping turned off (cart edit mode) a swipe leaves the row closed.
        swipe.setSwipAble(false);
        drag(swipe, 250, 100);
        settle(swipe);
        assertEquals(0, content.getLeft());

        List<String> expected = new ArrayList<>();
        // The disabled swipe adds no event, so the list ends with the close from the rightward
        // drag.
        String[] sequence = {"opening", "Open", "closing", "Close", "Open", "closing", "Close"};
        for (String s : sequence) expected.add(s);
        assertEquals(expected, events);
    }

    @Test
    public void badgeHidesOnNullTextAndWrapsItsTargetOnlyOnce() {
        LinearLayout tabs = new LinearLayout(context);
        View tab = new View(context);
        tabs.addView(tab, new LinearLayout.LayoutParams(100, 100));
        BadgeView badge = new BadgeView(context);

        badge.setTargetView(tabs.getChildAt(0));
        badge.setText("5");
        // Any non-null text shows the badge.
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.setText(null);
        // Null hides the badge with GONE.
        assertEquals(View.GONE, badge.getVisibility());
        badge.setText("  ");
        // Blank text is not treated like null: the badge shows again.
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Updating again through the tab's slot (now the wrapper) keeps one wrapper with tab and badge.
        badge.setTargetView(tabs.getChildAt(0));
        // The wrapper replaced the tab in the row, so the row still has one child.
        assertEquals(1, tabs.getChildCount());
        ViewGroup wrapper = (ViewGroup) tabs.getChildAt(0);
        assertEquals(2, wrapper.getChildCount());
        assertSame(tab, wrapper.getChildAt(0));
        assertSame(wrapper, badge.getParent());
        // The wrapper keeps layout params of the parent's type, so it fits into the LinearLayout.
        assertTrue(wrapper.getLayoutParams() instanceof LinearLayout.LayoutParams);
    }

    /** A slow horizontal drag at mid height, from fromX to toX. */
    private static void drag(View view, float fromX, float toX) {
        // Every event shares this down time; only the event times advance.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 30, 0));
        // Five equal steps; dragging from 250 to 100 passes x 220, 190, 160, 130 and 100 at 100-ms
        // intervals, then lifts at 600 ms.
        for (int i = 1; i <= 5; i++) {
            float x = fromX + (toX - fromX) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, 30, 0));
        }
        // Events use y 30, the middle of the 60-px-high layout used above.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, toX, 30, 0));
    }

    /** Lets the settle animation run to its end. */
    private static void settle(View view) {
        // Twenty steps of 100 ms give the animation two seconds; computeScroll is called after
        // each step because no frame drives it here.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view.computeScroll();
        }
    }
}
