/*
 * Exercises DatabaseHelper's favorites store in Robolectric's application database. The tests
 * cover newest-first ordering, refusal of a duplicate id, and removal with its boolean results.
 * The static wallpaper factory builds model objects and is shared with MainActivityTest.
 */
package com.dranetor.gp.wallpaper.lol.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranetor.gp.wallpaper.lol.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Wallpaper has no constructor taking arguments, so both fields are set through setters.
     */
    public static Wallpaper wallpaper(int id, String imageUrl) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setId(id);
        wallpaper.setImageUrl(imageUrl);
        return wallpaper;
    }

    @Test
    public void listsFavoritesNewestFirst() throws InterruptedException {
        assertTrue(db.addFavorite(wallpaper(1, "a.jpg")));
        // A pause of more than a second keeps the two additions apart in time, so the newest-first
        // check does not rest on a tie.
        Thread.sleep(1100);
        assertTrue(db.addFavorite(wallpaper(2, "b.jpg")));
        ArrayList<Wallpaper> favorites = db.getFavorites();
        assertEquals(2, favorites.size());
        assertEquals(2, favorites.get(0).getId());
        assertEquals("b.jpg", favorites.get(0).getImageUrl());
        assertEquals(1, favorites.get(1).getId());
    }

    @Test
    public void refusesTheSameIdTwice() {
        assertTrue(db.addFavorite(wallpaper(7, "a.jpg")));
        // The second add is refused and does not overwrite anything: the stored URL stays a.jpg.
        assertFalse(db.addFavorite(wallpaper(7, "b.jpg")));
        assertEquals("a.jpg", db.getFavorites().get(0).getImageUrl());
    }

    @Test
    public void removesAFavorite() {
        db.addFavorite(wallpaper(3, "a.jpg"));
        assertTrue(db.isFavorite(3));
        assertTrue(db.removeFavorite(3));
        assertFalse(db.isFavorite(3));
        // Removing an id that is no longer stored returns false, which MainActivity.onItemClick
        // uses to leave its list and grid untouched.
        assertFalse(db.removeFavorite(3));
    }
}
