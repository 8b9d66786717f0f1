// Stand-in for the live-class SDK's answer-card component, which takes the questions from the
// live-room server and sends the user's answers back. The module asks nothing of it.
package com.zaltenex.edu.component.answercard;

public class AnswerCardComponent {
}
