/*
 * Lists the columns of the table named by the map's catalog, schema and table controls. It returns
 * a SimpleColumnRef for each column marked listable, with the column name as both of its
 * arguments.
 */
package QuadeZo;

public class ObjectNameLister implements ValueLister {

    @Override
    public ColumnList<ColumnRef> list(ParentContext parent, SchemaClient client, TableMap map) throws Exception {
        ColumnList<ColumnRef> result = new ColumnList<>();
        MapControls mapControls = map.getControls();
        ColumnInfo[] columns = client.getColumns(mapControls.getCatalog(), mapControls.getSchema(),
                mapControls.getTable());


        for (ColumnInfo columnInfo : columns) {
            String name = columnInfo.getName();

            if (columnInfo.isListable()) {
                result.add(new SimpleColumnRef(name,
                        name));
            }
        }
        return result;
    }
}
