package QuadeZo;

/**
 * Aggregate that compares each value with the current one and keeps the selected value.
 */
public class MinValueAggregate extends AggregateBase {

	public MinValueAggregate(AggregateContext a_context, ColumnInfo a_columnInfo, AggregateHelper a_helper) {
		super(a_context, a_columnInfo, a_helper);
	}

	/**
	 * Keeps the current value if this value is null or does not compare
	 * below it, otherwise this value.
	 *
	 * @param a_value the value to compare with the current value
	 */
	@Override
	protected CellValue applyResult(ValueHolder a_value, CellValue a_current) throws Exception {
		// A null value counts as above, so the current one is kept. With current 3 and value 5,
		// the result is 3.
		int l_compared = a_value.isNull() ? 1 : a_value.compare(a_current, this.getHelper());

		// The result goes into a_value, which is returned as the new current value.
		a_value.set((l_compared < 0 ? a_value : a_current).toValue());

		return a_value;
	}

	@Override
	public boolean isSerial() {
		return true;
	}
}
