/*
 * Stand-in for PictureSelector's selection options (com.luck.picture.lib), written from the project's callers:
 * the builder chain after openGallery/openCamera. forResult picks from PictureSelector.getPickedFolder:
 * the gallery takes the pictures in name order (up to maxSelectNum, one in single mode, gifs only with
 * isGif(true)); the camera takes the newest picture. With compress(true), pictures larger than
 * minimumCompressSize KB are re-encoded as JPEG into the cache dir and compressPath is set (the original path
 * otherwise). Display-only options (span count, preview, zoom, size, sound, crop bar) have nothing to show.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    private static final int SINGLE = 1;

    private final Activity activity;
    private final boolean camera;
    private int selectionMode = 2;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private boolean gif = false;
    private boolean compress = false;
    private int minimumCompressSize = 100;

    /** Only pictures exist in the folder, so every mime type picks pictures. */
    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** 1 = single, 2 = multiple. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    /** No cropping screen exists here; pictures are returned uncropped. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures up to this size in KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /** Picks now and posts the result to the activity's onActivityResult. */
    public void forResult(final int requestCode) {
        List<File> picked = pick();
        final Intent data = new Intent();
        final int resultCode;
        if (picked.isEmpty() || picked.size() < minSelectNum) {
            resultCode = Activity.RESULT_CANCELED;
        } else {
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (int i = 0; i < picked.size(); i++) {
                result.add(toMedia(picked.get(i), i));
            }
            data.putExtra(PictureSelector.EXTRA_RESULT_SELECTION, result);
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, resultCode, data);
            }
        });
    }

    private List<File> pick() {
        List<File> pictures = new ArrayList<>();
        File[] files = PictureSelector.getPickedFolder(activity).listFiles();
        if (files == null) {
            return pictures;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && isPicture(file.getName())) {
                pictures.add(file);
            }
        }
        if (camera) {
            File newest = null;
            for (File file : pictures) {
                if (newest == null || file.lastModified() >= newest.lastModified()) {
                    newest = file;
                }
            }
            pictures.clear();
            if (newest != null) {
                pictures.add(newest);
            }
            return pictures;
        }
        int limit = selectionMode == SINGLE ? 1 : Math.max(maxSelectNum, 1);
        return pictures.size() > limit ? new ArrayList<>(pictures.subList(0, limit)) : pictures;
    }

    private boolean isPicture(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".gif")) {
            return gif && !camera;
        }
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp");
    }

    private LocalMedia toMedia(File file, int index) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPosition(index);
        media.setNum(index + 1);
        media.setCut(false);
        if (compress) {
            media.setCompressPath(compress(file));
            media.setCompressed(true);
        }
        return media;
    }

    /** The compressed copy's path, or the original path when it is small enough or cannot be decoded. */
    private String compress(File file) {
        if (file.length() <= minimumCompressSize * 1024L || file.getName().toLowerCase(Locale.ROOT).endsWith(".gif")) {
            return file.getAbsolutePath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        File dir = new File(activity.getCacheDir(), "picked_compress");
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return file.getAbsolutePath();
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }

    /** Calls the activity's (protected) onActivityResult, as a returning picker screen would. */
    private void deliver(int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
