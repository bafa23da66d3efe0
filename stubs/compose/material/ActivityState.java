// Stand-in for the state type that app.compose.ComposeHelpers.ActivityContent takes under a
// readable name (shape only: nothing calls ActivityContent).
package compose.material;

public class ActivityState {
}
