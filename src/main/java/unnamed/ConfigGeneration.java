/*
 * Numbers one generation of settings config; the number is fixed at construction.
 */
package unnamed;

public class ConfigGeneration {
    public final int number;

    public ConfigGeneration(int number) {
        this.number = number;
    }
}
