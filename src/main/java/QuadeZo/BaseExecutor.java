package QuadeZo;

/**
 * Marks a statement executor.
 */
interface BaseExecutor {
}
