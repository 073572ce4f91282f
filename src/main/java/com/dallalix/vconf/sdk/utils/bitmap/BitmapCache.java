/*
 * Keeps bitmaps in an in-memory least-recently-used cache keyed by string, with both the capacity
 * and each entry's size counted in kilobytes. The constructor limits the requested capacity to
 * what the heap can currently spare. add stores a bitmap only when its key is absent, shrinking
 * very large images first, and get reads entries back.
 */
package com.dallalix.vconf.sdk.utils.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapCache {

    private int cacheSize;
    private LruCache<String, Bitmap> memoryCache;

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    //最大bitmap大小(短边x长边)
    private static final int maxBitmapSize = 8294400;


    /**
     * @param cacheSize bitmap的位图像素需要换算成单位KB
     */
    public BitmapCache(int cacheSize) {
        // 取得可用内存最大值，缓存分配可用内存的2/3
        float maxMemorySize = ((int) (Runtime.getRuntime().maxMemory() / 1024) -
                ((int) (Runtime.getRuntime().totalMemory() / 1024) - ((int) (Runtime.getRuntime().freeMemory() / 1024))))
                * 2 / 3.0F;

        //确保实际分配的内存 <= maxMemorySize
        if (cacheSize > maxMemorySize)
            cacheSize = (int) maxMemorySize;
        // Example: a max heap of 262144 KB with 62144 KB in use leaves 200000 KB, and two thirds
        // of that is 133333, so a requested 150000 is stored as 133333.
        this.cacheSize = cacheSize;

        memoryCache = new LruCache<String, Bitmap>(cacheSize) {

            // Integer division means a bitmap under 1024 bytes counts as zero toward the capacity.
            @Override
            protected int sizeOf(String key, Bitmap value) {

                // 重写此方法来衡量每张图片的大小，默认为1
                return value.getByteCount() / 1024;
            }

            @Override
            protected Bitmap create(String key) {
                // Returning null means a miss in get yields null rather than creating and
                // inserting an entry.
                return null;
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            }
        };
    }


    /**
     * 向内存中添加图片缓存
     */
    public void add(final String key, Bitmap bitmap) {

        // An existing key keeps its bitmap and the new one is dropped; the get also marks that
        // entry as recently used.
        if (get(key) != null)
            return;

        //缩小图片
        bitmap = bitmap.getWidth() * bitmap.getHeight() > maxBitmapSize ?
                BitmapHelper.scale(bitmap,  maxBitmapSize)
                : bitmap;
        //store into cache
        memoryCache.put(key, bitmap);
    }

    /**
     * 从内存中读取图片缓存
     */
    public Bitmap get(String key) {

        return memoryCache.get(key);
    }
}
