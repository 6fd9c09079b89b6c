package unnamed;

/** One sent generation of the settings. */
public class ConfigGeneration {
    public final int number;

    public ConfigGeneration(int number) {
        this.number = number;
    }
}
