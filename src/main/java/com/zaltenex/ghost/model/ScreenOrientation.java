package com.zaltenex.ghost.model;

/**
 * The way the screen is turned. None until an orientation is known.
 */
public enum ScreenOrientation {
    None,
    Portrait,
    Landscape
}
