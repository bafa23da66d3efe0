package modes;

/**
 * A setting that is on, off, or follows the system (dark mode). SettingsPage relies on this order.
 */
public enum AutoMode {
    AUTO,
    ON,
    OFF
}
