package QuadeZo;

/**
 * Parent of the scalar SQL functions.
 */
public abstract class ScalarFunctionBase {
}
