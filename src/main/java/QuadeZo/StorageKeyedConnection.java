package QuadeZo;

/**
 * Connection that delegates security related properties to a secret store.
 */
public class StorageKeyedConnection extends ConnectionBase {

    /**
     * Delegate for the security related properties.
     */
    SecretStore delegate;

    /**
     * Constructor.
     */
    public StorageKeyedConnection(Object a_settings, Object a_driver) {
        super(a_settings, a_driver);

        this.delegate = new SecretStore(a_settings, a_driver);
    }


    /**
     * Passes the value to the secret store.
     */
    public void setSecret(String a_path) {
        this.delegate.store(a_path);
    }

    /**
     * Overrides getPropertyValue().
     * Security related properties and LocalFile are handled here, the rest by the base class.
     */
    @Override
    protected String getPropertyValue(PropertyReader a_reader) throws ConnectionException {
        // The loaded value is discarded here, and the base class supplies the result.
        if (!a_reader.isSet() && (a_reader.hasProperty("UseCryptoAPI") || a_reader.hasProperty("UseInternalSecurityAPI"))) {
            this.delegate.load(a_reader);
        } else if (a_reader.hasProperty("UseCryptoAPI") || a_reader.hasProperty("UseInternalSecurityAPI") || a_reader.hasProperty("UsePSS") || a_reader.hasProperty("UseOAEP") || a_reader.hasProperty("RequirePSS") || a_reader.hasProperty("RequireOAEP") || a_reader.hasProperty("OAEPRSAHashAlgorithm") ||
         a_reader.hasProperty("OAEPMGF1HashAlgorithm") || a_reader.hasProperty("OAEPParams")) {
            // When any security property is present, the secret store answers alone.
            return this.delegate.load(a_reader);
        } else {
          // If isSet() is true the value comes from readLocalFile(). Otherwise the reader's value
          // is stored and an empty string is returned.
          if (a_reader.hasProperty("LocalFile")) {
            if (a_reader.isSet()) {
              return readLocalFile();
            } else {
              setLocalFile(a_reader.getValue());
              return "";
            }
          }
        }
        return super.getPropertyValue(a_reader);
    }
}
