/*
 * Robolectric tests that store favorites through DatabaseHelper, launch MainActivity and inspect
 * its RecyclerView. One test checks the spacing the grid decoration gives each cell. The other
 * taps a cell and checks that the database, the adapter count and the child count all shrink.
 * Glide is torn down after each test so its singleton does not carry into the next.
 */
package com.dranetor.gp.wallpaper.lol.activities;

import static com.dranetor.gp.wallpaper.lol.utils.DatabaseHelperTest.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranetor.gp.wallpaper.lol.R;
import com.dranetor.gp.wallpaper.lol.utils.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private RecyclerView openGrid(int favorites) {
        for (int id = 1; id <= favorites; id++) {
            // Favorites must be stored before the activity is built, because onCreate reads them
            // only once.
            db.addFavorite(wallpaper(id, "file:///" + id + ".jpg"));
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
    }

    @Test
    public void showsTheFavoritesEvenlySpaced() {
        RecyclerView grid = openGrid(4);
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        assertEquals(4, grid.getChildCount());
        // Each row is {left, right, top}: with 3 columns and 12 px spacing, each cell gives up 8
        // px in total, split 0/8, 4/4 and 8/0 across the columns, and only the first cell of the
        // second row (index 3) gets 12 px on top.
        int[][] offsets = {{0, 8, 0}, {4, 4, 0}, {8, 0, 0}, {0, 8, 12}};
        for (int i = 0; i < 4; i++) {
            assertEquals(offsets[i][0], layout.getLeftDecorationWidth(grid.getChildAt(i)));
            assertEquals(offsets[i][1], layout.getRightDecorationWidth(grid.getChildAt(i)));
            assertEquals(offsets[i][2], layout.getTopDecorationHeight(grid.getChildAt(i)));
        }
    }

    @Test
    public void aTapRemovesThatFavorite() {
        RecyclerView grid = openGrid(2);
        // The id is read from the list rather than assumed, since the grid shows items in
        // getFavorites' order.
        int id = db.getFavorites().get(1).getId();
        grid.getChildAt(1).performClick();
        // Idling the main looper lets the pending removal and layout pass finish, so the child
        // count reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(db.isFavorite(id));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getChildCount());
    }
}
