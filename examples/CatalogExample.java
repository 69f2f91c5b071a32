/*
 * Prints the default schema catalog's table names in sorted order and one definition, then two
 * fields of each default registry view, then the year that YearFunction returns for one date
 * string.
 */
import IxriVik.SchemaCatalog;
import QuadeZo.CloudStorageScriptRegistry;
import QuadeZo.YearFunction;
import java.util.Arrays;

/**
 * Prints what the catalogs hold. Run after the build: java -cp target/classes examples/CatalogExample.java
 */
public class CatalogExample {

    public static void main(String[] args) throws Exception {
        SchemaCatalog catalog = SchemaCatalog.getDefault();
        String[] names = catalog.getTableNames();
        // Sorted in place, so the printed order does not depend on the order getTableNames
        // returns.
        Arrays.sort(names);
        System.out.println(names.length + " table names: " + String.join(", ", names));
        System.out.println("sys_connect.rsd: " + catalog.getDefinition("sys_connect.rsd"));

        for (String[] view : CloudStorageScriptRegistry.getDefault().getViews()) {
            System.out.println("view " + view[2] + ": " + view[4]);
        }
        System.out.println("YEAR(2024-03-05) = " + new YearFunction().evaluateYear(new String[] {"2024-03-05"}));
    }
}
