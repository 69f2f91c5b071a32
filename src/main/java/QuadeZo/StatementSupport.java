package QuadeZo;

/**
 * Marks a type that runs statements.
 */
interface StatementSupport {
}
