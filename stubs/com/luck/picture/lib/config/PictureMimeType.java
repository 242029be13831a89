/*
 * Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (no registry here serves it),
 * written from the project's callers: the media kind a picker opens with.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
