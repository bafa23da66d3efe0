package app.text;

/**
 * The keys a key event can carry: letters, digits, then editing and navigation keys; the arrow
 * keys are ordinals 44 to 47.
 */
public enum KeyCode {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    DIGIT_0, DIGIT_1, DIGIT_2, DIGIT_3, DIGIT_4, DIGIT_5, DIGIT_6, DIGIT_7, DIGIT_8, DIGIT_9,
    ENTER, TAB, SPACE, BACKSPACE, DELETE, ESCAPE, HOME, END,
    LEFT, RIGHT, UP, DOWN,
    PAGE_UP, PAGE_DOWN, INSERT, OTHER
}
