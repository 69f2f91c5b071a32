package QuadeZo;

import java.util.HashMap;

/**
 * Holds the default value of each setting, by setting number.
 */
abstract class DefaultSettingsBase {

    /**
     * The recorded defaults, keyed by setting number.
     */
    final HashMap<Integer, Integer> defaults = new HashMap<Integer, Integer>();

    /**
     * Records the default value of a setting.
     */
    void setDefault(int a_setting, int a_value) {
        this.defaults.put(a_setting, a_value);
    }
}
