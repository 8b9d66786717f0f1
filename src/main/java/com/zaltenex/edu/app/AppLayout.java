package com.zaltenex.edu.app;

/**
 * A window's size and its top/left margins in pixels. The empty layout is all zero.
 */
public class AppLayout {
    private int width;
    private int height;
    private int topMargin;
    private int leftMargin;

    public AppLayout() {
    }

    public AppLayout(int width, int height, int topMargin, int leftMargin) {
        this.width = width;
        this.height = height;
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getLeftMargin() {
        return leftMargin;
    }
}
