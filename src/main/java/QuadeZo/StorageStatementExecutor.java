/*
 * Runs statements, either with bound parameter values or from a source string.
 */
package QuadeZo;

interface StorageStatementExecutor extends BaseExecutor, StatementSupport {
	
	void executeWithParams(Object[] a_values);
	
	void executeQuery(String a_sourceString) throws Exception;
}
