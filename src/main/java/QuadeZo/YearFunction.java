/*
 * Implements a YEAR function that takes exactly one argument and formats it through a shared
 * YearHelper.
 */
package QuadeZo;

public class YearFunction extends ScalarFunctionBase implements FunctionSupport {

    private static final YearHelper converter = new YearHelper();

    @Override
    public String evaluateYear(String[] valueHolders) throws StorageException {
        // Any other argument count is rejected, including zero.
        if (valueHolders.length != 1) {
            throw QueryErrors.createError("YEAR", "You must set one parameter.", new Object[0]);
        }

        return YearFunction.converter.format(valueHolders[0], new String[0]);
    }
}
