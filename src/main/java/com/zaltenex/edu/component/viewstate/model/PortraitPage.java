package com.zaltenex.edu.component.viewstate.model;

/**
 * The pages of the live room that take the space under the video in portrait, and the landscape
 * chat that shares their text input.
 */
public enum PortraitPage {
    Discuss,
    Notices,
    TeacherInfo,
    AnswerCard,
    LandscapeDiscuss
}
