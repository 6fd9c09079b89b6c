/*
 * The stabilization modes a merged config can name; UNSPECIFIED means no mode was set.
 */
package unnamed;

public enum StabilizationMode {
    UNSPECIFIED, OFF, ON, PREVIEW
}
