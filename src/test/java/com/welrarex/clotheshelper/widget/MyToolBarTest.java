/*
 * Builds MyToolBar against the application context and checks its two display modes: the centered
 * title part, shown with the search box hidden after a title is set, and the search box, which
 * takes its place after openSearchMode.
 */
package com.welrarex.clotheshelper.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.welrarex.clotheshelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toolbar inflates widget_toolbar from the aapt-built resources and switches between title and search box. */
@RunWith(RobolectricTestRunner.class)
public class MyToolBarTest {

    @Test
    public void inflatesToolbarLayoutAndSwitchesToSearchMode() {
        MyToolBar bar = new MyToolBar(RuntimeEnvironment.getApplication());
        // The title view is looked up once and read after setCenterTitle, so the text must land in
        // this view.
        TextView title = bar.findViewById(R.id.center_title);
        bar.setCenterTitle("标题");
        assertEquals("标题", title.getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.center_part).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.saerch).getVisibility());

        // Switching to search mode hides the title part and shows the search view.
        bar.openSearchMode();
        assertEquals(View.GONE, bar.findViewById(R.id.center_part).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.saerch).getVisibility());
    }
}
