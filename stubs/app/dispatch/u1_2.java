// Stand-in for androidx.compose.foundation.MutatePriority under its obfuscated name.
package app.dispatch;

public enum u1_2 {
    Default,
    UserInput,
    PreventUserInput
}
