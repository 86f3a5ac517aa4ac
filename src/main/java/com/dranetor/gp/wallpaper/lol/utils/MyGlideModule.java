/*
 * Configures Glide through the GlideModule hooks: applyOptions sets a size-capped disk cache, and
 * registerComponents adds nothing.
 */
package com.dranetor.gp.wallpaper.lol.utils;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        String downloadDirectoryPath = Environment.getDownloadCacheDirectory().getPath() + "/.LolWallpaper";
        // The path built above is given as the cache folder argument. The cap is 2000 * 1024 *
        // 1024 bytes, about 2 GB, which still fits in an int.
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, downloadDirectoryPath, 2000 * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
