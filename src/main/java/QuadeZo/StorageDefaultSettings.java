package QuadeZo;

/**
 * Default settings.
 */
class StorageDefaultSettings extends DefaultSettingsBase {

    /**
     * Class Constructor
     * Sets the default values for settings
     */
    public StorageDefaultSettings() {
        // This class adds just one default on top of DefaultSettingsBase.
        this.setDefault(19, 4);
    }
}
