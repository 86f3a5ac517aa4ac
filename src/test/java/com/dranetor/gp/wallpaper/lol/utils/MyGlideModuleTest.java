/*
 * Checks that Glide's disk cache is kept in a .LolWallpaper folder under the external cache
 * directory, nested below the download cache path.
 */
package com.dranetor.gp.wallpaper.lol.utils;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyGlideModuleTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void glideKeepsItsDiskCacheInTheModulesFolder() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Glide does not allow clearDiskCache on the main thread, so it runs on a worker thread
        // and join waits for it to finish; setting up the cache creates the folder.
        Thread thread = new Thread(Glide.get(context)::clearDiskCache);
        thread.start();
        thread.join();
        // The expected path is the external cache dir, then the download cache directory's path,
        // then the folder name.
        File cache = new File(context.getExternalCacheDir(), Environment.getDownloadCacheDirectory().getPath() + "/.LolWallpaper");
        assertTrue(cache.isDirectory());
    }
}
