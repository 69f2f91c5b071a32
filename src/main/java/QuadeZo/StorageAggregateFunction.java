package QuadeZo;

/**
 * Aggregate whose values are FloatValue cells.
 */
public class StorageAggregateFunction extends AggregateBase {

	/**
	 * Class constructor
	 */
	public StorageAggregateFunction(AggregateContext a_context, ColumnInfo a_columnInfo, AggregateHelper a_helper) {
		super(a_context, a_columnInfo, a_helper);
	}

	/**
	 * Returns the cell with the given index, or a zero FloatValue if the row
	 * is shorter
	 */
	@Override
	protected ValueHolder fetchCell(ValueList a_row, int a_index, boolean a_nested) {
		// A row shorter than the index yields 0.0 instead of failing.
		if (a_row.size() <= a_index) {
			return new FloatValue(0.0D);
		}

		return (ValueHolder) a_row.get(a_index);
	}

	@Override
	public void finishEntry(String a_subtable, CellFilter a_rowIndex, CellFilter a_ancestorIndex, CellFilter a_childIndex, boolean a_changed) throws Exception {
		// The three appends are independent, so one entry can get null, value and default, in that
		// order.
		if (a_childIndex == null) {
			appendNull(a_subtable);
		}

		if (a_changed) {
			appendValue(a_subtable);
		}

		if (getContext().isAtEnd()) {
			appendDefault(a_subtable);
		}
	}

	/**
	 * Applies the precision, scale and flag of the context to the FloatValue
	 */
	@Override
	protected CellValue applyResult(ValueHolder a_value, CellValue a_current) throws Exception {
		// The context must be a NumericSpec and the value a FloatValue. Any non-zero flag is
		// passed as true.
		NumericSpec l_spec = (NumericSpec) getContext();
		((FloatValue) a_value).set(l_spec.getPrecision(), l_spec.getScale(), l_spec.getFlag() != 0);

		return a_value;
	}

	@Override
	public boolean isSerial() {
		return true;
	}

	@Override
	public int getSize() {
		return 8;
	}
}
