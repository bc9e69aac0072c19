/*
 * A no-argument callback; whoever implements it puts the requested work in onAction.
 */
package co.pellevo.memegenerator.callback;

/**
 * An action the editor runs on the user's request, such as saving the composed picture.
 */
public interface ActionCallback {
    void onAction();
}
