/*
 * Static helpers, most of which wrap a single platform or library call: ExifInterface from a
 * stream, a KeyGenParameterSpec builder, a FrameLayout's root window insets, three java.nio
 * file-system exceptions, ViewPager2 attribute saving and the AppBarLayout keyboard-cluster flag.
 * Most overloads share the name m and are chosen by parameter types.
 */
package com.getui.gtc.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

public final class e$$ExternalSyntheticApiModelOutline0 {
    /**
     * Throws IOException when the stream cannot be read as image data.
     */
    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static KeyGenParameterSpec.Builder m(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    /**
     * Returns null when the layout is not attached to a window.
     */
    public static WindowInsets m(android.widget.FrameLayout snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemException m(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    /**
     * Named m_3 because m(String) already exists, and Java cannot overload on return type alone.
     */
    public static FileSystemLoopException m_3(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * Named m_4 because m(String, String, String) already takes the same parameters but returns a
     * FileSystemException.
     */
    public static NoSuchFileException m_4(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static void m() {
    }

    /**
     * Passes all six attribute arguments unchanged to saveAttributeDataForStyleable on the pager.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * Marks the app bar as a keyboard navigation cluster or clears the mark.
     */
    public static void m(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
