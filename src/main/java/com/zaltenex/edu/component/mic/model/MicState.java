package com.zaltenex.edu.component.mic.model;

/**
 * Where the user stands in speaking on the microphone with the teacher.
 */
public enum MicState {
    Idle,
    Applying,
    Connected
}
