package unnamed;

/** How a combination of surfaces is checked against the camera's supported lists. */
public enum CheckingMethod {
    WITHOUT_FEATURE_COMBO, WITH_FEATURE_COMBO, WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
}
